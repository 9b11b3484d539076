/*
 * Drives one level's screen flow. onGameEvent turns events from the scene manager into board
 * animations, dialogs, sounds and phase changes, and update, fed elapsed milliseconds, moves the
 * timed phases on. A normal run goes from onStart to SHIFT_TILE for 1800 ms, then
 * SHOW_START_DIALOG for 2500 ms, then WAITING. GAME_WIN adds SHOW_WIN_DIALOG for 2500 ms and bonus
 * time, and after BONUS_TIME_END it adds a 1200 ms SHOW_SCORE_DIALOG; GAME_OVER goes to
 * SHOW_LOSS_DIALOG for 2500 ms, then NAVIGATE_BACK for 1200 ms. Every view change is posted to the
 * activity's UI thread.
 */
package app.game.flow;

import app.core.BaseActivity;
import app.game.SpriteBank;
import app.game.board2.SceneLifecycle;
import app.resources.ResourceIdsBlock5;
import app.resources.ResourceIdsBlock6;
import RunnerTypes.Runner;
import app.session.GameStateRegistry;
import tutorial.TutorialKind;

import game.menu.QuestionScreen;
import game.menu.ResultScreen;
import game.menu.ResultScreen2;
import game.menu.SplashScreen;
import game.menu.SplashScreen2;

import scene.SceneManager;

import events.InputEvent;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Runs the game's timed phases. onGameEvent reacts to events, and update moves to the next phase
 * once its delay has passed. All timed phases share elapsedMs, which is reset to 0 on every
 * transition so each delay starts fresh.
 */
public class GameFlowPresenter extends Runner implements events.GameEventListener {

    // ── fields ────────────────────────────────────────────────────────────────

    private final BaseActivity             activity;
    /**
     * Created in onStart, activated on every swap or booster use, and finished when the level is
     * won.
     */
    private final SceneLifecycle turns;
    /**
     * Activated only by update, once the win dialog has been up for 2500 ms.
     */
    private final SceneLifecycle bonusTime;

    /**
     * This is null until onStart runs. A switch on a null enum throws NullPointerException, so
     * update must not run before onStart.
     */
    private GamePhase phase;
    /**
     * Milliseconds spent in the current timed phase, summed from update's deltaMs. Each timed
     * phase zeroes it when it leaves, and WAITING and SHOW_TUTORIAL never add to it.
     */
    private long      elapsedMs;
    /**
     * The first out-of-moves event grants extra moves, and only a later one ends the game. Only the field
     * initializer sets this to true.
     */
    private boolean   firstOutOfMoves = true;

    // ── constructor ───────────────────────────────────────────────────────────

    public GameFlowPresenter(BaseActivity activity, SceneManager scene,
                        SceneLifecycle turns, SceneLifecycle bonusTime) {
        // sceneManager, used below, is not declared in this class, so it comes from Runner.
        super(scene);
        this.activity    = activity;
        this.turns       = turns;
        this.bonusTime   = bonusTime;
    }

    /**
     * Called from the GAME_WIN case. Like the other dialog helpers, it builds the page inside the
     * posted Runnable, so construction and pushPage both happen on the UI thread.
     */
    private void showWinDialog() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SplashScreen screen = new SplashScreen(activity);
                activity.pushPage(screen);
            }
        });
    }

    private void grantExtraMoves() {
        // The first time the moves run out the level grants five more, the one move count the
        // level code named (the setMoves(5) of TileMatchScene), and tells the parts that wait for it.
        GameStateRegistry.CurrentSession.setMoves(5);
        // onGameEvent has no ADD_EXTRA_MOVES case, so if this event reaches this listener, nothing
        // happens here.
        sceneManager.dispatchInput(GameEvent.ADD_EXTRA_MOVES);
    }

    private void shakeGame() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Animation anim = AnimationUtils.loadAnimation(activity, ResourceIdsBlock5.shake);
                // findViewById returns null when the current layout has no such view, so the board
                // view must be on screen when this runs; the same holds for pulseGame,
                // animateTileShift and hideGameViews.
                View v = activity.findViewById(ResourceIdsBlock6.gameBoard);
                v.startAnimation(anim);
            }
        });
    }

    private void showLossDialog() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                SplashScreen2 screen = new SplashScreen2(activity);
                activity.pushPage(screen);
            }
        });
    }

    private void showStartDialog() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ResultScreen2 screen = new ResultScreen2(activity);
                activity.pushPage(screen);
            }
        });
    }

    private void pulseGame() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Animation anim = AnimationUtils.loadAnimation(activity, ResourceIdsBlock5.pulse);
                View v = activity.findViewById(ResourceIdsBlock6.gameBoard);
                v.startAnimation(anim);
            }
        });
    }
    private void showScoreDialog() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ResultScreen screen = new ResultScreen(activity);
                activity.pushPage(screen);
            }
        });
    }

    private void animateTileShift() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Animation anim = AnimationUtils.loadAnimation(activity, ResourceIdsBlock5.tileShift);
                View v = activity.findViewById(ResourceIdsBlock6.gameBoard);
                v.startAnimation(anim);
            }
        });
    }

    private void hideGameViews() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Animation anim = AnimationUtils.loadAnimation(activity, ResourceIdsBlock5.fadeOut);
                activity.findViewById(ResourceIdsBlock6.gameBoard).startAnimation(anim);
                // The panels are set to GONE, so they leave the layout, while the board is only
                // given a fade-out animation.
                activity.findViewById(ResourceIdsBlock6.topPanel).setVisibility(View.GONE);
                activity.findViewById(ResourceIdsBlock6.bottomPanel).setVisibility(View.GONE);
            }
        });
    }

    private void showTutorialDialog() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The anonymous subclass ties the answer back to this presenter: onAnswer writes
                // the shared phase field, and the next update call shows the tutorial.
                QuestionScreen screen = new QuestionScreen(activity) {

                    @Override
                    public void onAnswer() {

                        // SHOW_START_DIALOG sets WAITING right after posting this dialog, so an
                        // answer that comes later moves the flow from WAITING to SHOW_TUTORIAL.
                        phase = GamePhase.SHOW_TUTORIAL;
                    }
                };
                activity.pushPage(screen);
            }
        });
    }

    // ── public API ────────────────────────────────────────────────────────────

    @Override public void onStart() {
        // The tile-shift animation starts at once, and update shows the start dialog 1800 ms
        // later.
        animateTileShift();
        turns.onCreate();
        phase     = GamePhase.SHIFT_TILE;
        // Zeroed so the 1800 ms SHIFT_TILE delay counts from this call.
        elapsedMs = 0;
    }

    @Override
    public void onGameEvent(InputEvent e) {

        // An event that is not a GameEvent throws ClassCastException at this cast. GameEvent
        // values with no case here, such as START_GAME, are ignored.
        switch ((GameEvent) e) {

            // A swap and a booster use both just activate the turns lifecycle.
            case PLAYER_SWAP:
                turns.activate();
                break;
            case PULSE_GAME:
                pulseGame();
                break;
            case PLAYER_USE_BOOSTER:
                turns.activate();
                break;

            case SHAKE_GAME:
                shakeGame();
                break;

            // The first time, five extra moves are granted. Any later time, GAME_OVER is
            // dispatched through the scene manager and, if it comes back to this listener, is
            // handled by the GAME_OVER case below.
            case PLAYER_OUT_OF_MOVE:
                if(firstOutOfMoves) {
                    grantExtraMoves();
                    firstOutOfMoves = false;
                }
                else{
                    sceneManager.dispatchInput(GameEvent.GAME_OVER);
                }
                break;

            // elapsedMs is not reset here. It is 0 when this event comes during WAITING, because
            // the win phase zeroed it and WAITING adds nothing, so the score dialog waits the full
            // 1200 ms.
            case BONUS_TIME_END:
                hideGameViews();
                phase     = GamePhase.SHOW_SCORE_DIALOG;
                break;

            // As with BONUS_TIME_END, the 2500 ms loss delay starts from whatever elapsedMs holds,
            // which is 0 when the event arrives in WAITING.
            case GAME_OVER:
                showLossDialog();
                SpriteBank.gameOverSound.play();
                phase = GamePhase.SHOW_LOSS_DIALOG;
                break;

            case GAME_WIN:
                // The turns lifecycle is finished before the win dialog is posted.
                turns.onFinished();
                showWinDialog();
                SpriteBank.gameWinSound.play();
                phase = GamePhase.SHOW_WIN_DIALOG;
                break;
        }
    }

    @Override
    public void update(long deltaMs) {
        switch (phase) {

            case SHIFT_TILE:
                elapsedMs += deltaMs;
                // Example: at 16 ms per call, 112 calls give 1792 ms and the phase stays here; the
                // 113th call gives 1808 ms and moves on.
                if (elapsedMs >= 1800L) {
                    showStartDialog();
                    SpriteBank.levelStartSound.play();
                    phase = GamePhase.SHOW_START_DIALOG;
                    // Any overshoot past 1800 ms, 8 ms in that example, is dropped rather than
                    // carried into the next delay.
                    elapsedMs = 0;
                }
                break;

            case SHOW_TUTORIAL:
                // Not timed: the pending tutorial is created and rendered once, on the first
                // update after the answer, and the flow returns to WAITING without touching
                // elapsedMs.
                GameStateRegistry.CurrentSession.pendingTutorial().create(sceneManager).render(activity);
                phase = GamePhase.WAITING;
                break;
            case SHOW_START_DIALOG:
                elapsedMs += deltaMs;
                if (elapsedMs >= 2500L) {
                    // The tutorial question is offered only when a tutorial is pending, but
                    // START_GAME is dispatched either way.
                    if(GameStateRegistry.CurrentSession.pendingTutorial() != TutorialKind.NONE)
                        showTutorialDialog();
                    sceneManager.dispatchInput(GameEvent.START_GAME);
                    phase     = GamePhase.WAITING;
                    elapsedMs = 0;
                }
                break;

            case SHOW_WIN_DIALOG:
                elapsedMs += deltaMs;
                if (elapsedMs >= 2500L) {
                    // Bonus time starts here, and the flow stays in WAITING until a BONUS_TIME_END
                    // event arrives.
                    bonusTime.activate();
                    phase     = GamePhase.WAITING;
                    elapsedMs = 0;
                }
                break;

            case SHOW_LOSS_DIALOG:
                elapsedMs += deltaMs;
                if (elapsedMs >= 2500L) {
                    // The views are hidden at 2500 ms and NAVIGATE_BACK adds 1200 ms more, so
                    // navigation resets about 3700 ms after GAME_OVER.
                    hideGameViews();
                    phase     = GamePhase.NAVIGATE_BACK;
                    elapsedMs = 0;
                }
                break;

            case SHOW_SCORE_DIALOG:
                elapsedMs += deltaMs;
                if (elapsedMs >= 1200L) {
                    // The scene is cleaned up and stopped before the score dialog is requested.
                    sceneManager.cleanupEntities();
                    sceneManager.stop();
                    showScoreDialog();
                    phase     = GamePhase.WAITING;
                    elapsedMs = 0;
                }
                break;

            case NAVIGATE_BACK:
                elapsedMs += deltaMs;
                if (elapsedMs >= 1200L) {
                    sceneManager.cleanupEntities();
                    sceneManager.stop();
                    // Same teardown as the score path, but navigation is reset instead of showing
                    // a dialog.
                    activity.resetNavigation();
                    phase     = GamePhase.WAITING;
                    elapsedMs = 0;
                }
                break;

            case WAITING:
                // Nothing happens and elapsedMs stays as it is; only an event or a tutorial answer
                // moves phase on.
                break;
        }
    }
}
