package app.match;

import candy.game.Candy;
import scene.SceneManager;

import java.util.ArrayList;
import java.util.List;

public class MatchHandlerChain {

    private final List handlers = new ArrayList();

    public MatchHandlerChain(final SceneManager session) {
        handlers.add(new NormalMatchHandler(session));
        handlers.add(new StripedRule(session));
        handlers.add(new ExplosiveRule(session));
        handlers.add(new IceCreamRule(session));
        handlers.add(new LineBlastRule(session));
        handlers.add(new StripedMatchHandler(session));
        handlers.add(new ExplosiveMatchHandler(session));
    }

    /**
     * The first handler whose tryHandle accepts wins, and the rest are not asked. The shown
     * handlers change tile state on accept, so list order decides the rule. Returns null when none
     * accepts.
     */
    public CandyRule findHandler(final Candy[][] grid, final Candy a,
            final Candy b, final int rows, final int columns) {
        CandyRule rule;
        int size = handlers.size();
        for (int i = 0; i < size; i++) {
            rule = (CandyRule) handlers.get(i);
            if (rule.tryHandle(grid, a, b, rows, columns)) {
                return rule;
            }
        }
        return null;
    }
}
