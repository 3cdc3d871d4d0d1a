/*
 * Builds a three-item popup whose items are added as Cut, Copy, Paste, so they sit at component
 * indexes 0, 1 and 2. Each item's listener only calls the matching abstract method. A subclass
 * supplies those methods and works through the shared clipboard field.
 */
package com.bravitec.colorsafe;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

/**
 * Right-click menu of a text field with Cut, Copy and Paste items. Subclasses do the work on the
 * system clipboard.
 */
public abstract class AbstractPopup extends JPopupMenu {

	/**
	 * Fetched once when each popup is built; subclasses use it for all three actions.
	 */
	protected Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

	public AbstractPopup(JFrame host, JTextField field) {
		JMenuItem cutItem = new JMenuItem("Cut");
		cutItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				cut();
			}
		});
		JMenuItem copyItem = new JMenuItem("Copy");
		copyItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				copy();
			}
		});
		JMenuItem pasteItem = new JMenuItem("Paste");
		pasteItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				paste();
			}
		});
		add(cutItem);
		add(copyItem);
		add(pasteItem);
	}

	protected abstract void cut();

	protected abstract void copy();

	protected abstract void paste();
}
