/*
 * Pooled sprite owned by a ShotSpawner. launch centers it, gives its PositionTween the caller's
 * start scale, and starts that tween along with a FadeInColorTween, both built with 600. update
 * advances the two. The fade tween finishes the sprite, and onFinished returns it to the owner's
 * pool.
 */
package app.effects2;

import app.animation.tween.FadeInColorTween;
import app.animation.tween.PositionTween;
import app.sprites.SpriteImage;
import app.sprites.PieceSprite;
import scene.SceneManager;

public class Projectile extends PieceSprite {

	private final ShotSpawner owner;
	private final PositionTween scaleTween;
	private final FadeInColorTween fadeTween;
	
	public Projectile(final ShotSpawner owner, SceneManager sceneManager, SpriteImage piece) {
		super(sceneManager, piece);
		this.owner = owner;
		
		scaleTween = new PositionTween(600);
		fadeTween = new FadeInColorTween(600);
		fadeTween.setFinishOnComplete(true);
		
		setLayer(10);
	}
	
	public void launch(float centerX, float centerY, float startScale) {
		setCenterX(centerX);
		setCenterY(centerY);
		// The scale runs from startScale down to 0.
		scaleTween.setRange(startScale, 0);
		scaleTween.start(this);
		fadeTween.start(this);
		activate();
	}
	
	@Override
	public void onFinished() {
		owner.recycle(this);
	}
	
	@Override
	public void update(long elapsed) {
		scaleTween.update(this, elapsed);
		fadeTween.update(this, elapsed);
	}
}
