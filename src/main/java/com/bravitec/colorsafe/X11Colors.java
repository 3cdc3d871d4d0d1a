/*
 * Builds the X11 named-color palette as a list of two-element string arrays, each holding a color
 * name followed by its RGB value as six uppercase hex digits with no leading '#'. The only method,
 * createList, fills a fresh list on every call, stores it in the static colorList field and
 * returns that same list, so the field and the caller's result share one object until the next
 * call replaces the field. The entries run from white down to black in descending order of their
 * hex values.
 */
package com.bravitec.colorsafe;

import java.util.ArrayList;

/**
 * Implementation of IPalette interface.  This class holds the X11 color palette 
 * list and static method to return it.
 */
public class X11Colors implements IPalette
{
    /**
     * Holds the list from the most recent createList call and stays null until the first call. It
     * is package-private and static, so code in this package sees the same reference, and any
     * changes made through the returned list show up here too.
     */
    static ArrayList<String[]> colorList;
    /**
     * Static method to generate the X11 palette list.
     * @return Arraylist list of colors in the X11 palette. 
     */
    static public ArrayList<String[]> createList ()
    {
        // A new list is made on every call rather than appending to the old one, so repeated calls
        // never produce duplicate entries. Lists returned by earlier calls are left as they were,
        // but the field stops pointing at them.
        colorList = new ArrayList<String[]>();
	// Each entry is {name, hex}. Index 0 is the display name, spelled and capitalized as written
	// here, and index 1 packs red, green and blue into two hex digits each. For example, "FFFFFF"
	// gives 255 for all three channels.
	colorList.add(new String[] {"White", "FFFFFF"});
        colorList.add(new String[] {"Ivory", "FFFFF0"});
        colorList.add(new String[] {"LightYellow", "FFFFE0"});
        // Because every value has exactly six uppercase digits, comparing the strings gives the
        // same order as comparing the numbers. That is why the entries stay in descending order:
        // "FFFF00" comes after "FFFFE0" and before "FFFAFA".
        colorList.add(new String[] {"Yellow", "FFFF00"});
        colorList.add(new String[] {"Snow", "FFFAFA"});
        colorList.add(new String[] {"FloralWhite", "FFFAF0"});
        colorList.add(new String[] {"LemonChiffon", "FFFACD"});
        colorList.add(new String[] {"Cornsilk", "FFF8DC"});
        colorList.add(new String[] {"Seashell", "FFF5EE"});
        colorList.add(new String[] {"LavenderBlush", "FFF0F5"});
        colorList.add(new String[] {"PapayaWhip", "FFEFD5"});
        colorList.add(new String[] {"BlanchedAlmond", "FFEBCD"});
        colorList.add(new String[] {"MistyRose", "FFE4E1"});
        colorList.add(new String[] {"Bisque", "FFE4C4"});
        colorList.add(new String[] {"Moccasin", "FFE4B5"});
        colorList.add(new String[] {"NavajoWhite", "FFDEAD"});
        colorList.add(new String[] {"PeachPuff", "FFDAB9"});
        colorList.add(new String[] {"Gold", "FFD700"});
        colorList.add(new String[] {"Pink", "FFC0CB"});
        colorList.add(new String[] {"LightPink", "FFB6C1"});
        colorList.add(new String[] {"Orange", "FFA500"});
        colorList.add(new String[] {"LightSalmon", "FFA07A"});
        colorList.add(new String[] {"DarkOrange", "FF8C00"});
        // Worked example of the packing: in "FF7F50", FF is 255 red, 7F is 127 green and 50 is 80
        // blue.
        colorList.add(new String[] {"Coral", "FF7F50"});
        colorList.add(new String[] {"HotPink", "FF69B4"});
        colorList.add(new String[] {"Tomato", "FF6347"});
        colorList.add(new String[] {"OrangeRed", "FF4500"});
        colorList.add(new String[] {"DeepPink", "FF1493"});
        // Fuchsia and Magenta share the value "FF00FF", so a search by hex value finds two names,
        // and the first match in list order is Fuchsia.
        colorList.add(new String[] {"Fuchsia", "FF00FF"});
        colorList.add(new String[] {"Magenta", "FF00FF"});
        colorList.add(new String[] {"Red", "FF0000"});
        colorList.add(new String[] {"OldLace", "FDF5E6"});
        colorList.add(new String[] {"LightGoldenrodYellow", "FAFAD2"});
        colorList.add(new String[] {"Linen", "FAF0E6"});
        colorList.add(new String[] {"AntiqueWhite", "FAEBD7"});
        colorList.add(new String[] {"Salmon", "FA8072"});
        colorList.add(new String[] {"GhostWhite", "F8F8FF"});
        colorList.add(new String[] {"MintCream", "F5FFFA"});
        colorList.add(new String[] {"WhiteSmoke", "F5F5F5"});
        colorList.add(new String[] {"Beige", "F5F5DC"});
        colorList.add(new String[] {"Wheat", "F5DEB3"});
        colorList.add(new String[] {"SandyBrown", "F4A460"});
        colorList.add(new String[] {"Azure", "F0FFFF"});
        colorList.add(new String[] {"Honeydew", "F0FFF0"});
        colorList.add(new String[] {"AliceBlue", "F0F8FF"});
        colorList.add(new String[] {"Khaki", "F0E68C"});
        colorList.add(new String[] {"LightCoral", "F08080"});
        colorList.add(new String[] {"PaleGoldenrod", "EEE8AA"});
        colorList.add(new String[] {"Violet", "EE82EE"});
        colorList.add(new String[] {"DarkSalmon", "E9967A"});
        colorList.add(new String[] {"Lavender", "E6E6FA"});
        colorList.add(new String[] {"LightCyan", "E0FFFF"});
        colorList.add(new String[] {"BurlyWood", "DEB887"});
        colorList.add(new String[] {"Plum", "DDA0DD"});
        colorList.add(new String[] {"Gainsboro", "DCDCDC"});
        colorList.add(new String[] {"Crimson", "DC143C"});
        colorList.add(new String[] {"PaleVioletRed", "DB7093"});
        colorList.add(new String[] {"Goldenrod", "DAA520"});
        colorList.add(new String[] {"Orchid", "DA70D6"});
        colorList.add(new String[] {"Thistle", "D8BFD8"});
        // Names are not spelled the same way throughout, so a name lookup has to match each entry
        // exactly. This entry uses "LightGrey", while the later ones use "DarkGray", "Gray" and
        // "DimGray".
        colorList.add(new String[] {"LightGrey", "D3D3D3"});
        colorList.add(new String[] {"Tan", "D2B48C"});
        colorList.add(new String[] {"Chocolate", "D2691E"});
        colorList.add(new String[] {"Peru", "CD853F"});
        colorList.add(new String[] {"IndianRed", "CD5C5C"});
        colorList.add(new String[] {"MediumVioletRed", "C71585"});
        colorList.add(new String[] {"Silver", "C0C0C0"});
        colorList.add(new String[] {"DarkKhaki", "BDB76B"});
        colorList.add(new String[] {"RosyBrown", "BC8F8F"});
        colorList.add(new String[] {"MediumOrchid", "BA55D3"});
        colorList.add(new String[] {"DarkGoldenrod", "B8860B"});
        colorList.add(new String[] {"FireBrick", "B22222"});
        colorList.add(new String[] {"PowderBlue", "B0E0E6"});
        colorList.add(new String[] {"LightSteelBlue", "B0C4DE"});
        colorList.add(new String[] {"PaleTurquoise", "AFEEEE"});
        colorList.add(new String[] {"GreenYellow", "ADFF2F"});
        colorList.add(new String[] {"LightBlue", "ADD8E6"});
        colorList.add(new String[] {"DarkGray", "A9A9A9"});
        colorList.add(new String[] {"Brown", "A52A2A"});
        colorList.add(new String[] {"Sienna", "A0522D"});
        colorList.add(new String[] {"YellowGreen", "9ACD32"});
        colorList.add(new String[] {"DarkOrchid", "9932CC"});
        colorList.add(new String[] {"PaleGreen", "98FB98"});
        colorList.add(new String[] {"DarkViolet", "9400D3"});
        colorList.add(new String[] {"MediumPurple", "9370DB"});
        colorList.add(new String[] {"LightGreen", "90EE90"});
        colorList.add(new String[] {"DarkSeaGreen", "8FBC8F"});
        colorList.add(new String[] {"SaddleBrown", "8B4513"});
        colorList.add(new String[] {"DarkMagenta", "8B008B"});
        colorList.add(new String[] {"DarkRed", "8B0000"});
        colorList.add(new String[] {"BlueViolet", "8A2BE2"});
        colorList.add(new String[] {"LightSkyBlue", "87CEFA"});
        colorList.add(new String[] {"SkyBlue", "87CEEB"});
        // Equal channel values give a neutral gray. Here 80 hex, which is 128, is used for red,
        // green and blue, placing it between Silver ("C0C0C0") above and DimGray ("696969") below.
        colorList.add(new String[] {"Gray", "808080"});
        colorList.add(new String[] {"Olive", "808000"});
        colorList.add(new String[] {"Purple", "800080"});
        colorList.add(new String[] {"Maroon", "800000"});
        colorList.add(new String[] {"Aquamarine", "7FFFD4"});
        colorList.add(new String[] {"Chartreuse", "7FFF00"});
        colorList.add(new String[] {"LawnGreen", "7CFC00"});
        colorList.add(new String[] {"MediumSlateBlue", "7B68EE"});
        colorList.add(new String[] {"LightSlateGray", "778899"});
        colorList.add(new String[] {"SlateGray", "708090"});
        colorList.add(new String[] {"OliveDrab", "6B8E23"});
        colorList.add(new String[] {"SlateBlue", "6A5ACD"});
        colorList.add(new String[] {"DimGray", "696969"});
        colorList.add(new String[] {"MediumAquamarine", "66CDAA"});
        colorList.add(new String[] {"CornflowerBlue", "6495ED"});
        colorList.add(new String[] {"CadetBlue", "5F9EA0"});
        colorList.add(new String[] {"DarkOliveGreen", "556B2F"});
        colorList.add(new String[] {"Indigo", "4B0082"});
        colorList.add(new String[] {"MediumTurquoise", "48D1CC"});
        colorList.add(new String[] {"DarkSlateBlue", "483D8B"});
        colorList.add(new String[] {"SteelBlue", "4682B4"});
        colorList.add(new String[] {"RoyalBlue", "4169E1"});
        colorList.add(new String[] {"Turquoise", "40E0D0"});
        colorList.add(new String[] {"MediumSeaGreen", "3CB371"});
        colorList.add(new String[] {"LimeGreen", "32CD32"});
        colorList.add(new String[] {"DarkSlateGray", "2F4F4F"});
        colorList.add(new String[] {"SeaGreen", "2E8B57"});
        colorList.add(new String[] {"ForestGreen", "228B22"});
        colorList.add(new String[] {"LightSeaGreen", "20B2AA"});
        colorList.add(new String[] {"DodgerBlue", "1E90FF"});
        colorList.add(new String[] {"MidnightBlue", "191970"});
        // Aqua and Cyan share the value "00FFFF", the second duplicated value in the list.
        // Counting both pairs, the 140 entries hold 138 distinct colors.
        colorList.add(new String[] {"Aqua", "00FFFF"});
        colorList.add(new String[] {"Cyan", "00FFFF"});
        colorList.add(new String[] {"SpringGreen", "00FF7F"});
        colorList.add(new String[] {"Lime", "00FF00"});
        colorList.add(new String[] {"MediumSpringGreen", "00FA9A"});
        colorList.add(new String[] {"DarkTurquoise", "00CED1"});
        colorList.add(new String[] {"DeepSkyBlue", "00BFFF"});
        colorList.add(new String[] {"DarkCyan", "008B8B"});
        colorList.add(new String[] {"Teal", "008080"});
        colorList.add(new String[] {"Green", "008000"});
        colorList.add(new String[] {"DarkGreen", "006400"});
        colorList.add(new String[] {"Blue", "0000FF"});
        colorList.add(new String[] {"MediumBlue", "0000CD"});
        colorList.add(new String[] {"DarkBlue", "00008B"});
        colorList.add(new String[] {"Navy", "000080"});
        // Black, "000000", is the lowest possible value, so it closes the descending order. A new
        // entry goes wherever its hex value fits if that ordering is to be kept.
        colorList.add(new String[] {"Black", "000000"});
	// The caller receives the same object that colorList now points to, not a copy. It holds all
	// 140 entries built above.
	return colorList;
    }
}
