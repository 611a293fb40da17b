/*
 * Draws the message bitmap above both seats at once, each rising 20 pixels over 800 ms from its
 * seat position, then sets deleteFlag. Seat coordinates and the start time are fixed in the
 * constructor, so elapsed time counts from construction rather than from the first exec call. In
 * debug mode a log line is written in the constructor and on every frame.
 */
package com.dorraro.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.dorraro.config.UserConstants;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

public class AddFriendSuccessAnimation extends Animation {

	private int seatsidX, seattidY; // 两个人的座位信息
	private int seattidX, seatsidY;
	private long timestart, timeafter;
	boolean finish = false;

	// 初始化坐标信息
	public AddFriendSuccessAnimation(int sid, int tid) {
		if (LanveriaApp.getApplication().isDebug()) {
			Log.d(this, "进入AddFriendSuccess");
		}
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
		if (LanveriaApp.getApplication().isDebug()) {
			
			Log.d(this, "进入exec");
		}

		long ScurrentX, ScurrentY, TcurrentX, TcurrentY;
		int sumY = 20; // 总的坐标差值
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		Bitmap bmp = bpool.getBitmap(R.drawable.message, 0, 0);
		timeafter = System.currentTimeMillis();
		long timeTem = timeafter - timestart;
		if (timeTem >= 0 && timeTem < 800) {
			ScurrentX = seatsidX;
			// At 400 ms the offset is 20*400/800 = 10, so both bitmaps sit 10 pixels above their
			// seats while x stays fixed.
			ScurrentY = seatsidY - sumY * timeTem / 800;
			TcurrentX = seattidX;
			TcurrentY = seattidY - sumY * timeTem / 800;

			if (bmp != null) {
				canvas.drawBitmap(bmp, ScurrentX, ScurrentY, null);
				canvas.drawBitmap(bmp, TcurrentX, TcurrentY, null);
			}
		}
		if (timeTem >= 800) {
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
