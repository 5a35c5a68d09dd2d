/*
 * Walks a list of source keys, looks each up in the provider's disk cache under a key pairing it
 * with the provider's signature, and starts the first model loader that can read the cached file
 * into a data class the provider has a load path for. startNext keeps its place in sourceIndex,
 * loaders and loaderIndex, so a later call goes on with the next loader or key instead of starting
 * over. The started fetcher reports back through onDataReady or onLoadFailed, which forward to the
 * generator callback tagged as data disk cache. cancel stops whichever fetcher is current.
 */
package app.fetch;

import app.reporting.EventReporter;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.io.File;
import java.util.List;

import app.content.DataFetcher2;
import app.image.DataSource;
import app.image.Key;
import app.loader.ModelLoader;
import app.log5.LogUtils;
import app.util.DebugLogger;
import app.util.DeviceInfo;

/**
 * 按源键依次在磁盘缓存中查找数据文件，并用第一个可用的加载器开始加载。
 */
public class DataCacheFetcher implements DataGenerator, DataFetcher2.DataCallback<Object> {

    public final List<Key> sourceKeys;
    public final DataProvider<?> dataProvider;
    public final DataGenerator.GeneratorCallback callback;

    /**
     * Starts at -1 so the first increment in startNext selects key 0; it only grows, so each key
     * is looked up at most once per instance.
     */
    public int sourceIndex = -1;
    /**
     * Set only on a cache hit, so a miss keeps the key of the previous hit; both callbacks report
     * it.
     */
    public Key sourceKey;
    /**
     * Null until the first hit; while it still has untried loaders, startNext tries them before
     * moving to another key.
     */
    public List<ModelLoader<File, ?>> loaders;
    public int loaderIndex;
    /**
     * volatile because cancel reads it apart from startNext; cancel copies it to a local before
     * the null check.
     */
    public volatile ModelLoader.LoadData<?> currentLoadData;
    /**
     * Overwritten on every lookup, with null on a miss.
     */
    public File cacheFile;

    public DataCacheFetcher(DataProvider<?> dataProvider, DataGenerator.GeneratorCallback callback) {
        // Takes the key list from the provider itself.
        this(dataProvider.getSourceKeys(), dataProvider, callback);
    }

    public DataCacheFetcher(
            List<Key> sourceKeys,
            DataProvider<?> dataProvider,
            DataGenerator.GeneratorCallback callback) {
        if (MainApplication.getInstance().getMode() > 0) {
            EventReporter.getInstance().report(StringDecoder.decode("26457ec3479490fe7dbf451647706d5084675cd2512fa2db008de40bba0d082a1d65d5b700e85ad6f0ea82f68e012bdcc64b4f9efd68af2daf2fe0211453eddbd54a8e08521719f9d26e332ca6ffa49c86e6ef848b6517b1353d129cfcfd7e34"));
        }

        this.sourceKeys = sourceKeys;
        this.dataProvider = dataProvider;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventReporter.getInstance().report(StringDecoder.decode("4a221fcb2fb4b8309d4f300b533b4f11319da7306cc32966779abb3a31e2ed7cf5c98e88316fbfc87845124de2077ad2"));
        }

        LogUtils.ignore("PaphsDisangLetCra.startNext");
        try {
            // Each pass either tries the remaining loaders of the current hit and returns, or
            // advances to the next key; misses loop again without returning.
            while (true) {
                boolean started = false;

                // Untried loaders from an earlier hit come first; with a null or exhausted list
                // control falls through to the next key.
                if (loaders != null && hasNextLoader()) {
                    currentLoadData = null;
                    while (!started && hasNextLoader()) {
                        // loaderIndex moves past the loader before its result is checked, so a
                        // rejected loader is not retried on a later call.
                        currentLoadData = loaders.get(loaderIndex++).buildLoadData(cacheFile, dataProvider.getWidth(), dataProvider.getHeight(), dataProvider.getOptions());
                        // A loader is used only if it built data and the provider has a load path
                        // for its data class; e.g. with three loaders where the first returns null
                        // and the second's class has no path, the third starts and loaderIndex
                        // ends at 3.
                        if (currentLoadData != null && dataProvider.hasLoadPath(currentLoadData.fetcher.getDataClass())) {
                            started = true;
                            currentLoadData.fetcher.loadData(dataProvider.getPriority(), this);
                        }
                    }
                    // Returns even when every loader was rejected, so a hit with no usable loader
                    // ends this call with false; the next call finds the list exhausted and moves
                    // to the next key.
                    return started;
                }

                sourceIndex++;
                // Past the last key, nothing more can be found for this request.
                if (sourceIndex >= sourceKeys.size()) {
                    return false;
                }

                Key sourceKey = sourceKeys.get(sourceIndex);
                // Pairing with the signature means the same source under another signature is a
                // separate entry.
                OriginalKey originalKey = new OriginalKey(
                        sourceKey,
                        dataProvider.getSignature());
                File cacheFile = dataProvider.getDiskCache().get(originalKey);
                this.cacheFile = cacheFile;

                if (cacheFile != null) {
                    this.sourceKey = sourceKey;
                    // A hit replaces the loader list and resets loaderIndex; the next pass of the
                    // loop then tries these loaders.
                    loaders = dataProvider.getLoaders(cacheFile);
                    loaderIndex = 0;
                }
            }
        } finally {
            // Paired with the LogUtils.ignore call above; the finally block makes it run on every
            // return and if a loader throws.
            LogUtils.verify();
        }
    }

    private boolean hasNextLoader() {
        if (SmAckBrillyTasewins.getLevel(3) == 9) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("083333b9b06bc38042de6eacb678b0a71fecee686f4f17e84d08363ca14d729883554892e7816dfebea8c0bd5a71745dc2106c96c27529031ca34d09d54cfe84da1cba39409cde13a8a893421890cfab310f30c2a71a94ebc18a3481480091d6"));
        }
        // Callers check loaders for null before calling this.
        return loaderIndex < loaders.size();
    }

    @Override
    public void cancel() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0be9fb4ef3a89e83bf2a484c671c2e9bdbcee4beaacef1f28f54246a8e9e2ac88374db2ea686931de7b5db72be239a1530b82b4c2f766265fe1b0c1b2ea5df45335fcebdae478f2df3a2427a99a1298af0263231a3b0bbbf88b160fe4c62452a56cd0fb4b0dbc62b529ae50c774c0c9e"));
            SmAckBrillyTasewins.resetCounter();
        }

        // Local copy so a write between the null check and the cancel call cannot swap in a null.
        ModelLoader.LoadData<?> local = currentLoadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // The same sourceKey fills both key positions, whereas the resource disk cache fetcher
        // passes its own cache key last.
        callback.onFetcherReady(sourceKey, data, currentLoadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        if (MainApplication.getInstance().getMode() > 0) {
            EventReporter.getInstance().report(StringDecoder.decode("58ee81e27df01067f474ea8244e68e70e4b831b2f42af791f64c1fc6756233d10e851e63d8d6fea7"));
        }
        // Failure is reported against sourceKey, not the signature-paired cache key.
        callback.onFetcherFailed(sourceKey, e, currentLoadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
