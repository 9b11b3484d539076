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
 * Panel that dims, writes the session text, then slides one pointer placed by offsets from a centred
 * base.
 */
public class HeaderBanner implements Renderer {

    private final ScreenClearer veil;
    private final TextDrawer textDrawer;
    private final RectDrawer pointer;

    public HeaderBanner(SceneManager sm) {
        this.veil = new ScreenClearer(sm, DimenValues.dimColor);
        this.textDrawer = new TextDrawer(sm);
        this.pointer = new RectDrawer(sm, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity activity) {
        veil.clear();
        textDrawer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());
        // This centres cells of 300 units. With columns 4, offsetX is (2760-1200)/2 = 780. With
        // rows 6, offsetY is (8280-1800)/2 = 3240.
        int offsetX = (2760 - (GameStateRegistry.CurrentSession.getCols() * 300)) / 2,
                offsetY = (8280 - (GameStateRegistry.CurrentSession.getRows() * 300)) / 2;
        pointer.startSlide(offsetX + 600, offsetX + 900, offsetY + 400, offsetY + 400);
    }
}
