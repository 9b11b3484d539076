package jaltenia;

public interface ClassProvider {
    /**
     * Implementations return the Java Class they stand for.
     */
    Class getJavaClass();
}
