/*
 * Pushes the application-wide colours, fonts and icon into Swing's UIManager defaults, based on
 * state held by a static Controller reference. setController must run before setUI, which reads
 * the background colour and icon from that controller. The new defaults apply only to component
 * UIs created or refreshed later, for example through updateComponentUI, which reinstalls the
 * current look and feel across a component tree.
 */
package com.bravitec.colorsafe;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class ColorSafeUI {
	/**
	 * Static and shared by all callers; it stays null until setController is called.
	 */
	private static Controller controller;
	
	public static void setController(Controller controller) {
		ColorSafeUI.controller=controller;
	}

	public static void setUI(){
		// currentBg comes from the controller, and defaultBg is the application default gray.
		// Menus mostly use the default; panels and dialogs use the controller colour.
		Color currentBg = controller.getBgColor();
		Color defaultBg = App.BG_COLOR;
		// Buttons get 10-point Arial, while menus and menu items get 12-point Arial.
		Font small= new Font("Arial",Font.PLAIN,10);
		Font standard =new Font("Arial",Font.PLAIN,12);
		UIManager.put("MenuBar.background",defaultBg);
		// Menu text colours are fixed greys and do not follow either background.
		UIManager.put("MenuBar.foreground",new Color(204,204,204));
		UIManager.put("Menu.foreground",new Color(53,53,53));
		UIManager.put("MenuBar.shadow",defaultBg);
		UIManager.put("MenuBar.highlight",defaultBg);
		UIManager.put("Menu.selectionBackground",currentBg); 
		UIManager.put("Menu.selectionForeground",new Color(51,51,51));
		UIManager.put("Menu.shadow",defaultBg);
		UIManager.put("Menu.background",defaultBg);
		UIManager.put("MenuItem.selectionBackground",defaultBg);
		UIManager.put("ColorChooser.background",currentBg);
		UIManager.put("OptionPane.background",currentBg);
		UIManager.put("OptionPane.warningDialog.border.background",defaultBg);
		UIManager.put("OptionPane.warningDialog.titlePane.background",currentBg);
		UIManager.put("OptionPane.Menubar.background",defaultBg);
		UIManager.put("OptionPane.warningDialog.titlePane.foreground",defaultBg);
		UIManager.put("RadioButton.background",currentBg);
		UIManager.put("TabbedPane.background",currentBg);
		UIManager.put("Panel.background",currentBg);
		UIManager.put("Slider.background",currentBg);
		UIManager.put("Label.background",currentBg);
		// Tooltips keep a fixed pale yellow, whatever background is chosen.
		UIManager.put("ToolTip.background",new Color(255,255,204));
		UIManager.put("Button.font",small);
		UIManager.put("Menu.font",standard);
		UIManager.put("MenuItem.font",standard);
		UIManager.put("RadioButtonMenuItem.font",standard);
		UIManager.put("CheckBox.background",currentBg);
		// The warning icon is replaced only when the controller supplies one; otherwise the look
		// and feel's default icon stays.
		if(controller.getImageIcon()!=null){
			UIManager.put("OptionPane.warningIcon",controller.getImageIcon()); 
		}
	}	
	public static void updateComponentUI(Component comp){
		// Reinstalls the UI delegates of comp and all its descendants, which picks up any
		// UIManager changes made since they were created.
		SwingUtilities.updateComponentTreeUI(comp);
	}
}
