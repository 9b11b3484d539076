/*
 * A countdown tile with two visible steps. Step 1 sets its texture to sheet9X0, spawns eight glow
 * pieces and plays a sound. Step 0 emits one pulse particle, spawns ten ring pieces and plays
 * another sound. Other step values do nothing. The class does not override isSolid, so solidity
 * stays with the parent throughout.
 */
package game.tiles;

import app.particles.emitter.EmitterBuilder;
import app.particles.emitter.SimpleEmitter;
import app.game.SpriteBank;
import app.game.SpriteSheets;
import candy.game.Board;
import effects.CellRenderer;
import scene.SceneManager;
import app.sprites.SpriteImage;

public class RingEffect extends CountdownActor {
    private final EmitterBuilder pulse;
    private final CellRenderer ringSpin;
    private final CellRenderer ringGlow;

    public RingEffect(Board boardRef, SceneManager scene, SpriteImage textures, int remaining) {
        super(boardRef, scene, textures, remaining);
        pulse = new SimpleEmitter(scene, SpriteSheets.wholeImage02, 1).lifetime(500L).addEmission(255.0F, 0.0F, 350L).addTimedEmissionAt(0.0F, 3.0F).setRate(10);
        ringSpin = new CellRenderer(scene, SpriteSheets.sheet9X600, 10);
        ringGlow = new CellRenderer(scene, SpriteSheets.sheet9X700, 8);
    }

    private void startRing() {
        pulse.emitAt(getCenterX(), getCenterY(), 1);
        // Spawns 10 pieces, matching ringSpin's capacity. startGlow's 8 likewise matches ringGlow.
        ringSpin.spawn(getCenterX(), getCenterY(), 10);
        SpriteBank.sprite03.play();
    }

    private void startGlow() {
        ringGlow.spawn(getCenterX(), getCenterY(), 8);
        SpriteBank.sprite19.play();
    }

    @Override
    protected void onStep(int stepIndex) {
        // Steps above 1 fall through the switch with no effect.
        switch (stepIndex) {
            case (0):
                startRing();
                break;
            case (1):
                setPiece(SpriteSheets.sheet9X0);
                startGlow();
                break;
        }
    }
}
