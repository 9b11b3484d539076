/*
 * Picks the random source by platform level, read once by reflection into a nested holder on first
 * use: level 34 or above, or an unreadable level, gives ModernRandomSource; otherwise the parent's
 * choice is used.
 */
package app.compat;

import app.errors.SuppressedExceptionStrategy;
import platformrandom.ModernRandomSource;
import util.random.RandomSource;

public class VersionGatedFactory extends SuppressedExceptionStrategy {
    // An unknown SDK level counts as new enough.
    private final boolean isSdkAtLeast(int level) {
        Integer sdkInt = SdkIntHolder.sdkInt;
        return sdkInt == null || sdkInt.intValue() >= level;
    }

    @Override
    public RandomSource createRandomSource() {
        return isSdkAtLeast(34) ? new ModernRandomSource() : super.createRandomSource();
    }

    private static final class SdkIntHolder {
        public static final SdkIntHolder instance = new SdkIntHolder();
        public static final Integer sdkInt;

        static {
            Integer parsed;
            try {
                // Reflection avoids a compile-time link to the Android class; on a plain JVM any
                // failure is caught and the level becomes null.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    parsed = (Integer) value;
                } else {
                    parsed = null;
                }
            } catch (Throwable e) {
                parsed = null;
            }
            // Zero or negative levels also become null, so they count as new enough.
            sdkInt = parsed != null && (parsed.intValue() > 0 ? 1 : 0) != 0 ? parsed : null;
        }
    }
}
