/*
 * Counts visits from candies whose column equals the tile's col in a counter shared by the class,
 * and on reaching 12 turns that candy row-striped and starts the tile's spin.
 */
package app.bombs;

import candy.game.Candy;
import candy.game.CandyVisitor;
import candy.game.Candy.SpecialType;
import scene.SceneManager;
import app.sprites.SpriteImage;
import tilemap.Tile;

public class RowStripeBomb extends Tile {

    // общий счётчик совпадений для всех бомб этого типа
    private static int counter;
    private final BombVisitor visitor;

    public RowStripeBomb(SceneManager scene, SpriteImage texture) {
        super(scene, texture);
        visitor = new BombVisitor();
        // Any new RowStripeBomb resets the shared count to 9, so only three matching visits are
        // then needed to fire.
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
                if (counter >= 12) {
                    candy.setSpecialType(SpecialType.ROW_STRIPED);
                    startSpin();
                    counter = 0 ;
                }
            }
        }
    }
}
