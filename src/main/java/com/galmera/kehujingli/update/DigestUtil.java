/*
 * Hashes text with MD5 and renders the 16-byte hash as lowercase hex.
 */
package com.galmera.kehujingli.update;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

	/**
	 * MD5 of the text's UTF-8 bytes, as 32 lowercase hex digits.
	 */
	public static String digest(String text) {
		try {
			byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : hash) {
				// Masking turns the signed byte into an int from 0 to 255, so a byte of -1 prints
				// as ff instead of ffffffff.
				hex.append(String.format("%02x", b & 0xFF));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
