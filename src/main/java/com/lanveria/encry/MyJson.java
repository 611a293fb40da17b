package com.lanveria.encry;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * A request map as JSON text, keys in the map's own order (the order the sig was computed in).
 * Values: strings, numbers, booleans and nested maps.
 */
public class MyJson {

	private final TreeMap<String, Object> map;

	public MyJson(TreeMap<String, Object> map) {
		this.map = map;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		append(sb, map);
		return sb.toString();
	}

	private static void append(StringBuilder sb, Object value) {
		if (value instanceof Map) {
			sb.append('{');
			boolean first = true;
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				if (!first) {
					sb.append(',');
				}
				first = false;
				sb.append(JSONObject.quote(String.valueOf(e.getKey()))).append(':');
				append(sb, e.getValue());
			}
			sb.append('}');
		} else if (value == null) {
			sb.append("null");
		} else if (value instanceof Number || value instanceof Boolean) {
			sb.append(value);
		} else {
			sb.append(JSONObject.quote(value.toString()));
		}
	}
}
