/*
 * Copies the encoded data behind a GifDrawable into a byte array and returns it as a
 * ByteArrayResource. Nothing is re-encoded: the bytes come straight from the drawable's buffer
 * through ByteBufferUtils. Before the copy, a HandlerTracer log fires when bit 0x20 of the app's
 * attempt count is set.
 */
package image.transcode;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;

import java.nio.ByteBuffer;

import app.image.Options;

import app.core.GifDrawable;

import app.fetch.DataRequest;

import app.logging.ByteArrayResource;

import app.memo.ByteBufferUtils;

public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Nullable
    @Override
    public DataRequest<byte[]> transcode(@NonNull DataRequest<GifDrawable> toTranscode, @NonNull Options options) {
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            HandlerTracer.getInstance().log(com.nordero.StringDecoder.decode("79a2401ae956dbfb51beef64bda595a90efefbad8cf55970a00a0d64752269e166f2a9909d9fa94de81599c43d268e09"));
        }
        ByteBuffer byteBuffer = toTranscode.get().getBuffer();
        byte[] bytes = ByteBufferUtils.toBytes(byteBuffer);
        return new ByteArrayResource(bytes);
    }
}
