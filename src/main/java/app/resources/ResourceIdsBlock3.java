/*
 * Holds a hundred and one mutable int ids with literal values and thirteen final fields bound to
 * R.drawable entries. The final fields use only five drawables: star_filled, toggle_on,
 * toggle_off, hint_on and hint_off. The music, sound and hint toggles all share the same on and
 * off backgrounds. Readers go through the class name. Reassigning a literal field changes it for
 * every later reader, while the final fields follow the generated R class.
 */
package app.resources;

import com.juicy3.fruitmatch.R;

/**
 * Brief: Contains resource id's constants. -group 3
 */
public abstract class ResourceIdsBlock3 {
	/**
	 * The literal values run from 2131165406 (context) to 2131165556 (BoardHosts). Capitalised
	 * names such as HighScores, GameResources and AudioManager are plain static int fields like
	 * the rest.
	 */
	public static int hints = 2131165441;
	public static int curves = 2131165433;
	public static int effects = 2131165539;
	public static int resource4 = 2131165439;
	public static int resource5 = 2131165504;
	public static int resource6 = 2131165442;
	public static int resource7 = 2131165468;
	public static int HighScores = 2131165535;
	public static int resource9 = 2131165544;
	public static int resource10 = 2131165551;
	public static int resource11 = 2131165450;
	public static int resource12 = 2131165428;
	public static int resource13 = 2131165454;
	public static int resource14 = 2131165443;
	public static int resource15 = 2131165528;
	public static int resource16 = 2131165432;
	public static int resource17 = 2131165505;
	public static int GameResources = 2131165532;
	public static int resource19 = 2131165435;
	public static int resource20 = 2131165476;
	public static int resource21 = 2131165451;
	public static int resource22 = 2131165425;
	public static int EffectSinks = 2131165543;
	public static int resource24 = 2131165526;
	public static int marker = 2131165524;
	public static int theme = 2131165520;
	public static int match = 2131165540;
	public static int resource28 = 2131165469;
	public static int resource29 = 2131165517;
	public static int resource30 = 2131165437;
	public static int resource31 = 2131165421;
	public static int resource32 = 2131165423;
	public static int resource33 = 2131165418;
	public static int resource34 = 2131165427;
	public static int resource35 = 2131165447;
	public static int signature = 2131165489;
	public static int resources2 = 2131165509;
	public static int resource38 = 2131165426;
	public static int styled = 2131165530;
	public static int resource40 = 2131165430;
	public static int AudioManager = 2131165534;
	public static int resource42 = 2131165429;
	public static int resource43 = 2131165531;
	public static int resource44 = 2131165415;
	public static int resource45 = 2131165529;
	public static int resource46 = 2131165518;
	public static int resource47 = 2131165440;
	public static int resource48 = 2131165434;
	public static int resource49 = 2131165482;
	public static int board = 2131165553;
	/**
	 * executor, res2, res3, context and resources3 share names with fields in the other blocks but
	 * hold different numbers. Statically importing this block next to another leaves those names
	 * ambiguous, so qualify them with the class.
	 */
	public static int executor = 2131165412;
	public static int resource52 = 2131165547;
	public static int resource53 = 2131165478;
	public static int resource54 = 2131165413;
	public static int resource55 = 2131165525;
	public static int BoardHosts = 2131165556;
	public static int effects2 = 2131165548;
	public static int res2 = 2131165408;
	public static int file = 2131165475;
	public static int flow = 2131165537;
	public static int resource61 = 2131165550;
	public static int resource62 = 2131165417;
	public static int resource63 = 2131165516;
	public static int resource64 = 2131165521;
	public static int resource65 = 2131165424;
	public static int resource66 = 2131165436;
	public static int booster = 2131165545;
	public static int resource68 = 2131165419;
	public static int resource69 = 2131165449;
	public static int resource70 = 2131165522;
	public static int resource71 = 2131165438;
	public static int resource72 = 2131165422;
	public static int res3 = 2131165411;
	public static int context = 2131165406;
	public static int resource75 = 2131165410;
	public static int board2 = 2131165538;
	public static int resource77 = 2131165420;
	public static int animation = 2131165549;
	public static int resources3 = 2131165409;
	public static int loader = 2131165452;
	public static int resource81 = 2131165552;
	public static int resource82 = 2131165479;
	public static int resource83 = 2131165444;
	public static int resource84 = 2131165416;
	public static int resource85 = 2131165555;
	public static int Colors = 2131165533;
	public static int resource87 = 2131165523;
	public static int resource88 = 2131165488;
	public static int resource89 = 2131165445;
	public static int resource90 = 2131165467;
	public static int resource91 = 2131165407;
	public static int resource92 = 2131165546;
	public static int target = 2131165484;
	public static int candyMatch = 2131165541;
	public static int scene2 = 2131165483;
	public static int hint = 2131165554;
	public static int resource97 = 2131165527;
	public static int resource98 = 2131165414;
	public static int resource99 = 2131165510;
	public static int resource100 = 2131165446;
	public static int resource101 = 2131165542;
	public static final int starFilled = R.drawable.star_filled;
	/**
	 * musicOnBg, soundOnBg, musicOnBackground, soundOnBackground and hintOnBackground all resolve
	 * to R.drawable.toggle_on, so editing that drawable changes all five. To give one toggle its
	 * own look, point only that field at a new drawable.
	 */
	public static final int musicOnBg = R.drawable.toggle_on;
	/**
	 * Likewise the five off fields share R.drawable.toggle_off. When repointing one toggle, change
	 * its on and off fields together so the pair stays consistent.
	 */
	public static final int musicOffBg = R.drawable.toggle_off;
	public static final int soundOnBg = R.drawable.toggle_on;
	public static final int soundOffBg = R.drawable.toggle_off;
	public static final int musicOnBackground = R.drawable.toggle_on;
	public static final int musicOffBackground = R.drawable.toggle_off;
	public static final int soundOnBackground = R.drawable.toggle_on;
	public static final int soundOffBackground = R.drawable.toggle_off;
	/**
	 * hintOnImage and hintOffImage use their own hint_on and hint_off drawables, while
	 * hintOnBackground and hintOffBackground use the shared toggle drawables.
	 */
	public static final int hintOnImage = R.drawable.hint_on;
	public static final int hintOffImage = R.drawable.hint_off;
	public static final int hintOnBackground = R.drawable.toggle_on;
	public static final int hintOffBackground = R.drawable.toggle_off;
}
