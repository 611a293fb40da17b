package com.lanveria.entity.market.gree;

import com.lanveria.entity.market.gree.MarketActivityGree.GetBuyProductCallBack;

/**
 * 商城道具列表：the rows, icons, expander and buy button of the VIP list, over the props that
 * marketManager loaded for sign 2.
 */
public class MarketPropAdapterGree extends MarketVipAdapterGree {

	public MarketPropAdapterGree(MarketActivityGree ma, GetBuyProductCallBack getBuyProductCallBack) {
		super(ma, null, getBuyProductCallBack);
	}
}
