/*
 * Draws the current session's title without clearing first and starts the tutorial pointer
 * relative to a centered grid of 300-unit cells. It then looks up the tutorialGloveButton view and
 * clicks it on the UI thread.
 */
package app.ui.panels;

import app.core.BaseActivity;
import app.graphics.RectDrawer;
import app.graphics.TextDrawer;
import app.resources.ResourceIdsBlock6;
import app.session.GameStateRegistry;
import app.game.SpriteSheets;
import com.juicy3.natyengine.ui.GameButton;
import scene.SceneManager;

public class PlayButtonRenderer implements Renderer {

    private final TextDrawer textRenderer;

    private final RectDrawer pointer;

    public PlayButtonRenderer(SceneManager sceneMgr) {

        this.textRenderer = new TextDrawer(sceneMgr);
        this.pointer = new RectDrawer(sceneMgr, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity act) {

        // No veil runs here, so the title and pointer are drawn over what is already there. A
        // null session or title throws NullPointerException.
        textRenderer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());

        int cellSize = 100 * 3; // 300 per cell
        int screenWidth = 920 * 3;
        int screenHeight = 1380 * 6;

        int gridWidth = GameStateRegistry.CurrentSession.getCols() * cellSize;
        int gridHeight = GameStateRegistry.CurrentSession.getRows() * cellSize;

        int offsetX = (screenWidth - gridWidth) / 2;
        // With 8 rows, (8280 - 2400) / 2 = 2940, so the y values below come to 3040 and 3340.
        int offsetY = (screenHeight - gridHeight) / 2;

        // x stays at column 4's left edge, offsetX + 1200, for both values.
        pointer.startSlide(offsetX + 4 * cellSize, offsetX + 4 * cellSize, offsetY + 100, offsetY + 400);

        // final lets the anonymous Runnable capture the button; a null result fails only when run
        // calls performClick.
        final GameButton button = act.findViewById(ResourceIdsBlock6.tutorialGloveButton);

        // The click runs immediately when render is on the UI thread, otherwise it is posted and
        // may happen after render returns.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                button.performClick();
            }
        });
    }
}
