package com.lanveria.entity.market.gree;

import com.lanveria.entity.userinfo.MarketBuyDetailsAdapterPaypal;

/**
 * 商城购买明细：rows of the purchase list held by marketManager, drawn as
 * MarketBuyDetailsAdapterPaypal draws them for UserInfoActivity.
 */
public class MarketBuyDetailsAdapterGree extends MarketBuyDetailsAdapterPaypal {

	public MarketBuyDetailsAdapterGree(MarketActivityGree marketActivity) {
		super(marketActivity, marketActivity.marketManager.getGoods_list(), marketActivity.icons);
	}
}
