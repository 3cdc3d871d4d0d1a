/*
 * Builds a fixed lookup table of 140 color names, each paired with a six-digit hexadecimal code,
 * and stores it in a shared static list that the single factory method fills and returns. The
 * field starts as null, so callers must call createList before reading colorList directly. Each
 * call discards the previous list and builds a new one in the same alphabetical order.
 */
package com.bravitec.colorsafe;

import java.util.ArrayList;

/**
 * Holds no instance state; all data lives in the static field, so every instance and every caller
 * shares the list made by the most recent createList call.
 */
public 	class 	NamedColors implements IPalette {

	/**
	 * Package-private and static: null until createList runs, then the most recently built list; a
	 * later createList call replaces it with a new list, so edits made through this field do not
	 * carry over.
	 */
	static ArrayList<String[]> colorList;

	/**
	 * Returns the very list object it just stored in colorList rather than a copy, so adding to or
	 * removing from the returned list also changes what colorList holds until the next call.
	 */
	public static ArrayList<String[]> createList () {

		// create the list
		colorList = new ArrayList<String[]>();


		// Each entry is a two-element array: index 0 is the lowercase name and index 1 the
		// uppercase hex code with no leading '#'. Entries are added in ascending order of name, so
		// list index order matches sorted name order. Read as three two-digit channels, F0F8FF
		// gives 240, 248 and 255.
		colorList.add(new String[] {"aliceblue", "F0F8FF"}); 
		colorList.add(new String[] {"antiquewhite", "FAEBD7"}); 
		// aqua and cyan share 00FFFF, so looking a name up by hex code has two answers; a
		// first-match search in list order returns aqua.
		colorList.add(new String[] {"aqua", "00FFFF"}); 
		colorList.add(new String[] {"aquamarine", "7FFFD4"}); 
		colorList.add(new String[] {"azure", "F0FFFF"}); 
		colorList.add(new String[] {"beige", "F5F5DC"}); 
		colorList.add(new String[] {"bisque", "FFE4C4"}); 
		colorList.add(new String[] {"black", "000000"}); 
		colorList.add(new String[] {"blanchedalmond", "FFEBCD"}); 
		colorList.add(new String[] {"blue", "0000FF"}); 
		colorList.add(new String[] {"blueviolet", "8A2BE2"}); 
		colorList.add(new String[] {"brown", "A52A2A"}); 
		colorList.add(new String[] {"burlywood", "DEB887"}); 
		colorList.add(new String[] {"cadetblue", "5F9EA0"}); 
		colorList.add(new String[] {"chartreuse", "7FFF00"}); 
		colorList.add(new String[] {"chocolate", "D2691E"}); 
		colorList.add(new String[] {"coral", "FF7F50"}); 
		colorList.add(new String[] {"cornflowerblue", "6495ED"}); 
		colorList.add(new String[] {"cornsilk", "FFF8DC"}); 
		colorList.add(new String[] {"crimson", "DC143C"}); 
		colorList.add(new String[] {"cyan", "00FFFF"}); 
		colorList.add(new String[] {"darkblue", "00008B"}); 
		colorList.add(new String[] {"darkcyan", "008B8B"}); 
		colorList.add(new String[] {"darkgoldenrod", "B8860B"}); 
		colorList.add(new String[] {"darkgray", "A9A9A9"}); 
		colorList.add(new String[] {"darkgreen", "006400"}); 
		colorList.add(new String[] {"darkkhaki", "BDB76B"}); 
		colorList.add(new String[] {"darkmagenta", "8B008B"}); 
		colorList.add(new String[] {"darkolivegreen", "556B2F"}); 
		colorList.add(new String[] {"darkorange", "FF8C00"}); 
		colorList.add(new String[] {"darkorchid", "9932CC"}); 
		colorList.add(new String[] {"darkred", "8B0000"}); 
		colorList.add(new String[] {"darksalmon", "E9967A"}); 
		colorList.add(new String[] {"darkseagreen", "8FBC8F"}); 
		colorList.add(new String[] {"darkslateblue", "483D8B"}); 
		colorList.add(new String[] {"darkslategray", "2F4F4F"}); 
		colorList.add(new String[] {"darkturquoise", "00CED1"}); 
		colorList.add(new String[] {"darkviolet", "9400D3"}); 
		colorList.add(new String[] {"deeppink", "FF1493"}); 
		colorList.add(new String[] {"deepskyblue", "00BFFF"}); 
		colorList.add(new String[] {"dimgray", "696969"}); 
		colorList.add(new String[] {"dodgerblue", "1E90FF"}); 
		colorList.add(new String[] {"firebrick", "B22222"}); 
		colorList.add(new String[] {"floralwhite", "FFFAF0"}); 
		colorList.add(new String[] {"forestgreen", "228B22"}); 
		// fuchsia and magenta share FF00FF; a first-match search by hex code stops at fuchsia.
		colorList.add(new String[] {"fuchsia", "FF00FF"}); 
		colorList.add(new String[] {"gainsboro", "DCDCDC"}); 
		colorList.add(new String[] {"ghostwhite", "F8F8FF"}); 
		colorList.add(new String[] {"gold", "FFD700"}); 
		colorList.add(new String[] {"goldenrod", "DAA520"}); 
		// gray is spelled with an a here and in darkgray, dimgray, slategray and lightslategray,
		// but not in lightgrey, so a name lookup must use each spelling exactly as listed.
		colorList.add(new String[] {"gray", "808080"}); 
		colorList.add(new String[] {"green", "008000"}); 
		colorList.add(new String[] {"greenyellow", "ADFF2F"}); 
		colorList.add(new String[] {"honeydew", "F0FFF0"}); 
		colorList.add(new String[] {"hotpink", "FF69B4"}); 
		colorList.add(new String[] {"indianred", "CD5C5C"}); 
		colorList.add(new String[] {"indigo", "4B0082"}); 
		colorList.add(new String[] {"ivory", "FFFFF0"}); 
		colorList.add(new String[] {"khaki", "F0E68C"}); 
		colorList.add(new String[] {"lavender", "E6E6FA"}); 
		colorList.add(new String[] {"lavenderblush", "FFF0F5"}); 
		colorList.add(new String[] {"lawngreen", "7CFC00"}); 
		colorList.add(new String[] {"lemonchiffon", "FFFACD"}); 
		colorList.add(new String[] {"lightblue", "ADD8E6"}); 
		colorList.add(new String[] {"lightcoral", "F08080"}); 
		colorList.add(new String[] {"lightcyan", "E0FFFF"}); 
		colorList.add(new String[] {"lightgoldenrodyellow", "FAFAD2"}); 
		colorList.add(new String[] {"lightgreen", "90EE90"}); 
		// The only name spelled grey; a search for lightgray finds no entry.
		colorList.add(new String[] {"lightgrey", "D3D3D3"}); 
		colorList.add(new String[] {"lightpink", "FFB6C1"}); 
		colorList.add(new String[] {"lightsalmon", "FFA07A"}); 
		colorList.add(new String[] {"lightseagreen", "20B2AA"}); 
		colorList.add(new String[] {"lightskyblue", "87CEFA"}); 
		colorList.add(new String[] {"lightslategray", "778899"}); 
		colorList.add(new String[] {"lightsteelblue", "B0C4DE"}); 
		colorList.add(new String[] {"lightyellow", "FFFFE0"}); 
		colorList.add(new String[] {"lime", "00FF00"}); 
		colorList.add(new String[] {"limegreen", "32CD32"}); 
		colorList.add(new String[] {"linen", "FAF0E6"}); 
		colorList.add(new String[] {"magenta", "FF00FF"}); 
		colorList.add(new String[] {"maroon", "800000"}); 
		colorList.add(new String[] {"mediumaquamarine", "66CDAA"}); 
		colorList.add(new String[] {"mediumblue", "0000CD"}); 
		colorList.add(new String[] {"mediumorchid", "BA55D3"}); 
		colorList.add(new String[] {"mediumpurple", "9370DB"}); 
		colorList.add(new String[] {"mediumseagreen", "3CB371"}); 
		colorList.add(new String[] {"mediumslateblue", "7B68EE"}); 
		colorList.add(new String[] {"mediumspringgreen", "00FA9A"}); 
		colorList.add(new String[] {"mediumturquoise", "48D1CC"}); 
		colorList.add(new String[] {"mediumvioletred", "C71585"}); 
		colorList.add(new String[] {"midnightblue", "191970"}); 
		colorList.add(new String[] {"mintcream", "F5FFFA"}); 
		colorList.add(new String[] {"mistyrose", "FFE4E1"}); 
		colorList.add(new String[] {"moccasin", "FFE4B5"}); 
		colorList.add(new String[] {"navajowhite", "FFDEAD"}); 
		colorList.add(new String[] {"navy", "000080"}); 
		colorList.add(new String[] {"oldlace", "FDF5E6"}); 
		colorList.add(new String[] {"olive", "808000"}); 
		colorList.add(new String[] {"olivedrab", "6B8E23"}); 
		colorList.add(new String[] {"orange", "FFA500"}); 
		colorList.add(new String[] {"orangered", "FF4500"}); 
		colorList.add(new String[] {"orchid", "DA70D6"}); 
		colorList.add(new String[] {"palegoldenrod", "EEE8AA"}); 
		colorList.add(new String[] {"palegreen", "98FB98"}); 
		colorList.add(new String[] {"paleturquoise", "AFEEEE"}); 
		colorList.add(new String[] {"palevioletred", "DB7093"}); 
		colorList.add(new String[] {"papayawhip", "FFEFD5"}); 
		colorList.add(new String[] {"peachpuff", "FFDAB9"}); 
		colorList.add(new String[] {"peru", "CD853F"}); 
		colorList.add(new String[] {"pink", "FFC0CB"}); 
		colorList.add(new String[] {"plum", "DDA0DD"}); 
		colorList.add(new String[] {"powderblue", "B0E0E6"}); 
		colorList.add(new String[] {"purple", "800080"}); 
		// Worked split: FF0000 gives FF, 00, 00, that is 255, 0 and 0, so only the first channel
		// is nonzero.
		colorList.add(new String[] {"red", "FF0000"}); 
		colorList.add(new String[] {"rosybrown", "BC8F8F"}); 
		colorList.add(new String[] {"royalblue", "4169E1"}); 
		colorList.add(new String[] {"saddlebrown", "8B4513"}); 
		colorList.add(new String[] {"salmon", "FA8072"}); 
		colorList.add(new String[] {"sandybrown", "F4A460"}); 
		colorList.add(new String[] {"seagreen", "2E8B57"}); 
		colorList.add(new String[] {"seashell", "FFF5EE"}); 
		colorList.add(new String[] {"sienna", "A0522D"}); 
		colorList.add(new String[] {"silver", "C0C0C0"}); 
		colorList.add(new String[] {"skyblue", "87CEEB"}); 
		colorList.add(new String[] {"slateblue", "6A5ACD"}); 
		colorList.add(new String[] {"slategray", "708090"}); 
		colorList.add(new String[] {"snow", "FFFAFA"}); 
		colorList.add(new String[] {"springgreen", "00FF7F"}); 
		colorList.add(new String[] {"steelblue", "4682B4"}); 
		colorList.add(new String[] {"tan", "D2B48C"}); 
		colorList.add(new String[] {"teal", "008080"}); 
		colorList.add(new String[] {"thistle", "D8BFD8"}); 
		colorList.add(new String[] {"tomato", "FF6347"}); 
		colorList.add(new String[] {"turquoise", "40E0D0"}); 
		colorList.add(new String[] {"violet", "EE82EE"}); 
		colorList.add(new String[] {"wheat", "F5DEB3"}); 
		// white comes before whitesmoke, as blue comes before blueviolet, because a name that is a
		// prefix of another sorts first in plain string order.
		colorList.add(new String[] {"white", "FFFFFF"}); 
		colorList.add(new String[] {"whitesmoke", "F5F5F5"}); 
		colorList.add(new String[] {"yellow", "FFFF00"}); 
		// The last entry; with aliceblue first, the list holds 140 entries at indexes 0 to 139.
		colorList.add(new String[] {"yellowgreen", "9ACD32"}); 

		// pass back the list
		return colorList;
	}
}
