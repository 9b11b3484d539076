/*
 * A label that shows one message for a tutorial step. The constructor fixes its box, font, size,
 * colour and layer. draw wraps the text into lines and activates the label, and the first swap or
 * booster event while it is running finishes it.
 */
package app.graphics;

import android.graphics.Color;

import app.game.Fonts;
import app.game.flow.GameEvent;
import app.ui.label.TextLabel;
import events.GameEventListener;
import events.InputEvent;
import scene.SceneManager;

/**
 * Shows one message in the game font across the 2760 wide screen, over the board's lower rows,
 * which the camera shows and no step's pointer crosses, until the step ends.
 */
public class TextDrawer extends TextLabel implements GameEventListener {
    public TextDrawer(SceneManager sceneManager) {
        super(sceneManager, 100, 4560, 2560, 600);
        setTypeface(Fonts.font);
        setTextSize(120);
        paint.setColor(Color.WHITE);
        setLayer(22);
    }

    /**
     * Words are put on one line while it fits the label's width.
     */
    public void draw(char[] text) {
        StringBuilder lines = new StringBuilder();
        int lineStart = 0;
        for (String word : new String(text).split(" ")) {
            // When the current line is empty, the word goes on it without being measured, so a
            // word wider than the label still gets a line of its own.
            if (lines.length() > lineStart) {
                // For example, with a width of 500, if the line so far plus " candy" measures 520,
                // a newline is added and lineStart moves past it, so "candy" starts the next line.
                if (paint.measureText(lines.substring(lineStart) + " " + word) > getWidth()) {
                    lines.append('\n');
                    lineStart = lines.length();
                } else {
                    lines.append(' ');
                }
            }
            lines.append(word);
        }
        setText(lines.toString());
        // Activating a label already in the scene throws through the SceneManager, so draw is
        // called again only after the step has finished.
        activate();
    }

    /**
     * The step ends with the player's move or booster use.
     */
    @Override
    public void onGameEvent(InputEvent event) {
        if (isRunning() && (event == GameEvent.PLAYER_SWAP || event == GameEvent.PLAYER_USE_BOOSTER)) {
            finish();
        }
    }
}
