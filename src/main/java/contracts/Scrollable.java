package contracts;

/**
 * Marker interface.
 */
public interface Scrollable {
}
