package game.match.predicates;

import candy.game.Candy;
import game.tiles.CandyTile;

public class CandyPredicate implements FruitPredicate {
    @Override
    public boolean matches(Candy candy) {
        // Counts only a match-only candy tile with exactly one remaining.
        return (candy instanceof CandyTile)
                && ((CandyTile) candy).isMatchOnly()
                && ((CandyTile) candy).getRemaining() == 1;
    }
}
