/*
 * Draws pool aim lines in a transparent overlay window that touches pass through. setup takes the
 * detected ball data and the scene clip rectangle, works out the frame, cushion and inner
 * rectangles once from the screen size, then calls drawFrame. drawFrame locks the surface and,
 * through drawAimGuide, starts traceRebound from the cue point. traceRebound finds where a line
 * meets a rectangle edge, gets the bounce angle from reflectAngle and calcReboundAngle, and
 * recurses for follow-on lines; those calls share the reboundPoint object and the stored
 * reboundDir and reboundAngle. The constructor builds the paints before the window parameters, and
 * show must be called before any surface exists.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.nordero.SmConAstiousPrew;
import com.nordero.StringDecoder;
import com.nordero.ClippedSceneInfo;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.DisplayUtils;
import app.util.DisplayUtils2;
import app.util.EventLog;
import app.util.LevelTracker;
import app.util.OverlayController2;
import app.util.OverlayManager;
import app.util.OverlayWindows;
import app.util.PromoHelper;
import app.logging.rate.RateLimitedLogger;
import app.util.RateLimiter;
import app.util.SessionLogger;
import app.util.SessionTracker;
import app.logging21.StateTracker;
import app.util.StatusCounters;
import app.util.UiHandler;

/**
 * Acts as surface owner, state listener and overlay controller at once. The holder callback
 * redraws when a surface appears, the listener retunes the stroke width, and the controller
 * methods attach, feed and detach the view. Drawing coordinates are window pixels with y growing
 * downward, and angles are degrees measured from +x toward +y.
 */
public class AimOverlayView2 extends SurfaceView implements SurfaceHolder.Callback, ObservableStore.Listener, OverlayController2 {
    public static final String TAG = "bb";

    // Bottom edge
    public static final float BOTTOM_RATIO = 0.912963f;

    // Top edge
    public static final float TOP_RATIO = 0.237037f;

    /**
     * Fraction of frameRect height used as padding; for a 730 px frame, round(730 × 0.03) = 22.
     */
    public static final float PADDING_RATIO = 0.03f;
    /**
     * Fraction of cushionRect height inset from each cushion corner to bound the stop zones used
     * by isOnEdge; round(730 × 0.0739726) = 54 for a 730 px cushion.
     */
    public static final float INSET_RATIO = 0.0739726f;
    /**
     * Fraction of cushionRect height giving half the width of the middle stop zone on the top and
     * bottom edges; round(730 × 0.063) = 46, so that zone spans 92 px around the cushion centre.
     */
    public static final float GAP_RATIO = 0.063f;

    /**
     * Line modes passed to traceRebound, reflectAngle and calcReboundAngle. MODE_RAY draws one
     * open ray, MODE_REBOUND draws to the wall and recurses as MODE_BOUNCE, and MODE_CUSHION
     * starts at the wall and recurses as MODE_BOUNCE. MODE_BOUNCE recurses again as MODE_EXTENDED
     * only when draw3Lines is set, and MODE_EXTENDED never recurses, so a trace is at most three
     * calls deep.
     */
    public static final int MODE_RAY = 1;
    public static final int MODE_REBOUND = 2;
    public static final int MODE_BOUNCE = 3;
    public static final int MODE_CUSHION = 4;
    public static final int MODE_EXTENDED = 5;

    public final double baseAngle = 0f;
    /**
     * frameRect shifted left by sideMargin and shrunk by padding on every side. The cue point is
     * snapped onto it, and cushion and focused second-line traces bounce inside it.
     */
    public final Rect innerRect;
    /**
     * Null until the first setup that has a clip rectangle and ball data. Its null check makes the
     * whole layout a one-time computation, so later setups keep the first geometry.
     */
    public Rect frameRect;
    /**
     * frameRect moved into window x by subtracting sideMargin from left and right. It is the outer
     * bounce area and the source of the isOnEdge zone bounds.
     */
    public final Rect cushionRect = new Rect();
    public final double baseSpeed = 0f;
    /**
     * Doubled intermediate angle that calcReboundAngle stores in MODE_CUSHION and MODE_REBOUND and
     * reads back in the following MODE_BOUNCE call. The local of the same name in traceRebound is
     * a different value.
     */
    public double reboundAngle = 0f;
    /**
     * Layout values filled by setup. innerLeft, innerRight, innerTop and innerBottom bound the
     * middle of each cushion side, and gapLeft and gapRight bracket its horizontal centre. padding
     * sets the circle radius and the slack in isWithin, and offsetDistance moves a cushion hit
     * point off the wall.
     */
    public int innerInset, halfGap, gapLeft, gapRight, innerLeft, innerRight, innerTop, innerBottom, offsetDistance, padding;
    /**
     * Fixed at construction. sideMargin is 60 dp in pixels; it is both the horizontal inset of the
     * window and the shift applied to ball x values.
     */
    public final int sideMargin, screenWidth, screenHeight;
    /**
     * Cue point in window coordinates. It first positions the window, then is reused every frame
     * for the cue ball position.
     */
    public StatusCounters aimPoint = new StatusCounters();
    /**
     * One shared object passed as the start point to each recursive traceRebound call; created
     * lazily on the first bounce.
     */
    public StatusCounters reboundPoint;
    public WindowManager.LayoutParams windowParams;
    public final SurfaceHolder holder;
    public static final int DEFAULT_MARGIN_DP = 60;
    /**
     * Scene info whose clip rectangle offsets ball coordinates onto the screen; setup replaces it
     * only with a non-null overlay.
     */
    public ClippedSceneInfo table = null;
    /**
     * When set and edgePaint exists, drawSegment strokes each segment a second time with the wide
     * translucent edgePaint.
     */
    public boolean drawEdges = false;
    public Paint linePaint, fillPaint, centerPaint, edgePaint = null;
    public Rect tableRect;
    /**
     * Ball and line data for the current frame. When it is null, drawFrame clears the surface
     * instead of drawing lines.
     */
    public SmConAstiousPrew ballsInfo = null;
    /**
     * Adds a third traced line: the MODE_REBOUND follow-on bounces inside innerRect, draws its own
     * hit circle and recurses as MODE_EXTENDED.
     */
    public boolean draw3Lines;
    /**
     * Which wall a line hit: HorizontalRebound for the top or bottom edge, VerticalRebound for the
     * left or right edge. calcReboundAngle picks its bounce curve from the pair of the stored and
     * the current direction.
     */
    public enum ReboundDirection {
        HorizontalRebound, VerticalRebound, InvalidReboundDirection
    }

    /**
     * Starts invalid, so a MODE_BOUNCE correction before any MODE_CUSHION or MODE_REBOUND call
     * falls through to the uncorrected angle.
     */
    public ReboundDirection reboundDir = ReboundDirection.InvalidReboundDirection;

    /**
     * Order matters here. holder is read by initPaints, so it is assigned first, and
     * initWindowParams needs screenWidth, screenHeight and sideMargin, so it runs last.
     */
    public AimOverlayView2(Context context) {
        super(context);
        holder = getHolder();
        draw3Lines = false;
        initPaints();

        if (MainApplication.getInstance().getMode() > 0) {
            final String key = StringDecoder.decode("31e2186ac313733f65a2b6b664d8d489c79d0e37552079db93accfd757e05c7f0938be6415f8ff7011619e0c1dbaa437d54cc7468616a2de83406365c367d4c1");
            RateLimiter.getInstance().logThrottled(key);
        }

        innerRect = new Rect();
        screenWidth = DisplayUtils2.getScreenWidth(getContext());
        screenHeight = DisplayUtils2.getScreenHeight(getContext());
        // Converts the 60 dp margin to pixels for the current display density.
        sideMargin = DisplayUtils.dpToPx(getContext(), DEFAULT_MARGIN_DP);

        initWindowParams();
    }

    /**
     * Callers pass the same decoded constant this compares against when the state count is 1. That
     * case gives a stroke of the display density truncated to int, so 2.75 gives 2 px; any other
     * value gives 1 px.
     */
    private void setLineWidth(String value) {
        if (SmAckBrillyTasewins.getLevel(0) == 5) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("68c2ccd71bd1bbd7423b40e7890c8369610b55646c185bafdfa1ef60af0899f7667ffaeeaaaf19a2");
            DebugLogger.logPrint(cat, msg);
        }

        if (value.equalsIgnoreCase(StringDecoder.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"))) {
            // The int cast truncates, so a density below 1 yields width 0, which Android draws as
            // a hairline.
            int px = (int) (getResources().getDisplayMetrics().density * 1.0f);
            linePaint.setStrokeWidth(px);
        } else {
            linePaint.setStrokeWidth(1.0f);
        }
    }

    /**
     * Redraws the whole surface in one lock and post cycle, called from setup and surfaceCreated.
     * lockCanvas returns null while no surface exists; then nothing is drawn here and
     * surfaceCreated draws later.
     */
    public final void drawFrame() {
        if (SmAckBrillyTasewins.getLevel(0) == 7) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("5edd6cce2ce65df0103794d148f4467fe7637cee4d744e7ff6cfe86a6498c86afa2e53c1600392e66e0893377cc24232bc13a30c46f47d62d6ff93fb1a82553a7766cf703b8bc2f5d65f4962fed1d170");
            DebugLogger.logPrint(cat, msg);
        }

        Canvas canvas = null;

        if (ballsInfo != null) {
            try {
                canvas = holder.lockCanvas();
                if (canvas != null) {
                    // CLEAR wipes the frame to full transparency, since the existing content of a
                    // locked canvas is not guaranteed to be blank.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    drawAimGuide(canvas);
                    holder.unlockCanvasAndPost(canvas);
                }
            } catch (Exception ex) {
                if (canvas != null)
                    holder.unlockCanvasAndPost(canvas);
                ex.printStackTrace();
            }
        } else {
            if (SmAckBrillyTasewins.getLevel(3) == 6) {
                final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
                final String msg = StringDecoder.decode("01685ba889863b68e7ade7603a61cb4bf16fec0cd823193730ac050cda95837cb4bb9e072c01fe7827610de192cffc730de51c9dc5280d61bf2f3adbd16e077b8e2443a938fa9406adbf5774e7e76103df07873ce81f87ebb073e88a7f21a857");
                DebugLogger.logVerbose(cat, msg);
            }

            try {
                canvas = holder.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    drawOverlay(canvas);
                    holder.unlockCanvasAndPost(canvas);
                }
            } catch (Exception ex) {
                if (canvas != null)
                    holder.unlockCanvasAndPost(canvas);
                ex.printStackTrace();
            }
        }
    }

    /**
     * Snaps a point onto a rectangle edge only when it lies 1 to 3 px outside it. Points inside,
     * or 4 px or more outside, are left as they are. Example with r.left = 100: x = 97 becomes
     * 100, while x = 96 stays 96. The range start holds x and the range end holds y.
     */
    public final void clampToRect(StatusCounters p, Rect r) {
        if (SmAckBrillyTasewins.getLevel(0) == 6) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("064f08f91549114ceeb25aeca167d990882708fea680002ae4b2248cc966173e");
            DebugLogger.logPrint(cat, msg);
        }

        int px = p.getRangeStart();

        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            final String key = StringDecoder.decode("65ba74225964049afc9f3f3c2a1270b80eb67a7906190fd9a0b8ae6b4768bf9a85cbbbf416a654c7d597125ccb979ad64dbcb3fe5e7d5c35");
            RateLimitedLogger.getInstance().log(key);
        }

        int py = p.getRangeEnd();

        // The strict less-than tests against diff make 4 px the first distance that is no longer
        // snapped.
        int diff = 4;

        if (px < r.left && (r.left - px < diff)) {
            p.setRangeStart(r.left);
        } else if (px > r.right && (px - r.right < diff)) {
            p.setRangeStart(r.right);
        }

        if (py < r.top && (r.top - py < diff)) {
            p.setRangeEnd(r.top);
        } else if (py > r.bottom && (py - r.bottom < diff)) {
            p.setRangeEnd(r.bottom);
        }
    }

    /**
     * Only the ENABLED key has an effect here. The else binds to the count check, so any other key
     * leaves the paint untouched.
     */
    @Override
    public void onValueChanged(ObservableStore store, String key, Object value) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }

        if (key.equals(PoolSettings.EventKeys.ENABLED))
            if (MainApplication.getInstance().getState().getCount() == 1)
                setLineWidth(StringDecoder.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"));
            else
                setLineWidth(StringDecoder.decode("42ec1cee90800301c5373afdca89cb85"));
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("40b1da0907b38eea057948441e340fa12a6ae8f0358264a0");
    }

    /**
     * Leaves the canvas unchanged, so the cleared transparent frame is what appears.
     */
    public final void drawOverlay(Canvas canvas) {
        if (SmAckBrillyTasewins.getLevel(4) == 7) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("74cc72d6ac4fd2ee3a8e734250845f1a5c168456efd79278588fa50afc8d8ebd");
            DebugLogger.logPrint(cat, msg);
        }
    }

    /**
     * Stores the ball data every time but the scene only when it is non-null. A null overlay
     * returns before layout and drawing, leaving the surface as last drawn. The layout block runs
     * once, while frameRect is still null and both the clip rectangle and balls exist; every later
     * call only redraws.
     */
    @Override
    public void setup(SmConAstiousPrew balls, ClippedSceneInfo overlay) {
        if (MainApplication.getInstance().getMode() > 0) {
            final String tag = StringDecoder.decode("3e06227650a4b8aca6966b20c1c4d2ab4fbf29bf81b1e63074fa6371b0c923118611ceed7a4997d164455f840f4742b2dcfedaf5feb261476c6168fbdbcc583d");
            SessionTracker.getInstance().logEvent(tag);
        }

        this.ballsInfo = balls;

        {
            if (FeatureFlags.getInstance().matchesCachedValue(34L)) {
                DeviceInfoReporter.reportMetric(11);
            }
        }
        if (overlay != null) {
            this.table = overlay;
        }
        {
            if (FeatureFlags.getInstance().matchesCachedValue(15L)) {
                DeviceInfoReporter.reportMetric(13);
            }
        }
        // Returning here also skips drawFrame, so a null overlay never triggers a redraw.
        if (overlay == null) return;
        if (frameRect == null && balls != null && overlay.getClipRect() != null) {
            frameRect = new Rect();
            if (MainApplication.getInstance().getMode() > 0) {
                final String tag = StringDecoder.decode("24da937dfac57dfc0c72837e5a5683084aaf8b3bd7205fa4ea32aa78c3c109160356b15cda93479f1fee99e71bdfbfce3246917927c80b4cdf3e7b55451073019acd1e340c7af62e0342ccb2ae9e763f340f442db036d0e36ac670b9914d453daacf6114293e8d888b1a83f919ebbaa5d4b4b62ce4763e5c71cc552975a79b70a7409c5940686fb1");
                UiHandler.getInstance().scheduleTask(tag);
            }

            // Example for a 1080 px tall screen: top = round(255.99996) = 256 and bottom =
            // round(986.00004) = 986, giving a 730 px frame.
            frameRect.top = Math.round(screenHeight * TOP_RATIO);
            frameRect.bottom = Math.round(screenHeight * BOTTOM_RATIO);

            if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
                final String msg = StringDecoder.decode("357ec886dba4c38aaf8a1fa8fedbfa94545f5be2b57fe787dabfd5df11115f2ef42e942d9bbbe5a67d4d1af476b5a165ecd92a29b736d000e3fb7031070370df33b40d46c6fb5275ff4c797ac3c1bf2caef2d7ce14597ca0013568d7e19650f18307d00c88948b2a030fb8d067389c4f");
                EventLog.getInstance().log(msg);
            }

            // Makes the frame twice as wide as it is tall, centred between the clip rectangle's
            // left and the screen's right. Example: width 2340, clip left 0, height 730 gives a
            // spare of (2340 − 0 − 1460) / 2 = 440, so left = 440 and right = 1900. Integer
            // division can change the width by one pixel when that spare is odd.
            frameRect.left = overlay.getClipRect().left + (screenWidth - overlay.getClipRect().left - (frameRect.bottom - frameRect.top) * 2) / 2;
            frameRect.right = screenWidth - (screenWidth - overlay.getClipRect().left - (frameRect.bottom - frameRect.top) * 2) / 2;

            tableRect = balls.getBounds();

            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
                final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
                final String msg = StringDecoder.decode("3ecc3361f82b2ae3bf002980fcc51be5a452a99609e652b17358eb02f730df6826a44ced39e2487f2c3f4b805414d52a351cfa4e9fa369a1127ff0c2bfeb5ba016dbdec4bd1e4366ed05dce82bd8d4ae4fac6b9dae1378db3b2058a6c68934ed11e999a8eceebc922725de336836900cc523927005de54fb");
                DebugLogger.logPrint(cat, msg);

                SmAckBrillyTasewins.resetCounter();
            }

            // With a 730 px frame, padding = round(21.9) = 22 and offsetDistance = 22 × 12 / 11 =
            // 24 in integer arithmetic.
            this.padding = Math.round(frameRect.height() * PADDING_RATIO);
            offsetDistance = padding * 12 / 11;

            String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
            if (serial.isEmpty()) {
                final String key = StringDecoder.decode("703fa8964de81c16b57f2dd12406cc20a058d208042502ba6df52d5abfb01d3041b878aa20380b23");
                RateLimitedLogger.getInstance().log(key);
            }

            // cushionRect copies the vertical extent of frameRect and shifts it left by
            // sideMargin, matching the sideMargin subtracted from ball x in drawAimGuide.
            cushionRect.left = frameRect.left - sideMargin;
            cushionRect.top = frameRect.top;

            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                final String entry = StringDecoder.decode("793a652646b8e7f7cea2a4d4051d67356806e1af07d53d47afa25add410082d8bb5a65e9fdc14365a13c180e7b947120d78b98299d7c66f5880c3fd73c87c692033b6aabcbece1abaf462954b7f5b41e6292d6687f61ef40614e1dad16deae2b");
                SessionLogger.getInstance().log(entry);
            }

            cushionRect.bottom = frameRect.bottom;
            cushionRect.right = frameRect.right - sideMargin;

            // innerRect is cushionRect shrunk by padding on every side. With padding 22, a cushion
            // from 260 to 1720 gives an inner x range of 282 to 1698.
            innerRect.left = frameRect.left - sideMargin + padding;
            innerRect.top = frameRect.top + padding;
            innerRect.bottom = frameRect.bottom - padding;
            innerRect.right = frameRect.right - sideMargin - padding;

            // Zone bounds for isOnEdge. For a 730 px tall cushion from 260 to 1720 (centre 990):
            // innerInset = 54 and halfGap = 46, so innerLeft = 314, innerRight = 1666, gapLeft =
            // 944 and gapRight = 1036.
            innerInset = Math.round(cushionRect.height() * INSET_RATIO);
            halfGap = Math.round(cushionRect.height() * GAP_RATIO);
            innerLeft = cushionRect.left + innerInset;
            innerRight = cushionRect.right - innerInset;
            gapLeft = cushionRect.left + cushionRect.width() / 2 - halfGap;
            gapRight = cushionRect.left + cushionRect.width() / 2 + halfGap;
            innerTop = cushionRect.top + innerInset;
            innerBottom = cushionRect.bottom - innerInset;

            // Built once with the first layout. Its stroke is 2 × padding wide, 44 px for padding
            // 22, and it is drawn over the lines only when drawEdges is set.
            if (edgePaint == null) {
                edgePaint = new Paint();
                edgePaint.setAntiAlias(true);
                edgePaint.setStyle(Paint.Style.STROKE);
                edgePaint.setColor(Color.parseColor("#11FDFDFF"));
                edgePaint.setStrokeWidth(padding * 2);
            }
        }

        // Runs for every call that gets past the null-overlay return, whether or not the layout
        // block ran.
        drawFrame();
    }

    /**
     * Attaches the window with the parameters built in the constructor. The surface, and so the
     * first real draw through surfaceCreated, exists only after this.
     */
    @Override
    public void show() {
        if (FeatureFlags.getInstance().matchesCachedValue(17L)) {
            DeviceInfoReporter.reportMetric(21);
        }
        OverlayManager.getInstance(MainApplication.getInstance()).addView(this, windowParams);
    }

    /**
     * Draws a long straight line from sp in the direction of angle. With length > 0 it starts
     * length px out and ends 200 × length out; otherwise it starts at sp and ends 10 000 px (50 ×
     * 200) out, far past any screen. Example: length 40 at angle 30 gives a start offset of (34.6,
     * 20) and an end offset of (6928, 4000). Angles outside 0 to below 360 match no branch and
     * draw nothing.
     */
    public final void drawRay(Canvas canvas, StatusCounters sp, float length, float angle) {
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            final String entry = StringDecoder.decode("2ccaaecff8cf7f8dbbb512cd467c8e2fc63e50ba1a75084a4cd7d176ef77538a1e68a4c99f962a04");
            SessionLogger.getInstance().log(entry);
        }

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("5ffded7817c624b49c4760214a8a0b1332c6db940f55ac42ced4a823a66cee0d82ccba504335326dd69f4aac4021c5ceaf0542324c14d4e7e879ccad41637c14");
            DebugLogger.logVerbose(cat, msg);
            SmAckBrillyTasewins.resetCounter();
        }

        float offsetY, offsetX, extendY, extendX;

        // The absolute sine and cosine give magnitudes only; the quadrant branches below supply
        // the signs.
        if (length > 0) {
            offsetY = (float) (length * Math.abs(Math.sin(angle * Math.PI / 180f)));
            offsetX = (float) (length * Math.abs(Math.cos(angle * Math.PI / 180f)));
            extendY = offsetY * 200f;
            extendX = offsetX * 200f;
        } else {
            if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
                final String entry = StringDecoder.decode("3bc0a12a515ee86075f73cabd9111f3278642afd64457aefb284acbe98fe55888c56e35c9f802cbe7fa377dd77a85516bf36d8d7baf73cb14872dcb9f2e37205652c432aa46b99a3ee2fab66ab7d23e9");
                StateTracker.getInstance().log(entry);
            }

            offsetY = 0f;
            offsetX = 0f;
            extendY = (float) (50 * Math.abs(Math.sin(angle * Math.PI / 180f))) * 200f;
            extendX = (float) (50 * Math.abs(Math.cos(angle * Math.PI / 180f))) * 200f;
        }

        // Quadrant signs in screen coordinates: below 90 moves right and down, below 180 left and
        // down, below 270 left and up, below 360 right and up.
        if (angle >= 0f && angle < 90f) {
            drawSegment(canvas, sp.getRangeStart() + offsetX, sp.getRangeEnd() + offsetY,
                    sp.getRangeStart() + extendX, sp.getRangeEnd() + extendY, linePaint);
        } else if (angle >= 90f && angle < 180f) {
            drawSegment(canvas, sp.getRangeStart() - offsetX, sp.getRangeEnd() + offsetY,
                    sp.getRangeStart() - extendX, sp.getRangeEnd() + extendY, linePaint);
        } else if (angle >= 180f && angle < 270f) {
            drawSegment(canvas, sp.getRangeStart() - offsetX, sp.getRangeEnd() - offsetY,
                    sp.getRangeStart() - extendX, sp.getRangeEnd() - extendY, linePaint);
        } else if (angle >= 270f && angle < 360f) {
            drawSegment(canvas, sp.getRangeStart() + offsetX, sp.getRangeEnd() - offsetY,
                    sp.getRangeStart() + extendX, sp.getRangeEnd() - extendY, linePaint);
        }
    }

    /**
     * Builds the cue point from the white ball position plus the clip rectangle offset, minus
     * sideMargin for window x, and snaps it onto innerRect when it is just outside. It then traces
     * either one cushion line or up to two short lines. Nothing is drawn unless the state is
     * dirty, and it expects table and its clip rectangle to be set.
     */
    public final void drawAimGuide(Canvas canvas) {
        if (MainApplication.getInstance().getMode() > 0) {
            final String entry = StringDecoder.decode("2bc3413b00103fc0bb27bc8f6e2299ad1a274b7a059552d2d311142b110e78f9");
            SessionLogger.getInstance().log(entry);
        }

        // The muted flag makes this event fire only on the first frame drawn with ball data, until
        // something clears the flag.
        if (!MainApplication.getInstance().getState().isMuted()) {
            MainApplication.getInstance().getState().setMuted(true);
            EventLogger.newEvent(Strings.OverlayStrings.text0)
                    .send();
        }

        // Colour and alpha are forced to half-transparent white every frame, overriding the colour
        // set in initPaints.
        linePaint.setColor(Color.WHITE);
        linePaint.setAlpha(128);

        if (MainApplication.getInstance().getState().isDirty()) {
            // When the cue ball is close to an edge and the state is focused, one MODE_CUSHION
            // trace starts at the cue point along the main line angle. Length −1 means no start
            // offset.
            if (ballsInfo.isWhiteCircleCloseEdge() && MainApplication.getInstance().getState().isFocused()) {
                aimPoint.setRangeStart(ballsInfo.getWhiteCircle().x + table.getClipRect().left - sideMargin);
                aimPoint.setRangeEnd(ballsInfo.getWhiteCircle().y + table.getClipRect().top);

                clampToRect(aimPoint, innerRect);
                traceRebound(canvas, aimPoint, -1f, ballsInfo.getLineAngle(), innerRect, MODE_CUSHION);
            } else {
                aimPoint.setRangeStart(ballsInfo.getWhiteCircle().x + table.getClipRect().left - sideMargin);
                aimPoint.setRangeEnd(ballsInfo.getWhiteCircle().y + table.getClipRect().top);
                clampToRect(aimPoint, innerRect);

                // Each short line is traced only when its length is positive, with 4 dp added so
                // the drawn ray starts just beyond the detected line.
                if (ballsInfo.getShortline1Len() > 0f) {
                    traceRebound(canvas, aimPoint, ballsInfo.getShortline1Len() + DisplayUtils.dpToPx(getContext(), 4f), ballsInfo.getShortlineAngle1(), cushionRect, MODE_RAY);
                }

                if (ballsInfo.getShortline2Len() > 0f) {
                    // A focused state makes the second line bounce inside innerRect; otherwise it
                    // is a plain ray checked against cushionRect.
                    if (MainApplication.getInstance().getState().isFocused()) {
                        traceRebound(canvas, aimPoint, ballsInfo.getShortline2Len() + DisplayUtils.dpToPx(getContext(), 4f), ballsInfo.getShortlineAngle2(), innerRect, MODE_REBOUND);
                    } else {
                        traceRebound(canvas, aimPoint, ballsInfo.getShortline2Len() + DisplayUtils.dpToPx(getContext(), 4f), ballsInfo.getShortlineAngle2(), cushionRect, MODE_RAY);
                    }
                }
            }
        }
    }

    /**
     * Finds where a line from sp at angle first meets inRect. It first assumes the far vertical
     * edge for the quadrant and computes y there from tan(angle); if that y falls past the
     * horizontal edge, it uses the horizontal edge instead. It then gets the bounce angle from
     * reflectAngle, draws according to the mode, and recurses from the hit point where the mode
     * calls for it. Example: sp (100, 100), angle 45, right 500, bottom 300 gives y = 500 at the
     * right edge, which is past 300, so the hit is (300, 300) on the bottom.
     */
    public final void traceRebound(Canvas canvas, StatusCounters sp, float length, float angle, Rect inRect, int reboundLine) {
        {
            if (FeatureFlags.getInstance().matchesCachedValue(33L)) {
                DeviceInfoReporter.reportMetric(5);
            }
        }

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }

        // Suppresses a bounce that would run straight back along a near-horizontal main line. With
        // line angle 0 and angle 180, (0 − 180 − 180) % 360 is 0, within the 1 degree tolerance,
        // so nothing is drawn.
        if (reboundLine == MODE_BOUNCE && Math.abs(((ballsInfo.getLineAngle() - angle) - 180f) % 360f) <= 1f
                && (ballsInfo.getLineAngle() <= 1f || ballsInfo.getLineAngle() >= 359f)) {
            return;
        }

        float offsetY, offsetX;

        // Only modes that carry a length start at an offset. MODE_BOUNCE and MODE_EXTENDED always
        // start exactly at sp, as does any call with negative length, such as the MODE_CUSHION
        // call from drawAimGuide.
        if (reboundLine != MODE_EXTENDED && reboundLine != MODE_BOUNCE && !(length < 0f)) {
            offsetY = (float) (length * Math.abs(Math.sin(angle * Math.PI / 180f)));
            offsetX = (float) (length * Math.abs(Math.cos(angle * Math.PI / 180f)));
        } else {
            offsetY = 0f;
            offsetX = 0f;
        }

        int px = 0;
        int py = 0;
        float reboundAngle = -1f;

        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            final String state = StringDecoder.decode("08719567294173f26df2e14520e36ec30da102ab95094013fc9bde817fc8577900523f003c2b30e9053c65f653951f6db532922f947e9fe5d68662855199dfcddb176fab6efdfc719f55892a31f62ebb8cbecdb7ec8535ebcbd73ab198aac85c");
            StateTracker.getInstance().log(state);
        }

        // Right-and-down quadrant: the right edge first, then the bottom edge if the line would
        // leave below it. An angle outside 0 to below 360 enters none of the four branches, so
        // nothing is drawn or traced.
        if (angle >= 0f && angle < 90f) {
            px = inRect.right;
            py = (int) (sp.getRangeEnd() + (px - sp.getRangeStart()) * Math.abs(Math.tan(angle * Math.PI / 180f)));
            if (py > inRect.bottom) {
                py = inRect.bottom;
                px = (int) (sp.getRangeStart() + ((py - sp.getRangeEnd()) / Math.abs(Math.tan(angle * Math.PI / 180f))));
                // Guards against a computed x past the right edge. The −1 marks no hit, which the
                // positive-coordinate check below then skips.
                if (px > inRect.right) {
                    reboundAngle = angle;
                    px = -1;
                    py = -1;
                } else {
                    // A hit on the bottom is a HorizontalRebound and a hit on the right edge is a
                    // VerticalRebound; the other quadrants follow the same rule.
                    reboundAngle = reflectAngle(1f, angle, ReboundDirection.HorizontalRebound, reboundLine);
                }
            } else {
                reboundAngle = reflectAngle(1f, angle, ReboundDirection.VerticalRebound, reboundLine);
            }

            // Requires both coordinates to be positive, which also excludes hits on an edge that
            // lies at 0.
            if (px > 0 && py > 0) {
                // pwc is true when the hit lies in an isOnEdge stop zone; the line is then drawn
                // as an open ray and no bounce follows. spc is true when the offset start lies
                // within inRect grown by padding, and it gates the first segment and the hit
                // circle.
                boolean pwc = isOnEdge(px, py, inRect);
                boolean spc = isWithin(sp.getRangeStart() + offsetX, sp.getRangeEnd() + offsetY, inRect);

                if (spc) {
                    if (reboundLine == MODE_REBOUND || (reboundLine == MODE_BOUNCE && draw3Lines)) {
                        if (pwc) {
                            drawRay(canvas, sp, length, angle);
                        } else {
                            drawSegment(canvas, sp.getRangeStart() + offsetX, sp.getRangeEnd() + offsetY, px, py, linePaint);
                        }
                    } else if (reboundLine == MODE_RAY) {
                        drawRay(canvas, sp, length, angle);
                    }
                }

                // The last line of a trace is drawn from its start to the wall. Offsets are always
                // zero in these modes, so adding them does not shift the start.
                if ((!draw3Lines && reboundLine == MODE_BOUNCE) || (draw3Lines && reboundLine == MODE_EXTENDED)) {
                    drawSegment(canvas, sp.getRangeStart() + offsetX, sp.getRangeEnd() + offsetY, px, py, linePaint);
                }

                // A hit outside the stop zones gets a circle of radius padding and a follow-on
                // bounce from the hit point.
                if (reboundLine == MODE_REBOUND || (draw3Lines && reboundLine == MODE_BOUNCE)) {
                    if (!pwc) {
                        if (spc) canvas.drawCircle(px, py, padding, linePaint);

                        // reboundPoint is also the sp of the recursive call, so the callee reads
                        // sp before it overwrites reboundPoint. Keep that ordering if this block
                        // changes.
                        if (reboundPoint == null) {
                            reboundPoint = new StatusCounters();
                        }
                        reboundPoint.setRangeStart(px);
                        reboundPoint.setRangeEnd(py);

                        // Without draw3Lines the bounce is checked against cushionRect and is the
                        // last line. With it, the bounce stays inside innerRect and adds a third
                        // line as MODE_EXTENDED.
                        if (reboundLine == MODE_REBOUND) {
                            if (draw3Lines) {
                                traceRebound(canvas, reboundPoint, -1f, reboundAngle, innerRect, MODE_BOUNCE);
                            } else {
                                traceRebound(canvas, reboundPoint, -1f, reboundAngle, cushionRect, MODE_BOUNCE);
                            }
                        } else {
                            traceRebound(canvas, reboundPoint, -1f, reboundAngle, cushionRect, MODE_EXTENDED);
                        }
                    }
                }

                // A cushion trace draws nothing for its own path. It moves the hit point
                // offsetDistance px along the rebound angle and traces the bounce from there.
                if (reboundLine == MODE_CUSHION) {
                    if (reboundPoint == null) {
                        reboundPoint = new StatusCounters();
                    }

                    reboundPoint.setRangeStart(px);
                    reboundPoint.setRangeEnd(py);
                    // Example: offsetDistance 24 at 330 degrees moves the point by (20, −12) after
                    // truncation.
                    offsetPoint(reboundPoint, reboundAngle, offsetDistance);

                    if (draw3Lines) {
                        traceRebound(canvas, reboundPoint, -1, reboundAngle, innerRect, MODE_BOUNCE);
                    } else {
                        traceRebound(canvas, reboundPoint, -1, reboundAngle, cushionRect, MODE_BOUNCE);
                    }
                }
            }
        } else if (angle >= 90f && angle < 180f) {
            // Left-and-down quadrant, mirroring the first: the left edge first, then the bottom
            // edge if the line would leave below it.
            px = inRect.left;
            py = (int) (sp.getRangeEnd() + (sp.getRangeStart() - px) * Math.abs(Math.tan(angle * Math.PI / 180f)));

            if (py > inRect.bottom) {
                py = inRect.bottom;
                px = (int) (sp.getRangeStart() - ((py - sp.getRangeEnd()) / Math.abs(Math.tan(angle * Math.PI / 180f))));

                if (px < inRect.left) {
                    reboundAngle = angle;
                    px = -1;
                    py = -1;
                } else {
                    reboundAngle = reflectAngle(1f, angle, ReboundDirection.HorizontalRebound, reboundLine);
                }
            } else {
                reboundAngle = reflectAngle(1f, angle, ReboundDirection.VerticalRebound, reboundLine);
            }

            if (px > 0 && py > 0) {
                boolean pwc = isOnEdge(px, py, inRect); // is in wall
                // Subtracts offsetX here because the line runs left.
                boolean spc = isWithin(sp.getRangeStart() - offsetX, sp.getRangeEnd() + offsetY, inRect);

                if (spc) {
                    if (reboundLine == MODE_REBOUND || (reboundLine == MODE_BOUNCE && draw3Lines)) {
                        if (pwc) {
                            drawRay(canvas, sp, length, angle);
                        } else {
                            drawSegment(canvas, sp.getRangeStart() - offsetX, sp.getRangeEnd() + offsetY, px, py, linePaint);
                        }
                    } else if (reboundLine == MODE_RAY) {
                        drawRay(canvas, sp, length, angle);
                    }
                }

                if ((!draw3Lines && reboundLine == MODE_BOUNCE) || (draw3Lines && reboundLine == MODE_EXTENDED)) {
                    drawSegment(canvas, sp.getRangeStart() + offsetX, sp.getRangeEnd() + offsetY, px, py, linePaint);
                }

                if (reboundLine == MODE_REBOUND || (draw3Lines && reboundLine == MODE_BOUNCE)) {
                    if (!pwc) {
                        if (spc) canvas.drawCircle(px, py, padding, linePaint);

                        if (reboundPoint == null) {
                            reboundPoint = new StatusCounters();
                        }

                        reboundPoint.setRangeStart(px);
                        reboundPoint.setRangeEnd(py);

                        if (reboundLine == MODE_REBOUND) {
                            if (draw3Lines) {
                                traceRebound(canvas, reboundPoint, -1f, reboundAngle, innerRect, MODE_BOUNCE);
                            } else {
                                traceRebound(canvas, reboundPoint, -1f, reboundAngle, cushionRect, MODE_BOUNCE);
                            }
                        } else {
                            traceRebound(canvas, reboundPoint, -1f, reboundAngle, cushionRect, MODE_EXTENDED);
                        }
                    }
                }

                if (reboundLine == MODE_CUSHION) {
                    if (reboundPoint == null) {
                        reboundPoint = new StatusCounters();
                    }

                    reboundPoint.setRangeStart(px);
                    reboundPoint.setRangeEnd(py);
                    offsetPoint(reboundPoint, reboundAngle, offsetDistance);

                    if (draw3Lines) {
                        traceRebound(canvas, reboundPoint, -1, reboundAngle, innerRect, MODE_BOUNCE);
                    } else {
                        traceRebound(canvas, reboundPoint, -1, reboundAngle, cushionRect, MODE_BOUNCE);
                    }
                }
            }
        } else if (angle >= 180f && angle < 270f) {
            // Left-and-up quadrant: the left edge first, then the top edge if the line would leave
            // above it.
            px = inRect.left;
            py = (int) (sp.getRangeEnd() - ((sp.getRangeStart() - px) * Math.abs(Math.tan(angle * Math.PI / 180f))));

            if (py < inRect.top) {
                py = inRect.top;
                px = (int) (sp.getRangeStart() - ((sp.getRangeEnd() - py) / Math.abs(Math.tan(angle * Math.PI / 180f))));

                if (px < inRect.left) {
                    reboundAngle = angle;
                    px = -1;
                    py = -1;
                } else {
                    reboundAngle = reflectAngle(1f, angle, ReboundDirection.HorizontalRebound, reboundLine);
                }
            } else {
                reboundAngle = reflectAngle(1f, angle, ReboundDirection.VerticalRebound, reboundLine);
            }

            if (px > 0 && py > 0) {
                boolean pwc = isOnEdge(px, py, inRect); // is in wall
                boolean spc = isWithin(sp.getRangeStart() - offsetX, sp.getRangeEnd() - offsetY, inRect);

                if (spc) {
                    if (reboundLine == MODE_REBOUND || (reboundLine == MODE_BOUNCE && draw3Lines)) {
                        if (pwc) {
                            drawRay(canvas, sp, length, angle);
                        } else {
                            drawSegment(canvas, sp.getRangeStart() - offsetX, sp.getRangeEnd() - offsetY, px, py, linePaint);
                        }
                    } else if (reboundLine == MODE_RAY) {
                        drawRay(canvas, sp, length, angle);
                    }
                }

                if ((!draw3Lines && reboundLine == MODE_BOUNCE) || (draw3Lines && reboundLine == MODE_EXTENDED)) {
                    drawSegment(canvas, sp.getRangeStart() + offsetX, sp.getRangeEnd() + offsetY, px, py, linePaint);
                }

                if (reboundLine == MODE_REBOUND || (draw3Lines && reboundLine == MODE_BOUNCE)) {
                    if (!pwc) {
                        if (spc) canvas.drawCircle(px, py, padding, linePaint);

                        if (reboundPoint == null) {
                            reboundPoint = new StatusCounters();
                        }

                        reboundPoint.setRangeStart(px);
                        reboundPoint.setRangeEnd(py);

                        if (reboundLine == MODE_REBOUND) {
                            if (draw3Lines) {
                                traceRebound(canvas, reboundPoint, -1f, reboundAngle, innerRect, MODE_BOUNCE);
                            } else {
                                traceRebound(canvas, reboundPoint, -1f, reboundAngle, cushionRect, MODE_BOUNCE);
                            }
                        } else {
                            traceRebound(canvas, reboundPoint, -1f, reboundAngle, cushionRect, MODE_EXTENDED);
                        }
                    }
                }

                if (reboundLine == MODE_CUSHION) {
                    if (reboundPoint == null) {
                        reboundPoint = new StatusCounters();
                    }

                    reboundPoint.setRangeStart(px);
                    reboundPoint.setRangeEnd(py);
                    offsetPoint(reboundPoint, reboundAngle, offsetDistance);

                    if (draw3Lines) {
                        traceRebound(canvas, reboundPoint, -1, reboundAngle, innerRect, MODE_BOUNCE);
                    } else {
                        traceRebound(canvas, reboundPoint, -1, reboundAngle, cushionRect, MODE_BOUNCE);
                    }
                }
            }
        } else if (angle >= 270f && angle < 360f) {
            // Right-and-up quadrant: the right edge first, then the top edge if the line would
            // leave above it.
            px = inRect.right;

            if (MainApplication.getInstance().getMode() > 0) {
                final String entry = StringDecoder.decode("3750d5139cca645695ae15fab7360edc481d6a4e94521c5513ccf5f0d00da512e6ef80334d001b43513d247703de864def09ded0fc15b95e8b315765ae598fed");
                EventLog.getInstance().log(entry);
            }

            py = (int) (sp.getRangeEnd() - ((px - sp.getRangeStart()) * Math.abs(Math.tan(angle * Math.PI / 180f))));

            if (py < inRect.top) {
                py = inRect.top;
                px = (int) (sp.getRangeStart() + ((sp.getRangeEnd() - py) / Math.abs(Math.tan(angle * Math.PI / 180f))));

                if (px > inRect.right) {
                    reboundAngle = angle;
                    px = -1;
                    py = -1;
                } else {
                    reboundAngle = reflectAngle(1f, angle, ReboundDirection.HorizontalRebound, reboundLine);
                }
            } else {
                reboundAngle = reflectAngle(1f, angle, ReboundDirection.VerticalRebound, reboundLine);
            }

            if (px > 0 && py > 0) {
                boolean pwc = isOnEdge(px, py, inRect); // is in wall
                boolean spc = isWithin(sp.getRangeStart() + offsetX, sp.getRangeEnd() - offsetY, inRect);

                if (spc) {
                    if (reboundLine == MODE_REBOUND || (reboundLine == MODE_BOUNCE && draw3Lines)) {
                        if (pwc) {
                            drawRay(canvas, sp, length, angle);
                        } else {
                            drawSegment(canvas, sp.getRangeStart() + offsetX, sp.getRangeEnd() - offsetY, px, py, linePaint);
                        }
                    } else if (reboundLine == MODE_RAY) {
                        drawRay(canvas, sp, length, angle);
                    }
                }

                if ((!draw3Lines && reboundLine == MODE_BOUNCE) || (draw3Lines && reboundLine == MODE_EXTENDED)) {
                    drawSegment(canvas, sp.getRangeStart() + offsetX, sp.getRangeEnd() + offsetY, px, py, linePaint);
                }

                if (reboundLine == MODE_REBOUND || (draw3Lines && reboundLine == MODE_BOUNCE)) {
                    if (!pwc) {
                        if (spc)
                            canvas.drawCircle(px, py, padding, linePaint);

                        if (reboundPoint == null) {
                            reboundPoint = new StatusCounters();
                        }

                        reboundPoint.setRangeStart(px);
                        reboundPoint.setRangeEnd(py);

                        if (reboundLine == MODE_REBOUND) {
                            if (draw3Lines) {
                                traceRebound(canvas, reboundPoint, -1f, reboundAngle, innerRect, MODE_BOUNCE);
                            } else {
                                traceRebound(canvas, reboundPoint, -1f, reboundAngle, cushionRect, MODE_BOUNCE);
                            }
                        } else {
                            traceRebound(canvas, reboundPoint, -1f, reboundAngle, cushionRect, MODE_EXTENDED);
                        }
                    }
                }

                if (reboundLine == MODE_CUSHION) {
                    if (reboundPoint == null) {
                        reboundPoint = new StatusCounters();
                    }
                    reboundPoint.setRangeStart(px);
                    reboundPoint.setRangeEnd(py);
                    offsetPoint(reboundPoint, reboundAngle, offsetDistance);

                    if (draw3Lines) {
                        traceRebound(canvas, reboundPoint, -1, reboundAngle, innerRect, MODE_BOUNCE);
                    } else {
                        traceRebound(canvas, reboundPoint, -1, reboundAngle, cushionRect, MODE_BOUNCE);
                    }
                }
            }
        }
    }

    /**
     * Corrects the doubled intermediate angle from reflectAngle using fitted curves chosen by
     * mode. MODE_CUSHION and MODE_REBOUND apply their curve to the input and store the direction
     * and input in reboundDir and reboundAngle. MODE_BOUNCE feeds the stored pair, not its input,
     * to its curve, so it depends on a preceding cushion or rebound call; other modes return the
     * input. Results below 0 become 0, and results above 180 fall back to the uncorrected input.
     */
    public final float calcReboundAngle(double speed, double reboundAngle, int mode, ReboundDirection direction) {
        String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            final String key = StringDecoder.decode("1efdab41b34d315f9c399e9890483ea99d7ecc10212e26a8cc8335843d5a598e7d54307cd368ed35090b24c41f75c3a1012e042b1eee09263226f4127150629e181a72e394a4ef2359554d8d08df2423d3e83f817da084265359254c10c60043a0fd4313bfa9ab0695942ce807e62350a8879e5830bc764c");
            RateLimitedLogger.getInstance().log(key);
        }

        double corAngle;

        if (mode == AimOverlayView2.MODE_CUSHION) {
            // Example: an input of 60 gives 0.0003 × 3600 + 1.0005 × 60 = 61.11.
            corAngle = 0.0003 * reboundAngle * reboundAngle + 1.0005 * reboundAngle;
            this.reboundDir = direction;
            this.reboundAngle = reboundAngle;
        } else if (mode == AimOverlayView2.MODE_REBOUND) {
            // speed is the diff value from reflectAngle. Each polynomial yields a factor that then
            // multiplies the input angle.
            if (direction == AimOverlayView2.ReboundDirection.HorizontalRebound) {
                corAngle = 0.0000000636 * Math.pow(speed, 4)
                        - 0.0000183873 * Math.pow(speed, 3)
                        + 0.0020056917 * Math.pow(speed, 2)
                        - 0.0974962959 * speed
                        + 2.7922389487;
            } else { // vertical rebound
                // Example with speed 90: 0.0748 − 0.0540 + 1.0000 ≈ 1.0208, so an input of 60
                // becomes about 61.25.
                corAngle = 0.0000092393 * speed * speed
                        - 0.0006002806 * speed
                        + 0.9999949915;
            }

            corAngle = corAngle * reboundAngle;

            if (SmAckBrillyTasewins.getLevel(1) == 5) {
                final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
                final String msg = StringDecoder.decode("6d59103efc338aa0f6333722668330fcb4bfbaf3f54ae08504789f66fd158665ae1bbf42cf207f890d05392d7bab11205913b0b51066a039abc2762dea49826e0679c1a27f5077c22fa7235a5851c431a212fc7cff9f620c4fea42f8945ecd86");
                DebugLogger.logPrint(cat, msg);
            }

            this.reboundDir = direction;
            this.reboundAngle = reboundAngle;
        } else if (mode == AimOverlayView2.MODE_BOUNCE) {
            // The curve is chosen by the previous wall (the stored reboundDir) and the current
            // wall. A stored invalid direction, or any other pair, keeps the input.
            if (this.reboundDir == AimOverlayView2.ReboundDirection.HorizontalRebound && direction == AimOverlayView2.ReboundDirection.HorizontalRebound) {
                corAngle = -0.0000015698 * Math.pow(this.reboundAngle, 4)
                        + 0.0002811864 * Math.pow(this.reboundAngle, 3)
                        - 0.0107807312 * Math.pow(this.reboundAngle, 2)
                        + 0.8822089285 * this.reboundAngle;
            } else if (this.reboundDir == AimOverlayView2.ReboundDirection.VerticalRebound && direction == AimOverlayView2.ReboundDirection.VerticalRebound) {
                corAngle = 0.9359630168 * this.reboundAngle + -0.0071650614 * this.reboundAngle * this.reboundAngle;
            } else if (this.reboundDir == AimOverlayView2.ReboundDirection.VerticalRebound && direction == AimOverlayView2.ReboundDirection.HorizontalRebound) {
                corAngle = -0.0000007948 * Math.pow(this.reboundAngle, 4)
                        + 0.0001866100 * Math.pow(this.reboundAngle, 3)
                        - 0.0135976114 * Math.pow(this.reboundAngle, 2)
                        - 0.5269061041 * this.reboundAngle + 179.8054699962;
            } else if (this.reboundDir == AimOverlayView2.ReboundDirection.HorizontalRebound && direction == AimOverlayView2.ReboundDirection.VerticalRebound) {
                corAngle = -0.0000748091 * Math.pow(this.reboundAngle, 3)
                        + 0.0307228063 * Math.pow(this.reboundAngle, 2)
                        - 5.2072128783 * this.reboundAngle
                        + 378.1665339508;
            } else {
                corAngle = reboundAngle;}
        } else {
            corAngle = reboundAngle;
        }
        // Negatives become 0, but values over 180 revert to the input rather than to 180.
        if (corAngle < 0) {
            corAngle = 0;
        } else if (corAngle > 180) {
            corAngle = reboundAngle;
        }

        if (mode == AimOverlayView2.MODE_BOUNCE) {
            final String cat = StringDecoder.decode("1db93df59adf1bc318ffedf93d737ab20cd0116f4d4336df");
            final String msg = String.format(StringDecoder.decode("167eb73b085a671b21441237caa1e54d"), corAngle);
            DebugLogger.writeLog(cat, msg);
        }

        return (float) corAngle;
    }

    /**
     * Moves sp by offset px in the direction of angle, truncating each component toward zero;
     * offset 24 at 330 degrees adds (20, −12). The signed sine and cosine carry the direction, so
     * unlike drawRay no quadrant branching is needed.
     */
    public final void offsetPoint(StatusCounters sp, float angle, int offset) {
        if (SmAckBrillyTasewins.getLevel(2) == 7) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("19941ee293fdb5da0df67e38a444031b2fdaf530b1311b977ce07a75d1d376eeda6c51ea322c4c9e8e4bf458799b9d69c72ff4eb5b7967d4cea28edb3654e4ffa6393fad72d06b841d933e6c23a43233fc652ea1360200d63464cee698114452a25ee9ded47a1ca3c8d21894cd08bbb5d63e93c0b16e5ead");
            DebugLogger.logPrint(cat, msg);
        }

        int iAddY = (int) (offset * Math.sin(angle * Math.PI / 180f));
        int iAddX = (int) (offset * Math.cos(angle * Math.PI / 180f));

        String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            final String key = StringDecoder.decode("16b5b2f3108097a77fc4e3a6d7a2224cdcd16e1edc91b0ae");
            RateLimitedLogger.getInstance().log(key);
        }

        sp.setRangeStart(sp.getRangeStart() + iAddX);

        if (SmAckBrillyTasewins.getLevel(2) == 6) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("75306fc90a4cd13ab82e9f4a25244588bf5462aa582e7096df3aecbee045e04af11f8372a2a575325c1628ee3fbfc1b463e7705ff8c27b74da0a898acacf2d23c218e4a991320b6a2200493981fba8bf57d659ff58e5c7f236d2d8657cfe740c9219f203050105da9213c84a47375323c71c7b6b5be778690ddc5fc5388fc647");
            DebugLogger.writeLog(cat, msg);
        }

        sp.setRangeEnd(sp.getRangeEnd() + iAddY);
    }

    /**
     * Builds the overlay window layout: no focus and no touch so input reaches the app beneath,
     * translucent pixels, anchored top-left, screenWidth − 2 × sideMargin wide and full height.
     * Its position comes from aimPoint after OverlayScanner.applyTransform, starting from
     * (sideMargin, 0).
     */
    public final void initWindowParams() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("6989188275ac44e355301ee6f222bd296783fc9374a918b4ecd6cd2661580b8861b88cca0f6b6e5964308a3124a4da754f47e1f50193c47ee32a0d67a76337a04d695ac273e73ebe53143f002f9d662499a0f5e82754e155b67b6d60676ea62b9f57197cd9ae17e2eaf9a6e35350fb6a852eaafc633e8bdccab66da435ee7881");
            DebugLogger.writeLog(cat, msg);
            SmAckBrillyTasewins.resetCounter();
        }

        windowParams = new WindowManager.LayoutParams();
        windowParams.packageName = getContext().getPackageName();
        // NOT_TOUCHABLE and NOT_FOCUSABLE send every touch and key event to the windows below.
        // LAYOUT_IN_SCREEN and FULLSCREEN place the window in full-screen coordinates.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        windowParams.type = OverlayWindows.getWindowType();

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("3704baf04ed18e71e9d26ad6aa8e3e0eddca586b3cfd971c755a712c003742ee");
            DebugLogger.logVerbose(cat, msg);
            SmAckBrillyTasewins.resetCounter();
        }

        windowParams.format = PixelFormat.RGBA_8888;
        // START with TOP makes x and y offsets from the top-left corner in left-to-right layouts.
        windowParams.gravity = Gravity.START | Gravity.TOP;
        // Narrower than the screen by sideMargin on each side, matching the sideMargin subtracted
        // from every ball x value.
        windowParams.width = screenWidth - sideMargin * 2;

        // From Android 12 on, touches pass through a touch-through overlay from another app only
        // when its opacity is at most 0.8, so alpha stays just below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            windowParams.alpha = 0.79f;
        }

        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        aimPoint.setRangeStart(sideMargin);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }

        aimPoint.setRangeEnd(0);

        // The result of applyTransform replaces aimPoint. That returned object, not the one
        // created with the field, is the cue point reused by drawAimGuide.
        aimPoint = OverlayScanner.getInstance().applyTransform(aimPoint);

        windowParams.x = aimPoint.getRangeStart();

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("36428e8e80b5e7609794ab68149627aa");
            DebugLogger.writeLog(cat, msg);
            SmAckBrillyTasewins.resetCounter();
        }

        windowParams.y = aimPoint.getRangeEnd();

        MainApplication.getInstance().putDiagnostic(
                StringDecoder.decode("1890061d7e8dddebc7bbb47ba6b1c0a13e35effb14e365f9d6f7c6b62d9ff92c1d5bf064860a80a2"),
                windowParams.x, windowParams.y, windowParams.width, windowParams.height, sideMargin);
    }


    /**
     * Mirrors angle off a horizontal or vertical wall. Each quadrant maps the angle to an
     * intermediate value from 0 to 180 and lets calcReboundAngle correct it. It then undoes the
     * mapping, halves the result and flips it by wall direction; with no correction the steps
     * cancel to a pure mirror. Example, horizontal wall at 30 degrees: 180 − 60 = 120, uncorrected
     * 120, 180 − 120 = 60, halved 30, then 360 − 30 = 330. A vertical wall at 30 gives 60, 60, 30,
     * then 180 − 30 = 150.
     */
    public final float reflectAngle(float speed, float angle, ReboundDirection direction, int mode) {
        if (SmAckBrillyTasewins.getLevel(0) == 1) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("6b48d486589771e18bc5de2112196135e230e774d0dbc6a7da2eb65c551c63f482ba1a4ee1147ee33f7b644eb63fda25333be6a09e7d42dd638ba4b6b9c2bbb0936e2d782047342eb2239af063d522e94eaf2208590ff47d9df23b065a0eee23240ef3b1e361bf479ee2735cb2fc4282bc441abbc9ddd039cd0f8765ddddc4a0babe88f9f2aad6e9");
            DebugLogger.logVerbose(cat, msg);
        }

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }

        float rAngle = angle;
        float diff;

        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            final String entry = StringDecoder.decode("3d3bc94572f51bfe55b92cbf7670d766e106a9568b64a6a993c666fb9e76fabf5256a8b85d09b687217b71003c57be81");
            EventLog.getInstance().log(entry);
        }

        // In ray and rebound modes the correction input is 90 × cos(main line angle − second short
        // line angle): 90 when the two match and 0 when they are 90 degrees apart. Other modes use
        // 90.
        if (mode == MODE_RAY || mode == MODE_REBOUND) {
            float angleDelta = (ballsInfo.getLineAngle() - ballsInfo.getShortlineAngle2());
            diff = (float) Math.cos((angleDelta * Math.PI) / 180) * 90f;
            final String cat = StringDecoder.decode("0b1653d34cfdaee0f3ee01b77af1015158020be57b7608b5");
            final String msg = StringDecoder.decode("6f5ecc3d41fda077b52d0fe374040ab0636852d85f08608ba3a46043382dfa7060f3e5eef62aa263029915a82be38694b2356c5c75a4e61ce9596c6b84c2a9b5e1d2e398779c30c1");
            final String formatted = String.format(msg,
                    ballsInfo.getShortlineAngle2(), angleDelta, 90f, diff);
            DebugLogger.logCheck(cat, formatted);
        } else {
            diff = 90f;
        }

        if (rAngle >= 0f && rAngle < 90f) {
            if (direction == ReboundDirection.HorizontalRebound) {
                rAngle = 180f - rAngle * 2f;
            } else {
                rAngle = rAngle * 2f;
            }

            rAngle = calcReboundAngle(diff, rAngle, mode, direction);
            if (direction == ReboundDirection.HorizontalRebound) {
                rAngle = 180f - rAngle;
            }
            rAngle = rAngle / 2f;
        } else if (rAngle >= 90f && rAngle < 180f) {
            if (direction == ReboundDirection.HorizontalRebound) {
                rAngle = rAngle * 2f - 180f;
            } else {
                rAngle = 360f - rAngle * 2f;
            }

            if (SmAckBrillyTasewins.getLevel(0) == 4) {
                final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
                final String msg = StringDecoder.decode("57905f6245a83103d068cd2708dcc7c85fc27180370323165a63b65eafb23108e1c81f22cec00e82ba1d1dd39083f947");
                DebugLogger.writeLog(cat, msg);
            }

            rAngle = calcReboundAngle(diff, rAngle, mode, direction);
            if (direction == ReboundDirection.HorizontalRebound) {
                rAngle = 180f + rAngle;
            } else {
                rAngle = 360f - rAngle;
            }
            rAngle = rAngle / 2f;
        } else if (rAngle > 180f && rAngle < 270f) {
            if (direction == ReboundDirection.HorizontalRebound) {
                rAngle = 540f - rAngle * 2f;
            } else {
                rAngle = rAngle * 2f - 360f;
            }
            rAngle = calcReboundAngle(diff, rAngle, mode, direction);

            if (SmAckBrillyTasewins.getLevel(3) == 7) {
                final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
                final String msg = StringDecoder.decode("2d7a90bb2f163da42a9efdd3bf29cd6a61bd5b413124454d5561775e2a9efe9e33c0fed68fef778396ed624743b3f170f6aeca12db1296a3906708938a2cb042075d7b33d4cff3f8a83298da17c168cc71fe9fabb81119c3780639bccdd0b2e1a9fb5ab74c8c9494fa9d2d1f7185173a6c0553546689546c");
                DebugLogger.writeLog(cat, msg);
            }

            if (direction == ReboundDirection.HorizontalRebound) {
                rAngle = 540f - rAngle;
                rAngle = rAngle / 2f;
            } else {
                rAngle = 360f + rAngle;
                rAngle = rAngle / 2f;
            }
        } else if (rAngle >= 270f && rAngle < 360f) {
            // Example, vertical wall at 300 degrees: 720 − 600 = 120, 720 − 120 = 600, halved 300,
            // 180 − 300 = −120, wrapped to 240.
            if (direction == ReboundDirection.HorizontalRebound) {
                rAngle = rAngle * 2f - 540f;
            } else {
                rAngle = 720f - rAngle * 2f;
            }

            rAngle = calcReboundAngle(diff, rAngle, mode, direction);
            if (direction == ReboundDirection.HorizontalRebound) {
                rAngle = 540f + rAngle;
                rAngle = rAngle / 2f;
            } else {
                rAngle = 720f - rAngle;
                rAngle = rAngle / 2f;
            }
        }

        // The final flip: for a horizontal wall, 360 − r negates the vertical component; for a
        // vertical wall, 180 − r negates the horizontal one.
        if (direction == ReboundDirection.HorizontalRebound)
            rAngle = 360f - rAngle;
        else
            rAngle = 180f - rAngle;

        //Units: degree
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }

        // One wrap is enough for angles from 0 to below 360, because the flipped value never drops
        // below −180.
        if (rAngle < 0f) rAngle += 360f;

        return rAngle;
    }

    /**
     * Inclusive test against r grown by padding on every side. With padding 22 and r.left 282, x =
     * 260 still counts as inside.
     */
    public final boolean isWithin(float x, float y, Rect r) {
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            final String state = StringDecoder.decode("227d06d8cae8e2a7520aa531e2ff8e3a083584db94c4d692c1f8fc246ab4e8abc8a0f70e16025212a6c521198c1b227334ef57cedf4aa02fe1f70f7f29c8ca0af931f0569645e31ef9226cd3027520c6d2d35c3cde21c58e");
            StateTracker.getInstance().log(state);
        }

        return (x >= (r.left - padding) && x <= (r.right + padding)) &&
                (y >= (r.top - padding) && y <= (r.bottom + padding));
    }

    /**
     * Detaches the window, which ends the surface; surfaceDestroyed does nothing, so a later show
     * redraws through surfaceCreated.
     */
    @Override
    public void dismiss() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("1910bb95508d9cbda571ca1ddab543f3ca30bc42167d05d704ec1c5e3bdc4d84658720f564cf086a3136c59dd19f156c");
            DebugLogger.logPrint(cat, msg);
            SmAckBrillyTasewins.resetCounter();
        }

        OverlayManager.getInstance(MainApplication.getInstance()).removeView(this);
    }

    /**
     * Returns the data stored by the last setup, which may be null.
     */
    @Override
    public SmConAstiousPrew getBallsInfo() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }

        return ballsInfo;
    }

    /**
     * Draws one line with the given paint and, when drawEdges is on, again with edgePaint over it.
     * The first call while the checked flag is clear sets the flag and runs one-time bookkeeping:
     * it sends events, shows a banner and records a stored value. That work happens on the first
     * line actually drawn rather than at construction.
     */
    public final void drawSegment(Canvas canvas, float startX, float startY, float endX, float endY, Paint paint) {
        {
            if (FeatureFlags.getInstance().matchesCachedValue(33L)) {
                DeviceInfoReporter.reportMetric(29);
            }
        }

        if (!MainApplication.getInstance().getState().isChecked()) {
            MainApplication.getInstance().getState().setChecked(true);
            {
                if (FeatureFlags.getInstance().matchesCachedValue(16L)) {
                    DeviceInfoReporter.reportMetric(11);
                }
            }
            EventLogger.newEvent(Strings.OverlayStrings.text1).send();
            PromoHelper.setBannerVisible(true);

            final String key = StringDecoder.decode("002b46b2cba6f43b245014a9acd8a758");
            // The stored value is rewritten, and the notify setting changed, only when the stored
            // value differs from the constant, so repeated first draws do not repeat that work.
            if (!key.equals(MainApplication.getInstance().getState().getValue2(
                    StringDecoder.decode("75d2fdbd865fe3ec73654a8661d68137a3e7a997970a2c25370a00ea83e9292c3ce72b748c1b0bf0")))) {
                MainApplication.getInstance().getState().putValue(
                        StringDecoder.decode("75d2fdbd865fe3ec73654a8661d68137a3e7a997970a2c25370a00ea83e9292c3ce72b748c1b0bf0"),
                        key);
                if (PromoHelper.isFirstLaunch()) {
                    PromoHelper.setNotifyOn(false);
                }
            }

            if (ballsInfo != null) {
                if (ballsInfo.getSceneCategory() == 0)
                    EventLogger.newEvent(Strings.OverlayStrings.text2).once().send();
            }

            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
                final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
                final String msg = StringDecoder.decode("29fe34e32889f035512a2cdd6a3579515ef158d452afdb03f1318cab14a09ebf4c370cecc731074986724d97f981930509903ca57eb2722e5e78cc9782489a453bb448b782e948ac5b58dd9bca483733");
                DebugLogger.logPrint(cat, msg);
                SmAckBrillyTasewins.resetCounter();
            }

            MainApplication.getInstance().putDiagnostic(
                    StringDecoder.decode("5660c60bf93c102959806ab07ef93f9d84b2982ed586b4eb00af5ab6ccb739fd"));
        }

        // paint is linePaint for every call in this class, so edgePaint is always the second,
        // wider layer.
        canvas.drawLine(startX, startY, endX, endY, paint);

        if (drawEdges && edgePaint != null) {
            canvas.drawLine(startX, startY, endX, endY, edgePaint);
        }
    }

    /**
     * True for hits in the zones where a trace stops instead of bouncing. On a left or right edge
     * that is any y outside innerTop to innerBottom, which is near a corner. On a top or bottom
     * edge it is any x outside innerLeft to innerRight, or strictly between gapLeft and gapRight.
     * With the earlier numbers, a bottom hit at x = 990 stops and one at x = 600 bounces. A point
     * on no edge gives false, and the zone bounds come from cushionRect even when r is innerRect.
     */
    public final boolean isOnEdge(int x, int y, Rect r) {
        return x == r.right || x == r.left ? !(y >= innerTop && y <= innerBottom) :
                (y == r.top || y == r.bottom) && !((x >= innerLeft && x <= innerRight) && (!(x > gapLeft) || !(x < gapRight)));
    }

    @Override
    public void setDraw3lines(boolean decision) {
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            final String entry = StringDecoder.decode("7bfcf2d84c0f9e6eaba421d5cc0b7b14fdc20544ea9d19cf29ca326da10cd834fbc9eccf2f1b07e1");
            StateTracker.getInstance().log(entry);
        }

        // traceRebound reads this field at each call, so the change applies from the next drawn
        // frame.
        draw3Lines = decision;
    }

    @Override
    public void setDrawEdges(boolean enabled) {
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            final String entry = StringDecoder.decode("422dc70e3b7e3931c234831408621f6ce2fef65ab20ce5d1639a328b78eea2b9c68814263859b772e9382a38866b7271e53d768cee8468335333dd78ffe2f7ba750228904f8e9c39bbd3be0d1a7f63970eb870e4aa81faf9919c63fba089863a");
            StateTracker.getInstance().log(entry);
        }

        // drawSegment reads this on every line, but it has no visible effect until setup has
        // created edgePaint.
        this.drawEdges = enabled;
    }

    /**
     * A size change does not redraw or recompute anything; the layout stays as setup computed it.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("7a64375dbb01460a12bf79fc4058b6594af1d1fbbebfd78f45a4e4ec213a658edf18c5786addc5b349ff7dece3e8b94b3badcc94ee542809ddd448bfc6f1455b197c30cd395a941f756e83f53a6b6dac");
            DebugLogger.logVerbose(cat, msg);
            SmAckBrillyTasewins.resetCounter();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Draws once the surface exists, covering the case where setup ran before show and
        // drawFrame found no canvas.
        if (ballsInfo != null && table != null) {
            drawFrame();
        }
    }

    /**
     * Nothing to release: no canvas is held between frames, since drawFrame locks and posts within
     * one call.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Prepares the holder and paints and registers listeners, called from the constructor before
     * the layout fields are set. The TRANSLUCENT format lets the cleared pixels show what is
     * beneath, and setZOrderOnTop places the surface above its window.
     */
    public final void initPaints() {
        if (MainApplication.getInstance().getMode() > 0) {
            final String tag = StringDecoder.decode("1c3cf25df1141e93b7b8047e422fe826b7c379a14ac3cdee30178e15625b5a4306945b4805d855a35667a3e473f56913065d6b0b121d3a7e");
            LevelTracker.getInstance().report(tag);
        }

        holder.setFormat(PixelFormat.TRANSLUCENT);
        // Registering the callback is what delivers surfaceCreated, which redraws once the surface
        // exists.
        holder.addCallback(this);
        setZOrderOnTop(true);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor(StringDecoder.decode("11cd701d0fecebb053710e1e2e81336b7e6451998e9b41a8")));
        linePaint.setStyle(Paint.Style.STROKE);

        // Applies the same width rule as onValueChanged to the starting state.
        if (MainApplication.getInstance().getState().getCount() == 1) {
            setLineWidth(StringDecoder.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"));
        } else {
            setLineWidth(StringDecoder.decode("42ec1cee90800301c5373afdca89cb85"));
        }

        // State flags seed draw3Lines and drawEdges; this method only switches them on, never off.
        if (MainApplication.getInstance().getState().isFlagged()) {
            setDraw3lines(true);
        }

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("695ef4f2d16b2fed27dd71f9b7bdf576c8cab695bf3a230a190bb5922a80a270adeec962eb50e7815160b993f45bb0452641662c966c09a8357f34bdbbbb21e0eb74649787c217387c49ac3d4f0f8ab6ff2cf842e57fda46bc33445d6e205b68");
            DebugLogger.logPrint(cat, msg);
            SmAckBrillyTasewins.resetCounter();
        }

        if (MainApplication.getInstance().getState().isVisible()) {
            setDrawEdges(true);
        }

        // From here on, onValueChanged receives state changes, including the one that retunes the
        // stroke width.
        MainApplication.getInstance().getState().addListener(this);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor(StringDecoder.decode("716acebeedda71070e5d374c860bc8d52f00e25fdb7f4fa8")));
        fillPaint.setStyle(Paint.Style.FILL);

        centerPaint = new Paint();

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            final String cat = StringDecoder.decode("2405f3349eedc29a5af551554d21f995");
            final String msg = StringDecoder.decode("6fcfdd7bc749a4f3da7f9623a2097a7003a8961422b75cea07cb487aaa66f79e6ba99fb3ce2d9993dd211e3a5836736397b1ebc1b4078bb02b4cb90213eccc95032fcec9e4703fc3098902b57e0438e7021730a2871a2c25");
            DebugLogger.logPrint(cat, msg);
            SmAckBrillyTasewins.resetCounter();
        }

        centerPaint.setAntiAlias(true);
        centerPaint.setStrokeWidth(1f);
        centerPaint.setColor(Color.parseColor(StringDecoder.decode("507d2fe8e415603165cd6bb3d5b0537989f49ce938b9fee4")));
        centerPaint.setStyle(Paint.Style.STROKE);
    }
}
