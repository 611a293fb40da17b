/*
 * Handles the server packets of a room's kick vote and turns them into popups and toasts. Each
 * parser reads its fields in a fixed order and passes each through PacketCheck. It goes on only
 * while isEOP stays false, including after the last field, and otherwise returns without effect. A
 * vote start resets the tallies and shows either a voting window or a tally window. Vote packets
 * raise the tallies and refresh that window. Vote end closes it, resets the tallies and toasts the
 * outcome, and a kick packet tells the kicked seat how long it must wait. All UI work runs in
 * posted Msg callbacks, which share the tally fields and voteResult with the parsers.
 */
package com.dorraro.manager;

import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.Msg;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.message.UserInfo;
import com.solratro.KickVoteDisplayPopupWindow;
import com.solratro.KickVotePopupWindow;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;
import com.dorraro.socket.DataPacket;
import com.dorraro.socket.PacketCheck;

import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class KickManager {
	private RoomActivity mContext;
	/**
	 * Tally popup, created only inside a posted callback when a vote starts; ProcessVoteResponse
	 * updates it only when it is non-null.
	 */
	private KickVoteDisplayPopupWindow voteResult;
	public KickManager(RoomActivity mContext) {
		super();
		this.mContext = mContext;
	}

	/**
	 * The tallies begin at agree 1, disagree 1, give-up 0, and both vote start and vote end
	 * restore those values.
	 */
	private int agree_count = 1;
	private int disagree_count = 1;
	private int giveup_count = 0;

	/**
	 * The packet carries initiator uid and seat, target uid and seat, a result type and the vote
	 * time.
	 */
	public void ProcessVoteKiceUserResponse(DataPacket packet) {

		packet.readBegin();
		int fuid = packet.readInt();
		fuid = PacketCheck.checkInt(this, fuid);
		if (!packet.isEOP()) {
			int fsid = packet.readByte();
			fsid = PacketCheck.checkSeatId(this, fsid);
			if (!packet.isEOP()) {
				int tuid = packet.readInt();
				tuid = PacketCheck.checkInt(this, tuid);
				if (!packet.isEOP()) {
					int tsid = packet.readByte();
					tsid = PacketCheck.checkSeatId(this, tsid);
					if (!packet.isEOP()) {
						int type = packet.readInt();
						type = PacketCheck.checkInt(this, type);
						if (!packet.isEOP()) {
							int votetime = packet.readInt();
							votetime = PacketCheck.checkInt(this, votetime);
							// The vote time becomes the countdown given to the voting window; the
							// final copies let the anonymous callbacks capture the seats.
							int downtime = votetime;
							final int fseatid = fsid;
							final int tseatid = tsid;
							if (!packet.isEOP()) {

								if (LanveriaApp.getApplication().isDebug()) {
									Log.i(this, "ProcessVoteKiceUserResponse", fuid, fsid, tuid, tsid, type, votetime);
								}

								String tips="";

								// Type 1 means the vote started; -1 to -5 pick a failure text, and
								// any other value leaves tips empty, so an empty toast is shown.
								if (type == 1) {
									// 成功
									agree_count = 1;
									disagree_count = 1;
									giveup_count = 0;

									// 自己的uid
									User user = Table.getInstance().getUser(UserSelf.getInstance().getSeatId());
									// The local uid is found through the local seat; if the seat
									// is empty, or if either seat named in the packet is empty,
									// nothing is shown.
									if (user != null) {
										int uid = 0;
										synchronized (user) {
											uid = user.getUid();
										}

										//来自 的名字和 踢掉 的名字
										User fUser = Table.getInstance().getUser(fsid);
										if (fUser != null) {
											String fusername = "";
											synchronized (fUser) {
												fusername = new String(fUser.getName());
											}
											User tUser = Table.getInstance().getUser(tsid);
											if (tUser != null) {
												String tusername = "";
												synchronized (tUser) {
													tusername = new String(tUser.getName());
												}
												// The target's name is kept so ProcessVoteEnd can
												// still name them after the seat has changed hands.
												UserSelf.getInstance().setKickUserName(tusername);
												final String vote_result_info = tusername+"\n"+LanveriaApp.getApplication().getString(R.string.kick_notice2);
												final Spanned info = Html.fromHtml("<U>" + fusername + "</U> "
														+ LanveriaApp.getApplication().getString(R.string.kick_notice6) + " " + "<U>"
														+ tusername + "</U>"
														+ LanveriaApp.getApplication().getString(R.string.kick_notice5));

												//使用踢人卡
												
												if (fuid == uid) {
													// When the local player started the vote, the count
													// stored under key "37" drops by one but never below
													// zero; for example, 2 becomes 1 and 0 stays 0.
													Map<String,Integer> unUseProducts = UserInfo.getInstance().getUnUserProducts();
													if(unUseProducts != null && unUseProducts.containsKey("37"))
													{
														int cardnum = unUseProducts.get("37");
														if(cardnum>0)
														{
															unUseProducts.put("37", cardnum-1);
														}
													}
												}

												// 既不是发起人也不是被踢人时才出现投票框
												if (tuid != uid && fuid != uid)
												{
													new Msg(130, null) {

														@Override
														public void onMsg(int what, Object obj) {

															// The tally window is built first, so any button
															// press can swap straight to it.
															voteResult = new KickVoteDisplayPopupWindow(mContext, vote_result_info,refreshVoteInfo(),tseatid);
																mContext.openPopupWindow(
																		132,
																		new KickVotePopupWindow(mContext, info, downtime,fseatid, tseatid,
		
																				new PopupWindowBase.ButtonListener() {
																					@Override
																					public void onClick(int popid, int cmdid)
																					{
		
																						// Button ids map to vote codes: 0 sends 1, 1 sends
																						// -1 and 2 sends 0, which are the same codes
																						// ProcessVoteResponse counts; other ids send
																						// nothing.
																						switch (cmdid) {
																						case 0:
																							mContext.getmSender().RequestUserVote(
																									UserInfo.getInstance()
																											.getTid(),
																									1);
																							break;
																						case 1:
																							mContext.getmSender().RequestUserVote(
																									UserInfo.getInstance()
																											.getTid(),
																									-1);
																							break;
																						case 2:
																							mContext.getmSender().RequestUserVote(
																									UserInfo.getInstance()
																											.getTid(),
																									0);
																							break;
																						default:
																							break;
																						}
		
																						// After any button press, the tally window opens in
																						// slot 130, which is the slot that ProcessVoteEnd
																						// closes.
																						mContext.openPopupWindow(
																								130,
																								voteResult,
																								Gravity.TOP,
																								0,
																								0, false);
		
																					}
																				}), Gravity.TOP, 0, 0, false);
														}
		
													}.post();
												} else {
													new Msg(130, null) {

														@Override
														public void onMsg(int what, Object obj)
														{

															voteResult = new KickVoteDisplayPopupWindow(mContext, vote_result_info,refreshVoteInfo(),tseatid);
															mContext.openPopupWindow(
																	130,
																	voteResult,
																	Gravity.TOP,
																	0,
																	0, false);
														}
													}.post();
												}
											}
										}
									}
								} else {

									// 失败

									if (type == -1) {
										tips = LanveriaApp.getApplication().getString(R.string.kick_fail_notice1);
									} else if (type == -2) {
										tips = LanveriaApp.getApplication().getString(R.string.kick_fail_notice2);
									} else if (type == -3) {
										tips = LanveriaApp.getApplication().getString(R.string.kick_fail_notice3);
									} else if (type == -4) {
										tips = LanveriaApp.getApplication().getString(R.string.kick_fail_notice4);
									} else if (type == -5) {
										tips = LanveriaApp.getApplication().getString(R.string.kick_fail_notice5);
									}
									final String resultinfo = tips;
									new Msg(130, null) {

										@Override
										public void onMsg(int what, Object obj) {
											LanveriaApp.getApplication().showToastTop(resultinfo);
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

	/**
	 * Builds coloured HTML from the current counts; for example, counts 3, 1 and 0 give agree 3 in
	 * green, disagree 1 in red and give-up 0 in white.
	 */
	public Spanned refreshVoteInfo() {
		Spanned vote_result = Html.fromHtml("<font size=\"3\" color=\"green\">"
				+ LanveriaApp.getApplication().getString(R.string.kick_agree) + ":" + agree_count
				+ "</font><font size=\"3\" color=\"red\">&nbsp;&nbsp;"
				+ LanveriaApp.getApplication().getString(R.string.kick_disagree) + ":" + disagree_count
				+ "</font><font size=\"3\" color=\"white\">&nbsp;&nbsp;"
				+ LanveriaApp.getApplication().getString(R.string.kick_giveup) + ":" + giveup_count + "</font>");
		return vote_result;
	}

	public void ProcessVoteResponse(DataPacket packet) {

		packet.readBegin();
		int uid = packet.readInt();
		uid = PacketCheck.checkInt(this, uid);
		if (!packet.isEOP()) {
			int seatid = packet.readByte();
			seatid = PacketCheck.checkSeatId(this, seatid);
			if (!packet.isEOP()) {
				int type = packet.readInt();
				type = PacketCheck.checkInt(this, type);
				if (!packet.isEOP()) {

					if (LanveriaApp.getApplication().isDebug()) {
						Log.i(this, "ProcessVoteResponse", uid, seatid, type);
					}
					
					// An unknown type leaves the counts unchanged but still triggers a refresh.
					if (type == 0) {
						giveup_count = giveup_count + 1;
					} else if (type == 1) {
						agree_count = agree_count + 1;
					} else if (type == -1) {
						disagree_count = disagree_count + 1;
					}

					new Msg(130, null) {

						@Override
						public void onMsg(int what, Object obj) {
							if (voteResult != null) {
								voteResult.setVoteResult(refreshVoteInfo());
							}
						}
					}.post();
				}
			}
		}
	}

	public void ProcessVoteEnd(DataPacket packet) {

		packet.readBegin();
		int fuid = packet.readInt();
		fuid = PacketCheck.checkInt(this, fuid);
		if (!packet.isEOP()) {
			int fseatid = packet.readByte();
			fseatid = PacketCheck.checkSeatId(this, fseatid);
			if (!packet.isEOP()) {
				int tuid = packet.readInt();
				tuid = PacketCheck.checkInt(this, tuid);
				if (!packet.isEOP()) {
					int toseatid = packet.readByte();
					toseatid = PacketCheck.checkSeatId(this, toseatid);
					if (!packet.isEOP()) {
						int foldcount = packet.readByte();
						foldcount = PacketCheck.checkInt(this, foldcount);
						if (!packet.isEOP()) {
							int okcount = packet.readByte();
							okcount = PacketCheck.checkInt(this, okcount);
							if (!packet.isEOP()) {
								int noOkcount = packet.readByte();
								noOkcount = PacketCheck.checkInt(this, noOkcount);
								if (!packet.isEOP()) {
									int type = packet.readInt();
									type = PacketCheck.checkInt(this, type);
									if (!packet.isEOP()) {
										int kickwaittime = packet.readInt();
										kickwaittime = PacketCheck.checkInt(this, kickwaittime);
										if (!packet.isEOP()) {
											if (LanveriaApp.getApplication().isDebug()) {
												Log.i(this, "ProcessVoteEnd", fuid, fseatid, tuid, kickwaittime,
														foldcount, okcount, noOkcount, type);
											}
											// The live seat's name is used only if the same uid
											// still sits there; otherwise the stored name is used.
											User tuser = Table.getInstance().getUser(toseatid);
											String tusername = null;
											if (tuser != null) {
												synchronized (tuser) {
													if (tuser.getUid() == tuid) {
														tusername = new String(tuser.getName());
													}
												}
											}
											if (tusername == null) {
												tusername = new String(UserSelf.getInstance().getKickUserName());
											}
											// Clearing the stored name makes sure the next vote's
											// fallback cannot reuse it.
											UserSelf.getInstance().setKickUserName("");
											{
												String result = "";

												// Type 0 adds the red "cannot" text; every other
												// type leaves the result empty.
												if (type == 0)
													result = " "
															+ LanveriaApp.getApplication().getString(R.string.kick_cannot)
															+ " ";
												Spanned vote_result;
												// Other seats see kick_notice1 filled with the
												// target's name, while the target sees kick_notice3
												// filled with the result text.
												if (UserSelf.getInstance().getSeatId() != toseatid)
													vote_result = Html.fromHtml(String.format(LanveriaApp.getApplication()
															.getString(R.string.kick_notice1), tusername)
															+ " <font size=\"3\" color=\"red\">"
															+ result
															+ "</font>"
															+ LanveriaApp.getApplication().getString(R.string.kick_notice2));
												else
													vote_result = Html.fromHtml(String.format(LanveriaApp.getApplication()
															.getString(R.string.kick_notice3), result));
		
												final Spanned resultinfo = vote_result;
												new Msg(130, null) {
		
													@Override
													public void onMsg(int what, Object obj) {
														// The tallies are reset inside the callback, on the
														// same path as the popup updates, after the tally
														// window is closed.
														mContext.closePopupWindow(130);
														disagree_count = 1;
														agree_count = 1;
														giveup_count = 0;
														LanveriaApp.getApplication().showToastTop(resultinfo);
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

	public void ProcessKickUserResponse(DataPacket packet)
	{

		packet.readBegin();
		int fuid = packet.readInt();
		fuid = PacketCheck.checkInt(this, fuid);
		if (!packet.isEOP()) {
			int fseatid = packet.readByte();
			fseatid = PacketCheck.checkSeatId(this, fseatid);
			if (!packet.isEOP()) {
				int tuid = packet.readInt();
				tuid = PacketCheck.checkInt(this, tuid);
				if (!packet.isEOP()) {
					int toseatid = packet.readByte();
					toseatid = PacketCheck.checkSeatId(this, toseatid);
					if (!packet.isEOP()) {
						int kickwaittime = packet.readInt();
						kickwaittime = PacketCheck.checkInt(this, kickwaittime);
						if (!packet.isEOP()) {
							if (LanveriaApp.getApplication().isDebug()) {
								Log.i(this, "ProcessKickUserResponse", fuid, fseatid, tuid, toseatid, kickwaittime);
							}
							// Only the kicked seat gets a toast, with the wait time filled into
							// kick_notice4.
							if (UserSelf.getInstance().getSeatId() == toseatid) {

								final String info = String.format(
										LanveriaApp.getApplication().getString(R.string.kick_notice4), kickwaittime);
								final String resultinfo = info;
								new Msg(130, null) {

									@Override
									public void onMsg(int what, Object obj)
									{
										LanveriaApp.getApplication().showToastTop(resultinfo);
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
