package com.bravitec.colorsafe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class PaletteInfoPanel extends JPanel {


	private JLabel lblRGB;
	private JLabel lblHex;
	private JLabel lblName;
	private Font labelFont;

	private JPanel swatch;
	private Color currentColor;
	private String currentHex;
	private String currentName;
	private int[] currentRGB;
	private int[] empty;

	/**
	 * Starts in the "no color" state. An RGB of -1 marks missing values, and the name "NULL"
	 * leaves the name label untouched.
	 */
	PaletteInfoPanel() {

		int[] empty = {-1,-1,-1};

		// create the labels
		lblRGB = new JLabel("", JLabel.CENTER);
		lblHex = new JLabel("", JLabel.CENTER);
		lblName = new JLabel("", JLabel.CENTER);
		lblName.setPreferredSize(new Dimension(120,10));

		// put all 3 labels in a font
		lblRGB.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
		lblHex.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
		lblName.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));

		// use black font
		lblRGB.setForeground(Color.black);
		lblHex.setForeground(Color.black);
		lblName.setForeground(Color.black);

		// the swatch panel for showing the selected color
		this.swatch = new JPanel();
		this.swatch.setBorder(new LineBorder(Color.black, 1));

		// add labels to the panel
		this.add(lblRGB);
		this.add(swatch);
		this.add(lblHex);

		// add the last label to the swatch
		this.swatch.add(lblName);

		// lay them out in one row of three
		this.setLayout(new GridLayout(1,3,0,0));

		// paint component quicker
		this.setDoubleBuffered(true);

		// set current values to "no color selected"
		selectedObject(this.getBackground(), "", empty, "NULL");

	}


	// store the values of the selected color
	public void selectedObject(Color newColor, String newHex, int[] newRGB, String newName) {
		// Only stores the values. The swatch and labels change on the next repaint, so callers
		// need to trigger one.
		this.currentColor = newColor;
		this.currentHex = newHex;
		this.currentRGB = newRGB;
		this.currentName = newName;
	}


	// returns white or black foreground based on the brightness of the background color
	public Color getSmartFontColor() {
		Color smartColor;
		// Plain average of the three channels. For example, 200,200,0 averages to 133 and gives
		// black text, while exactly 128 gives white.
		int avg = (currentRGB[0] + currentRGB[1] + currentRGB[2]) / 3;
		if(avg > 128) smartColor = Color.black;
		else smartColor = Color.white;
		return smartColor;

	}

	public void updateInfoPanel() {


		// change the swatch color
		this.swatch.setBackground(currentColor);

		// set the label text
		if (currentRGB[0] != -1) {
			this.lblHex.setText("#"+currentHex);
			this.lblRGB.setText(currentRGB[0] + "," +  currentRGB[1] + "," +  currentRGB[2]);
		}
		// A name of "NULL" leaves the name label as it was.
		if (!currentName.equals("NULL")) {
			this.lblName.setVisible(true);
			this.lblName.setForeground(getSmartFontColor());
			this.lblName.setText(currentName);
		}


	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Runs on every repaint, so the display follows the last values stored by selectedObject.
		updateInfoPanel();
	}

}
