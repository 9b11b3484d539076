/*
 * Gives the overlay screens the animation resource ids under the names they use. Each id comes
 * from the generated R class.
 */
package app.resources;

import com.juicy3.fruitmatch.R;

/**
 * Resource ids of the animations that the overlay screens read under this name.
 */
public abstract class AnimIds {
    /**
     * Renaming or removing the anim resource breaks the build here.
     */
    public static final int cardFlipAnim = R.anim.card_flip;
    public static final int fadeInAnim = R.anim.fade_in;
    public static final int fadeOutAnim = R.anim.fade_out;
    public static final int slideInAnim = R.anim.slide_in;
    public static final int slideOutAnim = R.anim.slide_out;
}
