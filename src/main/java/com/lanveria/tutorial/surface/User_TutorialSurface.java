package com.lanveria.tutorial.surface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lanveria.common.CVPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.tutorial.config.BitmapConfig_Tutorial;
import com.lanveria.tutorial.entity.Table_Tutorial;
import com.lanveria.tutorial.entity.User_Tutorial;
import com.dorraro.config.UserConstants;
import com.dorraro.config.UserValue;

import java.util.List;

/**
 * Draws each tutorial player's title, head and stack inside the seat, as the room's TableSurface
 * does for its users.
 */
public class User_TutorialSurface {

	private Rect rect = new Rect();

	/**
	 * titles[i] belongs to the user at list position i. Folded players (Lion from step 29, Kitty
	 * from step 39) are drawn at alpha 122, like their cards in CardShow_TutorialSurface.
	 */
	public void drawUserInfo(Canvas canvas, int index, String[] titles) {
		List<User_Tutorial> userlist = Table_Tutorial.getInstance().getUserlist();
		Paint paint = CVPool.getPaint();
		int width = UserConstants.getUserBgWidth();
		for (int i = 0; i < userlist.size(); i++) {
			User_Tutorial user = userlist.get(i);
			int x = UserConstants.getPositionX(user.getSeatid());
			int y = UserConstants.getPositionY(user.getSeatid());
			boolean folded = (index >= 29 && user.getUsername().equals("Lion"))
					|| (index >= 39 && user.getUsername().equals("Kitty"));
			paint.reset();
			UserValue.setTextPaint(paint);
			if (folded) {
				paint.setAlpha(122);
			}
			drawText(canvas, titles[i], x, y + UserConstants.getSeatUserStateTop(), width, paint);
			Bitmap icon = LanveriaApp.getApplication().getBmpPool().getBitmap(user.getUserIcon(),
					UserConstants.getSeatUserIconRight(), UserConstants.getSeatUserIconButtom());
			if (icon != null) {
				rect.set(x + UserConstants.getSeatUserIconLeft(), y + UserConstants.getSeatUserIconTop(),
						x + UserConstants.getSeatUserIconLeft() + UserConstants.getSeatUserIconRight(),
						y + UserConstants.getSeatUserIconTop() + UserConstants.getSeatUserIconButtom());
				canvas.drawBitmap(icon, null, rect, paint);
			}
			drawText(canvas, UserValue.getRoomManey(user.getMoney()), x,
					y + UserConstants.getSeatUserMoneyTop(), width, paint);
		}
		paint.reset();
		paint.setColor(Color.WHITE);
		paint.setTextSize(BitmapConfig_Tutorial.rule_size);
	}

	/** Centred in the seat width. */
	private void drawText(Canvas canvas, String text, int x, int y, int width, Paint paint) {
		canvas.drawText(text, x + (width - paint.measureText(text)) / 2, y, paint);
	}
}
