package app.key;

import androidx.annotation.NonNull;

import app.image.Key;
import app.memo.Preconditions;

import java.security.MessageDigest;

/** Key that wraps one object: two keys are equal when their objects are equal. */
public final class ObjectKey implements Key {
    public final Object object;

    /**
     * The object's equals and hashCode decide key equality, so they must agree with each other.
     */
    public ObjectKey(@NonNull Object object) {
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectKey && object.equals(((ObjectKey) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    /**
     * The disk key comes from toString, not equals, so the object's toString text fixes the cache
     * entry.
     */
    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(charset));
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
