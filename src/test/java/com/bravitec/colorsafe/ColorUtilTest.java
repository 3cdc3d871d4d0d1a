/*
 * Checks ColorUtil's conversions against fixed worked values: snapping to the safe grid of
 * multiples of 51, hex parsing and formatting, fractions of 255, CMYK, HSB and HSV. Doubles are
 * compared with a delta of 0, so the expected values also fix how each result is rounded.
 */
package com.bravitec.colorsafe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

/**
 * The colour rules that the jobs rest on.
 */
public class ColorUtilTest {

	@Test
	public void nearestSafeColourSplitsEachBandAtItsMiddle() {
		// Each pair brackets a split: 25 goes to 0 but 26 to 51, and 76 goes to 51 but 77 to 102.
		int[] in = { 0, 25, 26, 76, 77, 127, 128, 178, 179, 229, 230, 255 };
		int[] out = { 0, 0, 51, 51, 102, 102, 153, 153, 204, 204, 255, 255 };
		for (int i = 0; i < in.length; i++)
			assertEquals("" + in[i], out[i], ColorUtil.nearestSafeColor(new int[] { in[i], 0, 0 })[0]);
		// 200, 100 and 0 snap to 204, 102 and 0, which is CC6600.
		assertEquals(new Color(0xCC6600), ColorUtil.getNearestSafeColor(new int[] { 200, 100, 0 }));
		assertTrue(ColorUtil.isColorSafe("CC6600"));
		assertFalse(ColorUtil.isColorSafe("C86400"));
		assertFalse(ColorUtil.isColorSafe("F0A"));
	}

	@Test
	public void hexParsesThreeAndSixDigitsAndRejectsOthers() {
		assertArrayEquals(new String[] { "FF", "00", "AA" }, ColorUtil.parseHex("F0A"));
		assertArrayEquals(new String[] { "12", "AB", "3C" }, ColorUtil.parseHex("12AB3C"));
		assertArrayEquals(new int[] { 255, 0, 170 }, ColorUtil.buildRGBarray("F0A"));
		assertEquals(new Color(255, 0, 170), ColorUtil.getRGBColor("f0a"));
		assertNull(ColorUtil.getRGBColor("GG0"));
		assertFalse(ColorUtil.isValidHex("GG0"));
		assertTrue(ColorUtil.isValidHex("c86400"));
		assertEquals("C86400", ColorUtil.RGBtoHEX(200, 100, 0));
		// 0.8 is 204/255; 0.667 is 170/255 rounded to three places.
		assertArrayEquals(new double[] { 0.8, 0.2, 0 }, ColorUtil.hexToFloatArray("CC3300"), 0);
		assertArrayEquals(new double[] { 1, 0, 0.667 }, ColorUtil.hexToFloatArray("F0A"), 0);
		assertArrayEquals(new int[] { 204, 51, 0 }, ColorUtil.rgbFloatToUInt(0.8, 0.2, 0));
		assertArrayEquals(new int[] { 204, 51, 0 }, ColorUtil.parseAWTColor(new Color(204, 51, 0)));
	}

	@Test
	public void cmykAndHsbValues() {
		int[] cmyk = ColorUtil.rgbToCMYK(200, 100, 0);
		// Cyan, yellow, magenta, black: yellow comes from blue and magenta from green.
		assertArrayEquals(new int[] { 0, 200, 100, 55 }, cmyk);
		// Each value is a percentage of 255, rounded: 200 gives 78, 100 gives 39 and 55 gives 22.
		assertArrayEquals(new double[] { 0, 78, 39, 22 },
				ColorUtil.cmykAsPercent(cmyk[0], cmyk[1], cmyk[2], cmyk[3]), 0);
		assertArrayEquals(new int[] { 200, 100, 0 },
				ColorUtil.cmykToRGB(cmyk[0], cmyk[1], cmyk[2], cmyk[3]));
		// Hue 30 is 60 × (100 − 0)/(200 − 0), and brightness 78 is 200/255.
		assertArrayEquals(new String[] { "30", "100", "78" }, ColorUtil.getHSBvalues(200, 100, 0));
		assertEquals(91, new ColorUtil().luminance(204, 51, 0));
	}

	@Test
	public void hsvRoundTrip() {
		float[] hsv = ColorUtil.RGBtoHSV(0.8f, 0.2f, 0.6f, 0, 0, 0);
		// With max 0.8 and min 0.2, saturation is 0.6/0.8 = 0.75 and value is 0.8; hue is 60 ×
		// (0.2 − 0.6)/0.6 = −40, wrapped to 320.
		assertArrayEquals(new float[] { 320, 0.75f, 0.8f }, hsv, 1e-4f);
		assertArrayEquals(new float[] { 0.8f, 0.2f, 0.6f },
				ColorUtil.HSVtoRGB(0, 0, 0, hsv[0], hsv[1], hsv[2]), 1e-4f);
		// Pure black yields an empty array, not three values.
		assertEquals(0, ColorUtil.RGBtoHSV(0, 0, 0, 0, 0, 0).length);
		// A grey has no hue: hue 0, saturation 0, and back to the same grey.
		assertArrayEquals(new float[] { 0, 0, 0.5f }, ColorUtil.RGBtoHSV(0.5f, 0.5f, 0.5f, 0, 0, 0), 0);
		assertArrayEquals(new float[] { 0.5f, 0.5f, 0.5f }, ColorUtil.HSVtoRGB(0, 0, 0, 0, 0, 0.5f), 0);
	}
}
