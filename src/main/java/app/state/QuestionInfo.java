/*
 * Holds the two resource ids of a tutorial question, fixed at construction.
 */
package app.state;

/**
 * The picture and text that QuestionScreen shows before a level's tutorial.
 */
public class QuestionInfo {
    private final int imageId;
    private final int text;

    /**
     * GameStateRegistry passes ids found with getIdentifier, so either one can be 0 when its name
     * matched nothing.
     */
    public QuestionInfo(int imageId, int text) {
        this.imageId = imageId;
        this.text = text;
    }

    /** @return a drawable resource id */
    public int getImageId() {
        return imageId;
    }

    /** @return a string resource id */
    public int getText() {
        return text;
    }
}
