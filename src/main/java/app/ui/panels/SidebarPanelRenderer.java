/*
 * Clears a dim-colored veil and draws the current session's title. It then centers the session's
 * grid of 300-unit cells in a 2760 by 8280 area and places the tutorial pointer relative to it.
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

public class SidebarPanelRenderer implements Renderer {

    /**
     * Built once in the constructor with DimenValues.dimColor and cleared at the start of every
     * render.
     */
    private final ScreenClearer veil;

    private final TextDrawer textRenderer;

    private final RectDrawer pointer;

    public SidebarPanelRenderer(SceneManager sceneMgr) {
        this.veil = new ScreenClearer(sceneMgr, DimenValues.dimColor);
        this.textRenderer = new TextDrawer(sceneMgr);
        this.pointer = new RectDrawer(sceneMgr, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity act) {

        veil.clear();
        textRenderer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());

        int cellSize = 100 * 3; // 300 per cell
        int screenWidth = 920 * 3;
        int screenHeight = 1380 * 6;

        int gridWidth = GameStateRegistry.CurrentSession.getCols() * cellSize;
        int gridHeight = GameStateRegistry.CurrentSession.getRows() * cellSize;

        int offsetX = (screenWidth - gridWidth) / 2;
        // With 2 rows, (8280 - 600) / 2 = 3840.
        int offsetY = (screenHeight - gridHeight) / 2;

        // x stays at column 1's left edge, offsetX + 300; the y values are 1000 and 1300 below the
        // grid top.
        pointer.startSlide(offsetX + 1 * cellSize, offsetX + 1 * cellSize, offsetY + 1000, offsetY + 1300);
    }
}
