package contracts;

/**
 * Marker interface.
 */
public interface Tweenable {
}
