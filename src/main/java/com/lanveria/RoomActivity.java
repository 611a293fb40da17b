/*
 * Runs a card-game room screen: it shows a spinning loading overlay, reads the intent extra
 * FINDROOM into backAction, asks RoomPHPManager to find a table, and on success logs in through
 * CmdSender; any lookup failure toasts and leaves through back(). Until dismiss() sets
 * isLgoinSuccess, back-key and touch handling are switched off; after that, back opens an exit
 * dialog whose tip depends on table type and seat state, and confirming sends stand and logout.
 * getMoneyForTime asks the server for the timed reward on a worker thread and restarts the
 * GetMoneyCount timer. That timer writes a blinking countdown string into UserSelf. mSender is
 * shared state: back() nulls it, and every sender call afterwards returns early.
 */
package com.lanveria;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.Msg;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.common.ThreadTask;
import com.lanveria.common.WakeLock;
import com.lanveria.entity.DailyTasks.DailyTasksManager;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.entity.halllist.HallListActivity;
import com.lanveria.entity.market.gree.MarketActivityGree;
import com.lanveria.entity.match.MatchActivity;
import com.lanveria.message.UserInfo;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;
import com.flurry.android.FlurryAgent;
import com.solratro.ExitPopupWindow;
import com.solratro.RoomMoneyLessBuyGoodsPopUpWindow;
import com.solratro.RoomMoneyLessPopupWindow;
import com.dorraro.animation.Animation;
import com.dorraro.animation.ToastAnimation;
import com.dorraro.config.UserConstants;
import com.dorraro.manager.EventManager;
import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;
import com.dorraro.socket.CmdSender;
import com.dorraro.surface.Room2;

import dalvik.system.VMRuntime;

import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONObject;

public class RoomActivity extends LanveriaActivity {
	/**
	 * The BACK_* values choose both how findroom looks up a table and which screen back() opens.
	 */
	public static final int BACK_HALL = 0;
	public static final int BACK_LIST = 1;
	public static final int BACK_MARKET = 2;
	public static final int BACK_MATCH = 3;
	/**
	 * Set from the FINDROOM extra in init(); the money-short popups reset it to BACK_HALL before
	 * logout so that back() lands in the hall.
	 */
	public int backAction = BACK_HALL;
	public static final String FINDROOM = "findroom";
	/**
	 * Ids passed to openPopupWindow; this class itself opens EXITPOPUPID and ROOMALERTPOPUPID.
	 */
	public final int ALERTPOPUPID = 125;
	public final int CHIPINPOPUPID = 101;
	public final int BUYCHIPPOPUPID = 102;
	public final int MARCHROOMBUYCHIPPOPUPID = 111;
	public final int USERINFOPOPUPID = 112;
	public final int EXITPOPUPID = 113;
	public final int CHATPOPUPID = 114;
	public final int CARDTYPEPOPUPID = 115;
	public final int MARCHROOMRESULTPOPUPID = 116;
	public final int ROOMMANAGERPOPUPID = 128;
	public final int ROOMKICKVOTEPOPUPID = 130;
	public final int ROOMKICKPOPUPID = 132;
	public final static int ROOMAPROSECUTPHOTO = 152;
	public final static int ROOMALERTFAIL = 153;
	public final int ROOMALERTPHOTO = 151;
	public final int ROOMALERTPOPUPID = 133;
	/**
	 * Set to true by sendLogout and never cleared in this class.
	 */
	public boolean isBackPress = false;
	// 每日任务
	public DailyTasksManager dailyTasksManager;

	/**
	 * relativeLayout1 holds the room content and stays hidden while loading; relativeLayout2 is
	 * the loading overlay with the spinning imageView; dismiss() swaps them.
	 */
	private RelativeLayout relativeLayout1;
	private RelativeLayout relativeLayout2;
	private ImageView imageView;
	private RotateAnimation animation;

	public final int DAILTASKSPOPUPID = 140;
	/**
	 * Restored from the saved bundle under ROOM_IS_LOGIN and set to true on the first window
	 * focus.
	 */
	private boolean isLogin;

	/** 房间管理器 */
	public RoomPHPManager roomPHPManager;

	/** 倒计时用的时间常量 */
	private final long SEC = 1000L;
	/**
	 * Seconds per hour and per minute, used by GetMoneyCount to split a whole-second count.
	 */
	private final long TIMESPLITHOUR = 3600L;
	private final long TIMESPLITMIN = 60L;
	private final String ZERO = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.roomsurfaceview);
		Log.v(this, "onCreate");
		// Must run first: it fills backAction, which findroom() reads a few lines later.
		init();
		LanveriaApp.getApplication().LogTaskInfo(this);
		LanveriaApp.getApplication().MemoryProf(this, "onCreate");
		LanveriaApp.getApplication().addTrace(this);
		LanveriaApp.getApplication().isHomePress = false;
		LanveriaApp.getApplication().WAINTIN_RED = false;
		isLogin = false;
		if (savedInstanceState != null) {
			isLogin = savedInstanceState.getBoolean("ROOM_IS_LOGIN");
		}
		// Held while the room is visible; onStop releases it and onRestart takes it again.
		WakeLock.acquireCpuWakeLock(this, 1);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		resourceInit();
		dailyTasksManager = new DailyTasksManager();
		// The manager and the sender must exist before findroom(), because its success callback
		// calls sendLogin through mSender.
		roomPHPManager = new RoomPHPManager(this);
		room = new Room2(this);
		mSender = new CmdSender(this);
		room.init();
		findroom();
		initSet();
	}

	/**
	 * Hall entry uses quick start; list and match entries both look up the table id stored in
	 * UserInfo. The result arrives in FindSeatCallBack.
	 */
	private void findroom() {
		if (backAction == RoomActivity.BACK_HALL) {
			roomPHPManager.findroomByQuickStart(new FindSeatCallBack());
		} else if (backAction == RoomActivity.BACK_LIST) {
			roomPHPManager.findroomByRoomId(UserInfo.getInstance().getTid(), new FindSeatCallBack());
		} else if (backAction == RoomActivity.BACK_MATCH) {
			roomPHPManager.findroomByRoomId(UserInfo.getInstance().getTid(), new FindSeatCallBack());
		}
	}

	/** Dalvik虚拟机的堆内存分配 */
	public void initSet() {
		// Asks the Dalvik runtime to aim for a heap that is 75% used.
		VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
	}

	private void init() {
		// A missing extra defaults to BACK_HALL, which gives a quick-start lookup.
		backAction = this.getIntent().getIntExtra(FINDROOM, BACK_HALL);

		relativeLayout1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
		relativeLayout2 = (RelativeLayout) findViewById(R.id.relativeLayout2);
		imageView = (ImageView) findViewById(R.id.progress);
		relativeLayout1.setVisibility(View.GONE);
		relativeLayout2.setVisibility(View.VISIBLE);
		// Rotates from 0 to -359 degrees around the image centre, one turn every 800 ms, repeating
		// without end (-1) at constant speed, so the spinner turns counter-clockwise until
		// dismiss() resets it.
		animation = new RotateAnimation(0, -359, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(800);// 设置动画持续周期
		animation.setRepeatCount(-1);// 设置重复次数
		animation.setInterpolator(new LinearInterpolator());
		imageView.setAnimation(animation);
		animation.start();
	}

	/**
	 * Stops the spinner, shows the room content and sets isLgoinSuccess. That turns on touch
	 * dispatch and the back-key exit dialog.
	 */
	public void dismiss() {
		animation.reset();
		imageView.clearAnimation();
		relativeLayout1.setVisibility(View.VISIBLE);
		relativeLayout2.setVisibility(View.GONE);

		isLgoinSuccess = true;
	}

	private GetMoneyCount getmoneycount;

	/**
	 * onTick turns the remaining time into h:mm:ss, or mm:ss under an hour. Example: 3725000 ms
	 * gives 3725 s; the hour part is 1, leaving 125 s; the minute part is 2, leaving 5; the result
	 * is "1:02:05". Hours are not zero-padded, and under a minute the text starts with "00".
	 */
	public class GetMoneyCount extends CountDownTimer {

		public GetMoneyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		/**
		 * Toggled on every tick, so the separator alternates between ":" and a space and the colon
		 * appears to blink.
		 */
		private boolean isSplitShow = true;

		public void onTick(long millisUntilFinished) {
			String taskTime = "";
			String SPLIT;
			if (isSplitShow) {
				SPLIT = ":";
			} else {
				SPLIT = " ";
			}
			isSplitShow = !isSplitShow;
			long record = millisUntilFinished / SEC;
			if (record >= TIMESPLITHOUR) {
				int hh = (int) (record / TIMESPLITHOUR);
				record = (int) (record % TIMESPLITHOUR);
				taskTime = new StringBuilder(String.valueOf(hh)).append(SPLIT).toString();
			}
			/** 分钟*/
			if (record >= TIMESPLITMIN) {
				int mm = (int) (record / TIMESPLITMIN);
				record = (int) (record % TIMESPLITMIN);
				if (mm >= 10) {// 二位数显示
					taskTime = new StringBuilder(String.valueOf(taskTime)).append(mm).append(SPLIT).toString();
				} else {
					taskTime = new StringBuilder(String.valueOf(taskTime)).append(ZERO).append(mm).append(SPLIT)
							.toString();
				}
			} else {// 不足一分钟
				taskTime = new StringBuilder(String.valueOf(taskTime)).append(ZERO).append(ZERO).append(SPLIT)
						.toString();
			}
			/** 秒*/
			if (record >= 10) {// 二位数显示
				taskTime = new StringBuilder(String.valueOf(taskTime)).append(record).toString();
			} else {
				taskTime = new StringBuilder(String.valueOf(taskTime)).append(ZERO).append(record).toString();
			}
			UserSelf.getInstance().setLeftTime(taskTime);
		}

		public void onFinish() {
			// When the countdown ends, the text shows the get_goldbox string in place of a time.
			UserSelf.getInstance().setLeftTime(LanveriaApp.getApplication().getString(R.string.get_goldbox));
		}

	}

	/** 销毁倒计时器 */
	public void countCancel() {
		// Clears the displayed time only when a timer was ever created.
		if (getmoneycount != null) {
			getmoneycount.cancel();
			UserSelf.getInstance().setLeftTime("");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps isLogin across process recreation; onCreate reads it back.
		outState.putBoolean("ROOM_IS_LOGIN", isLogin);
		Log.v(this, "onSaveInstanceState");
	}

	private void resourceInit() {
		LanveriaApp.getApplication().initSound();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.v(this, "onNewIntent");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.v(this, "onStart");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.v(this, "onRestart");
		WakeLock.acquireCpuWakeLock(this, 1);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// showChat skips bubbles while isHomePress is true, so returning to the screen turns
		// bubbles back on.
		LanveriaApp.getApplication().isHomePress = false;

		Table.getInstance().setWaitAnimation(null);
		Log.v(this, "onResume");
	}

	@Override
	protected void onPause() {
		super.onPause();
		LanveriaApp.getApplication().isHomePress = true;

		// Room resources, the last chat message and the bitmap pool are freed only when the
		// activity is really ending, not on an ordinary pause.
		if (isFinishing()) {
			room.deInit();
			Table.getInstance().setNewMsg("");
			LanveriaApp.getApplication().deInitBmpPool();
		}
		Log.v(this, "onPause");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.v(this, "onStop");
		// Forces every animation in both the normal and the sequential list to its end state, so
		// nothing is left half-played when the screen returns.
		Table.getInstance().ListAnimation(new Table.ListAnimationCallback() {
			@Override
			public boolean onAnimation(int i, Animation animationO) {
				animationO.overstatue();
				return true;
			}
		});
		Table.getInstance().ListAnimationSeq(new Table.ListAnimationCallback() {
			@Override
			public boolean onAnimation(int i, Animation animationO) {
				animationO.overstatue();
				return true;
			}
		});
		WakeLock.releaseCpuLock();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.v(this, "onDestroy");
		LanveriaApp.getApplication().MemoryProf(this, "onDestroy");
		LanveriaApp.getApplication().isHomePress = false;
		// Stops the reward countdown so it no longer writes into UserSelf after the activity is
		// gone.
		countCancel();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * 不需要处理的按钮
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Before login, every key takes the default path. After login, on versions where
		// SdkVersion.Above16() is false, the back key is consumed on both press and release but
		// acts only on ACTION_DOWN, so one press opens one dialog.
		if (!isLgoinSuccess) {
			return super.dispatchKeyEvent(event);
		} else {
			if (!SdkVersion.Above16() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					onBackPressed();
				}
				return true;
			} else {
				return super.dispatchKeyEvent(event);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Ignored until login finishes; ClickFilter drops rapid repeat presses so that dialogs do
		// not stack.
		if (!isLgoinSuccess) {
			return;
		}
		if (ClickFilter.TestMultiClick()) {
			Log.i(this, "multi click back");
			return;
		}

		String tip;
		User user = Table.getInstance().getUser(UserSelf.getInstance().getSeatId());
		if (user != null) {
			int state;
			// The user object is locked while its state is read, because other code synchronizes
			// on it too.
			synchronized (user) {
				state = user.getState();
			}
			// Example: table type 0, seat 3, state 5, not the final game, gives
			// room_logout_confirm. State 22, 2 or 0, or the final game, gives the nonseat tip.
			if (UserInfo.getInstance().getTableType() == 0 && UserSelf.getInstance().getSeatId() > 0) {// 是德州扑克房间且在椅子上
				if ((state == 22) || (state == 2) || (state == 0)
						|| (UserSelf.getInstance().isFinalGame())) {
					tip = LanveriaApp.getApplication().getString(R.string.room_logout_confirm_nonseat);
				} else {
					tip = LanveriaApp.getApplication().getString(R.string.room_logout_confirm);
				}
			} else if ((UserInfo.getInstance().getTableType() == 1) && UserSelf.getInstance().getSeatId() > 0) {// 是Tts房间且在椅子上
				// On a type 1 table, the match warning appears only when the game state is 1 and
				// the user's state is not 21; every other case uses the nonseat tip.
				if (MatchRoomInfos.getInstance().getGameState() == 1
						&& state != 21) {
					tip = LanveriaApp.getApplication().getString(R.string.room_logout_confirm_match);
				} else {
					tip = LanveriaApp.getApplication().getString(R.string.room_logout_confirm_nonseat);
				}
			} else {
				tip = LanveriaApp.getApplication().getString(R.string.room_logout_confirm_nonseat);
			}
		} else {
			tip = LanveriaApp.getApplication().getString(R.string.room_logout_confirm_nonseat);
		}
		openPopupWindow(EXITPOPUPID, new ExitPopupWindow(this, tip, new PopupWindowBase.ButtonListener() {
			@Override
			public void onClick(int popid, int cmdId) {
				// cmdId 0 is the confirm button and starts logout; any other id only logs the
				// cancel event.
				if (cmdId == 0) {
					FlurryAgent.logEvent("Game-确定退出房间");
					sendLogout();
				} else {
					FlurryAgent.logEvent("Game-取消退出房间");
				}
			}
		}));
	}

	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		Log.v(this, "onUserLeaveHint");
		// Stops vibration and marks the app as backgrounded when the user leaves, for example by
		// pressing home.
		LanveriaApp.getApplication().vibrator.cancel();
		LanveriaApp.getApplication().WAINTIN_RED = false;
		LanveriaApp.getApplication().isHomePress = true;
	}

	public void back() {
		// The null check makes back() run once: the first call closes and nulls mSender, so later
		// calls here, in sendLogin and in sendLogout all return at once.
		if (mSender == null) {
			return;
		}
		mSender.close();
		mSender = null;
		room.clearAll();
		LanveriaApp.getApplication().hideProgressDialog();
		// BACK_LIST and any value that is not matched fall through to HallListActivity.
		if (backAction == BACK_HALL) {
			Intent intent = new Intent(this, HallActivity.class);
			startActivity(intent);
		} else if (backAction == BACK_MARKET) {
			Intent intent = new Intent(this, MarketActivityGree.class);
			startActivity(intent);
		} else if (backAction == BACK_MATCH) {
			Intent intent = new Intent(this, MatchActivity.class);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, HallListActivity.class);
			startActivity(intent);
		}
		finish();
	}

	/**
	 * 需要拦截的按钮
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch is consumed. Before login, nothing is dispatched; after login, only release
		// and press reach EventManager, while moves are dropped.
		if (!isLgoinSuccess) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {// 屏幕抬起
			// Both click flags are cleared before the release is dispatched, so EventManager sees
			// a fresh state for this gesture.
			UserSelf.getInstance().setUI_Button_click(0);
			UserSelf.getInstance().setUI_noSitDown_click(0);
			EventManager.dispather(event, this);
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {// 屏幕按下
			EventManager.dispatherKeyDown(event, this);
		}
		return true;
	}

	/**
	 * 显示聊天气泡
	 * 
	 * @param seatId
	 *            用户座位号
	 * @param msg
	 *            聊天语句
	 */
	public void showChat(final int seatId, final String msg) {
		// No bubble is drawn while backgrounded, for an empty seat, or for a user in state 21.
		if (LanveriaApp.getApplication().isHomePress) {
			return;
		}
		User user = Table.getInstance().getUser(seatId);
		if (user == null) {
			return;
		}
		synchronized (user) {
			if (user.getState() == 21) {
				return;
			}
		}
		// The server seat is mapped to its on-screen position before the bubble coordinates are
		// looked up.
		int moveseatid = UserSelf.getInstance().getMovePosition(seatId);
		final int x = UserConstants.getChatPositionX(moveseatid);
		final int y = UserConstants.getChatPositionY(moveseatid);

		Table.getInstance().ListAnimation(new Table.ListAnimationCallback() {
			@Override
			public boolean onAnimation(int i, Animation animationO) {

				// Any existing bubble for the same seat is flagged for deletion, so each seat
				// shows only its newest message.
				if (animationO.getClass() == ToastAnimation.class) {
					ToastAnimation toastAnimation = (ToastAnimation) animationO;
					if (toastAnimation.seatid == seatId) {
						animationO.deleteFlag = true;
						return false;
					}
				}
				return true;
			}
		});
		Table.getInstance().addAnimation(new ToastAnimation(seatId, R.drawable.chatpop, msg, x, y));
		Table.getInstance().setNewMsg(msg);

	}

	/** 获取房间商品列表 */
	public void getRoomProduct() {
		// A cached goods list of exactly two entries shows the buy popup at once. Otherwise the
		// list is fetched, and RoomProductCallBack picks the popup.
		if (UserInfo.getInstance().getRoomGoodsList().size() == 2) {
			toRoomMoneyLessBuyGoodsPopUpWindow();
		} else {
			roomPHPManager.getRoomProduct(new RoomProductCallBack());
		}

	}

	/** 金币不足 去商城弹出框 */
	public void toRoomMoneyLessPopupWindow() {
		// The popup is opened from onMsg of a posted Msg, not directly by the caller.
		new Msg(117, "") {
			@Override
			public void onMsg(int what, Object obj) {
				openPopupWindow(ROOMALERTPOPUPID, new RoomMoneyLessPopupWindow(RoomActivity.this,
						getString(R.string.room_money_less3), new PopupWindowBase.ButtonListener() {
							@Override
							public void onClick(int popid, int cmdId) {
								// cmdId 0 only shows a toast about the market; cmdId 1 forces the
								// hall as the destination and logs out.
								if (cmdId == 0) {
									FlurryAgent.logEvent("Button-金币不足进入商城");
									LanveriaApp.getApplication().showToastTop(
											LanveriaApp.getApplication().getString(R.string.market_cannot_notice));
								} else if (cmdId == 1) {
									backAction = BACK_HALL;
									sendLogout();
								}
							}
						}));
			}
		}.post();
	}


	/**
	 * 金币不足 , 但是可以购买金币
	 */
	public void toRoomMoneyLessBuyGoodsPopUpWindow() {
		new Msg(117, "") {
			@Override
			public void onMsg(int what, Object obj) {
				openPopupWindow(ROOMALERTPOPUPID, new RoomMoneyLessBuyGoodsPopUpWindow(RoomActivity.this,
						getString(R.string.room_money_less3), new PopupWindowBase.ButtonListener() {
							@Override
							public void onClick(int popid, int cmdId) {
								if (cmdId == 0) {
									LanveriaApp.getApplication().showToastTop(
											LanveriaApp.getApplication().getString(R.string.market_cannot_notice));
								} else if (cmdId == 1) {
									backAction = BACK_HALL;
									sendLogout();
								}
							}
						}));
			}
		}.post();
	}


	/** 定时金币 */
	public void getMoneyForTime(final int type) {
		// The isGettingMoney flag is set before the request and cleared when the reply is handled,
		// so repeated calls during a request are ignored.
		if (UserSelf.getInstance().isGettingMoney() || isFinishing()) {
			return;
		}
		FlurryAgent.logEvent("Game-领取宝箱");
		UserSelf.getInstance().setGettingMoney(true);
		new Msg(132, null) {
			@Override
			public void onMsg(int what, Object obj) {
				ThreadTask.start(RoomActivity.this, "", false, new OnThreadTask() {
					/*** 领取红包提示 */
					String message = "";
					JSONObject ret;
					PHPResult phpResult = new PHPResult();
					private String method = "Members.onlineReward";
					int result = 0;

					public void onThreadRun() {
						TreeMap<String, Object> param = new TreeMap<String, Object>();
						PHPPost post = new PHPPost();
						post.initPost(0);
						// Posts to Members.onlineReward with no parameters and a 15000 ms timeout.
						// If "ret" is missing, the error is recorded and result stays 0.
						post.PostURL(phpResult, method, param, 15000);
						if (phpResult.code == 0) {
							ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
							if (ret == null) {
								phpResult.JsonError("ret is null");
								return;
							}
							result = JSONUtil.getInt(ret, "result", 0);
						}
					}

					public void onAfterUIRun() {
						// Cleared before the isFinishing check, so the flag resets even if the
						// screen is closing.
						UserSelf.getInstance().setGettingMoney(false);
						if (isFinishing()) {
							return;
						}
						// Result 0 records a JSON error and leaves message empty, so no toast is
						// shown.
						if (result == 0) {
							phpResult.JsonError("result is 0");
						} else {
							int money = JSONUtil.getInt(ret, "money", 0);
							long nextlong = 0L;
							long nextTime = 0L;
							// Result 1 credits money locally and reads the next wait from
							// "nextTime". Result 2 reads "remainTime". Any other nonzero result
							// leaves nextTime at 0.
							if (result == 1) {
								nextTime = JSONUtil.getLong(ret, "nextTime", nextTime);
								if (money > 0) {
									UserInfo.getInstance().setMmoney(UserInfo.getInstance().getMmoney() + money);
									if (type == 1) {
										message = LanveriaApp.getApplication().getString(R.string.tutorial_done1) + money
												+ LanveriaApp.getApplication().getString(R.string.match_result_win_4);
									} else {
										message = LanveriaApp.getApplication().getString(R.string.tutorial_done3) + money
												+ LanveriaApp.getApplication().getString(R.string.match_result_win_4);
									}
								}
							} else if (result == 2) {// 还未到领取时间
								nextTime = JSONUtil.getLong(ret, "remainTime", nextTime);
							}

							// The server gives seconds. Example: 90 becomes 90000 ms with
							// one-second ticks, and the first text is "01:30". The old timer is
							// always cancelled first so two timers never run at once, and a value
							// of 0 starts no new timer.
							nextlong = nextTime * SEC;
							if (getmoneycount != null) {
								getmoneycount.cancel();
							}
							if (nextTime > 0L) {
								getmoneycount = new GetMoneyCount(nextlong, SEC);
								getmoneycount.start();
							}
							UserSelf.getInstance().setGettingMoney(false);
							UserSelf.getInstance().setDrawAniTime(0);
							if (phpResult.code != 0) {// 请求失败
								if (type == 1) {
									message = LanveriaApp.getApplication().getString(R.string.net_timeout);
								} else if (LanveriaApp.getApplication().isDebug() == true) {
									message = LanveriaApp.getApplication().getString(R.string.get_bag_fail);
								}
							} else {
								// After a successful request, the socket asks for fresh user info,
								// unless back() has already dropped the sender.
								if (mSender != null) {
									mSender.RequestUpdateUserInfo();
								}
							}
						}
						// A toast appears only when one of the branches above filled in the
						// message.
						if (!message.equals("")) {
							LanveriaApp.getApplication().showToastTop(message);
						}
					}

					public void onUIBackPressed() {
					}
				});
			}
		}.post();
	}


	/**
	 * Created in onCreate and nulled by back(); the null checks in its callers depend on this.
	 */
	private CmdSender mSender;

	private Room2 room;
	/**
	 * False until dismiss(); it gates the back key, onBackPressed and onTouchEvent.
	 */
	private boolean isLgoinSuccess = false;

	/**
	 * 只需要登陆一次
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (!isLogin) {
			isLogin = true;
		}
		super.onWindowFocusChanged(hasFocus);
	}

	private void sendLogin() {
		if (mSender == null) {
			return;
		}
		// The current money is stored as the old money before the login goes out, with the table
		// id and the other profile fields from UserInfo.
		UserInfo.getInstance().setOldmoney(UserInfo.getInstance().getMmoney());
		mSender.sendLogin(UserInfo.getInstance().getTid(), UserInfo.getInstance().getMid(), UserInfo.getInstance()
				.getMtkey(), UserInfo.getInstance().getMnick(), UserInfo.getInstance().getPicUri(), UserInfo
				.getInstance().getLevel(), UserInfo.getInstance().getOhter(), "");
	}

	/*** 发送离开房间 */
	public void sendLogout() {
		if (mSender == null) {
			return;
		}
		isBackPress = true;
		// A seated user first asks to stand and then logs out; a user who is not seated only logs
		// out. The progress dialog stays until back() hides it.
		if (UserSelf.getInstance().isSeat()) {
			mSender.RequestUserStand();// 请求站起
			mSender.SendLogOut();
		} else {
			mSender.SendLogOut();
		}

		LanveriaApp.getApplication().showProgressDialog(this,
				LanveriaApp.getApplication().getString(R.string.php_exit));
	}

	public CmdSender getmSender() {
		return mSender;
	}
	private void connect() {
		sendLogin();
	}

	/**
	 * Success goes on to the socket login. Every error path shows the fail toast and leaves
	 * through back(). onAbort does nothing.
	 */
	private class FindSeatCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			connect();
		}

		@Override
		public void onFailed() {
			LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.fail));
			back();
		}

		@Override
		public void onJsonError(String message) {
			LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.fail));
			back();
		}

		@Override
		public void onNetWorkError(String message) {
			LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.fail));
			back();
		}

		@Override
		public void onUserDefineError(int code, String message) {
			LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.fail));
			back();
		}

		@Override
		public void onAbort(String message) {
		}
	}

	/**
	 * Success shows the buy-goods popup and onFailed shows the plain money-short popup; the other
	 * error paths show no popup.
	 */
	private class RoomProductCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			toRoomMoneyLessBuyGoodsPopUpWindow();
		}

		@Override
		public void onFailed() {
			toRoomMoneyLessPopupWindow();
		}

		@Override
		public void onJsonError(String message) {
		}

		@Override
		public void onNetWorkError(String message) {
		}

		@Override
		public void onUserDefineError(int code, String message) {
		}

		@Override
		public void onAbort(String message) {
		}

	}

	public Room2 getRoom() {
		return room;
	}

	/**
	 * The label is a prefix string followed by the table id. Type 1 tables use the tts prefix;
	 * others choose by small blind: up to 1 xsc, up to 20 cjc, up to 100 zjc, anything above gjc.
	 * Example: a small blind of 50 gives zjc plus the id.
	 */
	public void initRoomId() {
		if (UserInfo.getInstance().getTableType() == 1) {// Tts房间
			UserSelf.getInstance().setRoomIdStr(
					LanveriaApp.getApplication().getString(R.string.tts) + UserInfo.getInstance().getTid());
		} else {
			if (UserSelf.getInstance().getSmallBlind() <= 1) {
				UserSelf.getInstance().setRoomIdStr(
						LanveriaApp.getApplication().getString(R.string.xsc) + UserInfo.getInstance().getTid());
			} else if (UserSelf.getInstance().getSmallBlind() <= 20) {
				UserSelf.getInstance().setRoomIdStr(
						LanveriaApp.getApplication().getString(R.string.cjc) + UserInfo.getInstance().getTid());
			} else if (UserSelf.getInstance().getSmallBlind() <= 100) {
				UserSelf.getInstance().setRoomIdStr(
						LanveriaApp.getApplication().getString(R.string.zjc) + UserInfo.getInstance().getTid());
			} else {
				UserSelf.getInstance().setRoomIdStr(
						LanveriaApp.getApplication().getString(R.string.gjc) + UserInfo.getInstance().getTid());
			}
		}
	}
}
