/*
 * Runs the user-info screen's server calls and parses their replies. Each public action starts a
 * ThreadTask: onThreadRun posts a PHP method off the UI thread, parses the reply and updates the
 * UserInfo singleton or goods_list, then onAfterUIRun hands the PHPResult to a callback or shows a
 * toast. goods_list is shared state: the unused-item parser replaces it, the in-use parser appends
 * to it, and the payment parser clears it. After the payment or prop lists load, loadInit runs
 * Common.loadInitProtoBuf and then refreshes user fields. Items whose id is outside a fixed set
 * are skipped everywhere.
 */
package com.lanveria.entity.userinfo;

import android.graphics.Bitmap;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.SDTools;
import com.lanveria.common.ThreadTask;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.message.UserInfo;
import com.lanveria.php.AuthHead;
import com.lanveria.php.Common;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;
import com.lanveria.php.PostImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoManager {
	private UserInfoActivity context;

	/**
	 * When the reply has no desc this holds "###", and explainUseProperty then marks the result
	 * failed.
	 */
	public String desc;// 使用道具后返回的描述

	/**
	 * Rows are maps keyed by productId, productName, productBj and similar. explainUNUsingCardList
	 * assigns a new list, so a reference taken earlier from getGoods_list keeps pointing at the
	 * old list.
	 */
	private List<Map<String, Object>> goods_list = new ArrayList<Map<String, Object>>();

	public List<Map<String, Object>> getGoods_list() {
		return goods_list;
	}

	public void setGoods_list(List<Map<String, Object>> goods_list) {
		this.goods_list = goods_list;
	}

	public UserInfoManager(UserInfoActivity context) {
		this.context = context;
	}

	/**
	 * 修改用户信息
	 * 
	 * @param nickname
	 * @param sexID
	 */
	public void updateUser(final String nickname, final String sexID,
			final ICallBackListener callback) {
		ThreadTask.start(context, "正在修改信息，请稍后...", true,
				new OnThreadTask() {
					PHPResult phpResult = new PHPResult();
					PHPPost phpPost = new PHPPost();

					@Override
					public void onThreadRun() {
						String method = "Misc.setUserField";
						TreeMap<String, Object> param = new TreeMap<String, Object>();
						// Only fields that differ from the cached UserInfo values are sent, so if
						// nothing changed an empty map is still posted. Both arguments must be
						// non-null, or equals throws.
						if (!nickname.equals(UserInfo.getInstance().getMnick())) {
							param.put("mnick", nickname);
						}
						if (!sexID.equals(UserInfo.getInstance().getSexID())) {
							param.put("mgender", sexID);
						}
						phpPost.initPost(0);
						phpPost.PostURL(phpResult, method, param,
								10000);
						// Code 0 here only means the request itself worked. A missing ret or a
						// nonzero errno rewrites it to -2 so afterExplain reports failure.
						if (phpResult.code == 0) {
							JSONObject ret = JSONUtil.getJSONObject(
									phpResult.obj, "ret");
							if (ret == null) {
								phpResult.code = -2;
							} else {
								int errno = JSONUtil.getInt(ret, "errno", -1);
								if (errno == 0) {
									String nick = JSONUtil.getString(ret,
											"mnick", "");
									// An empty mnick in the reply keeps the cached nickname. A
									// missing mgender defaults to "0" and still overwrites the
									// cached gender.
									if (!nick.equals("")) {
										UserInfo.getInstance().setMnick(nick);
									}

									String sexid = JSONUtil.getString(ret,
											"mgender", "0");
									UserInfo.getInstance().setSexID(sexid);
								} else {
									phpResult.code = -2;
								}
							}
						}
					}

					@Override
					public void onAfterUIRun() {
						// The callback fires only while the activity is not finishing. A back
						// press reports onAbort instead.
						if (!context.isFinishing()) {
							phpResult.afterExplain(callback);
						}
					}

					@Override
					public void onUIBackPressed() {
						callback.onAbort("");
					}
				});
	}

	/**
	 * 上传图片
	 */
	public void upload(final String file) {
		// Two steps: the file is posted to UPLOAD_URL with an api value computed from mid and the
		// method name. The returned url is then registered through Members.PhotoUpload. No
		// callback is used; the result shows only as a toast.
		ThreadTask.start(context, "", false, new OnThreadTask() {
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
				fields.put("api",
						AuthHead.getInstance().getApi(param, method));
				String retult = PostImage.handlePicture(
						PHPCMDConstants.UPLOAD_URL, file, fields);
				String url = explainPtotoUrl(retult);

				if (LanveriaApp.getApplication().isDebug()) {
					Log.d("DEBUG", "url = " + url);
				}
				// explainPtotoUrl returns null or "" on failure, and both skip the second request,
				// leaving uploadphoto false.
				if (url != null && url.trim().length() > 0) {
					PHPResult phpResult = new PHPResult();
					String methodupload = "Members.PhotoUpload";
					TreeMap<String, Object> paramPhoto = new TreeMap<String, Object>();
					paramPhoto.put("fileUrl", url);
					PHPPost phpPost = new PHPPost();
					phpPost.initPost(0);
					phpPost.PostURL(phpResult, methodupload, paramPhoto,
							10000);
					if (phpResult.code == 0) {
						// 解释通知上传图片接口
						explainPhotUpload(phpResult);
					}
					// explainPhotUpload may have changed the code to -3, so the code is checked
					// again before the cached picture is updated.
					if (phpResult.code == 0) {
						UserInfo.getInstance().setPicUri(url);
						// uploadphoto becomes true only if the stored "UserImage" bitmap exists
						// and SDTools.saveBitmap succeeds with the new url.
						Bitmap bmp = SDTools.loadBitmap(context, "UserImage");
						if (bmp != null) {
							uploadphoto = SDTools.saveBitmap(context, url, bmp);
						}
					}
				}
			}

			@Override
			public void onAfterUIRun() {
				if (uploadphoto) {
					String tip = context.getString(R.string.uploadphoto_ok);
					if (tip != null) {
						LanveriaApp.getApplication().showToast(tip);
					}
				} else {
					String tip = context.getString(R.string.uploadphoto_fail);
					if (tip != null) {
						LanveriaApp.getApplication().showToast(tip);
					}
				}
			}
		});
	}

	/**
	 * 解释通知上传图片接口
	 */
	protected void explainPhotUpload(PHPResult phpResult) {

		// Success requires ret.result to equal 1. Any other value, or a missing ret, sets the code
		// to -3.
		JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
		if (ret == null) {
			phpResult.code = -3;
		}

		if (JSONUtil.getInt(ret, "result", 0) != 1) {
			phpResult.code = -3;
		}

	}

	/**
	 * 解释照片上传返回值，成功返回url,失败返回null
	 */
	protected String explainPtotoUrl(String retultStr) {
		// If result is 1 but url is absent, this returns "", which the caller treats as a failure
		// through its blank check.
		JSONObject json = JSONUtil.parse(retultStr);
		if (json != null//
				&& JSONUtil.getInt(json, "result", 0) == 1) {
			return JSONUtil.getString(json, "url", "");
		} else {
			return null;
		}

	}

	// 获取玩家的购买商品的信息
	public void getUserPayment(final ICallBackListener callBack) {
		ThreadTask.start(context,
				context.getString(R.string.market_geting_data), true,
				new OnThreadTask() {
					PHPResult phpResult = new PHPResult();
					PHPPost post = new PHPPost();

					@Override
					public void onThreadRun() {
						TreeMap<String, Object> param = new TreeMap<String, Object>();
						param.put("mid", UserInfo.getInstance().getMid());
						post.initPost(0);
						post.PostURL(phpResult,
								"Payment.getUserPayment", param,
								15000);
						Log.i(this,
								"用户的购买记录信息  method--------------------->Payment.getUserPayment");
						// On success goods_list is rebuilt, and then loadInit starts a separate
						// ThreadTask that runs independently of this callback.
						if (phpResult.code == 0) {
							explainGetUserPayment(phpResult);
							loadInit();
						}
					}

					@Override
					public void onAfterUIRun() {
						// The callback is delivered only when isActivityFinish() returns true.
						if (context.isActivityFinish()) {
							phpResult.afterExplain(callBack);
						}
					}

					@Override
					public void onUIBackPressed() {
						// Aborting the request also tells the caller through onAbort, so the
						// caller sees back presses as well as results.
						if (post != null) {
							post.abort();
						}
						callBack.onAbort("");
					}
				});
	}

	/**
	 * 获取正在使用和未使用的道具
	 */
	public void getHistoryCardList(final ICallBackListener callBack) {
		ThreadTask.start(context,
				context.getString(R.string.market_geting_data), false,
				new OnThreadTask() {
					PHPPost post = new PHPPost();
					PHPPost post2 = new PHPPost();
					PHPResult result_using = new PHPResult();
					PHPResult result_unuse = new PHPResult();

					@Override
					public void onThreadRun() {

						TreeMap<String, Object> param = new TreeMap<String, Object>();
						param.put("fmid", UserInfo.getInstance().getMid());
						// The same map is reused for the second request with type overwritten to
						// 0. Only page 1 of each list is fetched.
						param.put("type", 1);// type 1表示使用中的道具 ，0 表示未使用的道具
						param.put("pg", 1);
						post.initPost(0);
						post.PostURL(result_using,
								"Gifts.getUserPropList", param,
								15000);
						Log.i(this, "获取使用中的道具信息");

						param.put("type", 0);// type 1表示使用中的道具 ，0 表示未使用的道具
						post2.initPost(0);
						post2.PostURL(result_unuse,
								"Gifts.getUserPropList", param,
								15000);
						Log.i(this, "获取使用中的道具信息");
						// Order matters: the unused parser replaces goods_list, then the in-use
						// parser appends, so the in-use rows follow the unused rows. Reversing the
						// calls would discard the in-use rows.
						if (result_using.code == 0 && result_unuse.code == 0) {
							explainUNUsingCardList(result_unuse);
							explainUsingCardList(result_using);
						}
						// afterExplain sees the sum of both codes. For example, 0 and -2 give -2,
						// so a failure in either request is reported through result_using.
						result_using.code = result_using.code
								+ result_unuse.code;
					}

					@Override
					public void onAfterUIRun() {
						// Unlike getUserPayment, loadInit is started here from the UI-thread
						// callback, and only when isActivityFinish() is true.
						if (context.isActivityFinish()) {
							loadInit();
							result_using.afterExplain(callBack);
						}
					}

					@Override
					public void onUIBackPressed() {
						if (post != null) {
							post.abort();
						}
						if (post2 != null) {
							post2.abort();
						}
						callBack.onAbort("");
					}
				});
	}

	/**
	 * 正在使用的道具信息
	 * 
	 * @param result
	 */
	public void explainUsingCardList(PHPResult result) {
		if (result != null) {
			if (result.code != 0) {
				Log.e(this, "code:" + result.code + "  josn:" + result.json);
				result.code = -3;
			} else {
				try {
					JSONObject jsonResult = new JSONObject(result.json);
					Log.i(this, "解析获取使用道具的返回信息 result----------------->"
							+ jsonResult.getString("ret"));
					JSONArray cardlist = jsonResult.getJSONObject("ret")
							.getJSONArray("list");

					Log.i(this, "解析获取使用道具的返回信息 result------------------->"
							+ jsonResult.getString("ret"));

					for (int i = 0; i < cardlist.length(); i++) {

						// Each entry is a positional JSON array: index 0 is the id (also used as
						// the icon key), 1 the name, 3 the tip and 4 to 6 further fields.
						JSONArray card = cardlist.getJSONArray(i);
						// cProductId returns true for ids outside the allowed set, so those rows
						// are skipped.
						if (cProductId(card.getString(0))) {
							continue;
						} else {
							Map<String, Object> map = new HashMap<String, Object>();
							map.put("productId", card.getString(0));
							map.put("productName", card.getString(1));
							map.put("productTip", card.getString(3));
							map.put("productIcon", card.getString(0));
							map.put("productBj", card.getString(4));
							map.put("productYj", card.getString(5));
							map.put("productFs", card.getString(6));
							// productSycs is index 6 plus one, so "2" becomes "3". A non-numeric
							// value throws NumberFormatException, which the JSONException handler
							// does not catch.
							map.put(
									"productSycs",
									""
											+ (Integer.valueOf(card
													.getString(6)) + 1));
							map.put("productisuse", true);
							goods_list.add(map);
						}

					}
				} catch (JSONException je) {
					Log.e(this, je);
					result.code = -2;
				}
			}
		}
	}

	/**
	 * 未使用的道具
	 * 
	 * @param result
	 */
	public void explainUNUsingCardList(PHPResult result) {
		if (result != null) {
			if (result.code != 0) {
				Log.e(this, "code:" + result.code + "  josn:" + result.json);
				result.code = -3;
			} else {
				try {
					JSONObject jsonResult = new JSONObject(result.json);
					Log.i(this, "解析获取未使用道具的返回信息 result------------------->"
							+ jsonResult.getString("ret"));
					JSONArray cardlist = jsonResult.getJSONObject("ret")
							.getJSONArray("list");

					// This drops all earlier rows. explainUsingCardList depends on being called
					// afterwards to add the in-use rows.
					goods_list = new ArrayList<Map<String, Object>>();

					for (int i = 0; i < cardlist.length(); i++) {

						JSONArray card = cardlist.getJSONArray(i);
						if (cProductId(card.getString(0))) {
							continue;
						} else {
							Map<String, Object> map = new HashMap<String, Object>();
							map.put("productId", card.getString(0));
							map.put("productName", card.getString(1));
							map.put("productNumj", card.getString(2));
							map.put("productTj", card.getString(3));
							map.put("productBj", card.getString(4));
							map.put("productIcon", card.getString(0));
							map.put("productisuse", false);
							goods_list.add(map);
						}

					}
				} catch (JSONException e) {
					Log.e(this, e);
					result.code = -2;
				}
			}
		}
	}

	/**
	 * 解析获取用户的购买记录返回信息
	 * 
	 * @param result
	 */
	public void explainGetUserPayment(PHPResult result) {
		// The list is cleared before the result is checked, so any failure leaves it empty.
		goods_list.clear();
		if (result != null) {
			if (result.code != 0) {
				result.code = -3;
			} else {
				try {
					JSONObject jsonResult = new JSONObject(result.json);
					Log.i(this,
							"解析用户的购买记录返回信息 result  ---------------->"
									+ jsonResult.getString("ret"));
					JSONObject ret = jsonResult.getJSONObject("ret");
					String ret_result = ret.getString("result");

					Log.i(this,
							"解析用户的购买记录返回信息   result----------------------->"
									+ jsonResult.getString("ret"));

					// ret.result is compared as a string. For "-1" and "-2" the mismatch is only
					// logged and the code stays 0, so the caller gets success with an empty list.
					// Only "1" fills the list.
					if (ret_result.equals("-1")) {// 验证错误

						Log.i(this, "解析用户的购买记录返回信息 验证错误  -->result"
								+ ret_result);

					} else if (ret_result.equals("-2")) {// 参数错误
						Log.i(this, "解析用户的购买记录返回信息 参数错误  -->result"
								+ ret_result);
					} else if (ret_result.equals("1")) {// 查询成功
						JSONArray jcardlist = ret.getJSONArray("list");

						for (int i = 0; i < jcardlist.length(); i++) {
							JSONArray card = jcardlist.getJSONArray(i);
							if (cProductId(card.getString(0))) {
								continue;
							} else {
								Map<String, Object> map = new HashMap<String, Object>();
								map.put("productId", card.getString(0));
								map.put("productName", card.getString(1));
								map.put("productNumj", card.getString(2));
								map.put("productTj", card.getString(3));
								// productBj prefers index 6 when it exists and is not "0",
								// otherwise index 4. For example, [.., "100", .., "80"] gives
								// "80", and with index 6 equal to "0" it gives "100".
								if (card.length() >= 7
										&& card.getString(6) != null
										&& !card.getString(6).equals("0")) {
									map.put("productBj", card.getString(6));
								} else {
									map.put("productBj", card.getString(4));
								}
								map.put("productIcon", card.getString(0));
								goods_list.add(map);

							}

						}
					}
				} catch (JSONException je) {
					Log.e(this, je);
					result.code = -2;
				}
			}
		}
	}

	/**
	 * loadInit后获取表情
	 */
	public void loadInit() {
		ThreadTask.start(context, "", false, new OnThreadTask() {
			int code = 0;
			PHPPost post = new PHPPost();

			@Override
			public void onThreadRun() {
				// getUserField runs on this same background thread, and only when initialization
				// returns 0. onAfterUIRun is empty, so no caller is told when this finishes.
				code = Common.loadInitProtoBuf(post, true);
				if (code == 0) {
					getUserField();
				}
			}

			@Override
			public void onAfterUIRun() {

			}

			@Override
			public void onUIBackPressed() {
				if (post != null) {
					post.abort();
				}
			}

		});
	}

	/**
	 * 获取表情
	 */
	private void getUserField() {
		PHPPost post = new PHPPost();
		PHPResult phpResult = new PHPResult();
		TreeMap<String, Object> param = new TreeMap<String, Object>();
		String method = "Misc.getUserField";

		param.put("uid", UserInfo.getInstance().getMid());
		int fields = 4304896;
		param.put("fields", fields);
		post.initPost(0);
		post.PostURL(phpResult, method, param, 10000);
		if (phpResult.code == 0) {
			try {
				// babyFace is read with getString and must be present. If it is missing, the
				// JSONException skips the other fields as well, while the later fields fall back
				// to defaults.
				JSONObject biaoqing = phpResult.obj.getJSONObject("ret");

				String kaixin = biaoqing.getString("babyFace");
				UserInfo.getInstance().setMpamount(getInteger(kaixin));

				String chunJie = JSONUtil.getString(biaoqing, "newYearFace", "0");
				UserInfo.getInstance().setChunJie(getInteger(chunJie));
				
				String unUserProduct = JSONUtil.getString(biaoqing, "toolUnused", "");
				UserInfo.getInstance().setUnUserProduct(unUserProduct);
				
				long viptime = JSONUtil.getLong(biaoqing, "mviptime", 0);
				UserInfo.getInstance().setMviptime(viptime);
			} catch (JSONException e) {
				Log.i("LogManager", e);
			}
		}
	}

	/**
	 * Returns 0 for null or non-numeric text, so "12a" gives 0 and "7" gives 7.
	 */
	private int getInteger(String str) {
		int result = 0;
		try {
			result = Integer.parseInt(str);
		} catch (NumberFormatException e) {

		}
		return result;
	}

	// 使用道具
	public void useProperty(final ICallBackListener callBack, final int card) {
		// A null progress text and an empty back-press handler mean this request cannot be
		// cancelled by the user.
		ThreadTask.start(context, null, false, new OnThreadTask() {
			PHPResult phpResult = new PHPResult();
			PHPPost post = new PHPPost();

			@Override
			public void onThreadRun() {
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				param.put("ddcard", card);
				post.initPost(0);
				post.PostURL(phpResult, "Gifts.useProperty", param,
						10000);
				Log.i(this, "获取*购买* 后使用道具 vip method--------------------->Gifts.useProperty");
				Log.i(this, "获取*购买* 后使用道具  vip result------------->"
						+ phpResult.json.toString());

				if (phpResult.code == 0) {
					explainUseProperty(phpResult);
				}
			}

			@Override
			public void onAfterUIRun() {
				// As in the other calls, the result reaches the callback only when
				// isActivityFinish() is true.
				if (context.isActivityFinish()) {
					phpResult.afterExplain(callBack);

				}
			}

			@Override
			public void onUIBackPressed() {
			}

		});
	}

	public void explainUseProperty(PHPResult result) {
		if (result != null) {
			if (result.code != 0) {
				Log.e(this, "code:" + result.code + "  josn:" + result.json);
				result.code = -3;
			} else {
				JSONObject ret = JSONUtil.getJSONObject(result.obj, "ret");

				if (ret == null) {
					result.code = -2;
				} else {
					// The cached money is updated only for a positive value, so 0 or a missing
					// mmoney leaves it unchanged.
					long mmoney = JSONUtil.getLong(ret, "mmoney", 0);
					if (mmoney > 0) {
						UserInfo.getInstance().setMmoney(mmoney);
					}
					desc = JSONUtil.getString(ret, "desc", "###");
					Log.i(this, "解析*购买* 后使用道具vip的返回信息 result   desc:----------------->"
							+ desc);
					// Any desc ending in "###" counts as failure, not only the default "###".
					if (desc.endsWith("###")) {
						result.code = -2;
					}
				}

			}
		}
	}

	/**
	 * 道具不在下列编号中时返回true，调用方会跳过该道具
	 * */
	public boolean cProductId(String productId) {
		// Returns false only for the thirteen listed ids. A null or any other id returns true, and
		// the parsers skip that row.
		return !("1".equals(productId)
				|| "2".equals(productId)
				|| "10".equals(productId)
				|| "5".equals(productId)
				|| "3".equals(productId)
				|| "12".equals(productId)
				|| "13".equals(productId)
				|| "15".equals(productId)
				|| "53".equals(productId)
				|| "54".equals(productId)
				|| "55".equals(productId) || "37".equals(productId)
				|| "33".equals(productId));
	}
}
