package com.lanveria.login.gree;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;
import com.lanveria.gree.LeaderBoardListActivity;
import com.lanveria.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Sign-in, from the launcher, and the leaderboard, from the hall's ranking button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GreeLoginActivityTest {
	private AppHost host;

	@After
	public void close() {
		host.close();
	}

	/** The money the server gave at sign-in was sent to the platform leaderboard, which the hall shows. */
	@Test
	public void signInSendsTheScoreToTheLeaderboard() throws Exception {
		host = AppHost.signedIn("login-board", 0);
		host.tap(R.id.text_activity);
		ListView list = host.await(LeaderBoardListActivity.class).findViewById(R.id.leaderboard_list);
		host.until("leaderboards listed", () -> list.getChildCount() > 0);
		assertEquals("Richest players", text(list.getChildAt(0), R.id.rank_name));
		host.tapItem(list, 0);
		host.until("own score ranked", () -> {
			for (int i = 0; i < list.getChildCount(); i++) {
				if (text(list.getChildAt(i), R.id.rank_name).endsWith(". login-board")) {
					return text(list.getChildAt(i), R.id.rank_score).equals("20000");
				}
			}
			return false;
		});
	}

	/** A platform sign-in that fails (no user on this machine) leaves Sign in usable: a retry gets in. */
	@Test
	public void failedPlatformSignInCanBeRetried() throws Exception {
		host = new AppHost("login-retry", 0);
		View login = host.current().findViewById(R.id.login);
		host.until("login enabled", login::isEnabled);
		System.setProperty("user.name", "");
		host.tap(login);
		host.until("error shown", () -> host.current().getString(R.string.loginfail_0).equals(ShadowToast.getTextOfLatestToast()));
		host.until("login enabled again", login::isEnabled);
		System.setProperty("user.name", "login-retry");
		host.signIn();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
