/*
 * Shows the help menu. Six buttons each map to a starting page number, which is passed as the
 * "index" extra to HelpGallerysActivity so the gallery opens at that page. onCreate loads the
 * layout, looks up the buttons in initUI, then attaches one shared HelpOnClickListener in
 * setEvent, so initUI must run first. Choosing a topic and pressing back both start the next
 * screen and finish this one; back goes to HallActivity.
 */
package com.lanveria.entity.help;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.entity.hall.HallActivity;

import dalvik.system.VMRuntime;

import com.handmark.pulltorefresh.library.R;

/**
 * 操作帮助界面
 */

public class HelpActivity extends LanveriaActivity {
    //按钮引用
    private Button help_play_method;
    private Button desk_directory_btn;
    private Button card_compare_btn;
    private Button function_intro_btn;
    private Button user_info_btn;
    private Button apet_btn;

    //按钮监听器引用
    private HelpOnClickListener helpOnClickListener;

    /**
     * Page number sent to the gallery. It is -1 until a button is clicked, and it keeps its last
     * value if a click comes from a view that no branch matches.
     */
    private int index = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(this, "onCreate");
        LanveriaApp.getApplication().LogTaskInfo(this);
        LanveriaApp.getApplication().MemoryProf(this, "onCreate");
        LanveriaApp.getApplication().addTrace( this );
        initSet();
        setContentView(R.layout.layout_help);
        // Hardware volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //获取按钮的实例
        initUI();
        //设置监听事件
        setEvent();
    }

    /**
     * 获取集合ui实例
     */
    private void initUI() {
        help_play_method = (Button) findViewById(R.id.play_method_btn);
        desk_directory_btn = (Button) findViewById(R.id.desk_directory_btn);
        card_compare_btn = (Button) findViewById(R.id.card_compare_btn);
        function_intro_btn = (Button) findViewById(R.id.function_intro_btn);
        user_info_btn = (Button) findViewById(R.id.user_info_btn);
        apet_btn = (Button) findViewById(R.id.apet_btn);
    }

    /**
     * Must run after initUI, because it dereferences the button fields.
     */
    private void setEvent() {
        //监听器，监听用户点击按钮事件
        helpOnClickListener = new HelpOnClickListener();
        //为button绑定监听事件
        help_play_method.setOnClickListener(helpOnClickListener);
        desk_directory_btn.setOnClickListener(helpOnClickListener);
        card_compare_btn.setOnClickListener(helpOnClickListener);
        function_intro_btn.setOnClickListener(helpOnClickListener);
        user_info_btn.setOnClickListener(helpOnClickListener);
        apet_btn.setOnClickListener(helpOnClickListener);
    }

    /**
     * 点击按钮后，转向图片帮助界面
     */
    private void sendMessage() {
        // The gallery's back handler starts a new HelpActivity, so finishing here keeps a single
        // menu on the stack.
        Intent intent = new Intent(HelpActivity.this, HelpGallerysActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);
        finish();
    }

    public void initSet() {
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
        if ( !this.isFinishing() ) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.v(this, "onSaveInstanceState");
    }

    /**
     * Empty override, so results from started activities are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    //-----Key event
    @Override
    public void onBackPressed() {
        // A true return from ClickFilter.TestMultiClick() drops the press.
        if (ClickFilter.TestMultiClick()) {
            Log.i(this, "multi click back");
            return;
        }
        back();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean flag = false;
        // When SdkVersion.Above16() is false, back is consumed here: onBackPressed runs on
        // key-down only, and key-up is swallowed too.
        if (!SdkVersion.Above16() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                onBackPressed();
            }
            flag = true;
        } else {
            flag =  super.dispatchKeyEvent(event);
        }
        return flag;
    }

    //返回大厅
    private void back() {
        // Goes to HallActivity and finishes, so back from the menu does not return to a help
        // screen.
        Intent intent = new Intent(this, HallActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 监听用户点击事件
     *
     */
    class HelpOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            //多次点击过滤
            if (!ClickFilter.TestMultiClick()) {

                if (v.equals(help_play_method)) {//游戏介绍
                    index = 0;
                } else if (v.equals(desk_directory_btn)) {//出牌技巧
                    index = 1;
                } else if (v.equals(card_compare_btn)) {//牌形对比
                    // Indexes 2 and 3 are never assigned here. They are the second and third
                    // desk-directory pages in the gallery's helpLayouts, reached by swiping on
                    // from page 1.
                    index = 4;
                } else if (v.equals(function_intro_btn)) {//功能简介
                    index = 5;
                } else if (v.equals(user_info_btn)) {
                    // Page 6 is where the gallery fills in the version and user id, and page 7 is
                    // where it sets up Support.
                    index = 6;
                } else if (v.equals(apet_btn)) {
                    index = 7;
                }
                sendMessage();
            }
        }
    }
}
