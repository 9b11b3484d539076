/*
 * Dims the screen, draws the session title over it, then slides the pointer from positions derived
 * from a centred grid of the session's columns and rows. The three drawers are built once in the
 * constructor and reused on every render.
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
 * Dimmed panel whose pointer runs 600 to 900 from offsetX, and 700 to 700 from offsetY.
 */
public class FooterPanel implements Renderer {

    private final ScreenClearer veil;
    private final TextDrawer textDrawer;
    private final RectDrawer pointer;

    public FooterPanel(SceneManager sm) {
        this.veil = new ScreenClearer(sm, DimenValues.dimColor);
        this.textDrawer = new TextDrawer(sm);
        this.pointer = new RectDrawer(sm, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity activity) {
        veil.clear();
        textDrawer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());
        // 27 rows still leave offsetY at (8280-8100)/2 = 90. 28 rows give -60, a negative
        // offset.
        int offsetX = (2760 - (GameStateRegistry.CurrentSession.getCols() * 300)) / 2,
                offsetY = (8280 - (GameStateRegistry.CurrentSession.getRows() * 300)) / 2;
        // With columns 4, offsetX is 780, so the horizontal pair is 1380 and 1680, while both
        // vertical terms add the same 700.
        pointer.startSlide(offsetX + 600, offsetX + 900, offsetY + 700, offsetY + 700);
    }
}
