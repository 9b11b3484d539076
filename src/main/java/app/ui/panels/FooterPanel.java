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
 * Cleared panel whose rect sits 600 and 900 from baseY, and 700 and 700 from baseX.
 */
public class FooterPanel implements Renderer {

    private final ScreenClearer clearer;
    private final TextDrawer textDrawer;
    private final RectDrawer rectDrawer;

    public FooterPanel(SceneManager sm) {
        this.clearer = new ScreenClearer(sm, DimenValues.dimColor);
        this.textDrawer = new TextDrawer(sm);
        this.rectDrawer = new RectDrawer(sm, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity activity) {
        clearer.clear();
        textDrawer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());
        // Factor 27 still leaves baseX at (8280-8100)/2 = 90. Factor 28 gives -60, a negative
        // base.
        int baseY = (2760 - (GameStateRegistry.CurrentSession.getCols() * 300)) / 2,
                baseX = (8280 - (GameStateRegistry.CurrentSession.getRows() * 300)) / 2;
        rectDrawer.startSlide(baseY + 600, baseY + 900, baseX + 700, baseX + 700);
    }
}
