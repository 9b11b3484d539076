package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import scene2.Action;
import com.bumptech.glide.request.transition.Transition;

/**
 * Targets also receive Glide lifecycle callbacks through LifecycleListener. getSize may answer at
 * once or later, and removeSizeCallback lets a caller drop a callback that is still waiting.
 * setRequest and getRequest hold the request that loads into this target.
 */
public interface Target extends LifecycleListener {
    /**
     * Called when a load starts.
     *
     * @param placeholder The placeholder to be displayed.
     */
    void onLoadStarted(Drawable placeholder);

    /**
     * Callback for when the resource load has failed.
     *
     * @param errorDrawable The error {@link Drawable} to display
     */
    void onLoadFailed(Drawable errorDrawable);

    /**
     * Callback for when the resource load has been cleared.
     *
     * @param placeholder The placeholder to be displayed.
     */
    void onLoadCleared(Drawable placeholder);

    /**
     * Called when the resource is ready to be displayed.
     *
     * @param resource The loaded resource.
     */
    void onResourceReady(Object resource,
                         Transition transition);

    /**
     * Removes a {@link SizeReadyCallback} passed to {@link Target#getSize(SizeReadyCallback)}.
     *
     * @param cb the {@link SizeReadyCallback} to remove
     */
    void removeSizeCallback(SizeReadyCallback cb);

    /**
     * Returns the request for loading the resource for this target.
     */
    Action getRequest();

    /**
     * Sets the request for loading the resource for this target.
     */
    void setRequest(Action request);

    /**
     * Reports the size of this target to the given callback.
     */
    void getSize(SizeReadyCallback cb);
}
