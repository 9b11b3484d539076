/*
 * Wraps any non-null object as a Glide Key. Equality and hashing follow the wrapped object, while
 * the disk cache key is built from the object's toString text.
 */
package app.signature;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    private final Object object;

    /**
     * The null check happens once here, so equals, hashCode, toString and updateDiskCacheKey can
     * dereference object without checking it.
     */
    public ObjectKey(Object object) {
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        // Arguments that are not ObjectKey instances, including null, fail instanceof and return
        // false.
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest sees only the string form, so unequal keys can still produce the same disk
        // key. For example, a Long 5 and a String "5" differ under equals, but both feed the bytes
        // of "5".
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }
}
