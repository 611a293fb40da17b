/*
 * Each method returns its value unchanged and ignores the context argument.
 */
package com.dorraro.socket;

public class PacketCheck { 
	public static int checkInt(Object context, int value) {
		return value;
	}
	
	public static long checkLong(Object context, long value) {
		return value;
	}
	
	public static int checkSeatId(Object context, int value) {
		return value;
	}
	
	public static int checkCard(Object context, int value) {
		return value;
	}

	public static String checkString(Object context, String value) {
		return value;
	}
}
