/*
 * Sprite that pops up at a given point with a given piece. show moves it, swaps the piece and
 * restarts two PositionTweens: one from 1.0 to 2.0 over 300, and one from 2.0 back to 1.0 using
 * AnticipateEasing, set to yoyo without looping. It has no owner or pool, nothing here calls
 * finish, and update only advances both tweens.
 */
package app.effects2;

import app.animation.tween.PositionTween;
import app.sprites.SpriteImage;
import app.sprites.PieceSprite;
import interpolators.AnticipateEasing;
import scene.SceneManager;

public class Pulser extends PieceSprite {
	
	private final PositionTween growTween;
	private final PositionTween pulseTween;

	public Pulser(SceneManager sceneManager, SpriteImage piece) {
		super(sceneManager, piece);
		
		growTween = new PositionTween(1.0f, 2.0f, 300);
		
		pulseTween = new PositionTween(2.0f, 1.0f, 300, 400, AnticipateEasing.getInstance());
		pulseTween.setLoop(false);
		pulseTween.setYoyo(true);
		
		setLayer(11);
	}
	
	public void show(float centerX, float centerY, SpriteImage newPiece) {
		setCenterX(centerX);
		setCenterY(centerY);
		setPiece(newPiece);
		
		growTween.start(this);
		pulseTween.start(this);
		
		// Shown again while still pulsing: taken out first, since the scene holds an entity once.
		if (isRunning()) destroy();
		activate();
	}
	
	@Override
	public void update(long elapsed) {	
		growTween.update(this, elapsed);
		pulseTween.update(this, elapsed);
	}
}
