package match3;

/**
 * Static board rules operating on a rows x cols grid of tiles.
 */
public abstract class BoardLogic
{
    /**
     * Row and column of both tiles are read before any is overwritten, so each tile gets the
     * other's old position and cell.
     */
    public static void swapTiles(Tile[][] board, Tile first, Tile second) {
        int r1 = first.getRow();
        int r2 = second.getRow();
        first.setRow(r2);
        second.setRow(r1);
        int c1 = first.getCol();
        int c2 = second.getCol();
        first.setCol(c2);
        second.setCol(c1);
        board[r1][c1] = second;
        board[r2][c2] = first;
    }

    /** Remove every tile in the {@link TileState#MATCH} state. */
    public static void removeMatches(Tile[][] board, int rows, int cols) {
        // Like every scan here, this expects a tile in each of the rows x cols cells; none is
        // null-checked.
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                Tile tile = board[row][col];
                if (tile.getState() == TileState.MATCH)
                    tile.remove();
            }
        }
    }

    public static boolean hasMovingTiles(Tile[][] board, int rows, int cols) {
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (board[r][c].isMoving()) return true;
            }
        }
        return false;
    }

    public static boolean hasWaitingTiles(Tile[][] board, int rows, int cols) {
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (board[r][c].getState() == TileState.WAITING) return true;
            }
        }
        return false;
    }

    /** Scan for three-in-a-row horizontally and vertically; mark IDLE tiles in those lines. */
    public static void markMatches(Tile[][] board, int rows, int cols) {
        for (int r = 0; r < rows; r++) {
            // Windows cover c to c+2, so fewer than three columns scan nothing; overlapping
            // windows mark every tile of longer runs.
            for (int c = 0; c < cols - 2; ) {
                TileColor color = board[r][c].getColor();
                // Colours are compared by reference, so three null colours also count as a line.
                if (color == board[r][c + 1].getColor()
                        && color == board[r][c + 2].getColor()) {
                    for (int k = 0; k <= 2; k++) {
                        Tile tile = board[r][c + k];
                        // Inactive or non-IDLE tiles still complete a colour line but are left
                        // unmarked.
                        if (tile.isActive() && tile.getState() == TileState.IDLE) {
                            tile.markMatched();
                        }
                    }
                }
                c++;
            }
        }
        for (int c = 0; c < cols; c++) {
            for (int r = 0; r < rows - 2; ) {
                TileColor color = board[r][c].getColor();
                if (color == board[r + 1][c].getColor()
                        && color == board[r + 2][c].getColor()) {
                    for (int k = 0; k <= 2; k++) {
                        Tile tile = board[r + k][c];
                        if (tile.isActive() && tile.getState() == TileState.IDLE) {
                            tile.markMatched();
                        }
                    }
                }
                r++;
            }
        }
    }

    public static void reshuffle(Tile[][] board, int rows, int cols) {
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                Tile tile = board[r][c];
                if (tile.canReshuffle()) {
                    tile.reshuffle();
                }
            }
        }
    }

    public static boolean hasMatchedTiles(Tile[][] board, int rows, int cols) {
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (board[r][c].getState() == TileState.MATCH) return true;
            }
        }
        return false;
    }

    /** If an {@link TileState#UNREACHABLE} tile now has a solid tile nearby below it, change it to {@link TileState#MATCH}. */
    public static void settleUnreachable(Tile[][] board, int rows, int cols) {
        // Row 0 is the bottom and has nothing below it, so the scan starts at row 1.
        for (int r = 1; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                Tile tile = board[r][c];
                if (tile.getState() == TileState.UNREACHABLE) {
                    int nr = r - 1;
                    while (nr >= 0 && board[nr][c].isEmpty()) nr--;
                    if (nr < 0) continue; // only empty cells below
                    // A solid tile in the first occupied row below, in this column or either
                    // neighbour, supports the tile; edge columns check only the neighbour that
                    // exists.
                    if ((c > 0 && board[nr][c - 1].isSolid())
                            || board[nr][c].isSolid()
                            || (c < cols - 1 && board[nr][c + 1].isSolid())) {
                        tile.setState(TileState.MATCH);
                    }
                }
            }
        }
    }

    /** Call {@link Tile#advance()} on every tile. */
    public static void updateTiles(Tile[][] board, int rows, int cols) {
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                board[r][c].advance();
            }
        }
    }

    /** Scan for {@link TileState#WAITING} tiles; those with no solid tile under or beside the first non-empty cell below become {@link TileState#UNREACHABLE}. */
    public static void dropWaitingTiles(Tile[][] board, int rows, int cols) {
        for (int r = 1; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                Tile tile = board[r][c];
                if (tile.getState() != TileState.WAITING) continue;

                int nr = r - 1;
                while (nr >= 0 && board[nr][c].isEmpty()) nr--;
                if (nr < 0) continue; // only empty cells below
                // Same support test as settleUnreachable; with only empty cells below the tile
                // stays WAITING.
                boolean hasSupport = (c != 0 && board[nr][c - 1].isSolid())
                        || board[nr][c].isSolid()
                        || (c != cols - 1 && board[nr][c + 1].isSolid());
                if (!hasSupport) tile.setState(TileState.UNREACHABLE);
            }
        }
    }

    /**
     * For each {@link TileState#MATCH} tile, look down its column past empty cells:
     * a non-solid tile puts it into {@link TileState#WAITING};
     * a solid {@link TileState#IDLE} tile is swapped with it.
     * A second pass starts every MATCH tile falling, with a growing negative offset per column.
     */
    public static void dropMatchedTiles(Tile[][] board, int rows, int cols) {
        // Pass 1: wait on non-solid tiles, swap with solid IDLE tiles
        for (int c = 0; c < cols; c++) {
            for (int r = rows - 1; r >= 0; r--) {
                Tile tile = board[r][c];
                if (tile.getState() != TileState.MATCH) continue;

                // Solid non-IDLE tiles are passed over; with no hit down to row 0 the tile stays
                // MATCH.
                for (int nr = r - 1; nr >= 0; nr--) {
                    Tile below = board[nr][c];
                    if (below.isEmpty()) continue;
                    if (!below.isSolid()) {
                        tile.setState(TileState.WAITING);
                        tile.beginWait();
                        break;
                    }
                    if (below.getState() == TileState.IDLE) {
                        // Rows are scanned top-down, so this tile is met again at its new lower
                        // row and can sink further in the same pass.
                        swapTiles(board, tile, below);
                        break;
                    }
                }
            }
        }

        // Pass 2: start the MATCH tiles of each column falling, staggered by offset
        for (int c = 0; c < cols; c++) {
            // Topmost MATCH tile gets -1, each lower one one less: rows 5, 3, 1 give -1, -2, -3.
            int offset = 1;
            for (int r = rows - 1; r >= 0; r--) {
                Tile tile = board[r][c];
                if (tile.getState() != TileState.MATCH) continue;

                tile.setFallOrigin(tile.getCol());
                tile.setFallOffset(-offset);
                tile.startFall();
                offset++;
            }
        }
    }

    /** Swap a waiting tile with a solid, non-moving tile diagonally below it. */
    public static void slideWaitingTiles(Tile[][] board, int rows, int cols) {
        for (int c = 0; c < cols; c++) {
            for (int r = rows - 1; r > 0; r--) {
                Tile tile = board[r][c];
                if (tile.getState() != TileState.WAITING) continue;

                int nr = r - 1;
                while (nr >= 0) {
                    Tile below = board[nr][c];
                    // The scan stops at the first non-empty, non-solid tile below, and only that
                    // row's diagonals are tried.
                    if (below.isEmpty() || below.isSolid()) { nr--; continue; }

                    // The right diagonal is tried first; the left one only if the right is off the
                    // board or unsuitable.
                    if (c < cols - 1) {
                        Tile diag = board[nr][c + 1];
                        if (diag.isSolid() && !diag.isMoving()
                                && diag.getState() != TileState.WAITING) {
                            // The tile moves to row nr of the neighbouring column as MATCH, and
                            // the diagonal tile takes its old cell.
                            tile.setState(TileState.MATCH);
                            swapTiles(board, diag, tile);
                            break;
                        }
                    }
                    if (c > 0) {
                        Tile diag = board[nr][c - 1];
                        if (diag.isSolid() && !diag.isMoving()
                                && diag.getState() != TileState.WAITING) {
                            tile.setState(TileState.MATCH);
                            swapTiles(board, diag, tile);
                        }
                    }
                    break;
                }
            }
        }
    }

    /** Pass {@code elapsed} to every tile's {@link Tile#tick(long)}. */
    public static void tickAll(Tile[][] board, int rows, int cols, long elapsed) {
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                board[r][c].tick(elapsed);
            }
        }
    }
}
