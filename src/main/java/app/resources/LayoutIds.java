/*
 * Gives the overlay screens their layout resource ids under the names they use. One layout serves
 * as the frame of a screen and another as its content.
 */
package app.resources;

import com.juicy3.fruitmatch.R;

/**
 * Resource ids of the layouts that the overlay screens read under this name.
 */
public abstract class LayoutIds {
    /**
     * The field names do not always follow the file names: resultContent is result_screen2 and
     * splashContent is splash_screen2. Search by the R name when changing a layout file.
     */
    public static final int cardRevealContent = R.layout.card_reveal_screen;
    public static final int itemLayout = R.layout.overlay_item;
    public static final int purchaseContent = R.layout.purchase_screen;
    public static final int questionContent = R.layout.question_screen;
    public static final int resultContent = R.layout.result_screen2;
    /**
     * screenLayout and itemLayout are shared frames. The other fields are the content of one
     * screen each.
     */
    public static final int screenLayout = R.layout.overlay_screen;
    public static final int selectionContent = R.layout.selection_screen;
    public static final int splashContent = R.layout.splash_screen2;
}
