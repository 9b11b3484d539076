package androidx.activity.result.contract;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Maps each requested permission to whether it was granted.
 */
public final class PermissionsResultParser extends ResultParser {
    public static final Companion Companion = new Companion(null);

    public PermissionsResultParser() {
    }

    @Override
    public Map<String, Boolean> parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other code, such as a cancelled request, gives an empty
        // map.
        if (i != -1) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Both arrays are required; if either is missing the result is empty, never partial.
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        Collection arrayList = new ArrayList(intArrayExtra.length);
        for (int i2 : intArrayExtra) {
            // 0 is PackageManager.PERMISSION_GRANTED. Any other value counts as denied.
            arrayList.add(Boolean.valueOf(i2 == 0));
        }
        // Pairs each permission name with the grant result at the same index.
        return MapsKt.toMap(CollectionsKt.zip(ArraysKt.asList(stringArrayExtra), arrayList));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
