/*
 * Holds the resource id named stringIdBase as a public static int.
 */
package app.res;

public abstract class IdResources {

    public static int stringIdBase = 2131296314;
}
