/*
 * Pooled sprite owned by a LaneSpawner. launch centers it and starts a PositionTween from 1.0 to
 * 2.75 over 300 and a FadeOutColorTween, and update advances both. The fade tween is set to finish
 * the sprite, and onFinished then hands it back to the owner's pool.
 */
package app.effects2;

import app.animation.tween.FadeOutColorTween;
import app.animation.tween.PositionTween;
import app.sprites.SpriteImage;
import app.sprites.PieceSprite;
import scene.SceneManager;

public class GrowEffect extends PieceSprite {

	private final LaneSpawner owner;
	private final PositionTween growTween;
	private final FadeOutColorTween fadeTween;
	
	public GrowEffect(final LaneSpawner owner, SceneManager sceneManager, SpriteImage piece) {
		super(sceneManager, piece);
		this.owner = owner;
		
		growTween = new PositionTween(1.0f, 2.75f, 300);
		fadeTween = new FadeOutColorTween(150, 150);
		fadeTween.setFinishOnComplete(true);
		
		setLayer(10);
	}
	
	public void launch(float centerX, float centerY) {
		setCenterX(centerX);
		setCenterY(centerY);
		growTween.start(this);
		fadeTween.start(this);
		activate();
	}
	
	@Override
	public void onFinished() {
		owner.recycle(this);
	}
	
	@Override
	public void update(long elapsed) {
		growTween.update(this, elapsed);
		fadeTween.update(this, elapsed);
	}
}
