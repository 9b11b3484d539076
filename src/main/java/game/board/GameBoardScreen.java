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
    private List sprites;
    private final Candy[][] tiles;
    private final int width;
    private final int height;
    private final HintFinderChain matchFinder;
    private final PulseAnimator pulseAnimator;
    private final RippleCircle viewport;
    private final RuleTimer introTimer;
    private final RuleTimer midTimer;
    private final RuleTimer effectTimer;
    private final boolean hintEnabled;

    public GameBoardScreen(SceneManager sceneManager, Board board) {
        super(sceneManager);
        tiles = board.getCandies();
        width = board.getRows();
        height = board.getCols();
        matchFinder = new HintFinderChain();
        pulseAnimator = new PulseAnimator(sceneManager);
        viewport = new RippleCircle(sceneManager, SpriteSheets.wholeImage01);
        introTimer = new RuleTimer(sceneManager);
        // Each delay also identifies its rule in onTick, so the four values must stay
        // distinct and match there.
        introTimer.schedule(new timer.TimerEvent(this, 4000L));
        midTimer = new RuleTimer(sceneManager);
        midTimer.schedule(new timer.TimerEvent(this, 2000L));
        effectTimer = new RuleTimer(sceneManager);
        effectTimer.schedule(new timer.TimerEvent(this, 1000L));
        effectTimer.schedule(new timer.TimerEvent(this, 300L));
        // With hints off, moves are still searched and the board still reworked, but the pulse
        // never starts.
        hintEnabled = PrefStores.settingsPrefs.getBoolean("hint", true);
    }

    private void bindSprites() {
        pulseAnimator.setSprites(sprites);
    }

    // With no hint available the board is reworked and the search retried later.
    private void updateMatches() {
        // The assignment also keeps the found sprites for bindSprites; null means no move is
        // available.
        if ((sprites = matchFinder.findHint(tiles, width, height)) == null) {
            reshuffleBoard();
            return;
        }
        if (hintEnabled) {
            introTimer.start();
        }
    }

    /**
     * The 2000 ms rule calls updateMatches again, so a board with no move keeps being reworked
     * until one appears.
     */
    private void reshuffleBoard() {
        BoardLogic.reshuffle(tiles, width, height);
        effectTimer.start();
        midTimer.start();
        viewport.startRipple(1380.0f, 4140.0f);
    }

    private void stopPulse() {
        if (pulseAnimator.isRunning()) {
            pulseAnimator.finish();
        }
    }

    private void cancelIntro() {
        introTimer.cancel();
        stopPulse();
    }

    @Override
    public void onStart() {
        effectTimer.start();
    }

    @Override
    public void onGameEvent(events.InputEvent event) {
        switch ((GameEvent) event) {
            case START_GAME:
                // Only searches when the level has no tutorial; a tutorial level's first search
                // waits for the end of its first turn.
                if (GameStateRegistry.CurrentSession.pendingTutorial() == TutorialKind.NONE) {
                    updateMatches();
                }
                return;
            case STOP_COMBO:
            case REMOVE_BOOSTER:
            case ADD_EXTRA_MOVES:
                updateMatches();
                return;
            case PLAYER_SWAP:
                // A swap uses one move of the session.
                GameStateRegistry.CurrentSession.setMoves(GameStateRegistry.CurrentSession.getMoves() - 1);
            case ADD_BOOSTER:
                // A player action drops any pending hint and ends a running pulse.
                cancelIntro();
                return;
            case GAME_WIN:
            case GAME_OVER:
                // Ends this screen on either outcome, with its pending hint, pulse and retry.
                cancelIntro();
                midTimer.cancel();
                finish();
                return;
            default:
                return;
        }
    }

    // Each rule reports the delay it was registered with.
    @Override
    public void onTick(long millis) {
        // The 4000 ms rule shows the pulse on the sprites found by the last search.
        if (millis == 4000) {
            bindSprites();
        } else if (millis == 2000) {
            updateMatches();
        } else {
            sprites.Sprite effect;
            if (millis == 1000) {
                effect = SpriteBank.sprite25;
            } else {
                if (millis != 300) {
                    // Ticks with any other delay are ignored.
                    return;
                }
                effect = SpriteBank.sprite12;
            }
            effect.play();
        }
    }
}
