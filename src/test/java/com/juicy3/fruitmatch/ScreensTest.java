/*
 * Walks through the menu, settings, exit dialog, level select and shop through the real activity,
 * checking both the views and the stores behind them. Each test starts fresh at the menu through
 * startToMenu. It uses tap and back, which wait out animations before any assertion.
 */
package com.juicy3.fruitmatch;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.PrefStores;
import app.screens.LevelSelectFragment;
import app.screens.MenuFragment;
import app.storage.HighScoreTable;

import static com.juicy3.fruitmatch.AppDriver.back;
import static com.juicy3.fruitmatch.AppDriver.buyFirstItem;
import static com.juicy3.fruitmatch.AppDriver.content;
import static com.juicy3.fruitmatch.AppDriver.startToMenu;
import static com.juicy3.fruitmatch.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void menuShowsAfterLoading() {
        MainActivity activity = startToMenu();
        assertTrue(content(activity) instanceof MenuFragment);
        assertNotNull(activity.findViewById(R.id.btn_play));
    }

    @Test
    public void settingsTogglesApplyAndPersist() {
        MainActivity activity = startToMenu();
        tap(activity, R.id.btn_settings);
        tap(activity, R.id.musicButton);
        tap(activity, R.id.soundButton);
        // The music button turns off the sound manager and the sound button turns off the effect
        // engine. Both stored flags then read false even with true as the default.
        assertFalse(activity.getSoundManager().isEnabled());
        assertFalse(activity.getEffectEngine().isEnabled());
        assertFalse(PrefStores.settingsPrefs.getBoolean("music", true));
        assertFalse(PrefStores.settingsPrefs.getBoolean("sound", true));
        tap(activity, R.id.hintImage);
        assertFalse(PrefStores.settingsPrefs.getBoolean("hint", true));
        tap(activity, R.id.backButton);
        // The settings screen is gone once its own back button no longer resolves.
        assertNull(activity.findViewById(R.id.backButton));
    }

    @Test
    public void backOnMenuAsksBeforeLeaving() {
        MainActivity activity = startToMenu();
        // Back on the menu opens an exit dialog: its close button keeps the activity, and its
        // continue button finishes it.
        back(activity);
        tap(activity, R.id.closeButtonId);
        assertFalse(activity.isFinishing());
        assertTrue(content(activity) instanceof MenuFragment);
        back(activity);
        tap(activity, R.id.continueButtonId);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void levelSelectPagesLocksAndStars() {
        MainActivity activity = startToMenu();
        // With this table row, level 2 is unlocked, level 3 stays locked and level 1 shows only
        // its first star.
        HighScoreTable.getInstance(activity).insert(3);
        tap(activity, R.id.btn_play);
        assertTrue(content(activity) instanceof LevelSelectFragment);
        assertTrue(activity.findViewById(R.id.btn_level_2).isEnabled());
        assertFalse(activity.findViewById(R.id.btn_level_3).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_level_star_1).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.image_level_star_2).getVisibility());
        tap(activity, R.id.btn_next_page);
        assertEquals("2", ((TextView) activity.findViewById(R.id.text_page)).getText().toString());
        // The first button on page 2 shows 21, so each page holds 20 levels; level 21 is still
        // locked.
        assertEquals("21", ((TextView) activity.findViewById(R.id.btn_level_1)).getText().toString());
        assertFalse(activity.findViewById(R.id.btn_level_1).isEnabled());
        tap(activity, R.id.btn_menu);
        assertTrue(content(activity) instanceof MenuFragment);
    }

    @Test
    public void shopBuysWithCoinsAndRefusesWithout() {
        MainActivity activity = startToMenu();
        HighScoreTable table = HighScoreTable.getInstance(activity);
        // 60 coins cover one purchase: the first item costs 50, which leaves 10.
        table.putInt("Coin", 60);
        tap(activity, R.id.btn_play);
        tap(activity, R.id.btn_shop);
        buyFirstItem(activity);
        // 60 - 50 = 10 coins are left, and the hammer count goes from 0 to 1.
        assertEquals(10, table.getInt("Coin"));
        assertEquals(1, table.getInt("Hammer"));
        assertEquals("10", ((TextView) activity.findViewById(R.id.text_coins)).getText().toString());
        tap(activity, R.id.continueButton);
        // A second try with 10 coins is refused, so the coin and hammer counts stay as they were.
        buyFirstItem(activity);
        assertEquals(10, table.getInt("Coin"));
        assertEquals(1, table.getInt("Hammer"));
        back(activity);
    }
}
