/*
 * Holds public static int values written as literals for other code to read by field name. There
 * are no methods and no dependence between fields.
 */
package app.resources2;

/**
 * Abstract with no declared constructor, so it is only a static holder and is never instantiated
 * directly.
 */
public abstract class StringIds {
    /**
     * The fields are non-final, so they are read at run time and any reassignment is visible to
     * every later reader.
     */
    public static int string7f11007c = 2131820668;

    public static int string7f11007e = 2131820670;

    public static int string7f110068 = 2131820648;

    public static int string7f11005c = 2131820636;

    public static int string7f11002b = 2131820587;

    public static int string7f11005a = 2131820634;

    public static int string7f110026 = 2131820582;

    public static int string7f110062 = 2131820642;

    public static int string7f110089 = 2131820681;

    public static int string7f11006d = 2131820653;

    public static int string7f11007d = 2131820669;

    public static int string7f11002a = 2131820586;

    public static int string7f110022 = 2131820578;

    public static int string7f110028 = 2131820584;

    public static int string7f11007b = 2131820667;

    public static int string7f110027 = 2131820583;

    public static int string7f11005d = 2131820637;

    public static int string7f110025 = 2131820581;

    public static int string7f11005b = 2131820635;
}
