package app.resources;

/**
 * Brief: Contains resource id's constants. -group 1
 */
public abstract class ResourceIdsBlock1 {
	/**
	 * Fields are static but not final, so they are not compile-time constants. They cannot serve
	 * as switch case labels, and an assignment anywhere changes the value every reader sees.
	 */
	public static int hints = 2131755042;
	public static int curves = 2131755034;
	public static int resource3 = 2131755040;
	public static int resource4 = 2131755043;
	public static int resource5 = 2131755030;
	public static int resource6 = 2131755044;
	public static int resource7 = 2131755033;
	public static int resource8 = 2131755036;
	public static int resource9 = 2131755027;
	public static int resource10 = 2131755038;
	public static int resource11 = 2131755023;
	public static int resource12 = 2131755025;
	public static int resource13 = 2131755020;
	public static int resource14 = 2131755029;
	public static int resource15 = 2131755028;
	public static int resource16 = 2131755032;
	public static int resource17 = 2131755031;
	public static int resource18 = 2131755017;
	public static int resource19 = 2131755041;
	public static int resource20 = 2131755035;
	public static int executor = 2131755014;
	public static int resource22 = 2131755015;
	public static int res2 = 2131755010;
	public static int resource24 = 2131755019;
	public static int resource25 = 2131755026;
	public static int resource26 = 2131755037;
	public static int resource27 = 2131755021;
	public static int resource28 = 2131755039;
	public static int resource29 = 2131755024;
	/**
	 * context holds the lowest value here. The 40 fields cover 2131755008 to 2131755047 with no
	 * gap and no repeat.
	 */
	public static int context = 2131755008;
	public static int res3 = 2131755013;
	public static int resource32 = 2131755012;
	public static int resource33 = 2131755022;
	public static int resources3 = 2131755011;
	public static int resource35 = 2131755045;
	public static int resource36 = 2131755018;
	public static int resource37 = 2131755046;
	public static int resource38 = 2131755009;
	public static int resource39 = 2131755016;
	public static int resource40 = 2131755047;
}
