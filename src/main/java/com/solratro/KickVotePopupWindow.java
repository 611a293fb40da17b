/*
 * Shows a kick vote between two table users with a countdown and three answer buttons.
 * onCreatePopupWindow inflates the layout, sets the message and starts a timer of downtime seconds
 * that closes the popup. It then loads the icons of both users and hooks the buttons to the
 * listener passed to the constructor.
 */
package com.solratro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.PopupWindowBase;
import com.dorraro.message.Table;
import com.dorraro.message.User;

import com.handmark.pulltorefresh.library.R;

public class KickVotePopupWindow extends PopupWindowBase<LanveriaActivity> {

	/**
	 * Matches the index given to the kick_giveup button in setListens.
	 */
	public static final int BUTTON_GIVEUP = 2;
	private TextView textView, countdown;
	private Button kick_ok, kick_giveup, kick_disagree;
	private ImageView source_head, kicked_head;

	private CharSequence msg;
	private int downtime;
	private int fsid;
	private int tsid;

	public KickVotePopupWindow(LanveriaActivity activity, CharSequence msg,
			int downtime, int fsid, int tsid, PopupWindowBase.ButtonListener listener) {
		super(activity, listener);
		this.msg = msg;
		this.downtime = downtime;
		this.fsid = fsid;
		this.tsid = tsid;
	}

	public PopupWindow findViews() {
		LayoutInflater layoutInflater = (LayoutInflater) getActivity()
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View vPopupWindow = layoutInflater.inflate(R.layout.kick_vote, null);
		vPopupWindow.setFocusableInTouchMode(true);
		View bg = vPopupWindow.findViewById(R.id.messagebg);
		int width = bg.getLayoutParams().width;
		int height = bg.getLayoutParams().height;
		PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height);
		kick_ok = (Button) vPopupWindow.findViewById(R.id.kick_ok);
		kick_disagree = (Button) vPopupWindow.findViewById(R.id.kick_disagree);
		kick_giveup = (Button) vPopupWindow.findViewById(R.id.kick_giveup);
		textView = (TextView) vPopupWindow.findViewById(R.id.textTest);
		countdown = (TextView) vPopupWindow.findViewById(R.id.countdown);
		source_head = (ImageView) vPopupWindow.findViewById(R.id.source_head);
		kicked_head = (ImageView) vPopupWindow.findViewById(R.id.kicked_head);
		return popupWindow;
	}

	public void setValues() {
		textView.setText(msg);
		// Each tick, once a second, shows the whole seconds left (9500 ms shows 9), and the popup
		// closes when the time runs out.
		new CountDownTimer(downtime * 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				countdown.setText(millisUntilFinished / 1000 + "");
			}

			@Override
			public void onFinish() {
				close();
			}
		}.start();

		User fUser = Table.getInstance().getUser(fsid);
		if (fUser != null) {
			Bitmap ficon;
			synchronized (fUser) {
				ficon = Bitmap.createBitmap(fUser.getIcon());
			}
			source_head.setImageBitmap(ficon);
		
			// The target's icon is loaded only inside the source-user check, so it stays unset
			// when the source user is not at the table. Each icon is copied under that user's
			// lock.
			User tUser = Table.getInstance().getUser(tsid);
			if (tUser != null) {
				Bitmap ticon;
				synchronized (tUser) {
					ticon = Bitmap.createBitmap(tUser.getIcon());
				}
				kicked_head.setImageBitmap(ticon);
			}

		}
	}

	public void setListens() {
		// Indices 0, 1 and 2 identify kick_ok, kick_disagree and kick_giveup to the listener.
		addClickListener(kick_ok, true, 0);
		addClickListener(kick_disagree, true, 1);
		addClickListener(kick_giveup, true, 2);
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
