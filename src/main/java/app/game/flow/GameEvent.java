/*
 * Plain enum constants that listeners compare by identity, as the drawers in app.graphics do with
 * PLAYER_SWAP and PLAYER_USE_BOOSTER.
 */
package app.game.flow;

import events.InputEvent;

/**
 * The events a level posts to its entities through SceneManager.dispatchInput.
 */
public enum GameEvent implements InputEvent {
    ADD_BONUS,
    ADD_BOOSTER,
    ADD_COMBO,
    ADD_EXTRA_MOVES,
    BONUS_TIME_END,
    BONUS_TIME_SKIP,
    GAME_OVER,
    GAME_WIN,
    PLAYER_COLLECT,
    PLAYER_OUT_OF_MOVE,
    PLAYER_SCORE,
    PLAYER_SWAP,
    PLAYER_USE_BOOSTER,
    PULSE_GAME,
    REMOVE_BOOSTER,
    SHAKE_GAME,
    START_GAME,
    STOP_COMBO
}
