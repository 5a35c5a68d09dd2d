/*
 * Declares two CacheKey constants for decode options: a DecodeFormat key defaulting to
 * DecodeFormat.DEFAULT and a Boolean key defaulting to false. The constructor only logs, and only
 * when the device serial is empty.
 */
package app.core;

import app.image.CacheKey;
import app.image.DecodeFormat;
import app.util.DeviceInfo;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

public final class DecodeOptions {

    public static final CacheKey<DecodeFormat> blendOption =
            CacheKey.ofData("com.ralvora.aimpool.ichode.dent.mindly.wory.PaphsSuperGerHastra.PaphsPalBlenewalLurity", DecodeFormat.DEFAULT);

    public static final CacheKey<Boolean> disableAnimation =
            CacheKey.ofData("com.ralvora.aimpool.ichode.dent.mindly.wory.PaphsSuperGerHastra.DisableAnimation", /* defaultValue= */ false);

    public DecodeOptions(){
        String deviceSecret = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (deviceSecret.isEmpty()) {
            LabelPolicy.getInstance().log(
                StringDecoder.decode("4a3278bb1e05e0113d5fd28ed7cb53e5d9c8dcb05a6d582b")
            );
        }
    }
}
