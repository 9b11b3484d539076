/*
 * Static helpers that resolve color attributes from an Android theme or view and blend colors by
 * alpha. Lookups go through AttrLookup and end in resolveTypedColor. Blending scales a
 * foreground's alpha and composites it over a background.
 */
package app.theme;

import attr.AttrLookup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public abstract class ThemeColors {

    /**
     * A nonzero resourceId means the attribute points at a color resource, which is read through
     * ContextCompat; otherwise data holds the color value itself.
     */
    private static int resolveTypedColor(Context context, TypedValue tv) {
        if (tv.resourceId != 0) {
            return ContextCompat.getColor(
                    context,
                    tv.resourceId
            );
        } else {
            return tv.data;
        }
    }

    public static int layer(
            int backgroundColor,
            int overlayColor
    ) {
        // compositeColors takes the foreground first, so overlayColor is drawn over
        // backgroundColor.
        return ColorUtils.compositeColors(
                overlayColor,
                backgroundColor
        );
    }

    public static int withAlphaFactor(
            int bgColor,
            int fgColor,
            float alphaFactor
    ) {
        // Scales only the foreground's own alpha, with rounding; e.g. alpha 200 with factor 0.5
        // gives 100 before compositing.
        final int fgAlpha =
                Math.round(
                        Color.alpha(fgColor) * alphaFactor
                );

        final int fadedFgColor =
                ColorUtils.setAlphaComponent(
                        fgColor,
                        fgAlpha
                );

        return layer(
                bgColor,
                fadedFgColor
        );
    }

    /**
     * Unlike resolveColorOrDefault, this uses the throwing lookup and passes name along, so a
     * missing attribute has no fallback.
     */
    public static int resolveThemeColor(
            Context context,
            int attr,
            String name
    ) {
        TypedValue tv =
                AttrLookup.findOrThrow(
                        context,
                        attr,
                        name
                );

        return resolveTypedColor(
                context,
                tv
        );
    }

    public static boolean isLightColor(
            int color
    ) {
        // Fully transparent is never light; otherwise light means relative luminance strictly
        // above 0.5.
        return
                color != Color.TRANSPARENT &&
                        ColorUtils.calculateLuminance(color) >
                                0.5;
    }

    public static int modulateAlpha(
            int color,
            int alpha
    ) {
        // Integer math truncates: alpha 100 modulated by 128 gives 12800 / 255 = 50, while alpha
        // 255 modulated by 255 stays 255.
        int scaledAlpha =
                Color.alpha(color) *
                        alpha
                        / 255;

        return
                ColorUtils.setAlphaComponent(
                        color,
                        scaledAlpha
                );
    }

    public static int resolveViewColorOrDefault(
            View view,
            int attr,
            int defaultColor
    ) {
        // Same as resolveColorOrDefault, using the view's context.
        return resolveColorOrDefault(
                view.getContext(),
                attr,
                defaultColor
        );
    }

    public static int resolveColor(
            View view,
            int attr
    ) {
        // Looks the attribute up through the view rather than a Context; failure handling is left
        // to AttrLookup.findInView.
        TypedValue tv =
                AttrLookup.findInView(
                        view,
                        attr
                );

        return resolveTypedColor(
                view.getContext(),
                tv
        );
    }

    public static int resolveColorOrDefault(
            Context context,
            int attr,
            int defaultColor
    ) {
        TypedValue tv =
                AttrLookup.find(
                        context,
                        attr
                );

        // A null lookup result means the attribute was not found, so defaultColor is returned.
        if (tv != null) {
            return resolveTypedColor(
                    context,
                    tv
            );
        }

        return defaultColor;
    }

    public static int blendViewColors(
            View view,
            int bgAttr,
            int fgAttr,
            float alphaFactor
    ) {
        // Both colors come from the same view; the foreground is faded by alphaFactor and then
        // layered over the background.
        int bgColor =
                resolveColor(
                        view,
                        bgAttr
                );

        int fgColor =
                resolveColor(
                        view,
                        fgAttr
                );

        return withAlphaFactor(
                bgColor,
                fgColor,
                alphaFactor
        );
    }
}
