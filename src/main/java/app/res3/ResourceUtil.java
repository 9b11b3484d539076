/*
 * Static pass-through to Resources.getValueForDensity, which fills outValue with the value chosen
 * for the given density.
 */
package app.res3;

import android.content.res.Resources;
import android.util.TypedValue;

public abstract class ResourceUtil {
    public static void getValueForDensity(Resources resources,int id,int density,TypedValue outValue,boolean resolveRefs)
    {
        resources.getValueForDensity(id,density,outValue,resolveRefs);
        return;
    }
}
