/*
 * Shows the outcome of a kick vote about one user, with that user's icon, a result text that can
 * be replaced while shown, and a button to collapse the details. The window and its views are
 * built in the constructor, so findViews just returns the window and setVoteResult works before or
 * after display. onCreatePopupWindow fills the texts and icon, then attaches the toggle.
 */
package com.solratro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.PopupWindowBase;
import com.dorraro.message.Table;
import com.dorraro.message.User;

import com.handmark.pulltorefresh.library.R;

public class KickVoteDisplayPopupWindow extends PopupWindowBase<LanveriaActivity>{

	private String tuser_info;
	private Spanned vote_result;
	private TextView view_tuser_info;
	private TextView view_vote_result;
	private int tsid;
	private PopupWindow popupWindow;
	private ImageView tusericon;
	private Button handle;
	private View content;
	private View bg;
	
	public KickVoteDisplayPopupWindow(LanveriaActivity activity,String tuser_info,Spanned vote_result,int tsid){
		super(activity, null);
		this.tuser_info = tuser_info;
		this.vote_result = vote_result;
		this.tsid = tsid;
		initView();
	}
	
	private void initView() {
		LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View vPopupWindow = layoutInflater.inflate(R.layout.votedisplaypopupwindow, null);
		vPopupWindow.setFocusableInTouchMode(true);
		bg = vPopupWindow.findViewById(R.id.messagebg);
		int width = bg.getLayoutParams().width;
		int height = bg.getLayoutParams().height;
		// The window is sized from the background view plus 60 extra in height. Hiding bg in the
		// toggle does not resize the window.
		popupWindow = new PopupWindow(vPopupWindow,width,height + 60);
		view_tuser_info = (TextView)vPopupWindow.findViewById(R.id.kick_info);
		view_vote_result = (TextView)vPopupWindow.findViewById(R.id.kick_reuslt_info);
		tusericon = (ImageView) vPopupWindow.findViewById(R.id.source_head);
		handle = (Button)vPopupWindow.findViewById(R.id.handle);
		content = vPopupWindow.findViewById(R.id.content);
	}

	public PopupWindow findViews() {
		return popupWindow;
	}
	
	/**
	 * Stores and shows a new result, then calls update so a shown window refreshes. It relies on
	 * initView having run, which the constructor ensures.
	 */
	public void setVoteResult(Spanned vote_result){
		this.vote_result = vote_result;
		view_vote_result.setText(vote_result);
		popupWindow.update();
	}

	public void setValues() {
		handle.setText("Hide results");
		view_tuser_info.setText(tuser_info);
		view_vote_result.setText(vote_result);
		// The icon is copied while holding the user's lock. The 60-second timer that closes the
		// popup starts only when the user is found at the table.
		User tUser = Table.getInstance().getUser(tsid);
		if(tUser != null){
			Bitmap ticon;
			synchronized (tUser) {
				ticon = Bitmap.createBitmap(tUser.getIcon());
			}
			tusericon.setImageBitmap(ticon);
			
			new CountDownTimer(60 * 1000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
				}
				@Override
				public void onFinish() {
					close();
				}
			}.start();
			
		}
	}

	public void setListens() {
		handle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// isShown decides the direction. Visible content hides both the content and the
				// background, otherwise both come back, and the button label follows.
				if(content.isShown()){
					content.setVisibility(View.GONE);
					bg.setVisibility(View.GONE);
					handle.setText("Showing results");
				}else{
					content.setVisibility(View.VISIBLE);
					bg.setVisibility(View.VISIBLE);
					handle.setText("Hide results");
				}
			}
		});
	}

	@Override
	public PopupWindow onCreatePopupWindow() {
		PopupWindow pw = findViews();
		setValues();
		setListens();
		return pw;
	}

	@Override
	public void onUpdatePopupWindow() {
		
	}
}
