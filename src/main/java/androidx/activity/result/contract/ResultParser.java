package androidx.activity.result.contract;

import android.content.Intent;

/**
 * Turns an activity's result code and data into an output value.
 */
public abstract class ResultParser {
    /**
     * The code comes first; the intent may be null, as subclasses check before reading it.
     */
    public abstract Object parseResult(int resultCode, Intent intent);
}
