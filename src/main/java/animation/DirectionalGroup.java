/*
 * Keeps a pool of bounce sprites and, on each moveAll call, launches one sprite per Direction
 * constant from the given point. Each sprite is built with a reference to this group, and recycle
 * returns a sprite to the pool.
 */
package animation;

import app.game.SpriteSheets;
import pool.ObjectPool;
import pool.PoolFactory;
import scene.SceneManager;

public class DirectionalGroup {
    private final PoolFactory pool;
    public DirectionalGroup(final SceneManager scene, int size) {
        // The creator builds each sprite on demand and passes size to the pool.
        pool = new ObjectPool(new PoolFactory.Creator() {
            @Override
            public BounceSprite create() {
                return new BounceSprite(DirectionalGroup.this, scene, SpriteSheets.wholeImage10);
            }
        }, size);
    }

    public void moveAll(float aX, float aY) {
        int directionSize = Direction.values().length;

        // One sprite per Direction constant: with N constants, each call takes N sprites.
        for (int i = 0; i < directionSize; i++)
            ((BounceSprite) pool.obtain()).startBounce(aX, aY, Direction.values()[i]);
    }

    public void recycle(BounceSprite aSprite) {
        pool.release(aSprite);
    }
}
