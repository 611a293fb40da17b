package com.lanveria.entity.DailyTasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import com.handmark.pulltorefresh.library.R;
import com.lanveria.message.UserInfo;
import com.lanveria.servers.PhpServer;
import com.lanveria.tutorial.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 13: the daily tasks from the API under the login row, and a reward claimed. */
@RunWith(RobolectricTestRunner.class)
public class DailyTasksActivityTest {
	private PhpServer server;

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void tasksAreListedAndTheLoginRewardClaimed() throws Exception {
		server = SignedIn.start("Dana");
		long money = UserInfo.getInstance().getMmoney();
		int acca = UserInfo.getInstance().getEveryDayAcca();
		DailyTasksActivity activity = Robolectric.buildActivity(DailyTasksActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.daily_list);
		SignedIn.until(() -> list.getAdapter() != null);
		int rows = list.getAdapter().getCount();
		assertTrue(rows > 1);
		View task = list.getAdapter().getView(rows - 1, null, list);
		assertTrue(text(task, R.id.daily_des).contains("Play 10 hands today"));
		assertFalse(task.findViewById(R.id.get_ward).isEnabled());

		View login = list.getAdapter().getView(0, null, list);
		assertTrue(login.findViewById(R.id.get_ward).isEnabled());
		login.findViewById(R.id.get_ward).performClick();
		SignedIn.until(() -> "2".equals(((Map<?, ?>) list.getAdapter().getItem(0)).get("status")));
		assertEquals(money + acca, UserInfo.getInstance().getMmoney());
		login = list.getAdapter().getView(0, null, list);
		assertFalse(login.findViewById(R.id.get_ward).isEnabled());
		assertEquals(activity.getString(R.string.complete), text(login, R.id.get_ward));
		assertEquals(0, UserInfo.getInstance().getEveryDayAcca());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
