/*
 * Board cell used by the grid rules: its own row and column, a TileState, a colour compared by
 * reference, and hooks that start waits, falls and per-frame movement.
 */
package match3;

public interface Tile {
    boolean isMoving();

    TileState getState();

    boolean isSolid();

    boolean isActive();

    void tick(long frameInterval);

    void setState(TileState state);

    void remove();

    void setFallOffset(int fallOffset);

    /**
     * Updates only the tile's stored position, so callers must also move it in the grid array.
     */
    void setRow(int r);

    void setFallOrigin(int col);

    boolean canReshuffle();

    void reset();

    void setSelected(boolean b);

    TileColor getColor();

    void markMatched();

    void stepTowardCell(long delta);

    void beginWait();

    boolean isSelected();

    void reshuffle();

    void setActive(boolean b);

    void startFall();

    boolean isEmpty();

    void advance();

    int getCol();

    int getRow();

    void setCol(int c);
}
