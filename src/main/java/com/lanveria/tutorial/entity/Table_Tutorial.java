/*
 * Keeps one shared tutorial table, created by the first getInstance call, holding the players, the
 * rule texts, the table cards, the pending animations and the pot. Getters return the stored lists
 * themselves, so a caller that adds or removes items changes the table directly. Animations are
 * appended with addAnimationList, walked by ListAnimation until the callback returns false, and
 * pruned by deleteAnimationUnuse once their deleteAnim flag is set. clearTable resets the players,
 * cards, animations and pot but keeps the rules; clearAll also empties the rules.
 */
package com.lanveria.tutorial.entity;

import android.content.res.Resources;

import com.lanveria.common.LanveriaApp;
import com.lanveria.tutorial.animation.Animation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.handmark.pulltorefresh.library.R;

/**
 * 桌面实体
 */
public class Table_Tutorial{

	/**
	 * Set lazily by getInstance. Because the constructor is public, objects built with new are
	 * separate from this one.
	 */
	private static Table_Tutorial table;
	private List<User_Tutorial> userlist = new ArrayList<User_Tutorial>();
	private List<String> rules = new ArrayList<String>();
	private List<Animation> animationList = new ArrayList<Animation>();// 动画列表
	private List<PublicCard> cardList = new ArrayList<PublicCard>();
	private long pools;// 奖池

	/**
	 * Loads rule01 through rule48 in order, so index i holds rule number i+1; for example, index 0
	 * is rule01 and index 47 is rule48.
	 */
	public Table_Tutorial() {
		Resources resource = LanveriaApp.getApplication().getResources();
		rules.add(resource.getString(R.string.rule01));
		rules.add(resource.getString(R.string.rule02));
		rules.add(resource.getString(R.string.rule03));
		rules.add(resource.getString(R.string.rule04));
		rules.add(resource.getString(R.string.rule05));
		rules.add(resource.getString(R.string.rule06));
		rules.add(resource.getString(R.string.rule07));
		rules.add(resource.getString(R.string.rule08));
		rules.add(resource.getString(R.string.rule09));
		rules.add(resource.getString(R.string.rule10));
		rules.add(resource.getString(R.string.rule11));
		rules.add(resource.getString(R.string.rule12));
		rules.add(resource.getString(R.string.rule13));
		rules.add(resource.getString(R.string.rule14));
		rules.add(resource.getString(R.string.rule15));
		rules.add(resource.getString(R.string.rule16));
		rules.add(resource.getString(R.string.rule17));
		rules.add(resource.getString(R.string.rule18));
		rules.add(resource.getString(R.string.rule19));
		rules.add(resource.getString(R.string.rule20));
		rules.add(resource.getString(R.string.rule21));
		rules.add(resource.getString(R.string.rule22));
		rules.add(resource.getString(R.string.rule23));
		rules.add(resource.getString(R.string.rule24));
		rules.add(resource.getString(R.string.rule25));
		rules.add(resource.getString(R.string.rule26));
		rules.add(resource.getString(R.string.rule27));
		rules.add(resource.getString(R.string.rule28));
		rules.add(resource.getString(R.string.rule29));
		rules.add(resource.getString(R.string.rule30));
		rules.add(resource.getString(R.string.rule31));
		rules.add(resource.getString(R.string.rule32));
		rules.add(resource.getString(R.string.rule33));
		rules.add(resource.getString(R.string.rule34));
		rules.add(resource.getString(R.string.rule35));
		rules.add(resource.getString(R.string.rule36));
		rules.add(resource.getString(R.string.rule37));
		rules.add(resource.getString(R.string.rule38));
		rules.add(resource.getString(R.string.rule39));
		rules.add(resource.getString(R.string.rule40));
		rules.add(resource.getString(R.string.rule41));
		rules.add(resource.getString(R.string.rule42));
		rules.add(resource.getString(R.string.rule43));
		rules.add(resource.getString(R.string.rule44));
		rules.add(resource.getString(R.string.rule45));
		rules.add(resource.getString(R.string.rule46));
		rules.add(resource.getString(R.string.rule47));
		rules.add(resource.getString(R.string.rule48));

	}

	public static Table_Tutorial getInstance() {
		// Creates the table on the first call only; later calls return that same object, even
		// after clearAll.
		if (table == null) {
			table = new Table_Tutorial();
		}
		return table;
	}

	/**
	 * The constructor is the only code that fills rules, so after this call the list stays empty
	 * until setRules supplies another.
	 */
	public void clearAll(){
		userlist.clear();
		rules.clear();
		animationList.clear();
		cardList.clear();
		pools=0;
	}

	public List<User_Tutorial> getUserlist() {
		return userlist;
	}

	public void addUser(User_Tutorial user) {
		this.userlist.add(user);
	}

	/**
	 * Stores the caller's list itself, so later addUser calls add to that list.
	 */
	public void setUserlist(List<User_Tutorial> userlist) {
		this.userlist = userlist;
	}

	public List<String> getRules() {
		return rules;
	}

	public void setRules(List<String> rules) {
		this.rules = rules;
	}

	/**
	 * An argument typed as ArrayList binds to this overload and any other List binds to the one
	 * below; both store the reference as given.
	 */
	public void setCardList(ArrayList<PublicCard> cards) {
		this.cardList = cards;
	}

	public long getPools() {
		return pools;
	}

	public void setPools(long pools) {
		this.pools = pools;
	}

	public int getAnimationListSize(){
		int size=animationList.size();
		return size;
	}
	public void addAnimationList(Animation animation) {
		this.animationList.add(animation);
	}

	public void clearAnimatioList(){
		animationList.clear();
	}
	/**
	 * 删除已经使用过的动画
	 */
	public void deleteAnimationUnuse() {
		// Removing through the iterator rather than the list keeps the loop from failing with
		// ConcurrentModificationException.
		synchronized (animationList) {
			Iterator<Animation> animIter = animationList.iterator();
			while (animIter.hasNext()) {
				Animation animation = animIter.next();
				if (animation.deleteAnim) {
					animIter.remove();
				}
			}
		}

	}

	/**
	 * 遍历桌面动画，操作animation这个接口，遍历停止的条件可以在那边设定，遍历控制条件在于callback的返回
	 * 
	 * @param callback
	 *            遍历动画的回调
	 */
	public void ListAnimation(ListAnimationCallback callback) {
		// size() is read on every pass, so an animation the callback appends to the end is visited
		// in the same walk.
		for (int i = 0; i < animationList.size(); i++) {
			Animation animation = animationList.get(i);
			if (!callback.onAnimation(i, animation))
				break;
		}
	}

	public interface ListAnimationCallback {
		/**
		 * 遍历动画，操作animation这个接口，遍历控制条件在于这个返回的方法
		 * 
		 * @param index
		 *            当前检查的动画的索引
		 * @param animation
		 *            当前检查的动画
		 * @return 如果返回true则继续下一个遍历，如果返回false则立即停止遍历
		 */
		boolean onAnimation(int index, Animation animation);
	}
	public List<PublicCard> getCardList() {
		return cardList;
	}

	/**
	 * Stores the given list itself, so the caller's later changes to it show up on the table.
	 */
	public void setCardList(List<PublicCard> cardList) {
		this.cardList = cardList;
	}

	public void clearCardList() {
		this.cardList.clear();
	}

	/**
	 * Unlike clearAll, this keeps the rule texts.
	 */
	public void clearTable() {
		cardList.clear();
		setPools(0);
		userlist.clear();
		clearAnimatioList();
	}

}
