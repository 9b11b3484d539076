/*
 * Implements a board candy that animates itself toward the pixel position of its row and column,
 * plays pop, glow and blast effects, and tracks whether it can be swapped or reshuffled. Movement
 * runs through tick or stepTowardCell, which step x and y by animationSpeed times delta and clamp
 * onto the cell target. update advances the fade and landing tweens and turns swapping back on
 * near the board top. markMatched resets this tile, then settles selected match-only neighbours,
 * and startFall rolls a new fruit before running the registered visitors.
 */
package game.tiles;

import android.graphics.BlurMaskFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import java.util.ArrayList;
import java.util.List;

import candy.game.Board;
import candy.game.BonusType;
import candy.game.Candy;
import candy.game.CandyFactory;
import candy.game.CandyVisitor;
import candy.game.Candy.SpecialType;
import effect.PaintEffect;
import app.particles.emitter.EmitterBuilder;
import app.particles.emitter.SimpleEmitter;
import explosion.ExplosionEffect;
import app.game.flow.GameEvent;
import app.sprites.SpriteImage;
import hints.Grid;
import events.GameEventListener;
import events.InputEvent;
import match3.Tile;
import match3.TileState;
import app.game.DimenValues;
import app.game.SpriteSheets;
import ripple.RippleEffectPool;
import scene.SceneManager;
import app.animation.tween.FadeInColorTween;
import app.animation.tween.FadeInTween;
import app.animation.tween.PositionTween;
import util.Random;

public class TileBoardView extends Candy implements GameEventListener {
    /**
     * Changed through setActive; while false, isSolid is false, so highlight and clearEffect do
     * nothing.
     */
    private boolean touchEnabled;
    private boolean selected;
    /**
     * Set true in the constructor and never changed in this class, so isActive depends on the
     * fruit alone.
     */
    private boolean selectable;
    private boolean empty;
    /**
     * Turned off by beginWait and startFall and back on by update when the tile passes just above
     * the board top; advance and canReshuffle both require it.
     */
    private boolean swapEnabled;
    /**
     * Raw list holding CandyVisitor objects, which startFall visits in insertion order.
     */
    private final List visitors;
    protected final Board board;
    /**
     * Distance moved per unit of delta by tick and stepTowardCell: 2.5 at first and 20 after a
     * bonus skip, with no path back to 2.5 in this class.
     */
    private float animationSpeed;
    private final Grid blast;
    private final FadeInTween fadeIn;
    private final FadeInColorTween shiftAnimation;
    private final PositionTween landingSquash;
    private final PositionTween landingRestore;
    private final EmitterBuilder sparkleEmitter;
    private final EmitterBuilder burstEmitter;
    private final ExplosionEffect explosionEffect;
    private final RippleEffectPool ripple;
    private final GlowEffect glowEffect;
    private final ColorFilter highlightFilter;


    public TileBoardView(final Board board, final SceneManager sceneManager, final SpriteImage texture, final BonusType bonusType) {
        this(board, sceneManager, texture, bonusType, SpecialType.NONE, TileState.IDLE);
    }

    public TileBoardView(final Board board, final SceneManager sceneManager, final SpriteImage texture, final BonusType bonusType, final SpecialType specialType) {
        this(board, sceneManager, texture, bonusType, specialType, TileState.IDLE);
    }

    public TileBoardView(final Board board, final SceneManager sceneManager, final SpriteImage texture, final BonusType bonusType, final SpecialType specialType, final TileState state) {
        super(sceneManager, texture, bonusType, specialType, state);
        this.touchEnabled = true;
        // Tiles start selected, so a new tile's reset can fire a blast, and markMatched settles
        // its neighbours.
        this.selected = true;
        this.selectable = true;
        this.empty = false;
        this.swapEnabled = true;
        this.visitors = new ArrayList();
        this.board = board;
        this.blast = new Grid(sceneManager);

        this.fadeIn = new FadeInTween(800L, 0L);
        this.shiftAnimation = new FadeInColorTween(800L, 0L);
        // tick starts both landing tweens together on the frame a downward move reaches its row.
        this.landingSquash = new PositionTween(1.0f, 1.0f, 1.0f, 0.8f, 200L);
        this.landingRestore = new PositionTween(1.0f, 1.0f, 0.8f, 1.0f, 200L, 200L);

        this.sparkleEmitter = new SimpleEmitter(sceneManager, SpriteSheets.wholeImage13, 1)
                .lifetime(750L)
                .addEmission(255.0f, 0.0f, 250L)
                .setCount(10);

        this.burstEmitter = new SimpleEmitter(sceneManager, SpriteSheets.wholeImage04, 4)
                .lifetime(600L)
                .addSpread(300.0f, 300.0f)
                .addAngleRange(0, 360)
                .addSpinRange(-360.0f, 360.0f)
                .addEmission(255.0f, 0.0f, 400L)
                .addTimedEmission(1.0f, 0.0f, 400L)
                .setCount(10);

        this.explosionEffect = new ExplosionEffect(sceneManager, 4);
        this.ripple = new RippleEffectPool(sceneManager, 3);
        this.glowEffect = new GlowEffect(sceneManager, 250);

        this.highlightFilter = new PorterDuffColorFilter(
                DimenValues.highlightColor,
                PorterDuff.Mode.SRC_ATOP
        );

        this.animationSpeed = 2.5f;
    }

    public TileBoardView(final Board board, final SceneManager sceneManager, final SpriteImage texture, final BonusType bonusType, final TileState state) {
        this(board, sceneManager, texture, bonusType, SpecialType.NONE, state);
    }

    @Override
    public boolean isMoving() {
        // Exact float comparison works because tick() and stepTowardCell() snap x and y onto the target
        // instead of stopping near it.
        return this.x != this.targetX() || this.y != this.targetY();
    }

    /**
     * The glow starts only when it is not already running, so repeated calls don't restart it, but
     * the tint filter is set on every call.
     */
    private void startHighlight() {
        if (!this.glowEffect.isRunning()) {
            this.glowEffect.startGlow(this.getCenterX(), this.getCenterY());
        }
        this.paint.setColorFilter(this.highlightFilter);
    }

    /**
     * Looks at the up to four orthogonal neighbours inside the board; a tile on row 0 has no top
     * neighbour to check. Each neighbour that is a selected match-only view is reset, which only
     * sets its state to MATCH and never calls markMatched, so settling does not spread past direct
     * neighbours.
     */
    private void settleNeighbours() {
        // Settle top neighbor
        if (this.row > 0) {
            Tile ctop = this.board.getCandyAt(this.row - 1, this.col);
            if (ctop instanceof MatchOnlyTileView && ctop.isSelected() && ((MatchOnlyTileView)ctop).isMatchOnly()) {
                ctop.reset();
            }
        }

        // Settle bottom neighbor
        if (this.row < this.board.getRows() - 1) {
            Tile cbot = this.board.getCandyAt(this.row + 1, this.col);
            if (cbot instanceof MatchOnlyTileView && cbot.isSelected() && ((MatchOnlyTileView)cbot).isMatchOnly()) {
                cbot.reset();
            }
        }

        // Settle left neighbor
        if (this.col > 0) {
            Tile cleft = this.board.getCandyAt(this.row, this.col - 1);
            if (cleft instanceof MatchOnlyTileView && cleft.isSelected() && ((MatchOnlyTileView)cleft).isMatchOnly()) {
                cleft.reset();
            }
        }

        // Settle right neighbor
        if (this.col < this.board.getCols() - 1) {
            Tile cright = this.board.getCandyAt(this.row, this.col + 1);
            if (cright instanceof MatchOnlyTileView && cright.isSelected() && ((MatchOnlyTileView)cright).isMatchOnly()) {
                cright.reset();
            }
        }
    }

    /**
     * Pixel top of the tile's cell: for example row 2, cellHeight 80 and offsetY 100 give 260.
     */
    private float targetY() {
        return this.row * this.cellHeight() + this.offsetY;
    }

    private float targetX() {
        return this.col * this.cellWidth() + this.offsetX;
    }


    /**
     * With no fruit and swapping off, isActive returns false, and advance and canReshuffle are
     * also blocked until the fruit and swap flag are set again.
     */
    @Override
    public void beginWait() {
        this.fruitType = BonusType.NONE;
        this.setSwapEnabled(false);
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void addVisitor(final CandyVisitor visitor) {
        // Duplicates are kept, so a visitor added twice is visited twice; removeVisitor removes
        // one entry per call.
        this.visitors.add(visitor);
    }

    @Override
    public void reshuffle() {
        // The new fruit comes from CandyFactory using this tile's board and position, then the
        // spawn fade replays.
        this.setFruitType(CandyFactory.pickNonMatchingFruit(this.board, this.row, this.col));
        this.startSpawnAnimation();
    }

    @Override
    public void highlight() {
        if (!this.isSolid()) {
            return;
        }
        this.startHighlight();
    }

    @Override
    public void setActive(final boolean enabled) {
        this.touchEnabled = enabled;
    }

    @Override
    public void startFall() {
        // Gives the tile a random fruit and resets it to non-special, idle, unmatched and not
        // falling before notifying visitors.
        this.setFruitType(CandyFactory.randomFruit());
        this.specialType = SpecialType.NONE;
        this.state = TileState.IDLE;
        this.setMatched(false);
        this.setSwapEnabled(false);
        // Visitors run after the tile is reset, so they see a new, idle, unmatched tile. The
        // size is read once, so visitors added during the loop are not visited.
        for (int i = 0, size = this.visitors.size(); i < size; ++i) {
            ((CandyVisitor)this.visitors.get(i)).visit(this);
        }
    }

    @Override
    public boolean isEmpty() {
        return this.empty;
    }

    @Override
    public void advance() {
        // Only a swappable tile with a fruit goes on, and only an idle one replays the spawn fade;
        // other states are left alone.
        if (!this.swapEnabled || this.fruitType == BonusType.NONE) {
            return;
        }
        if (this.state == TileState.IDLE) {
            this.startSpawnAnimation();
        }
    }

    @Override
    public void removeVisitor(CandyVisitor visitor) {
        this.visitors.remove(visitor);
    }

    @Override
    public void setSwapEnabled(boolean enabled) {
        this.swapEnabled= enabled;
    }

    @Override
    public void clearEffect() {
        // Same solidity guard as highlight(), so a highlight is removed only where one could have
        // been started.
        if (!this.isSolid()) {
            return;
        }
        this.stopHighlight();
    }

    @Override
    public void tick(long delta) {
        // With speed 2.5 and delta 16 the step is 40, so x going from 0 toward 100 reads 40, 80,
        // then 120 clamped to 100. After the clamp the opposite branch sees equality and does
        // nothing.
        final float step = this.animationSpeed * delta;

        // Smooth horizontal movement
        final float targetXValue = this.targetX();
        if (this.x < targetXValue) {
            this.x += step;
            if (this.x > targetXValue) {
                this.x = targetXValue;
            }
        }
        if (this.x > targetXValue) {
            this.x -= step;
            if (this.x < targetXValue) {
                this.x = targetXValue;
            }
        }

        // Smooth vertical movement
        final float targetYValue = this.targetY();
        if (this.y < targetYValue) {
            this.y += step;
            if (this.y > targetYValue) {
                this.y = targetYValue;
            }
            // Checked after the clamp, so it holds on the frame the fall ends; on later frames y
            // equals the target and neither branch runs, so the landing tweens start once per fall
            // and never for upward moves.
            if (this.y == targetYValue) {
                this.setPivotY(this.cellHeight());
                // Start landing animation
                this.landingSquash.start(this);
                this.landingRestore.start(this);
            }
        }
        if (this.y > targetYValue) {
            this.y -= step;
            if (this.y < targetYValue) {
                this.y = targetYValue;
            }
        }
    }

    @Override
    public boolean isSolid() {
        // Both highlight and clearEffect rely on this, so a disabled or UNREACHABLE tile is
        // neither lit nor unlit.
        return this.touchEnabled && this.state != TileState.UNREACHABLE;
    }

    @Override
    public boolean isActive() {
        return this.selectable && this.fruitType != BonusType.NONE;
    }

    @Override
    public void remove() {
        // Only a candy with a fruit, and not an ice cream, pops here, with effects and a score event.
        if (this.fruitType.isFruit() && this.specialType.popsOnRemove()) {
            // Upgrades skip the particle effects
            if (this.specialType != SpecialType.UPGRADE) {
                this.sparkleEmitter.emitAt(this.getCenterX(), this.getCenterY(), 1);
                this.burstEmitter.emitAt(this.getCenterX(), this.getCenterY(), 4);
                this.explosionEffect.explode(this.getCenterX(), this.getCenterY(), this.fruitType, this.specialType);
            }

            // The ripple also runs for upgrades; only the emitters and the explosion are left out.
            this.ripple.startRipple(this.getCenterX(), this.getCenterY(), this.fruitType);

            // Send score event
            this.sceneManager.dispatchInput(GameEvent.PLAYER_SCORE);
        }
    }

    @Override
    public void setFallOffset(final int index) {
        // Places the tile at the top of cell row index, for example index 2 with cellHeight 80 and
        // offsetY 100 gives y 260; tick then moves it to its own row.
        this.y = index * this.cellHeight() + this.offsetY;
    }

    @Override
    public void onGameEvent(InputEvent event) {
        if (event == GameEvent.BONUS_TIME_SKIP) {
            // Eight times the starting speed, so with delta 16 a step grows from 40 to 320 and
            // tiles snap to their cells in far fewer frames.
            this.animationSpeed = 20.0F;
        }
    }

    @Override
    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    @Override
    public void markMatched() {
        // Dispatches to any override, so a match-only view only changes state here while a plain
        // tile may also blast.
        this.reset();
        if (this.isSelected()) {
            this.settleNeighbours();
        }
    }

    @Override
    public void setFallOrigin(final int index) {
        // Same as setFallOffset but for x, using the cell width and offsetX.
        this.x = index * this.cellWidth() + this.offsetX;
    }

    @Override
    public void stepTowardCell(final long delta) {
        // Same stepping and clamping as tick, but with no landing tweens when y reaches its row.
        final float step = this.animationSpeed * delta;
        final float targetXValue = this.col * this.cellWidth() + this.offsetX;
        if (this.x < targetXValue) {
            this.x += step;
            if (this.x > targetXValue) {
                this.x = targetXValue;
            }
        }
        if (this.x > targetXValue) {
            this.x -= step;
            if (this.x < targetXValue) {
                this.x = targetXValue;
            }
        }
        final float targetYValue = this.row * this.cellHeight() + this.offsetY;
        if (this.y < targetYValue) {
            this.y += step;
            if (this.y > targetYValue) {
                this.y = targetYValue;
            }
        }
        if (this.y > targetYValue) {
            this.y -= step;
            if (this.y < targetYValue) {
                this.y = targetYValue;
            }
        }
    }

    @Override
    public boolean canReshuffle() {
        // All four must hold: swappable, has a fruit, not special and idle; any one failing blocks
        // reshuffle.
        return this.swapEnabled && this.fruitType != BonusType.NONE
                && this.specialType == SpecialType.NONE
                && this.state == TileState.IDLE;
    }

    @Override
    public void reset() {
        this.state = TileState.MATCH;
        // The blast fires only for a selected tile whose special type triggers on match.
        if (this.isSelected() && this.specialType.triggersOnMatch()) {
            this.fireBlast();
        }
    }

    private void stopHighlight() {
        if (this.glowEffect.isRunning()) {
            this.glowEffect.finish();
        }
        // Clearing the filter removes the tint set by startHighlight even if the glow had already
        // finished.
        this.paint.setColorFilter(null);
    }

    private void fireBlast() {
        // Passes the whole board grid, this tile as the source and the board size to the grid's
        // blast.
        this.blast.fireBlast(
                this.board.getCandies(),
                this,
                this.board.getRows(),
                this.board.getCols()
        );
    }

    // Starts both fade-in tweens after a random delay and sets a half-cell fall distance
    private void startSpawnAnimation() {
        // One delay is shared, so both fade tweens start on the same frame.
        final long delay = Random.range(200, 700);
        this.fadeIn.setDelay(delay);
        this.shiftAnimation.setDelay(delay);
        this.fadeIn.start(this);
        this.shiftAnimation.start(this);
        this.setPivotY(this.cellHeight() / 2.0F);
    }

    @Override
    public void update(final long delta) {
        // The band runs from half a cell above the board top up to but not including the top: with
        // offsetY 100 and cellHeight 80, y from 60 up to 100 turns swapping on.
        if (this.y >= this.offsetY - this.cellHeight() / 2.0F && this.y < this.offsetY) {
            this.setSwapEnabled(true);
        }
        this.fadeIn.update(this, delta);
        this.shiftAnimation.update(this, delta);
        this.landingSquash.update(this, delta);
        this.landingRestore.update(this, delta);
    }

    /**
     * Glow drawn with a blurred paint of the configured glow colour; startGlow centres it on a
     * point and activates it.
     */
    private static class GlowEffect extends PaintEffect {
        public GlowEffect(SceneManager sceneManager, int size) {
            super(sceneManager, size);
            this.paint.setColor(DimenValues.glowColor);
            this.paint.setMaskFilter(new BlurMaskFilter(150.0F, BlurMaskFilter.Blur.NORMAL));
            this.setSegments(5);
        }

        public void startGlow(float x, float y) {
            this.setCenterX(x);
            this.setCenterY(y);
            this.activate();
        }
    }
}
