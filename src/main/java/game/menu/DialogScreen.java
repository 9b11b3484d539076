package game.menu;

import android.view.View;

import app.core.BaseActivity;
import app.game.AudioManager;
import app.resources.GameResources;

import com.juicy3.natyengine.ui.GameButton;
import com.juicy3.natyengine.ui.GameText;

public abstract class DialogScreen extends BaseScreen implements View.OnClickListener {
    /**
     * Stays at its default until continue is clicked, so any other way of closing skips
     * onContinue.
     */
    private int pendingAction;

    public DialogScreen(BaseActivity activity) {
        super(activity);

        // Set up view
        inflateContent(GameResources.ResourceIdsBlock4.dialogLayout);
        setLayoutId(GameResources.ResourceIdsBlock4.screenLayoutId);
        setEnterAnimId(GameResources.ResourceIdsBlock5.slideInAnim);
        setExitAnimId(GameResources.ResourceIdsBlock5.slideOutAnim);

        // Initialize views
        GameText messageText = (GameText)findViewById(GameResources.ResourceIdsBlock6.messageTextId);
        // The message enters at 300 ms and the continue button at 500 ms.
        messageText.animateIn(200, 300);

        GameButton continueButton = (GameButton)findViewById(GameResources.ResourceIdsBlock6.continueButtonId);
        continueButton.animateIn(200, 500);
        continueButton.setOnClickListener(this);

        GameButton closeButton = (GameButton)findViewById(GameResources.ResourceIdsBlock6.closeButtonId);
        closeButton.setOnClickListener(this);
    }

    @Override
    protected void onHidden() {
        if (pendingAction == GameResources.ResourceIdsBlock6.continueButtonId) {
            onContinue();
        }
    }

    @Override
    public void onClick(View view) {
        // Play button sound
        AudioManager.SpriteBank.ButtonSound.play();

        // Check clicked view
        int viewId = view.getId();

        if (viewId == GameResources.ResourceIdsBlock6.continueButtonId) {
            // Update state
            pendingAction = viewId;
            dismiss();
        } else if (viewId == GameResources.ResourceIdsBlock6.closeButtonId) {
            dismiss();
        }
    }

    public abstract void onContinue();
}
