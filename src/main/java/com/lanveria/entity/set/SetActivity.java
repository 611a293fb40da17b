/*
 * Settings screen that ties three saved switches and a brightness slider to a GameSettingsSave
 * store, the window and the system brightness setting. onCreate finds the views, attaches the
 * listeners and then loads the stored values, so the first setProgress already runs the slider
 * listener and sets the window brightness. Dragging the slider changes only the window brightness
 * while the finger moves, and writes the system value when the touch ends. Turning on the sdms
 * switch clears the zd switch, turning on zd clears sdms, and back leaves for the hall screen.
 */
package com.lanveria.entity.set;

import android.content.ContentResolver;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.SlipButton;
import com.lanveria.common.utils.GameSettingsSave;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.message.UserInfo;

import dalvik.system.VMRuntime;

import com.handmark.pulltorefresh.library.R;

public class SetActivity extends LanveriaActivity{
	private SlipButton zd_checkBox;
	private SlipButton sdms_checkbox;
	private SlipButton automaticsatdownButton;
	private SeekBar liangdu_bar;
	private WindowManager.LayoutParams lp;
	private GameSettingsSave gameSettings;
	/**
	 * Slider maximum: progress 0..155 maps to brightness values 50..205 by adding MIN_LIANGDU.
	 */
	private final float MAX_LIANGDU = 155;
	private final int MIN_LIANGDU = 50;
	private boolean sdms_init = true;
	/**
	 * Hold the switch states read in intitSets; zd_init is also updated by its switch listener.
	 */
	public boolean zd_init = true;
	public boolean automatic_init = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSet();
		Log.v(this, "onCreate");
		LanveriaApp.getApplication().LogTaskInfo(this);
		LanveriaApp.getApplication().MemoryProf(this, "onCreate");	
		LanveriaApp.getApplication().addTrace(this);	
		setContentView(R.layout.gamesettingactivity);

        // Hardware volume keys on this screen adjust the music stream.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// lp is kept and changed by the slider listener, so it must be set before intitSets
		// triggers onProgressChanged.
		lp = getWindow().getAttributes();
		gameSettings = GameSettingsSave.getInstance();
        findViews();
        setListeners();
		// Runs after setListeners so that setProgress reaches onProgressChanged and the window
		// takes the current system brightness.
		intitSets();
    }

     protected void intitSets() {
     	sdms_init = gameSettings.getBooleanValue("sdms", false);
     	zd_init = gameSettings.getBooleanValue("zdms", false);
     	automatic_init = gameSettings.getBooleanValue("automatic", false);
		// System brightness maps back to progress: 150 gives 100. Values under 50, including the 0
		// returned when the setting is missing, clamp to 0 on the SeekBar, and values over 205
		// clamp to 155.
		liangdu_bar.setProgress(getScreenBrightness()-MIN_LIANGDU);		
    	sdms_checkbox.setChecked(sdms_init);
    	zd_checkBox.setChecked(zd_init);
    	automaticsatdownButton.setChecked(automatic_init);
	}
	private void findViews() {
		liangdu_bar=(SeekBar)findViewById(R.id.seekbar_yx);
		liangdu_bar.setMax((int)MAX_LIANGDU);
		sdms_checkbox = (SlipButton)findViewById(R.id.sdmsButton);
		zd_checkBox=(SlipButton)findViewById(R.id.zd_checkbox);
		automaticsatdownButton=(SlipButton)findViewById(R.id.automaticsatdownButton);
		TextView settingTitle = (TextView)findViewById(R.id.setting_title);
    	settingTitle.getPaint().setFakeBoldText(true);
    	
	}
	
    private void setListeners() {
		liangdu_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Touch end writes the chosen value system-wide (progress 100 stores brightness
				// 150) and switches sdms off both on screen and in the store.
				int current_yx = seekBar.getProgress();
				saveBrightness(getContentResolver(), current_yx+MIN_LIANGDU);
				sdms_checkbox.setChecked(false);
				gameSettings.saveBooleanValue("sdms", false);
			}

			
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}

			
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				int current_yx = seekBar.getProgress();
				// Window brightness is a 0..1 fraction: progress 0 gives 50/205 ≈ 0.24 and
				// progress 155 gives 205/205 = 1.0. This also runs for changes made in code, and
				// it never writes the system value.
				lp.screenBrightness = (current_yx+MIN_LIANGDU) / (MAX_LIANGDU + MIN_LIANGDU);
				getWindow().setAttributes(lp);
			}
		});
		zd_checkBox.SetOnChangedListener(new SlipButton.OnChangedListener() {
			
			public void OnChanged(boolean CheckState) {
				zd_init = CheckState;
				gameSettings.saveBooleanValue("zdms",zd_init);
				// Turning zd on clears the sdms switch and its stored flag.
				if(zd_checkBox.isChecked()){
					sdms_checkbox.setChecked(false);
					gameSettings.saveBooleanValue("sdms", false);
				}
			}
		});

		sdms_checkbox.SetOnChangedListener(new SlipButton.OnChangedListener() {
			
			
			public void OnChanged(boolean CheckState) {
				sdms_checkbox.setChecked(CheckState);
				gameSettings.saveBooleanValue("sdms", CheckState);
				// Turning sdms on clears the zd switch and resets the slider to 0, which dims the
				// window to about 0.24 through onProgressChanged without changing the system
				// value.
				if(sdms_checkbox.isChecked()){
					zd_checkBox.setChecked(false);
					int current_yx = 0 ;
					liangdu_bar.setProgress(current_yx);
				}
			}
		});

		automaticsatdownButton.SetOnChangedListener(new SlipButton.OnChangedListener() {
			
			
			public void OnChanged(boolean CheckState) {
				gameSettings.saveBooleanValue("automatic", CheckState);
				// The choice goes to the UserInfo singleton as well as to the store.
				UserInfo.getInstance().setIsAutomaticseat(CheckState);
				
			}
		});
		
		
	}
    // 停止自动亮度调节
    public void stopAutoBrightness() {
        Settings.System.putInt(getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }
 
    // 开启亮度自动调节
    public void startAutoBrightness() {
        Settings.System.putInt(getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }
 
    // 获取屏幕的亮度
    public int getScreenBrightness() {
        // Stays 0 when the brightness setting does not exist; intitSets then clamps the slider to
        // 0.
        int nowBrightnessValue = 0;
        ContentResolver resolver = getContentResolver();
        try {
            nowBrightnessValue = android.provider.Settings.System.getInt(
            		resolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return nowBrightnessValue;
    }
 
    // 保存亮度设置状态 
    public void saveBrightness(ContentResolver resolver, int brightness) {
        // The brightness mode is set to automatic around the write and left as manual afterwards,
        // so in manual mode the system uses the value written here. notifyChange tells observers
        // of the brightness URI.
        startAutoBrightness();
        Uri uri = android.provider.Settings.System
                .getUriFor(Settings.System.SCREEN_BRIGHTNESS);
        // 更改当前的亮度
        android.provider.Settings.System.putInt(resolver,
                Settings.System.SCREEN_BRIGHTNESS, brightness);
        // 通知改变
        resolver.notifyChange(uri, null);
        stopAutoBrightness();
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
	
	@Override
	public void onBackPressed() {
		// When ClickFilter.TestMultiClick reports a repeated click, the press is dropped so back
		// does not run twice.
		if (ClickFilter.TestMultiClick()) {
			Log.i(this, "multi click back");
			return;
		}
		back();
		
	}
	
	//按返回键回到大厅
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// When SdkVersion.Above16() is false, the back key is handled here: ACTION_DOWN runs
		// onBackPressed, and the matching ACTION_UP is also consumed so it cannot cause a second
		// back.
		if (!SdkVersion.Above16() && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			if (event.getAction() == KeyEvent.ACTION_DOWN){
				onBackPressed();
				return true;
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
	
	private void back() {
		// Starts a new hall activity and finishes this one instead of going back through the back
		// stack.
		Intent intent = new Intent(SetActivity.this,HallActivity.class);
		startActivity(intent);
		finish();
	}
	public void initSet(){
	    // Asks the Dalvik runtime to aim for 75% heap use.
	    VMRuntime.getRuntime().setTargetHeapUtilization( 0.75f );
	}
}
