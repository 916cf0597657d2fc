package com.e4a.runtime.components.impl.android.payment;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/**
 * Rounded backgrounds whose colour follows the pressed state.
 */
public class CornerUtils {

	/**
	 * Rounds all four corners by radius; position does not change the shape.
	 */
	public static GradientDrawable btnSelector(float radius, int normalColor, int pressColor, int position) {
		return btnSelector2(new float[] {radius, radius, radius, radius, radius, radius, radius, radius}, normalColor, pressColor);
	}

	/**
	 * radii: x and y of top-left, top-right, bottom-right, bottom-left.
	 */
	public static GradientDrawable btnSelector2(float[] radii, int normalColor, int pressColor) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(radii);
		drawable.setColor(new ColorStateList(new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {pressColor, normalColor}));
		return drawable;
	}
}
