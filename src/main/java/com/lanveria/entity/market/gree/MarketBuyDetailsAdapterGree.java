package com.lanveria.entity.market.gree;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.common.SDTools;
import com.lanveria.common.StringConstants;

import java.util.List;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

/**
 * 商城购买明细：rows of the purchase list held by marketManager (as MarketBuyDetailsAdapterPaypal
 * does for UserInfoActivity).
 */
public class MarketBuyDetailsAdapterGree extends BaseAdapter {

	private MarketActivityGree marketActivity;
	private List<Map<String, Object>> list;

	public MarketBuyDetailsAdapterGree(MarketActivityGree marketActivity) {
		this.marketActivity = marketActivity;
		list = marketActivity.marketManager.getGoods_list();
	}

	@Override
	public int getCount() {
		return list.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(marketActivity).inflate(R.layout.market_buy_details_item, null);
		}
		Map<String, Object> row = list.get(position);
		((TextView) convertView.findViewById(R.id.card_bewrite)).setText((String) row.get("productName"));
		((TextView) convertView.findViewById(R.id.buy_num)).setText(marketActivity.getString(R.string.market_buy_details_num) + row.get("productNumj"));
		((TextView) convertView.findViewById(R.id.buy_time)).setText(marketActivity.getString(R.string.market_buy_details_time) + row.get("productTj"));
		((TextView) convertView.findViewById(R.id.money)).setText(marketActivity.getString(R.string.market_buy_details_money) + row.get("productBj") + marketActivity.getString(R.string.market_paypal_money));
		String icon = (String) row.get("productIcon");
		ImageView goodsIcon = (ImageView) convertView.findViewById(R.id.vip_102);
		if (marketActivity.icons.get(icon + ".png_1") != null) {
			goodsIcon.setBackgroundResource(marketActivity.icons.get(icon + ".png_1"));
		} else {
			Bitmap image = SDTools.loadBitmap(marketActivity, icon + StringConstants.shangping_background);
			if (image != null) {
				goodsIcon.setImageBitmap(image);
			}
		}
		// VIP cards (1, 2, 3, 5) carry a top overlay.
		ImageView top = (ImageView) convertView.findViewById(R.id.buy_details_102_top);
		top.setVisibility(icon.equals("1") || icon.equals("2") || icon.equals("3") || icon.equals("5") ? View.VISIBLE : View.GONE);
		if (marketActivity.icons.get(icon + ".png_1_top") != null) {
			top.setBackgroundResource(marketActivity.icons.get(icon + ".png_1_top"));
		}
		return convertView;
	}
}
