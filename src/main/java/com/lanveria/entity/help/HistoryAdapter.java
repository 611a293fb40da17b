/*
 * Shows feedback history as alternating list rows. Even positions are the user's messages, shown
 * with a question icon in bold text. Odd positions are replies, shown with an answer icon and the
 * emp_context view; an empty reply shows the help_question_hint text instead. Support replaces
 * list wholesale with HelpManager's history list.
 */
package com.lanveria.entity.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.handmark.pulltorefresh.library.R;

public class HistoryAdapter extends BaseAdapter {
	
	private Context conn;	
	private View statusView;
	private ImageView feedback_answer;
	private ImageView feedback_question;
	private TextView text_context;
	private TextView emptext_context;
	/**
	 * Must hold message, reply pairs in that order; it is public so the owner can swap in a new
	 * list.
	 */
	public List<String> list;
	
	public HistoryAdapter(Context conn) {
		this.conn = conn;
		this.list = new ArrayList<String>();
	}

	@Override
	public int getCount() {
		return list.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row may still carry the other row type's icons and bold text. That is why
		// every visibility and the bold flag are reset below before this position's style is
		// applied.
		if (convertView == null) {
			statusView = LayoutInflater.from(conn).inflate(R.layout.help_faq_item, null);
		} else {
			statusView = convertView;
		}
		feedback_answer = (ImageView)statusView.findViewById(R.id.headeranswer);
		feedback_question = (ImageView)statusView.findViewById(R.id.headerquestion);	
		text_context = (TextView)statusView.findViewById(R.id.faq_context);
		emptext_context = (TextView)statusView.findViewById(R.id.emp_context);
		feedback_question.setVisibility(View.GONE);
		feedback_answer.setVisibility(View.GONE);
		emptext_context.setVisibility(View.GONE);
		this.text_context.getPaint().setFakeBoldText(false);
		if(position%2 == 0){
			feedback_question.setVisibility(View.VISIBLE);
			this.text_context.setText(new StringBuilder().append(this.list.get(position)).toString());
			this.text_context.getPaint().setFakeBoldText(true);
		}else{
			feedback_answer.setVisibility(View.VISIBLE);
			emptext_context.setVisibility(View.VISIBLE);
			if(new StringBuilder().append(this.list.get(position)).toString().equals(""))
				text_context.setText(conn.getString(R.string.help_question_hint));
			else
				this.text_context.setText(new StringBuilder().append(this.list.get(position)).toString());
		}
		
		
		return statusView;
	}

}
