/*
 * Plays the tutorial, opened from the hall, through all 48 steps (0 to 47) by tapping where each
 * step expects. It paces itself by the frame counter of the AppHost.Surface shadow on the
 * tutorial's view. After the last step it checks that the money credited matches the reward popup,
 * then confirms and expects a RoomActivity.
 */
package com.lanveria.tutorial;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorraro.config.BitmapConfig;
import com.dorraro.config.ChipinButtonConstants;
import com.handmark.pulltorefresh.library.R;
import com.lanveria.RoomActivity;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.host.AppHost;
import com.lanveria.message.UserInfo;
import com.lanveria.tutorial.config.BitmapConfig_Tutorial;
import com.lanveria.tutorial.entity.Table_Tutorial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

/** The tutorial from the hall's teaching button, played step by step to its reward, then on to a table. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialTest {
	private AppHost host;

	@After
	public void close() {
		host.close();
	}

	@Test
	public void playedThroughToTheRewardAndOnToATable() throws Exception {
		host = AppHost.signedIn("tutorial", 0);
		long before = UserInfo.getInstance().getMmoney();
		host.tap(R.id.teaching);
		TutorialActivity activity = host.await(TutorialActivity.class);
		// The tutorial's drawing view is the first child of the first child of the activity's
		// content frame.
		View view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		// The AppHost.Surface shadow counts the view's draws in frames, and each wait below is
		// measured against that counter.
		AppHost.Surface surface = Shadow.extract(view);
		for (int step = 0; step <= 47; step++) {
			// Each step starts, and its animations end (a shining button never ends).
			boolean shining = step == 12 || step == 22 || step == 30 || step == 37 || step == 40;
			// from is copied into a local on each pass because the lambda may only capture
			// effectively final values.
			int from = surface.frames.get();
			host.until("step " + step, () -> surface.frames.get() > from + 3
					&& (shining || Table_Tutorial.getInstance().getAnimationListSize() == 0));
			int done = surface.frames.get();
			// Two more frames after the step settles make sure its final state has been drawn
			// before the tap.
			host.until("step " + step + " drawn", () -> surface.frames.get() > done + 2);
			if (step == 12 || step == 22 || step == 30) {
				// The +5 offsets put the tap just inside the button's corner rather than on its
				// edge.
				touch(view, ChipinButtonConstants.getPositionX(1) + 5, ChipinButtonConstants.getPositionY() + 5);
			} else if (step == 37 || step == 40) {
				touch(view, ChipinButtonConstants.getPositionX(2) + 5, ChipinButtonConstants.getPositionY() + 5);
				if (step == 37) {
					// The raise slider: drag to the top (200), then confirm.
					host.popupView(R.id.acb);
					host.run(600);
					int x = GameConfig.start_x_w + BitmapConfig.loc_x, y = GameConfig.start_y_h + BitmapConfig.loc_y;
					host.touch(x + 10, y + BitmapConfig.toc_top - 5);
					host.touch(x + (BitmapConfig.confirm_left + BitmapConfig.confirm_right) / 2, y + BitmapConfig.confirm_top + 5);
				}
			} else {
				touch(view, BitmapConfig_Tutorial.but_next_x + 5, BitmapConfig_Tutorial.but_y + 5);
			}
		}

		// The last "next" submits: Gifts.playTask credits the reward, shown in popup 117.
		View reward = host.popupView(R.id.BtnOK).getRootView();
		// before was read before the tutorial opened, so gain is exactly what the tutorial's
		// reward credited.
		long gain = UserInfo.getInstance().getMmoney() - before;
		assertTrue(gain > 0);
		assertTrue(((TextView) reward.findViewById(R.id.textTest)).getText().toString().contains("" + gain));
		host.tap(reward.findViewById(R.id.BtnOK));
		host.await(RoomActivity.class);
	}

	/** The user's tap at (x, y) of the tutorial's view. */
	private void touch(View view, int x, int y) {
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		// Adding the view's screen position turns the view-relative point into the screen
		// coordinates that host.touch expects.
		host.touch(at[0] + x, at[1] + y);
	}
}
