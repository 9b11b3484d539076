/*
 * Holds the current Context and pushes it to registered listeners. setContext stores it and
 * notifies every listener, and addListener calls a new listener at once if a Context is already
 * set. The copy-on-write set lets setContext iterate while listeners are being added.
 */
package app.context;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextListeners {
    private volatile Context context;
    private final Set listeners = new CopyOnWriteArraySet();

    public void setContext(Context context) {
        this.context = context;
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((ContextListener)iterator.next()).onContextAvailable(context);
        }
    }

    public void addListener(ContextListener listener) {
        if(this.context != null) {
            listener.onContextAvailable(this.context);
        }
        this.listeners.add(listener);
    }

    /**
     * Drops the stored Context without notifying anyone, so later addListener calls skip the
     * immediate callback.
     */
    public void clearContext() {
        this.context = null;
    }
}
