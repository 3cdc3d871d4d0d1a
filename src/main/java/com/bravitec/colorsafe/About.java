/*
 * Shows a borderless, always-on-top About window: a panel that paints a background image in its
 * bottom-right corner and holds a Close button. Callers set the static values for box size,
 * resource path, image name, title and host first, because the constructor and main read them.
 * main builds the frame on the event thread, puts an About panel in it, centers it against the
 * host and shows it. The window is disposed when Close is pressed or when it loses focus.
 */
package com.bravitec.colorsafe;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URLClassLoader;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SpringLayout;
import javax.swing.WindowConstants;

public class About extends JPanel {
	final BufferedImage bimg;
	private static Controller controller;
	private static String title;
	private static JFrame host;
	private static Dimension boxSize;
	private static String imgBg;
	private static String resPath;
	private SpringLayout layout;
	private JFrame frame;

	/**
	 * The preferred size is set from the static box size before init runs, because init places the
	 * button using getPreferredSize.
	 */
	public About(final JFrame frame) throws IOException {
		this.frame = frame;
		layout = new SpringLayout();
		this.setPreferredSize(getBoxSize());
		this.setLayout(layout);
		// This resolves against the system class loader. resPath and imgBg must be set first, or
		// the lookup name is wrong and ImageIO.read fails.
		bimg = ImageIO.read(URLClassLoader.getSystemResource(resPath + imgBg));
		init();
	}

	private void init() {
		Controller.loadIcon(frame);
		final JButton button = new JButton("Close");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (frame != null) {
					frame.setVisible(false);
					frame.dispose();
				}
			}
		});
		button.setFocusPainted(false);
		// The size is set before layout so that getWidth and getHeight below return 50 instead of
		// 0.
		button.setSize(50, 50);
		button.setFont(new Font("Verdana", Font.PLAIN, 10));
		button.setBorder(null);

		// With a 400x300 box and a 50x50 button, the button's left edge sits at 350 and its top at
		// 300 - 50 + 30 = 280, both measured from the panel's own edges.
		int offset = 30;
		Dimension dim = this.getPreferredSize();
		int buttonPosWest = dim.width - button.getWidth();
		int buttonPosNorth = dim.height - button.getHeight() + offset;

		layout.putConstraint(SpringLayout.WEST, button, buttonPosWest,
				SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.NORTH, button, buttonPosNorth,
				SpringLayout.NORTH, this);
		this.add(button);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// draw the image in the bottom right corner
		g.drawImage(bimg, this.getWidth() - bimg.getWidth(),
				this.getHeight() - bimg.getHeight(), null);
	}

	public static void setHost(JFrame frame) {
		About.host = frame;
	}

	public static void setController(Controller c) {
		About.controller = c;
	}

	public static JFrame getHost() {
		return host;
	}

	public static void setBoxSize(final int width, final int height) {
		About.boxSize = new Dimension(width, height);
	}

	public static Dimension getBoxSize() {
		return About.boxSize;
	}

	public static void setBackgroundImageString(String imgBg) {
		About.imgBg = imgBg;
	}

	public static void setDefaultResourcePath(String resPath) {
		About.resPath = resPath;
	}

	public static void setTitleBar(String title) {
		About.title = title;
	}

	public static String getTitleBar() {
		return About.title;
	}

	/**
	 * Call this only after the static setters, since the title, the image lookup and the centering
	 * all read them.
	 */
	public static void main(final String args[]) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					final JFrame f = new JFrame(About.getTitleBar());
					f.setUndecorated(true);
					f.getRootPane().setWindowDecorationStyle(JRootPane.NONE);
					f.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
					f.addWindowListener(new WindowAdapter() {
						// Clicking anywhere outside the window deactivates it, which closes and
						// disposes it.
						public void windowDeactivated(WindowEvent e) {
							f.setVisible(false);
							f.dispose();
						}
					});
					// setAlwaysOnTop can throw SecurityException; catching it here still lets the
					// window be shown.
					try {
						f.setAlwaysOnTop(true);
					} catch (SecurityException ex) {
						ex.printStackTrace();
					}
					f.setContentPane(new About(f));
					// pack runs before centering so that the frame's real size is known.
					f.pack();
					// The returned Dimension is used as the x and y location, not as a size.
					Dimension dim = WindowUtil.centerWindow(About.host, f);
					f.setLocation(dim.width, dim.height);
					f.setVisible(true);
				} catch (IOException e) {
					WindowUtil.printExceptionError(e.getCause(), e.getMessage(),
							true);
					e.printStackTrace();
				}
			}
		});
	}
}
