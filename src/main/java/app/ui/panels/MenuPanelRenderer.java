/*
 * Clears a dim-colored veil, draws the current session's title, centers the session's grid of
 * 300-unit cells in a 2760 by 8280 area, and starts the tutorial pointer at grid-relative
 * coordinates.
 */
package app.ui.panels;

import app.core.BaseActivity;
import app.graphics.RectDrawer;
import app.graphics.ScreenClearer;
import app.graphics.TextDrawer;
import app.session.GameStateRegistry;
import app.game.DimenValues;
import app.game.SpriteSheets;
import scene.SceneManager;

public class MenuPanelRenderer implements Renderer {

    private final ScreenClearer veil;

    private final TextDrawer textRenderer;

    private final RectDrawer pointer;

    public MenuPanelRenderer(SceneManager sceneMgr) {
        this.veil = new ScreenClearer(sceneMgr, DimenValues.dimColor);
        this.textRenderer = new TextDrawer(sceneMgr);
        this.pointer = new RectDrawer(sceneMgr, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity act) {

        // A null session or title throws NullPointerException on the next line, after the clear
        // has already run.
        veil.clear();
        textRenderer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());

        int cellSize = 100 * 3; // 300 per cell
        int screenWidth = 920 * 3;
        int screenHeight = 1380 * 6;

        int gridWidth = GameStateRegistry.CurrentSession.getCols() * cellSize;
        int gridHeight = GameStateRegistry.CurrentSession.getRows() * cellSize;

        int offsetX = (screenWidth - gridWidth) / 2;
        // With 4 rows, (8280 - 1200) / 2 = 3540.
        int offsetY = (screenHeight - gridHeight) / 2;

        // Same values as the footer panel: x at column 3's edge, offsetX + 900, twice, and y at
        // 100 and 400 below the grid top.
        pointer.startSlide(offsetX + 3 * cellSize, offsetX + 3 * cellSize, offsetY + 100, offsetY + 400);
    }
}
