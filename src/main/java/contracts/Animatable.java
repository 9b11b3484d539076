package contracts;

/**
 * Marker interface.
 */
public interface Animatable {
}
