/*
 * Draws a small round progress indicator: a white filled pie sector whose sweep is progress out of
 * max, inside a white 2dp ring. init builds the two paints and an empty bounds rectangle.
 * onSizeChanged sets that rectangle inset by 4dp, and onDraw reads it, so the sector has no area
 * until the view has been sized. onMeasure fixes the view at 40dp square whatever the parent asks
 * for. Callers drive it through ProgressListener, setting max and then progress, and setProgress
 * triggers the redraw.
 */
package app.logging4;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;

public class CircleProgressView extends View implements ProgressListener {
    /**
     * Paint for the pie sector; besides filling, it strokes a hairline so the sector edges are
     * drawn too.
     */
    public Paint fillPaint;
    public Paint strokePaint;
    public int progress = 0;
    /**
     * Denominator of the sweep angle; progress equal to max gives a full 360-degree sector.
     */
    public int max = 100;
    /**
     * Oval the sector is drawn in; it stays empty until onSizeChanged sets it.
     */
    public RectF bounds;

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared setup called by every constructor, so both paints and bounds exist before the first
     * measure or draw.
     */
    public final void init() {
        if (SmAckBrillyTasewins.getLevel(1) == 5) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),StringDecoder.decode("19e9224d962104cbe6dbd34296c3313aaef61dea0af0188a74db99d63d8653838f7b93c65887e76520d37571310578693f69c4a945d25d26312d69a127d3d32b"));
        }
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and the colour -1 is opaque white (0xFFFFFFFF).
        this.fillPaint = new Paint(1);
        this.fillPaint.setStyle(Style.FILL_AND_STROKE);
        // dpToPx truncates, so 0.1dp becomes 0px on any density below 10, and Android draws a
        // stroke width of 0 as a one-pixel hairline.
        this.fillPaint.setStrokeWidth(DensityUtil.dpToPx(0.1f, getContext()));
        this.fillPaint.setColor(-1);
        this.strokePaint = new Paint(1);
        if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
            LogWriter.getInstance().log(StringDecoder.decode("13a7c4f945a839a3c66315b66b538dd9f86733c19a5c17dd8137f8733c8bdc2babaa7404387f65bfb1973b7e5c6426363adc87455075fa28f6871567e189d4db3ac1a5accdddb36896a8d472d9d698344d9ad73390c253a0"));
        }
        this.strokePaint.setStyle(Style.STROKE);
        // The ring is 2dp wide and centred on its radius, so it covers 1dp on each side of the
        // circle line.
        this.strokePaint.setStrokeWidth(DensityUtil.dpToPx(2.0f, getContext()));
        this.strokePaint.setColor(-1);
        if (SmAckBrillyTasewins.getLevel(0) == 9) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3a7d974df68f2665d7300201167b97bba5d044da6eb917a2457d8c05421c54d8481dcca7c62ac88af7cf932a0a43b61152ac00b57ddfdc56c66e8d3072e612a41f4f400b39639ebd"));
        }
        this.bounds = new RectF();
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Filled sector starting at the top, plus an outer ring
        float angle = (this.progress * 360.0f) / this.max;
        // Start angle 270 is twelve o'clock, because Android measures angles clockwise from three
        // o'clock; useCenter true closes the arc into a pie slice.
        canvas.drawArc(this.bounds, 270.0f, angle, true, this.fillPaint);
        int strokePad = DensityUtil.dpToPx(4.0f, getContext());
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // The radius uses the width only, which equals the height under the fixed square measure.
        // The 4dp inset matches the sector bounds, so the sector edge meets the centre line of the
        // ring.
        int radius = (getWidth() / 2) - strokePad;
        canvas.drawCircle(cx, cy, radius, this.strokePaint);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
            PoolStatusReporter.getInstance().reportEvent(StringDecoder.decode("142ac25b5e51dbf8c12b9e404ca75f7c406cf6b0b0176f4484419acfe304322ce41bccb0fecc6866ee2f702eb0383f8f983103821d195b68446086649708bf606986a56cf06e5dbf967d7cafcc5ab2602fcd9a8c9afaaef3"));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure runs first, but its result is overwritten with 40dp by 40dp, for example
        // 120px at density 3.
        int size = DensityUtil.dpToPx(40.0f, getContext());
        setMeasuredDimension(size, size);
    }

    @Override // android.view.View
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            BufferedLogWriter.getInstance().log(StringDecoder.decode("7da80c436853013bebb4a4c1ef6be1b3c2453de0fe404f45852b8ecef55a73d678fc013228f2a56d41036c07bef98124"));
        }
        super.onSizeChanged(w, h, oldw, oldh);
        int strokePad = DensityUtil.dpToPx(4.0f, getContext());
        if ((MainApplication.getInstance().getAttempts() & 256) != 0) {
            TraceLogWriter.getInstance().log(StringDecoder.decode("20a69c17b61108cc387ca12b874c24a518f4c62f7a25e88042135bf74d1e86d678cadb40906d6c2c20e9f973441b0fd4b9e6fb5d70946d797468bbfbfa95bdf5654c02aa1e86279e28e3b52178b6357f35f7141f7aad63da8a3dc621f268b208"));
        }
        // Example: w = h = 120 at density 3 gives a 12px pad and bounds 12..108, a radius of 48px,
        // the same radius onDraw uses for the ring.
        this.bounds.set(strokePad, strokePad, w - strokePad, h - strokePad);
    }

    @Override
    public void setMax(int max) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            TraceLogWriter.getInstance().log(StringDecoder.decode("7799d83222f03dff7d964a7639bd8e8b353dea1aa3a0cb8af90590bfc0b4210c"));
        }
        // Only stored; the new max appears on the next redraw, such as the one setProgress
        // triggers.
        this.max = max;
    }

    @Override
    public void setProgress(int progress) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            FileLogWriter.getInstance().log(StringDecoder.decode("533bb5a6f7aa3e2b2deef20cb020c9dcf86ede7698c534813de9825b31256ee61242e72085f52dd4421f2ac2844cc282e679aa39e9b87e18d4d2e9bf09901898a2a938fe88ee552d6a4c25a467882e8912985c8228d6e25ff0c0e1d3ace9aa3ed82b477878a73629ff2e2d8dc7eb7774dfa2d85f991fd52116741bf1d99d1014"));
        }
        this.progress = progress;
        // invalidate schedules onDraw, which recomputes the sweep from the new progress.
        invalidate();
    }
}
