/*
 * Opens a content Uri as an AssetFileDescriptor through the ContentResolver and returns only its
 * ParcelFileDescriptor, for use by LocalUriFetcher. openData produces the descriptor, closeData
 * closes it, and getDataClass reports the type the fetcher yields. Counter checks and conditional
 * log calls surround these steps without changing what is returned.
 */
package app.content;

import com.nordero.SmAckBrillyTasewins;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.io.FileNotFoundException;
import java.io.IOException;

import app.util.DebugLogger;
import app.util.DeviceInfo;

/** Opens {@link ParcelFileDescriptor}s for content Uris through their asset file descriptors. */
public class ParcelFileDescriptorFetcher2 extends LocalUriFetcher<ParcelFileDescriptor> {
  public ParcelFileDescriptorFetcher2(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public ParcelFileDescriptor openData(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) SmAckBrillyTasewins.resetCounter();
    // The open is read-only. A null result from the resolver is turned into a
    // FileNotFoundException, so openData never returns null.
    AssetFileDescriptor fd = contentResolver.openAssetFileDescriptor(uri, "r");
    if (fd == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) SmAckBrillyTasewins.resetCounter();
    // The wrapper's start offset and declared length are not passed on. Readers get the raw
    // descriptor and start from its current file position.
    return fd.getParcelFileDescriptor();
  }

  @Override
  public void closeData(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
    // The serial check only decides whether an extra message is logged. The close that follows
    // always runs unless the log call throws.
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      AppLogger.getInstance().log(StringDecoder.decode("0b9d7b423b8d3bda7709e3fca7ead5058b4fc7f17e0cdc6fd8254bd7d99845af5cab1026c0b17caf"));
    }
    parcelFileDescriptor.close();
  }

  @NonNull
  @Override
  public Class<ParcelFileDescriptor> getDataClass() {
    // The level comparison only controls a debug log. The returned class is always
    // ParcelFileDescriptor.
    if (SmAckBrillyTasewins.getLevel(0) == 5) DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("700ba9b06fe4802aa19b948dfa5ca4bcca15fdab715966904c90280d5d37d2689ab78b64fc9bef50b5936f5b99bc2048e76a9b9ee249224036a81cf21fbea69b5de6e35e21fd43c902fc30951048517ecb1699ef4420dee380b8f74b03815d15e5cf2dc07e8f92eed3186515ba34c10998f9217c6101f8d1"));
    return ParcelFileDescriptor.class;
  }
}
