/*
 * Hands out one static instance of each drawing object; every caller gets the same instance, so a
 * value set by one caller is seen by the next.
 */
package com.lanveria.common;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * Shared drawing objects. The paints are shared state (callers set them); the matrix and path
 * come back reset.
 */
public class CVPool {
	private static final Paint paint = new Paint();
	private static final Paint paintUp = new Paint();
	private static final Paint paintDown = new Paint();
	/**
	 * Multiplies each colour channel by 0x80/0xFF, about half, e.g. 200 becomes about 100.
	 */
	private static final ColorFilter darkness = new LightingColorFilter(0xff808080, 0);
	private static final ColorMatrixColorFilter grey;
	private static final Matrix matrix = new Matrix();
	private static final Path path = new Path();
	private static final Rect rect = new Rect();

	static {
		ColorMatrix cm = new ColorMatrix();
		// Saturation 0 turns colours to grey.
		cm.setSaturation(0);
		grey = new ColorMatrixColorFilter(cm);
		// Only paintDown carries a filter; paint and paintUp start as plain paints.
		paintDown.setColorFilter(darkness);
	}

	public static Paint getPaint() {
		return paint;
	}

	/** For a pressed button: darkened. */
	public static Paint getPaintDown() {
		return paintDown;
	}

	public static Paint getPaintUp() {
		return paintUp;
	}

	/** Grey: for what is disabled or locked. */
	public static ColorMatrixColorFilter getColorMatrixColorFilter() {
		return grey;
	}

	public static ColorFilter getDarkness() {
		return darkness;
	}

	public static Matrix getMatrix() {
		// Resetting on each call also resets any Matrix a previous caller still holds.
		matrix.reset();
		return matrix;
	}

	public static Path getPath() {
		path.reset();
		return path;
	}

	public static Rect getRect() {
		// Not reset, so callers set all four edges before use.
		return rect;
	}

	public static String getEmpty() {
		return "";
	}
}
