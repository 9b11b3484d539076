/*
 * Holds the frames of one animation in play order, together with an optional second frame list
 * that starts as null.
 */
package app.sprites;

import java.util.List;

/**
 * The frames of one animation in play order, with an optional second set of the same length.
 */
public class SpriteAnimation {
    private final List<SpriteImage> frames;
    /**
     * Null until setAlternateFrames is called.
     */
    private List<SpriteImage> alternateFrames;

    public SpriteAnimation(List<SpriteImage> frames) {
        this.frames = frames;
    }

    public List<SpriteImage> getFrames() {
        return frames;
    }

    public int size() {
        // Counts the main frames only.
        return frames.size();
    }

    public void setAlternateFrames(List<SpriteImage> alternateFrames) {
        // The list is stored as given, without a length check against frames.
        this.alternateFrames = alternateFrames;
    }
}
