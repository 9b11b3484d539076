package hints;

/**
 * Marker interface without members.
 */
public interface Marker {
}
