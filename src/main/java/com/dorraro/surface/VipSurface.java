/*
 * Draws a VIP badge for each of nine seats. drawVip clears and refills per-seat arrays from
 * Table.listUsers, then maps each seat's level to a badge bitmap and draws it at the position
 * derived from that seat through UserSelf.getMovePosition.
 */
package com.dorraro.surface;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.UserConstants;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import java.util.Arrays;

import com.handmark.pulltorefresh.library.R;

public class VipSurface {
	private int[] vips = new int[9];
	private boolean[] mozhuan = new boolean[9];

	public void drawVip(Canvas c) {
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		Bitmap b;
		// Reset on every call so empty seats keep level 0 and get no badge.
		Arrays.fill(vips, 0);
		Arrays.fill(mozhuan, false);
		Table.getInstance().listUsers(new Table.ListUserCallback() {
			@Override
			public boolean onUser(int pos, User u) {
				// Positions outside 1 to 9 would fall outside the nine-slot arrays, so they are
				// skipped.
				if (pos < 1 || pos > 9) {
					return true;
				}
				if (u != null) {
					synchronized (u) {
						vips[pos - 1] = u.getVipLevel();
						mozhuan[pos - 1] = u.isMozuan();
					}
				}
				return true;
			}
		});
		for (int i = 1; i <= 9; i++) {
			if (UserSelf.getInstance().isDraw()) {
				b = null;
				// Only levels 1, 2, 3 and 5 have a badge; any other level leaves b null and
				// nothing is drawn.
				switch (vips[i - 1]) {
					case 1:
						b = bpool
								.getBitmap(R.drawable.function_vip_blue_room, BitmapConfig.room_vip_w,
										BitmapConfig.room_vip_h);
						break;
					case 2:
						b = bpool
								.getBitmap(R.drawable.function_vip_silver_room, BitmapConfig.room_vip_w,
										BitmapConfig.room_vip_h);
						break;
					case 3:
						b = bpool
								.getBitmap(R.drawable.function_vip_gold_room, BitmapConfig.room_vip_w,
										BitmapConfig.room_vip_h);
						break;
					case 5:
						b = bpool
								.getBitmap(R.drawable.function_vip_violet_room, BitmapConfig.room_vip_w,
										BitmapConfig.room_vip_h);
						break;
				}
				if (b != null) {
					c.drawBitmap(b, UserConstants.getVipPositionX(UserSelf
							.getInstance().getMovePosition(i)),
							UserConstants.getVipPositionY(UserSelf
									.getInstance().getMovePosition(i)), null);
				}
			}
		}
	}
}
