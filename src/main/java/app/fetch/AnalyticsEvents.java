package app.fetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.image.Key;
import app.image.Options;
import app.image.Transformation;
import app.logging.platform.ObjectPool;
import app.memo.BitmapUtil;

/**
 * Disk cache key of a decoded, transformed resource: the source key, signature, size,
 * transformation, resource class and options together.
 */
public final class AnalyticsEvents implements Key {

    public final ObjectPool arrayPool;
    public final Key sourceKey;
    public final Key signature;
    public final int width;
    public final int height;
    @Nullable
    public final Transformation<?> transformation;
    public final Class<?> decodedResourceClass;
    public final Options options;

    public AnalyticsEvents(ObjectPool arrayPool, Key sourceKey, Key signature, int width, int height,
                           @Nullable Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    /**
     * Every field but the pool takes part, so a different size, transformation, options or class
     * means a different cache entry. Two null transformations count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof AnalyticsEvents) {
            AnalyticsEvents other = (AnalyticsEvents) o;
            return width == other.width
                    && height == other.height
                    && BitmapUtil.equal(transformation, other.transformation)
                    && decodedResourceClass.equals(other.decodedResourceClass)
                    && sourceKey.equals(other.sourceKey)
                    && signature.equals(other.signature)
                    && options.equals(other.options);
        }
        return false;
    }

    /**
     * A null transformation is left out of the hash, not hashed as zero.
     */
    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        if (transformation != null) {
            result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + decodedResourceClass.hashCode();
        return 31 * result + options.hashCode();
    }

    /**
     * The order of the updates fixes the digest. Reordering them changes every key, so files
     * cached before are no longer found.
     */
    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // The pooled array may be longer than asked for: only its first 8 bytes are written and read.
        byte[] dimensions = arrayPool.getOrCreate(8, byte[].class);
        // ByteBuffer writes big-endian, so width 100 and height 50 give 00 00 00 64 00 00 00 32.
        ByteBuffer.wrap(dimensions).putInt(width).putInt(height);
        signature.updateDigest(messageDigest);
        sourceKey.updateDigest(messageDigest);
        messageDigest.update(dimensions, 0, 8);
        if (transformation != null) {
            transformation.updateDigest(messageDigest);
        }
        options.updateDigest(messageDigest);
        messageDigest.update(decodedResourceClass.getName().getBytes(charset));
        // Returned only after the digest has read it, so nothing else writes into it meanwhile.
        arrayPool.put(dimensions);
    }

    @Override
    public String toString() {
        return "AnalyticsEvents{sourceKey=" + sourceKey + ", signature=" + signature + ", width=" + width
                + ", height=" + height + ", decodedResourceClass=" + decodedResourceClass
                + ", transformation=" + transformation + ", options=" + options + '}';
    }
}
