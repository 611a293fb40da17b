/*
 * Hosts the friend screen: a row of tab buttons above one shared ListView, with one RelativeLayout
 * per tab shown at a time. The card-friend, wealth-ranking and heimingdan tabs each ask
 * FriendManager for a list and pass a callback. Only that callback's onSucceed switches the
 * visible tab and installs a fresh adapter built from friendManager.getDataList(). Errors show the
 * net_error toast and leave the previous tab in place. Back navigation returns to HallActivity,
 * and onNewIntent rebuilds the screen the same way onCreate does.
 */
package com.lanveria.entity.friend;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lanveria.ICallBackListener;
import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.entity.hall.HallActivity;
import com.flurry.android.FlurryAgent;

import dalvik.system.VMRuntime;

import com.handmark.pulltorefresh.library.R;

public class FriendActivity extends LanveriaActivity {
	/**
	 * Popup id that CardFriendAdapter passes to openPopupWindow for its delete confirmation.
	 */
	public static final int PID_EXIT = 1002;
	private Button paiyou	;
	private Button gift ;
	private Button caifuPaiHang;
	private Button heiMingDan;
	private Button haoyou;
	private int sign;
	private RelativeLayout paiyouLayout;
	private RelativeLayout giftLayout;
	private RelativeLayout caifuLayout;
	private RelativeLayout heimingdanLayout;
	private RelativeLayout haoyouLayout;
	private FriendManager friendManager;
	/**
	 * Every tab draws into this single ListView; each successful fetch replaces its adapter rather
	 * than keeping one adapter per tab.
	 */
	public ListView listView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(this,"onCreate");
		LanveriaApp.getApplication().MemoryProf(this,"onCreate");
		LanveriaApp.getApplication().LogTaskInfo(this);
		LanveriaApp.getApplication().addTrace(this);
		// initSet runs before setContentView, so the heap target is set before the layout is
		// inflated.
		initSet();
		setContentView(R.layout.friend_layout);	
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// FriendManager is created once here and kept across onNewIntent, so later requests reuse
		// it.
		friendManager = new FriendManager(this);
		// init and setListeners must run after setContentView, since they look up views in the
		// inflated layout and attach listeners to those fields.
		init();
		
		setListeners();
		
			// The card-friend tab is shown at once so the screen is not blank while the first list
			// loads; the callback then sets the same state again on success.
			clearLayout();
			paiyouLayout.setVisibility(View.VISIBLE);
			paiyou.setBackgroundResource(R.drawable.hall_list_click);
		this.friendManager.getCardFriendList(new CardFriendCallBack(), 0);
	}
	
	private void init(){
		paiyou = (Button)findViewById(R.id.card_friend);
		caifuPaiHang  = (Button)findViewById(R.id.caifupaihang);
		heiMingDan = (Button)findViewById(R.id.heimingdan);
		haoyou = (Button)findViewById(R.id.good_friend);
		gift = (Button)findViewById(R.id.gift);
		paiyouLayout = (RelativeLayout)findViewById(R.id.cardfriend_layout);
		caifuLayout= (RelativeLayout)findViewById(R.id.caifupaihang_layout);
		heimingdanLayout = (RelativeLayout)findViewById(R.id.heimingdan_layout);
		haoyouLayout = (RelativeLayout)findViewById(R.id.goodfriend_layout);
		listView = (ListView)findViewById(R.id.room_list);
	}
	/**
	 * Hides every tab and clears each tab button's background; callers then show one layout and
	 * mark its button with hall_list_click. The gift button is not touched.
	 */
	private void clearLayout(){
		paiyouLayout.setVisibility(View.GONE);
		caifuLayout.setVisibility(View.GONE);
		heimingdanLayout.setVisibility(View.GONE);
		haoyouLayout.setVisibility(View.GONE);
		paiyou.setBackgroundDrawable(null);
		caifuPaiHang.setBackgroundDrawable(null);
		heiMingDan.setBackgroundDrawable(null);
		haoyou.setBackgroundDrawable(null);	
	}
	private void setListeners(){
		paiyou.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				FlurryAgent.logEvent("Button-点击牌友");
				// ClickFilter.TestMultiClick guards each tab button, so repeated taps do not start
				// duplicate requests.
				if (!ClickFilter.TestMultiClick())
					friendManager.getCardFriendList(new CardFriendCallBack(), 0);
			}
		});
		caifuPaiHang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlurryAgent.logEvent("Button-点击财富排行榜");
				if (!ClickFilter.TestMultiClick())
					friendManager.getCaiFuList(new CaiFuPaiHangCallback(), 0);
			}
		});
		heiMingDan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlurryAgent.logEvent("Button-点击黑名单");
				if (!ClickFilter.TestMultiClick())
					friendManager.getheimingdanList(new HeiMingDanCallback(), 0);
			}
		});
		haoyou.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ClickFilter.TestMultiClick()) {
					// Unlike the other tabs, this one switches layout right away, after
					// registering the activity with the application and showing a progress dialog.
					LanveriaApp.getApplication().setfActivity(FriendActivity.this);
					LanveriaApp.getApplication().showProgressDialog(FriendActivity.this,getString(R.string.friend_get));
					clearLayout();
					haoyouLayout.setVisibility(View.VISIBLE);
					haoyou.setBackgroundResource(R.drawable.hall_list_click);
				}
			}
		});
	}
	public void initSet(){
		// Asks the Dalvik runtime to aim for 75% heap utilization.
		VMRuntime.getRuntime().setTargetHeapUtilization(0.75F);
	}
	private void back(){
		// Opens HallActivity and finishes this activity, so pressing back there does not return
		// here.
		Intent intent = new Intent(this,HallActivity.class);
		startActivity(intent);
		finish();	
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A new intent re-inflates the layout, so every view field is fetched again and the
		// listeners are reattached; the old references would point to views no longer shown.
		setContentView(R.layout.friend_layout);	
		init();
		setListeners();
		clearLayout();
		paiyouLayout.setVisibility(View.VISIBLE);
		paiyou.setBackgroundResource(R.drawable.hall_list_click);
		this.friendManager.getCardFriendList(new CardFriendCallBack(), 0);
		Log.v(this,"onNewIntent");
	}

	
	@Override
	protected void onStart() {
		super.onStart();
		Log.v(this,"onStart");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.v(this,"onRestart");
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.v(this,"onResume");	
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.v(this,"onPause");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.v(this,"onStop");
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.v(this,"onDestroy");
		// MemoryProf is called for this activity at creation and at destruction, bracketing its
		// lifetime.
		LanveriaApp.getApplication().MemoryProf(this,"onDestroy");
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.v(this,"onSaveInstanceState");
	}
	
	@Override
	public void onBackPressed() {
		// A repeated back press caught by ClickFilter is only logged, so a quick double tap cannot
		// run back() twice.
		if (ClickFilter.TestMultiClick()) {
			Log.i(this, "multi click back");
		}else{
			back();
		}
	}
	
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean ret = true;
		// When SdkVersion.Above16() is false, the back key is handled here. Only ACTION_DOWN calls
		// onBackPressed, and returning true swallows both down and up so the system does not
		// handle the key again. Every other key goes to the default dispatch.
		if (!SdkVersion.Above16() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if(event.getAction()==KeyEvent.ACTION_DOWN)
				onBackPressed();
		} else {
			ret = super.dispatchKeyEvent(event);
		}
		return ret;
	}
	public void showTost(String msg){
		 LanveriaApp.getApplication().showToast(msg);
	}
	/**
	 * Callback for the heimingdan request. The three list callbacks differ only in which layout
	 * and button they select and which adapter they install.
	 */
	class HeiMingDanCallback implements ICallBackListener{
		@Override
		public void onAbort(String errorMsg) {}
		@Override
		public void onFailed() {
			showTost(LanveriaApp.getApplication().getString(R.string.net_error));
		}
		@Override
		public void onJsonError(String errorMsg) {
			showTost(LanveriaApp.getApplication().getString(R.string.net_error));
		}
		@Override
		public void onNetWorkError(String erroMsg) {
			showTost(LanveriaApp.getApplication().getString(R.string.net_error));
		}
		@Override
		public void onSucceed() {
			Log.d("Friend", "黑名单拉取成功");
			clearLayout();
			heimingdanLayout.setVisibility(View.VISIBLE);
			heiMingDan.setBackgroundResource(R.drawable.hall_list_click);
			// A new adapter is made on every success, so its constructor sees the freshly fetched
			// list.
			listView.setAdapter(new FriendBlackNameAdapter(FriendActivity.this,friendManager.getDataList(),FriendActivity.this.friendManager));
		}
		@Override
		public void onUserDefineError(int errorCode, String erroMsg) {
			showTost(LanveriaApp.getApplication().getString(R.string.net_error));
		}
	
	}
	class CaiFuPaiHangCallback implements ICallBackListener{
		@Override
		public void onAbort(String errorMsg) {}
		@Override
		public void onFailed() {
			showTost(LanveriaApp.getApplication().getString(R.string.net_error));
		}
		@Override
		public void onJsonError(String errorMsg) {
			showTost(LanveriaApp.getApplication().getString(R.string.net_error));
		}
		@Override
		public void onNetWorkError(String erroMsg) {
			showTost(LanveriaApp.getApplication().getString(R.string.net_error));
		}
		@Override
		public void onSucceed() {
			Log.d("Friend", "财富排行拉取成功");
			clearLayout();
			caifuLayout.setVisibility(View.VISIBLE);
			caifuPaiHang.setBackgroundResource(R.drawable.hall_list_click);
			listView.setAdapter(new FriendFortunsTaxisAdapter(FriendActivity.this,friendManager.getDataList(),FriendActivity.this.friendManager));
		}
		@Override
		public void onUserDefineError(int errorCode, String erroMsg) {
			showTost(LanveriaApp.getApplication().getString(R.string.net_error));
		}
	
	}
	
	class CardFriendCallBack implements ICallBackListener{

		@Override
		public void onAbort(String errorMsg) {}

		@Override
		public void onFailed() {
			showTost(LanveriaApp.getApplication().getString(R.string.net_error));
		}

		@Override
		public void onJsonError(String errorMsg) {
			showTost(LanveriaApp.getApplication().getString(R.string.net_error));
		}

		@Override
		public void onNetWorkError(String erroMsg) {
			showTost(LanveriaApp.getApplication().getString(R.string.net_error));
		}

		@Override
		public void onSucceed() {
			 Log.d("Friend","拉取成功");
			clearLayout();
			paiyouLayout.setVisibility(View.VISIBLE);
			paiyou.setBackgroundResource(R.drawable.hall_list_click);
			// Building CardFriendAdapter also rewrites the local friend table, so each successful
			// fetch resyncs it.
			listView.setAdapter(new CardFriendAdapter(FriendActivity.this,friendManager.getDataList(),FriendActivity.this.friendManager));
		}

		@Override
		public void onUserDefineError(int errorCode, String erroMsg) {
			showTost(LanveriaApp.getApplication().getString(R.string.net_error));
		}
		
	}
	
}
