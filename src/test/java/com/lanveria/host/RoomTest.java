package com.lanveria.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorraro.config.BitmapConfig;
import com.dorraro.config.ChipinButtonConstants;
import com.dorraro.config.ChipinButtonValue;
import com.dorraro.message.Table;
import com.dorraro.message.UserSelf;
import com.handmark.pulltorefresh.library.R;
import com.lanveria.RoomActivity;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.entity.halllist.HallListActivity;
import com.lanveria.message.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** At the tables, with the game server stand-in's players. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomTest {
	private AppHost host;

	@After
	public void close() {
		host.close();
	}

	/** Quick start, sit with a buy-in, play hands to a won one, back to the hall; the level at the next sign-in. */
	@Test
	public void playsAHandFromQuickStart() throws Exception {
		host = AppHost.signedIn("room-hand", 1);
		String before = text(R.id.function_coinnum);
		host.quickStart();
		host.sit(1);
		UserSelf self = UserSelf.getInstance();
		Table table = Table.getInstance();
		long buyIn = table.getUser(self.getSeatId()).getMoney(), stacks = buyIn + table.getUser(9).getMoney();
		// OK with the buy-in bar where it opens, half way: the amount half way from least to most.
		assertEquals((self.getBuyMinChips() + self.getBuyMaxChips()) / 2, buyIn);
		boolean[] raised = {false};
		// Hands are played until one is won: each ends when the pot is paid and our stack has moved
		// (a split pot plays on to the next hand).
		long[] stack = {buyIn, buyIn};
		do {
			stack[1] = stack[0];
			host.until("hand played", () -> {
				// Our turn: 2 with a call owed, 3 with nothing owed (4 to 6: all-in choices).
				if (self.getUserState() == 2 || self.getUserState() == 3) {
					if (!raised[0]) {
						// Raise, then OK where the slider that opens shows it, above the button.
						host.tapButton(2);
						host.touch(buttonX(2), GameConfig.start_y_h
								+ (ChipinButtonConstants.getPositionY() + BitmapConfig.loc_y + BitmapConfig.chipin_popup_h) / 2);
						raised[0] = true;
					} else {
						host.tapButton(1);
					}
				}
				// The pot goes to the winner: the two stacks hold all the money again.
				return self.isFinalGame() && paid(table, self.getSeatId(), stacks, stack[1]);
			});
			stack[0] = table.getUser(self.getSeatId()).getMoney();
		} while (stack[0] < stack[1]);

		// The room menu, back to the hall.
		host.backToHall();
		// The hall shows the money the table left.
		assertEquals("$ " + UserInfo.getInstance().getMmoney(), text(R.id.function_coinnum));
		assertTrue(!before.equals(text(R.id.function_coinnum)));
		// Won / Lost / Win rate follow the hands played.
		UserInfo me = UserInfo.getInstance();
		int w = me.getWinCount(), l = me.getLoseCount();
		assertTrue(w > 0);
		assertEquals(host.current().getString(R.string.function_winrate_text, w, l, (int) (w * 1.0 / (w + l) * 100)), text(R.id.function_winrate));
		// Signed in again: the won hand's experience, from the server, is short of the first level's end.
		host.signInAgain();
		host.until("experience shown", () -> text(R.id.function_experience).matches("[1-9][0-9]*/50"));
		assertEquals("Level 1", text(R.id.function_level));
	}

	/** The table list from the API, another stakes tab, a row tapped: seated there. */
	@Test
	public void sitsAtATableFromTheList() throws Exception {
		host = AppHost.signedIn("room-list", 1);
		host.tap(R.id.game_lobby);
		ListView list = host.await(HallListActivity.class).findViewById(R.id.room_list);
		host.until("tables listed", () -> !rowId(list).equals(""));
		String first = rowId(list);
		host.tap(R.id.chujiplatform);
		host.until("other stakes listed", () -> !rowId(list).equals(first) && !rowId(list).equals(""));
		String tid = rowId(list);
		View row = list.getChildAt(0);
		// The game server's player is listed at the table.
		assertEquals("1/9", text(row, R.id.hall_t4));
		host.tapItem(list, 0);
		RoomActivity room = host.await(RoomActivity.class);
		host.until("table shown", () -> room.findViewById(R.id.relativeLayout1).getVisibility() == View.VISIBLE);
		assertEquals(tid, "" + UserInfo.getInstance().getTid());
		// The table opens with the buy-in the list showed for it.
		assertEquals(text(row, R.id.hall_t5), ChipinButtonValue.getLongConversionString(UserSelf.getInstance().getBuyMinChips()));
		assertEquals(text(row, R.id.hall_t6), ChipinButtonValue.getLongConversionString(UserSelf.getInstance().getBuyMaxChips()));
	}

	private static String rowId(ListView list) {
		View row = list.getChildAt(0);
		return row == null ? "" : ((TextView) row.findViewById(R.id.hall_t1)).getText().toString();
	}

	private String text(int id) {
		return text(host.current().getWindow().getDecorView(), id);
	}

	private static String text(View in, int id) {
		return ((TextView) in.findViewById(id)).getText().toString();
	}

	private static int buttonX(int i) {
		return GameConfig.start_x_w + ChipinButtonConstants.getPositionX(i) + BitmapConfig.chipin_button_w / 2;
	}

	private static boolean paid(Table table, int seat, long stacks, long before) {
		long mine = table.getUser(seat).getMoney();
		return mine + table.getUser(9).getMoney() == stacks && mine != before;
	}
}
