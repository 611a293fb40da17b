/*
 * Runs the room screen's server requests on background tasks and turns the replies into shared
 * user state or listener callbacks. Each request starts a ThreadTask. Its onThreadRun posts to the
 * server and fills a PHPResult. Its onAfterUIRun passes that result, with the caller's
 * ICallBackListener, to PHPResult.afterExplain. The goods list is read from a saved string first
 * and fetched from the server only when needed. A purchase chains getOrder, sendGoods and
 * newLoadInit on one PHPResult, and each step overwrites its code. The room lookups let a back
 * press abort the post and report onAbort.
 */
package com.lanveria;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.Msg;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.ThreadTask;
import com.lanveria.common.utils.GameSettingsSave;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.encry.Md5;
import com.lanveria.entity.market.MarketGoods;
import com.lanveria.message.UserInfo;
import com.lanveria.php.Common;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;
import com.flurry.android.FlurryAgent;

import java.util.Iterator;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomPHPManager {

	/**
	 * Activity that every task is started on; its isFinishing state decides whether goods and
	 * order callbacks are delivered.
	 */
	RoomActivity mActivity = null;
	public RoomPHPManager(RoomActivity activity) {
		mActivity = activity;
	}

	/**
	 * @param result
	 *            php返回解析 调用 取得房间商城物品 列表 接口
	 */
	public void explainNewGetCardList(PHPResult result) {
		JSONObject jsonResult;
		// Only a transport code of 0 is parsed. The goods string is read from ret.goodsList, or
		// empty if absent, and is parsed only when ret.result is 1. Any other result leaves the
		// shared goods list untouched. JSON errors are logged and not rethrown.
		if (result.code == 0) {
			try {
				jsonResult = new JSONObject(result.json);
				String jcardstr = JSONUtil.getString(
						jsonResult.getJSONObject("ret"), "goodsList", "");
				if (jsonResult.getJSONObject("ret").getInt("result") == 1) {
					// 解析商品列表
					explainNewGetCardListStr(jcardstr);
				}
			} catch (JSONException e) {
				Log.e(this, e);
			}
		}
	}

	/**
	 * 解析物品字段
	 * 
	 * @param jcardstr
	 *            物品字符串
	 * @return 是否解析成功
	 */
	public boolean explainNewGetCardListStr(String jcardstr) {
		JSONException je;
		try {
			// The string is parsed before the shared list is cleared, so a malformed string keeps
			// the old list and returns false. A bad entry later on returns false with the list
			// partly filled. Each key is a goods id and each value the field array read by
			// addGetCardList.
			JSONObject jcardlist = new JSONObject(jcardstr);
			Iterator<String> cardkeys = jcardlist.keys();
			UserInfo.getInstance().getRoomGoodsList().clear();
			while (cardkeys.hasNext()) {
				String key = cardkeys.next();// 编号
				JSONArray card = jcardlist.getJSONArray(key);
				addGetCardList(card, key);
			}
			return true;
		} catch (JSONException e) {
			je = e;
			Log.e(this, je);
		}
		return false;
	}

	/**
	 * Adds the entry only when index 6 equals 1, reading price at index 0, name at 1, description
	 * at 2 and icon path at 4. A key that is not an int throws NumberFormatException, which is not
	 * caught by the JSONException handling above.
	 */
	private void addGetCardList(JSONArray card, String key)
			throws JSONException {
		if (card.getInt(6) == 1) {
			MarketGoods goods = new MarketGoods();
			goods.id = Integer.parseInt(key);
			goods.name = card.getString(1);
			String str = card.getString(2);
			// Description keeps the text before its last '#': "abc#12" gives "abc". A string with
			// no '#' gets one appended and then cut off, so "abc" stays "abc".
			int lastIndex = str.lastIndexOf("#");
			if(lastIndex==-1)
			{
				str = str+"#";
				lastIndex = str.lastIndexOf("#");
			}
			str = str.substring(0, lastIndex);
			goods.description = str;
			goods.iconpath = card.getString(4);
			goods.price = card.getInt(0);
			UserInfo.getInstance().getRoomGoodsList().add(goods);
		}
	}

	/**
	 * 获取房间商城物品列表（优先使用本地缓存）
	 * */
	public void getRoomProduct(final ICallBackListener callback) {
		new Msg(117, "") {
			@Override
			public void onMsg(int what, Object obj) {
				ThreadTask.start(mActivity, "", false, new OnThreadTask() {
					PHPResult phpResult = new PHPResult();
					PHPPost post = new PHPPost();

					@Override
					public void onThreadRun() {
						// The cached string under "shangchengdaoju" is tried first. Parsing it
						// fills the goods list as a side effect, so a valid cache with no update
						// flag needs no network call and phpResult keeps its initial state.
						String jsonCard = GameSettingsSave.getInstance()
								.getStringValue("shangchengdaoju", "");
						// 缓存为空、需要更新或解析失败时从服务器获取
						if (jsonCard == null || jsonCard.equals("")
								|| UserInfo.getInstance().isMarket_update()
								|| !explainNewGetCardListStr(jsonCard)) {
							TreeMap<String, Object> param = new TreeMap<String, Object>();
							String changeTime = "0";
							param.put("changetime", changeTime);
							post.initPost(0);
							post.PostURL(phpResult, "Gifts.getAppleGoods",
									param, 15000);
							Log.i(this, "获取商城商品种类");
							// An empty goods list after a successful post is reported like a
							// failed post, with code -3.
							if (phpResult.code == 0) {
								explainNewGetCardList(phpResult);
								if (UserInfo.getInstance().getRoomGoodsList()
										.isEmpty()) {
									phpResult.code = -3;
								}
							} else {
								phpResult.code = -3;
							}
						}
					}

					@Override
					public void onAfterUIRun() {
						// No callback is delivered once the activity is finishing.
						if (!mActivity.isFinishing()) {
							phpResult.afterExplain(callback);
						}
					}

					@Override
					public void onUIBackPressed() {

					}
				});
			}
		}.post(1000);
	}

	/**
	 * 获取订单号
	 * */
	public void getOrder(final int id, final String name, final int number,
			final ICallBackListener callback) {
		// Requests an order id. On success, sendGoods runs on the same background thread with the
		// same PHPResult, so the callback sees the code left by the last step.
		ThreadTask.start(mActivity, LanveriaApp.getApplication().getString(
				R.string.php_qingqiufahuo), false, new OnThreadTask() {
			PHPResult result = new PHPResult();

			@Override
			public void onThreadRun() {
				// 生成 订单 接口
				String uri = PHPCMDConstants.SENDGOODS_URL + "?sitemid="
						+ LanveriaApp.getApplication().getUserID() + "&id=" + id
						+ "&count=" + number
						+ "&sign="
						+ Md5.hash(LanveriaApp.getApplication().getUserID() + ""
								+ id + number + "SIGN_KEY_PLACEHOLDER");
				PHPPost postClass = new PHPPost();
				postClass.initGet(uri);
				postClass.getURL(result, uri, 20000);
				if (result.code == 0) {
					Log.i(this, result.json.toString());
					// Preset to -2, so a reply without RET 0 and a non-empty ORDER reports -2.
					// Only the sendGoods step replaces this code.
					result.code = -2;
					if (result.json.toString() != null) {
						JSONObject retobj = JSONUtil.parse(result.json
								.toString());
						int ret = JSONUtil.getInt(retobj, "RET", 0);
						if (ret == 0) {
							String orderid = JSONUtil.getString(retobj,
									"ORDER", "");
							if (!orderid.equals("")) {
								UserInfo.getInstance().setOrderID(orderid);
								sendGoods(id, name, number, orderid, result);
							}
						}
					}
				} else {
					// -1 marks a failed order request, which is distinct from the -2 bad-reply
					// case.
					result.code = -1;
				}

			}

			@Override
			public void onUIBackPressed() {

			}

			@Override
			public void onAfterUIRun() {
				if (!mActivity.isFinishing()) {
					result.afterExplain(callback);
				}
			}

		});
	}

	/**
	 * Confirms the order with the user's token, token secret and the order id read back from
	 * UserInfo, signed the same way as getOrder. RET 1 goes on to newLoadInit to refresh the
	 * balance. Any other RET, or a transport failure, sets -3.
	 */
	public void sendGoods(int id, String name, int number, String order,
			PHPResult result) {
		// 验证 订单 并处理发货接口
		String uri = PHPCMDConstants.PAYMENT_URL + "?sitemid="
				+ LanveriaApp.getApplication().getUserID()
				+ "&token="
				+ LanveriaApp.getApplication().getToken()
				+ "&tokensecret="
				+ LanveriaApp.getApplication().getTokenSecret()
				+ "&id=" + id + "&count=" + number
				+ "&PAMOUNT=1&ORDER="
				+ UserInfo.getInstance().getOrderID()
				+ "&sign="
				+ Md5.hash(LanveriaApp.getApplication().getUserID() + "" + id
						+ number + "SIGN_KEY_PLACEHOLDER");
		PHPPost postClass = new PHPPost();
		postClass.initGet(uri);
		postClass.getURL(result, uri, 20000);
		if (result.code == 0) {
			JSONObject retobj = JSONUtil.parse(result.json.toString());
			int ret = JSONUtil.getInt(retobj, "RET", 0);
			if (ret == 1) {
				newLoadInit(result);
			} else if (ret == -1) {
				result.code = -3;
			} else {
				result.code = -3;
			}
		} else {
			result.code = -3;
		}
	}

	/**
	 * Asks Misc.getUserField, with fields 4, for the current user. When ret.result is "1" it
	 * stores mmoney. A missing or zero mmoney (optLong defaults to 0) leaves the stored balance
	 * unchanged. The result code stays as the post left it.
	 */
	public void newLoadInit(PHPResult phpResult) {
		String method = "Misc.getUserField";
		TreeMap<String, Object> param = new TreeMap<String, Object>();
		param.put("uid", UserInfo.getInstance().getMid());
		int fields = 4;
		param.put("fields", fields);

		PHPPost post1 = new PHPPost();
		post1.initPost(0);
		post1.PostURL(phpResult, method, param, 10000);
		if (phpResult.code == 0) {
			try {
				JSONObject biaoqing = phpResult.obj.getJSONObject("ret");
				String res = JSONUtil.getString(biaoqing, "result", "0");
				if (res.equals("1")) {
					Long mMoney = biaoqing.optLong("mmoney");
					if (mMoney != 0) {
						UserInfo.getInstance().setMmoney(mMoney);
					}
				}
			} catch (JSONException e) {
				Log.i("LogManager", e);
			}
		}
	}

	/**
	 * 根据快速开始找房间
	 * 
	 * @param callBack
	 */
	public void findroomByQuickStart(final ICallBackListener callBack) {
		// Posts Tables.getOneGameZone with no parameters and lets Common.expainFindSeat parse a
		// successful reply; a failed post logs an analytics event. Unlike the goods and order
		// requests, this callback runs even while the activity is finishing.
		ThreadTask.start(mActivity, null, false, new OnThreadTask() {
			PHPResult phpResult = new PHPResult();
			PHPPost post = new PHPPost();

			@Override
			public void onThreadRun() {
				System.out.println("oncreate 5");
				String method2 = "Tables.getOneGameZone";
				TreeMap<String, Object> param1 = new TreeMap<String, Object>();
				post.initPost(0);
				System.out.println("oncreate 6");
				post.PostURL(phpResult, method2, param1,
						PHPCMDConstants.Tables_getOneGameZone_TIMEOUT);
				System.out.println("oncreate 7");
				if (phpResult.code == 0) {
					System.out.println("oncreate 8");
					Common.expainFindSeat(phpResult);
				} else {
					FlurryAgent.logEvent("Game-快速开始失败");
				}
			}

			@Override
			public void onAfterUIRun() {
				System.out.println("oncreate 9");
				phpResult.afterExplain(callBack);
			}

			// A back press aborts the in-flight post and reports onAbort with an empty message.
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
	 * 根据房间ID找房间
	 * 
	 * @param tid
	 * @param callBack
	 */
	public void findroomByRoomId(final int tid, final ICallBackListener callBack) {
		// Same flow as the quick-start lookup, but posts the table id to
		// Tables.getServersInfoByTid and parses with Common.explainServersInfoByTid.
		ThreadTask.start(mActivity, null, false, new OnThreadTask() {
			PHPResult phpResult = new PHPResult();
			PHPPost post = new PHPPost();

			@Override
			public void onThreadRun() {
				String method2 = "Tables.getServersInfoByTid";
				TreeMap<String, Object> param2 = new TreeMap<String, Object>();
				param2.put("tid", tid);
				post.initPost(0);
				post.PostURL(phpResult, method2, param2, 15000);
				if (phpResult.code == 0) {
					Common.explainServersInfoByTid(phpResult);
				} else {
					FlurryAgent.logEvent("Game-房间列表开始失败");
				}
			}

			@Override
			public void onAfterUIRun() {
				phpResult.afterExplain(callBack);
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
	 * 查找淘汰赛房间 PHP接口Tables.getOneGameZoneSng
	 * 
	 * @param callBack
	 * @param tablemoney
	 *            传给接口的 tablemoney 参数
	 */
	public void findroomByMatch(final ICallBackListener callBack,
			final int tablemoney) {
		// Same flow as quick start, but posts Tables.getOneGameZoneSng with the given tablemoney
		// and a fixed ttype of 4; the reply is parsed by the same seat parser.
		ThreadTask.start(mActivity, null, false, new OnThreadTask() {
			PHPResult phpResult = new PHPResult();
			PHPPost post = new PHPPost();

			@Override
			public void onThreadRun() {
				String method2 = "Tables.getOneGameZoneSng";
				TreeMap<String, Object> param2 = new TreeMap<String, Object>();
				param2.put("tablemoney", tablemoney);
				param2.put("ttype", 4);
				post.initPost(0);
				post.PostURL(phpResult, method2, param2, 15000);
				if (phpResult.code == 0) {
					Common.expainFindSeat(phpResult);
				} else {
					FlurryAgent.logEvent("Game-淘汰赛开始失败");
				}
			}

			@Override
			public void onAfterUIRun() {
				phpResult.afterExplain(callBack);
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

}
