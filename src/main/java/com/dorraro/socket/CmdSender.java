/*
 * Runs the client side of a room's socket session. It owns a SocketImpl, builds outgoing command
 * packets and handles the socket's callbacks. sendLogin stores the login fields and opens the
 * socket; when onConnected fires, it sends command 0x1001 built from those fields, so sendLogin
 * must run first. Each Request/Send method takes a pooled DataPacket, writes the header with
 * writeBegin, appends fields, seals it with writeEnd, passes it to socket.sendCmd and records it
 * for network profiling. Incoming packets go to PacketProcesser and are then returned to the pool,
 * while connectivity and failure callbacks post their UI work as Msg objects.
 */
package com.dorraro.socket;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.Msg;
import com.lanveria.common.NetworkProfiling;
import com.lanveria.common.PopupWindowBase;
import com.flurry.android.FlurryAgent;
import com.solratro.RoomAlertPopupWindow;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

/**
 * Receives socket events through SocketImpl.OnSocketEvent; the socket and the packet processor are
 * created in the constructor and set to null by close().
 */
public class CmdSender implements SocketImpl.OnSocketEvent {
    // 维护QQ协议的QHead
    public class QQAdapter implements SocketImpl.DataPacketAdapter {
        // 维护QQ的收包
        private static final int QQ_SHORT = 2;
        /**
         * The same two-byte array is returned for every receive, so each incoming length prefix
         * overwrites the previous one.
         */
        private byte[] qqRecvHeader = new byte[QQ_SHORT];
        /**
         * True means the next outgoing packet must carry the application header; beforeConnect
         * sets it and onSendSetHeadData clears it after writing the header once.
         */
        private boolean bFirstQQHead = true;

        public void beforeConnect() {
            // 重连后需要重传Head
            bFirstQQHead = true;
        }

        /**
         * Writes value as two big-endian bytes after truncating it to a short; for example 300
         * becomes 0x01 then 0x2C, and values above 65535 keep only their low 16 bits.
         */
        public void toMsgBytes(byte[] buf, int offset, int value) {
            short n = (short) value;
            buf[offset + 0] = (byte) (n >>> 8 & 0xff); // 高位
            buf[offset + 1] = (byte) (n >>> 0 & 0xff); // 低位
        }

        // 头部预留字节数量
        public int onSendSetHeadSize() {
            // Two bytes are always reserved for the length, plus the header length on the first
            // send after a connect; with a 20-byte header the first packet reserves 22 bytes and
            // later ones reserve 2.
            int nHead = QQ_SHORT;
            if (bFirstQQHead) {
                // 第一次发送包需要把Head再传递一次给服务器
                byte[] head = LanveriaApp.getApplication().getSocketHeader();
                if (head != null && head.length > 0) {
                    nHead += head.length;
                }
            }
            return nHead;
        }

        // 在Head的buffer中数据准备完毕
        public void onSendSetHeadData(DataPacket packet) {
            // len already includes the reserved bytes, so on the first send the value written
            // right after the header is len minus the header minus two; with a 20-byte header and
            // len 100 that field is 78.
            byte[] buf = packet.getBuffer();
            int len = packet.getLength();
            if (bFirstQQHead) {
                // 第一次发送包需要把Head再传递一次给服务器
                byte[] head = LanveriaApp.getApplication().getSocketHeader();
                // 设置服务器ID
                OpenUtil.toHeadBytes(head, DataPacket.HEADER_SIZE, (short) LanveriaApp.getApplication().getServerID());
                // Clearing the flag here limits the header to one packet per connection;
                // onSendSetHeadSize must have seen the same flag value, or the reservation and the
                // bytes written would differ in size.
                bFirstQQHead = false;
                System.arraycopy(head, 0, buf, 0, head.length);
                toMsgBytes(buf, head.length, (len - head.length - QQ_SHORT));
            }

            // This runs after the header copy, so bytes 0 and 1 of the buffer end up holding the
            // total length len in every case.
            toMsgBytes(buf, 0, len);
        }

        // 接收处理
        public byte[] onReceiveAllocHeadBuffer() {
            return qqRecvHeader;
        }

        // 长度字段已经有效
        public void onReceiveHeadBufferReady() {

        }
    }

    // 间隔3s
    public static final long CONNECTIVITY_INTERVAL = 3000;
    /**
     * Static, so the three-second window in TestMultiConnectivity is shared by every CmdSender;
     * starting at 0 makes the first call fall outside the window.
     */
    public static long lastConnectivityTime = 0;
    private RoomActivity mActivity;

    private SocketImpl socket;
    private PacketProcesser mProcess;
    /**
     * When non-null, onConnected resets it so the header is sent again on each new connection.
     */
    private QQAdapter adapter = null; //用来处理qq的协议

    /**
     * tid through gift are set by sendLogin and read only by onConnected to build the login
     * packet.
     */
    private int tid;
    private int uid;
    private String key;
    private String name;
    private String icon;
    private String level;
    private String other;
    private String gift;

    public CmdSender(RoomActivity activity) {
        // network_status stays at -1 until onConnectivity stores a reported status.
        LanveriaApp.getApplication().network_status = -1;
        mActivity = activity;
        socket = new SocketImpl();
        // Registers this object for the socket callbacks before any open call can trigger them.
        socket.setSocketEvent(this);
        mProcess = new PacketProcesser(mActivity);
    }

    // 关闭socket
    public void close() {
        // Both references become null here, so onConnected returns early afterwards; the send
        // methods call socket directly and therefore must not be used after close().
        if (socket != null) {
            socket.close();
            socket = null;
        }

        if (mProcess != null) {
            mProcess.close();
            mProcess = null;
        }
    }


    // socket接受数据包
    public void onServerPacket(int cmd, DataPacket packet) {
        if (LanveriaApp.getApplication().isProfilingNet()) {
            NetworkProfiling.socketReceive(CMD_Game.toString(cmd), packet.getReadLength());
        }
        // The packet is recycled right after pro returns and may be handed out again by
        // allocPacket, so the processor must not keep a reference to it.
        mProcess.pro(packet, cmd);
        packet.Recycle();
    }

    // 统计发送的数据包
    private void Profiling(DataPacket packet) {
        // Records the command name and the encoded length only when network profiling is on; each
        // send method calls it after sendCmd.
        if (LanveriaApp.getApplication().isProfilingNet()) {
            NetworkProfiling.socketSend(CMD_Game.toString(packet.getCmd()), packet.getLength());
        }
    }

    // socket连接成功后的回调
    public void onConnected() {
        // close() may have run before the connection completed; this check avoids using the
        // discarded socket.
        if (socket == null) {
            com.lanveria.common.Log.d(this, "null socketImpl");
            return;
        }
        if (adapter != null) {
            // Resetting the adapter first makes the header size and header bytes for this login
            // packet include the application header again.
            adapter.beforeConnect();
        }
        // 进入房间login
        DataPacket packet = DataPacket.allocPacket();
        // Fields go in a fixed order: tid and uid as 4-byte ints, then six strings, each written
        // as a 4-byte length, its UTF-8 bytes and a terminating zero.
        short gamecmc = 0x1001;
        // The last two arguments of writeBegin become header bytes 4 and 5.
        packet.writeBegin(gamecmc, 2, 2);
        packet.writeInt(tid);
        packet.writeInt(uid);
        packet.writeString(key);
        packet.writeString(name);
        packet.writeString(icon);
        packet.writeString(level);
        packet.writeString(other);
        packet.writeString(gift);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    public void onReconnect(int retrySeqID) {

    }

    /**
     * 距上次调用不足3秒时返回true
     */
    public static boolean TestMultiConnectivity() {
        // Both branches store the current time, so the window runs from the latest call, not the
        // first. Calls at 0 s, 2 s and 4 s return false, true, true, because each gap is under 3
        // s, and a gap of exactly 3000 ms also returns true.
        boolean b = false;
        final long current = System.currentTimeMillis();
        if (current - lastConnectivityTime > CONNECTIVITY_INTERVAL) {
            b = false;
            lastConnectivityTime = current;
        } else {
            Log.d("CmdSender", "MultiConnectivity");
            b = true;
            lastConnectivityTime = current;
        }
        return b;
    }

    public void onConnectivity(final int status) {
        // The status is stored before filtering, so the application sees every value, including
        // ones that never show a toast.
        LanveriaApp.getApplication().network_status = status;

        // Only -2 and positive statuses go on; 0 and all other negatives end here.
        if (status <= 0 && status != -2) {
            return;
        }

        // The toast is built inside a posted Msg, so the three-second check runs when the message
        // is handled, not when the event arrives.
        new Msg(11001, null) {
            @Override
            public void onMsg(int what, Object param) {
                String msg = "";
                switch (status) {
                    case -2:
                        msg = LanveriaApp.getApplication().getString(R.string.network_lining);
                        break;
                    // Statuses 1 to 4 share one text and are suppressed when another connectivity
                    // check happened within the last three seconds; other positive values fall to
                    // default and show nothing.
                    case 1:
                        if (!TestMultiConnectivity()) {
                            msg = LanveriaApp.getApplication().getString(R.string.network_fail);
                        }
                        break;
                    case 2:
                        if (!TestMultiConnectivity()) {
                            msg = LanveriaApp.getApplication().getString(R.string.network_fail);
                        }
                        break;
                    case 3:
                        if (!TestMultiConnectivity()) {
                            msg = LanveriaApp.getApplication().getString(R.string.network_fail);
                        }
                        break;
                    case 4:
                        if (!TestMultiConnectivity()) {
                            msg = LanveriaApp.getApplication().getString(R.string.network_fail);
                        }
                        break;
                    default:
                        break;
                }
                // An empty message means the toast was suppressed or the status has no text, so
                // nothing is shown.
                if (msg.length() > 0) {
                    LanveriaApp.getApplication().showToastTop(msg);
                }
            }
        }.post();

    }

    public void onLogTimeout() {
        // socketlog超时回大厅
        mActivity.back();
    }

    public void onFailed() {
        // 连接失败
        new Msg(122, null) {
            @Override
            public void onMsg(int what, Object param) {
                LanveriaApp.getApplication().hideProgressDialog();
            }
        }.post();
        // Only the socket is closed here; unlike close(), the socket and processor references are
        // kept.
        if (socket != null) {
            socket.close();
        }

        new Msg(106, null) {
            @Override
            public void onMsg(int what, Object param) {
                //打点：
                FlurryAgent.logEvent("Game-网络原因游戏连接失败");
                // Both steps are posted through Msg, so the dialog is hidden and the popup opened
                // when the messages are handled; only button index 0 calls mActivity.back().
                mActivity.openPopupWindow(133,
                        new RoomAlertPopupWindow(mActivity, LanveriaApp.getApplication().getString(R.string.socket_connect_failed),
                                new PopupWindowBase.ButtonListener() {
                                    public void onClick(int id, int which) {

                                        if (which == 0) {
                                            mActivity.back();
                                        }
                                    }
                                }));
            }
        }.post();
    }

    @Override
    public void onDebugInfo(String debuginfo) {

    }

    // 登陆房间
    public void sendLogin(int tid_, int uid_, String key_, String name_,
                          String icon_, String level_, String other_, String gift_) {
        // The fields are stored before open so they are ready when the onConnected callback builds
        // the login packet.
        tid = tid_;
        uid = uid_;
        key = key_;
        name = name_;
        icon = icon_;
        level = level_;
        other = other_;
        gift = gift_;
        socket.open();
    }

    // 发送聊天
    public void SendChatInfo(String info, String strGift) {

        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x1006;
        // The body holds one length-prefixed string with the chat text.
        packet.writeBegin(gamecmc, 2, 1);
        packet.writeString(info);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    // 发送OUT协议
    public void SendLogOut() {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x1002;
        packet.writeBegin(gamecmc, 2, 1);
        packet.writeEnd();
        socket.sendCmd(packet);
        // The logout timeout is armed only after the logout packet has been passed to the socket.
        socket.setLogoutTimeout();
        Profiling(packet);
    }

    // 坐下
    public void SendSitRequset(int seatid, long chip) {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x1003;
        packet.writeBegin(gamecmc, 2, 2);
        // The seat id is narrowed to one byte, so only its low 8 bits are sent; chip goes as 8
        // bytes, low 32 bits first.
        packet.writeByte((byte) seatid);
        packet.writeInt64(chip);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    // 发送请求桌子信息
    public void RequestTableInfo() {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x1004;
        packet.writeBegin(gamecmc, 2, 2);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    // 请求桌子信息(新)
    public void RequestTableInfonew() {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x1017;
        packet.writeBegin(gamecmc, 2, 1);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    // 发送请求sng房间桌子信息
    public void RequestSngTableInfo() {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x1010;
        packet.writeBegin(gamecmc, 2, 2);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    // 下注
    public void RequestChipin(int type, long chip, String strToUid) {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x1005;
        packet.writeBegin(gamecmc, 2, 2);
        // The user's total chip count is cleared before the bet is written, and the bet amount is
        // stored in chipinMoney after sending, both on the client side without waiting for any
        // reply.
        UserSelf.getInstance().setTotalchip(0);
        packet.writeByte((byte) type);
        packet.writeInt64(chip);
        packet.writeString(strToUid);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
        UserSelf.getInstance().chipinMoney = chip;
    }

    // 赠送金币
    public void RequestFromToChips(int nTid, int nToid, int gid, int chips,
                                   int nType, String strGift, int othertype) {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x1007;
        packet.writeBegin(gamecmc, 2, 1);
        packet.writeInt(nTid);// tid
        // The recipient id is narrowed to a single byte, while nTid, gid and chips go as 4-byte
        // ints.
        packet.writeByte((byte) nToid);
        packet.writeInt(gid);// goodid
        packet.writeInt(chips);// value
        packet.writeByte((byte) nType);
        packet.writeString(strGift);
        packet.writeInt(othertype);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    // 赠送金币给所有人
    public void RequestFromToAllChips(int nTid, int gid, int chips, int nType,
                                      String strGift) {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x1008;
        packet.writeBegin(gamecmc, 2, 1);
        packet.writeInt(nTid);// tid
        packet.writeInt(gid);// goodid
        packet.writeInt(chips);// value
        packet.writeByte((byte) nType);
        packet.writeString(strGift);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    /**
     * 更新信息
     */
    public void RequestUpdateInfo(int nTid, int type, String strOther) {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x1009;
        packet.writeBegin(gamecmc, 2, 1);
        packet.writeInt(nTid);
        packet.writeInt(type);
        packet.writeString(strOther);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    /**
     * 发送站起
     */
    public void RequestUserStand() {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x100A;
        packet.writeBegin(gamecmc, 2, 2);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    /**
     * 游戏中添加好友
     */
    public void RequestAddFriend(int nTid, int Tosid, int fuid, int tuid,
                                 String strName) {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x100B;
        packet.writeBegin(gamecmc, 2, 1);
        packet.writeInt(nTid);
        packet.writeByte((byte) Tosid);
        packet.writeInt(fuid);
        packet.writeInt(tuid);
        packet.writeString(strName);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    /**
     * 加入好友成功
     */
    public void RequestAddFriendSuccess(int nTid, int Frsid, int fuid, int tuid) {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x100C;
        packet.writeBegin(gamecmc, 2, 1);
        packet.writeInt(nTid);
        packet.writeByte((byte) Frsid);
        packet.writeInt(fuid);
        packet.writeInt(tuid);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    /**
     * 更新用户信息
     */
    public void RequestUpdateUserInfo() {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x1015;
        packet.writeBegin(gamecmc, 2, 2);

        // Nothing is written between begin and end, so writeEnd records a body length of 0.
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    /***
     * 发送踢人
     */
    public void RequestUserVoteKickUser(int nTid, int ToSeatID, int ToUid) {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x100D;
        packet.writeBegin(gamecmc, 2, 1);
        packet.writeInt(nTid);
        packet.writeByte((byte) ToSeatID);
        packet.writeInt(ToUid);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    /***
     * 同意或者拒绝
     */
    public void RequestUserVote(int nTid, int result) {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x100E;
        packet.writeBegin(gamecmc, 2, 1);
        packet.writeInt(nTid);
        packet.writeInt(result);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    public void RequestSmallFees(int nchips) {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x100F;
        packet.writeBegin(gamecmc, 2, 1);
        packet.writeInt(nchips);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    /**
     * 请求投注抽奖
     */
    public void RequestLotteryBuy(int nchips) {
        DataPacket packet = DataPacket.allocPacket();
        short gamecmc = 0x1011;
        packet.writeBegin(gamecmc, 2, 2);
        packet.writeInt(nchips);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }

    /**
     * 连接GameServer
     */
    public void SendConnectGameServer(String ip, int port) {
        DataPacket packet = DataPacket.allocPacket();
        // This uses command 0x0801, held in an int rather than a short as in the room commands;
        // writeBegin takes an int either way.
        int gamecmc = 0x0801;
        packet.writeBegin(gamecmc, 2, 2);
        packet.writeString(ip);
        packet.writeInt(port);
        packet.writeEnd();
        socket.sendCmd(packet);
        Profiling(packet);
    }


}
