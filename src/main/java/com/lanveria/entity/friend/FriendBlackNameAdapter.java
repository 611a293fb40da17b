/*
 * Backs the heimingdan list. Each row is a map with id, name and uid, bound to a recycled
 * friend_blackname_item view that has two buttons. Both buttons send the row's uid to
 * FriendManager: huanyuan through huanYuanFriend and del through deleteHeiMingDan. On success the
 * row is dropped from the list and the list is redrawn. Every error kind shows the net_error toast
 * and leaves the row in place, while onAbort does nothing.
 */
package com.lanveria.entity.friend;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaApp;

import java.util.List;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class FriendBlackNameAdapter  extends BaseAdapter  {
	private LayoutInflater mLayoutInflater;
	private List<Map<String, Object>> dataList;
	private Activity context;
	private FriendManager friendManager;
		public FriendBlackNameAdapter(Activity context,List<Map<String, Object>> dataList,FriendManager friendManager){
			mLayoutInflater = LayoutInflater.from(context);
			this.dataList = dataList;
			// An empty list only triggers the friend_notify7 toast; the adapter is still built and
			// shows no rows.
			if(dataList.size()<=0){
				LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.friend_notify7));
			}
			this.context = context;
			this.friendManager = friendManager;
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Holder pattern: the four child views are found once per inflated row and kept in the
			// tag for reuse.
			if(convertView==null){
				holder = new ViewHolder();
				convertView = mLayoutInflater.inflate(R.layout.friend_blackname_item, null);
				holder.id	= (TextView)convertView.findViewById(R.id.heimingdan_t1);
				holder.username = (TextView)convertView.findViewById(R.id.heimingdan_t2);
				holder.del = (Button)convertView.findViewById(R.id.heimingdan_btn_del);
				holder.huanyuan = (Button)convertView.findViewById(R.id.heimingdan_btn_huanyuan);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder)convertView.getTag();
			}
			// id and name go through String.valueOf, so a missing key shows the text "null"
			// instead of throwing; uid, by contrast, is cast and must be an Integer.
			holder.id.setText(String.valueOf(dataList.get(position).get("id")));
			holder.username.setText(String.valueOf(dataList.get(position).get("name")));
			// Set on every bind, so recycled rows always get the same del background.
			holder.del.setBackgroundResource(R.drawable.okbutton);
			holder.huanyuan.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// The row is read at click time and later removed by reference with
					// List.remove(Object), so the correct row is dropped even if earlier removals
					// have shifted positions in the meantime.
					final Map<String, Object> row = dataList.get(position);
					friendManager.huanYuanFriend((Integer) row.get("uid"), new ICallBackListener() {
						
						@Override
						public void onUserDefineError(int errorCode, String erroMsg) {
							 LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
						}
						
						@Override
						public void onSucceed() {
							dataList.remove(row);
							// notifyDataSetChanged makes the ListView call getCount and getView
							// again, so the list shrinks by one row.
							notifyDataSetChanged();
							
						}
						
						@Override
						public void onNetWorkError(String erroMsg) {
							 LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
						}
						
						@Override
						public void onJsonError(String errorMsg) {
							 LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
						}
						
						@Override
						public void onFailed() {
							 LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
						}
						
						@Override
						public void onAbort(String errorMsg) {}
					});
					
				}
			});
			holder.del.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Same flow as huanyuan; only the FriendManager call differs, and on success
					// the row leaves the list the same way.
					final Map<String, Object> row = dataList.get(position);
					friendManager.deleteHeiMingDan((Integer) row.get("uid"), new ICallBackListener() {
						
						@Override
						public void onUserDefineError(int errorCode, String erroMsg) {
							 LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
						}
						
						@Override
						public void onSucceed() {
							dataList.remove(row);
							notifyDataSetChanged();
							
						}
						
						@Override
						public void onNetWorkError(String erroMsg) {
							 LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
						}
						
						@Override
						public void onJsonError(String errorMsg) {
							 LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
						}
						
						@Override
						public void onFailed() {
							 LanveriaApp.getApplication().showToast(LanveriaApp.getApplication().getString(R.string.net_error));
						}
						
						@Override
						public void onAbort(String errorMsg) {}
					});
					
				}
			});
			return convertView;
		}
		public final class ViewHolder{
			TextView id ;
			TextView username ;
			Button del;
			Button huanyuan;
		}
}
