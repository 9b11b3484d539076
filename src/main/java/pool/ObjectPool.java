/*
 * Pre-filled SimplePool: the constructor fills the free list with min new objects, and max still
 * caps how many released objects are kept.
 */
package pool;

/**
 * A pool that creates min objects up front, so the first obtains allocate nothing.
 */
public class ObjectPool<T> extends SimplePool<T> {
    public ObjectPool(Creator<T> creator, int size) {
        // One size serves as both min and max.
        this(creator, size, size);
    }

    public ObjectPool(Creator<T> creator, int min, int max) {
        super(creator, max);
        for (int i = 0; i < min; i++) {
            free.add(creator.create());
        }
    }
}
