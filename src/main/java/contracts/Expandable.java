package contracts;

/**
 * Marker interface.
 */
public interface Expandable {
}
