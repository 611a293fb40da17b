/*
 * Shows one or more event entries loaded by ManyHuoDongManager, with up to four tab images, a
 * detail panel and a claim button whose state follows the manager's reward flag. onCreate builds
 * the views and asks the manager for the list, and InithuodongDataCallBack then calls setValues(0)
 * to fill the panel. Clicking a tab fetches that entry's reward state in a ThreadTask, redraws the
 * panel through setValues and slides the highlight; the entry id "mianfei" loads a PromoCmdSender
 * ad list into a ListView instead. The claim button opens ChoujiangPopupWindow when isLottery is
 * 1, and otherwise asks the manager for the reward, which huodongRewardCallBack applies. The
 * fields huodongId, isLottery, mapContent and zhuanpanImg hold the current entry as last set by
 * setValues, and the bitmap map is shared by tab, icon and image downloads.
 */
package com.lanveria.entity.huodong;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanveria.ICallBackListener;
import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ButtonTouchStateListener;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.common.SDTools;
import com.lanveria.common.ThreadTask;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.common.utils.GameSettingsSave;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.message.UserInfo;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;
import com.solratro.AlertPopupWindow;
import com.solratro.ChoujiangPopupWindow;
import com.solratro.ExitPopupWindow;

import dalvik.system.VMRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

/**
 * 活动
 * 
 */
public class ManyGameHuoDongActivity extends LanveriaActivity implements
        View.OnClickListener {

    /**
     * 按钮 返回
     */
    private Button back;

    /**
     * TextView 标题
     */
    private TextView huodongTitle;

    /** 没有活动标题 */
    private TextView nohuodongTitle;

    /**
     * TextView 活动时间标题
     */
    private TextView huodongTimeTitle;

    /**
     * TextView 活动时间
     */
    private TextView huodongTime;

    /**
     * TextView 活动内容
     */
    private TextView huodongContext;

    /**
     * ImageView 活动图片
     */
    private ImageView huodongImage;

    /** 没有活动图片 */
    private ImageView nohuodongImage;

    /**
     * ImageView 蝴蝶 飞舞
     */
    private ImageView butterfly;

    /**
     * 立刻领取 按钮
     */
    private Button immediateGet;

    /** 有多个活动 */
    private ImageView huodong1, huodong2, huodong3, huodong4;

    /** 动画view **/
    private ImageView anim_huodong;

    /** listnumber **/
    private List<Huodong> listNumber;
    /** 活动图片加载 **/
    private ProgressBar huodong_image_loading;

    /** 显示动画 **/
    private Animation anim;

    /**
     * Hidden by setValues when the list holds exactly one entry, along with the tab row and the
     * slider.
     */
    private ImageView background;

    /**
     * Row holding the four tab images; hidden when only one entry exists.
     */
    private LinearLayout tagLinearLayout;

    /** 保存活动ID **/
    private String huodongId;

    /**
     * Lottery flag of the entry on screen, set by setValues. A value of 1 makes the claim button
     * open the wheel popup, and any other value requests the reward through the manager.
     */
    private int isLottery;
    /*** 活动数据管理类 */
    private ManyHuoDongManager huodongManager;

    /** 转盘显示内容 **/
    private Map<String, String> mapContent = new HashMap<String, String>();

    /** ImageView 集合 **/
    private List<ImageView> listhuodong;

    /** ScreenWith **/
    private float divideScreenWith;
    /** 显示错误信息 **/
    private final int POPUPALERT = 1;

    /** 转盘url */
    private String zhuanpanImg;

    /**
     * X offset where the next slide animation starts. It begins at 0, the first tab, and after
     * each tab switch it becomes the target offset, so the slider moves from the last tab to the
     * new one.
     */
    private float mobileCoordinates = 0;

    /**
     * Bitmap cache keyed by image URL. It is handed to the manager's gethuodongTagData so
     * downloads land here, and setHuoDongTag and the ad icon callback read from it.
     */
    private Map<String, Bitmap> map = new HashMap<String, Bitmap>();

    /***
     * 交叉推崇广告
     */
    private RelativeLayout jiaochatuiguang;

    /**
     * Shows dataList through MyListViewAdapter; its adapter is set each time the "mianfei" tab is
     * chosen.
     */
    private ListView listView;

    /**
     * Ad entries for the list. Replaced by setDataList or by PromoCmdSender.getAdList() in
     * setHuodongButton, and it starts empty so getCount returns 0 before any load.
     */
    private List<PromoCmdSender.Ad> dataList = new ArrayList<PromoCmdSender.Ad>();

    /**
     * Replaces the reference only and makes no adapter refresh call.
     */
    public void setDataList(List<PromoCmdSender.Ad> dataList) {
        this.dataList = dataList;
    }

    /** 抽奖 **/
    private final int POPUPZHUANPAN = 110;

    /***
     * 初始化设置
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base activity must be created before the layout or any window call.
        super.onCreate(savedInstanceState);

        // Heap tuning runs before any layout is inflated or bitmap is loaded.
        initSet();
        Log.v(this, "onCreate");
        LanveriaApp.getApplication().LogTaskInfo(this);
        LanveriaApp.getApplication().MemoryProf(this, "onCreate");
        LanveriaApp.getApplication().addTrace(this);
        // The content view must be set before findViews, because findViewById only finds children
        // of the current layout.
        setContentView(R.layout.game_huodong_many);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Each of the four tabs gets a quarter of the screen. For example, a 1080 width gives 270,
        // so the slider offsets for tabs 1 to 4 are 0, 270, 540 and 810.
        this.divideScreenWith = GameConfig.screenWidth / 4;
        // The manager keeps the loaded list, the reward flag, the tips text and the downloaded
        // image that the view code later reads back.
        this.huodongManager = new ManyHuoDongManager(this);
        // Views and listeners must exist before the data request, because its callback calls
        // setValues, which writes to them.
        findViews();

        setListener();
        // The result arrives in InithuodongDataCallBack. It renders entry 0, or it returns to the
        // hall on abort.
        huodongManager.inithuodongData(new InithuodongDataCallBack());

    }

    /**
     * Sets the Dalvik target heap utilization to 0.75 through VMRuntime; onCreate calls it first.
     */
    public void initSet() {
        // 修改虚拟机堆内存增长阀值
        VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
    }

    /**
     * 从layout中取得各个控件
     */
    private void findViews() {

        // Looks up every widget of game_huodong_many. setValues, the callbacks and setListener all
        // use these fields, so they must be filled before any of those run.
        this.huodongTitle = (TextView) findViewById(R.id.huodong_title);
        this.nohuodongTitle = (TextView) findViewById(R.id.nohuodong_title);
        this.huodongTimeTitle = (TextView) findViewById(R.id.huodong_time_title);
        this.huodongTime = (TextView) findViewById(R.id.huodong_time);
        this.huodongContext = (TextView) findViewById(R.id.huodong_context);
        this.back = (Button) findViewById(R.id.game_huodong_back);
        this.immediateGet = (Button) findViewById(R.id.immediate_get);
        this.huodongImage = (ImageView) findViewById(R.id.huodong_image);
        this.nohuodongImage = (ImageView) findViewById(R.id.nohuodong_image);
        this.butterfly = (ImageView) findViewById(R.id.butterfly);
        this.huodong_image_loading = (ProgressBar) findViewById(R.id.huodongimage_loading);
        this.huodong1 = (ImageView) findViewById(R.id.huodong1);
        this.huodong2 = (ImageView) findViewById(R.id.huodong2);
        this.huodong3 = (ImageView) findViewById(R.id.huodong3);
        this.huodong4 = (ImageView) findViewById(R.id.huodong4);
        this.anim_huodong = (ImageView) findViewById(R.id.anim_huodong);
        this.background = (ImageView) findViewById(R.id.background);
        this.tagLinearLayout = (LinearLayout) findViewById(R.id.tagLinearLayout);
        this.jiaochatuiguang = (RelativeLayout) findViewById(R.id.jiaochatuiguang);
        this.listView = (ListView) findViewById(R.id.listview);
        // Tabs are kept in on-screen order, so listhuodong index i matches entry i of the
        // manager's list and the slider offset i times divideScreenWith.
        ImageView[] huodong = { huodong1, huodong2, huodong3, huodong4 };
        listhuodong = new ArrayList<ImageView>();
        for (int i = 0; i < huodong.length; i++) {
            listhuodong.add(huodong[i]);
        }
    }

    /***
     * 加载数据到页面上
     */
    private void setValues(int values) {
        // The ad panel is hidden on every redraw; setHuodongButton shows it again for the
        // "mianfei" entry.
        jiaochatuiguang.setVisibility(View.GONE);
        butterfly.setVisibility(View.VISIBLE);
        // With no event, the detail widgets are hidden, and a red size-26 notice and a gift-box
        // image take their place.
        if (huodongManager.getIsExisthuodong() == false) {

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
            // Reads the manager's current list. A null or empty list leaves the panel as it was.
            listNumber = huodongManager.getHuodonglist();
            if (listNumber != null && listNumber.size() != 0) {
                // With several entries, the entry at index values supplies the current id, lottery
                // flag, wheel content and wheel image, and one tab is made visible per entry.
                if (listNumber.size() > 1) {
                    huodongId = listNumber.get(values).huodongId;
                    isLottery = listNumber.get(values).isLottery;
                    mapContent = listNumber.get(values).mapContent;
                    zhuanpanImg = listNumber.get(values).zhuanpanImg;
                    anim_huodong.setVisibility(View.VISIBLE);
                    // Each tab first tries the locally stored bitmap for its tabImg URL. On a
                    // miss, the manager downloads it into map and InithuodongTagCallBack copies it
                    // onto the tab. A tabImg equal to "tag" first gets the guanggao drawable,
                    // which a loaded bitmap then replaces.
                    for (int i = 0; i < listNumber.size(); i++) {
                        listhuodong.get(i).setVisibility(View.VISIBLE);
                        if (listNumber.get(i).tabImg.equals("tag")) {
                            listhuodong.get(i).setImageResource(
                                    R.drawable.guanggao);
                        }
                        Bitmap tabImg = SDTools.loadBitmap(this,
                                listNumber.get(i).tabImg);
                        if (tabImg != null) {
                            listhuodong.get(i).setImageBitmap(tabImg);
                        } else {
                            huodongManager.gethuodongTagData(
                                    new InithuodongTagCallBack(),
                                    listNumber.get(i).tabImg, map);
                        }

                    }
                } else if (listNumber.size() == 1) {
                    // A single entry is always read from index 0, and the tab row, slider and
                    // background are hidden because there is nothing to switch between.
                    huodongId = listNumber.get(0).huodongId;
                    isLottery = listNumber.get(0).isLottery;
                    mapContent = listNumber.get(0).mapContent;
                    zhuanpanImg = listNumber.get(0).zhuanpanImg;
                    anim_huodong.setVisibility(View.GONE);
                    background.setVisibility(View.GONE);
                    tagLinearLayout.setVisibility(View.GONE);
                }
                // Title, time and content come from the entry at index values. The initial load
                // passes 0.
                huodongTitle.setText(listNumber.get(values).huodongTitle);
                huodongTime.setText(listNumber.get(values).huodongTime);
                huodongContext.setText(listNumber.get(values).huodongContext);
                huodongTimeTitle.setVisibility(View.VISIBLE);
                // Lottery entries always get an enabled button. Other entries follow the manager's
                // reward flag: 0 shows it greyed and disabled, 2 hides it, and 1 enables it. Any
                // other flag leaves it visible in its earlier enabled state.
                if (this.isLottery == 1) {
                    immediateGet.setVisibility(View.VISIBLE);
                    immediateGet.setEnabled(true);
                    immediateGet.setBackgroundResource(R.drawable.nextorpre);
                } else {

                    immediateGet.setVisibility(View.VISIBLE);
                    if (huodongManager.getIscangetreward() == 0) {
                        immediateGet.setEnabled(false);
                        immediateGet
                                .setBackgroundResource(R.drawable.nextorpre_gray);
                    } else if (huodongManager.getIscangetreward() == 2) {
                        immediateGet.setVisibility(View.GONE);
                    } else if (huodongManager.getIscangetreward() == 1) {
                        immediateGet.setVisibility(View.VISIBLE);
                        immediateGet.setEnabled(true);
                        immediateGet
                                .setBackgroundResource(R.drawable.nextorpre);
                    }

                }
                // The string "img" picks the built-in huodong drawable. Any other value is used as
                // an image URL: it is loaded from local storage first, and on a miss it is fetched
                // with the spinner shown until InithuodongImageCallBack runs.
                if (listNumber.get(values).huodongImageURL.equals("img")) {
                    huodongImage.setImageResource(R.drawable.huodong);
                } else {
                    Bitmap huoDongImages = SDTools.loadBitmap(this,
                            listNumber.get(values).huodongImageURL);
                    if (huoDongImages != null) {
                        huodongImage.setImageBitmap(huoDongImages);
                    } else {

                        huodong_image_loading.setVisibility(View.VISIBLE);
                        this.huodongManager.gethuodongImageData(
                                new InithuodongImageCallBack(),
                                listNumber.get(values).huodongImageURL);
                    }

                }
            }
        }

    }

    /***
     * 设置活动图片
     */
    private void setHuoDongImage() {
        // Runs for every download outcome except abort, so the spinner is always hidden. The
        // default drawable is used when the manager holds no image.
        huodong_image_loading.setVisibility(View.GONE);
        if (huodongManager.gethuodongimage() == null) {
            huodongImage.setImageResource(R.drawable.huodong);
        } else {
            huodongImage.setImageBitmap(huodongManager.gethuodongimage());
        }

    }

    /**
     * 设置活动标签
     */
    private void setHuoDongTag() {
        // Copies whatever bitmaps map now holds onto the matching tabs, so a tab whose download
        // failed keeps its previous image. It reads listNumber, which setValues must have set
        // first.
        huodong_image_loading.setVisibility(View.GONE);
        for (int i = 0; i < listNumber.size(); i++) {
            if (map.get(listNumber.get(i).tabImg) != null) {
                listhuodong.get(i).setImageBitmap(
                        map.get(listNumber.get(i).tabImg));
            }

        }

    }

    /**
     * 为控件设置响应事件
     */
    private void setListener() {
        // All these clicks go to onClick, which tells the views apart by identity.
        back.setOnClickListener(this);
        // Only the back button gets the touch-state listener for its pressed look.
        back.setOnTouchListener(new ButtonTouchStateListener());

        immediateGet.setOnClickListener(this);

        huodong1.setOnClickListener(this);
        huodong2.setOnClickListener(this);
        huodong3.setOnClickListener(this);
        huodong4.setOnClickListener(this);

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
        // HALL_EXIT on the application object is true only while this screen is resumed. It is set
        // before super.onResume and cleared again in onPause.
        LanveriaApp.getApplication().HALL_EXIT = true;
        super.onResume();
        Log.v(this, "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared after super.onPause, as the counterpart of the set in onResume.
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
        // A second back press inside ClickFilter's multi-click window is dropped, so the hall is
        // not started twice.
        if (ClickFilter.TestMultiClick()) {
            Log.i(this, "multi click back");
            return;
        }
        back();
    }

    /**
     * Returns to the hall by starting HallActivity and finishing this screen. The back button, the
     * back key and an aborted initial load all use it.
     */
    public void back() {
        Intent inent = new Intent(this, HallActivity.class);
        startActivity(inent);
        finish();

    }

    /**
     * 处理返回物理按键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean keyvalue;
        // When SdkVersion.Above16() is false, the back key is handled here. Only ACTION_DOWN calls
        // onBackPressed, but both down and up return true, so the framework does not act on the up
        // event as well. Other keys, and the other SDK branch, use the default dispatch.
        if (!SdkVersion.Above16()) {
            if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    onBackPressed();
                }
                keyvalue = true;
                return keyvalue;

            } else {
                return super.dispatchKeyEvent(event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }

    }

    /***
     * 动画
     */
    private void romveAnimation(float divideScreenWith) {
        // Slides the highlight from mobileCoordinates to the given offset over 400 ms, and
        // fillAfter keeps it at the end position. For example, on a 1080 screen, going from tab 2
        // to tab 4 moves it from 270 to 810.
        this.anim = new TranslateAnimation(mobileCoordinates, divideScreenWith,
                0f, 0f);
        anim.setDuration(400);
        anim.setFillAfter(true);
        anim_huodong.startAnimation(anim);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(this.back)) {
            back();
        } else if (v.equals(this.immediateGet)) {

            // Lottery entries first fetch the reward state and then open the wheel popup. Other
            // entries request the reward itself, and huodongRewardCallBack handles the result.
            if (this.isLottery == 1) {
                setZhuanpanButton(this.huodongId, this.isLottery);
            } else {

                this.huodongManager.gethuodongReWardData(
                        new huodongRewardCallBack(), this.huodongId,
                        this.isLottery);
            }

        } else if (v.equals(this.huodong1)) {
            // Each tab passes its index, its entry's id and lottery flag, and its slider offset,
            // which is 0, 1, 2 or 3 times divideScreenWith.
            setHuodongButton(0, listNumber.get(0).huodongId, 0f,
                    listNumber.get(0).isLottery);
        } else if (v.equals(this.huodong2)) {
            setHuodongButton(1, listNumber.get(1).huodongId,
                    this.divideScreenWith, listNumber.get(1).isLottery);
        } else if (v.equals(this.huodong3)) {
            setHuodongButton(2, listNumber.get(2).huodongId,
                    2.0f * this.divideScreenWith, listNumber.get(2).isLottery);
        } else if (v.equals(this.huodong4)) {
            setHuodongButton(3, listNumber.get(3).huodongId,
                    3.0f * this.divideScreenWith, listNumber.get(3).isLottery);
        }

    }

    /**
     * 切换活动标签并加载其奖励状态
     */
    private void setHuodongButton(final int values, final String huodongid, final float divideScreenWith, final int isLottery) {
        // onThreadRun performs the fetch, and onAfterUIRun then updates the views. The
        // huodong_content_wait string is the message passed to ThreadTask, and the back-press hook
        // does nothing.
        ThreadTask.start(this,
                this.getString(R.string.huodong_content_wait), false,
                new OnThreadTask() {
                    PHPResult huodongRewardGet = new PHPResult();
                    PHPPost huodongrewardpost = new PHPPost();
                    // The saved huodong_version is read when the task object is built, at click
                    // time. An empty value means the aVersion parameter is left out.
                    String version = GameSettingsSave.getInstance()
                            .getStringValue("huodong_version", "");

                    @Override
                    public void onUIBackPressed() {
                    }

                    @Override
                    public void onThreadRun() {
                        // The id "mianfei" loads the ad list instead of querying a reward state.
                        if (huodongid.equals("mianfei")) {
                            dataList = PromoCmdSender.getAdList();
                        } else {
                            // Asks Act.getAward with isGetAward 0 for the chosen id, then lets the
                            // manager parse the reply, so getIscangetreward reflects this entry
                            // afterwards.
                            String methodgetreward = "Act.getAward";
                            TreeMap<String, Object> paramreward = new TreeMap<String, Object>();
                            paramreward.put("actID", huodongid);
                            paramreward.put("isGetAward", 0);
                            if (!version.equals("")) {
                                paramreward.put("aVersion", version);
                            }
                            // initPost(0) prepares the post before PostURL fills huodongRewardGet;
                            // 10000 is passed as its last argument.
                            huodongrewardpost.initPost(0);
                            huodongrewardpost.PostURL(huodongRewardGet,
                                    methodgetreward, paramreward, 10000);

                            huodongManager
                                    .explainhuodongRewardData(huodongRewardGet);
                        }

                    }

                    @Override
                    public void onAfterUIRun() {
                        // A new adapter over the freshly loaded dataList is attached each time
                        // this tab is chosen.
                        if (huodongid.equals("mianfei")) {
                            listView.setAdapter(new MyListViewAdapter(
                                    ManyGameHuoDongActivity.this));
                            jiaochatuiguang
                                    .setVisibility(View.VISIBLE);
                        } else {
                            jiaochatuiguang.setVisibility(View.GONE);
                            // Applies the same button rules as setValues, using the flag just
                            // parsed for the tapped entry.
                            if (isLottery == 1) {
                                immediateGet.setVisibility(View.VISIBLE);
                                immediateGet.setEnabled(true);
                                immediateGet
                                        .setBackgroundResource(R.drawable.nextorpre);
                            } else {

                                immediateGet.setVisibility(View.VISIBLE);
                                if (huodongManager.getIscangetreward() == 0) {
                                    immediateGet.setEnabled(false);
                                    immediateGet
                                            .setBackgroundResource(R.drawable.nextorpre_gray);
                                } else if (huodongManager.getIscangetreward() == 2) {
                                    immediateGet.setVisibility(View.GONE);
                                } else if (huodongManager.getIscangetreward() == 1) {
                                    immediateGet.setVisibility(View.VISIBLE);
                                    immediateGet.setEnabled(true);
                                    immediateGet
                                            .setBackgroundResource(R.drawable.nextorpre);
                                }

                            }
                        }

                        // setValues runs after the button state above is set, and it sets the
                        // panel and button again from listNumber and the manager. setValues starts
                        // by hiding jiaochatuiguang, so the promotion panel is shown again after it.
                        setValues(values);
                        if (huodongid.equals("mianfei")) {
                            jiaochatuiguang.setVisibility(View.VISIBLE);
                        }
                        // The slide starts from the previous tab's offset held in
                        // mobileCoordinates.
                        romveAnimation(divideScreenWith);

                        // Each tab is set at a different x offset, so the animation's start point
                        // comes from this field. The offset passed in is stored as it is.
                        mobileCoordinates = divideScreenWith;
                    }
                });

    }

    /**
     * 转盘
     */
    private void setZhuanpanButton(final String huodongid, final int isLottery) {
        // Refreshes the reward state for the given id with the same Act.getAward request as a tab
        // switch, then opens the wheel popup once the reply is parsed.
        ThreadTask.start(this,
                this.getString(R.string.huodong_content_wait), false,
                new OnThreadTask() {
                    PHPResult huodongRewardGet = new PHPResult();
                    PHPPost huodongrewardpost = new PHPPost();
                    String version = GameSettingsSave.getInstance()
                            .getStringValue("huodong_version", "");

                    @Override
                    public void onUIBackPressed() {
                    }

                    @Override
                    public void onThreadRun() {
                        Log.d(this, "setHuodongButton huodongid:" + huodongid);
                        String methodgetreward = "Act.getAward";
                        TreeMap<String, Object> paramreward = new TreeMap<String, Object>();
                        paramreward.put("actID", huodongid);
                        paramreward.put("isGetAward", 0);
                        if (!version.equals("")) {
                            paramreward.put("aVersion", version);
                        }
                        huodongrewardpost.initPost(0);
                        huodongrewardpost.PostURL(huodongRewardGet,
                                methodgetreward, paramreward, 10000);
                        huodongManager
                                .explainhuodongRewardData(huodongRewardGet);

                    }

                    @Override
                    public void onAfterUIRun() {
                        // For lottery entries the button stays enabled whatever flag comes back.
                        immediateGet.setVisibility(View.VISIBLE);
                        immediateGet.setEnabled(true);
                        immediateGet.setBackgroundResource(R.drawable.nextorpre);
                        Log.d(this,
                                "setZhuanpanButton huodongManager.getIscangetreward():"
                                        + huodongManager.getIscangetreward());
                        // Flag 1 sets UserInfo's ischoujiang_anniu to true, 0 and 2 set it to
                        // false, and any other value leaves it as it was.
                        if (huodongManager.getIscangetreward() == 0) {
                            UserInfo.getInstance().ischoujiang_anniu = false;
                        } else if (huodongManager.getIscangetreward() == 1) {
                            UserInfo.getInstance().ischoujiang_anniu = true;
                        } else if (huodongManager.getIscangetreward() == 2) {
                            UserInfo.getInstance().ischoujiang_anniu = false;
                        }
                        // The popup gets mapContent, zhuanpanImg and huodongId from the fields
                        // last set by setValues, not from the huodongid argument, together with
                        // the manager's getDec() text.
                        openPopupWindow(
                                POPUPZHUANPAN,
                                new ChoujiangPopupWindow(
                                        ManyGameHuoDongActivity.this,
                                        mapContent, zhuanpanImg, huodongId,
                                        isLottery, huodongManager.getDec()));
                    }
                });

    }

    /**
     * Adapter for the ad panel. It builds one row per dataList entry with a name, a description,
     * an icon and an action button whose label and click behavior follow the ad's flag.
     */
    private class MyListViewAdapter extends BaseAdapter {
        private LayoutInflater mLayoutInflater;

        public MyListViewAdapter(Context context) {
            mLayoutInflater = LayoutInflater.from(context);
        }

        public int getCount() {
            // Reads dataList at call time, so the row count follows the latest assigned list.
            return dataList.size();
        }

        public Object getItem(int position) {
            // getView reads dataList by position directly, so no item object or real id is
            // returned.
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(final int position, View convertView,
                ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated once and then reused. The holder stored in the view tag keeps the
            // four child views, so recycled rows skip the lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.activetuiguang, null);
                holder.appNameView = (TextView) convertView.findViewById(R.id.name);
                holder.describeView = (TextView) convertView.findViewById(R.id.describe);
                holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
                holder.beginGameButton = (Button) convertView.findViewById(R.id.begin_game);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            holder.appNameView.setText(dataList.get(position).appname);
            holder.describeView.setText(dataList.get(position).actdec);
            final ImageView iconview = holder.iconView;
            // Icons with a null URL leave the row's current image. Otherwise the local copy is
            // tried first, and then a download into map whose success sets the captured icon view;
            // every failure callback does nothing.
            if (dataList.get(position).icon != null) {
                Bitmap img = SDTools.loadBitmap(ManyGameHuoDongActivity.this,
                        dataList.get(position).icon);
                if (img != null) {
                    holder.iconView.setImageBitmap(img);

                } else {

                    huodongManager.gethuodongTagData(new ICallBackListener() {

                        @Override
                        public void onUserDefineError(int code, String errorMsg) {
                        }

                        @Override
                        public void onSucceed() {
                            iconview.setImageBitmap(map.get(dataList.get(position).icon));
                        }

                        @Override
                        public void onNetWorkError(String errorMsg) {
                        }

                        @Override
                        public void onJsonError(String errorMsg) {
                        }

                        @Override
                        public void onFailed() {
                        }

                        @Override
                        public void onAbort(String message) {
                        }

                    }, dataList.get(position).icon, map);
                }

            }
            // Captured for the click handler; the flag is read once, when the row is bound.
            final String run_url = dataList.get(position).run_url;
            final int flag = dataList.get(position).flag;
            final Button begin_game = holder.beginGameButton;
            // The background is reset on every bind, because a reused row may still carry the
            // claimed look.
            begin_game.setBackgroundResource(R.drawable.okbutton_normal);
            if (flag == 0) {// flag为0，说明没有下载该应用或者没有玩
                begin_game.setText("运行游戏");
            } else if (flag == 1) {// 为1，说明没有领取奖励
                begin_game.setText("领取奖励");
            } else {// 已经领取了
                begin_game.setText("已领取");
                begin_game.setBackgroundResource(R.drawable.joinunclickable);
            }

            begin_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The download URL is built from the ad's actid, appid and toappid on each
                    // click.
                    final String url = PromoCmdSender.getDownloadUrl(
                            dataList.get(position).actid,
                            dataList.get(position).appid,
                            dataList.get(position).toappid);
                    System.out.println(url);

                    if (flag == 0) {
                        // If run_url is not installed, a prompt offers the download. Choice 0
                        // opens a non-empty URL with ACTION_VIEW, and a failed launch is ignored.
                        if (!PromoCmdSender.isAppInstalled(run_url)) {
                            openPopupWindow(
                                    333,
                                    new ExitPopupWindow(
                                            ManyGameHuoDongActivity.this,
                                            "你需要先下载此应用，请选择",
                                            new PopupWindowBase.ButtonListener() {

                                                @Override
                                                public void onClick(int popId,
                                                        int cmdId) {
                                                    if (cmdId == 0) {
                                                        if (url != null
                                                                && !url.equals("")) {
                                                            Intent intent = new Intent(
                                                                    Intent.ACTION_VIEW,
                                                                    Uri.parse(url));

                                                            try {

                                                                startActivity(intent);

                                                            } catch (Exception e) {
                                                            }
                                                        }

                                                    }

                                                }
                                            }));

                        }
                        // The launch is still tried after the prompt. getLaunchIntentForPackage
                        // returns null for a package that is not installed, and then nothing is
                        // started.
                        Intent intent = getPackageManager()
                                .getLaunchIntentForPackage(run_url);

                        if (intent != null) {

                            // actid is passed as a string built by concatenation, while appid and
                            // toappid are passed as they are.
                            intent.putExtra("actid", ""
                                    + dataList.get(position).actid);
                            intent.putExtra("appid",
                                    dataList.get(position).appid);
                            intent.putExtra("toappid",
                                    dataList.get(position).toappid);
                            try {

                                startActivity(intent);
                            } catch (Exception e) {
                                Log.e(this, e);
                            }
                        }

                    } else if (flag == 1) {// 领取奖励
                        // The claim runs in a ThreadTask. getReward gets the ad's three ids and
                        // the user id as a string, and returns the coin amount.
                        ThreadTask.start(ManyGameHuoDongActivity.this,
                                "正在领奖", false, new OnThreadTask() {
                                    long money = 0;

                                    @Override
                                    public void onUIBackPressed() {
                                    }

                                    @Override
                                    public void onThreadRun() {

                                        money = PromoCmdSender.getReward(
                                                dataList.get(position).actid,
                                                dataList.get(position).appid,
                                                dataList.get(position).toappid,
                                                "" + UserInfo.getInstance().getMid());

                                    }

                                    @Override
                                    public void onAfterUIRun() {
                                        // Only a positive amount counts as success, and then the
                                        // row is shown as claimed and disabled. Zero or a negative
                                        // amount shows nothing and leaves the button active.
                                        if (money > 0) {
                                            LanveriaApp.getApplication()
                                                    .showMoneyToast(
                                                            "获得金币"
                                                                    + money);
                                            begin_game.setText("已领取");
                                            begin_game
                                                    .setBackgroundResource(R.drawable.joinunclickable);
                                            begin_game.setEnabled(false);

                                        }
                                    }

                                });
                    }

                }
            });

            return convertView;
        }

        /**
         * Caches a row's child views so getView avoids repeated findViewById calls.
         */
        public final class ViewHolder {
            TextView appNameView;
            TextView describeView;
            ImageView iconView;
            Button beginGameButton;
        }

    }

    /**
     * Handles the initial list load. Success, server-defined, JSON and generic failures all render
     * entry 0, and setValues shows the empty notice when the manager reports no event. A network
     * error only logs, and an abort returns to the hall.
     */
    private class InithuodongDataCallBack implements ICallBackListener {

        @Override
        public void onSucceed() {
            setValues(0);
        }

        @Override
        public void onUserDefineError(int ErrorCode, String errorMsg) {
            setValues(0);
        }

        @Override
        public void onNetWorkError(String message) {

            Log.d(this, "onNetWorkError:" + getString(R.string.network_err));

        }

        @Override
        public void onJsonError(String message) {
            setValues(0);
        }

        @Override
        public void onFailed() {
            setValues(0);
        }

        @Override
        public void onAbort(String message) {
            back();
        }
    }

    /**
     * Every result except abort refreshes the tabs from map, so tabs that did load are shown even
     * when another download failed.
     */
    private class InithuodongTagCallBack implements ICallBackListener {

        @Override
        public void onSucceed() {
            setHuoDongTag();
        }

        @Override
        public void onUserDefineError(int ErrorCode, String errorMsg) {
            setHuoDongTag();
        }

        @Override
        public void onNetWorkError(String message) {
            setHuoDongTag();

        }

        @Override
        public void onJsonError(String message) {
            setHuoDongTag();
        }

        @Override
        public void onFailed() {
            setHuoDongTag();
        }

        @Override
        public void onAbort(String message) {
        }
    }

    /**
     * Applies the outcome of a direct reward request made from the claim button.
     */
    private class huodongRewardCallBack implements ICallBackListener {

        @Override
        public void onSucceed() {
            // The manager's tips text is shown first, whatever the reward amount turns out to be.
            openPopupWindow(POPUPALERT, new AlertPopupWindow(
                    ManyGameHuoDongActivity.this, huodongManager.getTipscontent(), null));
            long currentmoney = UserInfo.getInstance().getMmoney();
            long rewardmoney = huodongManager.getRewardMoney();
            // The reward is added only when both values are non-negative. For example, 500 current
            // and 200 reward gives 700, while a negative value on either side leaves the money
            // unchanged.
            if (currentmoney >= 0 && rewardmoney >= 0) {
                UserInfo.getInstance().setMmoney(currentmoney + rewardmoney);
            }

            Log.d(this,
                    "huodongManager.getIscangetreward():"
                            + huodongManager.getIscangetreward());
            // The button is redrawn from the flag in the reply, with the same 0, 1 and 2 rules
            // used by setValues.
            immediateGet.setVisibility(View.VISIBLE);
            if (huodongManager.getIscangetreward() == 0) {
                immediateGet.setEnabled(false);
                immediateGet.setBackgroundResource(R.drawable.nextorpre_gray);
            } else if (huodongManager.getIscangetreward() == 2) {
                immediateGet.setVisibility(View.GONE);
            } else if (huodongManager.getIscangetreward() == 1) {
                immediateGet.setVisibility(View.VISIBLE);
                immediateGet.setEnabled(true);
                immediateGet.setBackgroundResource(R.drawable.nextorpre);
            }
        }

        @Override
        public void onNetWorkError(String message) {
            // Network, JSON, generic and server-defined errors all show the same
            // huodong_getrewardfail popup, and the button is left as it was.
            openPopupWindow(POPUPALERT, new AlertPopupWindow(
                    ManyGameHuoDongActivity.this,
                    getString(R.string.huodong_getrewardfail), null));
        }

        @Override
        public void onJsonError(String message) {
            openPopupWindow(POPUPALERT, new AlertPopupWindow(
                    ManyGameHuoDongActivity.this,
                    getString(R.string.huodong_getrewardfail), null));
        }

        @Override
        public void onFailed() {
            openPopupWindow(POPUPALERT, new AlertPopupWindow(
                    ManyGameHuoDongActivity.this,
                    getString(R.string.huodong_getrewardfail), null));
        }

        /**
         * An abort shows nothing and changes no state.
         */
        @Override
        public void onAbort(String message) {
        }

        @Override
        public void onUserDefineError(int ErrorCode, String errorMsg) {
            openPopupWindow(POPUPALERT, new AlertPopupWindow(
                    ManyGameHuoDongActivity.this,
                    getString(R.string.huodong_getrewardfail), null));

        }

    }

    /**
     * Every result except abort calls setHuoDongImage, which hides the spinner and falls back to
     * the default drawable when no image was stored.
     */
    private class InithuodongImageCallBack implements ICallBackListener {

        @Override
        public void onSucceed() {
            setHuoDongImage();
        }

        @Override
        public void onUserDefineError(int ErrorCode, String errorMsg) {
            setHuoDongImage();
        }

        @Override
        public void onNetWorkError(String message) {
            setHuoDongImage();
        }

        @Override
        public void onJsonError(String message) {
            setHuoDongImage();
        }

        @Override
        public void onFailed() {
            setHuoDongImage();
        }

        @Override
        public void onAbort(String message) {
        }
    }

}
