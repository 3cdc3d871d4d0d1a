package com.bravitec.colorsafe;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Displays the web color palettes. As a JFrame it always resides in its own window.
 *  There are two distinct areas of display: the upper panel and the lower PaletteInfoPanel.
 *  Rects of the palette colors are created as JPanels and added to the gridlayout of
 *  the upper one.
 */
public class ColorModelView extends JFrame implements MouseListener, IPalette
{
	/**
	 * These fields are static, so every ColorModelView shares one palette, one color count and one
	 * index counter. Opening a second view changes them for the first.
	 */
	private static int ctr = 0;
	private static int palette;
	private static int numColors;
	private static JFrame frame;
	
	private int[][] rgbColors;
	private String[] hexColors;
	private String[] namedColors;
	
	private int r, g, b;
	
	private Color c;
	private JPanel swatch;
	private JPanel[] panels;
	private JPanel upperPanel;
	private JPanel lowerPanel;
	private PaletteInfoPanel pip;
	private GridBagLayout gb;
	private GridBagConstraints gbc;
	private Container cp;
	private URL url;
	private JLabel lblRGB;
	private JLabel lblHex;
	private Font labelFont;
	private String[] labels;
	private String title;
	
	private Controller controller;
	private static ResourceBundle rb;
	private static String errmsg;
	
	public ColorModelView(Controller cntlr, JFrame frame, String title, int palette)
	{
		super(title);
		
		ColorModelView.frame = frame;
		
		this.controller = cntlr;
		
		// This first init sizes the arrays with whatever count is stored statically (0 for the
		// first view). The matrix methods call init again after setNumColors.
		this.init();
		this.setPalette(palette);
		this.colorUI();
	}
	
	/** Does initial inits and service setups. */
	private void init()
	{
		Controller.loadIcon(this);
		
		int count = this.getNumColors();
		
		this.namedColors = new String[count];
		this.hexColors = new String[count];
		this.rgbColors = new int[count][3];
		
		this.cp = this.getContentPane();
		
		this.cp.setLayout(new BorderLayout());
		
		this.pip = new PaletteInfoPanel();
		
		this.cp.add(pip, BorderLayout.SOUTH);
		
		ColorModelView.rb = Controller.getResources();
		ColorModelView.errmsg = rb.getString("error.outofbounds");
	}
	
	/** Sets up the gui. */
	public void colorUI()
	{
		// Must run first. It allocates panels and upperPanel and fills the color arrays that the
		// loop below reads.
		this.getColorMatrix();
		
		Dimension rectangle = new Dimension(15, 15);
		
		for (int i = 0; i < this.getNumColors(); i++)
		{
			r = rgbColors[i][0];
			g = rgbColors[i][1];
			b = rgbColors[i][2];
			this.c = new Color(r, g, b);
			
			panels[i] = new JPanel();
			panels[i].setPreferredSize(rectangle);
			panels[i].setBackground(this.c);
			// The mouse handlers read the swatch's color data from these client properties, so the
			// keys must match theirs.
			panels[i].putClientProperty("RGBArray", new int[]{r, g, b});
			panels[i].putClientProperty("RGBColor", this.c);
			panels[i].putClientProperty("HexString", hexColors[i]);
			panels[i].putClientProperty("NameString", namedColors[i]);
			panels[i].addMouseListener(this);
			upperPanel.add(panels[i]);
		}
		
		this.cp.add(upperPanel, BorderLayout.CENTER);
	}
	
	/** Takes the current palette and calls the corresponding method for color layout and palette creation. */
	public void getColorMatrix()
	{
		// Palettes outside 1 to 6 set nothing up, leaving panels and upperPanel unset for colorUI.
		switch(this.getPalette())
		{
			case NETSCAPE_PALETTE:
				this.setNumColors(NETSCAPE_NUM_COLORS);
				this.safeColorMatrix();
				break;
			
			case WINDOWS_PALETTE:
				this.setNumColors(WIN_NUM_COLORS);
				this.safeColorMatrix();
				break;
			
			case WINDOWS_GRAYS_PALETTE:
				this.setNumColors(WIN_GRAYS_NUM_COLORS);
				this.grayColorMatrix();
				break;
			
			case NAMED_COLORS_PALETTE:
				this.setNumColors(NAMED_NUM_COLORS);
				this.namedColorMatrix(NAMED_COLORS_PALETTE);
				break;
			
			case GRAYSCALE_PALETTE:
				this.setNumColors(GRAYSCALE_NUM_COLORS);
				this.grayColorMatrix();
				break;
			
			case X11_PALETTE:
				this.setNumColors(X11_NUM_COLORS);
				this.namedColorMatrix(X11_PALETTE);
				break;
			
			default:
				break;
		}
	}
	
	/** Creates the upperPanel grid and fills the arrays for the 216 "safe" colors.
	 *  A String array of hex values, a String array of names and an integer array of rgb values
	 *  are built; each index correlates to an item's index in panels, hexColors and namedColors.
	 *  The Windows palette swaps the red and blue components.
	 */
	public void safeColorMatrix()
	{
		// init runs again because setNumColors was just called, and it resizes the arrays to 216.
		// BorderLayout lays out only the most recently added SOUTH panel, so pip always refers to
		// the displayed one.
		this.init();
		ColorModelView.ctr = 0;
		int palette = this.getPalette();
		int numColors = this.getNumColors();
		int a, b, c;
		int[] safeLevels = {0x00, 0x33, 0x66, 0x99, 0xCC, 0xFF};
		this.panels = new JPanel[numColors];
		// 12 x 18 cells hold exactly 216 swatches.
		upperPanel = new JPanel(new GridLayout(12, 18, 1, 1));
		
		if (palette == NETSCAPE_PALETTE || palette == WINDOWS_PALETTE)
		{
			// The index equals 36a + 6b + c. For example, a=1, b=2, c=5 gives index 53 with RGB
			// (0x33, 0x66, 0xFF), or (0xFF, 0x66, 0x33) for the Windows palette.
			for (a = 0; a < 6; a++)
			{
				for (b = 0; b < 6; b++)
				{
					for (c = 0; c < 6; c++)
					{
						try
						{
							this.rgbColors[ctr][0] = (palette == WINDOWS_PALETTE) ? safeLevels[c] : safeLevels[a];
							this.rgbColors[ctr][1] = safeLevels[b];
							this.rgbColors[ctr][2] = (palette == WINDOWS_PALETTE) ? safeLevels[a] : safeLevels[c];
							this.hexColors[ctr] = ColorUtil.RGBtoHEX(this.rgbColors[ctr][0], this.rgbColors[ctr][1], this.rgbColors[ctr][2]);
							this.namedColors[ctr] = "NULL";
							ctr++;
						} catch (ArrayIndexOutOfBoundsException aioobe)
						{
							System.err.println(errmsg + "in ColorModelView#safeColorMatrix");
						}
					}
				}
			}
		}
	}
	
	/** Creates the upperPanel grid and fills the arrays for the 256 gray colors.
	 *  A String array of hex values, a String array of names and an integer array of rgb values
	 *  are built; each index correlates to an item's index in panels, hexColors and namedColors.
	 */
	public void grayColorMatrix()
	{
		this.init();
		int palette = this.getPalette();
		int numColors = this.getNumColors();
		int i;
		
		this.panels = new JPanel[numColors];
		// With rows fixed at 15, GridLayout computes (256 + 14) / 15 = 18 columns. That gives 14
		// full rows plus 4 swatches in the last row.
		upperPanel = new JPanel(new GridLayout(15, 18, 1, 1));
		
		if (palette == WINDOWS_GRAYS_PALETTE || palette == GRAYSCALE_PALETTE)
		{
			for (i = 0; i < numColors; i++)
			{
				try
				{
					// Gray means equal components: index 128 gives RGB (128, 128, 128).
					this.rgbColors[i][0] = i;
					this.rgbColors[i][1] = i;
					this.rgbColors[i][2] = i;
					this.hexColors[i] = ColorUtil.RGBtoHEX(i, i, i);
					this.namedColors[i] = "NULL";
				} catch (ArrayIndexOutOfBoundsException aioobe)
				{
					System.err.println(errmsg + "in ColorModelView#grayColorMatrix");
				}
			}
		}
	}
	
	/** Creates the upperPanel grid and fills the arrays of names, hex and rgb values
	 *  from the named color list of the given palette.
	 *  @param palette The arithmetic form of the palette to be produced.
	 */
	public void namedColorMatrix(int palette)
	{
		this.init();
		int i = 0;
		ArrayList<String[]> list = null;
		
		// Only the Named and X11 palettes produce a list; any other value leaves list null.
		switch (palette)
		{
			case NAMED_COLORS_PALETTE:
				list = NamedColors.createList();
				break;
			
			case X11_PALETTE:
				list = X11Colors.createList();
				break;
			
			default:
				break;
		}
		
		int size = list.size();
		// Eight rows give (140 + 7) / 8 = 18 columns for 140 names.
		this.upperPanel = new JPanel(new GridLayout(8, 18, 1, 1));
		this.panels = new JPanel[size];
		
		for (int j = 0; j < size; j++)
		{
			try
			{
				// Each entry holds the name at [0] and the hex string at [1]. Entries past the
				// 140-slot arrays are logged and skipped.
				String[] colors = list.get(j);
				int[] rgb = ColorUtil.buildRGBarray(colors[1]);
				this.rgbColors[j][0] = rgb[0];
				this.rgbColors[j][1] = rgb[1];
				this.rgbColors[j][2] = rgb[2];
				this.namedColors[j] = colors[0];
				this.hexColors[j] = colors[1];
			} catch (ArrayIndexOutOfBoundsException aioobe)
			{
				System.err.println(errmsg + "in ColorModelView#namedColorMatrix");
			}
		}
	}
	
	/** Sets number of colors to be plotted. Varies based on palette.
	 *  @param num The number of colors to plot.
	 */
	public void setNumColors(int num)
	{
		ColorModelView.numColors = num;
	}
	
	/** Returns number of colors to be plotted based on palette.
	 *  @return The number of colors to be plotted.
	 */
	public int getNumColors()
	{
		return ColorModelView.numColors;
	}
	
	/** Sets the palette to be displayed.
	 *  @param palette The arithmetic form of the palette.
	 */
	public void setPalette(int palette)
	{
		ColorModelView.palette = palette;
	}
	
	/** Gets the palette that the ColorModel has been generated with.
	 *  @return int The name in arithmetic form of the palette.
	 */
	public int getPalette()
	{
		return ColorModelView.palette;
	}
	
	/** Sets information regarding hovered over color at PaletteInfoPanel. */
	@Override
	public void mouseEntered(MouseEvent me)
	{
		this.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
		Color c;
		JPanel panel;
		String hexc;
		
		if (me.getSource() instanceof JPanel)
		{
			panel = (JPanel) me.getComponent();
			c = (Color) panel.getClientProperty("RGBColor");
			hexc = (String) panel.getClientProperty("HexString");
			String namec = (String) panel.getClientProperty("NameString");
			int[] rgbc = (int[]) panel.getClientProperty("RGBArray");
			this.pip.selectedObject(c, hexc, rgbc, namec);
			this.pip.repaint();
		}
	}
	
	/** Passes the released color to the controller and closes the window. */
	@Override
	public void mouseReleased(MouseEvent me)
	{
		// A release is delivered to the swatch where the press began, so that swatch is picked
		// wherever the button goes up.
		if (me.getSource() instanceof JPanel)
		{
			JPanel panel = (JPanel) me.getComponent();
			Color c = (Color) panel.getClientProperty("RGBColor");
			this.controller.setCurrentColor(c);
			this.setVisible(false);
			this.dispose();
		}
	}
	
	@Override
	public void mouseExited(MouseEvent me)
	{
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	@Override
	public void mouseClicked(MouseEvent me)
	{
	}
	
	@Override
	public void mousePressed(MouseEvent me)
	{
	}
}
