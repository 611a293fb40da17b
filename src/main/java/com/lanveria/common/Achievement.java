/*
 * Maps game events to medal ids, reports medal progress to the server and keeps a local medal
 * table in step with a server XML list. The singleton reads its win thresholds from that local
 * table when it is built, so the table filled by pullMedalDataFromWeb feeds getInstance.
 * recordAchievement and getAchievement run on ThreadTask background threads and fetch the user's
 * medals through getMedalInfo. getMedalInfo can also claim in-progress medals that have reached
 * their target. The owned list fetched by recordAchievement is kept in a static field and reused
 * on later calls.
 */
package com.lanveria.common;

import android.app.Activity;

import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.db.DBService;
import com.lanveria.db.Medal;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Achievement {
	/**
	 * 皇家同花顺
	 */
	private final static int ROYALFLUS = 24;

	/**
	 * 同花顺
	 */
	private final static int STRAIGHTFLUSH = 23;

	/**
	 * 四条
	 */
	private final static int FOURKAND = 22;

	/**
	 * 葫芦
	 */
	private final static int FULLHOUSE = 16;

	/**
	 * 三条
	 */
	private final static int THRREKAND = 15;

	/**
	 * 顺子
	 */
	private final static int STRAIGHT = 14;

	/**
	 * 同花
	 */
	private final static int FLUSH = 17;

	/**
	 * 无效状态
	 */
	private final static int ERROR_STATE = -1;

	public static int continueWinCount = 0;


	private final static String GET_USER_MEDAL_METHOD = "Members.getMedal";
	/**
	 * 发放勋章接口方法名
	 */
	private final static String EARN_MEDAL_METHOD = "Members.earnMedal";

	private final static String RECORD_MEDAL_METHOD = "Members.medalCount";

	/**
	 * Thresholds keyed by medal id. Ids 33, 35 and 36 hold mdcount; ids 38, 41 and 43 hold
	 * mdlimit1. Filled once by initLimit.
	 */
	private HashMap<Integer, Integer> limit;

	private static Achievement mAchievement = null;

	/**
	 * Owned medal ids, loaded by the first recordAchievement call under lock and reused
	 * afterwards.
	 */
	private static ArrayList<Integer> gotMedal = null;
	
	private static Object lock = new Object();

	private Achievement() {
		initLimit();
	}

	public static Achievement getInstance() {
		if (null == mAchievement) {
			mAchievement = new Achievement();
		}
		return mAchievement;
	}

	private void initLimit() {
		limit = new HashMap<Integer, Integer>();
		DBService dbService = new DBService();
		limit.put(33, dbService.getMedal(33).mdcount);
		limit.put(35, dbService.getMedal(35).mdcount);
		limit.put(36, dbService.getMedal(36).mdcount);
		limit.put(38, dbService.getMedal(38).mdlimit1);
		limit.put(41, dbService.getMedal(41).mdlimit1);
		limit.put(43, dbService.getMedal(43).mdlimit1);
	}

	/**
	 * 牌型对应的勋章id
	 */
	public int getMdidForCardType(int state) {
		// Maps hand-type states 12 to 18 onto medal ids; for example, state 15 gives FULLHOUSE 16.
		// Any other state gives ERROR_STATE -1.
		int mdid = ERROR_STATE;
		switch (state) {
		case 12:
			mdid = THRREKAND;
			break;
		case 13:
			mdid = STRAIGHT;
			break;
		case 14:
			mdid = FLUSH;
			break;
		case 15:
			mdid = FULLHOUSE;
			break;
		case 16:
			mdid = FOURKAND;
			break;
		case 17:
			mdid = STRAIGHTFLUSH;
			break;
		case 18:
			mdid = ROYALFLUS;
			break;
		}
		return mdid;
	}

	public int getMdidForWinQuantity(long winQuantity) {
		// The highest tier is checked first so the biggest one earned wins. With limits 43=1000,
		// 41=100 and 38=10, a win of 150 gives 41 and a win of 5 gives -1.
		int mdid = ERROR_STATE;
		if (winQuantity >= (long) limit.get(43).intValue()) {
			mdid = 43;
		} else if (winQuantity >= (long) limit.get(41).intValue()) {
			mdid = 41;
		} else if (winQuantity >= (long) limit.get(38).intValue()) {
			mdid = 38;
		}
		return mdid;
	}

	public int getMdidForContinueWin(int continueWinTime) {
		// Needs an exact match rather than at-least, so a streak yields a medal only at a count
		// equal to a threshold. If limit 35 is 5, streak 5 gives 35 but streak 6 gives -1, unless
		// 6 is another limit.
		int mdid = ERROR_STATE;
		if (continueWinTime == limit.get(36).intValue()) {
			mdid = 36;
		} else if (continueWinTime == (int) limit.get(35).intValue()) {
			mdid = 35;
		} else if (continueWinTime == (int) limit.get(33).intValue()) {
			mdid = 33;
		}
		return mdid;
	}
	/**
	 * 记录勋章
	 * @param context
	 * @param mdidList
	 */
	public void recordAchievement(final Activity context,final ArrayList<MedalItem> mdidList) {
		// Loads the owned list once, passing no context so no medals are claimed. It then posts a
		// count of 1 for each item with a valid id. TYPE_ONLY_ONE items already owned are skipped.
		ThreadTask.start(context, null, false,
				new OnThreadTask() {
					@Override
					public void onThreadRun() {
						synchronized (lock) {
							if(null == gotMedal){
								gotMedal = getMedalInfo(null);
							}
						}
						for (MedalItem item : mdidList) {
							if(item.mdid!=ERROR_STATE){
								if(item.type==MedalItem.TYPE_ONLY_ONE&&gotMedal.contains(item.mdid)){
									continue;
								}
								PHPResult phpResult = new PHPResult();
								TreeMap<String, Object> param = new TreeMap<String, Object>();
								param.put("mdid", item.mdid);
								param.put("mdcount", 1);
								PHPPost post = new PHPPost();
								post.initPost(0);
								post.PostURL(phpResult, RECORD_MEDAL_METHOD,
										param,10000);
								Log.d("CDH",phpResult.json);
							}
						}
					}

					@Override
					public void onUIBackPressed() {

					}

					@Override
					public void onAfterUIRun() {

					}
				});
	}
	
	/**
	 * Shows a loading message while getMedalInfo runs with the activity, so qualifying in-progress
	 * medals are also claimed. The callback is invoked on the background thread with the id list.
	 */
	public static void getAchievement(final Activity context,final AchievementCallback callback) {
		ThreadTask.start(context, context.getString(
				R.string.phh_medal_loading), false, new OnThreadTask() {
			@Override
			public void onThreadRun() {
				ArrayList<Integer> list = getMedalInfo(context);
				callback.postCallback(list);
			}

			@Override
			public void onUIBackPressed() {

			}

			@Override
			public void onAfterUIRun() {
			}
		});
	}
	
	/**
	 * Returns the ids in ret.medal and adds each doingmedal id whose progress passes
	 * checkAchievement. Claims are posted only when a context is given. An unreadable medal entry
	 * is skipped, and an unreadable progress value counts as 0. Keys that are not numeric throw
	 * from Integer.valueOf.
	 */
	private static ArrayList<Integer> getMedalInfo(Activity context){
		PHPResult phpResult = new PHPResult();
		TreeMap<String, Object> param = new TreeMap<String, Object>();
		PHPPost post = new PHPPost();
		post.initPost(0);
		post.PostURL(phpResult,GET_USER_MEDAL_METHOD, param, 10000);
		Log.d("CDH", phpResult.json);
		JSONObject json = JSONUtil.getJSONObject(
				JSONUtil.parse(phpResult.json), "ret");
		JSONArray honorArray = JSONUtil.getJSONArray(json, "medal");
		JSONObject preHonorJson = JSONUtil.getJSONObject(json, "doingmedal");
		ArrayList<Integer> list = new ArrayList<Integer>();
		if (null != honorArray) {
			int count = honorArray.length();
			for (int i = 0; i < count; i++) {
				try {
					list.add(honorArray.getInt(i));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		if (null != preHonorJson) {
			Iterator<String> iterator = preHonorJson.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				int value = 0;
				try {
					value = preHonorJson.getInt(key);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				int mdid = Integer.valueOf(key);
				if (!list.contains(mdid)) {
					if (checkAchievement(mdid, value)) {
						if (null != context) {
							earnAchievement(context, mdid);
						}
						list.add(mdid);
					}
				}
			}
			return list;
		} else {
			return list;
		}
	}
	/**
	 * Zero or negative progress never qualifies. Medal types 4, 5 and 17 qualify on any positive
	 * progress. Other types need progress of at least mdcount; for example, mdcount 10 with
	 * progress 12 qualifies. A medal absent from the local table never qualifies.
	 */
	private static boolean checkAchievement(int mdid, int count) {
		if (count > 0) {
			DBService dbService = new DBService();
			Medal medal = dbService.getMedal(mdid);
			if(null!=medal){
				if(medal.mdtype==4||medal.mdtype==5||medal.mdtype==17){
					return true;
				}
				if (count >= medal.mdcount) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Posts the claim for one medal id; the reply is not read.
	 */
	@SuppressWarnings("deprecation")
	private static void earnAchievement(Activity context, int mdid) {
		
		PHPResult phpResult = new PHPResult();
		TreeMap<String, Object> param = new TreeMap<String, Object>();
		param.put("mdid", mdid);
		PHPPost post = new PHPPost();
		post.initPost(0);
		post.PostURL(phpResult, EARN_MEDAL_METHOD, param, 10000);
		
	}

	/**
	 * Downloads the medal XML and lets MedalXmlSax rebuild the local medal table. Rows are deleted
	 * when the document starts and inserted only at its end, so an error after parsing begins
	 * leaves the table empty. Errors are printed, not reported.
	 */
	public static void pullMedalDataFromWeb(final Activity context) {
		ThreadTask.start(context, null, false,
				new OnThreadTask() {

					@Override
					public void onThreadRun() {
						HttpURLConnection conn = null;
						InputStream is = null;
						try {
							URL url = new URL(PHPCMDConstants.MEDAL_URL);
							conn = (HttpURLConnection) url.openConnection();
							conn.setReadTimeout(10000);
							is = conn.getInputStream();
							SAXParserFactory factory = SAXParserFactory.newInstance();
							// 不解析外部实体
							factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
							factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
							SAXParser parser = factory.newSAXParser();
							parser.parse(is, new MedalXmlSax());
						} catch (MalformedURLException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						} catch (SAXException e) {
							e.printStackTrace();
						} catch (ParserConfigurationException e) {
							e.printStackTrace();
						} finally {
							if (null != conn) {
								conn.disconnect();
							}
							if (null != is) {
								try {
									is.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						}
					}

					@Override
					public void onUIBackPressed() {

					}

					@Override
					public void onAfterUIRun() {

					}
				});
	}

	/**
	 * Collects medal rows during the parse and writes them to the database only in endDocument.
	 */
	private static class MedalXmlSax extends DefaultHandler {

		private ArrayList<Medal> list = null;
		DBService dbService;

		@Override
		public void startDocument() throws SAXException {
			list = new ArrayList<Medal>();
			dbService = new DBService();
			dbService.deleteAllMedal();
		}

		@Override
		public void endDocument() throws SAXException {
			Iterator<Medal> i = list.iterator();
			while (i.hasNext()) {
				Medal medal = i.next();
				dbService.insertMedal(medal);
			}
		}

		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {
			// Every numeric attribute must be present. A missing one gives getIndex -1 and a null
			// value, and Integer.valueOf then throws NumberFormatException.
			if ("medal".equals(qName)) {
				Medal medal = new Medal();
				medal.mdid = Integer.valueOf(attributes.getValue(attributes
						.getIndex("mdid")));
				medal.mdsid = Integer.valueOf(attributes.getValue(attributes
						.getIndex("mdsid")));
				medal.mdtype = Integer.valueOf(attributes.getValue(attributes
						.getIndex("mdtype")));
				medal.mdcount = Integer.valueOf(attributes.getValue(attributes
						.getIndex("mdcount")));
				medal.mdlimit1 = Integer.valueOf(attributes.getValue(attributes
						.getIndex("mdlimit1")));
				medal.mdlevel = Integer.valueOf(attributes.getValue(attributes
						.getIndex("mdlevel")));
				medal.mdname = attributes.getValue(attributes.getIndex("mdname"));
				medal.mdquality = Integer.valueOf(attributes.getValue(attributes
						.getIndex("mdquality")));
				medal.mddesc = attributes.getValue(attributes.getIndex("mddesc"));
				list.add(medal);
			}
		}
	}

	/**
	 * TYPE_RECORD items are posted on every call, while TYPE_ONLY_ONE items are skipped once the
	 * user owns the medal.
	 */
	public static class MedalItem{
		public int mdid;
		public int type = TYPE_RECORD;
		
		public static final int TYPE_RECORD = 1;
		public static final int TYPE_ONLY_ONE = 2;
		
		public MedalItem(int mdid,int type){
			this.type = type;
			this.mdid = mdid;
		}
	}
	/**
	 * Receives the medal id list from getAchievement on the background thread.
	 */
	public interface AchievementCallback{
		void postCallback(Object obj);
	}
}
