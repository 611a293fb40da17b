/*
 * Fetches and caches the two message lists for MessageCenterActivity, turning each entry into a
 * string with "#" between the date and the text, which the activity's adapter splits. userMessger
 * and sysMessger first try the JSON cached in GameSettingsSave. When that cache belongs to the
 * current user, the unread count is zero and it parses to a non-empty array, they answer the
 * callback immediately. Otherwise they start a ThreadTask that posts to the server, parses the
 * reply into messageList, caches the raw array, and hands the outcome to the callback through
 * PHPResult.afterExplain. Both paths share one messageList field, which holds whichever list was
 * parsed last.
 */
package com.lanveria.entity.message;

import android.app.Activity;

import com.lanveria.ICallBackListener;
import com.lanveria.common.Debug;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.ThreadTask;
import com.lanveria.common.utils.GameSettingsSave;
import com.lanveria.message.UserInfo;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageCenterManager {

	/**
	 * Replaced by each parse and set to null after an empty or failed one. Callers read it through
	 * getMessageList once their callback fires.
	 */
	private List<String> messageList = null;

	/**
	 * Used to start ThreadTask and to read the loading texts from resources.
	 */
	private Activity context = null;

	public MessageCenterManager(Activity context) {
		this.context = context;
	}

	public List<String> getMessageList() {
		return messageList;
	}

	public void setMessageList(List<String> messageList) {
		this.messageList = messageList;
	}

	/**
	 * 获取用户消息
	 * 
	 * @param userMessageCallBack
	 */
	public void userMessger(final ICallBackListener userMessageCallBack) {
		UserInfo userinfo = UserInfo.getInstance();
		String user_message = GameSettingsSave.getInstance().getStringValue(
				"user_message", "");
		int userid = GameSettingsSave.getInstance().getIntValue("usermid", -1);
		// The cache is used only when it was saved for the current user's mid. When no mid is
		// stored, the default -1 is compared.
		if (userid == userinfo.getMid()) {
			// A positive unread count forces a fresh post even when the cache belongs to this
			// user.
			if (userinfo.getUserMessage() <= 0) {
				if (pareUserMessage(user_message)) {
					userMessageCallBack.onSucceed();
					return;
				}
			}
		}
		// onThreadRun posts "Members.getWin" with an empty parameter map and 15000 passed to
		// PostURL. It parses the reply only when the post left code at 0.
		ThreadTask.start(context, context.getResources().getString(
				R.string.user_msg_load), true, new OnThreadTask() {
			PHPResult phpResult = new PHPResult();
			PHPPost post = null;

			@Override
			public void onThreadRun() {
				String method = "Members.getWin";
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				post = new PHPPost();
				post.initPost(0);
				post.PostURL(phpResult, method, param, 15000);
				Log.d("PHP", "userMessge=" + phpResult.json);
				if (phpResult.code == 0) {
					explainUserMessage(phpResult);
				}
			}

			@Override
			public void onAfterUIRun() {
				phpResult.afterExplain(userMessageCallBack);
			}

			// A back press during loading aborts the post, if one was created, and reports
			// onAbort; the activity answers that with the placeholder row.
			@Override
			public void onUIBackPressed() {
				if (post != null)
					post.abort();
				userMessageCallBack.onAbort("");
			}
		});
	}

	/**
	 * Rebuilds messageList from ret.list, replacing every "-" with "#" so the adapter can split
	 * the date from the text: "a-b" becomes "a#b". On success the current mid and the raw array
	 * are cached and code is set to 0. A missing obj or ret, or an empty list, sets messageList to
	 * null and code to -2.
	 */
	private void explainUserMessage(PHPResult phpResult) {
		JSONObject jsonResult = phpResult.obj;
		if (jsonResult != null) {
			JSONObject ret = JSONUtil.getJSONObject(jsonResult, "ret");
			if (ret != null) {
				JSONArray list = JSONUtil.getJSONArray(ret, "list");
				if (list != null && list.length() > 0) {
					messageList = new ArrayList<String>();
					for (int i = 0; i < list.length(); i++) {
						String MesssgeContent = JSONUtil.getString(list, i,
								"error");
						MesssgeContent = MesssgeContent.replace("-", "#");
						messageList.add(MesssgeContent);
					}
					GameSettingsSave.getInstance().saveIntValue("usermid",
							UserInfo.getInstance().getMid());
					GameSettingsSave.getInstance().saveStringValue(
							"user_message", list.toString());
					phpResult.code = 0;
					return;
				} else {
					messageList = null;
					phpResult.code = -2;
				}
			} else {
				messageList = null;
				phpResult.code = -2;
			}
		} else {
			messageList = null;
			phpResult.code = -2;
		}
	}

	/**
	 * Same conversion as explainUserMessage, but from the cached array string. Returns true only
	 * for a non-empty array and sets messageList to null otherwise.
	 */
	private boolean pareUserMessage(String user_message) {
		JSONArray list = JSONUtil.parseArray(user_message);
		if (list != null && list.length() > 0) {
			messageList = new ArrayList<String>();
			for (int i = 0; i < list.length(); i++) {
				String MesssgeContent = JSONUtil.getString(list, i, "error");
				MesssgeContent = MesssgeContent.replace("-", "#");
				messageList.add(MesssgeContent);
			}
			return true;
		}
		messageList = null;
		return false;
	}

	public void sysMessger(final ICallBackListener sysMessageCallBack) {
		UserInfo userinfo = UserInfo.getInstance();
		String sys_message = GameSettingsSave.getInstance().getStringValue(
				"sys_message", "");
		int userid = GameSettingsSave.getInstance().getIntValue("usermid", -1);
		// Same cache rule as userMessger, checked against the system unread count.
		if (userid == userinfo.getMid()) {
			if (userinfo.getSysMessage() <= 0) {
				if (pareSysMessage(sys_message)) {
					sysMessageCallBack.onSucceed();
					return;
				}
			}
		}
		ThreadTask.start(context, context.getResources().getString(
				R.string.sys_msg_load), true, new OnThreadTask() {
			PHPResult phpResult = new PHPResult();
			PHPPost post = null;

			@Override
			public void onThreadRun() {
				String method = "Members.getNoticeForPhone";
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				post = new PHPPost();
				post.initPost(0);
				post.PostURL(phpResult, method, param, 15000);
				Log.d("PHP", "sysMessge=" + phpResult.json);
				if (phpResult.code == 0) {
					explainSysMessage(phpResult);
				}
			}

			@Override
			public void onAfterUIRun() {
				phpResult.afterExplain(sysMessageCallBack);
			}

			@Override
			public void onUIBackPressed() {
				if (post != null)
					post.abort();
				sysMessageCallBack.onAbort("");
			}
		});
	}

	/**
	 * Requires ret.result to equal 1; any other value sets code to 1 with an error text. Each
	 * noticeList object becomes "time#type:content": time "t", type "x" and content "y" give
	 * "t#x:y". The text of new Date() is passed as the fallback for time.
	 */
	private void explainSysMessage(PHPResult phpResult) {
		JSONObject jsonResult = phpResult.obj;
		if (jsonResult != null) {
			JSONObject ret = JSONUtil.getJSONObject(jsonResult, "ret");
			if (ret != null) {
				int msgResult = JSONUtil.getInt(ret, "result", 0);
				if (msgResult != 1) {
					phpResult.code = 1;
					phpResult.setError(Debug.MName() + "result != 1");
					return;
				}

				JSONArray list = JSONUtil.getJSONArray(ret, "noticeList");
				if (list != null && list.length() > 0) {
					messageList = new ArrayList<String>();
					for (int i = 0; i < list.length(); i++) {
						JSONObject jon = JSONUtil.getJSONObject(list, i);
						if (jon != null) {
							String time = JSONUtil.getString(jon, "time",
									new Date().toString());
							String type = JSONUtil.getString(jon, "type", "");
							String content = JSONUtil.getString(jon, "content",
									"");
							String MesssgeContent = time + "#" + type + ":"
									+ content;
							Log.d("DEBUG", MesssgeContent);
							messageList.add(MesssgeContent);
						}
					}
					// If the stored mid belongs to another user, the user message cache is emptied
					// before usermid is overwritten. That cache therefore cannot pass
					// userMessger's mid check for the new user.
					if (GameSettingsSave.getInstance().getIntValue("usermid", -1) != UserInfo
							.getInstance().getMid()) {
						GameSettingsSave.getInstance().saveStringValue(
								"user_message", "");
					}
					GameSettingsSave.getInstance().saveIntValue("usermid",
							UserInfo.getInstance().getMid());
					GameSettingsSave.getInstance().saveStringValue(
							"sys_message", list.toString());
					phpResult.code = 0;
					return;
				} else {
					// An empty noticeList sets messageList to null but leaves code unchanged. The
					// code is 0 here, because parsing only runs after a post that left it at 0.
					messageList = null;
				}
			} else {
				messageList = null;
				phpResult.code = -2;
			}
		} else {
			messageList = null;
			phpResult.code = -2;
		}
	}

	/**
	 * Rebuilds the system list from the cached array in the same way, skipping elements that are
	 * not objects. Returns true for any non-empty array, even if every element was skipped.
	 */
	private boolean pareSysMessage(String sys_message) {
		JSONArray list = JSONUtil.parseArray(sys_message);
		if (list != null && list.length() > 0) {
			messageList = new ArrayList<String>();
			for (int i = 0; i < list.length(); i++) {
				JSONObject jon = JSONUtil.getJSONObject(list, i);
				if (jon != null) {
					String time = JSONUtil.getString(jon, "time",
							new Date().toString());
					String type = JSONUtil.getString(jon, "type", "");
					String content = JSONUtil.getString(jon, "content", "");
					String MesssgeContent = time + "#" + type + ":" + content;
					Log.d("DEBUG", MesssgeContent);
					messageList.add(MesssgeContent);
				}
			}
			return true;
		}
		messageList = null;
		return false;
	}
}
