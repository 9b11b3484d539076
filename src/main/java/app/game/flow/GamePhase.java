/*
 * Phases of the game flow; in WAITING, update does nothing.
 */
package app.game.flow;

public enum GamePhase {
    WAITING,
    SHIFT_TILE,
    SHOW_TUTORIAL,
    SHOW_START_DIALOG,
    SHOW_WIN_DIALOG,
    SHOW_LOSS_DIALOG,
    SHOW_SCORE_DIALOG,
    NAVIGATE_BACK
}
