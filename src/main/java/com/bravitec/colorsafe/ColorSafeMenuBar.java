/*
 * Builds the application's Swing menu bar and installs it on the given frame, wiring every item to
 * the shared Controller. The constructor stores the controller and frame, copies the controller's
 * resource bundle into a static field, then calls buildMenus, which builds the File, Edit, View
 * and Help menus and makes this bar the frame's menu bar. Item labels are read from the bundle, so
 * it must be set before any build method runs. Most actions delegate to the controller with
 * IPalette constants; skin items switch the look and feel and then refresh and repack the frame.
 */
package com.bravitec.colorsafe;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class ColorSafeMenuBar extends JMenuBar implements IPalette {
	/**
	 * Static, so every instance shares one bundle, and each constructor overwrites it with its own
	 * controller's bundle.
	 */
	private static ResourceBundle rb;
	private Controller controller;
	private JFrame frame;
	public ColorSafeMenuBar(Controller controller, JFrame frame) {
		super();
		this.controller = controller;
		this.frame=frame;
		// Must come before buildMenus, because every build method reads its labels from rb.
		rb=this.controller.getResources();
		buildMenus();
	}
	protected void  buildMenus() { 
		this.setOpaque(true);
		this.setBorderPainted(true);
		JMenu fileM = buildFileMenu();
		JMenu editM = buildEditMenu();
		JMenu viewM = buildViewMenu();
		JMenu helpM = buildHelpMenu();
		this.add(fileM);
		this.add(editM);
		editM.setMnemonic('E');
		this.add(viewM);
		this.add(helpM);
		// The bar attaches itself here, so callers need not call setJMenuBar themselves.
		frame.setJMenuBar(this);	
 	}
	protected JMenu buildFileMenu(){
		JMenu menu = new JMenu(rb.getString("menu.file"));
		JMenuItem fileQuit = new JMenuItem(rb.getString("file.quit"));
		fileQuit.addActionListener(new ActionListener () {
			public void actionPerformed (ActionEvent e) { 
				// Quit ends the JVM with status 0 without notifying the controller.
				System.exit (0);
			}
		});
		menu.add(fileQuit);
		menu.addSeparator();       
		JMenu language=new JMenu(rb.getString("file.choose"));
		// The group lets at most one language entry be selected at a time.
		ButtonGroup languages=new ButtonGroup();
		// Flag icons are looked up on the classpath through the system class loader.
		URL url = URLClassLoader.getSystemResource("resources/default/flags/us.gif");
		ImageIcon i=new ImageIcon(url);
		JRadioButtonMenuItem us = new JRadioButtonMenuItem(rb.getString("file.en"),i);
		us.setActionCommand("US");
		// The action command becomes the country of the new Locale, so choosing this item yields
		// language "en" with country "US".
		setLanguageOption(us,"en");
		languages.add(us);
		language.add(us);
		URL url2 = URLClassLoader.getSystemResource("resources/default/flags/de.gif");
		ImageIcon i2=new ImageIcon(url2);
		JRadioButtonMenuItem de = new JRadioButtonMenuItem(rb.getString("file.de"),i2);
		de.setActionCommand("DE");
		setLanguageOption(de, "de");
		languages.add(de);
		language.add(de);
		menu.add(language);
		return menu;
	}

  
	protected JMenu  buildEditMenu() {
		final JMenuItem nearest = new JMenuItem(rb.getString("edit.nearest") + "...");
		final JMenuItem current = new JMenuItem(rb.getString("edit.current") + "...");
		final JMenu editMenu = new JMenu(rb.getString("menu.edit"));
		final JMenuItem bgmenu=new JMenuItem(rb.getString("edit.background")+"...");
		// Enablement is recomputed each time the Edit menu opens: "nearest" is disabled while the
		// controller reports the current colour as already safe.
		editMenu.addMenuListener(new MenuListener(){
			public void menuSelected(MenuEvent e) {
				if(controller.isSafeColor()){
					nearest.setEnabled(false);
				} else {
					nearest.setEnabled(true);
				}
			}
			public void menuDeselected(MenuEvent e) {
			}
				public void menuCanceled(MenuEvent e) {
			}
		});
		// Ctrl+P opens the current-colour picker and Ctrl+N the nearest-colour picker. A disabled
		// item ignores its accelerator, so Ctrl+N follows the state set when the menu was last
		// opened.
		KeyStroke ctrlPKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK);
		KeyStroke ctrlNKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK);
		current.setAccelerator(ctrlPKeyStroke);
		current.addActionListener(new ActionListener () { 
			public void actionPerformed (ActionEvent e) { 
				controller.colorPicker(rb.getString("picker.current"),RGB_VAL);
			}
		});
		nearest.setAccelerator(ctrlNKeyStroke);
		nearest.addActionListener(new ActionListener () { 
			public void actionPerformed (ActionEvent e) { 
				controller.colorPicker(rb.getString("picker.nearest"),HEX_VAL);
			}
		});	
		bgmenu.addActionListener(new ActionListener () { 
			public void actionPerformed (ActionEvent e) { 
				// BG_VAL makes the same picker edit the background colour rather than the current
				// colour.
				controller.colorPicker("Change background color",BG_VAL);
			}
		});
		editMenu.add(current);
		editMenu.add(nearest);
		editMenu.addSeparator();
		editMenu.add(bgmenu);
		return editMenu;
	
	}
    
	protected JMenu  buildViewMenu() {
		KeyStroke ctrlBKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.CTRL_DOWN_MASK);
		KeyStroke ctrlGKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_DOWN_MASK);
		KeyStroke altXKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.ALT_DOWN_MASK);
		final JMenu paletteMenu = new JMenu(rb.getString("menu.palette"));
		final JMenu submenu = new JMenu(rb.getString("palette.submenu"));
		JMenuItem netscape = new JMenuItem(rb.getString("palette.netscape") + "...");
		JMenuItem windows = new JMenuItem(rb.getString("palette.windows") + "...");
		JMenuItem grays = new JMenuItem(rb.getString("palette.grays") + "...");
		JMenuItem named = new JMenuItem(rb.getString("palette.named") + "...");
		JMenuItem x11 = new JMenuItem(rb.getString("palette.x11") + "...");
		final JMenuItem windowsLAF  = new JMenuItem("Windows");
		final JMenuItem motifLAF = new JMenuItem("CDE/Motif");
		final JMenuItem javaLAF  = new JMenuItem("Metal");
		final JMenuItem classicLAF = new JMenuItem("Windows Classic");
		// The "class" client property holds each item's look-and-feel class name, which the Skins
		// listener compares with the active one.
		windowsLAF.putClientProperty("class", "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		classicLAF.putClientProperty("class", "com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel");
		javaLAF.putClientProperty("class", "javax.swing.plaf.metal.MetalLookAndFeel");
		motifLAF.putClientProperty("class", "com.sun.java.swing.plaf.motif.MotifLookAndFeel");
		final JMenuItem[] lafItems = { windowsLAF, motifLAF, javaLAF, classicLAF };
		// The list of installed looks and feels is read once, when the menu is built.
		final UIManager.LookAndFeelInfo[] lafs = UIManager.getInstalledLookAndFeels();	
		final JMenu skins=new JMenu("Skins");
		skins.addMenuListener(new MenuListener(){
			public void menuSelected(MenuEvent e) {
				// Class.toString() yields "class <name>"; keep the name and disable the active skin
				String laf=UIManager.getLookAndFeel().getClass().toString().split("[ ]")[1];
				// Items change only if the active look and feel is among the installed ones. For
				// example, with Metal active, the Metal item is disabled and the other three are
				// enabled. If the active class is not installed, the items keep their earlier
				// state.
				for (int i = 0; i < lafs.length; i++){
					if (lafs[i].getClassName().equals(laf)) {
						for (int j = 0; j < lafItems.length; j++){
							// Every item in lafItems had its "class" property set above, so this
							// lookup is not null.
							if (lafItems[j].getClientProperty("class").equals(laf)) {
								lafItems[j].setEnabled(false);
							}else{
								lafItems[j].setEnabled(true);
							}
						}
					}
				}			
		  }
		  public void menuDeselected(MenuEvent e) {
		  }
		  public void menuCanceled(MenuEvent e) {
		  }
		});
		netscape.setAccelerator(ctrlBKeyStroke);
		netscape.addActionListener(new ActionListener() { 
			public void actionPerformed (ActionEvent e) { 
				controller.openColorPalette(rb.getString("palette.netscape"),NETSCAPE_PALETTE);
			}
		});
		windows.addActionListener(new ActionListener() { 
			public void actionPerformed (ActionEvent e) { 
				controller.openColorPalette(rb.getString("palette.windows"),WINDOWS_PALETTE);
			}
		});
		grays.setAccelerator(ctrlGKeyStroke);
		grays.addActionListener(new ActionListener() { 
			public void actionPerformed (ActionEvent e) { 
				controller.openColorPalette(rb.getString("palette.grays"),GRAYSCALE_PALETTE);
			}
		});
		named.addActionListener(new ActionListener() { 
			public void actionPerformed (ActionEvent e) { 
				controller.openColorPalette(rb.getString("palette.named"),NAMED_COLORS_PALETTE);
			}
		});
		x11.setAccelerator(altXKeyStroke);
		x11.addActionListener(new ActionListener() { 
			public void actionPerformed (ActionEvent e) { 
				controller.openColorPalette(rb.getString("palette.x11"),X11_PALETTE);
			}
		});
		// Each skin action calls one WindowUtil setter and then refreshes the whole frame, so
		// already visible components take the new look.
		javaLAF.addActionListener(new ActionListener () { 
			public void actionPerformed (ActionEvent e) { 
				WindowUtil.setJavaLookAndFeel();
				updateComponentUI();
			}
		});
		motifLAF.addActionListener(new ActionListener () {
			public void actionPerformed (ActionEvent e) {
				WindowUtil.setMotifLookAndFeel();
				updateComponentUI();
			}
		});
		windowsLAF.addActionListener(new ActionListener () { 
			public void actionPerformed (ActionEvent e) {
				WindowUtil.setNativeLookAndFeel();
				updateComponentUI();
			}
		});
		classicLAF.addActionListener(new ActionListener () { 
			public void actionPerformed (ActionEvent e) { 
				WindowUtil.setClassicLookAndFeel();
				updateComponentUI();
			}
		});
		// The palette submenu lists its items in this order, not in the order they were created.
		submenu.add(netscape);
		submenu.add(grays);
		submenu.add(named);
		submenu.add(windows);
		submenu.add(x11);
		skins.add(motifLAF);
		skins.add(javaLAF);
		skins.add(windowsLAF);
		skins.add(classicLAF);
		paletteMenu.add(submenu);
		paletteMenu.addSeparator();
		paletteMenu.add(skins);
		return paletteMenu;
	}  

	protected JMenu  buildHelpMenu() {
	   KeyStroke ctrlHKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_H, InputEvent.CTRL_DOWN_MASK);
	   JMenu helpMenu = new JMenu(rb.getString("menu.help"));
	   JMenuItem about = new JMenuItem(rb.getString("help.about")+"...");
	   JMenuItem topics = new JMenuItem(rb.getString("help.topics")+"...");
	   topics.setAccelerator(ctrlHKeyStroke);
	   topics.addActionListener(new ActionListener() { 
			public void actionPerformed (ActionEvent e) { 
			}
		});
		about.addActionListener(new ActionListener () { 
			public void actionPerformed (ActionEvent e) { 
				// An IOException from the about box is printed and the menu keeps working.
				try {
					controller.showAboutBox();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
		helpMenu.add(about);
		return helpMenu;
	}
	/**
	 * The UI tree is refreshed before pack, so the frame resizes to the new look and feel's
	 * preferred sizes.
	 */
	private void updateComponentUI() {
		ColorSafeUI.updateComponentUI(frame);
		frame.pack();
	}
	public void setLanguageOption (final JRadioButtonMenuItem item,final String lang){
		// Preselects the entry for the controller's current language, so the group shows the
		// active choice when the menu is built.
		if(controller.getLocale().getLanguage()==lang)item.setSelected(true);
		item.addActionListener(new ActionListener() { 
			public void actionPerformed (ActionEvent e) { 
				controller.setLocale(new Locale (lang,item.getActionCommand()));
				// The colour is saved before restart and restored afterwards, so the user's
				// selection survives the rebuild in the new locale.
				final Color c=controller.getCurrentSelectedColor();
				controller.restart();
				controller.setCurrentColor(c);
			}
		});
	}
}
