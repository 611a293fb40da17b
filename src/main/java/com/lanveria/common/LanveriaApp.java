package com.lanveria.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.Gravity;
import android.widget.Toast;

import com.dorraro.config.RoomConstants;
import com.dorraro.manager.SoundManager;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.encry.Md5;
import com.lanveria.message.UserInfo;

import net.talveren.asdk.core.auth.AuthorizerCore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The application: shared pools, sound, toasts, the progress dialog, the main-thread message
 * queue of Msg and the debug/profiling switches.
 */
public class LanveriaApp extends Application {

	private static LanveriaApp app;

	public Vibrator vibrator;
	public boolean HALL_EXIT, MARKET_EXIT, HELP_EXIT, FRIEND_EXIT;
	public boolean HUODONG_SHOW = true;
	public boolean WAINTIN_RED;
	public boolean isHomePress;
	/** Room lists come as protobuf (true) or JSON (false). */
	public boolean userProtoBuf = true;
	public int network_status = -1;

	private boolean debug;
	private BitmapPool bmpPool;
	private SoundManager soundManager = new SoundManager();
	private MemoryProfiling memoryProfiling;
	private LanveriaProgressDialog progressDialog;
	private final ArrayList<WeakReference<Object>> traces = new ArrayList<WeakReference<Object>>();
	private long lastTime;
	private int countGetBalance;
	private Activity fActivity;

	/** Runs each posted Msg on the main thread, then releases it. */
	private Handler handler;

	public LanveriaApp() {
		app = this;
	}

	public static LanveriaApp getApplication() {
		return app;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
		debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				Msg m = (Msg) msg.obj;
				m.onMsg(m.id, m.obj);
				m.clear();
			}
		};
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		bmpPool = new BitmapPool();
		if (debug) {
			memoryProfiling = new MemoryProfiling();
			memoryProfiling.start();
			NetworkProfiling.init();
		}
	}

	public boolean isDebug() {
		return debug;
	}

	public boolean isProfilingNet() {
		return debug;
	}

	public void sendMessage(int id, Msg m) {
		handler.sendMessage(handler.obtainMessage(id, m));
	}

	public void sendMessage(int id, Msg m, int delay) {
		handler.sendMessageDelayed(handler.obtainMessage(id, m), delay);
	}

	public void showToast(final String msg) {
		handler.post(new Runnable() {
			public void run() {
				Toast.makeText(LanveriaApp.this, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void showToastTop(final CharSequence msg) {
		handler.post(new Runnable() {
			public void run() {
				Toast t = Toast.makeText(LanveriaApp.this, msg, Toast.LENGTH_SHORT);
				t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, RoomConstants.toastTopY);
				t.show();
			}
		});
	}

	/** The reward toast: the amount text, long, in the middle of the screen. */
	public void showMoneyToast(final String amountText) {
		handler.post(new Runnable() {
			public void run() {
				Toast t = Toast.makeText(LanveriaApp.this, amountText, Toast.LENGTH_LONG);
				t.setGravity(Gravity.CENTER, 0, 0);
				t.show();
			}
		});
	}

	/** One progress dialog for the whole app; a new one replaces the one shown. */
	public void showProgressDialog(Activity a, String msg) {
		hideProgressDialog();
		progressDialog = new LanveriaProgressDialog(a, msg, true);
		progressDialog.show();
	}

	public void hideProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	public BitmapPool getBmpPool() {
		return bmpPool;
	}

	public void deInitBmpPool() {
		bmpPool.freeAll();
		bmpPool.freeAllCache();
	}

	public void initSound() {
		soundManager.init();
	}

	public void deInitSound() {
		soundManager.clear();
	}

	public void play(String soundKey) {
		soundManager.play(soundKey);
	}

	public void MemoryProf(Activity a, String event) {
		if (memoryProfiling != null) {
			memoryProfiling.log(a.getClass().getSimpleName() + " " + event);
		}
	}

	public void addTrace(Object o) {
		synchronized (traces) {
			traces.add(new WeakReference<Object>(o));
		}
	}

	/** Tells the callback, for each traced object, whether it has been collected. */
	public void loopTrace(MemoryProfiling.TraceCallback cb) {
		synchronized (traces) {
			for (int i = 0; i < traces.size(); i++) {
				Object o = traces.get(i).get();
				cb.Log("trace" + i + (o == null ? "" : " " + o.getClass().getSimpleName()), o == null);
			}
		}
	}

	public void LogTaskInfo(Activity a) {
		if (debug) {
			Log.d(a, "task " + a.getTaskId() + " " + a.getClass().getName());
		}
	}

	/** True when the last call that was not frequent is less than interval ms ago. */
	public boolean isFrequent(long interval) {
		long now = System.currentTimeMillis();
		if (lastTime != 0 && now - lastTime < interval) {
			return true;
		}
		lastTime = now;
		return false;
	}

	public void setCountGetBalance(int n) {
		countGetBalance = n;
	}

	public void setfActivity(Activity a) {
		fActivity = a;
	}

	/** The signed-in user's platform id (sitemid). */
	public String getUserID() {
		return UserInfo.getInstance().getSitemid();
	}

	/** The platform's OAuth access token of the signed-in user. */
	public String getToken() {
		return AuthorizerCore.getInstance().getOAuthAccessToken();
	}

	public String getTokenSecret() {
		return AuthorizerCore.getInstance().getOAuthAccessTokenSecret();
	}

	public String getKEY() {
		return String.valueOf(PHPCMDConstants.CURRENT_APPID);
	}

	/** Header signing, part 1: the bytes masked with the seed, in hex. */
	public String encode1(byte[] data, int zSeed) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < data.length; i++) {
			sb.append(String.format("%02x", (data[i] ^ (zSeed + i)) & 0xff));
		}
		return sb.toString();
	}

	/** Header signing, part 2: the MD5 of the bytes, in hex. */
	public String encode2(byte[] data) {
		return Md5.hash(data);
	}

	/** Only for CmdSender's QQAdapter, which nothing installs. */
	public byte[] getSocketHeader() {
		return null;
	}

	public int getServerID() {
		return 0;
	}
}
