/*
 * Gathers backend endpoints, API method names of the form Module.action, request timeouts, tags,
 * channel identifiers and user-field bit masks. Most method-name strings sit next to a matching
 * _TIMEOUT constant derived from TIMEOUT_UNIT with integer arithmetic. Non-final fields such as
 * CURRENT_URL, CURRENT_SID and CURRENT_APPID are reassigned by the static initializer at the end
 * of the class. That block runs after every field initializer above it, so its values are the ones
 * readers see. Final constants are inlined into callers at compile time, while non-final ones are
 * read from the class each time.
 */
package com.lanveria.constants;

public class PHPCMDConstants {
    
    public static final String GAME = "tx";
    
    /**
     * Base for every _TIMEOUT constant below, so changing it rescales all of them. For example,
     * TIMEOUT_UNIT * 3/2 evaluates 10000 * 3 = 30000, then / 2 = 15000.
     */
    public static final int TIMEOUT_UNIT = 10000;
    
    /********** php环境URL开始 ****************/
    //测试PHP环境
    public static final String TESTPHP = "http://api-test2.example/texas/api/api.php";
    /**
     * 发送道具和表情商品给id的url
     */
    public static String SENDGOODS_URL = "http://pay.example/create_order.php";
       
    //海外sid
    public static String CURRENT_SID_FB = "79";
    
    /**
     * Ends with a space, so text appended after the prefix is separated from it.
     */
    public static final String MNick_Prefix = "Guest: ";
    
    /********** php环境URL结束 ********************************************************************/
    
    /********** 正式环境URL开始 ******************************************************************/
    /*****国服****/
    public static final String KAIXIN_URL = "http://poker-cn1.example/api/api.php";
     public static String PAYMENT_URL = "http://pay.example/pay_order.php";
     public static final String GFAN_URL = "http://203.0.113.10/api/api.php";
    /**新浪IP版**/
    public static final String SINA_URL = "http://poker-cn.example/api/api.php";
    /***101幻境***/
    public static final String ANDROIDMARKET_URL = "http://poker-tw.example/facebook/api/api.php";
    public static final String ANDROIDMARKET_TY_URL = "http://poker-th.example/facebook/api/api.php";
    public static final String ANDROIDMARKET_YN_URL = "http://poker-id.example/yinni-no3/api/api.php";
    /**英文接口**/
    public static final String ANDROIDMARKET_EN_URL = "http://api-test1.example/texas/api/api.php";
    /** 外服新增URL **/
    public static final String FACEBOOK_URL = "http://poker-fb.example/facebook/api/api.php";
    /**
     * This is the endpoint the static initializer copies into CURRENT_URL.
     */
    public static final String GREE_EN_URL = "http://poker-en.example/texas/api/api.php";
    public static final String GREE_JP_URL = "http://poker-jp.example/texas/api/api.php";
    
    /** 人人url **/
    public static final String RENREN_URL = "http://poker-cn2.example/api/api.php";
    /** QQ连连自定义url **/
    public static final String QQ_URL = "http://poker-tc.example:8080/texas/api/api.php";
    /********** 正式环境URL结束 **************************************************************************/
   /**数据资源的URL**/
   
    
    /**国服 为101所用 **/
    public static final String KAIXIN_URL_DATA = "http://poker-cn1.example/data/system_zh.gz";
    public static final String RENREN_URL_DATA = "http://poker-cn2.example/data/system_zh.gz";
    public static final String QQ_URL_DATA = "http://poker-tc.example:8080/texas/data/system_zh.gz";
    public static final String ANDROIDMARKET_URL_DATA = "http://poker-tw.example/facebook/data/system_th.gz";
    public static final String ANDROIDMARKET_TY_URL_DATA = "http://poker-th.example/facebook/data/system_tl.gz";
    public static final String ANDROIDMARKET_YN_URL_DATA = "http://poker-th.example/facebook/data/system_tl.gz";
    /**英文接口**/
    public static final String ANDROIDMARKET_EN_URL_DATA = "http://poker-tw.example/facebook/data/system_th.gz";
    public static final String GREE_EN_URL_DATA = "http://poker-en.example/texas/data/system_en.gz";
    /**
     * Unlike the other data addresses, this one names an .xml file rather than a .gz archive, so a
     * reader cannot assume gzip content for every data address.
     */
    public static final String GREE_JP_URL_DATA = "http://poker-jp.example/texas/data/system_jp.xml";

/******************************************** 服务器的参数 ***************************************************/
    public static final String CURRENT_PLATFORM = "KAIXIN";
    public static final String KAIXIN = "KAIXIN";    //开心
    public static final String RENREN = "RENREN";    //人人
    public static final String FACEBOOK = "FACEBOOK";    //外服
    /**
     * Its declared value is replaced by GREE_EN_URL in the static initializer during class
     * initialization, so readers see that endpoint unless other code assigns it later.
     */
    public static String CURRENT_URL = "http://poker-tc.example:8080/texas/api/api.php";//PHP接口
    /**
     * Not touched by the static initializer, so it keeps this declared data address. The string is
     * identical to GREE_EN_URL_DATA.
     */
    public static String CURRENT_URL_DATA = "http://poker-en.example/texas/data/system_en.gz";//数据资源URL
    public static final int CURRENT_TAG = 1000;
    public static final int CHANNEL = 501;
    public static   final  String  SINA_PAYMENT_URL = "http://pay.example/pay_order_alipay.php";
    public static   final  int  Sina_createOrder = 10000;

    /*************************************addHttpAll start************************************************/
    public static final int Members_TIMEOUT = TIMEOUT_UNIT;
    public static final String Members_PhotoUpload = "Members.PhotoUpload";
    public static final int Members_PhotoUpload_TIMEOUT = TIMEOUT_UNIT;

    public static final String Members_prelogin = "Members.prelogin";
    /**
     * Half the unit: 10000 / 2 = 5000, the shortest timeout here, shared with Members_addFriend.
     */
    public static final int Members_prelogin_TIMEOUT = TIMEOUT_UNIT / 2;
    public static final String Members_OneKeyLogin = "Members.oneKeyLogin";
    public static final int Members_OneKeyLogin_TIMEOUT = TIMEOUT_UNIT;


    public static final String Members_Create = "Members.Create";
    /**
     * Evaluated left to right: 10000 * 1 = 10000, / 2 = 5000, * 3 = 15000, the same as * 3/2.
     * Grouped as TIMEOUT_UNIT * (1/2) * 3 it would be 0, because 1/2 is integer division.
     */
    public static final int Members_Create_TIMEOUT = TIMEOUT_UNIT * 1/2 * 3;
    public static final String Act_getNowAct = "Act.getNowAct";
    public static final int Act_getNowAct_TIMEOUT = TIMEOUT_UNIT;
    public static final String Act_getAward = "Act.getAward";
    public static final int Act_getAward_TIMEOUT = TIMEOUT_UNIT;
    public static final String Act_getLotteryInfo = "Act.getLotteryInfo";
    public static final int Act_getLotteryInfo_TIMEOUT = TIMEOUT_UNIT;
    public static final String Act_lotteryStart = "Act.lotteryStart";
    public static final int Act_lotteryStart_TIMEOUT = TIMEOUT_UNIT;
    //获取用户个人信息
    public static final String Members_getUserNewInfo = "Members.getUserNewInfo";
    /**
     * Multiplying before dividing keeps the fraction: 10000 * 3 / 2 = 15000. Writing 3/2 *
     * TIMEOUT_UNIT would give 1 * 10000 = 10000.
     */
    public static final int Members_getUserNewInfo_TIMEOUT = TIMEOUT_UNIT * 3/2;
    //问题与反馈
    public static final String SENDFEEDBACKMETHOD = "Feedback.sendFeedBack";
    public static final int    SENDFEEDBACKMETHOD_TIMEOUT = TIMEOUT_UNIT * 1;
    public static final String MGETFEEDBACKMETHOD = "Feedback.mGetFeedback";
    public static final int    MGETFEEDBACKMETHOD_TIMEOUT = TIMEOUT_UNIT * 3/2;
    /**
     * Neither this nor Icon_getProsecut has a matching _TIMEOUT constant in this class.
     */
    public static final String Icon_prosecutImg = "Icon.prosecutImg";
    public static final String Icon_getProsecut = "Icon.getProsecut";
    //上传通讯录信息
    public static final String Members_phoneContinuous = "Members.phoneContinuous";
    /**
     * Paired with Members_phoneContinuous despite the shorter name. 10000 * 1 = 10000.
     */
    public static final int Members_phone_TIMEOUT = TIMEOUT_UNIT * 1;
    //破产
    public static final String Bankrupt_save = "Bankrupt.save";
    public static final int Bankrupt_save_TIMEOUT = TIMEOUT_UNIT * 3/2;
    //在线赠送
    public static final String OnlineReward = "Members.onlineReward";
    public static final int OnlineReward_TIMEOUT = TIMEOUT_UNIT * 3/2;
    public static final String RewardExp = "Members.rewardExp";
    public static final int RewardExp_TIMEOUT = TIMEOUT_UNIT * 3/2;
    //道具
    public static final String Gifts_useProperty = "Gifts.useProperty";
    public static final int Gifts_useProperty_TIMEOUT = TIMEOUT_UNIT * 1;
    public static final String Gifts_getUserPropList = "Gifts.getUserPropList";
    public static final int Gifts_getUserPropList_TIMEOUT = TIMEOUT_UNIT * 3/2;
    public static final int Gifts_getUserPropList_pg = 1; //分页
    public static final int Gifts_getUserPropList_unuse_type = 0; //0是过期的道具, 1为可用道具, 
    public static final int Gifts_getUserPropList_useing_type = 1; //0是过期的道具, 1为可用道具, 
    //mycard
    public static final String Gifts_getCardList = "Gifts.getCardList";
    public static final int Gifts_getCardList_TIMEOUT = TIMEOUT_UNIT * 3/2;
    //双旦活动
    public static final String Tutorial_getReward = "Gifts.playTask";
    public static final int Tutorial_getReward_TIMEOUT = TIMEOUT_UNIT * 3/2;
    //自定义头像
    public static final String Gifts_getUserFaces = "Gifts.getUserFaces";
    /**
     * Paired with Gifts_getUserFaces: 10000 * 2 = 20000.
     */
    public static final int Gifts_getTencet_TIMEOUT = TIMEOUT_UNIT * 2;
    //获取桌子信息
    public static final String Tables_getGameZoneTables = "Tables.getGameZoneTables";//普通桌
    public static final int Tables_getGameZoneTables_TIMEOUT = TIMEOUT_UNIT * 3/2;
    public static final String Tables_getMatchZoneTables = "Tables.getMatchZoneTables";//比赛桌
    public static final int Tables_getMatchZoneTables_TIMEOUT = TIMEOUT_UNIT * 1;
    public static final String Tables_getGameZoneInfo = "Tables.getGameZoneInfo";//普通入口
    public static final int Tables_getGameZoneInfo_TIMEOUT = TIMEOUT_UNIT * 3/2;
    public static final String Tables_getTablesInfo = "Tables.getTablesInfo";//比赛入口
    public static final int Tables_getTablesInfo_TIMEOUT = TIMEOUT_UNIT * 1;
    public static final String Tables_getOnlineInfo = "Tables.getOnlineInfo";//在线
    public static final int Tables_getOnlineInfo_TIMEOUT = TIMEOUT_UNIT * 1;
    public static final String Tables_getSngtablesInfo = "Tables.getSngtablesInfo";//sng模式
    public static final int Tables_getSngtablesInfo_TIMEOUT = TIMEOUT_UNIT * 3/2;
    public static final String Tables_getServersInfoByTid = "Tables.getServersInfoByTid";//new 牌桌服务器
    public static final int Tables_getServersInfoByTid_TIMEOUT = TIMEOUT_UNIT * 3/2;
    public static final String Tables_getOneGameZone = "Tables.getOneGameZone";//场次
    /**
     * The only _TIMEOUT that is not final, so it is read at run time and can be reassigned, unlike
     * its neighbours.
     */
    public static int Tables_getOneGameZone_TIMEOUT = TIMEOUT_UNIT * 3/2;
    public static final String Tables_getOneGameZoneSng = "Tables.getOneGameZoneSng";//场次
    public static final int Tables_getOneGameZoneSng_TIMEOUT = TIMEOUT_UNIT * 3/2;
    public static final String Misc_getUserField = "Misc.getUserField";//用户数据
    public static final int Misc_getUserField_TIMEOUT = TIMEOUT_UNIT * 1;
    public static final String Misc_setUserField = "Misc.setUserField";//配置字段信息
    public static final int Misc_setUserField_TIMEOUT = TIMEOUT_UNIT * 1;
    public static final String Members_setCols = "Members.setCols";//配置字段信息
    public static final int Members_setCols_TIMEOUT = TIMEOUT_UNIT * 1;
    public static final String Misc_saveErrorLogs = "Misc.saveErrorLogs";//错误日志
    public static final int Misc_saveErrorLogs_TIMEOUT = TIMEOUT_UNIT * 1;
    public static final String Stats_countStartInfo = "Stats.countStartInfo";//计算启动次数
    public static final int Stats_countStartInfo_TIMEOUT = TIMEOUT_UNIT * 1;
    public static final String Stats_countInstallInfo = "Stats.countInstallInfo";//计算安装次数
    public static final int Stats_countInstallInfo_TIMEOUT = TIMEOUT_UNIT * 1;
    public static final String System_loadInit = "System.loadInit";//系统配置信息
    /**
     * 10000 * 2 = 20000, tied with Gifts_getTencet_TIMEOUT and QQ_get_Message for the longest wait
     * defined here.
     */
    public static final int System_loadInit_TIMEOUT = TIMEOUT_UNIT * 2;
    public static final String Members_getNoticeNum = "Members.getNoticeNum";//公告数量
    public static final int Members_getNoticeNum_TIMEOUT = TIMEOUT_UNIT * 3/2;
    public static final String Members_getNoticeForPhone = "Members.getNoticeForPhone";//公告内容
    public static final int Members_getNoticeForPhone_TIMEOUT = TIMEOUT_UNIT * 3/2;
    public static final String Members_setMoney = "Members.setMoney";//金币个数
    public static final int Members_setMoney_TIMEOUT = TIMEOUT_UNIT * 3/2;
    public static final String Members_addFriend = "Members.addFriend";//添加好友
    public static final int Members_addFriend_TIMEOUT = TIMEOUT_UNIT/2;
    /**
     * Members_friendRequest and the method names from Members_earnMedal through Missions_getById
     * have no timeout constant in this class.
     */
    public static final String Members_friendRequest = "Members.friendRequest";
    public static final String Members_getWin = "Members.getWin";
    public static final int Members_getWin_TIMEOUT = TIMEOUT_UNIT * 3/2;
    public static final String Members_earnMedal = "Members.earnMedal";
    public static final String Members_getMedal = "Members.getMedal";
    public static final String Members_medalCount = "Members.medalCount";
    public static final String Missions_getById = "Missions.getById";
    public static final String Members_getContinuousConf = "Members.getContinuousConf";//获取连续的次数
    /**
     * Paired with Members_getContinuousConf: 10000 * 1 = 10000.
     */
    public static final int Members_getCon_TIMEOUT = TIMEOUT_UNIT * 1;
    //美金充值
    public static final String Payment_getUserPayment = "Payment.getUserPayment";// 美金充值
    public static final int Payment_getUserPayment_TIMEOUT = TIMEOUT_UNIT * 3/2;

    /*****************************************addHttpAll end*******************************************************/

    public static int CURRENT_APPID = 4002;
    public static final String CURRENT_GET_KEY = "YOUR_GET_KEY";
    public static float VERSION = 3;
    public static final int VERSION_INT = 30;
   
   public static final String GETUSERPAYMENT_URL = "http://api-test1.example/texas/api/api.php";
   
   /**
    * Computed from TIMEOUT_UNIT like the timeouts, despite lacking the suffix: 10000 * 2 = 20000.
    */
   public static final int QQ_get_Message = TIMEOUT_UNIT * 2;
   
   /**
    * Tags are distinct small numbers: CURRENT_TAG 1000, SENDFEETBACK_TAG 1001 and this one 1002.
    */
   public static final int GETUSERPAYMENT_TAG = 1002;
   
   public static String SENDFEETBACK_URL = "http://feedback.example/api/api.php";
   /** Photo upload, medal data and promotion addresses (settable like CURRENT_URL). */
   public static String UPLOAD_URL = "http://upload.example/api/api.php";
   /**
    * Names an .xml file, like GREE_JP_URL_DATA, rather than a .gz archive.
    */
   public static String MEDAL_URL = "http://medal-data.example:8080/texas/data/medal_zh.xml";
   public static String PROMO_URL = "http://promo.example/api/api.php";

   public static final int SENDFEETBACK_TAG = 1001;
   
   /******************** 连接facebook代码 协议 *******************************/
   /** facebook连接时密钥 **/
   public static String CURRENT_KEY = "V";
   
   /** facebook连接时ci(需加密) 渠道号**/
   public static String CURRENT_SID = "122";
   /** facebook连接时ft  通行证所处平台固定1**/
   public static final int FTYPE = 1;
   /** facebook连接时 r  短域名id 参数替换**/
   public static String CURRENT_API = "18";
   /******************** end facebook代码 协议 *****************************/
   
   /******************** 支付接口初始化  参数 *******************************/
   /** 支付接口初始化  r 短域名id **/
   public static int CURRENT_PAY_ID = 114;
   
   /** 支付接口初始化  e 强制游戏程序ud **/
	public static String CURRENT_UNID = "122";
   
   /** 支付接口初始化  td 桌面虚拟IMEI 平台相关 **/	   
    public static int CURRENT_TYPE = 2;
   
   /** 平台：0=日本softbank  1=日本DoCoMo 2=日本ezweb 3=facebook  4=国外android   5=国内fb普通包*/
   public static int CURRENT_PLAT_TYPE = 3;
   /************************** end 支付接口初始化  参数 *************************************/
   
   /** faq 地址固定APPID**/
   public static final int APPID_FAQ = 4000;
   
   /**
    * Each USER_FIELD value is a single bit, so fields combine with OR and are tested with AND. For
    * example, USER_FIELD_MID | USER_FIELD_NICK | USER_FIELD_MONEY = 1 + 2 + 4 = 7, and (7 &
    * USER_FIELD_NICK) != 0.
    */
   public static final int USER_FIELD_MID         = 0x0000001;
   public static final int USER_FIELD_NICK        = 0x0000002;
   public static final int USER_FIELD_MONEY       = 0x0000004;
   public static final int USER_FIELD_ICON        = 0x0000008;
   public static final int USER_FIELD_WIN_COUNT   = 0x0000010;
   //总游戏场次
   public static final int USER_FIELD_GAME_COUNT  = 0x0000020;
   public static final int USER_FIELD_OTHER_BIG = 0x0000040;
 //获取游戏状态
   public static final int USER_FIELD_PLAY_STATUS = 0x0000080;
   //获取游戏类型
   public static final int USER_FIELD_TABLE_TYPE  = 0x0000100;
   //桌子ID
   public static final int USER_FIELD_TABLE_ID = 0x0000200;
   //经验值
   public static final int USER_FIELD_SKILL_EXP     = 0x0000400;
   public static final int USER_FIELD_VIP     = 0x0000800;
   public static final int USER_FIELD_BABY_FACE     = 0x0001000;
   public static final int USER_FIELD_XMAS_FACE     = 0x0002000;
   /**
    * Jumps from 0x2000 to 0x8000, so no constant here uses the 0x4000 bit.
    */
   public static final int USER_FIELD_NEW_YEAR_FACE = 0x0008000;
   public static final int USER_FIELD_TOOL_UNUSED = 0x0010000;
   //连续登录
   public static final int USER_FIELD_CONTINUE = 2097152;
   /**
    * 4194304 is 0x400000, bit 22, the next bit after USER_FIELD_CONTINUE.
    */
   public static final int USER_FIELD_VIP_TIME = 4194304;

   //当前渠道使用的配置
   static {
       // Static initializers and field initializers run in textual order, so this block runs last
       // and its assignments replace the declared values. CURRENT_URL becomes GREE_EN_URL here.
       CURRENT_URL = GREE_EN_URL;
       // Sets the same 114 already declared, so this value does not change.
       CURRENT_PAY_ID = 114;
       // CURRENT_SID and, two steps later, CURRENT_UNID both become "147", replacing the declared
       // "122".
       CURRENT_SID = "147";
       CURRENT_API = "30";
       CURRENT_UNID = "147";
       // Replaces the declared one-character key with another one-character string.
       CURRENT_KEY = "E";
       // Overrides the declared 4002, so code reading CURRENT_APPID after class initialization
       // sees 4001.
       CURRENT_APPID = 4001;
   }
   
}
