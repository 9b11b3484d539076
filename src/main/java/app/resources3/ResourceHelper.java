package app.resources3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Wz1A9I6p4mh4ff6p5y_2;
import androidx.core.content.ContextCompat;

/**
 * Abstract with only static members, so it is used without an instance.
 */
public abstract class ResourceHelper {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }
    public static Drawable getDrawable(Context context, int resId) {
        return Wz1A9I6p4mh4ff6p5y_2.gZHm1oVermv4pWykbz().yF23XDW8iY7f(context, resId);
    }
}
