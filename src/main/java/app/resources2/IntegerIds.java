/*
 * Holds one mutable public static int that other code reads by name.
 */
package app.resources2;

public abstract class IntegerIds {
    public static int integer7f0a003a = 2131361850;
}
