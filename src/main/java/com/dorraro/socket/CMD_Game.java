/*
 * Maps the game socket's 16-bit command codes to readable names for logs, and picks out the reply
 * codes that answer a login. The name table is parsed once from a space-separated string of hex
 * code and name pairs.
 */
package com.dorraro.socket;

import java.util.HashMap;

/**
 * Names of the game socket's commands (for logs and profiling) and the login replies.
 */
public class CMD_Game
{
	private static final String NAMES = "0801 CONNECT_GAME_SERVER 1001 LOGIN 1002 LOGOUT 1003 SIT 1004 TABLE_INFO "
			+ "1005 CHIPIN 1006 CHAT 1007 FROM_TO_CHIPS 1008 FROM_TO_ALL_CHIPS 1009 UPDATE_INFO 100a STAND "
			+ "100b ADD_FRIEND 100c ADD_FRIEND_SUCCESS 100d VOTE_KICK 100e VOTE 100f SMALL_FEES 1010 SNG_TABLE_INFO "
			+ "1011 LOTTERY_BUY 1015 UPDATE_USER_INFO 1017 TABLE_INFO_NEW 4002 LOGIN_FAILED 4003 LOGIN_SUCCESS "
			+ "4004 SIT_SUCCESS 4005 SIT_FAILED 4006 USER_SIT 4007 USER_STAND 4008 TABLE_INFO 4009 GAME_START "
			+ "400a DEAL_PREFLOP 400b DEAL_FLOP 400c DEAL_TURN 400d DEAL_RIVER 400e CHIPIN_TURN 400f USER_ACTION "
			+ "4010 ROUND_END 4011 FINAL_GAME 4012 SHOW_CARDS 4013 USER_CHAT 4014 BIND_SUCCESS 4015 FROM_TO_CHIPS "
			+ "4016 FROM_TO_ALL_CHIPS 4017 NOTICE_ALL 4018 USER_KICK 4019 CHAT_HISTORY 401b SYS_TO_USER_CHIPS "
			+ "401c SYS_TO_OTHER 401d LOGOUT_SUCCESS 401e ADD_FRIEND 401f ADD_FRIEND_SUCCESS 4020 VOTE_KICK "
			+ "4021 VOTE 4022 VOTE_END 4023 KICK_USER 4026 VENUE_COSTS 4027 SNG_LOGIN_SUCCESS 4028 SNG_BIND_SUCCESS "
			+ "4029 SNG_GAME_START 402a SNG_USER_STAND 402b SNG_TABLE_STATE 402c USER_RANK 402f USER_LOGIN "
			+ "4030 USER_LOGOUT 4031 SNG_BLIND_UP 4035 UPDATE_EXP 403c CHANGE_SERVER 4044 ROOM_INFO 4045 ROOM_USER_SIT "
			+ "7001 SERVER_HEARTBEAT 7002 CLIENT_HEARTBEAT";
	private static final HashMap<Integer, String> names = new HashMap<Integer, String>();

	static
	{
		String[] s = NAMES.split(" ");
		// Reads pairs; a trailing unpaired token is ignored, and a repeated code keeps the later
		// name.
		for (int i = 0; i + 1 < s.length; i += 2)
		{
			names.put(Integer.parseInt(s[i], 16), s[i + 1]);
		}
	}

	public static String toString(int cmd)
	{
		// Only the low 16 bits count, e.g. 0x14003 and 0x4003 both give LOGIN_SUCCESS; an unknown
		// code such as 0x5000 gives "0x5000".
		String name = names.get(cmd & 0xFFFF);
		return name != null ? name : "0x" + Integer.toHexString(cmd & 0xFFFF);
	}

	/** The replies that end the wait after LOGIN (login, rebind, and their SNG forms). */
	public static boolean testLoginCmd(int cmd)
	{
		// By the table these are LOGIN_FAILED, LOGIN_SUCCESS, BIND_SUCCESS, SNG_LOGIN_SUCCESS and
		// SNG_BIND_SUCCESS; unlike toString, no masking is applied.
		return cmd == 0x4002 || cmd == 0x4003 || cmd == 0x4014 || cmd == 0x4027 || cmd == 0x4028;
	}
}
