package app.fetch;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.image.Key;

/**
 * Disk cache key of original source data: the source key plus the signature.
 */
public final class OriginalKey implements Key {

    public final Key sourceKey;
    public final Key signature;

    /**
     * Leaves out size, transformation and options, so one cached original serves every size and
     * transformation.
     */
    public OriginalKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof OriginalKey) {
            OriginalKey other = (OriginalKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * sourceKey.hashCode() + signature.hashCode();
    }

    /**
     * The source key goes in before the signature; swapping them changes the digest of every key.
     */
    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        sourceKey.updateDigest(messageDigest);
        signature.updateDigest(messageDigest);
    }

    @Override
    public String toString() {
        return "OriginalKey{sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }
}
