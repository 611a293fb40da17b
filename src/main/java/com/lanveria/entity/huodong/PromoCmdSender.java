/*
 * Talks to the promotion server for app-install campaigns: it fetches the ad list, builds a
 * click-through download URL, reports that a promoted app ran, and claims the reward. Each request
 * puts its fields in a TreeMap, and getApi turns that map into one JSON string carrying a device
 * hash, the version, the fields and an MD5 signature made by sig. getAdList and reportRunning send
 * that string as the form field api through post, and getDownloadUrl puts it URL-encoded into a
 * query string. getReward splits it back into separate parameters with getMap for PHPPost. APPID
 * and APPPWD are read at call time, so changes to these static fields apply to later requests.
 */
package com.lanveria.entity.huodong;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanveria.common.APNUtil;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.encry.Md5;
import com.lanveria.php.AuthHead;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 应用推广活动 */
public class PromoCmdSender {
	/**
	 * Sent as appid only by getAdList; the other requests take appid as an argument.
	 */
	public static String APPID = "YOUR_APP_ID";
	/**
	 * Appended last to every signature input in sig; getApi and getMap never put it into a
	 * request.
	 */
	public static String APPPWD = "YOUR_APP_SECRET";
	
	/** 应用推广请求地址 */
	public static final String URL = PHPCMDConstants.PROMO_URL;
	/** 应用推广奖励请求地址 */
	public static final String URL_REWARD = PHPCMDConstants.CURRENT_URL;
	/**
	 * Passed to PHPPost.PostURL by getReward in place of a URL.
	 */
	public static final String REWARD_METHOD = "Act.promoAward";
	
	
	/**
	 * One promotion entry parsed from an element of the server's list array; because getAdList
	 * uses optString and optInt, missing keys give empty strings, 0 for money and -1 for flag.
	 */
	public static class Ad {
		public String actid;
		public String appid;
		public String toappid;
		public String appname;
		public int flag;
		public String icon;
		public int money;
		public String actdec;
		public String down_url;
		public String run_url;
	}

	/**
	 * /api/api.php 应用推广获取广告列表(type=1)
	 */
	public static List<Ad> getAdList() {
		// No actid or toappid is put here, so sig signs "0" in place of both and getApi leaves
		// them out of the JSON.
		TreeMap<String, Object> map = new TreeMap<String, Object>();

		map.put("appid", APPID);
		map.put("type", "1");
		
		// getApi copies isTest into the JSON only when the key is present, so release builds send
		// no isTest field.
		if (LanveriaApp.getApplication().isDebug()) {
			map.put("isTest", "1");
		}

		PHPResult r = post(URL, map);
		// Stays null when the request fails or returns no JSON, so callers can tell a failure from
		// an empty list; an empty list is returned when the body has no list array.
		List<Ad> list = null;

		if (r.code == 0 && r.obj != null) {
			list = new ArrayList<Ad>();
			JSONArray array = r.obj.optJSONArray("list");
			if (array != null) {
				int len = array.length();
				for (int i = 0; i < len; i++) {
					JSONObject obj = array.optJSONObject(i);
					if (obj != null) {
						Ad ad = new Ad();
						
						ad.actid = obj.optString("actid");
						ad.appid = obj.optString("appid");
						ad.toappid = obj.optString("to_appid");
						ad.appname = obj.optString("appname");
						ad.flag = obj.optInt("flag", -1);
						ad.icon = obj.optString("icon");
						ad.money = obj.optInt("money");
						ad.actdec = obj.optString("actdec");
						ad.down_url = obj.optString("down_url");
						// Only the part before the first '#' is kept; a value without '#' gives an
						// empty run_url. Example: "com.x.game#extra" gives "com.x.game",
						// "com.x.game" gives "", and "#abc" gives "".
						String run_url = obj.optString("run_url");
						String[] urlArray = run_url.split("#");
						if (-1 != run_url.indexOf("#") ){
							 ad.run_url = urlArray[0];
						}else{
							ad.run_url = "";
						}
						list.add(ad);
					}
				}
			}
		}

		return list;
	}

	/**
	 * /api/api.php 应用推广广告点击(type=2)
	 */
	public static String getDownloadUrl(String actid, String appid, String toappid) {
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		map.put("appid", appid);
		map.put("actid", actid);
		map.put("toappid", toappid);
		map.put("type", "2");
		// No request is sent here; the caller opens or downloads the returned URL itself, and the
		// server reads the signed JSON from the api query parameter.
		String str = getApi(map);
		try {
			// UTF-8 is always supported by the platform, so this catch is not expected to run; if
			// it did, the raw JSON would be appended unencoded.
			str = URLEncoder.encode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String downloadUrl = URL + "?api=" + str;
		Log.i(downloadUrl);
		return downloadUrl;
	}
	
    /**
     * /api/api.php 应用推广程序回调(type=3)
     */
	public static boolean reportRunning( String actid,
			String appid, String toappid) {
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		map.put("appid", appid);
		map.put("toappid", toappid);
		map.put("type", "3");
		
		map.put("actid", actid);
		
		// True only when code is 0, a JSON body was parsed, and its res field equals 1; a missing
		// res reads as 0 and gives false.
		PHPResult phpResult = post(URL, map);
		return (phpResult.code == 0
				&& phpResult.obj != null && phpResult.obj
					.optInt("res") == 1);
	}
	
	/**
	 * /api/api.php 应用推广奖励领取
	 */
	public static int getReward(String actid, String appid, String toappid, String mid) {
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		
		map.put("appid", appid);
		map.put("toappid", toappid);
		map.put("type", "4");
		
		map.put("actid", actid);
		map.put("mid", mid);
		// The signed JSON is parsed back into a flat map, so PHPPost gets decrypt, version, sig
		// and each field as separate parameters instead of one api string.
		String str = getApi(map);
		map = getMap(str);
		
		PHPResult r = new PHPResult();
		PHPPost post = new PHPPost();
		post.initPost(0);
		// Unlike the other requests this goes through PHPPost to REWARD_METHOD, with 10000 as the
		// last argument, instead of through post and URL.
		post.PostURL(r, REWARD_METHOD, map, 10000);
		
		// -200 is returned when code is not 0, when the body has no ret object, or when ret has no
		// money field.
		int money = -200;
		JSONObject obj;
		if( r.code == 0 && r.obj!=null ){
			obj = JSONUtil.getJSONObject(r.obj, "ret");
			if( obj!=null )
				money = obj.optInt("money", -200);
		}
		
		return money;
	}

	/**
	 * Values are read from the map by name and cast to String, so every value put into the map
	 * must be a String. Each put has its own try block, so one failure does not drop the fields
	 * after it. decrypt holds the AuthHead device hash and version holds the protocol constant.
	 */
	private static String getApi(TreeMap<String, Object> map) {
		JSONObject obj = new JSONObject();

		try {
			obj.put("decrypt", AuthHead.getInstance().imeiHash());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			obj.put("version", PHPCMDConstants.VERSION);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String mid = (String) map.get("mid");
		String actid = (String) map.get("actid");
		String appid = (String) map.get("appid");
		String toappid = (String) map.get("toappid");
		String type = (String) map.get("type");
		String isTest = (String) map.get("isTest");
		// The signature is built from the raw map values before the null checks below, so a null
		// actid or toappid is signed as "0" but left out of the JSON.
		String sig = sig(actid, appid, toappid, type);


		if (isTest != null) {
			try {
				obj.put("isTest", isTest);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		if (mid != null) {
			try {
				obj.put("mid", mid);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		try {
			obj.put("appid", appid);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			obj.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		if (actid != null) {
			try {
				obj.put("actid", actid);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		if (toappid != null) {
			try {
				obj.put("toappid", toappid);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		try {
			obj.put("sig", sig);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return  obj.toString();
	}
	
	/**
	 * optString returns an empty string for absent keys, so every listed key is present, and mid
	 * is "" for requests that had none; isTest is not copied. If str is not valid JSON, the
	 * exception is printed and an empty map is returned.
	 */
	private static TreeMap<String, Object> getMap(String str) {
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		
		try {
			JSONObject obj = new JSONObject(str);
			if( obj != null ) {
				String decrypt = obj.optString("decrypt");
				map.put("decrypt", decrypt);
				
				map.put("version", obj.optString("version"));
				map.put("mid", obj.optString("mid"));
				map.put("actid", obj.optString("actid"));
				map.put("appid", obj.optString("appid"));
				map.put("toappid", obj.optString("toappid"));
				map.put("type", obj.optString("type"));
				map.put("sig", obj.optString("sig"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return map;
	}

	/**
	 * Concatenates actid or "0", appid, toappid or "0", the device hash, type and APPPWD with no
	 * separators, then returns Md5.hash of the result. Example: actid null, appid "7", toappid
	 * null and type "1" hash "070" + deviceHash + "1" + APPPWD. A null appid is appended as the
	 * text "null". mid and isTest are not signed.
	 */
	private static String sig(String actid, String appid, String toappid, String type) {
		StringBuilder sb = new StringBuilder();
		if (actid == null){
			sb.append("0");
		}else{
			sb.append(actid);
			
		}
		sb.append(appid);
		if (toappid != null) {
			sb.append(toappid);
		}else{
			sb.append("0");
		}
		sb.append(AuthHead.getInstance().imeiHash());
		sb.append(type);
		sb.append(APPPWD);

		String md5String = Md5.hash(sb.toString());
		Log.i("md5之后:"+md5String);
		return md5String;
	}

	/**
	 * Sends one form-encoded POST with a single field, api, holding getApi's JSON. A new client is
	 * built for each call, with 20 s connect and read timeouts and redirects turned off.
	 */
	private static PHPResult post(String url, TreeMap<String, Object> map) {
		PHPResult phpResult = new PHPResult();

		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 20000);
		HttpConnectionParams.setSoTimeout(httpParams, 20000);
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192);
		HttpConnectionParams.setTcpNoDelay(httpParams, false);
		HttpConnectionParams.setStaleCheckingEnabled(httpParams, false);
		HttpClientParams.setRedirecting(httpParams, false);
		HttpClient client = new DefaultHttpClient(httpParams);
		setProxy(client);

		String api = getApi(map);

		final String TAG = "PHP";
		Log.i(TAG, "请求URL：" + url);
		Log.i(TAG, "请求参数：" + api);

		HttpPost post = new HttpPost(url);

		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();

		valuePairs.add(new BasicNameValuePair("api", api));

		try {
			post.setEntity(new UrlEncodedFormEntity(valuePairs));
		} catch (UnsupportedEncodingException e2) {
			e2.printStackTrace();
		}
		// If execute throws, response stays null and code becomes -1. If the body cannot be read
		// or parsed as JSON, code becomes -2. Otherwise code keeps PHPResult's initial value and
		// obj holds the parsed body.
		HttpResponse response = null;
		try {
			response = client.execute(post);
		} catch (ClientProtocolException e2) {
			e2.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}

		// php请求错误
		if (response == null) {
			phpResult.code = -1;
		} else {
			// 请求结果处理
			try {
				phpResult.json = EntityUtils.toString(response.getEntity());
			} catch (ParseException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			Log.i(TAG, "請求結果：" + phpResult.json);
			phpResult.obj = JSONUtil.parse(phpResult.json);

			if (phpResult.obj == null) {
				phpResult.code = -2;
			}
		}
		// The client is not kept between calls, so its connection manager is shut down before
		// returning.
		client.getConnectionManager().shutdown();
		return phpResult;
	}

	/**
	 * Routes through the APN proxy host and port when APNUtil reports one; otherwise it clears
	 * DEFAULT_PROXY so the request connects directly.
	 */
	private static void setProxy(HttpClient client) {
		Context appContext = LanveriaApp.getApplication();
		boolean proxy = APNUtil.hasProxy(LanveriaApp.getApplication());
		if (proxy) {
			String host = APNUtil.getApnProxy(appContext);
			int port = APNUtil.getApnPortInt(appContext);
			HttpHost proxy2 = new HttpHost(host, port);
			client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy2);
		} else {
			client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, null);
		}
	}

	/**
	 * uri is used as a package name: getPackageInfo throws NameNotFoundException for a package
	 * that is not installed, which leaves pi null and the result false.
	 */
	public static boolean isAppInstalled(String uri) {
		PackageManager pm = LanveriaApp.getApplication().getPackageManager();
		boolean installed = false;
		System.out.println(uri);
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(uri, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (pi != null) {
			installed = true;
		} else {
			installed = false;
		}
		return installed;
	}

}
