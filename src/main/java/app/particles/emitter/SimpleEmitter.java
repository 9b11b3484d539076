/*
 * Concrete emitter whose object pool creates DrawableEmitter particles, each drawing a PieceSprite
 * of the given texture. The one-capacity constructor passes that value as both pool bounds.
 */
package app.particles.emitter;

import app.sprites.SpriteImage;
import pool.ObjectPool;
import pool.PoolFactory;
import scene.SceneManager;
import app.sprites.PieceSprite;

public class SimpleEmitter extends AbstractEmitter {

    public SimpleEmitter(final SceneManager sceneManager, final SpriteImage texture, int capacity) {
        this(sceneManager, texture, capacity, capacity);
    }

    public SimpleEmitter(final SceneManager sceneManager, final SpriteImage texture, int min, int max) {
        super(sceneManager, new ObjectPool<>(new PoolFactory.Creator<ParticleEmitter>() {
            @Override
            public ParticleEmitter create() {
                return new DrawableEmitter(sceneManager, new PieceSprite(sceneManager, texture));
            }
        }, min, max));
    }
}
