/*
 * Animates a chip gift between two seats: a chip bitmap with the gift amount in gold text moves
 * from the sender's seat to the receiver's in 40 frames. The sender's balance is set to fChips on
 * the first exec call and the receiver's to tChips once the last frame has passed; overstatue
 * applies whichever of these has not yet happened. Progress is counted in exec calls, not
 * milliseconds, so the speed follows the frame rate.
 */
package com.dorraro.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.UserConstants;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

/**
 * 波波币赠送动画
 * 
 */

public class ChipGiftMoveAnimation extends Animation {

	/**
	 * Frames drawn so far; runs from 0 up to count, and reaching count means the move is done.
	 */
	private int curCount = 0;

	private int count = 40;

	private int fSid;
	private int tSid;
	private long fChips;
	private long tChips;
	private long giftChips;

	private int xFrom;
	private int yFrom;
	private int xTo;
	private int yTo;

	private boolean init = false;

	public ChipGiftMoveAnimation(int fSid, int tSid, long fChips, long tChips,
			long giftChips) {
		this.drawLevel = 2;
		this.fChips = fChips;
		this.tChips = tChips;
		this.fSid = fSid;
		this.tSid = tSid;
		this.giftChips = giftChips;
	}

	@Override
	public void unload() {
	}

	private void setGifMovePaint(Paint paint) {
		paint.setColor(Color.rgb(255, 215, 0));
		paint.setTextSize(BitmapConfig.pool_paint_textsize);
		paint.setFakeBoldText(true);
	}

	@Override
	public void exec(Canvas canvas) {
		// Positions are resolved on the first frame, together with the sender's balance update;
		// both seats use the same left and top offset.
		if (!init) {

			init = true;
			User self = Table.getInstance().getUser(fSid);
			if (self != null) {
				synchronized (self) {
					self.setMoney(fChips);
				}
			}
			xFrom = UserConstants.getPositionX(UserSelf.getInstance()
					.getMovePosition(fSid))
					+ UserConstants.getChipGiftMoveLeft();

			yFrom = UserConstants.getPositionY(UserSelf.getInstance()
					.getMovePosition(fSid))
					+ UserConstants.getChipGiftMoveTop();

			xTo = UserConstants.getPositionX(UserSelf.getInstance()
					.getMovePosition(tSid))
					+ UserConstants.getChipGiftMoveLeft();

			yTo = UserConstants.getPositionY(UserSelf.getInstance()
					.getMovePosition(tSid))
					+ UserConstants.getChipGiftMoveTop();
		}
		if (curCount == count) {
			User user = Table.getInstance().getUser(tSid);
			if (user != null) {
				synchronized (user) {
					user.setMoney(tChips);
				}
			}
			deleteFlag = true;
		} else if (curCount >= 0 && curCount < count) {
			// Frame-based interpolation: with count 40 at curCount 10, x = xFrom + (xTo -
			// xFrom)*10/40, a quarter of the way.
			int x = xFrom + (xTo - xFrom) * curCount / count;
			int y = yFrom + (yTo - yFrom) * curCount / count;
			Bitmap bmp = LanveriaApp.getApplication().getBmpPool()
					.getBitmap(R.drawable.texas_chip1k, 0, 0);
			if (bmp != null) {
				canvas.drawBitmap(bmp, x, y, null);
			}
			Paint paint = CVPool.getPaint();
			setGifMovePaint(paint);

			canvas.drawText("$" + giftChips, BitmapConfig.user_sendmoney_move_x
					+ x, BitmapConfig.user_sendmoney_move_y + y, paint);
			curCount++;
		}
	}

	@Override
	public void overstatue() {
		// Stops early, applying any balance that the frames have not set yet.
		if (!deleteFlag) {
			// The sender's balance is set here only if exec never ran; the receiver's is set
			// whenever deleteFlag was still false.
			if (!init) {
				init = true;
				User self = Table.getInstance().getUser(fSid);
				if (self != null) {
					synchronized (self) {
						self.setMoney(fChips);
					}
				}
			}
			User user = Table.getInstance().getUser(tSid);
			if (user != null) {
				synchronized (user) {
					user.setMoney(tChips);
				}
			}
		}
		deleteFlag = true;

	}
}
