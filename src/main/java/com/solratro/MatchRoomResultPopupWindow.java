/*
 * Shows the end-of-match podium, with icon, name and prize for ranks 1 to 3, and turns any touch
 * on it into leaving the room. Results come from the win map of the MatchRoomInfos singleton,
 * keyed by rank. onCreatePopupWindow captures the views in findViews before setValues fills them.
 * setListens does nothing because the only input is the touch listener installed in findViews.
 * setValues clears the win map once it has read it, so everything must be shown in that one pass.
 */
package com.solratro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.PopupWindowBase;
import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import java.util.HashMap;

import com.handmark.pulltorefresh.library.R;

public class MatchRoomResultPopupWindow extends PopupWindowBase<RoomActivity> {

	private TextView textView1_1, textView1_2, textView2_1, textView2_2,
			textView3_1, textView3_2;
	private ImageView head_1, head_2, head_3;

	public MatchRoomResultPopupWindow(RoomActivity context) {
		super(context, null);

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
		View popupWindowview = inflater.inflate(R.layout.match_result_window,
				null);
		// Every touch event is consumed. When a sender exists, a seated player is stood up before
		// logout and anyone else only logs out; then a progress dialog with the php_exit text
		// appears and the popup closes. With no sender the touch is swallowed and the window
		// stays.
		popupWindowview.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (getActivity().getmSender() != null) {
					if (UserSelf.getInstance().isSeat()) {
						getActivity().getmSender().RequestUserStand();
						getActivity().getmSender().SendLogOut();
					} else {
						getActivity().getmSender().SendLogOut();
					}
					LanveriaApp.getApplication().showProgressDialog(
							getActivity(),
							LanveriaApp.getApplication().getString(
									R.string.php_exit));
					close();
				}
				return true;
			}
		});
		head_1 = (ImageView) popupWindowview.findViewById(R.id.head_1);
		head_2 = (ImageView) popupWindowview.findViewById(R.id.head_2);
		head_3 = (ImageView) popupWindowview.findViewById(R.id.head_3);
		textView1_1 = (TextView) popupWindowview
				.findViewById(R.id.textview_1_1);
		textView1_2 = (TextView) popupWindowview
				.findViewById(R.id.textview_1_2);
		textView2_1 = (TextView) popupWindowview
				.findViewById(R.id.textview_2_1);
		textView2_2 = (TextView) popupWindowview
				.findViewById(R.id.textview_2_2);
		textView3_1 = (TextView) popupWindowview
				.findViewById(R.id.textview_3_1);
		textView3_2 = (TextView) popupWindowview
				.findViewById(R.id.textview_3_2);

		ImageView popupView = (ImageView) popupWindowview
				.findViewById(R.id.matchresultid);
		int width = popupView.getLayoutParams().width;
		int height = popupView.getLayoutParams().height;
		// The size comes from the declared layout size of the matchresultid image; false keeps the
		// window non-focusable.
		PopupWindow popupWindow = new PopupWindow(popupWindowview, width,
				height, false);
		return popupWindow;
	}

	@Override
	public void onUpdatePopupWindow() {

	}

	public void setListens() {

	}

	public void setValues() {
		MatchRoomInfos matchRoomInfos = MatchRoomInfos.getInstance();
		HashMap<Integer, User> wins = matchRoomInfos.getMatchWins();
		// This runs before the clear at the end, since it walks the same map.
		showUserWin(matchRoomInfos, wins);
		String chipsString = getActivity().getResources().getString(
				R.string.chips);
		// If a rank is missing, that slot's views keep whatever the layout defines.
		User first = wins.get(1);
		if (first != null) {
			Bitmap bitmap = first.getIcon();
			head_1.setImageBitmap(bitmap);
			textView1_1.setText(first.getName());
			textView1_2.setText(chipsString + matchRoomInfos.getnFirstMoney());
		}
		User second = wins.get(2);
		if (second != null) {
			Bitmap bitmap = second.getIcon();
			head_2.setImageBitmap(bitmap);
			textView2_1.setText(second.getName());
			textView2_2.setText(chipsString + matchRoomInfos.getnSecondMoney());
		}
		User third = wins.get(3);
		if (third != null) {
			Bitmap bitmap = third.getIcon();
			head_3.setImageBitmap(bitmap);
			textView3_1.setText(third.getName());
			textView3_2.setText(chipsString + matchRoomInfos.getnThirdMoney());
		}
		// Empties the win map obtained above, once all three ranks have been read from it.
		wins.clear();
	}

	private void showUserWin(MatchRoomInfos matchRoomInfos,
			HashMap<Integer, User> wins) {
		// Walks ranks upward from 1 and stops at the first missing one; with ranks {1, 3} present
		// only rank 1 is checked.
		for (int i = 1; i <= wins.size(); i++) {
			User user = wins.get(i);
			if (user == null)
				break;
			// Only an entry whose seat id equals the player's own seat is used. A rank above 3
			// leaves both rank and award at 0.
			if (user.getSeatId() == UserSelf.getInstance().getSeatId()) {
				int rank = 0;
				long award = 0;
				StringBuffer awardInfos = new StringBuffer();
				switch (i) {
				case 1:
					rank = 1;
					award = matchRoomInfos.getnFirstMoney();
					break;
				case 2:
					rank = 2;
					award = matchRoomInfos.getnSecondMoney();
					break;
				case 3:
					rank = 3;
					award = matchRoomInfos.getnThirdMoney();
					break;
				default:
					break;
				}
				// Builds the text as win_1, rank, win_2, win_3, award, win_4. For example, rank 2
				// with a 500 award puts 2 after win_1 and 500 after win_3.
				awardInfos.append(
						getActivity().getResources().getString(
								R.string.match_result_win_1)).append(rank);
				awardInfos.append(getActivity().getResources().getString(
						R.string.match_result_win_2));
				awardInfos.append(
						getActivity().getResources().getString(
								R.string.match_result_win_3)).append(award);
				awardInfos.append(getActivity().getResources().getString(
						R.string.match_result_win_4));
				// Stops at the first entry that matches the player's seat.
				break;

			}
		}
	}

}
