/*
 * Builds a SoundPool of at most eight streams and turns each sound resource into a Sprite bound to
 * it, registered with the base engine. release frees the base engine first, then the pool.
 */
package controller;

import android.content.Context;
import android.media.SoundPool;

import PreferenceModel.SoundEngine;
import sprites.Sprite;

/**
 * The effect engine: short sounds loaded into one SoundPool, each handed out as a Sprite.
 */
public class SceneController extends SoundEngine {
    protected final SoundPool soundPool;

    public SceneController(Context context) {
        super(context);
        soundPool = new SoundPool.Builder().setMaxStreams(8).build();
    }

    public Sprite createSprite(int soundID) {
        // load returns the sample id the Sprite plays; 1 is the load priority.
        Sprite sprite = new Sprite(this, soundPool, soundPool.load(context, soundID, 1));
        addSound(sprite);
        return sprite;
    }

    @Override
    public void release() {
        super.release();
        soundPool.release();
    }

    @Override
    protected void onEnabled() {
        // Enabling resumes only the sounds that were paused, while onResume calls resumeSounds.
        resumePausedSounds();
    }

    @Override
    protected void onResume() {
        resumeSounds();
    }
}
