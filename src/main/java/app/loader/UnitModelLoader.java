package app.loader;

import app.logging.status.StatusLogger;

import app.boot.EventLogger;

import androidx.annotation.NonNull;

import app.content.DataFetcher2;
import app.image.DataSource;
import app.image.Options;
import app.media.Priority;
import app.util.DeviceInfo;

import com.ralvora.aimpool.MainApplication;

/**
 * Loader whose data is the model itself. One shared instance serves every model type.
 */
public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {
    /**
     * Generics are erased, so this single instance can be cast to any ModelLoader<T>.
     */
    public static final UnitModelLoader<?> EMPTY_LOADER = new UnitModelLoader<>();

    @Deprecated
    public UnitModelLoader(){
        // Bit 0x20 of attempts only adds a log entry, and construction does the same either way.
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            ScaleConfig.getInstance().log(com.nordero.StringDecoder.decode("49affb734db2e9d8ad13dd6d79222c7761edcf095c30b35ce49f6caf6c9862624d3226a7a488a188fc2b75be8ade5ad1c0656bfd4a0906584d665ed5276789a20f0a025de7db7c2ca6b2957102f8ad6b4a952c95c95fe27a7ace8c6da26e71cd41c77f7e164bcd90ae9ed440462df78eaf4edd1a61c9222a7652ab9bb8edf5fe"));
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> UnitModelLoader<T> getInstance() {
        // Bit 0x80 only adds a log entry. The returned loader is the same regardless.
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            SessionLogger.getInstance().logMessage(com.nordero.StringDecoder.decode("683c3cb873549cf2e53f2fcd30e857a7eed5f0357edc2e899706c58e74d7f89476774333a8e77ed29900263d78d5c195d5b103ac3709e6c241249e73d4639c8b8afd74bd2f1127125ed1e007697dad2c54c42f0c177654edc789bc4a1c8eede4869b9b171d191c41392ee34d3b989606"));
        }
        // The cast is unchecked. The loader holds no fields typed by T.
        return (UnitModelLoader<T>) EMPTY_LOADER;
    }

    @Override
    public boolean handles(@NonNull Model model){
        // The serial check only logs, and handles returns true for every model.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StatusLogger.getInstance().log(com.nordero.StringDecoder.decode("0e62432d40cf4ee553d644dcf9546cebdecbd3499d8f8570a9f90dbc7996300e"));
        }
        return true;
    }

    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // A positive mode only adds a log entry, and the load data built below is the same either
        // way.
        if (MainApplication.getInstance().getMode() > 0) {
            EventLogger.getInstance().log(com.nordero.StringDecoder.decode("35a87ba9ca29800f8319784e7aaca1e3305d0421dc9a6dd928731ca1f33d68a8ebd7fa8d0d02131ea169bf6ebeb7b8c00e2d37403c92f6c50583adfdfaf4be7514830dd46b4aeefbbaf76f7353859b7be12d5fca5641b01e65d2e936e277f36e"));
        }
        // The key wraps only the model, so width, height and options do not affect cache identity.
        return new LoadData<>(new app.key.ObjectKey(model), new ModelFetcher<>(model));
    }
    /**
     * Hands the model to the callback synchronously inside loadData, so cleanup and cancel have
     * nothing to release or stop.
     */
    public static class ModelFetcher<Model> implements DataFetcher2<Model> {
        public final Model model;

        public ModelFetcher(Model model){
            // The model is kept as given; getDataClass calls getClass on it, so a null model
            // throws there.
            this.model = model;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
            // The callback runs on the caller's thread before loadData returns, which is why
            // cleanup and cancel are empty.
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {}

        @Override
        public void cancel() {}

        @Override
        @NonNull
        public DataSource getDataSource() {
            // Reported as LOCAL because the data is the model already in hand, and nothing is
            // fetched.
            return DataSource.LOCAL;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Class<Model> getDataClass() {
            // Returns the model's runtime class, which may be a subclass of the declared type.
            return (Class<Model>) model.getClass();
        }
    }

    public static class ModelFactory<Model> implements ModelLoaderFactory<Model, Model> {
        /**
         * Shared like EMPTY_LOADER. Generics are erased, so getInstance can cast it to any model
         * type.
         */
        public static final ModelFactory<?> INSTANCE = new ModelFactory<>();

        /**
         * Deprecated in favour of getInstance, which returns the shared INSTANCE.
         */
        @Deprecated
        public ModelFactory(){}
        @SuppressWarnings("unchecked")
        public static <T> ModelFactory<T> getInstance() {
            return (ModelFactory<T>) INSTANCE;
        }

        @NonNull
        @Override
        public ModelLoader<Model, Model> build(ModelLoaderRegistry multiModelLoaderFactory) {
            // Every build returns the same shared EMPTY_LOADER instance.
            return UnitModelLoader.getInstance();
        }

        @Override
        public void teardown() {}
    }
}
