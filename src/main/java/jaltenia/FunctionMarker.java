package jaltenia;

/**
 * Adds no members to FunctionBase; Lambda implements it.
 */
public interface FunctionMarker extends kotlin.jvm.internal.FunctionBase {
}
