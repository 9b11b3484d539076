/*
 * Holds public static int literals that other classes read by field name. There is no behaviour.
 */
package app.resources2;

/**
 * Abstract with no declared constructor, so it only groups the mutable static fields below.
 */
public abstract class StyleIds {
    public static int style7f12040e = 2131887118;

    public static int style7f1203cc = 2131887052;

    public static int style7f1203b3 = 2131887027;

    public static int style7f1203c1 = 2131887041;

    public static int style7f120302 = 2131886850;

    public static int style7f1203d4 = 2131887060;

    public static int style7f1203ab = 2131887019;

    public static int style7f120174 = 2131886452;

    public static int style7f12030a = 2131886858;

    public static int style7f120309 = 2131886857;

    public static int style7f1203d3 = 2131887059;

    public static int style7f1202bf = 2131886783;

    public static int style7f1203cb = 2131887051;
}
