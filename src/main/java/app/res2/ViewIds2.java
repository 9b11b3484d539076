/*
 * Holds forty-five named int values as public static, non-final fields of an abstract class, so
 * they are read by name, never through an instance, and any code can reassign them. No two fields
 * share a value, so a value matches at most one name.
 */
package app.res2;

/**
 * Declared abstract and with no constructor of its own, so the class itself cannot be
 * instantiated; the fields are used statically.
 */
public abstract class ViewIds2 {
    /**
     * Fields are not in value order: this first one is far from the smallest value, which belongs
     * to titleBar.
     */
    public static int hintView = 2131165284;
    public static int curveView = 2131165276;
    public static int containerView = 2131165282;
    public static int dividerView = 2131165285;
    public static int popView = 2131165293;
    public static int startView = 2131165267;
    public static int endView = 2131165287;
    public static int glowView = 2131165270;
    public static int rootView = 2131165278;
    public static int navView = 2131165294;
    public static int iconView = 2131165249;
    public static int titleView = 2131165280;
    public static int scoreView = 2131165244;
    public static int subtitleView = 2131165247;
    public static int buttonView = 2131165238;
    public static int overlayView = 2131165266;
    public static int badgeView = 2131165291;
    public static int listView = 2131165255;
    public static int tintView = 2131165269;
    public static int boardView = 2131165268;
    public static int frameView = 2131165234;
    public static int borderView = 2131165283;
    public static int progressView = 2131165277;
    public static int pulseView = 2131165227;
    public static int backgroundView = 2131165228;
    public static int textView = 2131165221;
    public static int labelView = 2131165237;
    public static int paddingView = 2131165248;
    public static int soundView = 2131165279;
    public static int animView = 2131165239;
    public static int bannerView = 2131165292;
    public static int storageView = 2131165281;
    public static int iconButton = 2131165245;
    public static int contentView = 2131165226;
    public static int titleBar = 2131165218;
    public static int imageView = 2131165225;
    public static int tileView = 2131165242;
    public static int textContainer = 2131165222;
    public static int loaderView = 2131165295;
    public static int tabView = 2131165288;
    public static int footerView = 2131165235;
    public static int toolbarView = 2131165289;
    public static int headerView = 2131165220;
    public static int styleView = 2131165233;
    public static int scrollView = 2131165290;
}
