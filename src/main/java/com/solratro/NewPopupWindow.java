/*
 * Shows a message dialog in the hall in one of three forms, chosen by which constructor ran:
 * default text, one caller message, or two caller messages. Each constructor sets which to 1, 2 or
 * 3. setValues switches on that value after findViews has captured the views. setListens then
 * registers the OK button and the third text view through the base class, with the caller's
 * ButtonListener.
 */
package com.solratro;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.common.PopupWindowBase;
import com.lanveria.entity.hall.HallActivity;

import com.handmark.pulltorefresh.library.R;

public class NewPopupWindow extends PopupWindowBase<HallActivity> {

	private Button makeSure;
	private TextView tv,tv2,tv3;
	private String msgone,msgtwo;
	/**
	 * 1 means no messages, 2 means msgone only and 3 means both; setValues matches exactly these
	 * values.
	 */
	private int which;
	public NewPopupWindow(HallActivity context, ButtonListener listener) {
		super(context, listener);
		which = 1;
	}
	public NewPopupWindow(HallActivity context, String msg, ButtonListener listener) {
		super(context, listener);
		msgone = msg;
		which = 2;
	}
	public NewPopupWindow(HallActivity context, String msg, String msg2, ButtonListener listener) {
		super(context, listener);
		msgone = msg;
		msgtwo = msg2;
		which = 3;
	}

	@Override
	public PopupWindow onCreatePopupWindow() {
		PopupWindow pw=findViews();
		setValues();
		setListens();
		return pw;
	}

	
		public PopupWindow findViews() {
			LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
					Activity.LAYOUT_INFLATER_SERVICE);
			View vPopupWindow = inflater.inflate(R.layout.newdialog, null, false);
			View bg = (View) vPopupWindow.findViewById(R.id.newer_bg);
			int width = bg.getLayoutParams().width;
			int height = bg.getLayoutParams().height;
			// The size comes from the declared layout size of the newer_bg view; false keeps the
			// window non-focusable.
			PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height, false);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			vPopupWindow.setFocusableInTouchMode(true);
			makeSure = (Button) vPopupWindow.findViewById(R.id.BtnOK);
			tv = (TextView) vPopupWindow.findViewById(R.id.textTest);
			tv2 = (TextView) vPopupWindow.findViewById(R.id.textTest2);
			tv3 = (TextView) vPopupWindow.findViewById(R.id.textTest3);
			return popupWindow;
		}

		@Override
		public void onUpdatePopupWindow() {
			
		}

		public void setListens() {
			addClickListener(makeSure, true, 0);
			// The third text view is a second clickable target with index 1, next to OK at index
			// 0.
			addClickListener(tv3, true, 1);
		}

		public void setValues() {
			switch(which){
			case 1:
				setValueOne();
				break;
			case 2:
				setValueTwo();
				break;
			case 3:
				setValueThree();
				break;
			}	
		}
		
		/**
		 * Only bolds the first two texts and the OK label, keeping the wording from the layout.
		 */
		public void setValueOne() {
			TextPaint tp = tv.getPaint();
			tp.setFakeBoldText(true);
			TextPaint tp2 = tv2.getPaint();
			tp2.setFakeBoldText(true);
			TextPaint tp3 = makeSure.getPaint();
			tp3.setFakeBoldText(true);
		}
		
		/**
		 * Replaces the first text without bolding it; a null message shows as empty text.
		 */
		public void setValueTwo() {
			tv.setText(msgone);
		}
		
		/**
		 * Combines the bolding of form 1 with both caller messages.
		 */
		public void setValueThree() {
			TextPaint tp = tv.getPaint();
			tp.setFakeBoldText(true);
			TextPaint tp2 = tv2.getPaint();
			tp2.setFakeBoldText(true);
			TextPaint tp3 = makeSure.getPaint();
			tp3.setFakeBoldText(true);
			tv.setText(msgone);
			tv2.setText(msgtwo);
		}
}
