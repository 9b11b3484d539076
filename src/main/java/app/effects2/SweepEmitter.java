/*
 * Pool of Bouncer sprites sized at twice count because each sweep uses two. Both start at the same
 * center, one heading left and one heading right, and a sound plays. Each Bouncer comes back
 * through recycle from its own onFinished.
 */
package app.effects2;

import app.game.SpriteBank;
import app.game.SpriteSheets;
import pool.ObjectPool;
import pool.PoolFactory;
import scene.SceneManager;

public class SweepEmitter {

	private final PoolFactory pool;
	
	public SweepEmitter(final SceneManager sceneManager, final int count) {
		pool = new ObjectPool(
				new PoolFactory.Creator() {
					@Override
					public Bouncer create() {
						return new Bouncer(SweepEmitter.this, sceneManager, SpriteSheets.iceCream);
					}
				}, count * 2);
	}
	
	public void sweep(float centerX, float centerY) {
		// Launch the two bouncers.
		Bouncer bouncer = (Bouncer) pool.obtain();
		bouncer.launch(centerX, centerY, Bouncer.Side.LEFT);
		bouncer = (Bouncer) pool.obtain();
		bouncer.launch(centerX, centerY, Bouncer.Side.RIGHT);
		SpriteBank.doubleIceCreamSound.play();
	}
	
	public void recycle(Bouncer bouncer) {
		pool.release(bouncer);
	}
}
