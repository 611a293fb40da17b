/*
 * Turns reply text into a JSONObject or JSONArray, giving null for null or invalid text instead of
 * throwing. The getters take a container that may be null plus a key or index and return the typed
 * value or the caller's default. Numbers go through number(), which accepts a Number or a numeric
 * string. Strings go through string(), which treats JSON null as missing.
 */
package com.lanveria.php;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Null-safe reads of PHP replies: a null container, a missing key or a value of the wrong kind
 * gives the default. Numbers may arrive as numbers or as numeric strings.
 */
public class JSONUtil
{
	/** Key of a reply's top level that carries a server error text. */
	public static final String ERROR_KEY = "error";

	public static JSONObject parse(String text)
	{
		// A null text would make the JSONObject constructor throw, so it is caught here as null.
		if (text == null)
			return null;
		try
		{
			return new JSONObject(text);
		}
		catch (JSONException e)
		{
			// Invalid text also gives null, so callers test a single value.
			return null;
		}
	}

	public static JSONArray parseArray(String text)
	{
		if (text == null)
			return null;
		try
		{
			return new JSONArray(text);
		}
		catch (JSONException e)
		{
			return null;
		}
	}

	/** The server's error text, or "" when the reply reports none. */
	public static String checkErrorType(JSONObject obj)
	{
		// A missing key or JSON null gives ""; a number under the key comes back as its text, e.g.
		// 5 as "5".
		return getString(obj, ERROR_KEY, "");
	}

	public static JSONObject getJSONObject(JSONObject obj, String key)
	{
		Object v = obj == null ? null : obj.opt(key);
		// instanceof is false for null, so a missing key and a value of another kind both give
		// null.
		return v instanceof JSONObject ? (JSONObject) v : null;
	}

	public static JSONObject getJSONObject(JSONArray arr, int index)
	{
		Object v = arr == null ? null : arr.opt(index);
		return v instanceof JSONObject ? (JSONObject) v : null;
	}

	public static JSONArray getJSONArray(JSONObject obj, String key)
	{
		Object v = obj == null ? null : obj.opt(key);
		return v instanceof JSONArray ? (JSONArray) v : null;
	}

	public static JSONArray getJSONArrayByJOSNArray(JSONArray arr, int index)
	{
		Object v = arr == null ? null : arr.opt(index);
		return v instanceof JSONArray ? (JSONArray) v : null;
	}

	public static String getString(JSONObject obj, String key, String def)
	{
		return string(obj == null ? null : obj.opt(key), def);
	}

	public static String getString(JSONArray arr, int index, String def)
	{
		return string(arr == null ? null : arr.opt(index), def);
	}

	public static int getInt(JSONObject obj, String key, int def)
	{
		// The long is narrowed to int, so 12.9 or "12.9" gives 12, and a value above
		// Integer.MAX_VALUE wraps.
		return (int) number(obj == null ? null : obj.opt(key), def);
	}

	public static int getInt(JSONArray arr, int index, int def)
	{
		return (int) number(arr == null ? null : arr.opt(index), def);
	}

	public static long getLong(JSONObject obj, String key, long def)
	{
		return number(obj == null ? null : obj.opt(key), def);
	}

	public static boolean getBoolean(JSONObject obj, String key, boolean def)
	{
		Object v = obj == null ? null : obj.opt(key);
		if (v instanceof Boolean)
			return (Boolean) v;
		// Only the exact lowercase strings convert; "TRUE" or "1" give def.
		if ("true".equals(v) || "false".equals(v))
			return Boolean.parseBoolean((String) v);
		return def;
	}

	private static String string(Object v, String def)
	{
		return v == null || v == JSONObject.NULL ? def : v.toString();
	}

	private static long number(Object v, long def)
	{
		if (v instanceof Number)
			return ((Number) v).longValue();
		if (v instanceof String)
		{
			try
			{
				// The string is parsed as a double and truncated, so " 42 " gives 42 and "3.7"
				// gives 3. "NaN" casts to 0.
				return (long) Double.parseDouble(((String) v).trim());
			}
			catch (NumberFormatException e)
			{
				// A non-numeric string such as "abc" gives def.
				return def;
			}
		}
		return def;
	}
}
