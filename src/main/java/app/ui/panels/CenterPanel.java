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

    private final ScreenClearer clearer;
    private final TextDrawer textDrawer;
    private final RectDrawer rectDrawer;

    public CenterPanel(SceneManager sm) {
        this.clearer = new ScreenClearer(sm, DimenValues.margin);
        this.textDrawer = new TextDrawer(sm);
        this.rectDrawer = new RectDrawer(sm, SpriteSheets.wholeImage06);
    }

    @Override
    public void render(BaseActivity activity) {
        // Order matters: clear, then text, then rect, each drawing over the one before.
        clearer.clear();
        textDrawer.draw(GameStateRegistry.CurrentSession.getTitle().toCharArray());
        // Both terms are even, so the halving is always exact. With columns 3, offsetX is
        // (2760-900)/2 = 930. With rows 5, offsetY is 3390.
        int offsetX = (2760 - (GameStateRegistry.CurrentSession.getCols() * 300)) / 2,
                offsetY = (8280 - (GameStateRegistry.CurrentSession.getRows() * 300)) / 2;
        rectDrawer.fill(offsetX + 900, offsetX + 900, offsetY + 1000, offsetY + 1300);
    }
}
