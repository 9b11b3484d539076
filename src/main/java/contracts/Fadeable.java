package contracts;

/**
 * Marker interface.
 */
public interface Fadeable {
}
