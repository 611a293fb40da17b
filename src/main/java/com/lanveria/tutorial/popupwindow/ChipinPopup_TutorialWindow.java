/*
 * Shows the tutorial's raise slider as a popup: a chip button that the player drags along a
 * vertical track to pick an amount between needRaise and needMaxRaise. onCreatePopupWindow
 * inflates the layout, places the button at the bottom of the track with chipmoney set to
 * needRaise, then installs the listeners. Each handled touch down or move goes through setXY,
 * which moves the button and recomputes chipmoney from the y coordinate. A tap in the confirm area
 * calls the view's chipinControl only when chipmoney is exactly 200, otherwise a toast is shown. A
 * key event or a touch outside the background width closes it.
 */
package com.lanveria.tutorial.popupwindow;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lanveria.common.ClickFilter;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.tutorial.TutorialActivity;
import com.lanveria.tutorial.TutorialView;
import com.lanveria.tutorial.config.BitmapConfig_Tutorial;
import com.flurry.android.FlurryAgent;
import com.dorraro.config.BitmapConfig;

import com.handmark.pulltorefresh.library.R;

public class ChipinPopup_TutorialWindow extends
		PopupWindowBase<TutorialActivity> {

	private TutorialView view;
	private View mView;
	private TextView bg;
	private TextView textView;
	private ImageView addchipbutton;
	/**
	 * Layout params for the chip button, sized in the constructor and given new margins on every
	 * setXY call.
	 */
	private LinearLayout.LayoutParams params;
	private long chipmoney;
	private long needRaise, needMaxRaise;
	/**
	 * Set on each handled touch down or move and cleared before the listener returns, so it is
	 * true only within one event.
	 */
	private boolean flag = false;

	public ChipinPopup_TutorialWindow(TutorialActivity context,
			TutorialView view, long needRaise, long needMaxRaise) {
		super(context, null);
		FlurryAgent.logEvent("button-教学加注按钮");
		this.needRaise = needRaise;
		this.needMaxRaise = needMaxRaise;
		params = new LinearLayout.LayoutParams(BitmapConfig.but_lay_x,
				BitmapConfig.but_lay_y);
		this.view = view;
	}

	public ChipinPopup_TutorialWindow instance;

	public PopupWindow findViews() {
		mView = getActivity().getLayoutInflater().inflate(R.layout.chipinpopup,
				null);
		bg = (TextView) mView.findViewById(R.id.bg);
		mView.setFocusableInTouchMode(true);
		// Not focusable; its size comes from the bg view's layout params, whose width the touch
		// listener also uses as the horizontal bound.
		PopupWindow popupWindow = new PopupWindow(mView, bg.getLayoutParams().width,
				bg.getLayoutParams().height, false);
		textView = (TextView) mView.findViewById(R.id.tv);
		addchipbutton = (ImageView) mView.findViewById(R.id.acb);
		return popupWindow;
	}

	public void setXY(float x, float y) {
		params.setMargins((int) x, (int) y, 0, 0);
		// Above the track the button is pinned at the top and the amount is needMaxRaise.
		if ((y < BitmapConfig.toc_top)) {
			params.setMargins(BitmapConfig.but_x, BitmapConfig.but_y, 0, 0);
			chipmoney = needMaxRaise;
			textView.setText("$" + chipmoney);
		} else if (y >= BitmapConfig.toc_top && y <= BitmapConfig.toc_bottom) {
			params.setMargins(BitmapConfig.but_x, (int) y
					- BitmapConfig.but_lay_y, 0, 0);
			// Linear map where the track bottom gives needRaise and the top gives needMaxRaise.
			// For example, with toc_top 100, toc_bottom 300, needRaise 200 and needMaxRaise 1000,
			// y 200 gives 200 + 100 * 800 / 200 = 600. The math runs in float and is truncated by
			// the int cast.
			chipmoney = (int) ((needRaise + (((BitmapConfig.toc_bottom - y) * (needMaxRaise - needRaise)) / (BitmapConfig.toc_bottom - BitmapConfig.toc_top))));
			textView.setText("$" + chipmoney);
		} else if (y > BitmapConfig.toc_bottom) {
			// Below the track the button rests where setValues puts it, and the amount falls back
			// to needRaise.
			params.setMargins(BitmapConfig.but_x,
					BitmapConfig.toc_bottom - BitmapConfig.but_lay_y
							+ GameConfig.start_y_h, 0, 0);
			chipmoney = needRaise;
			textView.setText("$" + chipmoney);
		}
		addchipbutton.setLayoutParams(params);
	}

	@Override
	public PopupWindow onCreatePopupWindow() {
		PopupWindow pw = findViews();
		setValues();
		setListens();
		return pw;
	}

	/**
	 * Uses a local params object rather than the field, so the field keeps its constructor margins
	 * until the first setXY call.
	 */
	public void setValues() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(BitmapConfig.but_lay_x,
				BitmapConfig.but_lay_y);
		params.setMargins(BitmapConfig.but_x, BitmapConfig.toc_bottom
				- BitmapConfig.but_lay_y + GameConfig.start_y_h, 0, 0);
		chipmoney = this.needRaise;
		textView.setText("$" + chipmoney);
		textView.getPaint().setFakeBoldText(true);
		addchipbutton.setLayoutParams(params);
	}

	public void setListens() {
		mView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Any key event closes the popup unless ClickFilter reports a repeated click;
				// returning false leaves the event unconsumed.
				if (! ClickFilter.TestMultiClick()) close();
				return false;
			}
		});
		mView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// A filtered repeat tap is left unconsumed and skips the close check, the
					// confirm check and setXY.
					if(ClickFilter.TestMultiClick()){
						return false;
					}
					if (!(event.getX() >= 0 && event.getX() <= bg
							.getLayoutParams().width)) {
						close();
					} else {
						flag = true;
					}
					if (flag
							&& event.getX() >= BitmapConfig.confirm_left
							&& event.getX() <= BitmapConfig.confirm_right
							&& event.getY() >= BitmapConfig.confirm_top
							&& event.getY() <= BitmapConfig.confirm_bottom) {
						// Confirm passes only when the amount is exactly 200. Any other slider
						// value shows the tutorial_more toast at BitmapConfig_Tutorial's offsets
						// and keeps the popup open.
						if(chipmoney == 200){
							close();
							view.chipinControl();
						}else{
							Toast toast = Toast.makeText(getActivity(), getActivity().getString(R.string.tutorial_more), Toast.LENGTH_SHORT);  
							toast.setGravity(Gravity.CENTER,BitmapConfig_Tutorial.chip_toast_x,BitmapConfig_Tutorial.chip_toast_y);  
							toast.show();  
						}
						flag = true;
					} else {
						flag = true;
					}
					// Runs after the confirm check even when the popup was just closed, so a tap
					// also moves the button to the touch point.
					setXY(event.getX(), event.getY());
					break;
				case MotionEvent.ACTION_MOVE:
					flag = true;
					setXY(event.getX(), event.getY());
					break;
				case MotionEvent.ACTION_CANCEL:
					break;
				// Other actions, such as ACTION_UP, are consumed without moving the button or
				// clearing flag.
				default:
					return true;
				}
				// handled down, move and cancel events all clear the flag
				flag = false;
				return true;
			}
		});
	}

	@Override
	public void onUpdatePopupWindow() {
	}
}
