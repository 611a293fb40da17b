package com.lanveria.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;

import com.dorraro.config.BitmapConfig;
import com.dorraro.config.ChipinButtonConstants;
import com.dorraro.config.RoomConstants;
import com.dorraro.config.UserConstants;
import com.dorraro.message.Table;
import com.dorraro.message.UserSelf;
import com.handmark.pulltorefresh.library.R;
import com.lanveria.RoomActivity;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.entity.market.gree.MarketActivityGree;
import com.lanveria.login.gree.GreeLoginActivity;
import com.lanveria.message.UserInfo;
import com.lanveria.servers.GameServer;
import com.lanveria.servers.PhpServer;
import com.lanveria.servers.ShopServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import net.talveren.asdk.api.wallet.Payment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part (test glue): runs the stand-ins of stubs/servers (game, PHP, shop) on
 * 127.0.0.1, points the app at them, starts the launcher activity named by the manifest and
 * follows every activity the app starts, running the main looper while the app's threads and the
 * stand-ins answer. Each screen
 * is kept as a PNG when it is left (and at close) under the build directory, screens/NAME/.
 */
public class AppHost {
	static final long WAIT_MS = 20000;

	public final GameServer game;
	public final PhpServer php;
	private final Application app = RuntimeEnvironment.getApplication();
	private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
	/** Intents the app sent outside itself (browser, image picker). */
	public final ArrayList<Intent> outside = new ArrayList<>();
	private final File shots;
	/** When the display last drew a frame, and what it drew into. */
	private long lastFrame;
	private Bitmap frame;
	private int shot;
	/** The user's last tap or key, over all starts: the app keeps its click filter's time too. */
	private static long lastInput;

	/**
	 * One PHP and one shop stand-in for the app's process (Robolectric keeps the app's statics from test to
	 * test, and the app reads some addresses once); each start signs in as its own machine user.
	 */
	private static PhpServer phpServer;
	private static ShopServer shopServer;
	private final String userName = System.getProperty("user.name");

	/**
	 * Starts the stand-ins (the game server with {@code players} players of its own) and the app,
	 * whose user on this machine is called {@code name}.
	 */
	public AppHost(String name, int players) throws Exception {
		this(name, players, () -> {});
	}

	/** As above, with {@code beforeStart} run just before the launcher starts. */
	public AppHost(String name, int players, Runnable beforeStart) throws Exception {
		game = new GameServer(players);
		if (phpServer == null) {
			phpServer = new PhpServer(game.getPort());
		}
		php = phpServer;
		php.setGameServer("127.0.0.1", game.getPort());
		game.setBank(php);
		php.pointClientHere();
		if (shopServer == null) {
			shopServer = new ShopServer();
		}
		// The shop's catalogue from the shop stand-in; its orders and payment notices go to PHP.
		MarketActivityGree.gree_get_product = shopServer.url("/get_product.php");
		MarketActivityGree.gree_create_order = php.url("/pay/create_order.php");
		MarketActivityGree.gree_pay_order = php.url("/pay/pay_order.php");
		System.setProperty("user.name", name);
		// A new process holds no user data (Robolectric keeps the app's statics between tests).
		UserInfo.getInstance().crear();
		Properties config = new Properties();
		config.load(AppHost.class.getResourceAsStream("/com/android/tools/test_config.properties"));
		// The build directory: where the packed resources are.
		shots = new File(new File(config.getProperty("android_resource_apk")).getParentFile(), "screens/" + name);
		shots.mkdirs();
		for (File f : shots.listFiles()) {
			f.delete();
		}
		install();
		beforeStart.run();
		start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/**
	 * As installed: signed (AuthHead hashes the signature into X-TUNNEL-VERIFY), and the
	 * permissions the manifest asks for are granted.
	 */
	public static void install() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageManager pm = app.getPackageManager();
		shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] {new Signature("0a0b0c")};
		shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions);
	}

	/** Test code only: the billing stand-in and the PHP stand-in's orders answer paid (close() sets them unpaid). */
	public void setPaid(boolean paid) {
		try {
			java.lang.reflect.Field f = Payment.class.getDeclaredField("paid");
			f.setAccessible(true);
			f.set(null, paid);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		php.setOrdersPaid(paid);
	}

	/** The user signs in on the launcher screen: taps login, and the hall shows. */
	public HallActivity signIn() {
		View login = current().findViewById(R.id.login);
		until("login enabled", login::isEnabled);
		tap(login);
		return await(HallActivity.class);
	}

	/** From the hall: log out, and sign in again. */
	public HallActivity signInAgain() {
		tap(R.id.function_out);
		await(GreeLoginActivity.class);
		return signIn();
	}

	/** Started and signed in, in the hall with the first login's reward taken and welcome closed. */
	public static AppHost signedIn(String name, int players) throws Exception {
		AppHost host = new AppHost(name, players);
		host.signIn();
		host.tap(host.popupView(R.id.dailyward_confirm));
		host.popupView(R.id.newer_bg);
		host.touchOutside();
		return host;
	}

	public Activity current() {
		return screens.isEmpty() ? null : screens.peek().get();
	}

	/** Runs the app until the screen shown is a {@code type}. */
	public <T extends Activity> T await(Class<T> type) {
		until(type.getSimpleName() + " shown", () -> type.isInstance(current()));
		return type.cast(current());
	}

	/** Runs the main looper (and the clock) until the condition holds, at most WAIT_MS. */
	public void until(String what, BooleanSupplier condition) {
		long end = System.nanoTime() + WAIT_MS * 1000000;
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end) {
				keepShot();
				throw new AssertionError("timed out waiting for " + what + " on " + current());
			}
			step();
		}
	}

	/** Lets the app run for a while of real time. */
	public void run(long ms) {
		long end = System.nanoTime() + ms * 1000000;
		while (System.nanoTime() < end) {
			step();
		}
	}

	/** The user's tap, at a user's pace. */
	public void tap(View view) {
		pace();
		if (!view.performClick()) {
			throw new AssertionError("nothing listens to " + view);
		}
		step();
	}

	/** The user's tap on row {@code pos} of a list shown. */
	public void tapItem(AdapterView<?> list, int pos) {
		pace();
		View row = list.getChildAt(pos - list.getFirstVisiblePosition());
		list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
		step();
	}

	public void tap(int id) {
		View v = current().findViewById(id);
		if (v == null) {
			throw new AssertionError("no view " + id + " on " + current());
		}
		tap(v);
	}

	/** The user's tap on the screen at (x, y): on the window on top there, popups included. */
	public void touch(float x, float y) {
		pace();
		ArrayList<View> roots = windows(current());
		int i = roots.size() - 1;
		while (i > 0 && !frame(roots.get(i)).contains((int) x, (int) y)) {
			i--;
		}
		Rect at = frame(roots.get(i));
		long t = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent e = MotionEvent.obtain(t, t, action, x - at.left, y - at.top, 0);
			if (i == 0) {
				current().dispatchTouchEvent(e);
			} else {
				roots.get(i).dispatchTouchEvent(e);
			}
		}
		step();
	}

	/** Quick start from the hall: the table shows, with the game stand-in's player at seat 9. */
	public void quickStart() {
		tap(R.id.quick_start);
		RoomActivity room = await(RoomActivity.class);
		until("table shown", () -> room.findViewById(R.id.relativeLayout1).getVisibility() == View.VISIBLE);
		until("the table's player shown", () -> Table.getInstance().getUser(9) != null);
	}

	/** The user sits at seat {@code seat} with the buy-in offered, and is seated there. */
	public void sit(int seat) {
		tapSeat(seat);
		tap(popupView(R.id.buychipOK));
		UserSelf self = UserSelf.getInstance();
		until("seated", () -> self.isSeat() && Table.getInstance().getUser(self.getSeatId()) != null);
	}

	/** From the table, the room menu's way back to the hall, confirmed. */
	public HallActivity backToHall() {
		touch(GameConfig.start_x_w + RoomConstants.getStandpositionX() + BitmapConfig.button_background_w / 2,
				GameConfig.start_y_h + RoomConstants.getStandpositionY() + BitmapConfig.button_background_h / 2);
		tap(popupView(R.id.back_to_hall));
		tap(popupView(R.id.BtnOK));
		return await(HallActivity.class);
	}

	/** The user's tap on seat {@code seat} of the table shown, where it is drawn (turned so that our own seat is in front). */
	public void tapSeat(int seat) {
		seat = UserSelf.getInstance().getMovePosition(seat);
		touch(GameConfig.start_x_w + UserConstants.getPositionX(seat) + UserConstants.getUserBgWidth() / 2,
				GameConfig.start_y_h + UserConstants.getPositionY(seat) + UserConstants.getUserBgHeight() / 2);
	}

	/** The user's tap on the table's play button {@code i} (1: check or call, 2: raise). */
	public void tapButton(int i) {
		touch(GameConfig.start_x_w + ChipinButtonConstants.getPositionX(i) + BitmapConfig.chipin_button_w / 2,
				GameConfig.start_y_h + ChipinButtonConstants.getPositionY() + BitmapConfig.chipin_button_h / 2);
	}

	/** The user's finger across a view, from x0 to x1 (fractions of its width), at half height. */
	public void swipe(View v, float x0, float x1) {
		pace();
		long t = SystemClock.uptimeMillis();
		float y = v.getHeight() / 2f;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0 * v.getWidth(), y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x1 * v.getWidth(), y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x1 * v.getWidth(), y, 0));
		step();
	}

	/** The user's tap beside the popup on top, which closes it. */
	public void touchOutside() {
		ArrayList<View> roots = windows(current());
		View top = roots.get(roots.size() - 1);
		pace();
		long t = SystemClock.uptimeMillis();
		top.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, -1, -1, 0));
		top.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, -1, -1, 0));
		step();
	}

	/**
	 * The user's back key, to the window that has the focus: a focusable popup or dialog on top
	 * (whose window takes it first, as on Android), else the activity.
	 */
	public void back() {
		pace();
		ArrayList<View> roots = windows(current());
		View top = roots.get(roots.size() - 1);
		boolean focusable = roots.size() > 1 && (((WindowManager.LayoutParams) top.getLayoutParams()).flags
				& WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0;
		for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
			KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
			if (focusable) {
				top.dispatchKeyEvent(key);
			} else {
				current().dispatchKeyEvent(key);
			}
		}
		step();
	}

	/**
	 * The user's Home key, and back to the app {@code ms} later: the screen is left as on Android
	 * (user leaving, paused, its surfaces gone, stopped) while the app's threads run on, then restarts.
	 */
	public void home(long ms) {
		pace();
		keepShot();
		ActivityController<? extends Activity> c = screens.peek();
		c.userLeaving().windowFocusChanged(false).pause();
		surfaces(c.get(), false);
		c.stop().saveInstanceState(new Bundle());
		long end = System.nanoTime() + ms * 1000000;
		while (System.nanoTime() < end) {
			tick();
		}
		c.restart().resume().visible().windowFocusChanged(true);
		step();
	}

	/** Waits for the view {@code id} in a popup or dialog shown over the screen, the top one first. */
	public View popupView(int id) {
		View[] found = new View[1];
		until("popup with " + app.getResources().getResourceEntryName(id), () -> {
			ArrayList<View> roots = windows(current());
			for (int i = roots.size() - 1; i > 0 && found[0] == null; i--) {
				found[0] = roots.get(i).findViewById(id);
			}
			return found[0] != null;
		});
		return found[0];
	}

	/** Lets 0.6 s pass since the user's last tap or key: the app filters quicker repeats. */
	private void pace() {
		run(lastInput + 600 - System.currentTimeMillis());
		lastInput = System.currentTimeMillis();
	}

	public void close() {
		setPaid(false);
		keepShot();
		while (!screens.isEmpty()) {
			ActivityController<? extends Activity> c = screens.pop();
			surfaces(c.get(), false);
			c.pause().stop().destroy();
			// The process ends, and the room's socket with it: else it reconnects to the next start's server.
			if (c.get() instanceof RoomActivity && ((RoomActivity) c.get()).getmSender() != null) {
				((RoomActivity) c.get()).getmSender().close();
			}
		}
		game.stop();
		System.setProperty("user.name", userName);
	}

	private void step() {
		Intent next = shadowOf(app).getNextStartedActivity();
		if (next != null) {
			start(next);
		} else if (current() != null && current().isFinishing()) {
			keepShot();
			ActivityController<? extends Activity> gone = screens.pop();
			surfaces(gone.get(), false);
			gone.pause().stop().destroy();
			if (!screens.isEmpty()) {
				screens.peek().restart().resume().visible().windowFocusChanged(true);
			}
		}
		if (current() != null) {
			surfaces(current(), true);
			drawFrame(current());
		}
		tick();
	}

	/** 10 ms of the main looper and of the app's own threads. */
	private void tick() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The display's frame, at most about 30 times a second: each window of the screen that has
	 * changed since it was last drawn is drawn again, so views that animate by invalidating
	 * themselves run as on a device.
	 */
	private void drawFrame(Activity a) {
		if (System.nanoTime() - lastFrame < 33000000) {
			return;
		}
		lastFrame = System.nanoTime();
		for (View root : windows(a)) {
			if (root.isDirty()) {
				if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
					frame = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
				}
				root.draw(new Canvas(frame));
			}
		}
	}

	/** Opens the activity the intent resolves to in the app's manifest; others are only kept. */
	private void start(Intent intent) {
		ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
		ActivityInfo info = ri == null ? null : ri.activityInfo;
		if (info == null || !info.packageName.equals(app.getPackageName())) {
			outside.add(intent);
			return;
		}
		Class<? extends Activity> type;
		try {
			type = Class.forName(info.name).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		ActivityController<? extends Activity> before = screens.peek();
		if (before != null) {
			keepShot();
			surfaces(before.get(), false);
			before.windowFocusChanged(false).pause();
		}
		screens.push(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true));
		if (before != null) {
			before.stop();
			if (before.get().isFinishing()) {
				screens.remove(before);
				before.destroy();
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** PNG of the screen: the activity's window with its dialogs and popups over it. */
	private void keepShot() {
		Activity a = current();
		View decor = a == null ? null : a.getWindow().peekDecorView();
		if (decor == null || decor.getWidth() == 0) {
			return;
		}
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		ArrayList<View> roots = windows(a);
		for (View root : roots) {
			Rect at = frame(root);
			canvas.save();
			canvas.translate(at.left, at.top);
			root.draw(canvas);
			drawSurfaces(root, canvas);
			canvas.restore();
		}
		File f = new File(shots, String.format("%02d-%s.png", ++shot, a.getClass().getSimpleName()));
		try (FileOutputStream out = new FileOutputStream(f)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Where a window stands on the screen. */
	private Rect frame(View root) {
		View decor = current().getWindow().getDecorView();
		WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
		Rect at = new Rect();
		Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(),
				new Rect(0, 0, decor.getWidth(), decor.getHeight()), lp.x, lp.y, at);
		return at;
	}

	/** The activity's window, then the popups and dialogs shown over it. */
	private static ArrayList<View> windows(Activity a) {
		View decor = a.getWindow().getDecorView();
		ArrayList<View> roots = new ArrayList<>();
		roots.add(decor);
		for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
			if (v != decor && v.isShown() && v.getWidth() > 0 && activityOf(v.getContext()) == a) {
				roots.add(v);
			}
		}
		return roots;
	}

	private static Activity activityOf(Context c) {
		while (c instanceof ContextWrapper && !(c instanceof Activity)) {
			c = ((ContextWrapper) c).getBaseContext();
		}
		return c instanceof Activity ? (Activity) c : null;
	}

	private static void drawSurfaces(View v, Canvas canvas) {
		if (v instanceof SurfaceView && v.isShown()) {
			Bitmap frame = ((Surface) Shadow.extract(v)).frame;
			if (frame != null) {
				int[] at = new int[2];
				v.getLocationInWindow(at);
				canvas.drawBitmap(frame, at[0], at[1], null);
			}
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				drawSurfaces(((ViewGroup) v).getChildAt(i), canvas);
			}
		}
	}

	/** Gives the shown SurfaceViews of the activity a surface, or takes it away. */
	private static void surfaces(Activity a, boolean shown) {
		View decor = a.getWindow().peekDecorView();
		if (decor != null) {
			surfaces(decor, shown);
		}
	}

	private static void surfaces(View v, boolean shown) {
		if (v instanceof SurfaceView) {
			((Surface) Shadow.extract(v)).show((SurfaceView) v, shown && v.isShown() && v.getWidth() > 0);
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				surfaces(((ViewGroup) v).getChildAt(i), shown);
			}
		}
	}

	/** The display's surface for a SurfaceView: frames are drawn into a bitmap at about 30 Hz. */
	@Implements(SurfaceView.class)
	public static class Surface extends ShadowSurfaceView {
		volatile Bitmap frame;
		/** Frames the app has drawn on this surface. */
		public final AtomicInteger frames = new AtomicInteger();
		private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				Bitmap b = frame;
				return b == null ? null : new Canvas(b);
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
				frames.incrementAndGet();
				try {
					Thread.sleep(33);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		};

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return holder;
		}

		void show(SurfaceView v, boolean on) {
			if (on == (frame != null)) {
				return;
			}
			frame = on ? Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888) : null;
			for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) {
				if (on) {
					c.surfaceCreated(holder);
					c.surfaceChanged(holder, PixelFormat.RGBA_8888, v.getWidth(), v.getHeight());
				} else {
					c.surfaceDestroyed(holder);
				}
			}
		}
	}
}
