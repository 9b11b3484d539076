package util.random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

/**
 * Represents a source of random numbers.
 */
public abstract class RandomSource {

    /**
     * Delegate holds no state and forwards every call to the shared instance.
     */
    public static final Delegate delegate = new Delegate(null);

    /**
     * Built once when the class loads. Delegate is created before it, but only reads it when
     * nextInt is called.
     */
    private static final RandomSource instance =
            platform.PlatformSupport.current.createRandomSource();

    public static final RandomSource getInstance() {
        return instance;
    }

    /**
     * Returns the next random `Int` from this [RandomSource].
     */
    public abstract int nextInt();

    public final static class Delegate extends RandomSource implements Serializable {

        /**
         * The marker argument is ignored.
         */
        public Delegate(DefaultConstructorMarker marker) {
            this();
        }

        private Delegate() {}

        /*
        * Returns the next random `Int` from the shared instance.
        */
        @Override
        public int nextInt(){
            return getInstance().nextInt();
        }
    }
}
