/*
 * Gives the overlay screens the three star drawables, star_1 to star_3, as rank ids.
 */
package app.resources;

import com.juicy3.fruitmatch.R;

/**
 * Resource ids of the drawables that the overlay screens read under this name.
 */
public abstract class DrawableIds {
    /**
     * Each rank number matches the star drawable with the same number.
     */
    public static final int rank1Drawable = R.drawable.star_1;
    public static final int rank2Drawable = R.drawable.star_2;
    public static final int rank3Drawable = R.drawable.star_3;
}
