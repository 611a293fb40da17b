package com.lanveria.entity.DailyTasks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaApp;

import java.util.List;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

/**
 * Rows of the daily tasks list (layout dailytasks_item); the button claims a task with status "1".
 */
public class DailyTasksAdapter extends BaseAdapter {
	private Activity context;
	private List<Map<String, Object>> data;
	private DailyTasksManager manager;

	public DailyTasksAdapter(Activity context, List<Map<String, Object>> data, DailyTasksManager manager) {
		this.context = context;
		this.data = data;
		this.manager = manager;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(R.layout.dailytasks_item, parent, false);
		}
		final Map<String, Object> map = data.get(position);
		convertView.findViewById(R.id.dailyTasks_row_id).setBackgroundResource((Integer) map.get("lineBackGround"));
		((ImageView) convertView.findViewById(R.id.task_image)).setImageResource((Integer) map.get("leftImage"));
		((TextView) convertView.findViewById(R.id.daily_des)).setText((String) map.get("title"));
		((TextView) convertView.findViewById(R.id.progressin)).setText((String) map.get("desc"));
		((TextView) convertView.findViewById(R.id.ward)).setText((String) map.get("reward"));
		Button button = (Button) convertView.findViewById(R.id.get_ward);
		button.setText((String) map.get("buttonText"));
		button.setBackgroundResource((Integer) map.get("buttonImage"));
		button.setEnabled("1".equals(map.get("status")));
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				manager.getReward(context, map, new RewardCallBack());
			}
		});
		return convertView;
	}

	private class RewardCallBack implements ICallBackListener {
		public void onSucceed() {
			notifyDataSetChanged();
		}

		public void onFailed() {
			toast(R.string.net_error);
		}

		public void onUserDefineError(int code, String message) {
			toast(R.string.net_error);
		}

		public void onJsonError(String errPoint) {
			toast(R.string.json_err);
		}

		public void onNetWorkError(String message) {
			toast(R.string.network_err);
		}

		public void onAbort(String message) {
		}

		private void toast(int id) {
			LanveriaApp.getApplication().showToast(context.getString(id));
		}
	}
}
