/*
 * Wraps a GifDrawable as a Resource, reporting GifDrawable.class as its data class and the frame
 * count as its data source value. initialize prepares the first frame for drawing. execute stops
 * the drawable and then recycles it, so execute has to be the last call on this resource. The
 * serial, mode and level checks around these calls only log.
 */
package app.core;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;
import app.drawable.Resource;
import app.fetch.Initializable;
import app.util.DebugLogger;
import app.util.DeviceInfo;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

/**
 * GIF可绘制资源包装器
 * 扩展Resource类，包装GifDrawable资源
 * 实现Initializable接口
 */
public class GifDrawableResource extends Resource<GifDrawable> implements Initializable {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    /**
     * 清理GIF资源：先停止动画，再调用start
     */
    @Override
    public void execute() {
        // Bit 0x100 of attempts only selects an extra log line before the drawable is stopped.
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            LabelPolicy.getInstance().log(
                StringDecoder.decode("1d546313e30d49f22fb2b419a49553fe72094ee9c14ed92085c7accd63d385dde34c9d198896e581b3cba372fdd2e3a814ec3403811e7420ffd582a4a9cf39ea27f8b3c1ccbd0d36b21c478a37d731c62dc38afb69a4988d19b4d3d17d1ab0df")
            );
        }
        // stop comes before recycle, and the serial check between them only logs.
        data.stop();

        String eventData = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (eventData.isEmpty()) {
            LogGate.getInstance().log(
                StringDecoder.decode("27ccf7fcd8186b2c6d9cd0a1765ed446e12c3c120908154f2b5b0b3a70397e98353cec9e2cbbb693f395112678b08f0173eafe1052bd7ba8676714e9e8f378ef8ed192faad6b5a6b45e2fb2bc970480560c386fc8e2043b698006457605ed8cb")
            );
        }

        // Recycling comes last, after the animation was stopped above.
        data.recycle();
    }

    /**
     * 获取资源类型
     * @return GifDrawable类
     */
    @Override
    @NonNull
    public Class<GifDrawable> getDataClass() {
        // The serial lookup only decides whether Config logs a message; the returned class is
        // fixed.
        String eventData = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (eventData.isEmpty()) {
            Config.getInstance().log(
                StringDecoder.decode("57bfe3849d42c89be6fe2438268db4ed46929ce5599554fead174517137a93fd21f0cfc3686ea6e816e0a8db481f8c7be44f6d604c6b53d0456f3b0776db31e8d407ed9fa82f0f9ba290a5a6fb3cd109f2f32c213a5534644e597035d65e118c4b5a0f8dcf4b9c07")
            );
        }
        return GifDrawable.class;
    }

    /**
     * 获取GIF资源大小（帧数）
     * @return GIF的帧数
     */
    @Override
    public int getDataSource() {
        if (SmAckBrillyTasewins.getLevel(3) == 9) {
            DebugLogger.writeLog(
                StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                StringDecoder.decode("718d247a3d9f3465a01e7dddc431d8dc1861de7b680e05a28a279993164a10840b34f10b6a290e2e")
            );
        }
        // The data source value is the GIF's frame count, read from the wrapped drawable on each
        // call.
        return data.getFrameCount();
    }

    /**
     * 初始化资源，预加载第一帧
     */
    @Override
    public void initialize() {
        if (MainApplication.getInstance().getMode() > 0) {
            LogGate.getInstance().log(
                StringDecoder.decode("667d98850d540d9aabd24a742cb40738b83a1a9a50c01fdddb584f10c49aa7115c54b75897fcc16c11184760efb7ac36fd0f99912e9f30368f1251bf93bd9e75d6d69d6079d2038130050bf02342d93d")
            );
        }
        // Only the first frame is prepared here; initialize does not touch the other frames.
        data.getFirstFrame().prepareToDraw();
    }
}
