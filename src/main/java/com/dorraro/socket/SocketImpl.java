/*
 * Keeps one client connection to a server alive on Android by running every socket step except
 * reading as a message on a single background handler thread, while a separate read thread pulls
 * framed packets off the wire. Public calls such as open, sendCmd and close only post messages.
 * The handler methods then connect with up to three attempts, stamp sequence numbers on outgoing
 * packets, send client heartbeats and count idle checks until a server heartbeat resets them.
 * Flags inherited from the base class tell each step whether a socket exists and whether a
 * reconnect is pending, and a read or write failure sets the pending flag and posts a connect
 * message. Results reach the caller through the OnSocketEvent listener, which is called from both
 * threads.
 */
package com.dorraro.socket;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.lanveria.common.APNUtil;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;

import java.io.IOException;

public final class SocketImpl extends SocketBase
{

    /**
     * The server heartbeat is the only received command that resets the idle count and schedules
     * the next client heartbeat; the client heartbeat is what onMsgHeart sends.
     */
    public static final int SERVER_COMMAND_HEARTBEAT = 0x7001;
    public static final int CLIENT_COMMAND_HEARTBEAT = 0x7002;

    /**
     * Writing either command also starts a timer: a login starts the login wait, and a logout
     * schedules a delayed close.
     */
    public static final int CLIENT_COMMAND_LOGIN = 0x1001;
    public static final int CLIENT_COMMAND_LOGOUT = 0x1002;

    /**
     * Zero makes sendClose post an immediate close, and it is also the timeout passed to every
     * readBytes call.
     */
    public static final int SOCKET_TIMEOUT_MILLIS = 0;
    /**
     * Delay before the next client heartbeat, counted from a successful connect or from each
     * received server heartbeat.
     */
    public static final int SOCKET_HEART_MILLIS = 10000;
    /**
     * Delay of each idle check, posted after a client heartbeat is written and again after each
     * idle check that finds the socket usable.
     */
    public static final int SOCKET_IDLE_MILLIS = 8000;
    /**
     * Serves both as the connect timeout given to openSocket and as the pause between failed
     * attempts.
     */
    public static final int SOCKET_RECONNECT_MILLIS = 5000;
    /**
     * Failed attempts per cycle; once reconnectNum reaches this, the cycle reports onFailed and
     * posts no further connect on its own.
     */
    public static final int SOCKET_RECONNECT_MAX = 3;
    /**
     * With checks every 8000 ms, four unanswered idle checks force a reconnect about 32 seconds
     * after the last client heartbeat was written.
     */
    public static final int SOCKET_IDLE_MAX = 4;
    public static final int READ_SLEEP_MILLIS = 500;
    /**
     * Login wait and logout close delay; waitNoneLogout doubles it to 16000 ms when the network is
     * not broadband.
     */
    public static final int WAITNONE_TIMEOUT_MILLIS = 8000;

    /**
     * Both are negative so listeners can tell them apart from the idle counts, which
     * onConnectivity receives as 0 to 4.
     */
    public static final int NETWORK_IGNORE = -1;
    public static final int NETWORK_RECONNECT = -2;
    /**
     * Reset to 0 before each connect attempt and post-incremented for each packet written, so the
     * first packet on a new connection carries 0.
     */
    private int sequence;

    /**
     * Optional; when set, its extra head goes in front of outgoing packets and is read before the
     * 13-byte header of incoming ones.
     */
    private SocketImpl.DataPacketAdapter adapter = null;

    /**
     * A head size above zero makes the packet reserve that many bytes before onSendSetHeadData
     * fills them; on receive, the returned buffer is read for its full length before
     * onReceiveHeadBufferReady is called.
     */
    public static abstract interface DataPacketAdapter
    {
        public abstract int onSendSetHeadSize();

        public abstract void onSendSetHeadData(DataPacket pack);

        public abstract byte[] onReceiveAllocHeadBuffer();

        public abstract void onReceiveHeadBufferReady();
    }

    /**
     * Used on both the handler thread and the read thread; each use checks for null, so after
     * close sets it to null callbacks are skipped.
     */
    private SocketImpl.OnSocketEvent event = null;
    /**
     * Created lazily by sendInit; each public method that posts calls sendInit first, and the
     * private send helpers assume it is set.
     */
    private SocketImpl.SocketHandler shandler = null;
    /**
     * 0 until the first connect attempt ends, then 1 if it succeeded or 2 if it failed; only the 0
     * state lets a first failure report onFailed at once.
     */
    private int firstOpen = 0;
    /**
     * Set to 1 by onMsgClose and back to 0 by a successful connect.
     */
    private int closePatch = 0;
    /**
     * Reused for every incoming header; only the read thread touches it.
     */
    private byte bytesHead[] = new byte[13];
    private int cmd;
    private int lengthBody;
    /**
     * Failed attempts since the last success, open or exhausted cycle, ranging 0 to
     * SOCKET_RECONNECT_MAX.
     */
    private int reconnectNum = 0;
    /**
     * Volatile because the handler thread increments it in onMsgIdle while the read thread clears
     * it on a server heartbeat.
     */
    private volatile int idleNum = 0;
    private DataPacket packetRead;
    /**
     * At most one reader exists: it starts after a successful connect and is stopped on open,
     * before each connect attempt and on each close message.
     */
    private ReadThread readThread;

    public SocketImpl()
    {
        // Starting with no flags lets the first open pass the check for flag 256.
        clearFlag();
    }

    public void setAdapter(SocketImpl.DataPacketAdapter adptr)
    {
        adapter = adptr;
    }

    /**
     * onMsgOpen ignores the message while the socket is already marked created, so repeated calls
     * do not force a reconnect.
     */
    public void open()
    {
        Log.d(this, "open");
        sendInit();
        sendOpen();
    }

    /**
     * Once set, onMsgConnect clears the connect-needed flag and the counters instead of opening a
     * socket; only clearFlag in close or onMsgOpen removes it.
     */
    public void setLogoutTimeout()
    {
        // flag 2: logout timeout set
        addFlag(2);
    }

    /**
     * Cancels pending idle checks and connects, then posts a delayed close carrying 1, which
     * closes the socket and reports onLogTimeout when it fires.
     */
    public void waitNoneLogout()
    {
        Log.d(this, "waitNoneLogout");
        sendInit();
        shandler.removeMessages(SocketHandler.MSG_IDLE);
        shandler.removeMessages(SocketHandler.MSG_CONNECT);
        if (APNUtil.IsBroadband(LanveriaApp.getApplication()))
        {
            sendClose(SocketImpl.WAITNONE_TIMEOUT_MILLIS);
        }
        else
        {
            sendClose(SocketImpl.WAITNONE_TIMEOUT_MILLIS * 2);
            Log.d(this, "wait double");
        }
    }

    /**
     * If no command accepted by CMD_Game.testLoginCmd is read within 8000 ms, the pending message
     * fires and onMsgWaitLogin reports onFailed.
     */
    public void waitNoneLogin()
    {
        Log.d(this, "waitNoneLogin");
        sendInit();
        sendWaitLogin(SocketImpl.WAITNONE_TIMEOUT_MILLIS);
    }

    /**
     * Listener and adapter are detached first; clearing every flag, 256 included, makes a later
     * open run a fresh connect.
     */
    public void close()
    {
        Log.d(this, "close");
        setSocketEvent(null);
        setAdapter(null);
        sendInit();
        clearFlag();
        shandler.removeMessages(SocketHandler.MSG_IDLE);
        shandler.removeMessages(SocketHandler.MSG_CONNECT);

        reconnectNum = 0;
        idleNum = 0;
        sendClose(SocketImpl.SOCKET_TIMEOUT_MILLIS);
    }

    /**
     * Used by callers and internally to requeue packets, so each write is ordered with the other
     * handler messages.
     */
    public void sendCmd(DataPacket pack)
    {
        Log.d(this, "cmd");
        sendInit();
        sendWrite(pack);
    }

    public void setSocketEvent(SocketImpl.OnSocketEvent lister)
    {
        this.event = lister;
    }

    /**
     * Flag 0 resets to 0 and returns 0; flag 1 returns the current value then increments, so after
     * a reset three writes get 0, 1 and 2; any other flag returns -1 and changes nothing.
     */
    public int updateSequence(int flag)
    {
        int rtn = -1;
        switch (flag)
        {
            case 0:
                sequence = 0;
                rtn = 0;
                break;
            case 1:
                rtn = sequence++;
                break;
        }
        return rtn;
    }

    /**
     * Tears down any old socket and reader, leaves exactly flags 256 and 1 set with zeroed
     * counters, then posts the first connect.
     */
    private void onMsgOpen()
    {
        // flag 256: socket created, flag 1: connection needed
        if (!testFlag(256))
        {
            closeSocket();
            stopReadThread();
            clearFlag();
            addFlag(256);
            addFlag(1);
            reconnectNum = 0;
            idleNum = 0;
            sendConnect();
        }
    }

    private void onMsgClose(int flag)
    {
        // Flag 1 comes from the delayed close posted by waitNoneLogout, 0 from close.
        if (1 == flag)
        {
            Log.d(this, "close Flag 1");
        }
        else
        {
            Log.d(this, "close Flag 0");
        }
        // The reader is interrupted before the socket closes, then stopReadThread marks it dead
        // and waits for it.
        if(readThread!=null){
            readThread.interrupt();
        }
        closePatch = 1;
        closeSocket();
        stopReadThread();
        if (1 == flag)
        {
            if (event != null)
            {
                Log.d(this, "onLogTimeout");
                event.onLogTimeout();
            }
        }
    }

    /**
     * Acts only while flags 256 and 1 are both set. Traced for a server that never answers,
     * starting with firstOpen 0: attempt one fails, firstOpen becomes 2, onFailed fires and
     * reconnectNum becomes 1; attempts two and three raise it to 2 and 3, each followed by a 5000
     * ms sleep and a new connect message; the next message finds 3, resets it to 0 and reports
     * onFailed again without posting another connect.
     */
    private void onMsgConnect()
    {
        if (testFlag(256) && testFlag(1))
        {
            // With the logout timeout set, the pending reconnect is dropped rather than attempted.
            if (testFlag(2))
            {
                reconnectNum = 0;
                idleNum = 0;
                removeFlag(1);
                Log.d(this, "need connect but set timeout");
            }
            else if (reconnectNum < SOCKET_RECONNECT_MAX)
            {
                // The old socket and reader go first so no reader is left on a socket about to be
                // replaced.
                closeSocket();
                stopReadThread();
                // Each new connection numbers its packets from 0.
                updateSequence(0);
                Log.d(this, "connect try=" + String.valueOf(reconnectNum));

                if (openSocket(ConstantUtils.getIP(), ConstantUtils.getPORT(), SOCKET_RECONNECT_MILLIS))
                {
                    Log.d(this, "OpenSocket success");
                    // Clears the block set by a close so received packets are delivered again.
                    closePatch = 0;
                    removeFlag(1);
                    reconnectNum = 0;
                    idleNum = 0;
                    if (firstOpen == 0)
                        firstOpen = 1;
                    if (event != null)
                    {
                        try
                        {
                            event.onConnected();
                        }
                        catch (Exception e)
                        {
                            Log.e(this, e);
                        }
                    }
                    // Starts the heartbeat cycle with the first client heartbeat due in 10000 ms.
                    sendHeart(SocketImpl.SOCKET_HEART_MILLIS);
                    startReadThread();
                    SocketImpl.OnSocketEvent ev = event;
                    if (ev != null)
                        ev.onConnectivity(NETWORK_IGNORE);
                    Log.d(this, "socket connectivity open");
                }
                else
                {
                    Log.d(this, "OpenSocket failed");
                    if (firstOpen == 0)
                    {
                        firstOpen = 2;
                        reconnectNum = 0;
                        if (event != null)
                        {
                            Log.d(this, "onFailed first");
                            try
                            {
                                event.onFailed();
                            }
                            catch (Exception e)
                            {
                                Log.e(this, e);
                            }
                        }
                    }
                    reconnectNum++;
                    if (event != null)
                    {
                        try
                        {
                            event.onConnectivity(NETWORK_RECONNECT);
                            event.onReconnect(reconnectNum);
                        }
                        catch (Exception e)
                        {
                            Log.e(this, e);
                        }
                    }
                    Log.d(this, "Sleep-->");
                    // The sleep runs on the handler thread, so every other queued message, writes
                    // and closes included, waits behind it.
                    try
                    {
                        Thread.sleep(SOCKET_RECONNECT_MILLIS);
                    }
                    catch (InterruptedException e)
                    {
                        Log.e(this, e);
                    }
                    Log.d(this, "<--Sleep");
                    sendConnect();
                }
            }
            else if (reconnectNum == SOCKET_RECONNECT_MAX)
            {
                // Flag 1 stays set, so the next connect message, from a write, a failed read or an
                // idle check, starts another cycle of three attempts.
                reconnectNum = 0;
                if (event != null)
                {
                    Log.d(this, "onFailed max");
                    try
                    {
                        event.onFailed();
                    }
                    catch (Exception e)
                    {
                        Log.e(this, e);
                    }
                }
            }
        }
        else
        {
            Log.d(this, "check reconnect");
        }

    }

    /**
     * Sends only while connected with no reconnect pending; going through sendCmd gives the packet
     * a sequence number and, once written, schedules the idle check.
     */
    private void onMsgHeart()
    {
        if (testFlag(256) && !testFlag(1))
        {
            DataPacket pack = DataPacket.allocPacket();
            pack.writeBegin(CLIENT_COMMAND_HEARTBEAT, 2, 1);
            pack.writeEnd();
            sendCmd(pack);
        }
    }

    /**
     * Reached only when the login wait expired without a login reply being read.
     */
    private void onMsgWaitLogin()
    {
        if (event != null)
        {
            Log.d(this, "onFailed");
            try
            {
                event.onFailed();
            }
            catch (Exception e)
            {
                Log.e(this, e);
            }
        }
    }

    /**
     * Each unanswered check bumps idleNum and reports it; counts 1, 2 and 3 post another check if
     * the socket is usable or reconnect if not, and the fourth resets the count to 0 and forces a
     * reconnect.
     */
    private void onMsgIdle()
    {
        if (testFlag(256) && !testFlag(1))
        {
            idleNum++;
            SocketImpl.OnSocketEvent ev = event;
            if (ev != null)
                ev.onConnectivity(idleNum);
            Log.d(this, "socket connectivity idle " + idleNum);

            if (idleNum >= SOCKET_IDLE_MAX)
            {
                idleNum = 0;
                addFlag(1);
                sendConnect();
            }
            else if (canUse())
            {
                sendIdle();
            }
            else
            {
                Log.d(this, "local socket failed");
                addFlag(1);
                sendConnect();
            }
        }
    }

    /**
     * Login and logout packets start their timers before the write is tried; without flag 256 the
     * packet is not written.
     */
    private void onMsgWrite(DataPacket pack)
    {
        if (pack.getCmd() == CLIENT_COMMAND_LOGOUT)
        {
            waitNoneLogout();
        }
        if (pack.getCmd() == CLIENT_COMMAND_LOGIN)
        {
            waitNoneLogin();
        }

        if (testFlag(256))
        {
            // The connect message is queued ahead of the packet, so the write is retried after
            // that connect has been handled.
            if (testFlag(1))
            {
                sendConnect();
                sendCmd(pack);
            }
            else if (canUse())
            {
                try
                {
                    // The sequence is written before the adapter reserves its head.
                    pack.writeSequence(updateSequence(1));
                    pack.logWrite();
                    if (adapter != null)
                    {
                        int nheadsize = adapter.onSendSetHeadSize();
                        if (nheadsize > 0)
                            pack.reservedHead(nheadsize);
                        adapter.onSendSetHeadData(pack);
                    }
                    Log.d(this, CMD_Game.toString(pack.getCmd()));
                    write(pack.getBuffer(), pack.getLength());
                    pack.Recycle();
                    // Only a client heartbeat starts an idle check; other writes leave the idle
                    // timer alone.
                    if (pack.getCmd() == CLIENT_COMMAND_HEARTBEAT)
                        sendIdle();
                }
                catch (IOException ex)
                {
                    // A failed write marks the connection for reconnect; this packet is not
                    // requeued.
                    Log.e(this, ex);
                    addFlag(1);
                    sendConnect();
                }
            }
            else
            {
                addFlag(1);
                sendConnect();
            }
        }
    }

    /**
     * The looper thread is started once and reused by every later message.
     */
    private void sendInit()
    {
        if (shandler == null)
        {
            HandlerThread pthread = new HandlerThread("SocketHandlerThread");
            pthread.setDaemon(true);
            pthread.start();
            shandler = new SocketHandler(pthread.getLooper());
        }
    }

    private void sendOpen()
    {
        shandler.sendMessage(shandler.obtainMessage(SocketHandler.MSG_OPEN));
    }

    /**
     * A zero delay posts an immediate close carrying 0; any other delay posts a delayed close
     * carrying 1, which makes onMsgClose report onLogTimeout.
     */
    private void sendClose(long delay)
    {
        if (0L == delay)
        {
            shandler.sendMessage(shandler.obtainMessage(SocketHandler.MSG_CLOSE, Integer.valueOf(0)));
        }
        else
        {
            shandler.sendMessageDelayed(shandler.obtainMessage(SocketHandler.MSG_CLOSE, Integer.valueOf(1)), delay);
        }
    }

    private void sendWaitLogin(long delay)
    {
        shandler.sendMessageDelayed(shandler.obtainMessage(SocketHandler.MSG_WAITLOGIN, Integer.valueOf(0)), delay);
    }

    private void sendConnect()
    {
        shandler.sendMessage(shandler.obtainMessage(SocketHandler.MSG_CONNECT));
    }

    private void sendWrite(DataPacket pack)
    {
        shandler.sendMessage(shandler.obtainMessage(SocketHandler.MSG_WRITE, pack));
    }

    /**
     * Each call adds another delayed check; sendIdleClear removes every pending one.
     */
    private void sendIdle()
    {
        shandler.sendMessageDelayed(shandler.obtainMessage(SocketHandler.MSG_IDLE), SOCKET_IDLE_MILLIS);
    }

    private void sendIdleClear()
    {
        shandler.removeMessages(SocketHandler.MSG_IDLE);
    }

    private void sendHeart(long delay)
    {
        if (0L == delay)
        {
            shandler.sendMessage(shandler.obtainMessage(SocketHandler.MSG_HEART));
        }
        else
        {
            shandler.sendMessageDelayed(shandler.obtainMessage(SocketHandler.MSG_HEART), delay);
        }
    }

    /**
     * Runs in a loop on the read thread and returns true only after a whole packet was read and
     * dispatched. On failure it sets flag 1 and posts a connect, and the connect handler stops
     * this reader before opening a new socket.
     */
    private boolean read()
    {
        Log.d(this, "read");
        if (testFlag(1))
            return false;
        if (!canUse())
        {
            Log.d(this, "canUse false");
            addFlag(1);
            sendConnect();
            return false;
        }
        Log.d(this, "canUse true");
        int rtn = 0;
        if (adapter != null)
        {
            byte[] headbuffer = adapter.onReceiveAllocHeadBuffer();
            if (headbuffer != null)
            {
                int headadpter = headbuffer.length;
                if (headadpter > 0)
                {
                    rtn = readBytes(headbuffer, 0, headadpter, SOCKET_TIMEOUT_MILLIS);
                    // A result of 0 ends this pass without reconnecting, while -1 marks the
                    // connection for reconnect; the header read treats them the same way, but the
                    // body read reconnects on both.
                    if (rtn == 0)
                    {
                        Log.d(this, "read adapter head 0");
                        return false;
                    }
                    else if (-1 == rtn)
                    {
                        Log.d(this, "read adapter head sendConnection");
                        addFlag(1);
                        sendConnect();
                        return false;
                    }
                    if (adapter != null)
                        adapter.onReceiveHeadBufferReady();
                }
            }
        }
        rtn = readBytes(bytesHead, 0, 13, SOCKET_TIMEOUT_MILLIS);
        if (rtn == 0)
        {
            Log.d(this, "read 0");
            return false;
        }
        else if (-1 == rtn)
        {
            Log.d(this, "read sendConnection");
            addFlag(1);
            sendConnect();
            return false;
        }
        // 13-byte header: command at offset 2, body length at 6, sequence at 9
        packetRead = DataPacket.allocPacket();
        packetRead.tc.reverse2Byte(this.bytesHead, 2);
        this.cmd = packetRead.tc.byte2short(this.bytesHead, 2);
        packetRead.tc.reverse4Byte(this.bytesHead, 9);
        int seq = packetRead.tc.byte2int(this.bytesHead, 9);
        packetRead.setCmdAndSeq(cmd, seq);
        packetRead.tc.reverse2Byte(this.bytesHead, 6);
        this.lengthBody = packetRead.tc.byte2short(this.bytesHead, 6);
        Log.d(this, "body length " + this.lengthBody);
        // A negative length or one of 262144 or more recycles the packet and reconnects.
        if ((this.lengthBody < 0) || (this.lengthBody >= 262144))
        {
            Log.d(this, "read body length error " + Integer.toString(this.lengthBody));
            packetRead.Recycle();
            addFlag(1);
            sendConnect();
            return false;
        }
        // Total size is header plus body: a 100-byte body gives 113, with the body read starting
        // at offset 13 after the copied header.
        packetRead.setReadLength(this.lengthBody + 13);
        System.arraycopy(this.bytesHead, 0, packetRead.getBuffer(), 0, 13);
        if (this.lengthBody > 0)
        {
            rtn = readBytes(packetRead.getBuffer(), 13, lengthBody, SOCKET_TIMEOUT_MILLIS);
            if (rtn == 0)
            {
                Log.d(this, "read body timeout");
                packetRead.Recycle();
                addFlag(1);
                sendConnect();
                return false;
            }
            else if (-1 == rtn)
            {
                Log.d(this, "read body error");
                packetRead.Recycle();
                addFlag(1);
                sendConnect();
                return false;
            }
        }
        packetRead.readEnd();
        packetRead.logRead();
        // After a close, closePatch stays 1 until the next successful connect, so packets read
        // meanwhile are not delivered.
        if (event != null && closePatch == 0)
        {
            try
            {
                Log.d(this, "onServerPacket");
                event.onServerPacket(cmd, packetRead);
            }
            catch (Exception e)
            {
                Log.e(this, e);
            }
        }
        // A login reply cancels the pending login wait so onMsgWaitLogin does not report failure.
        if (CMD_Game.testLoginCmd(cmd))
        {
            shandler.removeMessages(SocketHandler.MSG_WAITLOGIN);
        }
        // A server heartbeat closes one cycle: the idle count and pending checks are cleared and
        // the next client heartbeat is due in 10000 ms.
        if (SERVER_COMMAND_HEARTBEAT == cmd)
        {
            idleNum = 0;
            sendHeart(SocketImpl.SOCKET_HEART_MILLIS);
            sendIdleClear();
            SocketImpl.OnSocketEvent ev = event;
            if (ev != null)
                ev.onConnectivity(0);
            Log.d(this, "socket connectivity read");
        }
        return true;
    }

    /**
     * Creates a reader only when none exists, relying on stopReadThread having cleared the field.
     */
    private void startReadThread()
    {
        Log.d(this, "startReadThread");
        if (readThread == null)
        {
            Log.d(this, "new ReadThread");
            readThread = new ReadThread();
            readThread.setName("SocketReadThread");
            readThread.setDaemon(true);
            readThread.start();
        }
    }

    /**
     * Asks the reader to stop, waits up to 2000 ms and clears the field even if it is still
     * running, so a new reader may start while the old one finishes its current read; returns
     * whether a reader existed.
     */
    private boolean stopReadThread()
    {
        boolean rtn = false;
        Log.d(this, "stopReadThread");
        if (readThread != null)
        {
            rtn = true;
            readThread.kill();

            long starttime = System.currentTimeMillis();
            try
            {
                readThread.join(2000L);
            }
            catch (InterruptedException e)
            {
                Log.e(this, e);
            }
            finally
            {
                readThread = null;
            }
            long endtime = System.currentTimeMillis() - starttime;
        }
        return rtn;
    }

    /**
     * onConnectivity receives NETWORK_IGNORE after a connect, NETWORK_RECONNECT after a failed
     * attempt, 0 on a server heartbeat and 1 to 4 for idle checks; onReconnect receives the failed
     * attempt count.
     */
    public static abstract interface OnSocketEvent
    {
        public abstract void onServerPacket(int command, DataPacket payload);

        public abstract void onConnected();

        public abstract void onFailed();

        public abstract void onLogTimeout();

        public abstract void onConnectivity(int idle);

        public abstract void onReconnect(int idle);

        public abstract void onDebugInfo(String mgs);
    }

    /**
     * Every onMsg method runs here, one message at a time on the looper thread, so they never
     * overlap each other; only read runs elsewhere.
     */
    private class SocketHandler extends Handler
    {
        public static final int MSG_OPEN = 1;
        public static final int MSG_CLOSE = 2;
        public static final int MSG_CONNECT = 3;
        public static final int MSG_WRITE = 4;
        public static final int MSG_HEART = 5;
        public static final int MSG_IDLE = 6;
        public static final int MSG_WAITLOGIN = 7 ;

        public SocketHandler(Looper paramLooper)
        {
            super(paramLooper);
        }

        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case MSG_OPEN: // 1
                    onMsgOpen();
                    break;
                case MSG_CLOSE: // 2
                    // sendClose always stores an Integer here, so the cast and unboxing hold.
                    int flag = (Integer) msg.obj;
                    onMsgClose(flag);
                    break;
                case MSG_CONNECT: // 3
                    onMsgConnect();
                    break;
                case MSG_WRITE: // 4
                    DataPacket pack = (DataPacket) msg.obj;
                    onMsgWrite(pack);
                    break;
                case MSG_HEART: // 5
                    onMsgHeart();
                    break;
                case MSG_IDLE: // 6
                    onMsgIdle();
                    break;
                case MSG_WAITLOGIN:
                    onMsgWaitLogin();
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * kill only takes effect between passes, after the current read returns.
     */
    class ReadThread extends Thread
    {
        private volatile boolean alive = true;

        public void kill()
        {
            this.alive = false;
        }

        public void run()
        {
            while (this.alive)
            {
                read();
            }
        }
    }
}
