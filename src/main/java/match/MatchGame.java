/*
 * Builds and runs one level on the shared SceneManager. start wires the view, a camera and touch
 * recording into the manager, creates the board every part shares, activates the HUD and board
 * parts, and then starts the loop. pause holds the loop behind the settings dialog, and release
 * tears the entities down.
 */
package match;

import app.booster.BoosterPanel;
import app.booster.ComboBooster;
import app.booster.ScoreCounter;
import app.booster.StarMeter;
import app.core.BaseActivity;
import app.effects.CellHandlerChain;
import app.game.board.BoardController;
import app.game.board2.TileBoard;
import app.game.board2.TileMatchScene;
import app.game.flow.GameFlowPresenter;
import candy.game.Board;
import camera.FixedCamera;
import com.juicy3.natyengine.ui.GameView;
import engine.Game;
import game.board.GameBoardScreen;
import game.match.predicates.ItemGoalTracker;
import game.menu.SettingsScreen;
import game.menu.StoreScreen;
import loop.TouchRecorder;
import scene.SceneManager;

/**
 * The match game of one level: joins the GameView, the camera and touch input to the activity's
 * SceneManager and runs the level's parts on it.
 */
public class MatchGame extends Game {
    /**
     * The world is 2760 by 8280 units with the board centred in it (see BoardController).
     */
    private static final int WORLD_WIDTH = 2760;
    /**
     * 8280 is three times 2760, so the world is a 1:3 column.
     */
    private static final int WORLD_HEIGHT = 8280;

    private final BaseActivity activity;
    private final GameView view;
    private final SceneManager manager;
    /**
     * Kept from start so the store's purchase callback in pause can mark it dirty; it is null
     * until start runs.
     */
    private BoosterPanel boosterPanel;

    public MatchGame(BaseActivity activity, GameView view, SceneManager manager) {
        this.activity = activity;
        this.view = view;
        this.manager = manager;
    }

    @Override
    public void start() {
        // The world's width fills the view, and the view shows the middle of its height, where
        // the board is.
        int width = view.getWidth();
        // The last two arguments are the world scaled to the view width with the same 1:3 shape.
        // width * 8280 / 2760 is exactly width * 3, so a 1080-pixel-wide view gives 1080 x 3240.
        FixedCamera camera = new FixedCamera(width, view.getHeight(), WORLD_WIDTH, WORLD_HEIGHT,
                width, width * WORLD_HEIGHT / WORLD_WIDTH);
        camera.setCenterX(WORLD_WIDTH / 2f);
        camera.setCenterY(WORLD_HEIGHT / 2f);
        // View, camera and touch source are set on the manager before any part is built.
        manager.attachView(view);
        manager.setCamera(camera);
        manager.setTouchSource(new TouchRecorder(view));
        // The level of the current session: its board and layers, the turn loop, the bonus time,
        // swap input, the HUD, hints, and the flow that runs them in turn.
        Board board = new Board(manager);
        // turns and bonusTime are built but not activated here; GameFlowPresenter receives both.
        TileBoard turns = new TileBoard(manager, board, new CellHandlerChain(manager), new ItemGoalTracker());
        TileMatchScene bonusTime = new TileMatchScene(manager, board);
        new BoardController(manager, board).activate();
        (boosterPanel = new BoosterPanel(activity, manager, board)).activate();
        new ScoreCounter(activity, manager).activate();
        new StarMeter(activity, manager).activate();
        new ComboBooster(manager).activate();
        new GameBoardScreen(manager, board).activate();
        new GameFlowPresenter(activity, manager, turns, bonusTime).activate();
        // Starts the loop only after every part has been activated on the manager.
        manager.start();
    }

    /**
     * Holds the loop and opens the pause dialog: Play goes on, Shop or Back opens the store and
     * goes on when it closes.
     */
    @Override
    public void pause() {
        // The loop is paused before the dialog is pushed; each way out below calls manager.resume.
        manager.pause();
        activity.pushPage(new SettingsScreen(activity) {
            @Override
            public void onPlay() {
                manager.resume();
            }

            @Override
            public void onShop() {
                // Shop does not resume here; the loop stays held until the store page is hidden.
                activity.pushPage(new StoreScreen(activity) {
                    @Override
                    public void onPurchaseComplete() {
                        // The bought booster's count shows, and it can be used, in this level.
                        boosterPanel.setDirty(true);
                    }

                    @Override
                    protected void onHidden() {
                        manager.resume();
                    }
                });
            }
        });
    }

    @Override
    public void release() {
        // Entities are cleaned up before the manager stops.
        manager.cleanupEntities();
        manager.stop();
    }
}
