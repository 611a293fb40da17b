/*
 * Holds one seated player's state at a card table: identity, money and current bet, hole cards,
 * the cards of a winning hand, profile statistics and display strings. The money setters also
 * store a formatted string built by UserValue, so the number and its display form change together.
 * CopyReadonly takes a snapshot while holding a lock on the instance, while icon access locks a
 * separate zero-length array. clear resets per-hand state, and clearAll resets most fields for an
 * empty seat. The static helpers match a user against the seat held by UserSelf and fetch that
 * seat's user from Table.
 */
package com.dorraro.message;

import android.graphics.Bitmap;

import com.lanveria.common.Log;
import com.dorraro.config.BitmapHead;
import com.dorraro.config.UserValue;

import java.util.ArrayList;
import java.util.Arrays;

public class User {
	private int seatId;
	private int uid;
	
	private long money;//玩家当前金钱
	private long chipinMoney=0;//玩家下注金钱
	
	private Bitmap icon = null;
	private String iconUrl = null;
	
	private String name;
	private String level;
	private String other;
	private String gift;
	private String sex;
	private int state;
	private int chipinType;
	private int gameBid;
	private int card1=0;
	private int card2=0;
	private boolean cardShow=true;
	private String chatMessage;
	private int totalPaiju;// 总牌局
	private int totalWin;// 总赢牌局
	private int totalLose;// 总输牌局
	private String shengLv; // 盛率
	private String mostWin; // 最大赢钱
    private int platformType = 1; // 玩家登录的平台类型
	private ArrayList<Integer> bestCards = new ArrayList<Integer>();//最好的牌型
	private int vipLevel;
	private String moneyStr;
	private String chipMoneyStr;
	private int experience = 0;
	/**
	 * Five card values of a good hand, filled by setGoodCards; clear and clearAll set every slot
	 * to -1 to mark it empty.
	 */
	public int[] goodCards = new int[5];
	
	private String city = null;
	
	private int matchCount;
	private long userMoney;
	
	//判断是否是魔钻贵宾标志
	private boolean isMozuan = false;
	
	/**
	 * Builds a snapshot inside synchronized(this): strings are duplicated with new String and
	 * nulls stay null, the icon Bitmap is shared by reference, and bestCards elements are added to
	 * the copy's own list.
	 */
	public User CopyReadonly() {
		User user = new User();
		synchronized (this) {
			user.seatId = this.seatId;
			user.uid = this.uid;
			user.iconUrl = this.iconUrl;
			user.money = this.money;
		
			if (null == this.sex) {
				user.sex = null;
			} else {
				user.sex = new String(this.sex);
			}
			user.chipinMoney = this.chipinMoney;
			user.userMoney = this.userMoney;
			// 获取当前图片
			user.icon = this.icon;
		
			if (null == this.name) {
				user.name = null;
			} else {
				user.name = new String(this.name);
			}
		
			if (null == this.level) {
				user.level = null;
			} else {
				user.level = new String(this.level);
			}
		
			if (null == this.other) {
				user.other = null;
			} else {
				user.other = new String(this.other);
			}
		
			if (null == this.gift) {
				user.gift = null;
			} else {
				user.gift = new String(this.gift);
			}
			user.totalPaiju = this.totalPaiju;
			user.totalWin = this.totalWin;
			user.totalLose = this.totalLose;
		
			if (null == this.shengLv) {
				user.shengLv = null;
			} else {
				user.shengLv = new String(this.shengLv);
			}
		
			if (null == this.mostWin) {
				user.mostWin = null;
			} else {
				user.mostWin = new String(this.mostWin);
			}
		
			if (null == this.city) {
				user.city = null;
			} else {
				user.city = new String(this.city);
			}
		
			user.bestCards.addAll(bestCards);
			user.state = this.state;
			user.chipinType = this.chipinType;
			user.gameBid = this.gameBid;
		
			user.card1 = this.card1;
			user.card2 = this.card2;
			user.cardShow = this.cardShow;
		
			user.experience = this.experience;
			user.vipLevel = this.vipLevel;
		
			user.isMozuan = this.isMozuan;
		
			if (null == this.chatMessage) {
				user.chatMessage = null;
			} else {
				user.chatMessage = new String(this.chatMessage);
			}
		
			if (null == this.moneyStr) {
				user.moneyStr = null;
			} else {
				user.moneyStr = new String(this.moneyStr);
			}
			
			if (null == this.chipMoneyStr) {
				user.chipMoneyStr = null;
			} else {
				user.chipMoneyStr = new String(this.chipMoneyStr);
			}
			user.matchCount = this.matchCount;
			user.platformType = this.platformType;
			// Copies element by element into the copy's own five-slot array, so it needs the
			// target to be at least as long as this.goodCards.
			System.arraycopy(goodCards, 0, user.goodCards, 0, goodCards.length);		
			return user;
		}
		
	}
	/**
	 * Per-hand reset: the cards become -1 here, while clearAll sets them to 0. chipinMoney is
	 * assigned directly, so chipMoneyStr keeps its last text until setChipinMoney is called.
	 */
	public void clear(){
        this.card1 = -1;
        this.card2 = -1;
        this.cardShow = true;
        this.chipinMoney=0;
        Arrays.fill(goodCards, -1);
	}
    public void setGoodCards(int card1, int card2, int card3, int card4, int card5) {
        goodCards[0] = card1;
        goodCards[1] = card2;
        goodCards[2] = card3;
        goodCards[3] = card4;
        goodCards[4] = card5;
    }

    //当你仅当在好牌型中的时候有值
    public boolean inGoodCards(int card) {
        boolean isHas = false;
        for (int i = 0; i < 5; i++) {
            if(card == goodCards[i]){
                isHas = true;
                break;
            }
        }
        return isHas;
    }
	/**
	 * Resets the seat to empty, but keeps iconUrl, sex, vipLevel, moneyStr and chipMoneyStr as
	 * they were.
	 */
	public void clearAll() {
		this.seatId = 0;//座位号
		this.uid = 0;//用户名
		
		this.money = 0;
		this.chipinMoney = 0;//下注额
		this.userMoney = 0;
		this.icon = null;//头像
		
		this.name = null;//昵称
		this.level = null;//级别
		this.other = null;//其它
		this.gift = null;//礼包名称
		
		this.state = 0;//状态
		this.chipinType = 0;//状态对应盅
		this.gameBid = 0;
		
		this.card1 = 0;//手牌
		this.card2 = 0;	
		this.cardShow = true;
		
		this.totalPaiju = 0;// 总牌局
		this.totalLose = 0;// 总输牌局
		this.totalWin = 0;// 总赢牌局
		this.shengLv = null; // 盛率
		this.mostWin= null;	// 最大赢钱
		this.bestCards.clear();

		this.chatMessage = null;
		
		this.matchCount = 0;
		
		this.city = null;
		Arrays.fill(goodCards, -1);
		this.experience = 0;
		// Back to the field's starting value of 1.
		this.platformType = 1;
		
		this.isMozuan = false;
	}
	
	public int getMatchCount() {
		return matchCount;
	}

	public void setMatchCount(int matchCount) {
		this.matchCount = matchCount;
	}

	public int getSeatId() {
		return seatId;
	}

	public void setSeatId(int seatId) {
		this.seatId = seatId;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public long getMoney() {
		return money;
	}

	/**
	 * The formatted text is stored before the raw value, so getMoneyStr matches what was passed
	 * in. clearAll zeroes money directly and leaves moneyStr unchanged.
	 */
	public void setMoney(long money) {		
		setMoneyStr(UserValue.getRoomManey(money));
		this.money = money;
	}

	public long getChipinMoney() {
		return chipinMoney;
	}

	/**
	 * Same pairing as setMoney: the bet's display string is updated together with the number.
	 */
	public void setChipinMoney(long chipinMoney) {
		setChipMoneyStr(UserValue.getRoomManey(chipinMoney));
		this.chipinMoney = chipinMoney;
	}

	public long getUserMoney() {
		return userMoney;
	}

	/**
	 * A negative amount is logged and stored as 0, so -50 becomes 0.
	 */
	public void setUserMoney(long userMoney) {
		if (userMoney < 0) {
			userMoney = 0;
			Log.e(this, "money < 0");
		}
		this.userMoney = userMoney;
	}

	/**
	 * With no icon set, returns a default small avatar: a sex value of "1" after trimming picks
	 * the woman image, and anything else, including null, picks the man image.
	 */
	public Bitmap getIcon() {
		synchronized (sync) {
			if (null == this.icon) {
				if (null != sex && sex.trim().equals("1")) {
					return BitmapHead.getWomanSmall();
				} else {
					return BitmapHead.getManSmall();
				}
			}
			return this.icon;
		}

	}
	/**
	 * Zero-length array used only as the lock object shared by getIcon and setIcon.
	 */
	private byte []sync = new byte[0];

	public void setIcon(Bitmap icon) {
		synchronized (sync) {
			this.icon = icon;
		}
	}

	/**
	 * Never returns null, so callers can display the name without a null check.
	 */
	public String getName() {
		return null != name ? name : "";
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public String getGift() {
		return gift;
	}

	public void setGift(String gift) {
		this.gift = gift;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getChipinType() {
		return chipinType;
	}

	public void setChipinType(int chipinType) {
		this.chipinType = chipinType;
	}
	
	public int getGameBid() {
		return gameBid;
	}

	public void setGameBid(int gameBid) {
		this.gameBid = gameBid;
	}
	
	public int getCard1() {
		return this.card1;
	}

	public void setCard1(int card1) {
		this.card1 = card1;
	}

	public int getCard2() {
		return this.card2;
	}

	public void setCard2(int card2) {
		this.card2 = card2;
	}

	public void setCardShow(boolean b) {
		this.cardShow = b;
	}
	
	public boolean getCardShow() {
		return this.cardShow;
	}

	public String getChatMessage() {
		return chatMessage;
	}

	public void setChatMessage(String chatMessage) {
		this.chatMessage = chatMessage;
	}
	
	public String getSex(){
		return sex;
	}
	
	public void setSex(String sex){
		this.sex=sex;
	}
	
	public int getTotalWin() {
		return totalWin;
	}

	public int getTotalLose() {
		return totalLose;
	}

	public String getShengLv() {
		return shengLv;
	}

	public String getMostWin() {
		return mostWin;
	}
	
	public void setMostWin(String s){
		mostWin = s;
	}

	/**
	 * Returns the live list, so changes made by the caller show up in this user; setBestCards
	 * likewise keeps the caller's list by reference.
	 */
	public ArrayList<Integer> getBestCards() {
		return bestCards;
	}

	public void setBestCards(ArrayList<Integer> bestCards) {
		this.bestCards = bestCards;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	/*
	 * 超级玩家
	 */
	public int getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}
	

	/**
	 * 用户当前金币或银子表示
	 */
	public String getMoneyStr() {
		return moneyStr;
	}

	public void setMoneyStr(String moneyStr) {
		this.moneyStr = moneyStr;
	}
	
	public String getChipMoneyStr() {
		// Before any bet has been formatted, logs an empty message and falls back to "0".
		if (chipMoneyStr == null) {
			Log.e(this, "");
			return "0";
		}
		return chipMoneyStr;
	}

	public void setChipMoneyStr(String chipMoneyStr) {
		this.chipMoneyStr = chipMoneyStr;
	}

	// 是不是自己
	public static boolean isSelf(User user) {
		if (user == null) {
			return false;
		}
		return user.getSeatId() == UserSelf.getInstance().getSeatId();
	}
	
	/**
	 * Looks up the table entry at the seat currently held by UserSelf.
	 */
	public static User getSelf(){
		return Table.getInstance().getUser(UserSelf.getInstance().getSeatId());
	}
	
	public int getExperience() {
		return experience;
	}
	
	public void setExperience(int experience) {
		this.experience = experience;
	}
	
	public int getTotalPaiju() {		
		return totalPaiju;
	}	
	
	/**
	 * Sets the totals and win rate together; e.g. win 3, lost 5 gives total 8, 3/8*100 = 37.5,
	 * which the int cast truncates to "37%".
	 */
	public void setTotalPaiju(int win, int lost) {
		this.totalPaiju = win + lost;
		this.totalLose = lost;
		this.totalWin = win;
		if((totalLose + totalWin) > 0) {    			    			
			this.shengLv = (int)((float)totalWin/(float)(totalLose + totalWin) * 100) + "%";
		} else {
			// With no games played, this branch avoids dividing by zero and shows "0%".
			this.shengLv = "0%";
		}
	}
	public String getIconUrl() {
		return iconUrl;
	}
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	//获取玩家登录的平台
	public int getPlatformType() {		
		return platformType;
	}
	//设置玩家登录的平台
	public void setPlatformType(int platformType) {
		this.platformType = platformType;
	}
	public boolean isMozuan() {
		return isMozuan;
	}
	public void setMozuan(boolean isMozuan) {
		this.isMozuan = isMozuan;
	}
	
}
