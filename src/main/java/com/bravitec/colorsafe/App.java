/*
 * Starts the main window on the event thread. It creates a non-resizable frame that exits the
 * program on close, then sets the Controller's static locale and background color. Next it builds
 * the Controller with the frame, centers the frame and shows it.
 */
package com.bravitec.colorsafe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JFrame;

public abstract class App extends Application {
	public static final String TITLE_APP = "ColorSafe 1.0 Beta";
	public static final String TITLE_URL = "pixelworks.example";
	public static final String ICON_IMG = "colorsafeicon.gif";
	public static final String ABOUT_IMG = "about_green.jpg";

	public static final Color BG_COLOR = new Color(200, 200, 200);
	public static final Locale LOCALE = new Locale("en", "US");

	public static void main(final String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				JDialog.setDefaultLookAndFeelDecorated(true);

				JFrame frame = new JFrame(TITLE_APP + " - " + TITLE_URL);
				frame.setResizable(false);
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

				// These static settings are made before the Controller is constructed, so they are
				// already in place when its constructor runs.
				Controller.setLocale(LOCALE);
				Controller.setBgColor(BG_COLOR);

				new Controller(frame);
				// No host is passed. The returned Dimension becomes the frame's x and y position,
				// and the frame is shown only once it is placed.
				Dimension dim = WindowUtil.centerWindow(null, frame);
				frame.setLocation(dim.width, dim.height);
				frame.setVisible(true);
			}
		});
	}
	
	
}
