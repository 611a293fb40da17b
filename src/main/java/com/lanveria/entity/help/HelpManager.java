/*
 * Talks to the feedback server for the help screen: it sends a user's feedback text, fetches that
 * user's past feedback with replies, and fetches the FAQ for the current language, keeping the raw
 * FAQ JSON in GameSettingsSave. Each request is an OnThreadTask given to ThreadTask. Its
 * onThreadRun posts the request and parses a zero-code reply into shared fields (fid, listhistory,
 * list). Its onAfterUIRun passes phpResult to the caller's callback only while HELP_EXIT is set.
 * Callers then read those fields in their onSucceed handlers.
 */
package com.lanveria.entity.help;

import android.app.Activity;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.ThreadTask;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.common.utils.GameSettingsSave;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.message.PhpInfo;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpManager {
	private Activity context;
	/**
	 * Id of the last accepted feedback. It starts at -1 and changes only when a reply's fid parses
	 * as an int.
	 */
	private int fid;
	/**
	 * FAQ rows as title, content pairs. copyDataToDisplay refills this same object, so adapters
	 * holding it see the new rows.
	 */
	public List<String> list;
	public List<String> listhistory;
	private String dialogInfo;
	/**
	 * Sentinel passed to explainGetFAQFeedbacksGetValue; getting it back unchanged means the FAQ
	 * JSON did not parse.
	 */
	private String defaultValues = "@$**";

	public HelpManager() {
		this.list = new ArrayList<String>();
		this.listhistory = new ArrayList<String>();
		this.fid = -1;
	}

	/**
	 * The request methods need this form, because they read string resources from context and pass
	 * it to ThreadTask.
	 */
	public HelpManager(Activity context) {
		this();
		this.context = context;
	}

	public int getFid() {
		return fid;
	}

	public List<String> getList() {
		return list;
	}

	public void sendHelpFeedback(final Support.SendInfoCallBack callBackListener, final String msg) {
		String dialogInfo = context.getString(R.string.help_send_loading);

		ThreadTask.start(context, dialogInfo, true,
				new OnThreadTask() {

					private PHPResult phpResult = new PHPResult();
					private PHPPost post = new PHPPost();

					@Override
					public void onThreadRun() {
						TreeMap<String, Object> param = new TreeMap<String, Object>();
						param.put("appid", PHPCMDConstants.CURRENT_APPID);
						param.put("game", "tx");
						param.put("ftype", 1);
						param.put("title", context.getString(R.string.help_test));
						param.put("fwords", msg);
						param.put("fcontact", GameConfig.getClientVersion());
						post.initPost(1001);
						post.PostURL(phpResult, "Feedback.sendFeedBack", param, 10000);
						Log.i(this, "发送用户反馈 method ------------------>" + "Feedback.sendFeedBack");
						// Only a zero code is parsed; any other code, -5 included, stays in
						// phpResult for afterExplain.
						if (phpResult.code != -5) {
							if (phpResult.code == 0) {
								explainSendFeedback(phpResult);
							}
						}
					}

					@Override
					public void onAfterUIRun() {
						if (LanveriaApp.getApplication().HELP_EXIT)
							phpResult.afterExplain(callBackListener);
					}

					@Override
					public void onUIBackPressed() {
						if (this.post != null)
							this.post.abort();
						callBackListener.onAbort("");
					}
				});
	}

	/**
	 * Reads ret.fid from the reply into fid. A non-zero code is rewritten to -1, a JSON error sets
	 * -2 and a non-numeric fid sets -3. Example: {"ret":{"fid":"42"}} leaves fid 42 and code 0,
	 * which SendInfoCallBack treats as accepted because 42 > 0.
	 */
	public void explainSendFeedback(PHPResult result) {
		Log.i(this, "发送用户反馈 是否成功返回值 result ------------------>" + result.json);
		if (result != null) {
			if (result.code != 0) {
				Log.e(this, result.json);
				result.code = -1;
			} else {
				try {

					JSONObject jsonObject = new JSONObject(result.json).getJSONObject("ret");
					String ff = jsonObject.getString("fid");
					try {
						this.fid = Integer.parseInt(ff);
					} catch (NumberFormatException e1) {
						Log.e(this, e1 + " param fid" + " FormatException");
						result.code = -3;
					}
				} catch (JSONException e) {
					Log.e(this, e);
					result.code = -2;
				}
			}
		}
	}

	public void getHistoryFeedbacks(final Support.HistoryInfoCallBack callBackListener) {
		String dialogInfo = context.getString(R.string.market_geting_data);

		ThreadTask.start(context, dialogInfo, true,
				new OnThreadTask() {
					private PHPResult phpResult = new PHPResult();
					private PHPPost post = new PHPPost();

					@Override
					public void onThreadRun() {
						TreeMap<String, Object> param = new TreeMap<String, Object>();
						param.put("appid", PHPCMDConstants.CURRENT_APPID);
						param.put("game", "tx");
						post.initPost(1001);
						post.PostURL(phpResult, "Feedback.mGetFeedback", param, 15000);
						if (phpResult.code == 0)
							explainGetHistoryFeedbacks(phpResult);
					}

					@Override
					public void onAfterUIRun() {
						if (LanveriaApp.getApplication().HELP_EXIT)
							phpResult.afterExplain(callBackListener);
					}

					@Override
					public void onUIBackPressed() {
						if (this.post != null)
							this.post.abort();
						callBackListener.onAbort("");
					}
				});
	}

	public void getFAQFeedbacks(final Support.FAQCallBack callBackListener) {
		// If the FAQ has loaded before and a cached reply exists, getGameSaveValueString fills
		// list from the cache and onSucceed fires at once. The refresh below then runs with a null
		// dialog text. The && skips the cache read until the flag is set.
		if (GameSettingsSave.HELP_FAQ_ISFIRSH && getGameSaveValueString("help_faq") != null) {
			callBackListener.onSucceed();
			this.dialogInfo = null;
		} else {
			this.dialogInfo = context.getString(R.string.market_geting_data);
		}
		final String langType = getFaqLangType();

		ThreadTask.start(context, dialogInfo, true,
				new OnThreadTask() {
					private PHPResult phpResult = new PHPResult();
					private PHPPost post = new PHPPost();

					@Override
					public void onThreadRun() {
						TreeMap<String, Object> param = new TreeMap<String, Object>();
						param.put("appid", PHPCMDConstants.CURRENT_APPID);
						param.put("game", "tx");
						param.put("lang", langType);
						post.initPost(1001);
						post.PostURL(phpResult, "Feedback.mGetFaq", param, 15000);
						if (phpResult.code != -5) {
							if (phpResult.code == 0) {
								explainGetFAQFeedbacks(phpResult);
							}
						}
					}

					@Override
					public void onAfterUIRun() {
						// Network loads reach the callback until one succeeds; after the flag flips,
						// refreshes just update list and the cache silently.
						if (LanveriaApp.getApplication().HELP_EXIT && !GameSettingsSave.HELP_FAQ_ISFIRSH) {
							if (phpResult.code == 0)
								GameSettingsSave.HELP_FAQ_ISFIRSH = true;
							phpResult.afterExplain(callBackListener);
						}
					}

					@Override
					public void onUIBackPressed() {
						if (this.post != null)
							this.post.abort();
						callBackListener.onAbort("");
					}
				});

	}

	public void explainGetHistoryFeedbacks(PHPResult result) {
		Log.i(this, result.json);
		// Cleared first, so a failed parse leaves the history empty rather than stale.
		listhistory.clear();
		if (result != null) {
			if (result.code != 0) {
				Log.e(this, result.json);
				result.code = -3;
			} else {
				try {
					JSONObject resultJson = new JSONObject(result.json);
					JSONArray jsonArray = resultJson.getJSONArray("ret");
					Log.i(this, "sendFeetback  ret------------------>" + resultJson.getString("ret"));
					// Walks ret from last to first and appends msgtitle then rptitle, so even
					// indexes hold messages and odd ones hold replies, which is the layout
					// HistoryAdapter expects. Example: ret [A, B] gives B.msg, B.reply, A.msg,
					// A.reply.
					for (int i = jsonArray.length() - 1; i >= 0; i--) {
						JSONObject jsonItem = jsonArray.getJSONObject(i);
						Log.i(this, "msgtitle--- --------->" + jsonItem.getString("msgtitle"));
						Log.i(this, "rptitle  --------->" + jsonItem.getString("rptitle"));

						listhistory.add(jsonItem.getString("msgtitle"));
						listhistory.add(jsonItem.getString("rptitle"));

					}

				} catch (JSONException e) {
					Log.e(this, e);
					result.code = -2;
				}
			}
		}
	}

	/**
	 * A zero-code reply is parsed with sign 0, which also caches it. A non-zero code becomes -3
	 * and a parse failure becomes -2.
	 */
	public void explainGetFAQFeedbacks(PHPResult result) {
		Log.i(this, result.json);
		if (result.code != 0) {
			Log.e(this, result.json);
			result.code = -3;
		} else {

			String josn = result.json;
			String defaultValue = defaultValues;
			int sign = 0;
			defaultValue = explainGetFAQFeedbacksGetValue(josn, defaultValue, sign);
			if (defaultValue.equals(defaultValues))
				result.code = -2;
		}

		return;
	}

	/**
	 * Builds reversed title, content pairs and copies them into list. Sign 0 also stores the raw
	 * JSON under help_faq; sign 1, used for the cache reload, does not. On a JSON error it returns
	 * defaultValue unchanged; on success it returns it doubled, e.g. "@$**" becomes "@$**@$**",
	 * and that difference is how the caller tells the two apart.
	 */
	public String explainGetFAQFeedbacksGetValue(String josn, String defaultValue, int sign) {
		try {
			JSONObject resultJson = new JSONObject(josn);
			JSONArray jsonArray = resultJson.getJSONArray("ret");
			Log.i(this, "getFAQFeedbacks  ret------------------>" + resultJson.getString("ret"));
			int len = jsonArray.length();
			List<String> list = new ArrayList<String>();
			for (int i = len - 1; i >= 0; i--) {
				JSONObject jsonItem = jsonArray.getJSONObject(i);
				list.add(jsonItem.getString("title"));
				list.add(jsonItem.getString("content"));
			}
			// Reached only after every item parsed, so a bad item leaves the displayed list
			// untouched.
			copyDataToDisplay(list);
			if (sign == 0)
				GameSettingsSave.getInstance().saveStringValue("help_faq", josn);
		} catch (JSONException e) {
			Log.e(this, e);
			return defaultValue;
		}
		defaultValue += defaultValue;
		return defaultValue;
	}

	/**
	 * Reads a saved string with the key itself as the default, so a missing key or an empty value
	 * returns null. Otherwise it returns the key, and for help_faq it first loads the cached FAQ
	 * into list.
	 */
	public String getGameSaveValueString(String sign) {
		String data = GameSettingsSave.getInstance().getStringValue(sign, sign);
		if (sign.equals(data) || "".equals(data)) {
			sign = null;
		} else {
			if (sign.equals("help_faq")) {
				explainGetFAQFeedbacksGetValue(data, defaultValues, 1);
			}
		}
		return sign;
	}

	/**
	 * Copies rows into the shared list while holding its lock, then empties the argument. Null or
	 * empty input leaves list empty.
	 */
	public void copyDataToDisplay(List<String> displaytablelist) {
		if (list == null) {
			return;
		}
		synchronized (list) {
			list.clear();
			if ((displaytablelist == null) || (displaytablelist.size() == 0)) {
				return;
			}
			for (String str : displaytablelist) {
				list.add(str);
			}
			displaytablelist.clear();
		}
	}

	/**
	 * 判断当前语言类型，FAQ根据语言类型显示对应的列表
	 */
	private String getFaqLangType() {
		// Maps langtype "0", "1" and "2" to tw, cn and en; any other value falls back to cn.
		String langtype = "cn";
		if (PhpInfo.getInstance().getLangtype().equals("0")) {
			langtype = "tw";
		} else if (PhpInfo.getInstance().getLangtype().equals("1")) {
			langtype = "cn";
		} else if (PhpInfo.getInstance().getLangtype().equals("2")) {
			langtype = "en";
		}
		return langtype;
	}
}
