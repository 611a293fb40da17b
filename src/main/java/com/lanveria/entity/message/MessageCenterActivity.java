/*
 * Shows a message screen with a user tab and a system tab, loaded through a MessageCenterManager
 * and displayed in one ListView. onCreate builds the views, wires both tab buttons and requests
 * user messages at once. A tab click disables its button, may slide the badge image under the
 * tabs, and asks the manager for that tab's messages with a callback. Each callback re-enables the
 * button, copies the manager's list into messageList, and installs either a UMAdapter over that
 * list or a one-row placeholder adapter. messageList and isUserMessage are shared by the click
 * handler, the callbacks and the adapter.
 */
package com.lanveria.entity.message;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanveria.ICallBackListener;
import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.message.UserInfo;

import dalvik.system.VMRuntime;

import java.util.List;

import com.handmark.pulltorefresh.library.R;

public class MessageCenterActivity extends LanveriaActivity {

	private Button message_user = null;
	private Button message_system = null;
	private ListView listView = null;
	private ImageView faq_btn_budge;
	/**
	 * Holds the most recently fetched list; the callbacks read it through getMessageList as soon
	 * as the manager reports an outcome.
	 */
	MessageCenterManager MCManager = null;
	/**
	 * Null means the list is not loaded yet or the last load failed. The click handler reloads the
	 * active tab only while it is null, and UMAdapter reads this field directly.
	 */
	private List<String> messageList = null;
	/**
	 * One-element array holding the "no message" text, used as the data of the placeholder
	 * ArrayAdapter.
	 */
	private String[] no_message = null;

	/** 如果是用户的就为true,系统的就为false */
	private boolean isUserMessage = true;

	/**
	 * Set by the first translateAnimation call. Until then a user-tab click skips the slide,
	 * because the badge has not moved.
	 */
	private boolean translateSign = false;

	/** 左右滑动动画移动的值 */
	private float translateValueStart = 0, translateValueEnd = 0;
	private int palce;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(this, "onCreate");
		LanveriaApp.getApplication().LogTaskInfo(this);
		LanveriaApp.getApplication().MemoryProf(this, "onCreate");
		LanveriaApp.getApplication().addTrace(this);
		initSet();
		this.setContentView(R.layout.layout_message);
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The manager needs this Activity for its loading task and for resources, so it is created
		// before the first request below.
		MCManager = new MessageCenterManager(this);
		initUI();
		addListeners();
		// The first load is the user tab, which matches the starting value true of isUserMessage.
		MCManager.userMessger(new UserMessageCallBack());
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
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.v(this, "onSaveInstanceState");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * Repeated presses caught by ClickFilter are ignored. Otherwise back() starts HallActivity and
	 * finishes this screen.
	 */
	@Override
	public void onBackPressed() {
		if (ClickFilter.TestMultiClick()) {
			Log.i(this, "multi click back");
			return;
		}
		back();
	}

	/**
	 * When SdkVersion.Above16() returns false, the back key is handled here. onBackPressed runs on
	 * ACTION_DOWN only, and both down and up events are consumed so the default dispatch never
	 * sees them. All other keys, and every key when Above16() is true, go to the default dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = true;
		if (!SdkVersion.Above16()) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					onBackPressed();
				}
				return true;
			}
		}
		result = super.dispatchKeyEvent(event);
		return result;
	}

	/**
	 * Same navigation as back(): start HallActivity, then finish this Activity so it is removed
	 * from the back stack.
	 */
	protected void go() {
		Intent intent = new Intent(MessageCenterActivity.this,
				HallActivity.class);
		startActivity(intent);
		finish();
	}

	private void back() {
		Intent intent = new Intent(this, HallActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Must run after setContentView, since every findViewById here searches the inflated layout.
	 */
	private void initUI() {
		no_message = new String[] { getString(R.string.no_message) };
		message_user = (Button) this.findViewById(R.id.messages_user);
		message_system = (Button) this.findViewById(R.id.messages_system);
		listView = (ListView) this.findViewById(R.id.message_list);
		faq_btn_budge = (ImageView) findViewById(R.id.faq_btn_budge);
	}

	private void addListeners() {
		View.OnClickListener clickListener = new MessageButtonListener();
		message_user.setOnClickListener(clickListener);
		message_system.setOnClickListener(clickListener);
	}

	class MessageButtonListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (ClickFilter.TestMultiClick()) {
				return;
			}
			// source is 0 for the user tab and 1 for the system tab; translateAnimation uses it as
			// a multiplier.
			int source = 0;
			if (message_user.equals(v)) {
				// The button stays disabled until a UserMessageCallBack method re-enables it, so
				// no second request can start while one is loading.
				message_user.setEnabled(false);
				if (isUserMessage) {
					// Already on the user tab with a loaded list: there is nothing to reload, so
					// the button is re-enabled and the click ends here.
					if (messageList != null) {
						message_user.setEnabled(true);
						return;
					}
				} else {
					isUserMessage = true;
				}
				// The badge slides back only if it has moved before. On a first user click
				// translateSign is still false and the badge is already at its start.
				if (translateSign) {
					translateAnimation(source);
				}

				MCManager.userMessger(new UserMessageCallBack());
			} else if (message_system.equals(v)) {
				message_system.setEnabled(false);
				source = 1;
				// Switching from the user tab always reloads. A click on the system tab while it
				// is already active reloads only if the last load left messageList null.
				if (isUserMessage) {
					isUserMessage = false;
				} else {
					if (messageList != null) {
						message_system.setEnabled(true);
						return;
					}
				}
				Log.d("DEBUG", "系统消息");

				// Runs on every system request. When the system tab is already active, start and
				// end are the same offset, so the badge does not visibly move.
				translateAnimation(source);
				MCManager.sysMessger(new SysMessageCallBack());
			}
		}
	}

	/**
	 * Slides faq_btn_budge horizontally from where the previous slide ended to layx154 times
	 * place_par. Example, with the dimension resolving to d pixels: switching to system (1)
	 * animates 0 to d, and going back to user (0) animates d to 0. setFillAfter keeps the view at
	 * the end offset after the 500 ms run, and translateValueEnd stores that offset as the next
	 * start.
	 */
	public void translateAnimation(int place_par) {
		palce = place_par;
		translateSign = true;
		translateValueStart = translateValueEnd;
		translateValueEnd = getResources().getDimension(R.dimen.layx154)
				* place_par;
		Animation translateAnimation = new TranslateAnimation(
				translateValueStart, translateValueEnd, 0, 0);
		translateAnimation.setFillEnabled(true);
		translateAnimation.setFillAfter(true);
		translateAnimation.setDuration(500);

		faq_btn_budge.startAnimation(translateAnimation);
	}

	/**
	 * Called from onCreate before the layout is set; asks the Dalvik runtime to target 75% heap
	 * utilization.
	 */
	public void initSet() {
		VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
	}

	/**
	 * Every method first re-enables message_user, which undoes the disable done in the click
	 * handler.
	 */
	class UserMessageCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			message_user.setEnabled(true);
			// Clears the user unread count. With the count at 0, the manager's next userMessger
			// call may serve the cached list instead of posting.
			UserInfo.getInstance().setUserMessage(0);
			messageList = MCManager.getMessageList();
			// UMAdapter is installed only for a non-empty list, because its getCount and getView
			// read messageList directly.
			if (messageList != null && messageList.size() > 0) {
				listView.setAdapter(new UMAdapter(MessageCenterActivity.this));
				listView.setItemsCanFocus(false);
			} else {
				Log.d("DEBUG", "消息为空");
				ArrayAdapter arrayAdapter = new ArrayAdapter(
						MessageCenterActivity.this, R.layout.no_tool_row,
						no_message);
				listView.setAdapter(arrayAdapter);
			}
		}

		/**
		 * Failure paths set messageList to null so the next click on this tab reloads, then show
		 * the placeholder row.
		 */
		@Override
		public void onFailed() {
			message_user.setEnabled(true);
			messageList = null;
			LanveriaApp.getApplication().showToast(getString(R.string.fail));
			ArrayAdapter arrayAdapter = new ArrayAdapter(
					MessageCenterActivity.this, R.layout.no_tool_row, no_message);
			listView.setAdapter(arrayAdapter);
		}

		@Override
		public void onJsonError(String msg) {
			message_user.setEnabled(true);
			messageList = null;
			// Debug builds toast the raw message text; other builds toast a fixed resource string.
			if (LanveriaApp.getApplication().isDebug()) {
				LanveriaApp.getApplication().showToast(msg);
			} else {
				LanveriaApp.getApplication().showToast(getString(R.string.json_err));
			}
			ArrayAdapter arrayAdapter = new ArrayAdapter(
					MessageCenterActivity.this, R.layout.no_tool_row, no_message);
			listView.setAdapter(arrayAdapter);
		}

		@Override
		public void onNetWorkError(String msg) {
			message_user.setEnabled(true);
			messageList = null;
			if (LanveriaApp.getApplication().isDebug()) {
				LanveriaApp.getApplication().showToast(msg);
			} else {
				LanveriaApp.getApplication().showToast(getString(R.string.net_error));
			}
			ArrayAdapter arrayAdapter = new ArrayAdapter(
					MessageCenterActivity.this, R.layout.no_tool_row, no_message);
			listView.setAdapter(arrayAdapter);
		}

		@Override
		public void onUserDefineError(int errCode, String msg) {
			message_user.setEnabled(true);
			messageList = null;
			if (LanveriaApp.getApplication().isDebug()) {
				LanveriaApp.getApplication().showToast(msg);
			} else {
				LanveriaApp.getApplication().showToast(getString(R.string.fail));
			}
			ArrayAdapter arrayAdapter = new ArrayAdapter(
					MessageCenterActivity.this, R.layout.no_tool_row, no_message);
			listView.setAdapter(arrayAdapter);
		}

		/**
		 * Called when the manager's loading task is cancelled by a back press. No toast is shown;
		 * the list is only reset and the placeholder installed.
		 */
		@Override
		public void onAbort(String msg) {
			message_user.setEnabled(true);
			messageList = null;
			ArrayAdapter arrayAdapter = new ArrayAdapter(
					MessageCenterActivity.this, R.layout.no_tool_row, no_message);
			listView.setAdapter(arrayAdapter);
		}

	}

	/**
	 * Mirrors UserMessageCallBack for the system tab: it re-enables message_system and clears the
	 * system unread count. Unlike the user version, onUserDefineError always shows the fixed
	 * failure text, even in debug builds.
	 */
	class SysMessageCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			message_system.setEnabled(true);
			UserInfo.getInstance().setSysMessage(0);
			messageList = MCManager.getMessageList();
			if (messageList != null && messageList.size() > 0) {
				listView.setAdapter(new UMAdapter(MessageCenterActivity.this));
				listView.setItemsCanFocus(false);
			} else {
				Log.d("DEBUG", "消息为空");
				ArrayAdapter arrayAdapter = new ArrayAdapter(
						MessageCenterActivity.this, R.layout.no_tool_row,
						no_message);
				listView.setAdapter(arrayAdapter);
			}
		}

		@Override
		public void onFailed() {
			message_system.setEnabled(true);
			messageList = null;
			LanveriaApp.getApplication().showToast(getString(R.string.fail));
			ArrayAdapter arrayAdapter = new ArrayAdapter(
					MessageCenterActivity.this, R.layout.no_tool_row, no_message);
			listView.setAdapter(arrayAdapter);
		}

		@Override
		public void onJsonError(String msg) {
			message_system.setEnabled(true);
			messageList = null;
			if (LanveriaApp.getApplication().isDebug()) {
				LanveriaApp.getApplication().showToast(msg);
			} else {
				LanveriaApp.getApplication().showToast(getString(R.string.json_err));
			}
			ArrayAdapter arrayAdapter = new ArrayAdapter(
					MessageCenterActivity.this, R.layout.no_tool_row, no_message);
			listView.setAdapter(arrayAdapter);
		}

		@Override
		public void onNetWorkError(String msg) {
			message_system.setEnabled(true);
			messageList = null;
			if (LanveriaApp.getApplication().isDebug()) {
				LanveriaApp.getApplication().showToast(msg);
			} else {
				LanveriaApp.getApplication().showToast(getString(R.string.net_error));
			}
			ArrayAdapter arrayAdapter = new ArrayAdapter(
					MessageCenterActivity.this, R.layout.no_tool_row, no_message);
			listView.setAdapter(arrayAdapter);
		}

		@Override
		public void onUserDefineError(int errCode, String msg) {
			message_system.setEnabled(true);
			messageList = null;
			LanveriaApp.getApplication().showToast(getString(R.string.fail));
			ArrayAdapter arrayAdapter = new ArrayAdapter(
					MessageCenterActivity.this, R.layout.no_tool_row, no_message);
			listView.setAdapter(arrayAdapter);
		}

		@Override
		public void onAbort(String msg) {
			message_system.setEnabled(true);
			messageList = null;
			ArrayAdapter arrayAdapter = new ArrayAdapter(
					MessageCenterActivity.this, R.layout.no_tool_row, no_message);
			listView.setAdapter(arrayAdapter);
		}
	}

	/**
	 * Reads the activity's messageList field itself rather than a copy, so it must only be
	 * attached while that list is non-null.
	 */
	class UMAdapter extends BaseAdapter {

		private LayoutInflater layoutInflater = null;

		public UMAdapter(Context context) {
			this.layoutInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return messageList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses convertView through its MCMHolder tag to avoid repeated findViewById calls;
			// new rows are inflated from message_row.
			MCMHolder holder;
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.message_row, null);
				holder = new MCMHolder();
				holder.message_icon = (ImageView) convertView
						.findViewById(R.id.message_icon);
				holder.message_date = (TextView) convertView
						.findViewById(R.id.message_date);
				holder.message_des = (TextView) convertView
						.findViewById(R.id.message_dec);
				convertView.setTag(holder);
			} else {
				holder = (MCMHolder) convertView.getTag();
			}
			String date = "8月15号";
			String des = " EveryDayAcca !";
			// each entry is "date#description"
			String[] context = messageList.get(position).split("#");
			// Entries with fewer than two parts keep the fixed default texts above. Parts after
			// the second are not shown: "a#b#c" displays date "a" and description "b".
			if (context.length >= 2) {
				date = context[0];
				des = context[1];
			}
			holder.message_date.setText(date);
			holder.message_des.setText(des);
			Log.d("DEBUG", "holder==" + holder.message_des.getText());
			return convertView;
		}
	}

	/**
	 * Row view cache stored as each convertView's tag. message_icon is looked up, but getView
	 * never sets it.
	 */
	public final class MCMHolder {
		public ImageView message_icon = null;
		public TextView message_date = null;
		public TextView message_des = null;
	}
}
