/*
 * Wraps an InputStream in a MarkableStream backed by an ObjectPool and marks it at once. Every
 * loadData call then rewinds to the start and returns the same buffered stream. finishReading
 * stops buffering, and cleanup releases the buffer. The nested Factory builds one fetcher per
 * stream, and all of them share the factory's pool.
 */
package app.content;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

import java.io.IOException;
import java.io.InputStream;

import app.bitmap.MarkableStream;
import app.logging.platform.ObjectPool;
import app.memo.Exposed;
import app.util.DebugLogger;
import app.util.DeviceInfo;

public final class RewindingStreamFetcher implements DataFetcher<InputStream> {
    public final MarkableStream buffer;

    // 5 MiB
    public static final int MARK_LIMIT = 5242880;

    @Exposed
    public RewindingStreamFetcher(InputStream data, ObjectPool ObjectPool) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("50fe54e36ad92b8c575da56336cdc20ac898c43a066529e213dcef90e6f36078f13d8d6d3a21e5e813e2d96cac3da0086a91df74fb6a2955623b288afd85815358f90ae42d1f04f203f29907975e539d64a78a35abdb23b62a17596a1fefb54e"));
            SmAckBrillyTasewins.resetCounter();
        }
            buffer = new MarkableStream(data, ObjectPool);
        // Bit 0x40 of the attempts value controls an extra report: attempts of 64 trigger it, and
        // 63 does not.
        if (0 != (MainApplication.getInstance().getAttempts() & 0x40)) {
            MessageReporter.getInstance().report(StringDecoder.decode("36749dc513af117c8c93ae8bf2e72c443cbc7fed24781159f35ea2c11e639796e1d58d162c5c1a5215de287f683da92e13f1398c99e9f834242862ca07601245e097c86ad69ef9923d9446c429bac1947225a4fd5d386e0f7ea019fbec87d220462fab59f9b78e29c62365125aa4a0211b6a1727540c3f58"));
        }
        // Marking in the constructor, before any read, fixes the reset point at the very first
        // byte of the stream.
        buffer.mark(MARK_LIMIT);
    }

    @Override
    public void cleanup() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
            buffer.release();

    }

    @NonNull
    @Override
    public InputStream loadData() throws IOException {
if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()){
Monitor.getInstance().report(StringDecoder.decode("12072c93c70458367e19b0e447d4cd9271fb653d60327e0bbe3dd920b7db68be0da092561cf3907aa8c8cc549643fa876131991dd214ebac"));
}
// reset returns to the constructor's mark, so repeated loadData calls reread from the beginning;
// an IOException from reset passes to the caller.
buffer.reset();
return buffer;
    }

    public void finishReading() {
        if ((SmAckBrillyTasewins.getLevel(3)) == 2) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("42ad1d4ddb2eaf83b5bc3f75ff87c97a"));
        }
        // Called once reading is finished; the pooled buffer itself is freed only later, by
        // cleanup.
        buffer.stopBuffering();
    }

    public static final class Factory implements DataFetcher.DataFetcherFactory<InputStream> {
        public final ObjectPool pool;

        public Factory(ObjectPool pool) {
            this.pool = pool;
        }

        @NonNull
        @Override
        public DataFetcher<InputStream> build(InputStream data) {
            // Each fetcher built here uses this factory's pool but owns its own MarkableStream
            // around the given data.
            return new RewindingStreamFetcher(data, pool);
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }
}
