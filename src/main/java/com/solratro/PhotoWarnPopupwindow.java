/*
 * Builds a notice popup whose layout is inflated once, in the constructor, so callers can fill its
 * two text views through the getters before the window is created. onCreatePopupWindow then wraps
 * that view in a PopupWindow sized from the messagebg child's declared layout width and height. It
 * also registers the single confirm button with the base class under id 0.
 */
package com.solratro;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.PopupWindowBase;

import com.handmark.pulltorefresh.library.R;

public class PhotoWarnPopupwindow extends PopupWindowBase<LanveriaActivity>{
	private TextView textView1 = null;
	private TextView textView2 = null;
	private Button makeSure;
	private View vPopupWindow = null;

	public PhotoWarnPopupwindow(LanveriaActivity context,
			ButtonListener listener) {
		super(context, listener);

		// Inflating here rather than in onCreatePopupWindow is what makes textView1 and textView2
		// non-null right after construction.
		vPopupWindow = getActivity().getLayoutInflater().inflate(R.layout.photowarn, null,
				false);

		makeSure = (Button) vPopupWindow.findViewById(R.id.makesure);

		textView1 = (TextView) vPopupWindow.findViewById(R.id.warn);
		textView2 = (TextView) vPopupWindow.findViewById(R.id.tips);
	}

	@Override
	public PopupWindow onCreatePopupWindow() {
		vPopupWindow.setFocusableInTouchMode(true);
		View view = vPopupWindow.findViewById(R.id.messagebg);
		int height = view.getLayoutParams().height;
		int width = view.getLayoutParams().width;
		PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height, false);
		popupWindow.update();
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

		addClickListener(makeSure, true, 0);
		return popupWindow;
	}

	@Override
	public void onUpdatePopupWindow() {
		// do nothing
	}
	public TextView getTextView1() {
		return textView1;
	}
	public TextView getTextView2() {
		return textView2;
	}
}
