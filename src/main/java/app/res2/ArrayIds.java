/*
 * Holds one named int value; the field is not final, so it can be reassigned.
 */
package app.res2;

public abstract class ArrayIds {
    public static int defaultArray = 2130968576;
}
