/*
 * Holds one SoundPool with room for four streams at once on the system stream, and loads four raw
 * sound effects into it the first time an instance is made. play passes its argument straight
 * through as the sound ID.
 */
package com.pelrara.town.helper;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.pelrara.town.R;

public class SoundPoolUtil {
    private SoundPool soundPool;
    private static SoundPoolUtil soundPoolUtil;

    /**
     * The check is not synchronized, and only the context from the first call is used to load the
     * sounds.
     */
    public static SoundPoolUtil getInstance(Context context) {
        if (soundPoolUtil == null) {
            soundPoolUtil = new SoundPoolUtil(context);
        }
        return soundPoolUtil;
    }

    private SoundPoolUtil(Context context) {
        soundPool = new SoundPool(4, AudioManager.STREAM_SYSTEM, 0);
        soundPool.load(context, R.raw.music_icon, 1);
        soundPool.load(context, R.raw.music_gift, 1);
        soundPool.load(context, R.raw.music_jar, 1);
        soundPool.load(context, R.raw.music_sign, 1);
    }

    public void play(int number) {
        Log.d("tag", "number " + number);
        // Plays at full volume on both channels, with priority 0, no loop and a rate of 1.
        soundPool.play(number, 1, 1, 0, 0, 1);
    }
}
