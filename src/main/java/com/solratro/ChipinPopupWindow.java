/*
 * Shows a raise popup in the room, where the player drags a button along a vertical track to pick
 * an amount and then touches a confirm area to send it. The constructor fixes the range from
 * needRaise to needMaxRaise, reads the chip-in already recorded for the player's own seat, and
 * starts the amount at needRaise. onCreatePopupWindow must run findViews before setValues, because
 * setValue writes into the text view that findViews looks up; setListens then wires key and touch
 * handling. Touches call setXY, which maps the finger's height to chipmoney and moves the button,
 * and setValue turns chipmoney into the shown text.
 */
package com.solratro;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.RoomActivity;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.message.UserInfo;
import com.dorraro.config.BitmapConfig;
import com.dorraro.manager.EventManager;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

public class ChipinPopupWindow extends PopupWindowBase<RoomActivity> {

	private View mView;
	private TextView bg;
	/**
	 * Set between a press inside the popup width and the matching up or cancel; while set, move
	 * events keep dragging the slider.
	 */
	public boolean bPressSeekbarButton = false;
	private TextView textView;
	private ImageView addchipbutton;
	/**
	 * Multiplier on the small blind that decides how the track is split when the range is large.
	 */
	private final int chipcount = 62;
	private long needRaise;
	private long needMaxRaise;
	/**
	 * Amount selected on the slider and sent on confirm; starts at needRaise.
	 */
	private long chipmoney;
	/**
	 * Chip-in already recorded for the player's own seat, read once at construction; stays 0 if
	 * that seat has no user.
	 */
	private long displaymoney;
	/**
	 * Smallest money plus chip-in over the listed users, filled by setValue; 0 means not yet set.
	 */
	private long minMoney;

	public ChipinPopupWindow(RoomActivity context, long needRaise, long needMaxRaise) {
		super(context, null);
		User user = Table.getInstance().getUser(UserSelf.getInstance().getSeatId());
		if (user != null) {
			// Reads under the user's lock, as setValue does for every seat.
			synchronized (user) {
				displaymoney = user.getChipinMoney();
			}
		}
		this.needRaise = needRaise;
		this.needMaxRaise = needMaxRaise;
		chipmoney = needRaise;
	}

	private void setValue() {

		// If the selection exceeds the existing chip-in and a range exists, only the difference is
		// shown; for example chipmoney 300 with displaymoney 50 shows "$250".
		if (chipmoney - displaymoney > 0) {

			// With no range (needRaise at or above needMaxRaise) the amount is forced to
			// needMaxRaise and shown whole.
			if (needRaise >= needMaxRaise) {

				Table.getInstance().listUsers(new Table.ListUserCallback() {

					@Override
					public boolean onUser(int seatId, User user) {
						long usermoney = 0;
						if (user != null) {
							synchronized (user) {
								usermoney = user.getMoney() + user.getChipinMoney();
							}
						}
						// A zero minMoney counts as unset, so the first user, or the next one
						// after a zero total, seeds it.
						if (minMoney == 0) {
							minMoney = usermoney;
						} else {
							minMoney = minMoney > usermoney ? usermoney : minMoney;
						}
						return true;
					}
				});

				chipmoney = needMaxRaise;
				textView.setText("$" + chipmoney);
			} else {
				textView.setText("$" + (chipmoney - displaymoney));
			}
		} else {
			// A selection no larger than the existing chip-in shows the full amount.
			textView.setText("$" + chipmoney);
		}
	}

	public PopupWindow findViews() {
		LayoutInflater inflater = getActivity().getLayoutInflater();
		int layoutRourse = R.layout.chipinpopup;
		mView = inflater.inflate(layoutRourse, null);
		bg = (TextView) mView.findViewById(R.id.bg);
		mView.setFocusableInTouchMode(true);
		// Popup size comes from the bg view's layout params in the inflated layout, and the window
		// is created not focusable.
		PopupWindow popupWindow = new PopupWindow(mView, bg.getLayoutParams().width, bg.getLayoutParams().height, false);
		textView = (TextView) mView.findViewById(R.id.tv);
		addchipbutton = (ImageView) mView.findViewById(R.id.acb);
		// Button size is fixed here from BitmapConfig; setXY and setValues later only change its
		// margins.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(BitmapConfig.but_lay_x, BitmapConfig.but_lay_y);
		addchipbutton.setLayoutParams(params);
		return popupWindow;
	}

	public void setXY(float x, float y) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) addchipbutton.getLayoutParams();
		// Dragging changes nothing when there is no range.
		if (needMaxRaise > needRaise) {
			params.setMargins((int) x, (int) y, 0, 0);
			// Above the track the button pins to its top spot and the amount becomes the maximum.
			if (y < BitmapConfig.toc_top) {
				params.setMargins(BitmapConfig.but_x, BitmapConfig.but_y, 0, 0);
				chipmoney = needMaxRaise;
				setValue();
			} else if (y >= BitmapConfig.toc_top && y < BitmapConfig.toc_middle) {
				// limCount is what remains of the range after needRaise plus 62 small blinds; when
				// positive the track is split, with small-blind steps below toc_middle and the
				// remainder spread above it.
				long limCount = needMaxRaise - needRaise - UserSelf.getInstance().getSmallBlind() * chipcount;
				// A top margin of y minus the button height puts the button's bottom edge at the
				// finger.
				params.setMargins(BitmapConfig.but_x, (int) y - BitmapConfig.but_lay_y, 0, 0);
				if (limCount > 0) {
					chipmoney = (int) (needRaise + UserSelf.getInstance().getSmallBlind() * chipcount + limCount * (BitmapConfig.toc_middle - y) / (BitmapConfig.toc_bottom - BitmapConfig.toc_middle));
				} else {
					// Otherwise the whole track is linear from needRaise at toc_bottom to
					// needMaxRaise at toc_top; for example with toc_top 0, toc_bottom 200, a range
					// of 100 to 500 and y 100, chipmoney is 100 + 400*100/200 = 300.
					chipmoney = (int) (needRaise + (needMaxRaise - needRaise) * (BitmapConfig.toc_bottom - y) / (BitmapConfig.toc_bottom - BitmapConfig.toc_top));
				}
				setValue();
			} else if (y >= BitmapConfig.toc_middle && y <= BitmapConfig.toc_bottom) {
				long limCount = needMaxRaise - needRaise - UserSelf.getInstance().getSmallBlind() * chipcount;
				params.setMargins(BitmapConfig.but_x, (int) y - BitmapConfig.but_lay_y, 0, 0);
				if (limCount > 0) {
					// Each pixel above toc_bottom adds half a small blind: with small blind 10 and
					// the finger 40 pixels up, chipmoney is needRaise + 40*10/2 = needRaise + 200.
					chipmoney = (int) (needRaise + ((BitmapConfig.toc_bottom - y) * UserSelf.getInstance().getSmallBlind() / 2));
				} else {
					chipmoney = (int) (needRaise + (needMaxRaise - needRaise) * (BitmapConfig.toc_bottom - y) / (BitmapConfig.toc_bottom - BitmapConfig.toc_top));
				}
				setValue();
			} else if (y > BitmapConfig.toc_bottom) {
				// Below the track the button rests at the bottom and the amount drops back to
				// needRaise.
				params.setMargins(BitmapConfig.but_x, BitmapConfig.toc_bottom - BitmapConfig.but_lay_y, 0, 0);
				chipmoney = needRaise;
				setValue();
			}
			addchipbutton.setLayoutParams(params);
		}
	}

	public void setValues() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(BitmapConfig.but_lay_x, BitmapConfig.but_lay_y);
		// Initial position is the top spot when there is no range, otherwise the bottom of the
		// track, matching chipmoney = needRaise.
		if (needRaise >= needMaxRaise) {
			params.setMargins(BitmapConfig.but_x, BitmapConfig.but_y, 0, 0);
		} else {
			params.setMargins(BitmapConfig.but_x, BitmapConfig.toc_bottom - BitmapConfig.but_lay_y, 0, 0);
		}
		setValue();
		textView.getPaint().setFakeBoldText(true);
		addchipbutton.setLayoutParams(params);

	}

	public void setListens() {

		mView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Any key event that ClickFilter does not flag as a repeat closes popup 101;
				// returning false leaves the event to other handlers.
				if (!ClickFilter.TestMultiClick()) {
					getActivity().closePopupWindow(101);
				}
				return false;
			}
		});

		mView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(android.view.View v, android.view.MotionEvent e) {
				float x = e.getX();
				float y = e.getY();
				// EventManager hit tests use room coordinates, so the popup-local touch is offset
				// by the popup's position from BitmapConfig.
				int xOfRoom = BitmapConfig.loc_x + (int) x;
				int yOfRoom = BitmapConfig.loc_y + (int) y;
				Log.i(this, "coord", x, y, xOfRoom, yOfRoom);

				switch (e.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// confirm button: send the raise with the selected amount
					if (EventManager.clickChipinConfirm(xOfRoom, yOfRoom)) {
						if (getActivity().getmSender() != null) {
							// Sends the selected amount with the user's mtkey, then updates the
							// player's button and user state; the popup closes even when there is
							// no sender.
							getActivity().getmSender().RequestChipin(4, chipmoney, UserInfo.getInstance().getMtkey());
							UserSelf.getInstance().setButtonState(0); 
							UserSelf.getInstance().setUserState(1);
						}
						close();
						break;
					}

					if (EventManager.chipButtonClick(xOfRoom, yOfRoom, getActivity())) {
						close();
						break;
					}

					// A press inside the popup width starts a drag: above toc_bottom it also moves
					// the button at once, below it only arms dragging, and a press outside the
					// width or at negative y closes the popup.
					if (x >= 0 && x < BitmapConfig.chipin_popup_w && y >= 0 && y < BitmapConfig.toc_bottom) {
						bPressSeekbarButton = true;
						setXY(e.getX(), e.getY());
					} else if (x >= 0 && x < BitmapConfig.chipin_popup_w && y >= 0) {
						bPressSeekbarButton = true;
					} else {
						close();
						break;
					}

					break;

				case MotionEvent.ACTION_MOVE:
					if (bPressSeekbarButton) {
						setXY(e.getX(), e.getY());
					}
					break;

				case MotionEvent.ACTION_POINTER_DOWN:
					break;

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					bPressSeekbarButton = false;
					break;
				}
				// Consuming every event, including ACTION_DOWN, keeps the rest of the gesture
				// coming to this view.
				return true;
			};
		});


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
