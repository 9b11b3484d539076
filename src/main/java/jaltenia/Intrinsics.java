package jaltenia;

import java.util.Arrays;

public abstract class Intrinsics {
    private static void throwParameterIsNullNpe(String str) {
        // The message names the calling method and the parameter.
        throw ((NullPointerException) sanitizeStackTrace(new NullPointerException(nullParameterMessage(str))));
    }
    
    public static String stringPlus(String str, Object obj) {
        return str + obj;
    }
    
    private static String nullParameterMessage(String str) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String name = Intrinsics.class.getName();
        int i = 0;
        // Skip to the first frame of this class, then past all of its frames to reach the caller
        while (!stackTrace[i].getClassName().equals(name)) {
            i++;
        }
        while (stackTrace[i].getClassName().equals(name)) {
            i++;
        }
        // This frame is the method that called into this class, which is the one given the null
        // parameter.
        StackTraceElement stackTraceElement = stackTrace[i];
        return "Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + str;
    }
    
    /**
     * Every exception this class throws passes through here, so its trace starts at the caller.
     */
    private static Throwable sanitizeStackTrace(Throwable th) {
        return trimStackTrace(th, Intrinsics.class.getName());
    }
    
    /**
     * Unlike checkParameterIsNotNull, str becomes the entire message, with no caller named.
     */
    public static void checkNotNullParameter(Object obj, String str) {
        if (obj == null) {
            throwJavaNpe(str);
        }
    }
    
    public static void throwJavaNpe(String str) {
        throw ((NullPointerException) sanitizeStackTrace(new NullPointerException(str)));
    }
    
    public static int compareInts(int i, int i2) {
        // Compares instead of subtracting, so (Integer.MIN_VALUE, 1) gives -1 with no overflow.
        return i < i2 ? -1 : i == i2 ? 0 : 1;
    }
    
    public static boolean areEqual(Object obj, Object obj2) {
        // null equals only null. Otherwise the first object's equals decides.
        return obj == null ? obj2 == null : obj.equals(obj2);
    }
    
    public static void checkParameterIsNotNull(Object obj, String str) {
        if (obj == null) {
            throwParameterIsNullNpe(str);
        }
    }
    
    public static void checkNotNullMessage(Object obj, String str) {
        if (obj == null) {
            // For example, str "x" gives the message "x must not be null".
            throw ((NullPointerException) sanitizeStackTrace(new NullPointerException(str + " must not be null")));
        }
    }
    
    public static void throwNpe() {
        throw ((NullPointerException) sanitizeStackTrace(new NullPointerException()));
    }
    
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throwNpe();
        }
    }
    
    // Drops every frame up to and including the last one of the given class
    static Throwable trimStackTrace(Throwable th, String str) {
        // With frames [A, Intrinsics, Intrinsics, B, C], i2 is 2 and [B, C] remains. If the class
        // is absent, i2 stays -1 and every frame is kept.
        StackTraceElement[] stackTrace = th.getStackTrace();
        int i = 0;
        int i2 = -1;
        for (StackTraceElement stackTraceElement : stackTrace) {
            if (str.equals(stackTraceElement.getClassName())) {
                i2 = i;
            }
            i++;
        }
        th.setStackTrace(Arrays.copyOfRange(stackTrace, i2 + 1, i));
        return th;
    }
}
