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

    private final ScreenClearer veil;
    private final TextDrawer textDrawer;
    private final RectDrawer pointer;

    public LeftPanel(SceneManager sm) {
        this.veil = new ScreenClearer(sm, DimenValues.dimColor);
        this.textDrawer = new TextDrawer(sm);
        this.pointer = new RectDrawer(sm, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity activity) {
        // The veil lies on a lower layer than the text and pointer, so both are drawn over it.
        veil.clear();
        textDrawer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());
        // More than 9 columns makes 2760 - columns*300 negative, so offsetX drops below zero. The
        // same happens to offsetY once rows are above 27.
        int offsetX = (2760 - (GameStateRegistry.CurrentSession.getCols() * 300)) / 2,
                offsetY = (8280 - (GameStateRegistry.CurrentSession.getRows() * 300)) / 2;
        pointer.startSlide(offsetX + 300, offsetX + 300, offsetY + 400, offsetY + 700);
    }
}
