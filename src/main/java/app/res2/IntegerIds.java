/*
 * Eight static int fields keyed by name; each value is 0x7f050000 plus the hex suffix of its name,
 * e.g. integer_0x06 = 0x7f050006.
 */
package app.res2;

public abstract class IntegerIds {
    public static int integer_0x17 = 0x7f050017;

    public static int integer_0x18 = 0x7f050018;

    public static int integer_0x13 = 0x7f050013;

    public static int integer_0x16 = 0x7f050016;

    public static int integer_0x05 = 0x7f050005;

    public static int integer_0x15 = 0x7f050015;

    public static int integer_0x14 = 0x7f050014;

    public static int integer_0x06 = 0x7f050006;
}
