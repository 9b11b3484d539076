/*
 * Default platform helpers that subclasses may override: suppressed-exception recording done
 * through reflection, and a per-thread random source.
 */
package platform;

import util.random.RandomSource;
import util.random.ThreadLocalRandomSource;

/**
 * Base platform support. Subclasses take over where a platform offers more.
 */
public class ThrowableSupport {
    /**
     * Adds exception to cause through Throwable.addSuppressed when the runtime has it; otherwise
     * the exception is dropped.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            // A runtime without addSuppressed throws NoSuchMethodException here. An exception
            // thrown by addSuppressed itself arrives as InvocationTargetException and is dropped
            // as well.
            Throwable.class.getMethod("addSuppressed", Throwable.class).invoke(cause, exception);
        } catch (ReflectiveOperationException ignored) {
            // No addSuppressed on this runtime.
        }
    }

    /**
     * Keeps one java.util.Random per thread.
     */
    public RandomSource createRandomSource() {
        return new ThreadLocalRandomSource();
    }
}
