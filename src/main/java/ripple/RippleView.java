package ripple;

import app.animation.tween.FadeOutColorTween;
import app.sprites.TimedAnimation;
import scene.SceneManager;
import app.sprites.SpriteAnimation;

public class RippleView extends TimedAnimation {
    private final FadeOutColorTween fadeAnimator = new FadeOutColorTween(400);

    public RippleView(SceneManager sceneManager, SpriteAnimation piece) {
        super(sceneManager, piece);

        this.configureTiming(50L, false);
        this.setAutoRestart(true);
        this.setResetOnStop(true);
        // Faded out, it leaves the scene, so the next setPosition can show it again.
        this.fadeAnimator.setFinishOnComplete(true);

        this.setLayer(10);
    }

    /**
     * Centres the view on (x, y), restarts the fade and activates it. Call this for each new
     * placement.
     */
    public void setPosition(float x, float y) {
        this.setCenterX(x);
        this.setCenterY(y);
        this.fadeAnimator.start(this);
        this.activate();
    }

    @Override
    public void update(long dt) {
        super.update(dt);
        // Each tick steps the frames, then the fade tween.
        this.fadeAnimator.update(this, dt);
    }
}
