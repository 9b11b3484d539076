package camera;

/**
 * The game's camera: a viewport of the display on the screen that nothing moves over time.
 */
public class FixedCamera extends Viewport {
    public FixedCamera(int screenWidth, int screenHeight, int displayWidth, int displayHeight) {
        super(screenWidth, screenHeight, displayWidth, displayHeight);
    }

    @Override
    public void update(long elapsedMillis) {
    }
}
