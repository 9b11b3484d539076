/*
 * Keeps a pool of combo sprites built on the spark animation and starts one at a given point per
 * moveTile call; recycle returns a sprite to the pool.
 */
package animation;

import app.game.SpriteSheets;
import pool.ObjectPool;
import pool.PoolFactory;
import scene.SceneManager;

public class SingleTileGroup {
    private final PoolFactory pool;

    public SingleTileGroup(final SceneManager scene, int size) {
        pool = new ObjectPool(new PoolFactory.Creator() {
            @Override
            public ComboSprite create() {
                return new ComboSprite(SingleTileGroup.this, scene, SpriteSheets.sparkAnimation);
            }
        }, size);
    }

    /**
     * Exactly one sprite is obtained per call.
     */
    public void moveTile(float aX, float aY) {
        ((ComboSprite) pool.obtain()).startAnimation(aX, aY);
    }

    public void recycle(ComboSprite aSprite) {
        pool.release(aSprite);
    }
}
