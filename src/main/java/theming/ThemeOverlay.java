/*
 * Gives a view a context that carries its android:theme overlay.
 */
package theming;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

public abstract class ThemeOverlay {
    /**
     * Wraps the context in the theme that android:theme names, in the view's attributes or its
     * default style, so the view reads its attributes there. Without one the context is returned.
     */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Resolved across attrs, defStyleAttr and defStyleRes, as any styled attribute is.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.theme}, defStyleAttr, defStyleRes);
        // 0 when no theme is named; the array is recycled before the choice below.
        int themeId = a.getResourceId(0, 0);
        a.recycle();
        // The wrapper layers the named theme over the context's own.
        return themeId == 0 ? context : new ContextThemeWrapper(context, themeId);
    }
}
