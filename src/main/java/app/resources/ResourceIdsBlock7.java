package app.resources;

import com.juicy3.fruitmatch.R;

/**
 * Brief: Contains resource id's constants. -group 7
 */
public abstract class ResourceIdsBlock7 {
	/**
	 * No other block uses this value.
	 */
	public static int context = 2131230720;
	public static final int font = R.font.font;
}
