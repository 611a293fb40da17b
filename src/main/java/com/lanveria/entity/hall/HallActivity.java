/*
 * Runs the main lobby screen shown after login. onCreate loads the layout and binds the widgets in
 * init. It then fills in the profile, coins, level bar, win rate and best hand from the shared
 * UserInfo singleton, and asks HallManager for fresh player counts, messages, money, avatar, event
 * status and daily reward data. Each HallManager request gets its own ICallBackListener inner
 * class, which redraws its part of the screen when the request ends. Clicks go through one
 * HallOnClickListener that starts another activity, usually finishing this one. The app-wide
 * HALL_EXIT flag is true between onResume and onPause, and popups and button restores check it so
 * they only act while this screen is in the foreground.
 */
package com.lanveria.entity.hall;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanveria.ICallBackListener;
import com.lanveria.RoomActivity;
import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ButtonTouchStateListener;
import com.lanveria.common.CVPool;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.common.SDTools;
import com.lanveria.common.utils.GameSettingsSave;
import com.lanveria.db.DBService;
import com.lanveria.entity.DailyTasks.DailyTasksActivity;
import com.lanveria.entity.achievement.AchievementActivity;
import com.lanveria.entity.friend.FriendActivity;
import com.lanveria.entity.gradedesc.GradeDescActivity;
import com.lanveria.entity.halllist.HallListActivity;
import com.lanveria.entity.help.HelpActivity;
import com.lanveria.entity.huodong.ManyGameHuoDongActivity;
import com.lanveria.entity.market.gree.MarketActivityGree;
import com.lanveria.entity.match.MatchActivity;
import com.lanveria.entity.message.MessageCenterActivity;
import com.lanveria.entity.set.SetActivity;
import com.lanveria.entity.userinfo.UserInfoActivity;
import com.lanveria.gree.LeaderBoardListActivity;
import com.lanveria.login.gree.GreeLoginActivity;
import com.lanveria.message.PhpInfo;
import com.lanveria.message.UserInfo;
import com.lanveria.tutorial.TutorialActivity;
import com.flurry.android.FlurryAgent;
import com.solratro.AlertPopupWindow;
import com.solratro.DailyLoginWard;
import com.solratro.ExitPopupWindow;
import com.solratro.GameResultPropupWindow;
import com.solratro.NewPopupWindow;
import com.solratro.PhotoWarnPopupwindow;

import dalvik.system.VMRuntime;

import java.util.ArrayList;

import com.handmark.pulltorefresh.library.R;

/**
 * 大厅功能界面
 */
public class HallActivity extends LanveriaActivity {

	private Button quick_start; // 快速开始（进入房间）
	private Button game_lobby; // 游戏大厅
	private Button knockout_match;
	private Button game_teaching; // 新手教程
	/**
	 * Spinning highlight over the event entry; showTwinkle starts it only after the server reports
	 * an event, and hideTwinkle removes it when that entry is touched or clicked.
	 */
	private ImageView twinkle; 
	private Button function_help; // 帮助按钮
	private Button function_setting; // 设置按钮
	private Button function_rewards; // 每日奖励
	private ImageView function_head; // 用户头像
	private ImageView function_vip; // vip图标
	private TextView function_activity; // 游戏礼包按钮
	private TextView function_messages; // 消息按钮
	private TextView function_friends; // 朋友按钮
	private TextView function_honor; // 荣誉按钮
	private TextView function_market; // 商城按钮
	private TextView function_nickname; // 用户名
	private TextView function_level; // 头衔
	private TextView function_winrate; // 胜率
	private ImageView function_medal; // 徽章

	private TextView function_experience; // 经验值
	/**
	 * Fill image of the experience bar; changeBitmapSize replaces its bitmap with a copy scaled to
	 * the share of the current level already earned.
	 */
	private ImageView function_lv_middle; // 经验值
	private ImageView function_level_help = null;// 新增级别介绍
	private TextView function_id = null;

	private TextView function_coinnum; // 金币
	private Button logout; // 登出
	private ImageView function_mozuan; // 魔钻
	private Button function_message_num; // 未读消息

	/**
	 * Stays visible until updateUserNum hides it, either from cached data in initUserInfo or after
	 * the player count request returns.
	 */
	private ProgressBar playernum_loading; 
	private TextView players_num; 
	private TextView text_friends; 
	private UserInfo userInfo;

	/**
	 * Stays null until showTwinkle runs, which makes hideTwinkle do nothing before an event
	 * highlight was ever shown.
	 */
	private RotateAnimation animation;

	private HallOnClickListener hallOnClickListener;

	private HallManager hallManager;

	/**
	 * Id for onCreateDialog; the back key itself opens an ExitPopupWindow instead of this dialog.
	 */
	public static final int DIALOG_EXIT = 1;

	/**
	 * Five parallel slots: index i shows the suit image and rank text of the i-th card of the
	 * player's best hand.
	 */
	private ImageView[] function_cards = null;
	private TextView[] function_cardvalues = null;
	private TextView function_cardtip = null;
	/**
	 * Keys passed to openPopupWindow to tell popups apart; removePopupId(DAILYLOGINWARD) clears
	 * the old entry before the daily popup is opened again.
	 */
	public final int EXITPOPUPID = 103;
	public final int ALERTPOPUPID = 104;
	public final int NEWPOPUPID = 105;
	public final int PHOTO_WARN = 106;
	public final int GAMERESULTPOPUPID = 126;
	public final int DAILYLOGINWARD = 133;
	public final int MOZUANPOPUPID = 138;

	/**
	 * Hand names indexed by best hand type minus one, so types 1 to 11 map to entries 0 to 10;
	 * filled by setCardTypes before setBestCards reads it.
	 */
	public String[] cardTypes = null;

	public ArrayList<String> dailywardcount = new ArrayList<String>();

	public String mozuanNoitice = ""; // 冲值魔钻提示信息

	/**
	 * One minute in milliseconds (1000 * 60 = 60000), given to isFrequent when initUserInfo
	 * chooses between cached values and new server requests.
	 */
	private long intervalTime = 1000 * 60; // 间隔更新时间

	/**
	 * DailyWardCount.onSucceed opens the daily login popup only when this is 0; it starts at 1.
	 */
	public int todayContinue = 1; // 0新 每日奖励 1 已领取了

	/**
	 * Set true when an event exists, either from the server reply or from a non-empty cached
	 * huodongret string.
	 */
	private boolean isExisthuodong = false;

	Animation fade = new AlphaAnimation(1.0F, 0.5F);

	/**
	 * One shared instance serves every text entry; it keeps no per-view state beyond the last
	 * drawables it read.
	 */
	private TextViewTouchStateListener ttl = new TextViewTouchStateListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An empty nickname together with zero money is taken as no logged-in user, so the login
		// screen is started; finish() does not end this method, so the rest of onCreate still
		// runs.
		if (UserInfo.getInstance().getMnick().equals("")
				&& UserInfo.getInstance().getMmoney() == 0) {
			this.goLogin();
		}
		// Raises the heap utilization target before the layout and bitmaps are loaded.
		initSet();
		Log.v(this, "onCreate");
		LanveriaApp.getApplication().LogTaskInfo(this);
		LanveriaApp.getApplication().MemoryProf(this, "onCreate");
		LanveriaApp.getApplication().addTrace(this);

		setContentView(R.layout.function);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Must exist before initUserInfo and initHouDong, which send their requests through it.
		this.hallManager = new HallManager(this);

		// Has to come before initUserInfo, because setBestCards indexes cardTypes.
		setCardTypes();

		// Binds every view field; all later steps write to these views and would fail on null
		// fields without it.
		init();
		
		initUserInfo();
		
		initHouDong();

		// Listeners are attached only after init has bound the views they go on.
		addEvent();

		// Runs after initUserInfo because it writes the loaded photo into this.userInfo and
		// function_head.
		needSavePhoto();

		// The daily reward count is fetched only when UserInfo does not already mark today's
		// reward as taken (1).
		if (UserInfo.getInstance().getTodayContinue() != 1) {
			this.hallManager.getDailyWardCount(new DailyWardCount());
		}
	}

	/**
	 * Reads the SaveImage extra: 1 means a photo was saved under the name UserImage, so it is
	 * loaded, set as both small and big avatar, shown, and its file path is uploaded; 2 shows a
	 * pick-error toast; any other value, including the default 0, does nothing.
	 */
	private void needSavePhoto() {
		int photoResult = getIntent().getIntExtra("SaveImage", 0);
		if (1 == photoResult) {
			Bitmap image = SDTools.loadBitmap(HallActivity.this, "UserImage");
			if (image != null) {
				this.userInfo.setPic(image);
				this.userInfo.setBigpic(image);
				this.function_head.setImageBitmap(image);
				String imagePath = SDTools.loadBitmapPath(HallActivity.this,
						"UserImage");
				if (imagePath != null) {
					hallManager.upload(imagePath);
				}
			}
		} else if (2 == photoResult) {
			LanveriaApp.getApplication().showToast(
					getString(R.string.photo_pick_err));
		}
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
	}

	@Override
	protected void onResume() {
		// Set before any popup can open, so callbacks and focus handlers see the screen as in the
		// foreground; stale popups from an earlier visit are cleared first.
		LanveriaApp.getApplication().HALL_EXIT = true;
		clearPopupWindowlist();
		super.onResume();
		Log.v(this, "onResume");
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cleared so callbacks that arrive while the screen is hidden skip popups and button
		// restores.
		LanveriaApp.getApplication().HALL_EXIT = false;
		Log.v(this, "onPause");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.v(this, "onStop");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LanveriaApp.getApplication().HALL_EXIT = false;
		Log.v(this, "onDestroy");
		LanveriaApp.getApplication().MemoryProf(this, "onDestroy");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.v(this, "onSaveInstanceState");
	}

	/*
	 * 处理back键事件
	 */
	@Override
	public void onBackPressed() {

		// A repeated press within ClickFilter's window is only logged, so at most one exit popup
		// opens per burst of presses.
		if (ClickFilter.TestMultiClick()) {
			Log.i(this, "multi click back");
		} else {
			// Clears these saved setting strings before the exit prompt opens, whether or not the
			// user then confirms.
			GameSettingsSave.getInstance().saveStringValue("xinshouchang", "");
			GameSettingsSave.getInstance().saveStringValue("chujichang", "");
			GameSettingsSave.getInstance().saveStringValue("zhongjichang", "");
			GameSettingsSave.getInstance().saveStringValue("gaojichang", "");
			GameSettingsSave.getInstance().saveStringValue("shangchengdaoju",
					"");
			GameSettingsSave.getInstance().saveStringValue(
					"shangchengchangetime", "");
			openPopupWindow(
					EXITPOPUPID,
					new ExitPopupWindow(this, LanveriaApp.getApplication()
							.getString(R.string.exit_game),
							new PopupWindowBase.ButtonListener() {
								@Override
								public void onClick(int popid, int cmdId) {
									// Only command 0 (confirm) exits; any other command just
									// closes the popup.
									if (cmdId == 0) {
										FlurryAgent.logEvent("Button-退出游戏");
										back();
									}
								}
							}));
		}
	}

	public void coinnumset(String gold) {
		function_coinnum.setText(gold);
	}

	/**
	 * Finishing alone would only leave this screen, so the process is also killed to end the whole
	 * app.
	 */
	private void back() {
		finish();
		int id = android.os.Process.myPid();
		android.os.Process.killProcess(id);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean ret;
		// When SdkVersion.Above16() is false, the back key is handled here: only ACTION_DOWN calls
		// onBackPressed, so one press gives one popup, and returning true consumes both down and
		// up.
		if (!SdkVersion.Above16() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				onBackPressed();
			}
			ret = true;
		} else {
			ret = super.dispatchKeyEvent(event);
		}
		return ret;
	}

	/**
	 * Each go* helper starts one screen and, except goHonor, finishes this one, so coming back
	 * needs a new HallActivity, which runs onCreate again.
	 */
	private void goHallList() {
		// 游戏大厅列表
		Intent intent = new Intent(HallActivity.this, HallListActivity.class);
		startActivity(intent);
		finish();
	}

	private void goHelp() {
		Intent intent = new Intent(HallActivity.this, HelpActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Does not finish, so this activity stays on the back stack under AchievementActivity.
	 */
	private void goHonor() {
		// 荣耀
		Intent intent = new Intent(HallActivity.this,
				AchievementActivity.class);
		startActivity(intent);
	}

	private void goMarket() {
		// 商城
		Intent intent = new Intent(HallActivity.this, MarketActivityGree.class);
		startActivity(intent);
		finish();
	}

	private void goMatch() {
		// 快速比赛
		Intent intent = new Intent(HallActivity.this, MatchActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Opens LeaderBoardListActivity; called from the activity entry after its highlight is hidden.
	 */
	private void goGameGift() {
		// 游戏礼包
		Intent intent = new Intent(HallActivity.this,
				LeaderBoardListActivity.class);
		startActivity(intent);
		finish();
	}
	
	private void goManyGameGift() {
		// 游戏礼包
		Intent intent = new Intent(HallActivity.this,
				ManyGameHuoDongActivity.class);
		startActivity(intent);
		finish();
	}

	private void goMessageCenter() {
		// 消息中心
		Intent intent = new Intent(HallActivity.this,
				MessageCenterActivity.class);
		startActivity(intent);
		finish();
	}

	private void goSet() {
		// 设置
		Intent intent = new Intent(HallActivity.this, SetActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Sets room type 0 and asks HallManager for a seat; FindSeatCallBack goes to the room only if
	 * a table id above 0 comes back. Reached from the new-player popup.
	 */
	private void toTable() {
		// 快速开始
		UserInfo.getInstance().setRoomtype(0);
		this.hallManager.loadInit(new FindSeatCallBack());
	}

	private void goTeach() {
		Intent intent = new Intent(HallActivity.this, TutorialActivity.class);
		startActivity(intent);
		finish();
	}

	private void goFriend() {
		// 朋友
		Intent intent = new Intent(HallActivity.this, FriendActivity.class);
		startActivity(intent);
		finish();
	}

	private void goSaveImage() {
		Intent intent = new Intent(HallActivity.this, SaveImageActivity.class);
		startActivity(intent);
		finish();
	}

	private void goDialyTasks() {
		// 每日任务
		Intent intent = new Intent(HallActivity.this, DailyTasksActivity.class);
		startActivity(intent);
		finish();
	}

	private void goLevelHelp() {
		Intent intent = new Intent(HallActivity.this, GradeDescActivity.class);
		startActivity(intent);
		finish();
	}

	private void goUserInfo() {
		Intent intent = new Intent(HallActivity.this, UserInfoActivity.class);
		startActivity(intent);
		finish();
	}

	private void goLogin() {
		Intent intent = new Intent(HallActivity.this, GreeLoginActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * 弹出显示框
	 */
	public void showAlertDialog(String str) {
		// Uses the single ALERTPOPUPID with no button listener, so the popup only informs.
		openPopupWindow(ALERTPOPUPID, new AlertPopupWindow(this, str, null));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Returns null for every id except DIALOG_EXIT, whose confirm button calls back() and
		// whose cancel button only closes it.
		Dialog dialog = null;
		switch (id) {
		case DIALOG_EXIT: {
			dialog = new AlertDialog.Builder(this)
					.setIcon(R.drawable.icon)
					.setTitle(
							LanveriaApp.getApplication().getString(
									R.string.wenxing_thishi))
					.setMessage(
							LanveriaApp.getApplication().getString(
									R.string.exit_game))
					.setPositiveButton(
							LanveriaApp.getApplication().getString(R.string.submit),
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog, int which) {
									back();
								}
							})
					.setNegativeButton(
							LanveriaApp.getApplication().getString(R.string.cancel),
							null).create();
		}
			break;
		}
		return dialog;
	}

	/**
	 * 初始化控件
	 */
	private void init() {
		this.playernum_loading = (ProgressBar) findViewById(R.id.playernum_loading);
		this.players_num = (TextView) findViewById(R.id.players_num); // 当前游戏人数

		this.quick_start = (Button) findViewById(R.id.quick_start); // 快速开始按钮
		this.game_lobby = (Button) findViewById(R.id.game_lobby); // 游戏大厅
	    // Gets CVPool's color-matrix filter on its background; addEvent gives it no listener, so
	    // taps on it do nothing here.
	    this.knockout_match = (Button) findViewById(R.id.konckout_match); //晋级赛
	    this.knockout_match.getBackground().setColorFilter(CVPool.getColorMatrixColorFilter());
		this.game_teaching = (Button) findViewById(R.id.teaching);// 教学按钮

		this.function_setting = (Button) findViewById(R.id.text_setting);// 设置
		this.function_help = (Button) findViewById(R.id.text_help);// 帮助
		this.logout = (Button) findViewById(R.id.function_out); // 切换账号

		this.function_id = (TextView) findViewById(R.id.function_id);// id
		this.function_head = (ImageView) findViewById(R.id.function_head);// 头像
		this.function_vip = (ImageView) findViewById(R.id.function_vip);// vip
		this.function_nickname = (TextView) findViewById(R.id.function_nickname);// 昵称
		this.function_medal = (ImageView) findViewById(R.id.function_medal);// 徽章
		this.function_coinnum = (TextView) findViewById(R.id.function_coinnum);// 金币

		this.function_rewards = (Button) findViewById(R.id.function_rewards);// 奖励状态//每日任务

		this.function_level = (TextView) findViewById(R.id.function_level);// 等级

		this.function_winrate = (TextView) findViewById(R.id.function_winrate);// 胜率

		this.function_experience = (TextView) findViewById(R.id.function_experience);// 经验
		this.function_lv_middle = (ImageView) findViewById(R.id.function_lv_middle);// 经验
		this.function_level_help = (ImageView) findViewById(R.id.function_level_help);// 新增级别介绍

		this.function_cardtip = (TextView) findViewById(R.id.function_cardtips);

		// Sized 5 to match the five cards of a best hand.
		this.function_cards = new ImageView[5];
		this.function_cardvalues = new TextView[5];
		this.function_cards[0] = (ImageView) findViewById(R.id.function_card1);
		this.function_cardvalues[0] = (TextView) findViewById(R.id.function_cardvalue1);
		this.function_cards[1] = (ImageView) findViewById(R.id.function_card2);
		this.function_cardvalues[1] = (TextView) findViewById(R.id.function_cardvalue2);
		this.function_cards[2] = (ImageView) findViewById(R.id.function_card3);
		this.function_cardvalues[2] = (TextView) findViewById(R.id.function_cardvalue3);
		this.function_cards[3] = (ImageView) findViewById(R.id.function_card4);
		this.function_cardvalues[3] = (TextView) findViewById(R.id.function_cardvalue4);
		this.function_cards[4] = (ImageView) findViewById(R.id.function_card5);
		this.function_cardvalues[4] = (TextView) findViewById(R.id.function_cardvalue5);

		// 消息
		this.function_messages = (TextView) findViewById(R.id.text_messages);// 消息文字
		this.function_message_num = (Button) findViewById(R.id.function_message_num);// 消息数量

		// 荣耀
		this.function_honor = (TextView) findViewById(R.id.text_honor);// 左边荣耀
		this.twinkle = (ImageView) findViewById(R.id.twinkle);
		this.function_activity = (TextView) findViewById(R.id.text_activity);// 游戏礼包

		this.function_friends = (TextView) findViewById(R.id.text_friends);// 好友
		this.text_friends = (TextView)findViewById(R.id.text_friends);
		this.function_market = (TextView) findViewById(R.id.text_market);// 商城
		// Copies the saved automatic-seat setting into UserInfo, using false when none is stored.
		UserInfo
				.getInstance()
				.setIsAutomaticseat(
						GameSettingsSave.getInstance().getBooleanValue(
								"automatic", false));
	}

	private void initUserInfo() {
		Log.d("DEBUG", "hall initUserinfo start");
		this.userInfo = UserInfo.getInstance();
		
		function_id.setText("ID：" + this.userInfo.getMid());			

		function_message_num.setVisibility(View.GONE);
		
		// Cached values are reused when isFrequent passes, a player count above 0 is stored and no
		// money refresh is pending; otherwise three requests are sent and the pending flag is
		// cleared. Either way, updateUserNum and updateOtherInfo end up running.
		if (LanveriaApp.getApplication().isFrequent(intervalTime)
				&& this.userInfo.getCurrent_num() > 0&& !UserInfo.getInstance().isGetmoney) {
			Log.d("DEBUG", "open1");
			updateUserNum();
			updateOtherInfo();
		} else {
			this.hallManager.getCurrentPlayer(new GetPlayerNumCallBack());
			this.hallManager.initData(new InitDataCallBack());
			this.hallManager.updateUserMoney(new UpdateMoneCallBack());
			UserInfo.getInstance().isGetmoney = false;
		}

		if (this.userInfo.getPic() != null) {
			function_head.setImageBitmap(this.userInfo.getPic());// 头像
		}

		setVip(this.userInfo.getMvip());// vip

		function_nickname.setText(this.userInfo.getMnick());
		// Gives text such as "$ 1200"; UpdateMoneCallBack may later overwrite it with the server
		// value.
		function_coinnum.setText("$" + " " + this.userInfo.getMmoney());// 用户金币
	
		function_rewards.setText(R.string.daily_tasks);
		TextPaint tb = function_rewards.getPaint();
		tb.setFakeBoldText(true);// 字体加粗


		setUserOtherInfo();// 用户等级、胜率等其他信息
		
		setBestCards();

		// The avatar is downloaded only when UserInfo has no photo yet; UserIconCallBack shows it
		// on success.
		if (!userInfo.hasPhoto) {
			this.hallManager.loadpic(new UserIconCallBack());
		}
	}
	
	/**
	 * While HUODONG_SHOW is true the server is asked; a successful reply clears that flag, so
	 * later lobby visits take the else branch and rely on the cached huodongret string, which
	 * never shows the highlight.
	 */
	private void initHouDong() {
		if (LanveriaApp.getApplication().HUODONG_SHOW) {
			this.hallManager.isExsitHuoDong(new IsExistHuoDongDataCallBack());
		} else {
			if (UserInfo.getInstance().huodongret != null && UserInfo.getInstance().huodongret.length() != 0) {
				isExisthuodong = true;
			}
			twinkle.setVisibility(View.GONE);
		}
	}

	/**
	 * Called on every focus change, but the popup opens only in the foreground and for a first
	 * login (1). Setting the flag to 0 afterwards means it opens only once. Command 0 opens the
	 * tutorial and command 1 searches for a seat.
	 */
	private void isNew() {
		if (LanveriaApp.getApplication().HALL_EXIT && 1 == this.userInfo.getIsFirstLogin()) {
			Log.d("DEBUG", "is new");
			openPopupWindow(NEWPOPUPID, new NewPopupWindow(this, new PopupWindowBase.ButtonListener() {

				@Override
				public void onClick(int popid, int cmdId) {					
					switch (cmdId) {
					case 0:
						goTeach();
						break;

					case 1:
						toTable();
						break;
					}
				}
			}));
			this.userInfo.setIsFirstLogin(0);
		}
	}

	/**
	 * Shows the photo warning popup only while in the foreground; command 0 opens
	 * SaveImageActivity.
	 */
	private void setImage() {
		if (LanveriaApp.getApplication().HALL_EXIT) {
			this.openPopupWindow(PHOTO_WARN, new PhotoWarnPopupwindow(this,
					new PopupWindowBase.ButtonListener() {

						@Override
						public void onClick(int popId, int cmdId) {
							if (cmdId == 0) {
								goSaveImage();
							}
						}
					}));
		}
	}

	/**
	 * 设置用户其他信息
	 */
	private void setUserOtherInfo() {

		// 等级、徽章
		int userSkillExp = this.userInfo.getExt_experience();
		// changeBitmapSize both redraws the experience bar and returns the level index used below
		// for the medal.
		int lv = changeBitmapSize(userSkillExp);
		
		DBService db = new DBService();
		// The rank title comes from the local level table, looked up by the experience value as a
		// string.
		String rank = db.getLevelFromExpLevelTable(String.valueOf(userSkillExp));
		this.function_level.setText(rank);

		// Keeps lv inside the ranks array: below 1 becomes 0, and with 10 ranks an lv of 12
		// becomes 9.
		if (lv < 1) {
			Log.e(this, "lv == 0 ");
			lv = 0;
		}
		if (lv >= this.userInfo.ranks.length) {
			Log.e(this, "lv == length ");
			lv = this.userInfo.ranks.length - 1;
		}
		Bitmap medal = BitmapFactory.decodeResource(
				this.getResources(), this.userInfo.ranks[lv]);
		this.function_medal.setImageBitmap(medal);

		Log.d("DEBUG", "LV" + this.userInfo.getLevel());

		// Zero games prints 0, 0, 0 instead of dividing by zero. Otherwise, 7 wins in 20 games
		// gives 7.0 / 20 * 100 = 35, and the cast drops fractions, so 2 wins in 3 games gives 66.
		if (this.userInfo.getGameCount() <= 0) {
			// 胜率信息
			String winrate = String.format(
					getResources().getString(R.string.function_winrate_text),
					0, 0, 0);
			this.function_winrate.setText(winrate);
		} else {
			// 胜率信息
			String winrate = String.format(
					getResources().getString(R.string.function_winrate_text),
					this.userInfo.getWinCount(), this.userInfo.getLoseCount(),
					(int) ((this.userInfo.getWinCount() * 1.0)
							/ this.userInfo.getGameCount() * 100));

			this.function_winrate.setText(winrate);
			Log.d("DEBUG", "hall initUserinfo over");
		}
	}

	/**
	 * 按钮事件处理
	 */
	private void addEvent() {
		// Buttons and images share a ButtonTouchStateListener; the text entries use ttl, which
		// darkens their compound drawables while pressed.
		this.hallOnClickListener = new HallOnClickListener();
		View.OnTouchListener otl = new ButtonTouchStateListener();
	
		
		function_rewards.setOnClickListener(hallOnClickListener);
		function_rewards.setOnTouchListener(otl);
		
		function_head.setOnClickListener(hallOnClickListener);// 头像按钮
		function_head.setOnTouchListener(otl);

		function_level_help.setOnClickListener(hallOnClickListener);
		function_level_help.setOnTouchListener(otl);

		function_messages.setOnClickListener(hallOnClickListener);// 消息中心
        function_messages.setOnTouchListener(ttl);

		function_friends.setOnClickListener(hallOnClickListener);// 好友中心
		function_friends.setOnTouchListener(ttl);

		function_market.setOnClickListener(hallOnClickListener);// 商城中心
		function_market.setOnTouchListener(ttl);
		function_market.getCompoundDrawables();

		// The honor entry only gets CVPool's filter on its drawables and no click listener. The
		// filter is applied only when all four slots (left, top, right, bottom) are returned, and
		// the drawables are set back so the view picks up the change.
		Drawable[] drawables = function_honor.getCompoundDrawables();// 荣誉中心
		if (drawables != null && drawables.length == 4) {
			ColorFilter colorFiler = CVPool.getColorMatrixColorFilter();
			for (int i = 0; i < drawables.length; i++) {
				if (drawables[i] != null) {
					drawables[i].setColorFilter(colorFiler);
				}
			}
			function_honor.setCompoundDrawables(drawables[0], drawables[1],
					drawables[2], drawables[3]);
		}

		function_activity.setOnClickListener(hallOnClickListener);// 游戏礼包
        function_activity.setOnTouchListener(ttl);

	    quick_start.setOnClickListener(hallOnClickListener);// 快速开始
	    quick_start.setOnTouchListener(otl);
	    // Fake bold draws thicker strokes on the existing typeface without needing a bold font
	    // file.
	    TextPaint tp_q = quick_start.getPaint();
	    tp_q.setFakeBoldText(true);

		game_lobby.setOnClickListener(hallOnClickListener);// 游戏大厅
		game_lobby.setOnTouchListener(otl);
		TextPaint tp_g = game_lobby.getPaint();
		tp_g.setFakeBoldText(true);

		game_teaching.setOnClickListener(hallOnClickListener);
		game_teaching.setOnTouchListener(otl);
		TextPaint tp_t = game_teaching.getPaint();
		tp_t.setFakeBoldText(true);

		function_setting.setOnClickListener(hallOnClickListener);// 设置
		function_setting.setOnTouchListener(otl);
		TextPaint tp_s = function_setting.getPaint();
		tp_s.setFakeBoldText(true);

		function_help.setOnClickListener(hallOnClickListener);// 帮助
		function_help.setOnTouchListener(otl);
		TextPaint tp_h = function_help.getPaint();
		tp_h.setFakeBoldText(true);

		logout.setOnClickListener(hallOnClickListener);// 登出
		logout.setOnTouchListener(otl);
	}

	/**
	 * Routes every lobby click by comparing the view with the bound fields. ClickFilter drops
	 * quick repeats, and the view is disabled right away so a second tap cannot start a second
	 * screen while this one finishes.
	 */
	class HallOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (!ClickFilter.TestMultiClick()) {
				// 防连击
				v.setEnabled(false);

				if (v.equals(function_rewards)) {
					FlurryAgent.logEvent("Button-大厅点击每日任务");
					// 每日奖励
					goDialyTasks();
				} else if (v.equals(function_messages)) {
					FlurryAgent.logEvent("Button-大厅点击消息中心");
					// 消息
					goMessageCenter();
				} else if (v.equals(function_friends)) {
					FlurryAgent.logEvent("Button-大厅点击牌友");
					// 好友
					goFriend();
				} else if (v.equals(function_market)) {
					// 商城
					goMarket();
					// The market entry is enabled again right after its screen is started, unlike
					// the other entries.
					v.setEnabled(true);
				} else if (v.equals(function_help)) {
					FlurryAgent.logEvent("Button-大厅点击帮助");
					// 帮助
					goHelp();
				} else if (v.equals(function_setting)) {
					FlurryAgent.logEvent("Button-大厅点击设置");
					// 设置
					goSet();
				} else if (v.equals(quick_start)) {
					// Quick start goes straight to RoomActivity through toRoom, without the seat
					// search that toTable does.
					FlurryAgent.logEvent("Button-大厅点击快速开始");
					// 快速开始
					toRoom();
				} else if (v.equals(game_lobby)) {
					FlurryAgent.logEvent("Button-大厅点击普通场");
					// 游戏大厅
					goHallList();
				} else if (v.equals(game_teaching)) {
					FlurryAgent.logEvent("Button-大厅点击新手教程");
					// 教学
					goTeach();
				} else if (v.equals(function_activity)) {
					FlurryAgent.logEvent("Button-大厅点击排行傍");
					hideTwinkle();
					goGameGift();
				} else if (v.equals(function_level_help)) {
					FlurryAgent.logEvent("Button-大厅点击等级按钮");
					goLevelHelp();
				} else if (v.equals(function_head)) {
					goUserInfo();
				} else if (v.equals(logout)) {
					goLogin();
				}
			}
		}
	}

	/**
	 * Every outcome except abort redraws the message badge and level info from whatever UserInfo
	 * now holds, so a failed request still shows cached values.
	 */
	private class InitDataCallBack implements ICallBackListener {

		@Override
		public void onAbort(String msg) {
		}

		@Override
		public void onFailed() {
			updateOtherInfo();
		}

		@Override
		public void onJsonError(String msg) {
			updateOtherInfo();
		}

		@Override
		public void onNetWorkError(String msg) {
			updateOtherInfo();
		}

		@Override
		public void onSucceed() {
			updateOtherInfo();
		}

		@Override
		public void onUserDefineError(int retcode, String msg) {
			updateOtherInfo();
		}

	}

	/**
	 * Error outcomes show an alert and enable the rewards button again only in the foreground.
	 * Success shows the new coin total, hides the button, shows a toast with the claimed amount
	 * and zeroes it. A user-defined error is treated as already claimed.
	 */
	private class GetEveryDayAccaCallBack implements ICallBackListener {

		@Override
		public void onAbort(String msg) {
		}

		public void restoreButton() {
			if (LanveriaApp.getApplication().HALL_EXIT) {
				function_rewards.setEnabled(true);
			}
		}

		@Override
		public void onFailed() {
			showAlertDialog(LanveriaApp.getApplication().getString(R.string.fail));
			restoreButton();
		}

		@Override
		public void onJsonError(String msg) {
			showAlertDialog(LanveriaApp.getApplication().getString(R.string.json_err));
			restoreButton();
		}

		@Override
		public void onNetWorkError(String msg) {
			showAlertDialog(LanveriaApp.getApplication().getString(R.string.network_err));
			restoreButton();
		}

		// 点击领取后
		@Override
		public void onSucceed() {

			Log.d("DEBUG", "领取每日奖励成功");

			function_coinnum.setText("$" + " " + userInfo.getMmoney());// 当前金币
			function_rewards.setVisibility(View.GONE);// 领取了就设置不显示
			LanveriaApp.getApplication().showMoneyToast(userInfo.getEveryDayAcca()+"");
			userInfo.setEveryDayAcca(0);

		}

		@Override
		public void onUserDefineError(int retcode, String msg) {
			showAlertDialog(LanveriaApp.getApplication().getString(R.string.dayacc_done));
			function_rewards.setVisibility(View.GONE);
			userInfo.setEveryDayAcca(0);
		}

	}

	/**
	 * Every outcome, including abort, redraws the coin total; updateUserMoney itself skips totals
	 * that are not positive.
	 */
	private class UpdateMoneCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			updateUserMoney();
		}

		@Override
		public void onFailed() {
			updateUserMoney();
		}

		@Override
		public void onJsonError(String msg) {
			updateUserMoney();
		}

		@Override
		public void onNetWorkError(String msg) {
			updateUserMoney();
		}

		@Override
		public void onAbort(String msg) {
			updateUserMoney();
		}

		@Override
		public void onUserDefineError(int retcode, String msg) {
			updateUserMoney();
		}

	}

	/**
	 * Every outcome except abort ends the spinner and shows the stored count, so an aborted
	 * request leaves the spinner running.
	 */
	private class GetPlayerNumCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			updateUserNum();
		}

		@Override
		public void onFailed() {
			updateUserNum();
		}

		@Override
		public void onJsonError(String msg) {
			updateUserNum();
		}

		@Override
		public void onNetWorkError(String msg) {
			updateUserNum();
		}

		@Override
		public void onAbort(String msg) {
		}

		@Override
		public void onUserDefineError(int retcode, String msg) {
			updateUserNum();
		}
	}

	private class FindSeatCallBack implements ICallBackListener {
		/**
		 * Quick start is enabled again only while the screen is in the foreground, so a late reply
		 * cannot change a hidden activity.
		 */
		public void restoreButton() {
			if (LanveriaApp.getApplication().HALL_EXIT) {
				quick_start.setEnabled(true);
			}
		}

		@Override
		public void onAbort(String msg) {
			restoreButton();
		}

		@Override
		public void onFailed() {
			restoreButton();
			showAlertDialog(LanveriaApp.getApplication().getString(R.string.fail));
		}

		@Override
		public void onJsonError(String msg) {
			restoreButton();
			showAlertDialog(LanveriaApp.getApplication().getString(R.string.json_err));
		}

		@Override
		public void onNetWorkError(String msg) {
			restoreButton();
			showAlertDialog(LanveriaApp.getApplication().getString(R.string.network_err));
		}

		@Override
		public void onSucceed() {
			// A table id above 0 means a seat was found and the room opens; otherwise a failure
			// alert is shown.
			if (UserInfo.getInstance().getTid() > 0) {
				toRoom();
			} else {
				showAlertDialog(LanveriaApp.getApplication().getString(R.string.fail));
			}
		}

		@Override
		public void onUserDefineError(int retcode, String msg) {
			restoreButton();
		}
	}

	/**
	 * Only success changes the screen; on any error the current avatar stays.
	 */
	private class UserIconCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			if (userInfo.getPic() != null) {
				function_head.setImageBitmap(userInfo.getPic());// 头像
			}
		}

		@Override
		public void onFailed() {
		}

		@Override
		public void onJsonError(String msg) {
		}

		@Override
		public void onNetWorkError(String msg) {
		}

		@Override
		public void onAbort(String msg) {
		}

		@Override
		public void onUserDefineError(int retcode, String msg) {
		}

	}

	/**
	 * Any failure hides the highlight. Success clears HUODONG_SHOW so later lobby visits skip the
	 * request, marks the event as present and starts the spin.
	 */
	private class IsExistHuoDongDataCallBack implements ICallBackListener {

		@Override
		public void onAbort(String msg) {
			twinkle.setVisibility(View.GONE);
		}

		@Override
		public void onFailed() {
			twinkle.setVisibility(View.GONE);

		}

		@Override
		public void onJsonError(String msg) {
			twinkle.setVisibility(View.GONE);
		}

		@Override
		public void onNetWorkError(String msg) {
			twinkle.setVisibility(View.GONE);
		}

		@Override
		public void onSucceed() {
			LanveriaApp.getApplication().HUODONG_SHOW = false;
			isExisthuodong = true;
			showTwinkle();
		}

		@Override
		public void onUserDefineError(int retcode, String msg) {
			twinkle.setVisibility(View.GONE);
		}

	}

	private void updateUserNum() {

		// Written even when the count is 0, since the spinner must go away once the request is
		// done.
		int player = this.userInfo.getCurrent_num();// 人数

		playernum_loading.setVisibility(View.GONE);
		players_num.setText("" + player);
	}

	private void updateUserMoney() {

		long money = this.userInfo.getMmoney();// 当前金币

		// Only positive totals are written; 0 or below leaves the existing text unchanged.
		if (money > 0) {
			function_coinnum.setText("$" + " " + money);
		}
	}
	
	private void showTwinkle() {
		if (twinkle != null) {
			twinkle.setImageResource(R.drawable.twinkle);
			// The pivot is half the current view size, so the image turns about its centre; each
			// full turn takes 3000 ms and repeats forever.
			float pivotX = twinkle.getWidth() / 2.0F;
			float pivotY = twinkle.getHeight() / 2.0F;
			animation = new RotateAnimation(0.0F, 360.0F, pivotX, pivotY);
			animation.setRepeatCount(Animation.INFINITE);
			animation.setDuration(3000L);
			twinkle.startAnimation(animation);
		}
	}
	
	private void hideTwinkle() {
		// Does nothing until showTwinkle has created the animation; after that it stops the spin
		// and hides the view.
		if(animation != null){
			animation.reset();
			twinkle.clearAnimation();			
			twinkle.setVisibility(View.GONE);
		}
	}

	private void updateOtherInfo() {

		// The badge counts both message kinds: 2 system plus 3 user messages shows "5", and a
		// total of 0 or below hides it. The level, medal and win rate are then redrawn.
		int messages = this.userInfo.getSysMessage()
				+ this.userInfo.getUserMessage();

		if (messages <= 0) {
			function_message_num.setVisibility(View.GONE);
		} else {
			function_message_num.setVisibility(View.VISIBLE);
			function_message_num.setText("" + messages);
		}

		setUserOtherInfo();
	}

	private void loseWinNotice() {

		// Shows the game result popup when a previous balance was recorded, the balance changed
		// (for example 5000 to 4200) and the table type is not 1; onWindowFocusChanged then zeroes
		// oldmoney, so the popup does not repeat.
		if (UserInfo.getInstance().getOldmoney() != 0
				&& UserInfo.getInstance().getOldmoney() != UserInfo
						.getInstance().getMmoney()
				&& UserInfo.getInstance().getTableType() != 1) {
			this.openPopupWindow(GAMERESULTPOPUPID, new GameResultPropupWindow(
					this));
		}

	}

	/**
	 * 根据经验值缩放经验条，并返回对应等级
	 */
	public int changeBitmapSize(int ext_intExp) {

		// Finds the first level threshold that the experience does not exceed and scales the bar
		// fill to the share reached. With thresholds {100, 300, 600} and 250 experience: i = 1
		// matches, the text reads "250/300", and a 200 px slot gives 250 * 200 / 300 = 166 px.
		// Experience of 900 is capped at 600 and gives a full bar at lv 2.
		int lv = 0;
		DBService dbservice = new DBService();
		// Zero or negative experience hides the fill, shows the text as "x/0" and returns level 0.
		if (ext_intExp <= 0) {
			function_lv_middle.setVisibility(View.GONE);
			function_experience.setText(ext_intExp + "/" + 0);
		} else {
			int[] lvexp = dbservice.getExpArrayFromExpLevelTable();

			// With no level table the method returns 0 without touching the bar or its text.
			if (lvexp == null || lvexp.length == 0) {
				return lv;
			}

			if (ext_intExp >= lvexp[lvexp.length - 1]) {
				ext_intExp = lvexp[lvexp.length - 1];
			}

			Bitmap map = BitmapFactory.decodeResource(getResources(),
					R.drawable.function_lv_middle);
			View view = findViewById(R.id.function_experience_slot);

			for (int i = 0; i < lvexp.length; i++) {
				if ((ext_intExp - lvexp[i]) <= 0) {
					lv = i;
					function_experience.setText(ext_intExp + "/" + lvexp[i]);
					break;
				}
			}

			if (map != null) {
				// The target width comes from the slot's layout parameters rather than its
				// measured size, so it can be computed before layout.
				int width = view.getLayoutParams().width;
				int height = view.getLayoutParams().height;

				int towidth = (int) ((ext_intExp * width) / lvexp[lv]);
				// Clamped to at least 1 px, because Bitmap.createScaledBitmap rejects a zero or
				// negative width.
				if (towidth <= 0) {
					towidth = 1;
				}

				Bitmap bitmap = Bitmap.createScaledBitmap(map, towidth, height,
						true);
				function_lv_middle.setImageBitmap(bitmap);
				Log.d("DEBUG", "长度==" + towidth + "width=" + width + "height="
						+ height);
			}
		}
		return lv;
	}
	
	
	
	private void setBestCards() {
		Log.d("DEBUG", "start setBestCards");
		int[] bestcards = this.userInfo.getExt_bestCards();
		int besttip = this.userInfo.getExt_bestCardType();
		// Shows nothing unless the hand type is between 1 and 11 and at least five cards are
		// stored; in that case the tip, all five images and all five values are hidden.
		if (besttip <= 0 || 11 < besttip || bestcards == null
				|| bestcards.length < 5) {
			Log.d("DEBUG", "no BestCards");
			this.function_cardtip.setVisibility(View.GONE);
			for (int i=0;i<this.function_cards.length;i++) {
				this.function_cards[i].setVisibility(View.GONE);
				this.function_cardvalues[i].setVisibility(View.GONE);
			}
		} else {
			if (bestcards != null && bestcards.length > 0
					&& this.function_cards.length > 0
					&& this.function_cardvalues.length > 0) {
				// The type maps to its name at index type minus one: type 6 reads cardTypes[5].
				String cardtype = this.cardTypes[besttip - 1];
				String langtype = PhpInfo.getInstance().getLangtype();
				// The hand name is shown only when it has at most four characters and the language
				// type is not "2"; otherwise the tip is hidden.
				if(cardtype.length() <= 4 && !langtype.equals("2")){
					this.function_cardtip.setText(cardtype);
				}else{
					this.function_cardtip.setVisibility(View.GONE);
				}				
				for (int i = 0; i < bestcards.length; i++) {
					this.function_cards[i].setImageBitmap(getCardType(bestcards[i]));
					this.function_cardvalues[i].setText(getCardValue(bestcards[i]));
					Log.d("DEBUG", bestcards[i] + " "+ this.function_cards[i]);
				}
			}
		}
	}

	/**
	 * The suit sits in the bits above the low byte: 782 >> 8 = 3 draws hearts. 1 is diamonds, 2
	 * clubs, 3 hearts and 4 spades; any other value draws the card back.
	 */
	private Bitmap getCardType(int type) {
		Bitmap imgType = null;
		int cardtype = type >> 8;
		switch (cardtype) {
		case 1:
			imgType = BitmapFactory.decodeResource(getResources(),
					R.drawable.function_diamonds);
			break;
		case 2:
			imgType = BitmapFactory.decodeResource(getResources(),
					R.drawable.function_clubs);
			break;
		case 3:
			imgType = BitmapFactory.decodeResource(getResources(),
					R.drawable.function_hearts);
			break;
		case 4:
			imgType = BitmapFactory.decodeResource(getResources(),
					R.drawable.function_spades);
			break;
		default:
			imgType = BitmapFactory.decodeResource(getResources(),
					R.drawable.card_back);
			break;
		}

		return imgType;
	}

	private String getCardValue(int value) {
		String dv = "0";
		// The rank is the low byte: 782 % 256 = 14, shown as "A". Values 2 to 10 print as numbers
		// and 11 to 13 as J, Q and K; anything else prints "0".
		int id = value % 256;
		switch (id) {
		case 2:
			dv = "2";
			break;
		case 3:
			dv = "3";
			break;
		case 4:
			dv = "4";
			break;
		case 5:
			dv = "5";
			break;
		case 6:
			dv = "6";
			break;
		case 7:
			dv = "7";
			break;
		case 8:
			dv = "8";
			break;
		case 9:
			dv = "9";
			break;
		case 10:
			dv = "10";
			break;
		case 11:
			dv = "J";
			break;
		case 12:
			dv = "Q";
			break;
		case 13:
			dv = "K";
			break;
		case 14:
			dv = "A";
			break;
		default:
			dv = "0";
			break;
		}
		return dv;
	}

	/**
	 * 每日登陆送奖券
	 * 
	 */
	private class DailyWardCount implements ICallBackListener {

		@Override
		public void onAbort(String msg) {
			// Every failure outcome shows a toast only in debug builds, so players see nothing
			// when this request fails.
			if(LanveriaApp.getApplication().isDebug())
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(R.string.net_error));
		}

		@Override
		public void onFailed() {
			if(LanveriaApp.getApplication().isDebug())
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(R.string.net_error));
		}
		

		@Override
		public void onJsonError(String msg) {
			if(LanveriaApp.getApplication().isDebug())
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(R.string.net_error));
		}

		@Override
		public void onNetWorkError(String msg) {
			if(LanveriaApp.getApplication().isDebug())
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(R.string.net_error));
		}

		@Override
		public void onSucceed() {
			// Checks this activity's own todayContinue field, which starts at 1, not the value
			// stored in UserInfo. After the popup opens, UserInfo is marked so onCreate stops
			// asking.
			if (todayContinue == 0) {

				removePopupId(DAILYLOGINWARD);

				openPopupWindow(DAILYLOGINWARD, new DailyLoginWard(
						HallActivity.this, null));

				UserInfo.getInstance().setTodayContinue(1); // 参与了每日领奖了

			}
		}

		@Override
		public void onUserDefineError(int retCode, String msg) {
			if(LanveriaApp.getApplication().isDebug())
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(R.string.net_error));
		}

	}

	/**
	 * Eleven names in the order of hand types 1 to 11, from the weakest hand to the royal flush,
	 * as setBestCards expects.
	 */
	public void setCardTypes() {
		this.cardTypes = new String[] {
				getResources().getString(R.string.user_zp),// "杂牌"
				getResources().getString(R.string.user_gp),// 各牌
				getResources().getString(R.string.user_dz),// 对子
				getResources().getString(R.string.user_ld),// 两对
				getResources().getString(R.string.user_st),// 三条
				getResources().getString(R.string.user_sz),// 顺子
				getResources().getString(R.string.user_th),// 同花
				getResources().getString(R.string.user_hl),// 葫芦
				getResources().getString(R.string.user_sty),// 四条炸
				getResources().getString(R.string.user_ths),// 同花顺
				getResources().getString(R.string.user_hjths) };// 皇家同花顺
	}

	/**
	 * 设置vip级别图片
	 */
	public void setVip(int vip) {
		// Levels 1, 2, 3 and 5 each set a badge background; any other value, including 0 and 4,
		// hides the VIP icon.
		switch (vip) {
		case 1:
			function_vip.setBackgroundResource(R.drawable.function_vip_blue);
			break;
		case 2:
			function_vip.setBackgroundResource(R.drawable.function_vip_silver);
			break;
		case 3:
			function_vip.setBackgroundResource(R.drawable.function_vip_gold);
			break;
		case 5:
			function_vip.setBackgroundResource(R.drawable.function_vip_violet);
			break;
		default:
			function_vip.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * 
	 * 设置堆内存目标利用率
	 * 
	 */
	public void initSet() {
		// Uses the Dalvik-only VMRuntime API to aim for a heap that is 75% full before it grows.
		dalvik.system.VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
	}

	private void toRoom() {
		Intent intent = new Intent(HallActivity.this, RoomActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// The result popup is checked only when focus is gained while in the foreground. The
		// new-player and photo-warning checks run on every focus change, and oldmoney is cleared
		// every time, so the result popup can appear at most once.
		if (hasFocus && LanveriaApp.getApplication().HALL_EXIT) {
			loseWinNotice();
		}
		isNew();
		alertPhoto();

		UserInfo.getInstance().setOldmoney(0);

		super.onWindowFocusChanged(hasFocus);
	}

	private void alertPhoto() {
		UserInfo userInfo = UserInfo.getInstance();
		// The flag is cleared before the popup opens, so the warning shows once even though focus
		// changes call this again; it uses popup id 0.
		if (userInfo.needWarn && userInfo.warnPhotoDesc != null
				&& !userInfo.warnPhotoDesc.equals("")) {
			userInfo.needWarn = false;
			openPopupWindow(0, new AlertPopupWindow(this,
					userInfo.warnPhotoDesc, null));
		}
	}
	
	/**
	 * Dims a TextView's compound drawables while it is pressed and restores them on release, so
	 * icons above or beside the text react to touch as buttons do.
	 */
	public class TextViewTouchStateListener implements View.OnTouchListener {
		Drawable[] drawables = null;

		public TextViewTouchStateListener() {
		}

		public boolean onTouch(View v, MotionEvent event) {
			if (v instanceof TextView) {
				drawables = ((TextView) v).getCompoundDrawables();
				
				// Touching the activity entry hides its highlight before the click is even
				// handled.
				if(v.getId() == R.id.text_activity){
					hideTwinkle();
				}
				if (drawables != null || drawables.length == 4) {
					for (int i = 0; i < drawables.length; i++) {
						if (drawables[i] != null) {
							// mutate() gives this view its own drawable state, so the tint does
							// not spread to other views that share the same drawable resource.
							drawables[i].mutate();
						}
					}

					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						for (int i = 0; i < drawables.length; i++) {
							if (drawables[i] != null) {
								// DST_IN with alpha 100 keeps the drawable's pixels at about
								// 100/255, or 39%, of their alpha, so the icon looks faded while
								// pressed.
								drawables[i].setColorFilter(Color.argb(100, 0, 0, 0),
										PorterDuff.Mode.DST_IN);
							}
						}
						((TextView) v).setCompoundDrawables(drawables[0], drawables[1],
								drawables[2], drawables[3]);
						break;

					case MotionEvent.ACTION_UP:
						for (int i = 0; i < drawables.length; i++) {
							if (drawables[i] != null) {
								drawables[i].clearColorFilter();
							}
						}
						((TextView) v).setCompoundDrawables(drawables[0], drawables[1],
								drawables[2], drawables[3]);
					}
					// Returning false lets the view handle the touch too, so HallOnClickListener
					// still gets the click.
					return false;
				}
			}
			return true;
		}
	}
}
