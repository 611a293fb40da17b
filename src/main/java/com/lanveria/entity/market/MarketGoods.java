package com.lanveria.entity.market;

/**
 * 房间商城的商品（Gifts.getAppleGoods）
 */
public class MarketGoods {
	public int id;
	public String name;
	public String description;
	/** 图标编号，如 "61" */
	public String iconpath;
	public int price;
}
