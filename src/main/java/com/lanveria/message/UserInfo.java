/*
 * Holds the signed-in player's profile and session state in one lazily created shared instance,
 * reached through getInstance. processSelfInfo fills most profile fields from the server's
 * self-info JSON, which includes a nested "mother" JSON string, and then calls setOther to pack a
 * subset of those fields into the ohter JSON string. Avatar bitmaps come from a local path in
 * setPicUri or from a URI fetched by setBigPicUri. The pic and bigpic fields are guarded by the
 * sync lock, and default heads chosen by sexID fill in when no bitmap is set. Seat numbers are
 * rotated by seatMove in getMoveResult and turned back by getReverseMoveResult.
 */
package com.lanveria.message;

import android.graphics.Bitmap;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.Msg;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.SDTools;
import com.lanveria.common.ThreadTask;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.entity.market.MarketGoods;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.dorraro.config.BitmapHead;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * userInfo
 */
public class UserInfo {
	
	/**
	 * The shared instance created on the first getInstance call; crear replaces it with a fresh
	 * one.
	 */
	private static UserInfo instance = null;

	/**
	 * Not stored here: it is read from the PhpInfo singleton on every call, as is the mtkey below.
	 */
	public int getMid() {
		return PhpInfo.getInstance().getMid();
	}

	public String getMtkey() {
		return PhpInfo.getInstance().getMtkey();
	}
	
	/**
	 * Default platform descriptor, held as a ready-made JSON string rather than an object.
	 */
	private String platform="{\"platformType\":\"3\"}";
	
	private String mnick = "";    	//昵称
	private long mmoney = 0; 	  	//当前账号剩余筹码
	private long oldmoney = 0;		// 老的筹码数
	private int tid = 0;			//当前桌子ID
	private String sexID = "0";			//性别 0：男 1：女
	/**
	 * Seat rotation offset that getMoveResult and getReverseMoveResult add and subtract; both
	 * formulas need it to stay in 0..8.
	 */
	private int seatMove = 0;		//座位移动
	private int ttype = 0;			//当前桌子类型, 0:经典德州, 1:短牌德州
	private int matchType = 0;
	private int tableType = 0;		// 0初级场  1 中级场 2高级场 3 至尊场

	private int LoginTid = 0;// 登录返回的tid
	

	private String picUri = ""; // 头像uri
	private String bigPicUri = ""; // 头像uri
	private String city = "";
	
	private boolean isFindSeat = false; //是否寻找位置


	private boolean isPlay=false; //是否正在游戏
	
	
	private String loginType="lanveria";
	private boolean isSeat=false; //是否有位置
	private String ohter = "";
	
	private String level = ""; 	// 等级
	private String experience = ""; // 经验
	private String title = ""; 		// 头衔
	
	private boolean quick_toast = true;
	private int everyDayAcca = 0;
	
	private String str_bestCard = "";

	private String newState = "";
	public String warnPhotoDesc;
	
	public String getStr_bestCard() {
		return str_bestCard;
	}

	public void setStr_bestCard(String str_bestCard) {
		this.str_bestCard = str_bestCard;
	}

	private Bitmap pic = null; // 头像图片
	private Bitmap bigpic = null; // 头像图片

	
	//跟click'腐败' 有关
	private long chipSendTime = 0;	//点击发送时间
	private long chipNextSendTime = 0;//下一次发送时间
	public static long lastProseCutTime = 0;//点击'剪切'图标时间
	public int prosecutTimes = 10;//能给几次不雅照
	public int uploadPhoto = 0;// 是否上传过"未上传"照片		 : 0 未上传 , 1 上传过一次 , 2 是永远不传照片
	public boolean needWarn = false;// 是否要提示 上传过了“未上传照片”
	public boolean hasPhoto = false;// uploadPhoto为1 后 如果上传成功 该值会变true
	private int sngsub = 0;
	private int lanveriaCashMoney = 0;			//当前账号剩余百游米
	private int mvip = 0;				//vip
	private int mvipdate;
	private int SmallBlind = 0;    	//小盲注
	private int smallBlindId = 0;    	//小盲注Id
	private int ext_experience = 0;//经验
	private int ext_maxOwnChips = 0;//最大拥有筹码数(带入+盈利)
	private int ext_maxWinChips = 0;//牌桌最大盈利数
	private int ext_bestCardType = 0;//最佳牌形
	private int ext_bestCards[];//最佳牌形
	private int gameCount = 0;// 总盘数
	private int gameCountToday = 0;// 今日盘数
	private int winCount = 0;// 总赢盘数
	private int loseCount = 0;// 总输盘数
	private int sngwinCount = 0;// SNG赢盘数
	private int sngloseCount = 0;// SNG输盘数
	private int sngallloseCount = 0;// SNG输盘数
	private int sngallwinCount = 0;// 所有sng allAgainWinCount	allAgainFailCount
	private int bigBlindId = 0;    	//大盲注Id
	private int buyMaxChips = 0;    	//入桌带入最大值
	private int buyMinChips = 0;    	//入桌带入最小值
	private int roomtype = 0;//普通 0  vip 2 王者 4
	private String sitemid = "";
	private String checkNum = "";
	private int isFirstLogin = 0;//0 第一次登陆需要 登陆服务器请求  1：不需要
	private int tx_or = 0;//听筒，或免提,0:听筒，1：免提
	private int players_sng = 0;//sng在线数
	private int players_zone = 0;//牌桌在线数
	private int current_num = 0;//当前局数
	private int sysMessage = 0;//系统消息条数
	private int userMessage = 0;//用户消息条数
	private String orderID = "";

	private int mpamount = 0; //充值背景代理页
	/**
	 * Zero-length array used only as the lock object for reading and writing pic and bigpic.
	 */
	private byte[] sync = new byte[0];


	public int getLanveriaCashMoney() {
		return lanveriaCashMoney;
	}

	public void setLanveriaCashMoney(int lanveriaCashMoney) {
		this.lanveriaCashMoney = lanveriaCashMoney;
	}

	public void setIschangePic(boolean ischangePic) {
		this.ischangePic = ischangePic;
	}
	/**
	 * When true, the next getPic call returns a default head and clears the flag, even if pic is
	 * set.
	 */
	private boolean ischangePic = false;

	private long yesterdayGetChips;//昨日获取金币总数
	private long yesterdayPlayTime;//昨日游戏时长


	public long getYesterdayGetChips() {
		return yesterdayGetChips;
	}

	public void setYesterdayGetChips(long yesterdayGetChips) {
		this.yesterdayGetChips = yesterdayGetChips;
	}

	public long getYesterdayPlayTime() {
		return yesterdayPlayTime;
	}

	public void setYesterdayPlayTime(long yesterdayPlayTime) {
		this.yesterdayPlayTime = yesterdayPlayTime;
	}

	public int getHavePromo() {
		return havePromo;
	}

	public void setHavePromo(int havePromo) {
		this.havePromo = havePromo;
	}

	private int havePromo = 0;//是否有曳引信息
	/**
	 * Product id to count map; setUnUserProduct adds entries to it and never clears it.
	 */
	private Map<String,Integer> unUserProducts = new HashMap<String, Integer>();

	/**
	 * Returns the map itself, so changes made by callers are seen here.
	 */
	public Map<String, Integer> getUnUserProducts() {
		return unUserProducts;
	}

	public void setUnUserProducts(Map<String, Integer> unUserProducts) {
		this.unUserProducts = unUserProducts;
	}

	public int getCurrent_num() {
		return current_num;
	}

	public void setCurrent_num(int current_num) {
		this.current_num = current_num;
	}

	public int getSysMessage() {
		return sysMessage;
	}

	public void setSysMessage(int sysMessage) {
		this.sysMessage = sysMessage;
	}

	public int getUserMessage() {
		return userMessage;
	}

	public void setUserMessage(int userMessage) {
		this.userMessage = userMessage;
	}

	public int getPlayers_sng() {
		return players_sng;
	}

	public void setPlayers_sng(int players_sng) {
		this.players_sng = players_sng;
	}

	public int getPlayers_zone() {
		return players_zone;
	}

	public void setPlayers_zone(int players_zone) {
		this.players_zone = players_zone;
	}



	public int getTx_or() {
		return tx_or;
	}

	public void setTx_or(int tx_or) {
		this.tx_or = tx_or;
	}

	public int getIsFirstLogin() {
		return isFirstLogin;
	}

	public void setIsFirstLogin(int isFirstLogin) {
		this.isFirstLogin = isFirstLogin;
	}

	public String getSitemid() {
		return sitemid;
	}

	public void setSitemid(String sitemid) {
		this.sitemid = sitemid;
	}

	public int getMpamount() {
		return mpamount;
	}

	public void setMpamount(int mpamount) {
		this.mpamount = mpamount;
	}

	//赠送用户 时刻检查合法性
	public boolean canSendChip(long needChip, long ownChip) {
		// Records the check time in chipNextSendTime and allows a send once 60000 ms have passed
		// since chipSendTime. chipSendTime changes only through setChipSendTime, so the caller
		// must set it after a send, or every later check keeps passing.
		chipNextSendTime = System.currentTimeMillis();
		return chipNextSendTime - chipSendTime >= 60000;//下次发送间隔时间
	}
	
	//发过不雅照 时刻检查合法性
	public boolean canProseCutPhoto(long intervalTime) {
		// lastProseCutTime is static, so this interval is shared across instances and survives
		// crear. It is moved forward only when the check passes, with a strict comparison: an
		// interval of 1000 with the last success at t=0 fails at t=1000 and passes at t=1001.
		long time = System.currentTimeMillis();
		boolean flag =  time - lastProseCutTime > intervalTime ;
		if (flag) {
			lastProseCutTime = time;
		}
		return flag;
	}

	public long getChipSendTime() {
		return chipSendTime;
	}

	public void setChipSendTime(long chipSendTime) {
		this.chipSendTime = chipSendTime;
	}

	public long getChipNextSendTime() {
		return chipNextSendTime;
	}

	public void setChipNextSendTime(long chipNextSendTime) {
		this.chipNextSendTime = chipNextSendTime;
	}

	public int getSngsub() {
		return sngsub;
	}

	public void setSngsub(int sngsub) {
		this.sngsub = sngsub;
	}

	public void reset() {
	}
	
	/**
	 * 获取轮次
	 * @return
	 */
	public int getTableType() {
		return tableType;
	}

	/**
	 * 设置轮次
	 * @param tableType
	 */
	public void setTableType(int tableType) {
		this.tableType = tableType;
	}



	public int getMatchType() {
		return matchType;
	}



	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}


	public Bitmap getPic() {
		synchronized (sync) {
			// With no stored bitmap, or after setIschangePic(true), a default small head is
			// returned: the woman head only when sexID is exactly "1", otherwise the man head. Any
			// other value, including an empty sexID, gets the man head.
			if (pic == null || ischangePic) {
				ischangePic = false ;
				if(sexID.equals("1")){
					return BitmapHead.getWomanSmall();
				}
				return BitmapHead.getManSmall();
				
			}
			return pic;
		}
		
	}

	public void setPic(Bitmap pic) {
		// hasPhoto is set before the null check, so passing null also marks it true while leaving
		// pic unchanged.
		hasPhoto = true;
		synchronized (sync) {
			if (pic != null) {
				this.pic = pic;
			}
		}
	}

	public Bitmap getBigpic() {
		synchronized (sync) {
			// Same default rule as getPic, with the large heads, but no change flag is checked
			// here.
			if (bigpic == null) {
				if(sexID.equals("1")){
					return BitmapHead.getWomanBig();
				}
				return BitmapHead.getManBig();
				
			}
			return bigpic;
		}
	}



	public void setBigpic(Bitmap bigpic) {
		synchronized (sync) {
			// Null is ignored; any other bitmap is stored as a filtered copy scaled to 142 by 142,
			// so bigpic never keeps the caller's own bitmap object.
			if (bigpic != null) 
				this.bigpic = Bitmap.createScaledBitmap(bigpic, 142, 142, true);
		}
	}

	

	public String getNewState() {
		return newState;
	}

	public void setNewState(String newState) {
		this.newState = newState;
	}

	public int getMvip() {
		return mvip;
	}

	public void setMvip(int mvip) {
		this.mvip = mvip;
	}
	public int getSmallBlindId() {
		return smallBlindId;
	}
	public void setSmallBlindId(int smallBlindId) {
		this.smallBlindId = smallBlindId;
	}
	public String getBigPicUri() {
		return bigPicUri;
	}
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setBigPicUri(final String bigPicUri) {
		// URIs of five characters or fewer are ignored and leave the previous bigPicUri unchanged.
		// Otherwise every run of four slashes becomes one slash before the value is stored and
		// fetched.
		if (bigPicUri.length() > 5) {
			final String normalizedUri = bigPicUri.replaceAll("////", "/");
			this.bigPicUri = normalizedUri;
			// The fetch is posted as a Msg with what 117. When its onMsg runs, it starts a
			// ThreadTask that loads the picture in onThreadRun and keeps it in the task's own
			// field so onAfterUIRun can read it.
			new Msg(117, null) {
				@Override
				public void onMsg(int what, Object obj) {
					ThreadTask.start(null, "", false, new OnThreadTask() {
						Bitmap bitmap = null;

						@Override
						public void onThreadRun() {
							bitmap = PHPPost.loadPic(normalizedUri);
						}

						@Override
						public void onAfterUIRun() {
							// A failed load leaves any earlier bigpic in place.
							if (bitmap != null) {
								UserInfo.this.setBigpic(bitmap);
							}
							// The small picture is filled from the large one only when no small
							// picture exists yet, so a photo already loaded by setPicUri is kept.
							// These reads of pic and bigpic are made outside the sync lock.
							if (UserInfo.this.pic == null
									&& UserInfo.this.bigpic != null) {
								UserInfo.this.setPic(UserInfo.this.bigpic);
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
	
	
	
	public String getExperience() {
		return experience;
	}



	public void setExperience(String experience) {
		this.experience = experience;
	}



	public int getBigBlindId() {
		return bigBlindId;
	}
	public void setBigBlindId(int bigBlindId) {
		this.bigBlindId = bigBlindId;
	}
	public int getSmallBlind() {
		return SmallBlind;
	}
	public void setSmallBlind(int smallBlind) {
		SmallBlind = smallBlind;
	}
	public int getBuyMaxChips() {
		return buyMaxChips;
	}
	public void setBuyMaxChips(int buyMaxChips) {
		this.buyMaxChips = buyMaxChips;
	}
	public int getBuyMinChips() {
		return buyMinChips;
	}
	public void setBuyMinChips(int buyMinChips) {
		this.buyMinChips = buyMinChips;
	}
	public int getEveryDayAcca() {
		return everyDayAcca;
	}
	public void setEveryDayAcca(int everyDayAcca) {
		this.everyDayAcca = everyDayAcca;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public String getLoginType() {
		return loginType;
	}
	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}
	public boolean isSeat() {
		return isSeat;
	}
	public void setSeat(boolean isSeat) {
		this.isSeat = isSeat;
	}
	public boolean isPlay() {
		return isPlay;
	}
	public void setPlay(boolean isPlay) {
		this.isPlay = isPlay;
	}
	public static UserInfo getInstance() {
		// Lazy creation with no locking: the instance is made on first use and reused by every
		// later call until crear runs.
		if(instance == null) {
			instance = new UserInfo();
		}
		return instance;
	}
	private UserInfo() {
	}
	
	public String getMnick() {
		return mnick;
	}
	public void setMnick(String mnick) {
		this.mnick = mnick;
	}
	public long getMmoney() {
		return mmoney;
	}
	public void setMmoney(long mmoney) {
		this.mmoney = mmoney;
	}
	
	public int getTid() {
		return tid;
	}
	public void setTid(int tid) {
		this.tid = tid;
	}
	public String getSexID() {
		return sexID;
	}
	public void setSexID(String sexID) {
		this.sexID = sexID;
	}

	public int getTtype() {
		return ttype;
	}
	public void setTtype(int ttype) {
		this.ttype = ttype;
	}
	public int getSeatMove() {
		return seatMove;
	}
	/**
	 * This setter and getMoveResult lock on the instance, while getSeatMove does not.
	 */
	public synchronized void setSeatMove(int seatMove) {
		this.seatMove = seatMove;
	}
	public int getLoginTid() {
		return LoginTid;
	}
	public void setLoginTid(int loginTid) {
		LoginTid = loginTid;
	}
	public boolean isFindSeat() {
		return isFindSeat;
	}
	public void setFindSeat(boolean isFindSeat) {
		this.isFindSeat = isFindSeat;
	}
	public synchronized int getMoveResult(int seatId) {
		// Maps seat numbers 1..9 by shifting forward seatMove places and wrapping back to 1 after
		// 9. For example, seatMove 3 and seatId 8 gives (3 + 7) % 9 + 1 = 2.
		return (seatMove + (seatId - 1)) % 9 + 1;
	}
	public String getPicUri() {
		return picUri;
	}
	public void setPicUri(String picUri) {
		this.picUri = picUri;
		// The URI is stored even when it is too short to load. Only a longer one is read from
		// storage through SDTools.loadBitmap, and a null result changes neither bitmap.
		if (picUri.length() > 5) {
			Bitmap bitmap = SDTools.loadBitmap(LanveriaApp.getApplication(), picUri);
			if (bitmap != null) {
				setPic(bitmap);
				// If no large picture exists yet, the local photo is reused as the large one,
				// which setBigpic scales to 142 by 142.
				if (bigpic == null && pic != null) {
					setBigpic(pic);
				}
				if (LanveriaApp.getApplication().isDebug())
					Log.d("DEBUG", "usrphoto = " + picUri);
			}
		}
	}
	/**
	 * 逆向计算 
	 */
	public int getReverseMoveResult(int position) {
		// The inverse of getMoveResult: adding 9 before subtracting seatMove keeps the sum from
		// going negative for seatMove up to 9. Position 2 with seatMove 3 gives (2 + 9 - 3 - 1) %
		// 9 + 1 = 8, the seat that getMoveResult mapped to 2.
		return (position + 9 - seatMove -1) % 9 + 1;
	}

	/**
	 * Copies the self-info JSON into this object, overwriting most fields with the defaults given
	 * to JSONUtil when keys are absent. nick, micon and city are applied only when non-empty, so
	 * earlier values survive an empty reply. It returns true on every path that reaches the end.
	 */
	public boolean processSelfInfo(JSONObject json) {
		com.lanveria.common.Log.d("processSelfInfo", "processSelfInfo: "+json.toString());
		//sid 返回
		PHPCMDConstants.CURRENT_SID = JSONUtil.getString(json, "sid", "13");
		//用户名
		String nick = JSONUtil.getString(json, "mnick", "");
		if (!nick.equals(""))
			setMnick(nick);
		//头像
		String micon = JSONUtil.getString(json, "micon", "");
		if (!micon.equals(""))
			setPicUri(micon);
		//vip
		setMvip(JSONUtil.getInt(json, "mvip", 0));
		setSngsub(JSONUtil.getInt(json, "sngsub", 0));
		String level = JSONUtil.getString(json, "mlevel", "");
		setLevel(level);
		setMmoney(JSONUtil.getLong(json, "mmoney", 0));
		setLoginTid(JSONUtil.getInt(json, "tid", 0));
		// mother
		String mother1 = JSONUtil.getString(json, "mother", "");
		// "mother" holds JSON as a string, so it is parsed again; city, experience, big head, sex
		// and the game statistics below are all read from this inner object.
		JSONObject jsonMother = JSONUtil.parse(mother1.toString());
		String city = JSONUtil.getString(jsonMother, "city", "");
		if (!city.equals(""))
			setCity(city);
		//设置用户经验
		String experience = JSONUtil.getString(jsonMother, "experience", "");
		setExperience(experience);
		//大头像
		String mbig = JSONUtil.getString(jsonMother,"mbig", "");
		// Stores the URI now, which setOther below uses, and posts the big-head fetch, which
		// completes later.
		setBigPicUri(mbig);
		//性别
		String sexID = JSONUtil.getString(jsonMother, "sexID", "");
		// A missing sexID becomes the empty string, which the default-head choice in getPic and
		// getBigpic treats as male.
		setSexID(sexID);
		//经验
		setExt_experience(JSONUtil.getInt(jsonMother, "userSkillExp",0));
		//最大拥有筹码数(带入+盈利)
		setExt_maxOwnChips(JSONUtil.getInt(jsonMother, "maxOwnChips",0));
		//牌桌最大盈利数
		setExt_maxWinChips(JSONUtil.getInt(jsonMother, "maxWinChips",0));
		//最佳牌形
		setExt_bestCardType(JSONUtil.getInt(jsonMother, "bestCardType",0));
		//总盘数
		setGameCount(JSONUtil.getInt(jsonMother, "gameCount",0));
		//今日盘数
		setGameCountToday(JSONUtil.getInt(jsonMother, "gameCountToday",0));
		// 总赢盘数
		setWinCount(JSONUtil.getInt(jsonMother, "winCount",0));
		// 总输盘数
		setLoseCount(JSONUtil.getInt(jsonMother, "loseCount",0));
		// SNG赢盘数
		setSngwinCount(JSONUtil.getInt(jsonMother, "sngwinCount",0));
		// SNG输盘数 
		setSngloseCount(JSONUtil.getInt(jsonMother, "sngloseCount",0));
		// 牌形
		
		String cards = JSONUtil.getString(jsonMother, "bestCards","");
		// The raw card string is kept whether or not it parses, and setOther receives the same raw
		// string.
		str_bestCard = cards;
		com.lanveria.common.Log.d("PHP", "userinfo  cards = "+cards);
		// A fresh five-int array is made only for a non-empty string of at least five characters,
		// such as "[1,2,3,4,5]". Any index that getInt cannot read, for example in a shorter
		// array, is logged and left as 0 while the loop goes on. For shorter input, the earlier
		// ext_bestCards is kept.
		if(!cards.equals("") && cards.trim().length() >= 5){
			ext_bestCards = new int[5];
			JSONArray jsonBestCards = JSONUtil.parseArray(cards.toString());
			com.lanveria.common.Log.d("PHP", "userinfo bestCards.length ="+ jsonBestCards.length());
			for(int i = 0 ;i < 5;i++){
				try {
					ext_bestCards[i] = jsonBestCards.getInt(i);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			com.lanveria.common.Log.d("PHP", "usserinfo  besstcards = "+jsonBestCards.toString());
		}
		//百游币
		JSONObject mward = JSONUtil.getJSONObject(json, "mvars");
		// The coin balance comes from the top-level "mvars" object, not from "mother".
		setLanveriaCashMoney(JSONUtil.getInt(mward,"mbycoins",0));
		
		// Called last so that ohter packs the values just set. bigPicUri, sitemid, checkNum and
		// isMozhuan are not set by this method, so they must be set earlier for ohter to carry
		// them.
		setOther(cards);
		return true;
	}

	/**
	 * Rebuilds ohter from the current fields; cards goes in as a string rather than a JSON array,
	 * and platformType is fixed at 3 whatever the platform field holds.
	 */
	public void setOther(String cards) {
		//ohter
		JSONObject o_json = new JSONObject();
		try {
			o_json.put("mbig",bigPicUri);
			o_json.put("userSkillExp", getExt_experience());
			o_json.put("sexID", getSexID());
			o_json.put("gameCount", getGameCount());
			// 总赢盘数
			o_json.put("winCount",getWinCount());
			// 总输盘数 
			o_json.put("loseCount",getLoseCount());
			//v等级
			o_json.put("vipLevel", getMvip());
			o_json.put("bestCards",cards);
			o_json.put("city", getCity());
			//盈利
			o_json.put("maxWinChips", getExt_maxWinChips());
			//平台
			o_json.put("platformType", 3);
			//腐败站内用户数据
			o_json.put("sitemid" ,getSitemid());
			o_json.put("checkNum",getCheckNum());
			o_json.put("mozhuanVip",isMozhuan);
		} catch (JSONException e) {
			// On a JSONException the keys added so far are still written to ohter below, since the
			// assignment runs after the catch.
			Log.i("UserSelf", "jsoncuowu");
		}
		ohter = o_json.toString();
	}
	

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public int getMvipdate() {
		return mvipdate;
	}

	public void setMvipdate(int mvipdate) {
		this.mvipdate = mvipdate;
	}
	public int getExt_experience() {
		return ext_experience;
	}
	public void setExt_experience(int ext_experience) {
		this.ext_experience = ext_experience;
	}
	public int getExt_maxOwnChips() {
		return ext_maxOwnChips;
	}
	public void setExt_maxOwnChips(int ext_maxOwnChips) {
		this.ext_maxOwnChips = ext_maxOwnChips;
	}
	public int getExt_maxWinChips() {
		return ext_maxWinChips;
	}
	public void setExt_maxWinChips(int ext_maxWinChips) {
		this.ext_maxWinChips = ext_maxWinChips;
	}
	public int getExt_bestCardType() {
		return ext_bestCardType;
	}
	public void setExt_bestCardType(int ext_bestCardType) {
		this.ext_bestCardType = ext_bestCardType;
	}
	
	public int[] getExt_bestCards() {
		return ext_bestCards;
	}


	public void setExt_bestCards(int[] ext_bestCards) {
		this.ext_bestCards = ext_bestCards;
	}

	public int getGameCount() {
		return gameCount;
	}
	public void setGameCount(int gameCount) {
		this.gameCount = gameCount;
	}
	public int getGameCountToday() {
		return gameCountToday;
	}
	public void setGameCountToday(int gameCountToday) {
		this.gameCountToday = gameCountToday;
	}

	public int getWinCount() {
		return winCount;
	}
	public void setWinCount(int winCount) {
		this.winCount = winCount;
	}
	public int getLoseCount() {
		return loseCount;
	}
	public void setLoseCount(int loseCount) {
		this.loseCount = loseCount;
	}
	public int getSngwinCount() {
		return sngwinCount;
	}
	public void setSngwinCount(int sngwinCount) {
		this.sngwinCount = sngwinCount;
	}
	public int getSngloseCount() {
		return sngloseCount;
	}
	public void setSngloseCount(int sngloseCount) {
		this.sngloseCount = sngloseCount;
	}

	public int getSngallwinCount() {
		return sngallwinCount;
	}

	public void setSngallwinCount(int sngallwinCount) {
		this.sngallwinCount = sngallwinCount;
	}

	public int getSngallloseCount() {
		return sngallloseCount;
	}

	public void setSngallloseCount(int sngallloseCount) {
		this.sngallloseCount = sngallloseCount;
	}

	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public int getRoomtype() {
		return roomtype;
	}
	public void setRoomtype(int roomtype) {
		this.roomtype = roomtype;
	}
	public String getOhter() {
		return ohter;
	}
	public void setOhter(String ohter) {
		this.ohter = ohter;
	}

	public String getCheckNum() {
		return checkNum;
	}
	public void setCheckNum(String checkNum) {
		this.checkNum = checkNum;
	}

	
	public long getOldmoney() {
		return oldmoney;
	}

	public void setOldmoney(long oldmoney) {
		this.oldmoney = oldmoney;
	}
	
	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	private String matchCache = "";
	private int matchIndex = 0;
	public String getMatchCache() {
		return matchCache;
	}

	public void setMatchCache(String matchCache) {
		this.matchCache = matchCache;
	}

	public int getMatchIndex() {
		return matchIndex;
	}

	public void setMatchIndex(int matchIndex) {
		this.matchIndex = matchIndex;
	}
	public boolean isQuick_toast() {
		return quick_toast;
	}

	public void setQuick_toast(boolean quick_toast) {
		this.quick_toast = quick_toast;
	}

	
	private int competitionFees = 0;
	private int hallListTab = 0;//当前大厅列表
	
	public int getHallListTab() {
		return hallListTab;
	}

	public void setHallListTab(int hallListTab) {
		this.hallListTab = hallListTab;
	}

	private boolean market_update = true;
	
	public boolean isMarket_update() {
		return market_update;
	}


	public void setMarket_update(boolean market_update) {
		this.market_update = market_update;
	}
	private String unUserProduct = "";
	
	public String getUnUserProduct() {
		return unUserProduct;
	}

	/**
	 * Keeps the raw string, then merges each top-level key of the parsed object into
	 * unUserProducts. A key that is already present is overwritten, keys absent from this string
	 * remain, and a value that does not read as an int is stored as 0, the default passed to
	 * JSONUtil.getInt. If parsing gives null, only the raw string changes.
	 */
	public void setUnUserProduct(String unUserProduct) {
		this.unUserProduct = unUserProduct;
		Log.d("DEBUG", "unUserProduct=" + unUserProduct);
		JSONObject parse = JSONUtil.parse(unUserProduct);
		if(parse != null) {
			Iterator<String> keys = parse.keys();
			while(keys.hasNext()) {
				String procuctID = keys.next();
				int productNum = JSONUtil.getInt(parse, procuctID, 0);
				Log.d("DEBUG", "procuctID=" + procuctID + " productNum = " + productNum);
				unUserProducts.put(procuctID, productNum);
			}
		}
	}

	private int todayContinue = 0;

	public int getTodayContinue() {
		return todayContinue;
	}


	public void setTodayContinue(int todayContinue) {
		this.todayContinue = todayContinue;
	}
	
	private int chunJie = 0;
	
	public int getChunJie() {
		return chunJie;
	}

	public void setChunJie(int chunJie) {
		this.chunJie = chunJie;
	}
	//---未领取道具列表---
	private ArrayList<MarketGoods> roomGoodsList = new ArrayList<MarketGoods>();
	
	/**
	 * Returns the list itself; it has no setter, so callers fill and clear it through this
	 * reference.
	 */
	public ArrayList<MarketGoods> getRoomGoodsList() {
		return roomGoodsList;
	}

	public int getCompetitionFees() {
		return competitionFees;
	}

	public void setCompetitionFees(int competitionFees) {
		this.competitionFees = competitionFees;
	}
	
	private boolean isMozhuan = false;
	
	public boolean isMozhuan() {
		return isMozhuan;
	}

	public void setMozhuan(boolean isMozhuan) {
		this.isMozhuan = isMozhuan;
	}
	
	private long mviptime = 0; 	  	//vip到期时间
	public long getMviptime() {
		return mviptime;
	}

	public void setMviptime(long mviptime) {
		this.mviptime = mviptime;
	}
	
	//金融 未领奖励
	public JSONArray huodongret = null;
	public String choujiang_id = null;
	public boolean ischoujiang_anniu = true;//是否弹出抽奖按钮
	public boolean isGetmoney = true;
	
	private boolean isAutomaticseat = false;
	public boolean getIsAutomaticseat() {
		return isAutomaticseat;
	}

	public void setIsAutomaticseat(boolean isAutomaticseat) {
		this.isAutomaticseat = isAutomaticseat;
	}

	public void crear() {
		// Swaps the shared instance for a fresh one. References already taken from getInstance
		// keep the old state, and the static lastProseCutTime is not reset.
		instance = new UserInfo();
	}
	//--------休闲
	
	public int[] ranks = new int[] {
			R.drawable.rank0001,
			R.drawable.rank0002,
			R.drawable.rank0003,
			R.drawable.rank0004,
			R.drawable.rank0005,
			R.drawable.rank0006,
			R.drawable.rank0007,
			R.drawable.rank0008,
			R.drawable.rank0009,
			R.drawable.rank0010,
			R.drawable.rank0011,
			R.drawable.rank0012,
			R.drawable.rank0013,
			R.drawable.rank0014,
			R.drawable.rank0015,
			R.drawable.rank0016,
			R.drawable.rank0017,
			R.drawable.rank0018,
			R.drawable.rank0019,
			R.drawable.rank0020,
			R.drawable.rank0021,
			R.drawable.rank0022,
			R.drawable.rank0023,
			R.drawable.rank0024,
			R.drawable.rank0025,
			};
	
	
	
}
