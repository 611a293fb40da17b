/*
 * Holds one TCP connection and the raw I/O on it for subclasses. openSocket connects and caches
 * both streams, write sends and flushes, readBytes fills a buffer range completely, and
 * closeSocket tears everything down. Calls must follow that order: write and readBytes depend on
 * the streams that openSocket sets. Option bits in flag are changed only under a lock, and the
 * socket and stream fields are volatile, so a close on one thread is seen by a reader on another.
 */
package com.dorraro.socket;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 该类用于处理Socket相关操作
 * 
 */
public class SocketBase {
	
	//是否需要确认连接状态的标识
	public final static int FLAG_NEED_CONNECT = 0x1<<0;
	//是否需要设置读超时时间为超时时长
	public final static int FLAG_SET_TIMEOIUT = 0x1<<1;
	//是否需要实现打开链接,和断开链接任务
	public final static int FLAG_OPEN = 0x1<<8;
	
	/**
	 * Bit set built from the FLAG_ constants; every access goes through syncFlag.
	 */
	private int flag;
	
	/**
	 * Read progress is kept in fields rather than locals, so readBytes must not run on two threads
	 * at once.
	 */
	private int lengthRead;
	private int lengthSum;
	
	/**
	 * Zero-length array used only as the lock object for flag.
	 */
	private byte[] syncFlag = new byte[0];
	
	//连接
	private volatile Socket socket = null;
	private volatile InputStream inStream;
	private volatile OutputStream outStream;
	
	protected void addFlag(int newFlag) {
		synchronized (syncFlag) {
			flag |= newFlag;
		}
	}
	
	protected void removeFlag(int oldFlag) {
		synchronized (syncFlag) {
			flag &= ~oldFlag;
		}
	}
	
	protected boolean testFlag(int testFlag) {
		synchronized (syncFlag) {
			// True if any of the tested bits is set; with flag 0x101, testing FLAG_OPEN (0x100)
			// gives 0x100 > 0, so true.
			return (flag & testFlag) > 0;
		}
	}
		
	protected void clearFlag(){
		synchronized (syncFlag) {
			flag = 0;
		}
	}
	
	protected boolean canUse() {
		return null != socket && !socket.isClosed() && socket.isConnected();
	}

	protected void canUseRemote() throws IOException {
	}

	//----------------------发介面 start-------------------
	/**
	 * 发送数据
	 * 
	 * @param data 要发送的数据
	 * @param dataLen 一次要发送的数据长度
	 */
	protected void write(byte[] data, int dataLen) throws IOException {
		try {
			// Sends bytes 0 to dataLen-1 of data; flush pushes them out at once, and any
			// IOException goes back to the caller.
			outStream.write(data, 0, dataLen);
			outStream.flush();
		} catch (IOException e) {
			throw e;
		}
	}
	//----------------------发介面 end---------------------

	//----------------------收介面 start-------------------------
	/**
	 * 连接服务器
	 * 
	 * @param ip 连接的服务器IP地址
	 * @param port 连接的服务器端口
	 * @param timeout 超时时长
	 * @return 是否可用
	 */
	protected boolean openSocket(final String ip, final int port, final int timeout) {
		// Starts true, and every catch below turns it to false.
		boolean bRet = true;
		
		if (LanveriaApp.getApplication().isDebug())Log.d(this, "openSocket " + ip + ":" + port);
		
		try {
			final SocketAddress address = new InetSocketAddress(ip, port);
			// The socket field is set before connecting, so after a failed connect it holds an
			// unconnected socket; canUse then returns false, and closeSocket is still needed.
			socket = new Socket();
			// timeout is in milliseconds; by the Socket contract, 0 waits without limit.
			socket.connect(address, timeout); 		
			// Disabling Nagle's algorithm makes small packets leave immediately instead of being
			// batched.
			socket.setTcpNoDelay(true);
			socket.setOOBInline(true);
			socket.setSoLinger(false, 0);
			inStream = socket.getInputStream();
			outStream = socket.getOutputStream();
		} catch (UnknownHostException e) {
			bRet = false;
			Log.e(this, e);
		} catch (NoRouteToHostException e) {
			bRet = false;
			Log.e(this, e);
		} catch (PortUnreachableException e) {
			bRet = false;
			Log.e(this, e);
		} catch (ConnectException e) {
			bRet = false;
			Log.e(this, e);
		} catch (SocketException e) {
			bRet = false;
			Log.e(this, e);
		} catch (SocketTimeoutException e) {
			bRet = false;
			Log.e(this, e);
		} catch (IOException e) {
			bRet = false;
			Log.e(this, e);
		}
		return bRet;
	}
	
	/**
	 * Returns 1 when exactly maxLen bytes have landed at dest[start..], 0 on a read timeout or
	 * when no stream is open, and -1 on end of stream or any other error.
	 */
	protected int readBytes(final byte[] dest, final int start, final int maxLen, int timeout) {
		int ret = 0;
		if (null != inStream) {
			if (LanveriaApp.getApplication().isDebug())Log.d(this, start + "-" + maxLen);
			try {
				lengthSum = 0;
				// The stream may return fewer bytes than asked: with start=2 and maxLen=10, a
				// first read of 4 makes the next call read into offset 6 and ask for 6 more.
				while (lengthSum != maxLen) {
					if (LanveriaApp.getApplication().isDebug())Log.d(this, "start:" + (lengthSum+start) + " length:" + (maxLen-lengthSum));
					lengthRead = inStream.read(dest, lengthSum+start, maxLen-lengthSum);
					// -1 means the peer closed the stream, so the partial data is abandoned.
					if (-1 == lengthRead) {
						if (LanveriaApp.getApplication().isDebug())Log.d(this, "readBytes -1");
						return -1;
					}
					else {
						lengthSum += lengthRead;
					}
				}
				if (LanveriaApp.getApplication().isDebug())Log.d(this, "readBytes " + maxLen);
				ret = 1;
			} catch (SocketTimeoutException e) {
				ret = 0;
				Log.e(this, e);
			} catch (IOException e) {
				ret = -1;
				Log.e(this, e);
			} catch (Exception e) {
				ret = -1;
			}
		}
		
		return ret;
	}
	
	protected void closeSocket() {
		// Each step has its own try, so one failure does not skip the rest of the teardown.
		Log.d(this, "closeSocket");
		if (null != socket) {
			try {
				Log.d(this, "shutdownInput");
				// Shutting input down first wakes a thread blocked in readBytes, which then
				// returns -1.
				socket.shutdownInput();
			} catch (IOException e) {
				Log.e(this, e);
			}
			try {
				Log.d(this, "shutdownOutput");
				socket.shutdownOutput();
			} catch (IOException e) {
				Log.e(this, e);
			}
			if (null != inStream) {
				try {
					Log.d(this, "inStream close");
					inStream.close();
				} catch (IOException e) {
					Log.e(this, e);
				}
				finally {
					inStream = null;
				}
			}
			if (null != outStream) {
				try {
					Log.d(this, "outStream close");
					outStream.close();
				} catch (IOException e) {
					Log.e(this, e);
				}
				finally {
					outStream = null;
				}
			}
			try {
				Log.d(this, "sock close");
				socket.close();
			} catch (IOException e) {
				Log.e(this, e);
			}
			finally {
				// Clearing the field in finally makes canUse false afterwards and turns a second
				// closeSocket into a no-op.
				socket = null;
			}
		}
	}
	//----------------------收介面 end---------------------------
}
