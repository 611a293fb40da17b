/*
 * Shows the in-room menu with close, stand, back-to-list and back-to-hall entries, and turns each
 * choice into a confirmation popup or a request. It passes a null listener to the base class
 * because all four entries share myclicklistener. onCreatePopupWindow runs findViews, setValues
 * and setListens in that order, since the later two work on the views found first. Confirmation
 * texts come from the UserSelf, UserInfo, Table and MatchRoomInfos singletons at click time.
 */
package com.solratro;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.message.UserInfo;
import com.dorraro.config.BitmapConfig;
import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

public class RoomManagerPopupWindow  extends PopupWindowBase<RoomActivity>{
	private TextView menu_close;
	private TextView stand;
	private TextView back_to_list;
	private TextView back_to_hall;
	
	private View mView;
	
	public RoomManagerPopupWindow(RoomActivity mContext) {
		super(mContext,null);
	}
	
	public PopupWindow findViews(){
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
		int layoutRourse = R.layout.roommanager_popupwindow;
		mView = inflater.inflate(layoutRourse, null,false);
		mView.setFocusableInTouchMode(true);
		PopupWindow popupWindow = new PopupWindow(mView,BitmapConfig.room_manager_x,BitmapConfig.room_manager_y, false);
		menu_close = (TextView) mView.findViewById(R.id.menu_close);
		stand = (TextView) mView.findViewById(R.id.stand);
		back_to_list = (TextView) mView.findViewById(R.id.back_to_list);
		back_to_hall = (TextView) mView.findViewById(R.id.back_to_hall);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		return popupWindow;
	}
	public void setValues(){
		// When the player has no seat the stand entry is greyed out, unclickable and disabled, so
		// it never reaches the stand branch.
		if(!UserSelf.getInstance().isSeat()){
			stand.setTextColor(Color.GRAY);
			stand.setClickable(false);
			stand.setEnabled(false);
		}
		menu_close.setBackgroundResource(R.layout.room_manager_selector);
		stand.setBackgroundResource(R.layout.room_manager_selector);
		back_to_list.setBackgroundResource(R.layout.room_manager_selector);
		back_to_hall.setBackgroundResource(R.layout.room_manager_selector);
		// Table type 1 labels this entry as a return to the buy page; any other type labels it as
		// a return to the hall list.
		if((UserInfo.getInstance().getTableType() == 1)){
			back_to_list.setText(getActivity().getString(R.string.back_to_buypage));
		}else{
			back_to_list.setText(getActivity().getString(R.string.back_to_halllist));
		}
	}
	
	public void setListens(){
		menu_close.setOnClickListener(myclicklistener);
		stand.setOnClickListener(myclicklistener);
		back_to_list.setOnClickListener(myclicklistener);
		back_to_hall.setOnClickListener(myclicklistener);
	}
	private View.OnClickListener myclicklistener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The menu is closed before any action, so every entry, menu_close included, dismisses
			// it.
			close();
			switch (v.getId()) {
			case R.id.menu_close:

				break;
			case R.id.stand:
				
				// Standing is only offered with a seat id above 0 and a game state of 0; otherwise
				// the click just closes the menu.
				if(UserSelf.getInstance().getSeatId()>0 && MatchRoomInfos.getInstance().getGameState()==0){
					String tip = "";
					User user = Table.getInstance().getUser(UserSelf.getInstance().getSeatId());
					if(user != null){
						 int state;
						 // The state is read while holding the User's monitor, so the read is
						 // ordered with other code that synchronizes on the same User.
						 synchronized (user) {
							state = user.getState();
						}
						 
						// Table type 0 picks the plain confirmation for states 22, 2 or 0 or in a
						// final game, and the mid-game wording otherwise; type 1 always uses the
						// plain one. Any other type, or a null User, leaves tip empty and no popup
						// opens.
						if(UserInfo.getInstance().getTableType()==0){
							if(state == 22 || state == 2 || state == 0 || UserSelf.getInstance().isFinalGame()){
								tip = LanveriaApp.getApplication().getString(R.string.stand_confirm);
							}else{
								tip = LanveriaApp.getApplication().getString(R.string.stand_confirm_game);
							}
						}else if(UserInfo.getInstance().getTableType()==1){
							tip = LanveriaApp.getApplication().getString(R.string.stand_confirm);
						}
					}
					if(!tip.equals("")){
						getActivity().openPopupWindow(113,new ExitPopupWindow(getActivity(), tip ,new ButtonListener() {

							@Override
							public void onClick(int popid, int cmdId) {
								switch (cmdId) {
								case 0:
									// Only cmdId 0 from the confirmation sends the stand request;
									// other ids do nothing.
									getActivity().getmSender().RequestUserStand();
									break;
								}

							}
						}));
					}
				}
				
				break;
			case R.id.back_to_list:
				if((UserInfo.getInstance().getTableType() == 1)){
					// backAction is set before the confirmation is shown, so it is already changed
					// even if the user backs out of the dialog.
					getActivity().backAction = 3;
				}else{
					getActivity().backAction = 1;
				}
				getActivity().openPopupWindow(113,new ExitPopupWindow(getActivity(), tipControl(), new ButtonListener() {
					
					@Override
					public void onClick(int popid, int cmdId) {
						switch (cmdId) {
						case 0:
							getActivity().sendLogout();
							break;
						}
					}
				}));
				break;
			case R.id.back_to_hall:
				getActivity().backAction = 0;
				getActivity().openPopupWindow(113,new ExitPopupWindow(getActivity(), tipControl(), new ButtonListener() {
					
					@Override
					public void onClick(int popid, int cmdId) {
						switch (cmdId) {
						case 0:
							getActivity().sendLogout();
							break;
						}
					}
				}));
				break;
			}
		}
	};
	/**
	 * Chooses the logout confirmation text. A null User gives the non-seat text; table type 0 uses
	 * the same state test as the stand branch; type 1 gives the match text only when the game
	 * state is 1 and the player's state is not 21, e.g. game state 1 and state 5 give
	 * room_logout_confirm_match. Other table types with a User return an empty string.
	 */
	private String tipControl(){
		String tip = "";
		User user = Table.getInstance().getUser(UserSelf.getInstance().getSeatId());
		if(user != null){
			 int state;
			 synchronized (user) {
				state = user.getState();
			}
			 
			if(UserInfo.getInstance().getTableType()==0){
				if(state == 22 || state == 2 || state == 0 || UserSelf.getInstance().isFinalGame()){
					tip = LanveriaApp.getApplication().getString(R.string.room_logout_confirm_nonseat);
				}else{
					tip = LanveriaApp.getApplication().getString(R.string.room_logout_confirm);
				}
			}else if(UserInfo.getInstance().getTableType()==1){
				if(MatchRoomInfos.getInstance().getGameState() == 1 && state != 21){
					tip = LanveriaApp.getApplication().getString(R.string.room_logout_confirm_match);
				}else{
					tip = LanveriaApp.getApplication().getString(R.string.room_logout_confirm_nonseat);
				}
			}
		 }else{
			 tip = LanveriaApp.getApplication().getString(R.string.room_logout_confirm_nonseat);
		 }
		return tip;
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
