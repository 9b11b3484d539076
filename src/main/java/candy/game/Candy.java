package candy.game;

import app.game.SpriteSheets;
import app.sprites.SpriteImage;
import grid.BaseCell;
import scene.SceneManager;
import match3.Tile;
import match3.TileColor;
import match3.TileState;

/**
 * Abstract base class for the actors placed in the cells of a {@link Board}.
 */
public abstract class Candy extends BaseCell
        implements Tile {

    /**
     * Starts false and only setMatched changes it, so callers must clear it themselves.
     */
    private boolean matched = false;
    protected TileState state;

    protected SpecialType specialType;

    protected BonusType fruitType;


    /**
     * Creates a candy with no special type in the idle state.
     */
    protected Candy(SceneManager scene, SpriteImage texture, BonusType fruitType) {
        this(scene, texture, fruitType, SpecialType.NONE, TileState.IDLE);
    }

    /**
     * Creates a candy with specified type and state.
     *
     * @param scene the scene manager
     * @param texture the texture to display
     * @param fruitType the fruit color
     * @param specialType the special candy type
     * @param state the initial state
     */
    protected Candy(SceneManager scene, SpriteImage texture,
                    BonusType fruitType, SpecialType specialType, TileState state) {
        super(scene, texture);
        this.fruitType = fruitType;
        this.specialType = specialType;
        this.state = state;
        this.setLayer(6);

    }

    // ===== Tile interface =====
    @Override
    public TileState getState() {
        return state;
    }

    /**
     * Adds a visitor that is applied to this candy each time it is refilled.
     *
     * @param visitor the visitor applied to this candy
     */
    public abstract void addVisitor(CandyVisitor visitor);

    // ===== Mutators =====
    /** Sets the tile state. */
    @Override
    public void setState(TileState state) {
        this.state = state;
    }

    /** Sets whether this candy is marked as matched. */
    public void setMatched(boolean matched) {
        this.matched = matched;
    }

    /**
     * Changes this candy's special type. Unless the new type is {@link SpecialType#UPGRADE},
     * the state is reset to idle and the texture is updated for the new type.
     *
     * @param type the new special type
     */
    public void setSpecialType(SpecialType type) {
        this.specialType = type;
        // UPGRADE changes only the type and leaves state and texture as they are. Any other type
        // resets to IDLE and takes its texture from the current fruit type. When both change, set
        // the fruit first: a later setFruitType replaces the special texture with the plain fruit
        // one.
        if (type != SpecialType.UPGRADE) {
            this.state = TileState.IDLE;
            this.setPiece(type.textureFor(this.fruitType));
        }
    }

    /**
     * Changes the fruit type and, unless it is {@link BonusType#NONE}, updates the candy's texture.
     *
     * @param fruitType the new fruit type
     */
    public void setFruitType(TileColor fruitType) {
        // Only BonusType values are accepted; any other TileColor throws ClassCastException here.
        BonusType ft = (BonusType) fruitType;
        this.fruitType = ft;
        // NONE is stored but the previous texture stays.
        if (ft != BonusType.NONE) {
            this.setPiece(ft.getTexture());
        }
    }

    // ===== Accessors =====
    /** @return the fruit color/type of this candy */
    @Override
    public TileColor getColor() {
        // May be BonusType.NONE, as for ice cream and blocked cells.
        return this.fruitType;
    }

    /** @return the special candy type */
    public SpecialType getSpecialType() {
        return specialType;
    }

    // ===== Lifecycle =====
    /** Highlights this candy. */
    public abstract void highlight();

    /** @return true if this candy is marked as matched */
    public boolean isMatched() {
        return matched;
    }

    /**
     * Removes one entry of the given visitor.
     *
     * @param visitor the visitor to remove
     */
    public abstract void removeVisitor(CandyVisitor visitor);

    /** Clears this candy's effect. */
    public abstract void clearEffect();

    /**
     * Lets the candy be reshuffled and replay its spawn animation. A lock and a fall from above the
     * board turn it off.
     */
    public abstract void setSwapEnabled(boolean enabled);

    /**
     * What a candy is beyond its fruit. UPGRADE marks a matched candy that a special made from its
     * run absorbs.
     */
    public enum SpecialType {
        NONE,
        UPGRADE,
        ROW_STRIPED,
        COLUMN_STRIPED,
        EXPLOSIVE,
        ICE_CREAM;

        /** @return the texture of a candy of this type with the given fruit; ice cream has one of its own */
        public SpriteImage textureFor(BonusType fruit) {
            switch (this) {
                case ROW_STRIPED:
                    return fruit.frame(1);
                case COLUMN_STRIPED:
                    return fruit.frame(2);
                case EXPLOSIVE:
                    return fruit.frame(3);
                case ICE_CREAM:
                    return SpriteSheets.iceCream;
                default:
                    return fruit.getTexture();
            }
        }

        /** @return whether a removed candy of this type pops and scores; ice cream has no fruit to pop */
        public boolean popsOnRemove() {
            return this != ICE_CREAM;
        }

        /** @return whether the candy fires its blast (hints.Grid) when it is matched */
        public boolean triggersOnMatch() {
            return this == ROW_STRIPED || this == COLUMN_STRIPED || this == EXPLOSIVE;
        }
    }
}
