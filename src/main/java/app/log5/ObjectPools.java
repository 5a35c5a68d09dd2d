package app.log5;

import android.util.Log;

import androidx.annotation.NonNull;

import com.nordero.SmAckBrillyTasewins;
import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import android.util.Pools;

import java.util.ArrayList;
import java.util.List;

import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.DebugLogger;

/**
 * A utility class providing helper Pool implementations.
 */
public final class ObjectPools
{
    public static final String tag = "PaphsCaladsMullyMaanesse";
    public static final int defaultSize = 20;
    /**
     * One shared instance serves every element type. reset ignores its argument, so the cast in
     * getNoopRecycler cannot fail at use.
     */
    public static final Recycler<Object> noopRecycler = new Recycler<Object>() {
        @Override public void reset(@NonNull Object o) {}
    };

    public ObjectPools() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            CounterLogger.getInstance().log(StringDecoder.decode("0e3fe93d5ae49d11ed5ee0f12aa3ecabc4129567a54f36accc003db9ac7ba414a3cbc493f813f7739726818c5d43afa91bb7c45482934690ea70de4df0089d9ee4c0a7979e0ea3f190c36b803e3c45d701edb5616751105f09b6c5e8610d56cbd4bc62c7001b604855034549f5bd05d9"));
        }
    }

    /**
     * Creates a new bounded pool based on {@code pool}.
     *
     * @param pool The pool instance used to store recycled objects.
     * @param factory The factory used to create new objects.
     * @param recycler The recycler that will be used to reset recycled objects.
     *
     * @param <T> The type of objects managed by the pool.
     *
     * @return a new bounded pool.
     */
    @NonNull
    public static <T> Pools.Pool<T> newBoundedPool(
            @NonNull Pools.Pool<T> pool,
            @NonNull Factory<T> factory,
            @NonNull Recycler<T> recycler)
    {
        // An empty serial only adds a log line. The pool returned is the same either way.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            CounterLogger.getInstance().log(StringDecoder.decode("3830c1dfbb6bf38dc6cd422e2b6ff03193c18ab4cfddde5591fed2c38c96f6652958183cb97830cf76a1578b6c721fa89f74631363b6dcc5faae3306a6a40494eec2b07787a73163e835c604fababa1f43d1e6a6bd007dde993246e9432c81399b9a1ad83f13c274"));
        }

        // Every acquire and release goes through the wrapper. It fills misses from factory and
        // resets items on release.
        return new RecyclingPool<T>(pool, factory, recycler);
    }


    /**
     * Creates a new pool of type {@link Pools.SimplePool} and of size {@code size}.
     *
     * @param size The desired size of the pool.
     * @param factory The factory used to create new objects.
     *
     * @param <T> The type of objects managed by the pool.
     *
     * @return a new pool of type {@link Pools.SimplePool} of size {@code size}.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> newSizedPool(final int size, @NonNull Factory<T> factory) {
        if (MainApplication.getInstance().getMode() > 0) {
            BufferedLogger.getInstance().log(StringDecoder.decode("1e305a10fc0cb04b24662909472362c2"));
        }

        // Backed by Pools.SimplePool and routed through newPool, so items are never reset beyond the
        // released flag.
        Pools.SimplePool<T> pool = new Pools.SimplePool<T>(size);
        return newPool(pool, factory);
    }

    /**
     * Creates a new factory pool of type {@link Pools.SynchronizedPool} and of size
     * {@code size}.
     *
     * @param size The desired size of the pool.
     * @param factory The factory used to create new objects.
     *
     * @param <T> The type of objects managed by the pool.
     *
     * @return a new factory pool of type {@link Pools.SynchronizedPool} and of size
     * {@code size}.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> newFactoryPool(final int size, @NonNull Factory<T> factory) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }

        // Same as newSizedPool except for the backing pool class.
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<T>(size);
        return newPool(pool, factory);
    }

    /**
     * Creates a new {@link Pools.SimplePool} pool to hold instances of {@link List} which will
     * have an initial size of {@code initialSize}.
     *
     * @param initialSize The initial size of the list.
     *
     * @return a new {@link Pools.SimplePool} pool to hold instances of {@link List}.
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> newListPool(int initialSize) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5c20afbc1fd417e9dab84e0c908eaa8d196f297d28012ac8f1704b608e601cbe943a90aa3779aa30a3d92c0cc9e17b8d2f677069db23cc7269fbb4839829ae47fd68165c5d055266347d7632a688908ff0ced67e724d4da63df6c7a8f9e1aa60f07d3cc052243aa81e658432993f26f209d7fb862ae1b68addcc1e6c22dd7380"));
            SmAckBrillyTasewins.resetCounter();
        }

        // initialSize sizes the inner pool, not the lists; each new list is a default ArrayList.
        // Released lists are cleared before reaching the inner pool, so reused and new lists both
        // start empty.
        return newBoundedPool(new Pools.SimplePool<List<T>>(initialSize), new Factory<List<T>>() {
            @NonNull @Override public List<T> create() { return new ArrayList<T>(); }
        }, new Recycler<List<T>>() {
            @Override public void reset(@NonNull List<T> list) {
                list.clear();
            }
        });
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> newDefaultListPool() {
        if (FeatureFlags.getInstance().matchesCachedValue(29L)) {
            DeviceInfoReporter.reportMetric(0x12);
        }

        return newListPool(defaultSize);
    }

    /**
     * Creates a new bounded pool based on {@code pool} that uses the noop recycler.
     *
     * @param pool The pool instance used to store recycled objects.
     * @param factory The factory used to create new objects.
     *
     * @param <T> The type of objects managed by the pool.
     *
     * @return a new bounded pool.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> newPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }

        // Poolable items get the noop recycler. The only change on release is the released flag
        // set by RecyclingPool.
        return newBoundedPool(pool, factory, getNoopRecycler());
    }

    /**
     * Get the noop recycler
     * @param <T> The type of objects managed by the pool.
     * @return a default recycler that performs no action.
     */
    @NonNull
    public static <T> Recycler<T> getNoopRecycler() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            LevelLogger.getInstance().log(StringDecoder.decode("5b10dcdc014813273198e986e53395dba63724bb7814951f450393b6e48f5222871573da83b242026228bc940342d63123b7287ce9785645"));
        }

        // Unchecked cast. It holds for any T because the shared recycler never touches its
        // argument.
        return (Recycler<T>)ObjectPools.noopRecycler;
    }

    /**
     * Interface to manage the state of the Poolable object.
     */
    public interface Poolable {

        /**
         * The state of the Poolable object to manage its state.
         *
         * @return The state instance.
         */
        @NonNull
        ReleaseGuard getPoolState();
    }

    /**
     * Creates new instances for a pool.
     */
    public interface Factory<T> {
        /**
         * Creates an instance of {@link T}.
         *
         * @return A new instance of {@link T}
         */
        T create();
    }

    /**
     * Interface that defines a strategy for resetting objects before
     * they are returned to a pool.
     */
    public interface Recycler<T> {

        /**
         * @param o The item to be reset and returned to the pool.
         */
        void reset(@NonNull T o);
    }

    /**
     * Wraps an inner pool. For Poolable items, the released flag is false while the item is handed
     * out and true once it is given back.
     */
    public static final class RecyclingPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Recycler<T> recycler;
        public final Factory<T> factory;

        public RecyclingPool(
                @NonNull Pools.Pool<T> pool,
                @NonNull Factory<T> factory,
                @NonNull Recycler<T> recycler) {
            this.pool = pool;
            this.factory = factory;
            this.recycler = recycler;
        }

        @Override
        public T acquire() {
            // A null from the inner pool means it had nothing to give, and a new instance is made
            // instead.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The isLoggable guard keeps the string from being built when verbose logging is
                // off for tag.
                if (Log.isLoggable(tag, Log.VERBOSE)) {
                    Log.v(tag, "Created new " + result.getClass());
                }

            }

            // Cleared for reused and new items alike, so a stale true from an earlier release
            // never reaches the caller.
            if (result instanceof Poolable) {
                ((Poolable)result).getPoolState().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // Marking and reset happen before the inner pool decides. They still apply when
            // pool.cm returns false, and that result is passed back unchanged.
            if (instance instanceof Poolable) {
                ((Poolable)instance).getPoolState().setReleased(true);
            }

            recycler.reset(instance);
            return pool.release(instance);
        }
    }
}
