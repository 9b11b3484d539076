package contracts;

/**
 * Marker interface.
 */
public interface Loopable {
}
