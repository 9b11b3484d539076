/*
 * Swaps in a new GameStateRegistry for the chosen level; BaseBoard, BaseCell and the grids read it
 * from CurrentSession when they are built.
 */
package levels;

import android.content.Context;

import app.session.GameStateRegistry;
import assets.LevelData;

public abstract class SelectedLevel {
    /**
     * Makes level (1 to 100) the current session, as the level data gives it: all its moves and
     * goals, no score and no stars yet.
     */
    public static void save(Context context, int level) {
        // Levels count from 1 and the JSON array from 0, so level 1 reads entry 0; an index past
        // the end gives optJSONObject's null.
        GameStateRegistry.CurrentSession =
                new GameStateRegistry(context, level, LevelData.levels.optJSONObject(level - 1));
    }
}
