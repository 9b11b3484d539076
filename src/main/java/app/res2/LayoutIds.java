/*
 * Static layout constants in the 0x7f0c0000 block; a name with a hex suffix holds 0x7f0c0000 plus
 * that suffix, e.g. layout_0x1b = 0x7f0c001b.
 */
package app.res2;

public abstract class LayoutIds {
    /**
     * The only name here without a suffix; its low half, 0x80, sits above the 0x00–0x1b span used
     * by every other field in this class.
     */
    public static int about = 0x7f0c0080;

    public static int layout_0x17 = 0x7f0c0017;

    public static int layout_0x19 = 0x7f0c0019;

    public static int layout_0x13 = 0x7f0c0013;

    public static int layout_0x10 = 0x7f0c0010;

    public static int layout_0x0d = 0x7f0c000d;

    public static int layout_0x0e = 0x7f0c000e;

    public static int layout_0x03 = 0x7f0c0003;

    public static int layout_0x12 = 0x7f0c0012;

    public static int layout_0x1b = 0x7f0c001b;

    public static int layout_0x15 = 0x7f0c0015;

    public static int layout_0x18 = 0x7f0c0018;

    public static int layout_0x0c = 0x7f0c000c;

    public static int layout_0x00 = 0x7f0c0000;

    public static int layout_0x0b = 0x7f0c000b;

    public static int layout_0x16 = 0x7f0c0016;

    public static int layout_0x05 = 0x7f0c0005;

    public static int layout_0x11 = 0x7f0c0011;

    public static int layout_0x02 = 0x7f0c0002;

    public static int layout_0x0f = 0x7f0c000f;
}
