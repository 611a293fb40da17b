/*
 * Loads promotional activity data for a ManyGameHuoDongActivity on background ThreadTask calls and
 * parses the server's JSON into Huodong objects. inithuodongData either reuses a cached JSON
 * string or posts Act.getNowAct, builds huodonglist through explainhuodongContent, and, when
 * activities exist, queries Act.getAward for the first one. Separate calls download bitmaps and
 * save them through SDTools, and gethuodongReWardData posts a claim to Act.getAward. Every getter
 * reads the shared huodong field, so its result depends on which call last assigned or wrote that
 * field; huodong must be assigned before any getter runs.
 */
package com.lanveria.entity.huodong;

import android.graphics.Bitmap;

import com.lanveria.ICallBackListener;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.SDTools;
import com.lanveria.common.ThreadTask;
import com.lanveria.common.utils.GameSettingsSave;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManyHuoDongManager {

	private ManyGameHuoDongActivity context;

	/**
	 * Set to true only by explainhuodongContent when the ret array is non-empty, and never set
	 * back to false.
	 */
	private boolean isExisthuodong = false;

	/**
	 * Replaced with a new list on each explainhuodongContent call, and left empty when ret is
	 * missing or empty.
	 */
	private List<Huodong> huodonglist;

	/**
	 * Shared current activity: replaced by getMianFei, getzhuanpanImageData, each pass of the
	 * explainhuodongContent loop, and the lottery branch of explainhuodongGetRewardData; written
	 * in place by the other loaders and parsers.
	 */
	private Huodong huodong;

	private JSONObject jsonObject;

	public ManyHuoDongManager(ManyGameHuoDongActivity context) {
		this.context = context;
	}

	public void inithuodongData(final ICallBackListener inithuodongDataCallBack) {

		ThreadTask.start(this.context,
				this.context.getString(R.string.huodong_content_wait), true,
				new OnThreadTask() {

					PHPResult huodongData = new PHPResult();

					PHPResult huodongRewardGet = new PHPResult();

					PHPPost huodongDataPost = new PHPPost();

					PHPPost huodongrewardpost = new PHPPost();

					// Both settings values are read when this task object is built, on the
					// caller's thread, not inside onThreadRun.
					String version = GameSettingsSave.getInstance()
							.getStringValue("huodong_version", "");
					
					String jsonStr = GameSettingsSave.getInstance()
							.getStringValue("huodong_zhuanpan", "");

					@Override
					public void onThreadRun() {
						Log.d(this, "jsonStr:"+jsonStr);
						// A cached wheel JSON string skips the network request; if it fails to
						// parse, only the stack trace is printed and huodongData.obj keeps its
						// initial value.
						if(!jsonStr.equals("")){
							try {
								jsonObject = new JSONObject(jsonStr);
								huodongData.obj = jsonObject;
								Log.d(this, "inithuodongData huodongData.obj:"+huodongData.obj);
							} catch (JSONException e1) {
								e1.printStackTrace();
							}
						}else{
							String method = "Act.getNowAct";
							TreeMap<String, Object> param = new TreeMap<String, Object>();
							// isNew and allowLottery are always 1, while aVersion is sent only
							// when a stored version string exists.
							param.put("isNew", 1);
							param.put("allowLottery", 1);
							if(!version.equals("")){
								param.put("aVersion", version);
							}
							huodongDataPost.initPost(0);
							huodongDataPost.PostURL(huodongData, method, param,
									10000);
						}
						
						// The list must be built before the reward query, because the query reads
						// huodonglist.get(0).
						explainhuodongContent(huodongData);
						JSONArray ret = JSONUtil.getJSONArray(huodongData.obj, "ret");
						// The callback result comes only from huodongRewardGet, so the code set on
						// huodongData here is not passed to the listener.
						if (ret == null || ret.length() <= 0) {
							huodongData.code = 0;
						}else{
							String methodgetreward = "Act.getAward";
							TreeMap<String, Object> paramreward = new TreeMap<String, Object>();
							// isGetAward 0 asks for the reward status of the first activity
							// without claiming it.
							paramreward.put("actID", huodonglist.get(0).huodongId);
							paramreward.put("isGetAward", 0);
							if (!version.equals("")) {
								paramreward.put("aVersion", version);
							}
							huodongrewardpost
									.initPost(0);
							huodongrewardpost.PostURL(huodongRewardGet,
									methodgetreward, paramreward,
									10000);
							// explainhuodongRewardData writes into the huodong field, which at
							// this point holds the last activity parsed, not list element 0.
							if (huodongRewardGet.code == 0) {
								explainhuodongRewardData(huodongRewardGet);
							}
						}
					}

					@Override
					public void onAfterUIRun() {
						huodongRewardGet.afterExplain(inithuodongDataCallBack);
					}

					@Override
					public void onUIBackPressed() {
						// Aborts both requests and reports onAbort with an empty message.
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
	/**
	 * Builds a placeholder entry with id and tab image "mianfei" and isLottery -1, and also stores
	 * it in the huodong field.
	 */
	private Huodong getMianFei(){
		huodong = new Huodong();
		huodong.huodongId ="mianfei";
		huodong.isLottery =-1;
		huodong.tabImg ="mianfei";
		return huodong;
	}

	public void gethuodongImageData(final ICallBackListener huodongImageCallBack,final String url) {
		
		ThreadTask.start(context, "",false,new OnThreadTask() {
			
			@Override
			public void onUIBackPressed() {
				
			}
			
			@Override
			public void onThreadRun() {
				// Writes into the existing huodong object, so one must already be assigned; the
				// bitmap is saved under the URL as its key, and onSucceed is called whatever the
				// download returns.
				huodong.huodongImage = PHPPost.loadPic(url);
				SDTools.saveBitmap(context, url, huodong.huodongImage);
			}
			
			@Override
			public void onAfterUIRun() {
				huodongImageCallBack.onSucceed();
			}
		});

	}

	public void gethuodongTagData(final ICallBackListener huodongTagCallBack,final String tabImg ,final Map<String, Bitmap> map) {
		
		ThreadTask.start(context, "",false,new OnThreadTask() {
			
			@Override
			public void onUIBackPressed() {

			}
			
			@Override
			public void onThreadRun() {
				Log.d(this, "gethuodongTagData tabImg:"+tabImg);
				Bitmap tagImage = PHPPost.loadPic(tabImg);
				huodong.tagImage = tagImage;
				Log.d(this, "gethuodongTagData huodong.tagImage:"+tagImage);
				// The caller's map is filled from the background thread, keyed by the tab image
				// URL.
				map.put(tabImg, tagImage);
				SDTools.saveBitmap(context, tabImg, tagImage);
			}
			
			@Override
			public void onAfterUIRun() {
				huodongTagCallBack.onSucceed();
			}
		});

	}

	public void getzhuanpanImageData(final ICallBackListener huodongImageCallBack,final String url) {
		
		ThreadTask.start(context, "",false,new OnThreadTask() {
			
			@Override
			public void onUIBackPressed() {
				
			}
			
			@Override
			public void onThreadRun() {
				// Starts a fresh Huodong, so fields parsed earlier are no longer reachable through
				// the getters.
				huodong = new Huodong();
				huodong.zhuanpan = PHPPost.loadPic(url);
				SDTools.saveBitmap(context, url, huodong.zhuanpan);
			}
			
			@Override
			public void onAfterUIRun() {
				huodongImageCallBack.onSucceed();
			}
		});

	}

	public void gethuodongReWardData(final ICallBackListener initrewardDataCallBack,
			final String huodongId ,final int isLottery) {

		String tipsContent = null;
		// Only non-lottery claims show the wait text; for isLottery 1 the tip is null.
		if(isLottery != 1){
			tipsContent = context.getString(R.string.huodong_reward_wait);
		}
		ThreadTask.start(context, tipsContent,false,new OnThreadTask() {

					PHPResult huodongReward = new PHPResult();

					PHPPost huodongRewardPost = new PHPPost();

					String version = GameSettingsSave.getInstance()
							.getStringValue("huodong_version", "");

					@Override
					public void onThreadRun() {
						String method = "Act.getAward";
						TreeMap<String, Object> param = new TreeMap<String, Object>();
						param.put("actID", huodongId);
						// isGetAward 1 claims the reward, unlike the status query in
						// inithuodongData.
						param.put("isGetAward", 1);
						if (!version.equals("")) {
							param.put("aVersion", version);
						}
						huodongRewardPost.initPost(0);
						huodongRewardPost.PostURL(huodongReward, method, param,
								10000);
						explainhuodongGetRewardData(huodongReward ,isLottery);
					}
					
					@Override
					public void onUIBackPressed() {
						
					}

					@Override
					public void onAfterUIRun() {
						huodongReward.afterExplain(initrewardDataCallBack);
					}
				});
	}

	/**
	 * Sets code -2 and leaves the list empty when ret is absent or has no items; otherwise each
	 * array element becomes one Huodong.
	 */
	public void explainhuodongContent(PHPResult phpResult) {
		huodonglist = new ArrayList<Huodong>();
		Log.d(this, "explainhuodongContent phpResult:"+phpResult.obj);
		JSONArray ret = JSONUtil.getJSONArray(phpResult.obj, "ret");
		Log.d(this, "ret:"+ret);
		if (ret == null) {
			phpResult.code = -2;
			return;
		}
		if (ret.length() == 0) {
			phpResult.code = -2;
			return;
		}
		this.isExisthuodong = true;
		if (ret != null && ret.length() > 0) {
			for (int i = 0; i < ret.length(); i++) {
				huodong = new Huodong();
				jsonObject = JSONUtil.getJSONObject(ret, i);
				
				long starttime = JSONUtil.getLong(jsonObject, "startTime", 0);
				long endtime = JSONUtil.getLong(jsonObject, "endTime", 0);
				StringBuffer buffer = new StringBuffer();
				// startTime and endTime are in seconds and are multiplied by 1000 for Date,
				// formatted as yyyy/MM/dd in the default time zone and joined with "-".
				DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				String htime = buffer.append(format.format(new Date(starttime*1000)))
				.append("-").append(format.format(new Date(endtime*1000))).toString();
				if(!htime.equals("null")){
					huodong.huodongTime = htime;
				}
				// The literal text "null" from the server is treated as an empty description; the
				// title follows the same rule.
				if (JSONUtil.getString(jsonObject, "description", "").equals("null")) {
					huodong.huodongContext = "";
				}else{
					huodong.huodongContext = JSONUtil.getString(jsonObject, "description", "");
				}
				if (JSONUtil.getString(jsonObject, "title", "").equals("null")) {
					huodong.huodongTitle = "";
				}else{
					huodong.huodongTitle = JSONUtil.getString(jsonObject, "title", "");
				}
				// A missing imgurl or the text "null" falls back to the key "img"; tabImg likewise
				// falls back to "tag".
				if (JSONUtil.getString(jsonObject, "imgurl", null) == null) {
					huodong.huodongImageURL = "img";
				}else{
					if (JSONUtil.getString(jsonObject, "imgurl", null).equals("null")) {
						huodong.huodongImageURL = "img";
					}else{
						huodong.huodongImageURL = JSONUtil.getString(jsonObject, "imgurl", null);
					}
				}
				if (JSONUtil.getString(jsonObject, "tabImg", null) == null) {
					huodong.tabImg = "tag";
				}else{
					if (JSONUtil.getString(jsonObject, "tabImg", null).equals("null")) {
						huodong.tabImg = "tag";
					}else{
						huodong.tabImg = JSONUtil.getString(jsonObject, "tabImg", null);
					}
				}
				huodong.sort = JSONUtil.getInt(jsonObject, "sort", 0);
				huodong.huodongId = JSONUtil.getString(jsonObject, "actID", null);
				huodong.lotteryInfo = JSONUtil.getJSONObject(jsonObject, "lotteryInfo");
				// Each prize entry in lotteryInfo.list is copied as a string into mapContent; a
				// failing key is logged and skipped.
				if(huodong.lotteryInfo != null){
					huodong.listContent = JSONUtil.getJSONObject(huodong.lotteryInfo, "list");
					Iterator<String> listReward = huodong.listContent.keys();
					while(listReward.hasNext()){
						try {
							String key = listReward.next();
							huodong.mapContent.put(key, huodong.listContent.getString(key));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
				huodong.zhuanpanImg = JSONUtil.getString(huodong.lotteryInfo, "img", null);
				huodong.isLottery = JSONUtil.getInt(jsonObject, "isLottery", 0);
				huodong.version = JSONUtil.getString(jsonObject, "version", null);
				// After the loop, huodong refers to the last activity in the array.
				huodonglist.add(huodong);
			}
		}
	}

	/**
	 * Reads isShowSubmit and dec into the current huodong; dec is overwritten only when the server
	 * sends a non-empty value.
	 */
	public void explainhuodongRewardData(PHPResult phpResult) {
		JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
		Log.d(this, "explainhuodongRewardData ret:"+ret);
		// Unlike the other parsers, this one keeps reading ret after setting code -2.
		if (ret == null) {
			phpResult.code = -2;
		} else if (ret.length() == 0) {
			phpResult.code = -2;
		}
		huodong.isCanGetReward = JSONUtil.getInt(ret, "isShowSubmit", 0);
		if(!JSONUtil.getString(ret, "dec", "").equals("")){
			huodong.dec = JSONUtil.getString(ret, "dec", "");
		}
		Log.d(this, "explainhuodongRewardData dec:"+huodong.dec);
		Log.d(this, "huodong.isCanGetReward:"+huodong.isCanGetReward);
	}

	public void explainhuodongGetRewardData(PHPResult phpResult , int isLottery) {
		JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
		Log.d(this, "explainhuodongGetRewardData ret:"+ret);
		if (ret == null) {
			phpResult.code = -2;
			return;
		}
		if (ret.length() == 0) {
			phpResult.code = -2;
			return;
		}
		// A lottery spin gets a fresh Huodong holding the gift and result, and any result other
		// than 1 becomes code -1; other claims update the current huodong with the tip text from
		// dec and the money amount.
		if(isLottery == 1){
			huodong = new Huodong();
			huodong.thisGift = JSONUtil.getString(ret, "thisGift", "");
			huodong.isCanGetReward = JSONUtil.getInt(ret, "isShowSubmit", 0);
			huodong.result = JSONUtil.getInt(ret, "result", 0);
			Log.d(this, "huodong.result:"+huodong.result);
			if(huodong.result != 1){
				phpResult.code = -1;
			}
		}else{
			huodong.isCanGetReward = JSONUtil.getInt(ret, "isShowSubmit", 0);
			huodong.tipsContent = JSONUtil.getString(ret, "dec", "");
			huodong.rewardMoney = JSONUtil.getLong(ret, "money", 0);
		}
	}
	
	/**
	 * Copies ret.lotteryInfo.list into the caller's map, key by key; code -2 is set only when ret
	 * is missing.
	 */
	public void explainhuodongZhuanpanData(PHPResult phpResult ,Map<String, String> map) {
		JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
		if (ret == null) {
			phpResult.code = -2;
			return;
		}
		JSONObject lotteryInfo = JSONUtil.getJSONObject(ret, "lotteryInfo");
		JSONObject listcontent = JSONUtil.getJSONObject(lotteryInfo, "list");
		Log.d(this, "explainhuodongZhuanpanData:"+listcontent);
		Iterator<String> listReward = listcontent.keys();
		while(listReward.hasNext()){
			try {
				String key = listReward.next();
				map.put(key, listcontent.getString(key));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * These getters read the shared huodong field, so they return values from whichever object the
	 * last loader or parser assigned.
	 */
	public String gethuodongtime() {
		return huodong.huodongTime;
	}

	public String gethuodongcontext() {
		return huodong.huodongContext;
	}

	public String getTipscontent() {
		return huodong.tipsContent;
	}

	public String gethuodongtitle() {
		return huodong.huodongTitle;
	}

	public Bitmap gethuodongimage() {
		return huodong.huodongImage;
	}

	public Bitmap getTagimage() {
		return huodong.tagImage;
	}
	public Bitmap getZhuanpan() {
		return huodong.zhuanpan;
	}

	public int getColorValue() {
		return huodong.colorValue;
	}

	public long getRewardMoney() {
		return huodong.rewardMoney;
	}

	public int getIscangetreward() {
		return huodong.isCanGetReward;
	}
	
	public String getDec() {
		return huodong.dec;
	}

	public boolean getIsExisthuodong() {
		return isExisthuodong;
	}

	public String getHuodongImageURL(){
		return huodong.huodongImageURL;
	}
	
	/**
	 * Returns the live list, not a copy; it is replaced on the next explainhuodongContent call.
	 */
	public List<Huodong> getHuodonglist(){
		return huodonglist;
	}
	public List<Bitmap> getTaglist(){
		return huodong.taglist;
	}
	public String getThisGift(){
		return huodong.thisGift;
	}
	public int getResult(){
		return huodong.result;
	}
	
}
