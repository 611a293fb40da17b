/*
 * Holds the local player's state for a nine-seat table game in one lazily created instance: room
 * and blind data, seat and turn, cards, bet amounts, timers, a chat history shared by every
 * instance, and a friend uid list that is mirrored to a database. The constructor runs init, which
 * loads friends through DBService and seeds the skill thresholds. clear resets per-hand state,
 * while clearAll also wipes room data, chat and the in-memory friends. Chat access locks on
 * syncChat and friend-list access locks on syncFriend. getMovePosition rotates seat IDs by
 * moveCount, and getNativeId turns them back.
 */
package com.dorraro.message;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.db.DBService;
import com.lanveria.db.Friend;
import com.dorraro.config.UserValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;

import com.handmark.pulltorefresh.library.R;

/**
 * 用户自己相关信息管理
 * 
 */
public class UserSelf
{
	/**
	 * The single instance, built on the first getInstance call.
	 */
	private static UserSelf userSelf;
	private int dealerId; // 庄家的 用户 id
	private int smallBlind;// 房间的小盲注
	private String smallBlindStr = "";
	private String bigBlindStr = "";
	private boolean isWin = false; // 是否是赢类型房间
	private boolean isSeat = false;
	private boolean isPlay = false;// 是否参与过这盘游戏
	private long buyMaxChips; // 最大入场筹码
	private long buyMinChips; // 最小入场筹码
	private String roomNane;// 房间名字
	private int smallBlindId; // 小盲注ID
	private int bigBlindId; // 大盲注ID
	private boolean waitNext = false;// 等待下一局
	private int turnId = 0; // 谁该行动
	private int seatId = 0; // 自己位置
	private int buttonState = 0; // 游戏中按钮的状态
	private int userState = 0; // 玩家状态
	private int UI_Button_click=0;
	private int UI_noSitDown_click=0;
	/**
	 * needCall, needRaise and needMaxRaise are only stored here and set to 0 by both clear and
	 * clearAll.
	 */
	private long needCall; // call不同游戏币时，需要跟注的值
	private long needRaise;
	private long needMaxRaise;

	private int card1; // 卡片1
	private int card2; // 卡片2
	/**
	 * Seat offset added in getMovePosition and subtracted in getNativeId; it is applied only while
	 * isSeat is true.
	 */
	private int moveCount = 0; // 坐标
	private boolean isDraw = true;
	private int maxPlayCount = 0; // 盘数
	/**
	 * Millisecond timestamp that canAddFriend compares against the current time; it starts at 0,
	 * so the first check passes.
	 */
	private long friendTime = 0; // 加为朋友的计算
	/**
	 * Updated by canbeidong_addFriend each time that method returns true.
	 */
	private long beidong_friendTime=0;
	private int cardType = 0;
	private boolean isFinalGame = false;
	private boolean isChatOn = false;
	/**
	 * Millisecond start of the current skill interval; 0 means no interval has started, and
	 * isSkillRecordTime then starts one.
	 */
	private long skillRecordTime = 0; // 技能记录
	/**
	 * Seconds carried into the current interval and added to the elapsed time by
	 * isSkillRecordTime.
	 */
	private long skillRecordSection = 0; // 技能记录时长

	/**
	 * Skill thresholds in seconds, next one first; null until init runs, and emptied by clearAll.
	 */
	private ArrayList<Integer> skillArray = null;
	private int myMsgCount = 0;
	private String kickUserName = "";
	private long totalchip = 0; // 可下注数
	public long chipinMoney = 0; // 可下注筹码
	private boolean isGettingMoney = false;
	private String leftTime = "";
	private int drawAniTime = 0; // 动画播放进度
	private int preSeatID = 0; // 设置临时回来等待者的ID
	private int preSeatCount = 0; // 临时等待ID 标记
	private int chipinTime=0;//下注时间
	private String roomIdStr="";
	/**
	 * Friend uids; init replaces the whole list with the database result, and every other shown
	 * access locks syncFriend.
	 */
	public ArrayList<Integer> friendUidList = new ArrayList<Integer>();
	/**
	 * Zero-length array that serves only as the lock object for friendUidList.
	 */
	private byte[] syncFriend = new byte[0];
	/**
	 * Static chat history shared by all instances; every shown access locks syncChat.
	 */
	private static LinkedList<ChatDesc> chart_list = new LinkedList<ChatDesc>();

	public String getKickUserName()
	{
		return kickUserName;
	}

	public void setKickUserName(String kickUserName)
	{
		this.kickUserName = kickUserName;
	}

	public int getMyMsgCount()
	{
		return myMsgCount;
	}

	public void setMyMsgCount(int myMsgCount)
	{
		this.myMsgCount = myMsgCount;
	}

	private static byte[] syncChat = new byte[0];

	/**
	 * Adds with no size cap; addChatTextToHistory calls tryRemoveChart before adding to bound the
	 * list.
	 */
	public static void addChart(ChatDesc cd)
	{
		synchronized (syncChat)
		{
			chart_list.add(cd);
		}
	}

	/**
	 * An index outside the list makes LinkedList throw IndexOutOfBoundsException.
	 */
	public static void removeChart(int index)
	{
		synchronized (syncChat)
		{
			chart_list.remove(index);
		}
	}

	/**
	 * Appends references to the caller's list without clearing it first, so the caller gets a
	 * snapshot taken under the lock.
	 */
	public static void getChartlist(LinkedList<ChatDesc> list)
	{
		synchronized (syncChat)
		{
			for (int i = 0; i < chart_list.size(); i++)
			{
				list.add(chart_list.get(i));
			}
		}
	}

	public boolean isChatOn()
	{
		return isChatOn;
	}

	public void setChatOn(boolean isChatOn)
	{
		this.isChatOn = isChatOn;
	}

	/**
	 * 当聊天记录超过N条的时候删除最顶层的记录
	 * */
	public static void tryRemoveChart()
	{
		synchronized (syncChat)
		{
			if (chart_list.size() > 5)
			{
				chart_list.remove(0);
			}
		}
	}

	public static void clearChart()
	{
		synchronized (syncChat)
		{
			chart_list.clear();
		}
	}

	/**
	 * Duplicates are skipped. flag true also writes the friend and state to the database; flag
	 * false changes only the in-memory list.
	 */
	public void addFriend(int friendUid, int state, boolean flag)
	{
		if (!isFriend_heimingdan(friendUid))
		{
			synchronized (syncFriend)
			{
				friendUidList.add(friendUid);
			}
			if (flag == true)
			{
				DBService db = new DBService();
				db.insertFriend(new Friend(friendUid, state));
			}
		}
	}

	public void clearFriend()
	{
		synchronized (syncFriend)
		{
			friendUidList.clear();
		}
	}

	public boolean isFriend_heimingdan(int friendUid)
	{
		synchronized (syncFriend)
		{
			if (friendUidList.contains(friendUid))
			{
				return true;
			} else
			{
				return false;
			}
		}
	}

	/**
	 * Integer.valueOf makes remove work by value instead of by index. The database delete runs
	 * outside the lock, and only if the uid was present.
	 */
	public void delete_friend(int friendUid)
	{
		boolean flagtemp = false;
		synchronized (syncFriend)
		{
			if (friendUidList.contains(friendUid))
			{
				friendUidList.remove(Integer.valueOf(friendUid));
				flagtemp = true;
			}
		}
		if (flagtemp)
		{
			DBService db = new DBService();
			db.deleteFriend(friendUid);
		}
	}

	/**
	 * Returns false only once the size passes 50, so a caller that checks before each add can
	 * reach 51 entries.
	 */
	public boolean canAdd_friend_bySize()
	{
		synchronized (syncFriend)
		{
			if (friendUidList.size() > 50)
			{
				return false;
			} else
			{
				return true;
			}
		}
	}


	/**
	 * Per-hand reset. It keeps room name and id, blinds, dealer, turn, cards, moveCount, chat,
	 * friends and skillRecordSection. Zeroing skillRecordTime makes the next isSkillRecordTime
	 * restart its clock.
	 */
	public void clear()
	{
		isWin = false;
		isSeat = false;

		seatId = 0;
		buttonState = 0;
		userState = 0;

		isPlay = false;

		needCall = 0;
		needRaise = 0;
		needMaxRaise = 0;
		waitNext = false;
		cardType = 0;

		skillRecordTime = 0;
		isGettingMoney = false;
		drawAniTime = 0;
		preSeatID = 0;
		preSeatCount = 0;
		UI_Button_click=0;
		UI_noSitDown_click=0;
	}

	/**
	 * Full reset on leaving a room. skillArray is emptied but not refilled, so isSkillRecordTime
	 * returns false until init runs again. Friends are cleared only in memory and stay in the
	 * database. totalchip, chipinMoney, isChatOn, myMsgCount and kickUserName are left untouched.
	 */
	public void clearAll()
	{
		roomIdStr="";
		roomNane = "";

		dealerId = 0;
		smallBlind = 0;
		smallBlindStr = "";
		bigBlindStr = "";
		isWin = false;
		isSeat = false;
		isPlay = false;
		buyMaxChips = 0;
		buyMinChips = 0;
		smallBlindId = 0;
		bigBlindId = 0;
		waitNext = false;
		turnId = 0;
		seatId = 0;
		buttonState = 0;
		userState = 0;
		UI_Button_click=0;
		UI_noSitDown_click=0;
		needCall = 0;
		needRaise = 0;
		needMaxRaise = 0;
		card1 = 0;
		card2 = 0;

		moveCount = 0;
		isDraw = true;
		maxPlayCount = 0;
		chipinTime=0;
		friendTime = 0;
		beidong_friendTime=0;
		cardType = 0;
		isFinalGame = false;

		skillRecordTime = 0;
		skillRecordSection = 0;
		if (skillArray != null)
		{
			synchronized (skillArray)
			{
				skillArray.clear();
			}
		}

		leftTime = "";
		isGettingMoney = false;
		drawAniTime = 0;
		preSeatID = 0;
		preSeatCount = 0;

		clearChart();
		clearFriend();
	}

	/**
	 * 从数据库载入牌友并初始化技能记录时间点
	 */
	public void init()
	{
		// Thresholds are added in ascending order, and setSkillRecordTime removes them from the
		// head one at a time.
		DBService db = new DBService();
		friendUidList = db.getAllFriend();
		if (LanveriaApp.getApplication().isDebug())
			Log.d("DEBUG", "牌友个数" + friendUidList.size());
		skillArray = new ArrayList<Integer>();
		skillArray.add(300); // 5分钟
		skillArray.add(900); // 15分钟
		skillArray.add(1800); // 30分钟
		skillArray.add(3600); // 60分钟
		skillArray.add(5400); // 90分钟
		skillArray.add(7200); // 2小时
	}

	public static UserSelf getInstance()
	{
		if (null == userSelf)
		{
			userSelf = new UserSelf();
		}
		return userSelf;
	}

	private UserSelf()
	{
		init();
	}

	public int getDealerId()
	{
		return dealerId;
	}

	public void setDealerId(int dealerId)
	{
		this.dealerId = dealerId;
	}

	public int getSmallBlind()
	{
		return smallBlind;
	}

	public void setSmallBlind(int smallBlind)
	{
		this.smallBlind = smallBlind;
		// The big-blind text is twice the small blind. 2L makes the doubling happen in long, so an
		// int such as 1500000000 does not overflow.
		smallBlindStr = UserValue.getRoomManey(smallBlind);
		bigBlindStr = UserValue.getRoomManey(smallBlind * 2L);
	}

	public boolean isWin()
	{
		return isWin;
	}

	public void setWin(boolean isWin)
	{
		this.isWin = isWin;
	}

	public boolean isSeat()
	{
		return isSeat;
	}

	public void setSeat(boolean isSeat)
	{
		this.isSeat = isSeat;
	}

	public long getBuyMaxChips()
	{
		return buyMaxChips;
	}

	public void setBuyMaxChips(long buyMaxChips)
	{
		this.buyMaxChips = buyMaxChips;
	}

	public long getBuyMinChips()
	{
		return buyMinChips;
	}

	public void setBuyMinChips(long buyMinChips)
	{
		this.buyMinChips = buyMinChips;
	}

	public int getSmallBlindId()
	{
		return smallBlindId;
	}

	public void setSmallBlindId(int smallBlindId)
	{
		this.smallBlindId = smallBlindId;
	}

	public int getBigBlindId()
	{
		return bigBlindId;
	}

	public void setBigBlindId(int bigBlindId)
	{
		this.bigBlindId = bigBlindId;
	}

	public int getTurnId()
	{
		return turnId;
	}

	public void setTurnId(int turnId)
	{
		this.turnId = turnId;
	}

	public int getSeatId()
	{
		return seatId;
	}

	public void setSeatId(int seatId)
	{
		this.seatId = seatId;
	}

	public int getButtonState()
	{
		return buttonState;
	}

	public void setButtonState(int buttonState)
	{
		this.buttonState = buttonState;
	}

	public int getUserState()
	{
		return userState;
	}

	public void setUserState(int userState)
	{
		this.userState = userState;
	}

	/**
	 * The prefix is a localized AM or PM word, the 12-hour hour, the minute padded to two digits,
	 * "]", a space, the user name and a full-width colon. At 2:05 PM it becomes the pm text plus
	 * "2:05] name：". Calendar.HOUR gives 0 for twelve o'clock.
	 */
	public void addChatTextToHistory(String userName, String text)
	{
		tryRemoveChart();
		Calendar calendar = Calendar.getInstance();
		StringBuffer s = new StringBuffer();
		if (calendar.get(Calendar.AM_PM) == Calendar.AM)
		{
			s.append(LanveriaApp
					.getApplication()
					.getResources()
					.getString(
							R.string.am));//上午
		} else if (calendar.get(Calendar.AM_PM) == Calendar.PM)
		{
			s.append(LanveriaApp
					.getApplication()
					.getResources()
					.getString(
							R.string.pm));//下午
		}
		String temp_minute = "" + calendar.get(Calendar.MINUTE);
		if (calendar.get(Calendar.MINUTE) < 10)
		{
			temp_minute = "0" + calendar.get(Calendar.MINUTE);
		}
		s.append(calendar.get(Calendar.HOUR) + ":" + temp_minute + "]" + " "
				+ userName + "：");
		ChatDesc cd = new ChatDesc();
		cd.name = s.toString();
		cd.content = text;
		UserSelf.addChart(cd);
	}

	public boolean isPlay()
	{
		return isPlay;
	}

	public void setPlay(boolean isPlay)
	{
		this.isPlay = isPlay;
	}

	public long getNeedCall() {
		return needCall;
	}

	public void setNeedCall(long needCall) {
		this.needCall = needCall;
	}

	public long getNeedRaise()
	{
		return needRaise;
	}

	public void setNeedRaise(long needRaise)
	{
		this.needRaise = needRaise;
	}

	public long getNeedMaxRaise()
	{
		return needMaxRaise;
	}

	public void setNeedMaxRaise(long needMaxRaise)
	{
		this.needMaxRaise = needMaxRaise;
	}

	public int getCard1()
	{
		return card1;
	}

	public void setCard1(int card1)
	{
		this.card1 = card1;
	}

	public int getCard2()
	{
		return card2;
	}

	public void setCard2(int card2)
	{
		this.card2 = card2;
	}



	public int getMoveCount()
	{
		return moveCount;
	}

	public void setMoveCount(int moveCount)
	{
		this.moveCount = moveCount;
	}

	/**
	 * 得到移动后的位置ID
	 * */
	public int getMovePosition(int seatId)
	{
		if (seatId >= 1 && seatId <= 9)
		{
			if (isSeat())
			{
				if (moveCount > 0)
				{
					if (moveCount + seatId <= 9)
						seatId = seatId + moveCount;
					else
						seatId = seatId + moveCount - 9;
				} else
				{
					if (moveCount + seatId > 0)
					{
						seatId = seatId + moveCount;
					} else
					{
						seatId = seatId + moveCount + 9;
					}
				}
			}
		} else
		{
			seatId = 1;
		}
		return seatId;
	}

	/**
	 * Reverses getMovePosition, but without its 1..9 range check. With moveCount 3, id 2 gives
	 * 2-3+9=8. With moveCount -2, id 8 gives 10, so 10-9=1.
	 */
	public int getNativeId(int moveid)
	{
		if (isSeat())
		{
			if (moveCount > 0)
			{
				if (moveid - moveCount > 0)
				{
					moveid = moveid - moveCount;
				} else
				{
					moveid = moveid - moveCount + 9;
				}
			} else
			{
				if (moveid - moveCount < 10)
				{
					moveid = moveid - moveCount;
				} else
				{
					moveid = moveid - moveCount - 9;
				}
			}
		}
		return moveid;
	}

	public boolean isDraw()
	{
		return isDraw;
	}

	public void setDraw(boolean isDraw)
	{
		this.isDraw = isDraw;
	}

	public int getMaxPlayCount()
	{
		return maxPlayCount;
	}

	public void setMaxPlayCount(int maxPlayCount)
	{
		this.maxPlayCount = maxPlayCount;
	}


	public String getRoomNane()
	{
		return roomNane;
	}

	public void setRoomNane(String roomNane)
	{
		this.roomNane = roomNane;
	}

	public boolean isWaitNext()
	{
		return waitNext;
	}

	public void setWaitNext(boolean waitNext)
	{
		this.waitNext = waitNext;
	}

	public String getSmallBlindStr()
	{
		return smallBlindStr;
	}

	public void setSmallBlindStr(String smallBlindStr)
	{
		this.smallBlindStr = smallBlindStr;
	}

	public String getBigBlindStr()
	{
		return bigBlindStr;
	}

	public void setBigBlindStr(String bigBlindStr)
	{
		this.bigBlindStr = bigBlindStr;
	}

	public boolean isFinalGame()
	{
		return isFinalGame;
	}

	public void setFinalGame(boolean isFinalGame)
	{
		// Starting or ending a final game also resets cardType to 0.
		this.cardType = 0;
		this.isFinalGame = isFinalGame;
	}

	public int getCardType()
	{
		return cardType;
	}

	public void setCardType(int cardType)
	{
		this.cardType = cardType;
	}

	/**
	 * Returns false when not seated, when skillArray is null or empty, or on the first call after
	 * a reset, which only starts the clock. Otherwise elapsed whole seconds plus
	 * skillRecordSection are compared with the head threshold: section 100 and 200 s elapsed reach
	 * a threshold of 300, giving true.
	 */
	public boolean isSkillRecordTime()
	{
		if (!isSeat)
			return false;
		int currentSkill = 0;
		if (skillArray == null)
			return false;
		synchronized (skillArray)
		{
			if (skillArray.size() == 0)
			{
				return false;
			}
			currentSkill = skillArray.get(0);
		}
		Date date = new Date();
		long currentTime = date.getTime(); // 获取毫秒
		if (skillRecordTime == 0)
		{
			skillRecordTime = currentTime;
			return false;
		}
		int currentSkillSection = (int) (((currentTime - skillRecordTime) / 1000) + skillRecordSection);
		if (currentSkillSection >= currentSkill)
		{
			return true;
		}
		return false;
	}

	/**
	 * result is not read. The method restarts the clock, stores the carried seconds and drops the
	 * head threshold; remove(0) on an empty list throws IndexOutOfBoundsException.
	 */
	public void setSkillRecordTime(int result, int section)
	{
		Date date = new Date();
		long currentTime = date.getTime(); // 获取毫秒
		skillRecordTime = currentTime;
		skillRecordSection = section;
		if (skillArray != null)
		{
			synchronized (skillArray)
			{
				skillArray.remove(0);
			}
		}
	}

	/**
	 * 加为朋友的联系
	 * */
	public boolean canAddFriend()
	{
		long now = System.currentTimeMillis();
		if (now - friendTime < 60000)
			return false;
		else
		{
			return true;
		}
	}

	public void setFriendTime(long friendTime)
	{
		this.friendTime = friendTime;
	}
	/**
	 * Unlike canAddFriend, it records the current time whenever it returns true, so a second call
	 * within 10 s returns false.
	 */
	public boolean canbeidong_addFriend()
	{
		long now = System.currentTimeMillis();
		if (now - beidong_friendTime < 10000)
		{
			if (LanveriaApp.getApplication().isDebug())
				Log.d("Friend", "不能被加牌友");
			return false;
		}
		else
		{
			beidong_friendTime = now;
			if (LanveriaApp.getApplication().isDebug())
				Log.d("Friend", "能被加牌友");
			return true;
		}
	}
	public String getLeftTime()
	{
		return leftTime;
	}

	public void setLeftTime(String leftTime)
	{
		this.leftTime = leftTime;
	}

	public int getPreSeatID()
	{
		return preSeatID;
	}

	public void setPreSeatID(int preSeatID)
	{
		this.preSeatID = preSeatID;
	}

	public int getPreSeatCount()
	{
		return preSeatCount;
	}

	public void setPreSeatCount(int preSeatCount)
	{
		this.preSeatCount = preSeatCount;
	}

	/**
	 * Inner, non-static class, so instances need an enclosing UserSelf. name holds the time and
	 * speaker prefix and content holds the message text.
	 */
	public class ChatDesc
	{
		public String name;
		public String content;
	}

	public int getUI_noSitDown_click()
	{
		return UI_noSitDown_click;
	}

	public void setUI_noSitDown_click(int uI_noSitDown_click)
	{
		UI_noSitDown_click = uI_noSitDown_click;
	}

	public int getUI_Button_click()
	{
		return UI_Button_click;
	}

	public void setUI_Button_click(int uI_Button_click)
	{
		UI_Button_click = uI_Button_click;
	}

	public int getDrawAniTime()
	{
		return drawAniTime;
	}

	public void setDrawAniTime(int drawAniTime)
	{
		this.drawAniTime = drawAniTime;
	}

	public boolean isGettingMoney() {
		return isGettingMoney;
	}

	public void setGettingMoney(boolean isGettingMoney) {
		this.isGettingMoney = isGettingMoney;
	}

	public String getRoomIdStr() {
		return roomIdStr;
	}

	public void setRoomIdStr(String roomIdStr) {
		this.roomIdStr = roomIdStr;
	}
	/**
	 * Reset only by clearAll, not by clear.
	 */
	public int getChipinTime() {
		return chipinTime;
	}

	public void setChipinTime(int chipinTime) {
		this.chipinTime = chipinTime;
	}
	/**
	 * Neither clear nor clearAll resets this value.
	 */
	public long getTotalchip()
	{
		return totalchip;
	}

	public void setTotalchip(long totalchip)
	{
		this.totalchip = totalchip;
	}
}
