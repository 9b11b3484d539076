/*
 * Shows the splash layout, asks the main activity's overlay manager to show when the screen is
 * built, and dismisses itself 1.5 seconds later.
 */
package game.menu;

import app.resources.AnimIds;
import app.resources.LayoutIds;
import app.core.BaseActivity;

import com.juicy3.fruitmatch.MainActivity;

public class SplashScreen2 extends BaseScreen {


    public SplashScreen2(BaseActivity activity) {
        super(activity);

        inflateContent(LayoutIds.splashContent);
        setLayoutId(LayoutIds.screenLayout);

        setEnterAnimId(AnimIds.fadeInAnim);
        setExitAnimId(AnimIds.slideOutAnim);

        // The cast requires the hosting activity to be MainActivity; any other BaseActivity makes
        // construction throw ClassCastException.
        MainActivity mainActivity = (MainActivity) this.activity;
        mainActivity.getOverlayManager().show();

        // Dismiss the screen after some time.
        getContentView().postDelayed(new Runnable() {

            @Override
            public void run() {
                dismiss();
            }
        }, 1500);
    }
}
