/*
 * Builds and parses the binary packets exchanged with the server, using a pool of reusable packet
 * objects that each own a growable byte buffer. Every packet starts with a 13-byte header: bytes
 * 0-1 hold 'I' and 'C', 2-3 the command, 4-5 two version bytes, 6-7 the body length, 8 a value
 * returned by body encryption and 9-12 the sequence number. Writers call allocPacket, writeBegin,
 * the write methods, writeEnd and optionally writeSequence. Readers set readLength, decrypt with
 * readBegin and consume fields with read methods that stop at readLength and set EOP on underrun.
 * readEnd can also replace a gzip-wrapped body with its decompressed bytes.
 */
package com.dorraro.socket;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.utils.GzipUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * @Title:DataPacket 
 * @Description:数据处理中转
 */
public class DataPacket 
{
	/**
	 * The body starts at this offset; writeBegin, readBegin and readEnd all set position to it.
	 */
	public static final int HEADER_SIZE = 13;
	public static final int PACKET_INIT_SIZE = 8192;
	public static final int PACKET_EXTEND_SIZE = 1024;
	public static final int MAX_STRING_LENGTH  = 65536;
	public static final int MAX_BODY_LENGTH = 262144;
	public static final String EMPTY_STRING = "";

	public TypeConvert tc = new TypeConvert ();
	/**
	 * The pool only grows: allocPacket adds packets and nothing removes them; they are only marked
	 * free.
	 */
	private static ArrayList<DataPacket> list = new ArrayList<DataPacket>();

	/**
	 * A zero-length array used only as the lock that guards list and the inUse flags.
	 */
	private static byte[] sync = new byte[0];

	//packet operation 
	public static DataPacket allocPacket()
	{
		DataPacket packet = null;
		synchronized(sync)
		{
			// Returns the first free packet in list order; a reused packet keeps its enlarged
			// buffer and its old cmd and seq, because reset clears neither.
			for (int i = 0; i < list.size(); i++)
			{
				packet = list.get(i);
				if ( !packet.inUse )
				{
					packet.inUse = true;
					return packet;
				}
			}
			packet = new DataPacket();
			packet.reset();
			list.add(packet);
			packet.inUse = true;
			return packet;
		}
	}

	public void Recycle()
	{
		// Marks the packet free under the pool lock; callers must drop their reference afterwards,
		// since allocPacket may hand the packet out again.
		synchronized(sync)
		{
			reset();
		}
	}

	private void reset()
	{
		position = 0;
		readLength = 0;
		inUse = false;
		EOP = false;
	}




	//member variant
	private byte[] buffer = new byte[PACKET_INIT_SIZE];
	private int position;
	private int cmd;
	private int seq;
	private int readLength;

	private boolean inUse;
	private boolean EOP;

	private DataPacket()
	{
		reset();
	}


	//head
	public void reservedHead(int reserve)
	{
		// Shifts the bytes written so far right by reserve to open a gap at the start: with
		// position 20 and reserve 2, the data moves to bytes 2..21 and position becomes 22; the
		// gap keeps its old bytes until overwritten.
		if (reserve < 1 )
		{
			return;
		}
		if ( position + reserve > buffer.length )
		{
			realloc(reserve);
		}
		System.arraycopy(buffer, 0, buffer, reserve, position);
		position += reserve;
	}


	public void setReadLength(int length)
	{
		readLength = length;
		// Grows the buffer when the incoming length exceeds its capacity; a 9000-byte packet on an
		// 8192-byte buffer calls realloc(808), which adds 1024 bytes.
		scratchInt = readLength - buffer.length;
		if (scratchInt > 0)
		{
			realloc(scratchInt);
		}
	}

	public int getLength()
	{
		return position;
	}

	public boolean isEOP()
	{
		return EOP;
	}

	private int scratchInt;
	private byte[] scratchBytes;

	private void realloc(int size)
	{
		// Grows by the smallest multiple of 1024 that covers size, so size 1500 adds 2048; only
		// the first position bytes are copied into the new array.
		scratchInt = PACKET_EXTEND_SIZE;
		while (scratchInt < size)
		{
			scratchInt += PACKET_EXTEND_SIZE;
		}
		scratchBytes = new byte[buffer.length + scratchInt];
		System.arraycopy(buffer, 0, scratchBytes, 0, position);
		buffer = scratchBytes;
		scratchBytes = null;
	}

	//serialize
	public void writeByte(byte c)
	{
		// Each write checks capacity first, then stores the value at position and advances
		// position.
		if ( position + 1 > buffer.length )
		{
			realloc(1);
		}
		buffer[position ++] = c;
	}

	public void writeShort(short s)
	{
		if ( position + 2 > buffer.length )
		{
			realloc(2);
		}
		tc.short2byte ( s, buffer, position);
		tc.reverse2Byte ( buffer, position);  // 转成低字节序
		position += 2;
	}

	public void writeInt(int n)
	{
		if ( position + 4 > buffer.length )
		{
			realloc(4);
		}
		tc.int2byte(n,buffer, position);
		tc.reverse4Byte(buffer, position);   // 转成低字节序
		position += 4;
	}

	public void writeInt64(long n)
	{
		// The long is split into two ints and written low half first; readInt64 reassembles them
		// in the same order.
		int low = (int)n;
		int high = (int)(n >>> 32);
		writeInt(low);
		writeInt(high);
	}

	public void writeString(String str)
	{
		scratchBytes = null;
		try
		{
			// null is written as the empty string, giving a length field of 1 followed by a single
			// zero byte.
			if (str == null)
			{
				str = "";
				scratchBytes = str.getBytes("utf-8");
			}
			else
			{
				scratchBytes = str.getBytes("utf-8");
			}
		}
		catch (UnsupportedEncodingException e)
		{
			Log.e(this, e);
			// On an encoding failure nothing is written, not even the length field.
			return;
		}
		// The length field counts the trailing zero, so "ab" is written as length 3, then 'a',
		// 'b', 0, seven bytes in total.
		writeInt((scratchBytes.length + 1));
		scratchInt = scratchBytes.length + 1;
		if ( position + scratchInt > buffer.length )
		{
			realloc(scratchInt);
		}			// check buffer is not enough
		System.arraycopy(scratchBytes, 0, buffer, position, scratchBytes.length);
		position += scratchBytes.length;
		buffer[position++] = 0;
	}

	public void writeBegin(int cmd, int nVerLow, int nVerHg)
	{
		this.cmd = cmd;
		// Writing restarts at HEADER_SIZE, which discards any earlier body; bytes 6 to 12 are
		// filled later by writeEnd and writeSequence.
		position = HEADER_SIZE;        // reserved the headers
		buffer[0] = 'I';
		buffer[1] = 'C';
		tc.short2byte(cmd, buffer, 2);
		tc.reverse2Byte(buffer, 2);     // 转成低字节序
		buffer[4] = (byte)nVerLow;
		buffer[5] = (byte)nVerHg;
	}

	public void writeEnd()
	{
		// The body length is position minus the header, stored in two bytes.
		tc.short2byte((position - HEADER_SIZE),buffer, 6);
		tc.reverse2Byte(buffer, 6);
		// Byte 8 is zeroed, then replaced by EncryptBuffer's return value for the body range from
		// HEADER_SIZE to position; bytes written after writeEnd fall outside both that range and
		// the length field.
		buffer[8] = 0;
		scratchInt = BufferEncrypt.EncryptBuffer(buffer, HEADER_SIZE, position, BufferEncrypt.m_SendByteMap);
		buffer[8] = (byte)scratchInt;
	}

	public void writeSequence(int n)
	{
		// The sequence sits in header bytes 9-12, outside the encrypted body, so it can be set
		// after writeEnd.
		seq = n;
		tc.int2byte(seq, buffer, 9);
		tc.reverse4Byte(buffer, 9);
	}

	public byte[] getBuffer()
	{
		return buffer;
	}

	//deserialize
	public void readBegin()
	{
		// decrypt buffer
		BufferEncrypt.CrevasseBuffer(buffer, HEADER_SIZE, buffer.length, buffer[8], BufferEncrypt.m_RecvByteMap);
		// After the buffer is decrypted from the header onward with header byte 8, reading starts
		// at the first body byte.
		position = HEADER_SIZE;
	}

	public byte readByte()
	{
		// On underrun, position stays unchanged, EOP is set and 0 is returned, so callers must
		// check isEOP rather than the value.
		if ( position + 1 > readLength )
		{
			readError();
			EOP = true;
			return 0;
		}
		return buffer[position ++];
	}

	private short   scratchShort;
	private long    scratchLong;

	public short readShort()
	{
		if ( position + 2 > readLength )
		{
			readError();
			EOP = true;
			return 0;
		}
		// The bytes are reversed in place inside buffer before conversion, so the same field must
		// not be decoded twice.
		tc.reverse2Byte(buffer, position);
		scratchShort = tc.byte2short(buffer, position);
		position += 2;
		return scratchShort;
	}

	public int readInt()
	{
		if ( position + 4 > readLength )
		{
			readError();
			EOP = true;
			return 0;
		}
		tc.reverse4Byte(buffer, position);
		scratchInt = tc.byte2int(buffer, position);
		position += 4;
		return scratchInt;
	}

	public long readInt64()
	{
		if ( position + 8 > readLength )
		{
			readError();
			EOP = true;
			return 0;
		}
		// The low half is masked to 32 unsigned bits so its sign does not spill into the high
		// half: low -1 with high 0 gives 4294967295.
		long low = (long)readInt() & 0xFFFFFFFFL;
		long high = (long)readInt();
		scratchLong = (high << 32) | low;
		return scratchLong;
	}

	public String readString()
	{
		// The length includes the trailing zero, so 3 yields a two-byte string and advances
		// position by 3; below 1, including the 0 from a failed readInt, the result is the empty
		// string.
		scratchLong = readInt();
		if (scratchLong < 1)
		{
			// allow the empty string
			Log.e(this, "empty string");
			return EMPTY_STRING;
		}
		else if (scratchLong > MAX_STRING_LENGTH || position + scratchLong > readLength)
		{
			readError();
			EOP = true;
			return EMPTY_STRING;
		}
		try
		{
			scratchInt = position;
			position += (int)scratchLong;
			return new String(buffer, scratchInt, (int)(scratchLong - 1), "utf-8");
		}
		catch (UnsupportedEncodingException e)
		{
			Log.e(this, e);
			readError();
			EOP = true;
			return EMPTY_STRING;
		}
	}

	public void packetError()
	{
		Log.e(this, "error check packet " + tc.toHexString(buffer, 0, readLength));
	}

	private void readError()
	{
		Log.e(this, "error read packet " + tc.toHexString(buffer, 0, readLength));
	}

	public void logWrite()
	{
		// Command, sequence and a hex dump are logged only when the application reports debug
		// mode.
		if (LanveriaApp.getApplication().isDebug())
		{
			Log.d(this, "send cmd=0x" + Integer.toHexString(cmd) + " seq=" + Integer.toString(seq) + " length=" + Integer.toString(position));
			Log.d(this, "send" + tc.toHexString(buffer, 0, position));
		}
	}

	public void logRead()
	{
		if (LanveriaApp.getApplication().isDebug())
		{
			Log.d(this, "recv cmd=0x" + Integer.toHexString(cmd) + " seq=" + Integer.toString(seq) + " length=" + Integer.toString(readLength));
			Log.d(this, "recv" + tc.toHexString(buffer, 0, readLength));
		}
	}

	public void setCmdAndSeq(int cmd, int seq)
	{
		this.cmd = cmd;
		this.seq = seq;
	}

	public int getCmd()
	{
		return cmd;
	}

	public int getReadLength()
	{
		return readLength;
	}

	// 读取Zip协议的数据体
	private byte[] readnewString()
	{
		byte[] strbyte = null;
		int a1;
		int a2;
		if ( position + 4 > readLength )
		{
			readError();
			EOP = true;
			return null;
		}
		// Uses the same length-prefixed layout as readString, but returns the raw bytes whole with
		// nothing stripped, and null marks empty or invalid data.
		tc.reverse4Byte(buffer, position);
		a1 = tc.byte2int(buffer, position);
		position += 4;
		if (a1 < 1)
		{
			// allow the empty string
			Log.e(this, "empty string");
			return null;
		}
		else if (a1 > MAX_STRING_LENGTH || position + a1 > readLength)
		{
			readError();
			EOP = true;
			return null;
		}
		a2 = position;
		strbyte = new byte[a1];
		position += a1;
		System.arraycopy(buffer, a2, strbyte, 0, strbyte.length);
		return strbyte;
	}



	public boolean readEnd()
	{
		if ( buffer.length < HEADER_SIZE )
		{
			return false;
		}
		// Only version bytes 2 and 3 together with cmd 0x4008 count as gzip, and cmd must already
		// be set through setCmdAndSeq or writeBegin; every other packet returns true untouched.
		byte packetVer = buffer[4];
		byte subPacketVer = buffer[5];
		final  int ZIP_CMD = 0x4008;   // gzip
		final  int packetver = 2;
		final  int subpacketver = 3;
		if ( LanveriaApp.getApplication().isDebug()){
			Log.i("SOCKET", "body lengthpacketVer"+packetVer+"subPacketVer"+subPacketVer+"cmd"+cmd);
		}
		if ( packetVer == packetver && subPacketVer == subpacketver && cmd == ZIP_CMD  )    // new ZIP CMD:0x4008
		{
			// This path decrypts the buffer itself through readBegin before reading the compressed
			// block.
			position = HEADER_SIZE;
			readBegin();
			byte[] bufferbody = readnewString();
			byte[] newbyte = null;
			if ( bufferbody != null )
			{
				if ( LanveriaApp.getApplication().isDebug()){
					Log.i("SOCKET", "解压前长度" + bufferbody.length+"buffer length"+buffer.length);
				}
				newbyte = GzipUtil.decodeZip(bufferbody);
				if ( LanveriaApp.getApplication().isDebug()){
					Log.i("SOCKET", "解压后" + newbyte.length);
				}
				if ( buffer.length < newbyte.length + HEADER_SIZE)
				{
					realloc(newbyte.length + HEADER_SIZE - buffer.length);
				}
				// The decompressed body replaces the old one at HEADER_SIZE, readLength becomes
				// the header plus the unzipped size and position is reset, so later reads see the
				// plain body.
				setReadLength(newbyte.length + HEADER_SIZE);
				position = HEADER_SIZE;
				System.arraycopy(newbyte, 0, buffer, HEADER_SIZE, newbyte.length);
				return true;
			}
			// false here means the compressed block was empty or failed the bounds check.
			return false;
		}
		return true;
	}


}
