/*
 * Turns a result code and its intent into an ActivityResult holding both values as they were
 * passed in, and does not check the code or the intent. The Companion object holds no state and is
 * only reachable through the static field.
 */
package androidx.activity.result.contract;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Wraps an activity's result code and data into an {@link ActivityResult}.
 */
public final class ActivityResultParser extends ResultParser {
    public static final Companion Companion = new Companion(null);

    public ActivityResultParser() {
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // The result code is kept as given, so a cancelled request still yields an ActivityResult,
        // and a null intent is kept as null.
        return new ActivityResult(resultCode, intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
