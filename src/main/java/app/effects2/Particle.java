package app.effects2;

import animation.Direction;
import app.animation.tween.FadeOutColorTween;
import app.animation.tween.PositionTween;
import app.sprites.SpriteImage;
import app.sprites.PieceSprite;
import util.Random;
import scene.SceneManager;

public class Particle extends PieceSprite {

	private final BurstSpawner owner;
	private final PositionTween scaleTween;
	private final FadeOutColorTween fadeTween;
	
	private float velocityX, velocityY;
	/**
	 * Fixed speed for every particle. It is multiplied by the direction's dx and dy.
	 */
	private final float speed;
	
	public Particle(final BurstSpawner owner, SceneManager sceneManager, SpriteImage piece) {
		super(sceneManager, piece);
		this.owner = owner;
		
		scaleTween = new PositionTween(200);
		fadeTween = new FadeOutColorTween(200);
		fadeTween.setFinishOnComplete(true);
		
		speed = 2;
		
		setLayer(10);
	}
	
	public void launch(float centerX, float centerY, Direction direction) {
		// Starts 600 back along the direction so it travels toward the center. For example, dx 1
		// at a speed of 2 per ms covers 600 in 300ms.
		setCenterX(centerX - direction.getDx() * 600);
		setCenterY(centerY - direction.getDy() * 600);
		
		// Rotated to match the travel direction.
		setRotation(direction.getAngle());
		
		velocityX = direction.getDx() * speed;
		velocityY = direction.getDy() * speed;
		
		// The start scale is picked at random between 1.5 and 2.5 on each launch, so particles
		// vary.
		scaleTween.setRange(Random.nextFloat(1.5f, 2.5f), 0.5f);
		scaleTween.start(this);
		fadeTween.start(this);
		activate();
	}
	
	@Override
	public void onFinished() {
		owner.recycle(this);
	}
	
	@Override
	public void update(long elapsedTime) {
		// Move.
		x += velocityX * elapsedTime;
		y += velocityY * elapsedTime;
		
		scaleTween.update(this, elapsedTime);	
		fadeTween.update(this, elapsedTime);		
	}
}
