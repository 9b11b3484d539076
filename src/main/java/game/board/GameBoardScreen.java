package game.board;

import app.game.PrefStores;
import app.session.GameStateRegistry;
import app.game.SpriteBank;
import app.game.SpriteSheets;
import app.game.flow.GameEvent;
import app.hint.HintFinderChain;
import candy.game.Board;
import candy.game.Candy;
import match3.BoardLogic;
import ripple.RippleCircle;
import scene.SceneManager;
import timer.RuleTimer;
import tutorial.TutorialKind;

import java.util.List;

/**
 * Finds a hint move, pulses it after a delay, and reworks the board when no move exists.
 */
public class GameBoardScreen extends RunnerTypes.Runner implements events.GameEventListener, timer.TimerEvent.TimerListener {
    private List hintCandies;
    private final Candy[][] tiles;
    private final int rows;
    private final int columns;
    private final HintFinderChain hintFinder;
    private final PulseAnimator pulseAnimator;
    private final RippleCircle reshuffleRipple;
    private final RuleTimer hintTimer;
    private final RuleTimer retryTimer;
    private final RuleTimer soundTimer;
    private final boolean hintEnabled;

    public GameBoardScreen(SceneManager sceneManager, Board board) {
        super(sceneManager);
        tiles = board.getCandies();
        rows = board.getRows();
        columns = board.getCols();
        hintFinder = new HintFinderChain();
        pulseAnimator = new PulseAnimator(sceneManager);
        reshuffleRipple = new RippleCircle(sceneManager, SpriteSheets.wholeImage01);
        hintTimer = new RuleTimer(sceneManager);
        // Each delay also identifies its rule in onTick, so the four values must stay
        // distinct and match there.
        hintTimer.schedule(new timer.TimerEvent(this, 4000L));
        retryTimer = new RuleTimer(sceneManager);
        retryTimer.schedule(new timer.TimerEvent(this, 2000L));
        soundTimer = new RuleTimer(sceneManager);
        soundTimer.schedule(new timer.TimerEvent(this, 1000L));
        soundTimer.schedule(new timer.TimerEvent(this, 300L));
        // With hints off, moves are still searched and the board still reworked, but the pulse
        // never starts.
        hintEnabled = PrefStores.settingsPrefs.getBoolean("hint", true);
    }

    private void pulseHint() {
        pulseAnimator.setSprites(hintCandies);
    }

    // With no hint available the board is reworked and the search retried later.
    private void searchHint() {
        // The assignment also keeps the found candies for pulseHint; null means no move is
        // available.
        if ((hintCandies = hintFinder.findHint(tiles, rows, columns)) == null) {
            reshuffleBoard();
            return;
        }
        if (hintEnabled) {
            hintTimer.start();
        }
    }

    /**
     * The 2000 ms rule calls searchHint again, so a board with no move keeps being reworked
     * until one appears.
     */
    private void reshuffleBoard() {
        BoardLogic.reshuffle(tiles, rows, columns);
        soundTimer.start();
        retryTimer.start();
        reshuffleRipple.startRipple(1380.0f, 4140.0f);
    }

    private void stopPulse() {
        if (pulseAnimator.isRunning()) {
            pulseAnimator.finish();
        }
    }

    private void cancelHint() {
        hintTimer.cancel();
        stopPulse();
    }

    @Override
    public void onStart() {
        soundTimer.start();
    }

    @Override
    public void onGameEvent(events.InputEvent event) {
        switch ((GameEvent) event) {
            case START_GAME:
                // Only searches when the level has no tutorial; a tutorial level's first search
                // waits for the end of its first turn.
                if (GameStateRegistry.CurrentSession.pendingTutorial() == TutorialKind.NONE) {
                    searchHint();
                }
                return;
            case STOP_COMBO:
            case REMOVE_BOOSTER:
            case ADD_EXTRA_MOVES:
                searchHint();
                return;
            case PLAYER_SWAP:
                // A swap uses one move of the session.
                GameStateRegistry.CurrentSession.setMoves(GameStateRegistry.CurrentSession.getMoves() - 1);
            case ADD_BOOSTER:
                // A player action drops any pending hint and ends a running pulse.
                cancelHint();
                return;
            case GAME_WIN:
            case GAME_OVER:
                // Ends this screen on either outcome, with its pending hint, pulse and retry.
                cancelHint();
                retryTimer.cancel();
                finish();
                return;
            default:
                return;
        }
    }

    // Each rule reports the delay it was registered with.
    @Override
    public void onTick(long millis) {
        // The 4000 ms rule shows the pulse on the candies found by the last search.
        if (millis == 4000) {
            pulseHint();
        } else if (millis == 2000) {
            searchHint();
        } else {
            sprites.Sprite sound;
            if (millis == 1000) {
                sound = SpriteBank.sprite25;
            } else {
                if (millis != 300) {
                    // Ticks with any other delay are ignored.
                    return;
                }
                sound = SpriteBank.sprite12;
            }
            sound.play();
        }
    }
}
