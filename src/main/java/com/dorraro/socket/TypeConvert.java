/*
 * Converts shorts and ints to and from bytes most significant first, swaps byte order in place,
 * and formats bytes as hex.
 */
package com.dorraro.socket;

/**
 * Numbers to bytes and back in Java (big-endian) order; DataPacket swaps them to the wire's
 * little-endian order with reverse2Byte/reverse4Byte.
 */
public class TypeConvert
{
	public void short2byte(int v, byte[] b, int off)
	{
		b[off] = (byte) (v >> 8);
		b[off + 1] = (byte) v;
	}

	public void int2byte(int v, byte[] b, int off)
	{
		// E.g. 0x12345678 writes 12 34 56 78 at off; reverse4Byte then makes it 78 56 34 12.
		b[off] = (byte) (v >> 24);
		b[off + 1] = (byte) (v >> 16);
		b[off + 2] = (byte) (v >> 8);
		b[off + 3] = (byte) v;
	}

	public short byte2short(byte[] b, int off)
	{
		// The result is signed: bytes FF FE give -2.
		return (short) (((b[off] & 0xFF) << 8) | (b[off + 1] & 0xFF));
	}

	public int byte2int(byte[] b, int off)
	{
		return ((b[off] & 0xFF) << 24) | ((b[off + 1] & 0xFF) << 16) | ((b[off + 2] & 0xFF) << 8) | (b[off + 3] & 0xFF);
	}

	public void reverse2Byte(byte[] b, int off)
	{
		byte t = b[off];
		b[off] = b[off + 1];
		b[off + 1] = t;
	}

	public void reverse4Byte(byte[] b, int off)
	{
		byte t = b[off];
		b[off] = b[off + 3];
		b[off + 3] = t;
		t = b[off + 1];
		b[off + 1] = b[off + 2];
		b[off + 2] = t;
	}

	public String toHexString(byte[] b, int off, int len)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = off; i < off + len && i < b.length; i++)
		{
			// Each byte becomes a space and two lowercase digits, e.g. {0x0A, 0xFF} gives " 0a
			// ff"; the loop stops at the array end.
			sb.append(' ').append(Character.forDigit((b[i] >> 4) & 0xF, 16)).append(Character.forDigit(b[i] & 0xF, 16));
		}
		return sb.toString();
	}
}
