/*
 * Turns the room's game packets into table and player state. Each public receive or recive method
 * calls readBegin, reads its fields in a fixed order, passes most of them through PacketCheck, and
 * hands the values to a private process method. Those methods write to shared singletons: Table
 * holds seats, users, pools, public cards and animations; UserSelf holds the local player's seat,
 * cards, turn and button state; UserInfo holds the account; MatchRoomInfos holds match state. Work
 * on the activity is wrapped in posted Msg objects. Server calls run through ThreadTask, with
 * network work in onThreadRun and result handling in onAfterUIRun.
 */
package com.dorraro.manager;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.widget.Toast;

import com.lanveria.RoomActivity;
import com.lanveria.common.Achievement;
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
import com.solratro.BuyChipPopupWindow;
import com.solratro.RoomAlertPopupWindow;
import com.dorraro.animation.Animation;
import com.dorraro.animation.AnimationTools;
import com.dorraro.animation.ChipinMoveAnimation;
import com.dorraro.animation.DileverCardAnimation;
import com.dorraro.animation.ExpAnimation;
import com.dorraro.animation.PokerMoveAnimation;
import com.dorraro.animation.PoolToWinnerAnimation2;
import com.dorraro.animation.SelfWinAnimation;
import com.dorraro.animation.UserMoveAnimation;
import com.dorraro.animation.WaitinTimeAnimation;
import com.dorraro.config.BitmapConfig;
import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;
import com.dorraro.socket.DataPacket;
import com.dorraro.socket.PacketCheck;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no game state of its own beyond a few scratch fields; every packet handler writes to the
 * shared singletons, so its read order must match the server's field order exactly.
 */
public class SeatManager {
	/**
	 * The room activity, used for string resources, popups, the socket sender from getmSender, and
	 * the isBackPress flag that suppresses auto-seat and buy-in prompts while the player is
	 * leaving.
	 */
	private RoomActivity mContext;
	/**
	 * First empty seat found after the local player stands up with zero table chips; reset to 0 on
	 * every removal so an earlier seat is never offered again, and read later by the buy-chip
	 * popup callback.
	 */
	private int fid=0;
	/**
	 * Scratch flag for processMarkPots: the animation walk clears it when a WaitinTimeAnimation is
	 * present, and it is set back to true right after being read so the next winner check starts
	 * fresh.
	 */
	private boolean temflag=true;
	private Toast toast=null;
	private String typename;
	
	private static final int SINA_WEIBO = 117;
	@SuppressWarnings("unused")
	private static final int SINA_GO_WEIBO = 118;

	private String weibomessage="";

	public SeatManager(RoomActivity mContext) {
		super();
		this.mContext = mContext;
	}
	
	/**
	 * Layout: seat byte, uid int, account money int64, five strings (name, icon, level, JSON
	 * profile, gift), then table money int64. Chip-in money, isPlay and chipintype are passed as
	 * 0, so processUserSit lands in its isPlay==0 branch.
	 */
	public void receiveUserSit(DataPacket p)
	{
		p.readBegin();
		int id=p.readByte();
		id=PacketCheck.checkSeatId(this,id);
		int uid=p.readInt();
		uid=PacketCheck.checkInt(this,uid);
		long usermoney=p.readInt64();
		usermoney=PacketCheck.checkLong(this,usermoney);
		String name=p.readString();
		name=PacketCheck.checkString(this,name);
		String icon=p.readString();
		icon=PacketCheck.checkString(this,icon);
		String level=p.readString();
		level=PacketCheck.checkString(this,level);
		String other=p.readString();
		other=PacketCheck.checkString(this,other);
		String gift=p.readString();
		gift=PacketCheck.checkString(this,gift);
		long money=p.readInt64();
		money=PacketCheck.checkLong(this,money);
		
		this.processUserSit(id, uid, money, 0, name, icon, level, other, gift, 0, usermoney,0);
	}
	
	/**
	 * Layout: seat byte, name string, money int64; the money is what processUserStand writes into
	 * the account when the leaving seat is the local player.
	 */
	public void receiveUserStand(DataPacket p)
	{
		p.readBegin();
		int id=p.readByte();
		id=PacketCheck.checkSeatId(this,id);
		String name=p.readString();
		name=PacketCheck.checkString(this,name);
		long money=p.readInt64();
		money=PacketCheck.checkLong(this,money);
		
		this.processUserStand(id,name,money,true);
	}
	
	/**
	 * Layout: state byte, bid int, dealer seat byte, entry count byte, then per entry a seat byte
	 * and three int64 values (table money, chip-in, account money).
	 */
	public void receiveGameStart(DataPacket p)
	{
		p.readBegin();
		int GameState=p.readByte();
		GameState=PacketCheck.checkInt(this,GameState);
		int GameBid=p.readInt();
		GameBid=PacketCheck.checkInt(this,GameBid);
		int Dealer=p.readByte();//庄家id
		Dealer=PacketCheck.checkSeatId(this,Dealer);
		int size=p.readByte();
		size=PacketCheck.checkInt(this,size);
		
		// Clears the previous hand from Table before the chip updates below re-mark each seat's
		// state.
		Table.getInstance().clear();
		UserSelf.getInstance().setWin(false);
		// The local turn and button state are reset only when UserSelf holds a positive first card
		// from an earlier deal.
		if(UserSelf.getInstance().getCard1()>0)
		{
			UserSelf.getInstance().setUserState(1);
			UserSelf.getInstance().setButtonState(0);
		}
		UserSelf.getInstance().setFinalGame(false);
		for(int i=0;i<size;i++)
		{
			int id=p.readByte();
			long money=p.readInt64();
			money=PacketCheck.checkLong(this,money);
			long ChipinMoney=p.readInt64();
			ChipinMoney=PacketCheck.checkLong(this,ChipinMoney);
			long usermoney=p.readInt64();
			usermoney=PacketCheck.checkLong(this,usermoney);
			
			// Each entry's state is derived from its chip-in against the small blind; see
			// processUpdataChips.
			this.processUpdataChips(id,money,ChipinMoney,GameBid,usermoney);
		}
		
		// A hand is treated as started only with at least two entries and a non-negative dealer;
		// the small blind argument 0 keeps the blind already stored in UserSelf.
		if(size>=2&&Dealer>=0)
		{
			this.processStartDealCard(Dealer,0);
		}
		// Flags every WaitinTimeAnimation for deletion, returning false for those and true for the
		// rest, so no turn timer from the last hand survives into the deal.
		Table.getInstance().ListAnimation(new  Table.ListAnimationCallback(){

			@Override
			public boolean onAnimation(int id, Animation anim) {
				if(anim instanceof WaitinTimeAnimation)
				{
					anim.deleteFlag=true;
					return false;
				}
				return true;
			}});
		// Built from the cards UserSelf holds at this moment, which receiveDealPreflop stores
		// through processDealPrefLop.
		Table.getInstance().addAnimation(new DileverCardAnimation(UserSelf.getInstance().getCard1(),UserSelf.getInstance().getCard2()));//发牌动画
		AnimationTools.setMarkPots(false);
		// When UserSelf says the play-time timer is running, the online experience reward is
		// requested at the start of every hand.
		if(UserSelf.getInstance().isSkillRecordTime()){
			this.getSkillForTime();
		}
	}
	
	/**
	 * Same flow as receiveGameStart for a match table, but the first field is the small blind int
	 * instead of a state byte.
	 */
	public void receiveSngGameStart(DataPacket p){
		p.readBegin();
		int SmallBlind=p.readInt();//小盲值
		SmallBlind=PacketCheck.checkInt(this,SmallBlind);
		int GameBid=p.readInt();
		GameBid=PacketCheck.checkInt(this,GameBid);
		int Dealer=p.readByte();//庄家id
		Dealer=PacketCheck.checkSeatId(this,Dealer);
		int size=p.readByte();
		size=PacketCheck.checkInt(this,size);
		
		Table.getInstance().clear();
		UserSelf.getInstance().setWin(false);
		// Here the turn reset depends on a seat id above 0 rather than on a dealt card, and unlike
		// receiveGameStart no timer animation is removed and setMarkPots is not called.
		if(UserSelf.getInstance().getSeatId()>0)
		{
			UserSelf.getInstance().setUserState(1);
			UserSelf.getInstance().setButtonState(0);
		}
		UserSelf.getInstance().setFinalGame(false);
		for(int i=0;i<size;i++)
		{
			int id=p.readByte();
			long money=p.readInt64();
			money=PacketCheck.checkLong(this,money);
			long ChipinMoney=p.readInt64();
			ChipinMoney=PacketCheck.checkLong(this,ChipinMoney);
			long usermoney=p.readInt64();
			usermoney=PacketCheck.checkLong(this,usermoney);
			
			this.processUpdataChips(id,money,ChipinMoney,GameBid,usermoney);
		}
		
		if(size>=2&&Dealer>=0)
		{
			// Passing the real small blind makes processStartDealCard store it, which
			// processUpdataChips reads for the next hand's blind states.
			this.processStartDealCard(Dealer,SmallBlind);
		}
		Table.getInstance().addAnimation(new DileverCardAnimation(UserSelf.getInstance().getCard1(),UserSelf.getInstance().getCard2()));//发牌动画
		if(UserSelf.getInstance().isSkillRecordTime()){
			this.getSkillForTime();
		}
	}
	
	/**
	 * Layout: pot index byte, pot amount int64, player count byte (checked as a seat id), entry
	 * count, then per winner a seat, money, two cards, hand type byte and five best-hand cards.
	 */
	public void receiveFinalGame(DataPacket p)
	{
		p.readBegin();
		int PotSID=p.readByte();
		PotSID=PacketCheck.checkInt(this,PotSID);
		long PotSmoney=p.readInt64();
		PotSmoney=PacketCheck.checkLong(this,PotSmoney);
		int nPlaying=p.readByte();
		nPlaying=PacketCheck.checkSeatId(this,nPlaying);
		
		int size=p.readByte();
		size=PacketCheck.checkInt(this,size);
		
		// Closes the chip-in popup (id 101) before the results are drawn.
		new Msg(130,"ChipinPopupClose"){
			@Override
			public void onMsg(int type, Object m) {
				mContext.closePopupWindow(101);
			}}.post();
		
		UserSelf.getInstance().setFinalGame(true);
		
		// Snapshot of the win streak; processMarkPots adds 1 for each entry whose seat is the
		// local player. With a streak of 3, a local win makes it 4 and it is kept; with no local
		// entry it stays 3, equals the snapshot, and is reset to 0.
		int currentWinCount = Achievement.continueWinCount;
		for(int i=0;i<size;i++)
		{
			int id=p.readByte();
			id=PacketCheck.checkSeatId(this,id);
			long money=p.readInt64();
			money=PacketCheck.checkLong(this,money);
			int Card1=p.readShort();
			Card1=PacketCheck.checkCard(this,Card1);
			int Card2=p.readShort();
			Card2=PacketCheck.checkCard(this,Card2);
			int Type=p.readByte();
			Type=PacketCheck.checkInt(this,Type);
			int goodCard1 = p.readShort();
			goodCard1=PacketCheck.checkCard(this,goodCard1);
			int goodCard2 = p.readShort();
			goodCard2=PacketCheck.checkCard(this,goodCard2);
			int goodCard3 = p.readShort();
			goodCard3=PacketCheck.checkCard(this,goodCard3);
			int goodCard4 = p.readShort();
			goodCard4=PacketCheck.checkCard(this,goodCard4);
			int goodCard5 = p.readShort();
			goodCard5=PacketCheck.checkCard(this,goodCard5);
			
			// With fewer than two players the hand type is forced to 0, so the winner's state
			// becomes 7 and isBigthanPresent refuses to record a best hand.
			if(nPlaying<2)
			{
				Type=0;
			}
			
			this.processMarkPots(PotSID,PotSmoney,nPlaying,id,money,Card1,Card2,Type, goodCard1, goodCard2, goodCard3, goodCard4, goodCard5);
		}

		if(currentWinCount == Achievement.continueWinCount){
			Achievement.continueWinCount = 0;
		}
		this.processPotsMove(nPlaying);
	}
	
	
	//一局开始时请求在线经验奖励
	private void getSkillForTime(){
		new Msg(131,null){

			@Override
			public void onMsg(int type, Object m) {
				ThreadTask.start(mContext,"",false,new OnThreadTask(){

		  		PHPResult phpResult=new PHPResult();
		  		String method="Members.rewardExp";

		  		@SuppressWarnings("unchecked")
				@Override
					public void onThreadRun() {
						TreeMap<String, Object> param=new TreeMap<String, Object>();
						PHPPost php=new PHPPost();
						php.initPost(0);
						php.PostURL(phpResult, method, param,15000);
						if(phpResult.code==0)
						{
							// The reply must hold a ret object; a missing one is recorded on
							// phpResult through JsonError.
							JSONObject obj=JSONUtil.getJSONObject(phpResult.obj,"ret");
							if(obj==null)
							{
								phpResult.JsonError("ret is null");
							}
							else
							{		
								int result = JSONUtil.getInt(obj,"result",0);
								int offsetExp = JSONUtil.getInt(obj,"offsetExp",0);
								int playtime = JSONUtil.getInt(obj,"playtime",0);
								// The experience gain is added to UserInfo's experience, stored as
								// a string and parsed as an int, so 1200 plus 30 is stored as
								// 1230; zero or negative gains leave it unchanged.
								if(offsetExp > 0){
									UserInfo.getInstance().setExperience(String.valueOf(Integer.parseInt(UserInfo.getInstance().getExperience())+ offsetExp));
								}	
								// result and playtime from the reply are handed to UserSelf to
								// drive the next isSkillRecordTime check.
								UserSelf.getInstance().setSkillRecordTime(result,playtime);
							}
						}
					}

					@Override
					public void onAfterUIRun() {
						String message = "";
						// The toast is picked from phpResult.code alone; a refresh of the account
						// is requested from the server only on code 0 and only when a sender
						// exists.
						if(phpResult.code != 0){
							message = LanveriaApp.getApplication().getString(R.string.online_experience_fail);
						}else{
							message = LanveriaApp.getApplication().getString(R.string.online_experience_success);
						}
						LanveriaApp.getApplication().showToastTop(message);
						if(phpResult.code == 0 && mContext.getmSender() != null){
							mContext.getmSender().RequestUpdateUserInfo();
						}				
					}

					@Override
					public void onUIBackPressed() {
						
					}});
			}}.post();
	}
	
	
	/**
	 * Layout: acting seat byte, then call, minimum raise and maximum raise amounts as int64.
	 */
	public void receiveChipPin(DataPacket p)
	{
		p.readBegin();
		int id=p.readByte();//id
		id=PacketCheck.checkSeatId(this,id);
		long NeedCall=p.readInt64();//NeedCall
		NeedCall=PacketCheck.checkLong(this,NeedCall);
		long NeedRaise=p.readInt64();
		NeedRaise=PacketCheck.checkLong(this,NeedRaise);
		long NeedMaxRaise=p.readInt64();
		NeedMaxRaise=PacketCheck.checkLong(this,NeedMaxRaise);

		this.processStartChipin(id,NeedCall,NeedRaise,NeedMaxRaise);
	}

	
	/**
	 * Layout: seat byte, action type byte, count int, then table money, chip-in and account money
	 * as int64; the action type picks the new seat state in processUserAction.
	 */
	public void receiveUserAction(DataPacket p)
	{
		p.readBegin();
		int id=p.readByte();//id
		id=PacketCheck.checkSeatId(this,id);
		int type=p.readByte();//type
		type=PacketCheck.checkInt(this,type);
		int ChipinNum=p.readInt();
		ChipinNum=PacketCheck.checkInt(this,ChipinNum);
		long money=p.readInt64();
		money=PacketCheck.checkLong(this,money);
		long ChipinMoney=p.readInt64();
		ChipinMoney=PacketCheck.checkLong(this,ChipinMoney);
		long usermoney=p.readInt64();
		usermoney=PacketCheck.checkLong(this,usermoney);
		
		this.processUserAction(id,type,ChipinNum,money,ChipinMoney,usermoney);
	}
	
	
	/**
	 * Each entry ends with a flag byte; a positive value lets that seat's cards be stored face up
	 * even when it is not the local player.
	 */
	public void receiveShowPreflop(DataPacket p)
	{
		p.readBegin();
		int size=p.readByte();//size
		size=PacketCheck.checkInt(this,size);
		for(int i=0;i<size;i++)
		{
			int id=p.readByte();
			id=PacketCheck.checkSeatId(this,id);
			int Card1=p.readShort();
			Card1=PacketCheck.checkCard(this,Card1);
			int Card2=p.readShort();
			Card2=PacketCheck.checkCard(this,Card2);
			byte b=p.readByte();
			
			this.processAddShowPreflop(id,Card1,Card2,b>0);
		}
		
		// processShowPreflop is reached only when at least one entry was read.
		if(size>0)
			this.processShowPreflop();
	}
	
	
	/**
	 * Reads one seat record in the same layout as a record inside receiveTableinfo, including
	 * chip-in, isPlay and chipintype, so a late joiner gets the same state mapping.
	 */
	public void reciveRoomUserSit(DataPacket p)
	{
		p.readBegin();
		int id=p.readByte();
		id=PacketCheck.checkSeatId(this,id);
		int uid=p.readInt();
		uid=PacketCheck.checkInt(this,uid);
		long usermoney=p.readInt64();
		usermoney=PacketCheck.checkLong(this,usermoney);
		String name=p.readString();
		name=PacketCheck.checkString(this,name);
		String icon=p.readString();
		icon=PacketCheck.checkString(this,icon);
		String level=p.readString();
		level=PacketCheck.checkString(this,level);
		String other=p.readString();
		other=PacketCheck.checkString(this,other);
		String gift=p.readString();
		gift=PacketCheck.checkString(this,gift);
		long money=p.readInt64();
		long ChipinMoney=p.readInt64();
		ChipinMoney=PacketCheck.checkLong(this,ChipinMoney);
		int isPlay=p.readByte();
		isPlay=PacketCheck.checkInt(this,isPlay);
		int chipintype=p.readByte();
		chipintype=PacketCheck.checkInt(this, chipintype);
		Log.d(this, "reciveRoomUserSit",id,uid,money,ChipinMoney,name,icon,level,other,gift,isPlay,usermoney,chipintype);
		this.processUserSit(id, uid, money,ChipinMoney, name, icon, level, other,gift,isPlay,usermoney,chipintype);
	}
	
	/**
	 * Reads the same header as receiveTableinfo but no per-seat records, and never tries to
	 * auto-seat; it only resets the auto-seat counters.
	 */
	public void reciveRoominfo(DataPacket p)
	{
		// Dismisses the activity's waiting dialog once table data arrives.
		new Msg(122,null){
			@Override
			public void onMsg(int type, Object m) {
				mContext.dismiss();
			}}.post();
		
		mContext.getRoom().setStartFlag(true);
		p.readBegin();
		int GameState=p.readByte();//本手牌状态，[v]
		GameState=PacketCheck.checkInt(this,GameState);
		int GameMaxPlayCount=p.readByte();//最大玩家数
		GameMaxPlayCount=PacketCheck.checkInt(this,GameMaxPlayCount);
		int GameBid=p.readInt();//底注
		GameBid=PacketCheck.checkInt(this,GameBid);
		int Dealer=p.readByte();//庄家
		Dealer=PacketCheck.checkInt(this,Dealer);
		int size=p.readByte();//在座人数
		size=PacketCheck.checkInt(this,size);
		
		int PotSID=p.readByte();//定池数
		PotSID=PacketCheck.checkSeatId(this,PotSID);
		ArrayList<Long> postArray=new ArrayList<Long>();
		// PotSID is an index, so PotSID+1 amounts are read: PotSID 2 reads three pool values.
		for(int i=0;i<=PotSID;i++)
		{
			long money=p.readInt64();
			postArray.add(PacketCheck.checkLong(this,money));
		}
		ArrayList<Integer> cardarray=new ArrayList<Integer>();
		// One -1 slot per GameState; cards are read only when GameState is 3 to 5, so GameState 4
		// reads four shorts, while 1 or 2 leaves placeholders that processTableinfo skips and 0
		// gives an empty list.
		for(int i=0;i<GameState;i++)
		{
			cardarray.add(-1);
		}
		if(GameState>=3&&GameState<=5)
		{
			for(int i=0;i<GameState;i++)
			{
				cardarray.set(i,(int)p.readShort());
			}
		}
		int curChipinID=p.readShort();
		long NeedCall=0,NeedRaise=0,NeedMaxRaise=0;
		// The three need amounts are on the wire only when a seat is acting; otherwise they stay
		// 0.
		if(curChipinID!=0)
		{
			NeedCall=p.readInt64();
			NeedCall=PacketCheck.checkLong(this,NeedCall);
			NeedRaise=p.readInt64();
			NeedRaise=PacketCheck.checkLong(this,NeedRaise);
			NeedMaxRaise=p.readInt64();
			NeedMaxRaise=PacketCheck.checkLong(this,NeedMaxRaise);
		}
		
		UserSelf.getInstance().setMaxPlayCount(GameMaxPlayCount);
		
		//接收第一次服务器发送的桌子信息确定是否需要自动坐下
		if(!mContext.isBackPress&& !UserSelf.getInstance().isSeat())
		{	
			// When the player has not left, is not seated and the match has not started, the last
			// tried seat is cleared and two auto-seat attempts are allowed; recordPreSeat uses
			// these counters up.
			if(MatchRoomInfos.getInstance().getGameState()==0)
			{
				UserSelf.getInstance().setPreSeatID(0);
				UserSelf.getInstance().setPreSeatCount(2);
				Log.d(this, "UserInfo.getInstance().getIsAutomaticseat():"+UserInfo.getInstance().getIsAutomaticseat());
			}					
		}
		Log.d(this, "reciveRoominfo",size,GameState,curChipinID,NeedCall,NeedRaise,NeedMaxRaise,Dealer,cardarray,postArray,GameMaxPlayCount,GameBid);
		// With under two seated players or no dealer, only the empty-table path runs, which skips
		// public cards, pools and turn setup.
		if(size>=2&&Dealer>=0)
		{
			this.processTableinfo(GameState, curChipinID, NeedCall, NeedRaise, NeedMaxRaise, Dealer, cardarray, postArray,GameMaxPlayCount,GameBid);
		}
		else
		{
			this.processEmptyTableinfo(size, GameMaxPlayCount,GameBid);
		}
	}
	
	
	/**
	 * Same header as reciveRoominfo followed by one full seat record per seated player; it is the
	 * only handler that tries an automatic seat.
	 */
	public void receiveTableinfo(DataPacket p)
	{
		new Msg(122,null){
			@Override
			public void onMsg(int type, Object m) {
				mContext.dismiss();
			}}.post();
		
		mContext.getRoom().setStartFlag(true);
		p.readBegin();
		int GameState=p.readByte();//本手牌状态，[v]
		GameState=PacketCheck.checkInt(this,GameState);
		int GameMaxPlayCount=p.readByte();//最大玩家数
		GameMaxPlayCount=PacketCheck.checkInt(this,GameMaxPlayCount);
		int GameBid=p.readInt();//底注
		GameBid=PacketCheck.checkInt(this,GameBid);
		int Dealer=p.readByte();//庄家
		Dealer=PacketCheck.checkInt(this,Dealer);
		int size=p.readByte();//在座人数
		size=PacketCheck.checkInt(this,size);
		
		int PotSID=p.readByte();//定池数
		PotSID=PacketCheck.checkSeatId(this,PotSID);
		ArrayList<Long> postArray=new ArrayList<Long>();
		for(int i=0;i<=PotSID;i++)
		{
			long money=p.readInt64();
			postArray.add(PacketCheck.checkLong(this,money));
		}
		ArrayList<Integer> cardarray=new ArrayList<Integer>();
		for(int i=0;i<GameState;i++)
		{
			cardarray.add(-1);
		}
		if(GameState>=3&&GameState<=5)
		{
			for(int i=0;i<GameState;i++)
			{
				cardarray.set(i,(int)p.readShort());
			}
		}
		int curChipinID=p.readShort();
		long NeedCall=0,NeedRaise=0,NeedMaxRaise=0;
		if(curChipinID!=0)
		{
			NeedCall=p.readInt64();
			NeedCall=PacketCheck.checkLong(this,NeedCall);
			NeedRaise=p.readInt64();
			NeedRaise=PacketCheck.checkLong(this,NeedRaise);
			NeedMaxRaise=p.readInt64();
			NeedMaxRaise=PacketCheck.checkLong(this,NeedMaxRaise);
		}
		
		List<Integer> ids = new ArrayList<Integer>();
		// Every seat goes into Table before seat() runs below, since seat() finds free seats by
		// looking for null users.
		for(int i=0;i<size;i++)
		{
			int id=p.readByte();
			id=PacketCheck.checkSeatId(this,id);
			int uid=p.readInt();
			uid=PacketCheck.checkInt(this,uid);
			long usermoney=p.readInt64();
			usermoney=PacketCheck.checkLong(this,usermoney);
			String name=p.readString();
			name=PacketCheck.checkString(this,name);
			String icon=p.readString();
			icon=PacketCheck.checkString(this,icon);
			String level=p.readString();
			level=PacketCheck.checkString(this,level);
			String other=p.readString();
			other=PacketCheck.checkString(this,other);
			String gift=p.readString();
			gift=PacketCheck.checkString(this,gift);
			long money=p.readInt64();
			long ChipinMoney=p.readInt64();
			ChipinMoney=PacketCheck.checkLong(this,ChipinMoney);
			int isPlay=p.readByte();
			isPlay=PacketCheck.checkInt(this,isPlay);
			int chipintype=p.readByte();
			chipintype=PacketCheck.checkInt(this, chipintype);
			ids.add(id);
			//处理用户信息,用于存储Table
			this.processUserSit(id, uid, money,ChipinMoney, name, icon, level, other,gift,isPlay,usermoney,chipintype);
		}
		
		UserSelf.getInstance().setMaxPlayCount(GameMaxPlayCount);
		
		//接收第一次服务器发送的桌子信息确定是否需要自动坐下
		if(!mContext.isBackPress&& !UserSelf.getInstance().isSeat()){
			if(MatchRoomInfos.getInstance().getGameState()==0)
			{
				UserSelf.getInstance().setPreSeatID(0);
				UserSelf.getInstance().setPreSeatCount(2);
				Log.d(this, "UserInfo.getInstance().getIsAutomaticseat():"+UserInfo.getInstance().getIsAutomaticseat());
				// Auto-seat runs only when the account setting asks for it, after the counters
				// above are reset.
				if(UserInfo.getInstance().getIsAutomaticseat()){
					int tag = seat();
					
					String message = "";
					// tag 1 (request sent) and tag 3 (no attempts left) leave the message empty,
					// so no toast is shown.
					if (tag == 0) { //未能坐下
						message = mContext.getString(R.string.room_sit_failed_message1);
					} else if (tag == 2) { //表示钱不够
						// Not enough money: with a cash balance of at least 2 and a minimum buy-in
						// above 20000 the money-less popup opens, with a smaller minimum the room
						// product offer is fetched, and with less cash the popup opens as well.
						if(UserInfo.getInstance().getLanveriaCashMoney()>=2)
						{
							if(UserSelf.getInstance().getBuyMinChips()>20000)
							{
								mContext.toRoomMoneyLessPopupWindow();
							}
							else
							{
								mContext.getRoomProduct();
							}
						}
						else
						{
							mContext.toRoomMoneyLessPopupWindow();
						}					
					} else if (tag == 4) { //筹码过多不能坐下
						message = mContext.getString(R.string.room_cannot_seat);
					}
					
					Log.d(this, "UserInfo.getInstance().message():"+message);
					
					// The toast is posted only for a non-empty message; the value 1000 is passed
					// to post.
					if(!message.equals("")){
						new Msg(104,message){
							
							@Override
							public void onMsg(int type, Object m) {
								String msg = String.valueOf(m);
								LanveriaApp.getApplication().showToast(msg);

							}}.post(1000);
					}
				}
			}					
		}
		
		if(size>=2&&Dealer>=0)
		{
			this.processTableinfo(GameState, curChipinID, NeedCall, NeedRaise, NeedMaxRaise, Dealer, cardarray, postArray,GameMaxPlayCount,GameBid);
		}
		else
		{
			this.processEmptyTableinfo(size, GameMaxPlayCount,GameBid);
		}
	}
	
	/**
	 * Returns 0 when no request was made, 1 when a sit request was sent, 2 when money is short, 3
	 * when no auto-seat attempts remain, and 4 when the player holds too many chips for the room.
	 * Each branch tries only the first empty seat that differs from the last one tried.
	 */
	private int seat(){
		int tag = 0;
		int playMax,indexfrom;
		if(UserSelf.getInstance().getPreSeatCount()>0){
			switch (UserInfo.getInstance().getTableType()) {
			// Cash table: more than 5000000 chips in a room whose small blind is 1000, or while
			// leaving, gives tag 4 before any seat is searched.
			case 0:
				//筹码大于500w并且是最高盲注房间时不能坐下
				if(UserInfo.getInstance().getMmoney()>5000000L&&
						(UserSelf.getInstance().getSmallBlind()==1000||mContext.isBackPress)){
					tag = 4;
					break;
				}
				// A 5-player table uses seats 3 to 7, any other size uses seats 1 to 9.
				if(UserSelf.getInstance().getMaxPlayCount()==5){
					playMax=7;
					indexfrom=3;
				}else{
					playMax=9;
					indexfrom=1;
				}
				for(int i=indexfrom;i<=playMax;i++){			
					User user = Table.getInstance().getUser(i);
					if(user==null){
						if(i!=UserSelf.getInstance().getPreSeatID()){
							// Sits with half the maximum buy-in when affordable, else with all
							// money if it reaches the minimum. With maximum 200000 and minimum
							// 20000: money 150000 sits with 100000, money 50000 sits with 50000,
							// money 10000 gives tag 2.
							if(UserInfo.getInstance().getMmoney()>=UserSelf.getInstance().getBuyMaxChips()/2){
								mContext.getmSender().SendSitRequset(i,UserSelf.getInstance().getBuyMaxChips()/2);
								//记录自动坐下信息
								this.recordPreSeat(i);
								tag = 1;//表示发送了sit信息
								break;
							}
							
							if(UserInfo.getInstance().getMmoney()>=UserSelf.getInstance().getBuyMinChips()){
								mContext.getmSender().SendSitRequset(i,UserInfo.getInstance().getMmoney());
								//记录自动坐下信息
								this.recordPreSeat(i);
								tag = 1;//表示发送了sit信息
								break;
							}else{
								tag = 2;
								break;
							}
						}					
					}
					
				}
				break;
			case 1:
				for(int i=1;i<=9;i++){
					
					User user = Table.getInstance().getUser(i);
					if(user==null){
						if(i!=UserSelf.getInstance().getPreSeatID()){
							// Match table: the first eligible empty seat ends the loop; if the
							// player is seated, the match has started or the player is leaving,
							// the loop just stops with tag 0.
							if(!UserSelf.getInstance().isSeat()&&MatchRoomInfos.getInstance().getGameState()==0&&!mContext.isBackPress){
								MatchRoomInfos matchMmroominfo = MatchRoomInfos.getInstance();
								// Match entry cost is table money plus service charge, sent as the
								// sit amount.
								long cost = matchMmroominfo.getnTableMoney()+matchMmroominfo.getnServiceCharges();
								if(UserInfo.getInstance().getMmoney()>=cost){			
									mContext.getmSender().SendSitRequset(i,cost);
									//记录自动坐下信息
									this.recordPreSeat(i);
									tag = 1;//表示发送了sit信息
									break;
								}else{
									tag = 2;
									break;
								}								
							}else{
								break;
							}
						}						
					}									
				}
				break;
			default:
				break;
			}					
		}
		else
		{
			// The attempt counter is spent, so callers show the no-attempts message.
			tag = 3;
		}
		return tag;
		
	}
	
	//记录自动坐下的座位信息
	private void recordPreSeat(int seatid){
		UserSelf.getInstance().setPreSeatID(seatid);
		UserSelf.getInstance().setPreSeatCount(UserSelf.getInstance().getPreSeatCount()-1);
	}
	
	
	/**
	 * Unlike the seat handlers, the first field is a uid int, and processUserChat finds the seat
	 * by uid.
	 */
	public void receiveUserChat(DataPacket p)
	{
		p.readBegin();
		int id=p.readInt();
		id=PacketCheck.checkInt(this,id);
		String name=p.readString();
		name=PacketCheck.checkString(this,name);
		String msg=p.readString();
		msg=PacketCheck.checkString(this,msg);
		
		this.processUserChat(id,name,msg);
	}
	
	
	/**
	 * Confirms the local player's own sit; the name read here is logged only, since
	 * processSitSuccess takes the name from UserInfo.
	 */
	public void receiveSitSuccess(DataPacket p)
	{
		p.readBegin();
		int id=p.readByte();
		id=PacketCheck.checkSeatId(this,id);
		String name=p.readString();
		name=PacketCheck.checkString(this,name);
		long money=p.readInt64();
		money=PacketCheck.checkLong(this,money);
		
		this.processSitSuccess(id,name,money);
	}
	
	
	/**
	 * The failure type int selects the message, and types 1 and 5 trigger another auto-seat
	 * attempt.
	 */
	public void receiveSitFailed(DataPacket p)
	{
		p.readBegin();
		int type=p.readInt();
		type=PacketCheck.checkInt(this,type);
		
		this.processSitFailed(type);
	}
	
	/**
	 * The two cards are the local player's hole cards; the seat id is only logged by
	 * processDealPrefLop.
	 */
	public void receiveDealPreflop(DataPacket p)
	{
		p.readBegin();
		int id=p.readByte();//id
		id=PacketCheck.checkSeatId(this,id);
		int Card1=p.readShort();//Card1
		Card1=PacketCheck.checkCard(this,Card1);
		int Card2=p.readShort();
		Card2=PacketCheck.checkCard(this,Card2);
		this.processDealPrefLop(id,Card1,Card2);
	}
	
	/**
	 * The first and last characters are dropped, entries are split by commas, each as
	 * uid:delta_experience. For [101:5_1200,102:-5_800], uid 101 gets experience 1200 and one more
	 * win, uid 102 gets 800 and one more loss; a delta of 0 changes neither count.
	 */
	public void userUpdataExp(DataPacket p)
	{
		p.readBegin();
		String msg=p.readString();
		if(msg.length()>0)
		{
			String message[]=msg.substring(1, msg.length()-1).split(",");
			
			// Arrays are indexed by entry position; malformed entries or uids not at the table
			// leave that slot as 0 and null when passed to ExpAnimation.
			int uids[] = new int[msg.length()];
			String temExps[] = new String[msg.length()];
			
			for(int i=0;i<message.length;i++)
			{
				String usermsg[]=message[i].split(":");
				if(usermsg!=null&&usermsg.length==2){
	                int uid=Integer.parseInt(usermsg[0]);
	                String userExp[]=usermsg[1].split("_");
                    User user=Table.getInstance().getUserByUid(uid);
                    if(userExp!=null&&userExp.length==2&&user!=null)
                    {
                    	synchronized(user)
                    	{
                    		uids[i] = uid;
                    		temExps[i] = userExp[0];
                    		user.setExperience(Integer.parseInt(userExp[1]));
                    		if(Integer.parseInt(userExp[0])>0){
                    			user.setTotalPaiju(user.getTotalWin()+1, user.getTotalLose());
                    		}else if(Integer.parseInt(userExp[0])<0){
                    			user.setTotalPaiju(user.getTotalWin(), user.getTotalLose()+1);
                    		}
                    	}
                    }
				}
			}
			Table.getInstance().addAnimation(new ExpAnimation(uids,temExps));
			message = null;
		}		
	}
	
	/**
	 * Builds or refreshes the Table user for one seat. Profile fields come from the JSON in other,
	 * and the seat state comes from chipintype first, then from isPlay.
	 */
	private void processUserSit(int id,int uid,long money,long chipinMoney, String name, String icon, String level, String other,String gift,int isPlay,long usermoney,int chipintype)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessUserSit",id,uid,money,chipinMoney,name,icon,level,other,gift,isPlay,usermoney,chipintype);
		}
		int experience=0;
		String Level=null,sex=null,vipLevel=null;
		int winCount = 0,loseCount = 0;
		String city=null,mostWin=null;
		boolean isMozuan = false;
		int plat = 0;
		ArrayList<Integer> bestCards=new ArrayList<Integer>();
		
		// When the JSON cannot be parsed, the defaults above stand: experience 0, platform 0, null
		// strings and no best cards.
		JSONObject obj=JSONUtil.parse(other);

		if(obj!=null)
		{
			experience=JSONUtil.getInt(obj, "userSkillExp",0);
			plat = JSONUtil.getInt(obj, "platformType",1);
            DBService db = new DBService();
            // The level text is looked up in the local experience table by the experience value.
            Level = db.getLevelFromExpLevelTable(String.valueOf(experience));
			sex=JSONUtil.getString(obj, "sexID","");
			 JSONUtil.getString(obj, "gameCount","");
			 winCount = JSONUtil.getInt(obj, "winCount", 0);
			 loseCount = JSONUtil.getInt(obj, "loseCount", 0);
			isMozuan = JSONUtil.getBoolean(obj, "mozhuanVip", false);
			vipLevel=JSONUtil.getString(obj, "vipLevel","");

			if((winCount+loseCount)>0)
			{
				float ff=(float)winCount/(winCount+loseCount)*100;
				new StringBuilder().append((int) (ff)).append("%").toString();
			}
			city=JSONUtil.getString(obj, "city","");
			mostWin=JSONUtil.getInt(obj, "maxWinChips",0)+"";
			
			// bestCards is used only if it is an array of exactly five entries; any entry read as
			// -1 empties the list, so a partial hand is never shown.
			String strBestCards = JSONUtil.getString(obj,"bestCards","");
			if(! strBestCards.trim().equals("")){
				JSONArray mArray = JSONUtil.parseArray(strBestCards);
				
				if(mArray!=null && mArray.length()==5){
					for(int mi=0;mi<5;mi++){
						int ki=JSONUtil.getInt(mArray,mi,-1);
						if(-1 == ki){
							bestCards.clear();
							break;
						}
						bestCards.add(ki);
					}
				}
				
			}
		}
		User u=Table.getInstance().getUser(id);
		// An existing seat keeps its experience, level, counts, VIP level, city and best cards;
		// only these fields are refreshed, and the icon only when a non-empty URL arrives.
		if(u!=null)
		{
			synchronized(u)
			{
				if(icon!=null&&!icon.equals("")){
					u.setIconUrl(icon);
				}
				u.setMozuan(isMozuan);
				u.setPlatformType(plat);
				u.setSeatId(id);
				u.setName(name);
				u.setUserMoney(usermoney);
				u.setUid(uid);
				u.setMoney(money);
				u.setChipinMoney(chipinMoney);
				
				// chipintype 1 gives state 0 with hidden cards, 2 gives 4, 3 gives 3, 4 gives 5
				// (both 3 and 4 give 6 when money is 0), 5 gives 20, 6 gives 19, 7 gives 6; with
				// none of these, isPlay 0 gives 0 (21 on a match table), otherwise 22.
				if(chipintype==1)
				{
					u.setCard1(-1);
					u.setCard2(-1);
					u.setState(0);
				}
				else if(chipintype==2)
				{
					u.setState(4);
				}
				else if(chipintype==3)
				{
					if(money!=0)
					{
						u.setState(3);
					}else{
						u.setState(6);
					}
				}
				else if (chipintype == 4)
				{
					if(money!=0)
					{
						u.setState(5);
					}else{
						u.setState(6);
					}
				}
				else if (chipintype == 5)
				{
					u.setState(20);
				}
				else if (chipintype == 6)
				{
					u.setState(19);
				}
				else if (chipintype == 7)
				{
					u.setState(6);
				}
				else if(isPlay==0)
				{
					if(UserInfo.getInstance().getTableType()==1)
					{
						u.setState(21);
					}
					else
					{
						u.setState(0);
					}
				}
				else
				{
					u.setState(22);
				}
				
			}
		}
		else
		{
			User newuser=new User();
			//处理用户头像
			if(icon!=null&&!icon.equals(""))
			{
				newuser.setIconUrl(icon);
			}
			newuser.setMozuan(isMozuan);
			newuser.setPlatformType(plat);
			newuser.setExperience(experience);
			newuser.setSeatId(id);
			newuser.setName(name);
			newuser.setUserMoney(usermoney);
			newuser.setUid(uid);
			newuser.setMoney(money);
			newuser.setChipinMoney(chipinMoney);
			// A blank VIP level or the text null maps to 0; anything else must parse as an int.
			if(vipLevel==null||vipLevel.trim().equals("")||vipLevel.trim().equals("null")){
				newuser.setVipLevel(0);
			}else{
				newuser.setVipLevel(Integer.parseInt(vipLevel.trim()));
			}
			
			
			// The icon cache in Table is checked first; only URLs longer than 5 characters are
			// fetched.
			Bitmap result=Table.getInstance().isInIcon(icon);
			if(result!=null)
			{
				newuser.setIcon(result);
			}
			else
			{
				if(icon.length()>5)
				{
					new Msg(240,null){
						@Override
						public void onMsg(int type, Object m) {		
							ThreadTask.start(null,"",false,new OnThreadTask(){
								Bitmap bitmap =null;
								@Override
								public void onThreadRun() {
									// The regex //// matches four slashes in a row and replaces
									// them with one.
									bitmap = PHPPost.loadPic(icon.replaceAll("////", "/"));
							
								}

								@Override
								public void onAfterUIRun() {
									// A downloaded bitmap goes to this user and into the shared
									// cache, so later seats with the same URL skip the download.
									if(bitmap!=null)
									{
										newuser.setIcon(bitmap);
										Table.getInstance().insertToIcon(icon, bitmap);
									}					
								}

								@Override
								public void onUIBackPressed() {
									
								}
								
							});
						}}.post();
				}						
			}
			newuser.setTotalPaiju(winCount, loseCount);
			newuser.setMostWin(mostWin);
			newuser.setCity(city);
			newuser.setBestCards(bestCards);
			newuser.setLevel(Level);
			newuser.setChipinType(chipintype);
			newuser.setSex(sex);
			if(chipintype==1)
			{
				newuser.setCard1(-1);
				newuser.setCard2(-1);
				newuser.setState(0);
			}
			else if(chipintype==2)
			{
				newuser.setState(4);
			}
			else if(chipintype==3)
			{
				if(money!=0)
				{
					newuser.setState(3);
				}else{
					newuser.setState(6);
				}
				
			}
			else if (chipintype == 4)
			{
				if(money!=0)
				{
					newuser.setState(5);
				}else{
					newuser.setState(6);
				}
			}
			else if (chipintype == 5)
			{
				newuser.setState(20);
			}
			else if (chipintype == 6)
			{
				newuser.setState(19);
			}
			else if (chipintype == 7)
			{
				newuser.setState(6);
			}
			else if(isPlay==0)
			{
				newuser.setState(0);
			}
			else
			{
				newuser.setState(22);
			}
			// The user is added right away, so the seat shows up before its icon has loaded.
			Table.getInstance().addUser(id, newuser);
		}
	}
	
	
	/**
	 * Handles a player leaving a seat. On a running match the seat stays as out (state 21) instead
	 * of being removed; elsewhere the seat is cleared, and if the local player left with no table
	 * chips the buy-in or bankruptcy flow starts.
	 */
	private void processUserStand(int id, final String name, final long money,boolean isshowbuyin)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessUserStand",id,name,money,isshowbuyin);
		}
		User user=Table.getInstance().getUser(id);
		if(user!=null)
		{
			boolean isSelf=false;
			boolean isOut=false;
			long curMoney=0;
			synchronized(user)
			{
				isSelf=User.isSelf(user);
				curMoney=user.getMoney();
			}
			new Msg(130,"ChipinPopupClose"){
				@Override
				public void onMsg(int type, Object m) {
					mContext.closePopupWindow(101);
				}}.post();
			// True when the leaving seat held no table chips; only then is the buy-in offered.
			final boolean flag = curMoney==0?true:false;
			
			// On a running match table the player is kept in the seat with state 21 and hidden
			// cards.
			if(UserInfo.getInstance().getTableType()==1&&MatchRoomInfos.getInstance().getGameState()==1)
			{
				synchronized(user){
					user.setState(21);
					user.setCard1(-1);
					user.setCard2(-1);
				}					
				if(isSelf)
				{
					UserInfo.getInstance().setMmoney(money);
					MatchRoomInfos.getInstance().setMatchOut(true);					
				}
				// Switches to the local player's own seat; the rank toast is shown only if the
				// local player is still in and was not the one who left.
				user = User.getSelf();
				if(user!=null){
					synchronized(user){
						isOut=user.getState()==21 ? true:false;
					}
					if(!isSelf&&!isOut)
					{
						new Msg(115,null){
							@Override
							public void onMsg(int type, Object m) {
								// Shown only when the point's x value is not 1; x and y fill the
								// format string.
								Point pt= Table.getInstance().getTableSizeAndPaiMing();
								if(pt.x!=1)
								{
									String msg=String.format(mContext.getString(R.string.match_user_notice), pt.x,pt.y);
									LanveriaApp.getApplication().showToastTop(msg);
								}				
							}}.post();
					}											
				}					
			}
			else{
				if(isSelf)
				{
					// The local player's seat stats are copied into UserInfo before UserSelf.clear
					// wipes the session.
					mContext.countCancel();
					UserInfo.getInstance().setMmoney(money);
					UserInfo.getInstance().setExperience(new StringBuilder().append(user.getExperience()).toString());
					UserInfo.getInstance().setLoseCount(user.getTotalLose());
					UserInfo.getInstance().setWinCount(user.getTotalWin());
					UserInfo.getInstance().setGameCount(user.getTotalLose()+user.getTotalWin());
					UserSelf.getInstance().clear();				
					mContext.closePopupWindow(132);
					Table.getInstance().setWaitAnimation(null);				
				}
				synchronized(user)
				{
					user.clearAll();
				}
				// The stale seat is reset before the search below, and removeUser runs first so
				// the player's own old seat counts as empty.
				fid = 0;	
				Table.getInstance().removeUser(id);
				
				//处理买入
				if(isSelf&&flag)
				{
					if(UserSelf.getInstance().getMaxPlayCount()==5){
						for(int i=3; i<=7;i++){
							User u = Table.getInstance().getUser(i);
							if(u==null){
								fid = i;
								break;
							}
						}
					}else {
						for(int mi=1;mi<=9;mi++){
							User u = Table.getInstance().getUser(mi);
							if(u==null){
								fid = mi;
								break;
							}
						}
					}
					// Offered only on non-match tables, when not leaving and when the reported
					// money is above 20; the shop flow matches the one used after an auto-seat
					// with tag 2.
					if(fid != 0 && UserInfo.getInstance().getTableType()!=1&&!mContext.isBackPress&&money>20)
					{
						if(UserInfo.getInstance().getMmoney()<UserSelf.getInstance().getBuyMinChips())
						{
							if(UserInfo.getInstance().getLanveriaCashMoney()>=2)
							{
								if(UserSelf.getInstance().getBuyMinChips()>20000)
								{
									mContext.toRoomMoneyLessPopupWindow();
								}
								else
								{
									mContext.getRoomProduct();
								}
							}
							else
							{
								mContext.toRoomMoneyLessPopupWindow();
							}		
						}
						else
						{
							new Msg(124,null){
								@Override
								public void onMsg(int type, Object m) {
									mContext.openPopupWindow(102, new BuyChipPopupWindow(mContext,UserSelf.getInstance().getBuyMinChips(),UserSelf.getInstance().getBuyMaxChips(),UserInfo.getInstance().getMmoney(),fid));
								}}.post();
						}
					}
					// Below 20000, a bankruptcy reward is requested with the seat found, which
					// getAwardMoney may offer once the reward is in.
					if(money<20000)
					{
						getAwardMoney(fid);
					}			
				}																			
			}									
		}	
	}
	
	/**
	 * Copies the amounts into the seat and derives its state from the chip-in. With a small blind
	 * of 50, chip-in 50 gives state 20, 100 gives 19 and 0 gives 22, the same 20 and 19 that
	 * chipintype 5 and 6 produce.
	 */
	private void processUpdataChips(int id,long money,long chipinMoney, int gamebid,long usermoney)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessUpdataChips",id,money,chipinMoney,gamebid,usermoney);
		}
		User user=Table.getInstance().getUser(id);
		if(user!=null)
		{
			int smallBlind = UserSelf.getInstance().getSmallBlind();
			synchronized(user)
			{
				user.setMoney(money);
				user.setUserMoney(usermoney);
				user.setChipinMoney(chipinMoney);
				if((int)chipinMoney==smallBlind){
				    user.setState(20);
				}else if((int)chipinMoney==smallBlind*2){
				    user.setState(19);
				}else{
				    user.setState(22);
				}
			}
			// The account money follows the seat's money only for the local player's seat while
			// seated.
			if(id==UserSelf.getInstance().getSeatId()&&UserSelf.getInstance().isSeat())
			{
				UserInfo.getInstance().setMmoney(usermoney);
			}
		}
	}
	
	private void processStartDealCard(int dealer, int smallBlind)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessStartDealCard",dealer,smallBlind);
		}
		// A small blind of 0, as receiveGameStart passes, keeps the stored value.
		if(smallBlind>0)
		{
			UserSelf.getInstance().setSmallBlind(smallBlind);
		}
		UserSelf.getInstance().setDealerId(dealer);	
		// The playing flag is set only for a seated local player; seat 0 means not seated.
		if(UserSelf.getInstance().getSeatId()!=0)
		{			
			UserSelf.getInstance().setPlay(true);
		}
	}
	
	/**
	 * Applies one winner entry: shows the seat's best hand and cards, queues a pot-to-winner
	 * animation, and for the local player records the win, the best hand and medals.
	 */
	private void processMarkPots(int potSID, long potSmoney,final int nPlaying, int id, long money, int card1, int card2, int type, int goodCard1, int goodCard2, int goodCard3, int goodCard4, int goodCard5)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessMarkPots",potSID,potSmoney,nPlaying,id,money,card1,card2,type,goodCard1, goodCard2, goodCard3, goodCard4, goodCard5);
		}
		final User user=Table.getInstance().getUser(id);
		if(user!=null)
		{
			synchronized(user)
			{
				user.setGoodCards(goodCard1, goodCard2, goodCard3, goodCard4, goodCard5);
				// Hand types offset from 7, so type 0 gives state 7; getMdidForCardType later
				// reads this state.
				user.setState(7+type);
				user.setCard1(card1);
				user.setCard2(card2);
			}
			// The local turn state is reset for every winner entry, including other players' wins.
			UserSelf.getInstance().setUserState(0);
			PoolToWinnerAnimation2 pma =new PoolToWinnerAnimation2(potSmoney,user.getSeatId(),money,potSID);
			// addAnimationSeq is used for the pot animations, so one call per winner entry queues
			// several of them.
			Table.getInstance().addAnimationSeq(pma);
			if(UserSelf.getInstance().getSeatId()==id)
			{
				// Any WaitinTimeAnimation clears temflag, which blocks the self-win animation;
				// other animations are passed by returning true.
				Table.getInstance().ListAnimation(new Table.ListAnimationCallback(){
					@Override
					public boolean onAnimation(int id, Animation anim) {
						if(anim instanceof WaitinTimeAnimation)
						{
							temflag = false;
						}
						else
						{
							return true;
						}
						return false;
					}});
				if(temflag)
				{
					Animation anim=new SelfWinAnimation();
					Table.getInstance().addAnimation(anim);
				}
				temflag=true;
				UserSelf.getInstance().setWin(true);
				Achievement.continueWinCount += 1;
				Log.d(this, "processMarkPots type:"+(type+7));
				
				// The server and UserInfo are updated only when this hand beats the stored best
				// one.
				if(isBigthanPresent(type, goodCard1, goodCard2, goodCard3, goodCard4, goodCard5)){
					sendBestCards(type,goodCard1, goodCard2, goodCard3, goodCard4, goodCard5);
					setBestCards(type,goodCard1, goodCard2, goodCard3, goodCard4, goodCard5);
				}
				Achievement mAchievement = Achievement.getInstance();
				ArrayList<Achievement.MedalItem> mdidList = new ArrayList<Achievement.MedalItem>();
				// Medals are recorded with fixed ids: card type from the seat state, 67, win size
				// from the pot, 62 when the account money is 0, and the current streak.
				mdidList.add(new Achievement.MedalItem(mAchievement.getMdidForCardType(user.getState()), 1));
				mdidList.add(new Achievement.MedalItem(67, 1));
				mdidList.add(new Achievement.MedalItem(mAchievement.getMdidForWinQuantity(potSmoney), 1));
				if (user.getUserMoney() == 0) {
					mdidList.add(new Achievement.MedalItem(62, 1));
				}
				mdidList.add(new Achievement.MedalItem(mAchievement.getMdidForContinueWin(Achievement.continueWinCount), 1));
				mAchievement.recordAchievement(mContext,mdidList);
				
			}
		}
	}

	
	private void judgementType(int temp){
		
		switch (temp) {
		case 12:
			typename="三条";
			break;
		case 13:
			typename="顺子";
			break;
		case 14:
			typename="同花";
			break;
		case 15:
			typename="葫芦";
			break;
		case 16:
			typename="四条";
			break;
		case 17:
			typename="同花顺";
			break;
		case 18:
			typename="皇家同花顺";
			break;
		
		default:
			break;
		}
		
		
		
	}
	//微博分享功能
	private void sendWeiboMessage(final long potSmoney){
		new Msg(SINA_WEIBO,null){
			StringBuffer otherUsernameBuffer=new StringBuffer();
			String otherUsername="";
			String username="";
			@Override
			public void onMsg(int type, Object m) {
			
				Table.getInstance().listUsers(new Table.ListUserCallback(){
					@Override
					public boolean onUser(int id, User user) {
						if(id != UserSelf.getInstance().getSeatId())
						{
							if(!user.getName().equals(""))
							{
								otherUsernameBuffer.append(user.getName()+",");
								return true;
							}else{
								return true;
							}
						}
						else
						{
							String name=user.getName();
							username=name;
							return true;
						}
					
					}});
				if(otherUsernameBuffer.toString().equals(""))
				{
					weibomessage="刚刚在德克萨斯扑克游戏中"+username+"以一手"+typename+"牌型赢取了"+potSmoney+"筹码！";
				}else{
					otherUsername = otherUsernameBuffer.substring(0, otherUsernameBuffer.lastIndexOf(",")).toString();
					weibomessage="刚刚在德克萨斯扑克游戏中"+username+"与"+otherUsername+"同桌pk,以一手"+typename+"牌型赢取了"+potSmoney+"筹码！";
				}
				
			}}.post(35);
	}
	
	/**
	 * Stores the type and copies the five full card values into UserInfo, reusing its array or
	 * making a new one of length 5.
	 */
	private void setBestCards(int type, int goodCard1, int goodCard2,
			int goodCard3, int goodCard4, int goodCard5) {

		UserInfo userInfo = UserInfo.getInstance();
		userInfo.setExt_bestCardType(type);
	
		int[] bestCards={goodCard1, goodCard2, goodCard3, goodCard4, goodCard5};
		
		int[] userbestcards = userInfo.getExt_bestCards();
			
		if(userbestcards==null)
			userbestcards = new int[5];
		
		for(int i = 0 ;  i < bestCards.length ;i ++){
			userbestcards[i] = bestCards[i];
		}
		
		userInfo.setExt_bestCards(userbestcards);
	
	}
	

	/**
	 * Higher hand type wins outright, lower loses. On equal types the cards are compared modulo
	 * 256 in order, returning true at the first higher card: stored [10,9,...] and new [9,12,...]
	 * give true at the second card.
	 */
	private boolean isBigthanPresent(int type, int goodCard1, int goodCard2,int goodCard3, int goodCard4, int goodCard5) {
		
		UserInfo userInfo = UserInfo.getInstance();
		
		if( type == 0){
			return false;
		}

		if(type < userInfo.getExt_bestCardType()){
			return false;
		}
		
		if(type > userInfo.getExt_bestCardType()){
			return true;
		}
		
		
		if(type == userInfo.getExt_bestCardType()){
			int[] bestCards={goodCard1%256, goodCard2%256, goodCard3%256, goodCard4%256, goodCard5%256};
			int[] hbest = userInfo.getExt_bestCards();
			
			// With no stored cards, or fewer than five, an equal type is never counted as better.
			if( hbest == null || hbest.length <5)
				return false;
			
			for(int i=0;i<bestCards.length;i++){
				if(bestCards[i] > hbest[i]%256)
					return true;
			}
		}	
		
		return false;
	}

	//上报最大牌型
			private void sendBestCards(final int bestCardType,final int goodCard1, final int goodCard2, final int goodCard3, final int goodCard4, final int goodCard5){
			
				new Msg(220 ,null){
					
					@Override
					public void onMsg(int type, Object m) {
						ThreadTask.start(mContext, null, false, new OnThreadTask() {

							PHPResult phpResult = new PHPResult();
							
							String method = "Members.setCols";
							String bestCards="["+goodCard1+","+goodCard2+","+goodCard3+","+goodCard4+","+goodCard5+"]";
							@SuppressWarnings("unchecked")
							@Override
							public void onThreadRun() {
								TreeMap<String, Object> param = new TreeMap<String, Object>();
								TreeMap<String, Object> cols = new TreeMap<String, Object>();
								cols.put("bestCardType", bestCardType);
								cols.put("bestCards", bestCards);
								param.put("cols", cols);
								PHPPost php = new PHPPost();
								php.initPost(0);
								php.PostURL(phpResult, method, param, 10000);
							}

							@Override
							public void onAfterUIRun() {
								
							}

							@Override
							public void onUIBackPressed() {
								
							}

							
						});
					}}.post();
			}
		
	/**
	 * Requests Bankrupt.save with no parameters; the reply's ret array needs at least five
	 * entries, entry 0 is the chips added to the account, and entry 4 is a URL-decoded message.
	 */
	private void getAwardMoney(int fid)
	{
		new Msg(123,null){
			@Override
			public void onMsg(int type, Object m) {		
				ThreadTask.start(mContext,"",false,new OnThreadTask(){
					
				    PHPResult phpResult=new PHPResult();
				    String method="Bankrupt.save";
				    int tomoney=0;
				    String message="";
				    
			   		@SuppressWarnings("unchecked")
					@Override
					public void onThreadRun() {
			   			TreeMap<String, Object> param=new TreeMap<String, Object>();
						PHPPost php=new PHPPost();
						php.initPost(0);
						php.PostURL(phpResult, method, param,15000);
						if(phpResult.code==0)
						{
							JSONArray obj=JSONUtil.getJSONArray(phpResult.obj,"ret");
							if(obj==null||obj.length()<5)
							{
								phpResult.JsonError("ret error");
							}
							else
							{
								tomoney=JSONUtil.getInt(obj,0,0);
								// A zero amount is recorded as an error, and the account is left
								// as it was.
								if(tomoney==0)
								{
									phpResult.JsonError("tomoney is 0");
								}
								else
								{
									UserInfo.getInstance().setMmoney(tomoney+UserInfo.getInstance().getMmoney());
									message=URLDecoder.decode(JSONUtil.getString(obj, 4,""));
									if(message.equals(""))
									{
										phpResult.JsonError("message error");
									}
								}
							}
						}
					}

					@Override
					public void onAfterUIRun() {
						// Only debug builds get a failure message; otherwise a failed request
						// leaves the message empty and falls through to the buy-in offer.
						if(LanveriaApp.getApplication().isDebug())
						{
							if(phpResult.code!=0)
							{
								message="获取破产奖励失败";
							}
						}
						// A non-empty message refreshes the account from the server and shows the
						// alert popup instead of the buy-in offer.
						if(!message.equals("")&&!mContext.isBackPress)
						{
							if(mContext.getmSender()!=null)
							{
								mContext.getmSender().RequestUpdateUserInfo();
							}
							mContext.openPopupWindow(133, new RoomAlertPopupWindow(mContext,message,BitmapConfig.alertdialog_paint2_size,null));
						}else if(fid != 0&&UserInfo.getInstance().getTableType()!=1&&!mContext.isBackPress){
							if(UserInfo.getInstance().getMmoney()<UserSelf.getInstance().getBuyMinChips())
							{
								if(UserInfo.getInstance().getLanveriaCashMoney()>=2)
								{
									if(UserSelf.getInstance().getBuyMinChips()>20000)
									{
										mContext.toRoomMoneyLessPopupWindow();
									}
									else
									{
										mContext.getRoomProduct();
									}
								}
								else
								{
									mContext.toRoomMoneyLessPopupWindow();
								}		
							}
							else
							{
								new Msg(124,null){
									@Override
									public void onMsg(int type, Object m) {
										mContext.openPopupWindow(102, new BuyChipPopupWindow(mContext,UserSelf.getInstance().getBuyMinChips(),UserSelf.getInstance().getBuyMaxChips(),UserInfo.getInstance().getMmoney(),fid));
									}}.post();
							}
			
						}
					}
					@Override
					public void onUIBackPressed() {
						
					}
		   			    	
		    });		   			
		   }}.post();
	}
	
	/**
	 * Clears the turn timer after results; the player count is only logged.
	 */
	private void processPotsMove(int nPlaying)
	{
		Table.getInstance().setWaitAnimation(null);
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessPotsMove",nPlaying);
		}
	}
	
	/**
	 * Starts a turn: marks the acting seat, sets the amount shown on the local player's call
	 * button, starts the timer, and on the local player's turn either chooses the action buttons
	 * or sends a preselected action.
	 */
	private void processStartChipin(int id, long needCall, long needRaise, long needMaxRaise)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessStartChipin",id,needCall,needRaise,needMaxRaise);
		}
		User user=Table.getInstance().getUser(id);
		if(user!=null)
		{
			int seatid=0;
			long money=0,chipinMoney=0,selfMoney=0,selfChipinMoney=0;
			synchronized(user)
			{
				 seatid=user.getSeatId();
				 money=user.getMoney();
				 chipinMoney=user.getChipinMoney();
				 user.setState(1);
			}
			// The bet level the actor faces: needCall 80 with 20 already in gives 100.
			long needcallTemp=needCall+chipinMoney;
				
			//更新自己总筹码显示
			User self=User.getSelf();
			if(self!=null)
			{
				synchronized(self)
				{
					selfMoney=self.getMoney();
					selfChipinMoney=self.getChipinMoney();
				}
				// A positive chipinMoney in UserSelf resets both it and the shown amount to 0 for
				// this turn.
				if(UserSelf.getInstance().chipinMoney > 0){
					UserSelf.getInstance().setTotalchip(0);
					UserSelf.getInstance().chipinMoney = 0;
				}else{
					// The local player's share is the bet level minus their own chip-in, capped at
					// their money. Level 100 with 40 in and 50 left gives 50, not 60.
					if(needcallTemp-selfChipinMoney>selfMoney)
					{
						// If the shown amount changes while a preselected button (state 1) is set,
						// the preselection is cancelled so it is not sent for a different amount.
						if(selfMoney!=UserSelf.getInstance().getTotalchip()&&UserSelf.getInstance().getButtonState()==1){
							UserSelf.getInstance().setButtonState(0);
						}
						UserSelf.getInstance().setTotalchip(selfMoney);
					}
					else
					{
						if(needcallTemp-selfChipinMoney!=UserSelf.getInstance().getTotalchip())
							if(UserSelf.getInstance().getButtonState()==1)
								UserSelf.getInstance().setButtonState(0);
						UserSelf.getInstance().setTotalchip(needcallTemp-selfChipinMoney);
					}
				}
			}
			
			UserSelf.getInstance().setTurnId(seatid);
			// The timer animation is keyed by seat id and replaces any earlier one.
			WaitinTimeAnimation anim=new WaitinTimeAnimation(id);
			Table.getInstance().setWaitAnimation(anim);
			if(id==UserSelf.getInstance().getSeatId())
			{
				if(UserSelf.getInstance().isChatOn()){
					new Msg(141,null){

						@Override
						public void onMsg(int type, Object m) {
							LanveriaApp.getApplication().showToastTop(mContext.getString(R.string.yourturn));
						}
						
					}.post();
					
					// With repeat index 0, the Android vibrator repeats the pattern from its
					// start.
					LanveriaApp.getApplication().vibrator.vibrate(new long[]{100L, 100L, 100L, 1000L}, 0);
				}		
				
				soundPlay("kdwj");
				UserSelf.getInstance().setNeedCall(needCall);
				UserSelf.getInstance().setNeedRaise(needRaise);
				UserSelf.getInstance().setNeedMaxRaise(needMaxRaise);
				// Inside this branch the acting seat is the local player, so money and chipinMoney
				// are the player's own values.
				switch(UserSelf.getInstance().getButtonState())
				{
				// No preselection: needCall 0 gives state 3; a raise that costs at least all chips
				// while a call does not gives 6 when call plus chip-in equals the maximum raise,
				// else 5; a call of all chips or more gives 4; otherwise 2. With 500 chips, call
				// 100 and raise 600, the result is 5 or 6.
				case 0:
					if(needCall==0)
					{
						UserSelf.getInstance().setUserState(3);
					}
					else if(needRaise>=money&&needCall<money)
					{
						if(needCall+chipinMoney==needMaxRaise)
						{
							UserSelf.getInstance().setUserState(6);
						}
						else
						{
							UserSelf.getInstance().setUserState(5);
						}
						
					}
					else if(needCall>=money)
					{
						UserSelf.getInstance().setUserState(4);
					}
					else if(needRaise>=money)
					{
						UserSelf.getInstance().setUserState(5);
					}
					else
					{
						UserSelf.getInstance().setUserState(2);
					}
					break;
				// Preselection 1 sends action 3 for the smaller of needCall and money when an
				// amount is shown, action 2 with 0 when there is nothing to call, and otherwise
				// drops the preselection and picks the buttons as in case 0.
				case 1:
					if(UserSelf.getInstance().getTotalchip()>0)
					{
						if(needCall>=money)
						{

							// The preselection and turn state are reset only when a sender exists,
							// so without one the buttons keep their state.
							if(mContext.getmSender()!=null)
							{
								mContext.getmSender().RequestChipin(3, money, UserInfo.getInstance().getMtkey());
								UserSelf.getInstance().setButtonState(0);
								UserSelf.getInstance().setUserState(1);
							}						
						}
						else if(needCall<money)
						{			
							if(mContext.getmSender()!=null)
							{
								mContext.getmSender().RequestChipin(3, needCall, UserInfo.getInstance().getMtkey());
								UserSelf.getInstance().setButtonState(0);
								UserSelf.getInstance().setUserState(1);
							}							
						}
					}
					else if(needCall==0)
					{
						String mtkey =UserInfo.getInstance().getMtkey();
						
						if(mContext.getmSender()!=null)
						{
							mContext.getmSender().RequestChipin(2, needCall,mtkey);
							UserSelf.getInstance().setButtonState(0);
							UserSelf.getInstance().setUserState(1);
						}
					}
					else
					{
						UserSelf.getInstance().setButtonState(0);
						
						if(needRaise>=money&&needCall<money)
						{
							if(needCall+chipinMoney==needMaxRaise)
							{
								UserSelf.getInstance().setUserState(6);
							}
							else
							{
								UserSelf.getInstance().setUserState(5);
							}		
						}
						else if(needCall>=money)
						{
							UserSelf.getInstance().setUserState(4);
						}
						else if(needRaise>=money)
						{
							UserSelf.getInstance().setUserState(5);
						}
						else
						{
							UserSelf.getInstance().setUserState(2);
						}			
					}				
					break;
				// Preselection 2 sends action 2 when the call is free and action 1 otherwise, both
				// with amount 0.
				case 2:
					if(needCall==0)
					{
						if(mContext.getmSender()!=null)
						{
							mContext.getmSender().RequestChipin(2, 0, UserInfo.getInstance().getMtkey());
							UserSelf.getInstance().setButtonState(0);
							UserSelf.getInstance().setUserState(1);
						}
					}
					else
					{
						if(mContext.getmSender()!=null)
						{
							mContext.getmSender().RequestChipin(1, 0,UserInfo.getInstance().getMtkey());
							UserSelf.getInstance().setButtonState(0);
							UserSelf.getInstance().setUserState(1);
						}
					}
					break;
				// Preselection 3 sends action 2 for a free call, otherwise action 3 for the
				// smaller of needCall and money.
				case 3:
					if(needCall==0)
					{
						if(mContext.getmSender()!=null)
						{
							mContext.getmSender().RequestChipin(2, 0,UserInfo.getInstance().getMtkey());
							UserSelf.getInstance().setButtonState(0);
							UserSelf.getInstance().setUserState(1);
						}
						
					}
					else if(needCall>=money)
					{
						if(mContext.getmSender()!=null)
						{
							mContext.getmSender().RequestChipin(3, money, UserInfo.getInstance().getMtkey());
							UserSelf.getInstance().setButtonState(0);
							UserSelf.getInstance().setUserState(1);
						}						
					}
					else if(needCall<money)
					{
						if(mContext.getmSender()!=null)
						{
							mContext.getmSender().RequestChipin(3, needCall, UserInfo.getInstance().getMtkey());
							UserSelf.getInstance().setButtonState(0);
							UserSelf.getInstance().setUserState(1);
						}						
					}
					break;
				// Any other button state chooses buttons as in case 0 but never selects state 6.
				default:
					if(needCall==0)
					{
						UserSelf.getInstance().setUserState(3);
					}
					else if(needRaise>=money&&needCall<money)
					{
						UserSelf.getInstance().setUserState(5);
					}
					else if(needCall>=money)
					{
						UserSelf.getInstance().setUserState(4);
					}
					else
					{
						UserSelf.getInstance().setUserState(2);
					}
					break;
				}				
			}		
		}
	}
	
	/**
	 * Applies another player's or the local player's finished action: ends the turn timer, plays
	 * the action's sound, queues chip or card animations, and sets the seat state.
	 */
	private void processUserAction(int id, int type, int chipinNum, long money,long chipinMoney,long usermoney)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessUserAction",id,type,chipinNum,money,chipinMoney,usermoney);
		}

		Table.getInstance().setWaitAnimation(null);
		
		User user=Table.getInstance().getUser(id);
		if(user!=null)
		{
			int state=-1;
			switch(type)
			{
			 // Type 1 gives state 2, resets the local turn state when it is the local seat,
			 // animates other seats' cards only while isDraw is set, and closes the chip-in popup.
			 case 1:
				 soundPlay("qp");
				 	state=2;
					if(id==UserSelf.getInstance().getSeatId())
					{
						UserSelf.getInstance().setUserState(0);	
					}
					if(id!=UserSelf.getInstance().getSeatId()&&UserSelf.getInstance().isDraw())
					{
						Table.getInstance().addAnimation(new PokerMoveAnimation(id));//弃牌动画
					}
					new Msg(130,"ChipinPopupClose"){
						@Override
						public void onMsg(int type, Object m) {
							mContext.closePopupWindow(101);
						}}.post();
					break;
				case 2:
					state=4;
					soundPlay("kp");
					break;
				// Types 3 and 4 give states 3 and 5, or 6 when the remaining money is 0, and queue
				// a chip move.
				case 3: {
					if(money!=0)
					{
						state=3;
					}else{
						state=6;
					}						
					soundPlay("gz");
					
					Animation anim=new ChipinMoveAnimation(id,money,chipinMoney,usermoney);
					Table.getInstance().addAnimationSeq(anim);
					break;}
				case 4: {
					if(money!=0)
					{
						state=5;
					}else{
						state=6;
					}						
					soundPlay("jz");
					Animation anim=new ChipinMoveAnimation(id,money,chipinMoney,usermoney);
					Table.getInstance().addAnimationSeq(anim);
					break;}
				// Type 7 always gives state 6 with a chip move; unknown types leave the seat state
				// as it was.
				case 7:{
					state=6;
					soundPlay("qx");
					Animation anim=new ChipinMoveAnimation(id,money,chipinMoney,usermoney);
					Table.getInstance().addAnimationSeq(anim);
					break;}
				default:
					break;
			}
			if(-1!=state)
			{
				synchronized(user)
				{
					user.setState(state);
				}
			}
		}
	}

	
	/**
	 * The local seat and shown hands get the real cards; other seats get cards 0 with the show
	 * flag off.
	 */
	private void processAddShowPreflop(int id, int card1, int card2, boolean isshow)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessAddShowPreflop",id,card1,card2,isshow);
		}
		
		User user=Table.getInstance().getUser(id);
		if(user!=null)
		{
			synchronized(user)
			{
				boolean isSelf=User.isSelf(user);
				if(isSelf||isshow)
				{
					user.setCard1(card1);
					user.setCard2(card2);
				}
				else
				{
					user.setCardShow(false);
					user.setCard1(0);
					user.setCard2(0);
				}
			}
		}
	}
	
	private void processShowPreflop()
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessShowPreflop");
		}
	}
	
	private void processTableinfo(int gameState, int curChipinID, long needCall, long needRaise, long needMaxRaise,int dealer,ArrayList<Integer> cardarray,ArrayList<Long> postArray, int gameMaxPlayCount,int gameBid)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessTableinfo",gameState, curChipinID, needCall, needRaise, needMaxRaise,dealer,gameMaxPlayCount,gameBid);
		}
		UserSelf.getInstance().setDealerId(dealer);	
		// Placeholders of -1 are skipped, and list position i maps to public card i+1.
		for(int i=0;i<cardarray.size();i++)
		{
			int card=cardarray.get(i);
			if(-1!=card)
			{
				switch(i+1)
				{
				case 1:
					Table.getInstance().publicCard1.set(card);
					break;
				case 2:
					Table.getInstance().publicCard2.set(card);
					break;
				case 3:
					Table.getInstance().publicCard3.set(card);
					break;
				case 4:
					Table.getInstance().publicCard4.set(card);
					break;
				case 5:
					Table.getInstance().publicCard5.set(card);
					break;
				}
			}
		}
		for(int i=0;i<postArray.size();i++)
		{
			// Pools are added in the order read, one per amount.
			Table.getInstance().addPool(postArray.get(i));
		}
		// The turn is restored for the acting seat; when the server sent seat 0, the need amounts
		// are the zeros set by the caller.
		processStartChipin(curChipinID,needCall,needRaise,needMaxRaise);	
		if(UserInfo.getInstance().getTableType()==1)//比赛
			mContext.getmSender().RequestSngTableInfo();
	}
	
	
	private void processEmptyTableinfo(int size, int gameMaxPlayCount,int gameBid)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessEmptyTableinfo",size,gameMaxPlayCount,gameBid);
		}
		// Only match tables act here, asking for match table details.
		if(UserInfo.getInstance().getTableType()==1)//比赛
			mContext.getmSender().RequestSngTableInfo();
	}
	
	private void processUserChat(int id,final String name, String msg)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessUserChat",id,name,msg);
		}
		// Every chat line goes to history, but a bubble is shown only when the uid is seated at
		// this table.
		UserSelf.getInstance().addChatTextToHistory(name, msg);
		User user=Table.getInstance().getUserByUid(id);
		if(user!=null)
		{
			synchronized(user)
			{
				final int seatId=user.getSeatId();
				new Msg(104,msg){
					@Override
					public void onMsg(int type, Object m) {
						mContext.showChat(seatId, (String)m);
					}}.post();
			}
		}
	}
	
	/**
	 * Confirms the sit with both hole cards set to 0.
	 */
	public  void processSitSuccess(int id,String name, long money)
	{
		processSitSuccess(id,name,money,0,0);
	}
	
	/**
	 * Builds the local player's seat from UserInfo, marks UserSelf as seated and adds the seat to
	 * Table.
	 */
	public  void processSitSuccess(int id,String name, long money,int card1,int card2)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessSitSuccess",id,name,money);
		}

		User u=new User();
		u.setSeatId(id);
		u.setCard1(card1);
		u.setCard2(card2);
		u.setUid(UserInfo.getInstance().getMid());
		u.setName(UserInfo.getInstance().getMnick());
		u.setMozuan(UserInfo.getInstance().isMozhuan());
		u.setMoney(money);

        DBService db = new DBService();
		u.setLevel(db.getLevelFromExpLevelTable(String.valueOf(UserInfo.getInstance().getExt_experience() )));
		u.setTotalPaiju(UserInfo.getInstance().getWinCount(), UserInfo.getInstance().getLoseCount()) ;
		u.setCity(UserInfo.getInstance().getCity());
		u.setMostWin(String.valueOf(UserInfo.getInstance().getExt_maxWinChips()));
		u.setVipLevel(UserInfo.getInstance().getMvip());
		
		ArrayList<Integer> bestCards=new ArrayList<Integer>();
		// The stored best hand is copied only when UserInfo has a non-empty array.
		if(null!=UserInfo.getInstance().getExt_bestCards()&&UserInfo.getInstance().getExt_bestCards().length>0)
		{
			for(int mmb:UserInfo.getInstance().getExt_bestCards())
			{
				bestCards.add(mmb);
			}
		}
		u.setBestCards(bestCards);
		
		UserSelf.getInstance().setSeat(true);
		UserSelf.getInstance().setSeatId(id);	
		u.setUserMoney(UserInfo.getInstance().getMmoney());
		u.setSex(UserInfo.getInstance().getSexID());
		u.setState(0);
	
		u.setIcon(UserInfo.getInstance().getPic());
		// Move count is 5 minus the seat: seat 2 gives 3, seat 7 gives -2; seat 5 needs no move,
		// so no move animation is queued and drawing stays on.
		UserSelf.getInstance().setMoveCount(5-id);
		Table.getInstance().setWaitAnimation(null);
		if(id!=5)
		{
			UserSelf.getInstance().setDraw(false);
			Table.getInstance().addAnimation(new UserMoveAnimation());
		}
		Table.getInstance().addUser(id, u);
		// Only cash tables (type 0) start the online chip reward timer.
		if(UserInfo.getInstance().getTableType()==0){
			mContext.getMoneyForTime(0);
		}
	}
	
	/**
	 * Types 1 and 5 retry an automatic seat through getFailedMessage; types 2 to 4 map to fixed
	 * messages, and other types show nothing.
	 */
	private void processSitFailed(int type)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessSitFailed",type);
		}
		String msg="";
		switch(type)
		{
		 case 1:
			 msg = getFailedMessage();
			 break;			
			case 2:
				msg= mContext.getString(R.string.room_sit_failed_message2);
			 	break;
			case 3:
				msg = mContext.getString(R.string.room_sit_failed_message3);				 
				break;
			case 4:
				msg= mContext.getString(R.string.room_sit_failed_message4);
				break;

			case 5:
				 msg = getFailedMessage();
				 break;
			default:					
				break;
		
		}
		
		
		// A successful retry (tag 1) or a too-many-chips result (tag 4) yields an empty message,
		// so no popup opens.
		if(!mContext.isBackPress&&!msg.equals(""))
		{
			final String sitmessage=msg;
			new Msg(104,msg){
				@Override
				public void onMsg(int type, Object m) {
					mContext.openPopupWindow(133, new RoomAlertPopupWindow(mContext,sitmessage,null));
				}}.post();
		}
					
	}

	/**
	 * Calls seat(), which may send a new sit request; tag 0, 2 and 3 map to messages, and any
	 * other tag gives an empty string.
	 */
	private String getFailedMessage() {
		String msg = "";
		int tag = seat();
		if (tag == 0) {
			msg = mContext.getString(R.string.room_sit_failed_message1);
		} else if (tag == 2) {
			msg = mContext.getString(R.string.room_money_less2);
		} else if (tag == 3) {
			msg = mContext.getString(R.string.room_sit_failed_message5);
		}
		return msg;
	}
	
	/**
	 * Only the local player's cards are stored here; the seat id is logged and otherwise ignored.
	 */
	private void processDealPrefLop(int id, int card1, int card2)
	{
		if(LanveriaApp.getApplication().isDebug())
		{
			Log.i(this, "ProcessDealFlop",card1,card2,id);
		}
		UserSelf.getInstance().setCard1(card1);
		UserSelf.getInstance().setCard2(card2);
	}
	

	/**
	 * Plays the sound whose key is passed in, through the application object.
	 */
	private void soundPlay(String str)
	{
		LanveriaApp.getApplication().play(str);	
	}

}
