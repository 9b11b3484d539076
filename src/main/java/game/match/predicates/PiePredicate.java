/*
 * Matches a candy only when it is a match-only PieView with exactly one remaining.
 */
package game.match.predicates;

import candy.game.Candy;
import game.tiles.PieView;

public class PiePredicate implements FruitPredicate {
    @Override
    public boolean matches(Candy candy) {
        return (candy instanceof PieView)
                && ((PieView) candy).isMatchOnly()
                && ((PieView) candy).getRemaining() == 1;
    }
}
