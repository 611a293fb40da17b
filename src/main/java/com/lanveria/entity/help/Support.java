/*
 * Drives the help screen, which has an FAQ tab, a feedback history tab and a text box for sending
 * feedback. The constructor must be followed by onCreate(view), which creates the HelpManager,
 * binds the views and listeners, and loads the FAQ. Button clicks go through HelpOnClickListener
 * into isVisible, which starts a HelpManager request and moves the badge image. Each outcome
 * returns through one of three ICallBackListener classes; these re-enable the pressed button, fill
 * an adapter from HelpManager's lists or show a toast.
 */
package com.lanveria.entity.help;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.message.UserInfo;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.List;

import com.handmark.pulltorefresh.library.R;

public class Support{	
	private HelpOnClickListener helpOnClickListener;
	private Button faq_btn;
	private Button history_info_btn;	
	private Button sendinfo;
	public EditText editText;
	private ListView faqListView;
	private ListView  historyListView;
	private HelpManager helpManager;
	private View view;	
	private FaqAdapter faqAdapter;
	private HistoryAdapter historyAdapter;
	private HelpGallerysActivity activity;
	private ImageView faq_btn_budge;
	private View linethree;
	public	View lineone;
	private List<String> faqlist = null;
	/**
	 * Gate for the length toast. It is cleared after the toast shows at 90 characters and set
	 * again at 89, so the toast shows once per crossing.
	 */
	private boolean fla = true;

	public final int popup_one_btn = 1;
	public final int popup_two_btn = 2;
	public Support(HelpGallerysActivity activity){
		this.activity=activity;
		this.faqlist = new ArrayList<String>();
		initlist();
	}
	public void onCreate(View view) {
		this.view = view;
		this.helpManager = new HelpManager(activity);
		initUi();
		setListeners();
	}

	public void initlist(){
		faqlist.add(activity.getString(R.string.help_faqinfo_1));
		faqlist.add(activity.getString(R.string.help_faqinfo_2));
		faqlist.add(activity.getString(R.string.help_faqinfo_3));
		faqlist.add(activity.getString(R.string.help_faqinfo_4));
		faqlist.add(activity.getString(R.string.help_faqinfo_5));
		faqlist.add(activity.getString(R.string.help_faqinfo_6));
		faqlist.add(activity.getString(R.string.help_faqinfo_7));
		faqlist.add(activity.getString(R.string.help_faqinfo_8));
		faqlist.add(activity.getString(R.string.help_faqinfo_9));
		faqlist.add(activity.getString(R.string.help_faqinfo_10));
		faqlist.add(activity.getString(R.string.help_faqinfo_11));
		faqlist.add(activity.getString(R.string.help_faqinfo_12));
		

	}
	
	public void initUi() {

		this.faq_btn = (Button)view.findViewById(R.id.faq_btn);
		this.history_info_btn = (Button)view.findViewById(R.id.history_info_btn);
		this.lineone = view.findViewById(R.id.line_one);
		this.linethree = view.findViewById(R.id.line_three);
		this.sendinfo = (Button) view.findViewById(R.id.simit_info_btn);
		TextView username = (TextView) view.findViewById(R.id.name);						
		// The header shows the feedback label followed by the player's nickname.
		username.setText(new StringBuilder().append(activity.getString(R.string.help_feedbackname)).append(UserInfo.getInstance().getMnick()).toString());				
		this.faqListView = (ListView)view.findViewById(R.id. faqlist);
		this.faqListView.setCacheColorHint(0);
		this.faqListView.setFocusable(false);
		this.faqListView.setItemsCanFocus(false);
		this.faqAdapter = new FaqAdapter(activity);
		this.faqListView.setAdapter(this.faqAdapter);
		this.historyListView = (ListView)view.findViewById(R.id.historylist);
		this.historyListView.setCacheColorHint(0);
		this.historyListView.setFocusable(false);
		this.historyListView.setItemsCanFocus(false);
		this.historyAdapter = new HistoryAdapter(activity);
		this.historyListView.setAdapter(this.historyAdapter);
		this.editText = (EditText)view.findViewById(R.id.editinfo);
		this.faq_btn_budge = (ImageView)view.findViewById(R.id.faq_btn_budge);
		
		FlurryAgent.logEvent("Activity-进入支持界面");
		
		
		
		// Opens on the FAQ tab, which also starts the FAQ request.
		isVisible(0);
		
		
		
	}

	public void setListeners() {
		this.helpOnClickListener = new HelpOnClickListener();
		
		this.editText.addTextChangedListener(new TextWatcher() {
			private CharSequence temp;
		
			@Override
			public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
				// The length is read from the sequence captured in beforeTextChanged.
				if(this.temp.length()==89){				
					fla = true;
					Log.i(this, "输入字数为："+89+" fla:"+fla);
				}else if(this.temp.length()==90&&fla){					
					LanveriaApp.getApplication().showToast(activity.getString(R.string.help_input_move));

					fla = false;
					Log.i(this, "输入字数为："+90+" fla:"+fla);
				}			
			}

			@Override
			public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
				this.temp = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		this.sendinfo.setOnClickListener(helpOnClickListener);
		this.faq_btn.setOnClickListener(helpOnClickListener);
		this.history_info_btn.setOnClickListener(helpOnClickListener);
	}

	/**
	 * True while the badge sits at the history position, so going back to FAQ slides it back only
	 * once.
	 */
	private  boolean translateSign = false;
	
	/**
	 * Dispatches a tab action: 0 loads the FAQ, 2 slides the badge right by layx154 and loads
	 * history, and 3 checks and sends the typed feedback. Any other value only hides both lines.
	 */
	private void isVisible(int sign){
		lineone.setVisibility(View.GONE);
		linethree.setVisibility(View.GONE);
		switch (sign) {
		case 0:
			helpManager.getFAQFeedbacks(new FAQCallBack());
			
			// Slides from layx154 back to 0, reversing case 2.
			if(translateSign)
			{
				float fromXDelta = 0;
				float toXDelta = activity.getResources().getDimension(R.dimen.layx154);
				translateAnimation(toXDelta,fromXDelta);
				translateSign = false;
			}
			break;
		case 2:
			float fromXDelta = 0;
			float toXDelta = activity.getResources().getDimension(R.dimen.layx154);
			translateAnimation(fromXDelta, toXDelta);
			helpManager.getHistoryFeedbacks(new HistoryInfoCallBack());
			translateSign = true;
			break;
		case 3:
			String edittextstr = new StringBuilder().append(this.editText.getText()).toString();
			// Blank or whitespace-only text is not sent. The send button, disabled by the click
			// handler, is re-enabled here because no callback will run.
			if (edittextstr.trim().equals("")) {
				showPopupWindow(activity.getString(R.string.help_inputemp), popup_one_btn);
				this.sendinfo.setEnabled(true);
				lineone.setVisibility(View.VISIBLE);
			}else{
				// Nothing is sent while HELP_EXIT is clear.
				if (LanveriaApp.getApplication().HELP_EXIT) {
					helpManager.sendHelpFeedback(new SendInfoCallBack(), edittextstr);									
				}
			}
			break;
	}
	}

	public void translateAnimation(float translateValueStart,float translateValueEnd) {
		Animation translateAnimation = new TranslateAnimation(translateValueStart, translateValueEnd, 0, 0);
		// Fill-after keeps the badge at its end offset after the 500 ms slide instead of snapping
		// back.
		translateAnimation.setFillEnabled(true);
		translateAnimation.setFillAfter(true);
		translateAnimation.setDuration(500);
		faq_btn_budge.startAnimation(translateAnimation);
	}
	
	/**
	 * Drops the message when HELP_EXIT is clear or the activity is finishing, so late callbacks
	 * cannot toast over a closing screen.
	 */
	public void showPopupWindow(String message, int sign) {
		if (!LanveriaApp.getApplication().HELP_EXIT)
			return;
		
		if (activity.isFinishing()) {
			return;
		}
		LanveriaApp.getApplication().showToast(message);
	}

	
	/**
	 * Every outcome re-enables the history button that the click handler disabled.
	 */
	public class HistoryInfoCallBack implements ICallBackListener {
		@Override
		public void onAbort(String str) {
			history_info_btn.setEnabled(true);

		}

		@Override
		public void onFailed() {
			history_info_btn.setEnabled(true);
			showPopupWindow(LanveriaApp.getApplication().getString(R.string.get_data_failed), popup_one_btn);
		}

		@Override
		public void onJsonError(String str) {
			history_info_btn.setEnabled(true);
			showPopupWindow(LanveriaApp.getApplication().getString(R.string.get_data_failed), popup_one_btn);
		}

		@Override
		public void onNetWorkError(String str) {
			history_info_btn.setEnabled(true);
			showPopupWindow(LanveriaApp.getApplication().getString(R.string.get_data_failed), popup_one_btn);
		}

		@Override
		public void onSucceed() {
			history_info_btn.setEnabled(true);
			lineone.setVisibility(View.VISIBLE);
			// The adapter takes the same list object as HelpManager, so later refills of
			// listhistory change what it shows. An empty result keeps the old adapter list and
			// shows a toast instead.
			List<String> history = helpManager.listhistory;
			if (history.size() == 0) {
				showPopupWindow(LanveriaApp.getApplication().getString(R.string.emp_data), popup_one_btn);
			} else {
				historyAdapter.list = history;
				historyAdapter.notifyDataSetChanged();
			}

		}

		@Override
		public void onUserDefineError(int statusCode, String errorMessage) {
			
		}
	}

	/**
	 * Each outcome re-enables the send button that the click handler disabled.
	 */
	public class SendInfoCallBack implements ICallBackListener {
		@Override
		public void onAbort(String str) {
			sendinfo.setEnabled(true);
		}

		@Override
		public void onFailed() {
			sendinfo.setEnabled(true);
			showPopupWindow(LanveriaApp.getApplication().getString(R.string.help_send_defeat), popup_one_btn);
		}

		@Override
		public void onJsonError(String str) {
			sendinfo.setEnabled(true);
			showPopupWindow(LanveriaApp.getApplication().getString(R.string.help_send_defeat), popup_one_btn);
		}

		@Override
		public void onNetWorkError(String str) {
			sendinfo.setEnabled(true);
			showPopupWindow(LanveriaApp.getApplication().getString(R.string.help_send_defeat), popup_one_btn);
		}

		@Override
		public void onSucceed() {
			sendinfo.setEnabled(true);

			// A positive fid means the server accepted the message. The box is cleared and
			// isVisible(2) reloads history so the new entry appears.
			if (helpManager.getFid() > 0) {
				editText.setText("");
				editText.setHint(R.string.help_feedbackhint);
				LanveriaApp.getApplication().showToast(activity.getString(R.string.help_send_succeed));
				isVisible(2);
			} else {
				showPopupWindow(LanveriaApp.getApplication().getString(R.string.help_send_defeat), popup_one_btn);
			}
		}

		@Override
		public void onUserDefineError(int statusCode, String errorMessage) {
		
		}

	}

	
	/**
	 * getFAQFeedbacks also calls onSucceed directly when it has filled list from the cache.
	 */
	public class FAQCallBack implements ICallBackListener {
		@Override
		public void onAbort(String str) {
			faq_btn.setEnabled(true);

		}

		@Override
		public void onFailed() {
			faq_btn.setEnabled(true);
			showPopupWindow(LanveriaApp.getApplication().getString(R.string.get_data_failed), popup_one_btn);
		}

		@Override
		public void onJsonError(String str) {
			faq_btn.setEnabled(true);
			showPopupWindow(LanveriaApp.getApplication().getString(R.string.get_data_failed), popup_one_btn);
		}

		@Override
		public void onNetWorkError(String str) {
			faq_btn.setEnabled(true);
			showPopupWindow(LanveriaApp.getApplication().getString(R.string.get_data_failed), popup_one_btn);
		}

		@Override
		public void onSucceed() {
			linethree.setVisibility(View.VISIBLE);
			// Shares HelpManager's list object, which copyDataToDisplay refills in place.
			List<String> faqlist = helpManager.getList();

			if (faqlist.size() == 0) {
				showPopupWindow(LanveriaApp.getApplication().getString(R.string.emp_data), popup_one_btn);
			} else {
				faqAdapter.list = faqlist;
				faqAdapter.notifyDataSetChanged();

			}
		}

		@Override
		public void onUserDefineError(int statusCode, String errorMessage) {
			
		}
		
	}
	
	
	class HelpOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Repeated clicks caught by ClickFilter are dropped before any request starts.
			if(ClickFilter.TestMultiClick())
			{
				return;
			}
			if (v.equals(sendinfo)) {
				FlurryAgent.logEvent("Button-发送意见反馈");
				
				// Stays disabled until SendInfoCallBack or the blank-text branch re-enables it.
				sendinfo.setEnabled(false);
				isVisible(3);
			} else if (v.equals(faq_btn)) {
				FlurryAgent.logEvent("Button-FAQ");
				
				isVisible(0);
			} else if (v.equals(history_info_btn)) {
				// Stays disabled until HistoryInfoCallBack re-enables it; SendInfoCallBack's
				// success path calls isVisible(2) without disabling it.
				history_info_btn.setEnabled(false);
				FlurryAgent.logEvent("Button-历史反馈");
				
				isVisible(2);
			}
		}
	}

}
