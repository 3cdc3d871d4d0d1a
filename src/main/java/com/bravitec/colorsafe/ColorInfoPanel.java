/*
 * Shows the RGB, hex, CMYK and HSB readouts of one color as six columns: a label column and a
 * value column for each group. colorInformation only stores the color's components and hex string.
 * paintComponent then calls updateLabels, which derives every readout from that stored state
 * through ColorUtil. The values on screen therefore reflect the most recent colorInformation call
 * as of the last paint.
 */
package com.bravitec.colorsafe;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.text.NumberFormat;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Shows the current color's RGB, hex, CMYK and HSB values alongside their labels.
 */
public class ColorInfoPanel extends JPanel
{
	/**
	 * Static, so all instances share it; each constructor reloads it from Controller.
	 */
	private static ResourceBundle rb;
	
	private Font f;
	private Color c;
	/**
	 * Written only by colorInformation and read by updateLabels; the RGB cells are derived from
	 * hex, while CMYK and HSB use r, g and b.
	 */
	private int r, g, b;
	private String hex;
	private String red, green, blue;
	
	private JLabel redVal, grnVal, bluVal, hexVal,
				   hueVal, satVal,  brtVal,
				   cynVal, magVal,  yelVal, blkVal;
	
	private JLabel lblRed, lblGrn, lblBlu, lblHex,
				   lblHue, lblSat, lblbrt,
				   lblCyn, lblMag, lblYel, lblBlk;
	
	/**
	 * These are parallel arrays of eleven entries, and index j pairs labels[j] with values[j]:
	 * slots 0-3 hold red, green, blue and hex, 4-7 hold C, M, Y and K, and 8-10 hold H, S and B.
	 */
	private JLabel[] labels, values;
	
	private GridBagLayout gb;
	private GridLayout gl;
	
	private Container cp;
	private JFrame jf;
	
	private Controller cntlr;
	
	ColorInfoPanel(JFrame frame, Controller cntlr)
	{
		f = new Font("Monospaced", Font.PLAIN, 11);
		c = new Color(0, 0, 0);
		
		this.jf = frame;
		this.cntlr = cntlr;
		rb = Controller.getResources();
		setBackground(Controller.getBgColor());
		
		lblRed = new JLabel(rb.getString("rLabel") + ": ", SwingConstants.RIGHT);
		lblGrn = new JLabel(rb.getString("gLabel") + ": ", SwingConstants.RIGHT);
		lblBlu = new JLabel(rb.getString("bLabel") + ": ", SwingConstants.RIGHT);
		lblHex = new JLabel(rb.getString("hLabel") + ": ", SwingConstants.RIGHT);
		lblCyn = new JLabel("C:", SwingConstants.RIGHT);
		lblMag = new JLabel("M:", SwingConstants.RIGHT);
		lblYel = new JLabel("Y:", SwingConstants.RIGHT);
		lblBlk = new JLabel("K:", SwingConstants.RIGHT);
		lblHue = new JLabel("H:", SwingConstants.RIGHT);
		lblSat = new JLabel("S:", SwingConstants.RIGHT);
		lblbrt = new JLabel("B:", SwingConstants.RIGHT);
		
		redVal = new JLabel("", SwingConstants.CENTER);
		grnVal = new JLabel("", SwingConstants.CENTER);
		bluVal = new JLabel("", SwingConstants.CENTER);
		hexVal = new JLabel("", SwingConstants.CENTER);
		hueVal = new JLabel("", SwingConstants.CENTER);
		satVal = new JLabel("", SwingConstants.CENTER);
		brtVal = new JLabel("", SwingConstants.CENTER);
		cynVal = new JLabel("", SwingConstants.CENTER);
		magVal = new JLabel("", SwingConstants.CENTER);
		yelVal = new JLabel("", SwingConstants.CENTER);
		blkVal = new JLabel("", SwingConstants.CENTER);
		
		labels = new JLabel[]{
								lblRed, lblGrn, lblBlu, lblHex,
								lblCyn, lblMag, lblYel, lblBlk,
								lblHue, lblSat, lblbrt
		};
		
		// updateLabels writes by index, so slot order decides what each label shows.
		values = new JLabel[]{
								redVal, grnVal, bluVal, hexVal,
								cynVal, magVal, yelVal, blkVal,
								hueVal, satVal, brtVal
		};
		
		// All six sub-panels share this one-column, four-row grid with 2-pixel gaps, so the
		// three-entry HSB columns leave their fourth row empty.
		gl = new GridLayout(4, 1, 2, 2);
		gb = new GridBagLayout();
		
		setLayout(gb);
		
		this.setPreferredSize(new Dimension(320, 100));
		setDoubleBuffered(true);
		
		// This loop indexes both arrays with j, so labels and values must stay the same length.
		for(int j = 0; j < labels.length; j++)
		{
			labels[j].setForeground(new Color(102, 102, 153));
			labels[j].setFont(new Font("Monospaced", Font.BOLD, 11));
			labels[j].setPreferredSize(new Dimension(50, 20));
			values[j].setForeground(Color.black);
			values[j].setFont(new Font("Monospaced", Font.PLAIN, 11));
			values[j].setPreferredSize(new Dimension(50, 20));
		}
		
		// GridBagLayout stores its own copy of the constraints on each add, so this one object can
		// be reused, with only gridx changing from 0 to 5 along row 0.
		GridBagConstraints gbc = new GridBagConstraints();
		
		// Every column gets the same weight, so extra width is split evenly among the six.
		gbc.weightx = 0.5;
		
		JPanel rgbLabels = new JPanel(gl);
		rgbLabels.add(labels[0]);
		rgbLabels.add(labels[1]);
		rgbLabels.add(labels[2]);
		rgbLabels.add(labels[3]);
		
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 0;
		this.add(rgbLabels, gbc);
		
		JPanel rgbValues = new JPanel(gl);
		rgbValues.add(values[0]);
		rgbValues.add(values[1]);
		rgbValues.add(values[2]);
		rgbValues.add(values[3]);
		
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 0;
		this.add(rgbValues, gbc);
		
		JPanel cmykLabels = new JPanel(gl);
		cmykLabels.add(labels[4]);
		cmykLabels.add(labels[5]);
		cmykLabels.add(labels[6]);
		cmykLabels.add(labels[7]);
		
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		this.add(cmykLabels, gbc);
		
		JPanel cmykValues = new JPanel(gl);
		cmykValues.add(values[4]);
		cmykValues.add(values[5]);
		cmykValues.add(values[6]);
		cmykValues.add(values[7]);
		
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 3;
		gbc.gridy = 0;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		this.add(cmykValues, gbc);
		
		JPanel hsbLabels = new JPanel(gl);
		hsbLabels.setBounds(10, 10, 42, 90);
		hsbLabels.add(labels[8]);
		hsbLabels.add(labels[9]);
		hsbLabels.add(labels[10]);
		
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 4;
		gbc.gridy = 0;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		this.add(hsbLabels, gbc);
		
		JPanel hsbValues = new JPanel(gl);
		hsbValues.add(values[8]);
		hsbValues.add(values[9]);
		hsbValues.add(values[10]);
		
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 5;
		gbc.gridy = 0;
		this.add(hsbValues, gbc);
	}
	
	/**
	 * Nothing is recomputed or repainted here; the labels change only on the next paint.
	 */
	public void colorInformation(int red, int green, int blue, String hexString)
	{
		r = red;
		g = green;
		b = blue;
		hex = hexString;
	}
	
	public void updateLabels()
	{
		String[] hsb = ColorUtil.getHSBvalues(r, g, b);
		
		int[] cmyk = ColorUtil.rgbToCMYK(r, g, b);
		double[] cmykPercent = ColorUtil.cmykAsPercent(cmyk[0], cmyk[1], cmyk[2], cmyk[3]);
		
		// The RGB cells come from the hex string rather than r, g and b, going first to floats and
		// then to integers.
		double[] rgbFloat = ColorUtil.hexToFloatArray(this.hex);
		int[] rgbUint = ColorUtil.rgbFloatToUInt(rgbFloat[0], rgbFloat[1], rgbFloat[2]);
		
		// With no fraction digits the percentages are rounded using the default locale's rules, so
		// 33.3 displays as "33".
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(0);
		
		String rgbRed, rgbGreen, rgbBlue;
		
		// The controller's mode decides between integer channel values and the raw double text,
		// which is produced by string concatenation.
		if(cntlr.isArithmeticConversion())
		{
			rgbRed = rgbUint[0]+"";
			rgbGreen = rgbUint[1]+"";
			rgbBlue = rgbUint[2]+"";
		}
		else
		{
			rgbRed = rgbFloat[0]+"";
			rgbGreen = rgbFloat[1]+"";
			rgbBlue = rgbFloat[2]+"";
		}
		
		values[0].setText(rgbRed);
		values[1].setText(rgbGreen);
		values[2].setText(rgbBlue);
		// The stored hex has no '#', so it is added for display.
		values[3].setText("#" + this.hex);
		values[4].setText(nf.format(cmykPercent[0])+"%");
		// cmykPercent is in cyan, yellow, magenta, black order; the labels read C, M, Y, K.
		values[5].setText(nf.format(cmykPercent[2])+"%");
		values[6].setText(nf.format(cmykPercent[1])+"%");
		values[7].setText(nf.format(cmykPercent[3])+"%");
		values[8].setText(hsb[0]);
		values[9].setText(hsb[1]);
		values[10].setText(hsb[2]);
	}
	
	@Override
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		// The readouts are rebuilt from the stored fields on every paint, so a repaint alone is
		// enough to show new values.
		updateLabels();
	}
	
	
}
