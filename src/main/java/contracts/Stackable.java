package contracts;

/**
 * Marker interface.
 */
public interface Stackable {
}
