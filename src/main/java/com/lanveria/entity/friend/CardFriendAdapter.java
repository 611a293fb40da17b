/*
 * Backs the card-friend list in FriendActivity. Each row is a map with the keys uid, id, name,
 * tid, play_state and usermoney, and getView binds it to a recycled friend_card_item view.
 * Building the adapter also rewrites the local friend table from the list, so the database mirrors
 * what the adapter shows. A row with a positive tid gets a follow button that stores the room in
 * UserInfo and opens RoomActivity through toRoom. The delete button asks for confirmation in a
 * popup; once FriendManager reports that the server accepted, it removes the friend from UserSelf
 * and drops the row.
 */
package com.lanveria.entity.friend;

import android.content.Intent;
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
import com.lanveria.common.PopupWindowBase;
import com.lanveria.db.DBService;
import com.lanveria.db.Friend;
import com.lanveria.db.Table;
import com.lanveria.message.UserInfo;
import com.flurry.android.FlurryAgent;
import com.solratro.ExitPopupWindow;
import com.dorraro.message.UserSelf;

import java.util.List;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class CardFriendAdapter  extends BaseAdapter  {
	private LayoutInflater mLayoutInflater;
	private List<Map<String, Object>> dataList;
	/**
	 * The activity is kept as FriendActivity rather than a plain Context because the delete flow
	 * calls its openPopupWindow.
	 */
	private FriendActivity context;
	private FriendManager frimendManager;
	private DBService db;
		public CardFriendAdapter(FriendActivity context,List<Map<String, Object>> dataList,FriendManager frimendManager){
			mLayoutInflater = LayoutInflater.from(context);
			this.dataList = dataList;
			this.context = context;
			this.frimendManager = frimendManager;
			// An empty list still builds the adapter; the toast only tells the user there is
			// nothing to show.
			if(dataList.size()<=0){
				LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.friend_notify8));
			}
			db = new DBService();
			// Clearing before inserting makes the table hold exactly the uids in dataList, each
			// stored with 0 as its second Friend value. A row whose uid is missing or not an
			// Integer throws here, before any view is built.
			db.deleteAllFriend();
			for(int i =0; i<dataList.size();i++){
				int friendUid = (Integer) dataList.get(i).get("uid");
				db.insertFriend(new Friend(friendUid, 0));
			}
			UserSelf.getInstance().init();
		}
		
		@Override
		public int getCount() {
			return dataList.size();
		}
		/**
		 * getItem returns null and getItemId returns 0, so rows are always read straight from
		 * dataList by position.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent){
			ViewHolder holder;
			// Holder pattern: the child views are looked up once per inflated row and reused when
			// the ListView hands back a recycled convertView.
			if(convertView==null){
				holder = new ViewHolder();
				convertView = mLayoutInflater.inflate(R.layout.friend_card_item,null);
				convertView.setBackgroundResource(R.drawable.dtht_1);
				holder.id = (TextView)convertView.findViewById(R.id.friend_t1);
				holder.username = (TextView)convertView.findViewById(R.id.friend_t2);
				holder.state = (ImageView)convertView.findViewById(R.id.friend_t3);
				holder.room = (TextView)convertView.findViewById(R.id.friend_t4);
				holder.money= (TextView)convertView.findViewById(R.id.friend_t5);
				holder.follow= (Button)convertView.findViewById(R.id.friend_btn_com);
				holder.del = (Button)convertView.findViewById(R.id.friend_btn_del);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder)convertView.getTag();
			}
			final int friendUid = (Integer) dataList.get(position).get("uid");
			holder.id.setText(String.valueOf(dataList.get(position).get("id")));
			final String username = String.valueOf(dataList.get(position).get("name"));
			holder.username.setText(username);
			final int roomid = (Integer) dataList.get(position).get("tid");
			// tid decides the room column. A positive value means the friend sits at that table; 0
			// and negative values each pick a fixed string and make follow unclickable.
			if(roomid>0){
				// The room name comes from the local Table lookup. If none is found, the label is
				// friend_roomstate3 with the id appended, e.g. an unknown tid 37 shows that string
				// followed by "37".
				Table table = db.find_Table(roomid);
				if(table!=null){
					holder.room.setText(table.getTname());
				}else{
					holder.room.setText(LanveriaApp.getApplication().getString(R.string.friend_roomstate3)+roomid);
				}
				
				// play_state 1 shows the friend_see icon and any other value shows friend_play.
				// The key must hold an Integer, or the cast and unboxing throw.
				if(((Integer) dataList.get(position).get("play_state")).intValue()==1){
					holder.room.setCompoundDrawablesWithIntrinsicBounds(
							LanveriaApp.getApplication().getResources().getDrawable(R.drawable.friend_see), null, null, null);
				}else{
					holder.room.setCompoundDrawablesWithIntrinsicBounds(
							LanveriaApp.getApplication().getResources().getDrawable(R.drawable.friend_play), null, null, null);
				}
				
				holder.follow.setBackgroundResource(R.drawable.okbutton);
				holder.follow.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						FlurryAgent.logEvent("Button-点击牌友跟踪");
						// The target table is handed over through the UserInfo singleton before
						// leaving, since toRoom puts only the findroom flag in the intent.
						UserInfo.getInstance().setTid(roomid);
						toRoom();
					}
				});
			}else{
				if(roomid==0){
					holder.room.setText(R.string.friend_roomstate1);
				}else {
					holder.room.setText(R.string.friend_roomstate2);
				}
				// The icon is cleared because a recycled view may still carry the see or play
				// drawable from a row that had a room.
				holder.room.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.follow.setClickable(false);
				holder.follow.setBackgroundResource(R.drawable.joinunclickable);
			}
			// The money value is concatenated as it is, so usermoney 1500 shows as "$1500".
			holder.money.setText("$"+dataList.get(position).get("usermoney"));
			holder.del.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					context.openPopupWindow(FriendActivity.PID_EXIT, new ExitPopupWindow(context,String.format(LanveriaApp.getApplication().getString(R.string.friend_delnotify),username), new PopupWindowBase.ButtonListener(){
						@Override
						public void onClick(int popid, int cmdId) {
							// Only command 0 from the popup deletes; any other command changes
							// nothing.
							switch(cmdId){
							case 0:
								// The row map is captured at click time and later removed by
								// reference with List.remove(Object), so the right row goes even
								// if positions shifted while the request was pending.
								final Map<String, Object> row = dataList.get(position);
								frimendManager.deleteCardFriend((Integer) row.get("uid"), new FindServerCallBack() {
									
									// This anonymous override replaces
									// FindServerCallBack.onSucceed, so only the error toasts are
									// inherited here.
									@Override
									public void onSucceed() {
										UserSelf.getInstance().delete_friend(friendUid);
										dataList.remove(row);
										notifyDataSetChanged();
									}
								});
								break;
							}
							
						}
					}));
					
				}
			});
			return convertView;
		}
		public final class ViewHolder{
			TextView id ;
			TextView username ;
			ImageView state;
			TextView room;
			TextView money;
			Button follow;
			Button del;
		}
		/**
		 * Shared handling for server calls: every failure kind shows the net_error toast, onAbort
		 * is silent, and success opens the room.
		 */
		private class FindServerCallBack implements ICallBackListener{

			@Override
			public void onAbort(String errorMsg) {}

			@Override
			public void onFailed() {
				 LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
			}

			@Override
			public void onJsonError(String errorMsg) {
				 LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
			}

			@Override
			public void onNetWorkError(String erroMsg) {
				 LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
			}

			@Override
			public void onSucceed() {
				  toRoom();
			}

			@Override
			public void onUserDefineError(int errorCode, String erroMsg) {
				 LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
			}
			
		}
		public void toRoom(){	
					// findroom=1 is the only extra sent. Finishing the activity keeps the friend
					// screen out of the back stack once the room opens.
					Intent intent = new Intent(context, RoomActivity.class);
					intent.putExtra("findroom",1);
					context.startActivity(intent);
					context.finish();
		}
}
