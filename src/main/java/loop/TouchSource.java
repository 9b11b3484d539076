/*
 * A touch listener with playback controls that yields recorded points in batches.
 */
package loop;

import android.view.View;

import java.util.List;

import control.TouchControl;

public interface TouchSource extends TouchControl, View.OnTouchListener {
    List drainPoints();
}
