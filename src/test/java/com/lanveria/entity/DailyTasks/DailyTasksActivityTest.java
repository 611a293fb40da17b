/*
 * Signs in through AppHost, opens the daily tasks list from the hall and checks the last task is
 * not yet claimable; then claims the first row's login reward and checks the balance grew by the
 * daily amount read beforehand.
 */
package com.lanveria.entity.DailyTasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;
import com.lanveria.host.AppHost;
import com.lanveria.message.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The daily tasks from the hall's rewards button, under the login row, and a reward claimed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyTasksActivityTest {
	private AppHost host;

	@After
	public void close() {
		host.close();
	}

	@Test
	public void tasksAreListedAndTheLoginRewardClaimed() throws Exception {
		host = AppHost.signedIn("daily-tasks", 0);
		long money = UserInfo.getInstance().getMmoney();
		// Read before the claim so the final check compares against the pre-claim balance.
		int acca = UserInfo.getInstance().getEveryDayAcca();
		host.tap(R.id.function_rewards);
		ListView list = host.await(DailyTasksActivity.class).findViewById(R.id.daily_list);
		// Equal child and item counts mean every row has a view, so child indexes match list
		// positions.
		host.until("tasks listed", () -> list.getChildCount() > 1 && list.getChildCount() == list.getCount());
		View task = list.getChildAt(list.getChildCount() - 1);
		assertTrue(text(task, R.id.daily_des).contains("Play 10 hands today"));
		assertFalse(task.findViewById(R.id.get_ward).isEnabled());

		host.tap(list.getChildAt(0).findViewById(R.id.get_ward));
		// The claim ends when the first row's button text turns to the complete string.
		host.until("reward claimed", () -> host.current().getString(R.string.complete).equals(text(list.getChildAt(0), R.id.get_ward)));
		assertFalse(list.getChildAt(0).findViewById(R.id.get_ward).isEnabled());
		assertTrue(acca > 0);
		// For example, 5000 before with a daily amount of 200 must read 5200.
		assertEquals(money + acca, UserInfo.getInstance().getMmoney());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
