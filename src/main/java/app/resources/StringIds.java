/*
 * Gives the overlay screens the score format string under the name they use.
 */
package app.resources;

import com.juicy3.fruitmatch.R;

/**
 * Resource ids of the strings that the overlay screens read under this name.
 */
public abstract class StringIds {
    /**
     * A format string, used to build the score text.
     */
    public static final int scoreFormat = R.string.score_format;
}
