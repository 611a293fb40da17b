/*
 * Animates two face-down cards moving from a seat toward a fixed end point and fading out, with
 * the second card starting 200 ms after the first. The constructor clears the seat user's cards
 * and fixes the start and end offsets. exec is called each frame and derives every position from
 * elapsed wall-clock time, so dropped frames do not slow the motion.
 */
package com.dorraro.animation;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.UserConstants;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

public class PokerMoveAnimation extends Animation {

	// 2张牌
	private static final int POKERSIZE = 2;

	private int POSITIONX; // 位置X轴
	private int POSITIONY;// 位置Y轴
	private long timeafter; // 绘制时间
	private long times;// 扑牌所用时间
	private long etime;
	private long timeStart;// 开始时间
	private long timeTem;// 临时时间
	private long moveX;
	private long moveY;
	private int pokerPositionX;
	private int pokerPositionY;

	@Override
	public void unload() {
	}

	public PokerMoveAnimation(int seatid) {
		drawLevel = 2; // 绘制特效层级
		// Each card flies for 800 ms, so the whole effect lasts 800 + 200 = 1000 ms.
		times = (long) (800L);// 扑牌所用时间
		etime = (long) (200L); // 每张牌延迟时间
		User user = Table.getInstance().getUser(seatid);
		if (user != null) {
			// Both cards are set to -1 under the user's lock so the seat stops showing the old
			// cards while these fly.
			synchronized (user) {
				user.setCard1(-1);
				user.setCard2(-1);
			}
		}
		timeafter = System.currentTimeMillis(); // 绘制时间

		int tmseatid = UserSelf.getInstance().getMovePosition(seatid);
		POSITIONX = UserConstants.getPositionX(tmseatid)
				+ BitmapConfig.poker_positionX; // 位置X轴
		POSITIONY = UserConstants.getPositionY(tmseatid)
				+ BitmapConfig.poker_positionY;// 位置Y轴
		pokerPositionX = BitmapConfig.poker_endPointX - POSITIONX;
		pokerPositionY = BitmapConfig.poker_endPointY - POSITIONY;
		timeStart = System.currentTimeMillis();
	}

	@Override
	public void exec(Canvas canvas) {
		Paint paint = CVPool.getPaint();
		timeafter = System.currentTimeMillis();

		for (int i = 0; i < POKERSIZE; i++) {
			// Card i starts etime × i ms later. A negative timeTem means that card has not started
			// yet and is skipped.
			timeTem = timeafter - timeStart - ((long) etime * i);

			if ((timeTem >= 0) && (timeTem < times)) { // 处于绘制期

				// Position and alpha are linear in timeTem. Example at 500 ms: card 0 has moved
				// 500/800 of the offset with alpha 255 − 159 = 96, and card 1 is at 300/800.
				moveX = (pokerPositionX * timeTem) / times;
				moveY = (pokerPositionY * timeTem) / times;
				int alpha = (int) (255 - (255 * timeTem / times));
				paint.setAlpha(alpha);
				canvas.drawBitmap(LanveriaApp.getApplication().getBmpPool()
								.getBitmap(R.drawable.card_back, 0, 0),
								POSITIONX + moveX, POSITIONY + moveY, paint);						
			} else if (timeTem >= times && i == POKERSIZE - 1) {// 绘制完成后终止
				deleteFlag = true;
			}

		}

	}

	@Override
	public void overstatue() {
		deleteFlag = true;
	}

}
