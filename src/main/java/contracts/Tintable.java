package contracts;

/**
 * Marker interface.
 */
public interface Tintable {
}
