/*
 * A countdown tile whose pie covers its own cell and three neighbours. onStart centres a spinner
 * sprite on the tile and links the cells above, to the left and up-left as WrapperActor children
 * that point back to this pie. Each counted removal calls onStep. Steps 1 to 3 swap the spinner
 * texture, pulse the spinner and play a small ring burst with a sound. Step 0 finishes the
 * spinner, reveals the children and plays a larger burst with two sounds.
 */
package game.tiles;

import app.animation.tween.PositionTween;
import app.sprites.PieceSprite;
import app.game.SpriteBank;
import app.game.SpriteSheets;
import candy.game.Board;
import effects.CellRenderer;
import interpolators.OvershootEasing;
import java.util.ArrayList;
import java.util.List;
import ripple.RippleView;
import scene.SceneManager;
import app.sprites.SpriteImage;

public class PieView extends CountdownActor {
    private static final int MAX_CHILDREN = 3;
    private static final int MAX_PIECES = 20;
    private static final int INTRO_PIECES = 5;
    /**
     * Filled once, by initChildren, with the three covered neighbours.
     */
    private final List children = new ArrayList(MAX_CHILDREN);
    private final PieSpinner spinner;
    private final CellRenderer innerRing;
    private final CellRenderer outerRing;
    private final CellRenderer centerRing;
    private final RippleView glow;

    public PieView(Board boardRef, SceneManager scene, SpriteImage textures, int remaining) {
        super(boardRef, scene, textures, remaining);
        // getTexture only accepts 1 to 4, so any other starting count makes the constructor throw
        // IllegalArgumentException.
        spinner = new PieSpinner(scene, getTexture(remaining));
        innerRing = new CellRenderer(scene, SpriteSheets.roundedWhite, MAX_PIECES);
        outerRing = new CellRenderer(scene, SpriteSheets.roundedOrange, MAX_PIECES);
        centerRing = new CellRenderer(scene, SpriteSheets.sheet8X2400, 10);
        glow = new RippleView(scene, SpriteSheets.glowAnimation);
        glow.setScale(1.5F);
    }

    private void playIntro() {
        glow.setPosition(x, y);
        // The intro spawns 5 pieces per ring, against MAX_PIECES (20) in the outro.
        innerRing.spawn(x, y, INTRO_PIECES);
        outerRing.spawn(x, y, INTRO_PIECES);
        SpriteBank.pieHitSound.play();
    }

    private void revealChildren() {
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ((WrapperActor) children.get(i)).reveal();
        }
    }

    private void playOutro() {
        glow.setPosition(x, y);
        centerRing.spawn(x, y, 10);
        innerRing.spawn(x, y, MAX_PIECES);
        outerRing.spawn(x, y, MAX_PIECES);
        SpriteBank.pieHitSound.play();
        SpriteBank.pieClearedSound.play();
    }

    /**
     * Maps a count to its texture; a starting count of 3 gives sheet8X1200. onStep uses the same
     * mapping for counts 1 to 3, so the spinner shows the texture for the count left after each
     * step.
     */
    private SpriteImage getTexture(int remaining) {
        switch (remaining) {
            case 1:
                return SpriteSheets.sheet8X0;
            case 2:
                return SpriteSheets.sheet8X600;
            case 3:
                return SpriteSheets.sheet8X1200;
            case 4:
                return SpriteSheets.sheet8X1800;
            default:
                throw new IllegalArgumentException("Pie texture not found!");
        }
    }

    // The cells above, beside and diagonal to this one are covered by the pie.
    private void initChildren() {
        // The casts assume the pie is not on the top row or the left column, and that these three
        // cells already hold WrapperActor instances. Otherwise the lookup or the cast fails.
        WrapperActor above = (WrapperActor) board.getCandyAt(row - 1, col);
        WrapperActor beside = (WrapperActor) board.getCandyAt(row, col - 1);
        WrapperActor diagonal = (WrapperActor) board.getCandyAt(row - 1, col - 1);

        // Linking back lets a wrapper's reset, while it is match-only, be forwarded to this pie.
        above.setTarget(this);
        beside.setTarget(this);
        diagonal.setTarget(this);

        children.add(above);
        children.add(beside);
        children.add(diagonal);
    }

    @Override
    public boolean isSolid() {
        // While counting down, the pie reports not solid. Once the last step clears matchOnly, the
        // parent decides.
        return matchOnly ? false : super.isSolid();
    }

    @Override
    public void onStart() {
        // showAt takes centre coordinates, so this centres the spinner on the tile.
        spinner.showAt(x, y);
        initChildren();
    }

    @Override
    protected void onStep(int stepIndex) {
        // Step 0 is the last step, reached when remaining falls to zero.
        if (stepIndex == 0) {
            spinner.finish();
            revealChildren();
            playOutro();
        } else {
            // The constructor limits the starting count to 4, so stepIndex here is at most 3 and
            // no other case arises.
            switch (stepIndex) {
                case (1):
                    spinner.setPiece(SpriteSheets.sheet8X0);
                    break;
                case 2:
                    spinner.setPiece(SpriteSheets.sheet8X600);
                    break;
                case (3):
                    spinner.setPiece(SpriteSheets.sheet8X1200);
                    break;
            }
            spinner.animate();
            playIntro();
        }
    }

    /**
     * The spinner sprite drawn on the pie. animate starts two scale tweens: grow goes from 1.0 to
     * 1.2 with length 200, and shrink goes from 1.2 back to 1.0 with length 300 and overshoot
     * easing. Shrink's extra argument of 200 matches grow's length.
     */
    private static class PieSpinner extends PieceSprite {
        private final PositionTween grow = new PositionTween(1.0F, 1.2F, 200L);
        private final PositionTween shrink = new PositionTween(1.2F, 1.0F, 300L, 200L, OvershootEasing.getInstance());

        public PieSpinner(SceneManager scene, SpriteImage textures) {
            super(scene, textures);
            shrink.setLoop(false);
            setLayer(6);
        }

        /**
         * Called on every step, so each hit starts both tweens again.
         */
        public void animate() {
            grow.start(this);
            shrink.start(this);
        }

        /**
         * The arguments are the centre point.
         */
        public void showAt(float centerX, float centerY) {
            setCenterX(centerX);
            setCenterY(centerY);
            activate();
        }

        @Override
        public void update(long delta) {
            // Both tweens are advanced by the same delta on every update.
            grow.update(this, delta);
            shrink.update(this, delta);
        }
    }
}
