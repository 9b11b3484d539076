/*
 * Ice overlay cell whose remaining step count drives both its opacity and its lifetime: advance
 * lowers the count, fades the ice and finishes the sprite at zero.
 */
package stepanimators;

import app.game.SpriteSheets;
import grid.BaseCell;
import scene.SceneManager;

/**
 * Ice under one cell, one to three steps thick. Each match on the cell takes a step and thins the
 * ice; the last step melts it and takes it out of the scene.
 */
public class StepAnimator extends BaseCell {
    private int remainingSteps;

    public StepAnimator(SceneManager sceneManager, int steps) {
        super(sceneManager, SpriteSheets.iceLayer);
        this.remainingSteps = steps;
        setLayer(5);
        // 85 per step: 1, 2 and 3 steps give alpha 85, 170 and 255.
        setAlpha(85 * steps);
    }

    public void advance() {
        remainingSteps--;
        setAlpha(85 * remainingSteps);
        // At 0 the alpha is already 0 when finish runs.
        if (remainingSteps == 0) {
            finish();
        }
    }

    public int getRemainingSteps() {
        return remainingSteps;
    }
}
