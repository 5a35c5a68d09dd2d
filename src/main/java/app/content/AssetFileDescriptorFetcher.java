/*
 * Opens a read-only AssetFileDescriptor for a content Uri through the given ContentResolver, and
 * closes it again once the caller is done with it. The constructor only passes the resolver and
 * Uri to LocalUriFetcher, which calls back into openData, closeData and getDataClass. Each open
 * first bumps a shared counter, which may trigger a log entry and a reset.
 */
package app.content;

import com.nordero.SmAckBrillyTasewins;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.io.FileNotFoundException;
import java.io.IOException;

import app.util.DebugLogger;

/** Opens {@link android.content.res.AssetFileDescriptor}s for content Uris. */
public final class AssetFileDescriptorFetcher extends LocalUriFetcher<AssetFileDescriptor> {
  public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  /**
   * Mode "r" requests read access only. A null result from the resolver becomes a
   * FileNotFoundException, so callers get either a usable descriptor or an exception, never null.
   */
  @Override
  public AssetFileDescriptor openData(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    // If the counter is still below level 3 after incrementing, a debug message is written and the
    // counter is reset.
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("77e931590514e196afd4c87a2427ede6bba469d3bcfa5eb45fb9de2ae66ea6634ef0661050494c920f050c3d27d1b6b2a293003d216e9024899f67e3ab941bbaabb5b19b576c3d49ca35d80a609c0616d413cbc42f9ddd639d2f11712b5b4c9d4a7928ca39501beadfbd354a1c764986"));
      SmAckBrillyTasewins.resetCounter();
    }
    AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");

    if (assetFileDescriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    return assetFileDescriptor;
  }

  /**
   * Closing the descriptor releases the file behind it. The attempt check only adds a log message
   * when bit 0x20 is set.
   */
  @Override
  public void closeData(AssetFileDescriptor assetFileDescriptor) throws IOException {
    if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
      SizeScaler.getInstance().log(StringDecoder.decode("6f7dfbfe616db2f0f070f56632a25a9898b0f9bb68b6769d41a2115142fb78140b1a183d9f2921cf783f877ebe8e4a68a02c964399148d4f1c9a150fd1435e6a6f489d75705ef69ccfc0f7df4a4412c3"));
    }
    assetFileDescriptor.close();
  }

  @NonNull
  @Override
  public Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }

}
