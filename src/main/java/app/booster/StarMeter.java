/*
 * Fills a star progress bar and awards up to three stars as scoring events come in. Each
 * PLAYER_SCORE or ADD_BONUS event adds pointsPerStep to progress, which drives a ClipDrawable
 * whose level scale runs from 0 to 10000. Crossing 2800, 7200 and 10000 awards stars one at a
 * time, records them in the session, plays a sound and sets pendingUpdate. The next onRefresh then
 * fills in the star images in order.
 */
package app.booster;

import android.graphics.drawable.ClipDrawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.core.BaseActivity;
import app.game.SpriteBank;
import app.game.flow.GameEvent;
import app.resources.ResourceIdsBlock3;
import app.resources.ResourceIdsBlock5;
import app.resources.ResourceIdsBlock6;
import app.session.GameStateRegistry;
import scene.SceneManager;

public class StarMeter extends hud.HudComponent implements events.GameEventListener {

    private final int pointsPerStep;
    private int progress;
    private int stars;
    private int shownStars;
    /**
     * Set by updateStars and cleared in onRefresh, so the star images are only rebuilt after a new
     * star.
     */
    private boolean pendingUpdate = false;

    private final ClipDrawable fill;
    private final Animation pulseAnimation;

    public StarMeter(BaseActivity activity, SceneManager scene) {
        super(activity, scene);
        fill = (ClipDrawable) ((ImageView) activity.findViewById(ResourceIdsBlock6.starMeterFill)).getDrawable();
        pulseAnimation = AnimationUtils.loadAnimation(activity, ResourceIdsBlock5.starPulse);
        // Integer division, e.g. a score scale of 5 gives 10000 / 50 = 200 per event, so 14 events
        // reach the first star at 2800.
        pointsPerStep = 10000 / (GameStateRegistry.CurrentSession.getScoreScale() * 10);
    }

    @Override
    public void onStart() {
        progress = shownStars = stars = 0;
        setDirty(true);
    }

    @Override
    public void onGameEvent(events.InputEvent event) {
        switch ((GameEvent) event) {
            case PLAYER_SCORE:
            case ADD_BONUS:
                progress += pointsPerStep;
                updateStars();
                setDirty(true);
                break;
            case GAME_OVER:
            case BONUS_TIME_END:
                finish();
                break;
        }
    }

    @Override
    protected void onRefresh() {
        // The fill level is set on every refresh; the star images change only when a star was just
        // won.
        fill.setLevel(progress);
        if (pendingUpdate) {
            updateStarImages();
            pendingUpdate = false;
        }
    }

    private void updateStars() {
        // The else-if chain awards at most one star per event: if progress jumps from 2700 to
        // 7300, this event gives star 1 and the next event gives star 2.
        if (stars < 1 && progress >= 2800) {
            stars = 1;
            GameStateRegistry.CurrentSession.setStars(1);
        } else if (stars < 2 && progress >= 7200) {
            stars = 2;
            GameStateRegistry.CurrentSession.setStars(2);
        } else if (stars < 3 && progress >= 10000) {
            stars = 3;
            GameStateRegistry.CurrentSession.setStars(3);
        } else {
            return;
        }

        SpriteBank.meterStarSound.play();
        pendingUpdate = true;
    }

    private void updateStarImages() {
        // Each step checks the previous shownStars, so one call can catch up several stars, e.g.
        // stars 2 and shownStars 0 fill star1 and then star2.
        if (stars >= 1 && shownStars == 0) {
            ImageView star = (ImageView) activity.findViewById(ResourceIdsBlock6.star1);
            star.setImageResource(ResourceIdsBlock3.starFilled);
            star.startAnimation(pulseAnimation);
            shownStars = 1;
        }

        if (stars >= 2 && shownStars == 1) {
            ImageView star = (ImageView) activity.findViewById(ResourceIdsBlock6.star2);
            star.setImageResource(ResourceIdsBlock3.starFilled);
            star.startAnimation(pulseAnimation);
            shownStars = 2;
        }

        if (stars >= 3 && shownStars == 2) {
            ImageView star = (ImageView) activity.findViewById(ResourceIdsBlock6.star3);
            star.setImageResource(ResourceIdsBlock3.starFilled);
            star.startAnimation(pulseAnimation);
            shownStars = 3;
        }
    }
}
