/*
 * Builds the tutorial's two-button message popup from the popupexit layout, sized by the messagebg
 * view and animated with PopupWindowStyle. onCreatePopupWindow must call findViews first, since
 * setListens and setValues use the button and text fields it assigns.
 */
package com.lanveria.tutorial.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.tutorial.TutorialActivity;
import com.solratro.PopupWindowStyle;

import com.handmark.pulltorefresh.library.R;

public class Reward_PopupWindow extends PopupWindowBase<TutorialActivity> {

	// 确定返回按钮
	private Button makeSure, cancel;// 对话框上的确定按钮
	private String message;
	private TextView textView;// 显示的文字

	public Reward_PopupWindow(TutorialActivity context,
			PopupWindowBase.ButtonListener listener) {
		super(context, listener);
	}

	/**
	 * Only this constructor sets message; with the other one, message is still null when setValues
	 * passes it to the text view.
	 */
	public Reward_PopupWindow(TutorialActivity context, String msg,
			PopupWindowBase.ButtonListener listener) {
		super(context, listener);
		message = msg;
	}

	public PopupWindow findViews() {
		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vPopupWindow = inflater.inflate(R.layout.popupexit, null, false);
		View view = (View) vPopupWindow.findViewById(R.id.messagebg);
		int height = view.getLayoutParams().height;
		int width = view.getLayoutParams().width;
		PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height,false);
		popupWindow.setAnimationStyle(new PopupWindowStyle()
				.getPopuAnimationStyleByFrom());
		makeSure = (Button) vPopupWindow.findViewById(R.id.BtnOK);
		cancel = (Button) vPopupWindow.findViewById(R.id.BtnCancel);

		// The layout's buttons are relabelled from string resources: makeSure with go_game and
		// cancel with back_to_hall.
		makeSure.setText(LanveriaApp.getApplication().getString(R.string.go_game));
		cancel.setText(LanveriaApp.getApplication().getString(
				R.string.back_to_hall));

		textView = (TextView) vPopupWindow.findViewById(R.id.textTest);
		return popupWindow;
	}

	public void setListens() {
		// Registers makeSure with index 0 and cancel with index 1 through the base class's
		// addClickListener, both with the same true flag.
		addClickListener(makeSure, true, 0);
		addClickListener(cancel, true, 1);
	}

	public void setValues() {
		textView.setText(message);
	}

	@Override
	public PopupWindow onCreatePopupWindow() {
		PopupWindow pw = findViews();
		setListens();
		setValues();
		return pw;
	}

	@Override
	public void onUpdatePopupWindow() {
		
		
	}
}
