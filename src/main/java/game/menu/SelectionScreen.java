/*
 * Ends a round by showing the session score, a rank badge when the score places in the high score
 * table, and the goal kinds with their counts in three slots. Confirm and skip both close the
 * screen, but only confirm is stored in selectedId, and that triggers the subclass's onChoiceMade
 * hook once the screen is hidden. Slot animations are staggered through the second argument of
 * animateIn: 300, 400 and 500 for the first, second and third visible slot.
 */
package game.menu;

import app.resources.DrawableIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.resources.AnimIds;
import app.resources.LayoutIds;
import android.view.View;
import android.widget.TextView;

import app.core.BaseActivity;
import app.game.SpriteBank;
import app.state.CellLock;
import app.session.GameStateRegistry;
import app.storage.HighScoreTable;
import app.graphics.BitmapLoader;

import com.juicy3.natyengine.ui.GameButton;
import com.juicy3.natyengine.ui.GameImage;
import com.juicy3.natyengine.ui.GameText;

import java.util.List;

public abstract class SelectionScreen extends BaseScreen implements View.OnClickListener {


    /**
     * Stays zero unless confirm is clicked; skip leaves it alone, so skipping closes the screen
     * without calling onChoiceMade.
     */
    private int selectedId;


    public SelectionScreen(BaseActivity activity) {
        super(activity);

        inflateContent(LayoutIds.selectionContent);
        setLayoutId(LayoutIds.itemLayout);

        setEnterAnimId(AnimIds.slideInAnim);
        setExitAnimId(AnimIds.fadeOutAnim);

        TextView scoreText = (TextView) findViewById(ViewIds.scoreText);
        // The same score is read again from the registry in showStatusImage to find its rank.
        int score = GameStateRegistry.CurrentSession.getScore();
        String scoreString = BitmapLoader.getFormattedText(activity, StringIds.scoreFormat, score);
        scoreText.setText(scoreString);

        GameButton confirmButton = (GameButton) findViewById(ViewIds.confirmButton);
        confirmButton.animateIn(200, 700);
        confirmButton.setOnClickListener(this);

        GameButton skipButton = (GameButton) findViewById(ViewIds.skipButton);
        skipButton.setOnClickListener(this);

        showStatusImage();
        showGoalImages();
        showGoalCounts();
    }


    @Override
    protected void onHidden() {
        // Runs on any hide; the check limits the hook to the confirm path, so skip or any other
        // dismissal does not fire it.
        if (selectedId == ViewIds.confirmButton) {
            onChoiceMade();
        }
    }


    private void showStatusImage() {
        int score = GameStateRegistry.CurrentSession.getScore();

        GameImage statusImage = (GameImage) findViewById(ViewIds.selectionImage);
        // The badge view is animated in even when no rank image is set below.
        statusImage.animateIn(200, 200);

        HighScoreTable scoreTable = HighScoreTable.getInstance(activity);
        // A position of -1 is treated as no rank; positions 1 to 3 get their badge, for example
        // rank 2 shows rank2Drawable, while -1 or a rank beyond 3 leaves the image from the
        // layout.
        int position = scoreTable.rankOf(score);
        if (position != -1) {
            switch (position) {
                case 1:
                    statusImage.setImageResource(DrawableIds.rank1Drawable);
                    break;
                case 2:
                    statusImage.setImageResource(DrawableIds.rank2Drawable);
                    break;
                case 3:
                    statusImage.setImageResource(DrawableIds.rank3Drawable);
                    break;
            }
        }
    }


    /**
     * Uses the same slot rule as ResultScreen2 but also animates each shown slot: with one kind
     * the middle slot uses 300, and with three kinds the slots use 300, 400 and 500.
     */
    private void showGoalImages() {
        List<CellLock> items = GameStateRegistry.CurrentSession.getGoalKinds();

        GameImage resultImage1 = (GameImage) findViewById(ViewIds.resultImage1);
        GameImage resultImage2 = (GameImage) findViewById(ViewIds.resultImage2);
        GameImage resultImage3 = (GameImage) findViewById(ViewIds.resultImage3);

        int itemCount = items.size();
        // An empty list, or one with more than three kinds, matches no case, so the slots stay as
        // inflated and are not animated.
        switch (itemCount) {
            case 1: {
                resultImage2.setImageResource(items.get(0).getImageId());
                resultImage2.animateIn(200, 300);
                resultImage1.setVisibility(View.GONE);
                resultImage2.setVisibility(View.VISIBLE);
                resultImage3.setVisibility(View.GONE);
            }
            break;
            case 2: {
                resultImage1.setImageResource(items.get(0).getImageId());
                resultImage3.setImageResource(items.get(1).getImageId());
                resultImage1.animateIn(200, 300);
                resultImage3.animateIn(200, 400);
                resultImage1.setVisibility(View.VISIBLE);
                resultImage2.setVisibility(View.GONE);
                resultImage3.setVisibility(View.VISIBLE);
            }
            break;
            case 3: {
                resultImage1.setImageResource(items.get(0).getImageId());
                resultImage2.setImageResource(items.get(1).getImageId());
                resultImage3.setImageResource(items.get(2).getImageId());
                resultImage1.animateIn(200, 300);
                resultImage2.animateIn(200, 400);
                resultImage3.animateIn(200, 500);
                resultImage1.setVisibility(View.VISIBLE);
                resultImage2.setVisibility(View.VISIBLE);
                resultImage3.setVisibility(View.VISIBLE);
            }
            break;
        }
    }


    /**
     * Slots are chosen from this list's own size, independent of the item count in
     * showGoalImages. The same one-two-three layout rule applies.
     */
    private void showGoalCounts() {
        List<Object> texts = GameStateRegistry.CurrentSession.getGoalCounts();

        GameText resultText1 = (GameText) findViewById(ViewIds.resultText1);
        GameText resultText2 = (GameText) findViewById(ViewIds.resultText2);
        GameText resultText3 = (GameText) findViewById(ViewIds.resultText3);

        int textCount = texts.size();
        // With two counts, the first goes to text slot 1 with 300 and the second to slot 3 with
        // 400, matching where showGoalImages puts two images.
        switch (textCount) {
            case 1: {
                resultText2.setText(String.valueOf(texts.get(0)));
                resultText2.animateIn(200, 300);
                resultText1.setVisibility(View.GONE);
                resultText2.setVisibility(View.VISIBLE);
                resultText3.setVisibility(View.GONE);
            }
            break;
            case 2: {
                resultText1.setText(String.valueOf(texts.get(0)));
                resultText3.setText(String.valueOf(texts.get(1)));
                resultText1.animateIn(200, 300);
                resultText3.animateIn(200, 400);
                resultText1.setVisibility(View.VISIBLE);
                resultText2.setVisibility(View.GONE);
                resultText3.setVisibility(View.VISIBLE);
            }
            break;
            case 3: {
                resultText1.setText(String.valueOf(texts.get(0)));
                resultText2.setText(String.valueOf(texts.get(1)));
                resultText3.setText(String.valueOf(texts.get(2)));
                resultText1.animateIn(200, 300);
                resultText2.animateIn(200, 400);
                resultText3.animateIn(200, 500);
                resultText1.setVisibility(View.VISIBLE);
                resultText2.setVisibility(View.VISIBLE);
                resultText3.setVisibility(View.VISIBLE);
            }
            break;
        }
    }


    @Override
    public void onClick(View view) {
        SpriteBank.clickSound.play();
        int id = view.getId();
        // A click from any other view matches no case and only plays the sound.
        switch (id) {
            case ViewIds.confirmButton:
                selectedId = id;
                dismiss();
                break;
            case ViewIds.skipButton:
                dismiss();
                break;
        }
    }


    public abstract void onChoiceMade();
}
