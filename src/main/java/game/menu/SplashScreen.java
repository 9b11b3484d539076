/*
 * Shows a splash layout that fades in and out and closes itself after a fixed delay.
 */
package game.menu;

import app.core.BaseActivity;
import app.resources.ResourceIdsBlock4;
import app.resources.ResourceIdsBlock5;

public class SplashScreen extends BaseScreen {
    public SplashScreen(BaseActivity activity) {
        super(activity);

        // Set up view
        inflateContent(ResourceIdsBlock4.splashLayout);
        setLayoutId(ResourceIdsBlock4.frameLayoutId);
        setEnterAnimId(ResourceIdsBlock5.fadeInAnim);
        setExitAnimId(ResourceIdsBlock5.fadeOutAnim);

        // The posted Runnable calls dismiss 1500 ms after construction, on the UI thread, so the
        // splash closes without any input.
        getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1500);
    }
}
