/*
 * Runs the platform login flow for a login activity. It checks the network, authorizes with the
 * platform, logs in to the game server with the user's platform id, nickname and OAuth token,
 * loads initial data into the shared UserInfo singleton, and then moves to the hall. Server calls
 * go through ThreadTask: requests are made in onThreadRun and callbacks are delivered from
 * onAfterUIRun. After a load, stats above zero are queued and submitted to platform leaderboards
 * one at a time, each result starting the next. The failure callbacks re-enable the activity's
 * login control, most of them with a toast.
 */
package com.lanveria.login.gree;

import android.widget.Toast;

import com.lanveria.ICallBackListener;
import com.lanveria.common.APNUtil;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.ThreadTask;
import com.lanveria.gree.AppSimpleCache;
import com.lanveria.gree.SampleUtil;
import com.lanveria.message.UserInfo;
import com.lanveria.php.Common;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;

import java.util.ArrayList;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;
import net.talveren.asdk.api.GreeUser;
import net.talveren.asdk.api.Leaderboard;
import net.talveren.asdk.api.auth.Authorizer;
import net.talveren.asdk.core.auth.AuthorizerCore;

import org.apache.http.HeaderIterator;
import org.json.JSONException;
import org.json.JSONObject;

public class GreeManager {

	private GreeLoginActivity mGreeLoginActivity;

	private GreeUser me;
	private Toast toast;
	
	public String desc = "";
	/**
	 * Set together with desc and updataUrl by checkUpdata; all three keep their prior values
	 * unless the response has an update block and ret.result equal to 1.
	 */
	public int checkUpdata = -1;
	public String updataUrl = "";
	
	/**
	 * Queue of pending leaderboard submissions, refilled by notifyLeaderboard and consumed from
	 * the front, one entry per platform callback.
	 */
	private ArrayList<LeaderboardInfo> leaderboardList = new ArrayList<LeaderboardInfo>();
	

	public GreeManager(GreeLoginActivity activity) {
		mGreeLoginActivity = activity;
	}

	/**
	 * Creates the Toast on first use and afterwards only updates its text and duration before
	 * showing it again.
	 */
	private void showToast(String stringId, int length) {
		if (toast == null) {
			toast = Toast.makeText(mGreeLoginActivity,stringId, length);
		}
		toast.setText(stringId);
		toast.setDuration(length);
		toast.show();
	}
	
	// 检查更新
	public void checkUpdata(final ICallBackListener callback) {
		// Posts Members.prelogin with no parameters and a 5000 timeout.
		ThreadTask.start(mGreeLoginActivity, LanveriaApp.getApplication().getString(R.string.check_update), false, new OnThreadTask() {
			PHPResult phpResult = new PHPResult();
			PHPPost post = new PHPPost();
			@Override
			public void onThreadRun() {
				Log.d("DEBUG", "检查更新");
				String method = "Members.prelogin";
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				
				post.initPost(0);
				post.PostURL(phpResult, method, param,5000);
				
				// A missing update or ret object, or a ret.result other than 1, turns a transport
				// success into code -2 before afterExplain receives it.
				if(phpResult.code == 0){
					JSONObject update = JSONUtil.getJSONObject(phpResult.obj, "update");
					if(update == null){
						phpResult.code = -2;
						return;
					}
					JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
					if(ret == null){
						phpResult.code = -2;
						return;
					}
					if(JSONUtil.getInt(ret, "result", -1) != 1){
						phpResult.code = -2;
						return;
					}
					checkUpdata = JSONUtil.getInt(update, "type", -1);
					desc = JSONUtil.getString(update, "desc", "");
					updataUrl = JSONUtil.getString(update, "url", "");
				}
				
				// Skipped after those -2 returns, so the raw body is logged only for parsed
				// successes and transport failures.
				Log.d("DEBUG", phpResult.json);
			}
			
			@Override
			public void onAfterUIRun() {
				phpResult.afterExplain(callback);
			}
			
			@Override
			public void onUIBackPressed() {

			}
		});
	}

	private void showToast(String stringId) {
		showToast(stringId, Toast.LENGTH_SHORT);
	}

	/**
	 * Without a network it re-enables login and stops. When already authorized it loads the user
	 * at once. Otherwise the user load starts from the local-user update listener, since
	 * onAuthorized does nothing, while cancel and error re-enable login.
	 */
	void checkGreeLogin() {
		/** 检查网络状态 */
		if (!APNUtil.isActiveNetworkAvailable(mGreeLoginActivity)) {
			mGreeLoginActivity.setLoginEnabled();
			LanveriaApp.getApplication().showToast(mGreeLoginActivity.getString(R.string.net_error));
			return;
		}
		
		if (SampleUtil.isReallyAuthorized()) {
			tryLoginAndLoadProfilePage();
		} else {
		    Authorizer.authorize(mGreeLoginActivity, new Authorizer.AuthorizeListener() {
		        public void onAuthorized() {
		        }

		        public void onCancel() {
		        	mGreeLoginActivity.setLoginEnabled();
		        }

		        public void onError() {
		        	mGreeLoginActivity.setLoginEnabled();
		        	LanveriaApp.getApplication().showToast(mGreeLoginActivity.getString(R.string.loginfail_0));
		        }
		    },
		    new Authorizer.UpdatedLocalUserListener() {
		        public void onUpdateLocalUser() {
		            tryLoginAndLoadProfilePage();
		        }
		    });			
		}
	}
	
	/**
	 * With an OAuth access token it logs out through the SDK, and the authorize listener reloads
	 * the user once re-authorization succeeds; without a token it runs checkGreeLogin instead.
	 */
	void greeLogout() {
		if (AuthorizerCore.getInstance().hasOAuthAccessToken()) {
			Authorizer.logout(mGreeLoginActivity,new Authorizer.LogoutListener() {
				public void onLogout() {
				}
	
				public void onError() {
					LanveriaApp.getApplication().showToast(mGreeLoginActivity.getString(R.string.logout_fail));
				}

				public void onCancel() {
				}
			},new Authorizer.AuthorizeListener() {

				public void onAuthorized() {
					tryLoginAndLoadProfilePage();
				}

				public void onCancel() {
				}

				public void onError() {
					LanveriaApp.getApplication().showToast(mGreeLoginActivity.getString(R.string.loginfail_0));
				}
			});
		}else{
			checkGreeLogin();
		}
	}
	
	/**
	 * Both paths load the user and return true. When not really authorized, it first clears the
	 * cached user, so AppSimpleCache.getMe reloads from the platform instead of returning a user
	 * kept while caching is on.
	 */
	private boolean tryLoginAndLoadProfilePage() {
		if (SampleUtil.isReallyAuthorized() == false) {
			clearUser();
			loadUserInfo();
			return true;
		}	
		loadUserInfo();
		return true;
	}
	
	private void clearUser() {
		AppSimpleCache.setMe(null);
	}
	
	/**
	 * With no user, nothing is called and no callback fires. Otherwise it logs in to the game
	 * server and, on success, runs loadInit with ProtoBufLoadInitCallBack; every failure branch
	 * below re-enables login.
	 */
	private void loadUserInfo() {
		me = AppSimpleCache.getMe();
		if (me != null) {
			loginLanveria(new ICallBackListener() {
				@Override
				public void onSucceed() {
					loadInit(new ProtoBufLoadInitCallBack());
				}

				@Override
				public void onFailed() {
					mGreeLoginActivity.setLoginEnabled();
					LanveriaApp.getApplication().showToast(mGreeLoginActivity.getString(R.string.fail));
				}

				@Override
				public void onJsonError(String s) {
					mGreeLoginActivity.setLoginEnabled();
					// Debug builds show the raw error text, release builds a fixed message.
					if(LanveriaApp.getApplication().isDebug()){
						LanveriaApp.getApplication().showToast(s);
					}else{
						LanveriaApp.getApplication().showToast(mGreeLoginActivity.getString(R.string.login_fail));
					}
				}

				@Override
				public void onNetWorkError(String s) {
					mGreeLoginActivity.setLoginEnabled();
					if(LanveriaApp.getApplication().isDebug()){
						LanveriaApp.getApplication().showToast(s);
					}else{
						LanveriaApp.getApplication().showToast(mGreeLoginActivity.getString(R.string.net_error));
					}
				}

				@Override
				public void onUserDefineError(int i, String s) {
					mGreeLoginActivity.setLoginEnabled();
				}

				@Override
				public void onAbort(String s) {
					mGreeLoginActivity.setLoginEnabled();
				}
			});
		}
	}

	/**
	 * Sends the platform id, display name, OAuth token and secret to Members.Create with a 15000
	 * timeout. A transport success that Common.explainNewLogin rejects becomes code -2. When me is
	 * null it does nothing and never calls back.
	 */
	private void loginLanveria(final ICallBackListener callBack){
		if (null != me) {
			ThreadTask.start(mGreeLoginActivity, LanveriaApp.getApplication().getString(R.string.php_login), true, new OnThreadTask() {
				PHPResult phpResult = new PHPResult();
				PHPPost post = new PHPPost();
				
				@Override
				public void onThreadRun() {
					String method = "Members.Create";
					TreeMap<String, Object> param = new TreeMap<String, Object>();

					param.put("sitemid", me.getId());
					param.put("mnick", me.getDisplayName());
					param.put("tokenkey",AuthorizerCore.getInstance().getOAuthAccessToken());
					param.put("tokensecret",AuthorizerCore.getInstance().getOAuthAccessTokenSecret());
					param.put("fields", 2097153);
					
					post.initPost(0);
					post.PostURL(phpResult, method, param, 15000,true, true);
					
					if (phpResult.code == 0) {
						if(!Common.explainNewLogin(phpResult)){
							phpResult.code = -2;
						}
					}
					// These run whatever the code, so UserInfo gets the platform id and nickname
					// even after a failed login.
					UserInfo.getInstance().setSitemid(me.getId());
					UserInfo.getInstance().setMnick(me.getDisplayName());
				}
				@Override
				public void onAfterUIRun() {
					phpResult.afterExplain(callBack);
				}
				
				@Override
				public void onUIBackPressed() {
					// Back press aborts the post and reports onAbort with an empty message.
					if (post != null) {
						post.abort();
					}
					callBack.onAbort("");
				}
			});
		}
		
	}
	
	/**
	 * Posts System.loadInit with a 20000 timeout and no progress text. On transport success the
	 * worker thread parses the data, fetches extra fields and starts leaderboard submission. Only
	 * code 0 reaches onSucceed and any other code goes to onFailed, so the JSON and network error
	 * callbacks are not used here.
	 */
	public void loadInit(final ICallBackListener callBack) {
		ThreadTask.start(mGreeLoginActivity, null, false,new OnThreadTask() {
			PHPResult phpResult = new PHPResult();
			PHPPost post = new PHPPost();
			@Override
			public void onThreadRun() {
				String method = "System.loadInit";
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				
				post.initPost(0);
				post.PostURL(phpResult, method, param,20000);
				
				if (phpResult.code == 0) {
					// expainLoadInit may set code -2, yet the next two calls still run because the
					// check has already passed; the callback then sees the failure.
					expainLoadInit(phpResult);
					getUserField();
					notifyLeaderboard();
				}
			}
			@Override
			public void onAfterUIRun() {
				if (phpResult.code == 0) {
					callBack.onSucceed();
				}else {
					callBack.onFailed();
				}
			}
			
			@Override
			public void onUIBackPressed() {
				if (post != null) {
					post.abort();
				}
				callBack.onAbort("");
			}
		});
	}

	/**
	 * 解析新接口返回的data字段
	 * @param phpResult
	 */
	private void expainLoadInit(PHPResult phpResult){

		// Reads ret.aUser.mvars. A missing ret or aUser sets code -2 and stores nothing; a missing
		// mvars sets -2 but still stores isFirstLogin and the two yesterday values.
		JSONObject jsonResult2_1 = JSONUtil.getJSONObject(phpResult.obj, "ret");
		if (jsonResult2_1 != null) {
			JSONObject jsonResult2_2 = JSONUtil.getJSONObject(jsonResult2_1, "aUser");
			if (jsonResult2_2 != null) {
				JSONObject jsonResult2_3 = JSONUtil.getJSONObject(jsonResult2_2, "mvars");
				//此字段可能缺失，所以要有默认值
				int isFirstLogin = JSONUtil.getInt(jsonResult2_2, "isFirstLogin", 0);
				UserInfo.getInstance().setIsFirstLogin(isFirstLogin);
				
				if (jsonResult2_3 != null) {
					int everyDayAcca = JSONUtil.getInt(jsonResult2_3, "everyDayAcca", 0);
					int mvipdate = JSONUtil.getInt(jsonResult2_3, "mviptime", 0);
			    	UserInfo userInfo = UserInfo.getInstance();
			    	userInfo.setEveryDayAcca(everyDayAcca);
			    	userInfo.setMvipdate(mvipdate);
			    	UserInfo.getInstance().processSelfInfo(jsonResult2_2);
			    	
			    	// getUserField later overwrites this with the babyFace value when its request
			    	// succeeds.
			    	int mpamount = JSONUtil.getInt(jsonResult2_3, "mpamount", 0);
			    	userInfo.setMpamount(mpamount);
				}
				else {
					phpResult.code = -2;
				}

		    	long yesterdayGetChips = JSONUtil.getLong(jsonResult2_2, "yesterdayGetChips", 0);
		    	long yesterdayPlayTime = JSONUtil.getLong(jsonResult2_2, "yesterdayPlayTime", 0);
		    	
		    	UserInfo.getInstance().setYesterdayGetChips(yesterdayGetChips);
		    	UserInfo.getInstance().setYesterdayPlayTime(yesterdayPlayTime);
			}
			else {
				phpResult.code = -2;
			}
		}
		else {
			phpResult.code = -2;
		}
	}

	
	 /**
	  * 解析新接口ProtoBuf返回
	 * @param callBack
	 */
	public void loadInitProtoBuf(final ICallBackListener callBack)
	{
		ThreadTask.start(mGreeLoginActivity, LanveriaApp.getApplication().getString(R.string.php_loading), true, new OnThreadTask() {
			int code = 0;
			PHPPost post = new PHPPost();
			@Override
			public void onThreadRun() {

				// Common.loadInitProtoBuf makes the request and returns its code. A code of 0
				// leads to the same field fetch and leaderboard submission as loadInit, and this
				// variant shows a progress message.
				code = Common.loadInitProtoBuf(post, true);
				if (code == 0) {
					getUserField();
					notifyLeaderboard();
				}

			}
			@Override
			public void onAfterUIRun() {
				if (code == 0) {
					callBack.onSucceed();
				}else {
					callBack.onFailed();
				}
			}
			
			@Override
			public void onUIBackPressed() {
				if (post != null) {
					post.abort();
				}
				callBack.onAbort("");
			}
		});
	}
	
	/**
	 * Blocks on the network on the calling thread, and it is only called from onThreadRun. It
	 * copies extra fields for the current mid into UserInfo. Request or parse failures are logged
	 * or ignored and never change the caller's result code.
	 */
	private void getUserField() {
		PHPPost post = new PHPPost();

	    PHPResult phpResult = new PHPResult();

		TreeMap<String, Object> param = new TreeMap<String, Object>();
		String method = "Misc.getUserField";

		param.put("uid", UserInfo.getInstance().getMid());
		int fields = 4304896;
		param.put("fields",fields);
		
		post.initPost(0);
		post.PostURL(phpResult, method, param,10000);
			
		if(phpResult.code == 0) {
			try {
				// getJSONObject and getString throw when ret or babyFace is absent, which skips
				// every assignment after it; the later keys fall back to JSONUtil defaults.
				JSONObject biaoqing = phpResult.obj.getJSONObject("ret");
				String kaixin = biaoqing.getString("babyFace");
				// Overwrites the mpamount set by expainLoadInit; text that is not an integer
				// stores 0.
				UserInfo.getInstance().setMpamount(getInteger(kaixin));
				
				JSONUtil.getString(biaoqing, "xmasFace", "0");
				String chunJie = JSONUtil.getString(biaoqing, "newYearFace", "0");
				UserInfo.getInstance().setChunJie(getInteger(chunJie));
				String unUserProduct = JSONUtil.getString(biaoqing, "toolUnused", "");
				UserInfo.getInstance().setUnUserProduct(unUserProduct);
				
				long viptime = JSONUtil.getLong(biaoqing, "mviptime", 0);
				UserInfo.getInstance().setMviptime(viptime);
			} catch (JSONException e) {
				Log.i("GreeManager", e);
			}
		}
		
	}

	/**
	 * Rebuilds the queue with one entry per stat above zero, in this fixed order, then submits the
	 * first. For example, money 500 and win count 3 with the other stats at 0 queue money and then
	 * wins.
	 */
	private void notifyLeaderboard() {
		leaderboardList.clear();
		UserInfo myself = UserInfo.getInstance();
		if (myself.getMmoney() > 0) {
			leaderboardList.add(new LeaderboardInfo("10000251", myself.getMmoney()));
		}
		if (myself.getExt_experience() > 0) {
			leaderboardList.add(new LeaderboardInfo("10000252", myself.getExt_experience()));
		}
		if (myself.getYesterdayPlayTime() > 0) {
			leaderboardList.add(new LeaderboardInfo("10000253", myself.getYesterdayPlayTime()));
		}
		if (myself.getMpamount() > 0) {
			leaderboardList.add(new LeaderboardInfo("10000254", myself.getMpamount()));
		}
		if (myself.getYesterdayGetChips() > 0) {
			leaderboardList.add(new LeaderboardInfo("10000255", myself.getYesterdayGetChips()));
		}
		if (myself.getWinCount() > 0) {
			leaderboardList.add(new LeaderboardInfo("10000256", myself.getWinCount()));
		}
		createScoreLoop();
	}
	
	/**
	 * Removes and submits the head entry; an empty queue ends the chain.
	 */
	private void createScoreLoop() {
		if (leaderboardList.size() > 0) {
			LeaderboardInfo info = leaderboardList.remove(0);
			createScore(info.lid, info.score);
		}
	}
	
	/**
	 * Success and failure both start the next submission on a new thread, so a failed score does
	 * not stop the rest; the chain stops once the callback finds the queue empty.
	 */
	private void createScore(String lid, long score) {
		Leaderboard.createScore(lid, score, new Leaderboard.SuccessListener() {
			
			@Override
			public void onSuccess() {
				if (leaderboardList.size() > 0) {
					new Thread() {
						public void run() {
							createScoreLoop();
						}
					}.start();
				}
			}
			
			@Override
			public void onFailure(int responseCode, final HeaderIterator headers,
					final String result) {
				if (leaderboardList.size() > 0) {
					new Thread() {
						public void run() {
							createScoreLoop();
						}
					}.start();
				}
				Log.i("GreeManager", result);
			}
		});
	}
	
	/**
	 * Returns 0 for null or malformed text; for example, "12" gives 12 and "abc" gives 0.
	 */
	private int getInteger(String str) {
		int iReturn = 0;
		try {
			iReturn = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			iReturn = 0;
		}
		return iReturn;
	}
	
	/**
	 * One queued submission: leaderboard id and score.
	 */
	private class LeaderboardInfo {
		String lid;
		long score;
		
		public LeaderboardInfo(String lid, long score){
			this.lid = lid;
			this.score = score;
		}
	}
	
	
	/**
	 * Same outcomes as ProtoBufLoadInitCallBack, except that JSON and network errors show the raw
	 * message in debug builds.
	 */
	private class LoadInitCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {		
			mGreeLoginActivity.gotoHall();
		}

		@Override
		public void onFailed() {
			mGreeLoginActivity.setLoginEnabled();
			LanveriaApp.getApplication().showToast(mGreeLoginActivity.getString(R.string.fail));
		}
		
		@Override
		public void onJsonError(String s) {
			mGreeLoginActivity.setLoginEnabled();
			if(LanveriaApp.getApplication().isDebug()){
				LanveriaApp.getApplication().showToast(s);
			}else{
				LanveriaApp.getApplication().showToast(mGreeLoginActivity.getString(R.string.login_fail));
			}
		}

		@Override
		public void onNetWorkError(String s) {
			mGreeLoginActivity.setLoginEnabled();
			if(LanveriaApp.getApplication().isDebug()){
				LanveriaApp.getApplication().showToast(s);
			}else{
				LanveriaApp.getApplication().showToast(mGreeLoginActivity.getString(R.string.net_error));
			}
		}

		@Override
		public void onUserDefineError(int i, String s) {
			mGreeLoginActivity.setLoginEnabled();
		}

		@Override
		public void onAbort(String s) {
			mGreeLoginActivity.setLoginEnabled();
		}
		
	}
	
	/**
	 * Success opens the hall. Every other outcome re-enables login, with fixed-text toasts only
	 * for failure, JSON error and network error.
	 */
	private class ProtoBufLoadInitCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			mGreeLoginActivity.gotoHall();
		}

		@Override
		public void onFailed() {
			mGreeLoginActivity.setLoginEnabled();
			LanveriaApp.getApplication().showToast(mGreeLoginActivity.getString(R.string.fail));
		}
		
		@Override
		public void onJsonError(String s) {
			mGreeLoginActivity.setLoginEnabled();
			LanveriaApp.getApplication().showToast(mGreeLoginActivity.getString(R.string.json_err));
		}

		@Override
		public void onNetWorkError(String s) {
			mGreeLoginActivity.setLoginEnabled();
			LanveriaApp.getApplication().showToast(mGreeLoginActivity.getString(R.string.network_err));
		}

		@Override
		public void onUserDefineError(int i, String s) {
			mGreeLoginActivity.setLoginEnabled();
		}

		@Override
		public void onAbort(String s) {
			mGreeLoginActivity.setLoginEnabled();
		}
		
	}
}
