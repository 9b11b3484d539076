/*
 * Checks that HighScoreTable keeps what it is given: values written through one instance are read
 * back through a new getInstance call on the same context. The tests cover level stars and
 * unlocking, coin and booster counts as the shop spends them, and rankOf against the selected
 * level's star meter. Robolectric gives each test a fresh application, so no stored value carries
 * over between tests.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.session.GameStateRegistry;
import app.shop.ShopCatalog;
import app.shop.ShopItem;
import assets.LevelData;
import levels.SelectedLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HighScoreTableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void finishedLevelsOpenTheNextAndKeepTheirStars() {
        HighScoreTable table = HighScoreTable.getInstance(context);
        // -1 marks a level with no record.
        assertEquals(-1, table.getBest(1));
        // insert appends records for levels 1 and 2 with 2 and 0 stars; update then raises level 1
        // to 3, giving [3, 0].
        table.insert(2);
        table.insert(0);
        table.update(1, 3);

        HighScoreTable reopened = HighScoreTable.getInstance(context);
        // Level select unlocks up to the number of finished levels plus one.
        assertEquals(Arrays.asList(3, 0), reopened.getLevelStars());
        assertEquals(3, reopened.getBest(1));
        assertEquals(0, reopened.getBest(2));
        // Level 3 has no record yet.
        assertEquals(-1, reopened.getBest(3));
    }

    @Test
    public void coinsAndBoughtItemsPersistUnderTheBoosterKeys() {
        HighScoreTable table = HighScoreTable.getInstance(context);
        table.putInt("Coin", 300);
        List items = new ShopCatalog.CatalogLoader(context).load();
        // The catalog is loaded from the app's resources and holds three items, all priced in
        // coins.
        assertEquals(3, items.size());
        for (Object each : items) {
            ShopItem item = (ShopItem) each;
            assertEquals("Coin", item.getCurrency());
            assertTrue(item.getImageId() != 0 && item.getButtonRes() != 0);
            // As PurchaseScreen buys: the price off the coins, one more under the item's name.
            table.putInt("Coin", table.getInt("Coin") - item.getPrice());
            table.putInt(item.getName(), table.getInt(item.getName()) + 1);
        }

        HighScoreTable reopened = HighScoreTable.getInstance(context);
        // 300 less the three prices leaves 70, so the prices add up to 230.
        assertEquals(70, reopened.getInt("Coin"));
        for (String booster : new String[] {"Hammer", "Bomb", "Gloves"}) {
            // The items' names are the booster keys, each bought once.
            assertEquals(booster, 1, reopened.getInt(booster));
        }
    }

    @Test
    public void rankOfFollowsTheStarMeterOfTheLevel() {
        LevelData.load(context);
        // rankOf reads the star meter of the selected level, so level 1 is selected first.
        SelectedLevel.save(context, 1);
        // The score the test treats as three stars: 100 times the session's score scale.
        int threeStars = 100 * GameStateRegistry.CurrentSession.getScoreScale();
        HighScoreTable table = HighScoreTable.getInstance(context);
        assertEquals(-1, table.rankOf(0));
        // Three tenths of the three-star score earns one star; with a scale of 10 that is 300 of
        // 1000.
        assertEquals(1, table.rankOf(threeStars * 3 / 10));
        assertEquals(3, table.rankOf(threeStars));
    }
}
