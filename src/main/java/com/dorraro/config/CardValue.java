/*
 * Decodes a packed card integer, with the suit above the low eight bits and the rank in the low
 * eight bits, into a text label or an Android drawable id for the card face. getCardType and
 * getCard split the value the same way and switch on suit 1 to 4 (diamonds, clubs, hearts,
 * spades). getCard then passes the rank to one per-suit lookup. Any unmatched suit or rank, and
 * the marker -1, resolves to the card back image.
 */
package com.dorraro.config;

import com.handmark.pulltorefresh.library.R;

public class CardValue {
	public static String getCardType(int data) {
		// The suit is the part above bit 8; e.g. 0x30C (780) gives type 3 and value 12, so the
		// label is "hearts12".
		int type = data >> 8;
		// Equals the low eight bits for non-negative input; Java's % keeps the sign, so a negative
		// input gives a negative value.
		int value = data % (1 << 8);
		// Stays empty when the suit is not 1 to 4, including for -1, whose shift gives -1.
		String s = "";
		switch (type) {
		case 1:
			s = "diamonds" + value;
			break;
		case 2:
			s = "clubs" + value;
			break;
		case 3:
			s = "hearts" + value;
			break;
		case 4:
			s = "spades" + value;
			break;
		}

		return s;
	}

	public static int getCard(int data) {
		int id;
		// -1 is the face-down marker and goes straight to the card back.
		if (data != -1) {
			int type = data >> 8;
			int value = data % (1 << 8);

			switch (type) {
			case 1:
				id = diamonds(value);
				break;
			case 2:
				id = clubs(value);
				break;
			case 3:
				id = hearts(value);
				break;
			case 4:
				id = spades(value);
				break;
			// Suits outside 1 to 4 also show the back instead of failing.
			default:
				id = R.drawable.card_back;
				break;
			}
		} else {
			id = R.drawable.card_back;
		}
		return id;
	}

	/**
	 * Ranks run 2 to 14, with 11 to 14 as jack, queen, king and ace; any other rank, such as 0 or
	 * 1, maps to the card back, e.g. data 0x40E (1038) gives card_spades_a.
	 */
	private static int spades(int value) {
		int id;
		switch (value) {
		case 2:
			id = R.drawable.card_spades_2;
			break;
		case 3:
			id = R.drawable.card_spades_3;
			break;
		case 4:
			id = R.drawable.card_spades_4;
			break;
		case 5:
			id = R.drawable.card_spades_5;
			break;
		case 6:
			id = R.drawable.card_spades_6;
			break;
		case 7:
			id = R.drawable.card_spades_7;
			break;
		case 8:
			id = R.drawable.card_spades_8;
			break;
		case 9:
			id = R.drawable.card_spades_9;
			break;
		case 10:
			id = R.drawable.card_spades_10;
			break;
		case 11:
			id = R.drawable.card_spades_j;
			break;
		case 12:
			id = R.drawable.card_spades_q;
			break;
		case 13:
			id = R.drawable.card_spades_k;
			break;
		case 14:
			id = R.drawable.card_spades_a;
			break;
		default:
			id = R.drawable.card_back;
			break;
		}

		return id;
	}

	/**
	 * Same rank table as spades, using the hearts images.
	 */
	private static int hearts(int value) {
		int id;
		switch (value) {
		case 2:
			id = R.drawable.card_hearts_2;
			break;
		case 3:
			id = R.drawable.card_hearts_3;
			break;
		case 4:
			id = R.drawable.card_hearts_4;
			break;
		case 5:
			id = R.drawable.card_hearts_5;
			break;
		case 6:
			id = R.drawable.card_hearts_6;
			break;
		case 7:
			id = R.drawable.card_hearts_7;
			break;
		case 8:
			id = R.drawable.card_hearts_8;
			break;
		case 9:
			id = R.drawable.card_hearts_9;
			break;
		case 10:
			id = R.drawable.card_hearts_10;
			break;
		case 11:
			id = R.drawable.card_hearts_j;
			break;
		case 12:
			id = R.drawable.card_hearts_q;
			break;
		case 13:
			id = R.drawable.card_hearts_k;
			break;
		case 14:
			id = R.drawable.card_hearts_a;
			break;
		default:
			id = R.drawable.card_back;
			break;
		}

		return id;
	}

	/**
	 * Same rank table as spades, using the clubs images.
	 */
	private static int clubs(int value) {
		int id;
		switch (value) {
		case 2:
			id = R.drawable.card_clubs_2;
			break;
		case 3:
			id = R.drawable.card_clubs_3;
			break;
		case 4:
			id = R.drawable.card_clubs_4;
			break;
		case 5:
			id = R.drawable.card_clubs_5;
			break;
		case 6:
			id = R.drawable.card_clubs_6;
			break;
		case 7:
			id = R.drawable.card_clubs_7;
			break;
		case 8:
			id = R.drawable.card_clubs_8;
			break;
		case 9:
			id = R.drawable.card_clubs_9;
			break;
		case 10:
			id = R.drawable.card_clubs_10;
			break;
		case 11:
			id = R.drawable.card_clubs_j;
			break;
		case 12:
			id = R.drawable.card_clubs_q;
			break;
		case 13:
			id = R.drawable.card_clubs_k;
			break;
		case 14:
			id = R.drawable.card_clubs_a;
			break;
		default:
			id = R.drawable.card_back;
			break;
		}

		return id;
	}

	/**
	 * Same rank table as spades, using the diamonds images.
	 */
	private static int diamonds(int value) {
		int id;
		switch (value) {
		case 2:
			id = R.drawable.card_diamonds_2;
			break;
		case 3:
			id = R.drawable.card_diamonds_3;
			break;
		case 4:
			id = R.drawable.card_diamonds_4;
			break;
		case 5:
			id = R.drawable.card_diamonds_5;
			break;
		case 6:
			id = R.drawable.card_diamonds_6;
			break;
		case 7:
			id = R.drawable.card_diamonds_7;
			break;
		case 8:
			id = R.drawable.card_diamonds_8;
			break;
		case 9:
			id = R.drawable.card_diamonds_9;
			break;
		case 10:
			id = R.drawable.card_diamonds_10;
			break;
		case 11:
			id = R.drawable.card_diamonds_j;
			break;
		case 12:
			id = R.drawable.card_diamonds_q;
			break;
		case 13:
			id = R.drawable.card_diamonds_k;
			break;
		case 14:
			id = R.drawable.card_diamonds_a;
			break;
		default:
			id = R.drawable.card_back;
			break;
		}

		return id;
	}

}
