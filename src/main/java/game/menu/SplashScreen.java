package game.menu;

import app.core.BaseActivity;
import app.resources.GameResources;

public class SplashScreen extends BaseScreen {
    public SplashScreen(BaseActivity activity) {
        super(activity);

        // Set up view
        inflateContent(GameResources.ResourceIdsBlock4.splashLayout);
        setLayoutId(GameResources.ResourceIdsBlock4.frameLayoutId);
        setEnterAnimId(GameResources.ResourceIdsBlock5.fadeInAnim);
        setExitAnimId(GameResources.ResourceIdsBlock5.fadeOutAnim);

        // Closes the splash 1500 ms after it is built, without any user input, by posting to the
        // content view.
        getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1500);
    }
}
