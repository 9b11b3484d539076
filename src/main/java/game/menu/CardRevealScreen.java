package game.menu;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.core.BaseActivity;
import app.game.SpriteBank;
import app.resources.ResourceIdsBlock4;
import app.resources.ResourceIdsBlock5;
import app.resources.ResourceIdsBlock6;
import app.shop.ShopItem;

import com.juicy3.natyengine.ui.GameButton;

/**
 * Shows the shop item just bought, with a flip animation and a continue button that closes it.
 */
public class CardRevealScreen extends BaseScreen implements View.OnClickListener {


    public CardRevealScreen(BaseActivity activity, ShopItem item) {
        super(activity);

        inflateContent(ResourceIdsBlock4.cardRevealContent);
        setLayoutId(ResourceIdsBlock4.itemLayout);

        ImageView cardImage = (ImageView) findViewById(ResourceIdsBlock6.cardImage);
        cardImage.setImageResource(item.getImageId());
        ImageView cardFlipImage = (ImageView) findViewById(ResourceIdsBlock6.cardFlipImage);
        // The flip plays on cardFlipImage, while cardImage only gets the item's picture.
        Animation flipAnim = AnimationUtils.loadAnimation(this.activity, ResourceIdsBlock5.cardFlipAnim);
        cardFlipImage.startAnimation(flipAnim);

        GameButton continueButton = (GameButton) findViewById(ResourceIdsBlock6.continueButton);
        continueButton.animateIn(200, 300);
        continueButton.setOnClickListener(this);

        // The reveal sound plays once, when the screen is built rather than when it is shown.
        SpriteBank.revealSound.play();
    }


    @Override
    public void onClick(View view) {
        SpriteBank.clickSound.play();
        int id = view.getId();
        if (id == ResourceIdsBlock6.continueButton) {
            dismiss();
        }
    }
}
