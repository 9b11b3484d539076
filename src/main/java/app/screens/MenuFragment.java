/*
 * Shows the main menu. It animates the title, logo and play button, applies the stored music and
 * sound settings to the activity's sound manager and effect engine, and starts the menu music.
 * Play opens LevelSelectFragment and settings pushes a SettingsScreen2. Back pushes a DialogScreen
 * whose onContinue finishes the activity. It reads PrefStores.settingsPrefs and
 * ScreenSprites.menuMusic, which LoadingFragment loads before it shows this screen.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import app.core.BaseFragment;
import app.game.PrefStores;
import app.game.ScreenSprites;
import app.game.SpriteBank;
import com.juicy3.fruitmatch.R;
import com.juicy3.natyengine.ui.GameButton;
import com.juicy3.natyengine.ui.GameImage;
import game.menu.DialogScreen;
import game.menu.SettingsScreen2;

public class MenuFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The activity finishes only from onContinue; any other outcome of the dialog keeps the menu
     * open.
     */
    private void showExitDialog() {
        DialogScreen exitDialog = new DialogScreen(getGameActivity()) {
            @Override
            public void onContinue() {
                MenuFragment.this.getGameActivity().finish();
            }
        };
        getGameActivity().pushPage(exitDialog);
    }

    private void showSettings() {
        SettingsScreen2 settingsDialog = new SettingsScreen2(getGameActivity());
        getGameActivity().pushPage(settingsDialog);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_menu, group, false);
    }

    @Override
    public void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        GameImage titleImage = view.findViewById(R.id.image_title);
        // Each of the three views gets animateIn and then an XML animation.
        titleImage.animateIn(1000L, 300L);
        titleImage.startAnimation(AnimationUtils.loadAnimation(getScreenContext(), R.anim.title_anim));
        GameImage logoImage = view.findViewById(R.id.image_logo);
        logoImage.animateIn(300L, 300L);
        logoImage.startAnimation(AnimationUtils.loadAnimation(getScreenContext(), R.anim.logo_anim));
        GameButton playButton = view.findViewById(R.id.btn_play);
        playButton.animateIn(200L, 600L);
        playButton.setOnClickListener(this);
        playButton.startAnimation(AnimationUtils.loadAnimation(getScreenContext(), R.anim.play_button_anim));
        view.findViewById(R.id.btn_settings).setOnClickListener(this);
        // Both settings default to true when they have never been saved.
        boolean musicOn = PrefStores.settingsPrefs.getBoolean("music", true);
        boolean soundOn = PrefStores.settingsPrefs.getBoolean("sound", true);
        // The music setting goes to the sound manager and the sound setting to the effect engine,
        // both before menuMusic.play() is called.
        getGameActivity().getSoundManager().setEnabled(musicOn);
        getGameActivity().getEffectEngine().setEnabled(soundOn);
        ScreenSprites.menuMusic.play();
    }

    @Override
    public void onClick(View view) {
        // The click sound plays before the id is checked.
        SpriteBank.clickSound.play();
        int id = view.getId();
        if (id == R.id.btn_play) {
            getGameActivity().showFragment(new LevelSelectFragment());
        } else if (id == R.id.btn_settings) {
            showSettings();
        }
    }

    /**
     * Back opens the exit dialog, and returning true marks the press as handled.
     */
    @Override
    public boolean onBackPressed() {
        showExitDialog();
        return true;
    }
}
