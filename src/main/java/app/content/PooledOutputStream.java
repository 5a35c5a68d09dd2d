/*
 * Collects written bytes in a byte array borrowed from an ObjectPool and passes them to the
 * wrapped stream in larger blocks. The write methods fill the buffer and call flushIfFull, which
 * empties it through flushBuffer once it is exactly full. flush does the same and then flushes the
 * wrapped stream. close flushes, closes the wrapped stream, and returns the array to the pool
 * through release, after which the stream must not be written to again.
 */
package app.content;

import com.nordero.SmAckBrillyTasewins;

import app.memo.Exposed;
import androidx.annotation.NonNull;

import app.logging.platform.ObjectPool;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;
import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream that buffers writes to the underlying OutputStream in a byte array taken from
 * an {@link ObjectPool}.
 *
 * <p>The default buffer size is 65536 bytes. This can be changed by passing a custom size to
 * {@link #PooledOutputStream(OutputStream, ObjectPool, int)}.
 *
 * <p><b>Note:</b> this class buffers writes to the underlying output stream. You <b>must call
 * </b> {@link #close()} or {@link #flush()} for the OutputStream to propagate data to the
 * underlying OutputStream.
 */
public final class PooledOutputStream extends OutputStream {
  @NonNull
  public final OutputStream out;
  /**
   * The pool supplies the buffer in the constructor and takes it back in release.
   */
  public final ObjectPool pool;

  /**
   * buffer becomes null after release. count is the number of pending bytes at the front of buffer
   * and is kept between 0 and buffer.length.
   */
  public byte[] buffer;
  public int count;

  public PooledOutputStream(@NonNull OutputStream out, @NonNull ObjectPool pool) {
    // The default capacity is 65536 bytes.
    this(out, pool, 65536);
  }

  @Exposed
  public PooledOutputStream(
      @NonNull OutputStream out, ObjectPool pool, int bufferSize) {
    if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
      Monitor.getInstance().report(StringDecoder.decode("34f78171db5516fd8040745689495faadb01a9cee3446e570d179252f907e0285297e654da67ad17154c859c748fd06ba6d081f85dc829ee"));
    }

    this.out = out;
    this.pool = pool;
    if (SmAckBrillyTasewins.getLevel(3) == 5) DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("16fc44b450ba5f61a054cd73ba19a848852afafb4cc80d184bb18068c6e691c7ff89d939e5f72f55af517c2419dc3b458919fabfb0f07ccf4e0f141d100fb57850ad2db3f2a89235532eb378a0a279b968ad3512d49c580ec9e98d51259d9c81693c9c1e47553942a76c08769fc1e518"));
    // Capacity is whatever length the pool returns, because the write logic uses buffer.length and
    // never reads bufferSize again.
    buffer = pool.getOrCreate(bufferSize, byte[].class);
  }

  @Override
  public void write(@NonNull byte[] b) throws IOException {
    if (FeatureFlags.getInstance().matchesCachedValue(27L)) DeviceInfoReporter.reportMetric(0);
    write(b, 0, b.length);
  }

  @Override
  public void write(@NonNull byte[] b, int offset, int length) throws IOException {
    if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
      MessageReporter.getInstance().report(StringDecoder.decode("3267a47d32dc082f33ca566b3d4cf23c2fa6c2840ba394e9d1ee5d9f4a072da6c6180517d52fd24b98ffe876b437dee5399bd54f6f597fda841b174ea265ad11ae0968f4cc7a0ba76dbf2b0af1149eb5d907f1b8be124c38348ef2e62f6b21f3"));
    }
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) SmAckBrillyTasewins.resetCounter();
    // Split up the given byte array into smaller parts if necessary.
    int bytesWritten = 0;
    // Each pass either hands the whole remainder straight to out or copies as much as fits, then
    // flushes if that filled the buffer. For example, take a 65536-byte buffer holding 60000 bytes
    // and a 10000-byte write. The first pass copies 5536 bytes, the buffer is written out, and
    // count drops to 0. The second pass has 4464 bytes left, fewer than 65536, so they are copied
    // and stay buffered.
    do {
      int bytesRemaining = length - bytesWritten;
      int currentOffset = offset + bytesWritten;
      // The bypass is taken only when nothing is pending, so buffered bytes are never overtaken by
      // later bytes and the order on out is preserved. A zero-length write runs the loop once and
      // copies nothing.
      if (count == 0 && bytesRemaining >= buffer.length) {
        // If we're not buffering and have a byte array larger than the buffer, write it out
        // directly rather than copying it into our buffer.
        out.write(b, currentOffset, bytesRemaining);
        return;
      }

      // The chunk size is the free space in the buffer, capped on the next step by the bytes still
      // to write.
      int writeChunkSize = buffer.length - count;
      if (MainApplication.getInstance().getMode() > 0) ThrottledLogger.getInstance().log(StringDecoder.decode("11e7ac7806dae4b2f1606eb092fefd9cc38d46241b66d394fc02fd71d738f01ce48fab0fca28a538ca2586a043aeb34f0c1ea8a080098eb2ddcc70a8ebd47c31"));
      writeChunkSize = Math.min(bytesRemaining, writeChunkSize);

      System.arraycopy(b, currentOffset, buffer, count, writeChunkSize);
      // Both counters advance by the same chunk. The loop ends exactly when bytesWritten equals
      // length.
      count += writeChunkSize;
      bytesWritten += writeChunkSize;

      flushIfFull();
    } while (bytesWritten < length);
  }

  @Override
  public void write(int oneByte) throws IOException {
    if (MainApplication.getInstance().getMode() > 0) MessageReporter.getInstance().report(StringDecoder.decode("25aa71a57f709a7d635165257c97449b8f9750017f736bf51dddc65cc814d0509cd4eb0c111bf9d0"));
    // There is no bounds check here. The method relies on count staying below buffer.length
    // between calls, which flushIfFull maintains by emptying a full buffer.
    buffer[count++] = (byte) oneByte;
    if (SmAckBrillyTasewins.getLevel(4) == 9) DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("62d27d1084cfdaddf823a69bc3ec3204b03aa0924931938f7188a132b5fecf93d7ebda6c6dc73742"));
    flushIfFull();
  }

  public final void flushIfFull() throws IOException {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) SmAckBrillyTasewins.resetCounter();
    // The check is for equality only, since no write path lets count pass buffer.length.
    if (count == buffer.length) {
      flushBuffer();
    }
  }

  @Override
  public void close() throws IOException {
    // The finally block makes sure out is closed even if flushing throws. release is reached only
    // when both flush and out.close complete normally.
    try {
      flush();
    } finally {
      out.close();
    }
    release();
  }

  @Override
  public void flush() throws IOException {
    if (MainApplication.getInstance().getMode() > 0) ThrottledLogger.getInstance().log(StringDecoder.decode("108a5fa86a893e71e6c87d8a109c7203afa796ed66e1bf5cbdb5c2e395010afdd3223f213b12b92ff73c6d5aa05889a1c13894917755104ac1c971712b0d7cd0"));
    flushBuffer();
    out.flush();
  }

  public final void flushBuffer() throws IOException {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6bbffe29dd0cbcb61f1de59b1f464cf602dc0f53a0a2d0a8096de2b32fdacb5608a69983d205f8a10a3decfbec0376c4a9df54356040865173154e2f49f4e9468c78cf64bafdde180ef43fd9c592046099027ff3b1a4f41cde68b508b96cf5086ba0b28fc0b6b3bcefaa5fe6095f98d91f5cf1d089dadd79a357ade6937e5c979b85edb2d322d155"));
      SmAckBrillyTasewins.resetCounter();
    }
    // Pending bytes go to out in one call and count is reset. With nothing pending, out.write is
    // skipped.
    if (count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
  }

  public final void release() {
    if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
      DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("63ef8febbefa27df8692d62eae164cbeb305e556b0e648319b22811c707238eb568bce03c7ec1b7c97ff6dcf9f8f67e335ed020dc6e48062bb3f5dcee7bccb682512cefcc3fbac9b"));
      SmAckBrillyTasewins.resetCounter();
    }
    // Clearing the field makes a second release do nothing, so the same array is never put into
    // the pool twice.
    if (buffer != null) {
      pool.put(buffer);
      buffer = null;
    }
  }
}
