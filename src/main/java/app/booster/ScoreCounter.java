/*
 * Keeps a running score for the level, adding 10 for each PLAYER_SCORE or ADD_BONUS event and
 * copying the total into the current session. The component is marked dirty after each change, and
 * onRefresh writes the number to its TextView and plays a bump animation.
 */
package app.booster;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.core.BaseActivity;
import app.game.flow.GameEvent;
import app.resources.ResourceIdsBlock5;
import app.resources.ResourceIdsBlock6;
import app.session.GameStateRegistry;
import scene.SceneManager;

public class ScoreCounter extends hud.HudComponent implements events.GameEventListener {

    private int score;

    private final TextView scoreText;
    private final Animation bumpAnimation;

    public ScoreCounter(BaseActivity activity, SceneManager scene) {
        super(activity, scene);
        scoreText = (TextView) activity.findViewById(ResourceIdsBlock6.scoreText);
        bumpAnimation = AnimationUtils.loadAnimation(activity, ResourceIdsBlock5.scoreBump);
    }

    @Override
    public void onStart() {
        score = 0;
        setDirty(true);
    }

    @Override
    public void onGameEvent(events.InputEvent event) {
        switch ((GameEvent) event) {
            case PLAYER_SCORE:
            case ADD_BONUS:
                // Every event is worth a fixed 10, so three scoring events give 30.
                score += 10;
                GameStateRegistry.CurrentSession.setScore(score);
                setDirty(true);
                break;
            case GAME_OVER:
            case BONUS_TIME_END:
                // GAME_WIN is not handled here, so ADD_BONUS events keep adding until
                // BONUS_TIME_END.
                finish();
                break;
        }
    }

    @Override
    protected void onRefresh() {
        scoreText.setText(String.valueOf(score));
        // Runs on every refresh, including the reset to 0 in onStart.
        scoreText.startAnimation(bumpAnimation);
    }
}
