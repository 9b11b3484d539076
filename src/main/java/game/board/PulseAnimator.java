/*
 * Fades a list of candies up and down as a hint pulse. setSprites stores the list and activates
 * the runner; update and onFinished both read it, so it must be set first. onStart resets alpha to
 * 255, falling by 0.3 per elapsed unit.
 */
package game.board;

import candy.game.Candy;
import scene.SceneManager;

import java.util.List;

public class PulseAnimator extends RunnerTypes.Runner {
    private float alphaStep;
    private List sprites;
    private float alpha;

    public PulseAnimator(SceneManager sceneManager) {
        super(sceneManager);
    }

    @Override
    public void onStart() {
        alpha = 255.0f;
        alphaStep = -0.3f;
    }

    public void setSprites(List sprites) {
        this.sprites = sprites;
        activate();
    }

    @Override
    public void onFinished() {
        // Restores full opacity so a cancelled pulse leaves no faded candy.
        int size = sprites.size();
        for (int i = 0; i < size; i++) {
            ((Candy) sprites.get(i)).setAlpha(255);
        }
    }

    // Alpha bounces between 100 and 255.
    @Override
    public void update(long elapsed) {
        float alpha = this.alpha;
        float alphaStep = this.alphaStep;
        // Example: alpha 255, step -0.3 and elapsed 16 give 250.2; a large elapsed overshoots a
        // bound, is clamped and flips the step.
        this.alpha = alpha + ((float) elapsed * alphaStep);
        if (this.alpha >= 255.0f) {
            this.alpha = 255.0f;
            this.alphaStep = -1.0f * alphaStep;
        }
        if (this.alpha <= 100.0f) {
            this.alpha = 100.0f;
            this.alphaStep = alphaStep * -1.0f;
        }
        int size = sprites.size();
        for (int i = 0; i < size; i++) {
            ((Candy) sprites.get(i)).setAlpha((int) this.alpha);
        }
    }
}
