/*
 * A hidden, inactive cell covered by another candy, its target. While match-only it reports not
 * solid and forwards reset() to the target. reveal ends that state: it sets MATCH, clears
 * match-only, and shows and activates the cell. PieView sets the target in onStart and calls
 * reveal on its last step.
 */
package game.tiles;

import candy.game.Board;
import candy.game.Candy;
import match3.TileState;
import scene.SceneManager;
import app.sprites.SpriteImage;

public class WrapperActor extends MatchOnlyTileView {
    private Candy target;

    public WrapperActor(Board boardRef, SceneManager scene, SpriteImage textures) {
        super(boardRef, scene, textures);
        setVisible(false);
        setActive(false);
    }

    @Override
    public boolean isSolid() {
        return matchOnly ? false : super.isSolid();
    }

    @Override
    public void reset() {
        if (matchOnly) {
            // setTarget must have run before a reset while match-only, or target is null here and
            // the call throws.
            target.reset();
            return;
        }
        super.reset();
    }

    public void setTarget(Candy target) {
        this.target = target;
    }

    public void reveal() {
        // The MATCH state is set before the cell is shown, so it appears already matched.
        state = TileState.MATCH;
        matchOnly = false;
        setVisible(true);
        setActive(true);
    }
}
