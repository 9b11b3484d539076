package contracts;

/**
 * Marker interface.
 */
public interface Pausable {
}
