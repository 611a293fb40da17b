/*
 * Runs the lobby screen's server calls and applies their results to the shared UserInfo singleton
 * and to fields of the owning HallActivity. Each public method starts a ThreadTask whose
 * onThreadRun posts a named method on a worker thread and parses the reply, and whose onAfterUIRun
 * hands a PHPResult to the caller's callback on the UI thread. The private explain methods read
 * the "ret" object. They report failure by setting the result's code or calling JsonError, so the
 * callback sees the outcome through afterExplain. Activity data is also cached per user in
 * GameSettingsSave so that unchanged versions can be reused.
 */
package com.lanveria.entity.hall;

import android.graphics.Bitmap;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Debug;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.SDTools;
import com.lanveria.common.ThreadTask;
import com.lanveria.common.utils.GameSettingsSave;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.message.UserInfo;
import com.lanveria.php.AuthHead;
import com.lanveria.php.Common;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;
import com.lanveria.php.PostImage;

import java.util.HashMap;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HallManager {

	/**
	 * Owning activity: used as the task context, as the target for daily-reward fields, and for
	 * finishing checks and string lookups.
	 */
	private HallActivity context;
	
	
	public HallManager(HallActivity context){
		this.context = context;
	}
	
	/**
	 * Prefix for each daily reward amount added to dailywardcount, so a chip value of 100 is
	 * stored as "+100".
	 */
	private final String PLUS = "+";
	
	/**
	 * 大厅界面获取每日登录奖励配置
	 * @param callBack
	 */
	public void getDailyWardCount(final ICallBackListener callBack) {
		// The second argument is the progress text and is empty here. The anonymous task keeps
		// post as a field so that onUIBackPressed can abort the request in flight.
		ThreadTask.start(context, "", true, new OnThreadTask() {
			PHPResult result = new PHPResult();
			PHPPost post = new PHPPost();
			@Override
			public void onThreadRun() {
				String method = "Members.getContinuousConf";
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				post.initPost(0);
				post.PostURL(result, method, param, 10000);
				// The parse step runs only when the transport reported code 0. Otherwise the
				// failure code is left as set for afterExplain.
				if(result.code == 0){
					explainWardCount(result);
				}
			}

			@Override
			public void onAfterUIRun() {
				// Skips the callback once the activity is finishing, so that no UI update reaches
				// a closing screen.
				if (!context.isFinishing()) {
					result.afterExplain(callBack);
				}
			}

			@Override
			public void onUIBackPressed() {
				if (null != post) {
					post.abort();
				}
				callBack.onAbort("");
			}
		});
	}
	 
	/**
	 * 解析每日登录奖励配置
	 * @param result
	 */
	private void explainWardCount(PHPResult result) {
		JSONObject ret = JSONUtil.getJSONObject(result.obj, "ret");
		if (ret == null) {
			result.JsonError(Debug.MName() + " null ret");
			return;
		}
		// Defaults to 1. If the key is missing, the error is recorded and the value stays 1, so
		// the method takes the early return below.
		int todayContinue = 1;
		try {
			todayContinue = (Integer)ret.get("todayContinue");			
		} catch (JSONException e) {
			Log.e(this,e);
			result.JsonError(Debug.MName() + " parse ret");
		}
		// When todayContinue is 1, only the flag is stored and dailywardcount gets no entries. Any
		// other value goes on to read the reward table.
		if (todayContinue == 1) {
			UserInfo.getInstance().setTodayContinue(todayContinue);
			context.todayContinue = todayContinue;
			return;
		}
		JSONObject daycount = JSONUtil.getJSONObject(ret, "thisConf");
		if (daycount == null) {
			result.JsonError(Debug.MName() + " null daycount");
			return;
		}
		// Reads keys "1" through "5" and then "more", adding up to six reward strings in that
		// order. The consecutive-day count is appended last, so a complete parse leaves seven
		// entries, e.g. "+100"…"+600", "3".
		for(int i=1;i<6;i++){
			getEveryDayLoginWardInteger(result,daycount,i+"");
		}
		getEveryDayLoginWardInteger(result,daycount,"more");
		int day = 0;
		// A missing continuouDays leaves day at 0 and also skips reading tips, because both sit in
		// one try block. "0" is still appended.
		try {
			day = (Integer)ret.get("continuouDays");
			String mozuanNotice = JSONUtil.getString(ret, "tips", "");
			context.mozuanNoitice = mozuanNotice;
		} catch (JSONException e) {		
		}
		context.dailywardcount.add("" + day);
		context.todayContinue = todayContinue;
	}

	/**
	 * 获取每日登陆mozuan的数目
	 * @param result
	 * @param daycount
	 * @param skey
	 */
	private void getEveryDayLoginWardInteger(PHPResult result,
			JSONObject daycount, String skey) {
		// A missing array adds nothing to dailywardcount, so later entries shift to lower
		// positions in the list.
		JSONArray daychipinfo = JSONUtil.getJSONArray(daycount, skey);
		if (daychipinfo == null) {
			result.JsonError(Debug.MName() + " null daychip");
			return;
		}
		int daychip = 0;
		try {
			// The amount is taken from position 1 of the array. If that read fails, the error is
			// recorded and "+0" is still appended.
			daychip = daychipinfo.getInt(1);
		} catch (JSONException e) {
			Log.e(this,e);
			result.JsonError(Debug.MName() + " parse daychipinfo");
		}
		context.dailywardcount.add(PLUS + daychip);
	}

	/**
	 * Public constants; neither is referenced by the code here.
	 */
	public final static int HALL_FINDSEAT = 0;
	public final static int HALL_INITUSERINFO = 1; 
	/**
	 * 查找当前要进入的牌桌
	 * 根据用户的当前筹码，确定进入哪一个等级的大厅
	 * @param callBack
	 */
	public void loadInit(final ICallBackListener	callBack){
		ThreadTask.start(context, LanveriaApp.getApplication().getString(R.string.room_loadding), true, new OnThreadTask() {
			PHPResult phpResult = new PHPResult();
			PHPPost post = new PHPPost();
			@Override
			public void onUIBackPressed() {
				if(null != post){
					post.abort();
				}
				callBack.onAbort("");
			}
			
			@Override
			public void onThreadRun() {
				String method = "Tables.getOneGameZone";
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				long money = UserInfo.getInstance().getMmoney();
				// Chooses the room tier from the current money. With 4999 it sends ttype 0, with
				// 5000 it sends 1, with 25000 it sends 2, and from 300000 up it sends 3. Below 20
				// no ttype is sent and the server picks.
				if (money >= 20) {
					if(money < 5000){
						param.put("ttype", 0);
					}else if(money < 25000){
						param.put("ttype", 1);
					}else if(money < 300000){
						param.put("ttype", 2);
					}else{
						param.put("ttype", 3);
					}
				} 
				post.initPost(0);
				post.PostURL(phpResult, method, param, PHPCMDConstants.Tables_getOneGameZone_TIMEOUT);
				if(phpResult.code == 0){
					Common.expainFindSeat(phpResult);
				}
			}
			
			@Override
			public void onAfterUIRun() {
				// The callback is delivered only while the application's HALL_EXIT flag is true.
				// Otherwise the result is dropped and callBack gets neither success nor failure.
				if(LanveriaApp.getApplication().HALL_EXIT)
				phpResult.afterExplain(callBack);
			}
		});
	}
	
	/**
	 * 大厅界面领取每日财富
	 * @param getEveryDayAccaCallBack
	 */
	public void getEveryDayAcca(final ICallBackListener	getEveryDayAccaCallBack){
		// Passes false where the other progress tasks pass true, and onUIBackPressed does nothing,
		// so the request cannot be aborted.
		ThreadTask.start(context, "", false, new OnThreadTask() {
			PHPResult phpResult = new PHPResult();
			@Override
			public void onUIBackPressed() {}
			
			@Override
			public void onThreadRun() {
				String method = "Members.setMoney";
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				param.put("stype", 0);
				param.put("sflag", 0);
				param.put("sext", "");
				
				PHPPost post = new PHPPost();
				post.initPost(0);
				post.PostURL(phpResult, method, param, 15000);
				if(phpResult.code == 0){
					explainEveryDayAcca(phpResult);
				}
			}
			
			@Override
			public void onAfterUIRun() {
				phpResult.afterExplain(getEveryDayAccaCallBack);
			}
		});
	}
	
	private void explainEveryDayAcca(PHPResult phpResult){
		JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
		if (null == ret) {
			phpResult.JsonError(Debug.MName() + " null ret");
			return;
		}
		
		int result = JSONUtil.getInt(ret, "result", 0);
		if (1 == result) {
			// The default Long.MAX_VALUE - 5 serves as a marker that mmoney was absent, which is
			// how a missing field is told apart from a real balance.
			long money = JSONUtil.getLong(ret, "mmoney", Long.MAX_VALUE - 5);
			if (money == Long.MAX_VALUE - 5) {
				phpResult.JsonError(Debug.MName() + " null money");
				return;
			}
			UserInfo.getInstance().setMmoney(money);
		}
		else{
			// A server result other than 1 sets code 1 without a JsonError message, so the
			// callback sees a non-zero code.
			phpResult.code =  1;
		}
	}
	
	/**
	 * 解析系统消息和用户消息的数目
	 */
	private void explainMessageNum(PHPResult phpResult){
		JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
		if (null == ret) {
			phpResult.JsonError(Debug.MName() + " null ret");
			return;
		}
		// The counts are stored only when the server reports result 1. A missing count field is
		// stored as 0.
		int result = JSONUtil.getInt(ret, "result", 0);
		if (1 != result) {
			phpResult.JsonError(Debug.MName() + " 0 int result");
			return;
		}
		int sysMessage = JSONUtil.getInt(ret, "noticeNum", 0);
		int userMessage = JSONUtil.getInt(ret, "userMessageNum", 0);
		UserInfo userInfo = UserInfo.getInstance();
		userInfo.setSysMessage(sysMessage);
		userInfo.setUserMessage(userMessage);
	}
	
	/**
	 * 获取用户所有数据，消息，和胜负率
	 * @param initDataCallBack
	 */
	public void initData(final ICallBackListener  initDataCallBack){
		// The two requests run one after the other on the same worker thread, so the user-info
		// request waits for the notice-count request to finish.
		ThreadTask.start(context, null, false, new OnThreadTask() {
			PHPResult noticeResult = new PHPResult();
			PHPResult userInfoResult = new PHPResult();
			
			@Override
			public void onUIBackPressed() {
			}

			public void onThreadRun() {
				String method = "Members.getNoticeNum";
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				PHPPost noticePost = new PHPPost();
				noticePost.initPost(0);
				noticePost.PostURL(noticeResult, method, param, 15000);
				if(noticeResult.code == 0){
					explainMessageNum(noticeResult);
				}
				String userInfoMethod = "Members.getUserNewInfo";
				TreeMap<String, Object> userInfoParam = new TreeMap<String, Object>();
				PHPPost userInfoPost = new PHPPost();
				userInfoPost.initPost(0);
				userInfoPost.PostURL(userInfoResult, userInfoMethod, userInfoParam, 15000);
				Log.d("PHP","Members.getUserNewInfo=="+ userInfoResult.json);
				// explainWinrate runs only when the request succeeded. Only userInfoResult reaches
				// the callback, so a failed notice-count request is not reported.
				if(userInfoResult.code == 0){
					explainWinrate(userInfoResult);
				}
			}

			public void onAfterUIRun() {
				if (LanveriaApp.getApplication().HALL_EXIT)
				userInfoResult.afterExplain(initDataCallBack);
			}
		});
	}
	
	private void explainWinrate(PHPResult phpResult){
		JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
		if (ret == null) {
			phpResult.JsonError(Debug.MName() + "null ret");
			return;
		}
		
		int result = JSONUtil.getInt(ret, "result", 0);
		if (1 != result) {
			// A server refusal is reported as code -3 with an error text, unlike the missing-JSON
			// cases, which use JsonError.
			phpResult.code = -3;
			phpResult.setError(Debug.MName() + "result != 1");
			return;
		}
		
		JSONObject info = JSONUtil.getJSONObject(ret, "info");
		if (info == null) {
			phpResult.JsonError(Debug.MName() + "null info");
			return;
		}
		int winCount = JSONUtil.getInt(info, "winCount", 0);// 赢的局数
		int loseCount = JSONUtil.getInt(info, "loseCount", 0);// 输的局数
		int userSkillExp = JSONUtil.getInt(info, "userSkillExp", 0);
		// The statistics are written only when at least one game was played. A reply with 0 wins
		// and 0 losses leaves the earlier UserInfo values untouched, including the skill
		// experience.
		if(winCount+loseCount >0){
			UserInfo userinfo = UserInfo.getInstance();
			userinfo.setWinCount(winCount);
			userinfo.setLoseCount(loseCount);
			userinfo.setExt_experience(userSkillExp);
			userinfo.setGameCount(winCount+loseCount);
		}
	}
	
	/**
	 * 获取当前用户数
	 * @param getPlayerNumCallBack
	 */
	public void getCurrentPlayer(final ICallBackListener getPlayerNumCallBack){
		ThreadTask.start(context, null, false, new OnThreadTask() {
			PHPResult phpResult = new PHPResult();
			@Override
			public void onUIBackPressed() {
			}

			
			@Override
			public void onThreadRun() {
				String method = "Tables.getOnlineInfo";
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				PHPPost post = new PHPPost();
				post.initPost(0);
				post.PostURL(phpResult, method, param, 10000);
				int currentNum = 0;
				if(phpResult.code == 0){
					// Stays 0 on transport failure or bad JSON, and in that case the stored
					// current_num is not overwritten.
					currentNum = explainCurrentNum(phpResult);
				}
				if(currentNum > 0){
					UserInfo.getInstance().setCurrent_num(currentNum);
				}
			}
			
			public void onAfterUIRun() {
				if(LanveriaApp.getApplication().HALL_EXIT)
				phpResult.afterExplain(getPlayerNumCallBack);
			}
		});
	}
	
	/**
	 * Returns the online count, or 0 when ret is missing, result is not 1, or online is absent.
	 * Only a missing ret marks phpResult as an error.
	 */
	protected int explainCurrentNum(PHPResult phpResult){
		int i = 0;
		JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
		if (ret == null) {
			phpResult.JsonError(Debug.MName() + " null ret");
		} else {
			int result = JSONUtil.getInt(ret, "result", 0);
			if (1 == result) {
				i = JSONUtil.getInt(ret, "online", 0);
			}
		}
		return i;
	}
	
	public void upload(final String file) {
		
		ThreadTask.start(context, "", false, new OnThreadTask() {
			// Set only when every step succeeds, including the local save. onAfterUIRun picks the
			// success or failure toast from it.
			boolean uploadphoto = false;
			@Override
			public void onUIBackPressed() {
			}
			
			@Override
			public void onThreadRun() {
				String method = "Upload.PhotoUpload";
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				param.put("mid", UserInfo.getInstance().getMid());

				HashMap<String, String> fields = new HashMap<String, String>();
				// The upload carries a signed "api" field built from the mid parameter and the
				// method name, instead of a normal PHPPost body.
				fields.put("api",AuthHead.getInstance().getApi(param,method));
				
				String retult = PostImage.handlePicture(PHPCMDConstants.UPLOAD_URL, file, fields);
				// Null when the reply cannot be parsed or its result is not 1. Empty when url is
				// absent. Both cases skip the registration step below.
				String url = explainPtotoUrl(retult);
				if(LanveriaApp.getApplication().isDebug()){
					Log.d("DEBUG", "url = "+ url);
				}
				if(null != url && url.trim().length() > 0 ){
					PHPResult phpResult = new PHPResult();
					String methodupload = "Members.PhotoUpload";
					TreeMap<String, Object> paramPhoto = new TreeMap<String, Object>();
					paramPhoto.put("fileUrl", url);
					PHPPost phpPost = new PHPPost();
					phpPost.initPost(0);
					phpPost.PostURL(phpResult, methodupload, paramPhoto, 10000);
					// The second code check is needed because explainPhotUpload can change code
					// from 0 to -3 after the transport succeeded.
					if (phpResult.code == 0) {
						explainPhotUpload(phpResult);
					}
					if (phpResult.code == 0) {
						UserInfo.getInstance().setPicUri(url);
						// Copies the bitmap stored locally as "UserImage" into a file keyed by the
						// new URL, so later loads by picUri can find it locally.
						Bitmap bmp = SDTools.loadBitmap(context, "UserImage");
						if (null != bmp) {
							uploadphoto = SDTools.saveBitmap(context, url,bmp);
						}
					}
				}
			}
			

			@Override
			public void onAfterUIRun() {
				// The failure toast also appears when the server accepted the photo but the local
				// bitmap was missing or could not be saved. Either toast is shown only while
				// HALL_EXIT is true.
				if(uploadphoto){
					String tip = context.getString(R.string.uploadphoto_ok);
					if(null != tip && LanveriaApp.getApplication().HALL_EXIT){
						LanveriaApp.getApplication().showToast(tip);
					}
				}else{
					String tip = context.getString(R.string.uploadphoto_fail);
					if(null != tip && LanveriaApp.getApplication().HALL_EXIT){
						LanveriaApp.getApplication().showToast(tip);
					}
				}
			}
		});
	}
	
	/**
	 * 解析图片上传
	 */
	protected void explainPhotUpload(PHPResult phpResult){
		JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
		if (null == ret) {
			// Sets code -3 when ret is missing or result is not 1. No error text is recorded.
			phpResult.code = -3;
			return;
		}
		int result = JSONUtil.getInt(ret, "result", 0);
		if (1 != result) {
			phpResult.code = -3;
			return;
		}
	}
	
	/**
	 * Parses the raw upload reply, which is not wrapped in a PHPResult, and returns its url only
	 * when result equals 1.
	 */
	protected String explainPtotoUrl(String retultStr){
		JSONObject json = JSONUtil.parse(retultStr);
		if (null != json) {
			if(JSONUtil.getInt(json, "result", 0) == 1){
				String url = JSONUtil.getString(json, "url", "");
				return url;
			}
		}
		return null;
	}

	public void loadpic(final ICallBackListener userIconCallBack) {

		final UserInfo userInfo = UserInfo.getInstance();
		final String picUri = userInfo.getPicUri();
		// Starts the download only for a picture URI longer than five characters. Otherwise no
		// task runs and userIconCallBack is never called.
		if (picUri.length() > 5) {
			// A null context is passed, so this task is not tied to the activity.
			ThreadTask.start(null, "", false, new OnThreadTask() {
				Bitmap bitmap = null;

				public void onThreadRun() {
					bitmap = PHPPost.loadPic(picUri);
					if (null != bitmap) {
						userInfo.setPic(bitmap);
						// Saves the downloaded image under the URI as its key. This is the same
						// key that upload uses for its local copy.
						SDTools.saveBitmap(LanveriaApp.getApplication(), picUri, bitmap);
					}
				}

				public void onAfterUIRun() {
					// onSucceed is called even when the download returned null, so the callback
					// has to check UserInfo for a picture.
					userIconCallBack.onSucceed();
				}

				@Override
				public void onUIBackPressed() {}
			});
		}
	}
	
	/**
	 * 获取用户金币和开心币
	 * @param updateMoneCallBack
	 */
	public void updateUserMoney(final ICallBackListener	updateMoneCallBack){
		ThreadTask.start(context, null, false, new OnThreadTask() {
			PHPResult phpResult = new PHPResult();
			@Override
			public void onUIBackPressed() {
			}
			
			public void onThreadRun() {
					String method = "Misc.getUserField";
					TreeMap<String, Object> param = new TreeMap<String, Object>();
					param.put("uid", UserInfo.getInstance().getMid());
					// The flags combine to 0x1004, which is 4100.
					int fields = 0x1000|0x0004;
					param.put("fields", fields);
					PHPPost post = new PHPPost();
					post.initPost(0);
					post.PostURL(phpResult, method, param, 10000);
					if(phpResult.code == 0){
						JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
						if (ret != null) {
							// result is compared as the string "1" here, while the other parsers
							// read it as an int.
							if(JSONUtil.getString(ret, "result", "0").equals("1")){
								String mMoney = JSONUtil.getString(ret, "mmoney", "");
								if (mMoney != null) {
									// getLong turns an empty or non-numeric mmoney into 0, and 0
									// is never stored, so a balance of zero is also left
									// unchanged.
									Long mMoneyTep = getLong(mMoney);
									if (mMoneyTep != 0) {
									UserInfo.getInstance().setMmoney(mMoneyTep);
									}
									String kaixin = JSONUtil.getString(ret, "babyFace", "0");
									// babyFace defaults to "0". A non-numeric value is also stored
									// as 0 by getInteger.
									UserInfo.getInstance().setMpamount(getInteger(kaixin));
								}
							}
						}
					}
				}

			@Override
			public void onAfterUIRun() {
				phpResult.afterExplain(updateMoneCallBack);
			}
		});
	}
	
	/**
	 * Returns the parsed value, or 0 for any text Long.parseLong rejects, such as "" or "12a".
	 */
	private Long getLong(String str){
		Long result = 0l;
		try {
			result = Long.parseLong(str);
		} catch (NumberFormatException e) {
				result = 0l;
		}
		return result;
	}
	
	/**
	 * Same rule as getLong for int: 0 on a parse failure, including values outside the int range.
	 */
	private int getInteger(String str){
		int result = 0;
		try {
			result = Integer.parseInt(str);
		} catch (NumberFormatException e) {
		}
		return result;
	}
	/**
	 * 大厅活动抽奖入口，从服务器获取活动数据，并按用户缓存活动版本和数据
	 * 
	 * @param inithuodongDataCallBack
	 */
	public void isExsitHuoDong(final ICallBackListener inithuodongDataCallBack) {
		ThreadTask.start(context, "", false, new OnThreadTask() {
			
			PHPResult huodongData = new PHPResult();
			PHPPost huodongDataPost = new PHPPost();
			// Read when the task object is built, before onThreadRun. It holds the user id under
			// which the activity cache was last saved.
			String mid = GameSettingsSave.getInstance().getStringValue("huodong_mid", "");

			@Override
			public void onUIBackPressed() {
				if (null != huodongDataPost) {
					huodongDataPost.abort();
				}
				inithuodongDataCallBack.onAbort("");
			}

			public void onThreadRun() {
				Log.d(this,"isExsitHuoDong mid:"+mid);
				Log.d(this,"isExsitHuoDong UserInfo.getInstance().getMid():"+UserInfo.getInstance().getMid());
				// When the cached data belongs to another user, all three cache keys are cleared.
				// The reads below then give empty strings, so no aVersion is sent.
				if (!mid.equals("")) {
					int userId = UserInfo.getInstance().getMid();
					if (userId != Integer.parseInt(mid)) {
						GameSettingsSave.getInstance().saveStringValue(
								"huodong_mid", "");
						GameSettingsSave.getInstance().saveStringValue(
								"huodong_version", "");
						GameSettingsSave.getInstance().saveStringValue(
								"huodong_zhuanpan", "");

					}

				}
				String versions = GameSettingsSave.getInstance().getStringValue(
						"huodong_version", "");
				String jsonStr = GameSettingsSave.getInstance().getStringValue(
						"huodong_zhuanpan", "");
					String method = "Act.getNowAct";
					
					TreeMap<String, Object> param = new TreeMap<String, Object>();
					param.put("isNew", 1);
					param.put("allowLottery", 1);
					// Sends the cached version string so that the server can answer "no change"
					// instead of the full list.
					if(!versions.equals("")){
						param.put("aVersion", versions);
					}
					huodongDataPost.initPost(0);
					huodongDataPost.PostURL(huodongData, method, param, 10000);
					// A ret that is an array means fresh activity data. The branch at 622 handles
					// a ret object, which carries a "new" flag.
					UserInfo.getInstance().huodongret = JSONUtil.getJSONArray(huodongData.obj, "ret");
					Log.d(this, "UserInfo.getInstance().huodongret:"+UserInfo.getInstance().huodongret);
					if (UserInfo.getInstance().huodongret == null) {
						Log.d(this,"JSONUtil.getJSONObject(huodongData.obj:"+JSONUtil.getJSONObject(huodongData.obj, "ret"));
						if (JSONUtil.getJSONObject(huodongData.obj, "ret") != null) {
							int result = JSONUtil.getInt(JSONUtil.getJSONObject(huodongData.obj, "ret"), "new", 0);
							// A "new" value other than 1 means no activity: code -2 and
							// HUODONG_SHOW false. A value of 1 means the cached list is reused.
							if (result != 1) {
								huodongData.code = -2;
								LanveriaApp.getApplication().HUODONG_SHOW=false;
							} else {
								// 使用本地缓存的活动数据
								try {
									// The cache stores the whole response, so "ret" is read from
									// it again. An empty or broken cache string leaves huodongret
									// null, and the exception is only printed.
									JSONObject jsonObject  = new JSONObject(jsonStr);
									Log.d(this, "jsonObject:"+jsonObject);
									UserInfo.getInstance().huodongret = JSONUtil.getJSONArray(jsonObject, "ret");
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						} else {
							huodongData.code = -2;
							LanveriaApp.getApplication().HUODONG_SHOW=false;
						}
					} else if (UserInfo.getInstance().huodongret.length()== 0) {
						huodongData.code = -2;
						LanveriaApp.getApplication().HUODONG_SHOW=false;
					} else {
						GameSettingsSave.getInstance().saveStringValue(
								"huodong_mid",
								UserInfo.getInstance().getMid() + "");
						Log.d(this,"UserInfo.getInstance().huodongret.length():"+UserInfo.getInstance().huodongret.length());
								StringBuffer bufferVersion = new StringBuffer();
								// Builds the version key: one activity gives "v1", and several
								// give "v1#v2#" with a trailing "#". That exact string is compared
								// with the cached version.
								if(UserInfo.getInstance().huodongret.length()== 1){
									JSONObject jsonObject = JSONUtil.getJSONObject(UserInfo.getInstance().huodongret, 0);
									String version = JSONUtil.getString(jsonObject, "version",null);
									bufferVersion.append(version);
								} else if(UserInfo.getInstance().huodongret.length()> 1){
									for (int i = 0; i < UserInfo.getInstance().huodongret.length(); i++) {
										JSONObject jsonObject  = JSONUtil.getJSONObject(UserInfo.getInstance().huodongret, i);
										String version = JSONUtil.getString(jsonObject, "version",null);
										bufferVersion.append(version+"#");
									}
								}
								Log.d(this,"isExsitHuoDong versions:"+versions);
								// The version and the full response are saved when there was no
								// cached version or when it differs. An unchanged version leaves
								// the stored data as it was.
								if(!versions.equals("")){
									if (!versions.equals(bufferVersion.toString())) {
										GameSettingsSave.getInstance().saveStringValue(
												"huodong_version",
												bufferVersion.toString());
										GameSettingsSave.getInstance().saveStringValue(
												"huodong_zhuanpan",
												huodongData.obj.toString());
										}
									}else{
										Log.d(this,"isExsitHuoDong bufferVersion.toString():"+bufferVersion.toString());
										GameSettingsSave.getInstance().saveStringValue(
												"huodong_version",
												bufferVersion.toString());
										GameSettingsSave.getInstance().saveStringValue(
												"huodong_zhuanpan",
												huodongData.obj.toString());
								}
					}
				

			} 

			public void onAfterUIRun() {
				// Delivered without a finishing check or HALL_EXIT guard, unlike the other lobby
				// requests.
				huodongData.afterExplain(inithuodongDataCallBack);
			}
		});

	}
}
