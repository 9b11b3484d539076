/*
 * Keeps an ObjectPool of Burst sprites. explode takes one from the pool, gives it the image for
 * the candy's fruit and special type, and starts a swell and a fade of 300 each. When the fade
 * finishes the sprite, onFinished puts it back in the pool, so one Burst is reused across many
 * explosions.
 */
package explosion;

import app.animation.tween.FadeOutColorTween;
import app.animation.tween.PositionTween;
import app.game.SpriteSheets;
import app.sprites.PieceSprite;
import app.sprites.SpriteImage;
import candy.game.BonusType;
import candy.game.Candy.SpecialType;
import pool.ObjectPool;
import pool.PoolFactory;
import scene.SceneManager;

/**
 * The burst of a removed candy: a copy of its image swells to twice its size and fades out where
 * it stood. The bursts are pooled, so as many as the pool holds can play at once.
 */
public class ExplosionEffect {
    private final PoolFactory pool;

    public ExplosionEffect(final SceneManager sceneManager, int poolSize) {
        pool = new ObjectPool(new PoolFactory.Creator() {
            @Override
            public Burst create() {
                return new Burst(sceneManager);
            }
        }, poolSize);
    }

    /**
     * Plays the burst of a candy of this fruit and special type centred on (x, y).
     */
    public void explode(float x, float y, BonusType fruit, SpecialType special) {
        ((Burst) pool.obtain()).play(x, y, special.textureFor(fruit));
    }

    /**
     * An inner class, not a static one, so onFinished can reach the outer pool.
     */
    private class Burst extends PieceSprite {
        private final PositionTween swell = new PositionTween(1f, 2f, 1f, 2f, 300);
        private final FadeOutColorTween fade = new FadeOutColorTween(300);

        Burst(SceneManager sceneManager) {
            // blankSquare300 is only the first image; play replaces it every time a burst is
            // taken.
            super(sceneManager, SpriteSheets.blankSquare300);
            // The fade finishes the burst, which then goes back to the pool.
            fade.setFinishOnComplete(true);
            setLayer(10);
        }

        void play(float x, float y, SpriteImage image) {
            setPiece(image);
            setCenterX(x);
            setCenterY(y);
            // Both tweens are started again on each play, so a reused burst runs its swell from 1
            // once more.
            swell.start(this);
            fade.start(this);
            activate();
        }

        @Override
        public void update(long elapsed) {
            swell.update(this, elapsed);
            fade.update(this, elapsed);
        }

        @Override
        public void onFinished() {
            pool.release(this);
        }
    }
}
