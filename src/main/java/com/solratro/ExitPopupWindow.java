/*
 * Builds a two-button confirmation popup showing the message passed to the constructor;
 * onCreatePopupWindow inflates the layout, sizes the window from its message background view and
 * registers OK and Cancel with the base class, while onUpdatePopupWindow does nothing.
 */
package com.solratro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.PopupWindowBase;

import com.handmark.pulltorefresh.library.R;

public class ExitPopupWindow extends PopupWindowBase<LanveriaActivity> {

	private TextView textView;
	private Button makeSure;
	private Button cancel;
	private String msg;

	public ExitPopupWindow(LanveriaActivity context, String msg,
			ButtonListener buttonListener) {
		super(context, buttonListener);
		this.msg = msg;
	}

	@Override
	public PopupWindow onCreatePopupWindow() {
		LayoutInflater mLayoutInflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vPopupWindow = mLayoutInflater.inflate(R.layout.popupexit, null,
				false);
		// Lets the root view take focus while the device is in touch mode.
		vPopupWindow.setFocusableInTouchMode(true);
		View view = vPopupWindow.findViewById(R.id.messagebg);
		// The window's width and height come from the layout parameters of the messagebg view
		// rather than from the screen size.
		int height = view.getLayoutParams().height;
		int width = view.getLayoutParams().width;
		PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height,
				false);

		popupWindow.update();

		makeSure = (Button) vPopupWindow.findViewById(R.id.BtnOK);
		cancel = (Button) vPopupWindow.findViewById(R.id.BtnCancel);
		// OK is registered with index 0 and Cancel with index 1, so the two are told apart by that
		// number.
		addClickListener(makeSure, true, 0);
		addClickListener(cancel, true, 1);

		textView = (TextView) vPopupWindow.findViewById(R.id.textTest);
		textView.setText(msg);

		return popupWindow;
	}

	@Override
	public void onUpdatePopupWindow() {

	}

}
