package app.ui.panels;

import app.core.BaseActivity;
import app.graphics.RectDrawer;
import app.graphics.ScreenClearer;
import app.graphics.TextDrawer;
import scene.SceneManager;
import app.session.GameStateRegistry;
import app.game.DimenValues;
import app.game.SpriteSheets;

public class RightEdgePanel implements Renderer {

    private final ScreenClearer clearer;
    private final TextDrawer textDrawer;
    private final RectDrawer rectDrawer;

    public RightEdgePanel(SceneManager sm) {
        this.clearer = new ScreenClearer(sm, DimenValues.dimColor);
        this.textDrawer = new TextDrawer(sm);
        this.rectDrawer = new RectDrawer(sm, SpriteSheets.tutorialPointer);
    }

    @Override
    public void render(BaseActivity activity) {
        // Without this clear, text and rects from earlier renders would remain under the new ones.
        clearer.clear();
        textDrawer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());
        // With columns 0 and factor 0, baseY is 1380 and baseX is 4140, so the offsets below give
        // 2580 and 5140.
        int baseY = (2760 - (GameStateRegistry.CurrentSession.getCols() * 300)) / 2,
                baseX = (8280 - (GameStateRegistry.CurrentSession.getRows() * 300)) / 2;
        rectDrawer.startSlide(baseY + 1200, baseY + 1200, baseX + 1000, baseX + 1300);
    }
}
