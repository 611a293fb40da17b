/*
 * Shows the daily task list screen. On creation it inflates a layout and asks a DailyTasksManager
 * for every task; when that succeeds, it fills the ListView with a locally built daily-login row
 * followed by the manager's task rows. Failures only show a toast. The back key returns to
 * HallActivity and finishes this screen once repeated presses are filtered out, and the other
 * lifecycle callbacks only log.
 */
package com.lanveria.entity.DailyTasks;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.lanveria.ICallBackListener;
import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.message.UserInfo;

import dalvik.system.VMRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class DailyTasksActivity extends LanveriaActivity{
	
	public DailyTasksManager dailyTasksManager; 
	
	/**
	 * init only passes Missions_query_filter_all, -1, to getDailyTasksList; the other three values
	 * are there for other callers.
	 */
	public static final int Missions_query_filter_all = -1;
	public static final int Missions_query_filter_uncomp = 0;
	public static final int Missions_query_filter_finish = 1;
	public static final int Missions_query_filter_readyfinish = 2;
	
	public final int ALERTPOPUPID = 134;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(this, "onCreate");
		LanveriaApp.getApplication().LogTaskInfo(this);
		LanveriaApp.getApplication().MemoryProf(this,"onCreate");
 		LanveriaApp.getApplication().addTrace(this);
 		// Runs before setContentView, so the heap setting is applied before the layout is
 		// inflated.
 		initSet();
 		
 		setContentView(R.layout.dailytasks_layout);
 		// init must follow setContentView because findViewById only finds views in the inflated
 		// layout, and the callback later writes to dailyListView.
 		init();
 		setListener();
	}
	
	private ListView dailyListView;
	private void init() {
		dailyListView = (ListView)findViewById(R.id.daily_list);
		dailyTasksManager = new DailyTasksManager();
		// dailyListView stays empty until DailyTasksListCallback.onSucceed sets its adapter.
		dailyTasksManager.getDailyTasksList(DailyTasksActivity.this, new DailyTasksListCallback(),Missions_query_filter_all);
	}
	
	/**
	 * Builds the first row as a map so it can sit in the same list handed to DailyTasksAdapter;
	 * the values mix strings and drawable resource ids, hence Object.
	 */
	private Map<String,Object> getDailyLoginLine() {
		Map<String,Object>map = new HashMap<String,Object>();
		map.put("type","1");
		map.put("mission", "DailyLogin");
		map.put("name", getString(R.string.daily_login_reward));
		map.put("reward", getString(R.string.random));
		map.put("playCount","0");
		map.put("winCount", "0");
		map.put("winByWinCount", "0");
		map.put("winMoney", "0");
		map.put("status", "1");	
		map.put("title",getString(R.string.describe)+":"+getString(R.string.daily_login_reward));
		map.put("desc",getString(R.string.progressin)+":"+getString(R.string.daily_login_first));
		map.put("leftImage", R.drawable.daily_ward);
	
		// This overwrites the status put above. A count of 0 or less gives status "2" with the
		// complete label, and any positive count gives "1" with the getable label; for example,
		// getEveryDayAcca() returning 3 yields "1".
		if( UserInfo.getInstance().getEveryDayAcca() <= 0 ){
			map.put("status", "2");
			map.put("buttonText", getString(R.string.complete));
			map.put("buttonImage", R.drawable.market_num_frame);
		}else{
			map.put("status", "1");
			map.put("buttonText", getString(R.string.getable));
			map.put("buttonImage", R.drawable.function_button_green_down);
		}
		map.put("lineBackGround", R.drawable.top_button);
		return map;
	    
	}
	
	private final View.OnClickListener buttonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		}
	};
	
	class DailyTasksListCallback implements ICallBackListener{

		@Override
		public void onSucceed() {
			Log.d(this, "success");
			// The daily-login row is always at index 0, and the manager's tasks follow from index
			// 1. Each success builds a new adapter that replaces the previous one.
			ArrayList<Map<String,Object>>data = new ArrayList<Map<String,Object>>();
			data.add(getDailyLoginLine());
			data.addAll(dailyTasksManager.dailytaskslist);
			dailyListView.setAdapter(new DailyTasksAdapter(DailyTasksActivity.this, data, dailyTasksManager));
		}

		@Override
		public void onFailed() {
			// onFailed and onUserDefineError show the same net_error toast; the problem code is
			// not shown to the user.
			LanveriaApp.getApplication().showToast(DailyTasksActivity.this.getString(R.string.net_error));
		}

		@Override
		public void onAbort(String error) {
		}

		@Override
		public void onJsonError(String error) {
			LanveriaApp.getApplication().showToast(DailyTasksActivity.this.getString(R.string.json_err));
		}

		@Override
		public void onNetWorkError(String error) {
			LanveriaApp.getApplication().showToast(DailyTasksActivity.this.getString(R.string.network_err));
		}

		@Override
		public void onUserDefineError(int problem_code, String error) {
			LanveriaApp.getApplication().showToast(DailyTasksActivity.this.getString(R.string.net_error));
		}
		
	} 
	
	private void setListener() {
		
	}
	
	/*">>>>>>>>>>Activity生命周期<<<<<<<<<<*/
	
	@Override
	protected void onRestart() {
		super.onRestart();
		Log.v(this, "onRestart");
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		Log.v(this, "onStart");
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Log.v(this, "onResume");
		
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.v(this, "onNewIntent");
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.v(this, "onSaveInstanceState");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Log.v(this, "onPause");
		
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The back key is only handled here when SdkVersion.Above16 is false. Key-down calls
		// onBackPressed, and both down and up return true, so one press goes back once. Other
		// keys, and newer versions, go through super.
		if ( !SdkVersion.Above16() && ( event.getKeyCode() == KeyEvent.KEYCODE_BACK ) ) {
			 if ( event.getAction() == KeyEvent.ACTION_DOWN ) {
				 onBackPressed();
			 }
			 return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}
	
	@Override
	public void onBackPressed() {
		// When TestMultiClick returns true, the press is ignored and only logged.
		if(ClickFilter.TestMultiClick()){
			Log.i(this, "multi click back");
		}else{
			back();
		}
	}
	
	public void back() {
		// Starts HallActivity and then finishes this one, so going back leaves no daily task
		// screen on the stack.
		Intent intent=new Intent(DailyTasksActivity.this,HallActivity.class);
		DailyTasksActivity.this.startActivity(intent);
		DailyTasksActivity.this.finish();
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
		// Pairs with the MemoryProf call in onCreate, so memory is recorded at both ends of this
		// screen's life.
		LanveriaApp.getApplication().MemoryProf(this,"onDestroy");
		
	}
	
	public void initSet() {
		// Asks the Dalvik runtime, through VMRuntime, to aim for a heap that is 75% used (0.75f)
		// before it grows.
		VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
	}
}
