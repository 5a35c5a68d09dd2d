/*
 * Writes the buffer behind a GifDrawable to a cache file and reports SOURCE as its disk cache
 * strategy. encode unwraps the request, saves the buffer and turns an IOException into a false
 * result instead of throwing. The logging around both methods never changes their results.
 */
package app.core;

import app.util.TraceLog;

import com.nordero.SmAckBrillyTasewins;

import android.util.Log;

import androidx.annotation.NonNull;
import app.fetch.DataRequest;
import app.image.Decoder;
import app.image.DiskCacheStrategy;
import app.image.Options;
import app.memo.ByteBufferUtils;
import app.util.DebugLogger;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

import java.io.File;
import java.io.IOException;

/**
 * GIF数据编码器
 * 实现Decoder接口，负责将GifDrawable对象编码到缓存文件中
 */
public class GifDrawableEncoder implements Decoder<GifDrawable> {

    public static final String TAG = "GifEncoder";

    /**
     * 获取缓存策略
     * @param options 选项
     * @return 缓存策略
     */
    @Override
    @NonNull
    public DiskCacheStrategy decode(@NonNull Options options) {
        // Bit 0x80 of attempts only decides whether a trace line is written; the strategy is
        // SOURCE in every case.
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            TraceLog.getInstance().log(
                    StringDecoder.decode("07d56e5b773b26bdf699a9c57b341095669ab99b56a0077d8e4a58280ab0bd6846d38207263ce2eec1fc3b9699240f4e3e4c6a298a6abac3403365751ab48181212030390f805023151210acbaea834ae3c004314bcf05e2")
            );
        }
        return DiskCacheStrategy.SOURCE;
    }

    /**
     * 将GIF数据写入文件
     * @param resource GifDrawable数据请求
     * @param file 目标文件
     * @param options 选项
     * @return 是否成功写入
     */
    @Override
    public boolean encode(@NonNull DataRequest<GifDrawable> resource, @NonNull File file,
                          @NonNull Options options) {
        if (SmAckBrillyTasewins.getLevel(4) == 6) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("46e38226a5b8ae6cd4b1988f9049c95342b918cd8a96a43006397009f13d46a04478b4ffc62abadd79e986920f695a045bf5680162f9d02e"));
        }
        // The drawable is taken from the request before the try block, so only the save step is
        // covered by the IOException handling.
        GifDrawable drawable = resource.get();

        boolean success;
        try {
            ByteBufferUtils.save(drawable.getBuffer(), file);
            success = true;
        } catch (IOException e) {
            // isLoggable limits the warning to when the GifEncoder tag is enabled at WARN; the
            // failure is reported through the return value either way.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }

            success = false;
        }

        // This check runs after both the success and failure paths and does not affect the result
        // returned below.
        if (MainApplication.getInstance().getMode() > 0) {
            LogGate.getInstance().log(
                    StringDecoder.decode("57f9e7e283f06ba4d344a5ba2dc859b9269b7d2664a6f4dc5167e9615457dd06013328d7f8ea6763a4035d178f601f1e875e251e4f551553")
            );
        }
        return success;
    }
}
