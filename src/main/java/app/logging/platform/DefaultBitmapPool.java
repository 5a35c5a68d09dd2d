/*
 * BitmapPool that retains nothing: a request allocates a fresh bitmap and a release recycles it at
 * once. The reported max size is zero, and the trim and clear calls do no memory work. They only
 * emit log lines, depending on shared counter levels and the app's attempt bits.
 */
package app.logging.platform;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;

public class DefaultBitmapPool implements BitmapPool {
    @Override
    public long getMaxSize() {
        // Zero because no bitmap is ever held by this pool.
        return 0L;
    }

    @Override
    public void trimMemoryLevel(int i) {
        // Only bit 64 of the attempt count decides whether anything is logged.
        if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
            HandlerLogger.getInstance().log(StringDecoder.decode("5e0cb92c113205c608f949ca41dcfacac6d88c3b5b28de855379177831259db252678062e642b531eb659afe2ed56e74db764433a3a424ecf96c9692004cfcfc152e4d1f78d093fe4713a5ebcaa53b59d3407c92d3f22d30b890900bce7b36f0d12d5fe70aab72fbe342bdfb8bb19b89b6c893434609d895"));
        }
    }

    @Override
    public void trimToRatio(float f) {
        if (SmAckBrillyTasewins.getLevel(4) == 5) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("46e3c88a68286679c31830ecaa96b4505ffe5e2ed0198fca531265514e3f7097c38f297fe877e47da8815071ef0daf89161c09e187cf38bdae107ad1a0a4ffcf"));
        }
    }

    @Override
    @NonNull
    public Bitmap getBitmap(int i, int i2, Bitmap.Config config) {
        // Goes straight to allocation, so each call returns a new bitmap of exactly the requested
        // width, height and config.
        return createBitmap(i, i2, config);
    }

    @Override
    @NonNull
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        if (SmAckBrillyTasewins.getLevel(0) == 5) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("6f1e13d3ad087c00e92b21a690b49ba689f468a5aec2a072b57af3575110b7c7b9067056131ef644"));
        }
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        if (SmAckBrillyTasewins.getLevel(2) == 3) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("18672c8494ebf55e4b6ef4d9639cf2c5274efef6f14159a6b7ce355f402bdc986bee28552a7aa85ea157c04aa15b99931a59ef51e32e894cf137fdcdbd8e279efe7d3b5060cd3e9f7fc244a45175a599a61634ead8c0870be5ce13907e124aa6a3c719225631f20b"));
        }
        // Recycling frees the pixel memory right away, so the caller must not draw with or reuse
        // the bitmap after release.
        bitmap.recycle();
    }

    @Override
    public void clearMemory() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("797b6e03d036ce323cab5d153da207d9e55be7bb08db474ad5c1c43ed2d2aa1bf5910903b6a25e87"));
            SmAckBrillyTasewins.resetCounter();
        }
    }
}
