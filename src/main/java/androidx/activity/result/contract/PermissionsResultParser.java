/*
 * Builds a map from each permission name to whether it was granted, read from two parallel array
 * extras on the result intent. A null intent, or either extra missing, also gives an empty map.
 * The grant codes are first turned into booleans in order, then zipped with the names by position.
 */
package androidx.activity.result.contract;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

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
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // A code other than RESULT_OK, such as a cancelled request, gives an empty map.
        if (resultCode != Activity.RESULT_OK) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Both arrays must be present, because the zip below pairs them index by index.
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        // The booleans keep the order of the grant codes, so index i still lines up with
        // permission name i.
        Collection arrayList = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            // Only PERMISSION_GRANTED counts as true; every other code, such as PERMISSION_DENIED,
            // becomes false.
            arrayList.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
        }
        // The zip stops at the shorter list, so three names with two grant codes give two entries.
        // A name that appears twice keeps the value of its later pair.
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
