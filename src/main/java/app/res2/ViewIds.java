/*
 * Forty-two static int constants, each equal to 0x7f090000 plus the hex suffix in its name, e.g.
 * id_0x1df = 0x7f0901df. The class is abstract and holds only static fields, so values are read
 * through the class name and nothing is instantiated.
 */
package app.res2;

public abstract class ViewIds {
    /**
     * None of these fields is final, so an assignment anywhere replaces the value every later
     * reader sees; the initializers only set the starting value.
     */
    public static int id_0x20a = 0x7f09020a;

    public static int id_0x1df = 0x7f0901df;

    public static int id_0x1f6 = 0x7f0901f6;

    public static int id_0x20b = 0x7f09020b;

    public static int id_0x1d8 = 0x7f0901d8;

    public static int id_0x21f = 0x7f09021f;

    public static int id_0x1de = 0x7f0901de;

    public static int id_0x1e1 = 0x7f0901e1;

    public static int id_0x1b5 = 0x7f0901b5;

    public static int id_0x1e3 = 0x7f0901e3;

    public static int id_0xbe = 0x7f0900be;

    public static int id_0xfe = 0x7f0900fe;

    public static int id_0xaf = 0x7f0900af;

    public static int id_0x1d7 = 0x7f0901d7;

    public static int id_0x22f = 0x7f09022f;

    public static int id_0x1d6 = 0x7f0901d6;

    public static int id_0x1dd = 0x7f0901dd;

    public static int id_0x1dc = 0x7f0901dc;

    /**
     * Low halves are not sorted: they run from 0x33 (id_0x33) to 0x232 (id_0x232) in no order, and
     * no two fields share a value, so search the whole class to check whether a value is already
     * present.
     */
    public static int id_0x47 = 0x7f090047;

    public static int id_0x1f9 = 0x7f0901f9;

    public static int id_0x1e0 = 0x7f0901e0;

    public static int id_0x3f = 0x7f09003f;

    public static int id_0x41 = 0x7f090041;

    public static int id_0x35 = 0x7f090035;

    public static int id_0xae = 0x7f0900ae;

    public static int id_0x178 = 0x7f090178;

    public static int id_0x1e2 = 0x7f0901e2;

    public static int id_0xb7 = 0x7f0900b7;

    public static int id_0x232 = 0x7f090232;

    public static int id_0x1e9 = 0x7f0901e9;

    public static int id_0xdc = 0x7f0900dc;

    public static int id_0x3b = 0x7f09003b;

    public static int id_0x33 = 0x7f090033;

    public static int id_0x39 = 0x7f090039;

    public static int id_0xb8 = 0x7f0900b8;

    public static int id_0x38 = 0x7f090038;

    public static int id_0x220 = 0x7f090220;

    public static int id_0x91 = 0x7f090091;

    public static int id_0x22d = 0x7f09022d;

    public static int id_0x34 = 0x7f090034;

    public static int id_0x42 = 0x7f090042;

    public static int id_0x22e = 0x7f09022e;
}
