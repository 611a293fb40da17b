/*
 * Holds one event's data in public fields with no behaviour: ids, text, time, reward amount and
 * claim state, images, and lottery JSON. Callers read and write the fields directly.
 */
package com.lanveria.entity.huodong;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Huodong {
    public int result;
    public int colorValue;

    public long rewardMoney;
    public int sort;
    public String huodongId;
    public String huodongContext;
    public String huodongTime;
    public String huodongImageURL;
    public String dec;
    public String huodongTitle;
    public int isCanGetReward;
    public String tabImg;// 活动标签
    public String version;//act版本号
    /**
     * Both bitmaps start null and stay so until a caller assigns them.
     */
    public Bitmap huodongImage = null;
    public Bitmap tagImage = null;
    
    public Bitmap zhuanpan = null;
    public String tipsContent;
    public List<Bitmap> taglist;
    
    /**
     * Starts as an empty map, while the other object fields start null, so callers can add entries
     * to it without creating it first.
     */
    public Map<String, String> mapContent = new HashMap<String, String>();
    public JSONObject listContent;
    public JSONObject lotteryInfo;
    public String zhuanpanImg;// 转盘大奖
    public int isLottery;// 是否抽奖
    public String thisGift = null;

}
