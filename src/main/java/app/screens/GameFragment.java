package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import assets.Music;
import assets.Sounds;
import app.core.BaseFragment;
import com.juicy3.natyengine.ui.GameButton;
import com.juicy3.natyengine.ui.GameView;
import engine.Game;
import match.MatchGame;

public class GameFragment extends BaseFragment implements View.OnClickListener {
    private Game game;
    /**
     * When this is 1, a screen pause leaves the game running.
     */
    int gameState = 0;

    @Override
    public void onPause() {
        super.onPause();
        if (gameState == 1) {
            return;
        }
        game.pause();
    }

    /**
     * game stays null until layout finishes; the pause, back and destroy handlers below expect it
     * to be set by then.
     */
    @Override
    protected void onLayoutReady(View view) {
        (game = new MatchGame(getBaseActivity(),
                (GameView) view.findViewById(R.id.game_view),
                getBaseActivity().getRouter())).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_game, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((GameButton) view.findViewById(R.id.btn_pause)).setOnClickListener(this);
        // Switch from menu music to game music
        Music.menu.setLooping(false);
        Music.menu.stop();
        Music.game.setLooping(true);
        Music.game.play();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_pause) {
            game.pause();
            Sounds.click.play();
        }
    }

    @Override
    public boolean handlesBackPress() {
        // Back pauses the game instead of leaving the screen.
        game.pause();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The game is released before the music goes back to the menu track.
        game.release();
        // Switch back from game music to menu music
        Music.game.setLooping(false);
        Music.game.stop();
        Music.menu.setLooping(true);
        Music.menu.play();
    }
}
