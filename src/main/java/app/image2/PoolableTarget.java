/*
 * Fixed-size target that hands itself back to a MediaManager pool once its request completes.
 * onResourceReady reads the request stored through SizedTarget. If that request is complete, it
 * posts a MESSAGE_RECYCLE message carrying this target to a shared main-looper handler. The
 * handler's callback then calls recycle, which releases the target into pool. On this path the
 * release runs on the main thread, after the current callback has returned.
 */
package app.image2;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.media.MediaManager;
import app.memo.Exposed;
import app.image.target.Transition;
import app.request.Request;
import app.util.DebugLogger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

public final class PoolableTarget<Z> extends SizedTarget<Z> {
  public static final int MESSAGE_RECYCLE = 1;
  /**
   * Created once per class load on the main looper. Returning false for any other message code
   * leaves that message to the handler's own handleMessage.
   */
  public static final Handler MAIN_HANDLER =
      new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
          if (message.what == MESSAGE_RECYCLE) {
            ((PoolableTarget<?>) message.obj).recycle();
            return true;
          }
          return false;
        }
      });

  /**
   * Width and height are checked by the SizedTarget constructor, which throws
   * IllegalArgumentException for sizes it rejects.
   */
  public static <Z> PoolableTarget<Z> of(MediaManager pool, int width, int height) {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
      SmAckBrillyTasewins.resetCounter();
    }
    return new PoolableTarget<>(pool, width, height);
  }

  public final MediaManager pool;

  public PoolableTarget(MediaManager pool, int width, int height) {
    super(width, height);
    this.pool = pool;
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    // Bit 128 of the attempts value decides whether the clear is logged; apart from that, clearing
    // does nothing.
    if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
      StateLogger.getInstance().log(StringDecoder.decode(
          "68065723c2dfbd5d6a9c517cf03fbfab064fa7b0525eff9cdc3cf2f8d8b30ff695a0004b77aa16bdfb05f149868055fdb9ad4bef3dea130d9e4c740430cb8b8cd5c8a1eda5073275072d02dd04159fdf"));
    }
  }

  @Override
  public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
    if (SmAckBrillyTasewins.getLevel(4) == 1) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode(
          "0274eb5ad788e77b21fecbc7ffabb7ac0cc72abce97fbd7273b4f23e2a9ffa5193ad6ebdd1e78940216f6432baafe357f7b8501bd90b18ebb9f116f093bcf4e78e8a0db4a319b7be1ec9befb3806bdd2489cf4bbd483fd404e42fa7b82126951afbad9454c9a6a18"));
    }
    // Once the request has completed, release this target on the main thread.
    Request request = getRequest();
    // A null or unfinished request leaves the target in use. Posting rather than releasing here
    // defers the release until after this callback returns.
    if (request != null && request.isComplete()) {
      MAIN_HANDLER.obtainMessage(MESSAGE_RECYCLE, this).sendToTarget();
    }
  }

  @Exposed
  public void recycle() {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
      DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode(
          "08ba4af8ec1d1da6032aadb0457b1c713a21d1d27653e4dda8d4dbb3999e60cdbc7149d1be3948a87ee1888ecf72beea11a441007aa357f1"));
      SmAckBrillyTasewins.resetCounter();
    }
    // Hands this target to the pool it was built with.
    pool.release(this);
  }

}
