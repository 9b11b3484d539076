/*
 * Holds public static int values, all literals, for other classes to look up by field name. There
 * are no methods, imports or links between entries, so each field can be edited independently.
 */
package app.resources2;

/**
 * Abstract and without an explicit constructor, so it is never instantiated directly and acts only
 * as a namespace.
 */
public abstract class ViewIds {
    /**
     * Each field is a non-final static, so callers read its current value at run time instead of a
     * compile-time copy. Assigning any of them, from this class or elsewhere, changes the value
     * for every reader afterwards. The order of the declarations has no effect.
     */
    public static int view7f090224 = 2131296804;

    public static int view7f09018a = 2131296650;

    public static int view7f0901f2 = 2131296754;

    public static int view7f090226 = 2131296806;

    public static int view7f090184 = 2131296644;

    public static int view7f090227 = 2131296807;

    public static int view7f090187 = 2131296647;

    public static int view7f090193 = 2131296659;

    public static int view7f09017f = 2131296639;

    public static int view7f0901e6 = 2131296742;

    public static int view7f090176 = 2131296630;

    public static int view7f09017d = 2131296637;

    public static int view7f09016c = 2131296620;

    public static int view7f090183 = 2131296643;

    public static int view7f09022b = 2131296811;

    public static int view7f090180 = 2131296640;

    public static int view7f090186 = 2131296646;

    public static int view7f090185 = 2131296645;

    public static int view7f090166 = 2131296614;

    public static int view7f090223 = 2131296803;

    public static int view7f090191 = 2131296657;

    public static int view7f0900f6 = 2131296502;

    public static int view7f09014b = 2131296587;

    public static int view7f0900a1 = 2131296417;

    public static int view7f09016a = 2131296618;

    public static int view7f09017e = 2131296638;

    public static int view7f090197 = 2131296663;

    public static int view7f09016d = 2131296621;

    public static int view7f09025a = 2131296858;

    public static int view7f0901f1 = 2131296753;

    public static int view7f09017b = 2131296635;

    public static int view7f0900c5 = 2131296453;

    public static int view7f090094 = 2131296404;

    public static int view7f0900c4 = 2131296452;

    public static int view7f09016f = 2131296623;

    public static int view7f0900ab = 2131296427;

    public static int view7f090228 = 2131296808;

    public static int view7f090167 = 2131296615;

    public static int view7f090229 = 2131296809;

    public static int view7f09009f = 2131296415;

    public static int view7f090165 = 2131296613;

    public static int view7f09022a = 2131296810;
}
