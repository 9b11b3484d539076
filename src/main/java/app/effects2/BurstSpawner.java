/*
 * Runner that, for the 2000 ms of its CallbackTween after spawn, fires five pooled Particle
 * sprites each time 200 ms has built up, each along a randomly chosen Direction from the stored
 * start point. Particles come from an ObjectPool created with count and come back through recycle.
 * The tween is set to finish the runner when it completes.
 */
package app.effects2;

import animation.Direction;
import app.animation.tween.CallbackTween;
import app.game.SpriteSheets;
import pool.ObjectPool;
import pool.PoolFactory;
import RunnerTypes.Runner;
import util.Random;
import scene.SceneManager;

public class BurstSpawner extends Runner {

	private final PoolFactory pool;
	private final CallbackTween tween;
	
	private float startX, startY;
	private long elapsed;
	
	public BurstSpawner(final SceneManager sceneManager, final int count) {
		super(sceneManager);
		
		pool = new ObjectPool(
				new PoolFactory.Creator() {
					@Override
					public Particle create() {
						return new Particle(BurstSpawner.this, sceneManager, SpriteSheets.wholeImage10);
					}
				}, count);
		
		tween = new CallbackTween(2000);
		tween.setFinishOnComplete(true);
	}
	
	public void recycle(Particle particle) {
		pool.release(particle);	
	}
	
	public void spawn(float centerX, float centerY) {	
		startX = centerX;
		startY = centerY;
		tween.start(this);
		
		activate();
		elapsed = 0;
	}
	
	@Override
	public void update(long elapsedTime) {
		elapsed += elapsedTime;
		
		// Launch a particle every 200ms.
		if (elapsed >= 200) {
			int directionCount = Direction.values().length;
			int direction;
			
			for (int i = 0; i < 5; i++) {
				// Pick a random direction.
				direction = Random.nextInt(directionCount);
				((Particle) pool.obtain()).launch(startX, startY, Direction.values()[direction]);
			}
			
			// Reset to 0 rather than reduced by 200, so time past the threshold in a long frame is
			// dropped.
			elapsed = 0;
		}
		
		tween.update(this, elapsedTime);
	}
}
