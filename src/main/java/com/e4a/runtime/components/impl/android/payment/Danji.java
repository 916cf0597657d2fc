package com.e4a.runtime.components.impl.android.payment;

/**
 * Iosxinxi's click listener: each button hands over the input box text.
 */
public interface Danji {
	void anniu1(String s);

	void anniu2(String s);

	void anniu3(String s);
}
