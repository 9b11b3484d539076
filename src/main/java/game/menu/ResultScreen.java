/*
 * Shows the end-of-level result: the level label, a score that counts up, one to three stars that
 * pop in with a sound each, and a done button. Every value is read from
 * GameStateRegistry.CurrentSession. The constructor starts all the animations and, in the same
 * pass, stores the session's star count in the high-score table. Pressing done dismisses the
 * screen, and onDismissed then resets the activity's navigation.
 */
package game.menu;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.BaseActivity;
import app.game.SpriteBank;
import app.graphics.BitmapLoader;
import app.resources.ResourceIdsBlock2;
import app.resources.ResourceIdsBlock4;
import app.resources.ResourceIdsBlock5;
import app.resources.ResourceIdsBlock6;
import app.session.GameStateRegistry;
import app.storage.HighScoreTable;

import com.juicy3.natyengine.ui.GameButton;

public class ResultScreen extends BaseScreen implements View.OnClickListener {
    private BaseActivity gameContext;

    public ResultScreen(BaseActivity activity) {
        super(activity);

        // Set game context
        gameContext = activity;

        // Set up view
        inflateContent(ResourceIdsBlock4.resultLayout);
        setLayoutId(ResourceIdsBlock4.frameLayoutId);
        setEnterAnimId(ResourceIdsBlock5.popInAnim);
        setExitAnimId(android.R.anim.fade_out);

        // Set info
        TextView levelLabel = (TextView)findViewById(ResourceIdsBlock6.levelLabelId);
        // The label text is the format resource filled with the current session's level id.
        String levelFormat = BitmapLoader.getFormattedText(activity, ResourceIdsBlock2.levelLabelFormat,
                GameStateRegistry.CurrentSession.getLevelId());
        levelLabel.setText(levelFormat);

        // Initialize done button
        GameButton doneButton = (GameButton)findViewById(ResourceIdsBlock6.doneButtonId);
        doneButton.setOnClickListener(this);
        doneButton.animateIn(300, 600);

        // Start result screen animations

        // Animate score
        animateScore();

        // Animate stars
        playStarAnimations();

        // Save best score
        saveBestScore();
    }

    private void animateScore() {
        final int score = GameStateRegistry.CurrentSession.getScore();
        final TextView scoreText = (TextView)findViewById(ResourceIdsBlock6.scoreTextId);

        // The score counts up over its last 150 points. For a score of 1000 the text runs from 850
        // to 1000 over 1500 ms. A score below 150 starts from a negative number.
        ValueAnimator scoreAnimator = ValueAnimator.ofFloat(score - 150, score);
        scoreAnimator.setDuration(1500);

        scoreAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float newValue = (float)valueAnimator.getAnimatedValue();
                // The int cast truncates the animated float, so 912.7 shows as 912.
                scoreText.setText(String.valueOf((int)newValue));
            }
        });

        scoreAnimator.start();

        // Play score sound
        SpriteBank.scoreSound.play();
    }

    /**
     * Holds no state, so one instance serves every star. Each star's animation end plays the star
     * sound once, so two stars give two sounds.
     */
    private static class StarAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
            // Not used
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Play star sound
            SpriteBank.starSound.play();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // Not used
        }
    }

    /**
     * A stored best of -1 takes the insert path. Otherwise the record changes only when the new
     * count is strictly higher, so an equal or lower result leaves it as it was.
     */
    private void saveBestScore() {
        // Open record table
        HighScoreTable records = HighScoreTable.getInstance(activity);

        // Get level id
        int levelId = GameStateRegistry.CurrentSession.getLevelId();

        // Get new stars
        int newStars = GameStateRegistry.CurrentSession.getStars();

        // Get current high stars
        int highStars = records.getBest(levelId);

        // Check current star count
        if (highStars == -1) {
            // Insert new star count
            records.insert(newStars);
        } else if (newStars > highStars) {
            // Update star count
            records.update(levelId, newStars);
        }
    }

    /**
     * Each earned star gets its own loaded Animation so that each can have a different start
     * offset: 600, 900 and 1200 ms. The three checks are independent. With 2 stars, the first two
     * pop at 600 and 900 and the third is not touched. With 0 stars, nothing is shown.
     */
    private void playStarAnimations() {
        // Get new star count
        int newStars = GameStateRegistry.CurrentSession.getStars();

        // Create star animation listener
        StarAnimationListener starListener = new StarAnimationListener();

        // Animate first star
        if (newStars >= 1) {
            // Get animation
            Animation starAnim = AnimationUtils.loadAnimation(activity, ResourceIdsBlock5.starPopAnim);
            starAnim.setAnimationListener(starListener);
            starAnim.setStartOffset(600);

            // Start animation
            ImageView firstStar = (ImageView) findViewById(ResourceIdsBlock6.star1Id);
            // The star is made visible before its animation starts, so it can be seen when the pop
            // runs.
            firstStar.setVisibility(View.VISIBLE);
            firstStar.startAnimation(starAnim);
        }

        // Animate second star
        if (newStars >= 2) {
            // Get animation
            Animation starAnim = AnimationUtils.loadAnimation(activity, ResourceIdsBlock5.starPopAnim);
            starAnim.setAnimationListener(starListener);
            starAnim.setStartOffset(900);

            // Start animation
            ImageView secondStar = (ImageView) findViewById(ResourceIdsBlock6.star2Id);
            secondStar.setVisibility(View.VISIBLE);
            secondStar.startAnimation(starAnim);
        }

        // Animate third star
        if (newStars >= 3) {
            // Get animation
            Animation starAnim = AnimationUtils.loadAnimation(activity, ResourceIdsBlock5.starPopAnim);
            starAnim.setAnimationListener(starListener);
            starAnim.setStartOffset(1200);

            // Start animation
            ImageView thirdStar = (ImageView) findViewById(ResourceIdsBlock6.star3Id);
            thirdStar.setVisibility(View.VISIBLE);
            thirdStar.startAnimation(starAnim);
        }
    }

    @Override
    public void onClick(View view) {
        // Play button sound
        SpriteBank.clickSound.play();

        // Check clicked view
        int viewId = view.getId();

        if (viewId == ResourceIdsBlock6.doneButtonId) {
            dismiss();
        }
    }

    /**
     * Navigation is reset here, after the dismiss has finished, not in the done click itself.
     */
    @Override
    protected void onDismissed() {
        // Reset navigation
        activity.resetNavigation();
    }
}
