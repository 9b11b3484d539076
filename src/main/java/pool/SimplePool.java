/*
 * Pool backed by a list used as a stack: obtain takes the most recently released object, or makes
 * a new one when the list is empty.
 */
package pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates objects on demand and keeps up to max released ones for reuse.
 */
public class SimplePool<T> implements PoolFactory<T> {
    private final Creator<T> creator;
    private final int max;
    protected final List<T> free = new ArrayList<T>();

    public SimplePool(Creator<T> creator, int max) {
        this.creator = creator;
        this.max = max;
    }

    @Override
    public T obtain() {
        if (free.isEmpty()) {
            return creator.create();
        }
        // Taking the last element leaves the rest of the list unshifted.
        return free.remove(free.size() - 1);
    }

    @Override
    public void release(T item) {
        // Past max the object is simply dropped, and with max 0 nothing is kept. Releasing one
        // object twice stores it twice.
        if (free.size() < max) {
            free.add(item);
        }
    }

    @Override
    public void clear() {
        free.clear();
    }
}
