package com.lanveria.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.login.gree.GreeLoginActivity;

import java.time.Clock;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app from its launcher with the stand-ins, signed in, in the lobby: own
 * data from the server, the first-login welcome, the daily reward claimed, back asks to exit,
 * logout goes back to sign-in. The level table, which the first start could not download, comes at the next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void signsInToTheLobby() throws Exception {
		// The level data can't be had at the first start: no level is shown.
		AppHost host = new AppHost("start", 0,
				() -> PHPCMDConstants.CURRENT_URL_DATA = PHPCMDConstants.CURRENT_URL_DATA.replace("system_en", "none"));
		String today;
		try {
			host.signIn();
			assertEquals("start", text(host, R.id.function_nickname));
			assertEquals("$ 20000", text(host, R.id.function_coinnum));
			assertEquals("", text(host, R.id.function_level));
			host.popupView(R.id.newer_bg);

			today = ((TextView) host.popupView(R.id.dailyward)).getText().toString();
			host.tap(host.popupView(R.id.dailyward_confirm));
			String money = "$" + (20000 + Integer.parseInt(today.replaceAll("\\D", "")));
			host.until("reward added", () -> text(host, R.id.function_coinnum).equals(money));

			host.touchOutside();
			host.back();
			host.tap(host.popupView(R.id.BtnCancel));
			host.tap(R.id.function_out);
			host.await(GreeLoginActivity.class);
		} finally {
			host.close();
		}

		// The next day, a new start: the streak goes on, and the day's reward grows.
		AppHost next = new AppHost("start", 0);
		next.php.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1));
		try {
			next.signIn();
			// A new player's level, from the level table the app downloads and parses.
			assertEquals("Level 1", text(next, R.id.function_level));
			String reward = ((TextView) next.popupView(R.id.dailyward)).getText().toString();
			assertTrue(Integer.parseInt(reward.replaceAll("\\D", "")) > Integer.parseInt(today.replaceAll("\\D", "")));
		} finally {
			next.php.clock = Clock.systemDefaultZone();
			next.close();
		}
	}

	private static String text(AppHost host, int id) {
		return ((TextView) host.current().findViewById(id)).getText().toString();
	}
}
