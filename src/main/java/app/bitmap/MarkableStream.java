package app.bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.logging.platform.ObjectPool;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered stream that supports mark/reset, so several readers can look at the same bytes in
 * turn; its buffer goes back to the pool on release.
 */
public class MarkableStream extends BufferedInputStream {
    @Nullable
    public final ObjectPool pool;

    public MarkableStream(@NonNull InputStream in, @Nullable ObjectPool pool) {
        // The buffer starts at the pool's default size. release later hands it to the pool.
        super(in, ObjectPool.DEFAULT_BUFFER_SIZE);
        this.pool = pool;
    }

    /** Keeps the mark from now on only within the bytes already buffered. */
    public synchronized void stopBuffering() {
        marklimit = buf.length;
    }

    /** Hands the buffer back to the pool; the stream can't be read afterwards. */
    public synchronized void release() {
        if (buf != null) {
            if (pool != null) {
                // With no pool, the buffer is simply dropped.
                pool.put(buf);
            }
            // With buf null, BufferedInputStream reads throw IOException. A second release finds
            // null and hands nothing to the pool again.
            buf = null;
        }
    }
}
