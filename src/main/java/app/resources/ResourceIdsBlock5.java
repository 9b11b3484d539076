/*
 * Holds sixteen mutable int ids with literal values and fourteen final fields bound to R.anim
 * entries, all read statically through the class name.
 */
package app.resources;

import com.juicy3.fruitmatch.R;

/**
 * Brief: Contains resource id's constants. -group 5
 */
public abstract class ResourceIdsBlock5 {
	/**
	 * The sixteen literals are all different and lie between 2130771992 and 2130772021.
	 */
	public static int resource1 = 2130772021;
	public static int resource2 = 2130772018;
	public static int resource3 = 2130772008;
	/**
	 * executor, res2, res3, context and resources3 repeat names from other blocks with different
	 * values, so qualify them with this class.
	 */
	public static int executor = 2130772005;
	public static int resource5 = 2130772006;
	public static int res2 = 2130771998;
	public static int resource7 = 2130772014;
	public static int resource8 = 2130772019;
	public static int res3 = 2130772001;
	public static int context = 2130771992;
	public static int resource11 = 2130772000;
	public static int resource12 = 2130772020;
	public static int resources3 = 2130771999;
	public static int resource14 = 2130772013;
	public static int resource15 = 2130771997;
	public static int resource16 = 2130772007;
	public static final int slideInAnim = R.anim.slide_in;
	public static final int slideOutAnim = R.anim.slide_out;
	public static final int fadeInAnim = R.anim.fade_in;
	/**
	 * fadeOutAnim and fadeOut both point at R.anim.fade_out, so the fourteen fields name only
	 * thirteen animations and a change to fade_out affects both.
	 */
	public static final int fadeOutAnim = R.anim.fade_out;
	public static final int fadeOut = R.anim.fade_out;
	public static final int enterAnim = R.anim.enter;
	public static final int exitAnim = R.anim.exit;
	public static final int popInAnim = R.anim.pop_in;
	public static final int starPopAnim = R.anim.star_pop;
	public static final int starPulse = R.anim.star_pulse;
	public static final int scoreBump = R.anim.score_bump;
	public static final int shake = R.anim.shake;
	public static final int pulse = R.anim.pulse;
	public static final int tileShift = R.anim.tile_shift;
}
