package target;

/**
 * A callback to {@link Target#getSize(SizeReadyCallback)}.
 *
 * @see Target#getSize(SizeReadyCallback)
 */
public interface SizeReadyCallback {
    /**
     * Called when the size of the {@link Target} has been determined.
     *
     * @param width the width in pixels.
     * @param height the height in pixels.
     */
    void onSizeReady(int width, int height);
}
