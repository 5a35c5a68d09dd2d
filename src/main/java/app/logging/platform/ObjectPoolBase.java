package app.logging.platform;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

/** Keeps up to MAX_SIZE released objects for reuse; get() makes a new one when none is kept. */
public abstract class ObjectPoolBase<T extends Poolable> {
    public static final int MAX_SIZE = 20;
    public final Queue<T> keyPool = new ArrayDeque<>(MAX_SIZE);

    @NonNull
    public T get() {
        // poll returns null on an empty queue, which falls through to create.
        T result = keyPool.poll();
        if (result == null) {
            result = create();
        }
        return result;
    }

    public void offer(@NonNull T key) {
        // Once 20 keys are held, further keys are dropped and left to the garbage collector.
        if (keyPool.size() < MAX_SIZE) {
            keyPool.offer(key);
        }
    }

    @NonNull
    public abstract T create();
}
