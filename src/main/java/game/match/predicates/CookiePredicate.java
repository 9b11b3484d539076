/*
 * Matches any match-only BurstEffect; unlike pie or cake, the remaining count is not checked.
 */
package game.match.predicates;

import candy.game.Candy;
import game.tiles.BurstEffect;

public class CookiePredicate implements FruitPredicate {
    @Override
    public boolean matches(Candy candy) {
        return (candy instanceof BurstEffect) && ((BurstEffect) candy).isMatchOnly();
    }
}
