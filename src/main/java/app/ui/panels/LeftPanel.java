package app.ui.panels;

import app.core.BaseActivity;
import app.graphics.RectDrawer;
import app.graphics.ScreenClearer;
import app.graphics.TextDrawer;
import scene.SceneManager;
import app.session.GameStateRegistry;
import app.game.DimenValues;
import app.game.SpriteSheets;

public class LeftPanel implements Renderer {

    private final ScreenClearer clearer;
    private final TextDrawer textDrawer;
    private final RectDrawer rectDrawer;

    public LeftPanel(SceneManager sm) {
        this.clearer = new ScreenClearer(sm, DimenValues.dimColor);
        this.textDrawer = new TextDrawer(sm);
        this.rectDrawer = new RectDrawer(sm, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity activity) {
        // Clearing must come before drawing, or the text and rect drawn after it would be erased.
        clearer.clear();
        textDrawer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());
        // More than 9 columns makes 2760 - columns*300 negative, so baseY drops below zero. The
        // same happens to baseX once factor is above 27.
        int baseY = (2760 - (GameStateRegistry.CurrentSession.getCols() * 300)) / 2,
                baseX = (8280 - (GameStateRegistry.CurrentSession.getRows() * 300)) / 2;
        rectDrawer.startSlide(baseY + 300, baseY + 300, baseX + 400, baseX + 700);
    }
}
