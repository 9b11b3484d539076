/*
 * Offers one shop item for purchase: the buy button takes its price from the stored coin balance,
 * adds one to that item's owned count and closes the screen. The pressed button is kept in
 * selectedId, so that when the screen is hidden a successful buy pushes a CardRevealScreen and
 * then calls the subclass's onPurchaseComplete hook. Skipping or having too few coins just closes
 * it.
 */
package game.menu;

import app.resources.ViewIds;
import app.resources.AnimIds;
import app.resources.LayoutIds;
import android.view.View;

import app.core.BaseActivity;
import app.game.SpriteBank;
import app.shop.ShopItem;
import app.storage.HighScoreTable;

import com.juicy3.natyengine.ui.GameButton;
import com.juicy3.natyengine.ui.GameImage;
import com.juicy3.natyengine.ui.GameText;

public abstract class PurchaseScreen extends BaseScreen implements View.OnClickListener {


    private final ShopItem item;
    /**
     * Zero until a click; buy sets it to the buy button's id, and purchaseItem replaces that with
     * noCoinsId when the balance is too low.
     */
    private int selectedId;


    public PurchaseScreen(BaseActivity activity, ShopItem item) {
        super(activity);
        this.item = item;

        inflateContent(LayoutIds.purchaseContent);
        setLayoutId(LayoutIds.itemLayout);

        setEnterAnimId(AnimIds.slideInAnim);
        setExitAnimId(AnimIds.fadeOutAnim);

        GameImage itemImage = (GameImage) findViewById(ViewIds.itemImage);
        itemImage.animateIn(200, 300);
        itemImage.setImageResource(item.getImageId());

        GameText itemNameText = (GameText) findViewById(ViewIds.itemNameText);
        itemNameText.animateIn(200, 500);

        GameButton buyButton = (GameButton) findViewById(ViewIds.buyButton);
        buyButton.animateIn(200, 700);
        buyButton.setOnClickListener(this);

        GameButton skipButton = (GameButton) findViewById(ViewIds.skipButton);
        skipButton.setOnClickListener(this);
    }


    /**
     * Works on the persistent table: with 50 coins and a price of 30 the balance becomes 20 and
     * the count stored under the item's name goes up by one; with 20 coins nothing is written.
     */
    private void purchaseItem() {
        HighScoreTable scoreTable = HighScoreTable.getInstance(activity);
        int price = item.getPrice();
        int coinMoney = scoreTable.getInt("Coin");
        if (coinMoney < price) {
            selectedId = ViewIds.noCoinsId;
            return;
        }

        // Spend the coins.
        int newCoinMoney = coinMoney - price;
        scoreTable.putInt("Coin", newCoinMoney);

        // Give the item to the buyer.
        int boughtCount = scoreTable.getInt(item.getName());
        scoreTable.putInt(item.getName(), boughtCount + 1);
    }


    @Override
    protected void onHidden() {
        // A short balance leaves noCoinsId here, so neither the reveal screen nor the callback
        // follows; a skip leaves zero, which also matches nothing.
        if (selectedId != ViewIds.noCoinsId) {
            if (selectedId == ViewIds.buyButton) {
                openCardRevealScreen();
                onPurchaseComplete();
            }
        }
    }


    @Override
    public void onClick(View view) {
        SpriteBank.clickSound.play();
        int id = view.getId();
        switch (id) {
            case ViewIds.skipButton:
                dismiss();
                break;
            case ViewIds.buyButton:
                selectedId = id;
                purchaseItem();
                dismiss();
                break;
        }
    }


    private void openCardRevealScreen() {
        CardRevealScreen cardRevealScreen = new CardRevealScreen(activity, item);
        activity.pushPage(cardRevealScreen);
    }


    public abstract void onPurchaseComplete();
}
