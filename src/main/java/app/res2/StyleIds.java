/*
 * Four named int values in an abstract holder, read statically and reassignable.
 */
package app.res2;

public abstract class StyleIds {
    public static int dialogStyle = 2131886578;
    public static int buttonStyle = 2131886084;
    public static int titleStyle = 2131886579;
    public static int textStyle = 2131886566;
}
