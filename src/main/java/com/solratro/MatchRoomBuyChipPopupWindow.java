/*
 * Asks the player to confirm buying into a match-room seat and, if their balance covers the cost,
 * sends the sit request. The constructor only records the seat id. onCreatePopupWindow then
 * inflates the layout and captures the views, fills the prize, cost and balance texts from the
 * MatchRoomInfos singleton, and wires the buttons last, in that order because each later step uses
 * fields set by findViews. Both buttons drop rapid repeat clicks through ClickFilter. No
 * ButtonListener is given to the base class, so the submit handler acts directly on the activity's
 * sender and on UserSelf.
 */
package com.solratro;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.RoomActivity;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.message.UserInfo;
import com.dorraro.config.UserValue;
import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

public class MatchRoomBuyChipPopupWindow extends PopupWindowBase<RoomActivity> {

	private TextView firstTextView;
	private TextView secondTextView;
	private TextView thirdTextView;
	private TextView punishTextView;
	private TextView joinTextView;
	private TextView serviceTestView;
	private TextView holdTextView;
	private TextView tipTextView;
	private Button cancelButton;
	private Button submitButton;

	/**
	 * The seat the player chose; it is passed unchanged to SendSitRequset and stored as the
	 * pre-seat id.
	 */
	private int seatid;

	public MatchRoomBuyChipPopupWindow(RoomActivity context, int seatId) {
		super(context, null);
		seatid = seatId;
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
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.matchroombuychipwindow, null);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.matchroombuychipid);
		int width = imageView.getLayoutParams().width;
		int height = imageView.getLayoutParams().height;
		firstTextView = (TextView) view.findViewById(R.id.textview1);
		secondTextView = (TextView) view.findViewById(R.id.textview2);
		thirdTextView = (TextView) view.findViewById(R.id.textview3);
		punishTextView = (TextView) view.findViewById(R.id.textview4);
		joinTextView = (TextView) view.findViewById(R.id.textview6);
		serviceTestView = (TextView) view.findViewById(R.id.textview8);
		holdTextView = (TextView) view.findViewById(R.id.textview10);
		tipTextView = (TextView) view.findViewById(R.id.tips);
		cancelButton = (Button) view.findViewById(R.id.cancle);
		submitButton = (Button) view.findViewById(R.id.confirm);
		// The size comes from the declared layout size of the matchroombuychipid image, and false
		// keeps the window non-focusable.
		PopupWindow popupWindow = new PopupWindow(view, width, height, false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		view.setFocusableInTouchMode(true);
		return popupWindow;
	}

	@Override
	public void onUpdatePopupWindow() {

	}

	public void setListens() {
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A click for which ClickFilter.TestMultiClick returns true is ignored, so the
				// popup stays open.
				if (!ClickFilter.TestMultiClick()) {
					close();
				}
			}
		});
		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!ClickFilter.TestMultiClick()) {

					MatchRoomInfos matchRoomInfos = MatchRoomInfos
							.getInstance();
					// The cost is table money plus service charge, for example 1000 + 100 = 1100.
					// The balance must be strictly greater, so a balance of exactly 1100 still
					// takes the else branch.
					long cost = matchRoomInfos.getnTableMoney()
							+ matchRoomInfos.getnServiceCharges();
					if (UserInfo.getInstance().getMmoney() > cost) {
						getActivity().getmSender().SendSitRequset(seatid, cost);
						// The seat id is recorded as soon as the request is sent, before any reply
						// arrives, and the window closes only on this path.
						UserSelf.getInstance().setPreSeatID(seatid);
						// 主动坐下
						UserSelf.getInstance().setPreSeatCount(2);
						close();
					} else {
						// When money is short the window stays open and shows the tip in place of
						// the held-money line, leaving cancel as the way out.
						tipTextView.setVisibility(View.VISIBLE);
						holdTextView.setVisibility(View.GONE);
					}
				}
			}
		});
	}

	public void setValues() {
		MatchRoomInfos matchRoomInfos = MatchRoomInfos.getInstance();
		String text1 = getActivity().getResources().getString(
				R.string.match_sitdown_1);
		String text2 = getActivity().getResources().getString(
				R.string.match_sitdown_2);
		String matchquittournament = getActivity().getResources().getString(
				R.string.match_quit_tournament);

		// Each prize line puts the amount formatted by UserValue.getMatchMoney between
		// match_sitdown_1 and match_sitdown_2. The cost lines below show the raw number with only
		// the trailing text.
		firstTextView.setText(text1
				+ UserValue.getMatchMoney(matchRoomInfos.getnFirstMoney())
				+ text2);
		secondTextView.setText(text1
				+ UserValue.getMatchMoney(matchRoomInfos.getnSecondMoney())
				+ text2);
		thirdTextView.setText(text1
				+ UserValue.getMatchMoney(matchRoomInfos.getnThirdMoney())
				+ text2);
		// This is the same sum the submit handler checks, shown after the match_quit_tournament
		// text.
		long costmoney = matchRoomInfos.getnServiceCharges()
				+ matchRoomInfos.getnTableMoney();
		punishTextView.setText(matchquittournament + costmoney + text2);
		joinTextView.setText(matchRoomInfos.getnTableMoney() + text2);
		serviceTestView.setText(matchRoomInfos.getnServiceCharges() + text2);
		// holdTextView shows MatchRoomInfos.getMoney(), while the submit handler compares against
		// the UserInfo balance.
		holdTextView.setText(matchRoomInfos.getMoney() + text2);
	}

}
