/*
 * Lists the boosters that a level's "booster" key may name. Each name must match a constant
 * exactly.
 */
package app.state;

public abstract class EffectKinds {
    /**
     * The booster a level gives without limit; BoosterPanel shows it as "∞" and never uses up its
     * stored count.
     */
    public enum BoosterType {
        /**
         * GameStateRegistry resolves the level's name with valueOf.
         */
        HAMMER, BOMB, GLOVE
    }
}
