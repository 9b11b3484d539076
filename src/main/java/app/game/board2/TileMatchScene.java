/*
 * Runs the bonus-time phase of a match-3 board as a state machine driven by update. CHECK_MATCH
 * resolves matches, PAUSE_TILE waits, and MOVE_TILE animates falling tiles until they settle, then
 * control returns to CHECK_MATCH, so cascades repeat. The first check that finds no matches enters
 * ADD_BONUS, which places one random special tile per remaining move. The next match-free check
 * dispatches BONUS_TIME_END and finishes the scene. A touch down skips ahead by shortening the
 * pause and the bonus interval.
 */
package app.game.board2;

import android.graphics.Color;
import android.view.MotionEvent;

import animation.SingleTileGroup;
import app.game.Fonts;
import app.game.SpriteBank;
import app.game.SpriteSheets;
import app.game.flow.GameEvent;
import app.session.GameStateRegistry;
import app.ui.label.TextLabel;
import candy.game.Board;
import candy.game.BonusType;
import candy.game.Candy;
import candy.game.Candy.SpecialType;
import ripple.RippleCircle;
import loop.TouchPointSink;
import match3.BoardLogic;
import scene.SceneManager;
import util.Random;

public class TileMatchScene extends AbstractTileBoard implements TouchPointSink {
    /**
     * Null until onStart runs, so update needs onStart first or the switch fails.
     */
    private State state;
    /**
     * Time summed across update calls in the PAUSE_TILE and ADD_BONUS states, reset whenever that
     * state's threshold is reached.
     */
    private long elapsedTime = 0;
    /**
     * Lowered to 0 by skipBonusTime, so each later pause ends on its first tick.
     */
    private long pauseDuration = 300;
    private long bonusInterval = 200;
    /**
     * Lets ADD_BONUS run once: the first match-free check enters it and the second ends the scene.
     */
    private boolean bonusAdded = false;
    private boolean skipUsed = false;
    private final SingleTileGroup effectSpawner;
    private final RippleCircle bonusTimeRipple;
    private final SkipLabel skipLabel;
    private final SpecialType[] specialTypes = {
            SpecialType.ROW_STRIPED,
            SpecialType.COLUMN_STRIPED,
            SpecialType.EXPLOSIVE
    };
    private int bonusMovesLeft;

    public TileMatchScene(SceneManager sceneManager, Board board) {
        super(sceneManager, board);
        effectSpawner = new SingleTileGroup(sceneManager, 20);
        bonusTimeRipple = new RippleCircle(sceneManager, SpriteSheets.wholeImage16);
        skipLabel = new SkipLabel(sceneManager, 1500, 600, "Tap to skip");
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
        // Five moves become five bonus placements, because bonusMovesLeft copies the session's
        // move count.
        GameStateRegistry.CurrentSession.setMoves(5);
        bonusMovesLeft = GameStateRegistry.CurrentSession.getMoves();
        state = State.CHECK_MATCH;
        refreshLayout();
        elapsedTime = 0;
    }

    @Override
    public void positionLabels() {
        skipLabel.setPosition(1380f, 5790f);
        skipLabel.activate();
        bonusTimeRipple.startRipple(1380f, 4140f);
    }

    @Override
    public void onPoint(int action, float x, float y) {
        if (skipUsed) return;
        // Only a touch down skips, and skipUsed keeps later taps from posting the skip event again.
        if (action == MotionEvent.ACTION_DOWN) {
            skipBonusTime();
            skipUsed = true;
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void cancelAnimations() {
        if (skipLabel.isRunning()) skipLabel.finish();
        if (bonusTimeRipple.isRunning()) bonusTimeRipple.finish();
    }

    @Override
    public void update(long elapsed) {
        switch (state) {
            case CHECK_MATCH:
                checkMatch();
                break;
            case MOVE_TILE:
                moveTile(elapsed);
                break;
            case PAUSE_TILE:
                elapsedTime += elapsed;
                // Each pause lasts at least pauseDuration and may run over by part of one elapsed
                // step.
                if (elapsedTime >= pauseDuration) {
                    state = State.MOVE_TILE;
                    elapsedTime = 0;
                }
                break;
            case ADD_BONUS: {
                elapsedTime += elapsed;
                if (elapsedTime >= bonusInterval) {
                    // Worked example with 5 moves and an interval of 200: placements happen at
                    // 200, 400, … and 1000, taking the count from 5 to 0. The sixth crossing, at
                    // 1200, returns to CHECK_MATCH.
                    if (bonusMovesLeft == 0)
                        state = State.CHECK_MATCH;
                    else {
                        placeRandomSpecial();
                        sceneManager.dispatchInput(GameEvent.ADD_BONUS);
                        bonusMovesLeft--;
                    }
                    // The reset drops any overshoot. For example, 250 against an interval of 200
                    // restarts the count at 0, not 50.
                    elapsedTime = 0;
                }
            }
            break;
        }
    }

    private void checkMatch() {
        BoardLogic.markMatches(grid, rows, columns);
        // Runs before the matched check, so a reset special tile is seen by the same check.
        activateSpecialTile();
        if (!BoardLogic.hasMatchedTiles(grid, rows, columns)) {
            // The first empty check enters ADD_BONUS. The next one, after the bonus tiles have
            // resolved, ends the scene.
            if (!bonusAdded) {
                state = State.ADD_BONUS;
                bonusAdded = true;
            } else {
                sceneManager.dispatchInput(GameEvent.BONUS_TIME_END);
                finish();
            }
            return;
        }

        // The order matters: matches are resolved and removed, unreachable cells are settled, and
        // tiles are dropped before the pause that precedes movement.
        matcher.matchAll(grid, rows, columns);
        BoardLogic.removeMatches(grid, rows, columns);
        BoardLogic.settleUnreachable(grid, rows, columns);
        BoardLogic.dropMatchedTiles(grid, rows, columns);
        state = State.PAUSE_TILE;
    }

    private void moveTile(long elapsed) {
        BoardLogic.tickAll(grid, rows, columns, elapsed);
        // While tiles are still waiting, they are dropped and slid in, and dropMatchedTiles runs
        // again so newly freed gaps also fill.
        if (BoardLogic.hasWaitingTiles(grid, rows, columns)) {
            BoardLogic.dropWaitingTiles(grid, rows, columns);
            BoardLogic.slideWaitingTiles(grid, rows, columns);
            BoardLogic.dropMatchedTiles(grid, rows, columns);
        }
        // The sound plays once, on the tick when no tile is moving any more.
        if (!BoardLogic.hasMovingTiles(grid, rows, columns)) {
            SpriteBank.tilesSettledSound.play();
            state = State.CHECK_MATCH;
        }
    }

    private void activateSpecialTile() {
        // Scans column by column and stops at the first special tile, so each check resets at most
        // one.
        for (int col = 0; col < columns; col++) {
            for (int row = 0; row < rows; row++) {
                Candy tile = grid[row][col];
                if (tile.getSpecialType() != SpecialType.NONE) {
                    tile.reset();
                    return;
                }
            }
        }
    }

    private void placeRandomSpecial() {
        Candy tile;
        // Keeps drawing random cells until it finds a tile whose color is not BonusType.NONE and
        // that has no special type yet.
        do {
            int col = Random.nextInt(columns);
            int row = Random.nextInt(rows);
            tile = grid[row][col];
        } while (tile.getColor() == BonusType.NONE || tile.getSpecialType() != SpecialType.NONE);
        // Picks row-striped, column-striped or explosive with equal chance.
        tile.setSpecialType(specialTypes[Random.nextInt(specialTypes.length)]);
        effectSpawner.moveTile(tile.getCenterX(), tile.getCenterY());
        SpriteBank.bonusSpecialSound.play();
    }

    private void skipBonusTime() {
        // The pause becomes 0 and the interval 50, so the remaining bonus tiles arrive four times
        // faster than with 200.
        pauseDuration = 0;
        bonusInterval = 50;
        sceneManager.dispatchInput(GameEvent.BONUS_TIME_SKIP);
        skipLabel.finish();
    }

    private enum State {
        CHECK_MATCH, MOVE_TILE, PAUSE_TILE, ADD_BONUS
    }

    /**
     * White label in the game font that shows the skip prompt.
     */
    private static class SkipLabel extends TextLabel {
        public SkipLabel(SceneManager sceneManager, int width, int height, String text) {
            super(sceneManager, width, height, text);
            paint.setColor(Color.WHITE);
            setTextSize(300f);
            setTypeface(Fonts.font);
            setPadding(10);
        }

        public void setPosition(float x, float y) {
            setCenterX(x);
            setCenterY(y);
            updateBounds();
        }
    }
}
