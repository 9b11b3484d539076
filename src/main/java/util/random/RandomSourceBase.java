/*
 * Routes nextInt through whatever Random a subclass returns from getRandom.
 */
package util.random;

import java.util.Random;

public abstract class RandomSourceBase extends RandomSource{

    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
