/*
 * Supplies the tutorial's bet button resources: label rows and a submit label loaded from string
 * resources, one white anti-aliased Paint for drawing the labels, and button backgrounds fetched
 * from the application's bitmap pool. The constructor loads the strings and builds the Paint once,
 * and the getters return that stored state. getBitmap is the exception, asking the pool again on
 * each call.
 */
package com.lanveria.tutorial.config;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.utils.ConfigUtil;
import com.dorraro.config.BitmapConfig;

import com.handmark.pulltorefresh.library.R;

public class ChipinButton_TutorialValue {
	private Paint paint;
	private String[][] buttonValues;
	private String submitStr;

	/**
	 * Reads string resources through LanveriaApp, so its application must exist before this is built.
	 */
	public ChipinButton_TutorialValue() {
		Resources resource = LanveriaApp.getApplication().getResources();
		// Five rows, each chosen by getStrings(strState) with strState from 0 to 4; row 3 holds
		// only two labels and an empty third entry.
		buttonValues = new String[][] {
				new String[] { resource.getString(R.string.auto_look),
						resource.getString(R.string.look_fold),
						resource.getString(R.string.goon_every) },
				new String[] { resource.getString(R.string.fold),
						resource.getString(R.string.goon),
						resource.getString(R.string.add) },
				new String[] { resource.getString(R.string.fold),
						resource.getString(R.string.look),
						resource.getString(R.string.add) },
				new String[] { resource.getString(R.string.fold),
						resource.getString(R.string.allin), "" },
				new String[] { resource.getString(R.string.fold),
						resource.getString(R.string.goon),
						resource.getString(R.string.allin) } };
		submitStr = resource.getString(R.string.submit);
		
		paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		// The text size goes through getX like the layout figures.
		paint.setTextSize(ConfigUtil.getX(20));
	}

	public Bitmap getBitmap(int bitmapState) {
		Bitmap bitmap = null;
		// States 0 to 3 pick a drawable, all requested at BitmapConfig.chipin_button_w by
		// chipin_button_h; any other state matches no case, so null is returned.
		switch (bitmapState) {
		case 0:
			bitmap = LanveriaApp
					.getApplication()
					.getBmpPool()
					.getBitmap(R.drawable.chipin_null,
							BitmapConfig.chipin_button_w,
							BitmapConfig.chipin_button_h);
			break;
		case 1:
			bitmap = LanveriaApp
					.getApplication()
					.getBmpPool()
					.getBitmap(R.drawable.chipin_no,
							BitmapConfig.chipin_button_w,
							BitmapConfig.chipin_button_h);
			break;
		case 2:
			bitmap = LanveriaApp
					.getApplication()
					.getBmpPool()
					.getBitmap(R.drawable.chipin_choose,
							BitmapConfig.chipin_button_w,
							BitmapConfig.chipin_button_h);
			break;

		case 3:// 加钱确定按钮的背景
			bitmap = LanveriaApp
					.getApplication()
					.getBmpPool()
					.getBitmap(R.drawable.chip_add_submit,
							BitmapConfig.chipin_button_w,
							BitmapConfig.chipin_button_h);
			break;
		}
		return bitmap;

	}
	/**
	 * The same Paint object is handed to every caller, so a change one caller makes to it shows up
	 * for all the others.
	 */
	public Paint getPaint(){
		return paint;
	}
	/**
	 * strState outside 0 to 4 throws ArrayIndexOutOfBoundsException. The stored row itself is
	 * returned, so writing into it changes later results.
	 */
	public String[] getStrings(int strState){
		return buttonValues[strState];
	}
	public String getSubmitStr(){
		return submitStr;
	}

}
