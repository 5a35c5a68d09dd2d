/*
 * Builds a floating window view that shows an icon, an HTML-formatted message naming the app and a
 * close button, and lets the user drag it up and down the screen. The constructor inflates and
 * wires the layout, and initViews prepares the window layout parameters. dispatchTouchEvent moves
 * the window by changing layoutParams.y, and it still passes every event on to the children. The
 * dragging flag is shared by the touch handling, the delayed clear after release and isDragging,
 * while setMoveEnable switches the drag handling off.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool2.R;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DisplayUtils2;
import com.ralvora.aimpool.EventLogger;
import app.util.OverlayView;
import app.util.OverlayWindows;
import app.util.LevelTracker;
import app.logging21.StateTracker;
import app.util.Strings;
import app.util.UiHandler;

public class DraggableOverlayView extends OverlayView implements View.OnClickListener {
    /**
     * Minimum finger travel in pixels, from ViewConfiguration, before a vertical move counts as a
     * drag; read once in the constructor.
     */
    public final float touchSlop;
    /**
     * Raw screen Y of the previous DOWN or MOVE event, used to get the per-move delta.
     */
    public float lastTouchY;
    public ImageView iconView;
    public TextView messageView;
    public View closeButton;
    /**
     * Raw screen Y where the current gesture went down; the drag start is measured from here, not
     * from lastTouchY.
     */
    public float touchDownY;
    /**
     * True from the move that passes touchSlop until one second after the finger lifts, or until
     * the next DOWN while moving is enabled.
     */
    public boolean dragging;
    /**
     * Screen height in pixels, read once at construction and used as the lower bound for the
     * window's bottom edge; being final, it is not refreshed later.
     */
    public final int screenHeight;

    /**
     * Y change of the latest MOVE event; it only moves the window while dragging is true.
     */
    public float dragDeltaY;
    public float touchDistance;
    /**
     * When false, dispatchTouchEvent skips all drag tracking and hands events straight to the
     * children.
     */
    public boolean moveEnabled = true;

    public DraggableOverlayView(@NonNull Context context) {
        super(context);
        // Inflates the layout with this view as parent, so the children found below belong to this
        // overlay.
        View rootView = View.inflate(context, R.layout.st_sums_ove_imanorric, this);
        MainApplication.getInstance().hideLegacyViews(rootView);

        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            UiHandler.getInstance().scheduleTask(
                    StringDecoder.decode("0bab643c74dacabb9fdbcb2c3a14dc5e" +
                            "81f6b029cf0f5afa6651712741aa75972398487e8d6ceaf74a1ba60491" +
                            "7c6919278fb99cf47948ca"));
        }

        iconView = rootView.findViewById(R.id.utlied_die_bol);
        messageView = rootView.findViewById(R.id.cive_bing_ch);
        closeButton = rootView.findViewById(R.id.ge_ed_rus);

        // The string resource is a format pattern filled with the app name, and the result is
        // parsed as HTML so markup in the resource is rendered.
        messageView.setText(Html.fromHtml(
                String.format(Strings.getStringById(R.string.st_epes_coy_th), MainApplication.getInstance().getString(R.string.app_name))));
        // Clicks on the close button reach onClick, which removes the overlay.
        closeButton.setOnClickListener(this);

        iconView.setImageTintList(
                ColorStateList.valueOf(getResources().getColor(R.color.anke_hic_mic)));

        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            EventLogger.newEvent(
                    StringDecoder.decode("352d3520794669c658ba9af6d45f31f1a5ea9269323a5623"));
        }

        // Both values are fixed for the life of the view, so the touch handling never re-reads
        // them.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        screenHeight = DisplayUtils2.getScreenHeight(getContext());
    }

    private void clearDragging() {
        dragging = false;
    }

    @Override
    public void initViews() {
        if (SmAckBrillyTasewins.getLevel(2) == 3) {
            DebugLogger.logPrint(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("125455b06fa2c59a12391f5ba12ccac8" +
                            "b753cb89e3225e846b30a695a883c538a6cee61b708b8c2fea0e850" +
                            "5c1ab95a51cc03ffa483b89a809147c717ab259a8e64bd666e7dc1df3b" +
                            "b69ed37ecef6010949bea20595267efd69a9f536faa200caa64726967517922"));
        }

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // NOT_TOUCH_MODAL lets touches outside the overlay reach the windows behind it, and
        // NOT_FOCUSABLE keeps key input away from it. The two layout flags let it be placed
        // anywhere on the screen without being clipped to the normal window area.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.type = OverlayWindows.getWindowType();

        layoutParams.format = PixelFormat.RGBA_8888;
        // With TOP gravity, y is the distance in pixels from the top edge, so the window starts
        // 100 px down and centred horizontally; dragging changes only this y.
        layoutParams.y = 100;
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (SmAckBrillyTasewins.getLevel(4) == 7) {
            DebugLogger.logVerbose(
                    StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("317ae17eb5c8338c0d294434f88744093a" +
                            "2efa1eb4ff8de7afddc9ba6fa02a9c0e30f8ddf7172764" +
                            "2df494399a516176610e85e9b3889190ff55e59d1db61958483eb462" +
                            "fa6004858304c07966c1111a7920ac2f82b9701e"));
        }

        // Touches still reach the children unchanged, so the close button keeps working while
        // moving is off.
        if (!moveEnabled) {
            return super.dispatchTouchEvent(ev);
        }
        else {
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
                SmAckBrillyTasewins.resetCounter();
            }
        }

        // getAction is compared directly, so only plain DOWN, MOVE and UP are matched; other
        // actions such as CANCEL fall through to super without touching dragging.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A new gesture clears any drag left from the previous one, even one whose one-second
            // clear is still pending.
            dragging = false;
            touchDownY = ev.getRawY();

            if (DeviceInfo
                    .getSerial(
                            MainApplication
                                    .getInstance()
                                    .getApplicationContext())
                    .isEmpty()) {
                UiHandler.getInstance()
                        .scheduleTask(
                                StringDecoder.decode("749eb1403592238dc59d99dd55823d3113e9bf9cee5a5693cff8e131d4f17211728ecd80c938b1b9fb329e3bfdeccd5a"));
            }

            // Seeding lastTouchY with the down point makes the first MOVE delta relative to where
            // the finger landed.
            lastTouchY = touchDownY;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // The delta is taken per event rather than from touchDownY, so each MOVE adds only its
            // own step to the window position.
            dragDeltaY = ev.getRawY() - lastTouchY;
            lastTouchY = ev.getRawY();

            // the distance is only measured until dragging has started
            if (!dragging && (touchDistance = Math.abs(ev.getRawY() - touchDownY)) > touchSlop) {
                // Example: with touchSlop 24 and a down at 500, a move to 520 gives a distance of
                // 20 and no drag. A move to 530 gives 30 > 24, so dragging starts and that event's
                // delta of 10 is applied. The first 20 px never move the window.
                dragging = true;
            }

            if (SmAckBrillyTasewins.getLevel(1) == 2) {
                DebugLogger.logPrint(
                        StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                        StringDecoder.decode("484d0b6796f347267fd405a9aa54" +
                                "f40775eda9a7f1d63b8e8c8513e690c9d5fd4e8bd26207ec" +
                                "22c64ed1fd8b3ff9fc4e9a5716352491f90c"));
            }

            if (dragging) {
                // The float sum is cast to int, so a fractional step is truncated each time; for
                // example, y 100 plus a delta of 2.7 becomes 102.
                layoutParams.y = (int) (layoutParams.y + dragDeltaY);
                // The top clamp comes first, then the bottom clamp keeps the overlay's full height
                // on screen; if the view were taller than screenHeight, the second clamp would
                // leave y negative.
                if (layoutParams.y < 0) {
                    layoutParams.y = 0;
                }

                if (layoutParams.y > screenHeight - getHeight()) {
                    layoutParams.y = screenHeight - getHeight();
                }

                // postUpdate is called only on moves where dragging is true, after y has been
                // clamped.
                postUpdate();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Handler() binds to the looper of the thread handling the touch, so clearDragging
            // runs there one second later, and dragging stays true for that second after release.
            new Handler().postDelayed(this::clearDragging, 1000);
        }

        // Every event is still passed on here, so the children see the gesture as well as the
        // drag.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }

        // Only the close button is handled; clicks from any other view using this listener are
        // ignored.
        if (v.getId() == R.id.ge_ed_rus) {
            EventLogger.newEvent(com.ralvora.aimpool.Strings.TimerStrings.text0).send();
            // The event is sent before the overlay is removed.
            postRemove();
        }
    }

    public void setMoveEnable(boolean enable) {
        if (DeviceInfo
                .getSerial(MainApplication
                        .getInstance()
                        .getApplicationContext()).isEmpty()) {
            LevelTracker.getInstance().report(StringDecoder.decode(
                    "3169a1de05c0188ccbba0d6fd4ec6c09dcf7278d18dad4bcce38fc28" +
                            "87b538e20ce9ff22cb0c785752e62aa5c6171ed271cc62a8e2770fb635b7fd56e8a50d7" +
                            "a0450a56fa9e9b6be41225a50272df883866b00be550cd647d1125d8c2926797bce6a71a31d9b2219"));
        }

        // Turning moving off does not clear dragging; it keeps its last value until the pending
        // clear runs or a DOWN arrives with moving on.
        moveEnabled = enable;
    }

    public boolean isDragging() {
        if (DeviceInfo
                .getSerial(MainApplication
                        .getInstance()
                        .getApplicationContext()).isEmpty()) {
            StateTracker.getInstance().log(StringDecoder.decode(
                    "4a5ce8542c56e28f01441d7bfc7aa2a24f931f33897b763f" +
                            "6be44003188867d95d6ab94a83b9a5ebcc6a2dffe1686a6" +
                            "3edf51b61d3b0d1fb01be8c216630616d921a7623e6c1262" +
                            "76ae0cb69e7a1aa6ca5e8ce8a8e728e6f46954994e701e1e2"));
        }

        // Stays true for one second after UP, so a click that ends a drag still sees true here.
        return dragging;
    }
}
