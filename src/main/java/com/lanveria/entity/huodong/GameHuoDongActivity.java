/*
 * Shows the current in-game event, or a no-event notice, and lets the user claim its reward.
 * onCreate inflates the layout, binds the views and listeners, then asks HuoDongManager to load
 * the event; every load outcome except abort calls setValues, which fills the screen from the
 * manager's fields. If the event image is not stored locally, a second manager call downloads it
 * and the image callback shows it. Tapping the claim button asks the manager to claim, greys the
 * button, and on success shows the server's tip and adds the reward to the user's balance. The
 * back button, the back key and an aborted load all return to HallActivity and finish this screen.
 */
package com.lanveria.entity.huodong;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanveria.ICallBackListener;
import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ButtonTouchStateListener;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.SDTools;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.message.UserInfo;
import com.solratro.AlertPopupWindow;

import dalvik.system.VMRuntime;

import com.handmark.pulltorefresh.library.R;

public class GameHuoDongActivity extends LanveriaActivity implements
        View.OnClickListener {
    private Button back;
    private TextView huodongTitle;
    private TextView huodongTime;
    private TextView huodongTimeTitle;
    private TextView huodongContext;
    private TextView nohuodongTitle;
    private Button immediateGet;
    private ImageView huodongImage;
    private ImageView nohuodongImage;
    private ImageView butterfly;
    private HuoDongManager huodongManager;
    private ProgressBar huodong_image_loading;
    /**
     * Passed as the first argument of openPopupWindow by every alert that the reward callback
     * raises.
     */
    private final int POPUPALERT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.v(this, "onCreate");
        LanveriaApp.getApplication().LogTaskInfo(this);
        LanveriaApp.getApplication().MemoryProf(this, "onCreate");
        LanveriaApp.getApplication().addTrace(this);
        initSet();
        // The layout must be set before findViews, because findViewById only sees views of the
        // inflated layout.
        setContentView(R.layout.game_huodong);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        huodongManager = new HuoDongManager(this);
        findViews();
        setListener();
        // Runs last because its callback calls setValues, which reads the views bound by findViews
        // and the listeners set just above.
        huodongManager.inithuodongData(new InithuodongDataCallBack());
    }

    public void initSet() {
        VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
    }

    /**
     * find view
     */
    private void findViews() {
        huodongTitle = (TextView) findViewById(R.id.huodong_title);
        nohuodongTitle = (TextView) findViewById(R.id.nohuodong_title);
        huodongTimeTitle = (TextView) findViewById(R.id.huodong_time_title);
        huodongTime = (TextView) findViewById(R.id.huodong_time);
        huodongContext = (TextView) findViewById(R.id.huodong_context);
        back = (Button) findViewById(R.id.game_huodong_back);
        immediateGet = (Button) findViewById(R.id.immediate_get);
        huodongImage = (ImageView) findViewById(R.id.huodong_image);
        nohuodongImage = (ImageView) findViewById(R.id.nohuodong_image);
        butterfly = (ImageView) findViewById(R.id.butterfly);
        huodong_image_loading = (ProgressBar) findViewById(R.id.huodongimage_loading);

    }

    /**
     * 设置view的值
     */
    private void setValues() {
        butterfly.setVisibility(View.VISIBLE);
        // isExisthuodong turns true only when the event response held a "ret" object, so a failed,
        // empty or aborted load lands here and shows the red tip and gift box in place of all
        // event widgets.
        if (!huodongManager.getIsexisthuodong()) {
            huodongTimeTitle.setVisibility(View.GONE);
            huodongTime.setVisibility(View.GONE);
            immediateGet.setVisibility(View.GONE);
            huodongContext.setVisibility(View.GONE);
            huodongTitle.setVisibility(View.GONE);
            nohuodongTitle.setVisibility(View.VISIBLE);
            nohuodongTitle.setText(R.string.nohuodong_tips);
            nohuodongTitle.setTextColor(Color.RED);
            nohuodongTitle.setTextSize(26);
            huodongImage.setVisibility(View.GONE);
            nohuodongImage.setVisibility(View.VISIBLE);
            nohuodongImage.setBackgroundResource(R.drawable.giftbox);
        } else {
            huodongTitle.setText(huodongManager.gethuodongtitle());
            huodongTime.setText(huodongManager.gethuodongtime());
            huodongContext.setText(huodongManager.gethuodongcontext());
            immediateGet.setVisibility(View.VISIBLE);
            huodongTimeTitle.setVisibility(View.VISIBLE);
            // Reads isShowSubmit from the status query: 0 greys and disables the button, 2 hides
            // it, and any other value leaves it enabled. The field defaults to 0 when the key is
            // missing or the status response had no "ret", so in those cases the button shows but
            // cannot be pressed.
            if (huodongManager.getIscangetreward() == 0) {
                immediateGet.setEnabled(false);
                immediateGet.setBackgroundResource(R.drawable.nextorpre_gray);
            } else if (huodongManager.getIscangetreward() == 2) {
                immediateGet.setVisibility(View.GONE);
            }
            // Looks for a locally saved copy keyed by the image URL first. On a miss the spinner
            // shows and the manager downloads the image, saving it under the same URL, so a later
            // visit finds it here without a download.
            Bitmap huoDongImages = SDTools.loadBitmap(this,
                    huodongManager.getHuodongImageURL());
            if (huoDongImages != null) {
                huodongImage.setImageBitmap(huoDongImages);
            } else {
                huodong_image_loading.setVisibility(View.VISIBLE);
                huodongManager
                        .gethuodongImageData(new InithuodongImageCallBack());

            }
        }
    }

    /**
     * Called for every image callback outcome except abort. It hides the spinner and shows
     * whatever bitmap the manager now holds.
     */
    private void setHuoDongImage() {
        huodong_image_loading.setVisibility(View.GONE);
        huodongImage.setImageBitmap(huodongManager.gethuodongimage());
    }

    private void setListener() {
        back.setOnClickListener(this);
        back.setOnTouchListener(new ButtonTouchStateListener());
        immediateGet.setOnClickListener(this);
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
        // HALL_EXIT is true only while this screen is resumed: it is set before super.onResume and
        // cleared again in onPause.
        LanveriaApp.getApplication().HALL_EXIT = true;
        super.onResume();

        Log.v(this, "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LanveriaApp.getApplication().HALL_EXIT = false;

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

    @Override
    public void onBackPressed() {

        // When ClickFilter flags the press as a repeat, it is only logged and back() is skipped,
        // so a burst of presses does not open the hall more than once.
        if (ClickFilter.TestMultiClick()) {
            Log.i(this, "multi click back");
        } else {
            back();
        }
    }

    /**
     * Opens the hall with a new intent and finishes this activity. The back button, onBackPressed
     * and an aborted data load all route through here.
     */
    public void back() {

        Intent intent = new Intent(GameHuoDongActivity.this,
                HallActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Above that SDK level the key goes through normal dispatch. Below it, the back key is
        // handled here: only ACTION_DOWN calls onBackPressed, but both down and up return true, so
        // neither event reaches the default handling.
        if (SdkVersion.Above16()) {
            return super.dispatchKeyEvent(event);
        } else {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    onBackPressed();
                }
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(back)) {
            back();
        } else if (v.equals(immediateGet)) {
            // The button is greyed and disabled straight after the request so it cannot send a
            // second claim while one is pending. No callback turns it back on, so it stays
            // disabled after both success and failure.
            huodongManager.gethuodongReWardData(new huodongRewardCallBack());
            immediateGet.setEnabled(false);
            immediateGet.setBackgroundResource(R.drawable.nextorpre_gray);
        }
    }

    /**
     * Success shows the tip from the claim response and credits the reward. Every error path shows
     * the same failure message, and abort does nothing.
     */
    private class huodongRewardCallBack implements ICallBackListener {

        @Override
        public void onSucceed() {
            openPopupWindow(
                    POPUPALERT,
                    new AlertPopupWindow(GameHuoDongActivity.this, huodongManager
                            .getTipscontent(), null));
            long currentmoney = UserInfo.getInstance().getMmoney();
            long rewardmoney = huodongManager.getRewardMoney();
            // The balance changes only when both amounts are non-negative: a balance of 1000 with
            // a reward of 200 becomes 1200, while a negative value on either side leaves the
            // balance as it was. A claim response without "money" gives 0, which adds nothing.
            if (currentmoney >= 0 && rewardmoney >= 0) {
                UserInfo.getInstance().setMmoney(currentmoney + rewardmoney);
            }
        }

        @Override
        public void onFailed() {
            openPopupWindow(
                    POPUPALERT,
                    
                    new AlertPopupWindow(GameHuoDongActivity.this,
                            getString(R.string.huodong_getrewardfail), null));

        }

        @Override
        public void onJsonError(String json) {
            openPopupWindow(
                    POPUPALERT,
                    
                    new AlertPopupWindow(GameHuoDongActivity.this,
                            getString(R.string.huodong_getrewardfail), null));

        }

        @Override
        public void onNetWorkError(String error) {
            openPopupWindow(
                    POPUPALERT,
                    
                    new AlertPopupWindow(GameHuoDongActivity.this,
                            getString(R.string.huodong_getrewardfail), null));

        }

        @Override
        public void onUserDefineError(int code, String error) {
            openPopupWindow(
                    POPUPALERT,
                    
                    new AlertPopupWindow(GameHuoDongActivity.this,
                            getString(R.string.huodong_getrewardfail), null));

        }

        @Override
        public void onAbort(String error) {

        }
    }

    /**
     * Every outcome except abort renders the screen, because setValues chooses between the event
     * view and the no-event view from the manager's state. Abort comes from the manager's
     * back-press handler, after it has aborted its posts, and returns to the hall.
     */
    private class InithuodongDataCallBack implements ICallBackListener {

        @Override
        public void onSucceed() {
            setValues();
        }

        @Override
        public void onFailed() {
            setValues();
        }

        @Override
        public void onJsonError(String json) {
            setValues();
        }

        @Override
        public void onNetWorkError(String error) {
            setValues();
        }

        @Override
        public void onUserDefineError(int code, String error) {
            setValues();
        }

        @Override
        public void onAbort(String error) {
            back();

        }
    }

    /**
     * All outcomes show the manager's current bitmap. The manager's image task only ever reports
     * onSucceed.
     */
    private class InithuodongImageCallBack implements ICallBackListener {

        @Override
        public void onSucceed() {
            setHuoDongImage();
        }

        @Override
        public void onFailed() {
            setHuoDongImage();
        }

        @Override
        public void onJsonError(String json) {
            setHuoDongImage();
        }

        @Override
        public void onNetWorkError(String error) {
            setHuoDongImage();
        }

        @Override
        public void onUserDefineError(int code, String error) {
            setHuoDongImage();
        }

        @Override
        public void onAbort(String error) {

        }
    }

}
