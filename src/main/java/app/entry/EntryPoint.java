/*
 * Kinds of entry point, each mapped to its sprite from SpriteSheets; ARROW is the only kind.
 */
package app.entry;

import app.game.SpriteSheets;
import app.sprites.SpriteImage;

public enum EntryPoint {

    ARROW;

    public SpriteImage getTexture() {
        switch (this) {
            case ARROW: return SpriteSheets.entryArrow;
        }
        // Reached only by a constant that has no case in the switch.
        throw new IllegalArgumentException("EntryPoint Texture not found!");
    }
}
