/*
 * A candy placeholder that takes part in nothing. Every override either does nothing or returns
 * false, so the board sees it as not moving, solid, active, selected, empty or reshufflable. Calls
 * such as removal, falling, ticking and selection leave it unchanged. Subclasses change single
 * answers; for example, CountedEmptyActor reports isEmpty() as true.
 */
package game.tiles;

import candy.game.BonusType;
import candy.game.Candy;
import candy.game.CandyVisitor;
import scene.SceneManager;
import app.sprites.SpriteImage;

public class EmptyActor extends Candy {
    public EmptyActor(SceneManager scene, SpriteImage textures) {
        super(scene, textures, BonusType.NONE);
    }

    @Override
    public boolean isMoving() {
        return false;
    }

    /**
     * Visitors are neither stored nor called, so no visitor logic ever reaches this cell.
     */
    @Override
    public void addVisitor(CandyVisitor visitor) {
        // does nothing
    }

    @Override
    public void setActive(boolean active) {
    }

    @Override
    public boolean isSolid() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void tick(long time) {
    }

    /**
     * Removal has no effect: the placeholder stays in its cell.
     */
    @Override
    public void remove() {
    }

    @Override
    public void setFallOffset(int y) {
    }

    @Override
    public void setFallOrigin(int row) {
    }

    @Override
    public boolean canReshuffle() {
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public void setSelected(boolean selected) {
    }

    @Override
    public void markMatched() {
    }

    @Override
    public void stepTowardCell(long delta) {
    }

    @Override
    public void reshuffle() {
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void highlight() {
    }

    @Override
    public void clearEffect() {
    }

    @Override
    public void setSwapEnabled(boolean enabled) {
    }

    @Override
    public void startFall() {
    }

    /**
     * Returns false even for this placeholder. Empty-cell treatment is left to subclasses that
     * override it.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void beginWait() {
    }

    @Override
    public void removeVisitor(CandyVisitor visitor) {
    }

    @Override
    public void advance() {
    }
}
