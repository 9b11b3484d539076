/*
 * Holds one shop entry exactly as ShopCatalog.CatalogLoader reads it from the shop arrays. All
 * fields are fixed at construction.
 */
package app.shop;

/**
 * One row of the shop: what the player buys, its price and the currency it is paid in.
 */
public class ShopItem {
    private final String name;
    private final int price;
    private final String currency;
    private final int imageId;
    /**
     * A drawable id, like imageId. It can be 0 when the shop array's entry is not a resource.
     */
    private final int buttonRes;

    public ShopItem(String name, int price, String currency, int imageId, int buttonRes) {
        this.name = name;
        this.price = price;
        this.currency = currency;
        this.imageId = imageId;
        this.buttonRes = buttonRes;
    }

    /** @return the key its bought count is stored under */
    public String getName() {
        // Counts are stored under this key in HighScoreTable, so renaming an item in shop.xml
        // starts its count again at 0.
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getCurrency() {
        // A string from shop_currencies; this class does not check it.
        return currency;
    }

    /** @return a drawable resource id */
    public int getImageId() {
        return imageId;
    }

    /** @return the drawable of its buy button */
    public int getButtonRes() {
        return buttonRes;
    }
}
