/*
 * Matches any candy whose color is the cherry bonus type, whatever its class.
 */
package game.match.predicates;

import candy.game.BonusType;
import candy.game.Candy;

public class CherryPredicate implements FruitPredicate {
    @Override
    public boolean matches(Candy candy) {
        return candy.getColor() == BonusType.CHERRY;
    }
}
