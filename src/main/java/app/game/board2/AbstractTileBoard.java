package app.game.board2;

import candy.game.Board;
import candy.game.Candy;
import candy.match.CandyMatchers;
import scene.SceneManager;

public abstract class AbstractTileBoard extends RunnerTypes.Runner implements SceneLifecycle {
    /** Candy grid of the board. */
    protected final Candy[][] grid;
    protected final int columns;
    protected final int rows;

    protected final CandyMatchers matcher;

    /**
     * columns and rows are read once here and never updated, so they must keep matching the grid
     * for the life of this board.
     */
    protected AbstractTileBoard(SceneManager sceneManager, Board board) {
        super(sceneManager);
        this.grid = board.getCandies();
        this.columns = board.getCols();
        this.rows = board.getRows();
        // Each board builds its own matcher for the scene.
        this.matcher = new CandyMatchers(sceneManager);
    }

    /**
     * Hook that places the board's labels.
     */
    public void positionLabels() {
    }

    /**
     * Hook that ends the board's labels and effects still running.
     */
    public void cancelAnimations() {
    }

    protected void refreshLayout() {
        positionLabels();
    }

    /**
     * Ends the labels and effects before leaving the scene.
     */
    @Override
    public void finish() {
        cancelAnimations();
        super.finish();
    }
}
