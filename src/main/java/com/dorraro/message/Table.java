/*
 * Keeps the single shared state of a card table: seated users by seat number, the pots as numbers
 * with matching display strings, five public cards, a sorted animation list, a queue of animations
 * played one at a time, a wait animation and a small cache of user icons. Each collection has its
 * own lock object, so threads can update pots, users and animations without blocking each other.
 * Traversal goes through callbacks that run while the lock is held, and a callback returning false
 * stops the walk. clear resets a hand but keeps the players, while clearAll also drops users,
 * animations and icons.
 */
package com.dorraro.message;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.dorraro.animation.Animation;
import com.dorraro.animation.WaitinTimeAnimation;
import com.dorraro.config.UserValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Table {
	private static Table table = null; // 牌桌对象只需要一个
	private HashMap<Integer, User> userList = new HashMap<Integer, User>();
	private ArrayList<Long> poolList = new ArrayList<Long>();
	private ArrayList<String> poolString = new ArrayList<String>();
	private ArrayList<Animation> animationList = new ArrayList<Animation>();
	private ArrayList<Animation> animationSequence = new ArrayList<Animation>();
	/**
	 * Keeps keys in insertion order, which insertToIcon relies on when it evicts the oldest entry.
	 */
	private HashMap<String, Bitmap> icons = new LinkedHashMap<String, Bitmap>();
	private WaitinTimeAnimation waitAnimation;

	/**
	 * clearCard sets all five slots to -1; AtomicInteger lets them be read and set without a lock.
	 */
	public AtomicInteger publicCard1 = new AtomicInteger(-1);
	public AtomicInteger publicCard2 = new AtomicInteger(-1);
	public AtomicInteger publicCard3 = new AtomicInteger(-1);
	public AtomicInteger publicCard4 = new AtomicInteger(-1);
	public AtomicInteger publicCard5 = new AtomicInteger(-1);

	/**
	 * Empty arrays used only as monitors, one for each collection, so unrelated updates don't wait
	 * on each other.
	 */
	private byte[] syncPoolList = new byte[0];
	private byte[] syncAnimation = new byte[0];
	private byte[] syncWaitAnimation = new byte[0];
	private byte[] syncAnimationSeq = new byte[0];
	private byte[] syncUserList = new byte[0];
	/**
	 * Reused by getTableSizeAndPaiMing, so every call returns this same Point.
	 */
	private Point ptTP = new Point();
	private byte[] syncNewMsg = new byte[0];
	private String userNewMsgInfo = "";

	// constructor method of this class
	private Table() {

	}

	/* get the single object */
	public static Table getInstance() {
		if (table == null)
			table = new Table();
		return table;
	}

	/**
	 * The wait animation and the message text are left unchanged.
	 */
	public void clearAll() {
		clearPool();
		clearCard();
		clearUsers();
		clearAnimation();
		clearAnimationSeq();
		synchronized (icons) {
			icons.clear();
		}
	}

	public Bitmap isInIcon(String userID) {

		synchronized (icons) {
			return icons.containsKey(userID) ? icons.get(userID) : null;
		}

	}

	/**
	 * A userID already present is not replaced. At 20 entries the first key in insertion order is
	 * removed before the put, so the cache holds at most 20 icons. Reading with isInIcon does not
	 * change that order.
	 */
	public void insertToIcon(String userID, Bitmap bit) {

		synchronized (icons) {
			if (!icons.containsKey(userID)) {
				if (icons.size() >= 20) {
					// 缓存已满时移除最早加入的图标
					Iterator<String> iter = icons.keySet().iterator();
					if (iter.hasNext()) {
						String key = iter.next();
						icons.remove(key);
					}
				}
				icons.put(userID, bit);
			}
		}

	}

	/* 清理牌桌：奖池、公共牌以及每个玩家的状态 */
	public void clear() {
		clearPool();
		clearCard();

		// Users stay seated; each one is locked before its own clear runs, so its state is not
		// reset while another thread holds it.
		listUsers(new ListUserCallback() {

			@Override
			public boolean onUser(int id, User user) {
				if (user != null) {
					synchronized (user) {
						user.clear();
					}
				}
				return true;
			}
		});
	}

	public void clearCard() {
		publicCard1.set(-1);
		publicCard2.set(-1);
		publicCard3.set(-1);
		publicCard4.set(-1);
		publicCard5.set(-1);
	}

	/**
	 * poolList and poolString stay index-aligned, with entry i in both lists being the same pot;
	 * removePool keeps them aligned by removing at the same index from both.
	 */
	public void addPool(long val) {
		synchronized (syncPoolList) {
			poolList.add(val);
			poolString.add(UserValue.getRoomManey(val));
		}
	}

	public void addPool(long[] pools) {
		synchronized (syncPoolList) {
			for (int i = 0; i < pools.length; i++) {
				poolList.add(pools[i]);
				poolString.add(UserValue.getRoomManey(pools[i]));
			}
		}
	}

	public void setPoolValue(int index, long val) {
		synchronized (syncPoolList) {
			if (index >= 0 && index < poolList.size()) {
				poolList.set(index, val);
			} else {
				Log.e(this, "index out of size");
			}
		}
	}

	public void clearPool() {
		synchronized (syncPoolList) {
			poolList.clear();
			poolString.clear();
		}
	}

	public int getPoolListSize() {
		synchronized (syncPoolList) {
			return poolList.size();
		}
	}

	public void removePool(int index) {
		synchronized (syncPoolList) {
			if (index >= 0 && index < poolList.size()) {
				poolList.remove(index);
				poolString.remove(index);
			} else {
				Log.e(this, "index out of size");
			}
		}
	}

	/**
	 * Copies pots into the caller's arrays and stops at len or at the first pot that is zero or
	 * less, returning how many were copied. Example: pots [500, 200, 0, 300] with len 9 copy two
	 * entries and return 2, so the 300 is never reached. An empty or null string is copied as "0".
	 */
	public int getPool(long[] pools, String[] poolsStr, int len) {
		synchronized (syncPoolList) {
			int i = 0, size = poolList.size();
			for (; i < size; i++) {
				if (i >= len)
					break;

				long val = poolList.get(i);
				if (val <= 0)
					break;

				String valStr = poolString.get(i);

				pools[i] = val;
				if (valStr != null && valStr.length() != 0)
					poolsStr[i] = new String(valStr);
				else
					poolsStr[i] = "0";
			}
			return i;
		}
	}

	public interface ListAnimationCallback {
		/**
		 * callback function to list the animation
		 * 
		 * @param index
		 * @param a
		 * @return the flag of continue for true, or break for false
		 */
		boolean onAnimation(int index, Animation a);
	}

	/**
	 * The callback runs while syncAnimation is held.
	 */
	public void ListAnimation(ListAnimationCallback callback) {
		synchronized (syncAnimation) {
			for (int i = 0; i < animationList.size(); i++) {
				if (!callback.onAnimation(i, animationList.get(i)))
					break;
			}
		}
	}

	/**
	 * After the home key is pressed, the animation is ended through overstatue instead of being
	 * stored. Otherwise the list is sorted again after every add, using Animation's own ordering.
	 */
	public void addAnimation(Animation a) {
		if (LanveriaApp.getApplication().isHomePress)
			a.overstatue();
		else {
			synchronized (syncAnimation) {
				animationList.add(a);
				Collections.sort(animationList);
			}
		}
	}

	/**
	 * Unloads and removes every animation marked with deleteFlag; it uses the iterator's remove so
	 * the loop can go on without a ConcurrentModificationException.
	 */
	public void deleteAnimationUnuse() {
		synchronized (syncAnimation) {
			for (Iterator<Animation> aniIter = animationList.iterator(); aniIter.hasNext();) {
				Animation a = aniIter.next();
				if (a.deleteFlag) {
					a.unload();
					aniIter.remove();
				}
			}
		}
	}

	private void clearAnimation() {
		synchronized (syncAnimation) {
			animationList.clear();
		}
	}

	/**
	 * The previous animation is unloaded before the new one takes its place.
	 */
	public void setWaitAnimation(WaitinTimeAnimation w) {
		synchronized (syncWaitAnimation) {
			if (waitAnimation != null) {
				waitAnimation.unload();
				waitAnimation = null;
			}
			waitAnimation = w;
		}
	}

	public WaitinTimeAnimation getWaitAnimation() {
		synchronized (syncWaitAnimation) {
			return waitAnimation;
		}
	}

	public void ListAnimationSeq(ListAnimationCallback callback) {
		synchronized (syncAnimationSeq) {
			for (int i = 0; i < animationSequence.size(); i++) {
				if (!callback.onAnimation(i, animationSequence.get(i)))
					break;
			}
		}
	}

	/**
	 * Returns the head of the queue without removing it, or null when the queue is empty.
	 */
	public Animation getAnimationSeq() {
		synchronized (syncAnimationSeq) {
			if (animationSequence.size() > 0)
				return animationSequence.get(0);
			return null;
		}
	}

	public void addAnimationSeq(Animation a) {

		if (LanveriaApp.getApplication().isHomePress)
			a.overstatue();
		else {
			synchronized (syncAnimationSeq) {
				animationSequence.add(a);
			}
		}
	}

	/**
	 * Only the head is checked, and it leaves the queue only once its deleteFlag is set, so the
	 * animations behind it wait until it ends.
	 */
	public void removeAnimationSeq() {
		synchronized (syncAnimationSeq) {
			if (animationSequence.size() > 0) {
				Animation anim = animationSequence.get(0);
				if (anim.deleteFlag == true) {
					anim.unload();
					animationSequence.remove(anim);
				}
			}
		}
	}

	private void clearAnimationSeq() {
		synchronized (syncAnimationSeq) {
			animationSequence.clear();
		}
	}

	public User getUser(int id) {
		synchronized (syncUserList) {
			return userList.get(id);
		}
	}

	public void test() {
		int[] ids = new int[9];
		int iEmptyNum = getEmptySeat(ids, 111111);
		if (iEmptyNum >= 1) {
			int iRadom = (int) (System.currentTimeMillis() % iEmptyNum);
			int seatId = ids[iRadom];
		}
	}

	// 得到空位置（座位号1到9），存入ids，返回有效数据个数
	public int getEmptySeat(int[] ids, int lastTrySeatId) {
		synchronized (syncUserList) {
			int num = 0;
			for (int id = 1; id <= 9; id++) {
				if (userList.containsKey(id)) {
					continue;
				}
				if (id == lastTrySeatId) {
					continue;
				}
				ids[num++] = id;
				if (num >= ids.length) {
					break;
				}
			}
			return num;
		}
	}

	public void addUser(int id, User user) {
		synchronized (syncUserList) {
			userList.put(id, user);
		}
	}

	public void removeUser(int id) {
		synchronized (syncUserList) {
			userList.remove(id);
		}
	}

	public void clearUsers() {
		synchronized (syncUserList) {
			userList.clear();
		}
	}

	public int getUserListSize() {
		synchronized (syncUserList) {
			return userList.size();
		}
	}

	public interface ListUserCallback {
		boolean onUser(int id, User user);
	}

	/**
	 * The callback runs while syncUserList is held, so adding or removing users inside it would
	 * change the map during iteration and throw ConcurrentModificationException. HashMap order is
	 * not seat order. Entries with a null user are skipped.
	 */
	public void listUsers(ListUserCallback callback) {
		synchronized (syncUserList) {
			if (userList != null && userList.size() > 0) {
				for (Iterator<Integer> iter = userList.keySet().iterator(); iter.hasNext();) {
					int id = (int) iter.next();
					// user 可能为null，跳过
					User user = userList.get(id);
					if (user == null)
						continue;
					if (!callback.onUser(id, user)) {
						break;
					}
				}
			}
		}
	}

	/**
	 * Stops the walk at the first user whose uid matches and keeps that user; user stays null when
	 * none matches.
	 */
	public class ListUid implements ListUserCallback {
		private int uid = 0;
		private User user = null;

		public ListUid(int uid) {
			this.uid = uid;
		}

		@Override
		public boolean onUser(int id, User user) {
			if (user != null) {
				synchronized (user) {
					if (this.uid == user.getUid()) {
						this.user = user;
						return false;
					}
				}
			}
			return true;
		}
	}

	// -------------------------------------------------------ListUserCallback-------------------------------
	public User getUserByUid(int uid) {
		ListUid l = new ListUid(uid);
		listUsers(l);
		return l.user;
	}

	/**
	 * x counts users whose state is not 21, and y starts at 1 and goes up for each other such user
	 * with more money than the player's own seat. Example: self has 100 and the others have 300,
	 * 50, and 200 with state 21, so x is 3 and y is 2. Without a user at the player's own seat it
	 * returns (0, 1).
	 */
	public Point getTableSizeAndPaiMing() {
		ptTP.x = 0;
		ptTP.y = 1;
		int mySeatId = UserSelf.getInstance().getSeatId();
		final User self = getUser(mySeatId);
		if (self == null)
			return ptTP;
		final long money = self.getMoney();
		getInstance().listUsers(new Table.ListUserCallback() {

			@Override
			public boolean onUser(int id, User user) {
				if (user != null)
					synchronized (user) {
						if (user.getState() != 21) {
							ptTP.x++; // 得到总参与玩家人数
						}
						if (id != self.getSeatId() && user.getState() != 21 && user.getMoney() > money) {
							ptTP.y++; // 得到排名
						}
					}
				return true;
			}
		});
		return ptTP;
	}

	/**
	 * Text is copied in and out under syncNewMsg, so a reader never gets the stored String object
	 * itself.
	 */
	public void setNewMsg(String NewMsg) {
		synchronized (syncNewMsg) {
			userNewMsgInfo = new String(NewMsg);
		}
	}

	public String getNewMsg() {
		synchronized (syncNewMsg) {
			return new String(userNewMsgInfo);
		}
	}

}
