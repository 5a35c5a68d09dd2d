/*
 * Decodes an animated image from an InputStream by reading the whole stream into memory, wrapping
 * the bytes in a ByteBuffer and passing them to the ByteBuffer decoder given to the constructor.
 * canDecode returns false without reading the stream when the disableAnimation option is set.
 * Otherwise it asks DecoderChain to detect the image type using the listeners and the array pool,
 * and accepts only a GIF result. decode returns null instead of throwing when the stream cannot be
 * read.
 */
package app.core;

import app.boot.TraceLogger;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;

import com.nordero.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.fetch.DataRequest;
import app.image.DecoderChain;
import app.image.Listener;
import app.image.Options;
import app.image.ResourceDecoder;
import app.logging.platform.ObjectPool;
import app.util.DeviceInfo;

/**
 * A relatively inefficient decoder for {@link GifDrawable}s
 * that converts {@link java.io.InputStream}s to {@link java.nio.ByteBuffer}s.
 */
public class GifStreamDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    /**
     * Tag for the warning logged when reading the stream fails. It is checked with Log.isLoggable
     * before that warning is written.
     */
    public static final String LOG_TAG = "PaphsWinStlingCoseranic";
    public final List<Listener> listeners;
    /**
     * Does the actual decoding once decode has copied the stream into a ByteBuffer.
     */
    public final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
    /**
     * Used only by canDecode, where it is passed to DecoderChain for type detection.
     */
    public final ObjectPool arrayPool;

    public GifStreamDecoder(
            List<Listener> listeners,
            ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder,
            ObjectPool byteArrayPool
    ) {
        this.listeners = listeners;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = byteArrayPool;
    }

    @Override
    public boolean canDecode(@NonNull InputStream source, @NonNull Options options)
            throws IOException {
        return !options.get(DecodeOptions.disableAnimation)
                && (DecoderChain.decodeStreamResult(listeners, source, arrayPool) == Listener.ImageType.GIF);
    }

    @Override
    public DataRequest<GifDrawable> decode(
            @NonNull InputStream source, int width, int height, @NonNull Options options)
            throws IOException {
        if (MainApplication.getInstance().getMode() > 0) TraceLogger.getInstance().log(StringDecoder.decode("09cacc5c9600baa846c7c0067866a6422bae72a869d1120b"));
        byte[] data = streamToBytes(source);
        // streamToBytes returns null only when a read threw an IOException, so the failure reaches
        // the caller as a null result.
        if (data == null) return null;

        // ByteBuffer.wrap does not copy, so the buffer is backed by the same array.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return byteBufferDecoder.decode(byteBuffer, width, height, options);
    }

    public static byte[] streamToBytes(InputStream is) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            Logger.getInstance().log(StringDecoder.decode("5616b81f411099fd72d44dfb0f1894226c6aebb645d970bcff53d4c8356fec2a6b9a9ae2f43c408055a4ba6794bf0b4d3f1b2f8c7292c81a90869ab37f5f1bf551407e982a510588"));

        // 16384 is only the starting capacity; the output stream grows as needed, so a 40000-byte
        // stream is still read completely.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);

        try {
            byte[] data = new byte[16384];
            int nRead;

            // Only -1 ends the loop. A read may return fewer bytes than the chunk size, so only
            // nRead bytes are copied each time.
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
        } catch (IOException e) {
            if (Log.isLoggable(LOG_TAG, Log.WARN)) {
                Log.w(LOG_TAG, "Error reading data from stream", e);
            }
            // Bytes already read are discarded, so the caller never gets a partial image.
            return null;
        }

        // Returns an array sized to exactly the number of bytes written.
        return buffer.toByteArray();
    }

}
