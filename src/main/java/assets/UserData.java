/*
 * Loads the player's data store ahead of use.
 */
package assets;

import android.content.Context;

import app.storage.HighScoreTable;

public abstract class UserData {
    /**
     * Opens the player's store on the loading thread, so its file is read before the menu needs
     * the coins and stars.
     */
    public static void load(Context context) {
        // The returned table is dropped, because only the opening matters.
        HighScoreTable.getInstance(context);
    }
}
