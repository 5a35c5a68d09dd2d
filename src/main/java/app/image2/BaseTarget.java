/*
 * Abstract image target that keeps the Request handed to it and otherwise treats the lifecycle and
 * load callbacks as hooks that only log or touch a shared counter. setRequest and getRequest share
 * the request field, so a loader should call setRequest before it reads the request back. The
 * class does not implement getSize, onResourceReady or removeSizeCallback from ImageTarget2, so
 * subclasses must supply them.
 */
package app.image2;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.request.Request;
import app.util.DebugLogger;
import app.util.DeviceInfo;

@Deprecated
public abstract class BaseTarget<Z> implements ImageTarget2<Z>
{
    /**
     * Public and not synchronized. It is written only through setRequest here and may be null.
     */
    public Request request;
    
    @Override
    @Nullable
    public Request getRequest() {
        // The log call depends only on whether the device serial is empty. The request is returned
        // either way.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventTracker.getInstance().logMessage(StringDecoder.decode("06b778dd670bf81945c03be165503a00d2e0112ce1ab389b1c78cdf945b1bdd1"));
        }
        return this.request;
    }
    
    @Override
    public void onDestroy() {
        // Writes a debug entry only when getLevel(3) equals 7. Nothing is released on destroy.
        if (SmAckBrillyTasewins.getLevel(3) == 7) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1a004a5375cdb4021dfad335d2a0870a"));
        }
    }
    
    @Override
    public void onLoadCleared(@Nullable final Drawable drawable) {
        // The counter is reset when the value from incrementCounter is below getLevel(4). The
        // placeholder drawable is ignored.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
    }
    
    @Override
    public void onLoadFailed(@Nullable final Drawable drawable) {
        // Bit 0x40 of the attempt count decides whether the failure is logged. The error drawable
        // is not used.
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0x0) {
            LogConfig.getInstance().logMessage(StringDecoder.decode("3ea20c84f083b1d97887fdff92aadb761855f9df9093dc33206648db582aae92"));
        }
    }
    
    @Override
    public void onLoadStarted(@Nullable final Drawable drawable) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("11e8e9b4670ffb9ec6d0b3d90a09cd9305c3eee6e85fd5dc05309efc638d2622f11e14829fb30cae395ef4b923ffd65b142ca12575ffc8f8a41d43315eec60fcd907037aa5e348d1fd9b6feb282acb7e919a157abff7fdb80bdce49a0bf2a9f8"));
            SmAckBrillyTasewins.resetCounter();
        }
    }
    
    @Override
    public void onStart() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
    }
    
    /**
     * No work is done when the lifecycle stops.
     */
    @Override
    public void onStop() {
    }
    
    @Override
    public void setRequest(@Nullable Request request) {
        // Logging depends on bit 0x100 of the attempt count. The request is stored in every case,
        // including null.
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0x0) {
            LogConfig.getInstance().logMessage(StringDecoder.decode("766dcb3f80502f0cfaa3ac1278750087e3ee0af3dd1263207cf9c841868c19e4f39384554341d9a3c6b92c7af04693558a2d82b5b8212fc853c56a55a2c6dd31"));
        }
        this.request = request;
    }
}
