/*
 * Static helpers that load a colour state list and a drawable by resource id, delegating to
 * AndroidX.
 */
package app.resources3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

public abstract class ResourceHelper {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }
    public static Drawable getDrawable(Context context, int resId) {
        // Drawables go through AppCompat's shared ResourceManagerInternal instead of
        // ContextCompat.
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
