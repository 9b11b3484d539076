package game.menu;

import app.core.BaseActivity;
import app.resources.ResourceIdsBlock4;
import app.resources.ResourceIdsBlock5;

import com.juicy3.fruitmatch.MainActivity;

public class SplashScreen2 extends BaseScreen {


    public SplashScreen2(BaseActivity activity) {
        super(activity);

        inflateContent(ResourceIdsBlock4.splashContent);
        setLayoutId(ResourceIdsBlock4.screenLayout);

        setEnterAnimId(ResourceIdsBlock5.fadeInAnim);
        setExitAnimId(ResourceIdsBlock5.slideOutAnim);

        // This cast assumes the hosting activity is a MainActivity. Any other activity throws
        // ClassCastException here.
        MainActivity mainActivity = (MainActivity) this.activity;
        mainActivity.getOverlayManager().show();

        // Dismiss the screen after some time.
        getContentView().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Runs 1500 ms after this post; no button can close the splash sooner.
                dismiss();
            }
        }, 1500);
    }
}
