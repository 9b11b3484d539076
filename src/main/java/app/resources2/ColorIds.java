/*
 * Holds public static int values, all written as literals, for other code to read by field name.
 * There are no methods, no imports and no links between fields, so each entry can be edited on its
 * own.
 */
package app.resources2;

/**
 * Abstract and without an explicit constructor, so it acts only as a namespace for its static
 * fields and is never instantiated directly.
 */
public abstract class ColorIds {
    /**
     * Every field is a non-final static, so callers fetch the current value at run time rather
     * than a copy inlined at compile time. Reassigning one, here or from outside, affects every
     * reader after that point. The order of the fields carries no meaning.
     */
    public static int color7f060230 = 2131100208;

    public static int color7f0601eb = 2131100139;

    public static int color7f060211 = 2131100177;

    public static int color7f060252 = 2131100242;

    public static int color7f0601e3 = 2131100131;

    public static int color7f06025d = 2131100253;

    public static int color7f0601ea = 2131100138;

    public static int color7f0601f8 = 2131100152;

    public static int color7f0601b1 = 2131100081;

    public static int color7f0601fa = 2131100154;

    public static int color7f0601a9 = 2131100073;

    public static int color7f0601ab = 2131100075;

    public static int color7f0601a6 = 2131100070;

    public static int color7f0601e2 = 2131100130;

    public static int color7f06026c = 2131100268;

    public static int color7f0601b2 = 2131100082;

    public static int color7f0601e9 = 2131100137;

    public static int color7f0601e5 = 2131100133;

    public static int color7f0601a3 = 2131100067;

    public static int color7f060213 = 2131100179;

    public static int color7f0601f7 = 2131100151;

    public static int color7f060193 = 2131100051;

    public static int color7f060194 = 2131100052;

    public static int color7f06008c = 2131099788;

    public static int color7f0601a5 = 2131100069;

    public static int color7f0601ac = 2131100076;

    public static int color7f0601f9 = 2131100153;

    public static int color7f0601a7 = 2131100071;

    public static int color7f0601fb = 2131100155;

    public static int color7f0601aa = 2131100074;

    public static int color7f060192 = 2131100050;

    public static int color7f060073 = 2131099763;

    public static int color7f060093 = 2131099795;

    public static int color7f0601a8 = 2131100072;

    public static int color7f06008d = 2131099789;

    public static int color7f060269 = 2131100265;

    public static int color7f0601a4 = 2131100068;

    public static int color7f06026a = 2131100266;

    public static int color7f06007d = 2131099773;

    public static int color7f06019a = 2131100058;

    public static int color7f06026b = 2131100267;
}
