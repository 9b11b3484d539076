/*
 * A single test of whether a candy counts toward one item goal.
 */
package game.match.predicates;

import candy.game.Candy;

public interface FruitPredicate {
    boolean matches(Candy candy);
}
