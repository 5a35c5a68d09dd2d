/*
 * Reads the PageIndicatorView styled attributes from XML into the DeviceSettings given to the
 * constructor. load obtains one TypedArray and passes it through readStyle, readColors,
 * readBehavior and readLayout in that order, then recycles it. Each reader clamps or maps its raw
 * values and writes them through DeviceSettings setters. readLayout reads back the animation type
 * that readBehavior stored, so that order matters. The plain name DebugLogger here means the
 * static logger from app.util; the singleton in this package is always written out in full.
 */
package app.indicator;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import animation.AnimationType;
import app.device.AutoMode;
import app.device.DeviceSettings;
import app.device.Orientation;
import app.indicator.util.DimensionUtils;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.DebugLogger;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool2.R;
import com.ralvora.aimpool.MainApplication;

public class AttributeReader {

    /**
     * Written by the readers; the only value read back from it is the animation type used in
     * readLayout.
     */
    public final DeviceSettings params;

    public AttributeReader(@NonNull DeviceSettings settings) {
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            app.indicator.DebugLogger.getInstance().logMessage(StringDecoder.decode("338177e082e17f6233e154125047f47ee73e80471a997421acc77faf838d4b47bdbea65e1d8f39b571134863d75eb76918ac38ae3022b53d"));
        }

        params = settings;
    }

    public void load(@NonNull Context context, @Nullable AttributeSet set) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            app.indicator.DebugLogger.getInstance().logMessage(StringDecoder.decode("245f9474a2eab0a6455d6961da84bb5a424f5e64549e2fad67abee50613278489f7376590851f6feb50a708a7338ad76a7f1ee6215fbf9f61198a758ade0bcf9c20887cf404ebe67"));
        }

        // The indices 0 to 15 used by the readers are positions within
        // R.styleable.PageIndicatorView, so they must follow the attribute order declared there.
        TypedArray arr = context.obtainStyledAttributes(set, R.styleable.PageIndicatorView, 0, 0);
        // readBehavior must run before readLayout, because the stroke computed there is zeroed
        // unless the quality already stored is FILL.
        readStyle(arr);
        readColors(arr);
        readBehavior(arr);
        readLayout(arr);
        // After recycling, the readers must not be called with this array again.
        arr.recycle();
    }

    public final void readStyle(@NonNull TypedArray arr) {
        if(SmAckBrillyTasewins.getLevel(4) == 8) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("59df41585464b13fc4080f0ebec3ca978c3467206d055d8c96439979eaaf287a567cb1e43e605c2dc149e5bc9e7f8534462f0c683f9f73370b5cd52dd74217fa8f7a4c4bddbf13777f443fbff0f9689a2f993d14a1fb168d71e522381d77f5783b3ec213a88f28f4a05c8b713029c02b"));
        }
        int pos = arr.getResourceId(10, -1);
        boolean loop = arr.getBoolean(1, true);

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            FlagLogger.getInstance().logMessage(StringDecoder.decode("4821e564c9d39803cdaee09908817a674e9c28bf04f76cd21ac67fccd52a7e549ad7dc83d85a7860e9d76f25b92d919e03bdb27f53a5446b9236a0eb1b4aa37660bcccf9f1b97414cec6cda739f3383de715e9afb7b104d77d8b0af102adeead37e33cc1ec0b4d5186739154cf33bee52f9d3e1593144d0dac236f02982ed9f751e6c51d84f9e123"));
        }
        boolean click = arr.getBoolean(2, false);
        // An absent count (-1) becomes 3, while any other value, including 0 or another negative,
        // is kept as is.
        int slide = arr.getInt(14, -1);
        slide = slide == -1 ? 3 : slide;
        // Example: with a count of 3, a requested position of 5 becomes 2 and -4 becomes 0; with a
        // count of 0 or below, only the lower bound applies.
        int target = arr.getInt(4, 0);
        // Clamp the initial position to the range of available items
        target = target < 0 ? 0 : (slide > 0 && target > slide - 1 ? slide - 1 : target);

        params.setIndex(pos);
        params.setMuted(loop);
        params.setEnabled(click);
        params.setRate(slide);
        // The same clamped position seeds offset, depth and size, which IndicatorView.drawItem
        // compares against each index to find the items taking part in a transition.
        params.setOffset(target);
        params.setDepth(target);
        params.setSize(target);
    }

    public final void readColors(@NonNull TypedArray arr) {
        if (SmAckBrillyTasewins.getLevel(1) == 7) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5f14857f1fb4eaf0fe084213dbeecbf70cf79f0af014fec0c8b0a61edef546794608d4f913cf3fa0f0ac2c2e00dabe87900eb2fcbda228ae16108e85d93847097233f677c8ec11257551ee6c2df48e636445bcd8c29a0baa80a80c8e6c99bc87cdcdd7fcbbb16747488195f5e50502b5a27300f005103348"));
        }

        // The defaults are in #AARRGGBB form: alpha 0x33 makes the first colour mostly
        // transparent, while the six-digit second colour is fully opaque.
        int col0 = arr.getColor(13, Color.parseColor("#33FDFEFE"));
        int col1 = arr.getColor(11, Color.parseColor("#FDFDFE"));

        params.setPriority(col0);
        params.setThreshold(col1);
    }

    public final void readBehavior(@NonNull TypedArray arr) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            app.indicator.DebugLogger.getInstance().logMessage(StringDecoder.decode("790b7521bf8feeff485877d738ed58fab7ff5bbcea37505ff5371e4a02c107545e0d6a696b951cf0507c0d116af33d8336dc6b9f43449024d4213e6eb3237de9582f3cc43b71e06684e508a81a77dbf069fb23bb1ac8caeeb3616037aca55ef5e8c6ff5706357bccf9cdad99399572eec54246dcb13612bcfb2ca65d5312e76fb387faa8d4c8ccb8"));
        }
        boolean shift = arr.getBoolean(8, false);
        // Duration defaults to 350, and a negative value is floored to 0.
        int speed = arr.getInt(0, 350);
        speed = speed < 0 ? 0 : speed;
        // Unknown codes fall back through the mappers below; mode index 12 defaults to 1, which
        // maps to Off.
        AnimationType quality = toAnimationType(arr.getInt(9, 0));
        AutoMode mode = toShowMode(arr.getInt(12, 1));

        params.setDuration(speed);
        // This flag later decides whether drawItem matches indices against depth or against size.
        params.setActive(shift);
        params.setQuality(quality);
        params.setMode(mode);
    }

    public final void readLayout(@NonNull TypedArray arr) {

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            app.indicator.DebugLogger.getInstance().logMessage(StringDecoder.decode("12cbdc326932c37f98c77298ecc60eb98851c7df6fdce440a08326c21951dd64d23c1155cf3ef15b5ff1fb39beaf750a67b9a5c53da1cf69ffcfe2276935843fad544d800e7428ecb3873adf65d5352de6de278153ce0c0ef2a3ea4ddf9708af95a6f0598fee4ae3f574b0cb026009706ddb82ef1a0a358a"));
        }

        int orientation = arr.getInt(15, Orientation.HORIZONTAL.ordinal());

        if (FeatureFlags.getInstance().matchesCachedValue(11L)) {
            DeviceInfoReporter.reportMetric(20);
        }

        // Only a stored 0 gives HORIZONTAL; any other value, including an out-of-range one, gives
        // VERTICAL.
        Orientation align = orientation == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL;
        // Dimensions arrive in pixels and are truncated to int, with defaults of 6 dp spacing, 8
        // dp item size and 1 dp stroke; negative spacing and sizes are floored at 0.
        int span = (int) arr.getDimension(5, DimensionUtils.dpToPx(6));
        span = span < 0 ? 0 : span;
        int dot = (int) arr.getDimension(3, DimensionUtils.dpToPx(8));
        if (SmAckBrillyTasewins.getLevel(0) == 1) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("41e89a1bd775ccf9b8b97d692cace671aa0bfd0809f47f387036ad16c0f75ec851b0b90ac6d3d8799a214ae343b9fd44e5e23088dfb2060a"));
        }
        dot = dot < 0 ? 0 : dot;
        if (MainApplication.getInstance().getMode() > 0) {
            app.indicator.DebugLogger.getInstance().logMessage(StringDecoder.decode("698f1b79de344e21bcd201290056d77af02151b386c7eaa1cdba7a8f7a9a754c3531148331490d8cb623bb3a31cf319ebda39202d77a1f540179dbd2c2b7f425ddb95f23f340bcdfa0cdebaf3077f3eec56d31c1e44bf3f44c0dd6770505a7c4a00b3994c4f63aeb448d7a98b0ca9fc66a60d590ddd0544b"));
        }
        float scale = arr.getFloat(6, 0.7f);
        // Example: 0.1 becomes 0.3, 1.5 becomes 1, and the default 0.7 is kept.
        scale = scale < 0.3f ? 0.3f : (scale > 1f ? 1f : scale);
        int stroke = (int) arr.getDimension(7, DimensionUtils.dpToPx(1));
        // The stroke is capped at the spacing, so 4 px with 3 px spacing gives 3, and it is then
        // forced to 0 for every type except FILL.
        stroke = stroke > span ? span : stroke;
        stroke = params.getQuality() == AnimationType.FILL ? stroke : 0;

        params.setDelay(span);
        params.setOrientation(align);

        if (FeatureFlags.getInstance().matchesCachedValue(21L)) {
            DeviceInfoReporter.reportMetric(9);
        }
        params.setSpeed(dot);
        params.setRatio(scale);
        params.setLimit(stroke);
    }

    /**
     * Codes 0 to 9 map to the types listed; 0 and any other code, negatives included, give NONE.
     */
    public final AnimationType toAnimationType(int index) {
        switch (index) {
            case 0:
                return AnimationType.NONE;
            case 1:
                return AnimationType.COLOR;
            case 2:
                return AnimationType.SCALE;
            case 3:
                return AnimationType.WORM;
            case 4:
                return AnimationType.SLIDE;
            case 5:
                return AnimationType.FILL;
            case 6:
                return AnimationType.THIN_WORM;
            case 7:
                return AnimationType.DROP;
            case 8:
                return AnimationType.SWAP;
            case 9:
                return AnimationType.SCALE_DOWN;
            default:
                return AnimationType.NONE;
        }
    }

    /**
     * Static so it can be used without a reader; 0, 1 and 2 give On, Off and Auto, and every other
     * code also gives Auto.
     */
    public static AutoMode toShowMode(int index) {
        switch (index) {
            case 0:
                return AutoMode.On;
            case 1:
                return AutoMode.Off;
            case 2:
                return AutoMode.Auto;
        }

        return AutoMode.Auto;
    }
}
