package com.bravitec.colorsafe;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Builds the ColorSafe window and keeps the swatches, RGB fields, sliders and hex field in sync.
 * It switches between 0..255 decimal entry and 0..1 arithmetic entry.
 */
public class Controller implements  ChangeListener, IPalette {

	/**
	 * The path is resolved against the system class path.
	 */
	public static final String DEF_RES_PATH = "resources/default/";
	public static final Color DEFAULT_SWATCH = Color.BLACK;
	/**
	 * Six characters is enough for a six-digit hex colour.
	 */
	public static final int TXT_MAXLENGTH = 6;
	
	/* ROOT */
	private static JFrame host;
	/* Panels */
	private JPanel colorSwatch;   // selected (current) color swatch panel
	private JPanel colorSafeSwatch; // safe color swatch
	private JPanel lPanel;
	private JPanel levelPanel; 		// moderates individual levels
	private JPanel bigUpperPanel;
	private JPanel swatchPanel; // top level left
	private JPanel colorInfoPanel;
	/* Buttons */
	private JButton cancelBtn;	 
	private JButton resetBtn;
	private JButton applyBtn;
	/* Text Fields */
	private JTextField fldRed, fldGreen, fldBlue, fldHex;
	/* Sliders */
	private JSlider sliderRed, sliderGrn, sliderBlu, sliderEmp;
	/* Labels */
	private JLabel rLabel, gLabel, bLabel, hLabel, swatchLabel, safeSwatchLabel;
	
	private TitledBorder panelBorder, infoBorder;

	private JPopupMenu popup;
	private JCheckBox chkBox;

	private JTextField[] jFields;
	private JSlider[] jSliders;
	private JLabel[] jLabels;
	private JMenuItem[] mi;

	private double num2;
	private int controlsLength;
	private int num;
	private boolean hexCalc;
	private boolean init = true;

	private String fieldValue;
	private ColorUtil hex;
	private ColorInfoPanel info;
	private Font bf;
	private Border etched;
	private Container cp;
	private Vector<Component> order;

	private static ResourceBundle rb;
	private static Locale locale;
	private static URL url;

	/**
	 * These colours are static and shared by every Controller, so they survive restart().
	 */
	private static Color chooserColor, bgColor, infoColor, newColor, currSel;
	private static Color curSafe, swatchDefault;
	private static ImageIcon iconImg, flagUS,flagDE;

  public Controller(JFrame host) {
  	this.host = host;
  	this.cp = this.host.getContentPane();
  	this.cp.setBackground(bgColor);
    loadIcon(this.host);
    start();
  }
	
	/**
   * Initializes UI Manager environment and constructs components / layout.
   */
  private void start() {
  	// The static locale must be set before this runs. getResources() calls locale.getLanguage(),
  	// and only MissingResourceException is caught there.
  	getResources();
  	/* Every load will clear out components 
  	 * if not first time running */
  	ColorSafeUI.setController(this);
  	ColorSafeUI.setUI();
  	// On a rebuild, the old panels are removed first so createUI() does not stack a second set.
  	// Only JPanel children of the content pane are removed.
  	if (!init) removeComponents();
  	createMenu(host);
  	createComponents();
  	createUI();
    ColorSafeUI.updateComponentUI(host);
    host.pack();
    // After the first build, every later start() clears the old components before adding new ones.
    init = false;
  }
  
  public void restart() {
  	start();
  }
  
  private void removeComponents() {
  	Component[] compCopy = host.getContentPane().getComponents();
  	for(int i=0; i<compCopy.length; i++) {  		
  		if(compCopy[i] instanceof JPanel) {  			
	  		host.remove(compCopy[i]);  			
  		}
  	}
  	host.repaint();
  }
  
  /**
   * Set a new color for the interface background.
   * @param color
   */
  public static void setBgColor(Color color) {
  	bgColor = color;
  }
  
  /**
   * Return the current background color of interface.
   * @return the current background color of the interface
   */
  public static Color getBgColor() {
  	return bgColor;
  }
  
  /**
   * Get the palette icon
   * @return the application icon
   */
  public static ImageIcon getImageIcon() {
  	return iconImg;
  }
  
  /**
   * Returns the swatch color of the currently selected color.
   * @return the current selected color, null if not available yet.
   */
  public Color getCurrentSelectedColor() {
  	if(colorSwatch != null)
  		return colorSwatch.getBackground();
  	else
  		return null;
  }
  
  /**
   * Returns the swatch color of the current safe color.
   * @return the current safe color, null if none available yet.
   */
  public Color getCurrentSafeColor() {
  	if(colorSafeSwatch != null)
  		return colorSafeSwatch.getBackground();
  	else
  		return null;
  }
  
  /**
   * Modify the default locale setting for the application.
   * @param loc representing a possible locale
   */
  public static void setLocale(Locale loc) {
  	// A null Locale, or the very same Locale object, is ignored.
  	if(loc != null && loc != getLocale()) locale = loc;
  }
  
  /**
   * Return the current Locale setting for the application.
   * @return the current Locale object for the application.
   */
  public static Locale getLocale() {
  	return locale;
  }
  
  public static ResourceBundle getResources() {
  	// English is the fallback bundle. If loading fails, the trace is printed and rb keeps its
  	// previous value.
  	String rbBundle = "resources.strings_en"; // fallback resource
    try {
    	if(locale.getLanguage() == "de") rbBundle = "resources.strings_de";
    	rb = ResourceBundle.getBundle(rbBundle, locale);
    } catch (MissingResourceException mre) {
      mre.printStackTrace();
    }
    return rb;
  }
  
  /**
   * Modifies the default image url resource of the
   * interface.
   * @param url defined by the resource path + resource name.
   */
  public static void setURLResource(String url) {
  	// getSystemResource returns null when the resource is not on the class path.
  	Controller.url = URLClassLoader.getSystemResource(url);
  }
  
  public URL getURL() {
  	return url;
  }
  
  /**
   * Loads the application UI logo icon.
   * @param frame the application frame being modified.
   */
  public static void loadIcon(JFrame frame) {
    /* settings for default application icon */
  	setURLResource(DEF_RES_PATH + App.ICON_IMG);
  	iconImg = new ImageIcon(url);
    if(iconImg!=null) {
    	frame.setIconImage(iconImg.getImage());
    }
  }
  
  /**
  *  Bootsraps the default UI menu environment.
  */
 private void createMenu(JFrame host) {
   new ColorSafeMenuBar(this, this.host);
 }

	
	/**
	 * Creates the UI components, labels and borders.
	 */
	private void createComponents() {
 		// Four controls, indexed in parallel across jFields, jSliders and jLabels: red, green,
 		// blue, then hex at index 3. Every loop over controlsLength relies on this order.
 		controlsLength = 4;
		hexCalc = false;
		infoColor = new Color(51, 51, 51);
  	bf = new Font("Arial", Font.PLAIN, 10); 
  	cancelBtn = new JButton(rb.getString("cancelBtn"));
  	cancelBtn.setMnemonic('C');
  	resetBtn = new JButton(rb.getString("resetBtn"));
  	applyBtn = new JButton(rb.getString("applyBtn"));
  	fldRed = new JTextField("0");
  	fldGreen = new JTextField("0");
  	fldBlue = new JTextField("0");
  	fldHex = new JTextField("000000");
  	chkBox = new JCheckBox("Arithmetic");
  	jFields = new JTextField[] { fldRed, fldGreen, fldBlue, fldHex };
  	sliderRed = new JSlider(JSlider.HORIZONTAL, 0, 255, 0);
  	sliderRed.setToolTipText(rb.getString("slider.red"));
  	sliderGrn = new JSlider(JSlider.HORIZONTAL, 0, 255, 0);
  	sliderGrn.setToolTipText(rb.getString("slider.grn"));
  	sliderBlu = new JSlider(JSlider.HORIZONTAL, 0, 255, 0);
  	sliderBlu.setToolTipText(rb.getString("slider.blu"));
  	sliderEmp = new JSlider(JSlider.HORIZONTAL, 0, 255, 0);
  	// sliderEmp keeps jSliders the same length as jFields. Its column shows the checkbox instead,
  	// and the slider is hidden.
  	jSliders = new JSlider[] { sliderRed, sliderGrn, sliderBlu, sliderEmp };
  	swatchPanel = new JPanel();	
  	colorInfoPanel = new JPanel();
  	colorSwatch = new JPanel();
  	colorSafeSwatch = new JPanel();
  	info = new ColorInfoPanel(host, this); // HEXinfo panel
  	rLabel = new JLabel(rb.getString("rLabel") + ": ");
  	gLabel = new JLabel(rb.getString("gLabel") + ": ");
  	bLabel = new JLabel(rb.getString("bLabel")+ ": ");
  	hLabel = new JLabel(rb.getString("hLabel")+ ": ");
  	swatchLabel = new JLabel(rb.getString("swatchLabel"), SwingConstants.CENTER);
  	safeSwatchLabel = new JLabel(rb.getString("safeSwatchLabel"), SwingConstants.CENTER);
  	jLabels = new JLabel[]{ rLabel, gLabel, bLabel, hLabel };  	
  	etched = BorderFactory.createEtchedBorder();
  	panelBorder = BorderFactory.createTitledBorder(etched, rb.getString("etchedBorder"));
  	infoBorder = BorderFactory.createTitledBorder(etched, rb.getString("infoBorder"), TitledBorder.DEFAULT_JUSTIFICATION, 
  	TitledBorder.DEFAULT_POSITION, bf, infoColor);
	}

  /**
	 * Constructs the UI using a GridBagLayout.
	 */
	private void createUI() {
  	Dimension d = new Dimension(200, 110);
  	colorSwatch.setPreferredSize(d);
  	colorSafeSwatch.setPreferredSize(d);
  	/* top level left */
  	swatchLabel.setFont(bf);
  	safeSwatchLabel.setFont(bf);  
  	safeSwatchLabel.setSize(new Dimension(200, 20));
  	swatchPanel.setBorder(panelBorder);
  	swatchPanel.setLayout(new GridBagLayout());
  	GridBagConstraints gbc = new GridBagConstraints();
  	gbc.gridx = 0;
  	gbc.gridy = 0;
  	gbc.fill = GridBagConstraints.HORIZONTAL;
  	swatchPanel.add(swatchLabel, gbc);
  	gbc.gridx = 0;
  	gbc.gridy = 1;
  	swatchPanel.add(colorSwatch, gbc);
  	gbc.gridx = 0;
  	gbc.gridy = 2;
  	swatchPanel.add(colorSafeSwatch, gbc);
  	gbc.gridx = 0;
  	gbc.gridy = 3;
  	gbc.fill = GridBagConstraints.HORIZONTAL;
  	swatchPanel.add(safeSwatchLabel, gbc);  	
  	/* top level middle */
  	bigUpperPanel = new JPanel();
  	bigUpperPanel.setLayout(new GridLayout(1, 3, 20, 0));
  	Dimension sliderSize = new Dimension(sliderRed.getSize());
  	Vector<JTextField> v = new Vector<JTextField>();
  	for (int i=0; i<controlsLength; i++) {
  		jSliders[i].setPreferredSize(sliderSize);
  		levelPanel = new JPanel();
  		levelPanel.setLayout(new GridLayout(3,1,0,10));
  		levelPanel.add(jLabels[i]);
  		levelPanel.add(jFields[i]);  		
  		// The hex column holds the Arithmetic checkbox where the other columns have a slider.
  		if (i == 3)
  			levelPanel.add(chkBox);
  		else
  			levelPanel.add(jSliders[i]);
  		bigUpperPanel.add(levelPanel);
  		jFields[i].setForeground(Color.black);
  		jFields[i].setFont(new Font("Arial", Font.BOLD, 12));
  		v.add(jFields[i]);
  		jLabels[i].setFont(new Font("SansSerif", Font.BOLD, 12));
  		jLabels[i].setForeground(new Color(102, 102, 153));
  		if (i == 3) jSliders[i].setVisible(false);
  	}  		
  	/* top level right */
  	host.getContentPane().setLayout(new GridBagLayout());
  	gbc.gridx = 0;
  	gbc.gridy = 0;
  	// The swatch panel spans three rows on the left. The right column holds sliders in row 0, info
  	// in row 1 and buttons in row 2.
  	gbc.gridheight = 3;
  	gbc.gridwidth = 1;
  	// Insets are 20 on top and 10 on each other side.
  	gbc.insets = getInsets();
  	gbc.anchor = GridBagConstraints.CENTER;
  	gbc.fill = GridBagConstraints.BOTH;
  	host.getContentPane().add(swatchPanel, gbc);
  	gbc.gridx = 1;
  	gbc.gridy = 0;
  	gbc.gridheight = 1;
  	gbc.gridwidth = 1;
  	gbc.anchor = GridBagConstraints.SOUTH;
  	host.getContentPane().add(bigUpperPanel, gbc);
  	/**
  	 * The HEX info panel specs
  	 */
  	info.setBounds(0, 0, 280, 60);
  	colorInfoPanel.setBorder(infoBorder);
  	colorInfoPanel.add(info);
  	gbc.gridx = 1;
  	gbc.gridy = 1;
  	gbc.gridheight = 1;
  	gbc.gridwidth = 1;
  	gbc.fill = GridBagConstraints.BOTH;
  	host.getContentPane().add(colorInfoPanel, gbc);
  	JPanel bp = new JPanel();  	
		bp.add(applyBtn);
		bp.add(cancelBtn);
		bp.add(resetBtn);
		gbc.gridx = 1;
		gbc.gridy = 2;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		host.getContentPane().add(bp, gbc);
	  applyBtn.setMnemonic(KeyEvent.VK_ENTER);
	  applyBtn.setToolTipText(rb.getString("tip.apply"));  	  	
  	resetBtn.setToolTipText(rb.getString("tip.reset"));
  	cancelBtn.setToolTipText(rb.getString("tip.cancel"));
  	// Enable Cut and Paste
  	CutNPastePopup cph = new CutNPastePopup(host, fldHex);
  	fldHex.setComponentPopupMenu(cph);
  	CutNPastePopup cpr = new CutNPastePopup(host, fldRed);
  	fldRed.setComponentPopupMenu(cpr);
  	CutNPastePopup cpg = new CutNPastePopup(host, fldGreen);
  	fldGreen.setComponentPopupMenu(cpg);
  	CutNPastePopup cpb = new CutNPastePopup(host, fldBlue);
  	fldBlue.setComponentPopupMenu(cpb);
  	/**
  	 * Program event listeners and handlers
  	 */
  	host.setFocusTraversalPolicy(setTabOrder());
  	for(int n=0; n<controlsLength; n++) {
  		jSliders[n].addChangeListener(this);
  		// The change listener is attached before setValue, so moving each slider to 255 fires
  		// stateChanged. These values are overwritten when setCurrentColor(DEFAULT_SWATCH) runs at
  		// the end of this method.
  		jSliders[n].setValue(jSliders[n].getMaximum());
  		final JTextField field = jFields[n];
  		field.addKeyListener(new KeyAdapter() {
  			public void keyPressed(KeyEvent ke) {
  				// Enter applies the field, then rebuilds fields and sliders from the resulting
  				// hex.
  				if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
  					applyAction();
  					setRGBcontrols();
  				}
  			}
  			public void keyTyped(KeyEvent ke) {
					// length limit
  				validateTextField(ke);
  			}
  		});
  		
  		field.addFocusListener(new FocusAdapter() {
  			public void focusLost(FocusEvent fe) {
  				textFieldLostFocus(fe, field);
  				// final validation on RGB fields
  				finalValidation(fe, field);
  			}
  		});
  		
  		field.addFocusListener(new FocusAdapter() {
  			public void focusGained(FocusEvent fe) {
  				// This records the field's old text and which field is active for applyAction.
  				textFieldGainedFocus(fe, field);
  			}
  		});
  	}
  	
  	chkBox.addActionListener(new ActionListener() {
  		public void actionPerformed(ActionEvent ae) {
  			setRGBcontrols();
  			host.repaint();
  		}
  	});
  	
  	chkBox.addKeyListener(new KeyAdapter() {
  		public void keyPressed(KeyEvent ke) {
  		  if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
  		    // Enter toggles the checkbox by hand, then reapplies the colour and resyncs the fields
  		    // in the newly chosen notation.
  		    if(isArithmeticConversion())
  		    	chkBox.setSelected(false);
  		    else
  		    	chkBox.setSelected(true);
  		 		applyAction();  					  				
  				setRGBcontrols();
  		  }
  		}
  	});
  	
  	applyBtn.addActionListener(new ActionListener() {
  		public void actionPerformed(ActionEvent ae) {
  			applyAction();
  		}
  	});
  	
  	applyBtn.addKeyListener(new KeyAdapter() {
  		public void keyPressed(KeyEvent ke) {
  			if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
  				applyBtn.doClick();
  			}
  		}
  	});
  	
  	resetBtn.addActionListener(new ActionListener() {
  		public void actionPerformed(ActionEvent ae) {
  			resetAction();
  		}
  	});
  	
  	resetBtn.addKeyListener(new KeyAdapter() {
  		public void keyPressed(KeyEvent ke) {
  			if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
  				resetBtn.doClick();
  			}
  		}
  	});
  	
  	cancelBtn.addActionListener(new ActionListener() {
  		public void actionPerformed(ActionEvent ae) {
  		  // Cancel exits the whole JVM.
  		  System.exit(0);
  		}
  	});
  	
  	cancelBtn.addKeyListener(new KeyAdapter() {
  		public void keyPressed(KeyEvent ke) {
  		  if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
    			cancelBtn.doClick();
  		  }
  		}
  	});
  	
  	// set default colors
  	colorSwatch.setBackground(DEFAULT_SWATCH);
  	colorSafeSwatch.setBackground(DEFAULT_SWATCH);
  	// This syncs hex, RGB fields, sliders, swatch, info panel and safe swatch to the default
  	// colour.
  	setCurrentColor(DEFAULT_SWATCH);
  }

	/**
	 * Controls the tab order of the app.
	 */
	private FocusTraversalPolicy setTabOrder() {
		// Eleven components, listed in tab order.
		Vector<Component> order = new Vector<Component>(11);
		fldRed.setFocusCycleRoot(true);
		order.add(fldRed);
		order.add(fldGreen);
		order.add(fldBlue);
		order.add(fldHex);
		order.add(sliderRed);
		order.add(sliderGrn);
		order.add(sliderBlu);
		order.add(chkBox);
		order.add(applyBtn);
		order.add(cancelBtn);
		order.add(resetBtn);
		return new NewFocusTraversalPolicy(order);
	}
	
	public boolean isSafeColor() {
		// A colour counts as safe when the current swatch and the safe swatch hold equal colours.
		if (!colorSwatch.getBackground().equals(colorSafeSwatch.getBackground())) {
			return false;
		} else {
			return true;
		}
	}
	
	public void setSelection(FocusEvent fe) {
		for (int i=0; i<controlsLength; i++) {
			if(fe.getSource().equals(jFields[i])) {
				// Selection is skipped for an empty field.
				if (jFields[i].getText().length() > 0) jFields[i].selectAll();
			}
		}
	}

	/**
	 * Convert to a color depending on whether the conversion
	 * type is decimal or arithmethic.
	 */
	public void applyAction() {
				
		if(!hexCalc) {
			if (isArithmeticConversion()) {
				// An empty field becomes "-1", which parses but fails the 0..1 range test and so
				// ends as 0.0. Unparsable text also becomes 0.0. For example "0.5" stays 0.5 and
				// "1.2" becomes 0.0.
				String rTxt = fldRed.getText().length() > 0 ? fldRed.getText() : "-1";
				String gTxt = fldGreen.getText().length() > 0 ? fldGreen.getText() : "-1";
				String bTxt = fldBlue.getText().length() > 0 ? fldBlue.getText() : "-1";			
				Double red, green, blue, parsedRed, parsedGreen, parsedBlue;
				try { parsedRed = Double.parseDouble(rTxt); } catch(NumberFormatException nfe) { parsedRed = 0.; }
				try { parsedGreen = Double.parseDouble(gTxt); } catch(NumberFormatException nfe) { parsedGreen = 0.; }
				try { parsedBlue = Double.parseDouble(bTxt); } catch(NumberFormatException nfe) { parsedBlue = 0.; }
				red =  ((rTxt != "-1" && parsedRed>=0 && parsedRed<=1) ? parsedRed : 0.0);
				green = ((gTxt != "-1" && parsedGreen>=0 && parsedGreen<=1) ? parsedGreen : 0.0);
				blue = ((bTxt != "-1" && parsedBlue>=0 && parsedBlue<=1) ? parsedBlue : 0.0);
				// The 0..1 fractions are converted to 0..255 channels, and colorSelection(RGB_VAL)
				// makes the result the current colour.
				int[] rgbUint = ColorUtil.rgbFloatToUInt(red, green, blue);

				newColor = new Color(rgbUint[0], rgbUint[1], rgbUint[2]);

				colorSelection(RGB_VAL);

			} else {

				showColor(getRGBColor());

			} 

		} else {

			// Only a non-empty, valid hex string whose length is a multiple of three is accepted,
			// for example "F0A" or "FF00AA". Four or five digits fall through to the error dialog.
			if (fldHex.getText().length()>0 && fldHex.getText().length() %3 == 0 && ColorUtil.isValidHex(fldHex.getText())) {

				// get the color of the hex string
				showColor(ColorUtil.getRGBColor(fldHex.getText()));
				setRGBcontrols();

			} else {

				String t = rb.getString("error.title");
				String m = rb.getString("error.badhex");

				msgDialog(host, m, t, JOptionPane.ERROR_MESSAGE);
				fldHex.selectAll();
			}
		}

		// This runs after every branch and rewrites the hex field from the RGB values. On a valid
		// hex entry, setRGBcontrols() must fill the RGB fields first, or the typed hex would be
		// replaced by the old colour.
		showHexString();
	}

	/**
	 * Resets the text fields
	 */
	public void resetAction() {
		
		// The RGB fields are set to 255, hex to FFFFFF and the sliders to minimum. restart() then
		// rebuilds every control, and they end at DEFAULT_SWATCH.
		for(int i=0; i<controlsLength; i++) {
			if(i < (controlsLength - 1)) 				
				jFields[i].setText("255");
			else
				jFields[i].setText("FFFFFF");
			jSliders[i].setValue(jSliders[i].getMinimum());
		}
		
		showSafeColor();
		// The background returns to the application default before the rebuild, so the new panels
		// pick it up.
		setBgColor(App.BG_COLOR);
		cp.setBackground(App.BG_COLOR);
		restart();
	}

	/**
	 * Selects the text field contents when focus is gained by the user.
	 */
	public void textFieldGainedFocus(FocusEvent fe, JTextField field) {

		setSelection(fe);
		// save old value to field
		fieldValue = field.getText();
		// hexCalc is true only while the hex field was the last field to gain focus. It decides
		// whether applyAction reads the hex field or the RGB fields. Focusing a slider or the
		// checkbox leaves it unchanged.
		hexCalc = ((fe.getSource().equals(fldHex)) ? true : false);
	}

	public void textFieldLostFocus(FocusEvent fe, JTextField field) { }

	/** 
	 * Returns the red color text field being operated on.
	 */
	public JTextField getRedField() {
		return fldRed;
	}

	/** 
	 * Returns the green color text field being operated on.
	 */
	public JTextField getGreenField() {
		return fldGreen;
	}

	/** 
	 * Returns the blue color text field being operated on.
	 */
	public JTextField getBlueField() {
		return fldBlue;
	}

	/**
	 * Checks the state of the arithmethic checkbox.
	 * @return true if conversion is arithmetic, false if decimal
	 * conversion.
	 */
	public boolean isArithmeticConversion() {
		if(chkBox.isSelected())
			return true;
		else
			return false;
	}

  /**
   * Fill the current color swatch with the specified color.
   * @param color the color to show
   */
  public void showColor(Color color) {
  	colorSwatch.setBackground(color);
  }

	/**
	 * Creates the RGB color object.
	 * @return the RGB color encapsulated from the test fields.
	 */
	public Color getRGBColor() {
		int[] result = parseRGBfields();
		return ColorUtil.getRGBColor(result[0] + "", result[1] + "", result[2] + "");
	}

	/**
	 * Fills the safe swatch with the nearest safe color of the
	 * current hex value and updates the info panel.
	 */
	public void showSafeColor() {
		String hex = fldHex.getText(); // get current hex color
		int[] array = parseRGBfields();
		// Only an unsafe hex colour is replaced by its nearest safe colour. The info panel always
		// shows the field values, not the safe ones.
		if (!ColorUtil.isColorSafe(hex)) {
			int[] localArray = ColorUtil.buildRGBarray(hex);
			ColorUtil.nearestSafeColor(localArray);
			Color safe = ColorUtil.getNearestSafeColor(localArray);
			colorSafeSwatch.setBackground(safe);
			info.colorInformation(array[0], array[1], array[2], ColorUtil.RGBtoHEX(array[0], array[1], array[2]));
			info.repaint();
		} else {
			Color safe = new Color(array[0], array[1], array[2]);
			colorSafeSwatch.setBackground(safe);
			info.colorInformation(array[0], array[1], array[2], ColorUtil.RGBtoHEX(array[0], array[1], array[2]));
			info.repaint();
		}
	}

	/**
  	 * Writes the current RGB values as a hex string
  	 * to the hex text field.
  	 */
	public void showHexString() {
		int[] rgbValues = parseRGBfields();
		String hexString = ColorUtil.RGBtoHEX(rgbValues[0], rgbValues[1], rgbValues[2]);
		fldHex.setText(hexString);
	}

	/**
	 * Given the state of the arithmethic checkbox
	 * validate the text fields as being pure UINT values
	 * or arithmetic color values
	 * @return the RGB color encapsulated from the text fields as integer array.
	 */
	public int[] parseRGBfields() {

		// In arithmetic mode the fields hold fractions, so the 0..255 values are read from the
		// sliders instead. In decimal mode, one unparsable field zeroes all three channels:
		// "12","x","40" gives 0,0,0. An out-of-range or empty field zeroes only itself:
		// "300","5","6" gives 0,5,6.
		int[] result = new int[3];

		int Red = 0;
		int Green = 0;
		int Blue = 0;

		// check for arithmethic conversion
		if(isArithmeticConversion()) {
			// UINT values are simulated on the slider text
			// ZERO if the slider min value is set
			Red = sliderRed.getValue();
			Green = sliderGrn.getValue();
			Blue = sliderBlu.getValue(); 
		} else { // conversion is DECIMAL (OR UINT)

			int redInt = 0, greenInt = 0, blueInt = 0;

			// any unparsable field resets all three values
			try {
				redInt = fldRed.getText().length() > 0 ? Integer.parseInt(fldRed.getText()) : 0;
				greenInt = fldGreen.getText().length() > 0 ? Integer.parseInt(fldGreen.getText()) : 0;
				blueInt = fldBlue.getText().length() > 0 ? Integer.parseInt(fldBlue.getText()) : 0;
			} catch (NumberFormatException nfe) {
				redInt = 0;
				greenInt = 0;
				blueInt = 0;
			}

			Red =  ((fldRed.getText().length() > 0 && redInt >= 0 && redInt <= 255) ? redInt : 0);
			Green =  ((fldGreen.getText().length() > 0 && greenInt >= 0 && greenInt <= 255) ? greenInt : 0);
			Blue = ((fldBlue.getText().length() > 0 && blueInt >= 0 && blueInt <= 255) ? blueInt : 0);
		}

		result[0] = Red;
		result[1] = Green;
		result[2] = Blue;

		return result;
	}

	/**
     * ChangeListener defines one method of stateChanged().
     * Here we inspect the ChangeEvent fired by any of the
     * sliders one by one.
     * Based on the event source and the current value, the
     * change is applied to the corresponding text box.
     */
	public void stateChanged(ChangeEvent e) {

		String red = "", green = "", blue = "";
		// rgb is read before this event writes its field below. showColor and showHexString read
		// the fields again afterwards, but info.colorInformation is given rgb.
		int[] rgb = parseRGBfields();
		String currentHex = ColorUtil.RGBtoHEX(rgb[0], rgb[1], rgb[2]);
		double[] rgbFloat = ColorUtil.hexToFloatArray(currentHex);

		if (e.getSource().equals(sliderRed)) {
			red = isArithmeticConversion() ? (rgbFloat[0]+"") : (sliderRed.getValue() + "" );
			fldRed.setText(red);
		} else if (e.getSource().equals(sliderGrn)) {
			green = isArithmeticConversion() ? (rgbFloat[1]+"") : (sliderGrn.getValue() + "" );
			fldGreen.setText(green);
		} else if (e.getSource().equals(sliderBlu)) {
			blue = isArithmeticConversion() ? (rgbFloat[2]+"") : ( sliderBlu.getValue() + "" );
			fldBlue.setText(blue);
		}
		
		showColor(getRGBColor());
		showHexString();
		info.colorInformation(rgb[0], rgb[1], rgb[2], currentHex);
		info.repaint();		
		showSafeColor();
	}

	/**
	 * Sets the RGB text field values based on the HEX
	 * value if any.
	 */
	public void setRGBcontrols() {
  	String[] values = new String[3];
  	// A hex string of any other length leaves the fields and sliders untouched.
  	if(fldHex.getText().length()%3 == 0) {
	  	values = ColorUtil.parseHex(fldHex.getText());	  					
			String h1 = values[0], h2 = values[1], h3 = values[2];
			if(isArithmeticConversion()) {
				double[] rgb = ColorUtil.hexToFloatArray(h1 + h2 + h3);
				int[] rgbUint = ColorUtil.rgbFloatToUInt(rgb[0], rgb[1], rgb[2]);
				fldRed.setText(rgb[0] + "");
	      fldGreen.setText(rgb[1] + "");
	      fldBlue.setText(rgb[2] + "");
	  		
				// Each setValue fires stateChanged, which re-reads the fields and refreshes the
				// swatch, hex field, info panel and safe swatch.
				sliderRed.setValue(rgbUint[0]);
				sliderGrn.setValue(rgbUint[1]);
				sliderBlu.setValue(rgbUint[2]);
			} else {
				fldRed.setText(ColorUtil.HEXtoRGB(h1)+"");
	      fldGreen.setText(ColorUtil.HEXtoRGB(h2)+"");
	      fldBlue.setText(ColorUtil.HEXtoRGB(h3)+"");
				
	      sliderRed.setValue(ColorUtil.getRed(fldRed.getText()));
				sliderGrn.setValue(ColorUtil.getGreen(fldGreen.getText()));
				sliderBlu.setValue(ColorUtil.getBlue(fldBlue.getText()));
			}
  	}	
	}

	/**
	 * Sets the current color displayed by the swatch to the 
	 * specified Color argument.
	 * @param c is a Color object
	 */
	public void setCurrentColor(Color c) {
		
		int[] rgb = ColorUtil.parseAWTColor(c);
		String hstr = ColorUtil.RGBtoHEX(rgb[0], rgb[1], rgb[2]);
		// The hex text must be set first, because setRGBcontrols() derives the RGB fields and
		// sliders from it.
		setHexText(hstr); // update textfield
		setRGBcontrols(); // sync controls to textfield
		showColor(c); // show the current color in swatch
		showHexString(); // update the hex field
		info.colorInformation(rgb[0], rgb[1], rgb[2], hstr);
		info.repaint();		
		showSafeColor();
	}
	
	/**
	 * Returns the closest 'safe' color based on the specified 
	 * RGB color values as an argument.
	 * @param rgb colour as an int[] array.
	 */
	public Color getSafeColor(int[] rgb) {
		ColorUtil.nearestSafeColor(rgb);
		return ColorUtil.getNearestSafeColor(rgb);
	}

	/**
	 * Return the color for use by the external color
	 * chooser.
	 */
	public Color getChooserColor(int index) {
		
		Color col;
		
		// RGB_VAL takes the colour from the RGB controls. Any other index takes the nearest safe
		// colour of the hex text.
		if(index == RGB_VAL) {
			// select colour from GUI numbers
			int[] rgb = parseRGBfields();
			col = new Color(rgb[0], rgb[1], rgb[2]);
		} else {
			// select the 'safe' colour from hex text value
			int[] rgb = ColorUtil.buildRGBarray(fldHex.getText());
			rgb = ColorUtil.nearestSafeColor(rgb);
			col = new Color(rgb[0], rgb[1], rgb[2]);
		}
		
		return col;
	}
	
	/**
	 * Opens the color chooser dialog.
	 */
	public void colorPicker(final String title, final int index) {

		chooserColor = getChooserColor(index);

		final JColorChooser picker = new JColorChooser(chooserColor);
		picker.getSelectionModel().setSelectedColor(chooserColor);		
    
  	ActionListener actionListener = new ActionListener() {
  		public void actionPerformed(ActionEvent ae) {
  			newColor = picker.getColor();
  			colorSelection(index);
  		}
  	};

  	// Create the Color Chooser Dialog
  	JDialog dialog = JColorChooser.createDialog(
  			host,
  			title,
  			true,  //modal
  			picker,
  			actionListener,
  			null); 
  	
  	// override the default L&F
  	dialog.getRootPane().setWindowDecorationStyle(JRootPane.PLAIN_DIALOG);
  	
  	// show the dialog; it is modal, so it is closed when setVisible returns
  	dialog.setVisible(true); 
  	dialog.dispose();
	}

	/**
	 * Handles the selection of a new color for
	 * the picker dialog.
	 */
	private void colorSelection(int sel) {

		Color tempColor = colorSwatch.getBackground();

		// RGB_VAL and HEX_VAL both make newColor the current colour; BG_VAL makes it the window
		// background and rebuilds the UI. Any other value does nothing. The swatch colour is saved
		// first because restart() leaves the rebuilt swatch at DEFAULT_SWATCH, and it is put back
		// afterwards.
		switch(sel) {
		case RGB_VAL:
			setCurrentColor(newColor);
			host.repaint();
			break;
		case HEX_VAL:
			setCurrentColor(newColor);
			host.repaint();
			break;
		case BG_VAL:
			setBgColor(newColor);
			cp.setBackground(bgColor);
			restart();
			setCurrentColor(tempColor);
			break;
		}
	}
	
	/**
	 * Opens the color model view window.
	 */
	public void openColorPalette(final String title, final int index) {
		
		ColorModelView view = new ColorModelView(this, host, title, index);
		ColorModelView.setDefaultLookAndFeelDecorated(true);
		view.pack();
		view.dispose();
		
		final ColorModelView cmv = new ColorModelView(this, host, title, index);
		ColorModelView.setDefaultLookAndFeelDecorated(true);
		cmv.setResizable(false);
  	cmv.pack();
  	// The returned Dimension carries the x and y position in width and height.
  	Dimension d = WindowUtil.centerWindow(host, cmv);
  	cmv.setLocation(d.width, d.height);
  	cmv.setVisible(true); 
  	
  	// Closing the window, or any loss of activation below, hides and disposes this view. Clicking
  	// back on the main window therefore closes it.
  	cmv.addWindowListener(new WindowAdapter() {
    	public void windowClosing(WindowEvent e) {
    		cmv.setVisible(false);
    		cmv.dispose(); 
      }
    });
  	
  	cmv.addWindowListener(new WindowAdapter() {
    	public void windowDeactivated(WindowEvent e) {
    		cmv.setVisible(false);
    		cmv.dispose(); 
      }
    });
	}

	/**
	 * Sets the source hex text value for the
	 * hex text field.
	 */
	public void setHexText(String hexString) {
		fldHex.setText(hexString);
	}
	
	/**
	 * App insets
	 */
	public Insets getInsets() {
		return new Insets(20, 10, 10, 10);
	}

	/*
	 * helper msgDialog for info panel use.
	 */
	public void msgDialog(Component host, Object msg, String title, int msgType) {
  	JOptionPane.showMessageDialog(host, msg, title, msgType);
  }
	
	/**
	 * Shows da about box
	 */
	public void showAboutBox() throws IOException {
		String[] args = {};
  	About.setHost(host);
  	About.setController(this);
  	About.setBoxSize(298, 203);
  	About.setDefaultResourcePath(DEF_RES_PATH); 
  	About.setBackgroundImageString(App.ABOUT_IMG);
  	About.setTitleBar(App.TITLE_APP);
  	About.main(args); 
	}
	
	/**
   * Limits the text fields to TXT_MAXLENGTH characters.
   * @param KeyEvent
   */
  protected void validateTextField(KeyEvent ke) {
   	
  	char c = ke.getKeyChar();
  	  	
  	for(int i=0; i<controlsLength; i++) {
  		if(ke.getSource().equals(jFields[i])) {
  			// Below TXT_MAXLENGTH characters, or with selected text that the key replaces, every key
  			// is let through. At the limit, only editing and navigation keys pass, and other
  			// characters are consumed.
  			if (jFields[i].getText().length() < TXT_MAXLENGTH || jFields[i].getSelectedText() != null) {  				
  				return;
  			}
  			// editing and navigation keys are always allowed
  			if(c == KeyEvent.VK_BACK_SPACE || c == KeyEvent.VK_DELETE ||
  				c == KeyEvent.VK_ENTER || c == KeyEvent.VK_TAB ||
  				ke.isActionKey()) {
  				return;
  			}  			
  			// Consuming in keyTyped stops the character from being inserted.
  			ke.consume(); 
      }
  	} 
  	
  }
  
	/** 
	 * Validates each RGB field; if the field cannot be parsed, enter ZERO.
	 * @param FocusEvent
	 */
	protected void finalValidation(FocusEvent fe, JTextField field) {
	
		// Only the three RGB fields are checked; the hex field, index 3, is skipped.
		for (int i=0; i<3; i++) {
	  	if(fe.getSource().equals(jFields[i])) {
	  		if(!isArithmeticConversion()) {
		  		try {
		  			num = Integer.parseInt(jFields[i].getText());
		  			// this will trigger this.stateChanged();
		  			if (jFields[i].getText().length() != 0) {
		  				// JSlider clamps the value to 0..255, so "300" sets the slider to 255. A
		  				// change event, and with it stateChanged, fires only when the slider value
		  				// actually changes.
		  				jSliders[i].setValue(num);
		  			}
		  		} catch ( NumberFormatException nfe ) {
		  			jFields[i].setText("0");
		  			jSliders[i].setValue(0);
		  			applyAction();
		  		}
	  		} else {
	  			try {
	  				applyAction();
	  			} catch ( NumberFormatException nfe ) {
		  			jFields[i].setText("0");
		  			jSliders[i].setValue(0);
		  			applyAction();
		  		}
	  		}
	  	}
	  }
  }
	
}
