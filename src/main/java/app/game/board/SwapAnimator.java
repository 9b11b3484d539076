package app.game.board;

import RunnerTypes.Runner;

import candy.game.Candy;

import app.game.SpriteBank;

import scene.SceneManager;

public class SwapAnimator extends Runner {

    private Candy board;

    private Candy helper;

    private SwapListener delegate;

    public interface SwapListener {
        void onSwapRequested(Candy a, Candy b);
    }

    public SwapAnimator(SceneManager scene) {
        super(scene);
    }

    public void setBoard(SwapListener delegate) {
        this.delegate = delegate;
    }

    public void animate(Candy candy1, Candy candy2) {
        // The first candy goes into helper and the second into board. The listener receives them
        // in that same order.
        helper = candy1;
        board = candy2;
        SpriteBank.swapSound.play();
        activate();
    }

    @Override
    public void update(long delta) {
        helper.setDelay(delta);
        board.setDelay(delta);
        // The listener is called only once both candies have stopped moving, and then the task
        // finishes whether or not a listener is set.
        if (!helper.isMoving() && !board.isMoving()) {
            if (delegate != null) {
                delegate.onSwapRequested(helper, board);
            }
            finish();
        }
    }

}
