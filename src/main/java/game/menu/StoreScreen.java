/*
 * Lists shop items in a vertical RecyclerView and opens a purchase screen for coin-priced items.
 * The constructor loads the catalog and hands the list to the inner ItemAdapter. Each bound row
 * gets its images, its name, a staggered entry animation and a buy listener. Buying pushes a
 * PurchaseScreen whose completion is forwarded to this screen's abstract onPurchaseComplete; the
 * close button dismisses the store.
 */
package game.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseActivity;
import app.game.SpriteBank;
import app.resources.ResourceIdsBlock4;
import app.resources.ResourceIdsBlock5;
import app.resources.ResourceIdsBlock6;
import app.shop.ShopCatalog;
import app.shop.ShopItem;

import com.juicy3.natyengine.ui.GameButton;
import com.juicy3.natyengine.ui.GameImage;
import com.juicy3.natyengine.ui.GameText;

import java.util.List;

public abstract class StoreScreen extends BaseScreen implements View.OnClickListener {
    public StoreScreen(BaseActivity activity) {
        super(activity);

        // Set up view
        inflateContent(ResourceIdsBlock4.storeLayout);
        setLayoutId(ResourceIdsBlock4.screenLayoutId);
        setEnterAnimId(ResourceIdsBlock5.slideInAnim);
        setExitAnimId(ResourceIdsBlock5.slideOutAnim);

        // Initialize buttons
        GameButton closeButton = (GameButton)findViewById(ResourceIdsBlock6.closeButtonId);
        closeButton.setOnClickListener(this);

        // Load shop items
        ShopCatalog.CatalogLoader shopLoader = new ShopCatalog.CatalogLoader(activity);
        // Raw list: bindItem casts each element to ShopItem, so any other element type
        // throws ClassCastException when its row binds.
        List shopItems = shopLoader.load();

        // Initialize store items
        populateItems(shopItems);
    }

    /**
     * The anonymous subclass forwards completion to StoreScreen.this, so a purchase finished in
     * the pushed screen reaches this store's own subclass.
     */
    private void openPurchaseScreen(final ShopItem item) {
        // Create purchase screen
        PurchaseScreen purchaseScreen = new PurchaseScreen(activity, item) {
            @Override
            public void onPurchaseComplete() {
                // Notify store
                StoreScreen.this.onPurchaseComplete();
            }
        };

        activity.pushPage(purchaseScreen);
    }

    /**
     * The adapter keeps this same list reference, so the list's size at each getItemCount call
     * sets the row count.
     */
    private void populateItems(List items) {
        // Create item list adapter
        ItemAdapter itemAdapter = new ItemAdapter(activity, items);

        // Initialize item list
        RecyclerView itemList = (RecyclerView)findViewById(ResourceIdsBlock6.itemListId);

        // Set layout and adapter
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

        itemList.setLayoutManager(layoutManager);
        itemList.setAdapter(itemAdapter);
    }

    @Override
    public void onClick(View view) {
        // Play button sound
        SpriteBank.clickSound.play();

        // Check clicked view
        int viewId = view.getId();

        if (viewId == ResourceIdsBlock6.closeButtonId) {
            dismiss();
        }
    }

    /**
     * Inner, not static, so buy clicks can call the enclosing store's openPurchaseScreen.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
        private final Context context;
        private final List items;

        public ItemAdapter(Context context, List items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate layout
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View itemView = layoutInflater.inflate(ResourceIdsBlock4.storeItemLayout, parent, false);

            // Create view holder
            return new ItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            // Bind item
            bindItem(holder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Rows are recycled, so every bind sets the images, listener and name again for the new
         * position. The buy listener captures this row's item.
         */
        public void bindItem(ItemHolder itemHolder, final int position) {
            // Get store item data
            ShopItem item = (ShopItem)items.get(position);

            // Set item info
            itemHolder.frameImage.setImageResource(item.getImageId());
            itemHolder.buyButton.setBackgroundResource(item.getButtonRes());

            // Only items whose currency equals "Coin" open a purchase screen; a click on any other
            // item does nothing.
            itemHolder.buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check currency type
                    if (item.getCurrency().equals("Coin")) {
                        openPurchaseScreen(item);
                    }
                }
            });

            // Set item name
            itemHolder.nameText.setText(item.getName());

            // Play item animations
            long animDuration = 200;
            // The delay grows by 100 ms per position: row 0 starts at 300 and row 3 at 600. A
            // row's buy button waits one more duration, so row 3's starts at 800.
            long offset = 300;

            // Animate item
            offset += position * 100L;

            itemHolder.itemImage.animateIn(animDuration, offset);
            itemHolder.frameImage.animateIn(animDuration, offset);

            itemHolder.buyButton.animateIn(animDuration, offset + animDuration);

            itemHolder.nameText.animateIn(animDuration, offset);
        }

        /**
         * Looks up the four child views once per inflated row, so later binds reuse them.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {
            private final GameImage itemImage;
            private final GameImage frameImage;
            private final GameButton buyButton;
            private final GameText nameText;

            public ItemHolder(View itemView) {
                super(itemView);

                // Get views
                itemImage = itemView.findViewById(ResourceIdsBlock6.itemImageId);
                frameImage = itemView.findViewById(ResourceIdsBlock6.frameImageId);
                buyButton = itemView.findViewById(ResourceIdsBlock6.buyButtonId);
                nameText = itemView.findViewById(ResourceIdsBlock6.nameTextId);
            }
        }
    }

    /**
     * Called through openPurchaseScreen's PurchaseScreen subclass when a purchase completes.
     */
    public abstract void onPurchaseComplete();
}
