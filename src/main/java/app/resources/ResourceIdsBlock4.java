/*
 * Holds twenty mutable int ids with literal values and ten final fields bound to R.layout entries,
 * all read statically through the class name.
 */
package app.resources;

import com.juicy3.fruitmatch.R;

/**
 * Brief: Contains resource id's constants. -group 4
 */
public abstract class ResourceIdsBlock4 {
	/**
	 * resource1 at 2131492997 lies well above the other nineteen literals, which stay between
	 * 2131492892 and 2131492933.
	 */
	public static int resource1 = 2131492997;
	public static int resource2 = 2131492930;
	public static int resource3 = 2131492932;
	public static int resource4 = 2131492927;
	public static int resource5 = 2131492924;
	/**
	 * executor, res2, res3, context and resources3 repeat names from other blocks with different
	 * values, so qualify them with this class.
	 */
	public static int executor = 2131492916;
	public static int resource7 = 2131492921;
	public static int res2 = 2131492911;
	public static int resource9 = 2131492926;
	public static int resource10 = 2131492933;
	public static int resource11 = 2131492928;
	public static int resource12 = 2131492931;
	public static int res3 = 2131492915;
	public static int context = 2131492892;
	public static int resource15 = 2131492914;
	public static int resource16 = 2131492929;
	public static int resources3 = 2131492912;
	public static int resource18 = 2131492925;
	public static int resource19 = 2131492909;
	public static int resource20 = 2131492923;
	/**
	 * screenLayoutId and screenLayout both name R.layout.overlay_screen, so either resolves to the
	 * same layout. The ten fields cover nine layouts, and a change to overlay_screen reaches both
	 * fields.
	 */
	public static final int screenLayoutId = R.layout.overlay_screen;
	public static final int screenLayout = R.layout.overlay_screen;
	public static final int frameLayoutId = R.layout.overlay_frame;
	public static final int dialogLayout = R.layout.dialog_screen;
	public static final int settingsLayout = R.layout.settings_screen;
	public static final int settingsLayout2 = R.layout.settings_screen2;
	public static final int storeLayout = R.layout.store_screen;
	public static final int storeItemLayout = R.layout.store_item;
	public static final int resultLayout = R.layout.result_screen;
	public static final int splashLayout = R.layout.splash_screen;
}
