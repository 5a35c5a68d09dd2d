/*
 * Turns a GifDecoder into a Bitmap resource by taking the decoder's next bitmap and wrapping it
 * together with the stored bitmap pool. canDecode accepts every source, and decode ignores the
 * requested width, height and options. The flag and counter checks only log or report.
 */
package app.core;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import app.bitmap.BitmapResource;
import app.fetch.DataRequest;
import app.image.Options;
import app.image.ResourceDecoder;
import app.logging.platform.BitmapPool;
import app.page.GifDecoder;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

import com.ralvora.aimpool.FeatureFlags;
import com.nordero.StringDecoder;

/**
 * GIF帧位图解码器
 * 实现ResourceDecoder接口，将GIF解码器的帧解码为Bitmap资源
 * 负责从GifDecoder获取下一帧位图并包装为BitmapResource
 * 配合BitmapPool进行内存管理
 */
public final class GifFrameBitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    /**
     * Passed along with each frame to BitmapResource.create.
     */
    public final BitmapPool bitmapPool;

    /**
     * 构造函数，初始化GifFrameBitmapDecoder
     * @param bitmapPool 位图池，用于管理Bitmap资源
     */
    public GifFrameBitmapDecoder(BitmapPool bitmapPool) {
        // The counter check only logs and resets the counter; the pool is stored regardless.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("3a83e3956f9c49902bcdaadd0444c2c7f6eb1335ae2910269ca3d39a74ebb5ec0e7adc88de9d8454c4a4815f5e8479b315384d7f7efe1ba2cd974c584ad4936dbf0625e647c7dfd0dac9cc12882541977d83e061ea9f94e1e416eddb64a95491"));
            SmAckBrillyTasewins.resetCounter();
        }
        
        this.bitmapPool = bitmapPool;
    }

    /**
     * 检查是否可以解码
     * @param source GIF解码器源
     * @param options 解码选项
     * @return 始终返回true
     */
    @Override
    public boolean canDecode(@NonNull GifDecoder source, @NonNull Options options) {
        if (FeatureFlags.getInstance().matchesCachedValue(34L)) {
            DeviceInfoReporter.reportMetric(0);
        }
        // True for any source and options, so this decoder accepts every GifDecoder it is offered.
        return true;
    }

    /**
     * 解码GIF帧为Bitmap资源
     * @param source GIF解码器源
     * @param width 资源宽度（未使用）
     * @param height 资源高度（未使用）
     * @param options 解码选项（未使用）
     * @return 包含Bitmap的资源对象
     */
    @Override
    public DataRequest<Bitmap> decode(
            @NonNull GifDecoder source, int width, int height, @NonNull Options options) {
        if (FeatureFlags.getInstance().matchesCachedValue(22L)) {
            DeviceInfoReporter.reportMetric(15);
        }
        // The bitmap is wrapped as the decoder returns it; width, height and options play no part,
        // so no scaling happens here.
        return BitmapResource.create(source.getNextBitmap(), bitmapPool);
    }
}
