/*
 * Holds public static int values under fixed field names for other classes to read. Every field is
 * a literal except the last, which is copied from the generated R.attr class. Nothing here
 * computes anything.
 */
package app.resources2;

import com.juicy3.fruitmatch.R;

/**
 * Abstract with only the implicit constructor, so the class is never instantiated directly and
 * serves only as a holder for static fields.
 */
public abstract class AttrIds {
    /**
     * None of the literal fields is final. javac therefore reads them at run time instead of
     * inlining them into callers, and an assignment anywhere changes what every later reader sees.
     */
    public static int attr7f0303b0 = 2130903984;

    public static int attr7f030304 = 2130903812;

    public static int attr7f03036f = 2130903919;

    public static int attr7f0303c9 = 2130904009;

    public static int attr7f0302d0 = 2130903760;

    public static int attr7f03043b = 2130904123;

    public static int attr7f03022d = 2130903597;

    public static int attr7f0302c2 = 2130903746;

    public static int attr7f03016f = 2130903407;

    public static int attr7f0302e1 = 2130903777;

    public static int attr7f0302d8 = 2130903768;

    public static int attr7f030335 = 2130903861;

    public static int attr7f030314 = 2130903828;

    public static int attr7f0300fe = 2130903294;

    public static int attr7f0303c8 = 2130904008;

    public static int attr7f0300e7 = 2130903271;

    public static int attr7f0300f3 = 2130903283;

    public static int attr7f03009e = 2130903198;

    public static int attr7f03016d = 2130903405;

    public static int attr7f0302c3 = 2130903747;

    public static int attr7f03041d = 2130904093;

    public static int attr7f030170 = 2130903408;

    public static int attr7f030446 = 2130904134;

    public static int attr7f03022e = 2130903598;

    public static int attr7f0300e5 = 2130903269;

    public static int attr7f030039 = 2130903097;

    public static int attr7f0300e4 = 2130903268;

    public static int attr7f030171 = 2130903409;

    public static int attr7f0300bc = 2130903228;

    public static int attr7f030102 = 2130903298;

    public static int attr7f03006a = 2130903146;

    public static int attr7f0300f9 = 2130903289;

    /**
     * The only final field. Its value comes from R.attr.textAppearanceLineHeightEnabled rather
     * than a literal, so it stays in step with that generated field.
     */
    public static final int appearanceLineHeightEnabled = R.attr.textAppearanceLineHeightEnabled;
}
