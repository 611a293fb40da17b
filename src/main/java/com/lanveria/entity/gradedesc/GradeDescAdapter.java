/*
 * Shows the activity's listdata in a ListView, one row per GradeDesc with an icon and a text line.
 * It reads conn.listdata on each call instead of keeping its own copy, and reports zero rows while
 * the list is null. Rows are reused through a ViewHolder kept in the view tag.
 */
package com.lanveria.entity.gradedesc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;

public class GradeDescAdapter extends BaseAdapter {

	private GradeDescActivity conn;
	
	public GradeDescAdapter(GradeDescActivity act) {
		this.conn = act;	
	}
	
	@Override
	public int getCount() {
		return conn.listdata==null ? 0 : conn.listdata.size();
	}

	@Override
	public Object getItem(int position) {
		return conn.listdata!=null && conn.listdata.size() >0 ? conn.listdata.get(position) : null ;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A row view is inflated only when no recycled view is passed in. The holder is stored as
		// the tag so that reused rows skip the findViewById lookups.
		if (convertView == null) {
			viewHolder = new ViewHolder();

			convertView = LayoutInflater.from(conn).inflate(
					R.layout.help_gradedesc_item, null);
			viewHolder.feedback_question   =  (ImageView) convertView.findViewById(R.id.headerquestion);
			viewHolder.text_context        =  (TextView) convertView.findViewById(R.id.history_context);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.text_context.setText((getGradeDesc(position).textStr));
		// Fake bold is set on every bind, because a recycled bold question row must be reset for a
		// plain answer row.
		viewHolder.text_context.getPaint().setFakeBoldText(getGradeDesc(position).isBold);
		
		viewHolder.feedback_question.setImageResource(getGradeDesc(position).isDraw);
		return convertView;
	}
	
	public final class ViewHolder {
		public ImageView feedback_question;
		public TextView text_context;
	}

	/**
	 * If the stored entry is null, this returns a new empty GradeDesc instead.
	 */
	public GradeDesc getGradeDesc(int index) {
		return conn.listdata.get(index) !=null ?  conn.listdata.get(index) : new GradeDesc();
	}
}
