/*
 * Moves chips from a pot position to the winner's seat and then settles the pot and the winner's
 * money. The constructor fixes the start and target points and asks CoinValue for at most 5 chip
 * bitmap ids. exec first counts down an 800 ms wait from the first frame's time, then flies each
 * chip for 400 ms with a 100 ms stagger. When the last chip lands it reconciles this pot's amount
 * against the table's last pool. A 2700 ms cap and overstatue both end it.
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

public class PoolToWinnerAnimation2 extends Animation {

	private long potmoney;// 奖池总金额

	private long waittime;// 等待时间
	private long times;// 动画时间

	private long money;//获胜时金币变化
	private long pool;
	private int[] coinIds = new int[5];
	private int coinNum;
	private long etime;// 筹码之间的间隔时间

	private long timestart; // 开始时间
	private long timeafter; // 获取绘制时间
	private long timebefore; // 最后绘制时间
	private int pool_positionX;//起始x坐标
	private int pool_positionY;//起始y坐标

	private int x;//终到x坐标
	private int y;//终到y坐标
	private int seatid;//座位号Id
	private boolean flag2 = true;
	private boolean isSeat;
	
	private long[] pools = new long[8];
	private String[] poolsStr = new String[8];
	private boolean flagP = true;
	private boolean bsound = true;
	private boolean first = false;
	private long animBegin;// 动画开始时间戳

	int size = 0;// 总的奖池数
	/**
	 * bsound makes the chip sound play once per animation, at the first chip drawn.
	 */
	private void play() {
		if (!bsound)
			return;
		LanveriaApp.getApplication().play("ydcm");//赢得筹码
		bsound = false;
	}

	public PoolToWinnerAnimation2(long potmoney, int seatid, long money, int potSID) {
		this.potmoney = potmoney;
		this.seatid = seatid;
		this.money = money;
		times = (long) (400L);
		waittime = (long) (800L); 
		isSeat = UserSelf.getInstance().isSeat();
		pool_positionX = PoolConstants.getPoolPositionX(potSID);
		pool_positionY = PoolConstants.getPoolPositionY(potSID);
		
		x = UserConstants.getPositionX(UserSelf.getInstance().getMovePosition(this.seatid)) + UserConstants.getChipMoveLeft();
		y = UserConstants.getPositionY(UserSelf.getInstance().getMovePosition(this.seatid)) + UserConstants.getChipMoveTop();
		etime = (long) (100L);
		
		coinNum = CoinValue.getInstance().getResIds(potmoney, true, coinIds, 5);
	}

	@Override
	public void exec(Canvas canvas) {

		// Timing starts at the first exec, not at construction, so a queued animation still waits
		// the full 800 ms.
		if (!first) {
			animBegin = System.currentTimeMillis();
			timeafter = System.currentTimeMillis();
			first = true;
		}
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		// 剩余时间计算
		timebefore = timeafter;
		timeafter = System.currentTimeMillis();
		// If the local player sits or stands mid-animation, seat positions shift, so the target is
		// recomputed with fixed offsets 40 and 50.
		if (isSeat != UserSelf.getInstance().isSeat()) {
			x = UserConstants.getPositionX(UserSelf.getInstance().getMovePosition(this.seatid)) + 40;
			y = UserConstants.getPositionY(UserSelf.getInstance().getMovePosition(this.seatid)) + 50;
			isSeat = UserSelf.getInstance().isSeat();
		}

		// waittime shrinks by each frame's elapsed time and goes to zero or below once 800 ms have
		// passed since the first frame.
		waittime = waittime - (timeafter - timebefore);
		if (waittime <= 0) {
			size = Table.getInstance().getPool(pools, poolsStr, 8);

			// The last table pool is read only while flag2 is true. This freezes the amount being
			// compared until the equal case sets flag2 again.
			if (flag2 && size > 0) {
				pool = pools[size - 1];
				flag2 = false;
			}
			// flagP makes the chip timeline start and the pot-marking calls happen once, on the
			// first frame after the wait.
			if (flagP) {
				// 设置奖动画开始时间---此时已过等待时间
				timestart = System.currentTimeMillis();
				
				AnimationTools.setMarkPots(true);
				AnimationTools.setalphaID(seatid);
				flagP = false;
			}
			for (int i = 0; i < coinNum; i++) {
				// Chip i lands 400 + 100 × i ms after timestart. Example: with 5 chips the last
				// lands at 800 ms, so settlement happens about 1600 ms after the first frame,
				// inside the 2700 ms cap.
				long timeTem = timeafter - timestart - (etime * i);
				Bitmap bmp = bpool.getBitmap(coinIds[i], BitmapConfig.chip_w,
						BitmapConfig.chip_h);
				if (timeTem > 0) {
					if (timeTem < times) {
						long px = (pool_positionX + ((x - pool_positionX)
								* timeTem / times));
						long py = (pool_positionY + ((y - pool_positionY)
								* timeTem / times));
						if (bmp != null) {
							canvas.drawBitmap(bmp, px, py, null);
							play();
						}
					} else {// 最后一枚筹码到达后结算奖池和金币
						if (i == coinNum - 1) {
							// If this pot is smaller than the pool, the pool keeps the remainder
							// and the winner's money is set to the final amount. Example: potmoney
							// 300 against pool 500 leaves 200 in the pool.
							if (this.potmoney <this.pool) {//pool未分完							
								if (size != 0) {
									Table.getInstance().setPoolValue(size - 1,
											this.pool - this.potmoney);
								}
								User user1 = Table.getInstance().getUser(this.seatid);
								if (user1 != null) {
									synchronized (user1) {
										user1.setMoney(money);
									}
								}								
								deleteFlag = true;
							} else if (this.potmoney == this.pool) {
								flag2 = true;
								User user1 = Table.getInstance().getUser(seatid);
								if (user1 != null) {
									synchronized (user1) {
										long award = user1.getMoney() + pool;
										user1.setMoney(award);
									}
								}
								if (size != 0) {
									Table.getInstance().removePool(size-1);
								}
								deleteFlag = true;
							} else {
								if (size != 0) {
									Table.getInstance().removePool(size-1);
								}
								// Otherwise the pool is removed and pool is zeroed. When pool is
								// already 0, the final money is set and the animation is deleted.
								if (this.pool == 0) {
									User user1 = Table.getInstance().getUser(this.seatid);
									if (user1 != null) {
										synchronized (user1) {
											user1.setMoney(money);
											deleteFlag = true;
										}
									}									
								}
								
								pool = 0;
							}
						}					
					}
				}
			}
		}
		// The hard cap deletes the animation 2700 ms after the first frame, even if settlement has
		// not run.
		if (timeafter - animBegin >= 2700) {
			deleteFlag = true;
		}
	}

	@Override
	public void unload() {
	}

	@Override
	public void overstatue() {
		// Forcing the end skips the flight: the winner gets the final money and every pool is
		// cleared.
		deleteFlag = true;
		User user1 = Table.getInstance().getUser(this.seatid);
		if (user1 != null) {
			synchronized (user1) {
				user1.setMoney(money);
			}
		}
		Table.getInstance().clearPool();
	}
}
