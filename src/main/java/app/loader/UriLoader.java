/*
 * Adapts local Android Uris to a model-loading pipeline for any data type that a UriFetcherFactory
 * can produce. handles accepts only the file, android.resource and content schemes. buildLoadData
 * keys the load by the Uri and asks the injected factory for a fetcher. Each of the three nested
 * factories holds a ContentResolver, implements both ModelLoaderFactory and UriFetcherFactory, and
 * passes itself to a new UriLoader in build, so the loader's fetchers use that resolver.
 */
package app.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import app.content.AssetFileDescriptorFetcher;
import app.content.DataFetcher2;
import app.content.ParcelFileDescriptorFetcher2;
import app.content.StreamLocalUriFetcher;
import app.image.Options;
import app.key.ObjectKey;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A wrapper for loading {@link android.os.ParcelFileDescriptor}s or {@link
 * java.io.InputStream}s for local {@link android.net.Uri}s from {@link android.content.ContentProvider}s.
 *
 * @param <Data> The type of data that will be loaded from the {@link android.net.Uri} (such as {@link
 *     android.os.ParcelFileDescriptor} or {@link java.io.InputStream}).
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {
  /**
   * Wrapped as unmodifiable so the accepted schemes cannot change at runtime; contains compares
   * scheme strings exactly, and a Uri without a scheme gives null, which the set does not hold, so
   * handles returns false.
   */
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));

  public final UriFetcherFactory<Data> factory;

  /**
   * The factory is stored without a null check, and buildLoadData calls it for every load.
   */
  public UriLoader(UriFetcherFactory<Data> factory) {
    if((com.ralvora.aimpool.MainApplication.getInstance().getAttempts() & 64) != 0){
      ProbeLogger.getInstance()
              .log(com.nordero.StringDecoder.decode("2317584aabab2964bc1510952e509609755829286eca4ad9388935073e095ef1"));
    }

    this.factory = factory;
  }

  /**
   * The serial check only adds a log entry; the answer depends on the scheme alone, so a content
   * Uri is accepted and an http one is rejected.
   */
  @Override
  public boolean handles(@NonNull Uri uri) {

    if(app.util.DeviceInfo.getSerial(com.ralvora.aimpool.MainApplication.getInstance().getApplicationContext()).isEmpty()){
      ScaleConfig.getInstance().log(com.nordero.StringDecoder.decode("01a8c86ee38893eb8b779e5c116404da953ed6be21003883aacee539c1b2c92f338d265059576c2b1679d186907765ce87f864f811e883109c0db3617827c990c83f7117d691a2e9b40414b44c742c6ef13c155105f052ef03997b88d5dc1efd"));
    }

    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  /**
   * Size and options are unused, so one Uri gives the same key at any requested size, and a new
   * fetcher is requested from the factory on each call.
   */
  @Override
  public LoadData<Data> buildLoadData(
      @NonNull Uri uri, int width, int height, @NonNull Options options) {
    if (com.ralvora.aimpool.FeatureFlags.getInstance().matchesCachedValue(2L)) {
      app.util.DeviceInfoReporter.reportMetric(17);
    }
    return new LoadData<>(new ObjectKey(uri), factory.buildFetcher(uri));
  }

  /**
   * Uses an {@link android.content.ContentResolver} to open an {@link java.io.InputStream} for a {@link
   * android.net.Uri}.
   */
  public static class InputStreamLoaderFactory
      implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
    public final ContentResolver resolver;

    public InputStreamLoaderFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    /**
     * Each call returns a new fetcher bound to this factory's resolver, so fetchers are not shared
     * between loads.
     */
    @Override
    public DataFetcher2<InputStream> buildFetcher(Uri uri) {

      return new StreamLocalUriFetcher(resolver, uri);
    }

    /**
     * multiFactory is ignored, because the loader needs only this factory, which also serves as
     * its UriFetcherFactory.
     */
    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
      return new UriLoader<>(this);
    }

    /**
     * The resolver came from the caller through the constructor, so there is nothing here to
     * release.
     */
    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Uses an {@link android.content.ContentResolver} to open a {@link android.os.ParcelFileDescriptor} for
   * a {@link android.net.Uri}.
   */
  public static class ParcelFdLoaderFactory
      implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
          UriFetcherFactory<ParcelFileDescriptor> {
    public final ContentResolver resolver;

    public ParcelFdLoaderFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public DataFetcher2<ParcelFileDescriptor> buildFetcher(Uri uri) {
      return new ParcelFileDescriptorFetcher2(resolver, uri);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(
        ModelLoaderRegistry multiFactory) {
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Uses an {@link android.content.ContentResolver} to open a {@link
   * android.content.res.AssetFileDescriptor} for a {@link android.net.Uri}.
   */
  public static final class AssetFdLoaderFactory
      implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
          UriFetcherFactory<AssetFileDescriptor> {
    public final ContentResolver resolver;

    public AssetFdLoaderFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public DataFetcher2<AssetFileDescriptor> buildFetcher(Uri uri) {
      return new AssetFileDescriptorFetcher(resolver, uri);
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(ModelLoaderRegistry multiFactory) {
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * The single hook UriLoader uses to turn an accepted Uri into a fetcher for Data; each
   * implementation chooses which fetcher type opens it.
   */
  public interface UriFetcherFactory<Data> {

    DataFetcher2<Data> buildFetcher(Uri uri);
  }
}
