package app.memo;

import app.boot.TraceLogger;

import app.logging.status.StatusLogger;

import app.boot.EventLogger;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.util.DebugLogger;
import app.util.DeviceInfo;

/**
 * The {@code BoundedInputStream} wraps another {@code InputStream} and limits
 * how many bytes it will expose.
 * <p>
 * The upper bound is represented as an {@code int}.
 */
public class BoundedInputStream extends FilterInputStream {

    /**
     * Sentinel meaning no bound is set. Any other value is the number of bytes left before this
     * stream reports EOF.
     */
    public static final int NO_LIMIT = Integer.MIN_VALUE;
    public static final int EOF = -1;

    /**
     * Starts unbounded. mark(int) sets the bound and reset() clears it again.
     */
    public int remaining = NO_LIMIT;

    public BoundedInputStream(@NonNull InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Mark the current position, and allow reading ahead to {@code readLimit} bytes.
     * Only valid for streams shorter than {@link Integer#MAX_VALUE}.
     */
    @Override
    public synchronized void mark(int readLimit) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            HandlerLogger.getInstance().log(StringDecoder.decode("21532e441e9293e2a672128132a16bc8fc5563bc1d826730333236d95cb641a35d04fa0c76d6d12bc8b885f9841351ecdc11ee619a168c5d573e9379376b2db392a8a2167f0416b8fdcf68d8e28e0ad316fffec7104a0aa3"));
        }
        // The parent's mark is taken first, then the bound is set. For example, mark(100) lets at
        // most 100 more bytes through before reads return -1.
        super.mark(readLimit);
        remaining = readLimit;
    }

    /**
     * Return the bounded {@link #available()}; the lesser of
     * {@link #remaining} and the underlying stream's
     * {@link #available()}.
     *
     * @throws IOException If the underlying stream throws when checking
     *                     {@link #available()}.
     */
    @Override
    public int available() throws IOException {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("7d6549ee1cb55ca396394600b68e17b513941882c38288fd80340a26c6d62a441cc700f5a9ff8958207134f331d12753"));
            SmAckBrillyTasewins.resetCounter();
        }
        // Example: with remaining 10 and upstream reporting 50, this returns 10. With no limit,
        // the upstream value passes through.
        return remaining == NO_LIMIT ? super.available() : Math.min(remaining, super.available());
    }

    /**
     * Return the lesser of the specified number and the remaining length of this bounded stream.
     * Or if the remaining length of this bounded stream is {@code 0}, return {@code -1}.
     *
     * @param length The maximum number of bytes to return.
     * @return The lesser of the specified number and the remaining length of this bounded stream.
     */
    public final long clampToRemaining(long length) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("393743ec32b65342526cf0d18aa78c00bd83835df13d15c7705daed32195ea325bdca845e58d39bd"));
            SmAckBrillyTasewins.resetCounter();
        }
        // An exhausted bound is checked first, so callers get -1 without upstream being read.
        if (remaining == 0) return EOF;
        // The comparison is done in long. Remaining 5 and length 20 gives 5. NO_LIMIT passes
        // length through unchanged.
        return (remaining != NO_LIMIT && length > remaining) ? remaining : length;
    }

    /**
     * {@inheritDoc}
     * Apply bound to {@inheritDoc}.
     */
    @Override
    public int read(@NonNull byte[] bytes, int offset, int length) throws IOException {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLogger.getInstance().log(StringDecoder.decode("055af54541cebd62a1e000590a91611175f7b8ed727931b9f35d8c29ba6085b6f2293ad235356d1b7ac8e8658a1a6c4bf93659036d5aecdf5d378df8306f8c9445df32b93d0828251585d4fb65403dd4"));
        }

        // The result never exceeds length, which is an int, so the cast keeps the value.
        int lengthToFetch = (int) clampToRemaining(length);
        if (lengthToFetch == EOF) return EOF;

        // We have either remaining strictly greater than 0, or remaining == NO_LIMIT

        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            SampledLogger.getInstance().log(StringDecoder.decode("64c87ec97dda481ca8fc00d8947deaf53a7b2991629e67a168044b6d21de225750a05912b04877c9fcd6a6f38a424a7186b91991d41b6c435ff0660fe009ed311f081fdf8103b9acc921e715d2c3645a957086f2beac3304fb0fb74319c6c552d7127a3a1ab6da28c4a9b1a25dcb421e"));
        }
        // Upstream may return fewer bytes than asked for, or -1.
        int bytesRead = super.read(bytes, offset, lengthToFetch);

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("2ff311522c0bf722cec0326e595c3a0a3cb1863d9808a5073c9685267cd34b2ade600120f4692e3a7bf6f7c2632436fa0f4246d26969824806265bde8cba4e2f045f4e854fdfd87e38018b6998cbfbe9d1627c700873c8e50b35b001f10ca1ab3cb6d576fa30c897357f1699fd147fff"));
            SmAckBrillyTasewins.resetCounter();
        }
        // Only the count actually read is charged. A -1 from upstream leaves remaining unchanged.
        consumeBytes(bytesRead);

        return bytesRead;
    }

    /**
     * Advance the number of bytes read, considering the EOF and NO_LIMIT states.
     *
     * @param bytesRead The number of bytes just read.
     */
    public final void consumeBytes(long bytesRead) {
        if (MainApplication.getInstance().getMode() > 0) {
            StatusLogger.getInstance().log(StringDecoder.decode("34827b77974c72fe7b66fa1f03010160bce50b6e4014812e8012313aa08c9396e72a2866fd0bfa90"));
        }

        // Unbounded streams keep no count, and an EOF result consumes nothing.
        if (remaining == NO_LIMIT) return;
        if (bytesRead == EOF) return;
        // Example: remaining 10 and 4 bytes read gives 6. The amount read never exceeds remaining,
        // so the int cast holds.
        remaining = (int) (remaining - bytesRead);
    }

    /**
     * {@inheritDoc}
     * Also consume a byte from {@link #remaining}, when a bound is set and not yet exhausted,
     * unless upstream has thrown IOException.
     */
    @Override
    public int read() throws IOException {
        if (SmAckBrillyTasewins.getLevel(0) == 6) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("22923c75048bf1e273f124ef0dbd5ca8a7107473658d9ff116e4a6b7c0cbf5beb380805b490fb8f3b672439cee04739e39412cf2d0c931b85e34a9da4400f658a129c9d82a362345c32bebca65cb3587d692adf9ce56fc49a8220b4a40904f1046891b8c95ec92a030bdd107c015d139"));
        }
        // Asking for one byte maps an exhausted bound to -1.
        if (clampToRemaining(1L) == EOF) {
            return EOF;
        }
        if (SmAckBrillyTasewins.getLevel(0) == 4) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("6fa196cf917b97cfef50c752ccd7d88d"));
        }
        int maybeByte = super.read();
        // One byte is charged even when upstream returns -1. If super.read() throws, this line is
        // not reached and the count stays as it was.
        consumeBytes(1L);

        if (MainApplication.getInstance().getMode() > 0) {
            TraceLogger.getInstance().log(StringDecoder.decode("5020dad34d2b3a8a6fa3c1c9cf0edb0e65f7e1e49fbe6a009efa2e8c881dbbff838b9827bf0b568adac860dd16fa5ff88ea7eab4bac4e5b67a4b49501080a7750e695321d2eb89b3"));
        }
        return maybeByte;
    }

    /**
     * Reset the stream to the last {@link #mark(int)}.
     * Also clears the bound held in {@link #remaining}.
     *
     * @throws IOException When super.reset() does.
     */
    @Override
    public synchronized void reset() throws IOException {
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            TraceLogger.getInstance().log(StringDecoder.decode("482550499378ad1f09b1a5a737c3461630a9f8bde34e797a68938b1abb3e60a9f228ceba32defbb4ef0c9202b822889969631453a63773ce6b382a51fb11e8235578f64520ff654cb9669d803e602de6312bbf481b99df77e2cba2f6d31668ee"));
        }
        // If the parent reset throws, the bound set by mark survives.
        super.reset();
        // After reset, reads are no longer bounded until the next mark.
        remaining = NO_LIMIT;
    }

    /**
     * {@inheritDoc}
     * Apply bound to {@inheritDoc}.
     */
    @Override
    public long skip(long byteCount) throws IOException {
        long lengthToFetch = clampToRemaining(byteCount);
        // An exhausted bound yields 0 here, because skip reports a count, not EOF.
        if (lengthToFetch == EOF) return 0;

        long lengthSkipped = super.skip(lengthToFetch);
        // Upstream may skip fewer bytes than requested, so only the actual count is charged.
        consumeBytes(lengthSkipped);
        return lengthSkipped;
    }

}
