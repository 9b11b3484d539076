/*
 * Builds a SoundPlayer around a MediaPlayer loaded from a resource ID and registers it with the
 * inherited engine. Engine callbacks then map to restarts: enabling resumes sounds the engine
 * paused, and resuming restarts all sounds.
 */
package sound;

import android.content.Context;
import android.media.MediaPlayer;

import PreferenceModel.SoundEngine;

public class SoundManager extends SoundEngine {
    public SoundManager(Context context) {
        super(context);
    }

    public SoundPlayer createSound(int soundID) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, soundID);
        SoundPlayer soundPlayer = new SoundPlayer(this, mediaPlayer);
        // Registering lets the engine's resumePaused and resume reach this sound. release removes it
        // again.
        addSound(soundPlayer);
        return soundPlayer;
    }

    @Override
    protected void onEnabled() {
        resumePausedSounds();
    }

    @Override
    protected void onResume() {
        resumeSounds();
    }
}
