/*
 * Asks the server for the tutorial's reward and passes it to the tutorial view. sendFeedback
 * starts a ThreadTask. Its onThreadRun posts an empty parameter map to "Gifts.playTask" with a
 * 15000 timeout, checks the "ret" object, and hands the money and result to the TutorialView given
 * to the constructor. onAfterUIRun then passes the shared PHPResult to the caller's listener
 * through afterExplain. setContext supplies the Activity that sendFeedback passes to
 * ThreadTask.start, and the other fields are only read and written through their accessors here.
 */
package com.lanveria.tutorial.manager;

import android.app.Activity;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Debug;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.ThreadTask;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;
import com.lanveria.tutorial.TutorialView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONObject;

public class TutorialRewardManager {

	private Activity context;
	private int index = 0;
	/**
	 * initindex and fid start at -1 and index at 0 until callers change them through the setters.
	 */
	private int initindex = -1;
	private List<String> list = new ArrayList<String>();
	private TutorialView view;
	private int fid = -1;

	public TutorialRewardManager(TutorialView view) {
		this.view = view;
	}

	public int getFid() {
		return fid;
	}

	public void setFid(int fid) {
		this.fid = fid;
	}

	public Activity getContext() {
		return context;
	}

	public void setContext(Activity context) {
		this.context = context;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getInitindex() {
		return initindex;
	}

	public void setInitindex(int initindex) {
		this.initindex = initindex;
	}

	public List<String> getList() {
		return list;
	}

	public void setList(List<String> list) {
		this.list = list;
	}

	public void sendFeedback(final ICallBackListener callBackListener) {
		ThreadTask.start(context, LanveriaApp.getApplication().getString(
				R.string.php_sendresult), false, new OnThreadTask() {
			// Shared between the two callbacks: onThreadRun fills it and records any failure
			// through JsonError, and onAfterUIRun reports it to the listener.
			private PHPResult phpResult = new PHPResult();
			private String result, money;

			@Override
			public void onThreadRun() {
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				PHPPost post = new PHPPost();
				post.initPost(0);
				post.PostURL(phpResult, "Gifts.playTask", param, 15000);
				// The reply is parsed only when the post leaves code 0; otherwise phpResult keeps
				// what the post stored and the view is not touched.
				if (phpResult.code == 0) {
					JSONObject json_ret;
					json_ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
					if (json_ret == null) {
						phpResult.JsonError(Debug.MName() + " null ret");
					} else {
						result = JSONUtil.getString(json_ret, "result", "");
						Log.i(this,"sendFeetback ------------------>" + phpResult.json);
						if (result == null || result.length() == 0) {
							phpResult
									.JsonError(Debug.MName() + " null result");
						} else if (!"1".equals(result)) {
							phpResult.JsonError(Debug.MName() + " result = "
									+ result);
						} else {
							money = JSONUtil.getString(json_ret, "mmoney", "");
							if (money == null || money.length() == 0) {
								phpResult.JsonError(Debug.MName()
										+ " null money");
							} else {
								// Reached only when result is "1" and mmoney is non-empty, so
								// setResult always receives 1 here.
								view.setMoney(money);
								view.setResult(getInt(result));
							}
						}
					}
				}
			}

			@Override
			public void onAfterUIRun() {
				phpResult.afterExplain(callBackListener);
			}

			@Override
			public void onUIBackPressed() {
			}
		});
	}

	/**
	 * Parses result as an int and falls back to 1 when it is not a number, e.g. "abc" gives 1 and
	 * "7" gives 7.
	 */
	private int getInt(String result) {
		int result_i = 1;
		try {
			result_i = Integer.parseInt(result);
		} catch (NumberFormatException e) {
		}
		return result_i;
	}
}
