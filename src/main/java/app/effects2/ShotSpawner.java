package app.effects2;

import app.animation.tween.CallbackTween;
import app.game.SpriteSheets;
import pool.ObjectPool;
import pool.PoolFactory;
import RunnerTypes.Runner;
import scene.SceneManager;

public class ShotSpawner extends Runner {

	private final PoolFactory pool;
	private final CallbackTween tween;
	
	private float startX, startY;
	private float startScale;
	private long elapsed;
	
	public ShotSpawner(final SceneManager sceneManager, final int count) {
		super(sceneManager);
		
		pool = new ObjectPool(
				new PoolFactory.Creator() {
					@Override
					public Projectile create() {
						return new Projectile(ShotSpawner.this, sceneManager, SpriteSheets.wholeImage09Placeholder);
					}
				}, count);
		
		tween = new CallbackTween(1500);
		tween.setFinishOnComplete(true);
	}
	
	public void recycle(Projectile projectile) {
		pool.release(projectile);	
	}
	
	public void spawn(float centerX, float centerY) {	
		startX = centerX;
		startY = centerY;
		// Reset on each spawn so every run starts its shots from the same scale.
		startScale = 10;
		tween.start(this);
		
		activate();
		// No shot is launched here; the first comes 500ms after spawn.
		elapsed = 0;
	}
	
	@Override
	public void update(long elapsedTime) {
		elapsed += elapsedTime;
		
		// Launch a particle every 500ms.
		if (elapsed >= 500) {
			((Projectile) pool.obtain()).launch(startX, startY, startScale);
			// Scale goes 10, 8, 6, 4, 2, 0 and then negative, until the next spawn resets it.
			startScale -= 2;
			elapsed = 0;
		}
		
		tween.update(this, elapsedTime);
	}
}
