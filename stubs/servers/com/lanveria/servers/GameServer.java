/*
 * STAND-IN, not the real game server: a small table server on 127.0.0.1 (ephemeral port) that
 * speaks the room socket's frame format (13-byte header, little-endian body mapped with
 * BufferEncrypt) well enough for the client to log in, sit, play hands against the stand-in's own
 * simple players (they check or call), stand, log out, keep its heartbeat, and pass on the table's
 * chat, gifts, expressions, friend requests and kick votes (which spend a kick card). Cards come from a shuffled deck; the
 * winners are worked out from the cards dealt (ranked with the app's PokerHands). Balances live
 * only in memory, or in the PHP stand-in's users (setBank), which also keeps each hand's result.
 * A login to a table of PhpServer's lists sets this table's blinds, buy-ins and name from that
 * table (any other tid gets the defaults below); the stand-in players' money is their stack.
 */
package com.lanveria.servers;

import com.dorraro.socket.BufferEncrypt;
import com.dorraro.socket.ConstantUtils;
import com.lanveria.common.PokerHands;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class GameServer {
    public static final int SMALL_BLIND = 50, CHIPIN_TIME = 20, VOTE_TIME = 15, KICK_WAIT = 10, KICK_CARD = 37;
    /** The table's settings for a tid that is not in PhpServer's lists. */
    public static final long BUY_MIN = 1000, BUY_MAX = 20000, START_MONEY = 100000;
    public static final String ROOM_NAME = "Stand-in table";
    /** Skill experience a hand's winner gains and a loser loses. */
    static final int WIN_EXP = 2, LOSE_EXP = -1;
    /** The servers running, by port: PhpServer's table lists count the seats of the one it names. */
    private static final Map<Integer, GameServer> byPort = new ConcurrentHashMap<Integer, GameServer>();
    /** Pause between hands and before a stand-in player acts, in ms. */
    public long handDelay = 1500, botDelay = 200;

    private final ServerSocket server;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final List<Conn> conns = new CopyOnWriteArrayList<Conn>();
    /** Where the players' money is kept: a map of this server's own, or the PHP stand-in's users (setBank). */
    public interface Bank {
        Long get(int uid);
        void put(int uid, long money);
        /** A hand played out by uid, won (a share of a pot, {@code chips}) or lost; answers the skill experience after it. */
        default int played(int uid, boolean won, long chips, int exp) { return 0; }
        /** uid logged out of the table. */
        default void left(int uid) { }
        /** uid used one of its goods (product id) at the table. */
        default void spend(int uid, int product) { }
    }
    private Bank balances = new Bank() {
        private final Map<Integer, Long> money = new HashMap<Integer, Long>();
        public synchronized Long get(int uid) { return money.get(uid); }
        public synchronized void put(int uid, long m) { money.put(uid, m); }
    };

    public void setBank(Bank bank) { balances = bank; }
    private final Player[] seats = new Player[10];
    // hand state
    private boolean running;
    private int dealer, turn, turnNo, board[] = new int[5], shown;
    private long cur, minRaise;
    private final List<Integer> deck = new ArrayList<Integer>();
    private final List<Player> hand = new ArrayList<Player>();
    private int blind = SMALL_BLIND;
    private long buyMin = BUY_MIN, buyMax = BUY_MAX;
    private String roomName = ROOM_NAME;
    // kick vote: initiator, target, votes for/against/abstain, voters
    private Player voteFrom, voteTo;
    private int voteOk, voteNo, voteFold;
    private final List<Integer> voted = new ArrayList<Integer>();

    static class Player {
        int seat, uid, c1, c2, last;
        String name, icon = "", level = "1", other = "{}", gift = "";
        long stack, bet, total;
        boolean inHand, folded, acted;
        Conn conn; // null: a stand-in player
        boolean allIn() { return inHand && !folded && stack == 0; }
    }

    /** Starts listening on 127.0.0.1 at a free port and seats {@code bots} stand-in players. */
    public GameServer(int bots) throws IOException {
        server = new ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"));
        for (int i = 0; i < bots; i++) {
            Player p = new Player();
            p.uid = 900001 + i;
            p.name = "Bot" + (i + 1);
            p.seat = 9 - i;
            p.stack = buyMax / 2;
            seats[p.seat] = p;
        }
        byPort.put(getPort(), this);
        Thread t = new Thread(this::acceptLoop, "GameServer");
        t.setDaemon(true);
        t.start();
    }

    public int getPort() { return server.getLocalPort(); }

    /** Points the client's room socket here (the PHP stand-in's table replies do the same). */
    public void pointClientHere() {
        ConstantUtils.setIP("127.0.0.1");
        ConstantUtils.setPORT(getPort());
    }

    public void stop() {
        byPort.remove(getPort());
        timer.shutdownNow();
        try { server.close(); } catch (IOException ignored) { }
        for (Conn c : conns) c.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Conn c = new Conn(server.accept());
                conns.add(c);
                Thread t = new Thread(c::readLoop, "GameServer-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    // ---- framing ----

    /** Little-endian body writer. */
    static class W {
        final ByteArrayOutputStream o = new ByteArrayOutputStream();
        W b(int v) { o.write(v); return this; }
        W s(int v) { o.write(v); o.write(v >> 8); return this; }
        W i(int v) { s(v); return s(v >> 16); }
        W l(long v) { i((int) v); return i((int) (v >>> 32)); }
        W str(String v) { byte[] x = v.getBytes(StandardCharsets.UTF_8); i(x.length + 1); o.write(x, 0, x.length); return b(0); }
    }

    /** Little-endian body reader; short bodies read as 0 / "". */
    static class R {
        final ByteBuffer in;
        R(byte[] body) { in = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN); }
        int b() { return in.remaining() >= 1 ? in.get() : 0; }
        int i() { return in.remaining() >= 4 ? in.getInt() : 0; }
        long l() { return in.remaining() >= 8 ? in.getLong() : 0; }
        String str() {
            int n = i();
            if (n < 1 || n > in.remaining()) return "";
            byte[] x = new byte[n];
            in.get(x);
            return new String(x, 0, n - 1, StandardCharsets.UTF_8);
        }
    }

    class Conn {
        final Socket sock;
        OutputStream out;
        int seq, uid;
        String name = "", icon = "", level = "", other = "", gift = "";

        Conn(Socket s) throws IOException { sock = s; out = s.getOutputStream(); }

        synchronized void send(int cmd, W w) {
            byte[] body = w == null ? new byte[0] : w.o.toByteArray();
            int check = BufferEncrypt.EncryptBuffer(body, 0, body.length, BufferEncrypt.m_SendByteMap);
            ByteBuffer h = ByteBuffer.allocate(13 + body.length).order(ByteOrder.LITTLE_ENDIAN);
            h.put((byte) 'I').put((byte) 'C').putShort((short) cmd).put((byte) 2).put((byte) 1)
                    .putShort((short) body.length).put((byte) check).putInt(seq++).put(body);
            try { out.write(h.array()); out.flush(); } catch (IOException e) { close(); }
        }

        void close() {
            conns.remove(this);
            try { sock.close(); } catch (IOException ignored) { }
        }

        void readLoop() {
            try {
                DataInputStream in = new DataInputStream(sock.getInputStream());
                byte[] head = new byte[13];
                while (true) {
                    in.readFully(head);
                    ByteBuffer h = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
                    int cmd = h.getShort(2) & 0xFFFF, len = h.getShort(6) & 0xFFFF;
                    byte[] body = new byte[len];
                    in.readFully(body);
                    // frames whose check code does not match are dropped
                    if (!BufferEncrypt.CrevasseBuffer(body, 0, len, head[8], BufferEncrypt.m_RecvByteMap)) continue;
                    synchronized (GameServer.this) { onPacket(this, cmd, new R(body)); }
                }
            } catch (IOException e) {
                synchronized (GameServer.this) { close(); }
            }
        }
    }

    // ---- commands from the client ----

    private void onPacket(Conn c, int cmd, R r) {
        Player me = find(c);
        switch (cmd) {
            case 0x7002: c.send(0x7001, null); break;
            case 0x1001: login(c, r); break;
            case 0x1004: c.send(0x4008, tableInfo()); break;
            case 0x1003: if (sng) sngSit(c, r.b(), r.l()); else sit(c, r.b(), r.l()); break;
            case 0x1005: if (me != null && me.seat == turn && running) act(me, r.b(), r.l()); break;
            case 0x100A: if (me != null) stand(me); break;
            case 0x1002:
                if (me != null) stand(me);
                balances.left(c.uid);
                c.send(0x401D, null);
                c.close();
                break;
            case 0x1006: all(0x4013, new W().i(c.uid).str(c.name).str(r.str())); break;
            case 0x1007: gift(me, r); break;
            case 0x1008: giftAll(me, r); break;
            case 0x1009: r.i(); if (me != null) all(0x4017, new W().b(me.seat).i(r.i()).str(r.str())); break;
            case 0x100B: { // i tid, b toSeat, i fromUid, i toUid, S name
                r.i(); int to = r.b(); int fu = r.i(), tu = r.i();
                if (me != null) all(0x401E, new W().b(me.seat).b(to).i(fu).i(tu).str(r.str()));
                break;
            }
            case 0x100C: { // i tid, b requester's seat, i requester uid, i own uid
                r.i(); int from = r.b(); int fu = r.i(), tu = r.i();
                if (me != null) all(0x401F, new W().b(from).b(me.seat).i(fu).i(tu));
                break;
            }
            case 0x100D: r.i(); voteStart(me, r.b(), r.i()); break;
            case 0x100E: r.i(); vote(me, r.i()); break;
            default: break; // 0x1010, 0x1015, 0x1017 ...: nothing to answer at a plain table
        }
    }

    private void login(Conn c, R r) {
        int tid = r.i();
        c.uid = r.i();
        r.str();
        c.name = r.str(); c.icon = r.str(); c.level = r.str(); c.other = r.str(); c.gift = r.str();
        if (balances.get(c.uid) == null) balances.put(c.uid, START_MONEY);
        if (PhpServer.ttypeOf(tid) == 4) { sngLogin(c, tid); return; }
        Player p = null;
        boolean client = false;
        for (Player s : seats) {
            if (s != null && s.uid == c.uid) p = s;
            if (s != null && s.conn != null) client = true;
        }
        if (!client && !running && !sng) { // the table becomes the one logged in to, as PhpServer lists it
            boolean listed = PhpServer.ttypeOf(tid) >= 0;
            blind = listed ? PhpServer.blind(tid) : SMALL_BLIND;
            buyMin = listed ? PhpServer.buyMin(tid) : BUY_MIN;
            buyMax = listed ? PhpServer.buyMax(tid) : BUY_MAX;
            roomName = listed ? PhpServer.tableName(tid) : ROOM_NAME;
            for (Player s : seats) if (s != null) s.stack = buyMax / 2;
        }
        if (p == null) {
            c.send(0x4003, new W().i(blind).l(buyMin).l(buyMax).str(roomName).l(balances.get(c.uid)).i(CHIPIN_TIME));
            return;
        }
        // back after a lost connection: the seat is kept and bound again
        p.conn = c;
        W w = new W().i(blind).l(buyMin).l(buyMax).str(roomName).l(balances.get(c.uid)).s(p.seat);
        c.send(0x4014, w.s(p.inHand ? p.c1 : 0).s(p.inHand ? p.c2 : 0).i(CHIPIN_TIME));
    }

    private W tableInfo() {
        int n = 0;
        for (Player p : seats) if (p != null) n++;
        List<long[]> pots = running ? pots() : new ArrayList<long[]>();
        W w = new W().b(shown).b(9).i(2 * blind).b(dealer).b(n).b(Math.max(pots.size() - 1, 0));
        if (pots.isEmpty()) w.l(0);
        for (long[] pot : pots) w.l(pot[0]);
        for (int i = 0; i < shown; i++) w.s(board[i]);
        w.s(running ? turn : 0);
        if (running && turn != 0) need(w, seats[turn]);
        for (Player p : seats) {
            if (p == null) continue;
            w.b(p.seat).i(p.uid).l(money(p)).str(p.name).str(p.icon).str(p.level).str(p.other).str(p.gift)
                    .l(p.stack).l(p.bet).b(p.inHand && !p.folded ? 1 : 0).b(p.last);
        }
        return w;
    }

    private void sit(Conn c, int seat, long chips) {
        long money = balances.get(c.uid) == null ? 0 : balances.get(c.uid);
        if (find(c) != null || seat < 1 || seat > 9 || seats[seat] != null) { c.send(0x4005, new W().i(1)); return; }
        if (chips < buyMin || chips > money) { c.send(0x4005, new W().i(2)); return; }
        if (chips > buyMax) { c.send(0x4005, new W().i(3)); return; }
        Player p = new Player();
        p.seat = seat; p.uid = c.uid; p.conn = c; p.stack = chips;
        p.name = c.name; p.icon = c.icon; p.level = c.level; p.other = c.other; p.gift = c.gift;
        balances.put(c.uid, money - chips);
        seats[seat] = p;
        c.send(0x4004, new W().b(seat).str(p.name).l(chips));
        others(c, 0x4006, sitRecord(p));
        maybeStart();
    }

    private W sitRecord(Player p) {
        return new W().b(p.seat).i(p.uid).l(money(p)).str(p.name).str(p.icon).str(p.level).str(p.other).str(p.gift).l(p.stack);
    }

    private void stand(Player p) {
        if (running && p.inHand && !p.folded) {
            if (turn == p.seat) {
                act(p, 1, 0);
            } else {
                p.folded = true;
                all(0x400F, action(p, 1, 0));
                if (turn != 0 && live() < 2) endHand();
            }
        }
        seats[p.seat] = null;
        if (p.conn != null && !sng) balances.put(p.uid, money(p) + p.stack); // a match's chips are not money
        all(0x4007, new W().b(p.seat).str(p.name).l(money(p)));
    }

    // ---- gifts and votes ----

    private void gift(Player me, R r) { // i tid, b toSeat, i gid, i chips, b type, S gift, i othertype
        r.i();
        int to = r.b(), gid = r.i(), chips = r.i(), type = r.b();
        String other = r.str();
        int otherType = r.i();
        Player t = to >= 1 && to <= 9 ? seats[to] : null;
        if (me == null || t == null || chips < 0 || chips > me.stack) return;
        me.stack -= chips;
        if (type == 1) t.stack += chips; // chips change hands; an expression's cost just leaves
        all(0x4015, new W().b(me.seat).l(me.stack).b(to).l(t.stack).b(type).b(0).l(chips).i(gid).str(other).i(otherType));
    }

    private void giftAll(Player me, R r) { // i tid, i gid, i chips (each), b type, S gift
        r.i(); r.i();
        int chips = r.i(), type = r.b();
        String other = r.str();
        List<Player> to = new ArrayList<Player>();
        for (Player p : seats) if (p != null && p != me) to.add(p);
        if (me == null || chips < 0 || (long) chips * to.size() > me.stack) return;
        W w = new W();
        me.stack -= (long) chips * to.size();
        w.b(me.seat).l(me.stack).b(type).str(other).b(to.size());
        for (Player p : to) { p.stack += chips; w.b(p.seat).l(p.stack); }
        all(0x4016, w);
    }

    private void voteStart(Player me, int toSeat, int toUid) {
        Player t = toSeat >= 1 && toSeat <= 9 ? seats[toSeat] : null;
        if (me == null) return;
        if (t == null || t.uid != toUid || t == me || voteTo != null) {
            me.conn.send(0x4020, new W().i(me.uid).b(me.seat).i(toUid).b(toSeat).i(voteTo != null ? -2 : -1).i(0));
            return;
        }
        balances.spend(me.uid, KICK_CARD);
        voteFrom = me; voteTo = t; voteOk = 1; voteNo = 1; voteFold = 0; voted.clear();
        all(0x4020, new W().i(me.uid).b(me.seat).i(t.uid).b(t.seat).i(1).i(VOTE_TIME));
        final Player target = t;
        timer.schedule(() -> { synchronized (this) { if (voteTo == target) voteEnd(); } }, VOTE_TIME, TimeUnit.SECONDS);
    }

    private void vote(Player me, int result) {
        if (me == null || voteTo == null || me == voteFrom || me == voteTo || voted.contains(me.uid)) return;
        voted.add(me.uid);
        if (result > 0) voteOk++; else if (result < 0) voteNo++; else voteFold++;
        all(0x4021, new W().i(me.uid).b(me.seat).i(result));
        int voters = 0;
        for (Player p : seats) if (p != null && p.conn != null && p != voteFrom && p != voteTo) voters++;
        if (voted.size() >= voters) voteEnd();
    }

    private void voteEnd() {
        Player f = voteFrom, t = voteTo;
        boolean kick = voteOk > voteNo && seats[t.seat] == t;
        voteTo = null;
        all(0x4022, new W().i(f.uid).b(f.seat).i(t.uid).b(t.seat).b(voteFold).b(voteOk).b(voteNo).i(kick ? 1 : 0).i(KICK_WAIT));
        if (kick) {
            all(0x4023, new W().i(f.uid).b(f.seat).i(t.uid).b(t.seat).i(KICK_WAIT));
            stand(t);
        }
    }

    // ---- the hand ----

    private void maybeStart() {
        if (running) return;
        int n = 0;
        for (Player p : seats) if (p != null && p.stack > 0) n++;
        if (n >= 2 && (!sng || sngBegin())) {
            running = true; // the next hand is dealt after a pause
            timer.schedule(() -> { synchronized (this) { deal(); } }, handDelay, TimeUnit.MILLISECONDS);
        }
    }

    private void deal() {
        hand.clear();
        for (Player p : seats) {
            if (p == null) continue;
            p.inHand = p.stack > 0; p.folded = false; p.acted = false; p.bet = 0; p.total = 0; p.last = 0; p.c1 = p.c2 = 0;
            if (p.inHand) hand.add(p);
        }
        if (hand.size() < 2) { running = false; return; }
        deck.clear();
        for (int suit = 1; suit <= 4; suit++) for (int rank = 2; rank <= 14; rank++) deck.add(suit << 8 | rank);
        Collections.shuffle(deck);
        shown = 0;
        dealer = next(dealer, false);
        Player sb = seats[hand.size() == 2 ? dealer : next(dealer, false)];
        Player bb = seats[next(sb.seat, false)];
        post(sb, blind); sb.last = 5;
        post(bb, 2 * blind); bb.last = 6;
        cur = 2 * blind; minRaise = 2 * blind;
        for (Player p : hand) { // hole cards go out before the hand start
            p.c1 = deck.remove(0); p.c2 = deck.remove(0);
            if (p.conn != null) p.conn.send(0x400A, new W().b(p.seat).s(p.c1).s(p.c2));
        }
        W w = (sng ? new W().i(blind) : new W().b(0)).i(2 * blind).b(dealer).b(hand.size());
        for (Player p : hand) w.b(p.seat).l(p.stack).l(p.bet).l(money(p));
        all(sng ? 0x4029 : 0x4009, w);
        nextTurn(bb.seat);
    }

    private void post(Player p, long amount) {
        long a = Math.min(amount, p.stack);
        p.stack -= a; p.bet += a; p.total += a;
    }

    /** The next seat after {@code from} still in the hand; with {@code toAct}, one that has to act. */
    private int next(int from, boolean toAct) {
        for (int k = 1; k <= 9; k++) {
            Player p = seats[(from + k - 1) % 9 + 1];
            if (p == null || !p.inHand || p.folded) continue;
            if (!toAct || (p.stack > 0 && (!p.acted || p.bet < cur))) return p.seat;
        }
        return 0;
    }

    private void nextTurn(int from) {
        if (live() < 2) { endHand(); return; }
        turn = next(from, true);
        if (turn == 0) { endRound(); return; }
        final Player p = seats[turn];
        all(0x400E, need(new W().b(p.seat), p));
        final int no = ++turnNo;
        // a stand-in player checks or calls; a player who lets the time run out checks or folds
        long delay = p.conn == null ? botDelay : CHIPIN_TIME * 1000L;
        timer.schedule(() -> {
            synchronized (this) {
                if (no == turnNo && seats[p.seat] == p) act(p, p.bet < cur ? (p.conn == null ? 3 : 1) : 2, 0);
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    private W need(W w, Player p) {
        long max = p.bet + p.stack;
        return w.l(cur - p.bet).l(Math.min(cur + minRaise, max)).l(max);
    }

    private W action(Player p, int type, long added) {
        return new W().b(p.seat).b(type).i((int) added).l(p.stack).l(p.bet).l(money(p));
    }

    /** type 1 fold, 2 check, 3 call, 4 raise to {@code amount} in front this round. */
    private void act(Player p, int type, long amount) {
        turnNo++;
        long before = p.bet;
        if (type == 2 && p.bet < cur) type = 1; // no check while money is owed
        if (type == 4 && amount <= cur) type = 3;
        if (type == 3 && p.bet == cur) type = 2;
        if (type == 1) {
            p.folded = true;
        } else if (type == 3) {
            post(p, cur - p.bet);
        } else if (type == 4) {
            post(p, Math.min(Math.max(amount, cur + minRaise), p.bet + p.stack) - p.bet);
            if (p.bet - cur >= minRaise) minRaise = p.bet - cur;
            cur = Math.max(cur, p.bet);
        }
        p.acted = true;
        p.last = p.stack == 0 && type != 1 ? 7 : type;
        all(0x400F, action(p, p.last, p.bet - before));
        nextTurn(p.seat);
    }

    private int live() {
        int n = 0;
        for (Player p : hand) if (!p.folded) n++;
        return n;
    }

    private void endRound() {
        List<long[]> pots = pots();
        W w = new W().b(0).b(pots.size() - 1);
        for (long[] pot : pots) w.l(pot[0]);
        all(0x4010, w);
        cur = 0; minRaise = 2 * blind; turn = 0;
        for (Player p : hand) { p.bet = 0; p.acted = false; }
        if (live() < 2 || shown == 5) { endHand(); return; }
        if (shown == 0) {
            for (int i = 0; i < 3; i++) board[i] = deck.remove(0);
            shown = 3;
            all(0x400B, new W().s(board[0]).s(board[1]).s(board[2]));
        } else {
            board[shown] = deck.remove(0);
            all(shown == 3 ? 0x400C : 0x400D, new W().s(board[shown++]));
        }
        nextTurn(dealer);
    }

    /** {amount, level} per pot: a main pot, and a side pot above each all-in level. */
    private List<long[]> pots() {
        List<Long> cuts = new ArrayList<Long>();
        long top = 0;
        for (Player p : hand) {
            if (p.folded) continue;
            top = Math.max(top, p.total);
            if (p.stack == 0 && !cuts.contains(p.total)) cuts.add(p.total);
        }
        if (!cuts.contains(top)) cuts.add(top);
        Collections.sort(cuts);
        List<long[]> pots = new ArrayList<long[]>();
        long prev = 0;
        for (long lv : cuts) {
            long sum = 0;
            for (Player p : hand) sum += Math.max(0, Math.min(p.total, lv) - prev);
            if (sum > 0) pots.add(new long[]{sum, lv});
            prev = lv;
        }
        return pots;
    }

    private void endHand() {
        turn = 0;
        turnNo++;
        int playing = live();
        Map<Player, long[]> rank = new HashMap<Player, long[]>();
        Map<Player, int[]> best = new HashMap<Player, int[]>();
        if (playing >= 2) { // showdown
            while (shown < 5) board[shown++] = deck.remove(0);
            W show = new W().b(playing);
            for (Player p : hand) {
                if (p.folded) continue;
                show.b(p.seat).s(p.c1).s(p.c2).b(1);
                PokerHands h = new PokerHands();
                String name = h.checkHandsType(new int[]{p.c1, p.c2, board[0], board[1], board[2], board[3], board[4]});
                int type = 0; // PokerHands: 1 royal flush .. 10 high card; the wire: 11 .. 2
                for (int i = 1; i < PokerHands.POKER_TYPE.length; i++) if (PokerHands.POKER_TYPE[i] == name) type = 12 - i;
                int[] five = h.getMyCards();
                long key = 0;
                for (int c : five) key = key * 16 + (c & 0xFF);
                rank.put(p, new long[]{type, key});
                best.put(p, five);
            }
            all(0x4012, show);
        }
        List<long[]> pots = pots();
        Map<Player, Long> gained = new HashMap<Player, Long>();
        for (int i = 0; i < pots.size(); i++) {
            List<Player> win = new ArrayList<Player>();
            for (Player p : hand) {
                if (p.folded || p.total < pots.get(i)[1]) continue;
                int cmp = win.isEmpty() ? 1 : compare(rank.get(p), rank.get(win.get(0)));
                if (cmp > 0) win.clear();
                if (cmp >= 0) win.add(p);
            }
            long pot = pots.get(i)[0];
            W w = new W().b(i).l(pot).b(playing).b(win.size());
            for (int k = 0; k < win.size(); k++) {
                Player p = win.get(k);
                long share = pot / win.size() + (k == 0 ? pot % win.size() : 0);
                p.stack += share;
                gained.merge(p, share, Long::sum);
                boolean sd = playing >= 2;
                w.b(p.seat).l(p.stack).s(sd ? p.c1 : 0).s(sd ? p.c2 : 0).b(sd ? (int) rank.get(p)[0] : 0);
                for (int c : sd ? best.get(p) : new int[5]) w.s(c);
            }
            all(0x4011, w);
        }
        if (sng) { sngHandEnd(); return; }
        // each client's player: a won or lost hand for the bank, and the experience it gives to the table (0x4035)
        StringBuilder exp = new StringBuilder();
        for (Player p : hand) {
            if (p.conn == null) continue;
            int delta = gained.containsKey(p) ? WIN_EXP : LOSE_EXP;
            int total = balances.played(p.uid, gained.containsKey(p), gained.getOrDefault(p, 0L), delta);
            exp.append(exp.length() == 0 ? "" : ",").append(p.uid).append(':').append(delta).append('_').append(total);
        }
        if (exp.length() > 0) all(0x4035, new W().str("{" + exp + "}"));
        for (Player p : hand) {
            p.inHand = false; p.bet = 0; p.total = 0; p.last = 0;
            if (p.stack == 0 && seats[p.seat] == p) { // busted: stands; a stand-in player buys in again
                stand(p);
                if (p.conn == null) { p.stack = buyMax / 2; seats[p.seat] = p; all(0x4006, sitRecord(p)); }
            }
        }
        running = false;
        shown = 0;
        maybeStart();
    }

    private static int compare(long[] a, long[] b) {
        return a[0] != b[0] ? Long.compare(a[0], b[0]) : Long.compare(a[1], b[1]);
    }

    // ---- SNG (match) tables: the PHP stand-in's match tables (ttype 4) ----

    /** Chips each entrant starts a match with. */
    public long sngChips = 1000;
    private static final int[][] SHARES = {{100}, {70, 30}, {50, 30, 20}}; // % of the pool, by places paid
    private boolean sng;
    private int sngTid, sngState, entrants; // state 0: waiting for entrants, 1: playing
    private long fee, service;
    private final Map<Player, Integer> ranks = new HashMap<Player, Integer>();

    /** A login to a match table: this table becomes that match, with the settings PhpServer lists. */
    private void sngLogin(Conn c, int tid) {
        if (!sng) {
            sng = true; sngTid = tid; blind = PhpServer.blind(tid);
            fee = 100L * blind; service = 10L * blind; // as PhpServer's table rows give them
            for (Player p : seats) if (p != null) p.stack = sngChips;
        }
        int n = 1;
        for (Player p : seats) {
            if (p == null) continue;
            if (p.uid == c.uid) { p.conn = c; n--; } // back after a lost connection
            n++;
        }
        if (sngState == 1) n = entrants;
        W w = new W().b(sngState).i(4).i(blind).l(fee).l(service).i(0).i((int) sngChips);
        for (int k = 1; k <= 3; k++) w.l(prize(k, n));
        c.send(0x4027, w.i(0).i(0).i(0).i(0).str(ROOM_NAME).l(balances.get(c.uid)).i(CHIPIN_TIME));
    }

    /** The pool is the entry fees; places paid: one fewer than the entrants, at most three. */
    private long prize(int rank, int n) {
        int[] s = SHARES[Math.max(0, Math.min(3, n - 1) - 1)];
        return rank <= s.length ? fee * n * s[rank - 1] / 100 : 0;
    }

    /** Sits for the entry fee plus the service charge, with the match's start chips. */
    private void sngSit(Conn c, int seat, long cost) {
        long money = (balances.get(c.uid) == null ? 0 : balances.get(c.uid));
        if (sngState != 0 || find(c) != null || seat < 1 || seat > 9 || seats[seat] != null) { c.send(0x4005, new W().i(1)); return; }
        if (cost != fee + service || cost > money) { c.send(0x4005, new W().i(2)); return; }
        Player p = new Player();
        p.seat = seat; p.uid = c.uid; p.conn = c; p.stack = sngChips;
        p.name = c.name; p.icon = c.icon; p.level = c.level; p.other = c.other; p.gift = c.gift;
        balances.put(c.uid, money - cost);
        seats[seat] = p;
        c.send(0x4004, new W().b(seat).str(p.name).l(p.stack));
        others(c, 0x4006, sitRecord(p));
        maybeStart();
    }

    /** A match starts once one of the clients' players sits with another; false: keep waiting. */
    private boolean sngBegin() {
        if (sngState == 1) return true;
        boolean client = false;
        int n = 0;
        for (Player p : seats) if (p != null && p.stack > 0) { n++; client |= p.conn != null; }
        if (!client) return false;
        sngState = 1; entrants = n; ranks.clear();
        all(0x402B, new W().i(sngTid).i(1));
        return true;
    }

    /** After a hand: the busted are ranked (who had put in less is out first) and stay seated; one left ends the match. */
    private void sngHandEnd() {
        List<Player> out = new ArrayList<Player>();
        for (Player p : hand) if (p.stack == 0 && seats[p.seat] == p) out.add(p);
        out.sort((a, b) -> Long.compare(a.total, b.total));
        for (Player p : hand) { p.inHand = false; p.bet = 0; p.total = 0; p.last = 0; }
        Player win = null;
        int left = 0;
        for (Player p : seats) if (p != null && p.stack > 0) { left++; win = p; }
        for (int i = 0; i < out.size(); i++) sngRank(out.get(i), left + out.size() - i);
        running = false;
        shown = 0;
        if (left > 1) { maybeStart(); return; }
        if (win != null) sngRank(win, 1);
        List<Player> rows = new ArrayList<Player>();
        for (Player p : seats) if (p != null && ranks.containsKey(p)) rows.add(p);
        W w = new W().b(2).b(rows.size());
        for (Player p : rows) {
            int rank = ranks.get(p);
            w.i(p.uid).i(p.seat).i(rank).l(money(p)).l(prize(rank, entrants)).i(0).i(0).i(0).str(p.name).str(p.icon).str(p.other);
        }
        all(0x402C, w);
        sngState = 0;
        ranks.clear();
        all(0x402B, new W().i(sngTid).i(0));
        for (Player p : seats) { // the match's chips are not money: all stand; stand-in players wait for the next
            if (p == null) continue;
            p.stack = 0;
            stand(p);
            if (p.conn == null) { p.stack = sngChips; seats[p.seat] = p; all(0x4006, sitRecord(p)); }
        }
    }

    /** Out of the match at {@code rank}: a client's player is paid the prize and told the rank. */
    private void sngRank(Player p, int rank) {
        ranks.put(p, rank);
        if (p.conn == null) return;
        long prize = prize(rank, entrants);
        balances.put(p.uid, money(p) + prize);
        if (prize > 0) p.conn.send(0x401B, new W().b(p.seat).str(p.name).l(money(p)).i((int) prize).i(0).i(0));
        p.conn.send(0x402A, new W().b(rank).l(money(p)).i(0).i(0));
    }

    // ---- helpers ----

    /** A client's money off the table; a stand-in player has only its stack. */
    private long money(Player p) {
        return p.conn == null ? p.stack : (balances.get(p.uid) == null ? 0 : balances.get(p.uid));
    }

    static GameServer at(int port) {
        return byPort.get(port);
    }

    /** Players seated and clients logged in without a seat, read without the table's lock (PhpServer's lists). */
    int[] seated() {
        int players = 0, viewers = 0;
        for (Player p : seats) if (p != null) players++;
        for (Conn c : conns) {
            boolean seat = false;
            for (Player p : seats) if (p != null && p.conn == c) seat = true;
            if (c.uid != 0 && !seat) viewers++;
        }
        return new int[]{players, viewers};
    }

    private Player find(Conn c) {
        for (Player p : seats) if (p != null && p.conn == c) return p;
        return null;
    }

    private void all(int cmd, W w) {
        for (Conn c : conns) if (c.uid != 0) c.send(cmd, w);
    }

    private void others(Conn not, int cmd, W w) {
        for (Conn c : conns) if (c != not && c.uid != 0) c.send(cmd, w);
    }
}
