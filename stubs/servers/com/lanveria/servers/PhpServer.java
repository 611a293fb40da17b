package com.lanveria.servers;

import com.google.protobuf2.InvalidProtocolBufferException;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.php.JSONUtil;
import com.lanveria.protobuf.Common;
import com.lanveria.protobuf.GetGameZoneTables;
import com.lanveria.protobuf.GetTablesInfo;
import com.lanveria.protobuf.LoadInit;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN, not the game's real PHP server: a small HTTP server on 127.0.0.1 for tests and local
 * runs. It answers the API methods the client calls (form field "api" holding JSON, or a protobuf
 * body with the method in X-Requested-To), the feedback, photo upload, pay and promo addresses,
 * the level table (gzip XML), the medal XML and uploaded photos. Replies are built from the
 * request and from what this server stored during the run; nothing is kept after it stops. The
 * request sig is not checked; the session (mid + mtkey from Members.Create) is.
 * A server error is reported as {"error": text} (JSONUtil.ERROR_KEY), which PHPPost turns into -3.
 * Table lookups answer with the game-server stand-in's address given by setGameServer.
 * Orders are never paid unless test code calls setOrdersPaid(true). The game-server stand-in
 * reports each hand's result (GameServer.Bank); the days of the daily rewards, the daily task and
 * the dates of messages and purchases follow {@link #clock}. Goods are ShopServer's catalogue.
 */
public class PhpServer implements GameServer.Bank {

	static final int[] BLINDS = {1, 10, 50, 500};
	/** Daily login reward by the day of the streak (the sixth for every day after). */
	static final int[] DAILY = {1000, 1500, 2000, 2500, 3000, 4000};
	static final int VIP_DAYS = 30;
	static final int NEW_USER_MONEY = 20000;
	static final int BANKRUPT_LINE = 20000;
	static final int SID = 147;

	/** One player, as created by Members.Create and changed by later calls. */
	static class User {
		int mid;
		String sitemid, mnick, mtkey = "", vkey = "", micon = "";
		int sex = 1, vip, exp, skillExp, win, lose, games, gamesToday, bestCardType, tid;
		long money = NEW_USER_MONEY, maxOwn = NEW_USER_MONEY, maxWin, loginAt, lastOnlineReward, vipUntil;
		String bestCards = "";
		boolean firstLogin = true, dailyTaken, tutorialTaken;
		int everyDayAcca, continuousDays, bankruptCount, prosecuteLeft = 3;
		/** The last day signed in on, and the day gamesToday counts. */
		LocalDate signedInOn, gamesOn;
		Set<Integer> friends = new LinkedHashSet<Integer>(), blacklist = new LinkedHashSet<Integer>();
		Map<Integer, Integer> goods = new TreeMap<Integer, Integer>();
		Set<Integer> medals = new LinkedHashSet<Integer>();
		Map<Integer, Integer> medalCounts = new TreeMap<Integer, Integer>();
		Set<String> missionsTaken = new LinkedHashSet<String>();
		Set<Integer> eventsTaken = new LinkedHashSet<Integer>();
		List<String> userMessages = new ArrayList<String>();
		List<JSONArray> payments = new ArrayList<JSONArray>();
		List<JSONObject> feedback = new ArrayList<JSONObject>();
		byte[] photo;

		/** Level from the experience, by the level table levelXml serves: the first level whose end is not below it. */
		int mlevel() {
			int lid = 1;
			while (lid < 30 && 25 * (lid + 1) * lid < exp) {
				lid++;
			}
			return lid;
		}
	}

	private final HttpServer http;
	private final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
	private final Map<String, Integer> bySitemid = new HashMap<String, Integer>();
	private final Map<String, Integer> orders = new HashMap<String, Integer>();
	private final Random random = new Random();
	private String gameHost = "127.0.0.1";
	private int gamePort;
	private volatile boolean ordersPaid;
	private int nextMid = 10001, nextOrder = 1, nextFid = 1;
	/** The time the stand-in goes by (test code may move it to a later day). */
	public volatile Clock clock = Clock.systemDefaultZone();
	private final String noticeTime = stamp();

	/** Starts on a free loopback port; table lookups answer 127.0.0.1:gamePort. */
	public PhpServer(int gamePort) throws IOException {
		this.gamePort = gamePort;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this::handle);
		http.setExecutor(Executors.newCachedThreadPool());
		http.start();
	}

	/** The game-server stand-in keeps the table's money in the same wallets (GameServer.setBank). */
	public synchronized Long get(int uid) {
		User u = users.get(uid);
		return u == null ? null : u.money;
	}

	public synchronized void put(int uid, long money) {
		User u = users.get(uid);
		if (u != null) {
			u.money = money;
			u.maxOwn = Math.max(u.maxOwn, money);
		}
	}

	/** A hand's result from the game-server stand-in: the counts of the hall, profile, daily task. */
	public synchronized int played(int uid, boolean won, long chips, int exp) {
		User u = users.get(uid);
		if (u == null) {
			return 0;
		}
		LocalDate today = LocalDate.now(clock);
		if (!today.equals(u.gamesOn)) {
			u.gamesOn = today;
			u.gamesToday = 0;
		}
		u.games++;
		u.gamesToday++;
		if (won) {
			u.win++;
			u.maxWin = Math.max(u.maxWin, chips);
		} else {
			u.lose++;
		}
		u.skillExp = Math.max(0, u.skillExp + exp);
		return u.skillExp;
	}

	/** uid used one of its goods at the table (a kick vote spends a kick card). */
	public synchronized void spend(int uid, int product) {
		User u = users.get(uid);
		Integer n = u == null ? null : u.goods.get(product);
		if (n != null && n > 0) {
			u.goods.put(product, n - 1);
		}
	}

	/** toolUnused: product id (as text) to count, the JSON object UserInfo.setUnUserProduct reads. */
	private static String unused(User u) throws JSONException {
		JSONObject o = new JSONObject();
		for (Map.Entry<Integer, Integer> e : u.goods.entrySet()) {
			o.put(String.valueOf(e.getKey()), e.getValue());
		}
		return o.toString();
	}

	/** The user logged out of the game server's table. */
	public synchronized void left(int uid) {
		User u = users.get(uid);
		if (u != null) {
			u.tid = 0;
		}
	}

	public synchronized void setGameServer(String host, int port) {
		gameHost = host;
		gamePort = port;
	}

	/** Test code only: lets pay_order.php report orders as paid. */
	public void setOrdersPaid(boolean paid) {
		ordersPaid = paid;
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public String url(String path) {
		return "http://127.0.0.1:" + getPort() + path;
	}

	/** Points every address the client fetches at this server. */
	public void pointClientHere() {
		PHPCMDConstants.CURRENT_URL = url("/texas/api/api.php");
		PHPCMDConstants.CURRENT_URL_DATA = url("/texas/data/system_en.gz");
		PHPCMDConstants.SENDFEETBACK_URL = url("/feedback/api/api.php");
		PHPCMDConstants.UPLOAD_URL = url("/upload/api/api.php");
		PHPCMDConstants.SENDGOODS_URL = url("/pay/create_order.php");
		PHPCMDConstants.PAYMENT_URL = url("/pay/pay_order.php");
		PHPCMDConstants.MEDAL_URL = url("/texas/data/medal_zh.xml");
		PHPCMDConstants.PROMO_URL = url("/promo/api/api.php");
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		byte[] body;
		String type = "application/json";
		int status = 200;
		try {
			String path = ex.getRequestURI().getPath();
			byte[] in = readAll(ex.getRequestBody());
			String method = ex.getRequestHeaders().getFirst("X-Requested-To");
			String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
			synchronized (this) {
				if (path.endsWith("/system_en.gz")) {
					body = gzip(levelXml());
					type = "application/x-gzip";
				} else if (path.startsWith("/texas/images/")) {
					body = png();
					type = "image/png";
				} else if (path.endsWith("/medal_zh.xml")) {
					body = medalXml().getBytes(StandardCharsets.UTF_8);
					type = "text/xml";
				} else if (path.startsWith("/photo/")) {
					User u = users.get(Integer.valueOf(path.replaceAll("\\D", "")));
					body = u == null ? null : u.photo;
					type = "image/jpeg";
				} else if (path.startsWith("/pay/")) {
					body = text(pay(path, query(ex.getRequestURI().getRawQuery())));
				} else if (path.startsWith("/upload/")) {
					body = text(upload(in, contentType));
				} else if (method != null || contentType.startsWith("application/x-protobuf")) {
					body = proto(method, in);
					type = "application/x-protobuf";
				} else {
					JSONObject api = new JSONObject(query(new String(in, StandardCharsets.UTF_8)).get("api"));
					body = text(path.startsWith("/promo/") ? promo(api) : api(api));
				}
			}
			if (body == null) {
				status = 404;
				body = new byte[0];
			}
		} catch (Exception e) {
			status = 500;
			body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream os = ex.getResponseBody();
		os.write(body);
		os.close();
	}

	// ---- JSON API ----

	private JSONObject api(JSONObject req) throws JSONException {
		String method = req.optString("method");
		JSONObject p = req.optJSONObject("param");
		if (p == null) {
			p = new JSONObject();
		}
		if (method.equals("Members.prelogin")) {
			return reply(obj("result", 1)).put("update", obj("type", 0, "desc", "", "url", ""));
		}
		if (method.equals("Members.Create")) {
			return reply(create(p.optString("sitemid"), p.optString("mnick")));
		}
		if (method.startsWith("Stats.")) {
			return reply(obj("result", 1));
		}
		User u = session(req.optInt("mid"), req.optString("mtkey"));
		if (u == null) {
			return new JSONObject().put(JSONUtil.ERROR_KEY, "not signed in");
		}
		if (method.equals("Act.getNowAct") || method.equals("Act.getAward")) {
			return events(u, method, p);
		}
		switch (method) {
			case "System.loadInit":
				return reply(obj("aUser", aUser(u)));
			case "Misc.getUserField": {
				User t = users.get(p.optInt("uid", u.mid));
				if (t == null) {
					return reply(obj("result", "0"));
				}
				return reply(obj("result", "1", "mmoney", t.money, "babyFace", "0", "xmasFace", "0",
						"newYearFace", "0", "toolUnused", unused(t), "mviptime", vipTime(t)));
			}
			case "Misc.setUserField":
				u.mnick = p.optString("mnick", u.mnick);
				u.sex = p.optInt("mgender", u.sex);
				return reply(obj("errno", 0, "mnick", u.mnick, "mgender", u.sex));
			case "Tables.getOneGameZone": {
				int ttype = p.has("ttype") ? p.optInt("ttype") : stakesFor(u.money);
				return reply(seat(u, ttype * 100 + 101));
			}
			case "Tables.getOneGameZoneSng":
				return reply(seat(u, 501).put("sngtablesType", sngCosts()));
			case "Tables.getServersInfoByTid": {
				int tid = p.optInt("tid");
				if (ttypeOf(tid) < 0) {
					return reply(obj("result", 0));
				}
				return reply(obj("result", 1, "info", seat(u, tid)));
			}
			case "Tables.getGameZoneTables": {
				JSONArray list = new JSONArray();
				for (int tid : tids(p.optInt("ttype"))) {
					list.put(listRow(tid));
				}
				return reply(obj("list", list)).put("sys", new JSONArray().put(dataVersion()));
			}
			case "Tables.getTablesInfo": {
				JSONArray rows = new JSONArray();
				Object ids = p.opt("tableIds");
				Collection<?> idList = ids instanceof JSONObject ? values((JSONObject) ids)
						: java.util.Arrays.asList(String.valueOf(ids).split(","));
				for (Object id : idList) {
					int tid = Integer.parseInt(id.toString().trim());
					if (ttypeOf(tid) >= 0) {
						rows.put(tableRow(tid));
					}
				}
				return reply(obj("result", rows.length() > 0 ? 1 : 0, "aTables", rows));
			}
			case "Tables.getMatchZoneTables": {
				JSONArray list = new JSONArray();
				for (int tid : tids(4)) {
					list.put(listRow(tid));
				}
				return reply(obj("list", list));
			}
			case "Tables.getSngtablesInfo":
				return reply(obj("result", 1, "sngtablesType", sngCosts()));
			case "Tables.getOnlineInfo":
				return reply(obj("result", 1, "online", users.size()));
			case "Members.getContinuousConf": {
				JSONObject conf = new JSONObject();
				for (int i = 1; i <= 5; i++) {
					conf.put("" + i, new JSONArray().put(i).put(DAILY[i - 1]));
				}
				conf.put("more", new JSONArray().put(6).put(DAILY[5]));
				// continuouDays counts the days before today: the client shows today's tile at that index.
				return reply(obj("todayContinue", u.dailyTaken ? 1 : 0, "thisConf", conf,
						"continuouDays", Math.min(u.continuousDays, 6) - 1, "tips", ""));
			}
			case "Members.phoneContinuous":
				if (u.dailyTaken) {
					return reply(obj("result", 0));
				}
				u.dailyTaken = true;
				u.money += DAILY[Math.min(u.continuousDays, 6) - 1];
				return reply(obj("result", 1, "mmoney", u.money));
			case "Members.setMoney":
				if (u.everyDayAcca <= 0) {
					return reply(obj("result", 0, "mmoney", u.money));
				}
				u.money += u.everyDayAcca;
				u.everyDayAcca = 0;
				return reply(obj("result", 1, "mmoney", u.money));
			case "Members.getNoticeNum":
				return reply(obj("result", 1, "noticeNum", notices().length(), "userMessageNum", u.userMessages.size()));
			case "Members.getUserNewInfo":
				return reply(obj("result", 1, "info", obj("winCount", u.win, "loseCount", u.lose, "userSkillExp", u.skillExp)));
			case "Members.getNoticeForPhone":
				return reply(obj("result", 1, "noticeList", notices()));
			case "Members.getWin":
				return reply(obj("result", 1, "list", new JSONArray(u.userMessages)));
			case "Members.onlineReward": {
				long now = System.currentTimeMillis() / 1000, next = u.lastOnlineReward + 600;
				if (now < next) {
					return reply(obj("result", 2, "money", 0, "nextTime", 600, "remainTime", next - now));
				}
				u.lastOnlineReward = now;
				u.money += 200;
				return reply(obj("result", 1, "money", 200, "nextTime", 600, "remainTime", 600));
			}
			case "Members.rewardExp":
				u.skillExp++;
				u.exp += 10;
				return reply(obj("result", 1, "offsetExp", 1, "playtime", System.currentTimeMillis() / 1000 - u.loginAt));
			case "Members.setCols": {
				JSONObject cols = p.optJSONObject("cols");
				if (cols != null) {
					u.bestCardType = cols.optInt("bestCardType", u.bestCardType);
					u.bestCards = cols.optString("bestCards", u.bestCards);
				}
				return reply(obj("result", 1));
			}
			case "Bankrupt.save": {
				long give = u.money < BANKRUPT_LINE && u.bankruptCount < 3 ? BANKRUPT_LINE - u.money : 0;
				if (give > 0) {
					u.bankruptCount++;
					u.money += give;
				}
				String msg = give > 0 ? "Relief: " + give + " chips (" + u.bankruptCount + "/3)" : "No relief left today";
				return reply(new JSONArray().put(give).put(u.bankruptCount).put(3).put(u.money).put(encode(msg)));
			}
			case "Members.getMedal": {
				JSONObject doing = new JSONObject();
				for (Map.Entry<Integer, Integer> e : u.medalCounts.entrySet()) {
					doing.put("" + e.getKey(), e.getValue());
				}
				return reply(obj("medal", new JSONArray(u.medals), "doingmedal", doing));
			}
			case "Members.earnMedal":
				u.medals.add(p.optInt("mdid"));
				return reply(obj("result", 1));
			case "Members.medalCount": {
				int mdid = p.optInt("mdid");
				Integer c = u.medalCounts.get(mdid);
				u.medalCounts.put(mdid, (c == null ? 0 : c) + p.optInt("mdcount", 1));
				return reply(obj("result", 1));
			}
			case "Members.addFriend": {
				User f = users.get(p.optInt("ftoid"));
				if (f == null || f == u) {
					return reply(obj("result", "0"));
				}
				u.blacklist.remove(f.mid);
				u.friends.add(f.mid);
				message(f, u.mnick + " added you as a friend");
				return reply(obj("result", "1"));
			}
			case "Members.deleteFriend": {
				int f = p.optInt("ftoid");
				if (p.optInt("type") == 3) {
					u.blacklist.remove(f);
				} else if (u.friends.remove(f)) {
					u.blacklist.add(f);
				}
				return reply(obj("result", 1));
			}
			case "Members.getList": {
				JSONArray list = new JSONArray();
				for (int id : p.optInt("type") == 5 ? u.blacklist : u.friends) {
					User f = users.get(id);
					JSONArray row = new JSONArray();
					for (int i = 0; i < 21; i++) {
						row.put(0);
					}
					row.put(0, f.mid).put(1, f.mnick).put(5, f.money).put(19, f.tid).put(20, f.tid > 0 ? 1 : 0);
					list.put(row);
				}
				return reply(obj("result", 1, "list", list));
			}
			case "Members.getNewRank": {
				List<User> rank = new ArrayList<User>(users.values());
				rank.sort((a, b) -> Long.compare(b.money, a.money));
				JSONArray list = new JSONArray();
				for (User f : rank) {
					list.put(new JSONArray().put(f.mid).put(f.mnick).put(f.mlevel()).put(f.money)
							.put(f.win).put(f.lose).put(vip(f)).put(f.tid));
				}
				return reply(obj("result", 1, "list", list));
			}
			case "Members.friendRequest": {
				User t = users.get(p.optInt("tmid"));
				if (t != null) {
					message(t, u.mnick + " wants to be your friend");
				}
				return reply(obj("result", t == null ? 0 : 1));
			}
			case "Members.PhotoUpload":
				u.micon = p.optString("fileUrl");
				return reply(obj("result", 1));
			case "Icon.getProsecut":
				return reply(obj("times", u.prosecuteLeft, "days", 0, "dec", ""));
			case "Icon.prosecutImg":
				if (u.prosecuteLeft <= 0) {
					return reply(obj("result", -2));
				}
				u.prosecuteLeft--;
				return reply(obj("result", 1));
			case "Gifts.getAppleGoods": {
				JSONObject list = new JSONObject(); // id -> [price, name, desc#, _, icon, _, enabled]
				for (String[] g : ShopServer.PRODUCTS) {
					if (g[4].equals("room")) {
						list.put(g[0], new JSONArray().put(Integer.parseInt(g[1])).put(g[2]).put(g[3] + "#").put("").put(g[0]).put("").put(1));
					}
				}
				return reply(obj("result", 1, "goodsList", list.toString()));
			}
			case "Gifts.getUserPropList": {
				User t = users.get(p.optInt("fmid", u.mid));
				JSONArray list = new JSONArray();
				if (t != null && p.optInt("type") == 0) { // unused goods: [id, name, count, tip, count shown]
					for (Map.Entry<Integer, Integer> e : t.goods.entrySet()) {
						String[] g = ShopServer.product(e.getKey());
						if (e.getValue() > 0) {
							list.put(new JSONArray().put(g[0]).put(g[2]).put("" + e.getValue()).put(g[3]).put("" + e.getValue()));
						}
					}
				}
				return reply(obj("result", 1, "list", list));
			}
			case "Gifts.useProperty": {
				int id = p.optInt("ddcard");
				Integer n = u.goods.get(id);
				if (n == null || n <= 0) { // a desc ending in "###" is the failure the client checks
					return reply(obj("mmoney", u.money, "ddcard", id, "desc", "You have none of these###")).put("result", 0);
				}
				u.goods.put(id, n - 1);
				if (id == 33) {
					u.money += 5000;
				} else if (id == 1 || id == 2 || id == 3 || id == 5) { // a VIP card: its level, 30 days more
					long now = clock.millis() / 1000;
					u.vipUntil = (vip(u) == 0 ? now : u.vipUntil) + VIP_DAYS * 86400L;
					u.vip = id;
				}
				return reply(obj("mmoney", u.money, "ddcard", id, "desc", ShopServer.product(id)[2] + " used")).put("result", 1);
			}
			case "Gifts.playTask":
				if (u.tutorialTaken) {
					return new JSONObject().put(JSONUtil.ERROR_KEY, "tutorial reward already taken");
				}
				u.tutorialTaken = true;
				u.money += 2000;
				return reply(obj("result", "1", "mmoney", u.money));
			case "Payment.getUserPayment":
				return reply(obj("result", "1", "list", new JSONArray(u.payments)));
			case "Missions.getById": { // filter -1 all, 0 in progress, 1 finished, 2 ready to claim
				JSONArray list = new JSONArray();
				int played = gamesToday(u), filter = p.optInt("filter", -1);
				String status = u.missionsTaken.contains("Play10") ? "2" : played >= 10 ? "1" : "0";
				if (filter == -1 || status.equals(new String[] {"0", "2", "1"}[Math.max(0, Math.min(filter, 2))])) {
					list.put(mission(u, "Play10", "Play 10 hands today", status, 1000, Math.min(played, 10) + "/10"));
				}
				return reply(obj("result", 1, "list", list));
			}
			case "Missions.getReward": {
				String m = p.optString("mission");
				if (!m.equals("Play10") || gamesToday(u) < 10 || !u.missionsTaken.add(m)) {
					return reply(obj("result", 0, "mmoney", u.money));
				}
				u.money += 1000;
				return reply(obj("result", 1, "mmoney", u.money));
			}
			case "Act.promoAward":
				return reply(obj("money", 0));
			case "Feedback.sendFeedBack":
				u.feedback.add(obj("msgtitle", p.optString("title") + ": " + p.optString("fwords"), "rptitle", ""));
				return reply(obj("fid", nextFid++));
			case "Feedback.mGetFeedback":
				return reply(new JSONArray(u.feedback));
			case "Feedback.mGetFaq":
				return reply(new JSONArray().put(obj("title", "How do I get chips?", "content",
						"Sign in every day, finish daily tasks, or buy them in the shop.")));
			default:
				return new JSONObject().put(JSONUtil.ERROR_KEY, "unknown method " + method);
		}
	}

	private JSONObject create(String sitemid, String mnick) throws JSONException {
		if (sitemid.length() == 0) {
			return obj("mid", -2);
		}
		Integer mid = bySitemid.get(sitemid);
		User u = mid == null ? null : users.get(mid);
		if (u == null) {
			u = new User();
			u.mid = nextMid++;
			u.sitemid = sitemid;
			u.goods.put(33, 1);
			users.put(u.mid, u);
			bySitemid.put(sitemid, u.mid);
		}
		LocalDate today = LocalDate.now(clock);
		if (!today.equals(u.signedInOn)) { // a new day: the streak goes on from yesterday or starts again
			u.continuousDays = today.minusDays(1).equals(u.signedInOn) ? u.continuousDays + 1 : 1;
			u.signedInOn = today;
			u.dailyTaken = false;
			u.everyDayAcca = DAILY[Math.min(u.continuousDays, 6) - 1];
			u.bankruptCount = 0;
			u.missionsTaken.clear();
		}
		u.mnick = mnick;
		u.mtkey = hex(16);
		u.vkey = hex(16);
		u.loginAt = System.currentTimeMillis() / 1000;
		return obj("mid", u.mid, "mtkey", u.mtkey, "vkey", u.vkey, "sitemid", u.sitemid, "havePromo", 0);
	}

	private User session(long mid, String mtkey) {
		User u = users.get((int) mid);
		return u != null && u.mtkey.equals(mtkey) ? u : null;
	}

	private JSONObject aUser(User u) throws JSONException {
		JSONObject mother = obj("city", "", "experience", u.exp, "mbig", u.micon, "sexID", u.sex,
				"userSkillExp", u.skillExp, "maxOwnChips", u.maxOwn, "maxWinChips", u.maxWin,
				"bestCardType", u.bestCardType, "gameCount", u.games, "gameCountToday", gamesToday(u),
				"winCount", u.win, "loseCount", u.lose, "sngwinCount", 0, "sngloseCount", 0, "bestCards", u.bestCards);
		JSONObject a = obj("isFirstLogin", u.firstLogin ? 1 : 0, "sid", "" + SID,
				"mvars", obj("everyDayAcca", u.everyDayAcca, "mviptime", vipTime(u), "mpamount", 0, "mbycoins", 0),
				"mnick", u.mnick, "micon", u.micon, "mvip", vip(u), "sngsub", 0, "mlevel", u.mlevel(),
				"mmoney", u.money, "tid", u.tid, "mother", mother.toString(),
				"yesterdayGetChips", 0, "yesterdayPlayTime", 0);
		u.firstLogin = false;
		return a;
	}

	private JSONObject seat(User u, int tid) throws JSONException {
		u.tid = tid;
		return obj("tid", tid, "svip", gameHost, "svport", gamePort);
	}

	private JSONObject mission(User u, String id, String name, String status, int reward, String desc)
			throws JSONException {
		return obj("mission", id, "type", 1, "name", name, "reward", reward, "playCount", gamesToday(u),
				"winCount", u.win, "winByWinCount", 0, "winMoney", 0, "status", status, "desc", desc);
	}

	/** The one system notice, dated when this server started. */
	private JSONArray notices() throws JSONException {
		return new JSONArray().put(obj("time", noticeTime, "type", "News",
				"content", "Welcome to the local test server."));
	}

	/** A user message, "date-text" as the client splits it (a '-' in the text would cut it). */
	private void message(User to, String text) {
		to.userMessages.add(stamp() + "-" + text.replace('-', '\u2010'));
	}

	/** The clock's date and time as messages and purchases show it (no '-' or '#'). */
	private String stamp() {
		SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm");
		f.setTimeZone(java.util.TimeZone.getTimeZone(clock.getZone()));
		return f.format(new Date(clock.millis()));
	}

	private int vip(User u) {
		return u.vipUntil > clock.millis() / 1000 ? u.vip : 0;
	}

	/** The end of the VIP time in seconds, 0 when not VIP. */
	private long vipTime(User u) {
		return vip(u) == 0 ? 0 : u.vipUntil;
	}

	private int gamesToday(User u) {
		return LocalDate.now(clock).equals(u.gamesOn) ? u.gamesToday : 0;
	}

	// ---- protobuf API ----

	private byte[] proto(String method, byte[] in) throws InvalidProtocolBufferException, JSONException {
		if ("System.loadInit".equals(method)) {
			LoadInit.loadInitRequest req = LoadInit.loadInitRequest.parseFrom(in);
			User u = session(req.getHeader().getMid(), req.getHeader().getMtkey());
			if (u == null) {
				return null;
			}
			JSONObject a = aUser(u);
			LoadInit.loadInitResponse.userInfo.Builder b = LoadInit.loadInitResponse.userInfo.newBuilder()
					.setIsFirstLogin(a.getInt("isFirstLogin")).setSid(SID)
					.setMvars(LoadInit.loadInitResponse.varibles.newBuilder().setEveryDayAcca(u.everyDayAcca).setVipTime(vipTime(u)))
					.setMnick(u.mnick).setMvip(vip(u)).setSngsub(0).setMlevel(u.mlevel()).setMmoney(u.money).setTid(u.tid)
					.setMother(LoadInit.loadInitResponse.otherInfo.newBuilder().setCity("").setExperience(u.exp)
							.setMbig(u.micon).setSexID(u.sex).setUserSkillExp(u.skillExp).setMaxOwnChips(u.maxOwn)
							.setMaxWinChips(u.maxWin).setBestCardType(u.bestCardType).setGameCount(u.games)
							.setGameCountToday(gamesToday(u)).setWinCount(u.win).setLoseCount(u.lose)
							.setSngAllWinCount(0).setSngAllLoseCount(0).setBestCards(u.bestCards));
			return LoadInit.loadInitResponse.newBuilder()
					.setRet(LoadInit.loadInitResponse.results.newBuilder().setAUser(b)).build().toByteArray();
		}
		if ("Tables.getGameZoneTables".equals(method)) {
			GetGameZoneTables.getGameZoneTablesRequest req = GetGameZoneTables.getGameZoneTablesRequest.parseFrom(in);
			if (session(req.getHeader().getMid(), req.getHeader().getMtkey()) == null) {
				return null;
			}
			GetGameZoneTables.getGameZoneTablesResponse.results.Builder r =
					GetGameZoneTables.getGameZoneTablesResponse.results.newBuilder();
			for (int tid : tids(req.getParam().getTtype())) {
				JSONArray row = listRow(tid);
				r.addList(GetGameZoneTables.getGameZoneTablesResponse.tableInfo.newBuilder().setTid(tid)
						.setTplayernow(row.getInt(1)).setTviewers(row.getInt(2)).setTblindmin(blind(tid)).setEmptySeats(row.getInt(4)));
			}
			return GetGameZoneTables.getGameZoneTablesResponse.newBuilder().setRet(r)
					.setSys(Common.systemInfo.newBuilder().setVersion(dataVersion()).setServerStatus(0))
					.build().toByteArray();
		}
		if ("Tables.getTablesInfo".equals(method)) {
			GetTablesInfo.getTablesInfoRequest req = GetTablesInfo.getTablesInfoRequest.parseFrom(in);
			if (session(req.getHeader().getMid(), req.getHeader().getMtkey()) == null) {
				return null;
			}
			GetTablesInfo.getTablesInfoResponse.results.Builder r = GetTablesInfo.getTablesInfoResponse.results.newBuilder();
			for (int tid : req.getParam().getTableIdsList()) {
				if (ttypeOf(tid) >= 0) {
					JSONArray row = tableRow(tid);
					r.addATables(GetTablesInfo.getTablesInfoResponse.tableInfo.newBuilder().setTid(tid)
							.setName(row.getString(5)).setTotalSeats(row.getInt(6)).setTbuymin(row.getLong(7))
							.setTbuymax(row.getLong(8)).setTtype(row.getInt(9)));
				}
			}
			r.setResult(r.getATablesCount() > 0 ? 1 : 0);
			return GetTablesInfo.getTablesInfoResponse.newBuilder().setRet(r).build().toByteArray();
		}
		return null;
	}

	// ---- tables: ttype 0-3 are the four stakes, 4 the match tables; tid = 100 * (ttype + 1) + n ----

	static int ttypeOf(int tid) {
		int t = tid / 100 - 1, n = tid % 100;
		return t >= 0 && t <= 4 && n >= 1 && n <= 6 ? t : -1;
	}

	static List<Integer> tids(int ttype) {
		List<Integer> l = new ArrayList<Integer>();
		for (int n = 1; ttype >= 0 && ttype <= 4 && n <= 6; n++) {
			l.add(100 * (ttype + 1) + n);
		}
		return l;
	}

	static int blind(int tid) {
		int t = ttypeOf(tid);
		return t == 4 ? 10 : BLINDS[t];
	}

	static int stakesFor(long money) {
		return money < 20000 ? 0 : money < 200000 ? 1 : money < 1000000 ? 2 : 3;
	}

	static long buyMin(int tid) {
		return blind(tid) * 20L;
	}

	static long buyMax(int tid) {
		return blind(tid) * 200L;
	}

	static String tableName(int tid) {
		return "Table " + tid;
	}

	/**
	 * A table list's row: tid, players, viewers, small blind, empty seats of 9. Every tid logs in to
	 * the game-server stand-in's one table, so each shows that table's seats.
	 */
	private JSONArray listRow(int tid) throws JSONException {
		GameServer game = "127.0.0.1".equals(gameHost) ? GameServer.at(gamePort) : null;
		int[] n = game == null ? new int[2] : game.seated();
		return new JSONArray().put(tid).put(n[0]).put(n[1]).put(blind(tid)).put(9 - n[0]);
	}

	/** Tables.getTablesInfo row: 15 fields for the stakes tables, 17 (entry fee, service) for matches. */
	private JSONArray tableRow(int tid) throws JSONException {
		int b = blind(tid);
		JSONArray row = listRow(tid).put(encode(tableName(tid))).put(9).put(buyMin(tid)).put(buyMax(tid)).put(ttypeOf(tid));
		while (row.length() < 15) {
			row.put(0);
		}
		if (ttypeOf(tid) == 4) {
			row.put("" + b * 100).put("" + b * 10);
		}
		return row;
	}

	private static JSONArray sngCosts() {
		return new JSONArray().put(1000).put(5000).put(20000);
	}

	/** Version of the table data; the client drops its cached table details when it changes. */
	private static String dataVersion() {
		return "1700000000";
	}

	// ---- other addresses ----

	/** create_order.php / pay_order.php: GET, answers {"RET":..}. */
	private String pay(String path, Map<String, String> q) throws JSONException {
		Integer mid = bySitemid.get(q.get("sitemid"));
		if (mid == null) {
			return new JSONObject().put("RET", -1).toString();
		}
		if (path.endsWith("/create_order.php")) {
			if (ShopServer.product(Integer.parseInt(q.get("id"))) == null) {
				return new JSONObject().put("RET", -1).toString();
			}
			String order = "ORD" + (nextOrder++);
			orders.put(order, Integer.valueOf(q.get("id")));
			return new JSONObject().put("RET", 0).put("ORDER", order).toString();
		}
		Integer id = orders.get(q.get("ORDER"));
		if (id == null || !ordersPaid) {
			return new JSONObject().put("RET", -1).toString();
		}
		orders.remove(q.get("ORDER"));
		User u = users.get(mid);
		int n = Integer.parseInt(q.get("count"));
		Integer have = u.goods.get(id);
		u.goods.put(id, (have == null ? 0 : have) + n);
		String[] g = ShopServer.product(id); // [id, name, count, time, price, _, "0"]
		u.payments.add(new JSONArray().put(g[0]).put(g[2]).put("" + n).put(stamp()).put(g[1]).put("").put("0"));
		return new JSONObject().put("RET", 1).toString();
	}

	/** Photo upload: multipart parts "api" (JSON, with the session) and "icon" (the bytes). */
	private String upload(byte[] in, String contentType) throws JSONException {
		String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
		String all = new String(in, StandardCharsets.ISO_8859_1);
		JSONObject api = null;
		byte[] icon = null;
		for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
			int at = part.indexOf("\r\n\r\n");
			if (at < 0) {
				continue;
			}
			String data = part.substring(at + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
			if (part.substring(0, at).contains("name=\"api\"")) {
				api = new JSONObject(new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			} else if (part.substring(0, at).contains("name=\"icon\"")) {
				icon = data.getBytes(StandardCharsets.ISO_8859_1);
			}
		}
		User u = api == null ? null : session(api.optLong("mid"), api.optString("mtkey"));
		if (u == null || icon == null || icon.length == 0) {
			return new JSONObject().put("result", 0).toString();
		}
		u.photo = icon;
		return new JSONObject().put("result", 1).put("url", url("/photo/" + u.mid + ".jpg")).toString();
	}

	/** PromoCmdSender's own protocol: list of promoted apps at the top level (none here). */
	private static JSONObject promo(JSONObject req) throws JSONException {
		return new JSONObject().put("res", 1).put("list", new JSONArray());
	}

	/** Level table: 30 levels, each row the experience at which the level ends (50, 150, 300, ...). */
	private static String levelXml() {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<levels>\n");
		for (int lid = 1, exp = 50; lid <= 30; lid++, exp += 50 * lid) {
			sb.append("<exp lid=\"").append(lid).append("\" exp=\"").append(exp)
					.append("\" desc=\"Level ").append(lid).append("\"/>\n");
		}
		return sb.append("</levels>\n").toString();
	}

	/**
	 * The medals the client awards (Achievement, SeatManager), by id: mdid, mdsid (series), mdtype,
	 * mdcount, mdlimit1 (the least pot won, for the pot medals), mdlevel, name, desc. Type 3 are the
	 * winning hands (the first tab); the client gives types 4, 5 and 17 at their first count, the
	 * others when the count reaches mdcount.
	 */
	static final Object[][] MEDALS = {
			{15, 1, 3, 1, 0, 1, "Three of a kind", "Win a hand with three of a kind"},
			{14, 1, 3, 1, 0, 2, "Straight", "Win a hand with a straight"},
			{17, 1, 3, 1, 0, 3, "Flush", "Win a hand with a flush"},
			{16, 1, 3, 1, 0, 4, "Full house", "Win a hand with a full house"},
			{22, 1, 3, 1, 0, 5, "Four of a kind", "Win a hand with four of a kind"},
			{23, 1, 3, 1, 0, 6, "Straight flush", "Win a hand with a straight flush"},
			{24, 1, 3, 1, 0, 7, "Royal flush", "Win a hand with a royal flush"},
			{33, 2, 17, 3, 0, 1, "Hot streak", "Win 3 hands in a row"},
			{35, 2, 17, 5, 0, 2, "On fire", "Win 5 hands in a row"},
			{36, 2, 17, 10, 0, 3, "Unstoppable", "Win 10 hands in a row"},
			{38, 3, 4, 1, 1, 1, "Good pot", "Win a big pot"},
			{41, 3, 4, 1, 10000, 2, "Great pot", "Win a bigger pot"},
			{43, 3, 4, 1, 1000000, 3, "Huge pot", "Win a huge pot"},
			{62, 4, 5, 1, 0, 1, "All in", "Win a hand with no chips left off the table"},
			{67, 5, 6, 10, 0, 1, "Winner", "Win 10 hands"},
	};

	private static String medalXml() {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<medals>\n");
		for (Object[] m : MEDALS) {
			sb.append("<medal mdid=\"").append(m[0]).append("\" mdsid=\"").append(m[1]).append("\" mdtype=\"").append(m[2])
					.append("\" mdcount=\"").append(m[3]).append("\" mdlimit1=\"").append(m[4]).append("\" mdlevel=\"").append(m[5])
					.append("\" mdname=\"").append(m[6]).append("\" mdquality=\"").append(m[5]).append("\" mddesc=\"").append(m[7]).append("\"/>\n");
		}
		return sb.append("</medals>\n").toString();
	}

	// ---- events (Act.getNowAct / Act.getAward), for the events screens: a list (isNew=1) holds a
	// reward to claim and a prize wheel; GameHuoDongActivity asks without isNew and reads the
	// first event as one object. "money" of a claim is the amount given. ----

	private JSONObject events(User u, String method, JSONObject p) throws JSONException {
		long now = System.currentTimeMillis() / 1000;
		JSONObject claim = obj("actID", 1, "startTime", now - 86400, "endTime", now + 86400, "title",
				"Welcome bonus", "description", "Claim 1000 chips once.", "imgurl", url("/texas/images/act1.png"),
				"tabImg", url("/texas/images/tab1.png"), "sort", 1, "isLottery", 0, "version", 1);
		JSONObject prizes = new JSONObject();
		for (int i = 1; i <= 10; i++) {
			prizes.put("" + i, i * 100 + " chips");
		}
		JSONObject wheel = obj("actID", 2, "startTime", now - 86400, "endTime", now + 86400, "title",
				"Prize wheel", "description", "One free spin.", "imgurl", url("/texas/images/act2.png"),
				"tabImg", url("/texas/images/tab2.png"), "sort", 2, "isLottery", 1, "version", 1,
				"lotteryInfo", obj("list", prizes, "img", url("/texas/images/wheel.png")));
		if (method.equals("Act.getNowAct")) {
			return reply(p.has("isNew") ? new JSONArray().put(claim).put(wheel) : claim);
		}
		int act = p.optInt("actID");
		boolean taken = u.eventsTaken.contains(act);
		if (p.optInt("isGetAward") != 1 || taken || (act != 1 && act != 2)) {
			return reply(obj("isShowSubmit", taken ? 0 : 1, "dec", taken ? "Already taken" : "", "result", 0));
		}
		u.eventsTaken.add(act);
		int gift = 1 + random.nextInt(10), amount = act == 2 ? gift * 100 : 1000;
		u.money += amount;
		return reply(obj("isShowSubmit", 0, "dec", amount + " chips added", "money", amount, "result", 1,
				"thisGift", act == 2 ? "" + gift : ""));
	}

	/** A small plain picture for the event images and the wheel. */
	private static byte[] png() throws IOException {
		java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 64; y++) {
			for (int x = 0; x < 64; x++) {
				img.setRGB(x, y, x < 32 ? 0xCC3333 : 0x3366CC);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		javax.imageio.ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	// ---- helpers ----

	private static JSONObject reply(Object ret) throws JSONException {
		return new JSONObject().put("ret", ret);
	}

	static JSONObject obj(Object... kv) throws JSONException {
		JSONObject o = new JSONObject();
		for (int i = 0; i < kv.length; i += 2) {
			o.put((String) kv[i], kv[i + 1]);
		}
		return o;
	}

	private static List<Object> values(JSONObject o) {
		List<Object> l = new ArrayList<Object>();
		for (java.util.Iterator<String> k = o.keys(); k.hasNext(); ) {
			l.add(o.opt(k.next()));
		}
		return l;
	}

	private String hex(int bytes) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes; i++) {
			sb.append(String.format("%02x", random.nextInt(256)));
		}
		return sb.toString();
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<String, String> query(String q) throws IOException {
		Map<String, String> m = new HashMap<String, String>();
		for (String kv : q == null ? new String[0] : q.split("&")) {
			int eq = kv.indexOf('=');
			if (eq > 0) {
				m.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
			}
		}
		return m;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	private static byte[] text(Object o) {
		return o.toString().getBytes(StandardCharsets.UTF_8);
	}

	private static byte[] gzip(String s) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gz = new GZIPOutputStream(out);
		gz.write(s.getBytes(StandardCharsets.UTF_8));
		gz.close();
		return out.toByteArray();
	}
}
