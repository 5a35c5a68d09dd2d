/*
 * Wraps any InputStream in a reusable delegating stream and recycles the wrapper objects through
 * one shared static queue. obtain takes a wrapper from the queue, or creates one when the queue is
 * empty, and attaches the given stream. Reads, skips, marks, resets and closes are then forwarded
 * to that stream. Reads and skips that throw IOException store the exception on the wrapper before
 * rethrowing, so getIoException can report it later. release clears the stream and the stored
 * exception and puts the wrapper back in the queue, while clearPool empties the queue.
 */
package app.memo;

import app.boot.TraceLogger;

import app.logging20.FileLogger;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.annotation.Labeled;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public final class PooledInputStream extends InputStream {

    /**
     * Shared by all threads. Every poll, offer and removal in this class runs inside
     * synchronized(pool), so concurrent obtain and release calls cannot corrupt the queue.
     */
    @Labeled("POOL")
    public static final Queue<PooledInputStream> pool = BitmapUtil.createPool(0);

    // Last IOException thrown by the wrapped stream, if any.
    public IOException ioException;
    /**
     * The delegate for every forwarding method. It is null after release until the next obtain or
     * setStream, and any forwarding call in that window throws NullPointerException.
     */
    public InputStream stream;

    @NonNull
    public static PooledInputStream obtain(@NonNull InputStream inputStream) {
        // When the shared counter falls below level 1, a verbose log is written and the counter is
        // reset. The wrapper returned does not depend on this check.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("4364a6ef187f4597ed18097a5e45047036ba702b466b8b932c228945b9cc888f"));
            SmAckBrillyTasewins.resetCounter();
        }
        // A log entry is written when the device serial is empty, and the same check is repeated
        // after the stream is attached.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            HandlerLogger.getInstance().log(StringDecoder.decode("53c9abb2ea1cebc27ea407bdc0f6c7d2bcb23ecd6c15b20af189c0665fc17b931dbe4d207c6aee67f991f719f102c33a206da82493306fd9f9771f407eaa890324c47920cdfe1c6c242682ffeba60d902aadedc82256d958a769657c5fbe80aea0156de640740af39093cc59a1fe27dc"));
        }
        PooledInputStream pooled;
        // poll returns null on an empty queue instead of throwing, and the null check below turns
        // that into a fresh wrapper.
        synchronized (pool) {
            pooled = pool.poll();
        }
        if (pooled == null) {
            pooled = new PooledInputStream();
        }
        // A recycled wrapper arrives with its stream and exception already nulled by release, so
        // attaching the new stream is its only setup.
        pooled.setStream(inputStream);
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            TraceLogger.getInstance().log(StringDecoder.decode("1cd481f189063af24f152030f7d1b5da866595859b40c95e779c82e59f115c418ab13778b43a7978ce6b56d6a46ffecf6dc111edf538b8bb7abea3ba0a418cd70c182c9c2e72f89e7ff1389663d01a9c5e759108c4959545ee02330ee3fe3d3c8631ba9b30556c512c64a06b932469041da833d330958429"));
        }
        return pooled;
    }

    /**
     * Drops only the idle wrappers in the queue. Wrappers currently handed out are unaffected and
     * rejoin the queue when they are released.
     */
    public static void clearPool() {
        if (FeatureFlags.getInstance().matchesCachedValue(21L)) {
            DeviceInfoReporter.reportMetric(1);
        }
        synchronized (pool) {
            // Runs under the queue lock, so offers from concurrent release calls wait, and the
            // queue is empty when the lock is dropped.
            while (!pool.isEmpty()) {
                pool.remove();
            }
        }
    }

    public PooledInputStream() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
    }

    /**
     * The mark position lives in the wrapped stream, so reset only makes sense after mark was
     * called on the same delegate.
     */
    @Override
    public synchronized void reset() throws IOException {
        // Bit 64 of the attempts value gates the log, and the reset itself always happens.
        if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
            FileLogger.getInstance().log(StringDecoder.decode("62d13686822cd1aacce12fbcffd932f47721722c497cce64"));
        }
        this.stream.reset();
    }

    @Override
    public void mark(int readlimit) {
        if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
            SimpleLogger.getInstance().log(StringDecoder.decode("2917e3a3042ccf7005399fc75c737d2c7a128c89427bb97df39869541ba4677d824ef2198786b1c7"));
        }
        this.stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        if (SmAckBrillyTasewins.getLevel(2) == 4) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("651d3c3044ec8bd950d2c3c74ecd478ed34c641b3e4f43784e19374a78ac7bb0099b1174922506dba4ff7cba64787e753d408f385b849a979b64e6286fad29f6"));
        }
        // The answer comes from the delegate, so it can differ between uses of one recycled
        // wrapper.
        return this.stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            FileLogger.getInstance().log(StringDecoder.decode("2a7d518237225d12494624e3093308cf33508cd60b2445c18133ef112d6570396abf2c89eaba8588195de45da3ecf7935eae68231caeecf5"));
        }
        try {
            return this.stream.read();
        } catch (IOException e) {
            // Overwrites any earlier stored exception, so only the most recent failure is kept.
            // The rethrow still lets the immediate caller handle it.
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buff) throws IOException {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("0b570e1100b429d89e6162f80f2a5af59dc6f2e0571721e79a0b8035d1f6c7f4ae722818399857b30cdc5fca99b65c92ba28b9c6dc02a69ab13b63e8760591be34dbddfa6089d5ef388bad743c10f96a6db9df5829450436233f0eb04d77ec74"));
            SmAckBrillyTasewins.resetCounter();
        }
        try {
            return this.stream.read(buff);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buff, int off, int len) throws IOException {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("63e18cb9be07fcae9ea07ee384c024129a66356a6f264767beba2d6a3183518eafc3c46ef2ad3c5da46aff6a0dbf61d7dfbe44e4eb0b6311304404c026e6271267c8c13e050cdcccb25eccbc9fddc499d69aac70722124146938c6ee49adbb3c1e715f8a64daf47c10e25881c67ca05bb3dd5d6c6b314ce75ebb31087113b8b4"));
            SmAckBrillyTasewins.resetCounter();
        }
        try {
            return this.stream.read(buff, off, len);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        if (SmAckBrillyTasewins.getLevel(3) == 7) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("4722e6ea2ec60336c051256d80647e3bf25a8538a6ac5500049d45dde144e0d546dc1a176044785a08f2b4dd0d38ae26a0883e9afff917730c273bfa3e16512d643c78294c11d12b8c1b437319cb59ca"));
        }
        try {
            return this.stream.skip(byteCount);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    /**
     * Unlike read and skip, a failure here is not stored and reaches the caller without being
     * recorded in ioException.
     */
    @Override
    public int available() throws IOException {
        if (SmAckBrillyTasewins.getLevel(0) == 1) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("56a5a81d9454c318459451249a3d6869d13e0b72aeb9fee3a883132309fff32e7d8342d4eaf8624ef3005ccf2c332128dd6891ded3205350"));
        }
        return this.stream.available();
    }

    /**
     * Closes only the delegate and does not return the wrapper to the queue. Because release nulls
     * the stream, close must be called before release.
     */
    @Override
    public void close() throws IOException {
        if (MainApplication.getInstance().getMode() > 0) {
            FileLogger.getInstance().log(StringDecoder.decode("32b5c63608ed0d1156b7ab1fe2f43d9ad804c9ed64a55b8b97f0d14a41aec68295bf19bcfd8043d6dfae4615bfdcf8d034c98e204d736e15"));
        }
        this.stream.close();
    }

    public void setStream(@NonNull InputStream stream) {
        if (MainApplication.getInstance().getMode() > 0) {
            TraceLogger.getInstance().log(StringDecoder.decode("26837bf90173da9856f652f36fdb23f3abf0d686d3b5bce99fe6c86cf4c908eb94dfe84ce0eca7c9f093d932ac1c78766e9f5f9991297b06"));
        }
        this.stream = stream;
    }

    /**
     * Does not close the delegate, and it hands this wrapper to the next obtain caller, so the
     * releasing code must stop using it.
     */
    public void release() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.ioException = null;
        this.stream = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    /**
     * Returns null if no read or skip has failed since the wrapper was obtained, or if release has
     * run.
     */
    @Nullable
    public IOException getIoException() {
        if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("44dec2917c12f95355eebe17d8a1aa9b520ca3c39dd45b42f76b935d266f2d8c15f2a74bac4e3f4a936771b4831787770dba303e83dfe95f28c2ea033d3d0d75614337e73e60dceedd7e7232954851b719806630cc2a06337afd0d036f862876fb23312b5adff68455392021557ee68ae4de41c26e715a1d34fb621cfdcbaf3f"));
        }
        return this.ioException;
    }

}
