package contracts;

/**
 * Marker interface.
 */
public interface Dismissible {
}
