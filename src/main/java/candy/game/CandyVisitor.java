package candy.game;

/**
 * Callback applied to a candy each time it is refilled, while it holds this visitor.
 */
public interface CandyVisitor {

    /**
     * Applies this visitor to the given candy.
     *
     * @param candy the candy being visited
     */
    void visit(Candy candy);
}
