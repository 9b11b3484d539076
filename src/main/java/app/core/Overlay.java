/*
 * Modal layer added over the activity's content view. A subclass sets the container layout id,
 * inflates its content and may set enter and exit animation ids; BaseActivity.pushPage then calls
 * show, which inflates the container, attaches it to android.R.id.content, swallows its touches,
 * adds the content and plays the enter animation. dismiss pops the activity's overlay stack and
 * plays the exit animation, and the views are removed when it ends, or at once when there is none.
 * The shown and dismissed flags make repeated show or dismiss calls no-ops.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public abstract class Overlay implements View.OnTouchListener, Animation.AnimationListener {
    protected final BaseActivity activity;
    /**
     * True from show() until removeOverlay detaches the views.
     */
    private boolean shown = false;
    /**
     * dismissed is false only from show() until dismiss(). shown stays true until the views are
     * removed, so show() is ignored during the exit animation.
     */
    private boolean dismissed = true;
    /**
     * Must be set by inflateContent before show; the same view is reused on each show because
     * removeOverlay detaches it.
     */
    private View contentView;
    private int layoutId;
    private int exitAnimId;
    private int enterAnimId;
    private ViewGroup container;

    protected abstract void onShow();
    protected abstract void onDismissed();

    public Overlay(BaseActivity activity) { this.activity = activity; }

    @Override public void onAnimationStart(Animation animation) {}

    /**
     * Consuming every touch on the container keeps input from reaching the views underneath.
     */
    @Override public boolean onTouch(View v, MotionEvent event) { return true; }

    @Override public void onAnimationRepeat(Animation animation) {}

    /**
     * Only the exit animation has this listener, so this fires only when a dismissal finishes.
     */
    @Override public void onAnimationEnd(Animation animation) { removeOverlay(); }

    public void show() {
        if (shown) return;
        shown = true;
        dismissed = false;
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        // Inflating against the root without attaching gives the container layout params suited to
        // that root, and addView then attaches it.
        container = (ViewGroup) LayoutInflater.from(activity).inflate(layoutId, rootView, false);
        rootView.addView(container);
        container.setOnTouchListener(this);
        // addView throws if contentView still has a parent, which is why removeOverlay detaches it
        // before a later show.
        container.addView(contentView);
        startEnterAnimation();
        onShow();
    }

    /**
     * Clearing shown lets the overlay be shown again; onHidden runs only after both views are
     * gone.
     */
    private void removeOverlay() {
        shown = false;
        container.removeView(contentView);
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        rootView.removeView(container);
        onHidden();
    }

    protected void inflateContent(int layoutId) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        this.contentView = LayoutInflater.from(activity).inflate(layoutId, rootView, false);
    }

    protected View findViewById(int id) { return contentView.findViewById(id); }

    protected View getContentView() { return contentView; }

    protected void setLayoutId(int layoutId) { this.layoutId = layoutId; }

    protected void setEnterAnimId(int enterAnimId) { this.enterAnimId = enterAnimId; }

    protected void onHidden() {}

    protected void setExitAnimId(int exitAnimId) { this.exitAnimId = exitAnimId; }

    private void startEnterAnimation() {
        // An id of 0 means no animation.
        if (enterAnimId == 0) return;
        Animation enterAnim = AnimationUtils.loadAnimation(activity, enterAnimId);
        contentView.startAnimation(enterAnim);
    }

    private void startExitAnimation() {
        if (exitAnimId == 0) {
            removeOverlay();
            return;
        }
        Animation exitAnim = AnimationUtils.loadAnimation(activity, exitAnimId);
        exitAnim.setAnimationListener(this);
        contentView.startAnimation(exitAnim);
    }

    public void dismiss() {
        /* only dismiss if it is shown and not already dismissing */
        if (!shown || dismissed) return;
        dismissed = true;
        // popPage removes whatever is on top of the activity's stack, so this overlay is expected
        // to be the top one when dismissed.
        activity.popPage();
        startExitAnimation();
        // Runs as soon as the exit animation starts, before the views are removed; onHidden marks
        // the removal.
        onDismissed();
    }
}
