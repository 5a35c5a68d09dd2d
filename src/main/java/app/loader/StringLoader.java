/*
 * Adapts a String model to a Uri model. parseUri turns the string into a Uri, and buildLoadData
 * passes it with the same width, height and options to a wrapped Uri loader. It returns null when
 * the string is empty or when the wrapped loader declines the Uri. Each of the three nested
 * factories wraps whatever loader the registry builds for Uri and one data type (InputStream,
 * ParcelFileDescriptor or AssetFileDescriptor), so a String request resolves through a second
 * registry lookup for Uri.
 */
package app.loader;

import app.boot.TraceLogger;

import app.logging.status.StatusLogger;

import app.boot.EventLogger;

import app.boot.AuditLogger;

import com.nordero.SmAckBrillyTasewins;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import java.io.File;
import java.io.InputStream;

import app.image.Options;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

/**
 * A {@link ModelLoader} for translating Strings in Uris. The actual loading of data is forwarded to
 * a {@link ModelLoader} for {@link Uri Uris}.
 *
 * @param <Data> The type of data that will be loaded for a given String file path.
 */
public class StringLoader<Data> implements ModelLoader<String, Data> {
  /**
   * Built by the registry, so it may be a single loader, a multi loader or the empty loader.
   */
  public final ModelLoader<Uri, Data> uriLoader;

  public StringLoader(ModelLoader<Uri, Data> uriLoader) {
    if (MainApplication.getInstance().getMode() > 0) {
      TraceLogger.getInstance()
          .log(StringDecoder.decode("29a28a334b0de93874d9e0d2c21176bbd19ae57b6fd5c029808cf24b58f4e8717686515d7934ac21eacd82d93dd95f7479bad3cbb7f251578147f9c7c74eaf24"));
    }
    this.uriLoader = uriLoader;
  }

  @Nullable
  public static Uri parseUri(String model) {
    if (MainApplication.getInstance().getMode() > 0) {
      AuditLogger.getInstance()
          .log(StringDecoder.decode("67a3d72e53c97135af8d09c78a4d272c8161c74685a07a073ff61121d4429f4ebdd592ae121405f3"));
    }
    Uri uri;
    if (TextUtils.isEmpty(model)) {
      return null;
    } else if (model.charAt(0) == '/') {
      // A leading slash marks an absolute path, which becomes a file Uri without any parsing.
      uri = toFileUri(model);
    } else {
      uri = Uri.parse(model);
      if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
        EventLogger.getInstance().log(StringDecoder.decode("224818c6876484cf75ba2df0e969790d8d1670b6ea1212658d13d72b1a2d6a6c3106ec6a210980e481f4daed05d899df5ef4cdc97510702a56f00e967694a88816fcf541124085eb"));
      }
      final String scheme = uri.getScheme();
      // A string with no scheme, such as "images/a.png", is treated as a file path rather than as
      // a scheme-less Uri.
      if (scheme == null) {
        uri = toFileUri(model);
      }
    }
    return uri;
  }

  public static Uri toFileUri(String path) {
    if (MainApplication.getInstance().getMode() > 0) {
      StatusLogger.getInstance()
          .log(StringDecoder.decode("3ea2aa290a68880a04e3b9be34ea206a83da236dc05db92bb190d9ef01cfcbed269c998f946d20687c409159ef49f2efeb3944d401f2429f643bd56abf7337250eb8552ecac3cbd464971e85ae379d73d343152e0c4b0c3050aa434c2cf4803aa2cef8146c08af9e96bf85b1e539fcd433131642d93d0990"));
    }
    // Builds the Uri from a File object instead of joining strings.
    return Uri.fromFile(new File(path));
  }

  @Override
  public boolean handles(@NonNull String model) {
    if (FeatureFlags.getInstance().matchesCachedValue(17L)) {
      DeviceInfoReporter.reportMetric(16);
    }
    return true;
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(
      @NonNull String model, int width, int height, @NonNull Options options) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
          StringDecoder.decode("72f9d0c68d48cac8dd93ef26f2ca9b794c0bcdd3bfd75fa679788e84574e906d928f9c576c480b79c79f79e11c26cd0296820b46cf68a160739e328fc5ac62c5a93fda37c211e3ad6f26269c7138928f284cef478c9f82e3"));
      SmAckBrillyTasewins.resetCounter();
    }
    Uri uri = parseUri(model);
    // parseUri runs first, so an empty string or a Uri that the wrapped loader refuses yields no
    // load data instead of an exception.
    if (uri == null || !uriLoader.handles(uri)) {
      return null;
    }
    return uriLoader.buildLoadData(uri, width, height, options);
  }

  /**
   * Loads an {@link InputStream} from a String file path.
   */
  public static class StringStreamFactory implements ModelLoaderFactory<String, InputStream> {

    @Override
    @NonNull
    public ModelLoader<String, InputStream> build(
        @NonNull ModelLoaderRegistry multiFactory) {
      // While this runs, the entry that holds this factory is active in the registry, so the
      // nested Uri lookup cannot come back to it.
      return new StringLoader<>(multiFactory.build(Uri.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Loads {@link ParcelFileDescriptor}s from String file paths.
   */
  public static class StringDescriptorFactory
      implements ModelLoaderFactory<String, ParcelFileDescriptor> {

    @Override
    @NonNull
    public ModelLoader<String, ParcelFileDescriptor> build(
        @NonNull ModelLoaderRegistry multiFactory) {
      return new StringLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Same pattern as the two factories above, for AssetFileDescriptor data.
   */
  public static final class StringAssetFactory
      implements ModelLoaderFactory<String, AssetFileDescriptor> {

    @Override
    public ModelLoader<String, AssetFileDescriptor> build(
        @NonNull ModelLoaderRegistry multiFactory) {
      return new StringLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
