/*
 * Maps a layout character to a new bomb tile, each kind with its own sprite sheet; any other
 * character throws IllegalArgumentException.
 */
package tilemap;

import app.game.SpriteSheets;
import app.bombs.ColumnStripeBomb;
import app.bombs.ExplosiveBomb;
import app.bombs.MixedStripeBomb;
import app.bombs.RowStripeBomb;
import scene.SceneManager;

public abstract class TileFactory {
   public static Tile create(SceneManager sceneManager, char kind) {
      Tile tile;
      switch(kind) {
         // Char codes: 67 is 'C', 69 is 'E', 77 is 'M', 82 is 'R'.
         case 67:
            tile = new ColumnStripeBomb(sceneManager, SpriteSheets.sheet16X300);
            break;
         case 69:
            tile = new ExplosiveBomb(sceneManager, SpriteSheets.sheet16X900);
            break;
         case 77:
            tile = new MixedStripeBomb(sceneManager, SpriteSheets.sheet16X600);
            break;
         case 82:
            tile = new RowStripeBomb(sceneManager, SpriteSheets.sheet16X0);
            break;
         default:
            // This includes 'e', so callers must skip empty cells before calling.
            throw new IllegalArgumentException("Generator not found!");
      }

      return tile;
   }
}
