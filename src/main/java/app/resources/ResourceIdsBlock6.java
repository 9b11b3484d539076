/*
 * Holds sixty-eight mutable int ids with literal values and thirty-nine final fields bound to R.id
 * view ids, all read statically through the class name. Several pairs name separate R.id entries
 * for similar controls: scoreText and scoreTextId, star1 and star1Id, musicButton and
 * musicButtonId. Each field in such a pair looks up a different view id. The three tutorial fields
 * at the end reuse the booster button ids rather than adding new ones.
 */
package app.resources;

import com.juicy3.fruitmatch.R;

/**
 * Brief: Contains resource id's constants. -group 6
 */
public abstract class ResourceIdsBlock6 {
	/**
	 * hints, curves and theme reuse names from other blocks. Like every literal here they are
	 * mutable, so any write changes the value seen by all later readers.
	 */
	public static int hints = 2131296569;
	public static int curves = 2131296533;
	public static int resource3 = 2131296565;
	public static int resource4 = 2131296847;
	public static int resource5 = 2131296570;
	public static int resource6 = 2131296832;
	public static int resource7 = 2131296593;
	public static int resource8 = 2131296419;
	public static int resource9 = 2131296781;
	public static int resource10 = 2131296571;
	public static int resource11 = 2131296528;
	public static int resource12 = 2131296848;
	public static int resource13 = 2131296558;
	public static int resource14 = 2131296836;
	public static int resource15 = 2131296599;
	public static int resource16 = 2131296396;
	public static int theme = 2131296857;
	public static int resource18 = 2131296833;
	public static int resource19 = 2131296855;
	public static int resource20 = 2131296563;
	public static int resource21 = 2131296391;
	public static int resource22 = 2131296394;
	public static int resource23 = 2131296388;
	public static int resource24 = 2131296399;
	public static int resource25 = 2131296578;
	public static int signature = 2131296845;
	public static int resources2 = 2131296849;
	public static int resource28 = 2131296397;
	public static int resource29 = 2131296527;
	public static int resource30 = 2131296503;
	public static int resource31 = 2131296385;
	public static int resource32 = 2131296856;
	public static int resource33 = 2131296568;
	public static int resource34 = 2131296557;
	public static int resource35 = 2131296840;
	/**
	 * executor, res2, res3, context and resources3 repeat names from other blocks with different
	 * values, so qualify them with this class.
	 */
	public static int executor = 2131296362;
	public static int resource37 = 2131296838;
	public static int resource38 = 2131296383;
	public static int res2 = 2131296358;
	public static int file = 2131296834;
	public static int resource41 = 2131296387;
	public static int resource42 = 2131296854;
	public static int resource43 = 2131296864;
	public static int resource44 = 2131296395;
	public static int resource45 = 2131296562;
	public static int resource46 = 2131296389;
	public static int resource47 = 2131296581;
	public static int resource48 = 2131296865;
	public static int resource49 = 2131296564;
	public static int resource50 = 2131296392;
	public static int res3 = 2131296361;
	public static int context = 2131296355;
	public static int resource53 = 2131296360;
	public static int resource54 = 2131296390;
	public static int resources3 = 2131296359;
	public static int loader = 2131296710;
	public static int resource57 = 2131296839;
	public static int resource58 = 2131296575;
	public static int resource59 = 2131296386;
	public static int resource60 = 2131296844;
	public static int resource61 = 2131296576;
	public static int resource62 = 2131296831;
	public static int resource63 = 2131296356;
	public static int target = 2131296843;
	public static int scene2 = 2131296842;
	public static int resource66 = 2131296384;
	public static int resource67 = 2131296850;
	public static int resource68 = 2131296577;
	public static final int gameBoard = R.id.gameBoard;
	public static final int topPanel = R.id.topPanel;
	public static final int bottomPanel = R.id.bottomPanel;
	/**
	 * hammerButton, bombButton and gloveButton each share their R.id entry with a tutorial field
	 * below, so renaming or removing one of these ids breaks both fields at once.
	 */
	public static final int hammerButton = R.id.hammerButton;
	public static final int bombButton = R.id.bombButton;
	public static final int gloveButton = R.id.gloveButton;
	/**
	 * hammerCountText, bombCountText and gloveCountText are separate R.id entries from the three
	 * buttons, so a button and its count text are looked up independently.
	 */
	public static final int hammerCountText = R.id.hammerCountText;
	public static final int bombCountText = R.id.bombCountText;
	public static final int gloveCountText = R.id.gloveCountText;
	/**
	 * scoreText and scoreTextId further down are different R.id entries, so code must use the one
	 * whose id the target layout defines.
	 */
	public static final int scoreText = R.id.scoreText;
	public static final int starMeterFill = R.id.starMeterFill;
	/**
	 * star1 to star3 and star1Id to star3Id form two separate sets of ids in the same way.
	 */
	public static final int star1 = R.id.star1;
	public static final int star2 = R.id.star2;
	public static final int star3 = R.id.star3;
	public static final int messageTextId = R.id.messageTextId;
	public static final int continueButtonId = R.id.continueButtonId;
	public static final int closeButtonId = R.id.closeButtonId;
	public static final int levelLabelId = R.id.levelLabelId;
	public static final int doneButtonId = R.id.doneButtonId;
	public static final int scoreTextId = R.id.scoreTextId;
	public static final int star1Id = R.id.star1Id;
	public static final int star2Id = R.id.star2Id;
	public static final int star3Id = R.id.star3Id;
	/**
	 * musicButtonId and soundButtonId are different R.id entries from musicButton and soundButton
	 * declared a few lines later.
	 */
	public static final int musicButtonId = R.id.musicButtonId;
	public static final int soundButtonId = R.id.soundButtonId;
	public static final int playButtonId = R.id.playButtonId;
	public static final int shopButtonId = R.id.shopButtonId;
	public static final int musicButton = R.id.musicButton;
	public static final int soundButton = R.id.soundButton;
	public static final int backButton = R.id.backButton;
	public static final int hintImage = R.id.hintImage;
	public static final int itemListId = R.id.itemListId;
	public static final int itemImageId = R.id.itemImageId;
	public static final int frameImageId = R.id.frameImageId;
	public static final int buyButtonId = R.id.buyButtonId;
	public static final int nameTextId = R.id.nameTextId;
	/**
	 * The tutorial steps that press a game button press the booster button their step is about.
	 */
	public static final int tutorialHammerButton = R.id.hammerButton;
	/**
	 * Equals bombButton, as tutorialGloveButton equals gloveButton, so these aliases change
	 * whenever the booster ids do.
	 */
	public static final int tutorialBombButton = R.id.bombButton;
	public static final int tutorialGloveButton = R.id.gloveButton;
}
