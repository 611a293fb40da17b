/*
 * Turns touches on the room screen into room actions by hit-testing them against a rectangle table
 * built once at class load from layout constants. In that table, index 0 is an empty rectangle
 * that the loops skip, 1–9 are seat slots, 10–12 are room buttons, 13–15 are chip-in buttons, 16
 * and 17 are further room areas, and 18–21 are integer chip buttons; every switch below depends on
 * this order. dispatherKeyDown only records the pressed area in UserSelf. dispather acts on it and
 * sends chip buttons through the private chipButtonClick, which uses UserSelf's user state to
 * choose between preselecting an option and sending a chip-in request.
 */
package com.dorraro.manager;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Msg;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.message.UserInfo;
import com.flurry.android.FlurryAgent;
import com.solratro.BuyChipPopupWindow;
import com.solratro.CardTypePopupWindow;
import com.solratro.ChatPopupWindow;
import com.solratro.ChipinPopupWindow;
import com.solratro.ExpressionPopupWindow;
import com.solratro.MatchRoomBuyChipPopupWindow;
import com.solratro.RoomAlertPopupWindow;
import com.solratro.RoomManagerPopupWindow;
import com.solratro.UserInfoWindow;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.ChipinButtonConstants;
import com.dorraro.config.ChipinButtonValue;
import com.dorraro.config.RoomConstants;
import com.dorraro.config.UserConstants;
import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

/**
 *         Description: 事件分发
 */

public class EventManager {
	/**
	 * Field Rects.
	 */
	private static Rect[] Rects = new Rect[] {

	new Rect(-1, -1, -1, -1),// 0无响应区域
			new Rect(UserConstants.getPositionX(1),
					UserConstants.getPositionY(1), UserConstants
							.getPositionX(1) + UserConstants.getUserBgWidth(),
					UserConstants.getPositionY(1)
							+ UserConstants.getUserBgHeight()),// 1
			new Rect(UserConstants.getPositionX(2),
					UserConstants.getPositionY(2), UserConstants
							.getPositionX(2) + UserConstants.getUserBgWidth(),
					UserConstants.getPositionY(2)
							+ UserConstants.getUserBgHeight()),// 2
			new Rect(UserConstants.getPositionX(3),
					UserConstants.getPositionY(3), UserConstants
							.getPositionX(3) + UserConstants.getUserBgWidth(),
					UserConstants.getPositionY(3)
							+ UserConstants.getUserBgHeight()),// 3
			new Rect(UserConstants.getPositionX(4),
					UserConstants.getPositionY(4), UserConstants
							.getPositionX(4) + UserConstants.getUserBgWidth(),
					UserConstants.getPositionY(4)
							+ UserConstants.getUserBgHeight()),// 4
			new Rect(UserConstants.getPositionX(5),
					UserConstants.getPositionY(5), UserConstants
							.getPositionX(5) + UserConstants.getUserBgWidth(),
					UserConstants.getPositionY(5)
							+ UserConstants.getUserBgHeight()),// 5
			new Rect(UserConstants.getPositionX(6),
					UserConstants.getPositionY(6), UserConstants
							.getPositionX(6) + UserConstants.getUserBgWidth(),
					UserConstants.getPositionY(6)
							+ UserConstants.getUserBgHeight()),// 6
			new Rect(UserConstants.getPositionX(7),
					UserConstants.getPositionY(7), UserConstants
							.getPositionX(7) + UserConstants.getUserBgWidth(),
					UserConstants.getPositionY(7)
							+ UserConstants.getUserBgHeight()),// 7
			new Rect(UserConstants.getPositionX(8),
					UserConstants.getPositionY(8), UserConstants
							.getPositionX(8) + UserConstants.getUserBgWidth(),
					UserConstants.getPositionY(8)
							+ UserConstants.getUserBgHeight()),// 8
			new Rect(UserConstants.getPositionX(9),
					UserConstants.getPositionY(9), UserConstants
							.getPositionX(9) + UserConstants.getUserBgWidth(),
					UserConstants.getPositionY(9)
							+ UserConstants.getUserBgHeight()),// 9
			new Rect(RoomConstants.getStandpositionX(), RoomConstants
					.getStandpositionY(), RoomConstants.getStandpositionX()
					+ BitmapConfig.button_background_w, RoomConstants
					.getStandpositionY()
					+ BitmapConfig.button_background_h),// 10准备站起
			new Rect(RoomConstants.getChatPositionX(), RoomConstants
					.getChatPositionY(), RoomConstants.getChatPositionX()
					+ ChipinButtonConstants.roombutton_move_x, RoomConstants
					.getChatPositionY()
					+ ChipinButtonConstants.roombutton_move_y),// 11聊天
			new Rect(RoomConstants.getDisplayPositionX(), RoomConstants
					.getDisplayPositionY(), RoomConstants
					.getDisplayPositionX()
					+ ChipinButtonConstants.roombutton_move_x, RoomConstants
					.getDisplayPositionY()
					+ ChipinButtonConstants.roombutton_move_y),// 12牌型
			new Rect(ChipinButtonConstants.getPositionX(0),
					ChipinButtonConstants.getPositionY(),
					ChipinButtonConstants.getPositionX(0)
							+ BitmapConfig.chipin_button_w,
					ChipinButtonConstants.getPositionY()
							+ BitmapConfig.chipin_button_h),// 13
			new Rect(ChipinButtonConstants.getPositionX(1),
					ChipinButtonConstants.getPositionY(),
					ChipinButtonConstants.getPositionX(1)
							+ BitmapConfig.chipin_button_w,
					ChipinButtonConstants.getPositionY()
							+ BitmapConfig.chipin_button_h),// 14
			new Rect(ChipinButtonConstants.getPositionX(2),
					ChipinButtonConstants.getPositionY(),
					ChipinButtonConstants.getPositionX(2)
							+ BitmapConfig.chipin_button_w,
					ChipinButtonConstants.getPositionY()
							+ BitmapConfig.chipin_button_h),// 15
			new Rect(RoomConstants.getTaskmessageX(), RoomConstants
					.getTaskmessageY(), RoomConstants.getTaskmessageX()
					+ RoomConstants.getTaskmessageWidth(), RoomConstants
					.getTaskmessageY()
					+ RoomConstants.getTaskmessageHeight()),// 16
			new Rect(RoomConstants.simplePaneX, RoomConstants.simplePaneY,
					RoomConstants.simplePaneX + BitmapConfig.simplePaneX_w,
					RoomConstants.simplePaneY + BitmapConfig.simplePaneY_h), // 17
			new Rect(ChipinButtonConstants.getIntegerChipPositionX(0),
					ChipinButtonConstants.getIntegerChipPositionY(),
					ChipinButtonConstants.getIntegerChipPositionX(0)
							+ BitmapConfig.integerChip_btn_w,
					ChipinButtonConstants.getIntegerChipPositionY()
							+ BitmapConfig.integerChip_btn_h),// 18
			new Rect(ChipinButtonConstants.getIntegerChipPositionX(1),
					ChipinButtonConstants.getIntegerChipPositionY(),
					ChipinButtonConstants.getIntegerChipPositionX(1)
							+ BitmapConfig.integerChip_btn_w,
					ChipinButtonConstants.getIntegerChipPositionY()
							+ BitmapConfig.integerChip_btn_h),// 19
			new Rect(ChipinButtonConstants.getIntegerChipPositionX(2),
					ChipinButtonConstants.getIntegerChipPositionY(),
					ChipinButtonConstants.getIntegerChipPositionX(2)
							+ BitmapConfig.integerChip_btn_w,
					ChipinButtonConstants.getIntegerChipPositionY()
							+ BitmapConfig.integerChip_btn_h),// 20
			new Rect(ChipinButtonConstants.getIntegerChipPositionX(3),
					ChipinButtonConstants.getIntegerChipPositionY(),
					ChipinButtonConstants.getIntegerChipPositionX(3)
							+ BitmapConfig.integerChip_btn_w,
					ChipinButtonConstants.getIntegerChipPositionY()
							+ BitmapConfig.integerChip_btn_h), // 21
	};

	/**
	 * clickChipinConfirm 判断选项点击事件.
	 * 
	 * @param x
	 *            Display position
	 * @param y
	 *            Display position
	 * @return boolean if chip in confirm rect return true, other return false.
	 */
	public static boolean clickChipinConfirm(int x, int y) {
		// Tests the rectangle at index 15, the third chip-in button; since no start offset is
		// subtracted here, the point must already be relative to GameConfig.start_x_w and
		// start_y_h, as dispather makes it.
		return Rects[15].contains(x, y);
	}

	/**
	 * chipButtonClick方法 .
	 * 
	 * @param x
	 *            Display position
	 * @param y
	 *            Display position
	 * @param mContext
	 *            RoomActivity
	 * @return boolean
	 */
	public static boolean chipButtonClick(int x, int y, RoomActivity mContext) {
		// Only the first two chip-in rectangles, 13 and 14, are tested here; a hit is handled by
		// the private chipButtonClick and reported as true, while any other point, including one
		// on button 15, returns false with no side effects.
		boolean isCliked = true;
		if (Rects[13].contains(x, y)) {
			chipButtonClick(13, mContext);
		} else if (Rects[14].contains(x, y)) {
			chipButtonClick(14, mContext);
		} else {
			isCliked = false;
		}
		return isCliked;
	}

	/**
	 * dispather 事件分发方法 .
	 * 
	 * @param event
	 *            MotionEvent
	 * @param mContext
	 *            RoomActivity
	 */
	public static void dispather(MotionEvent event, RoomActivity mContext) {
		// The rectangles are laid out relative to the game area's start offset, so the raw touch
		// point is shifted by the same offset before testing; for example, a touch at x=150 with
		// start_x_w=30 is tested as x=130.
		int x = (int) event.getX();
		int y = (int) event.getY();
		x -= GameConfig.start_x_w;
		y -= GameConfig.start_y_h;
		// Read once per touch; 0 leads to the buy-in seating path below, and 1 allows the
		// match-room buy-in popup.
		int tableType = UserInfo.getInstance().getTableType();
		// Rectangles are tried in ascending index order, and the first hit wins because the switch
		// is followed by a return; cases 11 and 17 use continue so that a later rectangle that
		// also contains the point can take the touch instead.
		for (int j = 1; j < Rects.length; j++) {
			if (Rects[j].contains(x, y)) {
				switch (j) {
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
					// u stays null when Table has no user at slot j, which is how an empty seat is
					// recognised below.
					User u = null;
					boolean isSeat = UserSelf.getInstance().isSeat();
					u = Table.getInstance().getUser(j);
					// The multi-click filter runs after the reads above but before any popup, so a
					// rapid second tap on a seat does nothing.
					if (ClickFilter.TestMultiClick()) {
						return;
					}
					// 防作弊，超过5000000不能坐小盲1000的桌
					if (!(isSeat) && tableType == 0 && u == null) {
						{
							// This limit check comes before the money checks, so a player over the
							// limit gets the alert and no buy-in or purchase popup can open.
							if (UserInfo.getInstance().getMmoney() > 5000000
									&& UserSelf.getInstance()
											.getSmallBlind() == 1000) {
								String msg = mContext
										.getString(R.string.room_cannot_seat);
								// The alert is raised when the posted Msg is handled, with the
								// localized room_cannot_seat text passed through as obj; the
								// method returns at once without waiting for it.
								new Msg(125, msg) {

									@Override
									public void onMsg(int what, Object obj) {
										String msg = (String) obj;
										mContext.openPopupWindow(
												133,
												new RoomAlertPopupWindow(
														mContext, msg, null));
									}
								}.post();
								return;
							}
						}
						// When the user's money is below the table's minimum buy-in, a purchase
						// path is taken instead of the seat popup.
						if (UserInfo.getInstance().getMmoney() < UserSelf
								.getInstance().getBuyMinChips()) {
							// 弹出购买筹码界面
							boolean isE = true;
							// With five players per table only slots 3 to 7 are usable, so taps on
							// 1, 2, 8 or 9 are ignored; for example, j=8 sets isE false and
							// nothing opens.
							if (UserSelf.getInstance().getMaxPlayCount() == 5) {
								if (j < 3 || j > 7) {
									isE = false;
								}
							}

							if (isE) {
								// Cash money below 2 or a minimum buy-in above 20000 opens the
								// money-less popup; otherwise the activity fetches room products.
								// For example, a minimum buy-in of 30000 goes to the money-less
								// popup whatever the cash.
								if (UserInfo.getInstance().getLanveriaCashMoney() < 2
										|| UserSelf.getInstance()
												.getBuyMinChips() > 20000) {
									mContext.toRoomMoneyLessPopupWindow();
								} else {
									mContext.getRoomProduct();
								}
							}
						} else {
							// 弹出坐下界面
							boolean isE = true;
							// Same five-player slot restriction as in the purchase branch above.
							if (UserSelf.getInstance().getMaxPlayCount() == 5) {
								if (j < 3 || j > 7) {
									isE = false;
								}
							}

							if (isE) {
								// The tapped slot j is handed to the buy-chip popup together with
								// the buy-in range and the user's current money.
								mContext.openPopupWindow(
										102,
										new BuyChipPopupWindow(mContext,
												UserSelf.getInstance()
														.getBuyMinChips(),
												UserSelf.getInstance()
														.getBuyMaxChips(),
												UserInfo.getInstance()
														.getMmoney(), j));
							}
						}
					} else {
						// 比赛场
						if (!(isSeat) && 1 == tableType && u == null && MatchRoomInfos.getInstance().getGameState() == 0) {
							// An empty seat opens the match buy-chip popup only while the match
							// game state is 0; otherwise the tap falls through to the user-info
							// checks below.
							mContext.openPopupWindow(111, new MatchRoomBuyChipPopupWindow(mContext, j));
						} else {
							// 显示user信息
							if (!(isSeat) && u != null) {
								// The window is given u.CopyReadonly() rather than the User object
								// held by Table.
								mContext.openPopupWindow(
										112,
										new UserInfoWindow(mContext, u
												.CopyReadonly()));
								return;
							}
							if (isSeat) {
								// Once seated, the tapped slot j is passed through getNativeId
								// before the table lookup, so the screen slot and the table index
								// may differ; an empty result opens nothing but still returns.
								User u1 = Table.getInstance().getUser(
										UserSelf
												.getInstance()
												.getNativeId(
														j));
								if (u1 != null) {
									mContext.openPopupWindow(
											112,
											new UserInfoWindow(mContext, u1
													.CopyReadonly()));

								}
								return;
							}
						}
					}
					break;
				case 10:
					// The room manager popup opens only while the match game state is 0, and only
					// then is the multi-click filter consulted; the popup is positioned at the
					// game area's start offset.
					if (MatchRoomInfos.getInstance().getGameState() == 0) {
						if (ClickFilter.TestMultiClick()) {
							return;
						}
						mContext.openPopupWindow(
								128,
								new RoomManagerPopupWindow(mContext), 0,
								GameConfig.start_x_w, GameConfig.start_y_h);
					}
					break;
				case 11:

					// A repeated tap is swallowed and ends the search; only when the filter passes
					// and the user state is 2 or 3 does continue hand the point to later
					// rectangles.
					if (!ClickFilter.TestMultiClick()) {
						if (UserSelf.getInstance().getUserState() != 2
								&& UserSelf.getInstance().getUserState() != 3) {
							mContext.openPopupWindow(114, new ExpressionPopupWindow(mContext));// 表情按钮点击响应
						} else {
							// 不响应时继续查找其他区域
							continue;
						}
					}
					break;
				case 12:
					if (!ClickFilter.TestMultiClick()) {
						// The card-type popup has no state condition besides the multi-click
						// filter and is positioned at the start offset.
						mContext.openPopupWindow(115, new CardTypePopupWindow(mContext), 0,
								GameConfig.start_x_w, GameConfig.start_y_h);
					}

					break;
				case 13:
				case 14:
				case 15:
					// Buttons 13–15 go straight to the private chipButtonClick, which reads the
					// user state itself; unlike the public chipButtonClick(x, y), button 15 is
					// handled here.
					chipButtonClick(j, mContext);
					break;
				case 16:
					// The task area acts only when the left-time text equals the get_goldbox
					// string resource; any other text makes the tap a no-op that still ends the
					// search.
					if (UserSelf.getInstance().getLeftTime()
							.equals(LanveriaApp.getApplication().getString(R.string.get_goldbox))) {
						mContext.getMoneyForTime(1);
					}
					break;
				case 17:
					// In user states 2 and 3 the pane is skipped so a later rectangle can take the
					// touch; otherwise the chat popup opens unless the multi-click filter rejects
					// the tap.
					if (UserSelf.getInstance().getUserState() == 2
							|| UserSelf.getInstance().getUserState() == 3) {
						// 继续查找其他区域
						continue;
					}
					if (!ClickFilter.TestMultiClick()) {
						mContext.openPopupWindow(118, new ChatPopupWindow(mContext));
					}
					break;
				case 18:
				case 19:
				case 20:
				case 21:
					// Integer chip buttons 18–21 also go through chipButtonClick, which subtracts
					// 18 to index ChipinButtonValue.
					chipButtonClick(j, mContext);
					break;
				}
				// Every case except the continue paths ends here, so at most one rectangle handles
				// a touch.
				return;
			}
		}
	}

	/**
	 * @param j
	 *            button click value
	 * @param mContext
	 *            RoomActivity
	 */
	private static void chipButtonClick(int j, RoomActivity mContext) {
		// The action is chosen by UserSelf's user state, and states other than 1 to 6 do nothing.
		// State 1 only stores a preselected button: j-12 maps 13, 14 and 15 to button states 1, 2
		// and 3, and tapping the already selected button clears it; for example, button state 2
		// with j=14 gives 0.
		if (UserSelf.getInstance().getUserState() == 1) {// 预选操作按钮，再次点击取消
			if (UserSelf.getInstance().getButtonState() == j - 12) {
				UserSelf.getInstance().setButtonState(0);
			} else {
				switch (j) {
				case 13:
					// Each preselection is logged to Flurry under its own event name before the
					// button state changes.
					FlurryAgent.logEvent("Game-自动看牌");
					UserSelf.getInstance().setButtonState(1);
					break;
				case 14:
					FlurryAgent.logEvent("Game-看牌或弃牌");
					// 弃或看
					UserSelf.getInstance().setButtonState(2);
					break;
				case 15:
					FlurryAgent.logEvent("Game-跟任何注");
					UserSelf.getInstance().setButtonState(3);
					break;
				}
			}
		} else if (UserSelf.getInstance().getUserState() == 2) {
			// In state 2, button 13 sends request type 1 with amount 0 and button 14 sends type 3
			// with the call amount. Each send is followed by button state 0 and user state 1, but
			// only when the activity has a sender; with a null sender the tap changes nothing.
			switch (j) {
			case 13:
				if (mContext.getmSender() != null) {
					mContext.getmSender().RequestChipin(1, 0, UserInfo.getInstance().getMtkey());
					UserSelf.getInstance().setButtonState(0);
					UserSelf.getInstance().setUserState(1);
				}
				break;
			case 14:
				if (mContext.getmSender() != null) {
					mContext.getmSender().RequestChipin(3, UserSelf.getInstance().getNeedCall(), UserInfo.getInstance().getMtkey());
					UserSelf.getInstance().setButtonState(0);
					UserSelf.getInstance().setUserState(1);
				}
				break;
			case 15:
				// 防连击
				if (ClickFilter.TestMultiClick()) {
					return;
				}
				User u = null;
				u = User.getSelf();
				if (u != null) {
					synchronized (u) {
						u.getMoney();
					}
					mContext.openPopupWindow(
							101,
							new ChipinPopupWindow(mContext, UserSelf
									.getInstance().getNeedRaise(),
									UserSelf.getInstance().getNeedMaxRaise()),
							0, (GameConfig.start_x_w + BitmapConfig.loc_x),
							GameConfig.start_y_h + BitmapConfig.loc_y);
				}
				break;
			case 18:
			case 19:
			case 20:
			case 21:
				u = null;
				u = User.getSelf();
				if (u != null) {
					long money = 0;
					synchronized (u) {
						// Money is read under the user's lock; isShowChip then decides, from the
						// button index j-18 (0–3) and this money, whether the tap opens the full
						// raise popup instead of sending the chip value.
						money = u.getMoney();
					}
					if (ChipinButtonValue.isShowChip(j - 18, money)) {
						mContext.openPopupWindow(101,
								new ChipinPopupWindow(mContext, UserSelf
										.getInstance().getNeedRaise(),
										UserSelf.getInstance().getNeedMaxRaise()),
								0,
								(GameConfig.start_x_w + BitmapConfig.loc_x),
								GameConfig.start_y_h + BitmapConfig.loc_y);
						return;
					}
					// A chip value equal to the call amount is sent as a call with type 3 rather
					// than as a raise.
					if (ChipinButtonValue.getIntegerChipValue(j - 18) == UserSelf
							.getInstance().getNeedCall()) {
						if (mContext.getmSender() != null) {
							mContext.getmSender().RequestChipin(3,
									UserSelf.getInstance().getNeedCall(),
									UserInfo.getInstance().getMtkey());
							UserSelf.getInstance().setButtonState(0);
							UserSelf.getInstance().setUserState(1);
						}
						return;
					}
					long displaymoney = 0;
					// The raise amount adds the chip value to what the own seat has already put
					// in; for example, 200 already in plus a 500 chip sends 700. If no user is
					// found at the own seat, 0 is sent.
					u = Table.getInstance().getUser(
							UserSelf.getInstance().getSeatId());
					if (u != null) {
						synchronized (u) {
							displaymoney = u.getChipinMoney()
									+ ChipinButtonValue
											.getIntegerChipValue(j - 18);// 加注时金额是总金额而不是这次加注金额
						}
					}
					if (mContext.getmSender() != null) {
						mContext.getmSender().RequestChipin(4, displaymoney,
								UserInfo.getInstance().getMtkey());
						UserSelf.getInstance().setButtonState(0);
						UserSelf.getInstance().setUserState(1);
					}
				}
				break;
			}
		} else if (UserSelf.getInstance().getUserState() == 3) {
			// State 3 follows state 2, except that 14 sends type 2 with a zero amount and the
			// quick chips skip the call-equality test, so a chip equal to the call is still sent
			// as type 4.
			switch (j) {
			case 13:
				if (mContext.getmSender() != null) {
					mContext.getmSender().RequestChipin(1, 0, UserInfo.getInstance().getMtkey());
					UserSelf.getInstance().setButtonState(0);
					UserSelf.getInstance().setUserState(1);
				}
				break;
			case 14:
				if (mContext.getmSender() != null) {
					long donotUse = 0;
					mContext.getmSender().RequestChipin(2, donotUse, UserInfo.getInstance().getMtkey());
					UserSelf.getInstance().setButtonState(0);
					UserSelf.getInstance().setUserState(1);
				}
				break;
			case 15:
				// 防连击
				if (ClickFilter.TestMultiClick()) {
					return;
				}
				User u = null;
				u = User.getSelf();
				if (u != null) {
					synchronized (u) {
						u.getMoney();
					}
					mContext.openPopupWindow(
							101,
							new ChipinPopupWindow(mContext, UserSelf
									.getInstance().getNeedRaise(),
									UserSelf.getInstance().getNeedMaxRaise()),
							0, (GameConfig.start_x_w + BitmapConfig.loc_x),
							GameConfig.start_y_h + BitmapConfig.loc_y);
				}

				break;
			case 18:
			case 19:
			case 20:
			case 21:
				u = null;
				u = User.getSelf();
				if (u != null) {
					long money = 0;
					synchronized (u) {
						money = u.getMoney();
					}
					if (ChipinButtonValue.isShowChip(j - 18, money)) {
						mContext.openPopupWindow(101,
								new ChipinPopupWindow(mContext, UserSelf
										.getInstance().getNeedRaise(),
										UserSelf.getInstance().getNeedMaxRaise()),
								0,
								(GameConfig.start_x_w + BitmapConfig.loc_x),
								GameConfig.start_y_h + BitmapConfig.loc_y);
						return;
					}
					long displaymoney = 0;
					u = Table.getInstance().getUser(
							UserSelf.getInstance().getSeatId());
					if (u != null) {
						synchronized (u) {
							displaymoney = u.getChipinMoney()
									+ ChipinButtonValue
											.getIntegerChipValue(j - 18);// 加注时金额是总金额而不是这次加注金额
						}
					}
					if (mContext.getmSender() != null) {
						mContext.getmSender().RequestChipin(4, displaymoney,
								UserInfo.getInstance().getMtkey());
						UserSelf.getInstance().setButtonState(0);
						UserSelf.getInstance().setUserState(1);
					}
				}
				break;

			}
		} else if (UserSelf.getInstance().getUserState() == 4) {
			// In state 4 only buttons 13 and 14 act; 14 sends type 4 with the whole stack plus
			// what is already in, so 3000 money and 500 chipped in sends 3500, and a non-positive
			// chip-in amount adds nothing.
			switch (j) {
			case 13:
				if (mContext.getmSender() != null) {
					mContext.getmSender().RequestChipin(1, 0, UserInfo.getInstance().getMtkey());
					UserSelf.getInstance().setButtonState(0);
					UserSelf.getInstance().setUserState(1);
				}
				break;
			case 14:
				User u = User.getSelf();
				if (u != null) {
					long money = 0;
					synchronized (u) {
						money = u.getMoney();
						if (u.getChipinMoney() > 0) {
							money += u.getChipinMoney();
						}
					}
					if (mContext.getmSender() != null) {
						mContext.getmSender().RequestChipin(4, money, UserInfo.getInstance().getMtkey());
						UserSelf.getInstance().setButtonState(0);
						UserSelf.getInstance().setUserState(1);
					}
				}
				break;
			}
		} else if (UserSelf.getInstance().getUserState() == 5) {
			// State 5 sends type 1 on 13, the call on 14, and on 15 the same stack-plus-chip-in
			// total that state 4 sends from 14.
			switch (j) {
			case 13:
				if (mContext.getmSender() != null) {
					mContext.getmSender().RequestChipin(1, 0, UserInfo.getInstance().getMtkey());
					UserSelf.getInstance().setButtonState(0);
					UserSelf.getInstance().setUserState(1);
				}
				break;
			case 14:
				if (mContext.getmSender() != null) {
					mContext.getmSender().RequestChipin(3, UserSelf.getInstance().getNeedCall(), UserInfo.getInstance().getMtkey());
					UserSelf.getInstance().setButtonState(0);
					UserSelf.getInstance().setUserState(1);
				}
				break;
			case 15:
				User u = User.getSelf();
				if (u != null) {
					long money = 0;
					synchronized (u) {
						money = u.getMoney();
						if (u.getChipinMoney() > 0) {
							money += u.getChipinMoney();
						}
					}
					if (mContext.getmSender() != null) {
						mContext.getmSender().RequestChipin(4, money, UserInfo.getInstance().getMtkey());
						UserSelf.getInstance().setButtonState(0);
						UserSelf.getInstance().setUserState(1);
					}
				}
				break;
			}
		} else if (UserSelf.getInstance().getUserState() == 6) {

			// State 6 accepts only 13 and 14, with the same requests as states 2 and 5; other
			// buttons do nothing.
			switch (j) {
			case 13:
				if (mContext.getmSender() != null) {
					mContext.getmSender().RequestChipin(1, 0, UserInfo.getInstance().getMtkey());
					UserSelf.getInstance().setButtonState(0);
					UserSelf.getInstance().setUserState(1);
				}
				break;
			case 14:
				if (mContext.getmSender() != null) {
					mContext.getmSender().RequestChipin(3, UserSelf.getInstance().getNeedCall(), UserInfo.getInstance().getMtkey());
					UserSelf.getInstance().setButtonState(0);
					UserSelf.getInstance().setUserState(1);
				}
				break;
			}

		}
	}

	/**
	 * dispatherKeyDown 方法 .
	 * 
	 * @param event
	 *            MotionEvent
	 * @param mContext
	 *            RoomActivity
	 */
	public static void dispatherKeyDown(MotionEvent event, RoomActivity mContext) {
		// Uses the same offset and first-hit scan as dispather, but only stores which area was
		// pressed in UserSelf, with no popups, requests or multi-click filtering.
		int x = (int) event.getX();
		int y = (int) event.getY();
		x -= GameConfig.start_x_w;
		y -= GameConfig.start_y_h;
		// The codes passed to setUI_Button_click are not the rectangle indexes: 13–15 become 1–3,
		// 10–12 become 4–6, 16 becomes 7, 18–21 become 8–11 and 17 becomes 12.
		for (int j = 1; j < Rects.length; j++) {
			if (Rects[j].contains(x, y)) {
				switch (j) {
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
					// Seat slots are recorded by slot index j, and only while the user is not
					// seated.
					if (!UserSelf.getInstance().isSeat()) {
						UserSelf.getInstance().setUI_noSitDown_click(j);
					}
					break;
				case 10:
					UserSelf.getInstance().setUI_Button_click(4);
					break;
				case 11:
					// In user states 2 and 3 nothing is recorded and the break still ends the
					// search, so later rectangles are not tried for this press.
					if (UserSelf.getInstance().getUserState() != 2
							&& UserSelf.getInstance().getUserState() != 3) {
						UserSelf.getInstance().setUI_Button_click(5);
					}
					break;
				case 12:
					UserSelf.getInstance().setUI_Button_click(6);
					break;
				case 13:
					UserSelf.getInstance().setUI_Button_click(1);
					break;
				case 14:
					UserSelf.getInstance().setUI_Button_click(2);
					break;
				case 15:
					UserSelf.getInstance().setUI_Button_click(3);
					break;
				case 16:
					UserSelf.getInstance().setUI_Button_click(7);
					break;
				case 17:
					// In states 2 and 3, continue lets a later rectangle record the press,
					// matching dispather's handling of area 17.
					if (UserSelf.getInstance().getUserState() != 2
							&& UserSelf.getInstance().getUserState() != 3) {
						UserSelf.getInstance().setUI_Button_click(12);
					} else {
						// 继续查找其他区域
						continue;
					}
					break;
				case 18:
					UserSelf.getInstance().setUI_Button_click(8);
					break;
				case 19:
					UserSelf.getInstance().setUI_Button_click(9);
					break;
				case 20:
					UserSelf.getInstance().setUI_Button_click(10);
					break;
				case 21:
					UserSelf.getInstance().setUI_Button_click(11);
					break;
				}
				return;
			}
		}
	}
}
