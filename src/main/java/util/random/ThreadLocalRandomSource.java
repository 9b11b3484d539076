/*
 * RandomSource whose numbers come from a per-thread Random, so threads do not share one generator.
 */
package util.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSourceBase {

    private final RandomThreadLocal storage = new RandomThreadLocal();

    public ThreadLocalRandomSource() {
        super();
    }

    @Override
    public Random getRandom() {
        Object random = this.storage.get();

        // Throws a NullPointerException if the stored value is null, before the cast.
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");

        return (Random) random;
    }
}
