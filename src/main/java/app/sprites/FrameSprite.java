/*
 * Shows one frame of a SpriteAnimation selected by currentIndex; prepare copies that frame into
 * the inherited piece.
 */
package app.sprites;

import android.graphics.Canvas;

import camera.Camera;
import scene.SceneManager;

public abstract class FrameSprite extends PieceSprite {
    protected SpriteAnimation frames;
    protected int currentIndex;

    public FrameSprite(SceneManager scene, float x, float y, SpriteAnimation frames, int startIndex) {

        // The start frame sets the size, and prepare assigns piece directly rather than through
        // setPiece, so width and height stay as the first frame's.
        super(scene, x, y, frames.getFrames().get(startIndex));
        this.frames = frames;
        currentIndex = startIndex;
    }

    @Override
    protected void prepare(Canvas canvas, Camera camera) {
        piece = frames.getFrames().get(currentIndex);
    }
}
