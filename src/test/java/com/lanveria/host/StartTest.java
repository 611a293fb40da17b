package com.lanveria.host;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;
import com.lanveria.message.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: the app from its launcher with the stand-ins, signed in, in the hall. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void signsInToTheHall() throws Exception {
		org.robolectric.shadows.ShadowLog.stream = System.out;
		AppHost host = AppHost.signedIn("start", 2);
		try {
			host.run(2000);
			assertEquals(UserInfo.getInstance().getMnick(),
					((TextView) host.current().findViewById(R.id.function_nickname)).getText().toString());
		} finally {
			host.close();
		}
	}
}
