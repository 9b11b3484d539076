package candy.game;

/**
 * Callback applied to a candy when its effect is triggered or its affected cells are collected.
 */
public interface CandyVisitor {

    /**
     * Applies this visitor to the given candy.
     *
     * @param candy the candy being visited
     */
    void visit(Candy candy);
}
