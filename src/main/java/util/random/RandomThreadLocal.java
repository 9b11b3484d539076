/*
 * Gives each thread its own java.util.Random, created on first get.
 */
package util.random;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {

    RandomThreadLocal() {}

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
