/*
 * Shows an alert popup with a message, an optional second line and a confirm button. All four
 * constructors funnel into the five-argument one, where a fontsize of 0 and an empty text2 mean
 * keep the defaults. onCreatePopupWindow runs findViews, setValues and setListens in that order,
 * because the latter two use the views found by the first.
 */
package com.solratro;

import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.PopupWindowBase;
import com.dorraro.config.BitmapConfig;

import com.handmark.pulltorefresh.library.R;

public class RoomAlertPopupWindow extends PopupWindowBase<LanveriaActivity> {

	public RoomAlertPopupWindow(LanveriaActivity mContext,String msg,int fontsize,String text2,ButtonListener bl) {
		super(mContext,bl);
		// The initializers of fontsize and text2 run before this body, so the values assigned here
		// are the ones kept.
		str = msg;
		this.fontsize = fontsize;
		this.text2 = text2;
	}
	public RoomAlertPopupWindow(LanveriaActivity mContext,String msg,ButtonListener bl) {
		this(mContext,msg,0,"",bl);
	}
	public RoomAlertPopupWindow(LanveriaActivity mContext,String msg,String text2,ButtonListener bl) {
		this(mContext,msg,0,text2,bl);
	}
	public RoomAlertPopupWindow(LanveriaActivity mContext,String msg,int fontsize,ButtonListener bl) {
		this(mContext,msg,fontsize,"",bl);
	}
	private TextView tv;
	private TextView tv2;
	private String str;
	private Button makeSure;
	private int fontsize = 0;
	private String text2 = "";
	
	public PopupWindow findViews(){
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
		int layoutRourse = R.layout.roomalertdialog;
		View vPopupWindow = inflater.inflate(layoutRourse, null,
				false);
		ImageView bg = (ImageView) vPopupWindow.findViewById(R.id.alert_bg);
		int width = bg.getLayoutParams().width;
		int height = bg.getLayoutParams().height;
		PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height, false);
		
		makeSure = (Button) vPopupWindow.findViewById(R.id.BtnOK);
		
		tv = (TextView) vPopupWindow.findViewById(R.id.textTest);
		tv2 = (TextView) vPopupWindow.findViewById(R.id.textTest2);
		TextPaint paint = tv.getPaint(); 
		// Default text size for the message; setValues replaces it only when fontsize is positive,
		// e.g. 24 gives size 24 while 0 keeps this value.
		paint.setTextSize(BitmapConfig.alertdialog_paint_size);
		return popupWindow;
	}
	
	public void setListens(){
		addClickListener(makeSure, true, 0);
	}
	
	public void setValues(){
		tv.setText(str);
		if(fontsize>0){
			TextPaint paint = tv.getPaint(); 
			paint.setTextSize(fontsize);
		}
		// A null or empty text2 leaves tv2 with whatever text the layout gives it.
		if(text2!=null){
			if(!text2.equals("")){
				tv2.setText(text2);
			}
		}
	}
	
	@Override
	public PopupWindow onCreatePopupWindow() {
		PopupWindow pw = findViews();
		setValues();
		setListens();
		return pw;
	}

	@Override
	public void onUpdatePopupWindow() {
		
	}

}
