/*
 * Shows a small icon in its own overlay window that the user can drag only up and down, and
 * remembers where it was left. One shared instance comes from getInstance. initViews builds the
 * window parameters and restores the saved vertical position, or picks a default near the bottom.
 * dispatchTouchEvent turns vertical movement past the touch slop into window moves and saves the
 * position on release. The dragging flag stays set for one second after release, so isDragging can
 * still report a drag just after the finger lifts.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralvora.aimpool2.R;
import com.nordero.StringDecoder;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.DisplayUtils;
import app.util.DisplayUtils2;
import app.boot.ErrorLogger;
import app.util.EventLog;
import app.util.OverlayView;
import app.util.OverlayWindows;
import app.util.PrefStore;
import app.util.PromoHelper;
import app.util.RateLimiter;
import app.util.Strings;
import app.util.UiHandler;

public class FloatingBubbleView extends OverlayView {

    /**
     * Found in the inflated layout; updateIcon fills it, so it must be set before updateIcon runs
     * in the constructor.
     */
    public ImageView icon = null;

    /**
     * Raw-Y change between the last two move events, in pixels; it is added to the window's y
     * while dragging.
     */
    public float deltaY;
    /**
     * Raw Y of the previous touch event, so each move computes only its own step.
     */
    public float lastRawY;
    /**
     * Raw Y where the current gesture began; the slop check measures total travel from here.
     */
    public float downRawY;
    public float moveDistance;
    public boolean moveEnabled = true;
    /**
     * Set once travel passes touchSlop; cleared on the next ACTION_DOWN or by resetDragging one
     * second after release.
     */
    public boolean dragging;
    /**
     * Volatile so the double-checked locking in getInstance never sees a half-built view.
     */
    public static volatile FloatingBubbleView instance;
    /**
     * Platform touch slop in pixels: the travel allowed before a press counts as a drag.
     */
    public final float touchSlop;
    public final int screenHeight;

    public FloatingBubbleView(@NonNull Context context) {
        super(context);

        // With this view passed as the root, the layout is attached here, so findViewById below
        // searches it.
        View view = inflate(context, R.layout.st_ased_surrinete_bacorma, this);
        MainApplication.getInstance().hideLegacyViews(view);
        icon = view.findViewById(R.id.st_fia_metath);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Read once here at construction; dragging reads the current height instead.
        screenHeight = DisplayUtils2.getScreenHeight(getContext());
        updateIcon();

    }

    /**
     * Only the first caller's context builds the view; later calls return that same object and
     * ignore their context.
     */
    public static FloatingBubbleView getInstance(Context context) {
        if ( SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0 ) ) SmAckBrillyTasewins.resetCounter();
        if (instance == null) {
            synchronized (FloatingBubbleView.class) {
                if (instance == null) {
                    instance = new FloatingBubbleView(context);
                }
            }
        }
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            EventLog.getInstance().log(StringDecoder.decode("0f60510d16c5d747ac9a3260a69d2ab093675529934f18a9e264e6bde0826b0c919bf747921fd20e0f80b7bf7c01b1ce54748c19f82956c8fa3069216e2a3f812d733e5510ae3f23ce84ba6d7cb9e86a"));
        }
        return instance;
    }


    @Override
    public void initViews() {
        if ( SmAckBrillyTasewins.getLevel(4 ) == 6 ) DebugLogger.writeLog( StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5b55663366ac1475a77033e60733351039a79543bf322bf99d93cacb1769eee70c97a030ed88f027e12e2c845f0cb175c5c8b02f6f6d347fd077f04d3039b75ee99b1692becc24e40d6c12a833cc6af54161c48e454096e116341d9d39a0e9621db76a2242149153963b5f5ce445e644"));
        // A fresh set of parameters is built on each call, so anything set earlier on layoutParams
        // is replaced.
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window never takes key focus, touches outside it go to the windows behind, and it
        // may be placed anywhere on the screen, past decor limits.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.type = OverlayWindows.getWindowType();
        if ( SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2 ) ) {
            DebugLogger.writeLog( StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("32fc5a1212310b2ca2b1f5ef0a78b2902d39786df026b488") );
            SmAckBrillyTasewins.resetCounter();
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // With top-right gravity, y counts down from the top edge and x in from the right edge.
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;

        if ( SmAckBrillyTasewins.getLevel(0 ) == 9 ) DebugLogger.logVerbose( StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("32d5ea153fbf3c30089bda2cfa027506") );
        // The saved value holds x and y as fractions of screen width and height, joined by a
        // separator; dispatchTouchEvent writes it on release.
        String lastPosition = PrefStore.getString(Strings.decode("0d253708a3981fe8597e1526497aea081949c7db6c58095f"));
        // With nothing saved, or no separator in the value, y is set a fixed dp distance above the
        // screen bottom, farther up when shouldShowAd is true.
        if (TextUtils.isEmpty(lastPosition) || !lastPosition.contains(Strings.decode("73941269c56f74aaa8cf767dcccaf23b"))) {
            boolean isPurchaseMode = MainApplication.getInstance().shouldShowAd();
            if (isPurchaseMode) {
                layoutParams.y = DisplayUtils2.getScreenHeight(getContext()) - DisplayUtils.dpToPx(getContext(), 100.0F);
            } else {
                layoutParams.y = DisplayUtils2.getScreenHeight(getContext()) - DisplayUtils.dpToPx(getContext(), 46.0F);
            }
        } else {
            // Only the second field, the y fraction, is used; x keeps its default. For example, a
            // fraction of 0.25 on a 2000 px tall screen gives y = 500.
            String[] position = lastPosition.split(Strings.decode("73941269c56f74aaa8cf767dcccaf23b"));
            if (FeatureFlags.getInstance().matchesCachedValue(27L)) {
                DeviceInfoReporter.reportMetric(22);
            }
            // The saved vertical position is a fraction of the screen height
            layoutParams.y = (int) (Float.parseFloat(position[1]) * DisplayUtils2.getScreenHeight(getContext()));
        }
    }

    /**
     * Picks the icon image from app state: one image when ads show, returning early, otherwise one
     * of three images chosen by whether the state is active and whether the rate prompt is due.
     * The ad case passes the same image argument as the rate case.
     */
    public void updateIcon() {
        if ( SmAckBrillyTasewins.getLevel(2 ) == 1 ) DebugLogger.logVerbose( StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("277c90f112f31b13e3abbf482be06b23001cc9a8b5ed6cfa1a3e29237c97fd4f0393762ff285eb5c7e95a3ec7d2291ec85fb6e2a76bd034b1b52643253edbb68b6ea3814d4bb8b4e") );
        if (MainApplication.getInstance().shouldShowAd()) {
            MainApplication.loadImage(getContext(), icon, Strings.decode("30cd7b9284718b37b5f0e6750d951b584f68809bffa5565a36966b190d2b7c51670d198eaea63e10"));
            return;
        }
        if (MainApplication.getInstance().getMode() > 0) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("01b44b8120cb5ad4612371135858216eae38647513ad0c1c8ca43cb5bc49a9dede362a35a0f7588930bad590d4454469495ff8b3473a3e9f74085c74345441a749657c09113592b08c6f475a00b18b17db020a3c02e01777ada106676da146b0fe5fdac127125503de6137a5708d073a05a44e75439bcc3e"));
        }
        if (MainApplication.getInstance().getState().isActive()) {
            if (PromoHelper.shouldShowRate()) {
                MainApplication.loadImage(getContext(), icon, Strings.decode("30cd7b9284718b37b5f0e6750d951b584f68809bffa5565a36966b190d2b7c51670d198eaea63e10"));
            } else {
                MainApplication.loadImage(getContext(), icon, Strings.decode("7a645f929d1b18212950da4ff6ad35c48f87bab605a6b2d3cf03bd4a01a6860c8b55926271111dee"));
            }
        } else {
            MainApplication.loadImage(getContext(), icon, Strings.decode("0a276e11e8517d54166235293d4e5117044260bd6bf25678b20a57a45c2890d0c8b1eaaeb0d9835d"));
        }
    }

    /**
     * Posted with a one-second delay on release, so isDragging stays true briefly after a drag
     * ends.
     */
    public final void resetDragging() {
        dragging = false;
    }

    /**
     * Drag handling runs before the super call, and each event still reaches the child views
     * afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("29b62f5a776fb1457bc4c210ddb4de55681ccb0949b2754e735ef9fd43afa1a5b7084b3e3ea07e3141dae5f4b0bfc42d5b7e46d9e61daa3c639fcd4a5bf3dcee439eb91cd3f46e125847e460b39e438b8e797f3fca1c9d3a71224fc3d471c44c16f04694f768f4b94ed887b0ee8f7f15ca87c46ace5fd50a"));
        }

        // With moving disabled the event goes straight to the children and no drag state is
        // touched.
        if (!moveEnabled) {
            return super.dispatchTouchEvent(event);
        }
        // A new press clears any drag left over from the last gesture and starts both Y anchors at
        // the press point.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragging = false;
            lastRawY = downRawY = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            deltaY = event.getRawY() - lastRawY;
            lastRawY = event.getRawY();

            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                ErrorLogger.getInstance().log(StringDecoder.decode("7e6bc3ea70a8bf6c2e352630c60ba6e8573a0aa12b7cee8249ac852d2c6fbdc6cc03dc14ba752cfb8a1d67589605d94df018dccf9bb094ed6219d16e9f2daeec707cdabf6e62c47d"));
            }

            // Movement before the slop is crossed is measured but not applied. Example: slop 24,
            // press at 500; a move to 520 (travel 20) does nothing, then a move to 530 (travel 30)
            // starts the drag and applies only that step of 10.
            if (!dragging) {
                moveDistance = Math.abs(event.getRawY() - downRawY);
                if (moveDistance > touchSlop) {
                    if (!dragging) dragging = true;
                }
            }

            if (FeatureFlags.getInstance().matchesCachedValue(16L)) {
                DeviceInfoReporter.reportMetric(23);
            }
            if (dragging) {
                // The float delta is added to an int field, so each step is cut toward zero: y 100
                // plus 2.7 gives 102.
                layoutParams.y += deltaY;
                // The window is kept fully on screen, using the height read now. Example: screen
                // 2000, view 150, y 1900 is set back to 1850.
                if (layoutParams.y < 0) layoutParams.y = 0;
                int currentScreenHeight = DisplayUtils2.getScreenHeight(getContext());
                if (layoutParams.y + getHeight() > currentScreenHeight) layoutParams.y = currentScreenHeight - getHeight();
                updatePosition();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Runs on every release, including taps that never dragged; the position is saved each
            // time.
            new Handler().postDelayed(this::resetDragging, 1000);
            PrefStore.putString(Strings.decode("0d253708a3981fe8597e1526497aea081949c7db6c58095f"), (float) layoutParams.x / DisplayUtils2.getScreenWidth(getContext())
                    + Strings.decode("73941269c56f74aaa8cf767dcccaf23b") + (float) layoutParams.y / DisplayUtils2.getScreenHeight(getContext()));
        }
        if ( SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4 ) ) SmAckBrillyTasewins.resetCounter();
        return super.dispatchTouchEvent(event);
    }

    /**
     * Stays true for one second after a drag ends, so a tap handler can tell a drag release from a
     * real tap.
     */
    public boolean isDragging() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLog.getInstance().log(StringDecoder.decode("103f2df5c527e1cd7ec63a02e9f15217b3356d25dc0cecc2734402d437364c46b48a29a17a94d5a621a18dab2a1eada42e8f111a97d80129ae0bc78679089a37"));
        }
        return dragging;
    }

    /**
     * Disabling does not clear dragging; it only makes dispatchTouchEvent skip drag handling.
     */
    public void setMoveEnable(boolean enable) {
        if ( SmAckBrillyTasewins.getLevel(4 ) == 9 ) DebugLogger.logVerbose( StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1f2501bc33f378e2ad3edf8ab462af4dda58b741a8b60365") );
        moveEnabled = enable;
    }
}
