package app.errors;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

import platform.ThrowableSupport;

/**
 * Uses {@link Throwable#addSuppressed(Throwable)} when the SDK version is unknown or at least 19,
 * and otherwise falls back to the parent implementation.
 */
public class SuppressedExceptionStrategy extends ThrowableSupport {

    /**
     * The holder runs the reflective lookup once, on first use of isSdkAtLeast.
     */
    private static final class SdkVersionHolder {

        public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();
        // Android SDK version read by reflection; null when unavailable or not positive.
        public static final Integer SDK_INT;
        static {
            Integer resolved = null;
            try {
                // Reflection keeps this class loadable off Android. There, the lookup throws, is
                // caught and leaves the version unknown.
                Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = buildVersionClass.getField("SDK_INT");
                Object rawValue = sdkIntField.get(null);
                resolved = (rawValue instanceof Integer) ? (Integer) rawValue : null;
            } catch (Throwable ignored) {

                resolved = null;
            }

            // A non-positive value is treated the same as an unknown one.
            SDK_INT = (resolved != null && resolved > 0) ? resolved : null;
        }
    }

    private boolean isSdkAtLeast(int version) {
        Integer sdkVersion = SdkVersionHolder.SDK_INT;
        // An unknown version counts as new enough. Throwable.addSuppressed exists on Android from
        // API 19.
        return sdkVersion == null || sdkVersion >= version;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
