/*
 * Pairs a fixed leaderboard with an icon set later and a flag that callers set and read while that
 * icon is being fetched.
 */
package com.lanveria.gree.wrapper;

import android.graphics.drawable.Drawable;

import net.talveren.asdk.api.Leaderboard;

public class LeaderboardWrapper {
    private final Leaderboard leaderboard;
    private Drawable icon;
    /**
     * Starts false and changes only through setLoadingIcon.
     */
    private boolean loadingIcon = false;

    public LeaderboardWrapper(final Leaderboard aLeaderboard) {
        leaderboard = aLeaderboard;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(final Drawable aIcon) {
        icon = aIcon;
    }

    public Leaderboard getLeaderboard() {
        return leaderboard;
    }

	public boolean isLoadingIcon() {
		return loadingIcon;
	}

	public void setLoadingIcon(boolean isLoadingIcon) {
		this.loadingIcon = isLoadingIcon;
	}

}
