/*
 * Turns server packets about logging in, binding to a table, logging out and being kicked into
 * client state and UI actions for a RoomActivity. Each reading handler calls readBegin, reads
 * fields in a fixed wire order, passes them through PacketCheck and checks isEOP between fields,
 * stopping when it reports the end. Success handlers write into the shared singletons UserInfo,
 * UserSelf, Table and MatchRoomInfos and end in loginSuccess, which sends the table-info request;
 * a bind handler for an already seated user first rebuilds that seat through processSitSuccess.
 * Failure and kick handlers post Msg objects whose onMsg opens an alert that leads back through
 * mContext.back().
 */
package com.dorraro.manager;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.Msg;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.db.DBService;
import com.lanveria.message.UserInfo;
import com.solratro.RoomAlertPopupWindow;
import com.dorraro.animation.UserMoveAnimation;
import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;
import com.dorraro.socket.DataPacket;
import com.dorraro.socket.PacketCheck;

import java.util.ArrayList;

import com.handmark.pulltorefresh.library.R;

public class LogManager {

	/**
	 * The owning room activity, used for strings, popups, dismiss, back navigation, the packet
	 * sender and room id setup; handlers dereference it without a null check.
	 */
	private RoomActivity mContext;

	public LogManager(RoomActivity context) {
		mContext = context;
	}

	/**
	 * Reads a single int result code and hands it to backToHall; the Msg posted first only runs
	 * mContext.dismiss() in its onMsg, and it is posted before the alert Msg that backToHall
	 * posts.
	 */
	public void ProcessLoginFailed(DataPacket data) {
        new Msg(122, null) {
            @Override
            public void onMsg(int MsgId, Object Value) {
                mContext.dismiss();
            }
        }.post();
		data.readBegin();
		int result = data.readInt();
		result = PacketCheck.checkInt(this, result);
		if (LanveriaApp.getApplication().isDebug())
			Log.i(this, "ProcessLoginFailed", result);
		// For example, result 3 shows room_login_failed_message3, while 0 or 12 fall through to
		// the generic messagex text.
		backToHall(result);
	}
	
    /**
     * Reads nothing from the packet and reuses the login-failure path with code 9, so a server
     * change shows room_login_failed_message9 in the same alert that leads back.
     */
    public void ProcessChangeServer(DataPacket data) {
		backToHall(9);
    }

	/**
	 * Maps errorCode to a localized string and shows it in alert popup 133. Codes 1 to 9 each
	 * select their own room_login_failed_message string; any other value, including 0 and
	 * negatives, selects room_login_failed_messagex.
	 */
	private void backToHall(int errorCode) {
		String err = "";
		switch (errorCode) {
		case 1:
			err = mContext.getString(R.string.room_login_failed_message1);
			break;
		case 2:
			err = mContext.getString(R.string.room_login_failed_message2);
			break;
		case 3:
			err = mContext.getString(R.string.room_login_failed_message3);
			break;
		case 4:
			err = mContext.getString(R.string.room_login_failed_message4);
			break;
		case 5:
			err = mContext.getString(R.string.room_login_failed_message5);
			break;
		case 6:
			err = mContext.getString(R.string.room_login_failed_message6);
			break;
		case 7:
			err = mContext.getString(R.string.room_login_failed_message7);
			break;
		case 8:
			err = mContext.getString(R.string.room_login_failed_message8);
			break;
		case 9:
			err = mContext.getString(R.string.room_login_failed_message9);
			break;
		default:
		    err = mContext.getString(R.string.room_login_failed_messagex);
			break;
		}
		
		// The text travels as the Msg value and is cast back to String in onMsg, so the payload
		// posted here must stay a String.
		new Msg(107, err) {
			@Override
			public void onMsg(int MsgId, Object Value) {
				final String err1 = (String) Value;
				mContext.openPopupWindow(133,
						new RoomAlertPopupWindow(mContext, err1,
								new PopupWindowBase.ButtonListener() {

									@Override
									public void onClick(int PopId,
											int lParam) {
										// Only button index 0 navigates back; any other lParam
										// does nothing in this listener and leaves the activity
										// where it is.
										if (lParam == 0) {
										    mContext.back();
										}
									}

								}));
			}
		}.post();
	}
	
	/**
	 * Normal-table login: marks table type 0, then reads small blind (int), minimum and maximum
	 * buy-in (int64), room name (string), money (int64) and chip-in time (int) in that order.
	 * loginSuccess is reached only if isEOP stays false after all six reads, so a truncated packet
	 * changes nothing but the table type.
	 */
	public void ProcessLoginSuccess(DataPacket data) {
		UserInfo.getInstance().setTableType(0);
		data.readBegin();
		int SmallBlind = data.readInt();
		if (!data.isEOP()) {
			SmallBlind = PacketCheck.checkInt(this, SmallBlind);
			long nBuyMin = data.readInt64();
			if (!data.isEOP()) {
				nBuyMin = PacketCheck.checkLong(this, nBuyMin);
				long nBuyMax = data.readInt64();
				if (!data.isEOP()) {
					nBuyMax = PacketCheck.checkLong(this, nBuyMax);
					String strName = data.readString();
					if (!data.isEOP()) {
						strName = PacketCheck.checkString(this, strName);
						long money = data.readInt64();
						if (!data.isEOP()) {
							money = PacketCheck.checkLong(this, money);
							int chipintime = data.readInt();
							if (!data.isEOP()) {
								chipintime = PacketCheck.checkInt(this, chipintime);
								if (LanveriaApp.getApplication().isDebug())
									Log.i(this,	"ProcessLoginSuccess", SmallBlind, nBuyMin, nBuyMax, strName, money, chipintime);
								// Buy-in limits come straight from the packet on this path,
								// whereas both match handlers pass 0 for them.
								loginSuccess(strName, SmallBlind, nBuyMin, nBuyMax, money, chipintime, 9);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The logout confirmation carries no fields; the posted Msg 113 runs mContext.back() in its
	 * onMsg.
	 */
	public void ProceesLoginOutSuccess(DataPacket data) {
		if(LanveriaApp.getApplication().isDebug())
			Log.i(0, this, "ProceesLoginOutSuccess");
        new Msg(113, null) {
            @Override
            public void onMsg(int MsgId, Object Value) {
                mContext.back();
            }
        }.post();
	}

	/**
	 * Match login, marking table type 1. Wire order: byte game state, int type, int small blind,
	 * int64 table money, int64 service charges, int request sub, int start money, int64 first,
	 * second and third money, int first, second, third and end sub, string room name, int64 money,
	 * int chip-in time. An isEOP after any read ends the method with nothing written except the
	 * table type.
	 */
	public void ProcessSngLoginSuccess(DataPacket data) {
		UserInfo.getInstance().setTableType(1);
		data.readBegin();
		int gamestate = data.readByte();
		if (!data.isEOP()) {
			gamestate = PacketCheck.checkInt(this, gamestate);
			int type = data.readInt();
			if (!data.isEOP()) {
				type = PacketCheck.checkInt(this, type);
				int SmallBlind = data.readInt();
				if (!data.isEOP()) {
					SmallBlind = PacketCheck.checkInt(this, SmallBlind);
					long nTableMoney = data.readInt64();
					if (!data.isEOP()) {
						nTableMoney = PacketCheck.checkLong(this, nTableMoney);
						long nServiceCharges = data.readInt64();
						if (!data.isEOP()) {
							nServiceCharges = PacketCheck.checkLong(this, nServiceCharges);
							int nRequestSub = data.readInt();
							if (!data.isEOP()) {
								// The request sub and the four sub values are still read in order
								// so the following fields line up; below they appear only in the
								// debug log and are not stored.
								nRequestSub = PacketCheck.checkInt(this, nRequestSub);
								int nStartMoney = data.readInt();
								if (!data.isEOP()) {
									nStartMoney = PacketCheck.checkInt(this, nStartMoney);
									long nFirstMoney = data.readInt64();
									if (!data.isEOP()) {
										nFirstMoney = PacketCheck.checkLong(this, nFirstMoney);
										long nSecondMoney = data.readInt64();
										if (!data.isEOP()) {
											nSecondMoney = PacketCheck.checkLong(this, nSecondMoney);
											long nThirdMoney = data.readInt64();
											if (!data.isEOP()) {
												nThirdMoney = PacketCheck.checkLong(this, nThirdMoney);
												int nFirstSub = data.readInt();
												if (!data.isEOP()) {
													nFirstSub = PacketCheck.checkInt(this, nFirstSub);
													int nSecondSub = data.readInt();
													if (!data.isEOP()) {
														nSecondSub = PacketCheck.checkInt(this, nSecondSub);
														int nThirdSub = data.readInt();
														if (!data.isEOP()) {
															nThirdSub = PacketCheck.checkInt(this, nThirdSub);
															int nEndSub = data.readInt();
															if (!data.isEOP()) {
																nEndSub = PacketCheck.checkInt(this, nEndSub);
																String strName = data.readString();
																if (!data.isEOP()) {
																	strName = PacketCheck.checkString(this, strName);
																	long money = data.readInt64();
																	if (!data.isEOP()) {
																		money = PacketCheck.checkLong(this, money);
																		int chipintime = data.readInt();
																		if (!data.isEOP()) {
																			chipintime = PacketCheck.checkInt(this, chipintime);
																			if (LanveriaApp.getApplication().isDebug())
																				Log.i(this,
																						"ProcessSngLoginSuccess",
																						gamestate, type, SmallBlind,
																						nTableMoney, nServiceCharges,
																						nRequestSub, nStartMoney,
																						nFirstMoney, nSecondMoney,
																						nThirdMoney, nFirstSub,
																						nSecondSub, nThirdSub, nEndSub,
																						strName, money, chipintime);

																			// The match settings are written to the
																			// MatchRoomInfos singleton before loginSuccess, so
																			// they are already set when the table-info request
																			// is sent.
																			MatchRoomInfos matchRoomInfo = MatchRoomInfos
																					.getInstance();
																			matchRoomInfo
																					.setGameState(gamestate);
																			matchRoomInfo
																					.setSmallBlind(SmallBlind);
																			matchRoomInfo
																					.setnTableMoney(nTableMoney);
																			matchRoomInfo
																					.setnServiceCharges(nServiceCharges);
																			matchRoomInfo
																					.setnStartMoney(nStartMoney);
																			matchRoomInfo
																					.setnFirstMoney(nFirstMoney);
																			matchRoomInfo
																					.setnSecondMoney(nSecondMoney);
																			matchRoomInfo
																					.setnThirdMoney(nThirdMoney);
																			matchRoomInfo
																					.setMoney(money);
																			matchRoomInfo.setType(type);
																			// Match tables pass 0 for both buy-in limits, so on
																			// this path UserSelf ends with minimum and maximum
																			// buy-in of 0.
																			loginSuccess(strName,
																					SmallBlind,
																					0,
																					0,
																					money,
																					chipintime,
																					9); // 登陆成功
                                                                            // Unlike ProcessLoginFailed, the dismiss Msg here is
                                                                            // posted only after the whole packet has parsed.
                                                                            new Msg(122, null) {
                                                                                @Override
                                                                                public void onMsg(int MsgId, Object Value) {
                                                                                    mContext.dismiss();
                                                                                }
                                                                            }.post();
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Rebind to a match table: clears the current room view if there is one, then parses the same
	 * fields as ProcessSngLoginSuccess plus, after money, a short seat id. A non-zero seat is
	 * followed by two short card values, and the int chip-in time comes last in both cases.
	 */
	public void ProcessSngBindSuccess(DataPacket data) {
		UserInfo.getInstance().setTableType(1);
		if (mContext.getRoom() != null) {
            mContext.getRoom().clearAll();
		}
		data.readBegin();
		int gamestate = data.readByte();
		if (!data.isEOP()) {
			gamestate = PacketCheck.checkInt(this, gamestate);
			int type = data.readInt();
			if (!data.isEOP()) {
				type = PacketCheck.checkInt(this, type);
				int SmallBlind = data.readInt();
				if (!data.isEOP()) {
					SmallBlind = PacketCheck.checkInt(this, SmallBlind);
					long nTableMoney = data.readInt64();
					if (!data.isEOP()) {
						nTableMoney = PacketCheck.checkLong(this, nTableMoney);
						long nServiceCharges = data.readInt64();
						if (!data.isEOP()) {
							nServiceCharges = PacketCheck.checkLong(this, nServiceCharges);
							int nRequestSub = data.readInt();
							if (!data.isEOP()) {
								nRequestSub = PacketCheck.checkInt(this, nRequestSub);
								int nStartMoney = data.readInt();
								if (!data.isEOP()) {
									nStartMoney = PacketCheck.checkInt(this, nStartMoney);
									long nFirstMoney = data.readInt64();
									if (!data.isEOP()) {
										nFirstMoney = PacketCheck.checkLong(this, nFirstMoney);
										long nSecondMoney = data.readInt64();
										if (!data.isEOP()) {
											nSecondMoney = PacketCheck.checkLong(this, nSecondMoney);
											long nThirdMoney = data.readInt64();
											if (!data.isEOP()) {
												nThirdMoney = PacketCheck.checkLong(this, nThirdMoney);
												int nFirstSub = data.readInt();
												if (!data.isEOP()) {
													nFirstSub = PacketCheck.checkInt(this, nFirstSub);
													int nSecondSub = data.readInt();
													if (!data.isEOP()) {
														nSecondSub = PacketCheck.checkInt(this, nSecondSub);
														int nThirdSub = data.readInt();
														if (!data.isEOP()) {
															nThirdSub = PacketCheck.checkInt(this, nThirdSub);
															int nEndSub = data.readInt();
															if (!data.isEOP()) {
																nEndSub = PacketCheck.checkInt(this, nEndSub);
																String strName = data.readString();
																if (!data.isEOP()) {
																	strName = PacketCheck.checkString(this, strName);
																	long money = data.readInt64();
																	if (!data.isEOP()) {
																		money = PacketCheck.checkLong(this, money);
																		int seatid = data
																				.readShort();
																		if (!data.isEOP()) {
																			seatid = PacketCheck
																					.checkSeatId(
																							this,
																							seatid);
																			int card1 = 0;
																			int card2 = 0;
																			// When seatid is 0 the packet has no card fields;
																			// both cards stay 0 and processSitSuccess is not
																			// called further down.
																			if (seatid != 0) {
																				card1 = data
																						.readShort();
																				if (data
																						.isEOP())
																					return;
																				card1 = PacketCheck
																						.checkCard(
																								this,
																								card1);
																				card2 = data
																						.readShort();
																				if (data
																						.isEOP())
																					return;
																				card2 = PacketCheck
																						.checkCard(
																								this,
																								card2);
																			}

																			int chipintime = data
																					.readInt();
																			if (!data
																					.isEOP()) {
																				chipintime = PacketCheck
																						.checkInt(
																								this,
																								chipintime);
																				if (LanveriaApp
																						.getApplication()
																						.isDebug())
																					Log.i(this,
																							"ProcessSngBindSuccess",
																							strName,
																							type,
																							SmallBlind,
																							nTableMoney,
																							nServiceCharges,
																							nRequestSub,
																							nStartMoney,
																							nFirstMoney,
																							nSecondMoney,
																							nThirdMoney,
																							nFirstSub,
																							nSecondSub,
																							nThirdSub,
																							nEndSub,
																							money,
																							seatid,
																							card1,
																							card2,
																							chipintime);

																				MatchRoomInfos matchRoomInfo = MatchRoomInfos
																						.getInstance();
																				matchRoomInfo
																						.setGameState(gamestate);
																				matchRoomInfo
																						.setSmallBlind(SmallBlind);
																				matchRoomInfo
																						.setnTableMoney(nTableMoney);
																				matchRoomInfo
																						.setnServiceCharges(nServiceCharges);
																				matchRoomInfo
																						.setnStartMoney(nStartMoney);
																				matchRoomInfo
																						.setnFirstMoney(nFirstMoney);
																				matchRoomInfo
																						.setnSecondMoney(nSecondMoney);
																				matchRoomInfo
																						.setnThirdMoney(nThirdMoney);
																				matchRoomInfo
																						.setMoney(money);
																				matchRoomInfo
																						.setType(type);
																				// For a seated user the seat is rebuilt before
																				// loginSuccess, with the packet money as the seat
																				// stack; for example seat 3, money 1500 and card1 12
																				// give a User at seat 3 holding 1500 with state 22.
																				if (seatid != 0.) {
																					// 自己已坐下
																					processSitSuccess(
																							seatid,
																							"",
																							money,
																							card1,
																							card2);
																				}
																				loginSuccess(
																						strName,
																						SmallBlind,
																						0,
																						0,
																						money,
																						chipintime,
																						9);// 登陆成功
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Reads an int count and then count pairs of int id and string name, handing each pair to
	 * userLoginSucess. A packet that ends partway through the list stops at that pair, and a count
	 * of 0 or less reads nothing more.
	 */
	public void ProcessUserLogin(DataPacket data) {
		data.readBegin();
		int count = data.readInt();
		count = PacketCheck.checkInt(this, count);
		if (!data.isEOP()) {
			for (int i = 0; i < count; i++) {
				int id = data.readInt();
				id = PacketCheck.checkInt(this, id);
				if (data.isEOP())
					return;
				String name = data.readString();
				name = PacketCheck.checkString(this, name);
				if (data.isEOP())
					return;
				userLoginSucess(id, name);
			}
		}
	}

	/**
	 * Reads a user id and name from a logout notice; they are used only by the debug log, and no
	 * table or user state changes.
	 */
	public void ProcessUserLogOut(DataPacket data) {
		data.readBegin();
		int id = data.readInt();
		id = PacketCheck.checkInt(this, id);
		if (!data.isEOP()) {
			String name = data.readString();
			name = PacketCheck.checkString(this, name);
			if (!data.isEOP()) {
				if (LanveriaApp.getApplication().isDebug())
					Log.i(this, "ProcessUserLogOut", id, name);
			}
		}
	}

	/**
	 * Normal-table rebind: calls countCancel on the activity, marks table type 0 and, when a room
	 * view exists, empties the Table and UserSelf singletons before the new state is read. Fields:
	 * int small blind, int64 minimum and maximum buy-in, string room name, int64 money, short seat
	 * id, two short cards for a non-zero seat, then int chip-in time.
	 */
	public void ProcessBindSuccess(DataPacket data) {
		mContext.countCancel();
		UserInfo.getInstance().setTableType(0);
		if (mContext.getRoom() != null) {
			Table.getInstance().clearAll();
			UserSelf.getInstance().clear();
		}
		data.readBegin();
		int SmallBlind = data.readInt();
		SmallBlind = PacketCheck.checkInt(this, SmallBlind);
		if (!data.isEOP()) {
			long nBuyMin = data.readInt64();
			nBuyMin = PacketCheck.checkLong(this, nBuyMin);
			if (!data.isEOP()) {
				long nBuyMax = data.readInt64();
				nBuyMax = PacketCheck.checkLong(this, nBuyMax);
				if (!data.isEOP()) {
					String strName = data.readString();
					strName = PacketCheck.checkString(this, strName);
					if (!data.isEOP()) {
						long money = data.readInt64();
						money = PacketCheck.checkLong(this, money);
						if (!data.isEOP()) {
							int seatid = data.readShort();
							seatid = PacketCheck.checkSeatId(this, seatid);
							if (!data.isEOP()) {
								int card1 = 0;
								int card2 = 0;
								// Only a seated user has card fields in the packet, and only then
								// is getMoneyForTime(0) called on the activity.
								if (seatid != 0) {
									card1 = data.readShort();
									card1 = PacketCheck.checkCard(this, card1);
									card2 = data.readShort();
									card2 = PacketCheck.checkCard(this, card2);
									mContext.getMoneyForTime(0);
								}
								int chipintime = data.readInt();
								if (LanveriaApp.getApplication().isDebug())
									Log.i(this, "ProcessBindSuccess", strName,
											SmallBlind, nBuyMin, nBuyMax,
											money, seatid, card1, card2,
										chipintime);

								// The seat stack is ten times the minimum buy-in, not the packet
								// money; for example nBuyMin 200 gives a seat holding 2000, while
								// money goes only to loginSuccess.
								if (seatid != 0.) {
									// 自己已坐下
									processSitSuccess(seatid, "",
										nBuyMin * 10, card1, card2);
								}
								loginSuccess(strName, SmallBlind, nBuyMin,
										nBuyMax, money, chipintime,
										9);// 登陆成功
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * A kick notice with no fields to read: posts Msg 116, whose onMsg opens alert popup 125 with
	 * the net_conflict text; button 0 leads back out through mContext.back().
	 */
	public void ProcessUserKick(DataPacket data) {
		if(LanveriaApp.getApplication().isDebug())
			Log.i(this, "ProcessUserKick");
		new Msg(116, null) {

			@Override
			public void onMsg(int MsgId, Object Value) {
                mContext.openPopupWindow(125, new RoomAlertPopupWindow(mContext, mContext
                        .getString(R.string.net_conflict),
                        new PopupWindowBase.ButtonListener() {

                            @Override
                            public void onClick(int PopId,
                                    int lParam) {
                                if (lParam == 0) {
                                    mContext.back();
                                }
                            }

                        }));
			}
		}.post();
	}

	/**
	 * 其他人登陆成功
	 * 
	 * @param id
	 *            用户id
	 * @param nName
	 *            昵称
	 */
	private void userLoginSucess(int id, String nName) {
		// Only writes a debug log; no player list or table state is updated for other users here.
		if (LanveriaApp.getApplication().isDebug())
			Log.i(this, "userLoginSucess", id, nName);
	}

	/**
	 * 自己登陆成功
	 * 
	 * @param roomName
	 *            房间名
	 * @param SmallBlind
	 *            小盲注
	 * @param buymin
	 *            最小买入
	 * @param buymax
	 *            最大买入
	 * @param money
	 *            坐下后的金流
	 * @param type
	 *            游戏类型
	 */
	private void loginSuccess(String roomName, int SmallBlind, long buymin,
			long buymax, long money, int chipintime, int type) {
		// Room name, blind and buy-in range are written to UserSelf before the table-info request
		// goes out and initRoomId runs; chip-in time is written after both.
		UserSelf.getInstance().setRoomNane(roomName);
		UserSelf.getInstance().setSmallBlind(SmallBlind);
		UserSelf.getInstance().setBuyMaxChips(buymax);
		UserSelf.getInstance().setBuyMinChips(buymin);
        mContext.getmSender().RequestTableInfo();
        mContext.initRoomId();
		UserSelf.getInstance().setChipinTime(chipintime);
	}

	/**
	 * 自己坐下
	 * 
	 * @param id
	 *            用户所在座位id
	 * @param name
	 *            昵称
	 * @param money
	 *            座位上的钱数
	 */
	public void processSitSuccess(int id, String name, long money, int card1,
			int card2) {
		if (LanveriaApp.getApplication().isDebug())
			Log.i(this, "ProcessSitSuccess", id, name, money, card1, card2);
		// Builds the local player's User mostly from the UserInfo profile. Only seat id, cards and
		// money come from the caller, and the name argument appears only in the debug log.
		User user = new User();
		user.setSeatId(id);
		user.setCard1(card1);
		user.setCard2(card2);
		user.setUid(UserInfo.getInstance().getMid());
		user.setName(UserInfo.getInstance().getMnick());
		user.setMoney(money);
		user.setLevel(UserInfo.getInstance().getLevel());
		user.setTotalPaiju(UserInfo.getInstance().getWinCount(), UserInfo
				.getInstance().getLoseCount());
		user.setCity(UserInfo.getInstance().getCity());
		user.setMostWin(String.valueOf(UserInfo.getInstance()
				.getExt_maxWinChips()));
		user.setVipLevel(UserInfo.getInstance().getMvip());
		ArrayList<Integer> bestCardList = new ArrayList<Integer>();
		// A null or empty best-card array leaves an empty list, so the User is never given a null
		// list.
		if (UserInfo.getInstance().getExt_bestCards() != null
				&& UserInfo.getInstance().getExt_bestCards().length > 0) {
			for (int i : UserInfo.getInstance().getExt_bestCards())
				bestCardList.add(i);
		}
		user.setBestCards(bestCardList);

		// 如果自己坐下
		UserSelf.getInstance().setSeat(true);
		// UserSelf is marked seated with this seat id before the User is added to Table at the
		// end.
		UserSelf.getInstance().setSeatId(id);
		// 更新余额
		user.setUserMoney(UserInfo.getInstance().getMmoney());
		// 经验值
		DBService db = new DBService();
		// This replaces the level set from UserInfo above: the level kept is the one DBService
		// looks up from the experience value converted to a string.
		user.setLevel(db.getLevelFromExpLevelTable(String.valueOf(UserInfo
				.getInstance().getExt_experience())));
		// 男女性别
		user.setSex(UserInfo.getInstance().getSexID());
		// 状态
		if (card1 > 0) {
			// card1 above zero selects state 22, otherwise 0; for example a seated rebind with
			// card1 7 gives 22 and card1 0 gives 0.
			user.setState(22);
		} else {
			user.setState(0);
		}
		// 头像
		user.setIcon(UserInfo.getInstance().getPic());

		// 座位移动动画
		UserSelf.getInstance().setMoveCount(5 - id);
		// The move count set just above is 5 minus the seat id, so seat 2 gives 3 and seat 5 gives
		// 0; any pending wait animation on the table is cleared before a new one may be queued.
		Table.getInstance().setWaitAnimation(null);
		// Seat 5 queues no move animation and leaves the draw flag unchanged; every other seat
		// turns drawing off and adds a UserMoveAnimation to the table.
		if (id != 5) {
			UserSelf.getInstance().setDraw(false);
			Table.getInstance().addAnimation(new UserMoveAnimation());
		}

		// 有玩家坐下到空座位
		Table.getInstance().addUser(id, user);
	}
}
