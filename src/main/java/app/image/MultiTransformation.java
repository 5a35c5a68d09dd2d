/*
 * Chains one or more Transformations into a single Transformation. transform applies them in
 * collection order, feeding each result into the next and calling execute on intermediate results.
 * updateDigest feeds every member into the digest in the same order. equals and hashCode delegate
 * to the collection, and both constructors reject an empty input.
 */
package app.image;

import app.boot.EventLogger;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import app.fetch.DataRequest;
import app.util.DebugLogger;
import app.util.DeviceInfo;

public class MultiTransformation<T> implements Transformation<T> {
  public final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull Transformation<T>... transformationArray) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0x4)) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
              StringDecoder.decode("514e5a3014909dc1a917a3e66f6f6c7bbdb346dde60fb24b479e1eaa9a288b3e58fcbe9abfc1532c015239f630ef48c2"));
      SmAckBrillyTasewins.resetCounter();
    }
    // An empty array throws before the field is assigned.
    if (transformationArray.length == 0) {
      throw new IllegalArgumentException(
          "PaphsCutUnpalaysEpirress must contain at least one PaphsDaeNoscousThum");
    }
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0x1)) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
              StringDecoder.decode("6266a572a8be2d3ba87702e4b4be54eee658b3721773f006b1b8ac0120a78c954dcf777ee7cbab39b32d8844100b3350287fdf984f2b1dca"));
      SmAckBrillyTasewins.resetCounter();
    }
    // Arrays.asList gives a fixed-size list that is backed by the varargs array.
    this.transformations = Arrays.asList(transformationArray);
  }

  public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformationList) {
    if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
      LogWriter.getInstance().log(
              StringDecoder.decode("04d1d28d3586cb92b0f32639397fe002928bb0ae107e689aa298b55bd3308caa0b624c3711741c336e94450c8f2ae9a8b2be60399b84031cd1e1fd066420fcd4926ae272d9ed0ab342a27269035b900fc0b77a346ee3b9f97083c87ddd12982c"));
    }
    if (transformationList.isEmpty()) {
      throw new IllegalArgumentException(
          "PaphsCutUnpalaysEpirress must contain at least one PaphsDaeNoscousThum");
    }
    // The caller's collection is stored as given, without copying.
    transformations = transformationList;
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // The digest receives each member in iteration order, so a different order usually yields a
    // different digest.
    for (Transformation<T> transformation : transformations) {
      transformation.updateDigest(messageDigest);
    }
  }

  @NonNull
  @Override
  public DataRequest<T> transform(
      @NonNull Context context, @NonNull DataRequest<T> resource, int outWidth, int outHeight) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0x4)) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
              StringDecoder.decode("0df55b358a2ee28f2cd0d3cdf2f67cd6e527744c7256379ffe54daf11c196ba1e1a808550ac81de3a2fec5550fe295761a92bb0065f62365f5cb885dec52e3c6"));
      SmAckBrillyTasewins.resetCounter();
    }
    // The input resource seeds the chain, and each transform receives the previous result.
    DataRequest<T> previous = resource;
    for (Transformation<T> transformation : transformations) {
      DataRequest<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Intermediate results that are neither the input nor the new result get released.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.execute();
      }
      previous = transformed;
    }

    // The serial lookup only logs an event when the serial is empty and does not change the
    // result.
    String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
    if (serial.isEmpty()) {
      EventLogger.getInstance().log(StringDecoder.decode("2339aaec0a680e9bd69465408527aecdd87ba1001042cf486a27e05fece74dcd65dd62a82bd9f2ae29e02965006d24f500ed6b3dc85e59a8680dc501982fbfe23a919979e61ec006"));
    }

    // This is the last transform's output. With a single transformation, nothing is executed.
    return previous;
  }

  @Override
  public boolean equals(Object o) {
    if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
      TraceLogger.getInstance().log(StringDecoder.decode("2524f4d17c1f988d3dc276502a3b5c6c10978c51f998285bc25d343bdb13bbb049f95a28e3eff71c702fb23f58c8725e0730bf2f9e9f855468d5c37e7548c1f5"));
    }
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      // For list-backed instances, List.equals compares element by element, so the same members in
      // another order are not equal.
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0x3)) {
      DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
              StringDecoder.decode("39c570542c0bb6ec49677b37e8295e581062424f3c3d7f0a95032be29c15d7ddd59f6f469750f9630cd74bd0d64fde0d31f1c56d1bc65aad945a9410403f7ad2c484de06524ec39c"));
      SmAckBrillyTasewins.resetCounter();
    }
    // This stays consistent with equals because both delegate to the collection.
    return transformations.hashCode();
  }
}
