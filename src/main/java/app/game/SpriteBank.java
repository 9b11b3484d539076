/*
 * Keeps the game's shared sprites in static fields that other code reads after loadSprites has
 * filled them from a SceneController. Thirty-eight fields each get their own sprite from a
 * ResourceIdsBlock1 id. The last eight fields get no sprite of their own; each copies the
 * reference from one numbered field, so each such pair names one object. Until loadSprites runs
 * every field is null, so it must be called before any code reads them.
 */
package app.game;

import app.resources.ResourceIdsBlock1;

public abstract class SpriteBank {
    public static sprites.Sprite boosterTapSound;
    public static sprites.Sprite starfishSound;
    /**
     * After loadSprites this is also reachable as rippleSound, and both fields hold the same
     * object.
     */
    public static sprites.Sprite sprite15;
    /**
     * Shared with overlaySound; sprite05 and sprite06 below are shared with revealSound and
     * scoreSound in the same way.
     */
    public static sprites.Sprite sprite04;
    public static sprites.Sprite sprite05;
    public static sprites.Sprite sprite06;
    public static sprites.Sprite lineBlastSound;
    public static sprites.Sprite cookieBreakSound;
    public static sprites.Sprite tilesSettledSound;
    public static sprites.Sprite pieHitSound;
    public static sprites.Sprite combo4PlusSound;
    public static sprites.Sprite sprite12;
    public static sprites.Sprite combo1Sound;
    /**
     * Shared with starSound after loadSprites.
     */
    public static sprites.Sprite sprite14;
    public static sprites.Sprite doubleIceCreamBlastSound;
    public static sprites.Sprite doubleIceCreamSound;
    public static sprites.Sprite bonusSpecialSound;
    public static sprites.Sprite sprite19;
    public static sprites.Sprite stripedExplosiveSound;
    public static sprites.Sprite meterStarSound;
    /**
     * This and sprite23 are shared with iceCreamSound and lockBreakSound respectively.
     */
    public static sprites.Sprite sprite22;
    public static sprites.Sprite sprite23;
    /**
     * sprite24 and sprite25, like sprite12, sprite19, sprite35 and sprite37, have no second name
     * here.
     */
    public static sprites.Sprite sprite24;
    public static sprites.Sprite sprite25;
    public static sprites.Sprite cakeClearedSound;
    public static sprites.Sprite combo2Sound;
    public static sprites.Sprite pieClearedSound;
    public static sprites.Sprite swapSound;
    public static sprites.Sprite gameOverSound;
    public static sprites.Sprite gameWinSound;
    public static sprites.Sprite combo3Sound;
    public static sprites.Sprite levelStartSound;
    public static sprites.Sprite sprite35;
    public static sprites.Sprite sprite37;
    public static sprites.Sprite comboBonusSound;
    /**
     * Shared with clickSound; sprite02 and sprite03 below have no second name.
     */
    public static sprites.Sprite sprite01;
    public static sprites.Sprite sprite02;
    public static sprites.Sprite sprite03;
    /**
     * Second names of the numbered sounds that nothing plays by their number, in number order.
     * The screens and effects play these sounds by these names.
     */
    public static sprites.Sprite clickSound;
    /**
     * Points at sprite04's object after loadSprites; the aliases after it map to sprite05,
     * sprite06, sprite14, sprite15, sprite22 and sprite23 in turn.
     */
    public static sprites.Sprite overlaySound;
    public static sprites.Sprite revealSound;
    public static sprites.Sprite scoreSound;
    public static sprites.Sprite starSound;
    public static sprites.Sprite rippleSound;
    public static sprites.Sprite iceCreamSound;
    public static sprites.Sprite lockBreakSound;

    /**
     * Each field is filled from the ResourceIdsBlock1 id with its own name, so swapSound comes from
     * ResourceIdsBlock1.swapSound. Assignment order differs from declaration order. A sprite added
     * to the fields also needs a line here, or it stays null. Calling this again replaces all 38
     * sprites with new ones from gen.
     */
    public static void loadSprites(controller.SceneController gen) {
        // createSprite is called once per field, so each of the 38 gets its own object, and none
        // of these lines reads another field.
        combo3Sound = gen.createSprite(ResourceIdsBlock1.combo3Sound);
        sprite02 = gen.createSprite(ResourceIdsBlock1.sprite02);
        sprite24 = gen.createSprite(ResourceIdsBlock1.sprite24);
        sprite37 = gen.createSprite(ResourceIdsBlock1.sprite37);
        levelStartSound = gen.createSprite(ResourceIdsBlock1.levelStartSound);
        gameWinSound = gen.createSprite(ResourceIdsBlock1.gameWinSound);
        sprite22 = gen.createSprite(ResourceIdsBlock1.sprite22);
        sprite23 = gen.createSprite(ResourceIdsBlock1.sprite23);
        sprite03 = gen.createSprite(ResourceIdsBlock1.sprite03);
        sprite19 = gen.createSprite(ResourceIdsBlock1.sprite19);
        sprite01 = gen.createSprite(ResourceIdsBlock1.sprite01);
        sprite25 = gen.createSprite(ResourceIdsBlock1.sprite25);
        combo1Sound = gen.createSprite(ResourceIdsBlock1.combo1Sound);
        pieClearedSound = gen.createSprite(ResourceIdsBlock1.pieClearedSound);
        sprite35 = gen.createSprite(ResourceIdsBlock1.sprite35);
        combo4PlusSound = gen.createSprite(ResourceIdsBlock1.combo4PlusSound);
        gameOverSound = gen.createSprite(ResourceIdsBlock1.gameOverSound);
        sprite12 = gen.createSprite(ResourceIdsBlock1.sprite12);
        cakeClearedSound = gen.createSprite(ResourceIdsBlock1.cakeClearedSound);
        tilesSettledSound = gen.createSprite(ResourceIdsBlock1.tilesSettledSound);
        doubleIceCreamBlastSound = gen.createSprite(ResourceIdsBlock1.doubleIceCreamBlastSound);
        sprite14 = gen.createSprite(ResourceIdsBlock1.sprite14);
        sprite05 = gen.createSprite(ResourceIdsBlock1.sprite05);
        bonusSpecialSound = gen.createSprite(ResourceIdsBlock1.bonusSpecialSound);
        doubleIceCreamSound = gen.createSprite(ResourceIdsBlock1.doubleIceCreamSound);
        lineBlastSound = gen.createSprite(ResourceIdsBlock1.lineBlastSound);
        starfishSound = gen.createSprite(ResourceIdsBlock1.starfishSound);
        meterStarSound = gen.createSprite(ResourceIdsBlock1.meterStarSound);
        cookieBreakSound = gen.createSprite(ResourceIdsBlock1.cookieBreakSound);
        combo2Sound = gen.createSprite(ResourceIdsBlock1.combo2Sound);
        pieHitSound = gen.createSprite(ResourceIdsBlock1.pieHitSound);
        swapSound = gen.createSprite(ResourceIdsBlock1.swapSound);
        sprite15 = gen.createSprite(ResourceIdsBlock1.sprite15);
        stripedExplosiveSound = gen.createSprite(ResourceIdsBlock1.stripedExplosiveSound);
        boosterTapSound = gen.createSprite(ResourceIdsBlock1.boosterTapSound);
        sprite04 = gen.createSprite(ResourceIdsBlock1.sprite04);
        sprite06 = gen.createSprite(ResourceIdsBlock1.sprite06);
        // Last createSprite call; every numbered field that the aliases below copy has been set by
        // this point.
        comboBonusSound = gen.createSprite(ResourceIdsBlock1.comboBonusSound);
        // Aliases copy references, so they must come after the sprites they name: moved above,
        // clickSound would copy null on a first call, or the previous call's sprite01 on a later
        // one. Reassigning sprite01 afterwards leaves clickSound on the old object.
        clickSound = sprite01;
        overlaySound = sprite04;
        revealSound = sprite05;
        scoreSound = sprite06;
        starSound = sprite14;
        rippleSound = sprite15;
        iceCreamSound = sprite22;
        lockBreakSound = sprite23;
    }
}
