package com.lanveria.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;
import com.lanveria.ICallBackListener;
import com.lanveria.RoomActivity;
import com.lanveria.entity.friend.FriendActivity;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.entity.friend.FriendManager;
import com.lanveria.message.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The friends screen from the hall, with a second app user as the friend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FriendTest {
	private AppHost host;

	@After
	public void close() {
		host.close();
	}

	@Test
	public void listsDeletesRestoresAndFollowsAFriend() throws Exception {
		// The friend: another user of the app, who signs in, goes to a table and leaves it.
		host = AppHost.signedIn("friend-other", 0);
		UserInfo other = UserInfo.getInstance();
		int mid = other.getMid();
		String nick = other.getMnick();
		toTable();
		host.back();
		host.tap(host.popupView(R.id.BtnOK));
		host.await(HallActivity.class);
		host.close();

		// Friends are made at the table; here the app's own add call (the blacklist's restore).
		host = AppHost.signedIn("friend-main", 0);
		boolean[] added = {false};
		new FriendManager(host.current()).huanYuanFriend(mid, new Quiet() {
			@Override
			public void onSucceed() {
				added[0] = true;
			}
		});
		host.until("friend added", () -> added[0]);

		host.tap(R.id.text_friends);
		ListView list = host.await(FriendActivity.class).findViewById(R.id.room_list);
		host.until("friend listed", () -> list.getAdapter() != null && list.getCount() == 1);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(nick, text(row, R.id.friend_t2));
		assertEquals(host.current().getString(R.string.friend_roomstate1), text(row, R.id.friend_t4));
		String money = text(row, R.id.friend_t5);

		// Wealth ranking: every user, the friend among them with the same money.
		host.tap(R.id.caifupaihang);
		host.until("ranking shown", () -> host.current().findViewById(R.id.caifupaihang_layout).isShown()
				&& rows(list, R.id.caifupaihang_t2, R.id.caifupaihang_t5).contains("|" + nick + " " + money + "|"));

		// Delete through the confirm popup: the row goes, and the server lists no friend again.
		host.tap(R.id.card_friend);
		host.until("friends again", () -> host.current().findViewById(R.id.cardfriend_layout).isShown() && list.getChildCount() == 1);
		host.tap(list.getChildAt(0).findViewById(R.id.friend_btn_del));
		assertTrue(((TextView) host.popupView(R.id.textTest)).getText().toString().contains(nick));
		host.tap(host.popupView(R.id.BtnOK));
		host.until("row deleted", () -> list.getCount() == 0);
		Object deleted = list.getAdapter();
		host.tap(R.id.card_friend);
		host.until("list fetched again", () -> list.getAdapter() != deleted);
		assertEquals(0, list.getCount());

		// The blacklist shows the deleted friend; restore, then follow the friend to the table.
		host.tap(R.id.heimingdan);
		host.until("blacklist shown", () -> host.current().findViewById(R.id.heimingdan_layout).isShown()
				&& rows(list, R.id.heimingdan_t1, R.id.heimingdan_t2).equals("|1 " + nick + "|") && list.getChildCount() == 1);
		host.tap(list.getChildAt(0).findViewById(R.id.heimingdan_btn_huanyuan));
		host.until("restored", () -> list.getCount() == 0);
		host.close();

		// The friend goes to a table again (signed in again: today's reward is taken) and is followed there.
		host = new AppHost("friend-other", 0);
		host.signIn();
		int tid = toTable();
		host.close();
		host = new AppHost("friend-main", 0);
		host.signIn();
		host.tap(R.id.text_friends);
		host.await(FriendActivity.class);
		ListView friends = host.current().findViewById(R.id.room_list);
		host.until("friend listed", () -> friends.getAdapter() != null && friends.getCount() == 1);
		host.tap(R.id.card_friend);
		host.until("friend back", () -> host.current().findViewById(R.id.cardfriend_layout).isShown() && friends.getCount() == 1);
		host.until("row shown", () -> friends.getChildCount() == 1);
		host.tap(friends.getChildAt(0).findViewById(R.id.friend_btn_com));
		host.await(RoomActivity.class);
		assertEquals(tid, UserInfo.getInstance().getTid());
	}

	/** Quick start from the hall to a table: its tid. */
	private int toTable() {
		host.tap(R.id.quick_start);
		RoomActivity room = host.await(RoomActivity.class);
		host.until("at a table", () -> UserInfo.getInstance().getTid() > 0
				&& room.findViewById(R.id.relativeLayout1).getVisibility() == View.VISIBLE);
		return UserInfo.getInstance().getTid();
	}

	/** Two texts of each row of the list: "|a1 a2|b1 b2|". */
	private static String rows(ListView list, int id1, int id2) {
		StringBuilder s = new StringBuilder("|");
		for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			s.append(text(row, id1)).append(' ').append(text(row, id2)).append('|');
		}
		return s.toString();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** A callback that only waits for success. */
	private abstract static class Quiet implements ICallBackListener {
		public void onFailed() {}
		public void onUserDefineError(int code, String message) {}
		public void onJsonError(String errPoint) {}
		public void onNetWorkError(String message) {}
		public void onAbort(String message) {}
	}
}
