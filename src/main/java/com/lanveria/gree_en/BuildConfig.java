package com.lanveria.gree_en;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
