/*
 * Draws the session title and a sliding pointer without dimming, then clicks a button that it
 * finds in the activity by its id. Each render reads the title, columns and rows afresh and posts
 * one click.
 */
package app.ui.panels;

import app.core.BaseActivity;
import com.juicy3.natyengine.ui.GameButton;
import app.graphics.RectDrawer;
import app.graphics.TextDrawer;
import app.resources.ResourceIdsBlock6;
import scene.SceneManager;
import app.session.GameStateRegistry;
import app.game.SpriteSheets;

/**
 * Unlike the other panels, this one never dims first, so its text and pointer are drawn over
 * whatever is already shown.
 */
public class ClickableOverlay implements Renderer {

    private final TextDrawer textDrawer;
    private final RectDrawer pointer;

    public ClickableOverlay(SceneManager sm) {
        this.textDrawer = new TextDrawer(sm);
        this.pointer = new RectDrawer(sm, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity activity) {
        textDrawer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());
        int offsetX = (2760 - (GameStateRegistry.CurrentSession.getCols() * 300)) / 2,
                offsetY = (8280 - (GameStateRegistry.CurrentSession.getRows() * 300)) / 2;
        // With columns 3 and rows 5, offsetX is 930 and offsetY is 3390, so startSlide gets 2230,
        // 2130, 4590 and 4690.
        pointer.startSlide(offsetX + 1300, offsetX + 1200, offsetY + 1200, offsetY + 1300);
        final GameButton button = activity.findViewById(ResourceIdsBlock6.tutorialHammerButton);
        // The button is final because the anonymous Runnable captures it, and runOnUiThread runs
        // the click on the UI thread, where view calls belong.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                button.performClick();
            }
        });
    }
}
