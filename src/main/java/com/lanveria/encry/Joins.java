/*
 * Builds a string that starts with the platform key set through setPlatformKey. A string or number
 * adds "T", the given key and its letters and digits. A map adds each key, "=" and its recursively
 * joined value, in ascending key order.
 */
package com.lanveria.encry;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 经过组合的字符串
 */
public class Joins {
	/**
	 * 平台秘钥
	 */
	private static String platformKey;
	
	/**
	 * 得到拼接的字符串
	 * @param object 　参数对象
	 * @param metingkey 密钥
	 * @return str 字符串
	 */
	public static String joins(Object object,String metingkey){
		String str=platformKey;
		// Booleans, null and byte arrays add nothing beyond the platform key.
		if( object instanceof Boolean || object == null || object instanceof byte[]){
			str=String.valueOf(str);
		}else if( object instanceof String || object instanceof Number ){
			String pattern="[^0-9a-zA-Z]"; //<= 移除了中文和其他特殊字符
			Pattern p = Pattern.compile(pattern);  
			Matcher m = p.matcher(object.toString());  
			String rs = m.replaceAll(""); 
			str+= "T"+metingkey+rs;
		}else{
			 // Any other type must be a TreeMap or the cast fails. For example, with platform key
			 // P and key K, {b:2, a:1} gives "Pa=PTK1b=PTK2".
			 Iterator<Map.Entry<String, Object>> iter = ((TreeMap<String, Object>) object).entrySet().iterator();
			 while (iter.hasNext()){
				 Map.Entry<String, Object> item=iter.next();
				 String key=item.getKey();
				 Object val=item.getValue();
				 str+=key+'='+joins(val,metingkey);
			 }	
		}
		return str;
	}
	
	public static void setPlatformKey(String platformKey){
		Joins.platformKey=platformKey;
	}

}
