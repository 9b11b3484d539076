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
 * Panel that clears, writes the session text, then draws one rect placed by offsets from a centred
 * base.
 */
public class HeaderBanner implements Renderer {

    private final ScreenClearer clearer;
    private final TextDrawer textDrawer;
    private final RectDrawer rectDrawer;

    public HeaderBanner(SceneManager sm) {
        this.clearer = new ScreenClearer(sm, DimenValues.dimColor);
        this.textDrawer = new TextDrawer(sm);
        this.rectDrawer = new RectDrawer(sm, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity activity) {
        clearer.clear();
        textDrawer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());
        // This centres cells of 300 units. With columns 4, baseY is (2760-1200)/2 = 780. With
        // factor 6, baseX is (8280-1800)/2 = 3240.
        int baseY = (2760 - (GameStateRegistry.CurrentSession.getCols() * 300)) / 2,
                baseX = (8280 - (GameStateRegistry.CurrentSession.getRows() * 300)) / 2;
        rectDrawer.startSlide(baseY + 600, baseY + 900, baseX + 400, baseX + 400);
    }
}
