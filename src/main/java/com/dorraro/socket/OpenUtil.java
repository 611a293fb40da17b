/*
 * Byte and string helpers for the socket packets: writing 2-byte big-endian numbers into header
 * buffers, encoding strings as UTF-8, formatting bytes as hex text and trimming an address at its
 * first semicolon.
 */
package com.dorraro.socket;

public final class OpenUtil {

	/**
	 * 将数据总长度写入数据头的前2个字节(高位在前)
	 * 
	 * @param buffer 数据头为2字节长度,表示数据长度
	 */
	public static void toMsgBytes(final byte[] buffer) {
        // The length counts the whole array, including these two header bytes; a 300-byte buffer
        // gives 0x012C, so buffer[0]=0x01 and buffer[1]=0x2C.
        final short length = (short) buffer.length;
        buffer[0]= (byte) ((length >>> 8) & 0xFF);
        buffer[1]= (byte) ((length >>> 0) & 0xFF);
	}
	
	/**
	 * 将value以2个字节(高位在前)写入buffer的指定位置
	 * 
	 * @param buffer
	 * @param value
	 */
	public static void toHeadBytes(final byte[] buffer, final int start, final short value) {
        // Needs start+1 to be inside buffer.
        buffer[start]= (byte) ((value >>> 8) & 0xFF);
        buffer[start+1]= (byte) ((value >>> 0) & 0xFF);

	}
	
	/**
	 * 获取utf8字符串的byte数组
	 * 
	 * @param str 待转换的utf8字符串
	 * @return utf8字符串的byte数组
	 */
	public static byte[] getUTF8Bytes(final String str) {
		byte[] ret = null;

		if (str != null) {
			try {
				ret = str.getBytes("UTF-8");
			} catch (Exception e) {
				// UTF-8 not supported ?
				try {
					ret = str.getBytes("utf-8");
				} catch (Exception e1) {
					ret = str.getBytes();
				}
			}
		}
		return ret;
	}
	
	/**
	 * 将数据转换为16进制的字符串.
	 * 
	 * @param msg 数据
	 * @return 16进制的字符串
	 */
	public static String toHexString(final byte[] msg) {
		String ret = null;
		if (msg == null) {
		} else {
			ret = "";
			for (int i=0;i<msg.length;++i) {
				// Masking with 0xff keeps negative bytes in 0..255; there is no zero padding, so
				// {0x0A, -1} gives "a,ff," with a trailing comma, empty input gives "" and null
				// gives null.
				ret += Integer.toHexString(msg[i]&0xff);
				ret += ",";
			}
		}
		
		return ret;
	}
	
	public static String getRealIP(String ip) {
		String ret = null;
		if (null == ip) return null;
		int etr = ip.indexOf(";");
		if (etr != -1) ret = ip.substring(0, etr);
		else ret = ip;
		
		return ret;
	}
}
