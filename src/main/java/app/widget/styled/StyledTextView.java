/*
 * Gives a text view the line height of its text appearance when the view's own attributes resolve
 * none and a theme boolean, which defaults to true, allows it. The constructor wraps the context
 * with a theme overlay. It then checks the view attributes, reads the appearance resource and
 * applies that resource's line height. setTextAppearance repeats the last step for a newly set
 * appearance.
 */
package app.widget.styled;

import app.resources2.AttrIds;
import app.resources2.ResourceIds;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import styling.StyledDimensions;
import styling.ThemeAttributes;

import theming.ThemeOverlay;

/**
 * A {@link android.widget.TextView} that applies the line height of its text appearance when the
 * view's own attributes set none and the theme allows it.
 */
public class StyledTextView extends AppCompatTextView {

	public StyledTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public StyledTextView(Context context, AttributeSet attrs, int defStyle) {
		super(ThemeOverlay.wrap(context, attrs, defStyle, 0), attrs, defStyle);
		applyThemeStyle(attrs, defStyle, 0);
	}

	private static boolean viewAttrsHaveLineHeight(
			Context context,
			Resources.Theme theme,
			AttributeSet attrs,
			int defStyleAttr,
			int defStyleRes
	) {
		// A resolved 0 counts as set; only the -1 sentinel means that neither line-height
		// attribute resolved.
		TypedArray typedArray = theme.obtainStyledAttributes(
				attrs,
				ResourceIds.textViewAttrs,
				defStyleAttr,
				defStyleRes);
		int[] attrIds = {ResourceIds.textViewLineHeight, ResourceIds.textViewLineHeightFallback};
		int lineHeight = getFirstResolvedInt(context, typedArray, attrIds, -1);
		typedArray.recycle();
		return lineHeight != -1;
	}

	private static int readStyleResId(
			Resources.Theme theme,
			AttributeSet attrs,
			int defStyleAttr,
			int defStyleRes
	) {
		TypedArray typedArray = theme.obtainStyledAttributes(
				attrs,
				ResourceIds.textViewAttrs,
				defStyleAttr,
				defStyleRes);
		// A result of -1 means the view attributes name no text appearance.
		int styleResId = typedArray.getResourceId(ResourceIds.textViewAppearance, -1);
		typedArray.recycle();
		return styleResId;
	}

	private void applyLineHeight(Resources.Theme theme, int styleResId) {
		TypedArray lineHeightStyle = theme.obtainStyledAttributes(styleResId, ResourceIds.textAppearanceAttrs);
		int[] lineHeightAttrIds = {
				ResourceIds.textAppearanceLineHeight,
				ResourceIds.textAppearanceLineHeightFallback
		};
		int lineHeight = getFirstResolvedInt(
				getContext(),
				lineHeightStyle,
				lineHeightAttrIds,
				-1);
		lineHeightStyle.recycle();
		// Zero is applied; only a negative result, meaning no attribute resolved, leaves the line
		// height unchanged.
		if (lineHeight >= 0) {
			setLineHeight(lineHeight);
		}
	}

	// Returns the first non-negative value among the given attributes, in order.
	private static int getFirstResolvedInt(
			Context context,
			TypedArray typedArray,
			int[] attrIds,
			int defaultValue
	) {
		int resolvedValue = defaultValue;
		// The loop stops at the first non-negative read. If the first attribute gives -1 and the
		// second gives 24, the result is 24. A non-negative default skips the loop entirely.
		for (int index = 0; index < attrIds.length && resolvedValue < 0; index++) {
			resolvedValue = StyledDimensions.getPixelSize(
					context,
					typedArray,
					attrIds[index],
					defaultValue);
		}
		return resolvedValue;
	}

	private void applyThemeStyle(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		Context context = getContext();
		if (!isAppearanceLineHeightEnabled(context)) {
			return;
		}

		Resources.Theme theme = context.getTheme();
		// A line height set on the view itself takes precedence over the appearance, so nothing is
		// changed.
		if (viewAttrsHaveLineHeight(context, theme, attrs, defStyleAttr, defStyleRes)) {
			return;
		}

		int styleResId = readStyleResId(theme, attrs, defStyleAttr, defStyleRes);
		if (styleResId == -1) {
			return;
		}

		applyLineHeight(theme, styleResId);
	}

	private static boolean isAppearanceLineHeightEnabled(Context context) {
		return ThemeAttributes.resolveBoolean(context, AttrIds.appearanceLineHeightEnabled, true);
	}

	@Override
	public void setTextAppearance(Context context, int resId) {
		super.setTextAppearance(context, resId);
		if (isAppearanceLineHeightEnabled(context)) {
			// Unlike the constructor path, this does not check the view's own attributes first.
			applyLineHeight(context.getTheme(), resId);
		}
	}

}
