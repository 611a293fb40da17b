/*
 * Animates the bets moving into the pot. The first exec call copies the chip-in amount of each
 * seat that listUsers reports into chiplist and sets it to 0 on the user. Each frame then draws up
 * to five coins per bettor flying from the seat's bet spot to the pool position in 500 ms, with
 * coin j starting 100 ms after coin j-1, and plays the ydcm sound once. overstatue copies and
 * zeroes the bets again without drawing.
 */
package com.dorraro.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.CoinValue;
import com.dorraro.config.PoolConstants;
import com.dorraro.config.UserConstants;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import java.util.HashMap;

// 收取筹码
public class ChipinToPoolAnimation extends Animation {

	private long timestart, timeafter;
	private int coinNum; // 带入金币的数量
	private boolean bsound = true;
	private boolean first = false;
	int num = 0;
	boolean donghua = true;
	private int[] coinIds = new int[5];
	private HashMap<Integer, Long> chiplist = new HashMap<Integer, Long>();
	private int poolx = PoolConstants.getPoolPositionX(0); // 池底的x坐标
	private int pooly = PoolConstants.getPoolPositionY(0);
	private int size = 0;
	private long times = 500; // 移动部分的时间段
	private long etimes = 100; // 每个金币时间间隔

	private void play() {
		if (bsound) { // 只播放一次声音
			LanveriaApp.getApplication().play("ydcm");
			bsound = false;
		}
	}

	@Override
	public void unload() {

	}

	/**
	 * Stores each user's chip-in keyed by seat and resets it to 0 under the user's lock; onUser
	 * returns true to listUsers.
	 */
	private void chipclear() {
		Table.getInstance().listUsers(new Table.ListUserCallback() {
			@Override
			public boolean onUser(int seatId, User user) {
				if (user != null) {
					synchronized (user) {
						chiplist.put(seatId, user.getChipinMoney());
						user.setChipinMoney(0);
					}

				}
				return true;
			}
		});
	}

	@Override
	public void exec(Canvas canvas) {

		long timeTem;
		if (!first) {
			timestart = System.currentTimeMillis();
			chipclear(); // 缓存每个玩家的下注信息,便于计算时间差
			first = true;
		}
		timeafter = System.currentTimeMillis();
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		long sum = 0; // 当前所有下注总数,便于退出动画
		for (int i : chiplist.keySet()) {
			num++;
			sum += chiplist.get(i);
			long money = chiplist.get(i);
			if (money > 0) {

				coinNum = CoinValue.getInstance().getResIds(money, true,
						coinIds, 5);

				// size tracks the largest coin count seen among bettors; it is never reset, so it
				// spans frames.
				if (size == 0) { // 最多的金币数量值
					size = coinNum;
				} else {
					if (size < coinNum) {
						size = coinNum;
					}
				}
				for (int j = 0; j < coinNum; j++) {
					timeTem = timeafter - timestart - j * etimes;
					Bitmap bmp = bpool.getBitmap(coinIds[j], BitmapConfig.chip_w,
							BitmapConfig.chip_h);
					if (timeTem > 0) {

						if (timeTem < times) {

							float x = UserConstants.getChipinPositionX(UserSelf
									.getInstance().getMovePosition(i));
							float y = UserConstants.getChipinPositionY(UserSelf
									.getInstance().getMovePosition(i))
									- j
									* 5;

							if (bmp != null) {

								// At 250 ms, halfway through the 500 ms move, a coin is drawn
								// midway between its bet spot (x, y) and (poolx, pooly).
								canvas.drawBitmap(bmp, (poolx - x) * timeTem
										/ times + x, (pooly - y) * timeTem
										/ times + y, null);
								play();

							}
						} else {
							// Ends once the last coin of a bettor whose coin count equals size has
							// arrived.
							if (j == coinNum - 1 && size == coinNum) { // 控制退出动画的条件
																		// ,两个条件都满足
								donghua = false;
							}
						}
					}
				}
			} else {
				if (sum == 0 && num == chiplist.size()) { // 当前总金额为0 ,
															// 并且所有人都没有筹码才退出
															// 动画
					donghua = false;
				}
			}
		}
		// The 1.5 s cap ends the animation whether or not donghua was cleared.
		if (timeafter - timestart >= 1500) {
			deleteFlag = true;
		}
		if (!donghua) {
			deleteFlag = true;
			chiplist.clear(); // 清空list
		}
	}

	@Override
	public void overstatue() {
		chipclear();
		deleteFlag = true;
	}
}
