/*
 * Shared constants for six palettes, grouped by name prefix: a display title, an id from 1 to 6,
 * and a color count. RGB_VAL, HEX_VAL and BG_VAL form a separate set of ids.
 */
package com.bravitec.colorsafe;

public interface IPalette {

	public static final String NETSCAPE_TITLE = "Browser Safe Palette";
	public static final String WINDOWS_TITLE = "Windows System Palette";
	public static final String WINDOWS_GRAYS_TITLE = "Windows 256 Grays Palette";
	public static final String NAMED_COLORS_TITLE = "Named Colors Palette";
	public static final String GRAYSCALE_TITLE = "Grayscale Palette";
	public static final String X11_TITLE = "X11 Colors Palette";
	
	public static final int NETSCAPE_PALETTE = 1;
	public static final int WINDOWS_PALETTE = 2;
	public static final int WINDOWS_GRAYS_PALETTE = 3;
	public static final int NAMED_COLORS_PALETTE = 4;
	public static final int GRAYSCALE_PALETTE = 5;
	public static final int X11_PALETTE = 6;
	
	/**
	 * 216 is six levels per channel cubed (6 × 6 × 6): the multiples of 51 that
	 * ColorUtil.isColorSafe accepts.
	 */
	public static final int NETSCAPE_NUM_COLORS = 216;
	public static final int WIN_NUM_COLORS = 216;
	public static final int WIN_GRAYS_NUM_COLORS = 256;
	public static final int NAMED_NUM_COLORS = 140;
	public static final int GRAYSCALE_NUM_COLORS = 256;
	public static final int X11_NUM_COLORS = 140;
	
	public static final int RGB_VAL = 1;
	public static final int HEX_VAL = 2;
	public static final int BG_VAL = 3;

}//end:IPalette
