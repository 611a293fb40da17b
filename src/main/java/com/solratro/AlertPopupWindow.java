/*
 * Shows a one-button message popup with a main message and an optional second line. The three
 * shorter constructors all call the first, passing 0 for no font size and an empty string for no
 * second line. onCreatePopupWindow inflates the layout, then writes the texts, then registers OK
 * with index 0.
 */
package com.solratro;

import android.content.Context;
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

public class AlertPopupWindow extends PopupWindowBase<LanveriaActivity>{

	private String str;
	private String text2 = "";
	private Button makeSure;
	private TextView tv;
	private TextView tv2;
	private int fontsize =0;
	
	/**
	 * A fontsize of 0 or less keeps the default size that findViews sets. A null or empty text2
	 * leaves the second text view as it was inflated.
	 */
	public AlertPopupWindow(LanveriaActivity context,String msg,int fontsize, String text2,
			ButtonListener listener) {
		super(context, listener);
		this.str = msg;
		this.fontsize=fontsize;
		this.text2 = text2;
	}
	public AlertPopupWindow(LanveriaActivity context,String msg,ButtonListener listener){
		this(context,msg,0,"",listener);
	}
	public AlertPopupWindow(LanveriaActivity context,String msg,String text2,ButtonListener listener){
		this(context,msg,0, text2, listener);
	}
	public AlertPopupWindow(LanveriaActivity context,String msg,int fontsize,ButtonListener listener){
		this(context,msg,fontsize,"",listener);
	}
	@Override
	public PopupWindow onCreatePopupWindow() {
		PopupWindow pw = findViews();
		setValues();
		setListens();
		return pw;
	}

	public PopupWindow findViews() {
		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View vPopupWindow = inflater.inflate(R.layout.alertdialog,
				null, false);

		ImageView bg = (ImageView) vPopupWindow.findViewById(R.id.alert_bg);

		int w = bg.getLayoutParams().width;
		int h = bg.getLayoutParams().height;

		// The window size comes from the layout params of the alert_bg image.
		PopupWindow popupWindow = new PopupWindow(vPopupWindow, w, h, false);

		makeSure = (Button) vPopupWindow.findViewById(R.id.BtnOK);

		tv = (TextView) vPopupWindow.findViewById(R.id.textTest);
		tv2 = (TextView) vPopupWindow.findViewById(R.id.textTest2);

		// The default size from BitmapConfig must be set before setValues, which overrides it only
		// when fontsize is positive.
		TextPaint paint = tv.getPaint();
		paint.setTextSize(BitmapConfig.alertdialog_paint_size);

		return popupWindow;
	}

	public void setListens() {
		addClickListener(makeSure, true, 0);
	}

	public void setValues() {
		tv.setText(str);
		if(fontsize>0){
			TextPaint paint = tv.getPaint();
			paint.setTextSize(fontsize);
		}
		// The null check comes first, so a caller passing null text2 does not cause an exception.
		if (null != text2 && !text2.equals("")) {
			tv2.setText(text2);
		}
	}

	@Override
	public void onUpdatePopupWindow() {

	}

}
