package contracts;

/**
 * Marker interface.
 */
public interface Colorable {
}
