/*
 * Only logs each show request at info level; nothing is displayed.
 */
package overlay;

import android.util.Log;

/**
 * STAND-IN: the interstitial overlay service that MainActivity.getOverlayManager() hands out and
 * that the loss banner (game.menu.SplashScreen2) asks to show. The service itself is not rebuilt;
 * this plain stand-in only logs the request so the game goes on.
 */
public class OverlayManager {
    public void show() {
        Log.i("OverlayManager", "overlay requested (stand-in: nothing is shown)");
    }
}
