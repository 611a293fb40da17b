/*
 * Drives RoomActivity under Robolectric against a local GameServer and PhpServer that setUp starts
 * and points the client at. setUp also clears the table singletons and sets the logged-in user.
 * One test seats the user automatically and plays a full hand, then checks the cards, the winner
 * and the stacks against its own ranking. The other uses a silent socket to check that an
 * unanswered login shows popup 133 and closes the connection. tearDown stops both servers.
 */
package com.dorraro.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;
import com.lanveria.RoomActivity;
import com.lanveria.common.Achievement;
import com.lanveria.common.PokerHands;
import com.lanveria.db.DBService;
import com.lanveria.message.PhpInfo;
import com.lanveria.message.UserInfo;
import com.lanveria.servers.GameServer;
import com.lanveria.servers.PhpServer;
import com.solratro.RoomAlertPopupWindow;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RoomSocketTest {
    private GameServer game;
    private PhpServer php;

    @Before
    public void setUp() throws Exception {
        game = new GameServer(1);
        game.pointClientHere();
        php = new PhpServer(game.getPort());
        php.pointClientHere();
        // Singletons keep state across tests, so they are cleared before each one.
        Table.getInstance().clearAll();
        UserSelf.getInstance().clearAll();
        // Mid 4242 is the uid later expected at the user's seat.
        PhpInfo.getInstance().setMid(4242);
        PhpInfo.getInstance().setMtkey("k4242");
        UserInfo.getInstance().setMnick("Ann");
        UserInfo.getInstance().setMmoney(50000);
        UserInfo.getInstance().setTid(7);
    }

    @After
    public void tearDown() {
        game.stop();
        php.stop();
    }

    private RoomActivity openRoom() {
        Intent intent = new Intent().putExtra(RoomActivity.FINDROOM, RoomActivity.BACK_MARKET);
        ActivityController<RoomActivity> c = Robolectric.buildActivity(RoomActivity.class, intent).setup();
        // In the background the table applies each animation's end at once (LanveriaApp.isHomePress).
        c.pause();
        return c.get();
    }

    private void login(RoomActivity room) {
        UserInfo u = UserInfo.getInstance();
        room.getmSender().sendLogin(u.getTid(), u.getMid(), u.getMtkey(), u.getMnick(), u.getPicUri(), u.getLevel(), u.getOhter(), "");
    }

    /**
     * Polls the condition, idling the main looper between checks so posted messages run. It fails
     * with "timed out" once ms have passed, e.g. 10000 allows 10 s.
     */
    private static void await(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static int[] seven(int c1, int c2, Table t) {
        // The two hole cards plus the five public cards, the seven that rank() expects.
        return new int[] {c1, c2, t.publicCard1.get(), t.publicCard2.get(), t.publicCard3.get(), t.publicCard4.get(), t.publicCard5.get()};
    }

    @Test
    public void handIsPlayedFromLoginToTheWinners() throws Exception {
        UserInfo.getInstance().setIsAutomaticseat(true);
        // As the launcher does: a win's achievements read the medal table.
        Achievement.pullMedalDataFromWeb(Robolectric.buildActivity(Activity.class).setup().get());
        // The hand is not played until medal 33 is readable from the database, so the medal pull
        // has finished.
        await(() -> new DBService().getMedal(33) != null, 10000);
        RoomActivity room = openRoom();
        login(room);
        UserSelf self = UserSelf.getInstance();
        String key = UserInfo.getInstance().getMtkey();
        boolean[] raised = {false};
        // Our turns: one raise (as the raise popup sends it), then call or check (the action buttons).
        await(() -> {
            // Once hole cards are dealt, a 60 s handDelay stops the server starting the next hand
            // before the asserts.
            if (self.getCard1() > 0) game.handDelay = 60000; // the table stays as this hand leaves it
            if (self.isSeat() && self.getTurnId() == self.getSeatId() && self.getUserState() > 1) {
                // The first turn raises by getNeedRaise with action 4; later turns check (2) when
                // nothing is owed, else call (3) for getNeedCall.
                if (!raised[0]) room.getmSender().RequestChipin(4, self.getNeedRaise(), key);
                else room.getmSender().RequestChipin(self.getNeedCall() == 0 ? 2 : 3, self.getNeedCall(), key);
                raised[0] = true;
                // Button and user state are reset as the UI does after acting, so one turn is not
                // answered twice while the reply is pending.
                self.setButtonState(0);
                self.setUserState(1);
            }
            return self.isFinalGame();
        }, 30000);
        // The short sleep and idle let the final result messages be applied.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        Table t = Table.getInstance();
        // The opponent sits at seat 9.
        User me = t.getUser(self.getSeatId()), bot = t.getUser(9);
        assertEquals(4242, me.getUid());
        assertEquals(1, self.getSeatId());
        assertTrue(raised[0]);
        assertEquals(self.getCard1(), me.getCard1());
        // Hole cards, the shown hand and the board: nine different cards of one deck.
        int[] mine = seven(self.getCard1(), self.getCard2(), t), his = seven(bot.getCard1(), bot.getCard2(), t);
        Set<Integer> cards = new HashSet<Integer>();
        for (int c : mine) cards.add(c);
        cards.add(his[0]);
        cards.add(his[1]);
        // Two own cards, five board cards and the opponent's two must all differ.
        assertEquals(9, cards.size());
        // Suit 1..4 in the high byte, value 2..14 in the low byte; a failing card is printed in
        // hex.
        for (int c : cards) assertTrue(Integer.toHexString(c), (c >> 8) >= 1 && (c >> 8) <= 4 && (c & 0xFF) >= 2 && (c & 0xFF) <= 14);

        // The winner agrees with the cards: ranked here on our own.
        int cmp = compare(mine, his);
        // State 8 or above marks a winner and below 7 a loser. cmp 0 (a split) requires both
        // players to be winners.
        if (cmp >= 0) assertTrue(me.getState() >= 8);
        if (cmp <= 0) assertTrue(bot.getState() >= 8);
        if (cmp != 0) assertTrue((cmp > 0 ? bot : me).getState() < 7);
        // The stacks moved by the actions and the pot add up to both buy-ins.
        assertEquals(GameServer.BUY_MAX, me.getMoney() + bot.getMoney());
        // The better hand must end with the larger stack; a split leaves the stacks equal.
        assertEquals(cmp, Long.signum(me.getMoney() - bot.getMoney()));

        room.sendLogout();
        // After sendLogout, the room must finish.
        await(room::isFinishing, 10000);
    }

    private static int compare(int[] a, int[] b) {
        long[] x = rank(a), y = rank(b);
        // A lower type index is better, so the types compare reversed. Equal types compare the
        // packed ranks. The result is positive when a wins, e.g. type 2 against type 5 gives
        // Long.compare(5, 2) = 1.
        return x[0] != y[0] ? Long.compare(y[0], x[0]) : Long.compare(x[1], y[1]);
    }

    /** {PokerHands type (1 best), the best five's ranks as one number}. */
    private static long[] rank(int[] cards) {
        PokerHands h = new PokerHands();
        String name = h.checkHandsType(cards);
        long type = 0, key = 0;
        // Matched by reference (==) against the POKER_TYPE entries; no match leaves type 0.
        for (int i = 1; i < PokerHands.POKER_TYPE.length; i++) if (PokerHands.POKER_TYPE[i] == name) type = i;
        // Packs the best five values in base 16, first card highest, e.g. 14, 13, 12, 11, 10 gives
        // 0xEDCBA.
        for (int c : h.getMyCards()) key = key * 16 + (c & 0xFF);
        return new long[] {type, key};
    }

    @Test
    public void noLoginReplyShowsTheConnectFailure() throws Exception {
        // Port 0 picks a free loopback port; the server accepts the connection but never answers.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            ConstantUtils.setPORT(silent.getLocalPort());
            Intent intent = new Intent().putExtra(RoomActivity.FINDROOM, RoomActivity.BACK_MARKET);
            RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
            login(room);
            Socket client = silent.accept();
            DataInputStream in = new DataInputStream(client.getInputStream());
            // The 13-byte header: bytes 2–3 are the command and bytes 6–7 the body length, both
            // little-endian. The first packet must be command 0x1001.
            byte[] head = new byte[13];
            in.readFully(head);
            assertEquals(0x1001, (head[2] & 0xFF) | (head[3] & 0xFF) << 8);
            // The body is read off so only what follows is left in the stream.
            in.readFully(new byte[(head[6] & 0xFF) | (head[7] & 0xFF) << 8]);
            // Nothing answers; after the 8 s wait the client gives up and says so.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            // 133 is the id under which the room shows the connect-failure alert.
            await(() -> room.getPopupWindow(133) instanceof RoomAlertPopupWindow, 5000);
            client.setSoTimeout(5000);
            // -1 means the client closed the socket after giving up; the 5 s timeout keeps the
            // test from hanging.
            assertEquals(-1, in.read());
        }
    }
}
