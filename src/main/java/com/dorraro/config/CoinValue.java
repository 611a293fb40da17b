/*
 * Chooses chip images for an amount of money, either as one image or as a stack of images written
 * into a caller's array. Both stack builders walk denominations from 10,000,000 down to 2
 * greedily: they take each denomination by division, keep the remainder with modulo, then add one
 * 1-unit chip for anything left. getCoins emits as many chips as each denomination divides.
 * getCoinsNotSame emits at most one chip per denomination and drops the rest of that
 * denomination's share. Several denominations share one drawable, so an image does not identify a
 * single value. One lazily created instance is shared through getInstance.
 */
package com.dorraro.config;

import com.lanveria.common.Log;

import com.handmark.pulltorefresh.library.R;

public class CoinValue {
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static CoinValue instance = null;

	public static CoinValue getInstance() {
		if (instance == null) {
			instance = new CoinValue();
		}

		return instance;
	}

	/**
	 * Returns the image for the largest denomination the amount reaches, testing from the top
	 * down; e.g. 7,300 falls short of 10,000 but reaches 5,000, so it gets chip5k. Negative
	 * amounts and 0 both get chip01.
	 */
	private int getMoney(long money) {
		int imageResId;
		if (money < 0) {
			imageResId = R.drawable.texas_chip01;
		} else if (money / 10000000 > 0) {
			imageResId = R.drawable.texas_chip10w;
		} else if (money / 5000000 > 0) {
			imageResId = R.drawable.texas_chip50w;
		} else if (money / 1000000 > 0) {
			imageResId = R.drawable.texas_chip10w;
		} else if (money / 500000 > 0) {
			imageResId = R.drawable.texas_chip50w;
		} else if (money / 100000 > 0) {
			imageResId = R.drawable.texas_chip10w;
		} else if (money / 50000 > 0) {
			imageResId = R.drawable.texas_chip50w;
		} else if (money / 10000 > 0) {
			imageResId = R.drawable.texas_chip10w;
		} else if (money / 5000 > 0) {
			imageResId = R.drawable.texas_chip5k;
		} else if (money / 1000 > 0) {
			imageResId = R.drawable.texas_chip1k;
		} else if (money / 500 > 0) {
			imageResId = R.drawable.texas_chip5k;
		} else if (money / 100 > 0) {
			imageResId = R.drawable.texas_chip1k;
		} else if (money / 50 > 0) {
			imageResId = R.drawable.texas_chip05;
		} else if (money / 10 > 0) {
			imageResId = R.drawable.texas_chip01;
		} else if (money / 5 > 0) {
			imageResId = R.drawable.texas_chip05;
		} else if (money / 2 > 0) {
			imageResId = R.drawable.texas_chip05;
		} else if (money / 1 > 0) {
			imageResId = R.drawable.texas_chip01;
		} else {
			imageResId = R.drawable.texas_chip01;
		}

		return imageResId;
	}

	// 每种面额最多取一个筹码
	private int getCoinsNotSame(int[] imageResIds, int maxCount, long money) {
		int chips = 0;

		// 筹码
		if (money / 10000000 > 0) {
			money %= 10000000;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip10w;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 5000000 > 0) {
			money %= 5000000;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip50w;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 1000000 > 0) {
			money %= 1000000;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip10w;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 500000 > 0) {
			money %= 500000;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip50w;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 100000 > 0) {
			money %= 100000;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip10w;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 50000 > 0) {
			money %= 50000;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip50w;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 10000 > 0) {
			money %= 10000;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip10w;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 5000 > 0) {
			money %= 5000;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip5k;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 1000 > 0) {
			money %= 1000;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip1k;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 500 > 0) {
			money %= 500;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip5k;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 100 > 0) {
			money %= 100;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip1k;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 50 > 0) {
			money %= 50;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip05;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 10 > 0) {
			money %= 10;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip01;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 5 > 0) {
			money %= 5;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip05;

			if (chips == maxCount) {
				return chips;
			}
		}

		if (money / 2 > 0) {
			money %= 2;
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip05;

			if (chips == maxCount) {
				return chips;
			}
		}

		// Reached only while chips is below maxCount, so this last 1-unit chip never pushes the
		// count past the limit.
		if (money > 0) {
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip01;
		}
		return chips;
	}

	/**
	 * Emits every chip each denomination divides, largest first, so a cap keeps the biggest chips.
	 * For 7,300 it gives chip5k, two chip1k for 2,000 and three chip1k for 300, six in all. With
	 * maxCount 4 it returns after chip5k and three chip1k.
	 */
	private int getCoins(int[] imageResIds, int maxCount, long money) {
		int chips = 0;
		int l;
		long count;

		// 筹码
		count = money / 10000000;
		if (count > 0) {
			money %= 10000000;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip10w;
				// Checked after each store, so the array needs maxCount slots and filling can stop
				// partway through a denomination.
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}
		count = money / 5000000;
		if (count > 0) {
			money %= 5000000;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip50w;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		count = money / 1000000;
		if (count > 0) {
			money %= 1000000;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip10w;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		count = money / 500000;
		if (count > 0) {
			money %= 500000;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip50w;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		count = money / 100000;
		if (count > 0) {
			money %= 100000;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip10w;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		count = money / 50000;
		if (count > 0) {
			money %= 50000;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip50w;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		count = money / 10000;
		if (count > 0) {
			money %= 10000;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip10w;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		count = money / 5000;
		if (count > 0) {
			money %= 5000;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip5k;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		count = money / 1000;
		if (count > 0) {
			money %= 1000;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip1k;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		count = money / 500;
		if (count > 0) {
			money %= 500;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip5k;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		count = money / 100;
		if (count > 0) {
			money %= 100;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip1k;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		count = money / 50;
		if (count > 0) {
			money %= 50;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip05;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		count = money / 10;
		if (count > 0) {
			money %= 10;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip01;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		count = money / 5;
		if (count > 0) {
			money %= 5;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip05;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		// Amounts of 2 to 4 left here add one chip05 per 2; e.g. 3 gives one chip05 and then a
		// chip01 for the remaining 1.
		count = money / 2;
		if (count > 0) {
			money %= 2;
			l = 0;
			while (l < count) {
				int index = chips++;
				imageResIds[index] = R.drawable.texas_chip05;
				if (chips == maxCount) {
					return chips;
				}
				l++;
			}
		}

		if (money > 0) {
			int index = chips++;
			imageResIds[index] = R.drawable.texas_chip01;
		}
		return chips;
	}

	public int getResId(long money) {
		return getMoney(money);
	}

	/**
	 * Negative money is logged and treated as 0, which yields no chips, and a null array returns 0
	 * without writing anything. coinUNSame true selects the one-per-denomination stack.
	 */
	public int getResIds(long money, boolean coinUNSame, int[] imageResIds,
			int maxCount) {
		int ret = 0;
		if (money < 0) {
			Log.e(this, "money=" + money);
			money = 0;
		}
		if (imageResIds != null) {
			if (coinUNSame) {
				ret = getCoinsNotSame(imageResIds, maxCount, money);
			} else {
				ret = getCoins(imageResIds, maxCount, money);
			}
		}
		return ret;
	}
}
