/*
 * Shows a loading layout while a background thread loads sprite sheets, sound effects, music,
 * level and user data, preferences, the font and dimension values, in that order. When all of
 * these have returned, it posts to the UI thread to replace itself with MenuFragment. Each call to
 * onViewReady starts a new thread.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import assets.LevelData;
import assets.UserData;
import app.core.BaseFragment;
import app.game.DimenValues;
import app.game.Fonts;
import app.game.PrefStores;
import app.game.ScreenSprites;
import app.game.SpriteBank;
import app.game.SpriteSheets;
import com.juicy3.fruitmatch.R;

public class LoadingFragment extends BaseFragment {
    @Override
    public View createView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_loading, group, false);
    }

    @Override
    public void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        // Load resources in the background, then open the menu on the UI thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each loader gets either the app context or the matching engine object from the
                // activity.
                SpriteSheets.loadSprites(LoadingFragment.this.getGameActivity().getSpriteBuilder(),
                        LoadingFragment.this.getAppContext());
                SpriteBank.loadSprites(LoadingFragment.this.getGameActivity().getEffectEngine());
                ScreenSprites.loadMusic(LoadingFragment.this.getGameActivity().getSoundManager());
                LevelData.load(LoadingFragment.this.getAppContext());
                UserData.load(LoadingFragment.this.getAppContext());
                PrefStores.openPrefs(LoadingFragment.this.getAppContext());
                Fonts.loadFont(LoadingFragment.this.getAppContext());
                DimenValues.loadDimens(LoadingFragment.this.getAppContext());
                // This runs only after every load has returned, so the menu can read
                // PrefStores.settingsPrefs and play ScreenSprites.menuMusic.
                LoadingFragment.this.getGameActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingFragment.this.getGameActivity().showFragment(new MenuFragment());
                    }
                });
            }
        }).start();
    }
}
