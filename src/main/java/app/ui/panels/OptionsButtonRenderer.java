/*
 * Draws the current session's title without clearing first and starts the tutorial pointer
 * relative to a centered grid of 300-unit cells. It then looks up the tutorialBombButton view and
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

public class OptionsButtonRenderer implements Renderer {

    private final TextDrawer textRenderer;

    private final RectDrawer pointer;

    public OptionsButtonRenderer(SceneManager sceneMgr) {

        this.textRenderer = new TextDrawer(sceneMgr);
        this.pointer = new RectDrawer(sceneMgr, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity act) {

        // Nothing dims the screen first, so drawing lands on the previous contents. A null
        // session or title throws NullPointerException.
        textRenderer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());

        int cellSize = 100 * 3; // 300 per cell
        int screenWidth = 920 * 3;
        int screenHeight = 1380 * 6;

        int gridWidth = GameStateRegistry.CurrentSession.getCols() * cellSize;
        int gridHeight = GameStateRegistry.CurrentSession.getRows() * cellSize;

        int offsetX = (screenWidth - gridWidth) / 2;
        int offsetY = (screenHeight - gridHeight) / 2;

        // The first x, offsetX + 1300, is not a whole number of 300-unit cells, unlike the second,
        // offsetX + 1200 for column 4.
        pointer.startSlide(offsetX + 1300, offsetX + 4 * cellSize, offsetY + 1200, offsetY + 1300);

        // final lets the anonymous Runnable below capture the button; a null lookup result fails
        // only later, when run calls performClick.
        final GameButton button = act.findViewById(ResourceIdsBlock6.tutorialBombButton);

        // runOnUiThread clicks at once if render is already on the UI thread and posts the click
        // otherwise, so it can land after render returns.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                button.performClick();
            }
        });
    }
}
