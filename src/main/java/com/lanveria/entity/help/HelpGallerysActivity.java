/*
 * Shows the help pages as a swipeable Gallery of eight inflated layouts, opening at the page given
 * by the "index" extra. Selecting page 6 fills in the client version and user id. Selecting page 7
 * builds a Support object over that page's view, and the key handler edits its editText when the
 * delete key is pressed. The app-wide HELP_EXIT flag is set true in onCreate and onResume and
 * false in onPause and onDestroy, so it is true only while this screen is resumed. Back returns to
 * HelpActivity and finishes this screen.
 */
package com.lanveria.entity.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.TextView;

import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.message.UserInfo;

import dalvik.system.VMRuntime;

import com.handmark.pulltorefresh.library.R;

public class HelpGallerysActivity extends LanveriaActivity {
    //helpLayout 布局资源ID
    private int[] helpLayouts;
    //Gallery 滑动画廊
    private Gallery gallery;
    private int position;
    /**
     * Null until page 7 is first selected, and replaced by a new instance each time that page is
     * selected again.
     */
    private Support support;
    
    //index 判断启动那个布局
    private int index;
    
    public final int ALERTPOPUPID = 107;
    public final int ORDERPOPUPWINDOW = 127;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        LanveriaApp.getApplication().HELP_EXIT=true;
        Log.v(this, "onCreate");
        LanveriaApp.getApplication().LogTaskInfo(this);
        LanveriaApp.getApplication().MemoryProf(this, "onCreate");
        LanveriaApp.getApplication().addTrace(this);
        initSet();
        setContentView(R.layout.gamehelp_activity);
        initHelpLayouts();

        
        //获取跳转意图
        Intent intent = getIntent();
        //取出intent中数据
        index = intent.getIntExtra("index", index);
        Log.i(this, " index------------------------:" + index);
        gallery = (Gallery) findViewById(R.id.helpgallary);
        //设置图片适配器
        gallery.setAdapter(new ImageAdapter(this));
        //设置该view选中项为position的item的值
        gallery.setSelection(index);
        //设置测边缘渐消长度
        gallery.setFadingEdgeLength(0);
        //监听Gallery被选中的事件
        gallery.setOnItemSelectedListener(onItemSelectedListener);
    }

    /** 初始化滑动画廊布局*/
    public void initHelpLayouts() {

        // Array positions are the page numbers HelpActivity sends: 1 to 3 are the three
        // desk-directory pages, 6 is the user-info page and 7 is the feedback page that
        // onItemSelected sets up.
        helpLayouts = new int[8];
        helpLayouts[0] = R.layout.help_play_method;
        helpLayouts[1] = R.layout.help_desk_directory_01;
        helpLayouts[2] = R.layout.help_desk_directory_02;
        helpLayouts[3] = R.layout.help_desk_directory_03;
        helpLayouts[4] = R.layout.help_card_compare;
        helpLayouts[5] = R.layout.help_function_intro;
        helpLayouts[6] = R.layout.help_user_info;
        helpLayouts[7] = R.layout.help_abet_feedback;
    }

    /** 图片适配器*/
    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater mLayoutInflater;

        public ImageAdapter(Context context) {
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return helpLayouts.length;
        }

        @Override
        public Object getItem(int position) {
            return helpLayouts[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A layout is inflated only when no recycled view is offered; a recycled view is
            // returned unchanged.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(helpLayouts[position], null);
            }
            return convertView;
        }
    }

    private AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            HelpGallerysActivity.this.position = position;
            // Relies on the page-6 layout containing user_info_version and user_info_id.
            if (position == 6) {
                final TextView version_text = (TextView) view.findViewById(R.id.user_info_version);
                final TextView id_text = (TextView) view.findViewById(R.id.user_info_id);
                // The help_version string is a format pattern filled in with
                // GameConfig.getClientVersion().
                version_text.setText(String.format(getString(R.string.help_version), GameConfig.getClientVersion()));
                id_text.setText(getString(R.string.help_userid) + ": " + UserInfo.getInstance().getMid());
            }
            if (position == 7) {
                // Gives Support the activity and the selected page view; dispatchKeyEvent later
                // reads its editText.
                support  = new Support(HelpGallerysActivity.this);
                support.onCreate(view);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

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
        // Set again on each resume, because onPause clears it.
        LanveriaApp.getApplication().HELP_EXIT=true;
        super.onResume();
        Log.v(this, "onResume");
    }

    @Override
    protected void onPause() {
        // Cleared whenever the screen leaves the foreground.
        LanveriaApp.getApplication().HELP_EXIT=false;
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
        LanveriaApp.getApplication().HELP_EXIT=false;
        super.onDestroy();
        if ( !this.isFinishing() ) {
            finish();
        }
        Log.v(this, "onDestroy");
        LanveriaApp.getApplication().MemoryProf(this, "onDestroy");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.v(this, "onSaveInstanceState");
    }

    @Override
    public void onBackPressed() {
        if (ClickFilter.TestMultiClick()) {
            Log.i(this, "multi click back");
            return;
        }
        back();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Starts true, so the back branch and the delete branch both consume their events; only
        // other keys reach the superclass.
        boolean flag = true;
        if (!SdkVersion.Above16() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                onBackPressed();
            }

        } else if(event.getKeyCode() == KeyEvent.KEYCODE_DEL){

            // Only acts on key-up once page 7 has created support and its field is not empty.
            if (event.getAction() == KeyEvent.ACTION_UP && support != null && support.editText.length() > 0) {
                // Drops the last character and moves the cursor to the new end of the text.
                Editable editable = support.editText.getText();
                support.editText.setText(editable.subSequence(0, editable.length() - 1));
                support.editText.setSelection(editable.length() - 1);
            }
        } else{
            flag =  super.dispatchKeyEvent(event);
        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void back() {
        Log.i(this, "back------------->");
        // Returns to the help menu, which HelpActivity's sendMessage finished when it opened this
        // screen.
        Intent intent = new Intent(HelpGallerysActivity.this, HelpActivity.class);
        startActivity(intent);
        finish();
    }
}
