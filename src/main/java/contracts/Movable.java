package contracts;

/**
 * Marker interface.
 */
public interface Movable {
}
