package candy.game;

import static org.junit.Assert.fail;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.game.DimenValues;
import app.game.SpriteBank;
import app.game.SpriteSheets;
import app.sprites.SpriteBuilder;
import assets.LevelData;
import camera.FixedCamera;
import candy.match.CandyMatchers;
import controller.SceneController;
import levels.SelectedLevel;
import match3.BoardLogic;
import scene.SceneManager;

/**
 * A level of the shipped data made the current session, with its images and sounds loaded and its
 * board built on a scene.
 */
public class BoardFixture {
    public final Context context = RuntimeEnvironment.getApplication();
    /** Defers adds and removes while it updates, as it does when its loop thread runs it. */
    public final SceneManager scene = new SceneManager() {
        private boolean updating;

        @Override
        public boolean isLocked() {
            return updating;
        }

        @Override
        public void onElapsed(long elapsed) {
            updating = true;
            super.onElapsed(elapsed);
            updating = false;
        }
    };
    public Board board;
    public Candy[][] grid;
    public int rows;
    public int cols;

    public BoardFixture(int level) {
        LevelData.load(context);
        SpriteSheets.loadSprites(new SpriteBuilder(context), context);
        SpriteBank.loadSprites(new SceneController(context));
        DimenValues.loadDimens(context);
        scene.setCamera(new FixedCamera(1380, 4140, 2760, 8280));
        load(level);
    }

    public void load(int level) {
        SelectedLevel.save(context, level);
        board = new Board(scene);
        grid = board.getCandies();
        rows = board.getRows();
        cols = board.getCols();
    }

    /**
     * Gives every candy with a fruit the fruit (row / 2 + 2 (col / 2)) % 4, in blocks of 2 x 2, and
     * no special: a board with no run and no move.
     */
    public void paint() {
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (grid[r][c].getColor() != BonusType.NONE || grid[r][c].getSpecialType() != Candy.SpecialType.NONE) {
                    set(r, c, (r / 2 + c / 2 * 2) % 4, Candy.SpecialType.NONE);
                }
            }
        }
    }

    /** @param fruit 0 cherry, 1 strawberry, 2 lemon, 3 coconut */
    public Candy set(int r, int c, int fruit, Candy.SpecialType special) {
        Candy candy = grid[r][c];
        candy.setFruitType(BonusType.values()[fruit + 1]);
        candy.setSpecialType(special);
        candy.setMatched(false);
        return candy;
    }

    /** One CHECK_MATCH of the turn loop: mark, make specials, remove, then let the board settle. */
    public void resolve() {
        BoardLogic.markMatches(grid, rows, cols);
        new CandyMatchers(scene).matchAll(grid, rows, cols);
        BoardLogic.removeMatches(grid, rows, cols);
        BoardLogic.settleUnreachable(grid, rows, cols);
        BoardLogic.dropMatchedTiles(grid, rows, cols);
        settle();
    }

    /** MOVE_TILE of the turn loop until nothing moves. */
    public void settle() {
        for (int i = 0; i < 2000; i++) {
            BoardLogic.tickAll(grid, rows, cols, 16);
            if (BoardLogic.hasWaitingTiles(grid, rows, cols)) {
                BoardLogic.dropWaitingTiles(grid, rows, cols);
                BoardLogic.slideWaitingTiles(grid, rows, cols);
                BoardLogic.dropMatchedTiles(grid, rows, cols);
            }
            if (!BoardLogic.hasMovingTiles(grid, rows, cols)) {
                return;
            }
        }
        fail("the board never settles");
    }
}
