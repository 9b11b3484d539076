/*
 * Pools RippleWave sprites and starts them. It plays the ripple sound each time a wave starts.
 * Each wave receives this layer so it can hand itself back through release when it finishes.
 */
package ripple;

import app.game.SpriteBank;
import app.game.SpriteSheets;
import candy.game.BonusType;
import scene.SceneManager;

public class RippleLayer {
    private final pool.PoolFactory delegate;

    public RippleLayer(SceneManager manager, int poolSize) {
        this.delegate = new pool.ObjectPool(new pool.PoolFactory.Creator() {
            @Override
            public RippleWave create() {
                // Each wave is built with RippleLayer.this as its container, so it can return
                // itself later.
                return new RippleWave(RippleLayer.this, manager, SpriteSheets.waveTexture);
            }
        }, poolSize);
    }

    public void startRipple(float sourceX, float sourceY, float targetX, float targetY, BonusType bonusType) {
        ((RippleWave) this.delegate.obtain()).startRipple(sourceX, sourceY, targetX, targetY, bonusType);
        // The sound plays once for each wave started, after that wave has been set up.
        SpriteBank.rippleSound.play();
    }

    public void release(RippleWave rippleWave) {
        this.delegate.release(rippleWave);
    }
}
