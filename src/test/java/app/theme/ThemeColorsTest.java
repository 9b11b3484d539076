/*
 * Checks both lookups of ThemeColors: colorPrimary under AppTheme resolves to the colour
 * primary_material_dark, and an attribute that gives no colour falls back to the supplied default.
 */
package app.theme;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import com.juicy3.fruitmatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeColorsTest {
    @Test
    public void resolvesTheThemeColourOrTheDefault() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        assertEquals(ContextCompat.getColor(context, R.color.primary_material_dark),
                ThemeColors.resolveThemeColor(context, R.attr.colorPrimary, "test"));
        // The green default comes back because this attribute does not resolve to a colour here.
        assertEquals(0xFF00FF00, ThemeColors.resolveColorOrDefault(context, R.attr.textAppearanceLineHeightEnabled, 0xFF00FF00));
    }
}
