/*
 * Groups named int values under one abstract class, so they are read as static fields, like
 * ResourceIds.textSize, and never through an instance. No field is final, so none is a
 * compile-time constant: each read fetches the current value, and any code can change it.
 */
package app.res2;

public abstract class ResourceIds {
    /**
     * Names are used as they stand; hints and hint are two separate fields with different values.
     */
    public static int hints = 2130904113;
    public static int curves = 2130903722;
    public static int containerId = 2130903947;
    public static int dividerColor = 2130904173;
    public static int startColor = 2130903373;
    public static int endColor = 2130904174;
    public static int elevation = 2130903581;
    public static int radius = 2130903882;
    public static int paddingStart = 2130903269;
    public static int textSize = 2130903921;
    public static int titleAttr = 2130903209;
    public static int subtitle = 2130903266;
    public static int iconSize = 2130903097;
    public static int strokeWidth = 2130903301;
    public static int spacing = 2130903270;
    public static int tint = 2130903405;
    public static int scrimColor = 2130903399;
    public static int fontFamily = 2130903080;
    public static int borderColor = 2130903989;
    public static int maxWidth = 2130903723;
    public static int minHeight = 2130903070;
    public static int background = 2130903073;
    public static int alpha = 2130903047;
    public static int gravity = 2130903082;
    public static int padding = 2130903268;
    public static int cornerRadius = 2130903919;
    public static int animDuration = 2130903171;
    public static int shadowColor = 2130903946;
    public static int icon = 2130903264;
    public static int drawable = 2130903066;
    public static int label = 2130903044;
    public static int image = 2130903052;
    public static int hint = 2130903198;
    public static int textColor = 2130903051;
    public static int layout = 2130903081;
    public static int theme = 2130903045;
    public static int style = 2130903074;
}
