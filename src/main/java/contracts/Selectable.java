package contracts;

/**
 * Marker interface.
 */
public interface Selectable {
}
