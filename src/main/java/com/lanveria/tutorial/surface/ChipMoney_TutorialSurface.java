/*
 * Draws each user's current bet next to their seat: a coin bitmap chosen by the amount and a
 * yellow "$amount" label. Positions are fixed chip-in slots picked by name, so the local player
 * uses slot 5 and the users yanyan, Kitty and Lion use slots 1, 2 and 3.
 */
package com.lanveria.tutorial.surface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.message.UserInfo;
import com.lanveria.tutorial.config.BitmapConfig_Tutorial;
import com.lanveria.tutorial.entity.Table_Tutorial;
import com.lanveria.tutorial.entity.User_Tutorial;
import com.dorraro.config.CoinValue;
import com.dorraro.config.UserConstants;

import java.util.List;

public class ChipMoney_TutorialSurface{

	public void showChipinMoney(Canvas canvas) {
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		List<User_Tutorial> userlist = Table_Tutorial.getInstance()
				.getUserlist();
		for (int i = 0; i < userlist.size(); i++) {
			// The paint is set up for every user and reset to white at rule_size at the end of
			// each pass, so it leaves the loop white.
			Paint paint = CVPool.getPaint();
			paint.setAntiAlias(true);
			paint.setColor(Color.YELLOW);
			paint.setTextSize(BitmapConfig_Tutorial.rule_size);
			User_Tutorial user = userlist.get(i);
			long chipmoney = user.getChipinMoney();
			String username = user.getUsername();
			Bitmap bmp = bpool.getBitmap(
					CoinValue.getInstance().getResId(chipmoney), 0, 0);
			// Nothing is drawn for a zero bet or when the pool has no coin bitmap for the amount;
			// a user matching none of the four names is skipped as well.
			if (bmp != null && chipmoney != 0) {
				if (username.equals(UserInfo.getInstance().getMnick())) {
					canvas.drawBitmap(bmp, UserConstants
							.getChipinPositionX(5)
							- BitmapConfig_Tutorial.chip_bit, UserConstants.getChipinPositionY(5), null);
					// The label sits chip_txt below the coin's top edge; a bet of 200 reads
					// "$200".
					canvas.drawText("$" + String.valueOf(chipmoney),
							UserConstants.getChipinPositionX(5)
							- BitmapConfig_Tutorial.chip_bit, UserConstants.getChipinPositionY(5)
							+ BitmapConfig_Tutorial.chip_txt, paint);
				} else if (username.equals("yanyan")) {
					// For slots 1 to 3 only the label is shifted left by chip_bit, so it starts
					// chip_bit to the left of the coin; for slot 5 coin and label share the shift.
					canvas.drawBitmap(bmp, UserConstants.getChipinPositionX(1),
							UserConstants.getChipinPositionY(1), null);
					canvas.drawText("$" + String.valueOf(chipmoney),
									UserConstants.getChipinPositionX(1)
									- BitmapConfig_Tutorial.chip_bit,
									UserConstants.getChipinPositionY(1)
									+ BitmapConfig_Tutorial.chip_txt, paint);
				} else if (username.equals("Kitty")) {
					canvas.drawBitmap(bmp, UserConstants.getChipinPositionX(2),
							UserConstants.getChipinPositionY(2), null);
					canvas.drawText("$" + String.valueOf(chipmoney),
							UserConstants.getChipinPositionX(2)
							- BitmapConfig_Tutorial.chip_bit, UserConstants.getChipinPositionY(2)
							+ BitmapConfig_Tutorial.chip_txt, paint);
				} else if (username.equals("Lion")) {
					canvas.drawBitmap(bmp, UserConstants.getChipinPositionX(3),
							UserConstants.getChipinPositionY(3), null);
					canvas.drawText("$" + String.valueOf(chipmoney),
							UserConstants.getChipinPositionX(3)
							- BitmapConfig_Tutorial.chip_bit, UserConstants.getChipinPositionY(3)
							+ BitmapConfig_Tutorial.chip_txt, paint);
				}
			}
			paint.reset();
			paint.setColor(Color.WHITE);
			paint.setTextSize(BitmapConfig_Tutorial.rule_size);

		}
	}
}
