/*
 * An unchecked exception carrying only a message, so callers need not declare or catch it.
 */
package exceptions;

/**
 * Thrown by the engine for a missing camera or view, an unknown coordinate type, or an entity added
 * or removed twice.
 */
public class CoordinateTypeException extends RuntimeException {
    public CoordinateTypeException(String message) {
        super(message);
    }
}
