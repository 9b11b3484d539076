package target;

import com.bumptech.glide.util.Util;

import android.graphics.drawable.Drawable;

import scene2.Action;

/**
 * A base {@link Target} class for those who validate size at construction time and always want to
 * load the same size.
 */
public abstract class SizedTarget implements Target {
    private final int width;
    private final int height;

    private Action request;

    /**
     * Creates a target with a width and height of {@link Integer#MIN_VALUE}.
     */
    public SizedTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Creates a target with the given width and height.
     *
     * @param width the width in pixels, or {@link Integer#MIN_VALUE}
     * @param height the height in pixels, or {@link Integer#MIN_VALUE}
     */
    public SizedTarget(int width, int height) {
        // Checked once here because getSize later reports these fields unchanged, with no further
        // validation.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                            + " but given width: " + width + " and height: " + height);
        }

        this.width = width;
        this.height = height;
    }

    @Override
    public final void removeSizeCallback(SizeReadyCallback cb) {
        // Do nothing.
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        // Answers synchronously with the fixed size, so no callback is ever held. That is why
        // removeSizeCallback has nothing to remove.
        cb.onSizeReady(width, height);
    }

    @Override
    public final Action getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(Action request) {
        // Stored as given, null included; getRequest returns this same reference.
        this.request = request;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) { }

    @Override
    public void onLoadFailed(Drawable errorDrawable) { }

    @Override
    public void onStart() { }

    @Override
    public void onStop() { }

    @Override
    public void onDestroy() { }
}
