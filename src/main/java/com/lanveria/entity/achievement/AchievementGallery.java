package com.lanveria.entity.achievement;

import android.content.Context;
import android.util.AttributeSet;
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
		int page = getSelectedItemPosition() + (velocityX < 0 ? 1 : -1);
		setSelection(Math.max(0, Math.min(page, getCount() - 1)));
		return true;
	}
}
