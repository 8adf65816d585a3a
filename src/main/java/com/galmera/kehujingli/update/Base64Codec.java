/*
 * Encodes bytes to standard Base64 text with '=' padding and decodes it back. encode packs each
 * three bytes into a 24-bit value and emits four 6-bit characters, inserting a space after every
 * sixty output characters; decodeInto reverses this four characters at a time, skipping whitespace
 * between groups, and decode collects its output into a byte array.
 */
package com.galmera.kehujingli.update;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64Codec {
	
	private static final char[] BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.toCharArray();

	private static int charToValue(char code) {
		int value = 0;
		if (code >= 'A' && code <= 'Z') {
			value = code - 'A';
		} else if (code >= 'a' && code <= 'z') {
			value = 26 + code - 'a';
		} else if (code >= '0' && code <= '9') {
			value = 52 + code - '0';
		} else {
			switch (code) {
			case '+':
				value = 62;
				break;
			case '/':
				value = 63;
				break;
			// '=' counts as zero so a padded group can still be combined; decodeInto stops writing
			// before those zero bits would be used.
			case '=':
				value = 0;
				break;
			default:
				// Any other character, including a space inside a group, raises a
				// RuntimeException.
				throw new RuntimeException("unexpected code: " + code);
			}
		}
		return value;
	}
	
	public static String encode(byte[] data) {
		int l = data.length;

		StringBuffer out = new StringBuffer(l * 3 / 2);
		// The loop runs only while a full three-byte group remains; for empty input last is -3 and
		// the result is "".
		int last = l - 3;
		int i = 0;

		int lineCount = 0;
		while (i <= last) {
			int x = (data[i] & 0xFF) << 16 | (data[i + 1] & 0xFF) << 8
					| data[i + 2] & 0xFF;
			out.append(BASE64_ALPHABET[(x >> 18) & 0x3f]);
			out.append(BASE64_ALPHABET[(x >> 12) & 0x3f]);
			out.append(BASE64_ALPHABET[(x >> 6) & 0x3f]);
			out.append(BASE64_ALPHABET[x & 0x3f]);
			i += 3;
			// a space after every 15 groups
			if (lineCount >= 14) {
				out.append(" ");
				lineCount = 0;
			} else {
				lineCount++;
			}
		}
		// Two leftover bytes give three characters and one '=', so "Ma" becomes "TWE="; one
		// leftover byte gives two characters and "==".
		if (i == l - 2) {
			int x = (data[i] & 0xFF) << 16 | (data[i + 1] & 0xFF) << 8;
			out.append(BASE64_ALPHABET[(x >> 18) & 0x3f]);
			out.append(BASE64_ALPHABET[(x >> 12) & 0x3f]);
			out.append(BASE64_ALPHABET[(x >> 6) & 0x3f]);
			out.append("=");
		} else if (i == l - 1) {
			int x = (data[i] & 0xFF) << 16;
			out.append(BASE64_ALPHABET[(x >> 18) & 0x3f]);
			out.append(BASE64_ALPHABET[(x >> 12) & 0x3f]);
			out.append("==");
		}
		return out.toString();
	}

	private static void decodeInto(String base64, OutputStream out)
			throws IOException {
		int len = base64.length();
		int i = 0;
		char next1;
		char next2;

		while (true) {
			// Skip white space
			while (i < len && base64.charAt(i) <= ' ') {
				i++;
			}
			if (i == len)
				break;
			// Reads four characters from i, so input whose length without whitespace is not a
			// multiple of four ends in an index exception.
			int tri = (charToValue(base64.charAt(i)) << 18)
					+ (charToValue(base64.charAt(i + 1)) << 12)
					+ (charToValue(base64.charAt(i + 2)) << 6)
					+ (charToValue(base64.charAt(i + 3)));

			// Split the value into three bytes and write them
			// to the stream
			out.write((tri >> 16) & 255);
			next1 = base64.charAt(i + 2);
			if (next1 == '=') {
				break;
			}
			out.write((tri >> 8) & 255);
			next2 = base64.charAt(i + 3);
			if (next2 == '=') {
				break;
			}
			out.write(tri & 255);
			i += 4;
		}
	}

	public static byte[] decode(String base64) {
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		try {
			decodeInto(base64, bOut);
		} catch (IOException e) {
			throw new RuntimeException();
		}
		byte[] dataOut = bOut.toByteArray();
		try {
			bOut.close();
		} catch (IOException e) {
			System.err.println("Error while decoding BASE64: " + e.toString());
		}
		return dataOut;
	}

}
