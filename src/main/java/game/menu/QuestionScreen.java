/*
 * Shows the current session's question image and formatted text, read from the shared game-state
 * registry, and closes when confirm is clicked. Subclasses get onAnswer each time the screen is
 * hidden, whatever closed it.
 */
package game.menu;

import app.resources.ViewIds;
import app.resources.AnimIds;
import app.resources.LayoutIds;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.BaseActivity;
import app.game.SpriteBank;
import app.session.GameStateRegistry;
import app.state.QuestionInfo;
import app.graphics.BitmapLoader;

import com.juicy3.natyengine.ui.GameButton;

public abstract class QuestionScreen extends BaseScreen implements View.OnClickListener {


    public QuestionScreen(BaseActivity activity) {
        super(activity);

        inflateContent(LayoutIds.questionContent);
        setLayoutId(LayoutIds.screenLayout);

        setEnterAnimId(AnimIds.slideInAnim);
        setExitAnimId(AnimIds.fadeOutAnim);

        // The question is read once, at construction, so a later change to the session's question
        // does not update a screen that is already built.
        QuestionInfo questionInfo = GameStateRegistry.CurrentSession.getQuestion();
        ImageView questionImageView = (ImageView) findViewById(ViewIds.questionImage);
        questionImageView.setImageResource(questionInfo.getImageId());
        TextView questionTextView = (TextView) findViewById(ViewIds.questionText);
        questionTextView.setText(BitmapLoader.getFormattedText(activity, questionInfo.getText()));

        GameButton confirmButton = (GameButton) findViewById(ViewIds.confirmButton);
        confirmButton.animateIn(200, 300);
        confirmButton.setOnClickListener(this);
    }


    @Override
    protected void onHidden() {
        // No choice is recorded, so this runs on every hide, not only after the confirm button.
        onAnswer();
    }


    @Override
    public void onClick(View view) {
        SpriteBank.clickSound.play();
        int id = view.getId();
        if (id == ViewIds.confirmButton) {
            dismiss();
        }
    }


    public abstract void onAnswer();
}
