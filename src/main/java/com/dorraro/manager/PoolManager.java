/*
 * Turns server packets for the end of a betting round and for the flop, turn and river into table
 * updates and queued animations on the shared Table singleton. Each handler restarts reading with
 * readBegin, reads its fields in a fixed order, passes every value through PacketCheck, and acts
 * only if isEOP() stays false after the last read, so a short packet changes nothing. Pot amounts
 * rebuild the table's pool list; card numbers become PublicCardAnimation instances.
 */
package com.dorraro.manager;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.dorraro.animation.ChipinToPoolAnimation;
import com.dorraro.animation.PublicCardAnimation;
import com.dorraro.message.Table;
import com.dorraro.message.UserSelf;
import com.dorraro.socket.DataPacket;
import com.dorraro.socket.PacketCheck;

public class PoolManager {
	private RoomActivity mContext=null;
	
	public PoolManager(RoomActivity context)
	{
		mContext=context;
	}
	
	public void ProcessFinalRound(DataPacket packet)
	{
		//最后一轮下注
		packet.readBegin();
		
		int showCardState=packet.readByte(); //展示卡牌状态
	    showCardState=PacketCheck.checkInt(this, showCardState);
	    if(!packet.isEOP())
	    {
	    	// The byte is the index of the last pot, so PotSID+1 amounts follow; for example
	    	// PotSID 2 means three int64 values for pots 0, 1 and 2.
	    	int PotSID=packet.readByte(); //最后一个奖池的序号
	    	PotSID=PacketCheck.checkInt(this, PotSID);
	    	if(!packet.isEOP()){
		    	long[] potsarray=new long[PotSID+1];
				for(int i=0;i<=PotSID;++i)
				{
					long money=packet.readInt64();
					money=PacketCheck.checkLong(this, money);
					// A packet that ends inside the amount list returns before any table state is
					// touched.
					if(packet.isEOP())
						return;
					potsarray[i]=money;
				}
				if(LanveriaApp.getApplication().isDebug())
					Log.i(this, "ProcessFinalRound",potsarray,showCardState);
		    	//清除下注动画
				UserSelf.getInstance().setTurnId(0);
				Table.getInstance().setWaitAnimation(null);
				// The pool is cleared and rebuilt from the packet, and only pots with a positive
				// amount are kept, so amounts [300, 0, 120] give two pools, 300 then 120.
				// showCardState is only logged.
				Table.getInstance().clearPool();
				for(int i=0;i<potsarray.length;i++)
				{
					if(potsarray[i]>0)
						Table.getInstance().addPool(potsarray[i]);
				}	
				Table.getInstance().addAnimationSeq(new ChipinToPoolAnimation());
				potsarray=null;
	    	}
	    }
	}
	public void ProcessDealFlop(DataPacket packet)
	{
		//发3张公共牌
		packet.readBegin();
		
		int card1=packet.readShort(); //第一张公共牌的卡牌号
        card1=PacketCheck.checkCard(this, card1);
        if(!packet.isEOP())
        {
        	int card2=packet.readShort(); //第二张公共牌的卡牌号
            card2=PacketCheck.checkCard(this, card2);
            if(!packet.isEOP())
            {
            	int card3=packet.readShort(); //第三张公共牌的卡牌号
                card3=PacketCheck.checkCard(this, card3);
                if(!packet.isEOP())
                {
                	if(LanveriaApp.getApplication().isDebug())
        				Log.i(this, "ProcessDealFlop",card1,card2,card3);
                	Table.getInstance().addAnimation(new PublicCardAnimation(new int[]{card1,card2,card3}));
                }
            }
        }
	}
	public void ProcessDealTurn(DataPacket packet)
	{
		//发一张公共牌
		packet.readBegin();
		
		int card=packet.readShort(); //第四张公共牌的卡牌号
        card=PacketCheck.checkCard(this, card);
        if(!packet.isEOP())
        {
        	if(LanveriaApp.getApplication().isDebug())
				Log.i(this, "ProcessDealTurn",card);
        	// The second argument is 1 here and 2 in ProcessDealRiver; it is the only difference
        	// between the two single-card handlers.
        	Table.getInstance().addAnimation(new PublicCardAnimation(card,1));
        }
	}
	public void ProcessDealRiver(DataPacket packet)
	{
		//发一张公共牌
		packet.readBegin();
		
		int card=packet.readShort(); //第五张公共牌的卡牌号
        card=PacketCheck.checkCard(this, card);
        if(!packet.isEOP())
        {
        	if(LanveriaApp.getApplication().isDebug())
				Log.i(this, "ProcessDealRiver",card);
        	Table.getInstance().addAnimation(new PublicCardAnimation(card,2));
        }
	}
}
