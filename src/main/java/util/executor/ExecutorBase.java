/*
 * Empty abstract base type; it declares no state or behaviour.
 */
package util.executor;

public abstract class ExecutorBase {
}
