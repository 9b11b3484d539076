package candy.game;

import app.game.SpriteSheets;
import candy.game.Candy.SpecialType;
import game.tiles.BurstEffect;
import game.tiles.CountedEmptyActor;
import game.tiles.DelayedFadeActor;
import game.tiles.RingEffect;
import game.tiles.EmptyActor;
import game.tiles.PulseEffect;
import game.tiles.PieView;
import game.tiles.TileBoardView;
import game.tiles.WrapperActor;
import scene.SceneManager;
import app.session.GameStateRegistry;
import match3.TileState;
import util.Random;

/**
 * Factory for creating candy tile actors from board layout characters.
 */
public abstract class CandyFactory {
    /**
     * The draw from Random.nextInt(index) picks the fruit. When called from randomFruit,
     * index is the session's fruit count.
     */
    public static BonusType fruitForIndex(int index) {
        switch (Random.nextInt(index)){
            case 0 : return BonusType.CHERRY;
            case 1 : return BonusType.STRAWBERRY;
            case 2 : return BonusType.LEMON;
            case 3 : return BonusType.COCONUT;
            // A draw of 4 gives BANANA only when the float draw is below 0.35. Otherwise it
            // redraws with bound 4, whatever the original index, so banana comes up less often
            // than the other fruits.
            case 4 : float f = Random.nextFloat(0, 1);
                     return f < 0.35f ? BonusType.BANANA : fruitForIndex(4);
        }
        // Any draw outside 0 to 4 ends here.
        throw new IllegalArgumentException("FruitType not found!");
    }
    /**
     * Creates a candy actor from a board layout character.
     *
     * <p>Maps fruit chars (n/o/h/l/s), special candy chars (R/C/E/I), blocked (w)
     * and empty (e) cells, and the remaining obstacle chars to their actors.</p>
     *
     * @param board the parent board
     * @param scene the scene manager
     * @param r row position
     * @param c column position
     * @param tileChar layout character code
     * @return new candy actor
     * @throws IllegalArgumentException if the character is unknown
     */
    public static Candy createCandy(Board board, SceneManager scene, int r, int c, char tileChar) {
        switch (tileChar) {
            case 'n': {
                // Random fruit, redrawn until it forms no run with the neighbours already placed.
                BonusType fruitType = pickNonMatchingFruit(board, r, c);
                return new TileBoardView(board, scene, fruitType.getTexture(), fruitType);
            }
            case 'o':
                // Fixed fruits skip the run check, so a layout can start with ready-made matches.
                return new TileBoardView(board, scene, SpriteSheets.sheet4X0, BonusType.COCONUT);
            case 'h':
                return new TileBoardView(board, scene, SpriteSheets.sheet3X0, BonusType.CHERRY);
            case 'l':
                return new TileBoardView(board, scene, SpriteSheets.sheet1X0, BonusType.LEMON);
            case 's':
                return new TileBoardView(board, scene, SpriteSheets.sheet2X0, BonusType.STRAWBERRY);
            case 'R': {
                BonusType fruit = pickNonMatchingFruit(board, r, c);
                SpecialType special = SpecialType.ROW_STRIPED;
                return new TileBoardView(board, scene, special.textureFor(fruit), fruit, special);
            }
            case 'C': {
                BonusType fruit = pickNonMatchingFruit(board, r, c);
                SpecialType special = SpecialType.COLUMN_STRIPED;
                return new TileBoardView(board, scene, special.textureFor(fruit), fruit, special);
            }
            case 'E': {
                BonusType fruit = pickNonMatchingFruit(board, r, c);
                SpecialType special = SpecialType.EXPLOSIVE;
                return new TileBoardView(board, scene, special.textureFor(fruit), fruit, special);
            }
            case 'I':
                // Ice cream has fruit NONE, which never equals a drawn candidate, so it never
                // counts toward a run during placement.
                return new TileBoardView(board, scene, SpriteSheets.iceCream, BonusType.NONE, SpecialType.ICE_CREAM);
            // 'e': empty cell
            case 'e':
                // Board does not attach the actor for 'e'.
                return new EmptyActor(scene, SpriteSheets.blankSquare300);
            case '0':
                return new WrapperActor(board, scene, SpriteSheets.blankSquare300);
            case '1':
                return new PulseEffect(board, scene, SpriteSheets.layerSprite1, 1);
            case '2':
                return new PulseEffect(board, scene, SpriteSheets.layerSprite2, 2);
            case '3':
                return new PulseEffect(board, scene, SpriteSheets.layerSprite3, 3);
            case '6':
                return new PieView(board, scene, SpriteSheets.blankSquare300, 1);
            case '7':
                return new PieView(board, scene, SpriteSheets.blankSquare300, 2);
            case '8':
                return new PieView(board, scene, SpriteSheets.blankSquare300, 3);
            case '9':
                return new PieView(board, scene, SpriteSheets.blankSquare300, 4);
            case 'x':
                return new DelayedFadeActor(board, scene, SpriteSheets.wholeImage09);
            case 'p':
                return new CountedEmptyActor(scene, SpriteSheets.wholeImage03);
            case 'd':
                return new RingEffect(board, scene, SpriteSheets.sheet9X300, 2);
            case 'c':
                return new BurstEffect(board, scene, SpriteSheets.burstSprite);
            // 'w': cell that can never be reached
            case 'w':
                return new TileBoardView(board, scene,
                        SpriteSheets.blankSquare300,
                        BonusType.NONE, TileState.UNREACHABLE);
            default:
                throw new IllegalArgumentException("Tile not found!");
        }
    }

    /**
     * Picks a random fruit type that won't create an immediate 3-in-a-row.
     *
     * @param board the parent board
     * @param row the row position of the new candy
     * @param col the column position of the new candy
     * @return a non-matching fruit type
     */
    public static BonusType pickNonMatchingFruit(Board board, int row, int col) {
        BonusType candidate;
        do {
            candidate = randomFruit();
        }
        // Only the two cells above and the two to the left are checked, because those are the ones
        // already built when Board fills row by row, and they must be non-null. Each direction
        // rules out at most one fruit, so the loop ends as long as at least three fruits can be
        // drawn.
        while (
                (row >= 2
                        && board.getCandyAt(row - 1, col).getColor() == candidate
                        && board.getCandyAt(row - 2, col).getColor() == candidate)
                        ||
                        (col >= 2
                                && board.getCandyAt(row, col - 1).getColor() == candidate
                                && board.getCandyAt(row, col - 2).getColor() == candidate)
        );
        return candidate;
    }

    /** @return a random fruit type drawn from the current session's fruit count */
    public static BonusType randomFruit() {
        return fruitForIndex(GameStateRegistry.CurrentSession.fruitCount());
    }
}
