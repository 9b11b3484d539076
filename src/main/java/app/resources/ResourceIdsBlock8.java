/*
 * Holds five mutable int ids with literal values and, unlike blocks one to six, no field bound to
 * R.
 */
package app.resources;

/**
 * Brief: Contains resource id's constants. -group 8
 */
public abstract class ResourceIdsBlock8 {
	public static int res2 = 2131034149;
	public static int context = 2131034146;
	public static int resource3 = 2131034729;
	public static int resources3 = 2131034728;
	public static int resource5 = 2131034148;
}
