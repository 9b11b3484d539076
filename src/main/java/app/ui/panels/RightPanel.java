/*
 * Dims the screen, writes the session title, then starts a pointer slide whose positions follow
 * the grid size read from the session on every render.
 */
package app.ui.panels;

import app.core.BaseActivity;
import app.graphics.RectDrawer;
import app.graphics.ScreenClearer;
import app.graphics.TextDrawer;
import scene.SceneManager;
import app.session.GameStateRegistry;
import app.game.DimenValues;
import app.game.SpriteSheets;

/**
 * Same layout as the other dimmed panels; only the four offsets passed to startSlide differ.
 */
public class RightPanel implements Renderer {

    private final ScreenClearer veil;
    private final TextDrawer textDrawer;
    private final RectDrawer pointer;

    public RightPanel(SceneManager sm) {
        this.veil = new ScreenClearer(sm, DimenValues.dimColor);
        this.textDrawer = new TextDrawer(sm);
        this.pointer = new RectDrawer(sm, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity activity) {
        veil.clear();
        textDrawer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());
        // With columns 2 and rows 10, offsetX is (2760-600)/2 = 1080 and offsetY is (8280-3000)/2 =
        // 2640.
        int offsetX = (2760 - (GameStateRegistry.CurrentSession.getCols() * 300)) / 2,
                offsetY = (8280 - (GameStateRegistry.CurrentSession.getRows() * 300)) / 2;
        // The two offsetX terms are equal and the offsetY terms fall from 1000 to 700, so with the
        // 1080 and 2640 above, startSlide gets 1680, 1680, 3640 and 3340.
        pointer.startSlide(offsetX + 600, offsetX + 600, offsetY + 1000, offsetY + 700);
    }
}
