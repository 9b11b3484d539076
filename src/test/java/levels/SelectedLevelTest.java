/*
 * Loads the level data before each test and builds a session for each level through
 * SelectedLevel.save, which replaces GameStateRegistry.CurrentSession. The first test checks three
 * things for every level: its layout and layer strings fit its board, each layer has its goal, and
 * all levels together use every board character, goal kind, tutorial and unlimited booster. The
 * second test checks that saving a level again throws away the changes made to the previous
 * session.
 */
package levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.session.GameStateRegistry;
import app.state.CellLock;
import app.state.EffectKinds;
import assets.LevelData;
import tutorial.TutorialKind;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SelectedLevelTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void loadLevels() {
        LevelData.load(context);
    }

    @Test
    public void everyLevelBuildsASessionThatFitsItsBoard() {
        assertEquals(100, LevelData.levels.length());
        // Holds boxed characters and enum values alike, hence the Object type.
        Set<Object> seen = new HashSet<>();
        for (int level = 1; level <= 100; level++) {
            SelectedLevel.save(context, level);
            GameStateRegistry session = GameStateRegistry.CurrentSession;
            int cells = session.getRows() * session.getCols();
            // Each layer is null when the level has none; otherwise it holds one character per
            // cell.
            String[] layers = {session.getLocks(), session.getIce(), session.getHoney(),
                    session.getShells(), session.getArrows(), session.getGenerators()};
            // Paired with layers by index. The generators layer has no goal kind, so its null
            // entry skips the goal check.
            CellLock[] goals = {CellLock.LOCK, CellLock.ICE, CellLock.HONEY, CellLock.SHELL, CellLock.STARFISH, null};
            assertEquals("level " + level, cells, session.layoutString().length());
            for (int i = 0; i < layers.length; i++) {
                if (layers[i] != null) {
                    assertEquals("level " + level, cells, layers[i].length());
                    assertTrue("level " + level, goals[i] == null || session.getGoalKinds().contains(goals[i]));
                }
            }
            for (char tile : session.layoutString().toCharArray()) {
                // Each character is autoboxed to Character, which the coverage loop below looks
                // up.
                seen.add(tile);
            }
            seen.addAll(session.getGoalKinds());
            seen.add(session.pendingTutorial());
            seen.add(session.getUnlimitedBooster());
            assertEquals(session.getGoalKinds().size(), session.getGoalCounts().size());
            // Each level has at most three goals, at least three fruit kinds and a positive score
            // scale.
            assertTrue(session.getGoalKinds().size() <= 3 && session.fruitCount() >= 3 && session.getScoreScale() > 0);
            if (session.pendingTutorial() != TutorialKind.NONE) {
                assertNotEquals(0, session.getQuestion().getImageId());
                // A tutorial level's title is the string of its question text.
                assertEquals(context.getString(session.getQuestion().getText()), session.getTitle());
            }
        }
        // Every board character, goal kind, tutorial and unlimited booster comes up somewhere.
        for (char tile : "nohlsRCEIepw01236789xdc".toCharArray()) {
            assertTrue(String.valueOf(tile), seen.contains(tile));
        }
        assertTrue(seen.containsAll(Arrays.asList(CellLock.values())));
        assertTrue(seen.containsAll(Arrays.asList(TutorialKind.values())));
        assertTrue(seen.containsAll(Arrays.asList(EffectKinds.BoosterType.values())));
    }

    @Test
    public void selectingALevelStartsItAfresh() {
        SelectedLevel.save(context, 11);
        GameStateRegistry first = GameStateRegistry.CurrentSession;
        // The list belongs to the first session, so set changes it in place.
        List counts = first.getGoalCounts();
        int lockCount = (Integer) counts.get(first.getGoalKinds().indexOf(CellLock.LOCK));
        // This changes the first goal's count in place; score, stars and moves are changed below.
        counts.set(0, 0);
        first.setScore(900);
        first.setStars(2);
        first.setMoves(0);

        SelectedLevel.save(context, 11);
        GameStateRegistry session = GameStateRegistry.CurrentSession;
        assertEquals(11, session.getLevelId());
        // Level 11 is entry 10 of the zero-based JSON array.
        assertEquals(LevelData.levels.optJSONObject(10).optInt("moves"), session.getMoves());
        // The lock goal count is back to its loaded value.
        assertEquals(lockCount, session.getGoalCounts().get(session.getGoalKinds().indexOf(CellLock.LOCK)));
        assertEquals(0, session.getScore());
        assertEquals(0, session.getStars());
        assertEquals(TutorialKind.FOOTER_PANEL_RENDERER, session.pendingTutorial());

        SelectedLevel.save(context, 1);
        assertEquals(TutorialKind.NONE, GameStateRegistry.CurrentSession.pendingTutorial());
        assertNull(GameStateRegistry.CurrentSession.getLocks());
        // Level 1 is a plain board: every cell holds the same character, and there is no lock
        // layer.
        assertTrue(GameStateRegistry.CurrentSession.layoutString().matches("n+"));
    }
}
