/*
 * Draws one message bitmap gliding in a straight line from seat sid's position to seat tid's over
 * two seconds, timed from construction. The constructor resolves both seats to screen coordinates
 * once, and each exec call recomputes the position from elapsed wall-clock time, so the speed does
 * not depend on how often exec runs.
 */
package com.dorraro.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanveria.common.LanveriaApp;
import com.dorraro.config.UserConstants;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

// 加好友动画显示
public class AddFriendAnimation extends Animation {

	private int seatsidX, seattidY; // 两个人的座位信息
	private int seattidX, seatsidY;
	private long timestart, timeafter;
	boolean finish = false;

	// 初始化坐标信息
	public AddFriendAnimation(int sid, int tid) {

		seatsidX = UserConstants.getPositionX(UserSelf.getInstance()
				.getMovePosition(sid));
		seattidX = UserConstants.getPositionX(UserSelf.getInstance()
				.getMovePosition(tid));
		seatsidY = UserConstants.getPositionY(UserSelf.getInstance()
				.getMovePosition(sid));
		seattidY = UserConstants.getPositionY(UserSelf.getInstance()
				.getMovePosition(tid));

		timestart = System.currentTimeMillis();

	}

	@Override
	public void exec(Canvas canvas) {

		int sumX = seattidX - seatsidX; // 总的坐标差值
		int sumY = seattidY - seatsidY;

		Bitmap bmp = LanveriaApp.getApplication().getBmpPool()
				.getBitmap(R.drawable.message, 0, 0);
		timeafter = System.currentTimeMillis();
		long timeTem = timeafter - timestart;
		// Linear interpolation: at 500 ms with sumX = 200, x = 200*500/2000 + seatsidX = seatsidX
		// + 50; a negative elapsed time draws nothing.
		if (timeTem >= 0 && timeTem < 2000) {
			long currentX = (sumX * timeTem / 2000) + seatsidX; // x坐标
			long currentY = (sumY * timeTem / 2000) + seatsidY; // y坐标
			if (bmp != null) {
				canvas.drawBitmap(bmp, currentX, currentY, null);
			}
		}
		// From two seconds on nothing is drawn and deleteFlag is set; overstatue and unload do
		// nothing here.
		if (timeTem >= 2000) {
			deleteFlag = true;
		}
	}

	@Override
	public void overstatue() {
		
	}

	@Override
	public void unload() {

	}
}
