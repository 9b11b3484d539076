/*
 * Contract for object pools; SimplePool implements it, and a Creator supplies new objects when
 * none are free.
 */
package pool;

/**
 * Hands out reusable objects and takes them back.
 */
public interface PoolFactory<T> {
    interface Creator<T> {
        T create();
    }

    /**
     * A released object if there is one, else a new one from the creator.
     */
    T obtain();

    void release(T item);

    /**
     * Drops every object the pool holds.
     */
    void clear();
}
