package contracts;

/**
 * Marker interface.
 */
public interface Scalable {
}
