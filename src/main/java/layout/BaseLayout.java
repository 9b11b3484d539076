package layout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.rAh1I1J8_2;

public abstract class BaseLayout extends ConstraintLayout implements rAh1I1J8_2 {

    /**
     * Static, so one value is shared by every layout.
     */
    public static boolean enabled;

    protected BaseLayout(){
        super(null,null);
    }
}
