/*
 * Shows a two-button alert whose two text views callers fill through the getters. Button presses
 * go to the ButtonListener given to the constructor. The views are built in field initializers,
 * which Java runs right after the super constructor returns, so they exist before
 * onCreatePopupWindow.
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

public class AlertPhotoPopupWindow extends PopupWindowBase<LanveriaActivity>{
	// views are inflated at construction so the text views can be set before showing
	private View vPopupWindow = ((LayoutInflater) getActivity()
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
			R.layout.alertphoto, null, false);
	private Button makeSure = (Button) vPopupWindow.findViewById(R.id.BtnOK);
	private Button cancel = (Button) vPopupWindow.findViewById(R.id.BtnCancel);
	private TextView textView1 = (TextView) vPopupWindow.findViewById(R.id.textwarn);
	private TextView textView2 = (TextView) vPopupWindow.findViewById(R.id.texttips);

	
	public AlertPhotoPopupWindow(LanveriaActivity mActivity, ButtonListener bl) {
		super(mActivity, bl);
	}

	@Override
	public PopupWindow onCreatePopupWindow() {
		vPopupWindow.setFocusableInTouchMode(true);
		View view = vPopupWindow.findViewById(R.id.alert_bg);
		int height = view.getLayoutParams().height;//计算长度
		int width = view.getLayoutParams().width; // 弹出窗口的宽度
		PopupWindow popupWindow = new PopupWindow(vPopupWindow,
				width, height, false);
		popupWindow.update();

		// OK is registered with index 0 and cancel with index 1; both pass true.
		addClickListener(makeSure, true, 0);
		addClickListener(cancel, true, 1);
		
		return popupWindow;
	}

	@Override
	public void onUpdatePopupWindow() {

	}
	/**
	 * Text set through either getter before onCreatePopupWindow is kept, since the popup wraps
	 * these same views.
	 */
	public TextView getTextView1(){
		return textView1;
	}
	public TextView getTextView2(){
		return textView2;
	}

}
