package match3;

/**
 * Discrete states of a board tile.
 */
public enum TileState
{
    IDLE,
    MATCH,
    /**
     * WAITING turns UNREACHABLE without support; UNREACHABLE returns to MATCH once supported.
     */
    WAITING,
    UNREACHABLE
}
