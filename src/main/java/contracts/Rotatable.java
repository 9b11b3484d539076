package contracts;

/**
 * Marker interface.
 */
public interface Rotatable {
}
