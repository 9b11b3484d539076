/*
 * Holds the level being played. The constructor turns one JSON entry of the level data into fixed
 * board data: size, fruit count, joined layer strings, goals, unlimited booster and tutorial. Only
 * moves, score and stars change after construction, along with the goal counts, which
 * ItemGoalTracker counts down in place. The grids, handlers and the star meter read the one
 * instance in CurrentSession, so it has to be set before any of them is built.
 */
package app.session;

import android.content.Context;
import android.content.res.Resources;

import app.state.CellLock;
import app.state.EffectKinds;
import app.state.QuestionInfo;
import tutorial.TutorialKind;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The level being played: what the level data gives for it, and the moves, score and stars of the
 * game in progress. levels.SelectedLevel.save makes a new one for the chosen level.
 *
 * <p>Every layout string is row-major, one character per cell, rows times columns long.
 */
public class GameStateRegistry {
    /**
     * A single shared slot. BaseGrid, HighScoreTable.rankOf and others read it, so it must hold
     * the chosen level before a board is built or a score is ranked.
     */
    public static GameStateRegistry CurrentSession;

    private final int levelId;
    private final int rows;
    private final int cols;
    private final int fruitCount;
    private final int scoreScale;
    private final String layout;
    private final String locks;
    private final String ice;
    private final String honey;
    private final String shells;
    private final String arrows;
    private final String generators;
    /**
     * Kept parallel with goalCounts: index i of each list describes the same goal.
     */
    private final List<CellLock> goalKinds = new ArrayList<>();
    /** Integers, counted down in place by ItemGoalTracker. */
    private final List goalCounts = new ArrayList();
    private final EffectKinds.BoosterType unlimitedBooster;
    private final TutorialKind tutorial;
    private final QuestionInfo question;
    private final String title;
    /**
     * The only fields that change after construction. moves starts from the level data; score and
     * stars start at 0.
     */
    private int moves;
    private int score;
    private int stars;

    /**
     * @param level one entry of res/raw/levels.json; a tutorial names its kind, then the drawable
     *              and the string of its question
     */
    public GameStateRegistry(Context context, int levelId, JSONObject level) {
        this.levelId = levelId;
        // optInt gives 0 for a missing key, so a level without rows, cols, fruits, moves or scale
        // gets 0 for that value.
        rows = level.optInt("rows");
        cols = level.optInt("cols");
        fruitCount = level.optInt("fruits");
        moves = level.optInt("moves");
        scoreScale = level.optInt("scale");
        layout = layer(level, "layout");
        locks = layer(level, "locks");
        ice = layer(level, "ice");
        honey = layer(level, "honey");
        shells = layer(level, "shells");
        arrows = layer(level, "arrows");
        generators = layer(level, "generators");
        // Each goal is a pair [kind name, count], for example ["ICE", 12]. That pair adds ICE to
        // goalKinds and 12 to goalCounts at the same index.
        JSONArray goals = level.optJSONArray("goals");
        for (int i = 0; i < goals.length(); i++) {
            // CellLock.valueOf throws IllegalArgumentException for a name that is not one of its
            // constants, so goal names must match them exactly.
            goalKinds.add(CellLock.valueOf(goals.optJSONArray(i).optString(0)));
            goalCounts.add(goals.optJSONArray(i).optInt(1));
        }
        // The booster is read only when the key is present. An unknown name throws from valueOf,
        // as the goal names do.
        unlimitedBooster = level.has("booster") ? EffectKinds.BoosterType.valueOf(level.optString("booster")) : null;
        // A tutorial is the triple [kind, drawable name, string name]. With no tutorial, the kind
        // is NONE and both question and title stay null.
        JSONArray step = level.optJSONArray("tutorial");
        if (step == null) {
            tutorial = TutorialKind.NONE;
            question = null;
            title = null;
        } else {
            Resources res = context.getResources();
            // getIdentifier looks the names up at run time and gives 0 when nothing matches. With
            // a 0 string id, getString below throws Resources.NotFoundException.
            int text = res.getIdentifier(step.optString(2), "string", context.getPackageName());
            tutorial = TutorialKind.valueOf(step.optString(0));
            // The drawable id of the question picture can also be 0 when its name matches nothing.
            // Here that is not checked.
            question = new QuestionInfo(res.getIdentifier(step.optString(1), "drawable", context.getPackageName()), text);
            // The step shows the same text as the question before it.
            title = res.getString(text);
        }
    }

    /** Joins the rows of a layout into one string; null when the level has no such layer. */
    private static String layer(JSONObject level, String name) {
        // An absent layer gives null. Callers that read a layer the level may lack have to handle
        // that case.
        JSONArray lines = level.optJSONArray(name);
        if (lines == null) {
            return null;
        }
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < lines.length(); i++) {
            // Rows are joined with nothing between them, so ["ab", "cd"] becomes "abcd". Cell (row
            // 1, column 0) of that 2-column board is then at 1 * 2 + 0 = 2, which is 'c'.
            joined.append(lines.optString(i));
        }
        return joined.toString();
    }

    public int getLevelId() {
        return levelId;
    }

    public int getRows() {
        return rows;
    }

    public int getCols() {
        return cols;
    }

    /** @return how many fruit kinds the level draws from, 3 to 5 */
    public int fruitCount() {
        return fruitCount;
    }

    /** @return the board: the characters candy.game.CandyFactory builds a cell from */
    public String layoutString() {
        return layout;
    }

    /** @return the lock layer: 'X' a lock on the cell's candy, 'e' none; null when absent */
    public String getLocks() {
        return locks;
    }

    /** @return the ice layer: '1' to '3' the steps of ice under the cell, 'e' none; null when absent */
    public String getIce() {
        return ice;
    }

    /**
     * @return the honey layer: 'H' a cell with honey, 'o' a cell honey can spread to, 'e' neither;
     * null when absent
     */
    public String getHoney() {
        return honey;
    }

    /**
     * @return the shell layer: 's' a cell covered with sand, and a shell under the sand from its
     * top left cell: 'Q' 2 rows by 2 columns, 'H' 1 by 2, 'V' 2 by 1 (those cells are covered
     * too); 'e' nothing; null when absent
     */
    public String getShells() {
        return shells;
    }

    /** @return the exits a starfish leaves by: 'A' an arrow, 'e' none; null when absent */
    public String getArrows() {
        return arrows;
    }

    /**
     * @return the generators above the board, in row 0: 'C' column stripes, 'E' explosives, 'M'
     * mixed stripes, 'R' row stripes, 'e' none; null when absent
     */
    public String getGenerators() {
        return generators;
    }

    /** @return the goals, at most three */
    public List<CellLock> getGoalKinds() {
        return goalKinds;
    }

    /** @return what is left of each goal of getGoalKinds, as Integers */
    public List getGoalCounts() {
        // Not a copy: ItemGoalTracker's countdown writes into this list.
        return goalCounts;
    }

    /** @return the booster the level gives without limit, or null */
    public EffectKinds.BoosterType getUnlimitedBooster() {
        return unlimitedBooster;
    }

    /** @return the star meter's scale: 100 times it is the score of three stars */
    public int getScoreScale() {
        return scoreScale;
    }

    public int getMoves() {
        return moves;
    }

    public void setMoves(int moves) {
        // No range check is made, so callers keep the value meaningful.
        this.moves = moves;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public TutorialKind pendingTutorial() {
        // Never null: NONE stands for a level without a tutorial.
        return tutorial;
    }

    /** @return the tutorial's question, or null for a level without one */
    public QuestionInfo getQuestion() {
        return question;
    }

    /** @return the text the tutorial step writes, or null for a level without one */
    public String getTitle() {
        return title;
    }
}
