package com.lanveria.entity.market;

import android.widget.BaseAdapter;

import java.util.List;
import java.util.Map;

/**
 * Reads and flips the values of the goods rows (List<Map<String, Object>>) the market lists show.
 */
public class ChangeValueUtil {

	/** The value as text; "" when the key is missing. */
	public static String getString(List<Map<String, Object>> list, int position, String key) {
		Object value = list.get(position).get(key);
		return value == null ? "" : String.valueOf(value);
	}

	/** false when the key is missing. */
	public static boolean getBoolean(List<Map<String, Object>> list, int position, String key) {
		return Boolean.TRUE.equals(list.get(position).get(key));
	}

	/** Flips the flag and redraws the list, since rows apply their flags in getView. */
	public static void changeBoolean(List<Map<String, Object>> list, BaseAdapter adapter,
			int position, String key) {
		list.get(position).put(key, !getBoolean(list, position, key));
		adapter.notifyDataSetChanged();
	}
}
