package app.effects;

import candy.game.BonusType;
import candy.game.Candy;
import candy.game.Candy.SpecialType;
import app.state.CellLock;
import game.match.predicates.ItemGoalTracker;
import stepanimators.StepAnimator;
import stepanimators.StepAnimatorProvider;
import match3.TileState;

/**
 * Advances multi-step block animations when matched.
 *
 * <ul>
 *   <li>Steps the animator only if the tile has a color or special type.</li>
 *   <li>Decrements the ice goal once the block animation is exhausted.</li>
 * </ul>
 */
public class StepCellHandler extends BaseGridHandler {

    private final StepAnimatorProvider provider;

    /**
     * @param provider resolves tile → StepAnimator via (row, col)
     */
    public StepCellHandler(StepAnimatorProvider provider) {
        this.provider = provider;
    }

    @Override
    protected void onCellMatched(Candy cell, ItemGoalTracker tracker, Candy[][] grid, int rows, int cols) {
        // Tiles that LockCellHandler reset to IDLE earlier in the chain are skipped here.
        if (cell.getState() != TileState.MATCH) return;
        stepCellAnimation(tracker, cell);
    }

    @Override protected void onCellAdded(Candy cell) {}
    @Override protected void onCellRemoved(Candy cell) {}

    /**
     * Advances the animator only if the tile has color or special type.
     */
    private void stepCellAnimation(ItemGoalTracker tracker, Candy cell) {
        StepAnimator anim = provider.getAnimator(cell.getRow(), cell.getCol());
        if (anim == null || !anim.isRunning()) return;

        // Tiles with neither a color nor a special type leave the block unchanged.
        if (cell.getColor() != BonusType.NONE || cell.getSpecialType() != SpecialType.NONE) {
            anim.advance();
            // This is checked right after advancing, so the goal drops on the step that empties
            // the animator, e.g. the third match of a three-step block.
            if (anim.getRemainingSteps() == 0) {
                tracker.decrementGoal(CellLock.ICE);
            }
        }
    }
}
