/*
 * Interprets server replies for session setup and item use, writing results into the UserInfo and
 * PhpInfo singletons and the socket target in ConstantUtils. The JSON handlers read the parsed
 * reply from PHPResult.obj and report failures through result.JsonError tagged with the method
 * name. They stop at the first missing or invalid field, and those returning boolean then return
 * false. loadInitProtoBuf sends a protobuf loadInit request with an AuthHead-signed header and
 * routes the parsed response either to a full profile update or to a smaller coin/VIP update.
 * getProsecutInfo and useProperty post their own requests and parse the reply once PostURL
 * returns.
 */
package com.lanveria.php;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Debug;
import com.lanveria.common.Log;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.message.PhpInfo;
import com.lanveria.message.UserInfo;
import com.lanveria.protobuf.LoadInit;
import com.google.protobuf2.InvalidProtocolBufferException;
import com.dorraro.socket.ConstantUtils;

import java.util.Map;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Common 
{
	/**
	 * Requires ret.result == 1, then an info object with svip and svport. tid is stored only when
	 * positive, and its absence is not an error. IP and port are set only after both pass, so a
	 * failed reply leaves the previous server target in place.
	 */
	public static  void explainServersInfoByTid(PHPResult result)
	{
		JSONObject ret = JSONUtil.getJSONObject(result.obj, "ret");
		if(ret==null)
		{
			result.JsonError(Debug.MName()+" null ret");
			return;
		}
		int i = JSONUtil.getInt(ret, "result", 0);
		if(1!=i)
		{
			result.JsonError(Debug.MName()+" 1!=ret");
			return;
		}
		JSONObject info = JSONUtil.getJSONObject(ret, "info");
		if(info==null)
		{
			result.JsonError(Debug.MName()+" null info");
			return;
		}
		int tid = JSONUtil.getInt(info, "tid", 0);
		if(tid>0)
		{
			UserInfo.getInstance().setTid(tid);
		}
		String svip = JSONUtil.getString(info, "svip", "");
		if(null==svip||svip.length()==0)
		{
			result.JsonError(Debug.MName()+" null svip");
			return;
		}
		int svport = JSONUtil.getInt(info, "svport", -1);
		if(-1==svport)
		{
			result.JsonError(Debug.MName()+" error svport");
			return;
		}
		ConstantUtils.setIP(svip);
		ConstantUtils.setPORT(svport);
	}

	/**
	 * Unlike explainServersInfoByTid, fields are read from ret directly, and a missing or
	 * non-positive tid fails. tid is stored before svip is checked, so a reply with a tid but no
	 * svip still updates tid while returning false.
	 */
	public static boolean expainFindSeat(PHPResult result)
	{
		JSONObject ret = JSONUtil.getJSONObject(result.obj, "ret");
		if(ret==null)
		{
			result.JsonError(Debug.MName()+" null ret");
			return false;
		}
		int tid = JSONUtil.getInt(ret,"tid", -1);
		if(tid<=0)
		{
			result.JsonError(Debug.MName()+" id<=0");
			return false;
		}
		UserInfo.getInstance().setTid(tid);
		String svip = JSONUtil.getString(ret, "svip", "");
		if(null==svip||svip.length()==0)
		{
			result.JsonError(Debug.MName()+" null svip");
			return false;
		}
		int svport = JSONUtil.getInt(ret,"svport", -1);
		if(-1==svport)
		{
			result.JsonError(Debug.MName()+" error svport");
			return false;
		}
		ConstantUtils.setIP(svip);
		ConstantUtils.setPORT(svport);
		return true;
	}

	/**
	 * Success depends on processSelfInfo accepting aUser.
	 */
	public static boolean explainLoadInit1(PHPResult result)
	{
		JSONObject ret = JSONUtil.getJSONObject(result.obj, "ret");
		if(ret==null)
		{
			result.JsonError(Debug.MName()+" null ret");
			return false;
		}
		JSONObject aUser = JSONUtil.getJSONObject(ret,"aUser");
		if(aUser==null)
		{
			result.JsonError(Debug.MName()+" null aUser");
			return false;
		}
		if(!UserInfo.getInstance().processSelfInfo(aUser))
		{
			result.JsonError(Debug.MName()+" processSelfInfo");
			return false;
		}
		return true;
	}
	/**
	 * sitemid is stored only when non-empty. The final result comes from PhpInfo.processInitInfo.
	 */
	public static boolean explainLogin(PHPResult result)
	{
		JSONObject ret = JSONUtil.getJSONObject(result.obj, "ret");
		if(ret==null)
		{
			result.JsonError(Debug.MName()+" null ret");
			return false;
		}
		JSONObject aUser = JSONUtil.getJSONObject(ret,"aUser");
		String sitemid=JSONUtil.getString(aUser,"sitemid","");
		if(!sitemid.equals("")){
			UserInfo.getInstance().setSitemid(sitemid);
		}
		if(aUser==null)
		{
			result.JsonError(Debug.MName()+" null aUser");
			return false;
		}
		return PhpInfo.getInstance().processInitInfo(aUser);
	}
	/**
	 * The whole ret object is passed on, not an aUser sub-object.
	 */
	public static boolean  explainNewLogin(PHPResult result)
	{
		JSONObject ret = JSONUtil.getJSONObject(result.obj, "ret");
		if(ret==null)
		{
			result.JsonError(Debug.MName()+" null ret");
			return false;
		}
		return PhpInfo.getInstance().processInitInfo(ret);
	}
	/**
	 * Needs loadInit1 to succeed and a non-zero login tid, which then becomes the current tid. For
	 * example, with a login tid of 0 the method returns false and leaves tid unchanged.
	 */
	public static boolean explainLoadInit2(PHPResult result)
	{
		if(Common.explainLoadInit1(result)==false)
			return false;
		
		if(UserInfo.getInstance().getLoginTid()==0)
			return false;
		UserInfo.getInstance().setTid(UserInfo.getInstance().getLoginTid());
		return true;
	}
	//loadInit 3
	public static void explainLoadInit3(PHPResult result)
	{
		JSONObject ret = JSONUtil.getJSONObject(result.obj, "ret");
		if(ret==null)
		{
			result.JsonError(Debug.MName()+" null ret{}");
			return;
		}
		JSONObject aUser = JSONUtil.getJSONObject(ret,"aUser");
		if(aUser==null)
		{
			result.JsonError(Debug.MName()+" null aUser");
			return;
		}
		JSONObject mvars = JSONUtil.getJSONObject(aUser,"mvars");
		if(mvars==null)
		{
			result.JsonError(Debug.MName()+" null mvars");
			return;
		}
		int everydayacca = JSONUtil.getInt(mvars,"everyDayAcca",0);
		int mvipdate =  JSONUtil.getInt(mvars,"mviptime",0);
		
		UserInfo mPHPSelf = UserInfo.getInstance();
		mPHPSelf.setEveryDayAcca(everydayacca);
		mPHPSelf.setMvipdate(mvipdate);
			
		if(!UserInfo.getInstance().processSelfInfo(aUser))
		{
			result.JsonError(Debug.MName()+" processSelfInfo");
		}
	}
	/**
	 * Returns -3 when the post yields null or the bytes are not a valid loadInitResponse;
	 * otherwise it returns the chosen handler's code. isLogin selects the full profile update over
	 * the coin/VIP update.
	 */
	public static int loadInitProtoBuf(PHPPost mp,boolean isLogin){
		int code=0;
		String api = "System.loadInit";
		TreeMap<String, Object> measLinkedHashMap=new TreeMap<String, Object>();
		LoadInit.loadInitRequest.Builder newBuilder = LoadInit.loadInitRequest.newBuilder();
		// The parameter map is empty, so the signature covers only the fields PhpInfo.getTreeMap
		// adds.
		com.lanveria.protobuf.Common.requestHeader  header =AuthHead.getInstance().getHeader(measLinkedHashMap, api);
		newBuilder.setHeader(header);
		// initPost(0) runs before ProtoPostURL on the same PHPPost, with 20000 passed as the
		// timeout.
		mp.initPost(0);
		byte[] protoPostURL = mp.ProtoPostURL(newBuilder.build(), api,20000, false);
		if(protoPostURL != null ){
			try{
				LoadInit.loadInitResponse loadInitResponse=LoadInit.loadInitResponse.parseFrom(protoPostURL);
				if(loadInitResponse!=null){
					if(isLogin){
						code=expainLoadInitProtoBuf(loadInitResponse);
					}else{
						code=explainMarketLoadInit(loadInitResponse);
					}
				}
			}catch(InvalidProtocolBufferException e){
				code=-3;
				Log.e("PROTOBUF", e);
			}
		}else{
			code=-3;
		}
		return code;
	}
	/**
	 * Copies the profile into UserInfo and always returns 0 once ret and aUser are present.
	 * Nickname, city and picture overwrite stored values only when non-empty.
	 */
	private static int expainLoadInitProtoBuf(LoadInit.loadInitResponse loadInitResponse2 )
	{
		if(LanveriaApp.getApplication().isDebug()){
			Log.d("DEBUG",loadInitResponse2.toString());
		}
		UserInfo mPHPSelf = UserInfo.getInstance();
		LoadInit.loadInitResponse.results result=loadInitResponse2.getRet();
		if(result==null){
			return -3;
		}
		LoadInit.loadInitResponse.userInfo aUser=result.getAUser();
		if(aUser==null){
			return -3;
		}
		//在LoadInit中是否为第一次登陆
		int isFirstLogin =aUser.getIsFirstLogin();
		mPHPSelf.setIsFirstLogin(isFirstLogin);
		//sid
		int sid=aUser.getSid();
		// The sid is kept as a decimal string in the shared CURRENT_SID constant.
		PHPCMDConstants.CURRENT_SID=new StringBuilder(String.valueOf(sid)).toString();
		// 一天的空闲时间
		LoadInit.loadInitResponse.varibles mvars=aUser.getMvars();
		int everydayacca=mvars.getEveryDayAcca();
		mPHPSelf.setEveryDayAcca(everydayacca);
		// vip 结束的时间
		long  mvipdate=mvars.getVipTime();
		// The long VIP time is narrowed to int, so values beyond int range wrap.
		mPHPSelf.setMvipdate ( (int) mvipdate );
		// 昵称
		String mnick=aUser.getMnick();
		if(!mnick.equals("")){
			mPHPSelf.setMnick ( mnick );
		}
		// vip等级
		int mvip =aUser.getMvip();
		mPHPSelf.setMvip (  mvip );
		// 在几人房，几人场有几次投降
		int sngsubcount =  (int)aUser.getSngsub();
		mPHPSelf.setSngsub ( sngsubcount );
		// 等级
		int mlevel =aUser.getMlevel();
		mPHPSelf.setLevel (  mlevel+"");
		// 当前金币
		long  mmoney=aUser.getMmoney();
		mPHPSelf.setMmoney ( mmoney );
		// 当前桌id
		int tid = aUser.getTid();
		mPHPSelf.setTid (tid );
		//	资料
		LoadInit.loadInitResponse.otherInfo mother=aUser.getMother();
		String city=mother.getCity();
		if(!city.equals("")){
			mPHPSelf.setCity(city);
		}
		//经验
		long  experience = mother.getExperience();
		mPHPSelf.setExperience(experience+""); 
		// 大保存地址 
		String mbig=mother.getMbig();
		if(mbig!=null&&!mbig.equals("")){
			mPHPSelf.setPicUri(mbig);
		}
		// 0女 1男 
		int sexID=mother.getSexID();
		mPHPSelf.setSexID(sexID+""); 
		//玩家技巧值
		int userSkillExp = (int)mother.getUserSkillExp();
		mPHPSelf.setExt_experience(userSkillExp);
		
		// 德州最高持有金豆,
		int maxOwnChips =(int)mother.getMaxOwnChips();
		mPHPSelf.setExt_maxOwnChips(maxOwnChips);
		//游戏中单局的最高赢取金额
		int maxWinChips =(int)mother.getMaxWinChips();
		mPHPSelf.setExt_maxWinChips(maxWinChips);
		//最大牌型
		int bestCardType=mother.getBestCardType();
		mPHPSelf.setExt_bestCardType(bestCardType);
		
		//玩游戏总局数
		int gameCount = mother.getGameCount();
		mPHPSelf.setGameCount(gameCount);
		//今日玩游戏总局数
		int gameCountToday = mother.getGameCountToday();
		mPHPSelf.setGameCountToday(gameCountToday);
		//赢取局数
		int winCount = mother.getWinCount();
		mPHPSelf.setWinCount(winCount);
		//输掉的局数
		int loseCount = mother.getLoseCount();
		mPHPSelf.setLoseCount(loseCount);
		//几人场赢取局数      
		int sngwinCount = mother.getSngAllWinCount();
		mPHPSelf.setSngwinCount(sngwinCount);
		//几人场输掉局数	  
		int sngloseCount = mother.getSngAllLoseCount();
		mPHPSelf.setSngallloseCount(sngloseCount);

		// Parsed only when the string has at least five characters after trimming. Five array
		// entries are read, and any that throw stay 0. For example, "[1,2,3]" passes the check,
		// but entries 3 and 4 fail and remain 0.
		String cards=mother.getBestCards();
		if(!cards.equals("")&&cards.trim().length()>=5){
			int bestCards []=new int[5];	
			JSONArray parseArray = JSONUtil.parseArray(cards.toString());
			for (int i = 0; i < bestCards.length; i++) {
				try {
					bestCards[i]=parseArray.getInt(i);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}	
			mPHPSelf.setExt_bestCards(bestCards);
		}
		// 最大牌
		mPHPSelf.setStr_bestCard(cards);
		mPHPSelf.setOther(cards);
		return 0;
	}
	/**
	 * Updates only VIP time, VIP level and coins. Returns 0 when aUser is present, otherwise -3.
	 */
	public static int explainMarketLoadInit(LoadInit.loadInitResponse loadInitResponse)
	{
		int code=-3;
		if(LanveriaApp.getApplication().isDebug()){
			Log.d("DEBUG",loadInitResponse.toString());
		}
		UserInfo mPHPSelf = UserInfo.getInstance();
		LoadInit.loadInitResponse.results result=loadInitResponse.getRet();
		if(result!=null){
			LoadInit.loadInitResponse.userInfo aUser=result.getAUser();
			if(aUser!=null){
				// vip 结束的时间
				LoadInit.loadInitResponse.varibles mvars=aUser.getMvars();
				long  mvipdate=mvars.getVipTime();
				mPHPSelf.setMvipdate ( (int) mvipdate );
				// vip等级
				int mvip =aUser.getMvip();
				mPHPSelf.setMvip (  mvip );
				// 当前金币
				long  mmoney=aUser.getMmoney();
				mPHPSelf.setMmoney ( mmoney );
				code=0;
			}
		}
		return code;
	}
	/**
	 * Posts with no parameters and parses only when result.code is 0.
	 */
	public static void getProsecutInfo() 
	{
		PHPResult result = new PHPResult();
		PHPPost mp = new PHPPost();
		mp.initPost(0);
		String api = "Icon.getProsecut";
		TreeMap<String, Object> measLinkedHashMap = new TreeMap<String, Object>();
		mp.PostURL(result, api, measLinkedHashMap, 10000);
		if(result.code==0)
		{
			explainProsecutInfo(result);
		}
	}
	/**
	 * times and days default to 0 through optInt. needWarn is only ever set here, and only when
	 * dec is non-empty.
	 */
	private static void explainProsecutInfo(PHPResult result)
	{
		JSONObject json = result.obj.optJSONObject("ret");
		if(json==null)
		{
			result.JsonError(Debug.MName()+"null ret");
			return;
		}
		int times = json.optInt("times");
		int days = json.optInt("days");
		String dec = json.optString("dec");
		UserInfo info = UserInfo.getInstance();
		
		info.prosecutTimes=times;
		info.uploadPhoto=days;
		if(dec==null||dec.equals(""))
		{
			return;
		}
		info.needWarn=true;
		info.warnPhotoDesc=dec;
	}
	/**
	 * ddcard is the only parameter sent. The return value is explainUseProperty's string, which
	 * may be null.
	 */
	public static String useProperty(int ddcard){
		PHPResult result=new PHPResult();
		TreeMap<String, Object> measLinkedHashMap=new TreeMap<String, Object>();
		measLinkedHashMap.put("ddcard", ddcard);
		PHPPost mp=new PHPPost();
		mp.initPost(0);
		String api = "Gifts.useProperty";
		mp.PostURL(result, api, measLinkedHashMap, 10000);
		Log.i("PHP", "获取使用选中的道具 method--------------------->" + api);
		Log.i("PHP", "获取使用选中的道具 result------------->" + result.json.toString());
		String useProperty=explainUseProperty(result);
		return useProperty;
	}
	/**
	 * 
	 * @param PHPResult
	 * @return string
	 */
	private static String explainUseProperty(PHPResult result) {
		String str=null;
		if (result != null) {

			if (result.code != 0) {
				Log.e("PHP", "code:" + result.code + "  josn:" + result.json);
			} else {
				JSONObject jsonResult = result.obj;
				Log.i("PHP", "解析获取使用道具的返回信息 result----------------->"
						+ jsonResult.toString());
				JSONObject ret = JSONUtil.getJSONObject(jsonResult, "ret");
				if (ret != null) {
					int result2 = JSONUtil.getInt(jsonResult, "result", 0);
					if (result2 == 1) {
						long mmoney = JSONUtil.getLong(ret, "mmoney", 0);
						if (mmoney <= 0) {
							return null;
						}
						UserInfo.getInstance().setMmoney(mmoney);
						// With the Integer.MAX_VALUE default, a missing ddcard only matches a
						// stored key of that exact value.
						int ddcard = JSONUtil.getInt(ret, "ddcard",
								Integer.MAX_VALUE);
						Map<String, Integer> unUseProducts = UserInfo.getInstance().getUnUserProducts();
						if(unUseProducts!=null&&unUseProducts.containsKey(""+ddcard)){
							int cardnum=unUseProducts.get(""+ddcard);
							if(cardnum>0){
								unUseProducts.put(""+ddcard, cardnum-1);
							}
						}
						if (ddcard == 33) {
							return LanveriaApp.getApplication().getString(R.string.relieve_getmoney);
						}
					}
					String desc = JSONUtil.getString(ret, "desc", "");
					str = desc;
				}
			}
		}
		return str;
	}

  
}
