/*
 * Deals two face-down cards to each playing seat, one card at a time, each flying from a fixed
 * start point to the seat. The constructor walks nine seats starting at the dealer and keeps those
 * whose state is neither 0 nor 21. exec deals round loopi 0 to every kept seat, then round 1;
 * index picks the seat, and after each card's time slot the next seat is fetched. When a card
 * lands, the local player's card becomes a PublicCardAnimation and other seats get card value 0;
 * after the second round the animation ends.
 */
package com.dorraro.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.utils.GameConfig;
import com.dorraro.config.UserConstants;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import java.util.ArrayList;

import com.handmark.pulltorefresh.library.R;

//发牌动画
public class DileverCardAnimation extends Animation {

	private int[] cards = new int[2];
	int playingUsers = 0;
	private ArrayList<Integer> playingUserList = new ArrayList<Integer>();// 正在玩的玩家
	private User user = null;
	private long timeafter;
	private int index = 0, loopi = 0, x = 700, y = 220;
	private long timestart, times;
	private boolean bDraw = false, bSound = false;// 画背
	private float deepX, deepY, tempX, tempY;
	boolean init = true;

	public DileverCardAnimation(int card1, int card2) {

		this.drawLevel = 2;
		// 获取正在玩的玩家(庄家向后循环9个,是游戏中的玩家就加入到玩家列表里)
		int dealerId = UserSelf.getInstance().getDealerId();
		// Seats wrap from 9 back to 1, so with dealer 7 the order is 7, 8, 9, 1, and so on up to
		// 6.
		for (int i = 1; i <= 9; i++) {
			User tmpUser = Table.getInstance().getUser(dealerId);
			if (tmpUser != null) {
				synchronized (tmpUser) {
					if ((tmpUser.getState() != 21)
							&& (tmpUser.getState() != 0)) {
						playingUserList.add(tmpUser.getSeatId());
					}
				}
			}
			if (++dealerId > 9) {
				dealerId = 1;
			}
		}
		playingUsers = playingUserList.size();
		this.cards[0] = card1;
		this.cards[1] = card2;
		timestart = System.currentTimeMillis();
		times = 200;
	}

	@Override
	public void unload() {
	}

	// 画牌背
	private void DrawBack(Canvas canvas, Bitmap bmp) {
		// exec sets bDraw only while a card is in flight, and it is cleared after one draw, so a
		// landed card is not redrawn here.
		if (bDraw) {
			canvas.drawBitmap(bmp, tempX, tempY, null);
			bDraw = false;// 当画动画的那张牌之后,防止继续画
		}
	}

	private void play() {
		if (bSound) { // 只播放一次声音
			LanveriaApp.getApplication().play("fp");
			bSound = false;
		}
	}

	@Override
	public void exec(Canvas canvas) {
		// With no playing seats, overstatue sets the final card values and deleteFlag, but the
		// rest of this frame still runs.
		if (playingUserList.size() < 1) {
			overstatue();
		}
		timeafter = System.currentTimeMillis();
		Bitmap bmp = LanveriaApp.getApplication().getBmpPool()
				.getBitmap(R.drawable.card_back, 0, 0);
		if (init) {
			bSound = true;
			if (index < playingUsers) { // 要一个一个画
				user = Table.getInstance().getUser(playingUserList.get(index));
			}
			init = false;
		}

		int seatid = 0;
		boolean isSelf = false;
		if (loopi < 2) {
			if (user != null) {
				synchronized (user) {
					seatid = user.getSeatId();
					isSelf = User.isSelf(user);
				}
			}
			// 玩家的动画
			if (loopi >= 0 && loopi < 2) {

				x = UserConstants.getPositionX(UserSelf.getInstance()
						.getMovePosition(seatid))
						+ UserConstants.getSeatUsercard1Left();
				y = UserConstants.getPositionY(UserSelf.getInstance()
						.getMovePosition(seatid))
						+ UserConstants.getSeatUsercard1TopBack();
				deepX = x - GameConfig.animationStartCardX;
				deepY = y - GameConfig.animationStartCardY;
				// Card position is linear in elapsed time: at 100 ms of a 200 ms slot it is
				// halfway from the start point to the seat's card slot.
				if (times > (timeafter - timestart)) {// 还得画动画
					tempX = GameConfig.animationStartCardX + (deepX)
							* (timeafter - timestart) / times;
					tempY = GameConfig.animationStartCardY + (deepY)
							* (timeafter - timestart) / times;
					bDraw = true;// 画动画
				} else {// 动画结束,自己的牌加入翻牌动画,其他玩家显示牌背
					bSound = true;
					if (isSelf) {
						Animation anim;
						if (loopi == 0) {
							anim = new PublicCardAnimation(cards[0], 3);
							Table.getInstance().addAnimation(anim);
						} else {
							anim = new PublicCardAnimation(cards[1], 4);
							Table.getInstance().addAnimation(anim);
						}
					} else if (seatid != 0 && user != null) {
						synchronized (user) {
							if (loopi == 0) {
								user.setCard1(0);
							} else {
								user.setCard2(0);
							}
						}
					}
				}
			}
			if (times <= (timeafter - timestart)) { // 每张牌的时间间隔,首张0.2s,之后0.25s
				timestart = System.currentTimeMillis();
				times = 250;
				// After the last seat in round 0, index returns to 0 for round 1; after the last
				// seat in round 1, UserSelf's cards become -1 and deleteFlag is set.
				if (index == playingUsers - 1) {
					if (loopi == 0) {
						loopi++;
						index = 0;
						if (user != null) { // 自己也能听到声音
							play();
						}
						user = Table.getInstance().getUser(
								playingUserList.get(index));
					} else {

						UserSelf.getInstance().setCard1(-1);
						UserSelf.getInstance().setCard2(-1);
						deleteFlag = true;
					}
				} else {
					index++;
					if (user != null) {
						play();
					}
					if (playingUsers != 0) {
						user = Table.getInstance().getUser(
								playingUserList.get(index));
					}
				}
			}
		}
		if (bmp != null) {
			DrawBack(canvas, bmp);
		}

	}

	@Override
	public void overstatue() {
		deleteFlag = true;
		Table.getInstance().listUsers(new Table.ListUserCallback() {
			@Override
			public boolean onUser(int seatId, User user) {
				if (user != null) {
					synchronized (user) {
						if (user.getSeatId() != UserSelf.getInstance()
								.getSeatId()) {
							user.setCard1(-1);
							user.setCard2(-1);
						} else {
							user.setCard1(cards[0]);
							user.setCard2(cards[1]);
						}
					}
				}
				return true;
			}
		});
	}
}
