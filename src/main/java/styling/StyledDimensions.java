/*
 * Reads a dimension from a styled TypedArray; when the stored value is a theme attribute
 * reference, it resolves it through the context's theme.
 */
package styling;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public abstract class StyledDimensions {
    /**
     * The dimension at index in pixels, or defaultValue when unset. A value that still points at a
     * theme attribute is looked up in the context's theme.
     */
    public static int getPixelSize(Context context, TypedArray attributes, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // Unset values and plain dimensions take the direct path, which also applies defaultValue.
        if (!attributes.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
            return attributes.getDimensionPixelSize(index, defaultValue);
        }
        // value.data holds the referenced attribute's id; the one-element array puts it at index
        // 0, and the array is recycled before returning.
        TypedArray themed = context.getTheme().obtainStyledAttributes(new int[] {value.data});
        int size = themed.getDimensionPixelSize(0, defaultValue);
        themed.recycle();
        return size;
    }
}
