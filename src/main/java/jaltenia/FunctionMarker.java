package jaltenia;

/**
 * Has no members; Lambda implements it.
 */
public interface FunctionMarker {
}
