package com.e4a.runtime.variants;

/** Stand-in for the host runtime (com.e4a.runtime), which no registry serves: only what this component uses. */
public class StringVariant {

	private final String value;

	private StringVariant(String value) {
		this.value = value;
	}

	public static StringVariant getStringVariant(String value) {
		return new StringVariant(value);
	}

	public String getString() {
		return value;
	}
}
