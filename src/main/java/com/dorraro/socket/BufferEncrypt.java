package com.dorraro.socket;

/**
 * The byte mapping of the game socket's bodies: each byte goes through m_SendByteMap on the way
 * out and back through m_RecvByteMap (its inverse) on the way in, one byte at a time. The check
 * code in the header is the low byte of the sum of the plain body bytes.
 */
public class BufferEncrypt
{
	public static final byte[] m_SendByteMap = new byte[256];
	public static final byte[] m_RecvByteMap = new byte[256];

	static
	{
		for (int i = 0; i < 256; i++)
		{
			// rotate left by 3, xor, then an affine step with an odd factor: each step is a bijection
			int v = ((i << 3) | (i >>> 5)) & 0xFF;
			v = ((v ^ 0xA5) * 0x9D + 0x3B) & 0xFF;
			m_SendByteMap[i] = (byte) v;
			m_RecvByteMap[v] = (byte) i;
		}
	}

	/** Maps buf[start, end) in place and returns the check code of the plain bytes. */
	public static int EncryptBuffer(byte[] buf, int start, int end, byte[] map)
	{
		int code = 0;
		for (int i = Math.max(start, 0); i < end && i < buf.length; i++)
		{
			code += buf[i] & 0xFF;
			buf[i] = map[buf[i] & 0xFF];
		}
		return code & 0xFF;
	}

	/** Maps buf[start, end) back in place; true when the plain bytes give checkCode. */
	public static boolean CrevasseBuffer(byte[] buf, int start, int end, byte checkCode, byte[] map)
	{
		int code = 0;
		for (int i = Math.max(start, 0); i < end && i < buf.length; i++)
		{
			buf[i] = map[buf[i] & 0xFF];
			code += buf[i] & 0xFF;
		}
		return (code & 0xFF) == (checkCode & 0xFF);
	}
}
