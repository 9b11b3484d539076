package contracts;

/**
 * Marker interface.
 */
public interface Clickable {
}
