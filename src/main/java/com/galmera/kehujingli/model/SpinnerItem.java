package com.galmera.kehujingli.model;

/**
 * One spinner option: the code that is sent, and the text the spinner shows through toString().
 */
public class SpinnerItem {

	private String id;
	private String text;

	public SpinnerItem(String id, String text) {
		this.id = id;
		this.text = text;
	}

	public String GetID() {
		return id;
	}

	@Override
	public String toString() {
		return text;
	}
}
