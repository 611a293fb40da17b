/*
 * Draws a prize-wheel bitmap rotated about its center and spins it until it lands on the prize
 * segment the server chose. run, executed on a thread the caller starts, advances startingX in
 * degrees under zhuan_sync while ifRotate is set and calls postInvalidate. onDraw copies that
 * angle into gift and draws the wheel at it. Once UserInfo holds choujiang_id, onDraw compares
 * gift with the angle table built by getReward and stops on the matching segment, showing its
 * reward text. setContext must run before spinning starts, because onDraw then reads popupview,
 * mapContent and choujiang_anniu.
 */
package com.lanveria.entity.huodong;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.Log;
import com.lanveria.common.SDTools;
import com.lanveria.common.utils.ConfigUtil;
import com.lanveria.message.UserInfo;

import java.util.HashMap;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class ZhuanPanView extends View implements Runnable {

    /**
     * Scaled to a getX(378) square, so its center is getX(189) on both axes, the pivot onDraw
     * rotates about.
     */
    private Bitmap zhuanpanImage;
    /**
     * Angle in degrees used for the last draw; it stays fixed after the wheel lands, because
     * onDraw stops reading startingX while isdraw is false.
     */
    private int gift;
    private Matrix panRotate = new Matrix();
    /**
     * Set by startRotate and stopRotate and read by the spin thread, hence volatile.
     */
    private volatile boolean ifRotate = false;
    private ManyGameHuoDongActivity context;
    private Paint paint = CVPool.getPaint();
    private PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Current spin angle, from 0 up to below 360 in steps of 9 or 18; run writes it and onDraw
     * reads it, both while holding zhuan_sync.
     */
    private int startingX = 0;
    /**
     * Used only as the lock shared by run and onDraw.
     */
    private byte zhuan_sync[] = new byte[1];
    private ProgressBar zhuanpan_loading;
    private ImageView choujiang_anniu;
    private ManyHuoDongManager huodongManager;
    private Map<String, String> mapContent = new HashMap<String, String>();
    /**
     * Filled lazily by getReward on the first draw after choujiang_id is set; row i holds the
     * angle, the reward text and the segment id.
     */
    private String randomReward[][];
    private ImageView popupview;
    /**
     * Public, so other code can also end run's loop by clearing it.
     */
    public volatile boolean flag = true; // 判断线程是否继续执行
    /**
     * Becomes false once the wheel lands, so later draws repeat the final angle and skip the
     * background cycling and the prize check; startRotate sets it back to true.
     */
    private boolean isdraw = true;
    /**
     * Counts frames drawn at a nonzero angle, cycling from 1 to 10.
     */
    private int bgNumber = 0;

    public ZhuanPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 初始化转盘控件
     */
    public void setContext(ManyGameHuoDongActivity context, Map<String, String> map, String zhuanpanImg,
                           ProgressBar zhuan_loading, ImageView choujiang_anniu, ImageView popupview) {
        this.context = context;
        this.mapContent = map;
        this.zhuanpan_loading = zhuan_loading;
        this.choujiang_anniu = choujiang_anniu;
        this.popupview = popupview;
        huodongManager = new ManyHuoDongManager(this.context);
        // When the bitmap cannot be loaded locally, the progress bar is shown, the draw button is
        // disabled and the image is fetched; InitzhuanpanImageCallBack then finishes the setup.
        zhuanpanImage = SDTools.loadBitmap(this.context, zhuanpanImg);
        if (zhuanpanImage != null) {
            zhuanpanImage = Bitmap.createScaledBitmap(zhuanpanImage, ConfigUtil.getX(378), ConfigUtil.getX(378), true);
            zhuanpanImage = Bitmap.createScaledBitmap(zhuanpanImage, ConfigUtil.getX(378), ConfigUtil.getX(378), true);
        } else {
            zhuanpan_loading.setVisibility(View.VISIBLE);
            choujiang_anniu.setEnabled(false);
            huodongManager.getzhuanpanImageData(new InitzhuanpanImageCallBack(), zhuanpanImg);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Landed state: redraw at the angle where the wheel stopped.
        if (isdraw == false) {
            panRotate.reset();
            panRotate.setRotate(gift, ConfigUtil.getX(189.0F), ConfigUtil.getX(189.0F));
            paint.setAntiAlias(true);
            canvas.setDrawFilter(pfd);
            if (zhuanpanImage != null) {
                canvas.drawBitmap(zhuanpanImage, panRotate, paint);
            }
        } else {
            // Reads startingX under the same lock run holds while advancing and wrapping it.
            synchronized (zhuan_sync) {
                gift = startingX;
            }
            panRotate.reset();
            panRotate.setRotate(gift, ConfigUtil.getX(189.0F), ConfigUtil.getX(189.0F));
            paint.setAntiAlias(true);
            canvas.setDrawFilter(pfd);
            if (zhuanpanImage != null) {
                canvas.drawBitmap(zhuanpanImage, panRotate, paint);
            }
            // The 5th frame off zero switches the background to choujiang_bg1, and the 10th
            // switches it to choujiang_bg2 and resets the count, so the two alternate while the
            // wheel spins.
            if (gift != 0) {
                bgNumber++;
                Log.d(this, "bgNumber:" + bgNumber);
                if (bgNumber == 5) {
                    popupview.setBackgroundResource(R.drawable.choujiang_bg1); // 底纹背景变为另一种颜色
                } else if (bgNumber == 10) {
                    popupview.setBackgroundResource(R.drawable.choujiang_bg2); // 底纹背景变成另外一种颜色
                    bgNumber = 0;
                }
            }
            // The wheel keeps spinning until gift equals the angle of the prize segment. Example:
            // id "3" maps to row 2, angle 72, so with 9-degree steps it stops when startingX
            // reaches 72.
            if (UserInfo.getInstance().choujiang_id != null) {
                if (randomReward == null) {
                    getReward();
                }
                for (int i = 0; i < randomReward.length; i++) {
                    Log.d(this, "UserInfo.getInstance().choujiang_id:" + UserInfo.getInstance().choujiang_id);
                    Log.d(this, "randomReward[i][2]:" + randomReward[i][2]);
                    if (randomReward[i][2].equals(UserInfo.getInstance().choujiang_id)
                            && gift == Integer.parseInt(randomReward[i][0])) {
                        popupview.setBackgroundResource(R.drawable.choujiang_bg3); // 转盘转动停止时底纹背景变为另一种颜色
                        stopRotate();
                        UserInfo.getInstance().isGetmoney = true;
                        isdraw = false;
                        // The button is tinted only when the user may not draw again.
                        if (UserInfo.getInstance().ischoujiang_anniu == false)
                            choujiang_anniu.setColorFilter(CVPool.getColorMatrixColorFilter()); // 转盘抽奖按钮变成另外一种颜色
                        // Shows the reward text taken from mapContent for the segment the wheel
                        // landed on.
                        LanveriaApp.getApplication().showToastTop(randomReward[i][1]);
                    }
                }
            }
        }
    }

    @Override
    public void run() {
        try {
            // Each tick adds 9 degrees when a prize id is set, or 18 otherwise, wraps 360 to 0,
            // requests a redraw and sleeps 30 ms. Steps of 9 or 18 starting from 0 keep the angle
            // a multiple of 9, so every segment angle, a multiple of 36, is reached while stepping
            // by 9.
            while (flag) {
                if (ifRotate) {
                    synchronized (zhuan_sync) {
                        if (UserInfo.getInstance().choujiang_id != null) {
                            startingX += 9;
                        } else {
                            startingX += 18;
                        }
                        if (startingX >= 360) {
                            startingX = 0;
                        }
                    }
                    postInvalidate();

                    if (UserInfo.getInstance().choujiang_id != null) {
                        Thread.sleep(30);
                    } else {
                        Thread.sleep(30);
                    }
                }
            }
        } catch (InterruptedException e) {
            // An interrupt ends the loop and the thread.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // flag stays false afterwards, so run exits after its current tick.
        flag = false;
        super.onDetachedFromWindow();
    }

    /**
     * startingX is not reset, so a new spin continues from the last angle, with the prize check
     * and background cycling turned on again.
     */
    public void startRotate() {
        isdraw = true;
        ifRotate = true;
    }

    /**
     * Only pauses the angle updates; onDraw clears isdraw on its own when the wheel lands.
     */
    public void stopRotate() {
        ifRotate = false;
    }

    /**
     * Hides the progress bar, restores the button from UserInfo and scales the bitmap held by
     * huodongManager to the wheel size.
     */
    private void setZhuanpanImage() {
        zhuanpan_loading.setVisibility(View.GONE);
        choujiang_anniu.setEnabled(UserInfo.getInstance().ischoujiang_anniu);
        Log.d(this, "huodongManager.getZhuanpan():" + huodongManager.getZhuanpan());
        zhuanpanImage = Bitmap.createScaledBitmap(huodongManager.getZhuanpan(), ConfigUtil.getX(378),
                ConfigUtil.getX(378), true);
        zhuanpanImage = Bitmap.createScaledBitmap(huodongManager.getZhuanpan(), ConfigUtil.getX(378),
                ConfigUtil.getX(378), true);
    }

    private class InitzhuanpanImageCallBack implements ICallBackListener {

        @Override
        public void onSucceed() {
            setZhuanpanImage();
        }

        @Override
        public void onFailed() {
            setZhuanpanImage();
        }

        @Override
        public void onNetWorkError(String msg) {
            setZhuanpanImage();
        }

        @Override
        public void onUserDefineError(int ext, String msg) {
            setZhuanpanImage();
        }

        @Override
        public void onJsonError(String pbMsg) {
            setZhuanpanImage();
        }

        /**
         * Abort is the only outcome that skips setZhuanpanImage, leaving the progress bar visible
         * and the button disabled.
         */
        @Override
        public void onAbort(String pbMsg) {

        }

    }

    /**
     * 获取转盘的每个区域及相对应领取的奖励
     * 
     */
    private void getReward() {
        // Maps prize ids "1" to "10" to angles 36 degrees apart: row i-1 holds the angle 36*(i-1)
        // as a string, the text under key i in mapContent, and the id. Example: id "5" sits at 144
        // degrees. Only the first three columns of each row are used.
        randomReward = new String[10][10];
        // Ids run from 1 to mapContent.size(), so map keys are expected to be consecutive numbers
        // starting at "1".
        for (int i = 1; i <= mapContent.size(); i++) {
            String id = i + "";
            Log.d(this, "ZhuanPanView:" + mapContent.get(id));
            if (id.equals("1")) {
                randomReward[0][0] = "0";
                randomReward[0][1] = mapContent.get("1");
                randomReward[0][2] = id;
            } else if (id.equals("2")) {
                randomReward[1][0] = "36";
                randomReward[1][1] = mapContent.get("2");
                randomReward[1][2] = id;
            } else if (id.equals("3")) {
                randomReward[2][0] = "72";
                randomReward[2][1] = mapContent.get("3");
                randomReward[2][2] = id;
            } else if (id.equals("4")) {
                randomReward[3][0] = "108";
                randomReward[3][1] = mapContent.get("4");
                randomReward[3][2] = id;
            } else if (id.equals("5")) {
                randomReward[4][0] = "144";
                randomReward[4][1] = mapContent.get("5");
                randomReward[4][2] = id;
            } else if (id.equals("6")) {
                randomReward[5][0] = "180";
                randomReward[5][1] = mapContent.get("6");
                randomReward[5][2] = id;
            } else if (id.equals("7")) {
                randomReward[6][0] = "216";
                randomReward[6][1] = mapContent.get("7");
                randomReward[6][2] = id;
            } else if (id.equals("8")) {
                randomReward[7][0] = "252";
                randomReward[7][1] = mapContent.get("8");
                randomReward[7][2] = id;
            } else if (id.equals("9")) {
                randomReward[8][0] = "288";
                randomReward[8][1] = mapContent.get("9");
                randomReward[8][2] = id;
            } else if (id.equals("10")) {
                randomReward[9][0] = "324";
                randomReward[9][1] = mapContent.get("10");
                randomReward[9][2] = id;
            }
        }
    }

}
