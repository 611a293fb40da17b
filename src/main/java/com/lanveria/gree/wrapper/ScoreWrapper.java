/*
 * Wraps a leaderboard score with an optional icon and sorts by rank, lowest rank first.
 */
package com.lanveria.gree.wrapper;

import android.graphics.drawable.Drawable;

import net.talveren.asdk.api.Leaderboard;

public class ScoreWrapper implements Comparable<ScoreWrapper>{

    private final Leaderboard.Score score;
    private Drawable icon;

    public ScoreWrapper(final Leaderboard.Score _score) {
        score = _score;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(final Drawable _icon) {
        icon = _icon;
    }

    public Leaderboard.Score getScore() {
        return score;
    }

    public long getScoreValue() {
        return score.getScore();
    }

    public int compareTo(final ScoreWrapper another) {
        // Subtracts the ranks and casts the result to int; for example, rank 3 against rank 7
        // gives -4, so rank 3 sorts first.
        return (int) (score.getRank() - another.getScore().getRank());
    }

}
