/*
 * Keeps a fixed-size object pool of RippleEffect sprites. Each sprite knows this pool, so it can
 * return itself when its animation finishes.
 */
package ripple;

import app.game.SpriteSheets;
import candy.game.BonusType;
import scene.SceneManager;

public class RippleEffectPool {
    private final pool.PoolFactory delegate;

    public RippleEffectPool(SceneManager manager, int poolSize) {
        this.delegate = new pool.ObjectPool(new pool.PoolFactory.Creator() {
            @Override
            public RippleEffect create() {
                // Passing RippleEffectPool.this lets each effect call release on this wrapper when
                // it finishes.
                return new RippleEffect(RippleEffectPool.this, manager, SpriteSheets.effectTexture);
            }
        }, poolSize);
    }

    public void startRipple(float x, float y, BonusType bonusType) {
        ((RippleEffect) this.delegate.obtain()).startRipple(x, y, bonusType);
    }

    public void release(RippleEffect effect) {
        this.delegate.release(effect);
    }
}
