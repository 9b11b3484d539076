/*
 * Checks that ResourceHelper.getDrawable loads a drawable by resource id under the app theme.
 */
package app.resources3;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.juicy3.fruitmatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceHelperTest {
    @Test
    public void loadsADrawableById() {
        // Wrapped in AppTheme so any theme attributes the drawable uses can resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        assertNotNull(ResourceHelper.getDrawable(context, R.drawable.abc_ic_ab_back_material));
    }
}
