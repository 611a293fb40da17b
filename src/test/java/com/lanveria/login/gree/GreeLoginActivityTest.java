package com.lanveria.login.gree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lanveria.common.ClickFilter;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.gree.LeaderBoardListActivity;
import com.lanveria.host.AppHost;
import com.lanveria.message.UserInfo;
import com.lanveria.servers.PhpServer;
import com.lanveria.tutorial.SignedIn;

import java.util.concurrent.Callable;

import com.handmark.pulltorefresh.library.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher: update check, platform sign-in, game login, scores, then the hall. */
@RunWith(RobolectricTestRunner.class)
public class GreeLoginActivityTest {
	private PhpServer server;
	private GreeLoginActivity activity;
	private Button login;

	@Before
	public void setUp() throws Exception {
		AppHost.install();
		server = new PhpServer(0);
		server.pointClientHere();
		activity = Robolectric.buildActivity(GreeLoginActivity.class).setup().get();
		login = (Button) activity.findViewById(R.id.login);
		SignedIn.until(new Callable<Boolean>() {
			public Boolean call() {
				return login.isEnabled();
			}
		});
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void signInReachesTheHallAndItsLeaderboard() throws Exception {
		ClickFilter.lastClickTime = 0;
		login.performClick();
		SignedIn.until(new Callable<Boolean>() {
			public Boolean call() {
				return activity.isFinishing();
			}
		});
		Intent hall = shadowOf(activity).getNextStartedActivity();
		assertEquals(HallActivity.class.getName(), hall.getComponent().getClassName());
		assertEquals(System.getProperty("user.name"), UserInfo.getInstance().getMnick());
		assertEquals(20000, UserInfo.getInstance().getMmoney());

		HallActivity hallActivity = Robolectric.buildActivity(HallActivity.class, hall).setup().get();
		assertNull(shadowOf(hallActivity).getNextStartedActivity());

		// The money the server gave was sent to the platform leaderboard, which the hall shows.
		ClickFilter.lastClickTime = 0;
		hallActivity.findViewById(R.id.text_activity).performClick();
		Intent board = shadowOf(hallActivity).getNextStartedActivity();
		final ListView list = (ListView) Robolectric.buildActivity(LeaderBoardListActivity.class, board)
				.setup().get().findViewById(R.id.leaderboard_list);
		SignedIn.until(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null && list.getAdapter().getCount() > 0;
			}
		});
		list.performItemClick(null, 0, 0);
		SignedIn.until(new Callable<Boolean>() {
			public Boolean call() {
				return row(list, R.id.rank_score).equals("20000");
			}
		});
		assertEquals("1. " + System.getProperty("user.name"), row(list, R.id.rank_name));
	}

	private static String row(ListView list, int id) {
		return ((TextView) list.getAdapter().getView(0, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void failedGameLoginEnablesLoginAgain() throws Exception {
		server.stop();
		ClickFilter.lastClickTime = 0;
		login.performClick();
		assertFalse(login.isEnabled());
		SignedIn.until(new Callable<Boolean>() {
			public Boolean call() {
				return login.isEnabled();
			}
		});
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
