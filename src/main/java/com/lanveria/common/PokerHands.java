/*
 * Deals from a shuffled 52-card deck and classifies a hand of five or more cards, each an int with
 * the suit (1–4) in the high byte and the value (2–14) in the low byte, into one of ten hand
 * types. checkHandsType decodes the ints into PokerCard objects and counts suits and repeated
 * values into instance fields. It then sorts the cards from high to low and runs a fixed sequence
 * of checks; the first check that matches fills myCards with the five chosen cards and sets
 * myType. Because those counters live in the instance, init has to run before each classification,
 * and checkHandsType calls it itself. showCardType wraps the classification and shows the type
 * name in a shared Toast, and getMyCards re-encodes the last chosen cards.
 */
package com.lanveria.common;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorraro.config.BitmapConfig;

import java.util.Arrays;
import java.util.Random;

import com.handmark.pulltorefresh.library.R;

public class PokerHands {
	/**
	 * Type codes run from 1 for the strongest hand to 10 for the weakest and double as indices
	 * into POKER_TYPE, whose entry 0 matches myType's reset value; those names are looked up when
	 * the class is first loaded, so LanveriaApp.getApplication() must already return a usable
	 * context then.
	 */
	public static final int ROYAL_FLUSH = 0x01;// 皇家同花顺
	public static final int STRIGHT_FLUSH = 0x02;// 同花顺
	public static final int FOUR_OF_A_KIND = 0x03;// 四条
	public static final int FULL_HOUSE = 0x04;// 葫芦
	public static final int FLUSH = 0x05;// 同花
	public static final int STRIGHT = 0x06;// 顺子
	public static final int THREE_OF_A_KIND = 0x07;// 三条
	public static final int TWO_PAIRS = 0x08;// 两对
	public static final int ONE_PAIRS = 0x09;// 一对
	public static final int HIGH_CARD = 0x0A;// 高牌

	// 牌型顺序
	public static final String[] POKER_TYPE = {
			LanveriaApp.getApplication().getString(R.string.user_zp),
			LanveriaApp.getApplication().getString(R.string.user_hjths),// 皇家同花顺
			LanveriaApp.getApplication().getString(R.string.user_ths),// 同花顺
			LanveriaApp.getApplication().getString(R.string.user_sty),
			LanveriaApp.getApplication().getString(R.string.user_hl),// 葫芦
			LanveriaApp.getApplication().getString(R.string.user_th), // 同花
			LanveriaApp.getApplication().getString(R.string.user_sz),// 顺子
			LanveriaApp.getApplication().getString(R.string.user_st),
			LanveriaApp.getApplication().getString(R.string.user_ld),
			LanveriaApp.getApplication().getString(R.string.user_dz),// 一对
			LanveriaApp.getApplication().getString(R.string.user_gp) };
	public static final int TOTAL_OF_POKER = 52;
	public static final int HAND_NUM = 5;
	// 高8位表示花色，低8位表示面值
	public static final int[] POKERS = { 0x102, 0x103, 0x104, 0x105, 0x106,
			0x107, 0x108, 0x109, 0x10A, 0x10B, 0x10C, 0x10D, 0x10E, 0x202,
			0x203, 0x204, 0x205, 0x206, 0x207, 0x208, 0x209, 0x20A, 0x20B, 0x20C,
			0x20D, 0x20E, 0x302, 0x303, 0x304, 0x305, 0x306, 0x307, 0x308,
			0x309, 0x30A, 0x30B, 0x30C, 0x30D, 0x30E, 0x402, 0x403, 0x404,
			0x405, 0x406, 0x407, 0x408, 0x409, 0x40A, 0x40B, 0x40C, 0x40D,
			0x40E };
	public static final int TOTAL_OF_CARDS = 7;
	/**
	 * Static, so every instance reuses one Toast; a later result replaces the view of the same
	 * Toast instead of creating another.
	 */
	private static Toast toast = null;

	public int[] pokers = new int[TOTAL_OF_POKER];
	/**
	 * Number of undealt cards in pokers; dealing takes the card at index current_poker_num - 1, so
	 * the deck is consumed from the end toward index 0.
	 */
	int current_poker_num = 0;
	// 以下四项也是内部变量，不用传递到方法
	private int flushColor = 0;// 同花的话花色
	/**
	 * After countSameCards these counts are exclusive: a value seen three times counts as a three,
	 * not also as a pair, and likewise a four is not also a three.
	 */
	private int pairCount = 0;// 对子的个数
	private int threeCount = 0;// 三个头的个数
	private int fourCount = 0;// 四个头的个数
	/** 当前牌型，对应上面的牌型常量 */
	private int myType = 0;
	/** 三条的面值(2~14)，最多2个 */
	int[] threeCardValue;
	/** 对子的面值(2~14)，最多3个 */
	int[] pairCardValue;
	/** 四条的面值(2~14) */
	int fourCardValue = 0;
	/** save the max 5 number of cards of the local player */
	public PokerCard[] myCards = new PokerCard[HAND_NUM];
	/** save the int value of 5 number of cards */
	public int[] myCardValues = new int[HAND_NUM];

	public void shuffle() {
		// POKERS is the ordered template deck (suits 1–4, each with values 2–14); cloning leaves
		// that template untouched while pokers is shuffled in place.
		pokers = POKERS.clone();
		Random rnd = new Random();
		for (int i = 0; i < 52; i++) {
			// r is drawn from i..51, so each card not yet placed is equally likely to land at
			// position i (a Fisher–Yates shuffle).
			int r = i + rnd.nextInt(52 - i);
			int tem = pokers[i];
			pokers[i] = pokers[r];
			pokers[r] = tem;
		}
		current_poker_num = 52;
	}

	/**
	 * Returns 0 when no cards remain, including before the first shuffle, since current_poker_num
	 * starts at 0; toPoker rejects 0, so such a card makes classification fail.
	 */
	public int dealPoker() {
		int retn = 0;
		if ((pokers != null) && (current_poker_num > 0)
				&& (current_poker_num <= pokers.length)) {
			retn = pokers[current_poker_num - 1];
			current_poker_num--;
		}
		return retn;
	}

	/**
	 * Arrays are sized 3 and 2 because seven cards can hold at most three values that appear twice
	 * and at most two that appear three times.
	 */
	public void init() {
		flushColor = 0;
		pairCount = 0;
		threeCount = 0;
		fourCount = 0;
		myType = 0;
		pairCardValue = new int[3];
		threeCardValue = new int[2];
		fourCardValue = 0;
		Arrays.fill(myCards, null);
	}

	/**
	 * 计算牌型并以Toast显示
	 *
	 * @param myCardValues
	 * @return 牌型，无法识别时返回0
	 */
	public int showCardType(int[] myCardValues) {
		if (myCardValues == null) {
			return 0;
		} else if (myCardValues.length == 0) {
			return 0;
		} else {
			// checkHandsType also sets myType and myCards, which this method returns and leaves
			// for getMyCards.
			String cardType =  checkHandsType(myCardValues);
			if (cardType == null || cardType.trim().length() < 1) {
				return 0;
			}
			// The type name is handed to Msg as its payload, and the onMsg callback builds and
			// shows the toast from it.
			new Msg(10001, cardType) {
				@Override
				public void onMsg(int what, Object obj) {
					View view=LayoutInflater.from(LanveriaApp.getApplication()).inflate(R.layout.cards_type_tip, null);
					TextView text=(TextView)view.findViewById(R.id.title);
					text.setText((String)obj);
					if (toast==null) {
						toast=new Toast(LanveriaApp.getApplication());
					}
					toast.setView(view);
					toast.setDuration(Toast.LENGTH_SHORT);
					// Centered horizontally, with the vertical offset taken from
					// BitmapConfig.card_typenotip_y.
					toast.setGravity(Gravity.CENTER, 0, BitmapConfig.card_typenotip_y);
					toast.show();
				}
			}
			.post();

			// Returned even though the toast may not have been shown yet; the result depends only
			// on the classification above.
			return myType;
		}
	}

	/**
	 * 判断牌型
	 *
	 * @param myCardValues 每张牌高8位为花色(1~4)，低8位为面值(2~14)
	 * @return 牌型名称，无法识别时返回null；
	 * myCards中保存从大到小排列的5张牌
	 */
	public String checkHandsType(int[] myCardValues) {
		if (myCardValues != null && myCardValues.length >= 5) {
			// Counters and pair/three arrays accumulate across calls, so they must be reset before
			// counting this hand.
			init();
			PokerCard[] cards = toPokers(myCardValues);
			// toPokers returns null if any single value has an out-of-range suit or value, and the
			// whole hand then yields null.
			if (cards != null) {
				// 扫描并统计同花的牌
				countFlush(cards);
				// 由大到小排列卡牌
				sortCards(cards, true);
				// With five cards of one suit, only straight flush and flush are tested; the
				// counts of equal values are not computed on this path.
				if (flushColor != 0) {
					if (isStraightFlush(cards)) {
						return POKER_TYPE[myType];
					} else {
						// 对同花牌型单独处理过滤
						filterFlush(cards);
						return POKER_TYPE[myType];
					}
				} else {
					// 不是同花色的时候的值扫描
					countSameCards(cards);
					// Four of a kind is tested first, then three of a kind, then straight, two
					// pairs, one pair and high card. When filerThree finds plain three of a kind,
					// isStraight runs next, because a straight outranks it: a match overwrites
					// myCards and myType with the straight, and otherwise the three of a kind
					// stands.
					if (filerFour(cards)) {
						// 四张同样的
						return POKER_TYPE[myType];
					} else if (filerThree(cards)) {
						if (myType == FULL_HOUSE) {
							return POKER_TYPE[myType];
						} else if (isStraight(cards)) {
							return POKER_TYPE[myType];
						} else {
							return POKER_TYPE[myType];
						}
					} else if (isStraight(cards)) {
						return POKER_TYPE[myType];
					} else if (filerTwoPair(cards)) {
						return POKER_TYPE[myType];
					} else if (filerOnePair(cards)) {
						return POKER_TYPE[myType];
					} else {
						// 高牌
						filerHighCards(cards);
						return POKER_TYPE[myType];
					}
				}
			}
		}

		return null;
	}

	/**
	 * 扑克牌类
	 *
	 */
	class PokerCard {
		/** 花色1~4 */
		int color;
		/** 面值2~14，11=J 12=Q 13=K 14=A */
		int value;
	}

	/**
	 * 将PokerCard对象转换为16进制数,高位表示花色,低位表示面值
	 *
	 * @param pokerCard
	 * @return 格式是0x00KKVV
	 */
	public int poker2Int(PokerCard pokerCard) {
		if (pokerCard == null) {
			return 0;
		}
		// Example: a card with color 2 and value 12 encodes as 0x200 + 0x0C = 0x20C.
		int value = pokerCard.color << 8;
		value += pokerCard.value;

		Log.d("POKERHANDS",
				"pokerCard.color=" + pokerCard.color + ",pokerCard.value="
						+ pokerCard.value + ",value="
						+ Integer.toHexString(value));
		return value;
	}

	/**
	 * 将PokerCard对象转换为16进制数,高位表示花色,低位表示面值
	 *
	 * @param pokerCards
	 * @return 格式是int[]{0x00KKVV,0x00KKVV,0x00KKVV}
	 */
	public int[] pokers2Int(PokerCard[] pokerCards) {
		if (pokerCards == null) {
			return null;
		}
		int[] ret = new int[pokerCards.length];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = poker2Int(pokerCards[i]);
		}
		return ret;
	}

	/**
	 * 返回最近一次判断出的5张牌的int值
	 *
	 * @return
	 */
	public int[] getMyCards() {
		return pokers2Int(myCards);
	}

	/**
	 * 将16进制转换为PokerCards对象
	 *
	 * @param value 格式是0x00KKVV
	 * @return 如果转换出现异常,返回空
	 */
	private PokerCard toPoker(int value) {
		PokerCard pokerCard = new PokerCard();
		// Example: 0x30E gives color 0x30E >> 8 = 3 and value 0x30E % 256 = 14, an ace of suit 3.
		pokerCard.color = value >> 8;
		pokerCard.value = value % 256;
		// Anything outside suit 1–4 or value 2–14, such as the 0 that an empty deck deals, is
		// rejected with null.
		if (pokerCard.color < 1 || pokerCard.color > 4 || pokerCard.value < 2
				|| pokerCard.value > 14) {
			pokerCard = null;
		} else {
			Log.d("POKERHANDS", "pokerCard.color= " + pokerCard.color
					+ ",pokerCard.value=" + pokerCard.value);
		}
		return pokerCard;
	}

	/**
	 * 将16进制转换为PokerCards对象
	 *
	 * @param value
	 *            int[] 格式是0x00KKVV
	 * @return PokerCards[] 如果转换出现异常,返回空
	 */
	private PokerCard[] toPokers(int[] value) {
		Log.d("POKERHANDS", "toPokers");
		if (value != null && value.length > 0) {
			PokerCard[] cards = new PokerCard[value.length];
			for (int i = 0; i < value.length; i++) {
				cards[i] = toPoker(value[i]);
				if (cards[i] == null) {
					return null;
				}
			}
			return cards;
		} else {
			return null;
		}
	}

	/**
	 * 查找同花
	 *
	 * @param cards
	 * @see flushColor
	 */
	private void countFlush(PokerCard[] cards) {
		Log.d("POKERHANDS", "countFlush");
		if (cards != null) {
			// Indexed directly by suit 1–4; slot 0 catches any out-of-range suit.
			int[] colors = new int[5];
			int j;
			for (int i = 0; i < cards.length; i++) {
				j = cards[i].color;
				if (j > 4 || j < 0) {
					j = 0;
				}
				colors[j]++;
				// Among seven cards only one suit can reach five, so the first suit to get there
				// is final.
				if (colors[j] >= 5) {
					flushColor = j;
					return;
				}
			}
		}
	}

	/**
	 * 按面值由大到小给卡牌排序
	 *
	 * @param cards
	 */
	public void sortCards(PokerCard[] cards) {
		Log.d("POKERHANDS", "sortCards");
		if (cards != null) {
			int i, j, k;
			// Selection sort, highest value first; the order among cards of equal value is not
			// defined.
			for (i = 0; i < cards.length; i++) {
				k = i;
				for (j = i + 1; j < cards.length; j++) {
					if (cards[j].value > cards[k].value) {
						k = j;
					}
				}

				if (k != i) {
					// 只交换位置
					PokerCard tem = cards[i];
					cards[i] = cards[k];
					cards[k] = tem;
				}
			}
		}
	}

	/**
	 * 按面值大小由大到小排序，面值相同时同花花色的牌排在前面
	 *
	 * @see checkHandsType
	 * @param cards
	 * @param isFlush
	 */
	private void sortCards(PokerCard[] cards, boolean isFlush) {
		Log.d("POKERHANDS", "sortCards");
		if (cards != null) {
			int i, j, k;
			for (i = 0; i < cards.length; i++) {
				k = i;
				for (j = i + 1; j < cards.length; j++) {
					if (cards[j].value > cards[k].value) {
						k = j;
					} else if (isFlush && cards[j].value == cards[k].value
							&& cards[j].color == flushColor) {
						// At equal values, the card of the flush suit moves ahead.
						// Duplicate-skipping code later keeps the first card of each value, so
						// this order makes sure the flush-suit card is the one kept.
						k = j;
					}
				}

				if (k != i) {
					// 只交换位置
					PokerCard tem = cards[i];
					cards[i] = cards[k];
					cards[k] = tem;
				}
			}
		}
	}

	/**
	 * 扫描各个值出现的情况
	 *
	 * @see checkHandsType
	 * @param cards
	 */
	private void countSameCards(PokerCard[] cards) {
		Log.d("POKERHANDS", "countSameCards");
		if (cards != null) {
			// Slot value - 2, so a deuce counts in slot 0 and an ace in slot 12.
			int[] sameCount = new int[13];
			int poker;
			for (int i = 0; i < cards.length; i++) {
				poker = cards[i].value;
				if (poker >= 2 && poker <= 14) {
					sameCount[poker - 2]++;
					// A value is recorded when its count reaches 2, 3 or 4. A three is therefore
					// also in pairCardValue, and a four in both arrays; the subtractions below
					// remove those overlaps from the counts but not from the arrays.
					switch (sameCount[poker - 2]) {
					case 1:
						break;
					case 2:
						pairCardValue[pairCount] = poker;
						pairCount++;
						break;
					case 3:
						threeCardValue[threeCount] = poker;
						threeCount++;
						break;
					case 4:
						fourCardValue = poker;
						fourCount++;
						break;
					default:
						break;
					}
				}
			}
			// Example: K K K 9 9 4 2 records pairs K and 9 and three K, so pairCount becomes 2 - 1
			// = 1 and threeCount stays 1.
			pairCount = pairCount - threeCount;
			threeCount = threeCount - fourCount;
			Log.d("POKERHANDS", "pairCount=" + pairCount + ",threeCount="
					+ threeCount + ",fourCount=" + fourCount);
		}
	}

	/**
	 * 出现4张同样的牌的时候，赋值
	 *
	 * @param cards
	 * @see checkHandsType
	 */
	private boolean filerFour(PokerCard[] cards) {
		Log.d("POKERHANDS", "filerFour");
		if (cards != null && cards.length >= 5 && fourCount >= 1) {
			int fc = 0;
			int sc = 0;
			for (int i = 0; i < cards.length; i++) {
				// The four matching cards fill slots 0–3, and the first other card, the highest
				// because of the sort, fills slot 4 as the kicker.
				if (cards[i].value == fourCardValue && fc < 4) {
					// 不能改写成fc<5
					myCards[fc] = cards[i];
					fc++;
				} else if (sc < 1) {
					// 不能改写成sc<2
					myCards[4] = cards[i];
					sc++;
				}
			}
			myType = FOUR_OF_A_KIND;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 处理葫芦和三条的情况
	 *
	 * @see checkHandsType
	 * @param cards
	 */
	private boolean filerThree(PokerCard[] cards) {
		Log.d("POKERHANDS", "filerThree");
		if (cards != null && cards.length >= 5) {
			if (threeCount < 0) {
				return false;
			} else if (threeCount == 2) {
				// Two threes in seven cards: the higher three fills slots 0–2 and two cards of the
				// lower three fill slots 3–4, forming a full house.
				int maxTreeC;
				int minTreeC;// 3+2

				if (threeCardValue[0] > threeCardValue[1]) {
					maxTreeC = threeCardValue[0];
					minTreeC = threeCardValue[1];
				} else {
					maxTreeC = threeCardValue[1];
					minTreeC = threeCardValue[0];
				}
				int maxTC = 0;
				int minTC = 0;
				for (int i = 0; i < cards.length; i++) {
					if (cards[i].value == maxTreeC) {
						if (maxTC < 3) {
							myCards[maxTC++] = cards[i];
						}
					} else if (cards[i].value == minTreeC) {
						if (minTC < 2) {
							myCards[3 + minTC++] = cards[i];
						}
					}
				}
				myType = FULL_HOUSE;
				return true;
			} else if (threeCount == 1) {
				// A three plus a separate pair makes a full house; if there are two pairs, the
				// higher one is used.
				if (pairCount > 0) {
					int maxPair = 0;
					// pairCardValue still holds the value of the three among its entries, so one
					// more slot than pairCount is scanned, and entries equal to the three's value
					// are skipped.
					for (int i = 0; i <= pairCount; i++) {
						if (pairCardValue[i] != threeCardValue[0]
								&& maxPair < pairCardValue[i]) {
							maxPair = pairCardValue[i];
						}
					}
					int maxTC = 0;
					int minTC = 0;
					for (int i = 0; i < cards.length; i++) {
						if (cards[i].value == threeCardValue[0]) {
							if (maxTC < 3) {
								myCards[maxTC++] = cards[i];
							}
						} else if (cards[i].value == maxPair) {
							if (minTC < 2) {
								myCards[3 + minTC++] = cards[i];
							}
						}
					}
					myType = FULL_HOUSE;
					return true;
				} else {
					// Without a pair, the two highest other cards become kickers in slots 3–4.
					int maxTC = 0;
					int minTC = 0;
					for (int i = 0; i < cards.length; i++) {
						if (cards[i].value == threeCardValue[0]) {
							if (maxTC < 3) {
								myCards[maxTC++] = cards[i];
							}
						} else {
							if (minTC < 2) {
								myCards[3 + minTC++] = cards[i];
							}
						}
					}
					myType = THREE_OF_A_KIND;
					return true;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}

	}

	/**
	 * 处理两对的情况
	 *
	 * @param cards
	 */
	private boolean filerTwoPair(PokerCard[] cards) {
		Log.d("POKERHANDS", "filerTwoPair");
		if (cards != null && cards.length >= 5 && pairCount >= 2) {
			int maxPair = 0;
			int minPair = 0;
			// Keeps the two highest pair values. Example: pairs 5, Q and 9 give maxPair Q and
			// minPair 9.
			for (int i = 0; i < pairCount; i++) {
				if (pairCardValue[i] > maxPair) {
					minPair = maxPair;
					maxPair = pairCardValue[i];
				} else if (pairCardValue[i] > minPair) {
					minPair = pairCardValue[i];
				}
			}
			int maxPC = 0;
			int minPC = 0;
			int k = 0;
			// Because the cards are sorted, both cards of maxPair come first, so maxPC is already
			// 2 when the lower pair is placed in slots 2–3.
			for (int i = 0; i < cards.length; i++) {
				if (cards[i].value == maxPair) {
					if (maxPC < 2) {
						myCards[maxPC++] = cards[i];
					}
				} else if (cards[i].value == minPair) {
					if (minPC < 2) {
						myCards[maxPC + minPC++] = cards[i];
					}
				} else {
					// Only the first non-matching card, the highest, is used; with three pairs
					// this can be a card of the unused third pair.
					if (k < 1) {
						myCards[4] = cards[i];
						k++;
					}
				}
			}
			myType = TWO_PAIRS;
			return true;
		} else {
			return false;
		}

	}

	/**
	 * 处理带对子的情况
	 *
	 * @param cards
	 */
	private boolean filerOnePair(PokerCard[] cards) {
		Log.d("POKERHANDS", "filerOnePair");
		if (cards != null && cards.length >= 5 && pairCount >= 1) {
			int maxPC = 0;
			int minPC = 0;
			for (int i = 0; i < cards.length; i++) {
				// The pair fills slots 0–1, and the next three cards in descending order fill
				// slots 2–4.
				if (minPC < 2 && cards[i].value == pairCardValue[0]) {
					myCards[minPC++] = cards[i];
				} else {
					if (maxPC < 3) {
						myCards[2 + maxPC++] = cards[i];
					}
				}
			}
			myType = ONE_PAIRS;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 其余的，一律按照顺序添加
	 *
	 * @param cards
	 */
	private void filerHighCards(PokerCard[] cards) {
		Log.d("POKERHANDS", "filerHighCards");
		if (cards != null && cards.length >= 5) {
			// The sorted cards are descending, so the first five are the highest.
			for (int i = 0; i < 5; i++) {
				myCards[i] = cards[i];
			}
			myType = HIGH_CARD;

		}
	}

	/**
	 * 处理顺子的情况
	 *
	 * @param cards
	 */
	private boolean isStraight(PokerCard[] cards) {
		Log.d("POKERHANDS", "isStraight");
		if (cards != null && cards.length >= 5) {
			int k = 0;
			int j = 1;
			// k marks the top of the current run and j its length in distinct values; equal
			// neighbours are skipped so that duplicates neither extend nor break a run.
			for (int i = 1; i < cards.length; i++) {
				if (cards[i].value != cards[i - 1].value) {
					// Example: 10 9 9 8 7 6 2 grows j to 5 at the 6 and copies 10 9 8 7 6,
					// skipping the second 9.
					if (cards[i].value + j == cards[k].value) {
						j++;
						// A run 5 4 3 2 together with an ace at the front forms the low straight;
						// the four run cards are copied and the ace goes last.
						if (j == 4 && cards[k].value == 5
								&& cards[0].value == 14) {
							copyPokers(cards, myCards, k, j, true);
							myCards[4] = cards[0];
							myType = STRIGHT;
							return true;
						} else if (j == 5) {
							copyPokers(cards, myCards, k, j, true);
							myType = STRIGHT;
							return true;
						}
					} else {
						// Fewer than four cards after the break cannot complete a five-card run,
						// so the search stops.
						if ((cards.length - i) < 4) {// 剩余的牌数不足以组成顺子
							return false;
						}
						k = i;
						j = 1;
					}
				}
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * Same run search as above, generalised to a run of wheels distinct values within len cards
	 * from start; it only reports whether one exists and leaves myCards and myType unchanged.
	 */
	public boolean isStraight(PokerCard[] pokers, int start, int len,
			int wheels) {
		if (pokers != null && pokers.length >= 5 && start >= 0) {
			int k = start;
			int j = 1;
			for (int i = k + 1; i < k + len; i++) {
				if (pokers[i].value != pokers[i - 1].value) {
					if (pokers[i].value + j == pokers[k].value) {
						j++;

						if (j == wheels - 1 && pokers[k].value == wheels
								&& pokers[0].value == 14) {
							return true;

						} else if (j == wheels) {
							return true;
						}
					} else {
						if ((pokers.length - i) < (wheels - 1)) {// 剩余的牌数不足以组成顺子
							return false;
						}
						k = i;
						j = 1;
					}
				}
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * 处理同花顺的情况
	 *
	 * @param pokers
	 * @param start
	 * @param len
	 * @param wheels
	 * @param colors
	 * @return 同花顺开始的位置，没有时返回-1
	 */
	private int isStraight(PokerCard[] pokers, int start, int len, int wheels,
			int colors) {
		Log.d("POKERHANDS", "isStraight COLOR");
		if (pokers != null && pokers.length >= 5 && start >= 0
				&& start + len <= pokers.length) {
			int k = start;
			int j = 0;
			int sum = start + len;
			for (int i = k; i < sum; i++) {
				// Later cards of an already-seen value are skipped; thanks to the flush-first
				// sort, the one kept is the flush-suit card when one exists.
				if (i > 0 && pokers[i].value == pokers[i - 1].value) {
					continue;
				}
				// A card extends the run only if it is one below the previous distinct value and
				// also of the flush suit.
				if (pokers[i].value + j == pokers[k].value
						&& pokers[i].color == colors) {
					j++;
					if (j == wheels - 1 && pokers[k].value == wheels
							&& pokers[0].value == 14
							&& pokers[0].color == colors) {
						Log.d("POKERHANDS", "A,2,3,4,5");
						return k;

					} else if (j == wheels) {
						return k;
					}
				} else {
					// A non-flush card restarts the search with length 0, so it cannot start a
					// run.
					k = i;
					// 非同花花色的牌不能作为顺子的开头
					j = pokers[i].color == colors ? 1 : 0;
					if ((len - k) < (wheels - 1)) {// 剩余的牌数不足以组成顺子
						Log.d("POKERHANDS", " i = " + i);
						return -1;
					}
				}
			}
			return -1;
		} else {
			return -1;
		}

	}

	/**
	 * 单独处理同花顺的情况
	 *
	 * @param cards
	 */
	private boolean isStraightFlush(PokerCard[] cards) {
		if (flushColor == 0) {
			return false;
		} else {
			Log.d("POKERHANDS", "isStraightFlush");
			// pos is the index in cards where the straight flush starts, or -1 when there is none.
			int pos = this.isStraight(cards, 0, cards.length, 5, flushColor);
			if (pos > -1) {
				// 有5张同花色的顺子
				if (pos == 0 && cards[pos].value == 14) {
					// 有值为A的同花顺子
					myType = ROYAL_FLUSH;
					// A straight flush starting at index 0 with an ace is ace-high, i.e. a royal
					// flush.
					copyPokers(cards, myCards, pos, 5, true);
				} else if (cards[pos].value == 5 && cards[0].value == 14) {
					myType = STRIGHT_FLUSH;
					// Low straight flush: 5 4 3 2 come from the run, and the ace at index 0 fills
					// the fifth slot.
					copyPokers(cards, myCards, pos, 4, true);
					// 不够的时候从头取
					myCards[4] = cards[0];
				} else {
					myType = STRIGHT_FLUSH;
					copyPokers(cards, myCards, pos, 5, true);
				}
				return true;

			} else {
				return false;
			}

		}
	}

	/**
	 * 将扑克牌类对象矩阵中的值复制到目标矩阵中去,允许有重复值
	 *
	 * @param srcPokers
	 *            源矩阵
	 * @param desPokers
	 *            目标矩阵
	 * @param start
	 *            源矩阵复制开始位置
	 * @param numToCopy
	 *            复制的长度
	 */
	public void copyPokers(PokerCard[] srcPokers, PokerCard[] desPokers,
			int start, int numToCopy) {
		// Copies only when both arrays are large enough; otherwise desPokers is left unchanged.
		if (srcPokers != null && desPokers != null
				&& srcPokers.length >= start + numToCopy
				&& desPokers.length >= numToCopy) {
			for (int i = 0; i < numToCopy; i++) {
				desPokers[i] = srcPokers[start + i];
			}
		}
	}

	/**
	 * 将扑克牌类对象矩阵中的值复制到目标矩阵中去
	 *
	 * @param srcPokers
	 *            源矩阵
	 * @param desPokers
	 *            目标矩阵
	 * @param start
	 *            源矩阵复制开始位置
	 * @param numToCopy
	 *            复制的长度
	 * @param isDistinct
	 *            紧挨着的是否有相同值只取一个
	 *
	 * @see checkHandsType
	 */
	private void copyPokers(PokerCard[] srcPokers, PokerCard[] desPokers,
			int start, int numToCopy, boolean isDistinct) {
		Log.d("POKERHANDS", "copyPokers notsame");
		if (srcPokers != null && desPokers != null
				&& srcPokers.length >= start + numToCopy
				&& desPokers.length >= numToCopy && start >= 0) {
			int j = 0;
			// With isDistinct, a card whose value equals the card just before it is skipped, so j
			// counts only distinct values copied.
			while (j < numToCopy) {
				if (isDistinct && start > 0
						&& (srcPokers[start - 1].value == srcPokers[start].value)) {
					start++;
				} else {
					desPokers[j] = srcPokers[start];
					start++;
					j++;
				}
			}
		}
	}

	/**
	 * 处理同花的情况
	 *
	 * @param cards
	 */
	private void filterFlush(PokerCard[] cards) {
		Log.d("POKERHANDS", "filterFlush");
		if (cards != null && cards.length >= 5) {
			int k = 0;
			// Cards are sorted descending, so the first five of the flush suit are its highest
			// five.
			for (int i = 0; i < cards.length; i++) {
				if (cards[i].color == flushColor) {
					myCards[k++] = cards[i];
				}

				if (k >= 5) {
					break;
				}
			}
			myType = FLUSH;

		}
	}
}
