/*
 * Keeps two install-count flags in a private SharedPreferences file so they survive restarts.
 * getInstance returns one shared object, but every method reopens the preferences from the given
 * Context, and a missing flag reads as false.
 */
package com.lanveria.entity.counter;

import android.content.Context;
import android.content.SharedPreferences;

public final class GameUserCount {
    
    private final String SETTINGS_NAME="GAME_USER_COUNTER";
    private final String FIELD_ISINSTALL="isInstall";
    private final String FIELD_COUINTSUCCESS="counterSuccess";
    private static final GameUserCount userCount=new GameUserCount();
    public static GameUserCount getInstance(){
        return userCount;
    }
    public GameUserCount(){}
    public void saveIsInstall(Context context,boolean isInstall,boolean counterSuccess){
        SharedPreferences settings= context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        // Both flags are written in one edit, and commit writes them synchronously on the calling
        // thread.
        settings.edit().putBoolean(FIELD_ISINSTALL, isInstall).putBoolean(FIELD_COUINTSUCCESS	, counterSuccess).commit();
    }
    public boolean getIsInstall(Context context){
        SharedPreferences settings= context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(FIELD_ISINSTALL, false);
    }
    public boolean getIsCounterSuccess(Context context){
        SharedPreferences settings= context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(FIELD_COUINTSUCCESS, false);
    }

}
