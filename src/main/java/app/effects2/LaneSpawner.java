/*
 * Runner that launches pooled GrowEffect sprites at one point for the 600 of its CallbackTween
 * after spawn. The tween finishes the runner, and each GrowEffect comes back through recycle.
 */
package app.effects2;

import app.animation.tween.CallbackTween;
import app.game.SpriteSheets;
import pool.ObjectPool;
import pool.PoolFactory;
import RunnerTypes.Runner;
import scene.SceneManager;

public class LaneSpawner extends Runner {

	private final PoolFactory pool;
	private final CallbackTween tween;
	
	private float startX, startY;
	private long elapsed;
	
	public LaneSpawner(final SceneManager sceneManager, final int count) {
		super(sceneManager);
		
		pool = new ObjectPool(
				new PoolFactory.Creator() {
					@Override
					public GrowEffect create() {
						return new GrowEffect(LaneSpawner.this, sceneManager, SpriteSheets.wholeImage05);
					}
				}, count);
		
		tween = new CallbackTween(600);
		tween.setFinishOnComplete(true);
	}
	
	public void recycle(GrowEffect growEffect) {
		pool.release(growEffect);	
	}
	
	public void spawn(float centerX, float centerY) {	
		startX = centerX;
		startY = centerY;
		tween.start(this);
		
		// Launch the first particle immediately.
		((GrowEffect) pool.obtain()).launch(startX, startY);
		
		activate();
		elapsed = 0;
	}
	
	@Override
	public void update(long elapsedTime) {
		elapsed += elapsedTime;
		
		// Launch a new particle every 200ms.
		if (elapsed >= 200) {
			// Spawn a new particle.
			((GrowEffect) pool.obtain()).launch(startX, startY);
			// Setting this to 0 rather than subtracting 200 drops any time past the threshold.
			elapsed = 0;
		}
		
		tween.update(this, elapsedTime);
	}
}
