/*
 * A TextView that always reports itself focused, so its marquee keeps scrolling while other views
 * hold focus.
 */
package com.solratro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose marquee scrolls without focus. */
public class MarqueeText extends TextView {

	public MarqueeText(Context context) {
		super(context);
	}

	public MarqueeText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean isFocused() {
		return true;
	}
}
