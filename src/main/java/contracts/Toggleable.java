package contracts;

/**
 * Marker interface.
 */
public interface Toggleable {
}
