/*
 * Plays a decoded GIF inside a fixed rectangle on the canvas, one step per call to exec, and for
 * the player's own seat also draws a cost label beside it. The constructor reads the frame count
 * and picks how many extra passes to play. exec advances one frame every fourth call and restarts
 * at the first frame while passes remain. It sets deleteFlag once the last pass has finished, or
 * at once when the decoder or image is missing. overstatue also ends it immediately.
 */
package com.dorraro.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lanveria.common.CVPool;
import com.lanveria.message.UserInfo;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.GifDecoder;
import com.dorraro.manager.ExpressionManager;
import com.dorraro.message.UserSelf;

public class UserGifShowAnimation extends Animation {
	private GifDecoder gifDecoder = null;
	private Bitmap currentImage = null;
	private int isRun = 0;
	private Rect rect = null;
	private int step = 0;
	/**
	 * Extra passes after the first, and fewer frames give more passes; with count 3 this is 3, so
	 * the GIF plays four times in all.
	 */
	private int xunhuan = 0;
	private int count;
	private int fsid = 0;
	private int gid = 0;
	private void setUserGifShowPaint(Paint p) {
		p.setColor(Color.rgb(255, 153, 51));
		p.setTextSize(BitmapConfig.giftshow_paint_textsize);
		p.setStyle(Paint.Style.FILL);
	}
	
	public UserGifShowAnimation(GifDecoder gifDecoder, Rect rect, int fsid,int gid) {
		this.gid=gid;
		drawLevel = 3;
		this.fsid = fsid;
		this.gifDecoder = gifDecoder;
		this.rect = rect;
		count = gifDecoder.getFrameCount();
		currentImage = gifDecoder.getFirstImage();
		switch (count) {
		case 1:
			xunhuan = 8;
			break;
		case 2:
			xunhuan = 5;
			break;
		case 3:
			xunhuan = 3;
			break;
		case 4:
			xunhuan = 2;
			break;
		case 5:
			xunhuan = 2;
			break;
		case 6:
			xunhuan = 1;
			break;
		default:
			xunhuan = 1;
		}
	}

	@Override
	public void exec(Canvas canvas) {
		if (gifDecoder == null) {
			deleteFlag = true;
			return;
		}
		if (currentImage == null) {
			deleteFlag = true;
			return;
		}
		isRun += 1;
		Paint paint = CVPool.getPaint();
		setUserGifShowPaint(paint);
		// Frames advance only on every fourth call, so each frame stays on screen for four calls;
		// the other calls redraw the same frame.
		if (isRun % 4 == 0) {
			int q_gifCost=UserSelf.getInstance().getSmallBlind();
			if (q_gifCost > 0) {
				if (UserInfo.getInstance().getMvip() != 0) {

				} else {
					// The cost label appears only when the blind is positive, mvip is zero, the
					// animation belongs to the player's own seat and gid is below 100.
					if (fsid == UserSelf.getInstance().getSeatId() ) {
						if(gid<100){
							canvas.drawText("-$" + q_gifCost, rect.left
									+ ExpressionManager.gifCostX, rect.top, paint);
						}
					}
				}
			}
			canvas.drawBitmap(currentImage, null, rect, null);
			step++;
			if (step < count) {
				currentImage = gifDecoder.getFrameImage(step);
			} else {
				// After the last frame a pass is used up; once xunhuan drops below zero, step is
				// left equal to count, which the check below uses to finish.
				xunhuan--;
				if (xunhuan >= 0) {
					currentImage = gifDecoder.getFirstImage();
					step = 0;
				}
			}
		} else {
			int q_gifCost=UserSelf.getInstance().getSmallBlind();
			if (q_gifCost > 0) {
				if (UserInfo.getInstance().getMvip() != 0) {

				} else {
					if (fsid == UserSelf.getInstance().getSeatId()) {
						if(gid<100){
						canvas.drawText("-$" + q_gifCost, rect.left
								+ ExpressionManager.gifCostX, rect.top, paint);
						}
					}
				}
			}
			canvas.drawBitmap(currentImage, null, rect, null);
		}

		if (step == count) {
			if (xunhuan < 0) {
				deleteFlag = true;
				return;
			}
		}
	}

	@Override
	public void unload() {

	}

	@Override
	public void overstatue() {
		deleteFlag = true;
	}
}
