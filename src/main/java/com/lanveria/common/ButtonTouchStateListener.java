/*
 * Tints a view's background on touch down and clears the tint on up or cancel.
 */
package com.lanveria.common;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/** Dims a view's background while it is pressed; the click still fires. */
public class ButtonTouchStateListener implements View.OnTouchListener {

	public boolean onTouch(View v, MotionEvent event) {
		Drawable d = v.getBackground();
		if (d != null) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// mutate keeps the filter off other views sharing this drawable's state; DST_IN
				// with alpha 100 keeps about 40% opacity.
				d.mutate().setColorFilter(Color.argb(100, 0, 0, 0), PorterDuff.Mode.DST_IN);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				d.clearColorFilter();
				break;
			}
			v.invalidate();
		}
		return false;
	}
}
