/*
 * Shows a popup comparing the user's money before and after a game, with the gain or loss colored.
 * Both amounts are read from UserInfo when the object is created, not when it is shown.
 * onCreatePopupWindow inflates the layout, then fills the three text views.
 */
package com.solratro;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.message.UserInfo;

import com.handmark.pulltorefresh.library.R;

public class GameResultPropupWindow extends PopupWindowBase<LanveriaActivity>{

	public boolean first = false;
	private TextView zhiqian,xianzai,win_lose;
	/**
	 * Field initializers run at construction, so later changes to UserInfo are not reflected in
	 * this popup.
	 */
	private long oldMoney = UserInfo.getInstance().getOldmoney();
	private long newMoney = UserInfo.getInstance().getMmoney();
	
	public GameResultPropupWindow(LanveriaActivity activity) {
		super(activity, null);
	}

	public PopupWindow findViews() {
		LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View vPopupWindow = layoutInflater.inflate(R.layout.gameresult_popupwindow, null, false);
		vPopupWindow.setFocusableInTouchMode(true);
		View view = vPopupWindow.findViewById(R.id.newer_bg);
		int height = view.getLayoutParams().height;
		int width = view.getLayoutParams().width;
		// The window size comes from the layout params of the background view.
		PopupWindow popupWindow = new PopupWindow(vPopupWindow,width,height,false);
		zhiqian = (TextView)vPopupWindow.findViewById(R.id.textTest2);
		xianzai = (TextView)vPopupWindow.findViewById(R.id.textTest3);
		win_lose = (TextView)vPopupWindow.findViewById(R.id.textTest4);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		return popupWindow;
	}

	public void setValues() {
		zhiqian.setText(LanveriaApp.getApplication().getString(R.string.gameresult_zhiqian) + oldMoney);
		xianzai.setText(LanveriaApp.getApplication().getString(R.string.gameresult_xianzai) + newMoney);
		// A gain shows in red with the difference: 500 before and 800 after shows the win text
		// plus 300. Equal amounts take the lose branch and show 0 in green.
		if(newMoney > oldMoney){
			win_lose.setTextColor(Color.RED);
			win_lose.setText(LanveriaApp.getApplication().getString(R.string.gameresult_win) + (newMoney - oldMoney));
		}else{
			win_lose.setTextColor(Color.GREEN);
			win_lose.setText(LanveriaApp.getApplication().getString(R.string.gameresult_lose) + (oldMoney - newMoney));
		}
	}

	public void setListens() {
		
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
