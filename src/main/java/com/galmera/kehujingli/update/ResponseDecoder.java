package com.galmera.kehujingli.update;

import java.nio.charset.StandardCharsets;

/**
 * The service protocol's encoding: every request parameter and every reply travels as its UTF-8
 * text in Base64.
 */
public class ResponseDecoder {

	public static String encode(String text) {
		return Base64Codec.encode(text.getBytes(StandardCharsets.UTF_8));
	}

	public static String decode(String text) {
		return new String(Base64Codec.decode(text), StandardCharsets.UTF_8);
	}
}
