package com.lanveria.entity.achievement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;
import com.lanveria.common.Achievement;
import com.lanveria.db.DBService;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;
import com.lanveria.servers.PhpServer;
import com.lanveria.tutorial.SignedIn;

import java.time.Duration;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 17: the medals page, built from the medal XML and the player's medals. */
@RunWith(RobolectricTestRunner.class)
public class AchievementActivityTest {
	private PhpServer server;

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void medalsFromTheMedalXmlArePagedByTab() throws Exception {
		server = SignedIn.start("Medo");
		// The medal table comes from the medal XML.
		Achievement.pullMedalDataFromWeb(Robolectric.buildActivity(Activity.class).setup().get());
		SignedIn.until(() -> new DBService().getMedal(45) != null);
		// Counts the room records: ten strong hands (medal 1) and seven kinds of games (16-22).
		count(1, 10);
		for (int mdid = 16; mdid <= 22; mdid++) {
			count(mdid, 1);
		}

		AchievementActivity activity = Robolectric.buildActivity(AchievementActivity.class).setup().get();
		AchievementGallery gallery = activity.findViewById(R.id.chengjiugallary);
		SignedIn.until(() -> gallery.getAdapter() != null);
		assertEquals(1, gallery.getAdapter().getCount());
		assertEquals("Medal 1", text(gallery, 0, R.id.textview1));

		activity.findViewById(R.id.chengjiu_tab2).performClick();
		assertEquals(2, gallery.getAdapter().getCount());
		assertEquals("Medal 22", text(gallery, 1, R.id.textview1));
		activity.findViewById(R.id.medal_next).performClick();
		assertEquals(1, gallery.getSelectedItemPosition());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		// A fling back turns exactly one page.
		gallery.onFling(null, null, 2000, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(0, gallery.getSelectedItemPosition());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.medal_pre).getVisibility());
	}

	private static String text(AchievementGallery gallery, int page, int id) {
		View v = gallery.getAdapter().getView(page, null, gallery);
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private static void count(int mdid, int n) {
		TreeMap<String, Object> param = new TreeMap<String, Object>();
		param.put("mdid", mdid);
		param.put("mdcount", n);
		PHPPost post = new PHPPost();
		post.initPost(0);
		post.PostURL(new PHPResult(), "Members.medalCount", param, 10000);
	}
}
