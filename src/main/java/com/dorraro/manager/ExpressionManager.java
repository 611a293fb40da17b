/*
 * Sends the local player's animated expression and plays expressions received from other seats on
 * one shared ExpressionGIFView. processLocalGifExpression applies its checks in order: match
 * elimination, being seated, VIP-only match tables, then the cost rule. It then takes the cost off
 * the cached balance and sends a request whose form depends on table type.
 * processRemoteGifExpression applies the same cost to the sender's cached balance and starts the
 * animation at that seat's screen position. Both paths do nothing while gifView.isRun is set.
 * Exceptions are logged and swallowed.
 */
package com.dorraro.manager;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.utils.ConfigUtil;
import com.lanveria.message.UserInfo;
import com.flurry.android.FlurryAgent;
import com.dorraro.animation.ExpressionGIFView;
import com.dorraro.config.ExpressionConstants;
import com.dorraro.config.UserConstants;
import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

public class ExpressionManager {
	private ExpressionGIFView gifView;
	private RoomActivity mContext;
	/**
	 * Static, so it is shared by every instance; the remote path sets it to false when an
	 * animation starts, and nothing in this class sets it back to true.
	 */
	public static boolean isClickAbled = true;

	public static int gifCostX = ConfigUtil.getX(30);
	public int Q_gifCost;

	/**
	 * Display size of the animation, passed to setShowDimension when a remote expression plays.
	 */
	private int expressionShowWidth = ConfigUtil.getX(120);
	private int expressionShowHeight = ConfigUtil.getX(120);

	public int getQ_gifCost() {
		return Q_gifCost;
	}

	public void setQ_gifCost(int q_gifCost) {
		Q_gifCost = q_gifCost;
	}

	public ExpressionManager(ExpressionGIFView gifView,RoomActivity context) {
		try{
			this.gifView = gifView;
			this.mContext = context;
		}
		catch(Exception e){
			Log.e("ExpressionManager", e);
		}
	}
	/**
	 * gifid is the local image id; gid is used only for the cost rule and is then replaced by the
	 * server id converted from gifid.
	 */
	public void processLocalGifExpression(int gifid,int gid){
		try{
			boolean isSeat = UserSelf.getInstance().isSeat();
			if(UserInfo.getInstance().getTableType()==1&&MatchRoomInfos.getInstance().isMatchOut()){
				String tips=mContext.getResources().getString(R.string.send_expression_error_4);
				showTips(tips);
			}else{
				if(!isSeat){
					String tips=mContext.getResources().getString(R.string.send_expression_error_1);
					showTips(tips);
				}else{
					int nToid = UserSelf.getInstance().getSeatId();
					User user = Table.getInstance().getUser(nToid);

					if(user!=null){
						
						long money = 0;
						synchronized (user) {
							money = user.getMoney();
						}
						String tips;
						if(UserInfo.getInstance().getTableType()==1&&UserInfo.getInstance().getMvip()==0){
							tips=mContext.getResources().getString(R.string.match_only_vip_expression);
							showTips(tips);
						}else{
						int mcost = UserSelf.getInstance().getSmallBlind();
    					// Charged sends need at least twice the small blind; for example, money 90
    					// with a blind of 50 fails, because 90 < 100.
    					if(money<2*mcost&&UserInfo.getInstance().getMvip()==0&&gid<100){
    						tips=mContext.getResources().getString(R.string.send_expression_error_2);
    						showTips(tips);
    					}else{
    						// While an animation is running, the send is dropped without a tip.
    						if(!gifView.isRun){
    							if(isSeat){
    								
    								// The cost is taken from the cached balance before the request
    								// goes out; for VIPs or gid of 100 and above, a cost of 0 is
    								// sent.
    								if(UserInfo.getInstance().getMvip()==0&&gid<100){
        								synchronized (user) {
        									user.setMoney(user.getMoney()-mcost);
        								}
        							}else{
        								mcost = 0;
        							}
    								gid = ExpressionConstants.changeLocalGifIdToServer(gifid);
    								int nTid = UserInfo.getInstance().getTid();
		    						// Table type 0 sends a chips request with the cost; type 1
		    						// packs "seat-gid-cost", for example "3-12-50", into an info
		    						// update; other types send nothing.
		    						if(UserInfo.getInstance().getTableType()==0){
		    							mContext.getmSender()
										.RequestFromToChips(nTid, nToid, gid, mcost, 3, "", 0);
		    						}else if(UserInfo.getInstance().getTableType()==1){
		    							String otherStr = nToid+"-"+gid+"-"+mcost;
		    							mContext.getmSender().RequestUpdateInfo(nTid, 7, otherStr);
		    						}
		    						FlurryAgent.logEvent("Game-发送表情ID"+gid);
    							}
    						}
    					}
						}
					}
				}
			}
		}
		
		catch(Exception e){
			Log.e("ExpressionManager", e);
		}
	}
	public void processRemoteGifExpression(int gid,int fSid,int mvip){
		// The gid is set before the isRun check, so it changes even when a running animation
		// causes the rest to be skipped.
		gifView.setGid(gid);
		try{
			if(!gifView.isRun){
				// The sender's seat is mapped through getMovePosition to a screen anchor, which is
				// then offset by 30 and 10.
				int x = UserConstants.getExpressPositionX(UserSelf.getInstance().getMovePosition(fSid) );
         		int y = UserConstants.getExpressPositionY(UserSelf.getInstance().getMovePosition(fSid) );
				User user = Table.getInstance().getUser(fSid);

				if(user!=null){
					long money = 0;
					synchronized (user) {
						money = user.getMoney();
					}
					int mcost = UserInfo.getInstance().getSmallBlind();
					// A charged expression (not VIP, gid below 100) plays only when the sender has at
					// least twice the blind; otherwise the balance is left unchanged. Free ones always play.
					if(money>=2*mcost||mvip!=0||gid>=100){
						if(mvip==0&&gid<100){
							synchronized (user) {
								user.setMoney(user.getMoney()-mcost);
							}
						}
						// isRun is set before the image loads, so later calls on either path are
						// skipped until something clears it.
						gifView.isRun = true;
						ExpressionManager.isClickAbled = false;
						gifView.setGifImageType(ExpressionGIFView.GifImageType.WAIT_FINISH);
						gifView.setShowDimension(expressionShowWidth, expressionShowHeight,x + 30,y + 10,fSid);
						gifView.isRun = true;
						ExpressionManager.isClickAbled = false;
						int gifId = ExpressionConstants.changeServerGifIdToLocal(gid);
						gifView.setMvip(mvip);
						gifView.setGifImage(gifId);
					}
				}
			}
		}catch(Exception e){
			Log.e("ExpressionManager", e);
		}
	}
	private void showTips(String tips){
		LanveriaApp.getApplication().showToastTop(tips);
	}
	/**
	 * Replaces the activity used for string resources and for the request sender.
	 */
	public void setmContext(RoomActivity mContext) {
		this.mContext = mContext;
	}
}
