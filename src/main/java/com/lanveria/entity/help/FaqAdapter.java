/*
 * Binds a flat list of strings to FAQ rows. Even positions are drawn as questions and odd
 * positions as answers, so the list is expected to hold question-answer pairs in order. getView
 * reuses a recycled row when it gets one and switches which header icon and which emp_context view
 * are shown. Callers fill the public list directly, and the count follows its size.
 */
package com.lanveria.entity.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.common.Log;

import java.util.ArrayList;
import java.util.List;

import com.handmark.pulltorefresh.library.R;

public class FaqAdapter extends BaseAdapter {

    private Context conn;
    /**
     * statusView and the view fields below hold only the row built by the most recent getView
     * call.
     */
    private View statusView;
    /**
     * Public and filled by the caller, with no copy made; getCount reads its size directly.
     */
    public List<String> list;
    private ImageView feedback_answer;
    private TextView text_context;
    private TextView emptext_context;
    private ImageView feedback_question;

    public FaqAdapter(Context conn) {

        this.conn = conn;
        list = new ArrayList<String>();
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

        if (convertView == null) {
            statusView = LayoutInflater.from(conn).inflate(
                    R.layout.help_faq_item, null);
        } else {
            statusView = convertView;
        }

        feedback_answer = (ImageView) statusView
                .findViewById(R.id.headeranswer);
        feedback_question = (ImageView) statusView
                .findViewById(R.id.headerquestion);

        text_context = (TextView) statusView.findViewById(R.id.faq_context);
        emptext_context = (TextView) statusView.findViewById(R.id.emp_context);

        // Example: with [Q1, A1, Q2], positions 0 and 2 show the question icon with bold text, and
        // position 1 shows the answer icon with emp_context visible.
        if ((position % 2) == 0) {
            //questions
            
        	feedback_question.setVisibility(View.VISIBLE);
            feedback_answer.setVisibility(View.GONE);
            text_context.setText("" + list.get(position));
            text_context.getPaint().setFakeBoldText(true);
            
            emptext_context.setVisibility(View.GONE);
            

        } else {
            //answer 
            
            feedback_answer.setVisibility(View.VISIBLE);
            feedback_question.setVisibility(View.GONE);
            text_context.setText("" + list.get(position));
            // Both branches set every visibility and the bold flag, because a recycled row may
            // still carry the other kind's settings.
            text_context.getPaint().setFakeBoldText(false);
            
            emptext_context.setVisibility(View.VISIBLE);

        }

        Log.i(this, "**position---------->" + position);
        Log.i(this, "**list.get(positions)---------->" + list.get(position));
        return statusView;
    }

}
