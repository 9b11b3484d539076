/*
 * Same counting scheme as the other bombs, but the triggering candy gets a row or column stripe
 * picked at random. Each visit from a candy in the tile's column bumps the counter shared by all
 * MixedStripeBomb instances.
 */
package app.bombs;

import candy.game.Candy;
import candy.game.CandyVisitor;
import candy.game.Candy.SpecialType;
import scene.SceneManager;
import app.sprites.SpriteImage;
import tilemap.Tile;
import util.Random;

public class MixedStripeBomb extends Tile {

    // общий счётчик совпадений для всех бомб этого типа
    private static int counter ;
    private final BombVisitor visitor;

    public MixedStripeBomb(SceneManager scene, SpriteImage texture) {
        super(scene, texture);
        visitor = new BombVisitor();
        // Because the field is static, building another bomb sets the count back to 9 for existing
        // bombs too.
        counter = 9 ;
    }

    @Override
    public CandyVisitor getVisitor() {
        return visitor;
    }

    private class BombVisitor implements CandyVisitor {

        @Override
        public void visit(Candy candy) {

            if (candy.getCol() == col) {

                counter++ ;
                // при достижении 12 конфета становится случайно полосатой по строке или столбцу
                if (counter >= 12) {
                    // The coin flip happens on each trigger: true gives a row stripe and false a
                    // column stripe.
                    candy.setSpecialType(Random.flip() ? SpecialType.ROW_STRIPED : SpecialType.COLUMN_STRIPED);
                    startSpin();
                    counter = 0 ;
                }
            }
        }
    }
}
