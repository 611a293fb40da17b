/*
 * Handles packets for a match room: table and blind state, a player's final rank, prize and
 * bankruptcy payouts, venue fees, chat history and the end-of-round rank list. Each handler calls
 * readBegin, reads its fields in order through PacketCheck and checks isEOP() between reads, then
 * writes the results into the shared singletons MatchRoomInfos, Table, UserSelf and UserInfo. UI
 * work is wrapped in a Msg subclass and post()ed, and network or image loading goes through
 * ThreadTask, whose onThreadRun fills fields that onAfterUIRun then reads. Several popups are
 * skipped while mContext.isBackPress is set.
 */
package com.dorraro.manager;

import android.graphics.Bitmap;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.Msg;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.ThreadTask;
import com.lanveria.db.DBService;
import com.lanveria.message.UserInfo;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;
import com.solratro.MatchRoomResultPopupWindow;
import com.solratro.RoomAlertPopupWindow;
import com.dorraro.config.BitmapConfig;
import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;
import com.dorraro.socket.DataPacket;
import com.dorraro.socket.PacketCheck;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoomManager{
	private RoomActivity mContext=null;
	
	public RoomManager(RoomActivity context)
	{
		mContext=context;
	}
	
	public void ProcessSngTalbeState(DataPacket packet)
	{
		//比赛房状态更新提示
		packet.readBegin();
		
		// tid is only read and logged; the state value alone is stored.
		int tid=packet.readInt();
	    tid=PacketCheck.checkInt(this, tid);
	    if(!packet.isEOP())
	    {
	    	int state=packet.readInt();
		    state=PacketCheck.checkInt(this, state);
		    if(!packet.isEOP())
		    {
		    	if(LanveriaApp.getApplication().isDebug())
					Log.i(this, "ProcessSngTalbeState",tid,state);
		    	MatchRoomInfos.getInstance().setGameState(state);
		    }
	    }
	}
	public void ProcessSngTimeSmallblin(DataPacket packet)
	{
		//盲注更新提示
		packet.readBegin();
		
		int tid=packet.readInt();
	    tid=PacketCheck.checkInt(this, tid);
	    if(!packet.isEOP())
	    {
	    	int chips=packet.readInt();
		    chips=PacketCheck.checkInt(this, chips);
		    if(!packet.isEOP())
		    {
		    	if(LanveriaApp.getApplication().isDebug())
					Log.i(this, "ProcessSngTimeSmallblin",tid,chips);
		    	MatchRoomInfos.getInstance().setSmallBlind(chips);
				// The toast text is built when the message runs, from MatchRoomInfos rather than
				// from chips, so it shows the small blind current at that moment and double it; 50
				// gives "50/100".
				new Msg(114, null)						
				{
					@Override
					public void onMsg(int what, Object obj) {				
						String msg=mContext.getString(R.string.raise_blind)+MatchRoomInfos.getInstance().getSmallBlind()+"/"+
								(MatchRoomInfos.getInstance().getSmallBlind()*2);
						LanveriaApp.getApplication().showToastTop(msg);
					}
				}.post();
		    }
	    }
	}
	public void ProcessSngUserStandInfo(DataPacket packet)
	{
		//比赛结束，请站起来
		packet.readBegin();
		
		// Only rank is stored; money, nSub and nUserSub are read to move through the packet and to
		// be logged.
		int rank=packet.readByte();
		rank=PacketCheck.checkInt(this, rank);
	    if(!packet.isEOP())
	    {
	    	long money=packet.readInt64();
	    	money=PacketCheck.checkLong(this, money);
		    if(!packet.isEOP())
		    {
		    	int nSub=packet.readInt();
		    	nSub=PacketCheck.checkInt(this, nSub);
			    if(!packet.isEOP())
			    {
			    	int nUserSub=packet.readInt();
			    	nUserSub=PacketCheck.checkInt(this, nUserSub);
				    if(!packet.isEOP())
				    {
				    	if(LanveriaApp.getApplication().isDebug())
							Log.i(this, "ProcessSngUserStandInfo",rank,money,nSub,nUserSub);
				    	MatchRoomInfos.getInstance().setRank(rank);
				    	switch(MatchRoomInfos.getInstance().getType()){
				    	case 4:
				    		// The loss popup appears only for match type 4, a rank of 3 or higher,
				    		// and while the activity is not backing out; the rank reaches onMsg as
				    		// the message object.
				    		if(rank>=3 && !mContext.isBackPress)
				    			new Msg(111, rank)
				    			{
									@Override
									public void onMsg(int what, Object obj) {
										String losemessage=mContext.getString(R.string.match_result_lose_1)+((Integer)obj)+
										mContext.getString(R.string.match_result_lose_2) +mContext.getString(R.string.match_result_lose_3);

										mContext.openPopupWindow(133,new RoomAlertPopupWindow(mContext,
												losemessage, null));
									}
				    			}.post();
				    		break;
				    	}
				    }
			    }
		    }
	    }
	}
	public void ProcessSysToUserChips(DataPacket packet)
	{
		//比赛结束发给自己的金币
		packet.readBegin();
		
		int sid=packet.readByte();
	    sid=PacketCheck.checkSeatId(this, sid);
	    if(!packet.isEOP())
	    {
	    	String name=packet.readString();
		    name=PacketCheck.checkString(this, name);
		    if(!packet.isEOP())
		    {
		    	long money=packet.readInt64();
			    money=PacketCheck.checkLong(this, money);
			    if(!packet.isEOP())
			    {
			    	int tomoney=packet.readInt();
				    tomoney=PacketCheck.checkInt(this, tomoney);
				    if(!packet.isEOP())
				    {
				    	int conut=packet.readInt();
					    conut=PacketCheck.checkInt(this, conut);
					    if(!packet.isEOP())
					    {
					    	int ronut=packet.readInt();
						    ronut=PacketCheck.checkInt(this, ronut);
						    if(!packet.isEOP())
						    {

						    	if(LanveriaApp.getApplication().isDebug())
									Log.i(this, "ProcessSysToUserChips",sid,name,money,tomoney,conut,ronut);
						    	// Every field is read so the packet is checked to its end, but
						    	// only tomoney is shown, and only to the player whose seat matches
						    	// sid; tomoney 500 displays "$500" after the sys_to_user_chip
						    	// text.
						    	if(sid==UserSelf.getInstance().getSeatId() && !mContext.isBackPress)
						    		new Msg(109, tomoney)
						    		{
												@Override
												public void onMsg(int what, Object obj) {
													String awardmessage="$"+((Integer)obj).toString();										
													mContext.openPopupWindow(133,new RoomAlertPopupWindow(mContext,
															LanveriaApp.getApplication().getString(R.string.sys_to_user_chip)+awardmessage,null));

												}
						    			
						    		}.post();
						    }
					    }
				    }
			    }
		    }
	    }
	}
	public void ProcessSysToOther(DataPacket packet)
	{
		//比赛结束，把桌子所有的金币踢向账户
		packet.readBegin();
		
		int sid=packet.readByte();
	    sid=PacketCheck.checkSeatId(this, sid);
	    if(!packet.isEOP())
	    {
	    	String name=packet.readString();
		    name=PacketCheck.checkString(this, name);
		    if(!packet.isEOP())
		    {
		    	long money=packet.readInt64();
			    money=PacketCheck.checkLong(this, money);
			    if(!packet.isEOP())
			    {
			    	int tomoney=packet.readInt();
				    tomoney=PacketCheck.checkInt(this, tomoney);
				    if(!packet.isEOP())
				    {
				    	// sid is read but not compared, so the local player's own seat is the one
				    	// cleared. The balance is set to tomoney, the seated User is cleared under
				    	// its lock while still on the table, then removed, and UserSelf is cleared
				    	// last because removeUser still needs its seat id.
				    	UserInfo.getInstance().setMmoney(tomoney);
				    	User user=Table.getInstance().getUser(UserSelf.getInstance().getSeatId());
						if(user!=null){
							synchronized(user){
								user.clearAll();
							}
						}
						Table.getInstance().removeUser(UserSelf.getInstance().getSeatId());
						UserSelf.getInstance().clear();

						new Msg(123, null){						
							@Override
							public void onMsg(int what, Object obj) {							
								// phpResult, toPhpmoney and message are fields of the task so that
								// onAfterUIRun can read what onThreadRun produced.
								ThreadTask.start(mContext, "", false, new OnThreadTask() {
									PHPResult phpResult = new PHPResult();
									String method="Bankrupt.save";
									int toPhpmoney=0;
									String message="";
									@Override
									public void onThreadRun() {
										TreeMap<String, Object> param = new TreeMap<String, Object>();					
										PHPPost post = new PHPPost();							
										post.initPost(0);
										// Posts "Bankrupt.save" with an empty parameter map and a
										// timeout argument of 15000; only a result code of 0 leads
										// to parsing the reply.
										post.PostURL(phpResult, method, param, 15000);
										if(phpResult.code == 0)
										{	
											JSONArray ret = JSONUtil.getJSONArray(phpResult.obj, "ret");
											// The reply needs a ret array of at least five
											// elements: index 0 is an amount added to the current
											// balance and index 4 a URL-encoded message. A zero
											// amount or an empty message is marked with JsonError;
											// the amount is already added before the message is
											// checked.
											if(ret==null || ret.length()<5){
												phpResult.JsonError("ret 错误");
												return;
											}
											toPhpmoney = JSONUtil.getInt(ret, 0,0);
											if(toPhpmoney==0){
												phpResult.JsonError("toPhpmoney 错误");
												return;
											}else{
												UserInfo.getInstance().setMmoney(toPhpmoney+UserInfo.getInstance().getMmoney());
											}
											message=URLDecoder.decode(JSONUtil.getString(ret,4,""));
											if(message.equals("")){
												phpResult.JsonError("message 错误");
												return;
											}
										}									
									}
									
									
									@Override
									public void onAfterUIRun()
									{
										if(!mContext.isBackPress)
										{
											// With a nonzero code the popup shows the fixed
											// sys_to_user_other text; on success the sender, if
											// present, is asked to refresh user info and the
											// decoded server message is shown.
											if(phpResult.code != 0)
												message=(mContext.getString(R.string.sys_to_user_other));
											else
											{
												
												if(mContext.getmSender()!=null)
													mContext.getmSender().RequestUpdateUserInfo();
											}							
	
											if(!message.equals("")){						
												mContext.openPopupWindow(133,new RoomAlertPopupWindow(mContext,
														message,BitmapConfig.alertdialog_paint2_size,null));
											}
										}
									}

									@Override
									public void onUIBackPressed() {
										
									}
								});								
							}						
						}.post();
				    }
			    }
		    }
	    }
	}
	
	public void ProcessVenuecosts(DataPacket packet)
	{
		packet.readBegin();
		
		// One byte gives the entry count; each entry is seat, uid, chips and money. A packet that
		// ends mid-list returns at once, leaving earlier entries applied.
		int size=packet.readByte();
	    size=PacketCheck.checkInt(this, size);
	    if(!packet.isEOP())
	    {
	    	for(int i=0;i<size;++i)
			{
	    		int seatid=packet.readByte();
			    seatid=PacketCheck.checkSeatId(this, seatid);
			    if(packet.isEOP())
			    	return;
			    
				int uid=packet.readInt();
			    uid=PacketCheck.checkInt(this, uid);
			    if(packet.isEOP())
			    	return;
			    
				long nChips=packet.readInt64();
			    nChips=PacketCheck.checkLong(this, nChips);
			    if(packet.isEOP())
			    	return;
			    
				long nMoney=packet.readInt64();
			    nMoney=PacketCheck.checkLong(this, nMoney);
			    if(packet.isEOP())
			    	return;
	
			    if(LanveriaApp.getApplication().isDebug())
					Log.i(this, "ProcessVenuecosts",seatid,uid,nChips,nMoney);
			    User user=Table.getInstance().getUser(seatid);
				if(user!=null){
					synchronized(user){
						// Only nMoney is applied to the seated user; uid and nChips are logged but
						// not used, and empty seats are skipped.
						user.setMoney(nMoney);
					}
				}
			}
	    }
	}
	
	public void ProcessUserChat(DataPacket packet)
	{
		packet.readBegin();

		int num=packet.readInt();
		num=PacketCheck.checkInt(this, num);
		if(!packet.isEOP()){
			// Each of num entries adds name and text to the chat history in order; entries before
			// a truncated one stay in the history.
			for(int i=0;i<num;++i)
			{
				int id=packet.readInt();
				id=PacketCheck.checkInt(this, id);
				if(packet.isEOP())
					return;
				
				String name=packet.readString();
				name=PacketCheck.checkString(this, name);
				if(packet.isEOP())
					return;

				String msg=packet.readString();
				msg=PacketCheck.checkString(this, msg);
				if(packet.isEOP())
					return;
				
				if(LanveriaApp.getApplication().isDebug())
					Log.i(this, "ProcessUserChat",id,name,msg);

				UserSelf.getInstance().addChatTextToHistory(name, msg);
			}
		}
	}
	
	public void ProcessUserRankInfo(DataPacket packet)
	{
		// Each rank record is stored as an 11-element list in read order: uid, seatid, nRank,
		// money, addmoney, sup, addsup, state, username, iconurl, other. The code after the loop
		// reads positions 1, 2, 3 and 7 by index, so this order must be kept.
		ArrayList<ArrayList<Object>> arr=new ArrayList<ArrayList<Object>>();
		packet.readBegin();
		
		int tableState=packet.readByte();//桌子状态
		tableState=PacketCheck.checkInt(this, tableState);
		if(!packet.isEOP()){
			int size=packet.readByte();
			size=PacketCheck.checkInt(this, size);
			if(!packet.isEOP()){
				User user;
				for(int i=0;i<size;++i)
				{
					int uid=packet.readInt();
					uid=PacketCheck.checkInt(this, uid);
					int seatid=packet.readInt();
					seatid=PacketCheck.checkSeatId(this, seatid);
					int nRank=packet.readInt();
					nRank=PacketCheck.checkInt(this, nRank);
					long money=packet.readInt64();
					money=PacketCheck.checkLong(this, money);
					long addmoney=packet.readInt64();
					addmoney=PacketCheck.checkLong(this, addmoney);
					int sup=packet.readInt();
					sup=PacketCheck.checkInt(this, sup);
					int addsup=packet.readInt();
					addsup=PacketCheck.checkInt(this, addsup);
					int state=packet.readInt();//用户状态;0为游戏中;1为观战中
					state=PacketCheck.checkInt(this, state);
					String username=packet.readString();
					username=PacketCheck.checkString(this, username);
					String iconurl=packet.readString();
					iconurl=PacketCheck.checkString(this, iconurl);
					String other=packet.readString();
					other=PacketCheck.checkString(this, other);
					
					ArrayList<Object> arr1=new ArrayList<Object>();
					arr1.add(uid);
					arr1.add(seatid);
					arr1.add(nRank);
					arr1.add(money);
					arr1.add(addmoney);
					arr1.add(sup);
					arr1.add(addsup);
					arr1.add(state);
					arr1.add(username);
					arr1.add(iconurl);
					arr1.add(other);
					
					user=Table.getInstance().getUser(seatid);
					// A User is built only for a seat with nobody on the table; existing users
					// keep their data and only receive the state changes further down.
					if(user==null){
						User newuser=new User();
						newuser.setUid(uid);
						newuser.setSeatId(seatid);
						newuser.setUserMoney(money);
						newuser.setMoney(0);
						
						newuser.setName(username);
						String icon="";
						if(iconurl != null && !iconurl.equals(""))
							icon=iconurl;
						if(!icon.equals("")){
							// An icon already cached under its URL is reused at once; otherwise,
							// for URLs longer than five characters, it is loaded in the background
							// and set on newuser and cached when it arrives, after newuser has
							// already been added to the table.
							Bitmap bitmap=Table.getInstance().isInIcon(icon);
							if(bitmap!=null)
								newuser.setIcon(bitmap);
							else if(icon.length()>5)
							{
								final String s=icon;
								new Msg(240, null){									
									@Override
									public void onMsg(int what, Object obj) {										
										ThreadTask.start(null, "", false, new OnThreadTask() {
											Bitmap bitmap=null;
											@Override
											public void onThreadRun() {											
												newuser.setIconUrl(s);
												// replaceAll takes a regular expression; "////"
												// matches four slashes in a row and replaces them
												// with one.
												bitmap=PHPPost.loadPic(s.replaceAll("////", "/"));												
											}
											
											@Override
											public void onAfterUIRun() {
												if(bitmap!=null){
													newuser.setIcon(bitmap);
													Table.getInstance().insertToIcon(s, bitmap);
												}
											}

											@Override
											public void onUIBackPressed() {
												
												
											}
										});
									}
								}.post();
							}
						}
						
						// Profile details come from the JSON text in other; if it does not parse,
						// the user keeps only uid, seat, money, name and icon.
						JSONObject others=JSONUtil.parse(other);
						if(others!=null)
						{

							int experience=JSONUtil.getInt(others, "userSkillExp", 0);
							newuser.setExperience(experience);
							DBService db=new DBService();
							String newLevel=db.getLevelFromExpLevelTable(String.valueOf(experience));
							newuser.setLevel(newLevel);
							String sex=JSONUtil.getString(others, "sexID", "");
							newuser.setSex(sex);
							
							int totalWin=JSONUtil.getInt(others, "winCount", 0);
							int totalLose=JSONUtil.getInt(others, "loseCount", 0);
							newuser.setTotalPaiju(totalWin, totalLose);
							
							String vipLevel=JSONUtil.getString(others, "vipLevel","");
							// A blank vipLevel or the literal text "null" gives level 0.
							if(vipLevel!=null && !vipLevel.trim().equals("") && !vipLevel.trim().equals("null"))
								newuser.setVipLevel(Integer.parseInt(vipLevel.trim()));
							else
								newuser.setVipLevel(0);
							
							
							String city=JSONUtil.getString(others, "city", "");
							newuser.setCity(city);
							
							String mostWin=String.valueOf(JSONUtil.getInt(others,"maxWinChips" ,0));
							newuser.setMostWin(mostWin);
							
							
							String strBestCards=JSONUtil.getString(others,"bestCards" ,"");
							ArrayList<Integer> bestCards=new ArrayList<Integer>();
							// Best cards are all-or-nothing: the JSON array must have exactly five
							// entries, and any entry read as -1 (including a missing one) empties
							// the list, so [3, 17, -1, 40, 51] leaves it empty.
							if(!strBestCards.trim().equals(""))
							{
								JSONArray cards=JSONUtil.parseArray(strBestCards);
								if(cards!=null && cards.length()==5)
								{
									for(int ki=0;ki<5;ki++)
									{
										int mi=JSONUtil.getInt(cards, ki,-1);
										if(-1==mi)
										{
											bestCards.clear();
											break;
										}
										else
											bestCards.add(mi);
									}									
								}
							}							
							newuser.setBestCards(bestCards);
						}
						
						Table.getInstance().addUser(seatid, newuser);
					}

					if(LanveriaApp.getApplication().isDebug())
						Log.i(this, "ProcessUserRankInfo1", money, addmoney);
					arr.add(arr1);
				}

				if(LanveriaApp.getApplication().isDebug())
					Log.i(this, "ProcessUserRankInfo",tableState,arr.size());
				
				MatchRoomInfos.getInstance().setTableState(tableState);
		    	switch(MatchRoomInfos.getInstance().getType()){
		    	case 4:
		    		// For match type 4, table state 1 refreshes each listed player: the local
		    		// player's balance becomes the record's money if the seat matches, and record
		    		// state 0 gives user state 21 with both cards reset to -1, any other value 22.
		    		if(tableState==1)
		    		{
		    			for(ArrayList<Object> arrlist:arr)
		    			{
		    				int seatid=(Integer) arrlist.get(1);
		    				
		    				if(UserSelf.getInstance().isSeat() && seatid==UserSelf.getInstance().getSeatId())
		    					UserInfo.getInstance().setMmoney((Long)arrlist.get(3));
		    				
		    				user=Table.getInstance().getUser(seatid);
							if(user!=null){
								synchronized(user){
									int type=(Integer)arrlist.get(7);
									switch(type){
									case 0:
										user.setState(21);
										user.setCard1(-1);
										user.setCard2(-1);
										break;
									case 1:
										user.setState(22);
										break;
									default:
										user.setState(22);
										break;
									}
								}
							}
		    			}
		    		}else if(tableState==2){
		    			for(ArrayList<Object> arrlist:arr)
		    			{
		    				int seatid=(Integer) arrlist.get(1);
		    				// Table state 2 stores read-only copies of the users ranked 1, 2 and 3
		    				// in matchWins under their rank; records whose seat has no User are
		    				// skipped.
		    				HashMap<Integer,User> matchWins=MatchRoomInfos.getInstance().getMatchWins();
		    				User user1=Table.getInstance().getUser(seatid);
			    			if (user1!=null){		    				
			    				int nRank=(Integer)arrlist.get(2);
			    				if(nRank==1){
			    					matchWins.put(1,user1.CopyReadonly());
			    				}
			    				else if(nRank==2){
			    					matchWins.put(2,user1.CopyReadonly());
			    				}
			    				else if(nRank==3){			    					
			    					matchWins.put(3,user1.CopyReadonly());
			    				}
			    			}
		    			}
		    			
		    			if (!mContext.isBackPress)
		    			{
			    			new Msg(105, null)
			    			{
			    				@Override
			    				public void onMsg(int what, Object obj) {
			    					mContext.openPopupWindow(116,new MatchRoomResultPopupWindow(mContext));
			    				}
			    			}.post();
		    			}
		    			
		    			// The local player is unseated right after the result popup is posted,
		    			// whether or not it is shown.
		    			UserSelf.getInstance().setSeat(false);
		    			UserSelf.getInstance().setSeatId(0);
		    		}
		    		break;
		    	}
				
				
			}
		}
	}
}
