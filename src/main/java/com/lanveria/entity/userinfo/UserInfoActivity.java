/*
 * Shows the signed-in user's profile from the UserInfo singleton and switches the screen between
 * three tabs: profile, owned goods and purchase history. onCreate must bind views in init before
 * initUser and initView fill them, because both use the widgets and cardTypes. needSavePhoto runs
 * last because it needs the userInfo field that initView assigns. Tab changes go through
 * isVisible. The goods and purchase tabs only send a request through userInfoManager, and their
 * callbacks fill the list and slide the indicator with translateAnimation. Nickname and sex edits
 * are held in nickFlag, sexId and isOK until the ok button submits them, and every update callback
 * redraws the screen with initView.
 */
package com.lanveria.entity.userinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanveria.ICallBackListener;
import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ButtonTouchStateListener;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.common.SDTools;
import com.lanveria.common.utils.ConfigUtil;
import com.lanveria.db.DBService;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.entity.hall.SaveImageActivity;
import com.lanveria.message.PhpInfo;
import com.lanveria.message.UserInfo;
import com.solratro.AlertPopupWindow;
import com.solratro.PhotoWarnPopupwindow;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class UserInfoActivity extends LanveriaActivity {
	private int palce;// 按钮移动位置参数
	/**
	 * translateValueEnd holds the indicator's current x offset. Each translateAnimation call
	 * copies it into translateValueStart, so the next slide starts where the last one ended.
	 */
	private float translateValueStart = 0;
	private float translateValueEnd = 0;
	/**
	 * Tab index last passed to isVisible: 1 is profile, 2 is goods, 3 is purchases. The payment
	 * callback reads it only to log it.
	 */
	private int sign;
	private ImageView sexImg;
	private ImageView nickImg;
	private TextView nickName, id, moneyText, levelText, shenglvText,
			bestCard, cityText, vipText;
	private EditText nickName_edit;
	private ImageView man_img, woman_img, faq_btn_budge, userPhoto;
	private Button my_goods_btn, buy_details_btn, ok, userPhoto_chose,
			user_message_btn;
	private ListView myGoodsListView, buyDetailsListView;
	private View line_my_goods, line_buy_details, vipLayout;
	private ImageView vipImg;
	private TextView sex_mantext, sex_womantext;

	/**
	 * Sends the network requests. The callbacks below read its goods list and its desc after a
	 * request succeeds.
	 */
	public UserInfoManager userInfoManager;

	/** 商品图片名与资源ID的对应表 */
	public HashMap<String, Integer> icons = null;

	/** 坐标是否要移动 */
	private boolean translateSign = false;

	/**
	 * True while the read-only nickname TextView is shown and false while the EditText is shown.
	 * The ok handler reads the nickname from whichever one is visible.
	 */
	boolean nickFlag = true;

	String[] cardTypes = null;
	/**
	 * "1" selects the female image in initView and anything else selects the male one. initView
	 * reloads this from userInfo, which discards a choice that was not submitted.
	 */
	String sexId = "0";// 记录选择的性别，本地变量
	private UserInfo userInfo; // 用户单例类

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(this, "onCreate");
		LanveriaApp.getApplication().LogTaskInfo(this);
		LanveriaApp.getApplication().MemoryProf(this, "onCreate");
		LanveriaApp.getApplication().addTrace(this);
		setContentView(R.layout.usermessage);
		// The manager is created before init runs, but the tab callbacks that use it can only
		// arrive after setListener or show start a request.
		userInfoManager = new UserInfoManager(this);
		init();
		initimg();
		initUser();
		setListener();
		Intent it = getIntent();
		// The market extra is read only here in onCreate. onNewIntent only logs, so a new intent
		// does not switch tabs.
		show(it);
		needSavePhoto();
	}

	private void show(Intent intent) {
		// A missing extra defaults to 0 and leaves the profile tab showing. Only the value 1 opens
		// the goods tab.
		int show = intent.getIntExtra("market", 0);
		if (show == 1) {
			isVisible(2);
		}
	}

	public void initimg() {
		// Keys have the form "<number>.png_1" and map an item image name to a local drawable. A
		// lookup with a name that is not listed returns null from the HashMap.
		icons = new HashMap<String, Integer>();
		icons.put("1.png_1", R.drawable.market_vip_201);
		icons.put("2.png_1", R.drawable.market_vip_301);
		icons.put("3.png_1", R.drawable.market_vip_101);
		icons.put("5.png_1", R.drawable.market_vip_501);
		icons.put("10.png_1", R.drawable.market_pur_dia_01);
		icons.put("13.png_1", R.drawable.market_red_dia_01);
		icons.put("15.png_1", R.drawable.market_yell_dia_01);
		icons.put("12.png_1", R.drawable.market_blue_dia_01);
		icons.put("53.png_1", R.drawable.market_face_71);
		icons.put("54.png_1", R.drawable.market_face_301);
		icons.put("55.png_1", R.drawable.market_face_901);
		icons.put("61.png_1", R.drawable.market_face_10s1);
		icons.put("62.png_1", R.drawable.market_face_30s1);
		icons.put("63.png_1", R.drawable.market_face_70s1);
		icons.put("64.png_1", R.drawable.market_pearl_01);
		icons.put("65.png_1", R.drawable.market_emerald_01);

		icons.put("37.png_1", R.drawable.kick_card);
		icons.put("33.png_1", R.drawable.relieve_card);
	}

	private void setListener() {
		// One click listener serves every control and picks the action by comparing the view
		// identity. The touch listener is attached to the buttons and nickImg, but not to the sex
		// images.
		UserInfoClickListener listener = new UserInfoClickListener();
		ButtonTouchStateListener touchlistener = new ButtonTouchStateListener();
		man_img.setOnClickListener(listener);
		woman_img.setOnClickListener(listener);
		nickImg.setOnClickListener(listener);
		nickImg.setOnTouchListener(touchlistener);
		ok.setOnClickListener(listener);
		ok.setOnTouchListener(touchlistener);
		userPhoto_chose.setOnClickListener(listener);
		userPhoto_chose.setOnTouchListener(touchlistener);

		my_goods_btn.setOnClickListener(listener);
		my_goods_btn.setOnTouchListener(touchlistener);
		user_message_btn.setOnClickListener(listener);
		user_message_btn.setOnTouchListener(touchlistener);
		buy_details_btn.setOnClickListener(listener);
		buy_details_btn.setOnTouchListener(touchlistener);
	}

	private void initView() {
		// The singleton is read again on each call, so a redraw after updateUser shows the latest
		// values. The call also resets the nickname editor and sexId.
		userInfo = UserInfo.getInstance();
		sexId = userInfo.getSexID(); // 获取当前性别
		userPhoto.setImageBitmap(userInfo.getPic());
		nickName.setText(userInfo.getMnick());
		nickName.setVisibility(View.VISIBLE);
		nickName_edit.setVisibility(View.GONE);
		nickFlag = true;
		// Concatenating with "" turns the id into a String. Passing a bare int to setText would be
		// read as a resource id instead.
		id.setText(userInfo.getMid() + "");
		man_img.setImageResource(R.drawable.chose_no);
		woman_img.setImageResource(R.drawable.chose_no);
		// getSexID must not return null here, because equals is called on its result.
		if (userInfo.getSexID().equals("1")) {
			woman_img.setImageResource(R.drawable.chose_yes);
			sexImg.setImageResource(R.drawable.sex_women);
		} else {
			sexImg.setImageResource(R.drawable.sex_man);
			man_img.setImageResource(R.drawable.chose_yes);

		}
		moneyText.setText("$" + userInfo.getMmoney());
		DBService db = new DBService();
		String level = db.getLevelFromExpLevelTable(String.valueOf(userInfo
				.getExt_experience()));
		levelText.setText(level);

		// The win rate is wins divided by games times 100, truncated by the int cast. For example,
		// 3 wins in 8 games gives 37.5, shown as 37. With 0 wins and 0 games, 0.0/0.0 is NaN,
		// which casts to 0.
		String wincount = String.format(
				getResources().getString(R.string.function_winrate_text),
				userInfo.getWinCount(), userInfo.getLoseCount(),
				(int) ((double) userInfo.getWinCount()
						/ (double) userInfo.getGameCount() * 100));
		shenglvText.setText(wincount);

		int besttip = userInfo.getExt_bestCardType();
		// Best-hand codes 1 to 11 map to cardTypes indices 0 to 10. For example, code 3 reads
		// cardTypes[2]. Any other code, and any name longer than 4 characters, hides the field.
		if (besttip > 0 && besttip <= 11) {
			String cardtype = cardTypes[besttip - 1];
			PhpInfo.getInstance().getLangtype();
			if (cardtype.length() > 4) { // 牌型太长不显示
				bestCard.setVisibility(View.GONE);
			} else {
				bestCard.setText(cardtype);
			}
		} else {
			bestCard.setVisibility(View.GONE);
		}
		cityText.setText(userInfo.getCity());
		// VIP时间显示处理
		if (userInfo.getMvip() <= 0) {
			vipLayout.setVisibility(View.GONE);
		} else if (userInfo.getMviptime() > 0) {
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			// mviptime is in seconds. Multiplying by 1000L keeps the arithmetic in long, so a
			// value such as 1,000,000,000 does not overflow int when converted to milliseconds.
			Date date = new Date(userInfo.getMviptime() * 1000L);
			String vipTime = dateFormat.format(date);
			setVip(userInfo.getMvip());
			vipText.setText("VIP Expiration time：" + vipTime);
		} else {
			vipLayout.setVisibility(View.GONE);
		}
		// The edit controls are hidden on every redraw.
		ok.setVisibility(View.GONE);
		userPhoto_chose.setVisibility(View.GONE);
		nickImg.setVisibility(View.GONE);
		Log.d(this,
				"UserInfoActivity getSexID:"
						+ UserInfo.getInstance().getSexID());
		// Both branches hide both sex images. They differ only in which label they hide, so only
		// the label for the current sex stays visible.
		if (UserInfo.getInstance().getSexID().equals("1")) {
			woman_img.setVisibility(View.GONE);
			man_img.setVisibility(View.GONE);
			sex_mantext.setVisibility(View.GONE);
		} else {
			man_img.setVisibility(View.GONE);
			woman_img.setVisibility(View.GONE);
			sex_womantext.setVisibility(View.GONE);
		}

	}

	public void setVip(int vip) {
		// Levels 1, 2, 3 and 5 pick a badge, and any other level hides vipImg. The known cases
		// only set the image and never restore visibility, so an image hidden by an earlier call
		// stays hidden.
		switch (vip) {
		case 1:
			vipImg.setImageResource(R.drawable.function_vip_blue);
			break;
		case 2:
			vipImg.setImageResource(R.drawable.function_vip_silver);
			break;
		case 3:
			vipImg.setImageResource(R.drawable.function_vip_gold);
			break;
		case 5:
			vipImg.setImageResource(R.drawable.function_vip_violet);
			break;
		default:
			vipImg.setVisibility(View.GONE);
			break;
		}
	}

	private void init() {

		// The order must match the best-hand codes, because initView indexes this array with code
		// minus one.
		cardTypes = new String[] {
				getResources().getString(R.string.user_zp),
				getResources().getString(R.string.user_gp),
				getResources().getString(R.string.user_dz),
				getResources().getString(R.string.user_ld),
				getResources().getString(R.string.user_st),
				getResources().getString(R.string.user_sz),
				getResources().getString(R.string.user_th),
				getResources().getString(R.string.user_hl),
				getResources().getString(R.string.user_sty),
				getResources().getString(R.string.user_ths),
				getResources().getString(R.string.user_hjths), };
		userPhoto = (ImageView) findViewById(R.id.user_photo);
		userPhoto_chose = (Button) findViewById(R.id.upload_photo);

		nickName = (TextView) findViewById(R.id.nickname);
		nickName_edit = (EditText) findViewById(R.id.nickname_edit);
		id = (TextView) findViewById(R.id.id_text);

		man_img = (ImageView) findViewById(R.id.sex_manimg);
		woman_img = (ImageView) findViewById(R.id.sex_womanimg);
		sex_mantext = (TextView) findViewById(R.id.sex_mantext);
		sex_womantext = (TextView) findViewById(R.id.sex_womantext);
		moneyText = (TextView) findViewById(R.id.money_text);
		levelText = (TextView) findViewById(R.id.level_text);
		shenglvText = (TextView) findViewById(R.id.shenglv_text);
		bestCard = (TextView) findViewById(R.id.bestcard_text);
		cityText = (TextView) findViewById(R.id.city_text);

		sexImg = (ImageView) findViewById(R.id.sex_img);
		nickImg = (ImageView) findViewById(R.id.nick_img);
		ok = (Button) findViewById(R.id.ok_button);

		line_my_goods = (View) findViewById(R.id.line_my_goods);
		line_buy_details = (View) findViewById(R.id.line_buy_details);

		myGoodsListView = (ListView) findViewById(R.id.my_goods_list);
		// A cache color hint of 0 makes the list background transparent. Turning off focus for the
		// list and its items keeps item children from taking focus.
		myGoodsListView.setCacheColorHint(0);
		myGoodsListView.setFocusable(false);
		myGoodsListView.setItemsCanFocus(false);
		buyDetailsListView = (ListView) findViewById(R.id.buy_details_list);
		buyDetailsListView.setCacheColorHint(0);
		buyDetailsListView.setFocusable(false);
		buyDetailsListView.setItemsCanFocus(false);

		user_message_btn = (Button) findViewById(R.id.messages_user);
		my_goods_btn = (Button) findViewById(R.id.user_good);
		buy_details_btn = (Button) findViewById(R.id.user_details);

		faq_btn_budge = (ImageView) findViewById(R.id.faq_btn_budge);

		vipLayout = (View) findViewById(R.id.viptimelayout);
		vipImg = (ImageView) findViewById(R.id.vip_img);
		vipText = (TextView) findViewById(R.id.viptext);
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
		super.onResume();
		Log.v(this, "onResume");
	}

	@Override
	protected void onPause() {
		super.onPause();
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
		Log.v(this, "onDestroy");
		LanveriaApp.getApplication().MemoryProf(this, "onDestroy");
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean ret = true;
		// When Above16 is true, or the key is not BACK, normal dispatch runs. Otherwise this
		// method consumes both the down and up BACK events and calls onBackPressed only on the
		// down event, so one press navigates only once.
		if (SdkVersion.Above16() || event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
			ret = super.dispatchKeyEvent(event);

		} else {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				this.onBackPressed();
			}
		}

		return ret;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.v(this, "onSaveInstanceState");
	}

	@Override
	public void onBackPressed() {
		// When the click filter reports true, the press is only logged and no navigation happens.
		if (ClickFilter.TestMultiClick()) {
			Log.i(this, "multi click back");
		} else {
			back();
		}
	}

	private void back() {
		// Opens HallActivity explicitly and then finishes, instead of relying on whatever activity
		// sits below this one.
		Intent intent = new Intent(UserInfoActivity.this, HallActivity.class);
		startActivity(intent);
		this.finish();
	}

	/** 判断须要展现上面的布局还是上面展现下面布局 */
	private final int isVisibleone = 1, isVisibletwo = 2, isVisiblethree = 3;
	/**
	 * Set by any sex or nickname interaction. The ok button submits only while it is true, and
	 * every update callback clears it.
	 */
	boolean isOK = false;

	/**
	 * 判断须要展现上面的布局还是上面展现下面布局
	 * 
	 * @param signparam
	 *            1：个人中心 2：我的物品 3：购买详情
	 */
	private void isVisible(int signparam) {
		Log.i(this, "-----isVisible--------------->" + signparam);
		// Tab 1 moves the indicator to 0 and redraws the profile at once. Tabs 2 and 3 only send a
		// request, so on failure the indicator stays where it was. Any other value only updates
		// sign.
		this.sign = signparam;
		switch (sign) {
		case isVisibleone: // 个人信息界面
			translateAnimation(0);
			initUser();
			break;
		case isVisibletwo:// 我的物品界面
			userInfoManager.getHistoryCardList(new GetHistoryCardListCallBack());
			break;
		case isVisiblethree:// 充值列表界面
			userInfoManager.getUserPayment(new GetUserPaymentCallBack());
			break;
		default:
			break;
		}
	}

	private void initUser() {
		initBackGround();
		this.initView();
	}

	private class GetUserPaymentCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			// Hides both tab underlines first, so only this tab's line shows after the success
			// callback.
			initBackGround();
			Log.i(this, "sign------->" + sign);
			// Offsets are flag times layx160: profile at 0, goods at one width, purchases at two
			// widths. That is why this callback passes 2 while the goods callback passes 1.
			translateAnimation(isVisibletwo);
			line_buy_details.setVisibility(View.VISIBLE);
			List<Map<String, Object>> dataList_goods = userInfoManager
					.getGoods_list();
			// A null or empty goods list shows the empty-data toast and leaves the previous
			// adapter in place.
			if (dataList_goods == null) {
				LanveriaApp.getApplication().showToast(
						LanveriaApp.getApplication().getString(R.string.emp_data));
			} else {
				Log.i(this, "GetUserPaymentCallBack goods_details----------->"
						+ dataList_goods.size());
				if (dataList_goods.size() <= 0) {
					LanveriaApp.getApplication().showToast(
							LanveriaApp.getApplication().getString(
									R.string.emp_data));
				} else {
					buyDetailsListView
							.setAdapter(new MarketBuyDetailsAdapterPaypal(
									UserInfoActivity.this));
					buyDetailsListView.setItemsCanFocus(false);
					buyDetailsListView
							.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long rowId) {

								}
							});
				}
			}
		}

		@Override
		public void onFailed() {
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(
							R.string.get_data_failed));
		}

		@Override
		public void onJsonError(String errMsg) {
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(
							R.string.get_data_failed));
		}

		@Override
		public void onNetWorkError(String errMsg) {
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(
							R.string.get_data_failed));
		}

		/**
		 * User-defined errors and aborts show nothing for this request.
		 */
		@Override
		public void onUserDefineError(int errId, String errMsg) {
		}

		@Override
		public void onAbort(String errMsg) {
		}
	}

	public class GetHistoryCardListCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			initBackGround();
			// Goods is the second tab, so the indicator moves one width from the origin.
			translateAnimation(1);
			line_my_goods.setVisibility(View.VISIBLE);
			List<Map<String, Object>> dataList_goods = userInfoManager
					.getGoods_list();
			if (dataList_goods == null) {
				LanveriaApp.getApplication().showToast(
						LanveriaApp.getApplication().getString(R.string.emp_data));
			} else {
				Log.i(this, "GetUserPaymentCallBack goods_details----------->"
						+ dataList_goods);
				if (dataList_goods.size() <= 0) {
					LanveriaApp.getApplication().showToast(
							LanveriaApp.getApplication().getString(
									R.string.emp_data));
				} else {
					// The adapter receives a GetUseProductCallBack, which handles the result of
					// using an item from this list.
					myGoodsListView
							.setAdapter(new MarketMyGoodsAdapterPaypal(
									UserInfoActivity.this,
									new GetUseProductCallBack()));
					myGoodsListView.setItemsCanFocus(false);
					myGoodsListView
							.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long rowId) {

								}
							});
				}
			}
		}

		@Override
		public void onFailed() {
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(
							R.string.get_data_failed));
		}

		@Override
		public void onJsonError(String errMsg) {
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(
							R.string.get_data_failed));
		}

		@Override
		public void onNetWorkError(String errMsg) {
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(
							R.string.get_data_failed));
		}

		@Override
		public void onUserDefineError(int errId, String errMsg) {
		}

		@Override
		public void onAbort(String errMsg) {
		}
	}

	public boolean isActivityFinish() {
		// Returns true while the activity is not finishing, and that is when the popup may open.
		return this != null && !this.isFinishing();
	}

	public class GetUseProductCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			// Builds the popup text from the manager's desc, a newline, the yourAcca string and
			// the current money from the singleton.
			String desc = userInfoManager.desc;
			String descinfo = desc
					+ "\n"
					+ LanveriaApp.getApplication().getString(R.string.yourAcca)
					+ UserInfo.getInstance().getMmoney();
			if (isActivityFinish()) {
				openPopupWindow(411, new AlertPopupWindow(UserInfoActivity.this,
						descinfo, ConfigUtil.getX(20),
						new PopupWindowBase.ButtonListener() {
	
							@Override
							public void onClick(int popid, int cmdid) {
								// Command 0 reloads the goods tab, which fetches the list again so
								// it shows the item just used.
								if (cmdid == 0) {
									isVisible(isVisibletwo);
								}
							}
						}));
			}
		}

		@Override
		public void onFailed() {
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(
							R.string.market_use_faled));
		}

		@Override
		public void onJsonError(String errMsg) {
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(
							R.string.market_use_faled));
		}

		@Override
		public void onNetWorkError(String errMsg) {
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(
							R.string.market_use_faled));
		}

		@Override
		public void onUserDefineError(int errId, String errMsg) {
			// Unlike the other callbacks, this one shows the failure toast for user-defined errors
			// too.
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(
							R.string.market_use_faled));
		}

		@Override
		public void onAbort(String errMsg) {
		}

	}

	/**
	 * 需要保存照片
	 */
	private void needSavePhoto() {
		// SaveImage 1 means a photo was saved locally under "UserImage". Its bitmap goes into both
		// pic and bigpic, and it is shown and uploaded only when a file path is also found.
		// SaveImage 2 shows a pick-error toast, and any other value does nothing.
		int code = this.getIntent().getIntExtra("SaveImage", 0);
		if (1 == code) // 本地已保存照片，显示并上传
		{
			Bitmap bmp = SDTools.loadBitmap(this, "UserImage");
			if (bmp != null) {
				userInfo.setPic(bmp);
				userInfo.setBigpic(bmp);
				String path = SDTools.loadBitmapPath(this, "UserImage");
				if (path != null) {
					userPhoto.setImageBitmap(bmp);
					userInfoManager.upload(path);
				}
			}
		} else if (2 == code) {
			LanveriaApp.getApplication().showToast(
					getString(R.string.photo_pick_err));
		}
	}

	private void setImage() {
		// Popup id 333 asks for confirmation. Command 0 opens SaveImageActivity, and this activity
		// finishes.
		openPopupWindow(333, new PhotoWarnPopupwindow(this,
				new PopupWindowBase.ButtonListener() {

					@Override
					public void onClick(int popId, int cmdId) {
						if (cmdId == 0) {
							goSaveImage();
						}
					}
				}));
	}

	private void goSaveImage() {
		Intent intent = new Intent(UserInfoActivity.this,
				SaveImageActivity.class);
		startActivity(intent);
		this.finish();
	}

	class UserInfoClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			// A click the filter reports as repeated is dropped completely.
			if (ClickFilter.TestMultiClick()) {

			} else {
				// 点击男生
				if (v.equals(man_img)) {
					isOK = true;
					man_img.setImageResource(R.drawable.chose_yes);
					woman_img.setImageResource(R.drawable.chose_no);
					// The sex choice only updates the local sexId and the selection images.
					// Nothing is sent until ok is pressed.
					sexId = "0";
				}
				// 点击女生
				else if (v.equals(woman_img)) {
					isOK = true;
					woman_img.setImageResource(R.drawable.chose_yes);
					man_img.setImageResource(R.drawable.chose_no);
					sexId = "1";
				}
				// 显示/隐藏名字编辑框
				else if (v.equals(nickImg)) {
					isOK = true;
					// Toggling back to display mode refills the TextView from userInfo, so typed
					// text is discarded, but isOK stays true.
					if (nickFlag) {
						nickName_edit.setVisibility(View.VISIBLE);
						nickName.setVisibility(View.GONE);
						nickName_edit.setText(userInfo.getMnick());
						nickFlag = false;

					} else {
						nickName_edit.setVisibility(View.GONE);
						nickName.setVisibility(View.VISIBLE);
						nickName.setText(userInfo.getMnick());
						nickFlag = true;
					}

				}
				// 确定按钮
				else if (v.equals(ok)) {

					// Submits only after an interaction. The nickname comes from the visible
					// widget, and a name that is blank after trim is rejected with a toast instead
					// of being sent.
					if (isOK) {
						String nickName_s = "";
						if (nickFlag)// 提交之前获取用户名
							nickName_s = (String) nickName.getText();
						else
							nickName_s = nickName_edit.getText().toString();
						Log.d(this, "nickname:" + nickName_s);

						if (nickName_s.trim().equals("")) {
							LanveriaApp.getApplication().showToast("用户昵称不能为空");
						} else {
							userInfoManager.updateUser(nickName_s, sexId,
									new updataUserCallback());
						}
					}
				}
				// 上传头像
				else if (v.equals(userPhoto_chose)) {
					setImage();
				} else if (v.equals(my_goods_btn)) {
					isVisible(isVisibletwo);
				} else if (v.equals(buy_details_btn)) {
					isVisible(isVisiblethree);
				} else if (v.equals(user_message_btn)) {// 个人中心
					isVisible(isVisibleone);
				}
			}
		}

	}

	/**
	 * Every failure path shows the same toast, redraws from the singleton to undo unsaved edits,
	 * and clears isOK.
	 */
	class updataUserCallback implements ICallBackListener {

		@Override
		public void onAbort(String arg0) {
			LanveriaApp.getApplication().showToast("修改信息失败，请稍后重试");
			initView();
			isOK = false;
		}

		@Override
		public void onFailed() {
			LanveriaApp.getApplication().showToast("修改信息失败，请稍后重试");
			initView();
			isOK = false;
		}

		@Override
		public void onJsonError(String arg0) {
			LanveriaApp.getApplication().showToast("修改信息失败，请稍后重试");
			initView();
			isOK = false;
		}

		@Override
		public void onNetWorkError(String arg0) {
			LanveriaApp.getApplication().showToast("修改信息失败，请稍后重试");
			initView();
			isOK = false;
		}

		@Override
		public void onSucceed() {
			initView();
			// After a successful update, a non-null picture URI shorter than 5 characters marks
			// the picture as changed.
			if (userInfo.getPicUri() != null
					&& userInfo.getPicUri().length() < 5) {
				userInfo.setIschangePic(true);
			}
			isOK = false;
		}

		@Override
		public void onUserDefineError(int arg0, String arg1) {
			LanveriaApp.getApplication().showToast("修改信息失败，请稍后重试");
			initView();
			isOK = false;
		}

	}

	/**
	 * 隐藏顶部标签下的指示线
	 */
	private void initBackGround() {
		// Hides both underlines. Each tab callback then shows its own line, and the profile tab
		// leaves both hidden.
		line_my_goods.setVisibility(View.GONE);
		line_buy_details.setVisibility(View.GONE);
	}

	/**
	 * 设置顶部标签下方滑动图标的位置
	 * 
	 * @param flag
	 *            判断移动的位置
	 */
	public void translateAnimation(int flag) {
		// Slides faq_btn_budge from the previous end offset to flag times layx160 over 500 ms.
		// Fill-after keeps it at the end position, because a view animation does not move the
		// layout. Calling twice with the same flag makes start equal end, so the indicator does
		// not move.
		palce = flag;
		translateSign = true;
		translateValueStart = translateValueEnd;
		translateValueEnd = (float) (flag * this.getResources().getDimension(
				R.dimen.layx160));
		// 终点和起始位置在x和y方向上的坐标
		Animation animation = new TranslateAnimation(translateValueStart,
				translateValueEnd, 0, 0);
		animation.setFillEnabled(true);
		animation.setFillAfter(true);
		animation.setDuration(500);
		faq_btn_budge.startAnimation(animation);
	}
}
