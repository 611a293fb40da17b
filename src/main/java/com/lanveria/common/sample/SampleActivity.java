/*
 * Sets up a landscape game screen when the activity is created and logs each lifecycle step.
 * onCreate hands app-wide logging, memory profiling and tracing to LanveriaApp, then calls
 * initSet. initSet reads the display size, swaps the two sides so the width is the longer one, and
 * stores the result in GameConfig, where ConfigUtil later reads it for scaling. onDestroy profiles
 * memory again, so it can be compared with the reading taken in onCreate.
 */
package com.lanveria.common.sample;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.utils.GameConfig;

import dalvik.system.VMRuntime;

public class SampleActivity extends LanveriaActivity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(this, "onCreate");
		LanveriaApp.getApplication().LogTaskInfo(this);
		LanveriaApp.getApplication().MemoryProf(this, "onCreate");
		LanveriaApp.getApplication().addTrace(this);
		// initSet runs last in onCreate, after the base class setup, so GameConfig holds screen
		// sizes before any later scaling through ConfigUtil.
		initSet();
		}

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
		// When SdkVersion.Above16() reports false, the back key is handled here: onBackPressed
		// fires once, on the press and not on the release.
		if (!SdkVersion.Above16() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				onBackPressed();
			}
			// Both the down and up events are consumed, so the base dispatch never sees the back
			// key in this case.
			return true;
		}
		return super.dispatchKeyEvent(event);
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

	public void initSet() {

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		// A portrait reading is swapped to landscape, for example 480x800 becomes width 800 and
		// height 480.
		if (screenWidth < screenHeight) {
			int temp = screenWidth;
			screenWidth = screenHeight;
			screenHeight = temp;
		}

		GameConfig.setScreenWidthHeight(screenWidth, screenHeight);
		// Asks the Dalvik runtime to aim for a heap that is 75 percent used after garbage
		// collection.
		VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);

	}
}
