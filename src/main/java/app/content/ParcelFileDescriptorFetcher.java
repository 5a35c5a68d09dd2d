/*
 * Wraps a ParcelFileDescriptor so that each loadData call returns it with its file offset moved
 * back to zero, letting the same file be read again from the start. ParcelFileDescriptorFactory
 * builds one fetcher per descriptor and reports ParcelFileDescriptor as its data class, which is
 * the key it is registered under. The fetcher hands the seek to ParcelFileDescriptorRewinder.
 * cleanup does not close the descriptor, so whoever supplied it still owns it.
 */
package app.content;

import com.nordero.SmAckBrillyTasewins;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;

import java.io.IOException;

import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

/** Rewinds {@link ParcelFileDescriptor}s by seeking back to the start of the file. */
public final class ParcelFileDescriptorFetcher implements DataFetcher<ParcelFileDescriptor> {
  public final ParcelFileDescriptorRewinder rewinder;

  @RequiresApi(21)
  public static final class ParcelFileDescriptorFactory
      implements DataFetcher.DataFetcherFactory<ParcelFileDescriptor> {
    @NonNull
    @Override
    public DataFetcher<ParcelFileDescriptor> build(@NonNull ParcelFileDescriptor data) {
      return new ParcelFileDescriptorFetcher(data);
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
      return ParcelFileDescriptor.class;
    }
  }

  @RequiresApi(21)
  public ParcelFileDescriptorFetcher(ParcelFileDescriptor data) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) SmAckBrillyTasewins.resetCounter();
    rewinder = new ParcelFileDescriptorRewinder(data);
  }

  /**
   * The seek is repeated on every call, so repeated loads all start at offset 0. A failed seek
   * surfaces as an IOException.
   */
  @NonNull
  @Override
  @RequiresApi(21)
  public ParcelFileDescriptor loadData() throws IOException {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) SmAckBrillyTasewins.resetCounter();
    return rewinder.rewind();
  }

  /**
   * Only the counter check and an optional log happen here; the descriptor stays open.
   */
  @Override
  public void cleanup() {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7605a6c3d0be1fa63be7d2516caf1ea5a90c0197e9038df1166cac598829ff6d8fcfee28cec74fec25f3ab4d812cd824ecf5c74534237ba7f05c99427d156406"));
      SmAckBrillyTasewins.resetCounter();
    }
  }

  @RequiresApi(21)
  public static final class ParcelFileDescriptorRewinder {
    public final ParcelFileDescriptor parcelFileDescriptor;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor parcelFileDescriptor) {
      this.parcelFileDescriptor = parcelFileDescriptor;
    }

    /**
     * Os.lseek with offset 0 and SEEK_SET moves the file position to the beginning.
     * ErrnoException, for example from a pipe that cannot seek, is wrapped in an IOException so
     * callers handle only one checked type.
     */
    public ParcelFileDescriptor rewind() throws IOException {
      try {
        Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
      } catch (ErrnoException e) {
        throw new IOException(e);
      }
      return parcelFileDescriptor;
    }
  }

  /**
   * Putting the constant first in the comparison means a null fingerprint returns true instead of
   * throwing. The method returns false only for the exact fingerprint "robolectric".
   */
  public static boolean isNotRobolectric() {
    if (FeatureFlags.getInstance().matchesCachedValue(21L)) DeviceInfoReporter.reportMetric(24);
    return !"robolectric".equals(Build.FINGERPRINT);
  }
}
