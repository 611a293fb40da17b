/*
 * An Android activity that shows a TutorialView, sized to GameConfig's screen width and height and
 * centred in a LinearLayout. Back presses return to HallActivity unless ClickFilter reports a
 * multi-click, and goRoom moves on to RoomActivity. The lifecycle overrides only log and delegate
 * to the superclass.
 */
package com.lanveria.tutorial;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.lanveria.RoomActivity;
import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.entity.hall.HallActivity;

import dalvik.system.VMRuntime;

public class TutorialActivity extends LanveriaActivity {

	public final int CHIPINPOPUPID_TUTORIAL = 106;
	public final int REWARTPOPUPID_TUTORIAL = 117;
	public final int CARDTYPEPOPUPID_TUTORIAL = 133;
	public final int CARDTYPEPOPUPID = 115;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.v(this, "onCreate");
		LanveriaApp.getApplication().MemoryProf(this, "onCreate");
		LanveriaApp.getApplication().LogTaskInfo(this);
		LanveriaApp.getApplication().addTrace(this);
		// While this activity is in front, the volume keys adjust the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		TutorialView newview = new TutorialView(this);
		// The view gets a fixed size from GameConfig, and the layout's CENTER gravity places it in
		// the middle of the screen.
		newview.setLayoutParams(new LinearLayout.LayoutParams(
				GameConfig.screenWidth, GameConfig.screenHeight));

		LinearLayout ll = new LinearLayout(this);
		ll.setGravity(Gravity.CENTER);
		ll.addView(newview);

		setContentView(ll);

		LanveriaApp.getApplication().initSound();
		LanveriaApp.getApplication().isHomePress = false;

		initSet();
	}

	public void initSet() {
		VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);// 设置堆内存目标利用率
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// When SdkVersion.Above16() is false, BACK is handled here: only ACTION_DOWN calls
		// onBackPressed, and both down and up events return true, so the default back handling
		// does not also run.
		if (!SdkVersion.Above16() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				onBackPressed();
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Both back and goRoom start the next screen and then finish this one, so the tutorial does
	 * not stay on the back stack.
	 */
	public void back() {
		Intent intent = new Intent(TutorialActivity.this, HallActivity.class);
		startActivity(intent);
		finish();
	}

	public void goRoom() {
		Intent intent = new Intent(TutorialActivity.this, RoomActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * The overrides from here to onSaveInstanceState only log; onDestroy also calls MemoryProf
	 * before super.
	 */
	@Override
	protected void onStart() {
		Log.v(this, "onStart");
		super.onStart();
	}

	@Override
	protected void onRestart() {
		Log.v(this, "onRestart");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.v(this, "onResume");
		super.onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.v(this, "onNewIntent");
		super.onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		Log.v(this, "onPause");
		super.onPause();
	}

	@Override
	protected void onStop() {
		Log.v(this, "onStop");
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		LanveriaApp.getApplication().MemoryProf(this, "onDestroy");
		Log.v(this, "onDestroy");
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.v(this, "onSaveInstanceState");
	}

	@Override
	public void onBackPressed() {
		// When TestMultiClick() returns true the press is only logged; otherwise back() leaves for
		// the hall.
		if (ClickFilter.TestMultiClick()) {
			Log.i(this, "multi click back");
			
		} else {
			back();
		}
	}
}
