/*
 * Finds the first decoder in an ordered list of Listener decoders that can report on an image
 * source, which is either a ByteBuffer, an InputStream or a ParcelFileDescriptorFetcher. Two loop
 * helpers, decodeFirst for image types and firstNonNegative for int results, call one callback per
 * decoder and stop at the first answer; each public entry point supplies a ResultDecoder or
 * IntDecoder that adapts its source to a single decoder. Stream entry points mark the stream once
 * and reset it after every decoder. File entry points open a new stream for each decoder instead.
 * Several methods also log when application state matches a condition.
 */
package app.image;

import app.device.SessionLogger;

import app.boot.EventLogger;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import app.bitmap.MarkableStream;
import app.content.ParcelFileDescriptorFetcher;
import app.logging.platform.ObjectPool;
import app.memo.ByteBufferUtils;
import app.util.DebugLogger;
import app.util.DeviceInfo;
import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Orchestrates the chain of image decoders, finding the "first" decoder that is able to handle a
 * particular source.
 */
public final class DecoderChain {
    /**
     * Equals 5,242,880 bytes and is passed to mark(), so a decoder that reads no more than this
     * many bytes can be rewound by reset() for the next decoder.
     */
    public static final int READ_LIMIT = 5 * 1024 * 1024; // 5 MB

    /**
     * Every other member is static, so the constructor's only work is this conditional log.
     */
    public DecoderChain() {
        if (MainApplication.getInstance().getMode() > 0) {
            EventLogger.getInstance().log(StringDecoder.decode("7bb4ff724859544dc055d9f4465511849870026a6594cf9a3759e6cdc5f2a2db72fc1570e83d622c5d45e2c9a2041dae3df91ea7be65439a00fa331868b26158ca1265558d0b2ed32342bc16a5d9edfe"));
        }
    }

    /** Returns {@link Decoder.DecodeResult#UNKNOWN} if all decoders return {@link Decoder.DecodeResult#UNKNOWN}.*/
    @NonNull
    public static Listener.ImageType decodeFirst(@NonNull List<Listener> decoders, ResultDecoder f)
            throws IOException {
        // This check only affects logging and never changes the returned type.
        if (SmAckBrillyTasewins.getLevel(1) == 3) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5d22e797e40c62ed0d0ef86531c074df5be7274c847dd0d7ebc3351a61f7674af452b37c50fb1f105bbe3e36ed76d5d0380125bd1e478f493d3fcd66c7663dd5ca2bbe1e11adf74e34293a1ad214c6f7"));
        }
        // Decoders are tried in list order, so earlier entries take priority. An empty list
        // returns UNKNOWN, and an exception from a decoder propagates and ends the loop.
        final int size = decoders.size();
        for (int i = 0; i < size; i++) {
            Listener decoder = decoders.get(i);
            Listener.ImageType result = f.decode(decoder);
            // For example, if the first decoder returns UNKNOWN and the second returns any other
            // type, the second result is returned and the third decoder is never called.
            if (result != Listener.ImageType.UNKNOWN) {
                return result;
            }
        }
        return Listener.ImageType.UNKNOWN;
    }

    /** Returns the first result that is not -1, or -1 if every decoder returns -1. */
    public static int firstNonNegative(@NonNull List<Listener> decoders, IntDecoder f)
            throws IOException {
        if (SmAckBrillyTasewins.getLevel(0) == 5) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("67a4bee90459c4c30c785e0be76010d3f9dfccb0e1f1389d10b18daf25eff2bc9151fd7709d20b3d6083a8c86c9c7ca0bb10f256feace524e0c6b39c09b0e7f52f0518e3b490c0167c23de6730804f64b451cbbc59325d5c"));
        }
        final int size = decoders.size();
        for (int i = 0; i < size; i++) {
            Listener decoder = decoders.get(i);
            int result = f.decode(decoder);
            // Only -1 means "no answer". Any other value, including 0 or a different negative
            // number, is returned at once; for results -1, 0, 7 the method returns 0.
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Returns the first value other than -1 from decodeBufferSize across the decoders, or -1 when
     * the buffer is null, in which case no decoder is called.
     */
    public static int decodeBufferInt(
            @NonNull List<Listener> decoders, @Nullable final ByteBuffer buffer, @NonNull final ObjectPool pool)
            throws IOException {
        if (SmAckBrillyTasewins.getLevel(0) == 6) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1a1c8f61bd4a42d5dbe301974e70b035f87873271c62caad63750d25b7b28c3f6a4f3f952f92a35888c9946219f61135c462dd154225fbac"));
        }
        if (buffer == null) {
            return -1;
        }
        // Tests bit 0x100 (256) of the attempts value; this controls logging only.
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            TraceLogger.getInstance().log(StringDecoder.decode("3ef99c1c86fb8b9c0f9a28f31070acf8cbf96469ef6085e4c30e5f436983ae372dac9535de8732a38a6447fd8d3176c5348b51a820f068e8e03e7d830198a0d7971992a9eaeddab9a57cf9e2d7f13cb9cb064c70d77d3d1b9c5d613c89a17f8edc198b3d4f4f9346c75d060c6162ea0b78d0583c3a8ac241e8cdcc8c4b8cae5b07b6f1fac857df92"));
        }
        return firstNonNegative(decoders, new IntDecoder() {
            @Override
            public int decode(Listener decoder) throws IOException {
                // The finally block calls ByteBufferUtils.release on the buffer after every
                // decoder attempt, whether that decoder returns a value or throws.
                try {
                    return decoder.decodeBufferSize(buffer, pool);
                } finally {
                    ByteBufferUtils.release(buffer);
                }
            }
        });
    }

    /** Results from the given InputStream */
    @NonNull
    public static Listener.ImageType decodeStreamResult(
            @NonNull List<Listener> decoders, @Nullable InputStream stream, @NonNull final ObjectPool pool)
            throws IOException {
        // Logging only: runs when the device serial is empty and does not affect the result.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLogger.getInstance().log(StringDecoder.decode("60f2cd813e6563f40c8605b31cb7686ca3cbc98cf7576b73021cfadc5ed3248beafcb0c8388651e59c6a6e1e28f999d45286d6d146516b19421151aaf11f151a9d38c9b9bd13d7d6c09a2161bfd36ca5c6682df8e8eb777996b08e4738ae0d3e124b1109a03a3d6e"));
        }
        // A null stream yields UNKNOWN without calling any decoder.
        if (stream == null) {
            return Listener.ImageType.UNKNOWN;
        }
        // Streams that cannot mark are wrapped in a MarkableStream backed by the pool, so the
        // mark() and reset() calls below are available.
        if (!stream.markSupported()) {
            stream = new MarkableStream(stream, pool);
        }
        if (SmAckBrillyTasewins.getLevel(0) == 3) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5ef7fbdbb8d04eea56f8646f1b5d54c9e50e5bf9bbf74a10f80d3713d4dac0398ae8ec6399b9b0e3"));
        }
        // The stream is marked once, before any decoder reads, and each decoder's finally block
        // resets back to this position.
        stream.mark(READ_LIMIT);
        // Copied into a final local because the anonymous class below needs an effectively final
        // variable, and stream may have been reassigned above.
        final InputStream markedStream = stream;
        return decodeFirst(decoders, new ResultDecoder() {
            @Override
            public Listener.ImageType decode(Listener decoder) throws IOException {
                try {
                    return decoder.decodeStream(markedStream);
                } finally {
                    // Resetting in finally gives the next decoder the stream from the marked start
                    // even if this decoder threw. If reset() itself throws, that exception
                    // replaces the decoder's result or exception.
                    markedStream.reset();
                }
            }
        });
    }

    /** Results from the file descriptor of the given fetcher */
    @RequiresApi(21)
    @NonNull
    public static Listener.ImageType decodeFileResult(
            @NonNull List<Listener> decoders, @NonNull final ParcelFileDescriptorFetcher fetcher, @NonNull final ObjectPool pool)
            throws IOException {
        // Tests bit 0x20 (32) of the attempts value to decide whether to log.
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("325163ff49446f801b6001a344e695795a8d6ea2b6de2fcd"));
        }
        return decodeFirst(decoders, new ResultDecoder() {
            @Override
            public Listener.ImageType decode(Listener decoder) throws IOException {
                // A fresh stream is opened on the descriptor for each decoder and released afterwards.
                MarkableStream inputStream = null;
                try {
                    // The descriptor comes from fetcher.loadData() and is wrapped together with
                    // the pool, so each decoder reads the file from its start.
                    inputStream = new MarkableStream(
                            new FileInputStream(fetcher.loadData().getFileDescriptor()), pool);
                    return decoder.decodeStream(inputStream);
                } finally {
                    // inputStream stays null if opening the stream threw, so release is skipped in
                    // that case.
                    if (inputStream != null) {
                        inputStream.release();
                    }
                    fetcher.loadData();
                }
            }
        });
    }

    /**
     * Int counterpart of decodeFileResult: returns the first decodeStreamSize result other than
     * -1, opening a new stream for each decoder, or -1 if no decoder answers.
     */
    @RequiresApi(21)
    public static int decodeFileInt(
            @NonNull List<Listener> decoders, @NonNull final ParcelFileDescriptorFetcher fetcher, @NonNull final ObjectPool pool)
            throws IOException {
        if (SmAckBrillyTasewins.getLevel(3) == 4) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1c77a9f74c01855f920979909c529a2df8dfc9451e8ab4e9bb662c6adbd6ba0aad341ef03fa03ee886bad6580b60e7dd1adf9425c2a03bbe21538c92cf72476d89c98997be40d512b8cbcc401425a20941a2360e4dadc77471d1cf2e0b195070e6be6a51e04c2015"));
        }
        return firstNonNegative(decoders, new IntDecoder() {
            @Override
            public int decode(Listener decoder)
                    throws IOException {
                // A fresh stream is opened on the descriptor for each decoder and released afterwards.
                MarkableStream inputStream = null;
                try {
                    inputStream = new MarkableStream(
                            new FileInputStream(fetcher.loadData().getFileDescriptor()), pool);
                    // The pool is passed to the decoder as well as to the wrapping stream.
                    return decoder.decodeStreamSize(inputStream, pool);
                } finally {
                    if (inputStream != null) {
                        inputStream.release();
                    }
                    fetcher.loadData();
                }
            }
        });
    }

    /** Results from the given ByteBuffer */
    @NonNull
    public static Listener.ImageType decodeBufferResult(
            @NonNull List<Listener> decoders, @Nullable final ByteBuffer buffer)
            throws IOException {
        // incrementCounter runs on every call; whenever its result is below the level, a log is
        // written and the counter is reset.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0dd82bcda99d95b824a141a4f79a17c2150da356d5b83b47d4afcfe0d0cefe6b826d55cebd221bb2996884ff3e667bf632e5ebb21ecf0b8728e5e024fe79c31d7ca253be4a7002a8f7015f45fda9b6b3dd48dfc246bb6c73bdb38dd633c36fc13b183d004aadc0b486b133a39c7768905d265d5158e83845"));
            SmAckBrillyTasewins.resetCounter();
        }
        // A null buffer yields UNKNOWN without calling any decoder.
        if (buffer == null) {
            return Listener.ImageType.UNKNOWN;
        }
        return decodeFirst(decoders, new ResultDecoder() {
            @Override
            public Listener.ImageType decode(Listener decoder) throws IOException {
                try {
                    // All decoders receive the same buffer object, and release runs after each
                    // attempt.
                    return decoder.decodeBuffer(buffer);
                } finally {
                    ByteBufferUtils.release(buffer);
                }
            }
        });
    }

    /**
     * Int counterpart of decodeStreamResult: a null stream returns -1; otherwise returns the first
     * decodeStreamSize result other than -1.
     */
    public static int decodeStreamInt(
            @NonNull List<Listener> decoders, @Nullable InputStream stream, @NonNull final ObjectPool pool)
            throws IOException {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("78d38a0b5487277e107524a98d6d90b866c5010f7256145427f080714f892f26d6dae18aedc078f617eb545557fb60d7e904d34e2f7a12dfd12829bea16ff8ea88fb5a0834eec1deb1744275fbca2cab1f9e3a5457ca7bb06600015bb9a9ff7909c24b7e82e3c09d55962b10aef167444c41e1568b370b40"));
        }
        if (stream == null) {
            return -1;
        }
        if (!stream.markSupported()) {
            stream = new MarkableStream(stream, pool);
        }
        // Uses the same pattern as decodeStreamResult: mark once here, then reset after each
        // decoder so all decoders read from the same start.
        stream.mark(READ_LIMIT);
        final InputStream markedStream = stream;
        return firstNonNegative(decoders, new IntDecoder() {
            @Override
            public int decode(Listener decoder)
                    throws IOException {
                try {
                    return decoder.decodeStreamSize(markedStream, pool);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Callback used by firstNonNegative; returning -1 passes the turn to the next decoder.
     */
    public interface IntDecoder {
        int decode(Listener decoder) throws IOException;
    }

    /**
     * Callback used by decodeFirst; returning UNKNOWN passes the turn to the next decoder.
     */
    public interface ResultDecoder {
        Listener.ImageType decode(Listener decoder) throws IOException;
    }
}
