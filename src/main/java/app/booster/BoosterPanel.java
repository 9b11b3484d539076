/*
 * Lets the player arm one of three board boosters from HUD buttons and keeps each booster's stock
 * in HighScoreTable. Game events open and close a ready gate; onClick, under a lock, records a
 * selection and raises a pending flag; update later activates or finishes the matching controller
 * and dispatches ADD_BOOSTER or REMOVE_BOOSTER to the scene. The listener callback consumeBooster
 * spends one unit of stock, resets the selection and closes the gate until the next ready event.
 * Counts and button states are rebuilt on each refresh.
 */
package app.booster;

import android.view.View;
import android.widget.TextView;

import app.core.BaseActivity;
import app.game.SpriteBank;
import app.game.flow.GameEvent;
import app.resources.ResourceIdsBlock6;
import app.session.GameStateRegistry;
import app.state.EffectKinds;
import app.storage.HighScoreTable;
import candy.game.Board;
import com.juicy3.natyengine.ui.GameButton;
import scene.SceneManager;

/**
 * Panel with the hammer, bomb and glove buttons. A tap only records a choice and sets a flag. The
 * booster controllers are switched on or off later, in update.
 */
public class BoosterPanel extends hud.HudComponent implements View.OnClickListener, events.GameEventListener, boosters.BoosterController.Listener {

    /**
     * Taps are ignored while this is false; it opens on START_GAME, STOP_COMBO or ADD_EXTRA_MOVES
     * and closes on PLAYER_SWAP or after a booster is consumed.
     */
    private boolean ready = false;
    private Selection selection;
    /**
     * Set in onClick and cleared in update, so the click handler only queues work and the
     * controllers are switched in update.
     */
    private boolean boosterPending = false;
    private boolean removePending = false;

    private final boosters.HammerController hammerController;
    private final boosters.BombController bombController;
    private final boosters.GloveController gloveController;

    // -1 marks an unlimited booster
    private int hammerCount;
    private int bombCount;
    private int gloveCount;

    public BoosterPanel(BaseActivity activity, SceneManager scene, Board board) {
        super(activity, scene);

        // All three controllers share the scene and board, and each reports back through this
        // panel as its listener.
        hammerController = new boosters.HammerController(scene, board);
        bombController = new boosters.BombController(scene, board);
        gloveController = new boosters.GloveController(scene, board);

        hammerController.setListener(this);
        bombController.setListener(this);
        gloveController.setListener(this);

        ((GameButton) this.activity.findViewById(ResourceIdsBlock6.hammerButton)).setOnClickListener(this);
        ((GameButton) this.activity.findViewById(ResourceIdsBlock6.bombButton)).setOnClickListener(this);
        ((GameButton) this.activity.findViewById(ResourceIdsBlock6.gloveButton)).setOnClickListener(this);

        // Loads counts and labels at construction so the zero-stock checks in onClick have values
        // before the first tap.
        refreshCounts();
    }

    @Override
    public void onStart() {
        selection = Selection.WAITING;
        setDirty(true);
    }

    @Override
    public void onGameEvent(events.InputEvent event) {
        // Only the listed events matter; any other event leaves the gate and panel unchanged.
        switch ((GameEvent) event) {
            case START_GAME:
            case STOP_COMBO:
            case ADD_EXTRA_MOVES:
                ready = true;
                break;
            case PLAYER_SWAP:
                ready = false;
                break;
            case GAME_OVER:
            case GAME_WIN:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void consumeBooster() {
        // Spends one unit of the selected booster and stores it under the same key refreshCounts
        // reads, e.g. a hammer stock of 3 becomes 2 and 2 is written; an unlimited booster stays
        // at -1 and nothing is written.
        switch (selection) {
            case HAMMER:
                if (hammerCount != -1) {
                    hammerCount--;
                    HighScoreTable.getInstance(activity).putInt("Hammer", hammerCount);
                }
                break;
            case BOMB:
                if (bombCount != -1) {
                    bombCount--;
                    HighScoreTable.getInstance(activity).putInt("Bomb", bombCount);
                }
                break;
            case GLOVE:
                if (gloveCount != -1) {
                    gloveCount--;
                    HighScoreTable.getInstance(activity).putInt("Gloves", gloveCount);
                }
                break;
            default:
                break;
        }

        // The dirty flag leads to onRefresh, which re-reads the stored counts and re-enables every
        // button; clearing ready blocks a new pick until the next ready event.
        setDirty(true);
        selection = Selection.WAITING;
        ready = false;
    }

    @Override
    public void onClick(View v) {
        synchronized (this) {
            if (!ready) return;

            // The first tap picks a booster and queues its activation. Any tap while one is
            // selected cancels it and queues deactivation. The selection itself is cleared later,
            // in update.
            if (selection == Selection.WAITING) {
                int id = v.getId();
                if (id == ResourceIdsBlock6.hammerButton) {
                    // A stock of 0 rejects the tap before any flag or sound; an unlimited booster
                    // (-1) passes because only 0 is checked.
                    if (hammerCount == 0) return;
                    selection = Selection.HAMMER;
                } else if (id == ResourceIdsBlock6.bombButton) {
                    if (bombCount == 0) return;
                    selection = Selection.BOMB;
                } else if (id == ResourceIdsBlock6.gloveButton) {
                    if (gloveCount == 0) return;
                    selection = Selection.GLOVE;
                }
                updateButtonStates();
                boosterPending = true;
            } else {
                // Cancelling: the selection is left in place so update can still find which
                // controller to finish.
                enableButtons();
                removePending = true;
            }

            // Played only for taps that got past the gate and the stock checks.
            SpriteBank.boosterTapSound.play();
        }
    }

    @Override
    protected void onRefresh() {
        refreshCounts();
        enableButtons();
    }

    @Override
    public void update(long delta) {
        // Activation runs before removal, so if a pick and a cancel both land before one update,
        // the chosen controller is activated, then finished, and the selection ends at WAITING.
        if (boosterPending) {
            addSelectedBooster();
            sceneManager.dispatchInput(GameEvent.ADD_BOOSTER);
            boosterPending = false;
        }

        if (removePending) {
            removeSelectedBooster();
            sceneManager.dispatchInput(GameEvent.REMOVE_BOOSTER);
            // Cleared only after removeSelectedBooster has used it to pick the controller.
            selection = Selection.WAITING;
            removePending = false;
        }
    }

    /**
     * WAITING means no booster is chosen; the other values map one-to-one to the three
     * controllers.
     */
    private enum Selection {
        WAITING,
        HAMMER,
        BOMB,
        GLOVE
    }

    /**
     * WAITING maps to no controller, so nothing is activated for it.
     */
    private void addSelectedBooster() {
        RunnerTypes.Runner controller = null;
        switch (selection) {
            case HAMMER: controller = hammerController; break;
            case BOMB: controller = bombController; break;
            case GLOVE: controller = gloveController; break;
        }
        if (controller != null) controller.activate();
    }

    /**
     * Mirrors addSelectedBooster but calls finish on the selected controller; WAITING does
     * nothing.
     */
    private void removeSelectedBooster() {
        RunnerTypes.Runner controller = null;
        switch (selection) {
            case HAMMER: controller = hammerController; break;
            case BOMB: controller = bombController; break;
            case GLOVE: controller = gloveController; break;
        }
        if (controller != null) controller.finish();
    }

    /**
     * Reads the stored counts, so a booster bought during the level counts at once, and shows them.
     */
    private void refreshCounts() {
        HighScoreTable table = HighScoreTable.getInstance(activity);
        // The session can name one booster as unlimited; that booster gets -1 instead of its
        // stored count and its label shows ∞.
        EffectKinds.BoosterType unlimited = GameStateRegistry.CurrentSession.getUnlimitedBooster();

        hammerCount = (unlimited == EffectKinds.BoosterType.HAMMER) ? -1 : table.getInt("Hammer");
        bombCount = (unlimited == EffectKinds.BoosterType.BOMB) ? -1 : table.getInt("Bomb");
        gloveCount = (unlimited == EffectKinds.BoosterType.GLOVE) ? -1 : table.getInt("Gloves");

        TextView hammerText = (TextView) activity.findViewById(ResourceIdsBlock6.hammerCountText);
        hammerText.setText(hammerCount == -1 ? "∞" : String.valueOf(hammerCount));

        TextView bombText = (TextView) activity.findViewById(ResourceIdsBlock6.bombCountText);
        bombText.setText(bombCount == -1 ? "∞" : String.valueOf(bombCount));

        TextView gloveText = (TextView) activity.findViewById(ResourceIdsBlock6.gloveCountText);
        gloveText.setText(gloveCount == -1 ? "∞" : String.valueOf(gloveCount));
    }

    /**
     * Clears the disabled tint as well as enabling, undoing what updateButtonStates applied.
     */
    private void enableButtons() {
        GameButton hammer = (GameButton) activity.findViewById(ResourceIdsBlock6.hammerButton);
        hammer.clearTint();
        hammer.setEnabled(true);

        GameButton bomb = (GameButton) activity.findViewById(ResourceIdsBlock6.bombButton);
        bomb.clearTint();
        bomb.setEnabled(true);

        GameButton glove = (GameButton) activity.findViewById(ResourceIdsBlock6.gloveButton);
        glove.clearTint();
        glove.setEnabled(true);
    }

    // The selected button stays enabled so a second tap cancels the selection.
    private void updateButtonStates() {
        GameButton hammer = (GameButton) activity.findViewById(ResourceIdsBlock6.hammerButton);
        GameButton bomb = (GameButton) activity.findViewById(ResourceIdsBlock6.bombButton);
        GameButton glove = (GameButton) activity.findViewById(ResourceIdsBlock6.gloveButton);

        // WAITING has no case, so the buttons are left as they are.
        switch (selection) {
            case HAMMER:
                glove.setTint(GameButton.DISABLED_TINT);
                glove.setEnabled(false);
                bomb.setTint(GameButton.DISABLED_TINT);
                bomb.setEnabled(false);
                break;
            case BOMB:
                hammer.setTint(GameButton.DISABLED_TINT);
                hammer.setEnabled(false);
                glove.setTint(GameButton.DISABLED_TINT);
                glove.setEnabled(false);
                break;
            case GLOVE:
                hammer.setTint(GameButton.DISABLED_TINT);
                hammer.setEnabled(false);
                bomb.setTint(GameButton.DISABLED_TINT);
                bomb.setEnabled(false);
                break;
        }
    }
}
