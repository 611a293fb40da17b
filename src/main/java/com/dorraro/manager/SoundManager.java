/*
 * Keeps one SoundPool of short effect clips loaded under short string keys and plays them on
 * request. init builds the pool and the key-to-ID map once, play looks up a key and triggers it,
 * and clear releases the pool so that the next init can rebuild it. All three lock the same
 * object, and binit ties them together: init acts only while it is false, and clear acts only
 * while it is true.
 */
package com.dorraro.manager;

import android.media.AudioManager;
import android.media.SoundPool;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;

import java.util.HashMap;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class SoundManager {

    // 声音池
    private SoundPool soundPool = null;
    // 声音池中声音ID与声音名字的对应关系
    private Map<String, Integer> soundMap = null;

    /**
     * Zero-length array used only as the lock object that init, play and clear share.
     */
    private byte[] sync = new byte[0];

    /**
     * True between a finished init and the next clear; it stops init from loading twice and stops
     * clear from releasing a pool that does not exist.
     */
    private boolean binit = false;

    // 初始化声音池
    public void init() {
        synchronized (sync) {
            if (!binit) {
                binit = true;
                // Up to 10 streams may sound at once on the music stream. Each load returns its
                // sound ID at once, while SoundPool keeps decoding in the background.
                soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
                soundMap = new HashMap<String, Integer>();
                soundMap.put("fp", soundPool.load(LanveriaApp.getApplication(), R.raw.fp, 0));
                soundMap.put("cmts", soundPool.load(LanveriaApp.getApplication(), R.raw.cmts, 0));
                soundMap.put("djs", soundPool.load(LanveriaApp.getApplication(), R.raw.djs, 0));
                soundMap.put("fp4", soundPool.load(LanveriaApp.getApplication(), R.raw.fp4, 0));
                soundMap.put("fzphp", soundPool.load(LanveriaApp.getApplication(), R.raw.fzphp, 0));
                soundMap.put("gz", soundPool.load(LanveriaApp.getApplication(), R.raw.gz, 0));
                soundMap.put("jz", soundPool.load(LanveriaApp.getApplication(), R.raw.jz, 0));
                soundMap.put("kdwj", soundPool.load(LanveriaApp.getApplication(), R.raw.kdwj, 0));
                soundMap.put("kp", soundPool.load(LanveriaApp.getApplication(), R.raw.kp, 0));
                soundMap.put("qp", soundPool.load(LanveriaApp.getApplication(), R.raw.qp, 0));
                soundMap.put("qx", soundPool.load(LanveriaApp.getApplication(), R.raw.qx, 0));
                soundMap.put("sdbs", soundPool.load(LanveriaApp.getApplication(), R.raw.sdbs, 0));
                soundMap.put("ydcm", soundPool.load(LanveriaApp.getApplication(), R.raw.ydcm, 0));
            }
        }
    }
    
    public void play(String key){
        synchronized (sync) {
            // A missing map or an unknown key rebuilds the pool and plays nothing on this call, so
            // the first play after a clear is silent.
            if (soundMap == null) {
                clear();
                init();
            } else if (!soundMap.containsKey(key)) {
                clear();
                init();
            } else {
                int sound = soundMap.get(key);
                if (LanveriaApp.getApplication().isDebug()) {
                    Log.i(this, "Play-" + key + "-" + sound);
                }
                if(soundPool != null) {
                    // Full volume on both channels, lowest priority, no repeat, normal rate.
                    soundPool.play(sound, 1, 1, 0, 0, 1);
                }
            }
        }
    }

    // 停止所有声音，释放声音池资源
    public void clear() {
        synchronized (sync) {
            if (binit) {
                binit = false;
                soundMap.clear();
                soundPool.release();
                soundPool = null;
            }
        }
    }
}
