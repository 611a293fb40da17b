/*
 * Draws a pill-shaped on/off switch and flips its state each time the finger is lifted.
 */
package com.lanveria.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** An on/off switch: a touch toggles it and tells the listener; setChecked does not. */
public class SlipButton extends View {

	public interface OnChangedListener {
		void OnChanged(boolean CheckState);
	}

	private boolean checked;
	private OnChangedListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SlipButton(Context context) {
		super(context);
	}

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void SetOnChangedListener(OnChangedListener l) {
		listener = l;
	}

	public void setChecked(boolean c) {
		checked = c;
		invalidate();
	}

	public boolean isChecked() {
		return checked;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Toggles on ACTION_UP wherever the finger is lifted, even outside the view.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			setChecked(!checked);
			if (listener != null)
				listener.OnChanged(checked);
		}
		// Returning true claims the gesture, so the up event reaches this view.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), h = getHeight();
		paint.setColor(checked ? Color.rgb(60, 170, 60) : Color.GRAY);
		// A corner radius of h/2 rounds the ends into semicircles.
		canvas.drawRoundRect(0, 0, w, h, h / 2f, h / 2f, paint);
		paint.setColor(Color.WHITE);
		float r = h / 2f - 2;
		// A knob radius of h/2 - 2 leaves a 2-pixel margin; with w 100 and h 40 the knob sits at x
		// 20 when off or 80 when on, with radius 18.
		canvas.drawCircle(checked ? w - h / 2f : h / 2f, h / 2f, r, paint);
	}
}
