/*
 * Passes its sizes straight to Viewport and gives update an empty body, so the view stays wherever
 * its offset was last set.
 */
package camera;

/**
 * The game's camera: a viewport of the display on the screen that nothing moves over time.
 */
public class FixedCamera extends Viewport {
    public FixedCamera(int screenWidth, int screenHeight, int displayWidth, int displayHeight) {
        super(screenWidth, screenHeight, displayWidth, displayHeight);
    }

    /**
     * A camera whose display is shown at displayViewWidth by displayViewHeight pixels, which may
     * be larger than the screen; the offset then picks the part that shows.
     */
    public FixedCamera(int screenWidth, int screenHeight, int displayWidth, int displayHeight,
                       int displayViewWidth, int displayViewHeight) {
        super(screenWidth, screenHeight, displayWidth, displayHeight, displayViewWidth, displayViewHeight);
    }

    /**
     * Nothing moves per frame, whatever time has elapsed.
     */
    @Override
    public void update(long elapsedMillis) {
    }
}
