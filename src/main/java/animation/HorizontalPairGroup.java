/*
 * Keeps a pool of arrow sprites and, on each moveHorizontal call, launches a left and a right
 * sprite from the same point and plays the line blast sound once. recycle hands a sprite back to
 * the pool.
 */
package animation;

import app.game.SpriteBank;
import app.game.SpriteSheets;
import pool.ObjectPool;
import pool.PoolFactory;
import scene.SceneManager;

public class HorizontalPairGroup {
    private final PoolFactory pool;

    public HorizontalPairGroup(final SceneManager scene, int size) {
        // The pool gets size * 2 because every moveHorizontal call obtains two sprites.
        pool = new ObjectPool(new PoolFactory.Creator() {
            @Override
            public ArrowSprite create() {
                return new ArrowSprite(HorizontalPairGroup.this, scene, SpriteSheets.rowBlastAnimation);
            }
        }, size * 2);
    }

    public void moveHorizontal(float aX, float aY) {
        ((ArrowSprite) pool.obtain()).startAnimation(aX, aY, Direction.LEFT);
        ((ArrowSprite) pool.obtain()).startAnimation(aX, aY, Direction.RIGHT);

        // The sound plays once per pair, not once per sprite.
        SpriteBank.lineBlastSound.play();
    }

    public void recycle(ArrowSprite aSprite) {
        pool.release(aSprite);
    }
}
