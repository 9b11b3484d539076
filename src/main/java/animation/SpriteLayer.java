package animation;

import app.game.SpriteBank;
import app.game.SpriteSheets;
import pool.PoolFactory;
import pool.SimplePool;
import scene.SceneManager;

/**
 * Manages a pooled layer of {@link TileAnimator} instances.
 *
 */
public class SpriteLayer {

    /** Pool producing {@link TileAnimator} instances. */
    private final PoolFactory<TileAnimator> pool;

    /**
     * Constructs a new sprite layer.
     *
     * @param sceneManager the scene this layer belongs to
     * @param size      size passed to the pool
     */
    public SpriteLayer(SceneManager sceneManager, int size) {
        // Animators are created on demand. Each one is linked back to this layer so it can hand
        // itself back through release.
        this.pool = new SimplePool<>(new PoolFactory.Creator<TileAnimator>() {
            @Override
            public TileAnimator create() {
                return new TileAnimator(SpriteLayer.this, sceneManager,
                        SpriteSheets.inToOutImage);
            }
        }, size);
    }

    /**
     * Starts an animation at the specified position and plays a sound effect.
     *
     * @param x screen X coordinate
     * @param y screen Y coordinate
     */
    public void spawnAt(float x, float y) {
        // The pool may reuse a released animator or create a new one. The sound plays on every
        // spawn.
        pool.obtain().moveTile(x, y);
        SpriteBank.sprite02.play();
    }

    /**
     * Returns an animator back to the pool for later reuse.
     *
     * @param anim animator to recycle
     */
    public void release(TileAnimator anim) {
        // Animators handed back here become available to later spawnAt calls.
        pool.release(anim);
    }

}
