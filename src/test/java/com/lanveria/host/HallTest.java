/*
 * Robolectric UI tests that sign a user in through AppHost, tap a hall button, await the activity
 * it opens and check what that activity shows. Each test creates its own host in the shared field,
 * and the After method closes whichever host is current. The message test switches users: a second
 * user calls FriendManager's restore call with the first user's mid, then the first user signs in
 * again and reads the message centre. Lists filled from the server are read only after a
 * host.until condition has seen their rows.
 */
package com.lanveria.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;
import com.lanveria.ICallBackListener;
import com.lanveria.common.SlipButton;
import com.lanveria.entity.friend.FriendManager;
import com.lanveria.entity.gradedesc.GradeDescActivity;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.entity.help.HelpActivity;
import com.lanveria.entity.help.HelpGallerysActivity;
import com.lanveria.entity.message.MessageCenterActivity;
import com.lanveria.entity.set.SetActivity;
import com.lanveria.message.UserInfo;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** What the hall's buttons open: settings, messages, level help, help. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HallTest {
	/**
	 * Assigned by each test and replaced when a test changes users, so close() acts on the last
	 * host created.
	 */
	private AppHost host;

	@After
	public void close() {
		host.close();
	}

	/** Brightness and auto-sit set, kept when the settings open again. */
	@Test
	public void settingsAreKept() throws Exception {
		host = AppHost.signedIn("hall-settings", 0);
		host.tap(R.id.text_setting);
		SeekBar bar = host.await(SetActivity.class).findViewById(R.id.seekbar_yx);
		host.swipe(bar, 0.05f, 0.5f);
		// The brightness stored in the system setting is the bar's progress plus 50: a bar at 20
		// stores 70, and the second visit checks the reverse.
		int brightness = Settings.System.getInt(host.current().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
		assertEquals(bar.getProgress() + 50, brightness);
		// A swipe across the middle of the slip button toggles auto-sit on.
		host.swipe(host.current().findViewById(R.id.automaticsatdownButton), 0.5f, 0.5f);
		assertTrue(UserInfo.getInstance().getIsAutomaticseat());
		host.back();
		host.await(HallActivity.class);

		host.tap(R.id.text_setting);
		SetActivity again = host.await(SetActivity.class);
		// Both values are read from a new SetActivity, so they show that the choices outlived the
		// first settings screen.
		assertTrue(((SlipButton) again.findViewById(R.id.automaticsatdownButton)).isChecked());
		assertEquals(brightness - 50, ((SeekBar) again.findViewById(R.id.seekbar_yx)).getProgress());
	}

	/** A user message (another user added this one as a friend), then the server's notices. */
	@Test
	public void messagesShowTheServersNotices() throws Exception {
		host = AppHost.signedIn("hall-messages", 0);
		// The mid is kept so the other user can add this one after this host is closed.
		int mid = UserInfo.getInstance().getMid();
		host.close();
		// The other user adds this one with the app's own add call (the blacklist's restore).
		host = AppHost.signedIn("hall-messages-friend", 0);
		String nick = UserInfo.getInstance().getMnick();
		boolean[] added = {false};
		// Only onSucceed sets the flag that until waits on; the other callbacks do nothing.
		new FriendManager(host.current()).huanYuanFriend(mid, new ICallBackListener() {
			public void onSucceed() { added[0] = true; }
			public void onFailed() {}
			public void onUserDefineError(int code, String message) {}
			public void onJsonError(String errPoint) {}
			public void onNetWorkError(String message) {}
			public void onAbort(String message) {}
		});
		host.until("friend added", () -> added[0]);
		host.close();

		host = new AppHost("hall-messages", 0); // signed in again today: no reward or welcome
		host.signIn();
		host.tap(R.id.text_messages);
		ListView list = host.await(MessageCenterActivity.class).findViewById(R.id.message_list);
		// Both the item count and the child count are required, so the row view exists before
		// getChildAt(0) is read.
		host.until("user messages", () -> list.getAdapter() != null && list.getCount() == 1 && list.getChildCount() == 1);
		// Its date and text ("date-text"; a '-' of the name is shown as a hyphen that does not split it).
		assertTrue(text(list.getChildAt(0), R.id.message_date).startsWith(
				LocalDate.now(host.php.clock).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))));
		assertEquals(nick.replace('-', '\u2010') + " added you as a friend", text(list.getChildAt(0), R.id.message_dec));
		host.tap(R.id.messages_system);
		// Waits until the first child is a message row whose text starts with "News:", so the user
		// message row shown before the tab tap cannot pass.
		host.until("system messages", () -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.message_dec) != null
				&& text(list.getChildAt(0), R.id.message_dec).startsWith("News:"));
		assertTrue(text(list.getChildAt(0), R.id.message_dec).contains("Welcome to the local test server"));
	}

	/** The levels explained. */
	@Test
	public void levelHelpExplainsTheLevels() throws Exception {
		host = AppHost.signedIn("hall-levels", 0);
		host.tap(R.id.function_level_help);
		ListView list = host.await(GradeDescActivity.class).findViewById(R.id.gradedesc_list);
		// Exactly five rows must be laid out; the first is compared with the first level's
		// question string.
		host.until("levels listed", () -> list.getChildCount() == 5);
		assertEquals(host.current().getString(R.string.gradedesc_01_q), text(list.getChildAt(0), R.id.history_context));
	}

	/** Help topics, the feedback page with the FAQ, a question sent and listed. */
	@Test
	public void helpSendsAQuestion() throws Exception {
		host = AppHost.signedIn("hall-help", 0);
		host.tap(R.id.text_help);
		host.await(HelpActivity.class);
		host.tap(R.id.apet_btn);
		HelpGallerysActivity help = host.await(HelpGallerysActivity.class);
		ListView faq = help.findViewById(R.id.faqlist);
		host.until("FAQ", () -> faq.getCount() > 0);
		((EditText) help.findViewById(R.id.editinfo)).setText("Where is my bonus?");
		// Sends the text set in editinfo; the history is read only once its first row contains
		// that text.
		host.tap(R.id.simit_info_btn);
		ListView history = help.findViewById(R.id.historylist);
		host.until("question listed", () -> history.getCount() > 0
				&& text(history.getAdapter().getView(0, null, history), R.id.faq_context).contains("Where is my bonus?"));
		// Stored under the title's text, not its resource number.
		assertEquals(help.getString(R.string.help_test) + ": Where is my bonus?", text(history.getAdapter().getView(0, null, history), R.id.faq_context));
		// The reply row (no answer yet: the hint), with the answer icon beside its text.
		host.until("reply row", () -> history.getChildCount() > 1);
		// The second child is the reply row laid out below the question row.
		View reply = history.getChildAt(1);
		assertEquals(help.getString(R.string.help_question_hint), text(reply, R.id.faq_context));
		View icon = reply.findViewById(R.id.headeranswer), words = reply.findViewById(R.id.faq_context);
		// Each array holds a window position: index 0 is x, index 1 is y.
		int[] i = new int[2], w = new int[2];
		icon.getLocationInWindow(i);
		words.getLocationInWindow(w);
		// The ranges overlap vertically and the icon ends at or before the text's left edge.
		// Example: icon y 100, height 20, x 10, width 30; text y 105, height 30, x 40: 100 < 135,
		// 105 < 120, 40 <= 40.
		assertTrue(icon.isShown() && i[1] < w[1] + words.getHeight() && w[1] < i[1] + icon.getHeight()
				&& i[0] + icon.getWidth() <= w[0]);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
