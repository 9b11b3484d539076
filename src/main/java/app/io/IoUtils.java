/*
 * Closes a resource at the end of a try block without losing an earlier exception. A null resource
 * is ignored; with no prior exception a close failure propagates, otherwise it is attached to
 * thrown as a suppressed exception.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

public abstract class IoUtils {

    public static final void closeAndSuppress(Closeable closeable, Throwable thrown) throws IOException {
        if (closeable == null) {
            return;
        }
        if (thrown == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            // Catches any Throwable, errors included, so the original exception stays the one
            // reported.
            platform.PlatformSupport.current.addSuppressed(thrown, closeException);
        }
    }
}
