/*
 * Switches one ListView between two modes: the platform's leaderboard list, and the ranking of a
 * tapped board. Each mode gets a fresh RowAdapter and its own click handler. Both loads are
 * asynchronous platform calls, and the list is rebound in their success listeners, while a failure
 * only shows a toast. showingRanking records the mode so Back can step from a ranking back to the
 * list before leaving for the hall.
 */
package com.lanveria.gree;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.gree.wrapper.LeaderboardWrapper;
import com.lanveria.gree.wrapper.ScoreWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.handmark.pulltorefresh.library.R;
import net.talveren.asdk.api.Leaderboard;

import org.apache.http.HeaderIterator;

/**
 * 排行榜：列出平台排行榜，点击后显示该榜的排名。Back from a ranking shows the list again, back
 * from the list goes to the hall.
 */
public class LeaderBoardListActivity extends LanveriaActivity {

	private ListView listView;
	/**
	 * True only after a ranking has loaded; it decides what Back does.
	 */
	private boolean showingRanking;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(this, "onCreate");
		setContentView(R.layout.leaderboard_list_page);
		listView = (ListView) findViewById(R.id.leaderboard_list);
		loadLeaderboards();
	}

	private void loadLeaderboards() {
		// Cleared before the request, so Back during a reload already counts as list mode.
		showingRanking = false;
		Leaderboard.loadLeaderboards(new Leaderboard.LeaderboardListener() {
			public void onSuccess(Leaderboard[] leaderboards) {
				final List<LeaderboardWrapper> boards = new ArrayList<LeaderboardWrapper>();
				List<String[]> rows = new ArrayList<String[]>();
				for (Leaderboard board : leaderboards) {
					boards.add(new LeaderboardWrapper(board));
					// The score column stays empty, so list rows show only the board name.
					rows.add(new String[] { board.getName(), "" });
				}
				listView.setAdapter(new RowAdapter(rows));
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Positions match because boards and rows are filled in the same loop in
						// the same order.
						loadRanking(boards.get(position).getLeaderboard());
					}
				});
			}

			public void onFailure(int responseCode, HeaderIterator headers, String response) {
				LanveriaApp.getApplication().showToast(getString(R.string.get_rankings_failed));
			}
		});
	}

	private void loadRanking(Leaderboard board) {
		Leaderboard.getScores(board.getId(), new Leaderboard.ScoreListener() {
			public void onSuccess(Leaderboard.Score[] scores) {
				List<ScoreWrapper> ranking = new ArrayList<ScoreWrapper>();
				for (Leaderboard.Score score : scores) {
					ranking.add(new ScoreWrapper(score));
				}
				// Sorted by ScoreWrapper's natural order before the rows are built.
				Collections.sort(ranking);
				List<String[]> rows = new ArrayList<String[]>();
				for (ScoreWrapper score : ranking) {
					// The row text is "rank. nickname", for example "3. Kitty", with the score
					// value in the second column.
					rows.add(new String[] { score.getScore().getRank() + ". " + score.getScore().getNickname(),
							String.valueOf(score.getScoreValue()) });
				}
				// Set only on success; a failed load leaves the list mode and its click handler in
				// place.
				showingRanking = true;
				listView.setAdapter(new RowAdapter(rows));
				// Ranking rows are not clickable, so a tap cannot look up a board by a ranking
				// position.
				listView.setOnItemClickListener(null);
			}

			public void onFailure(int responseCode, HeaderIterator headers, String response) {
				LanveriaApp.getApplication().showToast(getString(R.string.get_rankings_failed));
			}
		});
	}

	@Override
	public void onBackPressed() {
		// From a ranking, Back reloads the board list from the platform rather than reusing the
		// earlier one.
		if (showingRanking) {
			loadLeaderboards();
			return;
		}
		// Opens the hall and finishes, rather than returning to whatever screen came before.
		startActivity(new Intent(this, HallActivity.class));
		finish();
	}

	/** Rows of rank_item_line: name and score. */
	private class RowAdapter extends BaseAdapter {
		private final List<String[]> rows;

		RowAdapter(List<String[]> rows) {
			this.rows = rows;
		}

		public int getCount() {
			return rows.size();
		}

		public Object getItem(int position) {
			return rows.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses the recycled row and inflates rank_item_line only when there is none.
			if (convertView == null) {
				convertView = LayoutInflater.from(LeaderBoardListActivity.this).inflate(R.layout.rank_item_line,
						parent, false);
			}
			((TextView) convertView.findViewById(R.id.rank_name)).setText(rows.get(position)[0]);
			((TextView) convertView.findViewById(R.id.rank_score)).setText(rows.get(position)[1]);
			return convertView;
		}
	}
}
