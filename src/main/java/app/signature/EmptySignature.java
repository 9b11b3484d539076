/*
 * Provides one shared Glide Key whose updateDiskCacheKey adds no bytes to the digest, so using it
 * leaves a cache key exactly as the other inputs build it.
 */
package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    private static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Private, so the instance from getInstance is the only one. Because equals is not overridden,
     * identity comparison still treats every use as the same key.
     */
    private EmptySignature() {

    }

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
