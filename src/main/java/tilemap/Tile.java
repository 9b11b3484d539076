/*
 * Abstract board cell on layer 8 that owns a spinner sprite on the same layer. onStart lifts the
 * tile by 225 units, places the spinner at the tile's x and new bottom, and activates it.
 * startSpin plays the spinner's tween afterwards. Subclasses supply the visitor.
 */
package tilemap;

import app.game.SpriteSheets;
import grid.BaseCell;
import candy.game.CandyVisitor;
import interpolators.OvershootEasing;
import app.sprites.SpriteImage;
import scene.SceneManager;
import app.sprites.PieceSprite;
import app.animation.tween.AlphaTween;

public abstract class Tile extends BaseCell {
   private final Spinner spinner;

   public Tile(SceneManager sceneManager, SpriteImage texture) {
      super(sceneManager, texture);
      this.spinner = new Spinner(sceneManager, SpriteSheets.sheet16X1200);
      this.setLayer(8);
   }

   public abstract CandyVisitor getVisitor();

   @Override
   public void onStart() {
      // The shift comes before setBottom so the spinner lines up with the tile's raised position,
      // not its old one.
      this.y -= 225.0F;
      this.spinner.setX(this.x);
      this.spinner.setBottom(this.getBottom());
      this.spinner.activate();
   }

   public void startSpin() {
      this.spinner.start();
   }

   private static class Spinner extends PieceSprite {
      private final AlphaTween spinTween;

      public Spinner(SceneManager sceneManager, SpriteImage texture) {
         super(sceneManager, texture);
         // Tween goes from 0 to 180 with overshoot easing; update advances it by the elapsed time
         // on each frame.
         this.spinTween = new AlphaTween(0.0F, 180.0F, 500L, 200L, OvershootEasing.getInstance());
         this.setLayer(8);
      }

      public void start() {
         this.spinTween.start(this);
      }

      @Override
      public void update(long elapsed) {
         this.spinTween.update(this, elapsed);
      }
   }
}
