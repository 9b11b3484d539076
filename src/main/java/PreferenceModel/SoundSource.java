/*
 * Holds the engine that owns it, which subclasses reach through getEngine, for example to call
 * removeSound when released; the six lifecycle methods are left wholly to subclasses.
 */
package PreferenceModel;

/**
 * One sound of a SoundEngine. The engine calls resumePaused, pause, resume and release on all of
 * its sources; play, stop and the rest are called by the game.
 */
public abstract class SoundSource {
    private final SoundEngine engine;

    public SoundSource(SoundEngine engine) {
        this.engine = engine;
    }

    protected SoundEngine getEngine() {
        return engine;
    }

    public abstract void play();

    public abstract void resumePaused();

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    public abstract void release();
}
