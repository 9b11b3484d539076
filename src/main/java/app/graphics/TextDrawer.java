package app.graphics;

import android.graphics.Color;

import app.game.Fonts;
import app.ui.label.TextLabel;
import scene.SceneManager;

/**
 * Shows one message in the game font across the top of the 2760 wide screen.
 */
public class TextDrawer extends TextLabel {
    public TextDrawer(SceneManager sceneManager) {
        super(sceneManager, 0, 600, 2760, 600);
        setTypeface(Fonts.font);
        setTextSize(120);
        paint.setColor(Color.WHITE);
        setLayer(22);
    }

    public void draw(char[] text) {
        setText(new String(text));
        activate();
    }
}
