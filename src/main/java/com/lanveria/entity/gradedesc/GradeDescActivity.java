/*
 * Builds the grade-description help screen. It fills listdata with five entries from string
 * resources, and GradeDescAdapter reads that list straight from this activity. In onCreate,
 * initData runs before initUI, so the list is already filled when the adapter is attached. Most
 * lifecycle callbacks only log. A back press opens HallActivity and finishes this screen.
 */
package com.lanveria.entity.gradedesc;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.entity.hall.HallActivity;

import dalvik.system.VMRuntime;

import java.util.ArrayList;
import java.util.List;

import com.handmark.pulltorefresh.library.R;

/**
* 等级描述
*/
public class GradeDescActivity extends LanveriaActivity {

	private ListView listView;
	private GradeDescAdapter gradeDescAdapter;
	public List<GradeDesc> listdata;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		Log.v(this, "onCreate");
		LanveriaApp.getApplication().LogTaskInfo(this);
		LanveriaApp.getApplication().MemoryProf(this, "onCreate");
		LanveriaApp.getApplication().addTrace(this);
		initSet();	
		setContentView(R.layout.help_gradedesc);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		 /** 初始化数据 */
		initData();
		 /** UI */
		initUI();
	}
	
	/**
	 * The adapter holds this activity and reads listdata on every call, so the adapter must be
	 * created after initData has filled the list.
	 */
	private void initUI(){
		listView = (ListView) findViewById(R.id.gradedesc_list);
		gradeDescAdapter = new GradeDescAdapter(this);
		listView.setAdapter(gradeDescAdapter);
		gradeDescAdapter.notifyDataSetChanged();
	}
	 
	public void initData(){
		listdata = new ArrayList<GradeDesc>();
		List<String> listdataItem = new ArrayList<String>();
		listdataItem.add(getString(R.string.gradedesc_01_q));
		listdataItem.add(getString(R.string.gradedesc_01_w_01));
		listdataItem.add(getString(R.string.gradedesc_01_w_02));
		listdataItem.add(getString(R.string.gradedesc_02_q));
		listdataItem.add(getString(R.string.gradedesc_02_w));
		// Entries 0 and 3 are the two question strings. They get bold text and the feetback_answer
		// icon. Entries 1, 2 and 4 keep isBold at its default false and get the circle icon. For
		// example, i=2 takes gradedesc_01_w_02 with the circle icon and normal weight.
		for(int i=0; i<listdataItem.size(); i++){
			GradeDesc gradeDesc = new GradeDesc();
			gradeDesc.textStr = listdataItem.get(i);
			if(i==0 || i==3){
				gradeDesc.isBold = true;
				gradeDesc.isDraw = R.drawable.feetback_answer;
			}else{
				gradeDesc.isDraw = R.drawable.feetback_answer_circle;
				
			}
			listdata.add(gradeDesc);
		}		
	}
	public void initSet() {
		// GC优化
		VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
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
		LanveriaApp.getApplication().MemoryProf(this, "onDestroy");
		Log.v(this, "onDestroy");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.v(this, "onSaveInstanceState");
	}
	
	/**
	 * When ClickFilter.TestMultiClick() returns true, the press is only logged; otherwise back()
	 * leaves the screen.
	 */
	public void onBackPressed() {
		// 防多击
		if (ClickFilter.TestMultiClick()) {
			Log.i(this, "multi click back");
		} else
			back();
	}
	
	/**
	 * When SdkVersion.Above16() is false, the back key is handled here. ACTION_DOWN calls
	 * onBackPressed, and both the down and up events return true, so the default back handling
	 * does not also run. Other keys, and all keys on newer versions, go to super.
	 */
	public boolean dispatchKeyEvent(KeyEvent e) {
		// back键处理
		if (!SdkVersion.Above16()) { // 低版本 直接执行back 达到目的
			if (e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				if (e.getAction() == KeyEvent.ACTION_DOWN) {
					onBackPressed();
				}
				return true;
			}
			return super.dispatchKeyEvent(e);
		} else {
			return super.dispatchKeyEvent(e);
		}
	}
	
	/**
	 * The hall is started before finish(), so this screen is removed from the back stack and does
	 * not stay under HallActivity.
	 */
	private void back() {
		Intent intent = new Intent(this,HallActivity.class);
		startActivity(intent);
		finish();
	}
}
