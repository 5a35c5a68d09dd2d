/*
 * Adapts a ByteBuffer to DataFetcher. The nested factory builds one resource per buffer, and
 * loadData rewinds the buffer to position 0 before returning that same instance. Construction
 * writes a debug message when level 2 of SmAckBrillyTasewins equals 1. cleanup releases nothing;
 * it sends a message to DelayedLogger only when the device serial is empty.
 */
package app.logging;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.content.DataFetcher;
import app.util.DebugLogger;
import app.util.DeviceInfo;

public class ByteBufferResource implements DataFetcher<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer buffer) {
        if (SmAckBrillyTasewins.getLevel(2) == 1) {
            DebugLogger.logDebugTag(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("2c95e99d2f17ccd0131636f6bdd35bdcbee2869f42d71fc7"));
        }
        this.buffer = buffer;
    }

    @NonNull
    @Override
    public ByteBuffer loadData() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.logInfo(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3c5f4c00a3339fa3d64ff81538b577b5ea1605886458f42d282757755af83aef0803f4be1f4953f9"), null);
            SmAckBrillyTasewins.resetCounter();
        }
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DelayedLogger.getInstance().log(StringDecoder.decode("6ab3141647310bf38847f0843b0912fbefb98a6219b75456b17c0960d2647b635882326f5082be86737ab47198caab037ff8c762d312ab5a0d2026e0d64119ce08bce9a7ded8e101ec23077b02e06966aa9ff1793be4f4fa"));
        }
    }

    public static class ByteBufferResourceFactory implements DataFetcher.DataFetcherFactory<ByteBuffer> {
        @NonNull
        @Override
        public DataFetcher<ByteBuffer> build(ByteBuffer buffer) {
            // Each build wraps the given buffer without copying it, so the fetcher and the caller
            // share its contents and position.
            return new ByteBufferResource(buffer);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
