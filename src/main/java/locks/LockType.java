/*
 * Maps each lock kind to the sprite drawn for it; CENTER, the only constant, uses the lock
 * texture.
 */
package locks;

import app.game.SpriteSheets;
import app.sprites.SpriteImage;

public enum LockType {
    CENTER;

    public SpriteImage getTexture() {
        switch (this) {
            case CENTER:
                return SpriteSheets.lockTexture;
            default:
                throw new IllegalArgumentException("Lock Texture not found!");
        }
    }
}
