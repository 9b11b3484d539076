/*
 * Holds twenty-five mutable int ids with literal values and one final field bound to the R.string
 * entry level_label_format, all read statically through the class name.
 */
package app.resources;

import com.juicy3.fruitmatch.R;

/**
 * Brief: Contains resource id's constants. -group 2
 */
public abstract class ResourceIdsBlock2 {
	/**
	 * These literals are all distinct and lie between 2131820692 and 2131820729 with gaps, so not
	 * every value in that span is taken.
	 */
	public static int resource1 = 2131820727;
	public static int resource2 = 2131820724;
	public static int resource3 = 2131820720;
	public static int resource4 = 2131820722;
	public static int resource5 = 2131820717;
	public static int resource6 = 2131820726;
	public static int resource7 = 2131820725;
	public static int resource8 = 2131820729;
	public static int resource9 = 2131820728;
	public static int resource10 = 2131820714;
	/**
	 * executor, res2, res3, context and resources3 repeat names from other blocks with different
	 * values, so qualify them with this class.
	 */
	public static int executor = 2131820711;
	public static int resource12 = 2131820712;
	public static int res2 = 2131820700;
	public static int resource14 = 2131820716;
	public static int resource15 = 2131820723;
	public static int resource16 = 2131820718;
	public static int resource17 = 2131820721;
	public static int res3 = 2131820710;
	public static int context = 2131820692;
	public static int resource20 = 2131820703;
	public static int resource21 = 2131820719;
	public static int resources3 = 2131820702;
	public static int resource23 = 2131820715;
	public static int resource24 = 2131820699;
	public static int resource25 = 2131820713;
	public static final int levelLabelFormat = R.string.level_label_format;
}
