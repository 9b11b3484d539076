/*
 * Builds the shop's item list from parallel resource arrays. The load method reads names, prices,
 * currencies, images and buttons, and pairs entry i of each array into one ShopItem.
 */
package app.shop;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.juicy3.fruitmatch.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Only a holder for CatalogLoader. It has no members of its own.
 */
public abstract class ShopCatalog {
    /**
     * Reads the shop's items from the arrays of res/values/shop.xml, one item per index.
     */
    public static class CatalogLoader {
        private final Context context;

        public CatalogLoader(Context context) {
            this.context = context;
        }

        /** @return ShopItems, in the order of the arrays */
        public List load() {
            // Each call reads the resources again and builds new ShopItems. Nothing is cached.
            Resources res = context.getResources();
            String[] names = res.getStringArray(R.array.shop_names);
            int[] prices = res.getIntArray(R.array.shop_prices);
            String[] currencies = res.getStringArray(R.array.shop_currencies);
            TypedArray images = res.obtainTypedArray(R.array.shop_images);
            TypedArray buttons = res.obtainTypedArray(R.array.shop_buttons);
            List items = new ArrayList();
            // The loop runs over names, so every other array needs at least as many entries as
            // shop_names; a shorter one throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < names.length; i++) {
                // getResourceId gives 0 for an entry that is not a resource reference, so such an
                // item gets image or button id 0.
                items.add(new ShopItem(names[i], prices[i], currencies[i],
                        images.getResourceId(i, 0), buttons.getResourceId(i, 0)));
            }
            // The TypedArrays are recycled only after the loop has read every id from them,
            // because a recycled TypedArray must not be read again.
            images.recycle();
            buttons.recycle();
            return items;
        }
    }
}
