/*
 * Named int values kept as public static, non-final fields of an abstract holder class, so callers
 * read them by name and any code may overwrite them.
 */
package app.res2;

public abstract class StringIds2 {
    public static int confirmText = 2131100301;
    public static int cancelText = 2131100297;
    public static int retryText = 2131099707;
    public static int shareText = 2131099708;
    public static int appName = 2131099689;
    public static int scoreLabel = 2131100300;
    public static int startText = 2131099703;
    public static int okText = 2131099670;
    public static int closeText = 2131099702;
    public static int menuText = 2131099690;
    public static int hintText = 2131100298;
    public static int backText = 2131099671;
    public static int resetText = 2131099709;
}
