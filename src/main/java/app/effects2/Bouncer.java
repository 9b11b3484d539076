/*
 * Sprite that runs back and forth along x between two walls that close in, then goes back to the
 * SweepEmitter that made it. launch sets the walls and the heading; update moves it, flips speed
 * at each wall, and moves both walls 10 inward whenever 200 ms has built up. Once the walls meet
 * it calls finish, and onFinished recycles it.
 */
package app.effects2;

import app.animation.tween.PositionTween;
import app.sprites.SpriteImage;
import app.sprites.PieceSprite;
import scene.SceneManager;

public class Bouncer extends PieceSprite {

	private final SweepEmitter owner;
	private final PositionTween scaleTween;
	
	private long elapsed;
	private float speed, rightBound, leftBound;
	/**
	 * The frame index of the side it faces. Its texture is one image, so the index shows nothing.
	 */
	private int frameIndex;
	
	public Bouncer(final SweepEmitter owner, SceneManager sceneManager, SpriteImage piece) {
		super(sceneManager, piece);
		this.owner = owner;

		scaleTween = new PositionTween(1.2f, 0.9f, 2000);
		scaleTween.setYoyo(true);
		speed = 1.5f;
		
		setLayer(10);
	}
	
	public void launch(float centerX, float centerY, Side side) {
		setCenterX(centerX);
		setCenterY(centerY);
		
		// The walls span one sprite width to the left of centerX. For a width of 100 the gap is
		// 100, and shrinking it by 20 every 200 ms closes it after five steps, about 1000 ms.
		leftBound  = centerX - getWidth();
		rightBound = centerX;
		
		// Math.abs is needed because a reused Bouncer keeps whatever sign its last bounce left in
		// speed.
		speed = Math.abs(speed) * side.direction();
		frameIndex = side.spriteIndex();
		
		scaleTween.start(this);
		activate();
		
		elapsed = 0;
	}
	
	@Override
	public void onFinished() {
		owner.recycle(this);
	}
	
	@Override
	public void update(long elapsedTime) {
		// Move horizontally.
		x += speed * elapsedTime;
		
		// Bounce off walls.
		if (x <= leftBound) {
			speed *= -1;
			x = leftBound;
			frameIndex = Side.RIGHT.spriteIndex();
		}
		
		if (x >= rightBound) {
			speed *= -1;
			x = rightBound;
			frameIndex = Side.LEFT.spriteIndex();
		}
		
		elapsed += elapsedTime;
		
		if (elapsed >= 200) {
			leftBound  += 10;
			rightBound -= 10;
			elapsed = 0;
		}
		
		// The sweep is over once the closing walls meet.
		if (leftBound >= rightBound) {
			finish();
			return;
		}
		
		scaleTween.update(this, elapsedTime);
	}
	
	public static enum Side {
		
		LEFT,
		RIGHT;
		
		public int direction() {
			switch (this) {
				case LEFT:
					return -1;
					
				case RIGHT:
					return 1;
					
				default:
					return 0;				
			}
		}
		
		public int spriteIndex() {
			switch (this) {
				case LEFT:
					return 10;
					
				case RIGHT:
					return 11;
					
				default:
					return 0;				
			}
		}
	}
}
