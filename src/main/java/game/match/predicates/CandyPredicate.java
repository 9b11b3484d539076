/*
 * Matches a candy only when it is a match-only RingEffect with exactly one remaining.
 */
package game.match.predicates;

import candy.game.Candy;
import game.tiles.RingEffect;

public class CandyPredicate implements FruitPredicate {
    @Override
    public boolean matches(Candy candy) {
        return (candy instanceof RingEffect)
                && ((RingEffect) candy).isMatchOnly()
                && ((RingEffect) candy).getRemaining() == 1;
    }
}
