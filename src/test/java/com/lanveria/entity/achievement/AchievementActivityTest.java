package com.lanveria.entity.achievement;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.dorraro.message.UserSelf;
import com.handmark.pulltorefresh.library.R;
import com.lanveria.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The medals page (exported; nothing in the app opens it: the host does after sign-in),
 * built from the medal table and the medals a hand the user won earned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AchievementActivityTest {
	private AppHost host;

	@After
	public void close() {
		host.close();
	}

	@Test
	public void aWonHandsMedalsAreShown() throws Exception {
		host = AppHost.signedIn("medals", 1);
		host.quickStart();
		host.sit(1);
		UserSelf self = UserSelf.getInstance();
		// Check or call on each turn until a hand is won.
		host.until("a hand won", () -> {
			if (self.getUserState() == 2 || self.getUserState() == 3) {
				host.tapButton(1);
			}
			return self.isWin();
		});

		host.current().startActivity(new Intent(host.current(), AchievementActivity.class));
		AchievementGallery gallery = host.await(AchievementActivity.class).findViewById(R.id.chengjiugallary);
		host.until("medals shown", () -> gallery.getAdapter() != null);
		// A pot at the smallest blinds meets only the least pot medal's limit (mdlimit1).
		host.tap(R.id.chengjiu_tab2);
		assertEquals(1, gallery.getAdapter().getCount());
		TextView name = (TextView) gallery.getSelectedView().findViewById(R.id.textview1);
		assertEquals("Good pot", name.getText().toString());
	}
}
