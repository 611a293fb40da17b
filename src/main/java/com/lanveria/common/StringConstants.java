package com.lanveria.common;

public class StringConstants {
	/** Suffix of the stored background image of a shop item: productId + suffix. */
	public static final String shangping_background = "_background";
}
