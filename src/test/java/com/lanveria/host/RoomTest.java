package com.lanveria.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorraro.config.BitmapConfig;
import com.dorraro.config.ChipinButtonConstants;
import com.dorraro.config.UserConstants;
import com.dorraro.message.UserSelf;
import com.handmark.pulltorefresh.library.R;
import com.lanveria.RoomActivity;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.message.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 3 to 6: at the tables, with the game server stand-in's players. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomTest {
	private AppHost host;

	@After
	public void close() {
		host.close();
	}

	/** Job 3: quick start, sit with a buy-in, play a hand to the winners, back to the hall. */
	@Test
	public void playsAHandFromQuickStart() throws Exception {
		org.robolectric.shadows.ShadowLog.stream = System.out;
		host = AppHost.signedIn("room-hand", 1);
		host.tap(R.id.quick_start);
		RoomActivity room = host.await(RoomActivity.class);
		host.until("table shown", () -> room.findViewById(R.id.relativeLayout1).getVisibility() == View.VISIBLE);
		host.run(3000);
		tapSeat(1);
		host.tap(host.popupView(R.id.buychipOK));
		UserSelf self = UserSelf.getInstance();
		host.until("seated", self::isSeat);
		boolean[] raised = {false};
		StringBuilder trace = new StringBuilder();
		host.until("hand played", () -> {
			// Our turn: 2 with a call owed, 3 with nothing owed (4 to 6: all-in choices).
			if (self.getUserState() == 2 || self.getUserState() == 3) {
				trace.append("TURN raised=" + raised[0] + " call=" + self.getNeedCall() + " btn=" + self.getButtonState() + "\n");
				if (!raised[0]) {
					// Raise, then OK where the slider that opens shows it, above the button.
					tapButton(2);
					host.touch(buttonX(2), GameConfig.start_y_h
							+ (ChipinButtonConstants.getPositionY() + BitmapConfig.loc_y + BitmapConfig.chipin_popup_h) / 2);
					raised[0] = true;
				} else {
					tapButton(1);
				}
			}
			return self.isFinalGame();
		});
		System.out.println("TRACE " + trace);
		System.out.println("MONEY " + UserInfo.getInstance().getMmoney() + " stack " + com.dorraro.message.User.getSelf().getMoney());
		host.run(3000);
		System.out.println("TRACE " + trace);
		System.out.println("MONEY " + UserInfo.getInstance().getMmoney() + " stack " + com.dorraro.message.User.getSelf().getMoney());
	}

	private void tapButton(int i) {
		host.touch(buttonX(i), GameConfig.start_y_h + ChipinButtonConstants.getPositionY() + BitmapConfig.chipin_button_h / 2);
	}

	private static int buttonX(int i) {
		return GameConfig.start_x_w + ChipinButtonConstants.getPositionX(i) + BitmapConfig.chipin_button_w / 2;
	}

	private void tapSeat(int seat) {
		host.touch(GameConfig.start_x_w + UserConstants.getPositionX(seat) + UserConstants.getUserBgWidth() / 2,
				GameConfig.start_y_h + UserConstants.getPositionY(seat) + UserConstants.getUserBgHeight() / 2);
	}
}
