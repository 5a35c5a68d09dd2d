/*
 * Spinner image that turns itself in 30-degree steps while it is attached to a window. init loads
 * the drawable and builds a Runnable that advances the angle, wraps it below 360, invalidates the
 * view and reposts itself after delay milliseconds. onAttachedToWindow sets running and starts the
 * chain, and onDetachedFromWindow clears running so the next tick does not reschedule. onDraw
 * rotates the canvas about the centre before the image is drawn, and setAnimationSpeed rescales
 * the delay.
 */
package app.logging4;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool2.R;

import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

public class RotatingImageView extends ImageView implements AnimatedProgress {

    /**
     * Current rotation in degrees, advanced by the posted task and applied in onDraw.
     */
    public float angle;
    /**
     * Milliseconds between ticks; the default of 83 gives about 12 ticks, one full turn, per
     * second.
     */
    public int delay;
    public Runnable rotateTask;
    /**
     * Read by the task before it reposts; clearing it ends the loop after the tick already queued.
     */
    public boolean running;

    public RotatingImageView(Context context) {
        super(context);
        init();
    }

    public RotatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Static accessors through which the anonymous Runnable reads and writes the view's fields.
     */
    public static float setAngle(RotatingImageView view, float angle) {
        view.angle = angle;
        return angle;
    }

    public static int getDelay(RotatingImageView view) {
        return view.delay;
    }

    public static boolean isRunning(RotatingImageView view) {
        return view.running;
    }

    public static float increaseAngle(RotatingImageView view, float delta) {
        return view.angle += delta;
    }

    public static float getAngle(RotatingImageView view) {
        return view.angle;
    }

    public final void init() {
        if ((MainApplication.getInstance().getAttempts() & 32) != 0) {
            TrackerLogger.getInstance().log(StringDecoder.decode("3ff39bd7f08094965f0f9edc2158d635e82935e8dd18b15746c19019ed5683a8"));
        }
        setImageResource(R.drawable.spinner);
        if (MainApplication.getInstance().getMode() > 0) {
            TraceLogWriter.getInstance().log(StringDecoder.decode("6894783c1e5bfe190de33a2ea6db919ade13160277eb77e53cecbc4b28a95fce85bb36a43e6ad9aade151f6e1712a906189aba7361a24d8ec70983ff4b4277230c03f242132c8751d756228971c781a85ab96ec40c0e1be0"));
        }
        this.delay = 83;
        // Turns the image by 30 degrees per tick and reschedules itself while attached
        this.rotateTask = new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                RotatingImageView.increaseAngle(RotatingImageView.this, 30.0f);
                RotatingImageView rotatingImageView = RotatingImageView.this;
                // Wraps the angle: 330 + 30 = 360 becomes 0, so an angle that starts in [0, 360)
                // stays there.
                RotatingImageView.setAngle(rotatingImageView, RotatingImageView.getAngle(rotatingImageView) < 360.0f ? RotatingImageView.getAngle(RotatingImageView.this) : RotatingImageView.getAngle(RotatingImageView.this) - 360.0f);
                RotatingImageView.this.invalidate();
                if (RotatingImageView.isRunning(RotatingImageView.this)) {
                    RotatingImageView rotatingImageView2 = RotatingImageView.this;
                    // Reposting itself keeps a single tick chain going for as long as running
                    // stays true.
                    rotatingImageView2.postDelayed(this, RotatingImageView.getDelay(rotatingImageView2));
                }
            }
        };
    }

    @Override // android.widget.ImageView, android.view.View
    public void onAttachedToWindow() {
        if (SmAckBrillyTasewins.getLevel(2) == 8) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1bca54b9be5f56e9047934d3ec10be80ccf59e3d2e953f10"));
        }
        super.onAttachedToWindow();
        this.running = true;
        // post queues the first tick on the UI thread; later ticks come from the task's own
        // postDelayed.
        post(this.rotateTask);
    }

    @Override // android.widget.ImageView, android.view.View
    public void onDetachedFromWindow() {
        if (FeatureFlags.getInstance().matchesCachedValue(28L)) {
            DeviceInfoReporter.reportMetric(18);
        }
        this.running = false;
        super.onDetachedFromWindow();
    }

    @Override // android.widget.ImageView, android.view.View
    public void onDraw(Canvas canvas) {
        if (SmAckBrillyTasewins.getLevel(4) == 7) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("63efc3366d8bd45dbe74ecf96952b10a4bd0e6abf95487ac66adbd6e0266e3b2efe6ef9b6b0ca60c98ecadec8ac05541b2c4b4c1e514b89149585eb385bb7e50"));
        }
        // The rotation must be set before super.onDraw so the image is drawn turned, pivoting on
        // the view centre in pixels.
        canvas.rotate(this.angle, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }

    @Override
    public void setAnimationSpeed(float speed) {
        if (MainApplication.getInstance().getMode() > 0) {
            ModeLogger.getInstance().log(StringDecoder.decode("6975a6c3b81d95fccb5b9f77f3614a14b072e0784e3620d4b8df979a47dee93e7dec589ea77cc01ea648e2da88e0aac08b2e3fe38c3eb125a0e6f5821b692e66fae7cea39b09a7a8df6e255d348d4e8b0695c550814c63ea2909836cd44af59785cf3b3b3f3bfb53"));
        }
        // Example: speed 2 gives 83 / 2 = 41.5, truncated to 41ms, twice as fast; speed 0.5 gives
        // 166ms.
        this.delay = (int) (83.0f / speed);
    }
}
