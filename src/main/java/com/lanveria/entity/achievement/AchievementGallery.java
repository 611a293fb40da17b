package com.lanveria.entity.achievement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * The medals gallery: a fling turns exactly one page, like the arrows do.
 */
@SuppressWarnings("deprecation")
public class AchievementGallery extends Gallery {

	public AchievementGallery(Context context) {
		super(context);
	}

	public AchievementGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AchievementGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A fling to the left shows the next page, to the right the previous one.
		onKeyDown(velocityX < 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT, null);
		return true;
	}
}
