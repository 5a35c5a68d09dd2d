/*
 * Builds and runs one indicator animation whose kind comes from the DeviceSettings quality value,
 * with every other animation value also read from those settings at the moment of the call.
 * startAnimation switches on that kind and calls one start method, and each start method takes a
 * builder from the ServiceLocator, configures it, sets the duration and then either starts it or
 * seeks it to the stored progress. The result is kept in currentAnimator, which updateCurrent
 * finishes. reset and setInteractiveProgress write interactive and progress before calling
 * startAnimation, because every start method reads those two fields to choose between playing and
 * seeking. The remaining calls only emit log lines or metrics gated on app-wide mode, attempt
 * bits, feature flags and SmAckBrillyTasewins counters.
 */
package app.trace3;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import animation.AnimationType;
import animation.BaseAnimation;
import app.device.DeviceSettings;
import app.device.Orientation;
import app.indicator.util.LayoutMeasurer;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.DebugLogger;

public class IndicatorAnimator {

    /**
     * Read again on each start, so a change to these settings only shows once the next animation
     * is built.
     */
    public final DeviceSettings indicatorParams;
    /**
     * When true, start methods seek the new animation to progress instead of playing it; only
     * setInteractiveProgress sets it and only reset clears it.
     */
    public boolean interactive;
    /**
     * Holds the most recently built animation and stays null until a start method runs; a NONE
     * quality leaves the previous value in place.
     */
    public BaseAnimation currentAnimator;
    public float progress;
    public final ServiceLocator.Listener listener;
    public final ServiceLocator animatorProvider;

    public IndicatorAnimator(@NonNull DeviceSettings indicatorParams, @NonNull ServiceLocator.Listener listener) {
        int mode = MainApplication.getInstance().getMode();
        if (mode > 0) {
            IndicatorManager.getInstance().log(StringDecoder.decode("4ce3481f8926c9e6183a45011264b7c75bb3e3d952d96a07b58cd9b8cb8489f54e5c216a6b56ea36"));
        }

        // Built from the constructor argument, so it does not depend on this.listener being
        // assigned first.
        animatorProvider = new ServiceLocator(listener);

        String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            SampledLogger.getInstance().log(StringDecoder.decode("039747a6f85b0675ec49c210f082dbcfbf4bd28086132c76840890ffabea4d5f"));
        }

        this.listener = listener;

        int mod = SmAckBrillyTasewins.getLevel(2);
        if (mod == 6) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("03dcf19778e2ef99c6b0a79041bc4d230286859752c9281e9b5efcb7fe5db7a576412f728de53d2389fc73e7d4b5b6780e9d37bb537558e310e620d216732b00c8778b400f64166360bc09a465a52f302b548f76fe89a3fbb1b856e858fe9a2b"));
        }

        this.indicatorParams = indicatorParams;
    }

    /**
     * Passes priority as the selected value and threshold as the unselected value, plus delay and
     * ratio, to the scale builder from getConfigService.
     */
    public final void startScaleAnimation() {
        int pr1 = MainApplication.getInstance().getMode();

        if (pr1 > 0) {
            SampledLogger.getInstance().log(StringDecoder.decode("42bfc50993569599fd831a52478dc2a11248ba950ee85b33b50d1c73c597da84be268c0c7183d79371c23c78803a3900"));
        }

        int unselectedColor = indicatorParams.getThreshold();

        if (FeatureFlags.getInstance().matchesCachedValue(21L)) {
            DeviceInfoReporter.reportMetric(26);
        }

        int selectedColor = indicatorParams.getPriority();
        int interactionMode = indicatorParams.getDelay();
        float scaleFactor = indicatorParams.getRatio();

        int pr = MainApplication.getInstance().getAttempts();
        if ((pr & 64) != 0) {
            LabelLogger.getInstance().log(StringDecoder.decode("495497f6bcc34dee846d7a1e343a881a9a946dda8273aebef0c05dbf6e922103ccefbc8eea88111b135a8bf29411eb22"));
        }

        long duration = indicatorParams.getDuration();

        BaseAnimation animation = animatorProvider.getConfigService()
                .withScaleValues(selectedColor, unselectedColor, interactionMode, scaleFactor)
                .setDuration(duration);

        // Interactive mode positions the animation at the stored fraction without playing it;
        // otherwise it plays from the start.
        if (interactive) {
            animation.seekToFraction(progress);
        } else {
            animation.start();
        }
        // Stored after starting or seeking so that updateCurrent can finish this animation later.
        currentAnimator = animation;
    }

    /**
     * Clears the interactive state before rebuilding, so the rebuilt animation plays normally from
     * its start.
     */
    public void reset() {
        if (FeatureFlags.getInstance().matchesCachedValue(4L)) {
            DeviceInfoReporter.reportMetric(23);
        }
        interactive = false;
        progress = 0;
        startAnimation();
    }

    /**
     * When the incremented SmAckBrillyTasewins counter is below getLevel(1), a debug line is
     * printed and the counter is reset; the current animation is then finished if one exists.
     */
    public void updateCurrent() {

        int mod4 = SmAckBrillyTasewins.incrementCounter();
        int mod5 = SmAckBrillyTasewins.getLevel(1);

        if (mod4 < mod5) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3ae8c59e02446a107db9afd706152ebe13c7ca3847a5d02721adc9fec0bc5728b0b7616e4bf98aa6fc67cca8406b3a37752417dafc361b1ef331e2ed8f3bfd2d394c668eba0ccb522b439192dd5e964a"));
            SmAckBrillyTasewins.resetCounter();
        }

        if (currentAnimator != null) {
            currentAnimator.finish();
        }
    }

    /**
     * Uses the same settings values as startScaleAnimation but takes its builder from
     * getStorageService.
     */
    public final void startScaleDownAnimation() {
        String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            SampledLogger.getInstance().log(StringDecoder.decode("30dacfbb17b30f7afe82e0c4f0ece71d4c1d66ffea78f692cd5921c3cdb6464bcc90a879f06bc1aa5d034ad489f0c6d542f735c4ad9d88441aa884629d35138062c1a35d3053eeb45961335c0f4ee782fdea834255a8c19824bbd8f7bc54a7f8"));
        }

        int unselectedColor = indicatorParams.getThreshold();

        int mod6 = SmAckBrillyTasewins.incrementCounter();
        int mod7 = SmAckBrillyTasewins.getLevel(4);

        // Same counter pattern as updateCurrent, but compared against getLevel(4).
        if (mod6 < mod7) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7372007168179128004b0615786af186f7ab9bf3a0acd703f73b8f75c65c9d0892d75121180d3e790fa625179c6b2988883da1f2c458405abc1aad63e386e10b03a307e5f1f0c004aa16a56727613a885bb0fc3c1b2391b11606c47387fb991837c42d339377641f1d4fc7573748aa01c874e26b27c3f5f2"));
            SmAckBrillyTasewins.resetCounter();
        }

        int selectedColor = indicatorParams.getPriority();
        int interactionMode = indicatorParams.getDelay();
        float scaleFactor = indicatorParams.getRatio();
        long duration = indicatorParams.getDuration();

        BaseAnimation animation = animatorProvider.getStorageService()
                .withScaleValues(selectedColor, unselectedColor, interactionMode, scaleFactor)
                .setDuration(duration);

        if (interactive) {
            animation.seekToFraction(progress);
        } else {
            animation.start();
        }
        currentAnimator = animation;
    }

    /**
     * Each call builds a fresh animation for the current quality and seeks it to the given
     * fraction, replacing currentAnimator.
     */
    public void setInteractiveProgress(float progress) {
        int mod6 = SmAckBrillyTasewins.incrementCounter();
        int mod7 = SmAckBrillyTasewins.getLevel(0);

        if (mod6 < mod7) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("713f4e6e783dba7f6d78d7ff0a79b791876290bd12991510165ebb27fdf94afa"));
            SmAckBrillyTasewins.resetCounter();
        }

        // Both fields must be set before startAnimation, since the start method it reaches reads
        // them to decide to seek.
        this.interactive = true;
        this.progress = progress;
        startAnimation();
    }

    public final void startDropAnimation() {
        // When active, the start value is offset and the target is depth; otherwise the start is
        // size and the target is offset, for example active with offset 2 and depth 4 goes from 2
        // to 4.
        int animationDirection = indicatorParams.isActive() ? indicatorParams.getOffset() : indicatorParams.getSize();
        int fromColor = indicatorParams.isActive() ? indicatorParams.getDepth() : indicatorParams.getOffset();

        // LayoutMeasurer.getPosition turns each chosen value into a coordinate using the same
        // settings.
        int from = LayoutMeasurer.getPosition(indicatorParams, animationDirection);
        int to = LayoutMeasurer.getPosition(indicatorParams, fromColor);

        int top = indicatorParams.getFrequency();
        int bottom = indicatorParams.getInterval();

        // Frequency is used for horizontal orientation and interval for any other orientation.
        int centerX = indicatorParams.getOrientation() == Orientation.HORIZONTAL ? top : bottom;

        int mode = MainApplication.getInstance().getMode();

        if (mode > 0) {
            SampledLogger.getInstance().log(StringDecoder.decode("3cf7d75960a7f5ad68a98d8d977ca83b9911a1e3af1e78d501906bedbffb065996964bd451402c70c29fb8d7b97a50e2036031b909e093424186d58670dd901acb1ed5739d33ed59641fec14d6ebf82b89037f4518f66c66218924703930452d487376cea6a159bb64c40bd42c7b0ae4"));
        }

        int w2 = indicatorParams.getDelay();
        long duration = indicatorParams.getDuration();

        // With centerX 40 and delay 6 the builder gets 58 and 46 as the third and fourth arguments
        // and 6 as the last, with from and to as computed above.
        BaseAnimation animation = animatorProvider.getAccountService().setDuration(duration)
                .animateTo(from, to, centerX + w2 * 3, centerX + w2, w2);

        if (interactive) {
            animation.seekToFraction(progress);
        } else {
            animation.start();
        }
        currentAnimator = animation;
    }

    /**
     * Hands priority first and threshold second to withColors, so the names of the locals are
     * swapped relative to the argument order.
     */
    public final void startColorAnimation() {
        int mod = MainApplication.getInstance().getMode();

        if (mod > 0) {
            RatioLogger.getInstance().log(StringDecoder.decode("53dea5d84b8bf8566adc5641c9c2ad2f20509db1e3a92c0e"));
        }

        int selectedColor = indicatorParams.getThreshold();
        int unselectedColor = indicatorParams.getPriority();
        long duration = indicatorParams.getDuration();

        BaseAnimation animation = animatorProvider.getNetworkService()
                .withColors(unselectedColor, selectedColor)
                .setDuration(duration);

        if (interactive) {
            animation.seekToFraction(progress);
        } else {
            animation.start();
        }
        currentAnimator = animation;
    }

    public final void startThinWormAnimation() {
        // Only logs when the device serial is empty; the animation itself does not depend on the
        // serial.
        String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            AppLogger.getInstance().log(StringDecoder.decode("0e10bd561288a35af9e70ae9b0b577df53dc865142304bf5fc623456c94cd9cd187e16625d2b2529d77c2aabec496e5c4a94c69cd4c4f8de0a83a7ce9fbc983a03b8835bd3b879d4"));
        }

        // Same start and target selection as the drop, swap, worm and slide animations.
        int animationDirection = indicatorParams.isActive() ? indicatorParams.getOffset() : indicatorParams.getSize();
        int fromColor = indicatorParams.isActive() ? indicatorParams.getDepth() : indicatorParams.getOffset();
        int from = LayoutMeasurer.getPosition(indicatorParams, animationDirection);
        int to = LayoutMeasurer.getPosition(indicatorParams, fromColor);

        // True when the target value is greater than the start value, for example start 1 and
        // target 3 gives true, and equal values give false.
        boolean reversed = fromColor > animationDirection;

        int interactionMode = indicatorParams.getDelay();
        long duration = indicatorParams.getDuration();

        int pr = MainApplication.getInstance().getAttempts();
        // Bit 128 of the attempts value gates this log line only.
        if ((pr & 128) != 0) {
            LabelLogger.getInstance().log(StringDecoder.decode("713a3d4b07b9d68870eed81bb951949446d86c8d4cd9ad0e6327cf97b41db72120c8b24ff1037ec9f3015e8aed8a63dce9a9e8649efdc3626fce01dd14498d7371d448aed13ace03d22e45665197e3e8589d2ac9c648b9d178eeefe6a8343106953e363761fc814f"));
        }

        // This uses the same values as startWormAnimation, with the thin worm's builder.
        BaseAnimation animation = animatorProvider.getUserService()
                .animateTo(from, to, interactionMode, reversed)
                .setDuration(duration);

        if (interactive) {
            animation.seekToFraction(progress);
        } else {
            animation.start();
        }
        currentAnimator = animation;
    }

    /**
     * Uses getLimit as the stroke width, with priority and threshold passed as selected and
     * unselected values to the fill builder.
     */
    public final void startFillAnimation() {
        int pr = MainApplication.getInstance().getAttempts();

        if ((pr & 64) != 0) {
            IndicatorManager.getInstance().log(StringDecoder.decode("3637ab60b600fd579a588e7b3599e7f8029515592878aa4cbe0caa75aff279d1de4aa3b4c6593f360993493cd290a71fb727d0d1e31a5651321c66f2086e14b6"));
        }

        int unselectedColor = indicatorParams.getThreshold();
        int selectedColor = indicatorParams.getPriority();
        int interactionMode = indicatorParams.getDelay();

        int pr2 = MainApplication.getInstance().getMode();
        if (pr2 > 0) {
            IndicatorManager.getInstance().log(StringDecoder.decode("636fb9af55f5532f26917bc5e101e8731f2a83a9ea9ef9f00434dbd329f00b0be2382c912bfedfea2f1f703bd2021bdfc314ac45c5dcdbec517f93a98993dde8214648ef523dfca917f21bdb813168c93114bef38d12c40d0c6b1028de63314d42424813248ee324"));
        }

        int strokeWidth = indicatorParams.getLimit();
        long duration = indicatorParams.getDuration();

        BaseAnimation animation = animatorProvider.getMediaService()
                .withFillValues(selectedColor, unselectedColor, interactionMode, strokeWidth)
                .setDuration(duration);

        if (interactive) {
            animation.seekToFraction(progress);
        } else {
            animation.start();
        }
        // This log runs after the animation has started or been positioned but before it is stored
        // in currentAnimator.
        if (MainApplication.getInstance().getMode() > 0) {
            RatioLogger.getInstance().log(StringDecoder.decode("5ccfcf82b38bc472eb119894725f078535d121b4a09dbc1282425e10089ee9b9b480efd817334ac2ecb60ebb2e16e7e7e7f41c0bba51419015ee5476ca44dff5"));
        }
        currentAnimator = animation;
    }

    /**
     * Only the two coordinates and the duration configure the swap builder from getAuthService.
     */
    public final void startSwapAnimation() {
        int mod = MainApplication.getInstance().getMode();

        if (mod > 0) {
            BufferedLogger.getInstance().log(StringDecoder.decode("24670b79d8474bbcf2537a52867f184e5a366f3956d307694b614aa14e80899a046cf8e47b71276218bdbff6aa933439e80bf8ddb737d850"));
        }

        int animationDirection = indicatorParams.isActive() ? indicatorParams.getOffset() : indicatorParams.getSize();

        if (FeatureFlags.getInstance().matchesCachedValue(27L)) {
            DeviceInfoReporter.reportMetric(3);
        }

        int fromColor = indicatorParams.isActive() ? indicatorParams.getDepth() : indicatorParams.getOffset();
        int from = LayoutMeasurer.getPosition(indicatorParams, animationDirection);
        int to = LayoutMeasurer.getPosition(indicatorParams, fromColor);

        long duration = indicatorParams.getDuration();

        BaseAnimation animation = animatorProvider.getAuthService()
                .withCoordinates(from, to)
                .setDuration(duration);

        if (interactive) {
            animation.seekToFraction(progress);
        } else {
            animation.start();
        }
        currentAnimator = animation;
    }

    /**
     * Dispatches on the quality value; unlike updateCurrent, a counter below getLevel(3) is only
     * reset without logging.
     */
    public final void startAnimation() {

        int mod4 = SmAckBrillyTasewins.incrementCounter();
        int mod5 = SmAckBrillyTasewins.getLevel(3);

        if (mod4 < mod5) {
            SmAckBrillyTasewins.resetCounter();
        }

        AnimationType anim = indicatorParams.getQuality();
        switch (anim) {
            // No animation is built for NONE; the listener receives null instead, and
            // currentAnimator keeps whatever it held before.
            case NONE:
                listener.onEvent(null);
                break;
            case SLIDE:
                startSlideAnimation();
                break;
            case FILL:
                startFillAnimation();
                break;
            case COLOR:
                startColorAnimation();
                break;
            case SCALE:
                startScaleAnimation();
                break;
            case THIN_WORM:
                startThinWormAnimation();
                break;
            case DROP:
                startDropAnimation();
                break;
            case SWAP:
                startSwapAnimation();
                break;
            case WORM:
                startWormAnimation();
                break;
            case SCALE_DOWN:
                startScaleDownAnimation();
                break;
        }
    }

    /**
     * Computes the same values as the thin worm, but takes its builder from getSyncService.
     */
    public final void startWormAnimation() {

        int mod = SmAckBrillyTasewins.getLevel(2);
        if (mod == 7) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1ee3a70d0016a9cec78c8410af542dda1eea4bd26f2ab295c984d4a1c65fc8622e365917ce61bf3daa1efa51cf5c1a7fc0d1b17e12e4c3d43db75a87457105a48bbadd210a1575e4b24782e4e8ee10505a44c8d41be3006cfe3d59f8aa88b277daa7dc15e3d3b8a2027adaf2be704e5598e711a2983f8de0"));
        }

        int animationDirection = indicatorParams.isActive() ? indicatorParams.getOffset() : indicatorParams.getSize();
        int fromColor = indicatorParams.isActive() ? indicatorParams.getDepth() : indicatorParams.getOffset();

        int from = LayoutMeasurer.getPosition(indicatorParams, animationDirection);
        int to = LayoutMeasurer.getPosition(indicatorParams, fromColor);

        boolean reversed = fromColor > animationDirection;

        int interactionMode = indicatorParams.getDelay();
        long duration = indicatorParams.getDuration();

        // Logs only when getLevel(1) equals 1; no counter is changed here.
        int mod2 = SmAckBrillyTasewins.getLevel(1);
        if (mod2 == 1) {
            DebugLogger.logDebugTag(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("014fe1358736b3e32361046c7b1eb6a43fe7da8eea2a5cd1f385aa09b8b88dfc033446d1bd5c5fa2ecfd7a31db254dfc594318c96c4a0ac464de0dba543f2516ebbbe6532eeacac2049374302ee907db9473eaf125450028"));
        }

        BaseAnimation animation = animatorProvider.getSyncService()
                .animateTo(from, to, interactionMode, reversed)
                .setDuration(duration);

        if (interactive) {
            animation.seekToFraction(progress);
        } else {
            animation.start();
        }
        currentAnimator = animation;
    }

    /**
     * The simplest path: two coordinates and a duration given to the builder from
     * getSettingsService, with no logging.
     */
    public final void startSlideAnimation() {
        int animationDirection = indicatorParams.isActive() ? indicatorParams.getOffset() : indicatorParams.getSize();
        int fromColor = indicatorParams.isActive() ? indicatorParams.getDepth() : indicatorParams.getOffset();
        int from = LayoutMeasurer.getPosition(indicatorParams, animationDirection);
        int to = LayoutMeasurer.getPosition(indicatorParams, fromColor);
        long duration = indicatorParams.getDuration();

        BaseAnimation animation = animatorProvider.getSettingsService()
                .setCoordinates(from, to)
                .setDuration(duration);

        if (interactive) {
            animation.seekToFraction(progress);
        } else {
            animation.start();
        }
        currentAnimator = animation;
    }

}
