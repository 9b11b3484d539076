/*
 * Checks IoUtils.closeAndSuppress in both of its modes. When there is a prior error, a failing
 * close is attached to that error as suppressed and not thrown; when there is none, the close
 * failure itself is thrown.
 */
package app.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.Closeable;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IoUtilsTest {
    @Test
    public void closeFailureIsSuppressedUnderTheFirstErrorAndThrownAlone() throws IOException {
        IOException closeError = new IOException("close");
        // Throws the same instance every time, so the assertions can check identity.
        Closeable failing = () -> { throw closeError; };
        Throwable first = new IllegalStateException("first");
        IoUtils.closeAndSuppress(failing, first);
        assertArrayEquals(new Throwable[] {closeError}, first.getSuppressed());
        try {
            // With a null prior error, the close failure must come out of the call.
            IoUtils.closeAndSuppress(failing, null);
            fail();
        } catch (IOException e) {
            assertSame(closeError, e);
        }
    }
}
