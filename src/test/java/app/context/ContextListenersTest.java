/*
 * Pins when ContextListeners calls a listener. One added before setContext runs when the context
 * is set, one added while a context is set runs at once, and one added after clearContext does not
 * run.
 */
package app.context;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextListenersTest {
    @Test
    public void listenersHearOfTheContextWhenSetOrAtOnceWhenLate() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        ContextListeners listeners = new ContextListeners();
        listeners.addListener(ct -> heard.add("early"));
        listeners.setContext(context);
        listeners.addListener(ct -> heard.add("late"));
        listeners.clearContext();
        listeners.addListener(ct -> heard.add("cleared"));
        // The order shows that early ran at setContext, before late was added.
        assertEquals(List.of("early", "late"), heard);
    }
}
