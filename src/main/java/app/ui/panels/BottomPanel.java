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
 * Clears, writes the session text, then draws a rect whose first two arguments offset baseY and
 * last two offset baseX.
 */
public class BottomPanel implements Renderer {

    private final ScreenClearer clearer;
    private final TextDrawer textDrawer;
    private final RectDrawer rectDrawer;

    public BottomPanel(SceneManager sm) {
        this.clearer = new ScreenClearer(sm, DimenValues.dimColor);
        this.textDrawer = new TextDrawer(sm);
        this.rectDrawer = new RectDrawer(sm, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity activity) {
        clearer.clear();
        textDrawer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());
        // Session values are read on every render, so a changed columns() or factor() moves the
        // rect on the next call.
        int baseY = (2760 - (GameStateRegistry.CurrentSession.getCols() * 300)) / 2,
                baseX = (8280 - (GameStateRegistry.CurrentSession.getRows() * 300)) / 2;
        rectDrawer.startSlide(baseY + 300, baseY + 600, baseX + 400, baseX + 400);
    }
}
