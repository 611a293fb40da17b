/*
 * Lists the locally stored order records in a popup, one row per record, showing ids, time,
 * product name and payment status. The records are read from DBService once in the constructor, so
 * orders saved after the popup is built do not appear. onCreatePopupWindow inflates and sizes the
 * window in findViews, then setValues attaches the inner adapter, which reads rows from dataList
 * by position. setListens registers nothing.
 */
package com.solratro;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.db.DBService;
import com.lanveria.db.OrderRecord;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.handmark.pulltorefresh.library.R;

public class OrderPopupWindow extends PopupWindowBase<LanveriaActivity>{

	private ListView orderList;
	/**
	 * Replaced in the constructor by the list from db.getOrder; the adapter takes its row count
	 * and row data straight from it.
	 */
	private List<OrderRecord> dataList = new ArrayList<OrderRecord>();
	public boolean first = false;

	public OrderPopupWindow(LanveriaActivity context) {
		super(context, null);
		DBService db = new DBService();
		dataList=db.getOrder();
	}

	@Override
	public PopupWindow onCreatePopupWindow() {
		PopupWindow pw=findViews();
		setValues();
		setListens();
		return pw;
	}

	public PopupWindow findViews() {
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
				Activity.LAYOUT_INFLATER_SERVICE);
		View vPopupWindow = inflater.inflate(R.layout.orderpopupwindow, null, false);
		vPopupWindow.setFocusableInTouchMode(true);  
	
		View view = (View) vPopupWindow.findViewById(R.id.messagebg);
		int height = view.getLayoutParams().height;
		int width = view.getLayoutParams().width;
		// The size comes from the declared layout size of the messagebg view; false keeps the
		// window non-focusable.
		PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height,false);
		orderList = (ListView) vPopupWindow.findViewById(R.id.order_list);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		return popupWindow;
	}

	@Override
	public void onUpdatePopupWindow() {
		
	}

	public void setListens() {
	}

	public void setValues() {
		orderList.setAdapter(new MyListViewAdapter(getActivity()));
	}
	
	private class MyListViewAdapter extends BaseAdapter {
		private LayoutInflater mLayoutInflater;
		/**
		 * One formatter and one Date are shared by all rows of this adapter; getView sets the
		 * date's time before each format call.
		 */
		private DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		private Date date = new Date();
		public MyListViewAdapter(Context context) {
			mLayoutInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// The row count follows dataList as it was loaded in the constructor.
			return dataList.size();

		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A row is inflated only when ListView has none to recycle; a fresh row gets the
			// dtht_1 background and its holder stored as the tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mLayoutInflater.inflate(
						R.layout.order_list, null);
				convertView.setBackgroundResource(R.drawable.dtht_1);
				holder.t1 = (TextView) convertView.findViewById(R.id.hall_t1);
				holder.t2 = (TextView) convertView.findViewById(R.id.hall_t2);
				holder.t3 = (TextView) convertView.findViewById(R.id.hall_t3);
				holder.t4 = (TextView) convertView.findViewById(R.id.hall_t4);
				holder.t5 = (TextView) convertView.findViewById(R.id.hall_t5);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.t1.setText(String.valueOf(dataList.get(position).getMid()));
			holder.t2.setText(String.valueOf(dataList.get(position).getOrderId()));
			// The stored time string is read as milliseconds since the epoch and printed in the
			// device's default time zone. A non-numeric string makes Long.parseLong throw
			// NumberFormatException.
			date.setTime(Long.parseLong(dataList.get(position).getTime()));
			holder.t3.setText(format1.format(date));
			holder.t4.setText(String.valueOf(dataList.get(position).getProductName()));
			String statusStr;
			// For example, a payment value of 6 shows need_confirm, while 0 falls to the default
			// and shows pay_failed.
			int status = dataList.get(position).getPayment();
			// Payment codes: -1 maps to out_time_failed, 5 and 6 to need_confirm, and 7 to
			// lanveria_cach_less. Every other value shows pay_failed.
			switch(status) {
			case -1:
				statusStr = LanveriaApp.getApplication().getApplicationContext().getString(R.string.out_time_failed);
				break;
			case 5:
			case 6:
				statusStr = LanveriaApp.getApplication().getApplicationContext().getString(R.string.need_confirm);
				break;
			case 7:
				statusStr = LanveriaApp.getApplication().getApplicationContext().getString(R.string.lanveria_cach_less);
				break;
			default:
				statusStr = LanveriaApp.getApplication().getApplicationContext().getString(R.string.pay_failed);
				break;
			}
			holder.t5.setText(statusStr);
			return convertView;
		}

		/**
		 * Caches the five row text views, so a recycled row is refilled without looking them up
		 * again.
		 */
		public final class ViewHolder {
			TextView t1, t2, t3, t4, t5;
		}

	}
}
