/*
 * A countdown tile that reacts to steps 2, 1 and 0. Steps 2 and 1 swap the tile's own texture and
 * move a glow effect to its centre. Step 0 spawns four arc pieces and plays a sound. While it is
 * match-only, the tile reports not solid.
 */
package game.tiles;

import app.game.SpriteBank;
import app.game.SpriteSheets;
import candy.game.Board;
import effects.CellRenderer;
import ripple.RippleView;
import scene.SceneManager;
import app.sprites.SpriteImage;

public class PulseEffect extends CountdownActor {
    private final CellRenderer arcEffect;
    private final RippleView glowEffect;

    public PulseEffect(Board boardRef, SceneManager scene, SpriteImage textures, int remaining) {
        super(boardRef, scene, textures, remaining);
        arcEffect = new CellRenderer(scene, SpriteSheets.sheet7X900, 4);
        glowEffect = new RippleView(scene, SpriteSheets.glowAnimation);
    }

    private void playArc() {
        // Spawns 4 pieces, the same number as the renderer was created with.
        arcEffect.spawn(getCenterX(), getCenterY(), 4);
        SpriteBank.cakeClearedSound.play();
    }

    private void moveGlow() {
        glowEffect.setPosition(getCenterX(), getCenterY());
    }

    @Override
    public boolean isSolid() {
        return matchOnly ? false : super.isSolid();
    }

    @Override
    protected void onStep(int stepIndex) {
        // There is no default, so a step above 2 (from a starting count above 3) changes nothing
        // visible.
        switch (stepIndex) {
            case (0):
                playArc();
                break;
            case (1):
                setPiece(SpriteSheets.sheet7X0);
                moveGlow();
                break;
            case (2):
                setPiece(SpriteSheets.sheet7X300);
                moveGlow();
                break;
        }
    }
}
