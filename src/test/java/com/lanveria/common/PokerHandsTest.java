package com.lanveria.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** PokerHands names the best five of seven cards, as the room does for the player's cards. */
@RunWith(RobolectricTestRunner.class)
public class PokerHandsTest {
	private final PokerHands hands = new PokerHands();

	/** A card: suit 1..4 in the high byte, value 2..14 (A) in the low byte. */
	private static int c(int suit, int value) {
		return (suit << 8) | value;
	}

	private void check(int type, int[] bestValues, int... cards) {
		assertEquals(type, hands.showCardType(cards));
		int[] best = hands.getMyCards();
		int[] values = new int[best.length];
		for (int i = 0; i < best.length; i++)
			values[i] = best[i] & 0xff;
		Arrays.sort(values);
		assertArrayEquals(bestValues, values);
	}

	@Test
	public void ranksEachTypeAndBreaksTies() {
		check(PokerHands.ROYAL_FLUSH, new int[] { 10, 11, 12, 13, 14 },
				c(1, 14), c(1, 13), c(1, 12), c(1, 11), c(1, 10), c(1, 9), c(2, 14));
		check(PokerHands.STRIGHT_FLUSH, new int[] { 5, 6, 7, 8, 9 },
				c(2, 9), c(2, 8), c(2, 7), c(2, 6), c(2, 5), c(2, 4), c(3, 13));
		// four of a kind beside three of a kind: the kicker is the highest other card
		check(PokerHands.FOUR_OF_A_KIND, new int[] { 7, 7, 7, 7, 13 },
				c(1, 7), c(2, 7), c(3, 7), c(4, 7), c(1, 13), c(2, 13), c(3, 13));
		// two threes of a kind: the higher three and a pair of the lower
		check(PokerHands.FULL_HOUSE, new int[] { 13, 13, 14, 14, 14 },
				c(1, 14), c(2, 14), c(3, 14), c(1, 13), c(2, 13), c(3, 13), c(4, 2));
		// six cards of one suit: the five highest
		check(PokerHands.FLUSH, new int[] { 4, 6, 9, 12, 14 },
				c(3, 14), c(3, 12), c(3, 9), c(3, 6), c(3, 4), c(3, 2), c(1, 13));
		// a paired straight of six values: the highest run
		check(PokerHands.STRIGHT, new int[] { 6, 7, 8, 9, 10 },
				c(1, 5), c(2, 6), c(3, 7), c(4, 8), c(1, 9), c(2, 9), c(3, 10));
		check(PokerHands.THREE_OF_A_KIND, new int[] { 8, 11, 11, 11, 13 },
				c(1, 11), c(2, 11), c(3, 11), c(4, 13), c(1, 8), c(2, 4), c(3, 2));
		// three pairs: the two highest and the best kicker
		check(PokerHands.TWO_PAIRS, new int[] { 12, 13, 13, 14, 14 },
				c(1, 14), c(2, 14), c(3, 13), c(4, 13), c(1, 12), c(2, 12), c(3, 3));
		check(PokerHands.ONE_PAIRS, new int[] { 6, 9, 10, 10, 14 },
				c(1, 10), c(2, 10), c(3, 14), c(4, 9), c(1, 6), c(2, 4), c(3, 2));
		check(PokerHands.HIGH_CARD, new int[] { 7, 9, 11, 12, 14 },
				c(1, 14), c(2, 12), c(3, 11), c(4, 9), c(1, 7), c(2, 4), c(3, 2));
	}
}
