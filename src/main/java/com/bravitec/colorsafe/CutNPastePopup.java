/*
 * Gives one text field cut, copy and paste through the clipboard field inherited from
 * AbstractPopup. Cut copies the selection, then empties the whole field. Paste replaces all of the
 * field's text with the clipboard's string content.
 */
package com.bravitec.colorsafe;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JTextField;

public class CutNPastePopup extends AbstractPopup {

	private JFrame host;
	private JTextField textComponent;
	
	public CutNPastePopup(JFrame host, JTextField field) {
		super(host, field);
		this.host = host;
		this.textComponent= field;		
	}
	
	protected void cut() {
		if (textComponent.getSelectedText() != null) {
			copy();
			textComponent.setText("");
		}
	}
	
	protected void copy() {
		String data = textComponent.getSelectedText();
		if (data != null)
		{
			StringSelection transferable = new StringSelection(data);
			// StringSelection is passed as both the contents and the clipboard owner.
			clipboard.setContents(transferable, transferable);
		}
	}

	protected void paste() {
		Transferable transferable = clipboard.getContents( textComponent );
		if (transferable == null)
			return;
		try {
			// When the clipboard holds no text, this throws UnsupportedFlavorException. The catch
			// below then leaves the field unchanged.
			String data = (String)transferable.getTransferData(DataFlavor.stringFlavor);
			textComponent.setText(data);
		} catch (UnsupportedFlavorException ufe) {
		} catch (IOException ioe) {
		}	
	}

}
