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
 * Dims, writes the session text, then slides a pointer whose first two arguments shift offsetX and
 * last two shift offsetY.
 */
public class BottomPanel implements Renderer {

    private final ScreenClearer veil;
    private final TextDrawer textDrawer;
    private final RectDrawer pointer;

    public BottomPanel(SceneManager sm) {
        this.veil = new ScreenClearer(sm, DimenValues.dimColor);
        this.textDrawer = new TextDrawer(sm);
        this.pointer = new RectDrawer(sm, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity activity) {
        veil.clear();
        textDrawer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());
        // Session values are read on every render, so a changed getCols() or getRows() moves the
        // pointer on the next call.
        int offsetX = (2760 - (GameStateRegistry.CurrentSession.getCols() * 300)) / 2,
                offsetY = (8280 - (GameStateRegistry.CurrentSession.getRows() * 300)) / 2;
        pointer.startSlide(offsetX + 300, offsetX + 600, offsetY + 400, offsetY + 400);
    }
}
