/*
 * Builds the board's tiles from the current session's generator string during construction and
 * collects each tile's visitor. The grid array and the visitor list are filled together, so
 * visitors follow row-major tile order.
 */
package tilemap;

import java.util.ArrayList;
import java.util.List;

import board.BaseGrid;
import scene.SceneManager;
import app.session.GameStateRegistry;

public class TileGrid extends BaseGrid {
  private final List visitors = new ArrayList();
  private final Tile[][] grid;

  public TileGrid(SceneManager sceneManager) {
    super(sceneManager);
    this.grid = new Tile[this.rows][this.columns];
    this.buildTiles(GameStateRegistry.CurrentSession.getGenerators().toCharArray());
  }

  private void buildTiles(char[] layout) {
    for(int row = 0; row < this.rows; ++row) {
      for(int column = 0; column < this.columns; ++column) {
        // Row-major index: with 9 columns, row 2 column 3 reads layout[21]; a string shorter than
        // rows*columns throws ArrayIndexOutOfBoundsException.
        char kind = layout[row * this.columns + column];
        // 'e' (101) leaves the cell without a tile
        if(kind != 101) {
          Tile tile = TileFactory.create(this.sceneManager, kind);
          tile.setPosition(row, column);
          tile.init();
          this.grid[row][column] = tile;
          this.visitors.add(tile.getVisitor());
        }
      }
    }
  }

  /**
   * Returns the live list itself, so callers can change it.
   */
  public List getVisitors() {
    return this.visitors;
  }
}
