package game.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.BaseActivity;
import app.game.SpriteBank;
import app.resources.ResourceIdsBlock4;
import app.resources.ResourceIdsBlock5;
import app.resources.ResourceIdsBlock6;
import app.session.GameStateRegistry;
import app.state.QuestionInfo;
import app.graphics.BitmapLoader;

import com.juicy3.natyengine.ui.GameButton;

/**
 * Screen that shows the current session's question with a confirm button; subclasses get onAnswer
 * once it is hidden.
 */
public abstract class QuestionScreen extends BaseScreen implements View.OnClickListener {


    public QuestionScreen(BaseActivity activity) {
        super(activity);

        inflateContent(ResourceIdsBlock4.questionContent);
        setLayoutId(ResourceIdsBlock4.screenLayout);

        setEnterAnimId(ResourceIdsBlock5.slideInAnim);
        setExitAnimId(ResourceIdsBlock5.fadeOutAnim);

        // The question is read from the shared session while the screen is being built, so a
        // session with a question must already exist.
        QuestionInfo questionInfo = GameStateRegistry.CurrentSession.getQuestion();
        ImageView questionImageView = (ImageView) findViewById(ResourceIdsBlock6.questionImage);
        questionImageView.setImageResource(questionInfo.getImageId());
        TextView questionTextView = (TextView) findViewById(ResourceIdsBlock6.questionText);
        questionTextView.setText(BitmapLoader.getFormattedText(activity, questionInfo.getText()));

        GameButton confirmButton = (GameButton) findViewById(ResourceIdsBlock6.confirmButton);
        confirmButton.animateIn(200, 300);
        confirmButton.setOnClickListener(this);
    }


    @Override
    protected void onHidden() {
        // This runs on every hide, whatever closed the screen; nothing here checks which control
        // was pressed.
        onAnswer();
    }


    @Override
    public void onClick(View view) {
        SpriteBank.clickSound.play();
        int id = view.getId();
        if (id == ResourceIdsBlock6.confirmButton) {
            dismiss();
        }
    }


    public abstract void onAnswer();
}
