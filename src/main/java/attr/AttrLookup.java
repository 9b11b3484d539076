/*
 * Finds theme attributes. find returns null for an attribute the theme does not set, and the two
 * other methods turn that null into an IllegalArgumentException that names what required the
 * attribute.
 */
package attr;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Looks attributes up in a context's theme.
 */
public abstract class AttrLookup {
    /**
     * The attribute's value in the theme, or null when the theme sets none.
     */
    public static TypedValue find(Context context, int attr) {
        TypedValue value = new TypedValue();
        // true resolves references, so an attribute that points at another resource gives that
        // resource's final value.
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /**
     * Like find, but a missing attribute throws, naming who needs it.
     */
    public static TypedValue findOrThrow(Context context, int attr, String name) {
        TypedValue value = find(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(name + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute in the theme.");
        }
        return value;
    }

    /**
     * findOrThrow in the view's context, naming the view's class.
     */
    public static TypedValue findInView(View view, int attr) {
        // getCanonicalName is null for an anonymous or local class, so the message then names
        // null.
        return findOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }
}
