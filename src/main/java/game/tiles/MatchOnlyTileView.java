/*
 * A tile view with no bonus fruit that starts in match-only mode, in which reset only marks the
 * tile as matched and fires no blast. TileBoardView.settleNeighbours checks isMatchOnly before
 * resetting a selected neighbour, and with the flag cleared reset falls back to the parent.
 */
package game.tiles;

import candy.game.Board;
import candy.game.BonusType;
import app.sprites.SpriteImage;
import match3.TileState;
import scene.SceneManager;

public abstract class MatchOnlyTileView extends TileBoardView {

    protected boolean matchOnly;


    protected MatchOnlyTileView(Board board, SceneManager sceneManager, SpriteImage texture) {
        super(board, sceneManager, texture, BonusType.NONE);
        this.matchOnly = true;
    }

    @Override
    public void reset() {
        // In match-only mode only the state changes, skipping the parent's blast.
        if (this.matchOnly) {
            this.state = TileState.MATCH;
        } else {
            super.reset();
        }
    }

    public boolean isMatchOnly() {
        return this.matchOnly;
    }
}
