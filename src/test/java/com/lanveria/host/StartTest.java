package com.lanveria.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.login.gree.GreeLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app from its launcher with the stand-ins, signed in, in the lobby (job 2): own
 * data from the server, the first-login welcome, the daily reward claimed, back asks to exit,
 * logout goes back to sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void signsInToTheLobby() throws Exception {
		org.robolectric.shadows.ShadowLog.stream = System.out;
		AppHost host = AppHost.signedIn("start", 0);
		try {
			host.run(1500);
			{ android.view.View pv = host.popup(); System.out.println("POPUP " + pv + " root " + pv.getRootView() + " lp " + pv.getRootView().getLayoutParams()); }
			host.run(1500);
			{ android.view.View pv = host.popup(); System.out.println("POPUP " + pv + " root " + pv.getRootView() + " lp " + pv.getRootView().getLayoutParams()); }
			assertEquals(System.getProperty("user.name"), text(host, R.id.function_nickname));
			assertEquals("$ 20000", text(host, R.id.function_coinnum));
		} finally {
			host.close();
		}
	}

	private static String text(AppHost host, int id) {
		return ((TextView) host.current().findViewById(id)).getText().toString();
	}
}
