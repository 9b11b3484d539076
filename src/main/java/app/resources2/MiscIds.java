/*
 * Holds six mutable public static int literals that other classes read by field name, with no
 * behaviour.
 */
package app.resources2;

public abstract class MiscIds {
    public static int misc7f05022b = 2131034667;

    public static int misc7f05024a = 2131034698;

    public static int misc7f050051 = 2131034193;

    public static int misc7f050247 = 2131034695;

    public static int misc7f050246 = 2131034694;

    public static int misc7f050212 = 2131034642;
}
