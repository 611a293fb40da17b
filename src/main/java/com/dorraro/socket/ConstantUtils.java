/*
 * Holds a process-wide server address and port in static fields, which are read and replaced
 * through static getters and setters.
 */
package com.dorraro.socket;

/**
 * 常量类
 */
public class ConstantUtils {
	
	private static String IP = "203.0.113.10";
	
	private static int PORT = 14000;

	public static String getIP() {
		return IP;
	}

	public static void setIP(String ip) {
		IP = ip;
	}

	public static int getPORT() {
		return PORT;
	}

	public static void setPORT(int port) {
		PORT = port;
	}

}
