/*
 * List adapter that shows one purchase record per row from a list of maps with String values.
 * getView inflates a row once, keeps its views in a ViewHolder stored as the view's tag, and on
 * every call fills in productName, productNumj, productTj and productBj, each after a label from
 * the string resources. The icon comes from the icons map when it has an entry; otherwise it is a
 * bitmap loaded through SDTools. A top overlay is added only for some icon values.
 */
package com.lanveria.entity.userinfo;

import android.app.Activity;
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

public class MarketBuyDetailsAdapterPaypal extends BaseAdapter{

	private Activity marketActivity ;
	private List<Map<String, Object>> list;
	private Map<String, Integer> icons;
	private ViewHolder viewHolder;
	/**
	 * Keeps the activity's goods list and icons map by reference, so calling notifyDataSetChanged
	 * after the list changes refreshes the rows.
	 */
	public MarketBuyDetailsAdapterPaypal(UserInfoActivity marketActivity){
		this(marketActivity, marketActivity.userInfoManager.getGoods_list(), marketActivity.icons);
	}
	/** The same rows for another screen's list and icons (the shop's). */
	protected MarketBuyDetailsAdapterPaypal(Activity marketActivity, List<Map<String, Object>> list, Map<String, Integer> icons){
		this.marketActivity =marketActivity;
		this.list = list;
		this.icons = icons;
	}
	@Override
	public int getCount() {
		return (list.size()>0)? list.size():0 ;
	}

	@Override
	public Object getItem(int position) {
		// Returns the row's map itself.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused view already holds its ViewHolder in its tag, so findViewById runs only for
		// newly inflated rows.
		if (convertView == null) {  
			convertView = LayoutInflater.from(marketActivity).inflate(R.layout.market_buy_details_item, null);  
            viewHolder = new ViewHolder(); 
            viewHolder.cardbewrite = (TextView) convertView.findViewById(R.id.card_bewrite);
            viewHolder.buy_num = (TextView) convertView.findViewById(R.id.buy_num);
            viewHolder.buy_time = (TextView) convertView.findViewById(R.id.buy_time);
            viewHolder.buy_money = (TextView)convertView.findViewById(R.id.money);
            viewHolder.goods_icon = (ImageView) convertView.findViewById(R.id.vip_102);
            viewHolder.propimg_top = (ImageView) convertView.findViewById(R.id.buy_details_102_top);
          //（2）将ViewHolder存储在View中（即将控件的引用添加到View中）  
            convertView.setTag(viewHolder);
		}else {  
			viewHolder = (ViewHolder) convertView.getTag();  
		} 
		// Each value is cast to String, so every map must hold Strings under these keys.
		viewHolder.cardbewrite.setText((String)list.get(position).get("productName"));
		viewHolder.buy_num.setText(marketActivity.getString(R.string.market_buy_details_num)+(String)list.get(position).get("productNumj"));
		viewHolder.buy_time.setText(marketActivity.getString(R.string.market_buy_details_time)+(String)list.get(position).get("productTj"));
		viewHolder.buy_money.setText(marketActivity.getString(R.string.market_buy_details_money)+(String)list.get(position).get("productBj")+marketActivity.getString(R.string.market_paypal_money));
		String icon=(String)list.get(position).get("productIcon");
		
		// Clears the image and background left from the row this view showed before, so a row
		// without a matching icon stays empty.
		viewHolder.goods_icon.setImageBitmap(null);
		viewHolder.goods_icon.setBackgroundResource(0);
		// Keys join the icon value and a suffix: productIcon "3" looks up "3.png_1" here and
		// "3.png_1_top" below.
		if (icons.get(icon + ".png_1") != null) {
			viewHolder.goods_icon.setBackgroundResource(icons.get(icon + ".png_1"));
		}else{
			Bitmap images = SDTools.loadBitmap(marketActivity, icon+ StringConstants.shangping_background);
			if (images != null) {
				viewHolder.goods_icon.setImageBitmap(images);
			}
		}
	
		  viewHolder.propimg_top.setVisibility(View.GONE);
		  // The overlay shows only for icon values 1, 2, 3 and 5 that also have a _top entry.
		  // productIcon must not be null, since equals is called on it.
		  if(icon.equals("1")||icon.equals("2")||icon.equals("3")||icon.equals("5")){
			  if (icons.get(icon + ".png_1_top") != null) {
				  viewHolder.propimg_top.setVisibility(View.VISIBLE);
				  viewHolder.propimg_top.setBackgroundResource(icons.get(icon + ".png_1_top"));
			  }
	      }

		return convertView;
	}
	 private final class ViewHolder {  
		 private TextView cardbewrite; 
		 private TextView buy_num;
		 private TextView buy_time;
		 private TextView buy_money;
		 private ImageView goods_icon;
		 private ImageView propimg_top;
	    }  	
}
