/*
 * Asks a fixed list of hint finders in turn and hands back the first non-empty result. The order
 * sets priority: AdjacentPairFinder is asked first and IceCreamHintFinder last, and later finders
 * are not called once one succeeds.
 */
package app.hint;

import candy.game.Candy;
import java.util.ArrayList;
import java.util.List;

public class HintFinderChain {

    private final List strategies = new ArrayList();

    public HintFinderChain() {
        strategies.add(new AdjacentPairFinder());
        strategies.add(new LineMatchFinder());
        strategies.add(new FourInLineMatchFinder());
        strategies.add(new GapMatchFinder());
        strategies.add(new IceCreamHintFinder());
    }

    /**
     * Returns the first non-empty hint of the strategies in order, or null if none finds one.
     */
    public List findHint(final Candy[][] candies, final int rows, final int cols) {
        final int count = strategies.size();
        for (int i = 0; i < count; ++i) {
            final HintFinder finder = (HintFinder) strategies.get(i);
            final List result = finder.findHint(candies, rows, cols);
            if (!result.isEmpty()) {
                return result;
            }
        }
        // Callers must handle null here, whereas the finders shown return an empty list when they
        // find nothing.
        return null;
    }
}
