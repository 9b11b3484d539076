/*
 * Gives one lifecycle to a set of sound sources. Subclasses register each source with addSound,
 * sources drop out through removeSound, and the engine passes pause, resume and release on to all
 * of them. Two flags drive it: enabled is the on/off switch, and running follows the activity.
 * resume calls onResume only when enabled, while setEnabled(true) calls onEnabled whatever running
 * is.
 */
package PreferenceModel;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the music and effect engines. It keeps the sources it created and follows the
 * activity through pause, resume and release. A disabled engine plays nothing.
 */
public abstract class SoundEngine {
    protected final Context context;

    /**
     * Raw list of SoundSource objects, in the order they were added; every loop below walks a
     * toArray snapshot and casts each element.
     */
    private final List sounds = new ArrayList();
    private boolean enabled = true;
    private boolean running = false;

    public SoundEngine(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Disabling pauses what is playing; enabling again lets resumePaused restart the sounds this
     * paused.
     */
    public void setEnabled(boolean enabled) {
        // The sources are paused before the flag changes, and onEnabled runs after it, so the
        // subclass hook always sees the new state.
        if (!enabled) { pauseSounds(); }
        this.enabled = enabled;
        if (enabled) { onEnabled(); }
    }

    /**
     * True between resume and pause, while the activity is in front.
     */
    public boolean isRunning() {
        return running;
    }

    public void pause() {
        // Sources are paused even when the engine is already disabled; running is cleared
        // afterwards.
        pauseSounds();
        running = false;
    }

    public void resume() {
        // running is set even while disabled, so isRunning tells a later setEnabled(true) whether
        // the activity is in front.
        running = true;
        if (enabled) { onResume(); }
    }

    /**
     * Releases every source; each one removes itself through removeSound.
     */
    public void release() {
        for (Object sound : sounds.toArray()) {
            ((SoundSource) sound).release();
        }
    }

    protected void addSound(SoundSource sound) {
        sounds.add(sound);
    }

    public void removeSound(SoundSource sound) {
        sounds.remove(sound);
    }

    protected void resumePausedSounds() {
        // Walks a copy, so a source can add itself to the list or remove itself while it is being
        // called.
        for (Object sound : sounds.toArray()) {
            ((SoundSource) sound).resumePaused();
        }
    }

    protected void resumeSounds() {
        for (Object sound : sounds.toArray()) {
            ((SoundSource) sound).resume();
        }
    }

    private void pauseSounds() {
        for (Object sound : sounds.toArray()) {
            ((SoundSource) sound).pause();
        }
    }

    protected abstract void onEnabled();

    protected abstract void onResume();
}
