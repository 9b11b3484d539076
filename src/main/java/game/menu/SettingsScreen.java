/*
 * Lets the player toggle music and sound effects, then leave through play or shop, which a
 * subclass handles. A toggle acts at once on one of the activity's two sound engines, saves the
 * new flag under "music" or "sound" in settingsPrefs, and then repaints its button from the
 * engine's state. Play and shop record their id and dismiss. onHidden later turns that record into
 * onPlay or onShop.
 */
package game.menu;

import android.view.View;
import android.widget.TextView;

import PreferenceModel.SoundEngine;
import app.core.BaseActivity;
import app.game.SpriteBank;
import app.game.PrefStores;
import app.graphics.BitmapLoader;
import app.resources.ResourceIdsBlock2;
import app.resources.ResourceIdsBlock3;
import app.resources.ResourceIdsBlock4;
import app.resources.ResourceIdsBlock5;
import app.resources.ResourceIdsBlock6;
import app.session.GameStateRegistry;

import com.juicy3.natyengine.ui.GameButton;

public abstract class SettingsScreen extends BaseScreen implements View.OnClickListener {
    /**
     * Holds the view id of the button that closed the screen, the shop button's when Back closed
     * it; onHidden acts on it.
     */
    private int pendingAction;

    public SettingsScreen(BaseActivity activity) {
        super(activity);

        // Set initial values
        pendingAction = ResourceIdsBlock6.shopButtonId;

        // Set up view
        inflateContent(ResourceIdsBlock4.settingsLayout);
        setLayoutId(ResourceIdsBlock4.screenLayoutId);
        setEnterAnimId(ResourceIdsBlock5.slideInAnim);
        setExitAnimId(ResourceIdsBlock5.slideOutAnim);

        // Set info
        TextView levelLabel = (TextView)findViewById(ResourceIdsBlock6.levelLabelId);
        String levelFormat = BitmapLoader.getFormattedText(activity, ResourceIdsBlock2.levelLabelFormat,
                GameStateRegistry.CurrentSession.getLevelId());
        levelLabel.setText(levelFormat);

        // Initialize buttons
        GameButton musicButton = (GameButton)findViewById(ResourceIdsBlock6.musicButtonId);
        musicButton.animateIn(200, 300);
        musicButton.setOnClickListener(this);

        GameButton soundButton = (GameButton)findViewById(ResourceIdsBlock6.soundButtonId);
        soundButton.animateIn(200, 400);
        soundButton.setOnClickListener(this);

        GameButton playButton = (GameButton)findViewById(ResourceIdsBlock6.playButtonId);
        playButton.animateIn(200, 500);
        playButton.setOnClickListener(this);

        GameButton shopButton = (GameButton)findViewById(ResourceIdsBlock6.shopButtonId);
        shopButton.setOnClickListener(this);

        // Update buttons
        refreshMusicButton();
        refreshSoundButton();
    }

    /**
     * The icon follows the engine's current flag, not the saved preference, so it shows whatever
     * the engine holds at the time of the call.
     */
    private void refreshMusicButton() {
        // Get sound engine
        SoundEngine soundEngine = activity.getSoundManager();
        boolean enabled = soundEngine.isEnabled();

        // Update button
        GameButton musicButton = ((GameButton)findViewById(ResourceIdsBlock6.musicButtonId));
        musicButton.setBackgroundResource(enabled ?
                ResourceIdsBlock3.musicOnBg : ResourceIdsBlock3.musicOffBg);
    }

    /**
     * The engine and the preference get the same negated value: a music engine that was on ends up
     * off, with music=false stored. The button is not repainted here.
     */
    private void toggleMusic() {
        // Get sound engine
        SoundEngine soundEngine = activity.getSoundManager();
        boolean enabled = soundEngine.isEnabled();
        soundEngine.setEnabled(!enabled);

        // Update preference
        PrefStores.settingsPrefs.putBoolean("music", !enabled);
    }

    private void refreshSoundButton() {
        // Get effect sound engine
        SoundEngine soundEngine = activity.getEffectEngine();
        boolean enabled = soundEngine.isEnabled();

        // Update button
        GameButton soundButton = ((GameButton)findViewById(ResourceIdsBlock6.soundButtonId));
        soundButton.setBackgroundResource(enabled ?
                ResourceIdsBlock3.soundOnBg : ResourceIdsBlock3.soundOffBg);
    }

    /**
     * Same steps as toggleMusic, but on the effect engine and under the "sound" key.
     */
    private void toggleSound() {
        // Get effect sound engine
        SoundEngine soundEngine = activity.getEffectEngine();
        boolean enabled = soundEngine.isEnabled();
        soundEngine.setEnabled(!enabled);

        // Update preference
        PrefStores.settingsPrefs.putBoolean("sound", !enabled);
    }

    /**
     * pendingAction only ever holds the shop id or the play id. It starts as shop and is assigned
     * only by those two buttons. So onPlay runs only after play was pressed, and onShop runs in
     * every other case.
     */
    @Override
    protected void onHidden() {
        // Check pending action
        if (pendingAction == ResourceIdsBlock6.playButtonId) {
            onPlay();
        } else if (pendingAction == ResourceIdsBlock6.shopButtonId) {
            onShop();
        }
    }

    @Override
    public void onClick(View view) {
        // Play button sound
        SpriteBank.clickSound.play();

        // Check clicked view
        int viewId = view.getId();

        // Toggle comes before refresh because refresh reads the engine flag the toggle just
        // flipped; in the other order the button would show the old state.
        if (viewId == ResourceIdsBlock6.musicButtonId) {
            toggleMusic();
            refreshMusicButton();
        } else if (viewId == ResourceIdsBlock6.soundButtonId) {
            toggleSound();
            refreshSoundButton();
        } else if (viewId == ResourceIdsBlock6.playButtonId ||
                viewId == ResourceIdsBlock6.shopButtonId) {
            // Update state
            pendingAction = viewId;
            dismiss();
        }
    }

    public abstract void onPlay();

    public abstract void onShop();
}
