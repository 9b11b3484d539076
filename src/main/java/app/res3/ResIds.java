/*
 * Holds one public, mutable static resource id value shared by all callers.
 */
package app.res3;

public abstract class ResIds {
    public static int resId = 2131165296;
}
