/*
 * Twelve static int constants; each holds 0x7f110000 plus its name's hex suffix, e.g. string_0x0d
 * = 0x7f11000d, so the suffix alone fixes the value within the block.
 */
package app.res2;

public abstract class StringIds {
    public static int string_0x10 = 0x7f110010;

    public static int string_0x0d = 0x7f11000d;

    public static int string_0x0e = 0x7f11000e;

    public static int string_0x09 = 0x7f110009;

    public static int string_0x15 = 0x7f110015;

    public static int string_0x0c = 0x7f11000c;

    public static int string_0x01 = 0x7f110001;

    public static int string_0x0b = 0x7f11000b;

    public static int string_0x0a = 0x7f11000a;

    public static int string_0x11 = 0x7f110011;

    public static int string_0x08 = 0x7f110008;

    public static int string_0x0f = 0x7f11000f;
}
