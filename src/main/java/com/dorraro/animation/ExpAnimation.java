/*
 * Shows experience changes as text over players' seats for two seconds, each label rising 50
 * pixels. uids and temExps are parallel arrays in which entry i holds a user id and that user's
 * experience string; users who are not found, or whose state is 0 or 22, are skipped.
 */
package com.dorraro.animation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.Log;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.UserConstants;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

public class ExpAnimation extends Animation {

	private String[] temExps = null;
	private int[] uids = null;
	private User user = null;
	private int temY;
	private int distance = 50; // 刚开始位置的上方
	private int positionX, positionY;
	private long timestart, currenttime, temtime;

	public ExpAnimation(int[] uids, String[] temExps) {
		this.drawLevel = 3;
		this.uids = uids;
		this.temExps = temExps;
		timestart = System.currentTimeMillis();
	}

	@Override
	public void unload() {

	}

	@Override
	public void exec(Canvas canvas) {
		// Null arrays end the animation at once; temExps must be at least as long as uids and each
		// entry must parse as an int, or exec throws.
		if (uids == null || temExps == null) {
			this.deleteFlag = true;
			return;
		}
		user = null;
		currenttime = System.currentTimeMillis();
		temtime = currenttime - timestart;

		if(temtime <= 2000 && temtime >= 0){
			// At 1000 ms, temY = 50*1000/2000 = 25, so the text sits at chat y + 25, halfway up
			// from its start at chat y + 50.
			temY = (int) (distance * temtime / 2000);
			if (LanveriaApp.getApplication().isDebug()) {
				Log.d("DEBUG", "temY=" + temY);
			}
			for (int i = 0; i < uids.length; i++) {
				user = Table.getInstance().getUserByUid(uids[i]);
				if (user != null && user.getState() != 0
						&& user.getState() != 22) {
					int tmseatid;
					synchronized (user) {
						tmseatid = user.getSeatId();
					}
					int mSeatid = UserSelf.getInstance().getMovePosition(
							tmseatid);
					positionX = UserConstants.getPositionX(mSeatid) + 5;
					positionY = UserConstants.getChatPositionY(mSeatid) + distance
							- temY;

					String tips;
					int temExp = Integer.parseInt(temExps[i]);
					Paint paint = CVPool.getPaint();
					paint.setTextSize(BitmapConfig.exc_paint_textsize);
					paint.setStyle(Paint.Style.FILL);
					// Positive values get an orange colour and a plus sign; zero and negative
					// values are grey and shown as given.
					if (temExp > 0) {
						paint.setColor(Color.rgb(255, 153, 51));
						tips = "+" + temExps[i] + "  Exps";
					} else {
						paint.setColor(Color.GRAY);
						tips = temExps[i] + "  Exps";
					}
					canvas.drawText(tips, positionX, positionY, paint);
				}
			}
		}else{
			deleteFlag = true;
		}
	}

	@Override
	public void overstatue() {
		deleteFlag = true;

	}
}
