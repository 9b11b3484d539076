/*
 * Holds ten mutable public static int literals that other classes read by field name. There is no
 * logic and there are no methods.
 */
package app.resources2;

public abstract class DimenIds {
    public static int dimen7f0700d0 = 2131165392;

    public static int dimen7f0700b4 = 2131165364;

    public static int dimen7f0700b5 = 2131165365;

    public static int dimen7f0700a0 = 2131165344;

    public static int dimen7f0700ab = 2131165355;

    public static int dimen7f070087 = 2131165319;

    public static int dimen7f0700aa = 2131165354;

    public static int dimen7f0700a9 = 2131165353;

    public static int dimen7f07009e = 2131165342;

    public static int dimen7f0700b7 = 2131165367;
}
