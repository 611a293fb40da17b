// Stand-in for the platform SDK's leaderboards (not the real SDK): scores are kept in memory for
// the run, one per user and leaderboard (the last one sent); a leaderboard is listed once it has a
// score. The leaderboards are the app's, set up on the platform with a name each (NAMES); a score
// for any other id is refused.
package net.talveren.asdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HeaderIterator;

public class Leaderboard {
	public interface SuccessListener {
		void onSuccess();
		void onFailure(int responseCode, HeaderIterator headers, String response);
	}

	public interface LeaderboardListener {
		void onSuccess(Leaderboard[] leaderboards);
		void onFailure(int responseCode, HeaderIterator headers, String response);
	}

	public interface ScoreListener {
		void onSuccess(Score[] scores);
		void onFailure(int responseCode, HeaderIterator headers, String response);
	}

	public static class Score {
		private final String nickname;
		private final long score;
		private final long rank;

		Score(String nickname, long score, long rank) {
			this.nickname = nickname;
			this.score = score;
			this.rank = rank;
		}

		public String getNickname() {
			return nickname;
		}

		public long getScore() {
			return score;
		}

		public long getRank() {
			return rank;
		}
	}

	/** The app's leaderboards as set up on the platform: id -> name. */
	private static final Map<String, String> NAMES = new LinkedHashMap<String, String>();
	static {
		NAMES.put("10000251", "Richest players");
		NAMES.put("10000252", "Most experience");
		NAMES.put("10000253", "Longest play yesterday");
		NAMES.put("10000254", "Most happy faces");
		NAMES.put("10000255", "Most chips won yesterday");
		NAMES.put("10000256", "Most hands won");
	}

	// leaderboard id -> (user display name -> score)
	private static final Map<String, Map<String, Long>> scores = new LinkedHashMap<String, Map<String, Long>>();
	private static final Handler main = new Handler(Looper.getMainLooper());
	private final String id;

	private Leaderboard(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return NAMES.get(id);
	}

	/** Answers at once, on the caller's thread. */
	public static void createScore(String leaderboardId, long score, SuccessListener listener) {
		GreeUser me = GreePlatform.getLocalUser();
		if (me == null) {
			listener.onFailure(401, null, "not signed in");
			return;
		}
		if (!NAMES.containsKey(leaderboardId)) {
			listener.onFailure(404, null, "no such leaderboard");
			return;
		}
		synchronized (scores) {
			Map<String, Long> board = scores.get(leaderboardId);
			if (board == null) {
				board = new LinkedHashMap<String, Long>();
				scores.put(leaderboardId, board);
			}
			board.put(me.getDisplayName(), score);
		}
		listener.onSuccess();
	}

	/** Answers on the main thread. */
	public static void loadLeaderboards(final LeaderboardListener listener) {
		final List<Leaderboard> list = new ArrayList<Leaderboard>();
		synchronized (scores) {
			for (String id : scores.keySet()) {
				list.add(new Leaderboard(id));
			}
		}
		main.post(new Runnable() {
			public void run() {
				listener.onSuccess(list.toArray(new Leaderboard[0]));
			}
		});
	}

	/** The leaderboard's scores, highest first, ranked from 1; answers on the main thread. */
	public static void getScores(String leaderboardId, final ScoreListener listener) {
		final List<Map.Entry<String, Long>> entries = new ArrayList<Map.Entry<String, Long>>();
		synchronized (scores) {
			Map<String, Long> board = scores.get(leaderboardId);
			if (board != null) {
				entries.addAll(new LinkedHashMap<String, Long>(board).entrySet());
			}
		}
		Collections.sort(entries, new Comparator<Map.Entry<String, Long>>() {
			public int compare(Map.Entry<String, Long> a, Map.Entry<String, Long> b) {
				return b.getValue().compareTo(a.getValue());
			}
		});
		final Score[] result = new Score[entries.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = new Score(entries.get(i).getKey(), entries.get(i).getValue(), i + 1);
		}
		main.post(new Runnable() {
			public void run() {
				listener.onSuccess(result);
			}
		});
	}
}
