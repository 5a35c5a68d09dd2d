/*
 * Lets a view be dragged sideways and, if allowed, swiped away. onTouch drives the state:
 * ACTION_DOWN records the raw touch point and the view's x, ACTION_MOVE shifts the view by the
 * horizontal distance while touching, and ACTION_UP or ACTION_OUTSIDE call onUp. onUp either
 * slides the view off by its width with a fade and then calls onDismissed, or animates it back to
 * startX. recordDown must run before onMove and onUp, which read downRawX, downRawY and startX.
 */
package app.gesture;

import com.nordero.SmAckBrillyTasewins;

import android.animation.Animator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class SwipeDismissTouchListener implements View.OnTouchListener {

    /**
     * Compared with the absolute deltaX in onUp: a release at 151 or -151 pixels dismisses, while
     * 150 slides back.
     */
    public static final int DISMISS_THRESHOLD = 150;
    /**
     * Length of the release animations in onUp; moves use duration 0 so the view tracks the
     * finger.
     */
    public static final int DRAG_DURATION_MS = 100;
    public float deltaY = 0;
    public float downRawX;
    public float downRawY;
    public float deltaX = 0;
    public float startX;
    public View view;
    public boolean dismissable;
    /**
     * onTouch returns swiping, so an event is consumed only after a horizontal move has set it.
     */
    public boolean touching, swiping = false;
    public SwipeDismissListener listener;


    /**
     * The view may be null here; onTouch then adopts the touched view on the first ACTION_DOWN.
     */
    public SwipeDismissTouchListener(View v, boolean dismissable, SwipeDismissListener listener) {
        if (MainApplication.getInstance().getMode() > 0) {
            AppLogger.getInstance().log(StringDecoder.decode("22db07b8677b4f149f2344c9437ece2149055bc7d1aad784fda837c4442e917b"));
        }
        this.view = v;
        this.dismissable = dismissable;
        this.listener = listener;
    }

    public static SwipeDismissListener getListener(SwipeDismissTouchListener h) {
        return h.listener;
    }

    public final void recordDown(MotionEvent event) {
        if (FeatureFlags.getInstance().matchesCachedValue(30L)) {
            DeviceInfoReporter.reportMetric(27);
        }
        // 記錄手指按下的位置
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        deltaX = 0;
        deltaY = 0;
        // Raw screen coordinates keep the deltas correct while the view moves under the finger;
        // startX is the base every animateTo target adds to.
        startX = view.getX();
    }

    public final void animateTo(float deltaX, int duration, boolean fade, SwipeAnimatorListener listener) {
        if (FeatureFlags.getInstance().matchesCachedValue(35L)) {
            DeviceInfoReporter.reportMetric(3);
        }
        // The target is absolute: startX 40 and deltaX 100 give x 140, so passing 0 returns the
        // view to where the touch began.
        float targetX = startX + deltaX;
        ViewPropertyAnimator animator = view.animate().x(targetX).setDuration(duration).setListener(listener);
        if (fade) {
            // Fade out
            animator.alpha(0);
        }
        animator.start();
    }

    public void setView(View view) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ScoreReporter.getInstance().report(StringDecoder.decode("091f999f62b7718109ab474bf9c88d1092ad28f13424f9d1e4a46a64214c0685b304cbe4c0f5bb9baba1b1051a16d6beadd361b29acc71555e38668b706aa006d50ee0f62de04b186eb841338c9c06cabc4de8cc10a18b2614f3ce5f95139c1c243f206944976ad75bb060140d32764b"));
        }
        this.view = view;
    }

    public void setDismissable(boolean dismissable) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateReporter.getInstance().report(StringDecoder.decode("09892befaa39900a7eb5c947e4628599d21d05f084aca30e2855080281904c94"));
        }
        this.dismissable = dismissable;
    }

    public final void onMove(MotionEvent event) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ScoreReporter.getInstance().report(StringDecoder.decode("0cfeb8e650ab9d6da1187bd9002fb7c0d28122105db13647f1eeac111db0d00ecdc453a1f743d3c4"));
        }
        deltaX = event.getRawX() - downRawX;
        deltaY = event.getRawY() - downRawY;
        // Vertical wins only when strictly larger: dx 5, dy 5 still moves the view, while dx 3, dy
        // 8 is ignored and leaves swiping unchanged.
        if (Math.abs(deltaY) > 0 && Math.abs(deltaY) > Math.abs(deltaX)) {
            // mostly vertical movement, ignore it
            return;
        }
        if (Math.abs(deltaX) > 0) {
            // horizontal drag: follow the finger
            animateTo(deltaX, 0, false, null);
            if (SmAckBrillyTasewins.getLevel(3) == 8) {
                DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3b68901f68637f9bf380277099229e5a97c678ee0a32b33c309429642ee929c5"));
            }
            swiping = true;
        }
    }

    public final void onUp() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7d3d3c223ade5531b629a4e09591472d0db6924548d7d74436087ca006a339dbf858188110b73ac0724c9784322a41198ac8bad347f13db22b42bf6c8153fab165db1c1567652666"));
            SmAckBrillyTasewins.resetCounter();
        }
        // Needs both dismissable and enough distance; deltaX keeps its last move value, since
        // recordDown is the only place that clears it.
        if (dismissable && Math.abs(deltaX) > DISMISS_THRESHOLD) {
            // dismiss
            animateTo(deltaX > 0 ? view.getWidth() : -view.getWidth(), DRAG_DURATION_MS, true, new SwipeAnimatorListener() {
                @Override
                public void onSwipeEnd() {
                    if (getListener(SwipeDismissTouchListener.this) != null) {
                        getListener(SwipeDismissTouchListener.this).onDismissed();
                    }
                }
            });
        } else {
            // cancel, move view back to its original position
            animateTo(0, DRAG_DURATION_MS, false, null);
        }
    }

    public void setListener2(SwipeDismissListener listener) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 初始化
                if (this.view == null) {
                    this.view = v;
                }
                touching = true;
                recordDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    onMove(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only ACTION_UP calls performClick; swiping is cleared before onUp, so this event
                // returns false.
                v.performClick();
                touching = false;
                swiping = false;
                onUp();
                break;
            // Same release path as ACTION_UP, without performClick.
            case MotionEvent.ACTION_OUTSIDE:
                touching = false;
                swiping = false;
                onUp();
                break;
        }
        return swiping;
    }

    public interface SwipeDismissListener {
        void onDismissed();
    }

    /**
     * Inner class, so instances belong to a listener object; only onAnimationEnd does work,
     * forwarding to onSwipeEnd, and the other callbacks are empty.
     */
    public abstract class SwipeAnimatorListener implements Animator.AnimatorListener {

        /**
         * Called when the swipe animation ends
         */
        public abstract void onSwipeEnd();

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            onSwipeEnd();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

}
