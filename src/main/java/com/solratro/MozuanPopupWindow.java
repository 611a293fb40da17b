/*
 * Shows a fixed promotional panel whose single kaiTong button opens a web page in a browser and
 * then closes the popup. Here inflation, sizing, bolding and the click wiring all happen directly
 * inside onCreatePopupWindow, and onUpdatePopupWindow does nothing. No ButtonListener is passed to
 * the base class, so the click is handled locally.
 */
package com.solratro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.PopupWindowBase;

import com.handmark.pulltorefresh.library.R;

public class MozuanPopupWindow extends PopupWindowBase<LanveriaActivity>{

	Button kaiTong;
	private TextView textview1,textview2,textview3,
	                 textview4,textview5;
	/**
	 * The same activity the base class receives, kept here to start the browser intent.
	 */
	Context context;
	
	public MozuanPopupWindow(LanveriaActivity mActivity) {
		super(mActivity, null);
		context = mActivity;
	}

	@Override
	public PopupWindow onCreatePopupWindow() {
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(	Activity.LAYOUT_INFLATER_SERVICE);
		int layoutRourse = R.layout.mozuan_popupwindow;
		View vPopupWindow = inflater.inflate(layoutRourse, null, false);
		View bg = (View) vPopupWindow.findViewById(R.id.mozuanpopup);
		int width =bg.getLayoutParams().width;
		int height = bg.getLayoutParams().height;
		// The size is taken from the declared layout size of the mozuanpopup view; false keeps the
		// window non-focusable.
		PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height, false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		kaiTong=(Button) vPopupWindow.findViewById(R.id.kaitong);
		textview1=(TextView) vPopupWindow.findViewById(R.id.textview1);
		textview2=(TextView) vPopupWindow.findViewById(R.id.textview2);
		textview3=(TextView) vPopupWindow.findViewById(R.id.textview3);
		textview4=(TextView) vPopupWindow.findViewById(R.id.textview4);
		textview5=(TextView) vPopupWindow.findViewById(R.id.textview5);
		// Fake bold through each view's paint applies to whatever text the layout supplies, since
		// no text is set here.
		textview1.getPaint().setFakeBoldText(true);
		textview2.getPaint().setFakeBoldText(true);
		textview3.getPaint().setFakeBoldText(true);
		textview4.getPaint().setFakeBoldText(true);
		textview5.getPaint().setFakeBoldText(true);
		kaiTong.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This is an implicit ACTION_VIEW intent with an http URI. If no app can handle
				// it, startActivity throws ActivityNotFoundException and close is not reached.
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setData(Uri.parse("http://mz.3g.qq.com"));
				context.startActivity(intent);
				close();
			}
		});
		return popupWindow;
	}

	@Override
	public void onUpdatePopupWindow() 

	{
	
	}


}
