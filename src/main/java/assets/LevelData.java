/*
 * Reads res/raw/levels.json into the static levels array once, when load is called.
 */
package assets;

import android.content.Context;

import com.juicy3.fruitmatch.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Scanner;

public abstract class LevelData {
    /** The levels of res/raw/levels.json, level 1 first; null until load has run. */
    public static JSONArray levels;

    public static void load(Context context) {
        Scanner scanner = new Scanner(context.getResources().openRawResource(R.raw.levels), "UTF-8");
        try {
            // The "\\A" delimiter makes the whole stream one token. An empty file throws
            // NoSuchElementException here.
            levels = new JSONArray(scanner.useDelimiter("\\A").next());
        } catch (JSONException e) {
            // Malformed JSON is rethrown unchecked, so loading stops rather than leaving levels
            // null.
            throw new IllegalStateException(e);
        } finally {
            scanner.close();
        }
    }
}
