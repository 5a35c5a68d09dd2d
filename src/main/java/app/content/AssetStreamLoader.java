/*
 * Opens an asset as a plain InputStream through AssetManager.open and closes it afterwards; it is
 * the stream counterpart of AssetFdLoader.
 */
package app.content;

import com.nordero.SmAckBrillyTasewins;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.FeatureFlags;
import com.nordero.StringDecoder;

import java.io.IOException;
import java.io.InputStream;

import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

public class AssetStreamLoader extends AssetDataLoader<InputStream> {

  public AssetStreamLoader(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public InputStream readFromAssets(AssetManager assetManager, String assetPath) throws IOException {
    // Each call advances a shared counter; while the counter is below level 1, a debug line is
    // printed and the counter is reset. This branch only logs and never changes the stream that is
    // returned.
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("2a0b6503152060321c63a71cf69d54676d05dc4962dda04f3f16a0bbae52e06f2a15cfa33f661674"));
      SmAckBrillyTasewins.resetCounter();
    }
      return assetManager.open(assetPath);
  }

  @Override
  public void closeSource(InputStream inputStream) throws IOException {
// Metric 8 is reported when the cached feature flag matches 33; the stream is closed in every
// case.
if(FeatureFlags.getInstance().matchesCachedValue(33L)){
DeviceInfoReporter.reportMetric(8);
}
      inputStream.close();
  }

  @NonNull
  @Override
  public Class<InputStream> getDataClass() {
      return InputStream.class;
  }
}
