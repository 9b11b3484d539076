package game.menu;

import android.view.View;

import app.core.BaseActivity;
import app.game.SpriteBank;
import app.resources.ResourceIdsBlock4;
import app.resources.ResourceIdsBlock5;
import app.resources.ResourceIdsBlock6;
import app.shop.ShopItem;
import app.storage.HighScoreTable;

import com.juicy3.natyengine.ui.GameButton;
import com.juicy3.natyengine.ui.GameImage;
import com.juicy3.natyengine.ui.GameText;

/**
 * Offers one shop item for coins. A paid purchase opens the card reveal and then calls
 * onPurchaseComplete.
 */
public abstract class PurchaseScreen extends BaseScreen implements View.OnClickListener {


    private final ShopItem item;
    private int selectedId;


    public PurchaseScreen(BaseActivity activity, ShopItem item) {
        super(activity);
        this.item = item;

        inflateContent(ResourceIdsBlock4.purchaseContent);
        setLayoutId(ResourceIdsBlock4.itemLayout);

        setEnterAnimId(ResourceIdsBlock5.slideInAnim);
        setExitAnimId(ResourceIdsBlock5.fadeOutAnim);

        GameImage itemImage = (GameImage) findViewById(ResourceIdsBlock6.itemImage);
        itemImage.animateIn(200, 300);
        itemImage.setImageResource(item.getImageId());

        GameText itemNameText = (GameText) findViewById(ResourceIdsBlock6.itemNameText);
        itemNameText.animateIn(200, 500);

        GameButton buyButton = (GameButton) findViewById(ResourceIdsBlock6.buyButton);
        buyButton.animateIn(200, 700);
        buyButton.setOnClickListener(this);

        GameButton skipButton = (GameButton) findViewById(ResourceIdsBlock6.skipButton);
        skipButton.setOnClickListener(this);
    }


    /**
     * Coins and owned counts share one table. The item's name is the key for its count, so an item
     * named "Coin" would share the balance key.
     */
    private void purchaseItem() {
        HighScoreTable scoreTable = HighScoreTable.getInstance(activity);
        int price = item.getPrice();
        int coinMoney = scoreTable.getInt("Coin");
        // If coins are short, selectedId is overwritten so onHidden opens nothing and no coins are
        // taken. For example, a balance of 30 with a price of 50 fails here.
        if (coinMoney < price) {
            selectedId = ResourceIdsBlock6.noCoinsId;
            return;
        }

        // Spend the coins.
        int newCoinMoney = coinMoney - price;
        // For example, a balance of 120 and a price of 50 stores 70.
        scoreTable.putInt("Coin", newCoinMoney);

        // Give the item to the buyer.
        int boughtCount = scoreTable.getInt(item.getName());
        scoreTable.putInt(item.getName(), boughtCount + 1);
    }


    @Override
    protected void onHidden() {
        // A skip leaves selectedId at its default, and a failed buy sets noCoinsId, so only a paid
        // purchase passes both checks.
        if (selectedId != ResourceIdsBlock6.noCoinsId) {
            if (selectedId == ResourceIdsBlock6.buyButton) {
                // The reveal screen is pushed before the subclass callback runs.
                openResultScreen();
                onPurchaseComplete();
            }
        }
    }


    @Override
    public void onClick(View view) {
        SpriteBank.clickSound.play();
        int id = view.getId();
        switch (id) {
            case ResourceIdsBlock6.skipButton:
                dismiss();
                break;
            case ResourceIdsBlock6.buyButton:
                selectedId = id;
                // The purchase is settled before dismiss, so selectedId already holds its final
                // value when the screen is hidden.
                purchaseItem();
                dismiss();
                break;
        }
    }


    private void openResultScreen() {
        CardRevealScreen cardRevealScreen = new CardRevealScreen(activity, item);
        activity.pushPage(cardRevealScreen);
    }


    public abstract void onPurchaseComplete();
}
