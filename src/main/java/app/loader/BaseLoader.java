/*
 * Empty abstract class with no members; it cannot be created directly.
 */
package app.loader;

public abstract class BaseLoader {
}
