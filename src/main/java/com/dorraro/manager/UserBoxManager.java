/*
 * Turns server packets about friend requests, accepted friendships, chip and gift transfers and
 * table-wide notices into table animations and local prompts. Each public Process method calls
 * readBegin, then reads its fields in a fixed wire order and passes each through PacketCheck. It
 * returns as soon as isEOP reports true; otherwise it hands the values to a private handler. The
 * handlers queue animations on the Table singleton and check UserSelf and UserInfo for the local
 * player. They defer UI work by posting Msg objects, whose onMsg opens a popup or a toast on the
 * room activity.
 */
package com.dorraro.manager;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.Msg;
import com.lanveria.message.UserInfo;
import com.lanveria.php.JSONUtil;
import com.solratro.AddFriendPopupWindow;
import com.dorraro.animation.AddFriendAnimation;
import com.dorraro.animation.AddFriendSuccessAnimation;
import com.dorraro.animation.Animation;
import com.dorraro.animation.ChipGiftMoveAnimation;
import com.dorraro.animation.ExpressionGIFView;
import com.dorraro.config.ExpressionConstants;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;
import com.dorraro.socket.DataPacket;
import com.dorraro.socket.PacketCheck;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONException;
import org.json.JSONObject;

public class UserBoxManager {

    /**
     * Room screen that hosts the friend popup and supplies the expression manager for gift GIFs.
     */
    private RoomActivity mContext = null;

    public UserBoxManager(RoomActivity context) {
        mContext = context;
    }

    public void ProcessUserAddFriend(DataPacket packet) {
        // Wire order is sender seat byte, target seat byte, sender uid int, target uid int, then
        // the info string. If isEOP is true after any read, the whole packet is dropped before
        // anything is shown.
        packet.readBegin();
        int sid = packet.readByte();
        sid = PacketCheck.checkSeatId(this, sid);
        if (packet.isEOP()) return;
        
        int tid = packet.readByte();
        tid = PacketCheck.checkSeatId(this, tid);
        if (packet.isEOP()) return;
        
        int fuid = packet.readInt();
        fuid = PacketCheck.checkInt(this, fuid);
        if (packet.isEOP()) return;
        
        int tuid = packet.readInt();
        tuid = PacketCheck.checkInt(this, tuid);
        if (packet.isEOP()) return;
        
        String info = packet.readString();
        info = PacketCheck.checkString(this, info);
        if (packet.isEOP()) return;
        
        Log.i(this, "ProcessUserAddFriend", sid, tid, fuid, tuid, info);
        UserAddFriend(sid, tid, fuid, tuid, info);
    }

    /**
     * Every client at the table queues the request animation. Only the client seated at tid goes
     * on to a prompt, and only when canbeidong_addFriend allows it. The parameters are final
     * because the anonymous Msg classes capture them.
     */
    private void UserAddFriend(final int sid, final int tid, final int fuid, final int tuid, String info) {
        Animation anim = new AddFriendAnimation(sid, tid);
        Table.getInstance().addAnimation(anim);

        if (tid == UserSelf.getInstance().getSeatId() && UserSelf.getInstance().canbeidong_addFriend()) {

            // When canAdd_friend_bySize refuses, the target sees a limit toast instead of the
            // request popup.
            if (!UserSelf.getInstance().canAdd_friend_bySize()) {
                Msg myBoundMsg = new Msg(141, null) {
                    public void onMsg(int what, Object obj) {
                        LanveriaApp.getApplication().showToastTop(LanveriaApp.getApplication().getString(R.string.friend_addlimit));
                    };
                };
                myBoundMsg.post();
                return;
            }
            // The popup opens later, in onMsg after post, not during this call, and it receives
            // both seats and both uids.
            Msg myBoundMsg = new Msg(126, null) {
                public void onMsg(int what, Object obj) {
                    mContext.openPopupWindow(10, 
                            new AddFriendPopupWindow(mContext, sid, tid, fuid, tuid));
                };
            };
            myBoundMsg.post();
        }
    }

    public void ProcessUserAddFriendSuccess(DataPacket packet) {
        // Wire order is sender seat, target seat, sender uid, then target uid, with the same
        // drop-on-isEOP rule as the request packet.
        packet.readBegin();
        int frsid = packet.readByte();
        frsid = PacketCheck.checkSeatId(this, frsid);
        if (packet.isEOP()) return;
        
        int tosid = packet.readByte();
        tosid = PacketCheck.checkSeatId(this, tosid);
        if (packet.isEOP()) return;
        
        int fuid = packet.readInt();
        fuid = PacketCheck.checkInt(this, fuid);
        if (packet.isEOP()) return;
        
        int tuid = packet.readInt();
        tuid = PacketCheck.checkInt(this, tuid);
        if (packet.isEOP()) return;
        
        Log.i(this, "ProcessUserAddFriendSuccess", frsid, tosid, fuid, tuid);
        UserAddFriendSuccess(frsid, tosid, fuid, tuid);
    }

    private void UserAddFriendSuccess(int frsid, int tosid, int fuid, int ftoid) {
        Animation anim = new AddFriendSuccessAnimation(frsid, tosid);
        Table.getInstance().addAnimation(anim);
        // Only the client whose own mid matches the sender uid records the new friend, storing the
        // target uid; every other client only sees the animation.
        if (fuid == UserInfo.getInstance().getMid()) {
            UserSelf.getInstance().addFriend(ftoid, 0, false);
        }
        return;
    }

    // 礼物礼品用命令
    public void ProceesUserFromToChips(DataPacket packet) {
        packet.readBegin();
        int fsid = packet.readByte();
        fsid = PacketCheck.checkSeatId(this, fsid);
        if (packet.isEOP()) return;
        
        // Balances are 64-bit on table type 0 and 32-bit on type 1. For any other type nothing is
        // read and the balance stays 0.
        long nFChips = 0;
        if (UserInfo.getInstance().getTableType() == 0) {
            nFChips = packet.readInt64();
        } else if (UserInfo.getInstance().getTableType() == 1) {
            nFChips = packet.readInt();
        }
        nFChips = PacketCheck.checkLong(this, nFChips);
        if (packet.isEOP()) return;
        
        int tsid = packet.readByte();
        tsid = PacketCheck.checkSeatId(this, tsid);
        if (packet.isEOP()) return;
        
        long nTChips = 0;
        if (UserInfo.getInstance().getTableType() == 0) {
            nTChips = packet.readInt64();
        } else if (UserInfo.getInstance().getTableType() == 1) {
            nTChips = packet.readInt();
        }
        nTChips = PacketCheck.checkLong(this, nTChips);
        if (packet.isEOP()) return;
        
        int nType = packet.readByte();
        nType = PacketCheck.checkInt(this, nType);
        if (packet.isEOP()) return;
        
        int bIsVip = packet.readByte();
        bIsVip = PacketCheck.checkInt(this, bIsVip);
        if (packet.isEOP()) return;
        
        // The transfer amount is read as 64-bit whatever the table type, unlike the two balances
        // above.
        long nChips = packet.readInt64();
        nChips = PacketCheck.checkLong(this, nChips);
        if (packet.isEOP()) return;
        
        int gid = packet.readInt();
        if (packet.isEOP()) return;
        
        String strOther = packet.readString();
        strOther = PacketCheck.checkString(this, strOther);
        if (packet.isEOP()) return;
        
        int othertype = packet.readInt();
        othertype = PacketCheck.checkInt(this, othertype);
        if (packet.isEOP()) return;
        
        Log.i(this, "ProceesUserFromToChips", fsid, nFChips, bIsVip, gid, nType, strOther);
        proceesUserSendChip(fsid, nFChips, tsid, nTChips, nType, bIsVip, nChips, gid, strOther, othertype);
    }

    /**
     * Sends from one seat to many. The header holds the seat, a 64-bit balance, the type and a
     * string, followed by a count byte and that many pairs of target seat and 64-bit balance.
     */
    public void ProceesUserFromToAllChips(DataPacket packet) {
        packet.readBegin();
        int Fsid = packet.readByte();
        Fsid = PacketCheck.checkSeatId(this, Fsid);
        if (packet.isEOP()) return;
        
        long nFChips = packet.readInt64();
        nFChips = PacketCheck.checkLong(this, nFChips);
        if (packet.isEOP()) return;

        int nType = packet.readByte();
        nType = PacketCheck.checkInt(this, nType);
        if (packet.isEOP()) return;
        
        String strOther = packet.readString();
        strOther = PacketCheck.checkString(this, strOther);
        if (packet.isEOP()) return;

        int size = packet.readByte();
        for (int i = 0; i < size; i++) {
            int Tsid = packet.readByte();
            Tsid = PacketCheck.checkSeatId(this, Tsid);
            if (packet.isEOP()) return;
            
            long nTChips = packet.readInt64();
            nTChips = PacketCheck.checkLong(this, nTChips);
            if (packet.isEOP()) return;
            
            // Each pair is dispatched as soon as it is read, so a packet that ends partway through
            // still animates the earlier targets. The VIP flag, amount, gift id and othertype are
            // passed as 0.
            proceesUserSendChip(Fsid, nFChips, Tsid, nTChips, nType, 0, 0, 0, strOther, 0);
        }
    }

    // 处理全桌通知：表情与加好友
    public void ProcessUserNoticeAll(DataPacket packet) {
        // Reads a seat, an int type and a string, acts on types 7 and 10, and only logs the
        // others.
        packet.readBegin();
        int sid = packet.readByte();
        sid = PacketCheck.checkSeatId(this, sid);
        if (packet.isEOP()) return;
        
        int type = packet.readInt();
        type = PacketCheck.checkInt(this, type);
        if (packet.isEOP()) return;
        
        String strOther = packet.readString();
        strOther = PacketCheck.checkString(this, strOther);
        if (packet.isEOP()) return;
        
        String[] strTemp = null;
        strTemp = strOther.split("-");
        // Type 7 needs a dash-separated string of exactly three parts: the first is the sender
        // seat and the second the gift id. For example, "2-15-x" becomes fsid 2 and gid 15 and is
        // routed as type 3 with VIP flag 1 and target seat -1. A part that is not an integer is
        // logged and the notice is ignored.
        if (type == 7 && null != strTemp && strTemp.length == 3) {
            try {
                proceesUserSendChip(Integer.parseInt(strTemp[0]), 0, -1, 0, 3, 1, 0, Integer.parseInt(strTemp[1]), "", 0);
            } catch (NumberFormatException e) {
                Log.e(this, e);
            }
        } else if (type == 10) {
            try{
                
                // Type 10 carries JSON with sid and tid seats. A missing key reads as 0, and since
                // seat 0 counts as absent, the notice is then dropped.
                JSONObject json = new JSONObject(strOther);
                int fsid = JSONUtil.getInt(json, "sid", 0);
                int tid = JSONUtil.getInt(json, "tid", 0);
                Log.i(this, "ProcessUserNoticeAll", sid, type, strOther, fsid, tid);
                
                if(fsid != 0 && tid != 0){
                    // Both seats must hold a user with a nonzero uid before the request is
                    // replayed through UserAddFriend with empty info.
                    User u = Table.getInstance().getUser(fsid);
                    int fuid = 0;
                    int tuid = 0;
                    if(u != null){
                        fuid = u.getUid();
                    }
                    u = Table.getInstance().getUser(tid);
                    if(u != null){
                        tuid = u.getUid();
                    }
                    if(fuid != 0 && tuid != 0){
                        UserAddFriend(fsid, tid, fuid, tuid, "");
                    }
                }
            }catch (JSONException e) {
                Log.e(this, e);
            }
        }
        // Logged for every type, including the two handled above.
        Log.i(this, "ProcessUserNoticeAll", sid, type, strOther);
    }

    /**
     * 送普通筹码
     */

    private void proceesUserSendChip(final int fsid, final long nFChips, final int tsid, final long nTChips, final int nType, final int bIsVip, final long nChips, final int gid, final String strOther,
            final int othertype) {
        // Type 1 animates chips moving between the two seats, using both balances and the amount;
        // type 3 shows a gift expression; other types do nothing.
        if (nType == 1) {
            Animation anim = new ChipGiftMoveAnimation(fsid, tsid, nFChips, nTChips, nChips);
            Table.getInstance().addAnimation(anim);
        } else if (nType == 3) {
            // A server gift id that maps to a local id of 0 or less has no local expression, so
            // nothing is shown.
            if (ExpressionConstants.changeServerGifIdToLocal(gid) > 0) {
                ExpressionManager expressionManager = ExpressionGIFView.getExpressionManager(mContext);
                expressionManager.processRemoteGifExpression(gid, fsid, bIsVip);
            }
        }
    }
}
