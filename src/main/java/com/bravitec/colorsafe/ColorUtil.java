package com.bravitec.colorsafe;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.StringTokenizer;

/**
 * Static colour helpers (luminance is the only instance method). Components are ints in 0-255
 * unless a method says [0..1].
 */
public class ColorUtil {
	
	/**Converts RGB color values (in the range of 0 to 255) to a hex string.
	 * <strong>Example</strong> <pre>
	 * Color color = new Color(204, 51, 0);
	 * int red = color.getRed();
	 * int green = color.getGreen();
	 * int blue = color.getBlue();
	 * String colorSafeEquivalent = RGBtoHEX(red, green, blue);
	 * System.out.println(colorSafeEquivalent);
	 * </pre>
	 * @param red int in range of 0 - 255.
	 * @param green int in range of 0 - 255.
	 * @param blue int in range of 0 - 255.
	 * @return String setting the hex value equivalent to the submitted RGB.
	 */
	public static String RGBtoHEX(int red, int green, int blue){
		// Each component becomes two digits: value/16 gives the high digit and value%16 the low
		// one. Example (204, 51, 0): 204 gives C and C, 51 gives 3 and 3, and 0 gives 0 and 0, so
		// the result is "CC3300". A component outside 0-255 indexes past this table and throws
		// ArrayIndexOutOfBoundsException.
		String[] hex = {"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E","F"};
		String first = hex[red/16];
		String second = hex[red%16];
		String third = hex[green/16];
		String fourth = hex[green%16];
		String fifth = hex[blue/16];
		String sixth = hex[blue%16];
		String colorSafeEquivalent = first + second + third + fourth + fifth + sixth;		
		return colorSafeEquivalent;		
	}//end:RGBtoHEX
	
	/**Validates range of hex value string.
	 * @param hexString - hex value String
	 * @return boolean - indicates if is valid.
	 */	
	public static boolean isValidHex(String hexString) {
		boolean isValidHex = false;
		// Only upper-case digits are listed, but lower-case input still passes because
		// isValidString upper-cases the value first.
		String valid_chars = "0123456789ABCDEF";
		isValidHex = isValidString(hexString, valid_chars);
		return isValidHex;
	}//end:isValidHex
	
	
	
	/**Evaluates string against valid character string - true if all characters in the string are found in the valid characters string.
	 * @param value String to be evaluated.
	 * @param validChars String of valid characters (case must match to be valid).
	 * @return boolean indicating if or if not string is valid.
	 */
	public static boolean isValidString(String value, String validChars) {
		// total counts every match, so validChars must not repeat a character. Its letters must be
		// upper case to match the upper-cased value.
		int total = 0;
		boolean isValidString = false;
		if (value.length() > 0 || value != null) { 
			value = value.toUpperCase();				
			char[] c = value.toCharArray();
			char[] compare = validChars.toCharArray();
			for (int i = 0; i < c.length; i++) {
				for (int j = 0; j < compare.length; j++) {
					if (c[i] == compare[j]) {
						total++;
					}
				}
			}		
			// An empty value has zero characters and zero matches, so it counts as valid.
			if (total == c.length) {
				isValidString = true;
			}
		}		
		return isValidString;
	}//end:isValidString
	
	/**Prepares RGB integer values from submitted hexadecimal string value.
	 * @param colorHex - hex string
	 * @return Color object or null if valid hex string not submitted.
	 */
	public static Color getRGBColor(String colorHex) {
		Color c = null;
		int red = 0;
		int green = 0;
		int blue = 0;
		// A valid string of any length other than 3 or 6, including empty, gets parseHex's "00"
		// defaults and yields black rather than null.
		if (isValidHex(colorHex)) {
			try {
				String[] hexVals = parseHex(colorHex);
				red = Integer.parseInt(hexVals[0], 16);
				green = Integer.parseInt(hexVals[1], 16);
				blue = Integer.parseInt(hexVals[2], 16);	
				c = new Color(red, green, blue);
			} catch (NumberFormatException nfe) {
				
			}
		}
		return c;		
	}//end:getRGBColor
	
	/**Parses a hexidecimal string value to an array of 3 strings returns each pair or single hexidecimal value.
	 * @param hexString  - hexidecimal String
	 * @return String[] - array of 3 hexidecimal Strings.
	 */
	public static String[] parseHex(String hexString) {
		String red = "00";
		String green = "00";
		String blue = "00";
		// The array starts with "00" defaults, so lengths other than 3 or 6 give three "00"
		// components.
		String[] hexArray = {red, green, blue};
		int hexLen = hexString.length();
		// Three-digit shorthand doubles each digit: "F0A" becomes "FF", "00" and "AA".
		if(hexLen == 3) {
			red = hexString.substring(0,1);
			red = red + red;
			green = hexString.substring(1,2);
			green = green + green;
			blue = hexString.substring(2,3);
			blue = blue + blue;
		} else if (hexLen == 6) {
			red = hexString.substring(0,2);
			green = hexString.substring(2,4);
			blue = hexString.substring(4,6);
		}
		hexArray[0] = red;
		hexArray[1] = green;
		hexArray[2] = blue;
		return hexArray;
	}//end:parseHex
	
	/**Converts a hex string to its RGB components scaled to the range [0..1] and rounded to three decimals.
	 * An invalid hex string yields black.
	 */
	public static double[] hexToFloatArray(String hexString) {
		hexString = (isValidHex(hexString)) ? hexString : "000"; 
		// parseHex doubles three-digit shorthand to six digits, read as one packed RRGGBB integer.
		// Example "CC3300": 0xCC gives 204/255 = 0.8, 0x33 gives 51/255 = 0.2, and 0x00 gives 0.
		Integer i = Integer.parseInt(String.join("", parseHex(hexString)), 16);
		double r = (i >> 16) & 0xFF;
		double g = (i >> 8) & 0xFF;
		double b = i & 0xFF;
		r = roundThreeDecimals(r/255);
		g = roundThreeDecimals(g/255);
		b = roundThreeDecimals(b/255);
		double[] rgbFloat = {r, g, b};
		return rgbFloat;
	}//end:hexToFloatArray
	
	public static int[] rgbFloatToUInt(double r, double g, double b) {
		int red = scaleToUInt(r);
		int green = scaleToUInt(g);
		int blue = scaleToUInt(b);
		int[] rgbUint = {red, green, blue};
		return rgbUint;		
	}	
	
	public static int scaleToUInt(double d) {
		// Inverse of the /255 scaling in hexToFloatArray, and the rounding absorbs the
		// three-decimal loss. 1/255 is stored as 0.004, and 0.004 * 255 = 1.02 rounds back to 1.
		return (int)Math.round(d * 255);
	}
	
	public static double roundThreeDecimals(double d) {
	    // The pattern rounds half-even to at most three decimals, so 1/255 = 0.00392 becomes
	    // "0.004". The text follows the default locale, while Double.valueOf reads only '.' as the
	    // separator, so this needs a locale that writes '.'.
	    DecimalFormat threeDec = new DecimalFormat("#.###");
	    return Double.valueOf(threeDec.format(d));
	}
	
	/**Strips trailing '0' characters from the submitted string.
	 * @param number String to be trimmed.
	 * @return String without trailing zeros, or null if null was submitted.
	 */
	public static String removeTrailingZeros(String number)
	{
		if( number == null) {
			return null;
		}
		char[] value = number.toCharArray();
		int len = number.length();
		// walk back from the end past every '0'
		while(--len >= 0 && value[len] == '0') {
		}
		// len is still the last index only when no '0' was stripped, and then the same string is
		// returned. Example: "1.500" gives "1.5". An all-zero string such as "000" ends with len
		// -1 and gives "".
		if (len == number.length() - 1) {
			return number;
		} else {
			return number.substring(0, len + 1);
		}
	}//end:removeTrailingZeros
	
	/**Prepares RGB integer values as a Color object from submitted String values.
	 * @param redValue - "red" value as String
	 * @param greenValue - "green" value as String
	 * @param blueValue - "blue" value as String
	 * @return Color object or null if invalid values were submitted.
	 */
	public static Color getRGBColor (String redValue, String greenValue, String blueValue) {
		Color c = null;
		int red, green, blue;
		try {
			// An empty component counts as 0 and a non-numeric one returns null. A number outside
			// 0-255 makes the Color constructor throw IllegalArgumentException, which is not
			// caught here.
			red = (redValue.length() != 0) ? Integer.parseInt(redValue) : 0;
			green = (greenValue.length() != 0) ?  Integer.parseInt(greenValue) : 0;
			blue = (blueValue.length() != 0) ? Integer.parseInt(blueValue) : 0;
			c = new Color(red, green, blue);
		} catch (NumberFormatException nfe) {
			
		}
		return c;
	}//end:getRGBColor
	
	
	/**Determines if a hexidecimal string value is indicative of a valid web-safe hexidecimal color. 
	 * 	The submitted String is assumed to be a 6 character hexidecimal string.
	 * 	Components are parsed to a 0-255 range and compared to the 216 web-safe colors.
	 * @param hexString String of 6 hexidecimal-specific characters.
	 * @return boolean indicating if color is web-safe or not.
	 */
	public static boolean isColorSafe(String hexString) {		
		boolean sameSafeHex = false;
		// Only six-digit strings are checked, so three-digit shorthand always returns false.
		if (hexString.length() == 6) {
			if(isValidHex(hexString)) {
				String r = hexString.substring(0,2);
				String g = hexString.substring(2,4);
				String b = hexString.substring(4,6);
				int red = HEXtoRGB(r);
				int green = HEXtoRGB(g);
				int blue = HEXtoRGB(b);
				// Web-safe components are multiples of 51 (0, 51, 102, 153, 204, 255, hex 00, 33,
				// 66, 99, CC, FF). Six levels cubed gives the 216 colours.
				sameSafeHex = (red%51 == 0 && green%51 == 0 && blue%51 == 0) ? true : false;
			}
		} 		
		return sameSafeHex;
	}//end:isColorSafe
	
	/**Prepares an array of RGB values from a hexidecimal string value. The hexidecimal string is parsed into component values.
	 * 	These integer values are set as elements of a 3 element array.
   	 * @param hexString String of 3 or 6 hexidecimal-specific characters.
	 * @return int[] - array of 3 integers representing RGB values in the 0-255 range.
	 */
	public static int[] buildRGBarray(String hexString) {			
		int[] rgb = new int[3];
		int red = 0;
		int green = 0;
		int blue = 0;
		String[] hexArray = new String[3];
		String r = "";
		String g = "";
		String b = "";
		String[] parsedHex = parseHex(hexString);
		r = parsedHex[0];
		g = parsedHex[1];
		b = parsedHex[2];
		// A component whose digits do not parse becomes 0 through HEXtoRGB.
		red = HEXtoRGB(r);
		green = HEXtoRGB(g);
		blue = HEXtoRGB(b);
		rgb[0] = red;
		rgb[1] = green;
		rgb[2] = blue;
		return rgb;		
	}//end:buildRGBarray

	/**Prepares an array of RGB values indicative of a near color safe color based on the submitted non color safe RGB values.
   	 * If the submitted RGB values are color safe - they are returned as submitted.
   	 * If the submitted RGB values are not color safe - they are adjusted to be the nearest color safe values.
  	 * @param rgb Array of integer values assumed to be in an RGB order of red, green, blue and having non color safe hex values in the 0-255 range.
	 * @return int[] - array of 3 integers representing RGB values in the 0-255 range indicating nearest color safe color.
	 */	
	public static int[] nearestSafeColor(int[] rgb) {
		int[] RGBsafe = new int[3];
		// rgb may hold at most three elements, the size of RGBsafe. Values must lie in 0-255. 255
		// passes the modulus test, but a larger non-multiple of 51 matches no case and stays 0.
		for (int i = 0; i < rgb.length; i++) {
			// rgb[i] / 51 picks the band between two safe levels. Each case splits the band at its
			// midpoint (n*51 + 25.5), so 25 goes to 0 and 26 to 51. Because 51 is odd, no value
			// sits exactly halfway. Example: 130 is in band 2 and is at least 128, so it becomes
			// 153.
			int band = rgb[i] / 51;
			if (rgb[i] % 51 == 0 ) {
				RGBsafe[i] = rgb[i];
			} else {
				switch(band) {
					case 0: 
						if(rgb[i] < 26) {
							RGBsafe[i] = 0;
						} else {
							RGBsafe[i] = 51;
						}			
						break;
					case 1: 
						if(rgb[i] < 77) {
							RGBsafe[i] = 51;
						} else {
							RGBsafe[i] = 102;
						}	
						break;
					case 2: 
						if(rgb[i] < 128) {
							RGBsafe[i] = 102;
						} else {
							RGBsafe[i] = 153;
						}		
						break;
					case 3: 
						if(rgb[i] < 179) {
							RGBsafe[i] = 153;
						} else {
							RGBsafe[i] = 204;
						}	
						break;
					case 4: 
						if(rgb[i] < 230) {
							RGBsafe[i] = 204;
						} else {
							RGBsafe[i] = 255;
						}	
						break;			
				}	
			}
		}
		return RGBsafe;
	}//end:nearestSafeColor
	
	/**Prepares CYMK values based on submitted component RGB values.
   	 * @param rgbRed int 0-255 value indicating color component red.
   	 * @param rgbGreen int 0-255 value indicating color component green.
   	 * @param rgbBlue int 0-255 value indicating color component blue.
	 * @return int[] - array of 4 integers representing CYMK values in the 0-255 range.
	 */	
	public static int[] rgbToCMYK(int rgbRed, int rgbGreen, int rgbBlue) {
		int cyan, yellow, magenta, black;
		int[] cmyk = new int[4];
		cyan = 255 - rgbRed;
		yellow = 255 - rgbBlue;
		magenta = 255 - rgbGreen;
		// Black is the part shared by the three inverted components. Subtracting it leaves at
		// least one of cyan, yellow and magenta at 0.
		black = Math.min(cyan, Math.min(yellow, magenta));
		cyan -= black;
		yellow -= black;
		magenta -= black;
		// The array order is cyan, yellow, magenta, black, the same order that cmykAsPercent and
		// cmykToRGB take. Example (204, 51, 0): inverted 51, 255, 204, black 51, giving 0, 204,
		// 153, 51.
		cmyk[0] = cyan;
		cmyk[1] = yellow;
		cmyk[2] = magenta;		
		cmyk[3] = black;	
		return cmyk;
	}//end: rgbToCMYK
	
	/**Parses a specially formatted AWT Color string submitted value to prepare a color int array. 
   	 * @param AWTcolor Color object.
	 * @return int[] - array of 3 integers representing RGB values in the 0-255 range.
	 */	
	public static int[] parseAWTColor(Color AWTcolor) {
		// Relies on Color.toString producing "java.awt.Color[r=204,g=51,b=0]". The first 15
		// characters are "java.awt.Color[", the last is "]", and each token drops a two-character
		// prefix such as "r=". toString uses the runtime class name, so a Color subclass shifts
		// these offsets.
		StringBuffer sbColor = new StringBuffer(AWTcolor.toString());
		sbColor.delete(0,15);		
		sbColor.deleteCharAt(sbColor.length() - 1);
		String strColor = sbColor.toString();		
		StringTokenizer stColor = new StringTokenizer(strColor, ",");
		StringBuffer[] sbValueArray = new StringBuffer[3];
		String[] valueArray = new String[3];
		int[] intValueArray = new int[3];
		String strValue;
		int i = 0;
		while(stColor.hasMoreTokens()) {
			// A token that fails to parse leaves i unchanged, so the next token takes its slot.
			try {
				valueArray[i] = stColor.nextToken(",");
				sbValueArray[i] = new StringBuffer(valueArray[i]);
				sbValueArray[i].delete(0,2);
				strValue = sbValueArray[i].toString();
				intValueArray[i] = Integer.parseInt(strValue);
				i++;
			} catch (java.lang.NumberFormatException e) {
				
			}
		}	
		return intValueArray;
	}//end: parseAWTColor
	
	/**Returns percent of CYMK values based on submitted component CYMK values.
   	 * @param cyan - 0-255 value indicating color component cyan.
   	 * @param yellow - 0-255  value indicating color component yellow.
   	 * @param magenta - 0-255 value indicating color component magenta.
   	 * @param black - 0-255 value indicating color component black.
	 * @return double[] - array of 4 doubles representing CYMK values in a 0-100 percent value range.
	 */	
	public static double[] cmykAsPercent(int cyan, int yellow, int magenta, int black) {
		double convertedCyan, convertedMagenta, convertedYellow, convertedBlack;
		double[] percentValues = new double[4] ;
		NumberFormat decFormat = NumberFormat.getInstance();
		// With no fraction digits, and values of at most 100 for 0-255 input, the locale-formatted
		// text stays a plain integer that parseDouble can read.
		decFormat.setMaximumFractionDigits(0);
		convertedCyan = Math.abs((cyan/255.0)*100);
		convertedYellow = Math.abs((yellow/255.0)*100);
		convertedMagenta = Math.abs((magenta/255.0)*100);
		convertedBlack = Math.abs((black/255.0)*100);
		// Rounds to a whole percent, and dividing by 100 then multiplying back keeps that value.
		// Example: 51 gives 20, 153 gives 60 and 204 gives 80. Math.abs makes negative inputs
		// positive.
		percentValues[0] = (Double.parseDouble(decFormat.format(convertedCyan))/100) * 100;
		percentValues[1] = (Double.parseDouble(decFormat.format(convertedYellow))/100) *100;
		percentValues[2] = (Double.parseDouble(decFormat.format(convertedMagenta))/100) *100;
		percentValues[3] = (Double.parseDouble(decFormat.format(convertedBlack))/100) *100;
		return percentValues;		
	}//end:cmykAsPercent
	
	/**Prepares RGB values based on submitted component CMYK values.
   	 * @param cyan - 0-255 value indicating color component cyan.
   	 * @param yellow - 0-255  value indicating color component yellow.
   	 * @param magenta - 0-255 value indicating color component magenta.
   	 * @param black - 0-255 value indicating color component black.
	 * @return int[] - array of 3 integers representing RGB values in the 0-255 range.
	 */	
	public static int[] cmykToRGB(int cyan, int yellow, int magenta, int black) {
		int[] rgb = new int[3];
		// Undoes rgbToCMYK: 0, 204, 153, 51 gives back 204, 51, 0.
		rgb[0] = 255 - (cyan + black);
		rgb[1] = 255 - (magenta + black);
		rgb[2] = 255 - (yellow + black);
		return rgb;
	}//end: cmykToRGB
	
	/**Prepares HSB values based on submitted component RGB values for display to user.
   	 * @param red int 0-255 value indicating color component red.
   	 * @param green int 0-255 value indicating color component green.
   	 * @param blue int 0-255 value indicating color component blue.
	 * @return String[] - array of 3 strings: hue in degrees (0-360), saturation and brightness as percent (0-100).
	 */	
	public static String[] getHSBvalues(int red, int green, int blue) {
		String[] hsb = {"","",""};
		float[] hsbFloat = new float[3];
		// RGBtoHSB fills values in 0..1. They are scaled to degrees and percent, then truncated by
		// the int cast rather than rounded. Example (204, 51, 0) gives "15", "100", "80".
		Color.RGBtoHSB(red, green, blue, hsbFloat);
		hsbFloat[0] = hsbFloat[0] *  360;
		hsbFloat[1] = hsbFloat[1] *  100;
		hsbFloat[2] = hsbFloat[2] *  100;
		hsb[0] = String.valueOf((int)hsbFloat[0]);
		hsb[1] = String.valueOf((int)hsbFloat[1]);
		hsb[2] = String.valueOf((int)hsbFloat[2]);
		return hsb;		
	}//end: getHSBvalues
	
	/**Returns Color object based on final array of 3 RGB values.
	 * @param rgbArray int array of 3 RGB values in the 0-255 range.
	 * @return Color object of the nearest color safe color.
	 */
	public static Color getNearestSafeColor(int[] rgbArray) {		
		int[] colorSafeRGB = nearestSafeColor(rgbArray); 		
		Color nearestSafeColor = new Color(colorSafeRGB[0], colorSafeRGB[1], colorSafeRGB[2]);
		return nearestSafeColor;	
	}//end:getNearestSafeColor
	
	/**Converts a hexidecimal string value to an integer value.
	 * @param colorValue String of hexidecimal characters.
	 * @return int - RGB character value in a 0-255 range as an integer value.
	 */
	public static int HEXtoRGB(String colorValue) {
		int intValue = 0;
		try {
			// Any parse failure gives 0, and more than two digits can exceed 255.
			intValue = Integer.parseInt(colorValue, 16);
		} catch (NumberFormatException nfe) {
			
		}
		return intValue;
	}//end:HEXtoRGB
	
	/**Converts a String value to an integer value.
	 * @param redString String of integer characters.
	 * @return int - red character value in a 0-255 range as an integer value.
	 */	
	public static int getRed(String redString) { 
		int red = 0;
		try {
			// Non-numeric or empty text gives 0, and no 0-255 check is made. getGreen and getBlue
			// behave the same way.
			red = Integer.parseInt(redString);
		} catch (NumberFormatException nfe) {
			
		}
		return red;
	}//end:getRed
	
	/**Converts a String value to an integer value.
	 * @param greenString String of integer characters.
	 * @return int - green character value in a 0-255 range as an integer value.
	 */	
	public static int getGreen(String greenString) {
		int green = 0;
		try {
			green = Integer.parseInt(greenString);
		} catch (NumberFormatException nfe) {
			
		}
		return green;
	}//end:getGreen
	
	/**Converts a String value to an integer value.
	 * @param blueString String of integer characters.
	 * @return int - blue character value in a 0-255 range as an integer value.
	 */	
	public static int getBlue(String blueString) {
		int blue = 0;
		try {
			blue = Integer.parseInt(blueString);
		} catch (NumberFormatException nfe) {
			
		}
		return blue;
	}//end:getBlue
	
	/**Returns luminance of submitted color. Calculation based on 3 color RGB (additive primary colors) standard.
	 * @param red int in range of 0 - 255
	 * @param green int in range of 0 - 255
	 * @param blue int in range of 0 - 255
	 * @return int - weighted luminance rounded to the nearest integer.
	 */
	public int luminance (float red, float green, float blue) {
		// The weights sum to 1, so 0-255 inputs stay in 0-255. Example (204, 51, 0): 61.2 + 30.09
		// + 0 = 91.29, giving 91.
		return (int)Math.round(red*.3 + green*.59 + blue*0.11);		
	}
	
	/**
	* Converts an RGB color tuple (Red, Green and Blue) to an HSV color tuple (Hue, Saturation, Value).
	*
	* @param r Red component of color tuple in the range [0..1]
	* @param g Green component of color tuple in the range [0..1]
	* @param b Blue component of color tuple in the range [0..1]
	*
	* @return HSV color as a float array, or an empty array if all components are zero
	*/
	public static float[] RGBtoHSV(float r, float g, float b, float extra1, float extra2, float extra3) {
		float h, s, v;
		float[] hsv = new float[3];
		float cmin = Math.min(Math.min(r, g), b);
		float cmax = Math.max(Math.max(r, g), b);
		v = cmax;
		float cdelta = cmax-cmin;
		if (cmax != 0) {
			s = cdelta/cmax;
			// The hue sector depends on which component is largest: red spans -60 to 60 degrees
			// before wrapping, green 60 to 180, and blue 180 to 300. Example r 0.8, g 0.2, b 0: s
			// = 1 and h = 0.2/0.8 = 0.25, giving 15 degrees. A grey has no hue and gets 0.
			if (cdelta == 0) {
				h = 0;
			} else if (r == cmax) {
				h = (g-b) / cdelta;
			} else if (g == cmax) {
				h = 2 + (b-r) / cdelta;
			} else {
				h = 4 + (r-g) / cdelta;
			}
			h = h *  60;
			// Red-dominant colours with blue above green give a negative hue, and adding 360 keeps
			// it within 0..360.
			if (h < 0) {
				h = h + 360;
			}
			hsv[0] = h;
			hsv[1] = s;
			hsv[2] = v;
			return hsv;
		}
		s = 0;
		h = -1;
		return new float[0];
	} //end: RGBtoHSV
	
	/**
	* Converts an HSV color tuple to an RGB color tuple.
	* 
	* @param h Hue component of color in the range [0..360]
	* @param s Saturation component of color tuple in the range [0..1]
	* @param v Value component of color tuple in the range [0..1]
	*
	* @return RGB color as a float array; zero saturation gives the grey v, v, v
	*/
	public static float[] HSVtoRGB(float extra1, float extra2, float extra3, float h, float s, float v) {
		float[] rgb = new float[3];
		if (s == 0) {
			float r = v, g = v, b = v;
			return new float[] {r, g, b};
		}
		// Hue is split into six 60-degree sectors: i picks the sector and f the position within
		// it. p, q and t are the low, falling and rising channel values. Example h 15, s 1, v 0.8:
		// i is 0, f 0.25, p 0 and t 0.2, giving 0.8, 0.2, 0.
		h = h/60;
		int i = (int)Math.floor(h);
		float f = h - i;
		float p = v * (1 - s);
		float q = v * (1 - s * f);
		float t = v * (1 - s * (1 - f));
		float r, g, b;
		switch (i) {
		case 0: r = v; g = t; b = p;
		break;
		case 1: r = q; g = v; b = p;
		break;
		case 2: r = p; g = v; b = t;
		break;
		case 3: r = p; g = q; b = v;
		break;
		case 4: r = t; g = p; b = v;
		break;
		// The default branch covers sector 5 (300 to 360 degrees).
		default: r = v; g = p; b = q;
		}
		rgb[0] = r;
		rgb[1] = g;
		rgb[2] = b;
		return rgb;
		} //end: HSVtoRGB
	

}//end:ColorUtil
