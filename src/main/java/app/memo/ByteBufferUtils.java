package app.memo;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Moves bytes between streams, files and ByteBuffers for the image loader. */
public final class ByteBufferUtils {
    private ByteBufferUtils() {}

    @NonNull
    public static ByteBuffer fromStream(@NonNull InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(16 * 1024);
        byte[] buffer = new byte[16 * 1024];
        int n;
        // read returns -1 at the end of the stream. A zero-length read just loops again.
        while ((n = stream.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        byte[] bytes = out.toByteArray();
        // The buffer wraps the copied array at offset 0 and full length, so toBytes can return
        // that array directly.
        return ByteBuffer.wrap(bytes);
    }

    @NonNull
    public static ByteBuffer toByteBuffer(@NonNull File file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r");
             FileChannel channel = raf.getChannel()) {
            long length = file.length();
            // An empty file fails here rather than being mapped into an empty buffer.
            if (length == 0) {
                throw new IOException("File unsuitable for memory mapping");
            }
            // The mapping stays valid after the try closes the channel and the file.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, length).load();
        }
    }

    public static void write(@NonNull ByteBuffer buffer, @NonNull File file) throws IOException {
        // The buffer is rewound before the write so every byte from zero goes out. It is rewound
        // again afterward, leaving it at its start for the next reader.
        release(buffer);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.getChannel().write(buffer);
        } finally {
            release(buffer);
        }
    }

    public static void save(@NonNull ByteBuffer buffer, @NonNull File file) throws IOException {
        write(buffer, file);
    }

    @NonNull
    public static byte[] toBytes(@NonNull ByteBuffer buffer) {
        if (buffer.hasArray() && buffer.arrayOffset() == 0 && buffer.array().length == buffer.limit()) {
            // This returns the backing array itself, not a copy, so writes to it change the
            // buffer.
            return buffer.array();
        }
        ByteBuffer copy = buffer.asReadOnlyBuffer();
        byte[] result = new byte[copy.limit()];
        // The read-only view reads from zero to limit without moving the original buffer's
        // position.
        copy.position(0);
        copy.get(result);
        return result;
    }

    /** Puts the buffer back at its start so the next reader sees all of it. */
    public static ByteBuffer release(@NonNull ByteBuffer buffer) {
        return (ByteBuffer) buffer.position(0);
    }
}
