package com.lanveria.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorraro.config.BitmapConfig;
import com.dorraro.config.ChipinButtonConstants;
import com.handmark.pulltorefresh.library.R;
import com.lanveria.RoomActivity;
import com.lanveria.common.ClickFilter;
import com.lanveria.message.UserInfo;
import com.lanveria.servers.PhpServer;
import com.lanveria.tutorial.config.BitmapConfig_Tutorial;
import com.lanveria.tutorial.entity.Table_Tutorial;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/** Job 16: the tutorial played step by step to its reward, then on to a table. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TutorialTest.DrawnSurface.class)
public class TutorialTest {

	/** A surface that draws into a bitmap (Robolectric's own gives no canvas), counting frames. */
	@Implements(SurfaceView.class)
	public static class DrawnSurface extends ShadowSurfaceView {
		static final AtomicInteger frames = new AtomicInteger();
		private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
			private final Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);

			@Override
			public Canvas lockCanvas() {
				return new Canvas(bitmap);
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
				frames.incrementAndGet();
			}
		};

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	private PhpServer server;
	private TutorialView view;

	@After
	public void tearDown() {
		if (view != null) {
			for (SurfaceHolder.Callback c : new ArrayList<SurfaceHolder.Callback>(
					((ShadowSurfaceView.FakeSurfaceHolder) view.getHolder()).getCallbacks())) {
				c.surfaceDestroyed(view.getHolder());
			}
		}
		server.stop();
	}

	@Test
	public void playedThroughToTheRewardAndOnToATable() throws Exception {
		server = SignedIn.start("Tina");
		long before = UserInfo.getInstance().getMmoney();
		TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		view = (TutorialView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		for (SurfaceHolder.Callback c : new ArrayList<SurfaceHolder.Callback>(
				((ShadowSurfaceView.FakeSurfaceHolder) view.getHolder()).getCallbacks())) {
			c.surfaceCreated(view.getHolder());
		}

		for (int step = 0; step <= 47; step++) {
			settle(step == 12 || step == 22 || step == 30 || step == 37 || step == 40);
			if (step == 12 || step == 22 || step == 30) {
				tap(view, ChipinButtonConstants.getPositionX(1) + 5, ChipinButtonConstants.getPositionY() + 5);
			} else if (step == 37 || step == 40) {
				tap(view, ChipinButtonConstants.getPositionX(2) + 5, ChipinButtonConstants.getPositionY() + 5);
				if (step == 37) {
					// The raise slider: drag to the top (200), then confirm.
					View slider = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
					ClickFilter.lastClickTime = 0;
					slider.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, BitmapConfig.toc_top - 5));
					ClickFilter.lastClickTime = 0;
					slider.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN,
							(BitmapConfig.confirm_left + BitmapConfig.confirm_right) / 2,
							(BitmapConfig.confirm_top + BitmapConfig.confirm_bottom) / 2));
				}
			} else {
				ClickFilter.lastClickTime = 0;
				tap(view, BitmapConfig_Tutorial.but_next_x + 5, BitmapConfig_Tutorial.but_y + 5);
			}
		}

		// The last "next" submits: Gifts.playTask credits the reward, shown in popup 117.
		SignedIn.until(() -> {
			PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			return p != null && p.isShowing() && p.getContentView().findViewById(R.id.BtnOK) != null;
		});
		View reward = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		long gain = UserInfo.getInstance().getMmoney() - before;
		assertTrue(gain > 0);
		assertTrue(((TextView) reward.findViewById(R.id.textTest)).getText().toString().contains("" + gain));

		reward.findViewById(R.id.BtnOK).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(RoomActivity.class.getName(), next.getComponent().getClassName());
		assertNull(next.getExtras());
	}

	/** Lets the current step start and its animations end (a shining button never ends). */
	private void settle(boolean shining) throws Exception {
		int from = DrawnSurface.frames.get();
		SignedIn.until(() -> DrawnSurface.frames.get() > from + 3
				&& (shining || Table_Tutorial.getInstance().getAnimationListSize() == 0));
		int done = DrawnSurface.frames.get();
		SignedIn.until(() -> DrawnSurface.frames.get() > done + 2);
	}

	private static void tap(View v, int x, int y) {
		v.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
		v.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y));
	}

	private static MotionEvent event(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		return MotionEvent.obtain(t, t, action, x, y, 0);
	}
}
