package contracts;

/**
 * Marker interface.
 */
public interface Reversible {
}
