/*
 * Builds a settings panel with music, sound and hint toggles plus a back button, all routed to one
 * click handler. The constructor inflates the content, sets the layout and enter and exit
 * animations, wires the listeners, then runs the three update methods so each control's artwork
 * matches the current state. A click plays the click sound, then flips one setting and redraws
 * only that control, or dismisses the screen. Music and sound state live in two engines from the
 * activity and are also written to the settings store; the hint flag lives only in the store and
 * defaults to true.
 */
package game.menu;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import PreferenceModel.SoundEngine;
import app.core.BaseActivity;
import app.game.PrefStores;
import app.game.SpriteBank;
import app.resources.ResourceIdsBlock3;
import app.resources.ResourceIdsBlock4;
import app.resources.ResourceIdsBlock5;
import app.resources.ResourceIdsBlock6;

import com.juicy3.natyengine.ui.GameButton;
import com.juicy3.natyengine.ui.GameImage;

public class SettingsScreen2 extends BaseScreen implements View.OnClickListener {

	public SettingsScreen2(BaseActivity activity) {
		super(activity);
		inflateContent(ResourceIdsBlock4.settingsLayout2);
		setLayoutId(ResourceIdsBlock4.screenLayout);
		setEnterAnimId(ResourceIdsBlock5.enterAnim);
		setExitAnimId(ResourceIdsBlock5.exitAnim);
		GameButton musicButton = (GameButton) findViewById(ResourceIdsBlock6.musicButton);
		// The three toggles share 200 as the first animateIn argument and differ in the second,
		// 300, 400 and 500; the back button gets no animateIn call.
		musicButton.animateIn(200L, 300L);
		musicButton.setOnClickListener(this);
		GameButton soundButton = (GameButton) findViewById(ResourceIdsBlock6.soundButton);
		soundButton.animateIn(200L, 400L);
		soundButton.setOnClickListener(this);
		GameButton backButton = (GameButton) findViewById(ResourceIdsBlock6.backButton);
		backButton.setOnClickListener(this);
		GameImage hintImage = (GameImage) findViewById(ResourceIdsBlock6.hintImage);
		hintImage.animateIn(200L, 500L);
		hintImage.setOnClickListener(this);
		// These run after setup so the first artwork shown reflects the engines and the stored
		// hint flag, before any click.
		updateMusicButton();
		updateSoundButton();
		updateHintImage();
	}

	private void updateMusicButton() {
		boolean enabled = activity.getSoundManager().isEnabled();
		((GameButton) findViewById(ResourceIdsBlock6.musicButton))
				.setBackgroundResource(enabled ? ResourceIdsBlock3.musicOnBackground
						: ResourceIdsBlock3.musicOffBackground);
	}

	private void toggleHint() {
		boolean hintOn = PrefStores.settingsPrefs.getBoolean(
				"hint", true);
		// Reading with a default of true before writing means a never-set hint becomes false on
		// the first click.
		PrefStores.settingsPrefs.putBoolean("hint", !hintOn);
	}

	private void toggleSound() {
		boolean isSoundOn;
		SoundEngine soundEngine;
		soundEngine = activity.getEffectEngine();
		isSoundOn = soundEngine.isEnabled();
		// The engine is flipped first and the stored flag copies the new state, so the following
		// updateSoundButton reads the value just set.
		soundEngine.setEnabled(!isSoundOn);
		PrefStores.settingsPrefs.putBoolean("sound", !isSoundOn);
	}

	private void updateSoundButton() {
		boolean isEnabled = activity.getEffectEngine().isEnabled();
		((GameButton) findViewById(ResourceIdsBlock6.soundButton))
				.setBackgroundResource(isEnabled ? ResourceIdsBlock3.soundOnBackground
						: ResourceIdsBlock3.soundOffBackground);
	}

	private void updateHintImage() {

		boolean isHintOn = PrefStores.settingsPrefs.getBoolean(
				"hint", true);
		AppCompatImageView hintImage = (GameImage) findViewById(ResourceIdsBlock6.hintImage);
		int backgroundResId;
		if (isHintOn) {
			hintImage.setImageResource(ResourceIdsBlock3.hintOnImage);
			backgroundResId = ResourceIdsBlock3.hintOnBackground;
		} else {
			hintImage.setImageResource(ResourceIdsBlock3.hintOffImage);
			backgroundResId = ResourceIdsBlock3.hintOffBackground;
		}
		hintImage.setBackgroundResource(backgroundResId);

	}

	private void toggleMusic() {
		SoundEngine musicEngine;
		musicEngine = activity.getSoundManager();
		boolean isMusicOn = musicEngine.isEnabled();
		// As with sound, the engine flip comes before the store write, and updateMusicButton reads
		// the engine rather than the store.
		musicEngine.setEnabled(!isMusicOn);
		PrefStores.settingsPrefs.putBoolean("music", !isMusicOn);
	}

	@Override
	public void onClick(View view) {
		SpriteBank.clickSound.play();
		// Clicks from a view with none of the four ids only play the click sound.
		int id = view.getId();
		if (id == ResourceIdsBlock6.musicButton) {
			toggleMusic();
			updateMusicButton();
		} else if (id == ResourceIdsBlock6.soundButton) {
			toggleSound();
			updateSoundButton();
		} else if (id == ResourceIdsBlock6.hintImage) {
			toggleHint();
			updateHintImage();
		} else if (id == ResourceIdsBlock6.backButton) {
			dismiss();
		}
	}
}
