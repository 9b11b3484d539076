package game.tiles;

import scene.SceneManager;
import app.sprites.SpriteImage;

public class CountedEmptyActor extends EmptyActor {
    public CountedEmptyActor(SceneManager scene, SpriteImage textures) {
        super(scene, textures);
        // Sets the inherited count field.
        count = 7;
    }

    /**
     * The only difference from EmptyActor: this placeholder reports itself empty.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }
}
