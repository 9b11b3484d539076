/*
 * Runs one level of the match game. Once the view is laid out, it builds a MatchGame on the game
 * view with the activity's SceneManager and starts it, then activates a listener that sets
 * gameState to 1 on a win or a loss. The pause button, the back key and a screen pause each call
 * game.pause(), except that a screen pause skips it after the level has ended. Opening the view
 * swaps menu music for looping game music, and destroying the screen releases the game and swaps
 * back. game is only assigned in onViewLaidOut, and every other handler that calls it depends on
 * that.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import RunnerTypes.Runner;
import app.core.BaseFragment;
import app.game.ScreenSprites;
import app.game.SpriteBank;
import app.game.flow.GameEvent;
import com.juicy3.fruitmatch.R;
import engine.Game;
import events.GameEventListener;
import events.InputEvent;
import match.MatchGame;
import scene.SceneManager;

public class GameFragment extends BaseFragment implements View.OnClickListener {
    private Game game;
    /**
     * 0 while the level is running and 1 after a win or loss event; only onScreenPaused reads it.
     */
    int gameState = 0;

    @Override
    public void onScreenPaused() {
        super.onScreenPaused();
        // After the level has ended, the screen pauses without calling game.pause().
        if (gameState == 1) {
            return;
        }
        game.pause();
    }

    /**
     * The game field is assigned and started in one expression, and the listener is created only
     * after the game exists.
     */
    @Override
    protected void onViewLaidOut(View view) {
        (game = new MatchGame(getGameActivity(),
                view.findViewById(R.id.game_view),
                getGameActivity().getSceneManager())).start();
        // The listener gets the same SceneManager that was passed to the game.
        new LevelEndListener(getGameActivity().getSceneManager()).activate();
    }

    /**
     * Sets gameState to 1 once the level is won or lost, so leaving the screen then opens no pause
     * dialog.
     */
    private class LevelEndListener extends Runner implements GameEventListener {
        LevelEndListener(SceneManager sceneManager) {
            super(sceneManager);
        }

        @Override
        public void onGameEvent(InputEvent event) {
            // Events are compared by identity, so only these two GameEvent constants end the
            // level.
            if (event == GameEvent.GAME_WIN || event == GameEvent.GAME_OVER) {
                gameState = 1;
            }
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_game, group, false);
    }

    /**
     * Only the pause button is wired to this fragment's onClick, so onClick handles just that one
     * id.
     */
    @Override
    public void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        view.findViewById(R.id.btn_pause).setOnClickListener(this);
        // Switch from menu music to game music
        ScreenSprites.menuMusic.setLooping(false);
        ScreenSprites.menuMusic.stop();
        ScreenSprites.gameMusic.setLooping(true);
        ScreenSprites.gameMusic.play();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_pause) {
            game.pause();
            SpriteBank.clickSound.play();
        }
    }

    /**
     * The back key pauses the game instead of leaving it, and returning true marks the press as
     * handled.
     */
    @Override
    public boolean onBackPressed() {
        game.pause();
        return true;
    }

    /**
     * Releases the game that onViewLaidOut created before the music is switched back.
     */
    @Override
    public void onScreenDestroyed() {
        super.onScreenDestroyed();
        game.release();
        // Switch back from game music to menu music
        ScreenSprites.gameMusic.setLooping(false);
        ScreenSprites.gameMusic.stop();
        ScreenSprites.menuMusic.setLooping(true);
        ScreenSprites.menuMusic.play();
    }
}
