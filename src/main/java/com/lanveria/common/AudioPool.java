/*
 * Keeps one shared static SoundPool and a map from caller-chosen names to its sound IDs, so sounds
 * are loaded, played and unloaded by name. The first loadSoundRes call creates both, and playSound
 * and freeSound return false until then. playSound scales playback to the device's current
 * music-stream volume. Release unloads everything and resets both fields to null, so a later load
 * starts a fresh pool.
 */
package com.lanveria.common;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：SoundPool音效加载类
 * 用法：1、调用loadSoundRes(...)：加载音效到缓存
 * <p>
 * 2、调用playSound(...)：播放音效
 * <p>
 * 3、调用の一:freeSound(...)：根据音效名释放单个音效，
 * 调用の二:Release()：释放所有音效
 * <p>
 * 4、注意以上传入的参数name
 * <p>
 * </p>
 */
public final class AudioPool {

    // 同时播放的最多流数目
    public static final int MAX_STREAMS = 10;

    /**
     * Null means "not initialised"; every public method checks it first.
     */
    private static SoundPool soundPool = null;

    /**
     * Created and set to null together with soundPool, so it is non-null exactly when soundPool
     * is.
     */
    private static HashMap<String, Integer> sounds = null;

    /**
     * 加载音效
     *
     * @param name
     * @param context
     * @param resid
     * @return
     */
    public static boolean loadSoundRes(String name, Context context, int resid) {
        boolean ret = false;
        if (soundPool != null)
        // name已加载
        {
            // A duplicate name is refused without loading, so the first sound ID for that name
            // stays in place.
            if (sounds.containsKey(name)) {
                Log.v("AudioPool", "name already loaded " + name);
                return false;
            }
        } else {
            soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 50);
            sounds = new HashMap<String, Integer>();
        }
        // SoundPool loads asynchronously, so a nonzero ID only means the load was accepted; 0
        // means it failed and the name is not stored.
        int soundId = soundPool.load(context, resid, 1);
        if (soundId == 0) {
            Log.v("AudioPool", "loadSoundRes null " + name);
        } else {
            ret = true;
            sounds.put(name, soundId);
        }
        return ret;
    }

    /**
     * 释放音效
     *
     * @param name
     * @return
     */
    public static boolean freeSound(String name) {
        boolean ret = false;
        if (soundPool == null) {
            Log.v("AudioPool", "SoundPool doesn't init " + name);
            return false;
        }
        if (sounds.containsKey(name) == false) {
            Log.v("AudioPool", "name doesn't exist " + name);
            return false;
        }
        int soundId = sounds.get(name);
        if (!soundPool.unload(soundId))
        // 释放失败
        {
            Log.v("AudioPool", "unload null " + name);
        }
        // 无论释放是否成功，都清除hash
        sounds.remove(name);
        ret = true;
        return ret;
    }

    // 播放名为name的音效
    public static boolean playSound(Context context, String name) {
        boolean ret = false;
        if (soundPool == null) {
            Log.v("AudioPool", "SoundPool doesn't init " + name);
            return false;
        }
        if (sounds.containsKey(name) == false) {
            Log.v("AudioPool", "name doesn't exist " + name);
            return false;
        }
        // 获取当前手机的音量
        AudioManager am = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        // The cast makes the division floating-point: for example, level 7 of 15 gives about 0.47
        // for both channels instead of integer 0.
        float streamVolume = (float) am.getStreamVolume(AudioManager.STREAM_MUSIC)
                / am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int soundId = sounds.get(name);
        ret = true;
        // Priority 1, loop 0 (play once), normal rate; ret only reports that the name was found.
        soundPool.play(soundId, streamVolume, streamVolume, 1, 0, 1.0f);
        return ret;
    }

    // 释放所有音源
    public static void Release() {
        if (soundPool != null) {
            // freeSound会从sounds中移除，故遍历键的副本
            for (String key : new ArrayList<String>(sounds.keySet())) {
                freeSound(key);
            }
            // Each sound is unloaded first, then the pool itself is released.
            soundPool.release();
            soundPool = null;
            sounds.clear();
            sounds = null;
        }
    }
}
