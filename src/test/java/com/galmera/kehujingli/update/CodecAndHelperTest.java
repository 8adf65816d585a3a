/*
 * Pins down Base64Codec and two AppHelper helpers by their results. Encoding pads the last group
 * and puts a space after every fifteen four-character groups. Decoding skips whitespace, stops at
 * padding and refuses a bad character. isNumeric rejects letters, spaces, CJK text and the empty
 * string, and formatMonthOffset counts months from the current one.
 */
package com.galmera.kehujingli.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

public class CodecAndHelperTest {

	private static String encode(String text) {
		return Base64Codec.encode(text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void encodePadsTheLastGroupAndSpacesEveryFifteen() {
		assertEquals("TQ==", encode("M"));
		assertEquals("TWE=", encode("Ma"));
		assertEquals("TWFu", encode("Man"));
		assertEquals("", encode(""));
		String sixteenGroups = Base64Codec.encode(new byte[48]);
		// 48 zero bytes make sixteen groups of AAAA: the first fifteen give 60 characters, then
		// comes a space, then the sixteenth group.
		assertEquals(new String(new char[60]).replace('\0', 'A') + " AAAA", sixteenGroups);
	}

	@Test
	public void decodeSkipsWhitespaceBetweenGroupsAndStopsAtPadding() {
		assertEquals("ManManM", new String(Base64Codec.decode(" TWFu TWFu\nTQ=="), StandardCharsets.UTF_8));
		assertEquals("Ma", new String(Base64Codec.decode("TWE="), StandardCharsets.UTF_8));
		byte[] data = new byte[100];
		for (int i = 0; i < data.length; i++) {
			// Multiplying by 37 and truncating to a byte spreads the values across the byte range,
			// negatives included, for the round trip.
			data[i] = (byte) (i * 37);
		}
		assertEquals(java.util.Arrays.toString(data), java.util.Arrays.toString(Base64Codec.decode(Base64Codec.encode(data))));
	}

	@Test
	public void decodeRefusesABadCharacter() {
		try {
			Base64Codec.decode("TW#u");
			throw new AssertionError("decoded");
		} catch (RuntimeException e) {
			assertEquals("unexpected code: #", e.getMessage());
		}
	}

	@Test
	public void isNumericTakesDigitsOnly() {
		assertTrue(AppHelper.isNumeric("2001001"));
		assertFalse(AppHelper.isNumeric("2001a01"));
		assertFalse(AppHelper.isNumeric(" 2001"));
		assertFalse(AppHelper.isNumeric(""));
		assertFalse(AppHelper.isNumeric("蓝海"));
	}

	@Test
	public void formatMonthOffsetCountsBackFromThisMonth() {
		DateTimeFormatter months = DateTimeFormatter.ofPattern("yyyyMM");
		assertEquals(YearMonth.now().minusMonths(1).format(months), AppHelper.formatMonthOffset(-1, "yyyyMM"));
		assertEquals(YearMonth.now().minusMonths(13).format(months), AppHelper.formatMonthOffset(-13, "yyyyMM"));
		assertEquals(YearMonth.now().format(DateTimeFormatter.ofPattern("yyyy-MM")), AppHelper.formatMonthOffset(0, "yyyy-MM"));
	}
}
