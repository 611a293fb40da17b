/*
 * Draws a win banner centred on the screen, fading it in over 2400 ms, holding it for 2400 ms and
 * then fading it out, with timing taken from clock readings on each exec call.
 */
package com.dorraro.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.RoomConstants;

import com.handmark.pulltorefresh.library.R;

public class SelfWinAnimation extends Animation {

	private int x;//坐标
	private int y;
	private int alphaLoop = 0;
	private int k = 250;//透明系数
	/**计时器*/
	private long times = 2400;//淡入淡出时间
	private long timewait = 2400;//等待时间
	
	private long animBegin;//动画计时器
	private long timeafter;
	private long timebefore;
	private boolean first;
	
	public SelfWinAnimation(){
		int screen_w, screen_h, bg_w, bg_h;
		screen_w = RoomConstants.getScreenWidth();
		screen_h = RoomConstants.getScreenHeight();
		bg_w = BitmapConfig.youwin_w;
		bg_h = BitmapConfig.youwin_h;
		x = (screen_w - bg_w) / 2;
		y = (screen_h - bg_h) / 2;
		first = true;
	}
	
	@Override
	public void unload() {
		
	}

	@Override
	public void exec(Canvas canvas) {
		// Timing starts on the first drawn frame, not at construction.
		if(first){
			animBegin = System.currentTimeMillis();
			timeafter = System.currentTimeMillis();
			first = false;
		}
		Paint paint = CVPool.getPaint();
		timebefore = timeafter;
		timeafter = System.currentTimeMillis();
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		Bitmap bmp = bpool.getBitmap(R.drawable.youwin, BitmapConfig.youwin_w, BitmapConfig.youwin_h);
		//绘图透明度变换
		if(alphaLoop<250){
				//变不透明 淡入
				alphaLoop = (int)(250 * (timeafter - animBegin) / times);
				// Example: 1200 ms in gives 250 × 1200 / 2400 = 125. The cap at 250 sends the next
				// frame to the hold branch.
				if(alphaLoop > 250){
					alphaLoop =  250;
				}
				paint.setAlpha((int)(alphaLoop));
		}else if(alphaLoop==250){
			//停留
			timewait -= timeafter-timebefore;
			if(timewait <= 0){
				// 251 lies above 250, so later frames take the fade-out branch.
				alphaLoop =  251;
			}
			paint.setAlpha(250);
		}else{
			//变透明 淡出
			timewait -= timeafter-timebefore;
			// timewait is at or below 0 when fading starts, so alpha falls from about 250 to 0 as
			// timewait runs down to -2400.
			k = (int)(250 + 250 * timewait / times);
			if(k<0){
				k=0;
			}
			paint.setAlpha(k);
		}
		canvas.drawBitmap(bmp, x, y, paint);
		
		if(k <= 0){
			deleteFlag = true;
		}
		// This 6000 ms ceiling ends the animation after about 1200 ms of fade-out, with alpha near
		// 125.
		if((timeafter-animBegin)>= 6000){
			deleteFlag = true;
		}
	}

	@Override
	public void overstatue() {
		deleteFlag = true;
	}

}
