/*
 * Builds a fixed, ordered list of match scanners and runs each one over the same candy grid in
 * turn. Order matters: ExplosiveMatcher and StripedMatcher only mark candies whose special type is
 * still NONE, so an earlier claim keeps its type.
 */
package candy.match;

import java.util.ArrayList;
import java.util.List;

import candy.game.Candy;
import scene.SceneManager;

public class CandyMatchers {
    private final List matchers;

    public CandyMatchers(SceneManager sceneManager) {
        this.matchers = new ArrayList();
        this.matchers.add(new IceCreamMatcher(sceneManager));
        this.matchers.add(new HorizontalExplosiveMatcher(sceneManager));
        this.matchers.add(new ExplosiveShapeMatcher(sceneManager));
        this.matchers.add(new ExplosiveMatcher(sceneManager));
        this.matchers.add(new StripedMatcher(sceneManager));
        this.matchers.add(new ColumnStripedMatcher(sceneManager));
    }

    public void matchAll(Candy[][] matchArray, int countX, int countY) {
        int count = this.matchers.size();

        for(int k = 0; k < count; k++) {
            // The list is raw, so every entry must implement MatchScanner or this cast throws.
            MatchScanner matcher = (MatchScanner)this.matchers.get(k);
            matcher.findMatches(matchArray, countX, countY);
        }

    }
}
