/*
 * Loads a run of sprite-sheet bitmaps and single-image resources, registers each piece with a
 * SpriteBuilder, and stores the handle it returns in a public static field for other code to read.
 * The work happens in one pass through loadSprites. Most sheets are loaded into a reused local and
 * cut into fixed rectangles along their top row. Plain and rounded images are made in code, whole
 * resources are added without cropping, and several sheets become frame animations. After that, a
 * tail of assignments copies some handles into the effect- and tile-facing fields. Every field is
 * null until loadSprites has run.
 */
package app.game;

import static app.graphics.BitmapUtils.*;
import static app.resources.GameResources.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import app.graphics.BitmapLoader;
import app.sprites.SpriteAnimation;
import app.sprites.SpriteBuilder;
import app.sprites.SpriteImage;

/**
 *
 * This class loads resources like sprite sheets, whole images and constructs
 * SpriteImage and SpriteAnimation from pre-set values within the builder.
 *
 */
@SuppressWarnings("ALL")
public abstract class SpriteSheets
{
	/**
	 * Fills every static field below from the given builder and context, working from top to
	 * bottom. Callers must run it before reading any field. The context is used only by
	 * BitmapLoader.loadBitmap. Running it again reassigns every field to whatever the builder
	 * returns on the second pass.
	 */
	public static void loadSprites(SpriteBuilder s, Context context)
	{
		// Holds one source sheet at a time and is overwritten at each load. Each crop therefore
		// reads whichever sheet was loaded most recently above it, so moving a crop line past a
		// later load would cut it from the wrong image.
		Bitmap sheet;
		
		// Each crop call in this method passes 0 as its third argument while the second steps
		// along. Every sheet is read as a single row, and the number in each field name is that
		// step. For example, sheet0X1500 is the sixth 300-wide cell, starting at 1500 = 5 × 300.
		sheet = BitmapLoader.loadBitmap(context, sheetRes0);
		// Each rectangle's result goes to s.add, and the handle it returns is the only reference
		// kept. The field names follow the pattern sheet, then the sheet index, then X, then the
		// left edge in pixels.
		sheet0X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet0X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet0X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet0X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet0X1200 = s.add(crop(sheet, 1200, 0, 300, 300));
		sheet0X1500 = s.add(crop(sheet, 1500, 0, 300, 300));
		
		// Sheets 1 to 5 each yield twelve 300 by 300 cells, with left edges 0 to 3300, so their
		// cells cover x from 0 to 3600.
		sheet = BitmapLoader.loadBitmap(context, sheetRes1);
		sheet1X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet1X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet1X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet1X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet1X1200 = s.add(crop(sheet, 1200, 0, 300, 300));
		sheet1X1500 = s.add(crop(sheet, 1500, 0, 300, 300));
		sheet1X1800 = s.add(crop(sheet, 1800, 0, 300, 300));
		sheet1X2100 = s.add(crop(sheet, 2100, 0, 300, 300));
		sheet1X2400 = s.add(crop(sheet, 2400, 0, 300, 300));
		sheet1X2700 = s.add(crop(sheet, 2700, 0, 300, 300));
		sheet1X3000 = s.add(crop(sheet, 3000, 0, 300, 300));
		sheet1X3300 = s.add(crop(sheet, 3300, 0, 300, 300));
		
		sheet = BitmapLoader.loadBitmap(context, sheetRes2);
		sheet2X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet2X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet2X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet2X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet2X1200 = s.add(crop(sheet, 1200, 0, 300, 300));
		sheet2X1500 = s.add(crop(sheet, 1500, 0, 300, 300));
		sheet2X1800 = s.add(crop(sheet, 1800, 0, 300, 300));
		sheet2X2100 = s.add(crop(sheet, 2100, 0, 300, 300));
		sheet2X2400 = s.add(crop(sheet, 2400, 0, 300, 300));
		sheet2X2700 = s.add(crop(sheet, 2700, 0, 300, 300));
		sheet2X3000 = s.add(crop(sheet, 3000, 0, 300, 300));
		sheet2X3300 = s.add(crop(sheet, 3300, 0, 300, 300));
		
		sheet = BitmapLoader.loadBitmap(context, sheetRes3);
		sheet3X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet3X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet3X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet3X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet3X1200 = s.add(crop(sheet, 1200, 0, 300, 300));
		sheet3X1500 = s.add(crop(sheet, 1500, 0, 300, 300));
		sheet3X1800 = s.add(crop(sheet, 1800, 0, 300, 300));
		sheet3X2100 = s.add(crop(sheet, 2100, 0, 300, 300));
		sheet3X2400 = s.add(crop(sheet, 2400, 0, 300, 300));
		sheet3X2700 = s.add(crop(sheet, 2700, 0, 300, 300));
		sheet3X3000 = s.add(crop(sheet, 3000, 0, 300, 300));
		sheet3X3300 = s.add(crop(sheet, 3300, 0, 300, 300));
		
		sheet = BitmapLoader.loadBitmap(context, sheetRes4);
		sheet4X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet4X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet4X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet4X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet4X1200 = s.add(crop(sheet, 1200, 0, 300, 300));
		sheet4X1500 = s.add(crop(sheet, 1500, 0, 300, 300));
		sheet4X1800 = s.add(crop(sheet, 1800, 0, 300, 300));
		sheet4X2100 = s.add(crop(sheet, 2100, 0, 300, 300));
		sheet4X2400 = s.add(crop(sheet, 2400, 0, 300, 300));
		sheet4X2700 = s.add(crop(sheet, 2700, 0, 300, 300));
		sheet4X3000 = s.add(crop(sheet, 3000, 0, 300, 300));
		sheet4X3300 = s.add(crop(sheet, 3300, 0, 300, 300));
		
		sheet = BitmapLoader.loadBitmap(context, sheetRes5);
		sheet5X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet5X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet5X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet5X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet5X1200 = s.add(crop(sheet, 1200, 0, 300, 300));
		sheet5X1500 = s.add(crop(sheet, 1500, 0, 300, 300));
		sheet5X1800 = s.add(crop(sheet, 1800, 0, 300, 300));
		sheet5X2100 = s.add(crop(sheet, 2100, 0, 300, 300));
		sheet5X2400 = s.add(crop(sheet, 2400, 0, 300, 300));
		sheet5X2700 = s.add(crop(sheet, 2700, 0, 300, 300));
		sheet5X3000 = s.add(crop(sheet, 3000, 0, 300, 300));
		sheet5X3300 = s.add(crop(sheet, 3300, 0, 300, 300));
		
		// Made in code rather than loaded, with a size that matches the common 300 cell. The tail
		// of this method reuses this handle for both effectTexture and waveTexture.
		blankSquare300 = s.add(blank(300, 300));
		
		// Unlike the sheets, addResource receives only the resource reference, with no context and
		// no crop rectangle, so the resource arrives as a single sprite.
		iceCream = s.addResource(iceCreamRes);
		
		// Sheet 6 yields seven 300-wide cells, from left edge 0 to left edge 1800.
		sheet = BitmapLoader.loadBitmap(context, sheetRes6);
		sheet6X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet6X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet6X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet6X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet6X1200 = s.add(crop(sheet, 1200, 0, 300, 300));
		sheet6X1500 = s.add(crop(sheet, 1500, 0, 300, 300));
		sheet6X1800 = s.add(crop(sheet, 1800, 0, 300, 300));
		
		// Sheet 7 yields four cells. The tail of this method reads the first three as layerSprite1
		// to layerSprite3.
		sheet = BitmapLoader.loadBitmap(context, sheetRes7);
		sheet7X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet7X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet7X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet7X900 = s.add(crop(sheet, 900, 0, 300, 300));
		
		// Sheet 8 uses 600 by 600 cells, four of them at 0, 600, 1200 and 1800, followed by one
		// smaller strip.
		sheet = BitmapLoader.loadBitmap(context, sheetRes8);
		sheet8X0 = s.add(crop(sheet, 0, 0, 600, 600));
		sheet8X600 = s.add(crop(sheet, 600, 0, 600, 600));
		sheet8X1200 = s.add(crop(sheet, 1200, 0, 600, 600));
		sheet8X1800 = s.add(crop(sheet, 1800, 0, 600, 600));
		// The last piece is 400 by 80 at x 2400, directly after the fourth square, which ends at
		// 1800 + 600 = 2400.
		sheet8X2400 = s.add(crop(sheet, 2400, 0, 400, 80));
		
		// This Paint is passed again at the roundedOrangeSmall line further down, so both rounded
		// orange images are built from the same object.
		Paint paint = new Paint();
		// Color.parseColor reads a six-digit string as red, green and blue with full opacity, and
		// an eight-digit string as alpha followed by red, green and blue. It throws
		// IllegalArgumentException on a string it cannot parse.
		paint.setColor(Color.parseColor("#FFCC80"));
		roundedOrange = s.add(roundedRect(20, paint));
		
		Paint whitePaint = new Paint();
		// This string has eight digits, so its leading pair is the alpha channel. This Paint is
		// reused for roundedWhiteSmall below.
		whitePaint.setColor(Color.parseColor("#FFFFFFFF"));
		roundedWhite = s.add(roundedRect(20, whitePaint));
		
		// Sheet 9 mixes sizes: two 300 squares, then 100 by 100 at 600, then 200 by 120 at 700.
		// The last left edge is 600 + 100.
		sheet = BitmapLoader.loadBitmap(context, sheetRes9);
		sheet9X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet9X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet9X600 = s.add(crop(sheet, 600, 0, 100, 100));
		sheet9X700 = s.add(crop(sheet, 700, 0, 200, 120));
		
		sheet = BitmapLoader.loadBitmap(context, sheetRes10);
		// Sheet 10 yields two cells. The first is read again as lockTexture at the end of this
		// method.
		sheet10X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet10X300 = s.add(crop(sheet, 300, 0, 300, 300));
		
		// Sheets 11 to 14 each yield six 300-wide cells, with left edges 0 to 1500.
		sheet = BitmapLoader.loadBitmap(context, sheetRes11);
		sheet11X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet11X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet11X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet11X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet11X1200 = s.add(crop(sheet, 1200, 0, 300, 300));
		sheet11X1500 = s.add(crop(sheet, 1500, 0, 300, 300));
		
		sheet = BitmapLoader.loadBitmap(context, sheetRes12);
		sheet12X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet12X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet12X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet12X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet12X1200 = s.add(crop(sheet, 1200, 0, 300, 300));
		sheet12X1500 = s.add(crop(sheet, 1500, 0, 300, 300));
		
		Paint bluePaint = new Paint();
		// The string has eight digits, so its first pair is read as alpha.
		bluePaint.setColor(Color.parseColor("#FFBBDEFB"));
		roundedBlue = s.add(roundedRect(20, bluePaint));
		
		// Uses the same paint as roundedWhite, at the small size of roundedOrangeSmall.
		roundedWhiteSmall = s.add(roundedRect(10, whitePaint));
		
		sheet = BitmapLoader.loadBitmap(context, sheetRes13);
		sheet13X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet13X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet13X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet13X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet13X1200 = s.add(crop(sheet, 1200, 0, 300, 300));
		sheet13X1500 = s.add(crop(sheet, 1500, 0, 300, 300));
		
		sheet = BitmapLoader.loadBitmap(context, sheetRes14);
		sheet14X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet14X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet14X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet14X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet14X1200 = s.add(crop(sheet, 1200, 0, 300, 300));
		sheet14X1500 = s.add(crop(sheet, 1500, 0, 300, 300));
		
		Paint brownPaint = new Paint();
		// The string has six digits, so all three pairs are colour channels and the result is
		// fully opaque.
		brownPaint.setColor(Color.parseColor("#AA6C39"));
		// Takes 10 where roundedOrange, roundedWhite and roundedBlue above take 20.
		// roundedOrangeSmall below differs from roundedOrange only in that argument.
		roundedBrown = s.add(roundedRect(10, brownPaint));
		
		// This reuses the Paint first set up for roundedOrange.
		roundedOrangeSmall = s.add(roundedRect(10, paint));
		
		// Sheet 15 yields six 300 squares, then a 120 by 160 piece starting where the sixth square
		// ends, at 1500 + 300 = 1800.
		sheet = BitmapLoader.loadBitmap(context, sheetRes15);
		sheet15X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet15X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet15X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet15X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet15X1200 = s.add(crop(sheet, 1200, 0, 300, 300));
		sheet15X1500 = s.add(crop(sheet, 1500, 0, 300, 300));
		sheet15X1800 = s.add(crop(sheet, 1800, 0, 120, 160));
		
		// Sheet 16 yields four 300 squares and a 300 by 90 strip at 1200.
		sheet = BitmapLoader.loadBitmap(context, sheetRes16);
		sheet16X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet16X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet16X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet16X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet16X1200 = s.add(crop(sheet, 1200, 0, 300, 90));
		
		// On sheet 17 the pieces differ in size but sit edge to edge. The first is 300 wide and
		// ends at 300. The next is 900 wide and ends at 1200, then 600 wide ending at 1800, then
		// 900 wide ending at 2700. Field names keep the left edge rather than a cell index, so
		// sheet17X300 is followed by sheet17X1200.
		sheet = BitmapLoader.loadBitmap(context, sheetRes17);
		// Here the fourth argument is larger than the third, so this piece is three times as tall
		// as it is wide, unlike the square cells elsewhere.
		sheet17X0 = s.add(crop(sheet, 0, 0, 300, 900));
		sheet17X300 = s.add(crop(sheet, 300, 0, 900, 300));
		sheet17X1200 = s.add(crop(sheet, 1200, 0, 600, 600));
		sheet17X1800 = s.add(crop(sheet, 1800, 0, 900, 900));
		
		// Whole-image resources are added between sheet loads rather than grouped together. Their
		// numbers follow no order here, and each field name matches its resource constant.
		wholeImage09 = s.addResource(wholeImage09Res);
		entryArrow = s.addResource(entryArrowRes);
		wholeImage03 = s.addResource(wholeImage03Res);
		
		sheet = BitmapLoader.loadBitmap(context, sheetRes18);
		sheet18X0 = s.add(crop(sheet, 0, 0, 300, 300));
		sheet18X300 = s.add(crop(sheet, 300, 0, 300, 300));
		sheet18X600 = s.add(crop(sheet, 600, 0, 300, 300));
		sheet18X900 = s.add(crop(sheet, 900, 0, 300, 300));
		sheet18X1200 = s.add(crop(sheet, 1200, 0, 300, 300));
		
		wholeImage07 = s.addResource(wholeImage07Res);
		wholeImage08 = s.addResource(wholeImage08Res);
		wholeImage21 = s.addResource(wholeImage21Res);
		wholeImage01 = s.addResource(wholeImage01Res);
		wholeImage16 = s.addResource(wholeImage16Res);
		tutorialPointer = s.addResource(tutorialPointerRes);
		
		// Sheet 19 yields three 900 by 900 cells at 0, 900 and 1800.
		sheet = BitmapLoader.loadBitmap(context, sheetRes19);
		sheet19X0 = s.add(crop(sheet, 0, 0, 900, 900));
		sheet19X900 = s.add(crop(sheet, 900, 0, 900, 900));
		sheet19X1800 = s.add(crop(sheet, 1800, 0, 900, 900));
		
		// Sheet 20 steps by 200 instead of 300, and its field names follow the 200 step.
		sheet = BitmapLoader.loadBitmap(context, sheetRes20);
		sheet20X0 = s.add(crop(sheet, 0, 0, 200, 200));
		sheet20X200 = s.add(crop(sheet, 200, 0, 200, 200));
		sheet20X400 = s.add(crop(sheet, 400, 0, 200, 200));
		sheet20X600 = s.add(crop(sheet, 600, 0, 200, 200));
		
		// The first of these, wholeImage13, is handed out again as matchParticle at the end of
		// this method.
		wholeImage13 = s.addResource(wholeImage13Res);
		wholeImage14 = s.addResource(wholeImage14Res);
		wholeImage02 = s.addResource(wholeImage02Res);
		wholeImage05 = s.addResource(wholeImage05Res);
		wholeImage04 = s.addResource(wholeImage04Res);
		wholeImage18 = s.addResource(wholeImage18Res);
		wholeImage11 = s.addResource(wholeImage11Res);
		wholeImage15 = s.addResource(wholeImage15Res);
		wholeImage10 = s.addResource(wholeImage10Res);
		// The layer and shell images are loaded as whole resources. They are the only ones here
		// stored under descriptive names, with no aliasing step.
		iceLayer = s.addResource(iceLayerRes);
		honeyLayer = s.addResource(honeyLayerRes);
		sandLayer = s.addResource(sandLayerRes);
		shellQuad = s.addResource(shellQuadRes);
		shellHorizontal = s.addResource(shellHorizontalRes);
		shellVertical = s.addResource(shellVerticalRes);
		
		// This bitmap is loaded inline and never stored in sheet, so sheet still refers to sheet
		// 20 until the next assignment. splitFrames takes the whole bitmap, a frame count of 10
		// and the direction in which to read frames.
		animation0 = s.addAnimation(splitFrames(BitmapLoader.loadBitmap(context, animationSheetRes0), 10,
				FrameDirection.LEFT_TO_RIGHT));
		
		sheet = BitmapLoader.loadBitmap(context, animationSheetRes1);
		// This local is used twice: for animation1 here and for the first column of animation4
		// further down.
		FrameDirection topToDown = FrameDirection.TOP_TO_DOWN;
		animation1 = s.addAnimation(splitFrames(sheet, 10, topToDown));
		
		sheet = BitmapLoader.loadBitmap(context, animationSheetRes2);
		// This direction is shared by animation2 and animation3, which both read ten frames from
		// their sheets in the same order.
		FrameDirection inToOut = FrameDirection.IN_TO_OUT;
		animation2 = s.addAnimation(splitFrames(sheet, 10, inToOut));
		
		// Like animation0, this is loaded inline, so sheet still holds animationSheetRes2.
		animation3 = s.addAnimation(splitFrames(BitmapLoader.loadBitmap(context, animationSheetRes3), 10, inToOut));
		
		// first column split into frames, with the five columns as alternate frames
		sheet = BitmapLoader.loadBitmap(context, animationSheetRes4);
		// The source for the main frames is the 300 by 1200 region at x 0, cut down into 5 frames.
		animation4 = s.addAnimation(splitFrames(crop(sheet, 0, 0, 300, 1200), 5, topToDown));
		// The five 300 by 1200 columns run from x 0 to 1500. The first column is the same region
		// already split into the main frames. addAnimation registers the array with the builder,
		// but only the frames from that result are kept, handed to animation4. The SpriteAnimation
		// object itself is stored nowhere.
		animation4.setAlternateFrames(s.addAnimation(new Bitmap[]{
				crop(sheet, 0, 0, 300, 1200),
				crop(sheet, 300, 0, 300, 1200),
				crop(sheet, 600, 0, 300, 1200),
				crop(sheet, 900, 0, 300, 1200),
				crop(sheet, 1200, 0, 300, 1200)}).getFrames());
		
		sheet = BitmapLoader.loadBitmap(context, animationSheetRes5);
		// This animation is built from an explicit array rather than splitFrames. It has eight 600
		// by 600 frames at x 0 to 4200, covering 4800 pixels, taken in array order.
		animation5 = s.addAnimation(new Bitmap[]{
				crop(sheet, 0, 0, 600, 600),
				crop(sheet, 600, 0, 600, 600),
				crop(sheet, 1200, 0, 600, 600),
				crop(sheet, 1800, 0, 600, 600),
				crop(sheet, 2400, 0, 600, 600),
				crop(sheet, 3000, 0, 600, 600),
				crop(sheet, 3600, 0, 600, 600),
				crop(sheet, 4200, 0, 600, 600)});
		
		// The names the effects read the animations by, each split in its effect's direction:
		// the sideways arrow, the upright beam, the two centred sparks and the square glow.
		rowBlastAnimation = animation0;
		columnBlastAnimation = animation1;
		inToOutImage = animation2;
		sparkAnimation = animation3;
		glowAnimation = animation5;
		
		// The names the tiles and effects read single images by: the tile layers and the lock
		// from the sheets that step them, the match spark the other match emitters use, the
		// pooled effects' first frame, which each start replaces, and two images of their own.
		layerSprite1 = sheet7X0;
		layerSprite2 = sheet7X300;
		layerSprite3 = sheet7X600;
		lockTexture = sheet10X0;
		matchParticle = wholeImage13;
		wholeImage09Placeholder = wholeImage09;
		// Both fields get the same reference held by blankSquare300, so the two names point to a
		// single registered image.
		effectTexture = blankSquare300;
		waveTexture = blankSquare300;
		// These two are the only images whose handles exist solely under these names, and they are
		// added after every other resource.
		explosionImage = s.addResource(explosionImageRes);
		burstSprite = s.addResource(burstSpriteRes);
	}
	
	/**
	 * A field named sheetNXk holds the piece of sheetResN whose left edge is at x k. Sheets 0 to 5
	 * use 300-pixel steps. All these fields stay null until loadSprites assigns them.
	 */
	public static SpriteImage sheet0X0;
	public static SpriteImage sheet0X300;
	public static SpriteImage sheet0X600;
	public static SpriteImage sheet0X900;
	public static SpriteImage sheet0X1200;
	public static SpriteImage sheet0X1500;
	public static SpriteImage sheet1X0;
	public static SpriteImage sheet1X300;
	public static SpriteImage sheet1X600;
	public static SpriteImage sheet1X900;
	public static SpriteImage sheet1X1200;
	public static SpriteImage sheet1X1500;
	public static SpriteImage sheet1X1800;
	public static SpriteImage sheet1X2100;
	public static SpriteImage sheet1X2400;
	public static SpriteImage sheet1X2700;
	public static SpriteImage sheet1X3000;
	public static SpriteImage sheet1X3300;
	public static SpriteImage sheet2X0;
	public static SpriteImage sheet2X300;
	public static SpriteImage sheet2X600;
	public static SpriteImage sheet2X900;
	public static SpriteImage sheet2X1200;
	public static SpriteImage sheet2X1500;
	public static SpriteImage sheet2X1800;
	public static SpriteImage sheet2X2100;
	public static SpriteImage sheet2X2400;
	public static SpriteImage sheet2X2700;
	public static SpriteImage sheet2X3000;
	public static SpriteImage sheet2X3300;
	public static SpriteImage sheet3X0;
	public static SpriteImage sheet3X300;
	public static SpriteImage sheet3X600;
	public static SpriteImage sheet3X900;
	public static SpriteImage sheet3X1200;
	public static SpriteImage sheet3X1500;
	public static SpriteImage sheet3X1800;
	public static SpriteImage sheet3X2100;
	public static SpriteImage sheet3X2400;
	public static SpriteImage sheet3X2700;
	public static SpriteImage sheet3X3000;
	public static SpriteImage sheet3X3300;
	public static SpriteImage sheet4X0;
	public static SpriteImage sheet4X300;
	public static SpriteImage sheet4X600;
	public static SpriteImage sheet4X900;
	public static SpriteImage sheet4X1200;
	public static SpriteImage sheet4X1500;
	public static SpriteImage sheet4X1800;
	public static SpriteImage sheet4X2100;
	public static SpriteImage sheet4X2400;
	public static SpriteImage sheet4X2700;
	public static SpriteImage sheet4X3000;
	public static SpriteImage sheet4X3300;
	public static SpriteImage sheet5X0;
	public static SpriteImage sheet5X300;
	public static SpriteImage sheet5X600;
	public static SpriteImage sheet5X900;
	public static SpriteImage sheet5X1200;
	public static SpriteImage sheet5X1500;
	public static SpriteImage sheet5X1800;
	public static SpriteImage sheet5X2100;
	public static SpriteImage sheet5X2400;
	public static SpriteImage sheet5X2700;
	public static SpriteImage sheet5X3000;
	public static SpriteImage sheet5X3300;
	/**
	 * The handles below are assigned in a different order from their declarations. Each one is set
	 * by exactly one line of loadSprites.
	 */
	public static SpriteImage blankSquare300;
	public static SpriteImage iceCream;
	public static SpriteImage iceLayer;
	public static SpriteImage honeyLayer;
	public static SpriteImage sandLayer;
	public static SpriteImage shellQuad;
	public static SpriteImage shellHorizontal;
	public static SpriteImage shellVertical;
	public static SpriteImage sheet6X0;
	public static SpriteImage sheet6X300;
	public static SpriteImage sheet6X600;
	public static SpriteImage sheet6X900;
	public static SpriteImage sheet6X1200;
	public static SpriteImage sheet6X1500;
	public static SpriteImage sheet6X1800;
	public static SpriteImage sheet7X0;
	public static SpriteImage sheet7X300;
	public static SpriteImage sheet7X600;
	public static SpriteImage sheet7X900;
	public static SpriteImage sheet8X0;
	public static SpriteImage sheet8X600;
	public static SpriteImage sheet8X1200;
	public static SpriteImage sheet8X1800;
	public static SpriteImage sheet8X2400;
	/**
	 * The rounded images come from roundedRect with a number and a Paint, not from a bitmap
	 * resource.
	 */
	public static SpriteImage roundedOrange;
	public static SpriteImage roundedWhite;
	public static SpriteImage sheet9X0;
	public static SpriteImage sheet9X300;
	public static SpriteImage sheet9X600;
	public static SpriteImage sheet9X700;
	public static SpriteImage sheet10X0;
	public static SpriteImage sheet10X300;
	public static SpriteImage sheet11X0;
	public static SpriteImage sheet11X300;
	public static SpriteImage sheet11X600;
	public static SpriteImage sheet11X900;
	public static SpriteImage sheet11X1200;
	public static SpriteImage sheet11X1500;
	public static SpriteImage sheet12X0;
	public static SpriteImage sheet12X300;
	public static SpriteImage sheet12X600;
	public static SpriteImage sheet12X900;
	public static SpriteImage sheet12X1200;
	public static SpriteImage sheet12X1500;
	public static SpriteImage roundedBlue;
	public static SpriteImage roundedWhiteSmall;
	public static SpriteImage sheet13X0;
	public static SpriteImage sheet13X300;
	public static SpriteImage sheet13X600;
	public static SpriteImage sheet13X900;
	public static SpriteImage sheet13X1200;
	public static SpriteImage sheet13X1500;
	public static SpriteImage sheet14X0;
	public static SpriteImage sheet14X300;
	public static SpriteImage sheet14X600;
	public static SpriteImage sheet14X900;
	public static SpriteImage sheet14X1200;
	public static SpriteImage sheet14X1500;
	public static SpriteImage roundedBrown;
	public static SpriteImage roundedOrangeSmall;
	public static SpriteImage sheet15X0;
	public static SpriteImage sheet15X300;
	public static SpriteImage sheet15X600;
	public static SpriteImage sheet15X900;
	public static SpriteImage sheet15X1200;
	public static SpriteImage sheet15X1500;
	public static SpriteImage sheet15X1800;
	public static SpriteImage sheet16X0;
	public static SpriteImage sheet16X300;
	public static SpriteImage sheet16X600;
	public static SpriteImage sheet16X900;
	public static SpriteImage sheet16X1200;
	public static SpriteImage sheet17X0;
	public static SpriteImage sheet17X300;
	public static SpriteImage sheet17X1200;
	public static SpriteImage sheet17X1800;
	/**
	 * The whole-image fields use the numbers of their resource constants, which are not
	 * consecutive. wholeImage09 is also copied into wholeImage09Placeholder.
	 */
	public static SpriteImage wholeImage09;
	public static SpriteImage entryArrow;
	public static SpriteImage wholeImage03;
	public static SpriteImage sheet18X0;
	public static SpriteImage sheet18X300;
	public static SpriteImage sheet18X600;
	public static SpriteImage sheet18X900;
	public static SpriteImage sheet18X1200;
	public static SpriteImage wholeImage07;
	public static SpriteImage wholeImage08;
	public static SpriteImage wholeImage21;
	public static SpriteImage wholeImage01;
	public static SpriteImage wholeImage16;
	public static SpriteImage tutorialPointer;
	public static SpriteImage sheet19X0;
	public static SpriteImage sheet19X900;
	public static SpriteImage sheet19X1800;
	public static SpriteImage sheet20X0;
	public static SpriteImage sheet20X200;
	public static SpriteImage sheet20X400;
	public static SpriteImage sheet20X600;
	public static SpriteImage wholeImage13;
	public static SpriteImage wholeImage14;
	public static SpriteImage wholeImage02;
	public static SpriteImage wholeImage05;
	public static SpriteImage wholeImage04;
	public static SpriteImage wholeImage18;
	public static SpriteImage wholeImage11;
	public static SpriteImage wholeImage15;
	public static SpriteImage wholeImage10;
	/**
	 * Each of these holds the result of one addAnimation call in loadSprites. Only animation4 also
	 * receives alternate frames.
	 */
	public static SpriteAnimation animation0;
	public static SpriteAnimation animation1;
	public static SpriteAnimation animation2;
	public static SpriteAnimation animation3;
	public static SpriteAnimation animation4;
	public static SpriteAnimation animation5;
	/**
	 * Alias fields hold the same objects as animation0, animation1, animation2, animation3 and
	 * animation5, in that order. They are not separate copies.
	 */
	public static SpriteAnimation rowBlastAnimation;
	public static SpriteAnimation columnBlastAnimation;
	public static SpriteAnimation inToOutImage;
	public static SpriteAnimation sparkAnimation;
	public static SpriteAnimation glowAnimation;
	/**
	 * The three layer sprites, the lock and the match particle are aliases of sheet and
	 * whole-image fields. effectTexture and waveTexture share blankSquare300.
	 */
	public static SpriteImage layerSprite1;
	public static SpriteImage layerSprite2;
	public static SpriteImage layerSprite3;
	public static SpriteImage lockTexture;
	public static SpriteImage matchParticle;
	public static SpriteImage wholeImage09Placeholder;
	public static SpriteImage effectTexture;
	public static SpriteImage waveTexture;
	public static SpriteImage explosionImage;
	public static SpriteImage burstSprite;
}
