package sound;

import android.media.MediaPlayer;

import PreferenceModel.SoundSource;

/**
 * pausedByEngine marks sounds this class paused itself. resumePaused restarts only those and leaves
 * sounds rewound by stop alone.
 */
public class SoundPlayer extends SoundSource {
    private MediaPlayer mediaPlayer;

    private boolean enabled         = true;
    private boolean pausedByEngine  = false;

    public SoundPlayer(SoundManager engine, MediaPlayer mediaPlayer) {
        super(engine);
        this.mediaPlayer = mediaPlayer;

        setVolume(1, 1);
    }

    public void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    public void setLooping(boolean enable) {
        mediaPlayer.setLooping(enable);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    protected SoundManager getManager() {
        return (SoundManager)super.getEngine();
    }

    /**
     * Plays from the current position. A disabled engine keeps it silent; the sound's own enabled
     * flag only governs the restarts in resumePaused and resume.
     */
    @Override
    public void play() {
        if (getManager().isEnabled()) { mediaPlayer.start(); }
    }

    @Override
    public void resumePaused() {
        if (getManager().isRunning() && enabled && !mediaPlayer.isPlaying() && pausedByEngine) {
            mediaPlayer.start();
            pausedByEngine = false;
        }
    }

    @Override
    public void release() {
        // After release the player is null, so any other method called afterwards throws
        // NullPointerException.
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        getManager().removeSound(this);
    }

    @Override
    public void resume() {
        if (getManager().isRunning() && enabled && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            pausedByEngine = false;
        }
    }

    @Override
    public void pause() {
        // Does nothing while the manager isn't running.
        if (!getManager().isRunning()) { return; }

        if (mediaPlayer.isPlaying() && !pausedByEngine) {
            mediaPlayer.pause();
            pausedByEngine = true;
        }
    }

    @Override
    public void stop() {
        if (!getManager().isRunning()) { return; }

        // Pausing and rewinding instead of calling MediaPlayer.stop keeps the player startable
        // without preparing it again.
        if (mediaPlayer.isPlaying()) { mediaPlayer.pause(); }
        mediaPlayer.seekTo(0);
        pausedByEngine = false;
    }
}
