/*
 * Declares the three lifecycle calls a screen makes on its game, with no state.
 */
package engine;

/**
 * A game that a screen runs: started once its view is laid out, paused by the screen, released when
 * the screen goes.
 */
public abstract class Game {
    public abstract void start();

    public abstract void pause();

    public abstract void release();
}
