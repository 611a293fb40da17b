/*
 * Binds rows of a ranking list to inflated item views, reusing views through a ViewHolder kept in
 * each view's tag. Each row is a map with the keys id, name, tid and usermoney. The tid value
 * picks the room text and whether the row's button works. A positive tid resolves a table name
 * from a local DBService and lets the button store that tid in UserInfo and call toRoom, which
 * opens RoomActivity and closes the hosting activity. The first three positions also get a crown
 * image.
 */
package com.lanveria.entity.friend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.ICallBackListener;
import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.db.DBService;
import com.lanveria.db.Table;
import com.lanveria.message.UserInfo;

import java.util.List;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class FriendFortunsTaxisAdapter extends BaseAdapter {
	private LayoutInflater mLayoutInflater;
	/**
	 * Held by reference, not copied, so getCount and getView read whatever the owner currently
	 * keeps in this list.
	 */
	private List<Map<String,Object>> dataList;
	private Activity context;
	/**
	 * Local store queried once per bound row with a positive tid, to turn the room number into a
	 * table name.
	 */
	DBService db;
	private FriendManager friendManager;

	public FriendFortunsTaxisAdapter(Activity c, List<Map<String, Object>> d,
			FriendManager f) {
		mLayoutInflater = LayoutInflater.from(c);
		dataList = d;
		this.context = c;
		this.friendManager = f;
		db = new DBService();
	}

	@Override
	public int getCount() {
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflate and look up child views only for a fresh row; a recycled convertView already
		// carries its ViewHolder in its tag, so findViewById is not repeated.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mLayoutInflater.inflate(
					R.layout.friend_fortunetaxis_item, null);
			holder.id = (TextView) convertView
					.findViewById(R.id.caifupaihang_t1);
			holder.username = (TextView) convertView
					.findViewById(R.id.caifupaihang_t2);
			holder.paiming = (ImageView) convertView
					.findViewById(R.id.caifupaihang_img);
			holder.room = (TextView) convertView
					.findViewById(R.id.caifupaihang_t4);
			holder.money = (TextView) convertView
					.findViewById(R.id.caifupaihang_t5);
			holder.follow = (Button) convertView
					.findViewById(R.id.caifupaihang_btn_com);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.id.setText(String.valueOf(dataList.get(position).get("id")));
		holder.username
				.setText(String.valueOf(dataList.get(position).get("name")));
		// Unboxing the tid entry means every row map must hold an Integer under tid; a missing key
		// throws NullPointerException here.
		final int roomid = (Integer) dataList.get(position).get("tid");
		// A positive tid shows the table name, or the roomstate3 text followed by the number when
		// the local store has no record, e.g. tid 42 with no table gives that text plus 42.
		if (roomid > 0) {
			Table table = db.find_Table(roomid);
			if(table != null){
				holder.room.setText(table.getTname());
			}else{
				holder.room.setText(LanveriaApp.getApplication().getString(R.string.friend_roomstate3) + roomid);
			}
			holder.follow.setBackgroundResource(R.drawable.okbutton);
			// roomid is captured per row, so a click stores that row's tid; setting a listener
			// also makes the button clickable again after a recycled row had switched it off.
			holder.follow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UserInfo.getInstance().setTid(roomid);
					toRoom();
				}
			});
		} else {
			// Zero and negative tids get different status texts, and in both cases the button is
			// made unclickable with the greyed background.
			if (roomid == 0) {
				holder.room.setText(R.string.friend_roomstate1);
			} else {
				holder.room.setText(R.string.friend_roomstate2);
			}
			holder.follow.setClickable(false);
			holder.follow.setBackgroundResource(R.drawable.joinunclickable);
		}
		// usermoney is printed as stored with a dollar sign in front and no grouping, e.g. 12500
		// shows as $12500.
		holder.money.setText("$" + String.valueOf(dataList.get(position).get("usermoney")));
		// Crowns follow list position, not the id value; rows from position 3 on get a transparent
		// background, which clears a crown left on a recycled view.
		if (position == 0) {
			holder.paiming.setBackgroundResource(R.drawable.gold_crown);
			holder.paiming.setVisibility(View.VISIBLE);
		} else if (position == 1) {
			holder.paiming.setBackgroundResource(R.drawable.silver_crown);
			holder.paiming.setVisibility(View.VISIBLE);
		} else if (position == 2) {
			holder.paiming.setBackgroundResource(R.drawable.copper_crown);
			holder.paiming.setVisibility(View.VISIBLE);
		} else {
			holder.paiming.setBackgroundColor(Color.TRANSPARENT);
			holder.paiming.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * Caches one inflated row's child views so rebinding only sets text and images.
	 */
	public final class ViewHolder {
		TextView id;
		TextView username;
		ImageView paiming;
		TextView room;
		TextView money;
		Button follow;
	}

	/**
	 * Success enters the room through toRoom; every failure kind shows the same net_error toast,
	 * and an abort does nothing.
	 */
	private class FindServerCallBack implements ICallBackListener {

		@Override
		public void onAbort(String msg) {
		}

		@Override
		public void onFailed() {
			LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
		}

		@Override
		public void onSucceed() {
			toRoom();
		}

		@Override
		public void onJsonError(String msg) {
			LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
		}

		@Override
		public void onNetWorkError(String msg) {
			LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
		}

		@Override
		public void onUserDefineError(int state, String msg) {
			LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
		}
		
	}
	
	/**
	 * Opens RoomActivity with findroom set to 1 and finishes the hosting activity, so back
	 * navigation does not return to this list.
	 */
	public void toRoom() {
		Intent it = new Intent(context, RoomActivity.class);
		it.putExtra("findroom", 1);
		context.startActivity(it);
		context.finish();
	}
}
