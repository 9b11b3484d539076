/*
 * Gives the overlay screens the ids of the views inside their layouts under the names they use.
 * Each id is assigned with android:id in some layout of LayoutIds.
 */
package app.resources;

import com.juicy3.fruitmatch.R;

/**
 * Resource ids of the view ids that the overlay screens read under this name.
 */
public abstract class ViewIds {
    /**
     * A lookup with one of these ids in a layout that does not declare it finds no view, so an id
     * has to stay in the layout whose screen reads it.
     */
    public static final int buyButton = R.id.buyButton;
    public static final int cardFlipImage = R.id.cardFlipImage;
    public static final int cardImage = R.id.cardImage;
    public static final int confirmButton = R.id.confirmButton;
    public static final int continueButton = R.id.continueButton;
    public static final int itemImage = R.id.itemImage;
    public static final int itemNameText = R.id.itemNameText;
    public static final int noCoinsId = R.id.noCoinsId;
    public static final int questionImage = R.id.questionImage;
    public static final int questionText = R.id.questionText;
    /**
     * The three result images and three result texts come in numbered pairs, 1 to 3, and keep the
     * numbers of their R ids.
     */
    public static final int resultImage1 = R.id.resultImage1;
    public static final int resultImage2 = R.id.resultImage2;
    public static final int resultImage3 = R.id.resultImage3;
    public static final int resultText1 = R.id.resultText1;
    public static final int resultText2 = R.id.resultText2;
    public static final int resultText3 = R.id.resultText3;
    public static final int scoreText = R.id.scoreText;
    public static final int selectionImage = R.id.selectionImage;
    public static final int skipButton = R.id.skipButton;
}
