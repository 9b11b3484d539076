/*
 * One shared ThrowableSupport, a VersionGatedFactory built when this class loads, serves all
 * callers.
 */
package platform;

import app.compat.VersionGatedFactory;

/**
 * Holds the platform support used by the helpers that need one.
 */
public abstract class PlatformSupport {
    public static final ThrowableSupport current = new VersionGatedFactory();
}
