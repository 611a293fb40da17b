/*
 * Routes each received packet to one of six managers by its command number. The constructor builds
 * every manager around the same RoomActivity, so all handlers act on that one screen. Callers pass
 * the packet and its command to pro, which runs the handler on the calling thread; numbers with no
 * case are dropped. After close, commands for the log, pool, room and user box managers hit null
 * fields and throw NullPointerException, so pro must not be called for them once close has run.
 */
package com.dorraro.socket;

import com.lanveria.RoomActivity;
import com.dorraro.manager.KickManager;
import com.dorraro.manager.LogManager;
import com.dorraro.manager.PoolManager;
import com.dorraro.manager.RoomManager;
import com.dorraro.manager.SeatManager;
import com.dorraro.manager.UserBoxManager;

/**
 * 按命令字将收到的数据包分发给各个管理器处理
 *
 */
public class PacketProcesser {

	/**
	 * Screen passed to every manager; it is kept here only to build them.
	 */
	private RoomActivity mContext;
	
	private RoomManager roomManager;
	private SeatManager seatManager;
	private PoolManager poolManager;
	private LogManager logManger;
	private UserBoxManager userBoxManager;
	private KickManager kickManager;
	
	/**
	 * Every manager is created at once, so pro can route any known command straight after
	 * construction.
	 */
	public PacketProcesser(RoomActivity context) {
		mContext = context;
		logManger = new LogManager(mContext);
		poolManager = new PoolManager(mContext);
		roomManager = new RoomManager(mContext);
		seatManager = new SeatManager(mContext);
		userBoxManager = new UserBoxManager(mContext);
		kickManager = new KickManager(mContext);
	}
	
	/**
	 * Only drops references; the connection and the seat and kick managers are left as they are.
	 */
	public void close() {
		logManger = null;
		poolManager = null;
		roomManager = null;
		roomManager = null;
		userBoxManager = null;
	}

	/**
	 * sys is the command number read from the packet header. Codes run upward from 16386 with
	 * gaps: 16410, 16420, 16421, 16429 and 16430, among others, have no case and reach default.
	 * Each case makes exactly one handler call and then breaks, so a packet never reaches two
	 * managers.
	 */
	public void pro(final DataPacket dataPacket, final int sys) {

		switch (sys) {
		case 16386:
			logManger.ProcessLoginFailed(dataPacket);
			break;
		case 16387:
			logManger.ProcessLoginSuccess(dataPacket);
			break;
		case 16388:
			seatManager.receiveSitSuccess(dataPacket);
			break;
		case 16389:
			seatManager.receiveSitFailed(dataPacket);
			break; 
		case 16390:
			seatManager.receiveUserSit(dataPacket);
			break;
		case 16391:
			seatManager.receiveUserStand(dataPacket);
			break;
		case 16392:
			seatManager.receiveTableinfo(dataPacket);
			break;
		case 16393:
			seatManager.receiveGameStart(dataPacket);
			break;
		case 16394:
			seatManager.receiveDealPreflop(dataPacket);
			break;
		case 16395:
			// Flop, turn and river (16395 to 16397) and 16400 go to the pool manager, while the
			// neighbouring preflop and action codes go to the seat manager.
			poolManager.ProcessDealFlop(dataPacket);
			break;
		case 16396:
			poolManager.ProcessDealTurn(dataPacket);
			break;
		case 16397:
			poolManager.ProcessDealRiver(dataPacket);
			break;
		case 16398:
			seatManager.receiveChipPin(dataPacket);
			break;
		case 16399:
			seatManager.receiveUserAction(dataPacket);
			break;
		case 16400:
			poolManager.ProcessFinalRound(dataPacket);
			break;
		case 16401:
			seatManager.receiveFinalGame(dataPacket);
			break;
		case 16402:
			seatManager.receiveShowPreflop(dataPacket);
			break;
		case 16403:
			// 16403 chat is handled by the seat manager; the separate 16409 code below goes to the
			// room manager.
			seatManager.receiveUserChat(dataPacket);
			break;
		case 16404:
			logManger.ProcessBindSuccess(dataPacket);
			break;
		case 16405:
			userBoxManager.ProceesUserFromToChips(dataPacket);
			break;
		case 16406:
			userBoxManager.ProceesUserFromToAllChips(dataPacket);
			break;
		case 16407:
			userBoxManager.ProcessUserNoticeAll(dataPacket);
			break;
		case 16408:
			logManger.ProcessUserKick(dataPacket);
			break;
		case 16409:
			roomManager.ProcessUserChat(dataPacket);
			break;
		case 16411:
			roomManager.ProcessSysToUserChips(dataPacket);
			break;
		case 16412://广播给多个人
			roomManager.ProcessSysToOther(dataPacket);
			break;
		case 16413:
			logManger.ProceesLoginOutSuccess(dataPacket);
			break;
		case 16414: //游戏内好友请求
			userBoxManager.ProcessUserAddFriend(dataPacket);
			break;
		case 16415: //添加好友结果通知
			userBoxManager.ProcessUserAddFriendSuccess(dataPacket);
			break;
		case 16416: //发起投票踢人时的响应
			kickManager.ProcessVoteKiceUserResponse(dataPacket);
			break;
		case 16417: //我的投票响应
			kickManager.ProcessVoteResponse(dataPacket);
			break;
		case 16418: //投票结果
			kickManager.ProcessVoteEnd(dataPacket);
			break;
		case 16419: //u8发送踢人到平台返回
			kickManager.ProcessKickUserResponse(dataPacket);
			break;
		case 16422: //游戏场    座位收费
			roomManager.ProcessVenuecosts(dataPacket);
			break;
		case 16423:
			// 16423 and 16424 use the same log manager as the plain login and bind codes 16387 and
			// 16404, but call separate methods.
			logManger.ProcessSngLoginSuccess(dataPacket);
			break;
		case 16424:
			logManger.ProcessSngBindSuccess(dataPacket);
			break;
		case 16425:
			seatManager.receiveSngGameStart(dataPacket);
			break;
		case 16426:
			roomManager.ProcessSngUserStandInfo(dataPacket);
			break;
		case 16427:
			roomManager.ProcessSngTalbeState(dataPacket);
			break;
		case 16428:
			roomManager.ProcessUserRankInfo(dataPacket);
			break;
		case 16431:
			logManger.ProcessUserLogin(dataPacket);
			break;
		case 16432:
			logManger.ProcessUserLogOut(dataPacket);
			break;
		case 16433:
			roomManager.ProcessSngTimeSmallblin(dataPacket);
			break;
		case 16437:
			seatManager.userUpdataExp(dataPacket);
			break;
		case 16444:
			logManger.ProcessChangeServer(dataPacket);
			break;
		case 16452:
			seatManager.reciveRoominfo(dataPacket);
			break;
		case 16453:
			seatManager.reciveRoomUserSit(dataPacket);
			break;
		default:
			// 协议不存在,不处理
			break;
		}
	}

}
