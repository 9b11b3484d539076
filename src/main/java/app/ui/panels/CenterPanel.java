package app.ui.panels;

import app.core.BaseActivity;
import app.graphics.RectDrawer;
import app.graphics.ScreenClearer;
import app.graphics.TextDrawer;
import scene.SceneManager;
import app.session.GameStateRegistry;
import app.game.DimenValues;
import app.game.SpriteSheets;

public class CenterPanel implements Renderer {

    private final ScreenClearer veil;
    private final TextDrawer textDrawer;
    private final RectDrawer pointer;

    public CenterPanel(SceneManager sm) {
        this.veil = new ScreenClearer(sm, DimenValues.dimColor);
        this.textDrawer = new TextDrawer(sm);
        this.pointer = new RectDrawer(sm, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity activity) {
        // Layers matter: veil, then pointer, then text, each drawing over the one before.
        veil.clear();
        textDrawer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());
        // Both terms are even, so the halving is always exact. With columns 3, offsetX is
        // (2760-900)/2 = 930. With rows 5, offsetY is 3390.
        int offsetX = (2760 - (GameStateRegistry.CurrentSession.getCols() * 300)) / 2,
                offsetY = (8280 - (GameStateRegistry.CurrentSession.getRows() * 300)) / 2;
        pointer.startSlide(offsetX + 900, offsetX + 900, offsetY + 1000, offsetY + 1300);
    }
}
