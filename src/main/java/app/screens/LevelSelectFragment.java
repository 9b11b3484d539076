/*
 * Shows up to 100 levels on five pages of 20 buttons each. maxLevel is the number of stored star
 * ratings plus one, capped at 100, and the first page shown is the one that holds maxLevel.
 * showPage updates the page labels, then enables the buttons up to maxLevel and sets the star
 * images for rated levels. Tapping an unlocked level saves it as the selected level and opens a
 * SelectionScreen, and a choice there starts GameFragment only while lives remain. Other buttons
 * open the shop, settings or lives check, or return to MenuFragment, and the LivesManager is
 * paused and resumed along with the screen.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.game.SpriteBank;
import com.juicy3.fruitmatch.R;
import app.core.BaseFragment;
import com.juicy3.fruitmatch.MainActivity;
import com.juicy3.natyengine.ui.GameImage;
import com.juicy3.natyengine.ui.GameText;
import game.menu.StoreScreen;
import game.menu.SelectionScreen;
import game.menu.SettingsScreen2;
import levels.SelectedLevel;
import lives.LivesManager;
import app.storage.HighScoreTable;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A Simple Fragment for Level Selection.
 */
public class LevelSelectFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Ranges from 1 to 5; it is set in onViewReady and afterwards changed only by the arrow
     * buttons.
     */
    private int currentPage;
    /**
     * Only read in onBackPressed, which shuts it down when it is set.
     */
    ScheduledExecutorService executor;
    /**
     * Highest playable level, from 1 to 100.
     */
    private int maxLevel;
    ConstraintLayout levelsLayout;
    private LivesManager livesManager;
    ImageView backgroundImage;

    /**
     * After a purchase, the coin counter is refreshed from storage.
     */
    private void showShopDialog() {
        StoreScreen shopDialog = new StoreScreen(getGameActivity()) {
            @Override
            public void onPurchaseComplete() {
                LevelSelectFragment.this.updateCoins();
            }
        };
        getGameActivity().pushPage(shopDialog);
    }

    /**
     * Shows the integer stored under "Coin" in HighScoreTable.
     */
    private void updateCoins() {
        ((TextView) getLayoutView().findViewById(R.id.text_coins))
                .setText(String.valueOf(HighScoreTable.getInstance(getAppContext()).getInt("Coin")));
    }

    /**
     * Star views are found by the names image_level_star_1 to image_level_star_20. On page 2 the
     * offset is 20, so slot 1 shows level 21, whose rating is at list index 20.
     */
    private void showStars(int page) {
        int offset = (page - 1) * 20;
        List levelStars = HighScoreTable.getInstance(getAppContext()).getLevelStars();
        for (int index = 1; index <= 20; index++) {
            String idName = "image_level_star_" + index;
            int identifier = getScreenResources().getIdentifier(idName, "id", getScreenContext().getPackageName());
            GameImage image = getLayoutView().findViewById(identifier);
            int level = index + offset;
            int visibility;
            // Only completed levels (those in the list) show stars
            if (level <= levelStars.size()) {
                // Turn the 1-based level into a list index.
                level--;
                int stars = (Integer) levelStars.get(level);
                // A rating other than 1, 2 or 3 leaves the background unchanged, but the image is
                // still made visible.
                if (stars != 1) {
                    if (stars != 2) {
                        if (stars == 3) {
                            image.setBackgroundResource(R.drawable.star_3);
                        }
                    } else {
                        image.setBackgroundResource(R.drawable.star_2);
                    }
                } else {
                    image.setBackgroundResource(R.drawable.star_1);
                }
                // Hidden stars are INVISIBLE, not GONE, so they keep their place in the layout.
                visibility = View.VISIBLE;
            } else {
                visibility = View.INVISIBLE;
            }
            image.setVisibility(visibility);
            // The second argument grows by 40 for each slot, so slot 20 gets 800.
            image.animateIn(200L, index * 40);
        }
    }

    /**
     * The level is saved before the dialog opens. If checkLives() returns 0 or less when a choice
     * is made, no game starts.
     */
    private void startLevel(int level) {
        SelectedLevel.save(getAppContext(), level);
        SelectionScreen startDialog = new SelectionScreen(getGameActivity()) {
            @Override
            public void onChoiceMade() {
                if (LevelSelectFragment.this.livesManager.checkLives() > 0) {
                    LevelSelectFragment.this.getGameActivity().showFragment(new GameFragment());
                }
            }
        };
        getGameActivity().pushPage(startDialog);
    }

    /**
     * The same 20 buttons (btn_level_1 to btn_level_20) are reused on every page. On page 3, slot
     * 1 shows level 41.
     */
    private void showLevelButtons(int page) {
        int offset = (page - 1) * 20;
        for (int index = 1; index <= 20; index++) {
            String idName = "btn_level_" + index;
            int identifier = getScreenResources().getIdentifier(idName, "id", getGameActivity().getPackageName());
            GameText text = getLayoutView().findViewById(identifier);
            int level = index + offset;
            if (level <= maxLevel) {
                // level is fixed for each pass of the loop, so each button's listener starts its
                // own level.
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SpriteBank.clickSound.play();
                        LevelSelectFragment.this.startLevel(level);
                    }
                });
                text.setBackgroundResource(R.drawable.level_unlocked);
                text.setEnabled(true);
            } else {
                // The listener is cleared so that a locked button keeps none left over from an
                // earlier page.
                text.setOnClickListener(null);
                text.setBackgroundResource(R.drawable.level_locked);
                text.setEnabled(false);
            }
            text.setText(String.valueOf(level));
            text.animateIn(200L, index * 30);
        }
    }

    /**
     * Page 5 is the last page, matching the bound that onClick checks.
     */
    private void showPage(int page) {
        ((TextView) getLayoutView().findViewById(R.id.text_page))
                .setText(String.valueOf(page));
        // The arrow labels stay empty on the first and last page
        ((TextView) getLayoutView().findViewById(R.id.text_prev_page))
                .setText(page == 1 ? "" : String.valueOf(page - 1));
        ((TextView) getLayoutView().findViewById(R.id.text_next_page))
                .setText(page != 5 ? String.valueOf(page + 1) : "");
        // The buttons and the stars walk the same 20 slots with the same offset.
        showLevelButtons(page);
        showStars(page);
    }

    private void showSettings() {
        SettingsScreen2 settingsDialog = new SettingsScreen2(getGameActivity());
        getGameActivity().pushPage(settingsDialog);
    }

    /**
     * Forwards the screen's pause to the shared LivesManager.
     */
    @Override
    public void onScreenPaused() {
        super.onScreenPaused();
        livesManager.pause();
    }

    /**
     * Forwards the screen's resume to the shared LivesManager.
     */
    @Override
    public void onScreenResumed() {
        super.onScreenResumed();
        livesManager.resume();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_level_select, group, false);
    }

    @Override
    public void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        // The cast requires the host activity to be a MainActivity.
        livesManager = ((MainActivity) getGameActivity()).getLivesManager();
        backgroundImage = view.findViewById(R.id.image_background);
        levelsLayout = view.findViewById(R.id.layout_levels);
        view.findViewById(R.id.btn_settings).setOnClickListener(this);
        view.findViewById(R.id.btn_next_page).setOnClickListener(this);
        view.findViewById(R.id.btn_prev_page).setOnClickListener(this);
        view.findViewById(R.id.btn_shop).setOnClickListener(this);
        view.findViewById(R.id.btn_lives).setOnClickListener(this);
        view.findViewById(R.id.btn_menu).setOnClickListener(this);
        // The next level after the completed ones is unlocked, up to 100
        if ((maxLevel = HighScoreTable.getInstance(getAppContext()).getLevelStars().size() + 1) > 100) {
            maxLevel = 100;
        }
        // maxLevel 38 gives ceil(1.9) = 2, so page 2 opens. maxLevel 100 gives page 5, and the
        // lowest possible maxLevel of 1 gives page 1.
        showPage(currentPage = (int) Math.ceil(maxLevel * 1.0 / 20.0));
        updateCoins();
    }

    @Override
    public void onClick(View view) {
        // The click sound plays for every button, including an arrow pressed at the first or last
        // page.
        SpriteBank.clickSound.play();
        int id = view.getId();
        int page;
        if (id == R.id.btn_next_page) {
            if (currentPage >= 5) {
                return;
            }
            page = currentPage + 1;
        } else {
            if (id != R.id.btn_prev_page) {
                if (id == R.id.btn_shop) {
                    showShopDialog();
                    return;
                }
                if (id == R.id.btn_lives) {
                    livesManager.checkLives();
                    return;
                }
                // Settings and menu have no early return and fall through to the shared return
                // below.
                if (id == R.id.btn_settings) {
                    showSettings();
                }
                if (id == R.id.btn_menu) {
                    onBackPressed();
                }
                return;
            }
            // Prev on page 1 does nothing beyond the click sound.
            if (currentPage <= 1) {
                return;
            }
            page = currentPage - 1;
        }
        currentPage = page;
        showPage(page);
    }

    /**
     * The menu button also leads here, so both paths shut down the executor when it is set before
     * showing MenuFragment.
     */
    @Override
    public boolean onBackPressed() {
        if (executor != null) {
            executor.shutdown();
        }
        getGameActivity().showFragment(new MenuFragment());
        return true;
    }
}
