package com.lanveria.entity.market.gree;

import com.lanveria.entity.userinfo.MarketMyGoodsAdapterPaypal;

/**
 * 商城我的道具：owned goods with a use button, drawn as MarketMyGoodsAdapterPaypal draws them for
 * UserInfoActivity; the use button goes to marketManager.
 */
public class MarketMyGoodsAdapterGree extends MarketMyGoodsAdapterPaypal {

	private MarketActivityGree marketActivity;
	private MarketActivityGree.GetUseProductCallBack getUseProductCallBack;

	public MarketMyGoodsAdapterGree(MarketActivityGree marketActivity,
			MarketActivityGree.GetUseProductCallBack getUseProductCallBack) {
		super(marketActivity, marketActivity.marketManager.getGoods_list(), marketActivity.icons);
		this.marketActivity = marketActivity;
		this.getUseProductCallBack = getUseProductCallBack;
	}

	@Override
	protected void useProperty(int productId) {
		marketActivity.marketManager.useProperty(getUseProductCallBack, productId);
	}
}
