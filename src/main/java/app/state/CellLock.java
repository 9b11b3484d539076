/*
 * Lists the goal kinds a level can name and ties each to the drawable shown for it. The constant
 * names are exactly the names that the goals of the level data must use.
 */
package app.state;

import com.juicy3.fruitmatch.R;

/**
 * The kinds of level goal. The fruits and the board tiles are counted by ItemGoalTracker's
 * predicates; LOCK, ICE, HONEY, SHELL and STARFISH by the handlers of their layers.
 */
public enum CellLock {
    /**
     * GameStateRegistry resolves goal names with valueOf, so renaming a constant breaks every
     * level that names it.
     */
    STRAWBERRY(R.drawable.goal_strawberry),
    CHERRY(R.drawable.goal_cherry),
    LEMON(R.drawable.goal_lemon),
    COOKIE(R.drawable.goal_cookie),
    PIE(R.drawable.goal_pie),
    CAKE(R.drawable.goal_cake),
    CANDY(R.drawable.goal_candy),
    LOCK(R.drawable.goal_lock),
    ICE(R.drawable.goal_ice),
    HONEY(R.drawable.goal_honey),
    SHELL(R.drawable.goal_shell),
    STARFISH(R.drawable.goal_starfish);

    /**
     * A drawable resource id.
     */
    private final int imageId;

    CellLock(int imageId) {
        this.imageId = imageId;
    }

    /** @return the drawable the start dialogs show for this goal */
    public int getImageId() {
        return imageId;
    }
}
