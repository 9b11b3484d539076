/*
 * Shows the session's score together with its goal kinds and their counts, then closes itself 1.5
 * seconds later with no input needed. Images and counts come from two separate registry lists, and
 * each list is placed into three fixed slots by the same rule: one entry goes to the middle slot,
 * two go to the outer slots, and three fill every slot.
 */
package game.menu;

import app.resources.StringIds;
import app.resources.ViewIds;
import app.resources.AnimIds;
import app.resources.LayoutIds;
import android.view.View;
import android.widget.TextView;

import app.core.BaseActivity;
import app.state.CellLock;
import app.session.GameStateRegistry;
import app.graphics.BitmapLoader;

import com.juicy3.natyengine.ui.GameImage;
import com.juicy3.natyengine.ui.GameText;

import java.util.List;

public class ResultScreen2 extends BaseScreen {


    public ResultScreen2(BaseActivity activity) {
        super(activity);

        inflateContent(LayoutIds.resultContent);
        setLayoutId(LayoutIds.screenLayout);

        setEnterAnimId(AnimIds.fadeInAnim);
        setExitAnimId(AnimIds.slideOutAnim);

        TextView scoreText = (TextView) findViewById(ViewIds.scoreText);
        int score = GameStateRegistry.CurrentSession.getScore();
        // The score is passed with the scoreFormat string id to BitmapLoader, which builds the
        // text that is shown.
        String scoreString = BitmapLoader.getFormattedText(activity, StringIds.scoreFormat, score);
        scoreText.setText(scoreString);

        showGoalImages();
        showGoalCounts();

        // Dismiss the screen after some time.
        getContentView().postDelayed(new Runnable() {

            @Override
            public void run() {
                dismiss();
            }
        }, 1500);
    }


    /**
     * Each goal kind supplies its own image id; with two kinds the first goes to slot 1 and the
     * second to slot 3, so the pair sits around the hidden middle slot.
     */
    private void showGoalImages() {
        List<CellLock> items = GameStateRegistry.CurrentSession.getGoalKinds();

        GameImage resultImage1 = (GameImage) findViewById(ViewIds.resultImage1);
        GameImage resultImage2 = (GameImage) findViewById(ViewIds.resultImage2);
        GameImage resultImage3 = (GameImage) findViewById(ViewIds.resultImage3);

        int itemCount = items.size();
        // An empty list, or one with more than three entries, matches no case, so the slots keep
        // the images and visibility they had when the layout was inflated.
        switch (itemCount) {
            case 1: {
                resultImage2.setImageResource(items.get(0).getImageId());
                resultImage1.setVisibility(View.GONE);
                resultImage2.setVisibility(View.VISIBLE);
                resultImage3.setVisibility(View.GONE);
            }
            break;
            case 2: {
                resultImage1.setImageResource(items.get(0).getImageId());
                resultImage3.setImageResource(items.get(1).getImageId());
                resultImage1.setVisibility(View.VISIBLE);
                resultImage2.setVisibility(View.GONE);
                resultImage3.setVisibility(View.VISIBLE);
            }
            break;
            case 3: {
                resultImage1.setImageResource(items.get(0).getImageId());
                resultImage2.setImageResource(items.get(1).getImageId());
                resultImage3.setImageResource(items.get(2).getImageId());
                resultImage1.setVisibility(View.VISIBLE);
                resultImage2.setVisibility(View.VISIBLE);
                resultImage3.setVisibility(View.VISIBLE);
            }
            break;
        }
    }


    private void showGoalCounts() {
        // Counts arrive as plain objects and are shown through String.valueOf, so an Integer 4 is
        // shown as "4" and a null element as "null".
        List<Object> texts = GameStateRegistry.CurrentSession.getGoalCounts();

        GameText resultText1 = (GameText) findViewById(ViewIds.resultText1);
        GameText resultText2 = (GameText) findViewById(ViewIds.resultText2);
        GameText resultText3 = (GameText) findViewById(ViewIds.resultText3);

        int textCount = texts.size();
        // The slot is chosen from this list's size alone: three counts fill all three text slots
        // even when only one image was placed by showGoalImages.
        switch (textCount) {
            case 1: {
                resultText2.setText(String.valueOf(texts.get(0)));
                resultText1.setVisibility(View.GONE);
                resultText2.setVisibility(View.VISIBLE);
                resultText3.setVisibility(View.GONE);
            }
            break;
            case 2: {
                resultText1.setText(String.valueOf(texts.get(0)));
                resultText3.setText(String.valueOf(texts.get(1)));
                resultText1.setVisibility(View.VISIBLE);
                resultText2.setVisibility(View.GONE);
                resultText3.setVisibility(View.VISIBLE);
            }
            break;
            case 3: {
                resultText1.setText(String.valueOf(texts.get(0)));
                resultText2.setText(String.valueOf(texts.get(1)));
                resultText3.setText(String.valueOf(texts.get(2)));
                resultText1.setVisibility(View.VISIBLE);
                resultText2.setVisibility(View.VISIBLE);
                resultText3.setVisibility(View.VISIBLE);
            }
            break;
        }
    }
}
