package com.lanveria.entity.huodong;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.host.AppHost;
import com.lanveria.message.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Events, whose screens the manifest exports and nothing in the app opens: the host opens
 * them after sign-in. A reward claimed, the prize wheel turned, and the single-event screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManyGameHuoDongActivityTest {
	private AppHost host;

	@After
	public void close() {
		host.close();
	}

	/** The first event's reward claimed; the second event's wheel turned to the prize paid; Back closes it and its thread ends, and the hall shows the new money. */
	@Test
	public void eventClaimedAndPrizeWheelTurned() throws Exception {
		host = AppHost.signedIn("events", 0);
		host.current().startActivity(new Intent(host.current(), ManyGameHuoDongActivity.class));
		ManyGameHuoDongActivity events = host.await(ManyGameHuoDongActivity.class);
		long money = UserInfo.getInstance().getMmoney();
		TextView title = events.findViewById(R.id.huodong_title);
		View get = events.findViewById(R.id.immediate_get);
		host.until("event shown", () -> get.isEnabled() && title.getText().length() > 0);
		host.tap(get);
		host.until("reward paid", () -> UserInfo.getInstance().getMmoney() == money + 1000);
		host.touchOutside();

		String first = title.getText().toString();
		host.tap(R.id.huodong2);
		host.until("second event shown", () -> !title.getText().toString().equals(first) && get.isEnabled());
		host.tap(get);
		View spin = host.popupView(R.id.choujiang_anniu);
		host.until("wheel ready", spin::isEnabled);
		Thread wheel = wheelThread();
		host.tap(spin);
		// The wheel turns until it stops on the prize the server gave, and shows it.
		host.until("wheel stopped", () -> UserInfo.getInstance().choujiang_id != null
				&& (Integer.parseInt(UserInfo.getInstance().choujiang_id) * 100 + " chips").equals(ShadowToast.getTextOfLatestToast()));
		host.back();
		host.until("wheel thread ended", () -> !wheel.isAlive());
		// Back in the hall, the money shown is the server's, the prize included.
		host.back();
		TextView coins = host.await(HallActivity.class).findViewById(R.id.function_coinnum);
		host.until("the hall's money follows the server", () -> coins.getText().toString()
				.equals("$ " + host.php.get(UserInfo.getInstance().getMid())));
	}

	@Test
	public void singleEventClaimed() throws Exception {
		host = AppHost.signedIn("event-single", 0);
		host.current().startActivity(new Intent(host.current(), GameHuoDongActivity.class));
		GameHuoDongActivity event = host.await(GameHuoDongActivity.class);
		long money = UserInfo.getInstance().getMmoney();
		TextView title = event.findViewById(R.id.huodong_title);
		host.until("event shown", () -> title.getText().length() > 0);
		host.tap(R.id.immediate_get);
		host.until("reward paid", () -> UserInfo.getInstance().getMmoney() == money + 1000);
	}

	/** The thread that runs the wheel's view. */
	private static Thread wheelThread() {
		for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
			for (StackTraceElement e : t.getValue()) {
				if (e.getClassName().equals(ZhuanPanView.class.getName())) {
					return t.getKey();
				}
			}
		}
		throw new AssertionError("no wheel thread");
	}
}
