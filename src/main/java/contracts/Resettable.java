package contracts;

/**
 * Marker interface.
 */
public interface Resettable {
}
