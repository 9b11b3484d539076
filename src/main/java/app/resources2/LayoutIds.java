/*
 * Holds public static int values written as literals, which other classes read through the field
 * names. There are no methods.
 */
package app.resources2;

/**
 * Abstract with no declared constructor, so it only groups static fields and is never instantiated
 * directly.
 */
public abstract class LayoutIds {
    /**
     * The fields are not final, so a change to one is seen by every later reader and is never
     * inlined at compile time.
     */
    public static int layout7f0c0069 = 2131492969;

    public static int layout7f0c006f = 2131492975;

    public static int layout7f0c0063 = 2131492963;

    public static int layout7f0c005f = 2131492959;

    public static int layout7f0c0054 = 2131492948;

    public static int layout7f0c0055 = 2131492949;

    public static int layout7f0c002c = 2131492908;

    public static int layout7f0c0061 = 2131492961;

    public static int layout7f0c0065 = 2131492965;

    public static int layout7f0c006e = 2131492974;

    public static int layout7f0c0052 = 2131492946;

    public static int layout7f0c002a = 2131492906;

    public static int layout7f0c0051 = 2131492945;

    public static int layout7f0c0068 = 2131492968;

    public static int layout7f0c0050 = 2131492944;

    public static int layout7f0c0060 = 2131492960;

    public static int layout7f0c002b = 2131492907;

    public static int layout7f0c0056 = 2131492950;
}
