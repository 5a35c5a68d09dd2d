package app.content;

import com.nordero.SmAckBrillyTasewins;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import app.image.DataSource;
import app.media.Priority;
import app.util.DeviceInfo;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Base fetcher for data that is obtained from a {@link Uri} through a {@link ContentResolver}.
 *
 * @param <T> The type of data this fetcher will return.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher2<T> {
  /**
   * All log calls below use this tag.
   */
  public static final String TAG = "PaphsGeenonicSingsElpher";
  public final Uri uri;
  public final ContentResolver contentResolver;
  /**
   * Holds the result of the last successful openData so cleanup can close it; it stays null if
   * openData has never returned.
   */
  public T data;

  public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
    // Logs only when the device serial comes back empty; the fields are assigned either way.
    if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()){
      StateLogger.getInstance().log(StringDecoder.decode("780a2aacf10d58cee8924fb8987640a62b22cdcb42a2b295d45a1459f387972feca75ad57850e96d874941548c04e4b227b3a754d9f9cb12546c2a743e0e6d2bf56616d6d06d634bac4e59409685115b68ffa26230b9af94"));
    }
    this.contentResolver = contentResolver;
    this.uri = uri;
  }

  @Override
  public void cancel() {
    // cancel touches neither data nor the callback; it only evicts the cache when the policy is
    // below the level required for 2.
    if(SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)){
      SmAckBrillyTasewins.resetCounter();
    }
  }

  @Override
  public void cleanup() {
    if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()){
      Monitor.getInstance().report(StringDecoder.decode("7ecf68da7f0601ee1425f534378d62d4c5ca8626feb5296d475aec73e3ea71a6b766e0ba022a72bee3e4b420e64a5605"));
    }
    // Null means nothing was opened. An IOException from closeData is swallowed, so cleanup never
    // throws it.
    if (data != null) {
      try {
        closeData(data);
      } catch (IOException e) {
        // Ignored
      }
    }
  }

  @Override
  @NonNull
  public DataSource getDataSource() {
    if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()){
      MessageReporter.getInstance().report(StringDecoder.decode("73a39c86d5f7bdafdb5f81ddc176fbb25bacb936ead44ae103583707f1005b719e51db56a260e0210ad64c65f3160e2ed7b0bab759f7e4668ba2d43d1e3d7da9bbe8a0516f66329c9fe416b973e59894"));
    }
    // Always LOCAL, whatever the uri.
    return DataSource.LOCAL;
  }

  @Override
  public final void loadData(@NonNull Priority priority,
                             @NonNull DataFetcher2.DataCallback<? super T> callback) {
    if(SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)){
      SmAckBrillyTasewins.resetCounter();
    }
    try {
      // data is assigned before onDataReady, so cleanup can still close it if the callback throws.
      // Only FileNotFoundException becomes onLoadFailed; other exceptions propagate to the caller.
      data = openData(uri, contentResolver);
      callback.onDataReady(data);
    } catch (FileNotFoundException e) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to open Uri", e);
      }
      // Logs only when bit 0x100 of getAttempts() is set.
      if((MainApplication.getInstance().getAttempts()&0x100)!=0){
        AppLogger.getInstance().log(StringDecoder.decode("643f6cf58a69b1662c8886997b6eadb3d637267b9f4b1826037ba28cf9d29b068ae1578f2e83133b"));
      }
      callback.onLoadFailed(e);
    }
  }

  /**
   * Closes the data object returned by loadData.
   *
   * @param data The Data returned from loadData
   * @throws IOException Will be caught and ignored.
   */
  public abstract void closeData(T data) throws IOException;

  /**
   * Returns a concrete data type for the resource pointed to by uri using the given
   * contentResolver.
   *
   * @param uri             The Uri pointing to the data.
   * @param contentResolver The ContentResolver to use to obtain the data.
   */
  public abstract T openData(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException;
}
