/*
 * Base screen fragment that turns the fragment lifecycle into hooks for subclasses. createView
 * builds the view, onViewReady runs right after creation, onViewLaidOut runs once after the first
 * global layout, and onScreenPaused, onScreenResumed and onScreenDestroyed follow onPause,
 * onResume and onDestroyView. getGameActivity casts the host, so the fragment must be hosted by a
 * BaseActivity, which also asks onBackPressed whether the screen consumed a back press.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    protected void onViewLaidOut(View view) {}

    public BaseActivity getGameActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // When createView returns null the fragment has no view and the framework skips
        // onViewCreated, so neither onViewReady nor onViewLaidOut runs.
        return createView(inflater, group, bundle);
    }

    /**
     * The screen's view; none by default.
     */
    public View createView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener removes itself on its first call, so onViewLaidOut runs once, when the view
        // has its measured size.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public synchronized void onGlobalLayout() {
                final ViewTreeObserver vto = view.getViewTreeObserver();
                // Removing a listener from an observer that is no longer alive throws
                // IllegalStateException, so a dead observer is skipped.
                if (!vto.isAlive()) {
                    return;
                }
                vto.removeOnGlobalLayoutListener(this);
                onViewLaidOut(view);
            }
        });
        // Runs synchronously before any layout pass, so view sizes are still zero here.
        onViewReady(view, savedInstanceState);
    }

    /**
     * Called once the screen's view is created, before its first layout.
     */
    public void onViewReady(View view, Bundle bundle) {}

    @Override
    public void onPause() {
        super.onPause();
        onScreenPaused();
    }

    public void onScreenPaused() {}

    @Override
    public void onResume() {
        super.onResume();
        onScreenResumed();
    }

    public void onScreenResumed() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onScreenDestroyed();
    }

    public void onScreenDestroyed() {}

    public Context getScreenContext() {
        return getContext();
    }

    /**
     * The application context, for loaders that outlive this screen.
     */
    public Context getAppContext() {
        // Needs the fragment to be attached; getActivity is null otherwise.
        return getActivity().getApplicationContext();
    }

    public Resources getScreenResources() {
        return getResources();
    }

    public View getLayoutView() {
        return getView();
    }

    /**
     * Returning true consumes the back press; false lets BaseActivity fall back to default
     * handling.
     */
    public boolean onBackPressed() {
        return false;
    }
}
