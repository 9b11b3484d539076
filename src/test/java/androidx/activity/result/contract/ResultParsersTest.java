/*
 * Checks under Robolectric how the two result parsers turn an activity's result code and Intent
 * into values: the permissions parser maps the requested names to grant flags, and the activity
 * parser wraps the code and data.
 */
package androidx.activity.result.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultParsersTest {
    @Test
    public void permissionResultMapsEachNameToItsGrant() {
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {"a", "b"})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        // Grant results pair with names by index, and 0 is PackageManager.PERMISSION_GRANTED and
        // -1 is PERMISSION_DENIED, so a maps to true and b to false.
        Map<String, Boolean> expected = new HashMap<>();
        expected.put("a", true);
        expected.put("b", false);
        PermissionsResultParser parser = new PermissionsResultParser();
        assertEquals(expected, parser.parseResult(Activity.RESULT_OK, data));
        // A cancelled result gives an empty map even when the same data holds names and grants.
        assertTrue(parser.parseResult(Activity.RESULT_CANCELED, data).isEmpty());
    }

    @Test
    public void activityResultKeepsCodeAndData() {
        Intent data = new Intent("x");
        ActivityResult result = new ActivityResultParser().parseResult(Activity.RESULT_OK, data);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // assertSame pins that the very Intent instance is kept.
        assertSame(data, result.getData());
    }
}
