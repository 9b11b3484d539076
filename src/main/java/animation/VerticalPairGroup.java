package animation;

import app.game.SpriteBank;
import app.game.SpriteSheets;
import pool.ObjectPool;
import pool.PoolFactory;
import scene.SceneManager;

public class VerticalPairGroup {
    private final PoolFactory pool;

    public VerticalPairGroup(final SceneManager scene, int size) {
        // The pool holds twice size sprites because every move takes two of them.
        pool = new ObjectPool(new PoolFactory.Creator() {
            @Override
            public OffsetSprite create() {
                return new OffsetSprite(VerticalPairGroup.this, scene, SpriteSheets.columnBlastAnimation);
            }
        }, size * 2);
    }

    /**
     * Obtains two sprites from the same point, one moving TOP and one DOWN.
     */
    public void moveVertical(float aX, float aY) {
        ((OffsetSprite) pool.obtain()).startAnimation(aX, aY, Direction.TOP);
        ((OffsetSprite) pool.obtain()).startAnimation(aX, aY, Direction.DOWN);

        SpriteBank.lineBlastSound.play();
    }

    public void recycle(OffsetSprite aSprite) {
        pool.release(aSprite);
    }
}
