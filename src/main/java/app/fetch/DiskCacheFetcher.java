/*
 * Looks up transformed resources in the disk cache by trying each pair of source key and resource
 * class, building for each an AnalyticsEvents key from the source key, signature, target size,
 * transformation, resource class and options. On the first cached file found it asks the provider
 * for file loaders and starts the first one whose data class has a load path. pathIndex,
 * sourceIndex, loaders and loaderIndex persist across startNext calls, so a repeat call continues
 * the scan where the last one stopped. Results come back through onDataReady and onLoadFailed and
 * go to the generator callback tagged as resource disk cache.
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
import app.image.Transformation;
import app.loader.ModelLoader;
import app.log5.LogUtils;
import app.util.DebugLogger;
import app.util.DeviceInfo;

public class DiskCacheFetcher implements DataGenerator, DataFetcher2.DataCallback<Object> {

    public final DataProvider<?> dataProvider;
    public final DataGenerator.GeneratorCallback callback;

    /**
     * Starts at 0 because pathIndex, not this, is incremented first; it advances only when
     * pathIndex runs past the last resource class.
     */
    public int sourceIndex;
    public List<ModelLoader<File, ?>> loaders;
    public int loaderIndex;
    public volatile ModelLoader.LoadData<?> currentLoadData;
    public File cacheFile;
    /**
     * Starts at -1 so the first increment selects resource class 0.
     */
    public int pathIndex = -1;
    /**
     * Source key of the most recent hit.
     */
    public Key sourceKey;
    /**
     * Cache key of the most recent lookup, hit or miss; sent to the callbacks.
     */
    public AnalyticsEvents loadData;

    public DiskCacheFetcher(DataProvider<?> dataProvider, DataGenerator.GeneratorCallback callback) {
        if (SmAckBrillyTasewins.getLevel(1) == 9) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("661b413795f581634a3f157003a76d786ccc36fbd3b7dc54c9120a887bbfd475d4f46b5f217871ea32ed8a91d1dddd5c3a465035b91d521ee00076215f304e5011b6d33159483ae0586dd3df7a37f8a60cff6c9b6e849f2f"));
        }

        this.dataProvider = dataProvider;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("59a353eec54fed1ce7e5be935eaf7f9309a6e460aff1b3b61b30d9b34002be07d35222ce9572377b324fc83b792c6c89faf622b6d286c272df47bc6602d7e6126516c6db2acb47b918b174e0438199bf3fc44ca5bfbf436b22ffdf447f5a16d00aa600bc2d890b5d9cd4f0cdd434be79"));
            SmAckBrillyTasewins.resetCounter();
        }

        LogUtils.ignore("PaphsBehenedPadersIntle.startNext");
        try {
            // Read from the provider on each call, while the saved indexes from earlier calls
            // point into these lists.
            List<Key> sourceIds = dataProvider.getSourceKeys();
            boolean started = false;
            // With no source keys there is nothing to look up.
            if (sourceIds.isEmpty()) {
                return false;
            }
            List<Class<?>> resourceClasses = dataProvider.getResourceClasses();
            // No resource class: a File target ends quietly with false, any other target is an
            // error because there is no load path from source to target.
            if (resourceClasses.isEmpty()) {
                if (File.class.equals(dataProvider.getTargetClass())) {
                    return false;
                }
                throw new IllegalStateException(
                        "Failed to find any load path from "
                                + dataProvider.getSourceClass()
                                + " to "
                                + dataProvider.getTargetClass());
            }
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
                SmAckBrillyTasewins.resetCounter();
            }
            // Runs until a hit has loaders left; pathIndex is the inner loop, so with 2 keys and 3
            // classes the pairs go (0,0),(0,1),(0,2),(1,0),(1,1),(1,2), and a miss on the last
            // returns false.
            while (loaders == null || !hasNextLoader()) {
                pathIndex++;
                if (pathIndex >= resourceClasses.size()) {
                    sourceIndex++;
                    if (sourceIndex >= sourceIds.size()) {
                        return false;
                    }
                    pathIndex = 0;
                }

                Key sourceId = sourceIds.get(sourceIndex);
                Class<?> resourceClass = resourceClasses.get(pathIndex);
                Transformation<?> transformation =
                        dataProvider.getTransformation(resourceClass);

                // Built for each pair and kept in the loadData field, so the callbacks report the
                // key of the last lookup.
                loadData =
                        new AnalyticsEvents(
                                dataProvider.getArrayPool(),
                                sourceId,
                                dataProvider.getSignature(),
                                dataProvider.getWidth(),
                                dataProvider.getHeight(),
                                transformation,
                                resourceClass,
                                dataProvider.getOptions());

                // A miss leaves loaders alone; as they are null or exhausted the loop goes on to
                // the next pair.
                cacheFile = dataProvider.getDiskCache().get(loadData);
                if (cacheFile != null) {
                    sourceKey = sourceId;
                    loaders = dataProvider.getLoaders(cacheFile);
                    loaderIndex = 0;
                }
            }
            // Cleared before trying loaders so a value from an earlier call is not kept when the
            // first build returns null.
            currentLoadData = null;
            while (!started && hasNextLoader()) {
                // loaderIndex moves past each loader tried; the first one with non-null data and a
                // load path starts loading with this object as its callback.
                currentLoadData = loaders.get(loaderIndex++).buildLoadData(cacheFile, dataProvider.getWidth(), dataProvider.getHeight(), dataProvider.getOptions());
                if (currentLoadData != null && dataProvider.hasLoadPath(currentLoadData.fetcher.getDataClass())) {
                    started = true;
                    currentLoadData.fetcher.loadData(dataProvider.getPriority(), this);
                }
            }
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                EventReporter.getInstance().report(StringDecoder.decode("324e2c849fc94434eb0ddd0d1f2150089e47380ea06cb7eb"));
            }
            // false here means every loader for the hit was rejected; the next call resumes with
            // the following pair.
            return started;
        } finally {
            LogUtils.verify();
        }
    }

    private boolean hasNextLoader() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // Only called once loaders is non-null.
        return loaderIndex < loaders.size();
    }

    @Override
    public void cancel() {
        if (SmAckBrillyTasewins.getLevel(4) == 2) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("41c848de90ef572b4d643470f72da91d13df0abe1eecf7add90eb301e8314a51469792591ab9226e1352dbed679d68d618db6cbdfdaa875d8d6a8d9e080b88e3931959eac256168db018ba044eda22ca023c765cc605cb9041916af46c9e6e07"));
        }

        // Local copy so a write between the null check and the cancel call cannot swap in a null.
        ModelLoader.LoadData<?> local = currentLoadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object o) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // Data is attributed to sourceKey, with the resource cache key loadData passed as the last
        // argument.
        callback.onFetcherReady(sourceKey, o, currentLoadData.fetcher, DataSource.RESOURCE_DISK_CACHE, loadData);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        // Unlike success, failure is keyed by loadData, the resource cache key, rather than
        // sourceKey.
        callback.onFetcherFailed(loadData, e, currentLoadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
