package jaltenia;

/**
 * Abstract and empty; all behaviour comes from subclasses.
 */
public abstract class DeclarationContainer {
}
