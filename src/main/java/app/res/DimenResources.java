/*
 * Holds two dimension resource ids as public static ints.
 */
package app.res;

public abstract class DimenResources {

    public static int dimenFirst = 2131034162, dimenSecond = 2131034163;
}
