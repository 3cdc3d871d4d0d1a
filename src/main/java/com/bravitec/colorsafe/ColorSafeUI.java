package com.bravitec.colorsafe;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Static helpers for UIManager defaults; setController must run before setUI.
 */
public class ColorSafeUI {
	private static Controller controller;
	
	public static void setController(Controller controller) {
		ColorSafeUI.controller=controller;
	}

	public static void setUI(){
		// Two similar names: bgcolor comes from the controller, and bgColor is a fixed light gray.
		// Menus mostly use the gray; panels and dialogs use the controller colour.
		Color bgcolor = controller.getBgColor();
		Color bgColor = new Color(200,200,200);
		Font small= new Font("Arial",Font.PLAIN,10);
		Font standard =new Font("Arial",Font.PLAIN,12);
		// These defaults affect components created or refreshed after this call.
		UIManager.put("MenuBar.background",bgColor);
		UIManager.put("MenuBar.foreground",new Color(204,204,204));
		UIManager.put("Menu.foreground",new Color(53,53,53));
		UIManager.put("MenuBar.shadow",bgColor);
		UIManager.put("MenuBar.highlight",bgColor);
		UIManager.put("Menu.selectionBackground",bgcolor); 
		UIManager.put("Menu.selectionForeground",new Color(51,51,51));
		UIManager.put("Menu.shadow",bgColor);
		UIManager.put("Menu.background",bgColor);
		UIManager.put("MenuItem.selectionBackground",bgColor);
		UIManager.put("ColorChooser.background",bgcolor);
		UIManager.put("OptionPane.background",bgcolor);
		UIManager.put("OptionPane.warningDialog.border.background",bgColor);
		UIManager.put("OptionPane.warningDialog.titlePane.background",bgcolor);
		UIManager.put("OptionPane.Menubar.background",bgColor);
		UIManager.put("OptionPane.warningDialog.titlePane.foreground",bgColor);
		UIManager.put("RadioButton.background",bgcolor);
		UIManager.put("TabbedPane.background",bgcolor);
		UIManager.put("Panel.background",bgcolor);
		UIManager.put("Slider.background",bgcolor);
		UIManager.put("Label.background",bgcolor);
		UIManager.put("ToolTip.background",new Color(255,255,204));
		UIManager.put("Button.font",small);
		UIManager.put("Menu.font",standard);
		UIManager.put("MenuItem.font",standard);
		UIManager.put("RadioButtonMenuItem.font",standard);
		UIManager.put("CheckBox.background",bgcolor);
		// Without a controller icon, the look's own warning icon stays.
		if(controller.getImageIcon()!=null){
			UIManager.put("OptionPane.warningIcon",controller.getImageIcon()); 
		}
	}	
	public static void updateComponentUI(Component comp){
		// Reapplies the current look and defaults to comp and all its children.
		SwingUtilities.updateComponentTreeUI(comp);
	}
}
