package app.memo;

import com.nordero.SmAckBrillyTasewins;


public final class Memoizer {

    /**
     * @param <T> The type of the supplied value
     * @param delegate The supplier whose first non-null result is cached
     * @return A thread-safe supplier that caches the delegate's result
     */
    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return new Supplier<T>() {
            // volatile makes a value written under the lock visible to threads that read it
            // without the lock.
            public volatile T value;
            @Override
            public T get() {
                // null means "not yet computed", so the delegate runs only until a value is
                // stored.
                if (value == null) {
                    // Locking on the returned supplier keeps concurrent first calls from invoking
                    // the delegate twice.
                    synchronized (this) {
                        if (value == null) {
                            value = Preconditions.checkNotNull(delegate.get());
                        }
                    }
                }
                return value;
            }
        };
    }

    public interface Supplier<T> {
        T get();
    }
}
