/*
 * Plays a one-time burst at the tile's centre in place of its first removal while match-only. The
 * constructor builds two particle emitters and six shards up front. On that removal, burst fires
 * one spark particle and four fade particles, places every shard at the centre, empties the shard
 * list and plays a sound. The flag is then cleared, so the next removal goes through the parent's
 * normal removal.
 */
package game.tiles;

import app.particles.emitter.EmitterBuilder;
import app.particles.emitter.SimpleEmitter;
import app.game.SpriteBank;
import app.game.SpriteSheets;
import candy.game.Board;
import effects.Shard;
import effects.ShardColor;
import java.util.ArrayList;
import java.util.List;
import scene.SceneManager;
import app.sprites.SpriteImage;

public class BurstEffect extends MatchOnlyTileView {
    private static final int BURST_SIZE = 6;
    /**
     * Holds exactly BURST_SIZE shards, filled in the constructor and emptied by burst.
     */
    private final List shards = new ArrayList(BURST_SIZE);
    private final EmitterBuilder sparkEmitter;
    private final EmitterBuilder fadeEmitter;

    public BurstEffect(Board boardRef, SceneManager scene, SpriteImage textures) {
        super(boardRef, scene, textures);
        sparkEmitter = new SimpleEmitter(scene, SpriteSheets.wholeImage13, 1).lifetime(750L).addEmissionAt(255.0F, 0.0F).setRate(10);
        fadeEmitter = new SimpleEmitter(scene, SpriteSheets.wholeImage04, 4).lifetime(600L).addSpread(300.0F, 300.0F).addAngleRange(0, 360).addSpinRange(-360.0F, 360.0F).addEmission(255.0F, 0.0F, 400L).addTimedEmission(1.0F, 0.0F, 400L).setRate(10);
        for (int i = 0; i < BURST_SIZE; ++i) {
            // Takes the first six ShardColor constants in declaration order, so the enum needs at
            // least six values or this index throws.
            ShardColor shardColor = ShardColor.values()[i];
            shards.add(new Shard(scene, shardColor.color(), shardColor));
        }
    }

    private void burst() {
        sparkEmitter.emitAt(getCenterX(), getCenterY(), 1);
        fadeEmitter.emitAt(getCenterX(), getCenterY(), 4);
        for (int i = 0; i < BURST_SIZE; ++i) {
            ((Shard) shards.get(i)).place(getCenterX(), getCenterY());
        }
        // The shards have already been placed in the scene, so the list drops its references to
        // them here.
        shards.clear();
        SpriteBank.cookieBreakSound.play();
    }

    @Override
    public void remove() {
        // The burst replaces the removal: the method returns without calling super.remove().
        if (matchOnly) {
            burst();
            matchOnly = false;
            return;
        }
        super.remove();
    }
}
