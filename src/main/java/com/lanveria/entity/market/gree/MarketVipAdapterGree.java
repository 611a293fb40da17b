/*
 * Backs a ListView of VIP goods in MarketActivityGree, with one expandable row per product map
 * taken from the activity's market manager. getView inflates or reuses a row and fills the name,
 * price and tip from the row's map. It then finds the product image in the activity's icon table,
 * in a locally saved bitmap, or by an asynchronous fetch through the manager. Tapping the small
 * image or the arrow flips the row's "arrow" and "isshow" flags in the map, and these drive the
 * detail panel and the arrow drawable when the row is bound. The buy button builds an order string
 * and URL and hands them to the manager, with the callback passed in at construction.
 */
package com.lanveria.entity.market.gree;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanveria.ICallBackListener;
import com.lanveria.common.ButtonTouchStateListener;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.SDTools;
import com.lanveria.common.StringConstants;
import com.lanveria.entity.market.ChangeValueUtil;
import com.lanveria.entity.market.gree.MarketActivityGree.GetBuyProductCallBack;
import com.lanveria.message.UserInfo;

import java.util.List;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

/**
 *         商城VIP--》listview适配器
 */
public class MarketVipAdapterGree extends BaseAdapter {

	/**
	 * Owning activity, which supplies the inflater context, strings, icon table, list view and
	 * market manager.
	 */
	private MarketActivityGree marketActivity;

	/**
	 * Product rows as key/value maps read through ChangeValueUtil; the same maps hold the per-row
	 * UI flags, so toggled state follows the data rather than the recycled view.
	 */
	private List<Map<String, Object>> list;

	private ButtonTouchStateListener buttonTouchListener;

	/**
	 * Receives the outcome of the buyProduct request started from the buy button.
	 */
	private GetBuyProductCallBack getBuyProductCallBack;
	

	public MarketVipAdapterGree(MarketActivityGree ma,
			List<Map<String, Object>> list, GetBuyProductCallBack getBuyProductCallBack) {
		marketActivity = ma;
		this.list = marketActivity.marketManager.getGoods_list();
		this.getBuyProductCallBack = getBuyProductCallBack;
		buttonTouchListener = new ButtonTouchStateListener();
	}

	/**
	 * Holder of the row most recently bound; it is reassigned on every getView call.
	 */
	private ViewHolder viewHolder;

	@Override
	public int getCount() {
		// A null list shows as an empty list.
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// On first use of a row view, the layout is inflated and its child views are cached in a
		// holder stored as the view's tag; recycled views reuse that holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(marketActivity).inflate(R.layout.market_vip_item, null);

			viewHolder = new ViewHolder();

			viewHolder.arrow_btn = (Button) convertView.findViewById(R.id.arrow_up);
			viewHolder.vipsub_btn = (Button) convertView.findViewById(R.id.vip_sub);
			viewHolder.vipadd_btn = (Button) convertView.findViewById(R.id.vip_add);
			viewHolder.buy_btn = (Button) convertView.findViewById(R.id.buy_goods);

			viewHolder.name = (TextView) convertView.findViewById(R.id.up_context);
			viewHolder.market_lanveria_money = (TextView) convertView.findViewById(R.id.down_context);
			viewHolder.goods_detail = (TextView) convertView.findViewById(R.id.goods_detail);

			viewHolder.bigimg = (ImageView) convertView.findViewById(R.id.vip_101);
			viewHolder.simpleimg = (ImageView) convertView.findViewById(R.id.vip_102);
			viewHolder.detail = (RelativeLayout) convertView.findViewById(R.id.vip_goods_detail);

			viewHolder.buy_num = (TextView) convertView.findViewById(R.id.buy_num);
			viewHolder.relative_one = (RelativeLayout) convertView.findViewById(R.id.relative_one);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		/* 将ArrayList值抽出来获得相应的值 */
		final String productId = ChangeValueUtil.getString(list, position, "productId");
		final String productBuy = ChangeValueUtil.getString(list, position, "productbuy");
		final String productBj = ChangeValueUtil.getString(list, position, "productBj");
		final String productIcon = ChangeValueUtil.getString(list, position, "productIcon");
		final String productName = ChangeValueUtil.getString(list, position, "productName");
		/* 布置UI */

		viewHolder.name.setText(productName);
		viewHolder.market_lanveria_money.setText(productBj+marketActivity.getString(R.string.market_paypal_money));
		viewHolder.goods_detail.setText(ChangeValueUtil.getString(list, position, "productTip"));
		// Tags the big image with the product id so the async callback below can tell whether this
		// view still shows the same product after recycling.
		viewHolder.bigimg.setTag(productId);

		// Lookup order is a bundled icon keyed by the icon name plus ".png_1", then a saved bitmap
		// named by the product id plus the background suffix, then a network fetch.
		if (marketActivity.icons.get(productIcon + ".png_1") != null) {
			viewHolder.bigimg.setImageResource(marketActivity.icons.get(productIcon
					+ ".png_1"));
			viewHolder.simpleimg.setImageResource(marketActivity.icons.get(productIcon
					+ ".png_1"));
		} else {
			Bitmap VIPImages = SDTools.loadBitmap(marketActivity, productId + StringConstants.shangping_background);
			if (VIPImages != null) {
				viewHolder.bigimg.setImageBitmap(VIPImages);
				viewHolder.simpleimg.setImageBitmap(VIPImages);
			} else {
				// 保留当前行的holder，避免异步回调时设置到其他行
				final ViewHolder holder = viewHolder;
				marketActivity.marketManager.getImageData(new VipImageCallBack() {

					@Override
					public void onSucceed() {
						Bitmap bmp = marketActivity.marketManager.getProductImage(productIcon);
						// Sets the image only when the fetch produced a bitmap and the view's tag
						// still equals this product id; for example, a row recycled from product
						// "A" to "B" ignores A's late result.
						if (bmp != null && TextUtils.equals(productId, (CharSequence) holder.bigimg.getTag())) {
							holder.bigimg.setImageBitmap(bmp);
							holder.simpleimg.setImageBitmap(bmp);
						}
					}
				}, productIcon, productId);
			}
		}

		viewHolder.simpleimg.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both flags flip together, then the row is scrolled to the top of the list.
				ChangeValueUtil.changeBoolean(list, MarketVipAdapterGree.this, position, "arrow");
				ChangeValueUtil.changeBoolean(list, MarketVipAdapterGree.this, position, "isshow");
				marketActivity.vipListView.setSelectionFromTop(position, 0);
			}
		});
		viewHolder.simpleimg.setOnTouchListener(buttonTouchListener);
		
		viewHolder.arrow_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ChangeValueUtil.changeBoolean(list, MarketVipAdapterGree.this, position, "arrow");
				ChangeValueUtil.changeBoolean(list, MarketVipAdapterGree.this, position, "isshow");
				marketActivity.vipListView.setSelectionFromTop(position, 0);
			}
		});
		viewHolder.arrow_btn.setOnTouchListener(buttonTouchListener);
		
		// The quantity controls and their container are hidden, and the buy string below fixes the
		// quantity at 1.
		viewHolder.vipadd_btn.setVisibility(View.GONE);
		viewHolder.vipsub_btn.setVisibility(View.GONE);
		viewHolder.relative_one.setVisibility(View.GONE);

		// isshow true shows the detail panel; arrow true selects the down-arrow drawable.
		viewHolder.detail.setVisibility(ChangeValueUtil.getBoolean(list, position, "isshow") ? View.VISIBLE
				: View.GONE);
		viewHolder.arrow_btn
				.setBackgroundResource(ChangeValueUtil.getBoolean(list, position, "arrow") ? R.drawable.market_arrow_down
						: R.drawable.market_arrow_up);

		viewHolder.vipsub_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int buynum = getInteger(viewHolder.buy_num.getText() + "");

				// getInteger yields 0 for unparsable text, which is reported as a failure;
				// otherwise the count only drops while above 1, so "1" is left unchanged.
				if (buynum == 0) {
					marketActivity.showPopupWindow(marketActivity.getString(R.string.fail), 1);
				} else if (buynum > 1) {
					viewHolder.buy_num.setText((buynum - 1) + "");
				}
			}
		});
		
		viewHolder.vipsub_btn.setOnTouchListener(buttonTouchListener);
		
		viewHolder.vipadd_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int buynum = getInteger(viewHolder.buy_num.getText() + "");

				// Same parse rule as the subtract button; the count rises by one up to 20, so "20"
				// is left unchanged.
				if (buynum == 0) {
					marketActivity.showPopupWindow(marketActivity.getString(R.string.fail), 1);
				} else if (buynum < 20) {
					viewHolder.buy_num.setText((buynum + 1) + "");
				}
			}
		});
		viewHolder.vipadd_btn.setOnTouchListener(buttonTouchListener);
		/* 购买按钮的监听作用 */
		viewHolder.buy_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Proceeds only when ClickFilter does not flag the tap as a repeated click.
				if (!ClickFilter.TestMultiClick()) {
					// For example, productbuy "p1", price "6" and name "Gold" give "p1#6#Gold#1";
					// the quantity field is always 1.
					String productPram = productBuy + "#" + productBj + "#" + productName + "#" + 1;
					/* [0]:商品id [1]:商品价格 [2]:商品名 [3]:商品数量 用“#”隔开 */
					Log.i(this, "buy_btn --> productPram:" + productPram);
					// The order URL carries the user's sitemid and the productbuy value as the id
					// query parameter.
					String url = MarketActivityGree.gree_create_order + "?sitemid=" + UserInfo.getInstance().getSitemid() + "&id=" + productBuy;
					// gotoDetail runs before the purchase request is started.
					marketActivity.gotoDetail();
					marketActivity.marketManager.buyProduct(getBuyProductCallBack, productPram, url);
				}
			}
		});
		viewHolder.buy_btn.setOnTouchListener(buttonTouchListener);
		return convertView;
	}

	/**
	 * Parses a decimal integer; on NumberFormatException the exception is logged and 0 is
	 * returned, so "" or "x" both give 0.
	 */
	public int getInteger(String str) {
		int i = 0;
		try {
			i = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			Log.i(this, e);
		}
		return i;
	}

	/**
	 * Per-row cache of child views, so getView avoids repeating findViewById lookups on recycled
	 * rows.
	 */
	private final class ViewHolder {
		Button arrow_btn, vipsub_btn, vipadd_btn, buy_btn;
		// name,market_lanveria_money分别是显示商品的名称和相应的价钱，goods_detail是显示的小标题
		TextView name, market_lanveria_money, goods_detail;
		ImageView simpleimg, bigimg, simpleimg_top, bigimg_top;
		// 商品详情的容器
		RelativeLayout detail;
		// 显示购买商品数量的控件
		TextView buy_num;
		RelativeLayout relative_one;
	}

	/**
	 * No-op ICallBackListener; getView overrides only onSucceed, so a failure, network error, JSON
	 * error, user error or abort leaves the row's image as it is.
	 */
	class VipImageCallBack implements ICallBackListener {

		@Override
		public void onFailed() {

		}

		@Override
		public void onNetWorkError(String message) {

		}

		@Override
		public void onUserDefineError(int code, String message) {

		}

		@Override
		public void onJsonError(String message) {

		}

		@Override
		public void onSucceed() {

		}

		@Override
		public void onAbort(String message) {
			
		}

	}

}
