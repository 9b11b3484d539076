package game.menu;

import app.core.BaseActivity;
import app.core.Overlay;
import app.game.SpriteBank;

/**
 * Base for menu screens. The overlay sound plays both when a screen shows and after it is
 * dismissed.
 */
public abstract class BaseScreen extends Overlay {


    protected BaseScreen(BaseActivity activity) {
        super(activity);
    }


    @Override
    protected void onShow() {
        SpriteBank.overlaySound.play();
    }


    @Override
    protected void onDismissed() {
        SpriteBank.overlaySound.play();
    }
}
