/*
 * Abstract ConstraintLayout base whose concrete subclasses must supply the nested-scrolling-parent
 * callbacks it declares.
 */
package layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

public abstract class BaseLayout extends ConstraintLayout implements NestedScrollingParent3 {

    /**
     * Static, so one flag is shared by every instance.
     */
    public static boolean enabled;

    protected BaseLayout(Context context, AttributeSet attrs){
        super(context, attrs);
    }
}
