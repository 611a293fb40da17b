/*
 * Animates a player's bet: up to five coin bitmaps chosen by CoinValue for chipinMoney fly from
 * the seat's chip position to its bet spot in 400 ms each, each coin starting 150 ms after the
 * previous one and stacked 5 pixels higher. The first exec call sets the user's money and starts
 * the clock; when the last coin lands, usermoney and chipinMoney are written to the user and the
 * animation finishes. overstatue writes all three values at once.
 */
package com.dorraro.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.CoinValue;
import com.dorraro.config.UserConstants;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

//筹码弹出动画
public class ChipinMoveAnimation extends Animation {

	private int[] coinIds = new int[5];
	private int coinNum;// 带入金币的数量
	private long money, chipinMoney, usermoney;
	private int id;// 哪个放金币
	private int chipinPositionX, chipinPositionY;
	private boolean init = false;
	private long timestart, timeafter;
	boolean finish = false; // 弹出去 然后再消失
	private long etime = 150; // 每个金币时间间隔
	private int POSITIONX, POSITIONY;

	public ChipinMoveAnimation(int id, long money, long chipinMoney,
			long usermoney) {
		this.money = money;
		this.chipinMoney = chipinMoney;
		this.usermoney = usermoney;
		this.id = id;
		POSITIONX = UserConstants.getPositionX(UserSelf.getInstance()
				.getMovePosition(id))
				+ UserConstants.getChipMoveLeft();
		POSITIONY = UserConstants.getPositionY(UserSelf.getInstance()
				.getMovePosition(id))
				+ UserConstants.getChipMoveTop();
		chipinPositionX = UserConstants.getChipinPositionX(UserSelf
				.getInstance().getMovePosition(id));
		chipinPositionY = UserConstants.getChipinPositionY(UserSelf
				.getInstance().getMovePosition(id));

		// coinNum is used by exec as the count of valid entries in coinIds.
		coinNum = CoinValue.getInstance().getResIds(chipinMoney, true,
				coinIds, 5);
	}

	@Override
	public void unload() {

	}

	@Override
	public void exec(Canvas canvas) {
		// The clock starts on the first frame, not at construction, so the timing counts from when
		// drawing begins.
		if (!init) {
			timestart = System.currentTimeMillis();
			User user = Table.getInstance().getUser(id);
			if (user != null) {
				synchronized (user) {

					user.setMoney(money);
				}
			}
			init = true;
			timeafter = System.currentTimeMillis();
		}
		timeafter = System.currentTimeMillis();
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		if (coinNum > 0 && bpool != null) {
			int sumX = chipinPositionX - POSITIONX;// 总的坐标差值
			int sumY = chipinPositionY - POSITIONY;

			for (int i = 0; i < coinNum; i++) {
				Bitmap bmp = bpool.getBitmap(coinIds[i], BitmapConfig.chip_w,
						BitmapConfig.chip_h);
				// Coin i lags by i*150 ms: at 500 ms elapsed, coin 2 has timeTem 200, halfway
				// along, drawn 10 pixels above the path.
				long timeTem = timeafter - timestart - (i * etime); // 每个币的时间间隔
																	// ,滞后150毫秒
				if (timeTem >= 0 && timeTem < 400) {
					long currentX = POSITIONX + (sumX * timeTem / 400); // x坐标
					long currentY = POSITIONY + (sumY * timeTem / 400) - i * 5; // y坐标
					if (bmp != null) {
						canvas.drawBitmap(bmp, currentX, currentY, null);
					}
				} else if (timeTem >= 400) {
					// Only the last coin landing sets the chip-in amount and user money and finishes. Earlier
					// coins just stay drawn at the target.
					if (i == coinNum - 1) {
						User user = Table.getInstance().getUser(id);
						if (user != null) {
							synchronized (user) {
								user.setUserMoney(usermoney);
								user.setChipinMoney(chipinMoney);
							}
						}
						finish = true;
					}
					if (bmp != null) {
						canvas.drawBitmap(bmp, chipinPositionX, chipinPositionY - i
								* 5, null);
					}
				}
			}
			if (finish) {
				deleteFlag = true;
			}
		}
		// A 1.5 s cap also ends the animation when coinNum is 0; in that case exec never writes
		// usermoney or chipinMoney.
		if (timeafter - timestart >= 1500) {
			deleteFlag = true;
		}
	}

	@Override
	public void overstatue() {
		deleteFlag = true;
		User user = Table.getInstance().getUser(id);
		if (user != null) {
			synchronized (user) {
				user.setMoney(money);
				user.setUserMoney(usermoney);
				user.setChipinMoney(chipinMoney);
			}
		}
	}
}
