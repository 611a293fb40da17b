package com.lanveria.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.Table;
import com.dorraro.message.UserSelf;
import com.handmark.pulltorefresh.library.R;
import com.lanveria.RoomActivity;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.entity.hall.SaveImageActivity;
import com.lanveria.entity.match.MatchActivity;
import com.lanveria.entity.userinfo.UserInfoActivity;
import com.lanveria.message.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The match, reached from the room's back, and the own profile, from the hall's head. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchProfileTest {
	private AppHost host;

	@After
	public void close() {
		host.close();
	}

	/**
	 * A match room left by its back lands on the match list; a row opens that match table,
	 * the entry fee seats us, the match is played out and the result shows our rank.
	 */
	@Test
	public void matchListOpensAMatchTable() throws Exception {
		host = AppHost.signedIn("match-list", 1);
		host.game.sngChips = 20; // one big blind each: every hand is all-in
		// Nothing in the hall opens the match list: the host starts a match room, as the list does.
		Activity hall = host.current();
		hall.startActivity(new Intent(hall, RoomActivity.class).putExtra(RoomActivity.FINDROOM, 3));
		ListView list = host.await(MatchActivity.class).findViewById(R.id.room_list);
		host.until("match tables listed", () -> list.getAdapter() != null && list.getChildCount() > 0);
		assertEquals(6, list.getCount());
		String tid = ((TextView) list.getChildAt(0).findViewById(R.id.hall_t1)).getText().toString();
		host.tapItem(list, 0);
		RoomActivity room = host.await(RoomActivity.class);
		assertEquals(tid, "" + UserInfo.getInstance().getTid());
		host.until("table shown", () -> room.findViewById(R.id.relativeLayout1).getVisibility() == View.VISIBLE);

		MatchRoomInfos match = MatchRoomInfos.getInstance();
		host.until("the table's player shown", () -> Table.getInstance().getUser(9) != null);
		host.tapSeat(1);
		host.tap(host.popupView(R.id.confirm));
		UserSelf self = UserSelf.getInstance();
		host.until("seated", self::isSeat);
		String me = Table.getInstance().getUser(self.getSeatId()).getName();
		// Every hand: call (all-in here) when it is our turn, until the match is over.
		host.until("match over", () -> {
			if (self.getUserState() >= 2 && self.getUserState() <= 6) {
				host.tapButton(1);
			}
			return !self.isSeat();
		});
		// The result: our name on our rank's row; two entrants' fees all go to the first.
		int rank = match.getRank();
		TextView name = (TextView) host.popupView(rank == 1 ? R.id.textview_1_1 : R.id.textview_2_1);
		assertEquals(me, name.getText().toString());
		assertEquals(2 * match.getnTableMoney(), match.getnFirstMoney());
		// A touch on the result leaves the match, back to the list.
		long t = SystemClock.uptimeMillis();
		name.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		host.await(MatchActivity.class);
	}

	/** The profile from the server's data, my goods, purchase history, a new photo uploaded. */
	@Test
	public void profileShowsGoodsAndUploadsAPhoto() throws Exception {
		host = AppHost.signedIn("profile", 0);
		String nick = text(R.id.function_nickname);
		host.tap(R.id.function_head);
		UserInfoActivity info = host.await(UserInfoActivity.class);
		assertEquals(nick, text(R.id.nickname));
		assertEquals("$" + UserInfo.getInstance().getMmoney(), text(R.id.money_text));
		host.tap(R.id.user_good);
		ListView goods = info.findViewById(R.id.my_goods_list);
		host.until("my goods listed", () -> goods.getAdapter() != null && goods.getCount() == 1);
		// A new user's one relief card, with its quantity.
		TextView count = goods.getAdapter().getView(0, null, goods).findViewById(R.id.down_context);
		assertEquals(info.getString(R.string.market_buy_details_num) + "1", count.getText().toString());
		host.tap(R.id.user_details);
		host.until("no purchases", () -> info.getString(R.string.emp_data).equals(ShadowToast.getTextOfLatestToast()));

		host.tap(R.id.upload_photo);
		// The warning says what OK leads to.
		assertEquals(info.getString(R.string.userinfo_photowarn), ((TextView) host.popupView(R.id.tips)).getText().toString());
		host.tap(host.popupView(R.id.makesure));
		SaveImageActivity save = host.await(SaveImageActivity.class);
		host.until("image picker asked", () -> !host.outside.isEmpty());
		// The user picks a photo: the picker gives the cropped image back.
		Bitmap photo = Bitmap.createBitmap(135, 135, Bitmap.Config.ARGB_8888);
		photo.eraseColor(0xff336699);
		shadowOf(save).receiveResult(host.outside.get(host.outside.size() - 1), Activity.RESULT_OK,
				new Intent().putExtra("data", photo));
		host.await(UserInfoActivity.class);
		host.until("photo uploaded", () -> info.getString(R.string.uploadphoto_ok).equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(UserInfo.getInstance().getPicUri().startsWith(host.php.url("/")));
	}

	private String text(int id) {
		return ((TextView) host.current().findViewById(id)).getText().toString();
	}
}
