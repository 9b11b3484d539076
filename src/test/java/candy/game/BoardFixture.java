/*
 * Test helper that loads the level data, sprite sheets, sprite bank and dimensions once, then
 * builds the board of a selected level on its own scene. Tests repaint the grid into a moveless
 * pattern, set single cells, and then either call the game's rule classes directly or run a full
 * turn with resolve(). board, grid, rows and cols are replaced on every load, so references taken
 * from an earlier level no longer match the current board.
 */
package candy.game;

import static org.junit.Assert.fail;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.effects.CellHandlerChain;
import app.game.DimenValues;
import app.game.SpriteBank;
import app.game.SpriteSheets;
import app.game.board2.TileBoard;
import app.sprites.SpriteBuilder;
import assets.LevelData;
import camera.FixedCamera;
import controller.SceneController;
import game.match.predicates.ItemGoalTracker;
import levels.SelectedLevel;
import scene.SceneManager;

/**
 * A level of the shipped data made the current session, with its images and sounds loaded and its
 * board built on a scene.
 */
public class BoardFixture {
    public final Context context = RuntimeEnvironment.getApplication();
    /** Defers adds and removes while it updates, as it does when its loop thread runs it. */
    public final SceneManager scene = new SceneManager() {
        // True only while onElapsed runs; isLocked reports it, so the scene defers adds and
        // removes made during an update.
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
        // Board(scene) takes no level, so saving the selection first is what decides which level
        // it builds.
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
                // Cells with neither fruit nor special, the holes, are left as they are. For
                // example, (3, 5) gets (1 + 2 * 2) % 4 = 1.
                if (grid[r][c].getColor() != BonusType.NONE || grid[r][c].getSpecialType() != Candy.SpecialType.NONE) {
                    set(r, c, (r / 2 + c / 2 * 2) % 4, Candy.SpecialType.NONE);
                }
            }
        }
    }

    /** @param fruit 0 cherry, 1 strawberry, 2 lemon, 3 coconut */
    public Candy set(int r, int c, int fruit, Candy.SpecialType special) {
        Candy candy = grid[r][c];
        // Fruit 0 to 3 maps to enum entries 1 to 4; entry 0 is never set here.
        candy.setFruitType(BonusType.values()[fruit + 1]);
        candy.setSpecialType(special);
        // Clears the matched flag a previous case may have left.
        candy.setMatched(false);
        return candy;
    }

    /** One turn of the real turn loop, as a level runs it, 16 ms at a time until it leaves the scene. */
    public void resolve() {
        // Each turn gets a new TileBoard with its own handler chain and goal tracker.
        TileBoard turn = new TileBoard(scene, board, new CellHandlerChain(scene), new ItemGoalTracker());
        turn.onCreate();
        turn.activate();
        // At most 5000 frames of 16 ms, 80 s of game time.
        for (int i = 0; i < 5000 && turn.isRunning(); i++) {
            scene.onElapsed(16);
        }
        // Fails instead of looping forever when the turn never ends.
        if (turn.isRunning()) {
            fail("the turn never ends");
        }
    }
}
