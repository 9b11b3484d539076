/*
 * Sets up the activity's layout and fragment container, then shows LoadingFragment. One
 * LivesManager and one OverlayManager are created with each activity instance and handed out
 * through the getters.
 */
package com.juicy3.fruitmatch;

import android.os.Bundle;

import app.core.BaseActivity;
import app.screens.LoadingFragment;
import lives.LivesManager;
import overlay.OverlayManager;

/**
 * The app's start: a fragment container that shows the loading screen first, and the lives and
 * overlay services the screens ask for.
 */
public class MainActivity extends BaseActivity {
    private final LivesManager livesManager = new LivesManager();
    private final OverlayManager overlayManager = new OverlayManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setContainerId(R.id.fragment_container);
        // Only on a fresh start; when the activity is recreated with saved state, the loading
        // screen is not shown again here.
        if (savedInstanceState == null) {
            showFragment(new LoadingFragment());
        }
    }

    public LivesManager getLivesManager() {
        return livesManager;
    }

    public OverlayManager getOverlayManager() {
        return overlayManager;
    }
}
