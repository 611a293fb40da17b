/*
 * Carries one user_friend link: the owner mid, fmid and the isfriend value that
 * DBService.insertFriend writes.
 */
package com.lanveria.db;

import com.lanveria.message.UserInfo;

public class Friend {
    private int mid=0;
    private int fmid=0;
    private int isFriend=0;

    /**
     * The mid is copied from UserInfo here, so a Friend built before the current mid changes keeps
     * the earlier one.
     */
    public Friend(int FMid,int isFriend){
        this.mid= UserInfo.getInstance().getMid();
        this.fmid=FMid;
        this.isFriend = isFriend;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public int getFmid() {
        return fmid;
    }

    public void setFmid(int fmid) {
        this.fmid = fmid;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }
}
