package app.resources;

/**
 * Brief: Contains resource id's constants. -group 9
 */
public abstract class ResourceIdsBlock9 {
	/**
	 * This is the highest value of any ResourceIdsBlock constant, and the class holds nothing
	 * else.
	 */
	public static int context = 2131886593;
}
