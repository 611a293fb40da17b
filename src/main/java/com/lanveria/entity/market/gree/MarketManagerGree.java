/*
 * Keeps the market's shared state (one goods list, the order being bought, loaded product images)
 * and runs each request as a ThreadTask: onThreadRun does the network call and parsing, and
 * onAfterUIRun reports the PHPResult code to an ICallBackListener. Buying takes three steps.
 * getCardList fills the catalogue. buyProduct records the chosen product and asks the shop for an
 * order number. After payment, notifyPayment reads that recorded product to confirm delivery and
 * reopen the market with the result. notifyPayment depends on param and catalogueId, so buyProduct
 * must run first.
 */
package com.lanveria.entity.market.gree;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.lanveria.ICallBackListener;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.SDTools;
import com.lanveria.common.StringConstants;
import com.lanveria.common.ThreadTask;
import com.lanveria.entity.userinfo.UserInfoManager;
import com.lanveria.message.UserInfo;
import com.lanveria.php.Common;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;
import net.talveren.asdk.core.auth.AuthorizerCore;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商城的数据与请求。The catalogue, orders and payment notices go to the shop server
 * (MarketActivityGree's URLs: GET, JSON replies with "RET"); my goods, purchase details and item
 * use go to the game's PHP API, whose replies UserInfoManager's parsers read into one goods list.
 */
public class MarketManagerGree {

	/**
	 * The market screen: it supplies strings and popups, and its isfinish() gates the callbacks of
	 * the list, image and use requests.
	 */
	private MarketActivityGree context;

	public String desc = "";// 使用道具后返回的描述

	/** Read by MarketActivityGree: lets a use result show while the market is paused. */
	public boolean order_gree_exit = false;

	/** 正在购买的商品（下单用的编号） */
	public String productId;

	/**
	 * Catalogue productId of the item being bought. It equals productId unless a catalogue row's
	 * productbuy matches, and it goes into notifyPayment's result intent.
	 */
	private String catalogueId;
	/**
	 * Order number from the last buyProduct; emptied before each order, so a failed order leaves
	 * no earlier number behind.
	 */
	private String orderNum = "";
	private Map<String, String> param = new HashMap<String, String>();
	/**
	 * Images loaded by getImageData, keyed by productIcon.
	 */
	private Map<String, Bitmap> images = new HashMap<String, Bitmap>();

	// Only the parsers of UserInfoManager are used; its goods list is the market's list too.
	private UserInfoManager lists = new UserInfoManager(null);

	public MarketManagerGree(MarketActivityGree context) {
		this.context = context;
	}

	public List<Map<String, Object>> getGoods_list() {
		return lists.getGoods_list();
	}

	/** productId, productName, productPrice and productCount of the order being bought. */
	public Map<String, String> getParam() {
		return param;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public Bitmap getProductImage(String productIcon) {
		return images.get(productIcon);
	}

	/**
	 * 商品列表: {"RET":0,"LIST":[{productId, productbuy, productBj, productIcon, productName,
	 * productTip[, productImage]}]}. Sign 1 keeps the VIP cards (products 1, 2, 3, 5), sign 2 the
	 * props.
	 */
	public void getCardList(final ICallBackListener callBack, final int sign, final String url) {
		// Rows are collected in this task's own list and swapped into the shared goods list only
		// in onAfterUIRun.
		ThreadTask.start(context, context.getString(R.string.market_geting_data), true, new OnThreadTask() {
			PHPResult result = new PHPResult();
			PHPPost post = new PHPPost();
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();

			@Override
			public void onThreadRun() {
				post.initGet(url);
				post.getURL(result, url, 15000);
				// On a network failure rows stays empty, and onAfterUIRun still installs that
				// empty list.
				if (result.code != 0) {
					return;
				}
				JSONObject ret = JSONUtil.parse(result.json);
				JSONArray list = JSONUtil.getJSONArray(ret, "LIST");
				// A missing LIST or a RET other than 0 becomes code -2, which afterExplain passes
				// to onJsonError.
				if (list == null || JSONUtil.getInt(ret, "RET", -1) != 0) {
					result.code = -2;
					return;
				}
				for (int i = 0; i < list.length(); i++) {
					JSONObject item = JSONUtil.getJSONObject(list, i);
					String id = JSONUtil.getString(item, "productId", "");
					// The VIP set is fixed by id: for example, "3" is a VIP card and "4" is a
					// prop.
					boolean vip = id.equals("1") || id.equals("2") || id.equals("3") || id.equals("5");
					// Keeps a row only when its kind matches the sign: with sign 1 and id "4", vip
					// is false and sign == 1 is true, so the row is skipped.
					if (vip != (sign == 1)) {
						continue;
					}
					Map<String, Object> row = new HashMap<String, Object>();
					// Every key is stored as a string, with "" when absent, so later row.get calls
					// on these keys never return null.
					for (String key : new String[] { "productId", "productbuy", "productBj", "productIcon",
							"productName", "productTip", "productImage" }) {
						row.put(key, JSONUtil.getString(item, key, ""));
					}
					rows.add(row);
				}
			}

			@Override
			public void onAfterUIRun() {
				if (context.isfinish()) {
					// Replaces the whole goods list, so the catalogue overwrites whatever my goods
					// or details had loaded.
					lists.setGoods_list(rows);
					result.afterExplain(callBack);
				}
			}

			@Override
			public void onUIBackPressed() {
				// Aborts the request on Back and reports it as an abort with an empty message.
				post.abort();
				callBack.onAbort("");
			}
		});
	}

	/**
	 * 下单: productPram is "id#price#name#count"; the shop answers {"RET":0,"ORDER":"…"}.
	 */
	public void buyProduct(final ICallBackListener callBack, String productPram, final String url) {
		// productPram needs at least four '#'-separated parts, or the indexing below throws before
		// any request is made.
		String[] product = productPram.split("#");
		productId = product[0];
		catalogueId = productId;
		// Maps a buy id to its catalogue id through the current goods list; if several rows match,
		// the last one wins.
		for (Map<String, Object> row : getGoods_list()) {
			if (productId.equals(row.get("productbuy"))) {
				catalogueId = (String) row.get("productId");
			}
		}
		// A new map replaces the old one, so a map returned earlier by getParam keeps the previous
		// order's values.
		param = new HashMap<String, String>();
		param.put("productId", product[0]);
		param.put("productPrice", product[1]);
		param.put("productName", product[2]);
		param.put("productCount", product[3]);
		orderNum = "";
		ThreadTask.start(context, null, false, new OnThreadTask() {
			PHPResult result = new PHPResult();
			PHPPost post = new PHPPost();

			@Override
			public void onThreadRun() {
				post.initGet(url);
				post.getURL(result, url, 20000);
				if (result.code == 0) {
					JSONObject ret = JSONUtil.parse(result.json);
					String order = JSONUtil.getString(ret, "ORDER", "");
					// Both RET 0 and a non-empty ORDER are needed; otherwise code -3 reaches
					// callBack.onFailed and orderNum stays empty.
					if (JSONUtil.getInt(ret, "RET", -1) != 0 || order.length() == 0) {
						result.code = -3;
					} else {
						orderNum = order;
					}
				}
			}

			@Override
			public void onAfterUIRun() {
				result.afterExplain(callBack);
			}

			@Override
			public void onUIBackPressed() {
			}
		});
	}

	/**
	 * 支付成功后通知商户服务器发货 ({"RET":1}), then reloads money and VIP and shows the result in
	 * this market, which offers to use the item (all but the kick card 37).
	 */
	public void notifyPayment(final String orderNum, final String receipt) {
		ThreadTask.start(context, context.getString(R.string.php_qingqiufahuo), false, new OnThreadTask() {
			PHPResult result = new PHPResult();
			PHPPost post = new PHPPost();

			@Override
			public void onThreadRun() {
				// Each value is Uri.encode'd so an '&' or '#' in a token or receipt cannot split
				// the query. id and count come from buyProduct's param, and the order number comes
				// from this method's argument, not the field.
				String url = MarketActivityGree.gree_pay_order + "?sitemid="
						+ Uri.encode(UserInfo.getInstance().getSitemid())
						+ "&token=" + Uri.encode(AuthorizerCore.getInstance().getOAuthAccessToken())
						+ "&tokensecret=" + Uri.encode(AuthorizerCore.getInstance().getOAuthAccessTokenSecret())
						+ "&id=" + Uri.encode(param.get("productId")) + "&count=" + Uri.encode(param.get("productCount"))
						+ "&ORDER=" + Uri.encode(orderNum) + "&receipt=" + Uri.encode(receipt);
				post.initGet(url);
				post.getURL(result, url, 20000);
				if (result.code == 0) {
					// Success here is RET 1, and a missing RET counts as 0, that is, a failure.
					if (JSONUtil.getInt(JSONUtil.parse(result.json), "RET", 0) == 1) {
						Common.loadInitProtoBuf(new PHPPost(), false);
					} else {
						result.code = -3;
					}
				}
			}

			@Override
			public void onAfterUIRun() {
				// Any failure, network or server, shows the single-button failed popup instead of
				// a result.
				if (result.code != 0) {
					context.showPopupWindow(context.getString(R.string.market_buy_failed), context.popup_one_btn);
					return;
				}
				Intent intent = new Intent(context, MarketActivityGree.class);
				intent.putExtra("result", 1);
				// The extra is "catalogueId#name#flag": for catalogue id "2" named "VIP Silver" it
				// is "2#VIP Silver#1", and for id "37" the flag is "0".
				intent.putExtra("product", catalogueId + "#" + param.get("productName") + "#"
						+ ("37".equals(catalogueId) ? "0" : "1"));
				// setIntent stores it as the market's current intent, so later getIntent calls see
				// the result too.
				context.setIntent(intent);
				context.show(intent);
			}

			@Override
			public void onUIBackPressed() {
			}
		});
	}

	/** 商品图片: fetched from the row's productImage and kept on the SD card. */
	public void getImageData(final ICallBackListener callBack, final String productIcon, final String productId) {
		// If no catalogue row with this productId has a productImage, the url stays empty.
		String image = "";
		for (Map<String, Object> row : getGoods_list()) {
			if (productId.equals(row.get("productId")) && row.get("productImage") != null) {
				image = (String) row.get("productImage");
			}
		}
		final String url = image;
		ThreadTask.start(context, null, false, new OnThreadTask() {
			Bitmap bmp;

			@Override
			public void onThreadRun() {
				bmp = PHPPost.loadPic(url);
				if (bmp != null) {
					// Saved on the SD card under productId plus a fixed suffix, so each product
					// keeps one file.
					SDTools.saveBitmap(context, productId + StringConstants.shangping_background, bmp);
				}
			}

			@Override
			public void onAfterUIRun() {
				// A failed load leaves images unchanged and calls no listener method.
				if (bmp != null && context.isfinish()) {
					images.put(productIcon, bmp);
					callBack.onSucceed();
				}
			}

			@Override
			public void onUIBackPressed() {
			}
		});
	}

	/** 我的道具：使用中 (type 1) 和未使用 (type 0) */
	public void getHistoryCardList(final ICallBackListener callBack) {
		ThreadTask.start(context, context.getString(R.string.market_geting_data), false, new OnThreadTask() {
			PHPResult result_using = new PHPResult();
			PHPResult result_unuse = new PHPResult();

			@Override
			public void onThreadRun() {
				// One map serves both calls, which run one after another; only "type" changes
				// between them.
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				param.put("fmid", UserInfo.getInstance().getMid());
				param.put("type", 1);
				param.put("pg", 1);
				post(result_using, "Gifts.getUserPropList", param);
				param.put("type", 0);
				post(result_unuse, "Gifts.getUserPropList", param);
				// Parses only when both calls succeeded. The unused list goes first because it
				// replaces the goods list, and the in-use list is then appended to it.
				if (result_using.code == 0 && result_unuse.code == 0) {
					// The unused list replaces the goods list, the in-use list is appended.
					lists.explainUNUsingCardList(result_unuse);
					lists.explainUsingCardList(result_using);
				}
				// The two codes are added into the one result that is reported: 0 when both
				// succeeded, and -1 when, for example, only one call had a network failure.
				result_using.code = result_using.code + result_unuse.code;
			}

			@Override
			public void onAfterUIRun() {
				if (context.isfinish()) {
					result_using.afterExplain(callBack);
				}
			}

			@Override
			public void onUIBackPressed() {
				callBack.onAbort("");
			}
		});
	}

	/** 购买明细 */
	public void getUserPayment(final ICallBackListener callBack) {
		ThreadTask.start(context, context.getString(R.string.market_geting_data), false, new OnThreadTask() {
			PHPResult result = new PHPResult();

			@Override
			public void onThreadRun() {
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				param.put("mid", UserInfo.getInstance().getMid());
				post(result, "Payment.getUserPayment", param);
				if (result.code == 0) {
					lists.explainGetUserPayment(result);
				}
			}

			@Override
			public void onAfterUIRun() {
				if (context.isfinish()) {
					result.afterExplain(callBack);
				}
			}

			@Override
			public void onUIBackPressed() {
				callBack.onAbort("");
			}
		});
	}

	/** 使用道具: read by UserInfoManager's parser; a desc ending in "###" means it failed. */
	public void useProperty(final ICallBackListener callBack, final int card) {
		ThreadTask.start(context, null, false, new OnThreadTask() {
			PHPResult result = new PHPResult();

			@Override
			public void onThreadRun() {
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				param.put("ddcard", card);
				post(result, "Gifts.useProperty", param);
				// Parsed whatever the code, and lists.desc is copied so the screen can show it.
				lists.explainUseProperty(result);
				desc = lists.desc;
			}

			@Override
			public void onAfterUIRun() {
				// order_gree_exit lets the use result through even when isfinish() is false.
				if (context.isfinish() || order_gree_exit) {
					result.afterExplain(callBack);
				}
			}

			@Override
			public void onUIBackPressed() {
			}
		});
	}

	/**
	 * Every game-API call here uses initPost(0) and a 15 s timeout, and logs the raw reply under
	 * the method name.
	 */
	private void post(PHPResult result, String method, TreeMap<String, Object> param) {
		PHPPost post = new PHPPost();
		post.initPost(0);
		post.PostURL(result, method, param, 15000);
		Log.i(this, method + " " + result.json);
	}
}
