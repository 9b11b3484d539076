package animation;

/**
 * Direction defines the 8 possible movement or animation directions
 * for elements in the game (e.g., arrows, offsets, bounces).
 *
 */
public enum Direction {
    TOP, DOWN, LEFT, RIGHT,
    TOP_LEFT, TOP_RIGHT, DOWN_LEFT, DOWN_RIGHT;


    /**
     * Get horizontal direction factor.
     *
     * @return -1 for left, +1 for right, 0 otherwise
     */
    public int getDx() {
        // Diagonals add to both axes and are not normalized. For example, DOWN_RIGHT gives dx 1
        // and dy 1.
        switch (this) {
            case LEFT:
            case TOP_LEFT:
            case DOWN_LEFT:
                return -1;
            case RIGHT:
            case TOP_RIGHT:
            case DOWN_RIGHT:
                return 1;
            // Reached only by TOP and DOWN.
            default:
                return 0;
        }
    }

    /**
     * Get vertical direction factor.
     *
     * @return -1 for top, +1 for down, 0 otherwise
     */
    public int getDy() {
        // Up is negative, so y grows downward on screen, and TOP_RIGHT gives dy -1.
        switch (this) {
            case TOP:
            case TOP_LEFT:
            case TOP_RIGHT:
                return -1;
            case DOWN:
            case DOWN_LEFT:
            case DOWN_RIGHT:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Get rotation angle for this direction.
     *
     * @return angle in degrees, clockwise (0 = top, 90 = right, 180 = down, etc.)
     */
    public int getAngle() {
        // Angles step clockwise in 45-degree steps from TOP. Every constant has its own case, so
        // only TOP reaches 0.
        switch (this) {
            case RIGHT:         return 90;
            case DOWN:          return 180;
            case LEFT:          return 270;
            case TOP_RIGHT:     return 45;
            case DOWN_RIGHT:    return 135;
            case DOWN_LEFT:     return 225;
            case TOP_LEFT:      return 315;
            case TOP:
            default:            return 0;
        }
    }
}
