/*
 * Offers goods for purchase when the player is short of money in a room. The constructor stores
 * the title text, creates a RoomPHPManager for orders and fills the icon map. onCreatePopupWindow
 * then inflates the layout, wires the market button as id 0 and the back-to-hall button as id 1,
 * and attaches productAdapter. The adapter draws rows from UserInfo's room goods list, and each
 * row's buy button places an order whose outcome BuyProductCallBack reports.
 */
package com.solratro;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.ICallBackListener;
import com.lanveria.RoomActivity;
import com.lanveria.RoomPHPManager;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.entity.market.MarketGoods;
import com.lanveria.message.UserInfo;

import java.util.HashMap;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class RoomMoneyLessBuyGoodsPopUpWindow extends PopupWindowBase<RoomActivity> {

	private Button makeSure;
	private Button cancel;
	private TextView title;
	private ListView good_list;
	public Map<String, Integer> icons;
	private String msg;
	public RoomPHPManager roomPHPManager = null;
	
	/**
	 * 构造
	 * 
	 * @param context
	 * @param msg
	 * @param listener
	 */
	public RoomMoneyLessBuyGoodsPopUpWindow(RoomActivity context, String msg, ButtonListener listener) {
		super(context, listener);
		this.msg = msg;
		roomPHPManager = new RoomPHPManager(context);
		// icons must be filled before the list is shown, since getView looks up every row's icon
		// in it.
		initimg();
	}

	/**
	 * Maps a goods iconpath to a drawable. getView shows no icon for an iconpath that has no key
	 * here.
	 */
	public void initimg() {
		icons = new HashMap<String, Integer>();
		icons.put("61", R.drawable.market_face_10s1);
		icons.put("62", R.drawable.market_face_30s1);
		icons.put("63", R.drawable.market_face_70s1);
		icons.put("69", R.drawable.market_pearl_01);
		icons.put("70", R.drawable.market_emerald_01);

		// 春节
		
		icons.put("74", R.drawable.market_chunjie74);
		icons.put("75", R.drawable.market_chunjie75);
	}
	@Override
	public PopupWindow onCreatePopupWindow() {
		View vPopupWindow = ((LayoutInflater) getActivity().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.room_money_less_buy_goods, null, false);
		vPopupWindow.setFocusableInTouchMode(true);

		// The window's size is taken from the declared layout width and height of buy_goods_bg,
		// not from a measured size.
		View view = vPopupWindow.findViewById(R.id.buy_goods_bg);
		int height = view.getLayoutParams().height;
		int width = view.getLayoutParams().width;

		PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height, false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

		makeSure = (Button) vPopupWindow.findViewById(R.id.to_market);
		makeSure.setText(R.string.room_less_money_to_market);

		cancel = (Button) vPopupWindow.findViewById(R.id.back_to_hall);
		cancel.setText(R.string.back_to_hall);
		
		addClickListener(makeSure, true, 0);
		addClickListener(cancel, true, 1);

		title = (TextView) vPopupWindow.findViewById(R.id.title);
		title.setText(msg);
		
		good_list = (ListView)vPopupWindow.findViewById(R.id.good_list);
		good_list.setAdapter(new productAdapter(getActivity()));
		return popupWindow;
	}

	/**
	 * Keeps no list of its own, so the count and the rows come from getRoomGoodsList each time the
	 * ListView asks.
	 */
	public class productAdapter extends BaseAdapter {

		private Context mContext;
		private ImageView goods_icon;
		private TextView goods_name;
		private TextView goods_des;
		private TextView goods_price;
		private Button buy_goods;
		private View statusView;

		public productAdapter(Context conn) {
			mContext = conn;
		}

		public int getCount() {
			return UserInfo.getInstance().getRoomGoodsList().size();
		}

		public Object getItem(int index) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is reused as is; its child views are looked up again and every field
			// is rebound below, so no text from a previous item survives.
			if (convertView == null) {
				statusView = LayoutInflater.from(mContext).inflate(R.layout.room_goods_item, null);
			} else {
				statusView = convertView;
			}
			

			goods_icon = (ImageView) statusView.findViewById(R.id.goods_icon);
			goods_name = (TextView) statusView.findViewById(R.id.goods_name);
			goods_des = (TextView) statusView.findViewById(R.id.goods_des);
			goods_price = (TextView) statusView.findViewById(R.id.goods_price);
			buy_goods = (Button) statusView.findViewById(R.id.buy_goods);
			final MarketGoods goods = (MarketGoods) UserInfo.getInstance().getRoomGoodsList().get(position);
			goods_name.setText(goods.name);
			goods_des.setText(goods.description);
			// Price text is the number followed by the localized currency name from resources.
			goods_price.setText(goods.price + getActivity().getString(R.string.market_lanveria_money));
			Integer icon = icons.get(goods.iconpath);
			// An iconpath with no entry in icons gives resource 0, which clears the background so
			// a reused row does not keep another item's icon.
			goods_icon.setBackgroundResource(icon != null ? icon : 0);
			buy_goods.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// goods is captured as final, so each listener orders the item it was created
					// for.
					roomPHPManager.getOrder(goods.id, goods.name, 1, new BuyProductCallBack());
				}
			});
			return statusView;
		}
	}

	/**
	 * Reports an order's outcome; every branch that shows a toast first checks that the activity
	 * is not finishing.
	 */
	private class BuyProductCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			// The balance counter is reset even when the activity is finishing; the toast, the
			// user-info request and closing the popup happen only while it is still alive.
			LanveriaApp.getApplication().setCountGetBalance(0);
			if (!getActivity().isFinishing()) {
				LanveriaApp.getApplication().showToastTop(getActivity().getString(R.string.market_buy_success_press));
				// The sender may be null, in which case user info is not refreshed but the popup
				// still closes.
				if (getActivity().getmSender() != null){
					getActivity().getmSender().RequestUpdateUserInfo();
				}
				
				close();
			}
		}

		@Override
		public void onNetWorkError(String errorString) {
			// Network, JSON, generic and user-defined failures all show the same toast; an abort
			// shows nothing.
			if (!getActivity().isFinishing()) {
				LanveriaApp.getApplication().showToast(getActivity().getString(R.string.market_room_boyaacache_less));
			}
		}

		@Override
		public void onJsonError(String jsonString) {
			if (!getActivity().isFinishing()) {
				LanveriaApp.getApplication().showToast(getActivity().getString(R.string.market_room_boyaacache_less));
			}
		}

		@Override
		public void onFailed() {
			if (!getActivity().isFinishing()) {
				LanveriaApp.getApplication().showToast(getActivity().getString(R.string.market_room_boyaacache_less));
			}
		}

		@Override
		public void onAbort(String abortString) {

		}

		@Override
		public void onUserDefineError(int ErrorCode, String ErrorString) {
			if (!getActivity().isFinishing()) {
				LanveriaApp.getApplication().showToast(getActivity().getString(R.string.market_room_boyaacache_less));
			}
		}
	}
	
	@Override
	public void onUpdatePopupWindow() {
		// do nothing
	}

}
