/*
 * Checks that StyledTextView takes its line height from the style named by android:textAppearance.
 * The expected value is 20 dp converted with the display density and rounded, so 40 px at a
 * density of 2.0.
 */
package app.widget.styled;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.juicy3.fruitmatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StyledTextViewTest {
    @Test
    public void takesTheLineHeightOfItsTextAppearance() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Robolectric builds an attribute set holding only textAppearance, which names the style
        // by reference.
        StyledTextView view = new StyledTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, "@style/LineHeightText").build());
        assertEquals(Math.round(20 * context.getResources().getDisplayMetrics().density), view.getLineHeight());
    }
}
