/*
 * Shows a two-button notice with the given message, built afresh each time onCreatePopupWindow
 * runs. The window size comes from the declared width and height of the layout's messagebg child.
 * The confirm button is relabelled as a trip to the market and registered as id 0, and the cancel
 * button is relabelled as back to hall and registered as id 1. Each creation also logs one
 * analytics event through FlurryAgent.
 */
package com.solratro;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.PopupWindowBase;
import com.flurry.android.FlurryAgent;

import com.handmark.pulltorefresh.library.R;

/**
 * 
 *金币不足提醒窗口
 */
public class RoomMoneyLessPopupWindow extends PopupWindowBase<LanveriaActivity> {

	private Button makeSure;
	private Button cancel;
	private TextView textView;
	private String msg;
	
	/**
	 * 构造
	 * 
	 * @param context
	 * @param msg
	 * @param listener
	 */
	public RoomMoneyLessPopupWindow(LanveriaActivity context, String msg, ButtonListener listener) {
		super(context, listener);
		this.msg = msg;
	}

	@Override
	public PopupWindow onCreatePopupWindow() {
		View vPopupWindow = ((LayoutInflater) getActivity().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.tip_more_message, null, false);
		vPopupWindow.setFocusableInTouchMode(true);

		View view = vPopupWindow.findViewById(R.id.messagebg);
		int height = view.getLayoutParams().height;
		int width = view.getLayoutParams().width;

		PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height, false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

		makeSure = (Button) vPopupWindow.findViewById(R.id.BtnOK);
		makeSure.setText(R.string.room_less_money_to_market);

		cancel = (Button) vPopupWindow.findViewById(R.id.BtnCancel);
		cancel.setText(R.string.back_to_hall);
		
		addClickListener(makeSure, true, 0);
		addClickListener(cancel, true, 1);

		textView = (TextView) vPopupWindow.findViewById(R.id.textTest);
		textView.setText(msg);
		// The event is logged on window creation, not on a button press, so it counts how often
		// the window is built.
		FlurryAgent.logEvent("Window-金币不足");
		return popupWindow;
	}

	@Override
	public void onUpdatePopupWindow() {
		// do nothing
	}

}
