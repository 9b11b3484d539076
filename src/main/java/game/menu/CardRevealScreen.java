/*
 * Shows the given shop item's picture on one image view while a flip animation plays on a second
 * one, and plays the reveal sound as soon as the screen is built; it stays open until the continue
 * button is clicked.
 */
package game.menu;

import app.resources.ViewIds;
import app.resources.AnimIds;
import app.resources.LayoutIds;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.core.BaseActivity;
import app.game.SpriteBank;
import app.shop.ShopItem;

import com.juicy3.natyengine.ui.GameButton;

public class CardRevealScreen extends BaseScreen implements View.OnClickListener {


    public CardRevealScreen(BaseActivity activity, ShopItem item) {
        super(activity);

        inflateContent(LayoutIds.cardRevealContent);
        setLayoutId(LayoutIds.itemLayout);

        ImageView cardImage = (ImageView) findViewById(ViewIds.cardImage);
        cardImage.setImageResource(item.getImageId());
        ImageView cardFlipImage = (ImageView) findViewById(ViewIds.cardFlipImage);
        // The animation is loaded with the activity inherited from Overlay and started right away,
        // so it plays while the screen is opening.
        Animation flipAnim = AnimationUtils.loadAnimation(this.activity, AnimIds.cardFlipAnim);
        cardFlipImage.startAnimation(flipAnim);

        GameButton continueButton = (GameButton) findViewById(ViewIds.continueButton);
        continueButton.animateIn(200, 300);
        continueButton.setOnClickListener(this);

        SpriteBank.revealSound.play();
    }


    @Override
    public void onClick(View view) {
        // Every click routed here plays the sound, but only the continue button dismisses the
        // screen.
        SpriteBank.clickSound.play();
        int id = view.getId();
        if (id == ViewIds.continueButton) {
            dismiss();
        }
    }
}
