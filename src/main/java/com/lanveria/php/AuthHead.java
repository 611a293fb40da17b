/*
 * Builds the authentication data sent with server requests: a device-identity string, a signed
 * request header in JSON or protobuf form, and an HTTP header string. getHeader() picks a random
 * seed and has head() collect app, user and device fields into a sorted map, then serializes it to
 * JSON. It appends two application-encoded forms of that JSON after the seed. getApi and
 * getHeader(TreeMap,String) both take a parameter map from PhpInfo, hash its joined form with the
 * mtkey, and add the hash as "sig" before output. One lazily created instance is shared through
 * getInstance.
 */
package com.lanveria.php;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.encry.Hash;
import com.lanveria.encry.Joins;
import com.lanveria.encry.Md5;
import com.lanveria.encry.MyJson;
import com.lanveria.message.PhpInfo;
import com.lanveria.protobuf.Common.requestHeader;
import com.dorraro.socket.BufferEncrypt;

import java.util.Random;
import java.util.TreeMap;

public class AuthHead {
	/**
	 * Created on first getInstance call; the class keeps no other instance state.
	 */
	private static AuthHead authHead=null;
	private static final String hexString = "0123456789abcdef";
	public static AuthHead getInstance(){
		if(authHead==null){
			authHead=new AuthHead();
		}
		return authHead;
	}
	/**
	 * Each byte yields two lowercase hex digits, high nibble first. For example, byte 0x3A gives
	 * "3a", and -1 gives "ff" because masking drops the sign extension.
	 */
	public String encode(byte[] raw) { // 二进制转十六进制字符串  
        StringBuilder sb = new StringBuilder(raw.length * 2);
        for (int i = 0; i < raw.length; i++) {
            sb.append(hexString.charAt((raw[i] & 0xF0) >> 4));
            sb.append(hexString.charAt((raw[i] & 0x0F) >> 0));
        }

        return sb.toString();
    }
	/**
	 * Returns "3.0&<hex of encrypted payload>&<MD5 of payload>", where the payload is "<MD5 of
	 * device id>&<SDK>&<release>&Android". The device id falls back to the Wi-Fi MAC, or to "-1"
	 * when the MAC is null.
	 */
	public String addImei(){
		TelephonyManager tm = (TelephonyManager) LanveriaApp.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		String id = tm.getDeviceId();
		if(id== null){
			WifiManager wifiMgr = (WifiManager) LanveriaApp.getApplication().getSystemService(Context.WIFI_SERVICE); 
	        if(wifiMgr!=null){
	        	WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
	        	if(wifiInfo!=null){
		        	String macAddress= wifiInfo.getMacAddress(); 
			        if(macAddress==null){
			        	macAddress = "-1";
			        }
			       	id= macAddress;
	        	}
	         }
		}
		String data=null;
		StringBuilder instance=new StringBuilder();
		instance.append(Md5.hash(id));
		instance.append("&");
		// instance2 is the same builder object, so this append extends the single payload string.
		StringBuilder instance2=instance;
		String str=Build.VERSION.SDK;
		instance2.append(str);
		instance.append("&");
		instance.append(Build.VERSION.RELEASE);
		instance.append("&Android");
		data=new String(instance);
		//加密
		byte[] dataSign = data.getBytes();  
		   // EncryptBuffer rewrites dataSign in place over its whole length using m_SendByteMap.
		   // The MD5 appended below is taken from the unencrypted data string.
		   BufferEncrypt.EncryptBuffer(dataSign, 0, dataSign.length,BufferEncrypt.m_SendByteMap);  
		
		   StringBuilder builder=new StringBuilder();
		   builder.append("3.0");
		   builder.append("&");
		   builder.append(encode(dataSign));
		   builder.append("&");
		   builder.append(Md5.hash(data));
		return  new String(builder);
	}
	/**
	 * 生成头部请求
	 * 返回json
	 * */
	public String head(int zSeed){
		// A null hash is sent as an empty string.
		String Hash=new Hash().giveHash();
		if(Hash==null){
			Hash="";
		}
		String iOSModel="phone";
		String iOSType="android";
		String iOSVer="2.2";
		String macAddress=imeiHash();
		String macAddr=getMac();
		
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		map.put("api", PHPCMDConstants.CURRENT_API);
		map.put("appID",LanveriaApp.getApplication().getKEY() );
		map.put("appVer", String.valueOf(PHPCMDConstants.VERSION));
		map.put("zSeed", zSeed);
		map.put("zUid", PhpInfo.getInstance().getMid());
		map.put("blistHash", binListHash());
		map.put("binHash", Hash);
		map.put("iOSModel", iOSModel);
		map.put("iOSType", iOSType);
		map.put("iOSVer", iOSVer);
		map.put("macID", macAddress);
		map.put("macAddr", macAddr);
		MyJson myJson = new MyJson(map);
		return myJson.toString();
	}
	/**
	 * 请求的http header
	 * @return
	 */
	public String getHeader(){
		// nextInt(1000) already lies in 0..999, so the hex form has one to three digits; for
		// example, 999 becomes "3e7".
		int zSeed = Math.abs(new Random().nextInt(1000));
		StringBuilder header = new StringBuilder();
		header.append("2.0.0");
		header.append("&");
		String zSeed_ = Integer.toHexString(zSeed);
		header.append(zSeed_).append("&");
		String head = head(zSeed);
		// Only encode1 takes the seed. The final layout is "2.0.0&<seed hex>&<encode1>&<encode2>".
		String encode1= LanveriaApp.getApplication().encode1(head.getBytes(), zSeed);
		header.append(encode1+"&");
		String encode2= LanveriaApp.getApplication().encode2(head.getBytes());
		header.append(encode2);
		if(LanveriaApp.getApplication().isDebug()){
			Log.i(this, header.toString());
		}
		return header.toString();
	}

	/**
	 * 硬件信息md5
	 * @return
	 */
	public String imeiHash(){
		TelephonyManager tm = (TelephonyManager) LanveriaApp.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		String id = tm.getDeviceId();
		String result;
		if(id==null){
			WifiManager wifiMgr = (WifiManager) LanveriaApp.getApplication().getSystemService(Context.WIFI_SERVICE); 
	        if(wifiMgr!=null){
	        	WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
	        	if(wifiInfo!=null){
		        	String macAddress= wifiInfo.getMacAddress(); 
			        if(macAddress==null){
			        	macAddress = "-1";
			        }
			       	id= macAddress;
	        	}
	         }
			result=Md5.hash(id);
		}else{ 
			result=Md5.hash(id);
		}
		return result;
	}
	/**
	 * 程序信息
	 * sgin md5
	 * @return
	 */
	private String binListHash(){
		Signature[] sigs=null;
        try{
            sigs=LanveriaApp.getApplication().getPackageManager().getPackageInfo(LanveriaApp.getApplication().getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        }catch(android.content.pm.PackageManager.NameNotFoundException e){
            Log.e("PHPPost",e);
        }
        String sign="";
        if(sigs[0].toCharsString()!=null)
        {
        	if(LanveriaApp.getApplication().isDebug())
        		Log.d("DEBUG",""+sigs[0].toCharsString());
            sign =  Md5.hash(sigs[0].toCharsString());
        }
        return sign;
	}

	/**
	 * Returns the raw Wi-Fi MAC, or "" when it is null; imeiHash, by contrast, hashes its id.
	 */
	private String getMac() {
        WifiManager wifi = (WifiManager) LanveriaApp.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        if(info.getMacAddress()==null)
        	return "";
        return info.getMacAddress();
    }
	/**
	 * 生成json
	 */
	public String getApi(TreeMap param,String api){
		TreeMap<String, Object> TreeMap2 = PhpInfo.getInstance().getTreeMap(param, api);
		String sig=Md5.hash(Joins.joins(TreeMap2, PhpInfo.getInstance().getMtkey()));
		TreeMap2.put("sig", sig);
		MyJson myJson = new MyJson(TreeMap2);
		return myJson.toString();
		
	}
	/**
	 * 返回header
	 * @param param
	 * @param api
	 * @return
	 */
	public requestHeader getHeader(TreeMap param,String api){
		TreeMap<String, Object> TreeMap2 = PhpInfo.getInstance().getTreeMap(param, api);
		String sig=Md5.hash(Joins.joins(TreeMap2, PhpInfo.getInstance().getMtkey()));
		TreeMap2.put("sig", sig);
		requestHeader.Builder newBuilder2=requestHeader.newBuilder();
		int api2=Integer.parseInt((String) TreeMap2.get("api"));
		newBuilder2.setApi(api2);
		int langtype=Integer.parseInt((String) TreeMap2.get("langtype"));
		newBuilder2.setLangtype(langtype);
		long mid=((Integer)TreeMap2.get("mid"));
		newBuilder2.setMid(mid);
		int protocol=(Integer)TreeMap2.get("protocol");
		newBuilder2.setProtocol(protocol);
		String mtkey=(String)TreeMap2.get("mtkey");
		newBuilder2.setMtkey(mtkey);
		int sid=Integer.parseInt((String) TreeMap2.get("sid"));
		newBuilder2.setSid(sid);
		String sig2=(String)TreeMap2.get("sig");
		newBuilder2.setSig(sig2);
		long time=(Long) TreeMap2.get("time");
		newBuilder2.setTime(time);
		int unid=Integer.parseInt((String) TreeMap2.get("unid"));
		newBuilder2.setUnid(unid);
		String version=((Float) TreeMap2.get("version")).toString();
		newBuilder2.setVersion(version);
		String vkey=(String) TreeMap2.get("vkey");
		newBuilder2.setVkey(vkey);
		int vmid=Integer.parseInt((String) TreeMap2.get("vmid"));
		newBuilder2.setVmid(vmid);
		return newBuilder2.build();
		
	}
}
