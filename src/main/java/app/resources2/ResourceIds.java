/*
 * Gives StyledTextView the styleable arrays and attribute indexes it reads. The single int fields
 * are positions within the matching int array, so each is only valid with a TypedArray obtained
 * from that same array.
 */
package app.resources2;

import com.juicy3.fruitmatch.R;

/**
 * Styleables that StyledTextView reads: the view's own attributes and those of its text
 * appearance, each with android:lineHeight first and the app's lineHeight as fallback.
 */
public abstract class ResourceIds {
    /**
     * Used with the view's own attributes. textViewAppearance gives the text appearance style,
     * which is read through textAppearanceAttrs.
     */
    public static final int[] textViewAttrs = R.styleable.StyledTextView;
    public static final int textViewAppearance = R.styleable.StyledTextView_android_textAppearance;
    public static final int textViewLineHeight = R.styleable.StyledTextView_android_lineHeight;
    /**
     * Read only when android:lineHeight is not set, so the app's attribute gives the line height
     * on platforms without the android one.
     */
    public static final int textViewLineHeightFallback = R.styleable.StyledTextView_lineHeight;
    public static final int[] textAppearanceAttrs = R.styleable.StyledTextAppearance;
    public static final int textAppearanceLineHeight = R.styleable.StyledTextAppearance_android_lineHeight;
    /**
     * Has the same fallback role as textViewLineHeightFallback, but inside the text appearance.
     */
    public static final int textAppearanceLineHeightFallback = R.styleable.StyledTextAppearance_lineHeight;
}
