/*
 * Reads one boolean theme attribute through AttrLookup.
 */
package styling;

import android.content.Context;
import android.util.TypedValue;

import attr.AttrLookup;

public abstract class ThemeAttributes {
    /**
     * The theme's boolean for attr, or defaultValue when the theme sets none.
     */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = AttrLookup.find(context, attr);
        // A missing value, or one that is not a boolean, gives defaultValue; any nonzero data
        // counts as true.
        return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
    }
}
