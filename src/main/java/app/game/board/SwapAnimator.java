/*
 * Moves two candies one step on each update until neither is moving, then hands the pair to the
 * listener once and finishes.
 */
package app.game.board;

import RunnerTypes.Runner;

import candy.game.Candy;

import app.game.SpriteBank;

import scene.SceneManager;

public class SwapAnimator extends Runner {

    private Candy second;

    private Candy first;

    /**
     * This may stay null, as it does for BoardController's revert; update then just finishes.
     */
    private SwapListener listener;

    public interface SwapListener {
        void onSwapRequested(Candy a, Candy b);
    }

    public SwapAnimator(SceneManager scene) {
        super(scene);
    }

    public void setListener(SwapListener listener) {
        this.listener = listener;
    }

    public void animate(Candy candy1, Candy candy2) {
        // The first candy goes into first and the second into second. The listener receives them
        // in that same order.
        first = candy1;
        second = candy2;
        SpriteBank.swapSound.play();
        activate();
    }

    @Override
    public void update(long delta) {
        first.stepTowardCell(delta);
        second.stepTowardCell(delta);
        // Both candies must have stopped, so the slower one decides when the callback fires.
        if (!first.isMoving() && !second.isMoving()) {
            if (listener != null) {
                listener.onSwapRequested(first, second);
            }
            finish();
        }
    }

}
