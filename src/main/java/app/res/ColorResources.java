/*
 * Holds the primary colour's resource id as a public static int.
 */
package app.res;

public abstract class ColorResources{
   
    public static int colorPrimary = 2131099801;
}
