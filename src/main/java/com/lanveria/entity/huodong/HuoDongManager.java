/*
 * Loads event data from the server through ThreadTask and stores the parsed values in its own
 * fields, which the activity reads through getters once a callback arrives. inithuodongData posts
 * "Act.getNowAct" and parses it, and only if an event came back does it post "Act.getAward" with
 * that event id to read the claim-button state. gethuodongReWardData posts the same method with
 * isGetAward set to claim, and gethuodongImageData downloads and stores the event image. Both
 * depend on huodongId and huodongImageURL, which only a prior inithuodongData sets. The explain
 * methods each read the "ret" object of a result and set its code to -2 when it is missing.
 */
package com.lanveria.entity.huodong;

import android.app.Activity;
import android.graphics.Bitmap;

import com.lanveria.ICallBackListener;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.SDTools;
import com.lanveria.common.ThreadTask;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONObject;

public class HuoDongManager {
    /**
     * Used to read string resources, to start ThreadTask and to save the downloaded image.
     */
    private Activity context;
    private String huodongTitle;
    private String huodongTime;// 活动时间
    private String huodongContext;// 活动内容
    private String tipsContent;
    private int colorValue;
    private long rewardMoney;
    private String huodongImageURL;
    private String huodongId;
    /**
     * Set true by explainhuodongContent once a "ret" object is parsed; nothing here sets it back
     * to false.
     */
    private boolean isExisthuodong = false;
    /**
     * Holds the isShowSubmit value from the status query, 0 when the key is absent; the activity
     * maps 0 and 2 to button states.
     */
    private int isCanGetReward;
    private Bitmap huodongImage = null;

    public HuoDongManager(Activity context) {

        this.context = context;
    }

    public void inithuodongData(
            final ICallBackListener inithuodongDataCallBack) {
        final String infoTips = context
                .getString(R.string.huodong_content_wait);
        // onThreadRun does the posting and parsing, and onAfterUIRun reports to the callback.
        // onUIBackPressed aborts both posts and reports onAbort, which the activity turns into a
        // return to the hall.
        ThreadTask.start(context, infoTips, true, new OnThreadTask() {
            private PHPResult huodongData = new PHPResult();
            private PHPResult huodongRewardGet = new PHPResult();
            private PHPPost huodongDataPost = new PHPPost();
            private PHPPost huodongrewardpost = new PHPPost();

            @Override
            public void onThreadRun() {

                String method = "Act.getNowAct";
                TreeMap<String, Object> param = new TreeMap<String, Object>();
                huodongDataPost.initPost(0);
                huodongDataPost
                        .PostURL(huodongData, method, param, 10000);
                explainhuodongContent(huodongData);
                // The claim-status query needs the event id, so it is sent only when the event
                // response held "ret". Otherwise huodongRewardGet is never posted.
                JSONObject ret = JSONUtil.getJSONObject(huodongData.obj, "ret");
                if (ret != null) {
                    huodongId = JSONUtil.getString(ret, "actID", "");
                    String methodgetreward = "Act.getAward";
                    TreeMap<String, Object> paramreward = new TreeMap<String, Object>();
                    paramreward.put("actID", huodongId);
                    huodongrewardpost.initPost(0);
                    huodongrewardpost.PostURL(huodongRewardGet, methodgetreward,
                            paramreward, 10000);
                    explainhuodongRewardData(huodongRewardGet);
                } else {
                    // This repeats the code that explainhuodongContent has already set for a
                    // missing "ret".
                    huodongData.code = -2;
                }

            }

            @Override
            public void onAfterUIRun() {
                // Only the status query's result reaches the callback. The activity's load
                // callback renders on every non-abort outcome and checks isExisthuodong itself, so
                // the no-event screen still appears when the event query found nothing.
                huodongRewardGet.afterExplain(inithuodongDataCallBack);
            }

            @Override
            public void onUIBackPressed() {
                if (huodongDataPost != null) {
                    huodongDataPost.abort();
                }
                if (huodongrewardpost != null) {
                    huodongrewardpost.abort();
                }
                inithuodongDataCallBack.onAbort("");
            }

        });
    }

    public void gethuodongImageData(
            final ICallBackListener huodongImageCallBack) {

        ThreadTask.start(context, "", false, new OnThreadTask() {

            @Override
            public void onThreadRun() {
                // The image is saved under its own URL, which is the key the activity's
                // SDTools.loadBitmap lookup uses on its next visit.
                huodongImage = PHPPost.loadPic(huodongImageURL);
                SDTools.saveBitmap(context, huodongImageURL, huodongImage);
            }

            @Override
            public void onAfterUIRun() {
                // Always reports success, even when no bitmap was produced; the activity then
                // shows whatever huodongImage holds.
                huodongImageCallBack.onSucceed();
            }

            @Override
            public void onUIBackPressed() {

            }
        });
    }

    public void gethuodongReWardData(
            final ICallBackListener initrewardDataCallBack) {

        ThreadTask.start(context, null, false, new OnThreadTask() {
            private PHPResult huodongReward = new PHPResult();
            private PHPPost huodongRewardPost = new PHPPost();

            @Override
            public void onThreadRun() {
                String method = "Act.getAward";
                TreeMap<String, Object> param = new TreeMap<String, Object>();
                param.put("actID", huodongId);
                // isGetAward 1 marks this as a claim. The status query in inithuodongData posts
                // the same method and actID without it.
                param.put("isGetAward", 1);
                huodongRewardPost.initPost(0);
                huodongRewardPost.PostURL(huodongReward, method, param,
                        10000);
                // Fills tipsContent and rewardMoney, which the activity reads in its success
                // callback.
                explainhuodongGetRewardData(huodongReward);
            }

            @Override
            public void onAfterUIRun() {
                huodongReward.afterExplain(initrewardDataCallBack);
            }

            @Override
            public void onUIBackPressed() {
            }
        });
    }

    public void explainhuodongContent(PHPResult phpResult) {
        JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
        if (ret == null) {
            phpResult.code = -2;
        } else {
            isExisthuodong = true;
            long starttime = JSONUtil.getLong(ret, "startTime", 0);
            long endtime = JSONUtil.getLong(ret, "endTime", 0);
            StringBuffer buffer = new StringBuffer();
            DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            // The server sends times in seconds and Date wants milliseconds, hence the
            // multiplication by 1000. For example, a startTime of 86400 becomes 86400000 ms, one
            // day after the epoch, formatted in the default time zone. A missing field defaults to
            // 0 and formats as the epoch date.
            huodongTime = buffer.append(format.format(new Date(starttime * 1000)))
                    .append("-")
                    .append(format.format(new Date(endtime * 1000))).toString();
            huodongContext = JSONUtil.getString(ret, "description", "");
            huodongTitle = JSONUtil.getString(ret, "title", "");
            // The image URL defaults to null, not an empty string, when "imgurl" is absent.
            huodongImageURL = JSONUtil.getString(ret, "imgurl", null);
        }
    }

    public void explainhuodongRewardData(PHPResult phpResult) {
        JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
        if (ret == null) {
            phpResult.code = -2;
        } else {
            // Runs only after a successful event parse, because inithuodongData sends the status
            // query only when "ret" was present.
            isCanGetReward = JSONUtil.getInt(ret, "isShowSubmit", 0);
        }
    }

    public void explainhuodongGetRewardData(PHPResult phpResult) {
        JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
        if (ret == null) {
            phpResult.code = -2;
        } else {
            // Both values default when absent: the tip becomes empty and the reward becomes 0.
            tipsContent = JSONUtil.getString(ret, "dec", "");
            rewardMoney = JSONUtil.getLong(ret, "money", 0);
        }
    }

    public String gethuodongtime() {
        return huodongTime;
    }

    public String gethuodongcontext() {
        return huodongContext;
    }

    public String getTipscontent() {
        return tipsContent;
    }

    public String gethuodongtitle() {
        return huodongTitle;
    }

    public Bitmap gethuodongimage() {
        return huodongImage;
    }

    public int getColorValue() {
        return colorValue;
    }

    public long getRewardMoney() {
        return rewardMoney;
    }

    public boolean getIsexisthuodong() {
        return isExisthuodong;
    }

    public int getIscangetreward() {
        return isCanGetReward;
    }

    public String getHuodongImageURL() {
        return huodongImageURL;
    }

}
