/*
 * Holds two kinds of static int resource ids for the app. Forty fields are mutable and hold
 * literal values, and forty are final, each bound to a different R.raw entry. Callers read them
 * directly through the class name. The class is abstract and has no instance state, so static
 * field initialisation is all that runs here. Reassigning a literal field changes it for every
 * later reader, while the final fields follow whatever the generated R class holds.
 */
package app.resources;

import com.juicy3.fruitmatch.R;

/**
 * Brief: Contains resource id's constants. -group 1
 */
public abstract class ResourceIdsBlock1 {
	/**
	 * The forty literal values from here through resource40 are all different and fill every
	 * integer from 2131755008 to 2131755047, so a new one that must not clash needs 2131755048 or
	 * higher. These fields are not final, so they are not constant expressions and cannot be used
	 * as switch case labels.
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
	/**
	 * The names executor, res2, context, res3 and resources3 recur in other blocks with other
	 * values. Qualify them with this class, because statically importing the same name from two
	 * blocks makes an unqualified use ambiguous.
	 */
	public static int executor = 2131755014;
	public static int resource22 = 2131755015;
	public static int res2 = 2131755010;
	public static int resource24 = 2131755019;
	public static int resource25 = 2131755026;
	public static int resource26 = 2131755037;
	public static int resource27 = 2131755021;
	public static int resource28 = 2131755039;
	public static int resource29 = 2131755024;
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
	/**
	 * Each final field names its R.raw entry directly, so renaming or removing a raw resource
	 * turns the matching binding here into a compile error.
	 */
	public static final int sprite01 = R.raw.sprite01;
	public static final int sprite02 = R.raw.sprite02;
	public static final int sprite03 = R.raw.sprite03;
	public static final int sprite04 = R.raw.sprite04;
	public static final int sprite05 = R.raw.sprite05;
	public static final int sprite06 = R.raw.sprite06;
	public static final int lineBlastSound = R.raw.sprite07;
	public static final int cookieBreakSound = R.raw.sprite08;
	public static final int tilesSettledSound = R.raw.sprite09;
	public static final int pieHitSound = R.raw.sprite10;
	public static final int combo4PlusSound = R.raw.sprite11;
	public static final int sprite12 = R.raw.sprite12;
	public static final int combo1Sound = R.raw.sprite13;
	public static final int sprite14 = R.raw.sprite14;
	public static final int sprite15 = R.raw.sprite15;
	public static final int doubleIceCreamBlastSound = R.raw.sprite16;
	public static final int doubleIceCreamSound = R.raw.sprite17;
	public static final int bonusSpecialSound = R.raw.sprite18;
	public static final int sprite19 = R.raw.sprite19;
	public static final int stripedExplosiveSound = R.raw.sprite20;
	public static final int meterStarSound = R.raw.sprite21;
	public static final int sprite22 = R.raw.sprite22;
	public static final int sprite23 = R.raw.sprite23;
	public static final int sprite24 = R.raw.sprite24;
	public static final int sprite25 = R.raw.sprite25;
	public static final int cakeClearedSound = R.raw.sprite26;
	public static final int combo2Sound = R.raw.sprite27;
	public static final int pieClearedSound = R.raw.sprite28;
	public static final int swapSound = R.raw.sprite29;
	public static final int gameOverSound = R.raw.sprite30;
	public static final int boosterTapSound = R.raw.sprite31;
	public static final int gameWinSound = R.raw.sprite32;
	public static final int combo3Sound = R.raw.sprite33;
	public static final int levelStartSound = R.raw.sprite34;
	public static final int sprite35 = R.raw.sprite35;
	public static final int starfishSound = R.raw.sprite36;
	public static final int sprite37 = R.raw.sprite37;
	public static final int comboBonusSound = R.raw.sprite38;
	/**
	 * menuMusic and gameMusic are the only two bindings here whose R.raw names do not follow the
	 * spriteNN pattern.
	 */
	public static final int menuMusic = R.raw.small_sprite;
	public static final int gameMusic = R.raw.large_sprite;
}
