/*
 * Shows the room's chat popup: onCreatePopupWindow inflates the layout through findViews, attaches
 * every listener in setListens, then picks the opening tab in setValues and initBackGround. One
 * ListView switches between two tabs, fixed phrases from ExpressionConstants and the chat history
 * copied from UserSelf into stories_list, each shown by its own ChatMessageAdapter. The static
 * clicked and oldString survive across windows, so the last tab and an unsent draft come back when
 * the popup reopens. Sending goes through the activity's sender after the match and seat checks,
 * and each send path then calls close().
 */
package com.solratro;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.message.UserInfo;
import com.flurry.android.FlurryAgent;
import com.dorraro.config.ExpressionConstants;
import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.UserSelf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class ChatPopupWindow extends PopupWindowBase<RoomActivity>{

	/** 上次选中的 */
	private static int clicked = 0;
	
	
	/**
	 * Static draft text, saved when the window closes by back key, root key or outside touch,
	 * restored in findViews and when an empty input is tapped, and reset to "" after Complete.
	 */
	private static String oldString;
	
	/** 软键盘是否弹出*/
	private boolean softKeyShow;

	private static int whichExpression = 0;

	/** 输入 */
	private EditText contentText;

	
	/**
	 * Backs the phrase adapter's count and items; it stays null until findViews runs.
	 */
	private String[] commons;
	private List<Map<String, String>> commons_list;
	/**
	 * Rebuilt each time the history tab is shown; the history adapter reads it when drawing rows.
	 */
	private List<Map<String, String>> stories_list;
	private Button comLanguageButton;

	private Button stroyButton;
	private int layout_type = 0;

	private String[] comon_from = { "content" };
	private int[] comon_to = { R.id.list_commons };
	private ChatMessageAdapter commonAdapter;
	public ChatMessageAdapter historyAdapter;
	private String[] story_from = { "username", "content" };
	private int[] story_to = { R.id.list_username, R.id.list_content };
	private SimpleAdapter adapter = null;
	private Button completeButton;
	private View view;
	/**
	 * Taken from the chatimage_id layout params; used both as the popup size and as the bounds of
	 * the outside-touch test.
	 */
	private int width;
	private int height;
	
	private int state = 0;
	private ListView listView;
	
	/**
	 * The adapters are built here but read commons and stories_list only when drawn, and both are
	 * set in findViews, so neither adapter may be attached before findViews runs.
	 */
	public ChatPopupWindow(RoomActivity context) {
		super(context, null);
		initAdapter();
	}
	
	private void initAdapter()
	{
		commonAdapter = new ChatMessageAdapter(LanveriaApp.getApplication(),
				ChatMessageAdapter.TYPE_COMMON);
		historyAdapter = new ChatMessageAdapter(LanveriaApp.getApplication(),
				ChatMessageAdapter.TYPE_HISTORY);
	}
	
	/**
	 * Creates the popup as non-focusable, sized by the image view's declared width and height, and
	 * restores the saved draft into the input.
	 */
	public PopupWindow findViews() {
		LayoutInflater mLayoutInflater = (LayoutInflater)getActivity().getSystemService(
				    Context.LAYOUT_INFLATER_SERVICE);
		int layoutRourse;
		layoutRourse = R.layout.chat_layout;
		view = mLayoutInflater.inflate(layoutRourse, null);//初始化
		view.setFocusableInTouchMode(true);
		ImageView popupview=(ImageView) view.findViewById(R.id.chatimage_id);
		width = popupview.getLayoutParams().width;
		height = popupview.getLayoutParams().height;
		PopupWindow popupWindow = new PopupWindow(view, width, height, false);
		contentText = (EditText)view.findViewById(R.id.content);
		contentText.setText(oldString);
		commons = ExpressionConstants.commonLanguages;
		commons_list = new ArrayList<Map<String, String>>();
		stories_list = new ArrayList<Map<String, String>>();
		for (int i = 0; i < commons.length; i++) {
			Map<String, String> commons_map = new HashMap<String, String>();
			commons_map.put("content", commons[i]);
			commons_list.add(commons_map);

		}
		listView = (ListView) view.findViewById(R.id.useage);
		completeButton = (Button) view.findViewById(R.id.complete);
		comLanguageButton = (Button) view.findViewById(R.id.imageButton2);
		stroyButton = (Button) view.findViewById(R.id.imageButton1);

		if (UserInfo.getInstance().getChunJie() > 0) {
			layout_type = 1;
		} else {// 关闭春节表情
			layout_type = 0;
		}
		return popupWindow;
	}

	/**
	 * Resets both tab buttons to the plain background, then highlights one and sets the list's
	 * adapter according to clicked.
	 */
	private void initBackGround() {
		listView.setVisibility(View.VISIBLE);
		contentText.setVisibility(View.VISIBLE);
		completeButton.setVisibility(View.VISIBLE);
		stroyButton.setBackgroundResource(R.drawable.button);
		comLanguageButton.setBackgroundResource(R.drawable.button);

		switch (clicked) {
		case 1:
			listView.setVisibility(View.VISIBLE);
			contentText.setVisibility(View.VISIBLE);
			completeButton.setVisibility(View.VISIBLE);
			comLanguageButton
					.setBackgroundResource(R.drawable.button_over);
			listView.setAdapter(commonAdapter);

			break;
		case 2:
			listView.setVisibility(View.VISIBLE);
			contentText.setVisibility(View.VISIBLE);
			completeButton.setVisibility(View.VISIBLE);
			stroyButton.setBackgroundResource(R.drawable.button_over);
			LinkedList<UserSelf.ChatDesc> chatDescs = new LinkedList<UserSelf.ChatDesc>();
			// getChartlist fills the passed list rather than returning one.
			UserSelf.getChartlist(chatDescs);
			stories_list.clear();
			// With no history, a single row holding only content is added; having no username is
			// what getView and the item click handler use to recognise it.
			if (chatDescs.size() == 0)
			{
				Map<String, String> stories_map = new HashMap<String, String>();
				stories_map.put("content", getActivity().getResources().getString(R.string.no_chat_story));
				stories_list.add(stories_map);
			} else
			{
				// Walks backwards, so the rows appear in the reverse of the order getChartlist
				// filled them; with three entries the indexes run 2, 1, 0.
				for (int i = chatDescs.size()-1; i >= 0; i--)
				{
					Map<String, String> stories_map = new HashMap<String, String>();
					stories_map.put("username", chatDescs.get(i).name);
					stories_map.put("content", chatDescs.get(i).content);
					stories_list.add(stories_map);
				}
			}	
			
			listView.setAdapter(historyAdapter);
			break;
		// Covers 0 and any other value, showing the phrase list; input and Complete visibility
		// were already set above.
		default:
			listView.setVisibility(View.VISIBLE);
			stroyButton.setBackgroundResource(R.drawable.button);
			comLanguageButton
					.setBackgroundResource(R.drawable.button_over);
			listView.setAdapter(commonAdapter);
			break;
		}
	}

	@Override
	public void showPopupWindow(int gravity, int x, int y,boolean focusable) {
		super.showPopupWindow(gravity, x, y, focusable);
		UserSelf.getInstance().setChatOn(true);
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss()
			{
				dismisslistener.onDismiss();
				UserSelf.getInstance().setChatOn(false);
				LanveriaApp.getApplication().vibrator.cancel();
			}
		});
	}
	/**
	 * Listeners are attached only when a popup was created; with null nothing is wired.
	 */
	public void setListens(final PopupWindow popupWindow) {
		if (popupWindow != null) {
			contentText.setOnKeyListener(new View.OnKeyListener() {  
		        @Override  
		        public boolean onKey(View v, int keyCode, KeyEvent event) {  
		            // Only ACTION_DOWN counts, so each press toggles once; returning false lets
		            // the system still handle the back key.
		            if (event.getAction() == KeyEvent.ACTION_DOWN) {  
		                switch (keyCode) {  
		                case KeyEvent.KEYCODE_BACK:
		                	softKeyShow = !softKeyShow;
		                    if(!softKeyShow)  
		                    {
		                    	  oldString = contentText.getText().toString();
					              close();
		                    }
		                    break;  
		                }
		            }  
		            return false;  
		        }  
		    });
			
			contentText.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					softKeyShow = true;
					return false;
				}
			});
			
			// Any key event reaching the root view saves the draft and closes, unless
			// ClickFilter.TestMultiClick() returns true.
			view.setOnKeyListener(new View.OnKeyListener() {  
	            @Override  
	            public boolean onKey(View v, int keyCode, KeyEvent event) {
	            	if (!ClickFilter.TestMultiClick()) {
		            	oldString = contentText.getText().toString();
						close();
	            	}
					return false;
	            }
	        });
			view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					float x = event.getX();
					float y = event.getY();
					// Coordinates are relative to the root view; with width 300 a touch at x 320
					// or x -5 saves the draft and closes. Returning true consumes every touch on
					// the root view.
					if ((x < 0.0 || x > width) || (y < 0 || y > height)) {
						if (popupWindow != null&&popupWindow.isShowing()) {
							oldString = contentText.getText().toString();
							close();
						}
					} 
					return true;
				}

			});
			comLanguageButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (!ClickFilter.TestMultiClick()) {
						FlurryAgent.logEvent("Game-常用语");
						// Set before the list changes so later item clicks take the phrase branch.
						clicked = 1;
						listView.setVisibility(View.VISIBLE);
						contentText.setVisibility(View.VISIBLE);
						completeButton.setVisibility(View.VISIBLE);
						stroyButton.setBackgroundResource(R.drawable.button);
						comLanguageButton
								.setBackgroundResource(R.drawable.button_over);
						listView.setAdapter(commonAdapter);
					}
				}
			});
			// Repeats initBackGround's case 2; a change to how history rows are built must be made
			// in both places.
			stroyButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (!ClickFilter.TestMultiClick()) {
						FlurryAgent.logEvent("Game-聊天记录");
						clicked = 2;
						listView.setVisibility(View.VISIBLE);
						contentText.setVisibility(View.VISIBLE);
						completeButton.setVisibility(View.VISIBLE);
						comLanguageButton.setBackgroundResource(R.drawable.button);
						stroyButton
								.setBackgroundResource(R.drawable.button_over);
						LinkedList<UserSelf.ChatDesc> chatDescs = new LinkedList<UserSelf.ChatDesc>();
						UserSelf.getChartlist(chatDescs);
						stories_list.clear();
						if (chatDescs.size() == 0)
						{
							Map<String, String> stories_map = new HashMap<String, String>();
							stories_map.put("content", getActivity().getResources().getString(R.string.no_chat_story));
							stories_list.add(stories_map);
						} else
						{
							for (int i = chatDescs.size()-1; i >= 0; i--)
							{
								Map<String, String> stories_map = new HashMap<String, String>();
								stories_map.put("username", chatDescs.get(i).name);
								stories_map.put("content", chatDescs.get(i).content);
								stories_list.add(stories_map);
							}
						}	
						listView.setAdapter(historyAdapter);
					}					
				}
			});
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
					// Table type 1 with the match marked out blocks sending; the same check and
					// the seat check guard the Complete button.
					if (UserInfo.getInstance().getTableType() == 1&&MatchRoomInfos.getInstance().isMatchOut())
					{
						String msg = getActivity().getResources().getString(R.string.send_expression_error_5);
						LanveriaApp.getApplication().showToastTop(msg);

						close();
						return;
					}
					if (!UserSelf.getInstance().isSeat())
					{
						String msg = getActivity().getResources().getString(R.string.send_expression_error_3);
						LanveriaApp.getApplication().showToastTop(msg);

						close();
						return;
					}
					// Branches 1 and the default both send the tapped phrase; only the default
					// also logs the Flurry send event.
					if (clicked == 1) {
						// The phrase adapter's items are the Strings from commons, so this cast
						// holds only on the phrase tab.
						String content = (String) listView.getItemAtPosition(arg2);
						if (content == null || content.equals("")) {
							close();
						} else {
							UserInfo userInfo = UserInfo.getInstance();
							String userName = userInfo.getMnick();
							// Sends only when a nickname is set, but the window closes either way.
							if (userName != null) {
								addMyChatToToast(content);
								getActivity().getmSender().SendChatInfo(content, "");								
							}
							close();
						}
					} else if (clicked == 2) {
						// History rows are Maps, so the content is read from the map. The row only
						// fills the input box and is never sent directly. The no-history row has no
						// username and leaves the input box as it is.
						Map<?, ?> row = (Map<?, ?>) listView.getItemAtPosition(arg2);
						if (row != null && row.get("username") != null) {
							contentText.setText((String) row.get("content"));
						}
					} else {
						String content = (String) listView.getItemAtPosition(arg2);
						if (content == null || content.equals("")) {
							close();
						} else {
							UserInfo userInfo = UserInfo.getInstance();
							String userName = userInfo.getMnick();
							if (userName != null) {
								addMyChatToToast(content);
								getActivity().getmSender().SendChatInfo(content, "");
							}
							FlurryAgent.logEvent("Game-发送聊天信息");
							close();
						}
					}
				}
			});
			completeButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (!ClickFilter.TestMultiClick()) {
						if (UserInfo.getInstance().getTableType() == 1&&MatchRoomInfos.getInstance().isMatchOut())
						{
							String msg = getActivity().getResources().getString(R.string.send_expression_error_5);
							LanveriaApp.getApplication().showToastTop(msg);
							close();
							return;
						}
						if (!UserSelf.getInstance().isSeat())
						{
							String msg = getActivity().getResources().getString(R.string.send_expression_error_3);
							LanveriaApp.getApplication().showToastTop(msg);
							close();
							return;
						}
						// toString on the input never returns null, so an empty box simply clears
						// the draft and closes.
						String content = contentText.getText().toString();
						if (content == null || content.equals("")) {
							oldString = "";
							close();
						} else {
							UserInfo userInfo = UserInfo.getInstance();
							String userName = userInfo.getMnick();
							if (userName != null) {
								addMyChatToToast(content);
								getActivity().getmSender().SendChatInfo(content, "");
								FlurryAgent.logEvent("Game-发送聊天信息");
							}
							// The draft is cleared even when no nickname is set and nothing was
							// sent.
							oldString = "";
							close();
						}
					}
				}
			});
			
			contentText.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (!ClickFilter.TestMultiClick()) {
						// Tapping an empty input restores the saved draft and puts the cursor at
						// its end. With a null draft there is no length to use, so the cursor is
						// not moved.
						if (contentText.length() == 0) {
							contentText.setText(oldString);
							if (oldString != null) {
								contentText.setSelection(oldString.length());
							}
						}
					}
				}
			});
		}
	}
	private void addMyChatToToast(String content)
	{
	}
	
	/**
	 * Returns false for a null popup, which makes onCreatePopupWindow return null. Both getMvip
	 * and getMpamount at 0 give state 0, both positive give 3, only getMvip positive gives 1, only
	 * getMpamount positive gives 2; negative values match no branch, so state keeps its previous
	 * value.
	 */
	public boolean setValues(final PopupWindow popupWindow) {
		boolean bool = false;
		if (popupWindow != null)
		{
			listView.setBackgroundColor(Color.WHITE);
			listView.setClickable(true);
			if (UserInfo.getInstance().getMvip() == 0 && UserInfo.getInstance().getMpamount() == 0)
			{
				state = 0;
			}
			else if (UserInfo.getInstance().getMvip() > 0 && UserInfo.getInstance().getMpamount() > 0)
			{
				state= 3;
			}
			else if (UserInfo.getInstance().getMvip() > 0)
			{
				state = 1;
			}  
			else if (UserInfo.getInstance().getMpamount() > 0)
			{
				state = 2;
			}
			initBackGround();
			bool = true;
		}
		return bool;
	}
	 
	@Override
	public void onUpdatePopupWindow() {
		
	}
	
	@Override
	public PopupWindow onCreatePopupWindow() {
		PopupWindow pw = findViews();
	
		setListens(pw);
			
		if (!setValues(pw))
		{
			pw = null;
		}
		
		return pw;
	}	
	
	/**
	 * An inner class, so getCount, getItem and getView read the outer window's current commons and
	 * stories_list on each call instead of copies.
	 */
	public class ChatMessageAdapter extends BaseAdapter {

		public static final int TYPE_COMMON = 1;
		public static final int TYPE_HISTORY = 2;
		Context ctx;
		int type;

		public ChatMessageAdapter(Context context, int type_value) {
			ctx = context;
			type = type_value;
		}

		public int getCount() {
			switch (type) {
			case TYPE_COMMON:
				// Throws if called before findViews has set commons.
				return commons.length;
			case TYPE_HISTORY:
				return stories_list.size();
			default:
				return 0;
			}
		}

		public Object getItem(int position) {
			switch (type) {
			case TYPE_COMMON:
				return commons[position];
			case TYPE_HISTORY:
				return stories_list.get(position);
			default:
				return null;
			}
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String text = "";
			MarqueeText view = new MarqueeText(ctx);
			view.setTextColor(Color.BLACK);
			view.setTextSize(16);
			view.setPadding(0, 5, 0, 5);
			view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			view.setMarqueeRepeatLimit(-1);
			view.setSingleLine();
			switch (type) {
			case TYPE_COMMON:
				text = commons[position];
				break;
			case TYPE_HISTORY:
				// the "no history" entry has no username
				String username = stories_list.get(position).get("username");
				// Username and content are joined with no separator, so "Ann" and "hi" show as
				// "Annhi", and the placeholder row shows its content alone.
				text = (username == null ? "" : username)
						+ stories_list.get(position).get("content");
				break;
			}
			view.setText(text);
			return view;
		}
	}
}
