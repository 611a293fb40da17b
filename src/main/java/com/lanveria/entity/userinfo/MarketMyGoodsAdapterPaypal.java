/*
 * List adapter for owned items: each row shows a name, a use button, and a second line whose text
 * depends on whether the item is in use. Row data is read from a shared list of maps through
 * ChangeValueUtil, and views are reused through a ViewHolder kept in each row's tag. A tap on the
 * button parses the productId stored in the button's tag and passes it to useProperty. With the
 * public constructor, useProperty sends it to UserInfoManager together with the activity's
 * callback.
 */
package com.lanveria.entity.userinfo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ButtonTouchStateListener;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.SDTools;
import com.lanveria.common.StringConstants;
import com.lanveria.entity.market.ChangeValueUtil;

import java.util.List;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class MarketMyGoodsAdapterPaypal extends BaseAdapter{

	private Activity marketActivity ;
	private List<Map<String, Object>> list;
	private Map<String, Integer> icons;
	private UserInfoManager userInfoManager;
	private ViewHolder viewHolder;
	private UserInfoActivity.GetUseProductCallBack getUseProductCallBack;
	/**
	 * Calls the protected constructor for the list and icons, then adds the manager and callback
	 * that useProperty needs.
	 */
	public MarketMyGoodsAdapterPaypal(UserInfoActivity marketActivity,UserInfoActivity.GetUseProductCallBack getUseProductCallBack){
		this(marketActivity, marketActivity.userInfoManager.getGoods_list(), marketActivity.icons);
		this.getUseProductCallBack=getUseProductCallBack;
		userInfoManager = marketActivity.userInfoManager;
	}
	/** The same rows for another screen's list and icons (the shop's), which overrides useProperty. */
	protected MarketMyGoodsAdapterPaypal(Activity marketActivity, List<Map<String, Object>> list, Map<String, Integer> icons){
		this.marketActivity =marketActivity;
		this.list = list;
		this.icons = icons;
	}
	protected void useProperty(int productId){
		userInfoManager.useProperty(getUseProductCallBack,productId);
	}
	@Override
	public int getCount() {
		return (list.size()>0)? list.size():0 ;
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
		if (convertView == null) {  

			convertView = LayoutInflater.from(marketActivity).inflate(R.layout.market_my_goods_item, null);  

            viewHolder = new ViewHolder();  
            viewHolder.name = (TextView) convertView.findViewById(R.id.up_context);
            viewHolder.use_btn = (Button) convertView.findViewById(R.id.buy_goods);
            viewHolder.tool_using_last = (TextView) convertView.findViewById(R.id.down_context);
            viewHolder.propimg = (ImageView) convertView.findViewById(R.id.prop_102);
          //（2）将ViewHolder存储在View中（即将控件的引用添加到View中）  
            convertView.setTag(viewHolder);
		}else {  
			viewHolder = (ViewHolder) convertView.getTag();  
		} 
		viewHolder.name.setText(ChangeValueUtil.getString(list, position, "productName"));
		final String productId = ChangeValueUtil.getString(list, position, "productId");
	    // falg is set from productisuse for the current row and read only within this call.
	    falg=ChangeValueUtil.getBoolean(list,position,"productisuse");
		// An item in use gets the in-use label, no background, blue text, a disabled button and no
		// touch listener. Any other item gets the unuse label, the buy button background, white
		// text and a ButtonTouchStateListener.
		viewHolder.use_btn.setText((falg)? marketActivity.getString(R.string.market_useing):marketActivity.getString(R.string.market_unuse));
		viewHolder.use_btn.setBackgroundResource(falg? 0:R.drawable.market_buy_btn);
		// Second line: an item in use shows tool_using_last plus productSycs; any other shows the
		// buy details number label plus productBj.
		viewHolder.tool_using_last.setText((falg)?marketActivity.getString(R.string.tool_using_last)+String.valueOf(ChangeValueUtil.getString(list,position,"productSycs")):marketActivity.getString(R.string.market_buy_details_num)+String.valueOf(ChangeValueUtil.getString(list,position,"productBj")));
		// The tag carries the productId to the click listener, which reads it back from the
		// clicked view.
		viewHolder.use_btn.setTag(ChangeValueUtil.getString(list, position, "productId"));
		viewHolder.use_btn.setTextColor(falg? Color.BLUE:Color.WHITE);
		viewHolder.use_btn.setEnabled(!falg);
		viewHolder.use_btn.setOnTouchListener(falg? null:new ButtonTouchStateListener());
		// Product "37" never shows the button. Visibility is set both ways because views are
		// reused.
		if (productId.equals("37"))
			viewHolder.use_btn.setVisibility(View.GONE);
		else
			viewHolder.use_btn.setVisibility(View.VISIBLE);
		viewHolder.use_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps that ClickFilter.TestMultiClick reports as repeated are ignored.
				if (!ClickFilter.TestMultiClick()) {
					int productId = getInteger(""+v.getTag());
					useProperty(productId);
				}
			}
		});

		Log.i(this, (String)list.get(position).get("productIcon")+".png_1");
		// Clears the previous row's image before choosing an icon.
		viewHolder.propimg.setImageDrawable(null);
		viewHolder.propimg.setBackgroundResource(0);
		if (icons.get(ChangeValueUtil.getString(list, position, "productIcon") + ".png_1") != null) {
			viewHolder.propimg.setBackgroundResource(icons.get(ChangeValueUtil.getString(list, position, "productIcon") + ".png_1"));
		}else{
			// The fallback file name is built from productId, while the map lookup above uses
			// productIcon.
			Bitmap images = SDTools.loadBitmap(marketActivity, productId + StringConstants.shangping_background);
			if (images != null) {
				viewHolder.propimg.setImageBitmap(images);
			}
		}
		return convertView;
	}
    private final class ViewHolder {  
    	TextView name; 
    	Button use_btn;
        TextView tool_using_last;
        ImageView propimg;
    }  	
    
	private boolean falg;
	/**
	 * Parses a decimal id: "12" gives 12, while "abc" or "" gives 0 after a log entry and a fail
	 * toast. The click listener still passes that 0 to useProperty.
	 */
	public int getInteger(String str){
		int intvlue = 0;
		try {
			intvlue = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			Log.i(this, e);
			LanveriaApp.getApplication().showToast(marketActivity.getString(R.string.fail));
		}
		return intvlue;
		
	}
}
