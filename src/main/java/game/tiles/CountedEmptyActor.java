package game.tiles;

import scene.SceneManager;
import app.sprites.SpriteImage;

public class CountedEmptyActor extends EmptyActor {
    public CountedEmptyActor(SceneManager scene, SpriteImage textures) {
        super(scene, textures);
        // Drawn over the candies that pass it, as locks are.
        setLayer(7);
    }

    /**
     * The only difference from EmptyActor: this placeholder reports itself empty.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }
}
