package com.lanveria.entity.huodong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;
import com.lanveria.message.UserInfo;
import com.lanveria.servers.PhpServer;
import com.lanveria.tutorial.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 18: events: a reward claimed, the prize wheel turned, and the single-event screen. */
@RunWith(RobolectricTestRunner.class)
public class ManyGameHuoDongActivityTest {
	private PhpServer server;

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void eventClaimedAndPrizeWheelTurned() throws Exception {
		server = SignedIn.start("Evan");
		long money = UserInfo.getInstance().getMmoney();
		UserInfo.getInstance().isGetmoney = false;
		ManyGameHuoDongActivity activity = Robolectric.buildActivity(ManyGameHuoDongActivity.class).setup().get();
		TextView title = activity.findViewById(R.id.huodong_title);
		View get = activity.findViewById(R.id.immediate_get);
		SignedIn.until(() -> get.isEnabled() && title.getText().length() > 0);

		get.performClick();
		SignedIn.until(() -> UserInfo.getInstance().getMmoney() > money && popup() != null);
		assertEquals(money + 1000, UserInfo.getInstance().getMmoney());

		String first = title.getText().toString();
		activity.findViewById(R.id.huodong2).performClick();
		SignedIn.until(() -> !title.getText().toString().equals(first) && get.isEnabled());
		get.performClick();
		SignedIn.until(() -> popup() != null && popup().getContentView().findViewById(R.id.choujiang_anniu) != null
				&& popup().getContentView().findViewById(R.id.choujiang_anniu).isEnabled());
		View wheel = popup().getContentView();
		ZhuanPanView pan = wheel.findViewById(R.id.choujiang_zhuan);
		wheel.findViewById(R.id.choujiang_anniu).performClick();
		Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		// Frames are drawn until the wheel stops on the prize the server gave.
		SignedIn.until(() -> {
			pan.draw(canvas);
			return UserInfo.getInstance().isGetmoney;
		});
		int gift = Integer.parseInt(UserInfo.getInstance().choujiang_id);
		assertEquals(gift * 100 + " chips", ShadowToast.getTextOfLatestToast());
		wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void singleEventClaimed() throws Exception {
		server = SignedIn.start("Gina");
		long money = UserInfo.getInstance().getMmoney();
		GameHuoDongActivity activity = Robolectric.buildActivity(GameHuoDongActivity.class).setup().get();
		View get = activity.findViewById(R.id.immediate_get);
		TextView title = activity.findViewById(R.id.huodong_title);
		SignedIn.until(() -> title.getText().length() > 0);
		get.performClick();
		SignedIn.until(() -> popup() != null);
		assertEquals(money + 1000, UserInfo.getInstance().getMmoney());
	}

	private static PopupWindow popup() {
		PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		return p != null && p.isShowing() ? p : null;
	}
}
