/*
 * Shows a sliding dialog with a message, a continue button and a close button, and hands the
 * continue choice to a subclass. A click records which button closed the dialog and starts the
 * dismiss. onHidden runs once the screen is hidden, reads that record and calls onContinue.
 */
package game.menu;

import android.view.View;

import app.core.BaseActivity;
import app.game.SpriteBank;
import app.resources.ResourceIdsBlock4;
import app.resources.ResourceIdsBlock5;
import app.resources.ResourceIdsBlock6;

import com.juicy3.natyengine.ui.GameButton;
import com.juicy3.natyengine.ui.GameText;

public abstract class DialogScreen extends BaseScreen implements View.OnClickListener {
    /**
     * Id of the button that closed the dialog. Only the continue branch of onClick assigns it, so
     * a close leaves it at its default.
     */
    private int pendingAction;

    public DialogScreen(BaseActivity activity) {
        super(activity);

        // Set up view
        inflateContent(ResourceIdsBlock4.dialogLayout);
        setLayoutId(ResourceIdsBlock4.screenLayoutId);
        setEnterAnimId(ResourceIdsBlock5.slideInAnim);
        setExitAnimId(ResourceIdsBlock5.slideOutAnim);

        // Initialize views
        GameText messageText = (GameText)findViewById(ResourceIdsBlock6.messageTextId);
        // The second animateIn argument is the start offset, as in the store rows: the message
        // starts at 300 and continue at 500, so the button follows the text.
        messageText.animateIn(200, 300);

        GameButton continueButton = (GameButton)findViewById(ResourceIdsBlock6.continueButtonId);
        continueButton.animateIn(200, 500);
        continueButton.setOnClickListener(this);

        GameButton closeButton = (GameButton)findViewById(ResourceIdsBlock6.closeButtonId);
        closeButton.setOnClickListener(this);
    }

    @Override
    protected void onHidden() {
        // onContinue runs here rather than in onClick, so it comes after the dismiss has hidden
        // the dialog, not while the exit animation plays.
        if (pendingAction == ResourceIdsBlock6.continueButtonId) {
            onContinue();
        }
    }

    @Override
    public void onClick(View view) {
        // Play button sound
        SpriteBank.clickSound.play();

        // Check clicked view
        int viewId = view.getId();

        if (viewId == ResourceIdsBlock6.continueButtonId) {
            // Update state
            pendingAction = viewId;
            dismiss();
        } else if (viewId == ResourceIdsBlock6.closeButtonId) {
            dismiss();
        }
    }

    public abstract void onContinue();
}
