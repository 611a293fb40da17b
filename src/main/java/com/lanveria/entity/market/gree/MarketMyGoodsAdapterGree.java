package com.lanveria.entity.market.gree;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.common.ButtonTouchStateListener;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.SDTools;
import com.lanveria.common.StringConstants;
import com.lanveria.entity.market.ChangeValueUtil;

import java.util.List;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

/**
 * 商城我的道具：owned goods with a use button (as MarketMyGoodsAdapterPaypal does for
 * UserInfoActivity); items in use show their remaining count, the kick card (37) has no button.
 */
public class MarketMyGoodsAdapterGree extends BaseAdapter {

	private MarketActivityGree marketActivity;
	private List<Map<String, Object>> list;
	private MarketActivityGree.GetUseProductCallBack getUseProductCallBack;

	public MarketMyGoodsAdapterGree(MarketActivityGree marketActivity,
			MarketActivityGree.GetUseProductCallBack getUseProductCallBack) {
		this.marketActivity = marketActivity;
		this.getUseProductCallBack = getUseProductCallBack;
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
			convertView = LayoutInflater.from(marketActivity).inflate(R.layout.market_my_goods_item, null);
		}
		final String productId = ChangeValueUtil.getString(list, position, "productId");
		boolean using = ChangeValueUtil.getBoolean(list, position, "productisuse");
		((TextView) convertView.findViewById(R.id.up_context)).setText(ChangeValueUtil.getString(list, position, "productName"));
		((TextView) convertView.findViewById(R.id.down_context)).setText(using
				? marketActivity.getString(R.string.tool_using_last) + ChangeValueUtil.getString(list, position, "productSycs")
				: marketActivity.getString(R.string.market_buy_details_num) + ChangeValueUtil.getString(list, position, "productBj"));
		Button use = (Button) convertView.findViewById(R.id.buy_goods);
		use.setText(using ? marketActivity.getString(R.string.market_useing) : marketActivity.getString(R.string.market_unuse));
		use.setBackgroundResource(using ? 0 : R.drawable.market_buy_btn);
		use.setTextColor(using ? Color.BLUE : Color.WHITE);
		use.setEnabled(!using);
		use.setOnTouchListener(using ? null : new ButtonTouchStateListener());
		use.setVisibility(productId.equals("37") ? View.GONE : View.VISIBLE);
		use.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ClickFilter.TestMultiClick()) {
					marketActivity.marketManager.useProperty(getUseProductCallBack, Integer.parseInt(productId));
				}
			}
		});
		ImageView image = (ImageView) convertView.findViewById(R.id.prop_102);
		Integer icon = marketActivity.icons.get(ChangeValueUtil.getString(list, position, "productIcon") + ".png_1");
		if (icon != null) {
			image.setBackgroundResource(icon);
		} else {
			Bitmap bmp = SDTools.loadBitmap(marketActivity, productId + StringConstants.shangping_background);
			if (bmp != null) {
				image.setImageBitmap(bmp);
			}
		}
		return convertView;
	}
}
