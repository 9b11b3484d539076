/*
 * Gathers, under the names the rest of the game uses, the drawable and colour resource ids that
 * SpriteSheets and DimenValues read. The ids come from the generated R class, so renaming or
 * removing one of these resources makes this class fail to compile. Several names here do not
 * follow the resource names: glowColor reads R.color.padding, dimColor reads R.color.margin, and
 * some whole_image drawables carry the meaning they are used for rather than their number.
 */
package app.resources;

import com.juicy3.fruitmatch.R;

/**
 * Brief: The drawables that SpriteSheets loads and the six colours that DimenValues reads.
 */
public abstract class GameResources {
	/**
	 * The six colour ids are read by DimenValues. They hold sizes and colours together, so a
	 * reader of these values has to know which kind each one is.
	 */
	public static final int glowColor = R.color.padding;
	public static final int pageHeight = R.color.page_height;
	public static final int spacing = R.color.spacing;
	public static final int pageWidth = R.color.page_width;
	public static final int dimColor = R.color.margin;
	public static final int highlightColor = R.color.highlight_color;
	/**
	 * sheetRes0 to sheetRes20 follow the numbers of sheet0 to sheet20 one to one.
	 */
	public static final int sheetRes0 = R.drawable.sheet0;
	public static final int sheetRes1 = R.drawable.sheet1;
	public static final int sheetRes2 = R.drawable.sheet2;
	public static final int sheetRes3 = R.drawable.sheet3;
	public static final int sheetRes4 = R.drawable.sheet4;
	public static final int sheetRes5 = R.drawable.sheet5;
	public static final int sheetRes6 = R.drawable.sheet6;
	public static final int sheetRes7 = R.drawable.sheet7;
	public static final int sheetRes8 = R.drawable.sheet8;
	public static final int sheetRes9 = R.drawable.sheet9;
	public static final int sheetRes10 = R.drawable.sheet10;
	public static final int sheetRes11 = R.drawable.sheet11;
	public static final int sheetRes12 = R.drawable.sheet12;
	public static final int sheetRes13 = R.drawable.sheet13;
	public static final int sheetRes14 = R.drawable.sheet14;
	public static final int sheetRes15 = R.drawable.sheet15;
	public static final int sheetRes16 = R.drawable.sheet16;
	public static final int sheetRes17 = R.drawable.sheet17;
	public static final int sheetRes18 = R.drawable.sheet18;
	public static final int sheetRes19 = R.drawable.sheet19;
	public static final int sheetRes20 = R.drawable.sheet20;
	/**
	 * animationSheetRes0 to animationSheetRes5 map to anim_sheet0 to anim_sheet5 in the same
	 * order.
	 */
	public static final int animationSheetRes0 = R.drawable.anim_sheet0;
	public static final int animationSheetRes1 = R.drawable.anim_sheet1;
	public static final int animationSheetRes2 = R.drawable.anim_sheet2;
	public static final int animationSheetRes3 = R.drawable.anim_sheet3;
	public static final int animationSheetRes4 = R.drawable.anim_sheet4;
	public static final int animationSheetRes5 = R.drawable.anim_sheet5;
	/**
	 * The wholeImageNNRes fields keep the number of their drawable. The fields that have a role
	 * name instead keep the drawable's number only in the R name on the right.
	 */
	public static final int wholeImage01Res = R.drawable.whole_image01;
	public static final int wholeImage02Res = R.drawable.whole_image02;
	public static final int wholeImage03Res = R.drawable.whole_image03;
	public static final int wholeImage04Res = R.drawable.whole_image04;
	public static final int wholeImage05Res = R.drawable.whole_image05;
	/**
	 * tutorialPointerRes is whole_image06. A search for the image number finds the field only by
	 * its R name.
	 */
	public static final int tutorialPointerRes = R.drawable.whole_image06;
	public static final int wholeImage07Res = R.drawable.whole_image07;
	public static final int wholeImage08Res = R.drawable.whole_image08;
	public static final int wholeImage09Res = R.drawable.whole_image09;
	public static final int wholeImage10Res = R.drawable.whole_image10;
	public static final int wholeImage11Res = R.drawable.whole_image11;
	public static final int wholeImage13Res = R.drawable.whole_image13;
	public static final int wholeImage14Res = R.drawable.whole_image14;
	public static final int wholeImage15Res = R.drawable.whole_image15;
	public static final int wholeImage16Res = R.drawable.whole_image16;
	/**
	 * iceCreamRes is whole_image17.
	 */
	public static final int iceCreamRes = R.drawable.whole_image17;
	public static final int wholeImage18Res = R.drawable.whole_image18;
	/**
	 * entryArrowRes is whole_image19.
	 */
	public static final int entryArrowRes = R.drawable.whole_image19;
	public static final int wholeImage21Res = R.drawable.whole_image21;
	/**
	 * The remaining drawables are named after what they show: explosions, the board layers ice,
	 * honey and sand, and the three shell shapes.
	 */
	public static final int explosionImageRes = R.drawable.explosion_image;
	public static final int burstSpriteRes = R.drawable.burst_sprite;
	public static final int iceLayerRes = R.drawable.ice_layer;
	public static final int honeyLayerRes = R.drawable.honey_layer;
	public static final int sandLayerRes = R.drawable.sand_layer;
	/**
	 * The quad, horizontal and vertical shells match the 'Q', 'H' and 'V' shells of the session's
	 * shell layer.
	 */
	public static final int shellQuadRes = R.drawable.shell_quad;
	public static final int shellHorizontalRes = R.drawable.shell_horizontal;
	public static final int shellVerticalRes = R.drawable.shell_vertical;
}
