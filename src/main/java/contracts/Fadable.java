package contracts;

/**
 * Marker interface.
 */
public interface Fadable {
}
