package com.lanveria.common;

import android.os.SystemClock;

/* Wrapper over SystemClock to keep track of time. */
public final class PerfCounter {
    public static final int MAX_LEVEL=4;
    private static long [] lastTime;

    static {
        PerfCounter.lastTime=new long[MAX_LEVEL];
    }

/**
 * Store the current time.
 */
    public static void begin(int level) {
        // Level must be 0 to MAX_LEVEL-1, with one independent start time per level.
        lastTime[level]=SystemClock.uptimeMillis();
    }

/**
 * Get the time since last begin() call.
 * @return a string representing the time in millisecond since last
 * call.
 */
    public static String endAsString(int level) {
        return String.valueOf(SystemClock.uptimeMillis()-lastTime[level])+"ms";
    }
    public static long end(int level) {
        // Without a prior begin on this level, the start time is zero.
        return SystemClock.uptimeMillis()-lastTime[level];
    }

}
