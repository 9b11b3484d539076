/*
 * Random source whose getRandom returns the calling thread's ThreadLocalRandom, so each thread
 * gets its own generator.
 */
package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import util.random.RandomSourceBase;

/**
 * Random source on the platform's ThreadLocalRandom.
 */
public final class ModernRandomSource extends RandomSourceBase {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
