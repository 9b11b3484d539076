/*
 * Matches a candy only when it is a match-only PulseEffect with exactly one remaining.
 */
package game.match.predicates;

import candy.game.Candy;
import game.tiles.PulseEffect;

public class CakePredicate implements FruitPredicate {
    @Override
    public boolean matches(Candy candy) {
        return (candy instanceof PulseEffect)
                && ((PulseEffect) candy).isMatchOnly()
                && ((PulseEffect) candy).getRemaining() == 1;
    }
}
