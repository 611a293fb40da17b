package com.lanveria.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorraro.animation.UserGifShowAnimation;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.ChipinButtonConstants;
import com.dorraro.config.RoomConstants;
import com.dorraro.message.Table;
import com.handmark.pulltorefresh.library.R;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.entity.market.gree.MarketActivityGree;
import com.lanveria.message.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** At the table with the game server stand-in's player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TableSocialTest {
	private AppHost host;

	@After
	public void close() {
		host.close();
	}

	/** Another player's info, the hand chart, an expression sent that comes back and plays, and chat. */
	@Test
	public void seesAPlayerTheHandChartAndSendsAnExpressionAndChat() throws Exception {
		host = AppHost.signedIn("table-social", 1);
		// No hand is dealt while we sit: on our turn the expression button gives way to the play.
		host.game.handDelay = 600000;
		host.quickStart();

		// The other player's seat: their info window, with their name.
		host.tapSeat(9);
		TextView name = (TextView) host.popupView(R.id.userinfoviewid).getRootView().findViewById(R.id.name);
		assertTrue(name.getText().toString().endsWith("Bot1"));
		host.touchOutside();

		// The hand chart.
		touchButton(RoomConstants.getDisplayPositionX(), RoomConstants.getDisplayPositionY());
		host.popupView(R.id.card_type_bg);
		host.touchOutside();

		// Standing, the chat pane refuses to send, and says why.
		chatPane();
		host.tap(host.popupView(R.id.complete));
		host.until("chat refused", () -> "Take a seat to chat.".equals(ShadowToast.getTextOfLatestToast()));

		// Seated, a chip gift to the other player, and Home pressed while it goes: back at the table,
		// both seats show the balances the server gave.
		host.sit(1);
		long mine = Table.getInstance().getUser(1).getMoney(), theirs = Table.getInstance().getUser(9).getMoney();
		host.tapSeat(9);
		View info = host.popupView(R.id.userinfoviewid).getRootView();
		long gift = Long.parseLong(text(info, R.id.givemoney));
		host.tap(info.findViewById(R.id.chipgive));
		host.home(1000);
		host.until("the gift's balances shown", () -> Table.getInstance().getUser(1).getMoney() == mine - gift
				&& Table.getInstance().getUser(9).getMoney() == theirs + gift);

		// An expression: the server passes it to the table, and it plays at our seat.
		touchButton(RoomConstants.getChatPositionX(), RoomConstants.getChatPositionY());
		GridView grid = (GridView) host.popupView(R.id.myGrid);
		host.until("expressions listed", () -> grid.getChildCount() > 0);
		host.tapItem(grid, 0);
		host.until("expression played", () -> {
			boolean[] found = {false};
			Table.getInstance().ListAnimation((i, a) -> !(found[0] = a instanceof UserGifShowAnimation));
			return found[0];
		});

		// The chat pane's window: a typed line and a common phrase, passed on by the server to the
		// table and back to us, shown in the pane and listed in the window's history.
		chatPane();
		((EditText) host.popupView(R.id.content)).setText("Nice hand");
		host.tap(host.popupView(R.id.complete));
		chatPane();
		ListView list = (ListView) host.popupView(R.id.useage);
		host.until("phrases listed", () -> list.getChildCount() > 0);
		String phrase = (String) list.getItemAtPosition(0);
		host.tapItem(list, 0);
		host.until("the phrase came back", () -> phrase.equals(Table.getInstance().getNewMsg()));
		chatPane();
		host.tap(host.popupView(R.id.imageButton1));
		ListView history = (ListView) host.popupView(R.id.useage);
		String rows = "";
		for (int i = 0; i < history.getCount(); i++) {
			rows += ((TextView) history.getAdapter().getView(i, null, history)).getText() + "\n";
		}
		assertTrue(rows, rows.contains(phrase + "\n") && rows.contains("Nice hand\n"));
	}

	/**
	 * A kick card bought (billing set paid by test code) is known at the next sign-in: another
	 * player's window at the table offers it; a vote started with it spends it at the server too.
	 */
	@Test
	public void aKickCardBoughtIsSpentByAVote() throws Exception {
		host = AppHost.signedIn("table-kick", 1);
		host.game.handDelay = 600000;
		host.setPaid(true);
		host.tap(R.id.text_market);
		MarketActivityGree market = host.await(MarketActivityGree.class);
		host.tap(R.id.prop_btn);
		ListView items = market.findViewById(R.id.prop_list);
		host.until("items listed", () -> items.getChildCount() > 0);
		for (int i = 0; i < items.getChildCount(); i++) {
			if (text(items.getChildAt(i), R.id.up_context).equals("Kick card")) {
				host.tap(items.getChildAt(i).findViewById(R.id.buy_goods));
			}
		}
		host.tap(host.popupView(R.id.BtnOK));
		host.back();
		host.await(HallActivity.class);
		host.signInAgain();

		host.quickStart();
		host.sit(1);
		host.tapSeat(9);
		View window = host.popupView(R.id.userinfoviewid).getRootView();
		host.tap(window.findViewById(R.id.useproperty));
		assertEquals("You have 1", text(window, R.id.card_num));
		host.tap(window.findViewById(R.id.card_use));
		host.until("vote started with the card", () -> UserInfo.getInstance().getUnUserProducts().get("37") == 0);

		// Signed in again: the server holds none either.
		host.backToHall();
		host.signInAgain();
		assertEquals(Integer.valueOf(0), UserInfo.getInstance().getUnUserProducts().get("37"));
	}

	private static String text(View in, int id) {
		return ((TextView) in.findViewById(id)).getText().toString();
	}

	private void chatPane() {
		host.touch(GameConfig.start_x_w + RoomConstants.simplePaneX + BitmapConfig.simplePaneX_w / 2,
				GameConfig.start_y_h + RoomConstants.simplePaneY + BitmapConfig.simplePaneY_h / 2);
	}

	private void touchButton(int x, int y) {
		host.touch(GameConfig.start_x_w + x + ChipinButtonConstants.roombutton_move_x / 2,
				GameConfig.start_y_h + y + ChipinButtonConstants.roombutton_move_y / 2);
	}
}
