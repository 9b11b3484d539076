/*
 * Absorbs the tile's first removal: it moves a fade effect to the tile's centre and plays a sound
 * instead of removing the tile. pending stays true until that removal. While it is true, reset()
 * is ignored and isMatchOnly() reports true. setMatchState lets other code put the tile into the
 * MATCH state directly.
 */
package game.tiles;

import app.game.SpriteBank;
import app.game.SpriteSheets;
import candy.game.BonusType;
import candy.game.Board;
import effects.FadeRenderer;
import match3.TileState;
import scene.SceneManager;
import app.sprites.SpriteImage;

public class DelayedFadeActor extends TileBoardView {
    private boolean pending = true;
    private final FadeRenderer fadeEffect;

    public DelayedFadeActor(Board boardRef, SceneManager scene, SpriteImage textures) {
        super(boardRef, scene, textures, BonusType.NONE);
        fadeEffect = new FadeRenderer(scene, SpriteSheets.wholeImage09);
    }

    private void triggerFade() {
        fadeEffect.setPosition(getCenterX(), getCenterY());
        SpriteBank.starfishSound.play();
    }

    @Override
    public void remove() {
        // Only the first call takes this branch. It returns before super.remove(), so the tile
        // stays.
        if (pending) {
            triggerFade();
            pending = false;
            return;
        }
        super.remove();
    }

    @Override
    public void reset() {
        // Reset is skipped until the fade has fired. After that, resets go to the parent.
        if (pending) {
            return;
        }
        super.reset();
    }

    public void setMatchState() {
        state = TileState.MATCH;
    }

    public boolean isMatchOnly() {
        return pending;
    }
}
