package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.tan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.nordero.SmConAstiousPrew;
import com.nordero.StringDecoder;
import com.nordero.ClippedSceneInfo;

import app.util.OverlayController2;
import app.util.StatusCounters;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;
import app.util.DisplayUtils;
import app.util.DisplayUtils2;
import app.util.LevelTracker;
import app.util.DebugLogger;
import app.util.OverlayManager;
import app.util.OverlayWindows;
import app.util.PromoHelper;
import app.util.RateLimiter;
import app.util.SessionLogger;
import app.util.SessionTracker;
import app.util.Strings;
import app.util.ThreadManager;
import app.util.UiHandler;

/**
 * Overlay window that draws aim and rebound lines over the table. All drawing x values are screen
 * x minus margin, because the window is inset by margin on the left. drawAim, setup and the rect
 * fields all keep to this.
 */
public class AimOverlayView extends TextureView implements ObservableStore.Listener, OverlayController2 {

    // Log tag
    public static final String TAG = "ae";

    // Line drawing modes
    public static final int MODE_LINE        = 1; // Aim line starting outside a ball
    public static final int MODE_BANK        = 2; // Line that is followed after its rebound
    public static final int MODE_REFLECT     = 3; // Line leaving a rebound point
    public static final int MODE_REBOUND     = 4; // Rebound starting from the aim point
    public static final int MODE_MIRROR      = 5; // Reflected line in three-line mode

    /**
     * The margin in dp left free on each side of the overlay window.
     */
    public static final int defaultSize = 60;
    /**
     * The top and bottom of overlayRect as fractions of screenHeight.
     */
    public static final float topRatio = 0.237037F;
    public static final float bottomRatio = 0.912963F;
    /**
     * A fraction of the table height that gives the hit tolerance.
     */
    public static final float toleranceRatio = 0.03F;
    public static final float insetRatio = 0.0739726F;
    public static final float centerGapRatio = 0.063F;

    public final int screenWidth;
    public final int screenHeight;
    public final int margin;

    // Geometric boundaries of the drawable pool felt area
    public final Rect innerRect = new Rect();
    public final Rect edgeRect = new Rect();

    public StatusCounters ballPoint = new StatusCounters();
    /**
     * Created on first use and shared by every level of the drawReflection recursion.
     */
    public StatusCounters reboundPoint;

    public Paint linePaint;
    public Paint borderPaint;
    public Paint fillPaint;
    public Paint shadowPaint = null;

    public SmConAstiousPrew ballsInfo = null;

    /**
     * Derived once in setup from the table height. They stay 0 until setup computes the table
     * areas.
     */
    public int tolerance;
    public int reboundLength;
    public int insetSize;
    public int centerHalfGap;
    /**
     * Bounds of the pocket zones used by isOpenSide. They are set only in setup.
     */
    public int innerLeft;
    public int innerTop;
    public int innerRight;
    public int innerBottom;
    public int centerLeft;
    public int centerRight;
    public boolean draw3lines = false;
    public Rect overlayRect;
    public boolean drawEdges = false;
    public final double baseAngle = 0;
    public final double baseDistance = 0;
    /**
     * Set only by computeReboundAngle in REBOUND or BANK mode. It holds that call's doubled angle.
     */
    public double previousDoubledAngle = 0.0D;

    public WindowManager.LayoutParams layoutParams;

    public ClippedSceneInfo tableGeometry = null;

    public Rect tempRect = null;

    // Rail hit by the previous rebound
    public ReboundDirection reboundDirection = ReboundDirection.InvalidReboundDirection;

    /**
     * Every frame starts by clearing the surface, so a frame without ballsInfo still erases the
     * old lines.
     */
    private void drawOverlay() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            LevelTracker.getInstance().report(StringDecoder.decode("15dfbfac8010c520136a1ecc68969ce91bbf06af39b897a146ded3b9a9c92498"));
        }

        if (this.ballsInfo != null) {
            // Ball info is available: draw the aim lines
            Canvas canvas = null;
            try {
                canvas = this.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(android.graphics.Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    this.drawAim(canvas);
                    this.unlockCanvasAndPost(canvas);
                }
            } catch (Exception e) {
                // A locked canvas must always be posted, otherwise the next lockCanvas cannot
                // succeed.
                if (canvas != null) {
                    this.unlockCanvasAndPost(canvas);
                }
                e.printStackTrace();
            }
        } else {
            Canvas canvas = null;
            try {
                canvas = this.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(android.graphics.Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    this.verifyState(canvas);
                    this.unlockCanvasAndPost(canvas);
                }
            } catch (Exception e) {
                if (canvas != null) {
                    this.unlockCanvasAndPost(canvas);
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves a point onto the rect edge when it lies less than 4 px outside it. Points inside the
     * rect or farther out are left unchanged.
     */
    private void snapToRect(StatusCounters point, Rect rect) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("555f5637522b0087e4cad0743c9761eb16693d115cbcd1018c6001dd1829eced367584f4f192ae3b870fac06ca88f36987f8dbd8f883ebccc57e9c3d0279ba15b3abee883bb7730ee82f428288fff09f4ad32a08778b3bff"));
        }
        // Move the point onto the rect bounds if it lies just outside them
        int currentX = point.getX();
        int currentY = point.getY();

        // Snap X if inside horizontal safe tolerance
        if (currentX < rect.left && rect.left - currentX < 4) {
            // Example: with left at 100, x = 97 snaps to 100, but x = 96 stays because 100 - 96 is
            // not less than 4.
            point.setX(rect.left);
        } else if (currentX > rect.right && currentX - rect.right < 4) {
            point.setX(rect.right);
        }

        // Snap Y if inside vertical safe tolerance
        if (currentY < rect.top && rect.top - currentY < 4) {
            point.setY(rect.top);
        } else if (currentY > rect.bottom && currentY - rect.bottom < 4) {
            point.setY(rect.bottom);
        }
    }

    private void verifyState(Canvas canvas) {
        int debugLevel = SmAckBrillyTasewins.incrementCounter();
        if (debugLevel < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logDebug(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1bec6ea483979f95c81248aecd59bab1e0af517d01e025d9f3420aaebff00197bcbdca5b975c6a919aa14d3b303c21cb846b3f45ad3586ee3224edcc293f100c9c1e43a3649bf0dee5b7ea007d0756fc21016c8e950cd9752f73349696462855"));
            SmAckBrillyTasewins.resetCounter();
        }
    }

    /**
     * Draws a straight line along angle with no rebound. The parameter reboundLength shadows the
     * field, and callers pass the line start offset in it.
     */
    private void drawAimLine(Canvas canvas, StatusCounters ballPoint1, float reboundLength, float angle) {
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("607d2eaa261b9440b81e67e2c5c7df9a9d8e9797a5f63711ea059cee316767c3b7f604cbc9358d08578311fa0aa70d75e226ae7bfa4c595586299ada408f1ee60dbb98f4c785849d79ac0d2ebebcc6fcf1c7f7ef2cac16a65cd5d0215bdb9d6d6b8001a8136fd208af7935da7f7bd830163ea57895c0f23d"));
        }

        if (FeatureFlags.getInstance().matchesCachedValue(0L)) {
            DeviceInfoReporter.reportMetric(13);
        }

        float lineDx = 0, lineDy = 0;
        float lineEndX = 0, lineEndY = 0;

        if (reboundLength > 0) {
            lineDy = (float) (reboundLength * abs(sin(angle * PI / 180)));
            lineDx = (float) (reboundLength * abs(cos(angle * PI / 180)));

            // The line ends 200 times farther out than it starts. With length 40 it starts at 40
            // px and ends at 8000 px, well off the screen.
            lineEndY = 100 * 2 * lineDy;

            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                RateLimiter.getInstance().logThrottled(StringDecoder.decode("7251d698d20d82fd070bb2d241f7ac65ebcaab75fc45c474daab91621584b7b32a4c2764ae7a340ddbe79c3efcbf74246c440ed9e9f342c6fd26c42113d1930c5e7f2805f7fc5bc5760cbd19b99f9f53609c46aad97998a5975f61b8bbc849cc"));
            }
            lineEndX = 100 * 2 * lineDx;
        } else {
            // Without a length the line starts at the point itself
            lineEndY = 100 * 2 * (float) (50 * abs(sin(angle * PI / 180)));
            lineEndX = 100 * 2 * (float) (50 * abs(cos(angle * PI / 180)));
        }
        // sin and cos are taken as absolute values, and the sign comes from the quadrant. An angle
        // of 360 or more, or a negative angle, draws nothing.
        if (angle >= 0f && angle < 90f) {
            drawSegment(canvas,
                    ballPoint1.getX() + lineDx,
                    ballPoint1.getY() + lineDy,
                    ballPoint1.getX() + lineEndX,
                    ballPoint1.getY() + lineEndY,
                    linePaint);
        } else if (angle >= 90f && angle < 180f) {
            drawSegment(canvas,
                    ballPoint1.getX() - lineDx,
                    ballPoint1.getY() + lineDy,
                    ballPoint1.getX() - lineEndX,
                    ballPoint1.getY() + lineEndY,
                    linePaint);
        } else if (angle >= 180f && angle < 270f) {
            drawSegment(canvas,
                    ballPoint1.getX() - lineDx,
                    ballPoint1.getY() - lineDy,
                    ballPoint1.getX() - lineEndX,
                    ballPoint1.getY() - lineEndY,
                    linePaint);
        } else if (angle >= 270 && angle < 360) {
            drawSegment(canvas,
                    ballPoint1.getX() + lineDx,
                    ballPoint1.getY() - lineDy,
                    ballPoint1.getX() + lineEndX,
                    ballPoint1.getY() - lineEndY,
                    linePaint);
        }
    }

    /**
     * ballPoint is reused for every frame and overwritten here. Nothing is drawn unless the state
     * is dirty, but the surface has already been cleared.
     */
    private void drawAim(Canvas canvas) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance()
                    .log(StringDecoder.decode("21c949766999c40228c5c0e1137ced2d21eb848d5d19967457485757555a925e47b39ec7501c201a2776232865127b8b744a87f744dc61c4"));
        }

        // Report the first time the aim is shown
        if (!MainApplication.getInstance().getState().isMuted()) {
            MainApplication.getInstance().getState().setMuted(true);
            EventLogger.newEvent(com.ralvora.aimpool.Strings.OverlayStrings.text0).send();
        }

        linePaint.setColor(Color.WHITE);
        // setColor also resets alpha, so setAlpha must come after it. This overrides the color set
        // in initPaints.
        linePaint.setAlpha(128);

        if (MainApplication.getInstance().getState().isDirty()) {
            if (this.ballsInfo.isWhiteCircleCloseEdge() && MainApplication.getInstance().getState().isFocused()) {
                // ballsInfo coordinates are relative to the clip rect. Adding the clip origin and
                // subtracting margin converts them to view coordinates.
                ballPoint.setX(this.ballsInfo.getWhiteCircle().x + this.tableGeometry.getClipRect().left - margin);
                ballPoint.setY(this.ballsInfo.getWhiteCircle().y + this.tableGeometry.getClipRect().top);

                snapToRect(ballPoint, edgeRect);
                drawReflection(canvas, ballPoint, -1, this.ballsInfo.getLineAngle(), edgeRect, MODE_REBOUND);
            } else {
                ballPoint.setX(this.ballsInfo.getWhiteCircle().x + this.tableGeometry.getClipRect().left - margin);
                ballPoint.setY(this.ballsInfo.getWhiteCircle().y + this.tableGeometry.getClipRect().top);

                snapToRect(ballPoint, edgeRect);

                // The line starts 4 dp outside the ball radius.
                if (this.ballsInfo.getShortline1Len() > 0) {
                    // Cue ball line
                    drawReflection(canvas,
                            ballPoint,
                            this.ballsInfo.getShortline1Len() + DisplayUtils.dpToPx(getContext(), 4),
                            this.ballsInfo.getShortlineAngle1(),
                            innerRect,
                            MODE_LINE);
                }

                if (this.ballsInfo.getShortline2Len() > 0) {
                    if (MainApplication.getInstance().getState().isFocused()) {
                        // Object ball line followed after its rebound
                        drawReflection(canvas,
                                ballPoint,
                                this.ballsInfo.getShortline2Len() + DisplayUtils.dpToPx(getContext(), 4),
                                this.ballsInfo.getShortlineAngle2(),
                                edgeRect,
                                MODE_BANK);
                    } else {
                        // Object ball line only
                        drawReflection(canvas,
                                ballPoint,
                                this.ballsInfo.getShortline2Len() + DisplayUtils.dpToPx(getContext(), 4),
                                this.ballsInfo.getShortlineAngle2(),
                                innerRect,
                                this.MODE_LINE);
                    }
                }
            }
        }
    }

    /**
     * Draws one leg of a path from ballPoint1 to the first rail of targetRect, then recurses from
     * the hit point. Depth is bounded. BANK or REBOUND recurse into REFLECT, and REFLECT recurses
     * into MIRROR only when draw3lines is set. MIRROR never recurses. An angle outside 0..360
     * draws nothing.
     */
    private void drawReflection(Canvas canvas, StatusCounters ballPoint1, float lineSize, float referenceAngle, Rect targetRect, int mode) {
        // Example: a cue angle of 0.5 and a referenceAngle of 180.5 give |0.5 - 180.5 - 180| % 360
        // = 0. abs is applied before %, so a difference of -359.5 also passes.
        if (mode == MODE_REFLECT && abs(ballsInfo.getLineAngle() - referenceAngle - 180) % 360 <= 1f) {
            if (ballsInfo.getLineAngle() <= 1f || ballsInfo.getLineAngle() >= 359f) {
                // The object ball goes straight to the rebound point, so no reflected line
                return;
            }
        }
        float startXAdj = 0, startYAdj = 0;

        // Lines leaving a rebound point start at the point itself
        if (mode != MODE_MIRROR && mode != MODE_REFLECT && !(lineSize < 0)) {
            // Callers pass -1 for lines leaving a rebound point, so a negative lineSize leaves
            // both offsets at 0.
            startYAdj = (float) (lineSize * abs(sin(referenceAngle * PI / 180)));
            startXAdj = (float) (lineSize * abs(cos(referenceAngle * PI / 180)));
        }

        // First try the right rail, then fall back to the bottom rail. Example: a point at
        // (100,100) at 45 degrees with right 500 and bottom 300 gives yy = 500. That is past the
        // bottom, so xx = 100 + 200 / 1 = 300 and yy = 300, which is a horizontal rebound.
        if (referenceAngle >= 0f && referenceAngle < 90f) {
            int xx = targetRect.right;
            int yy = (int) (ballPoint1.getY() + (xx - ballPoint1.getX()) * abs(tan(referenceAngle * PI / 180)));

            if (FeatureFlags.getInstance().matchesCachedValue(12L)) {
                DeviceInfoReporter.reportMetric(21);
            }

            float post_angle;

            if (yy > targetRect.bottom) {
                xx = (int) (ballPoint1.getX() + (targetRect.bottom - ballPoint1.getY()) / abs(tan(referenceAngle * PI / 180)));
                yy = targetRect.bottom;
                if (xx > targetRect.right) { // Cause out-of-table
                    post_angle = referenceAngle;
                    // -1 marks a path that leaves the rect. The xx > 0 test below then skips every
                    // drawing step for it.
                    xx = -1;
                } else {
                    post_angle = reflectAngle(1, referenceAngle, ReboundDirection.HorizontalRebound, mode);
                }
            } else {
                post_angle = reflectAngle(1, referenceAngle, ReboundDirection.VerticalRebound, mode);
            }

            // Also filters out the -1 marker set above.
            if (xx > 0 && yy > 0) {
                boolean isOpenRailSide = isOpenSide(xx, yy, targetRect);
                boolean isNearThePocket = isNearRect(ballPoint1.getX() + startXAdj, ballPoint1.getY() + startYAdj,
                        targetRect);

                // When the end is in a pocket zone, BANK draws the full aim line and stops.
                // Otherwise it draws only up to the rail.
                if (isNearThePocket) {
                    if (mode == MODE_BANK || (draw3lines && mode == MODE_REFLECT)) {
                        if (isOpenRailSide) {
                            drawAimLine(canvas, ballPoint1, lineSize, referenceAngle);
                        } else {
                            drawSegment(canvas, ballPoint1.getX() + startXAdj, ballPoint1.getY() + startYAdj,
                                    xx, yy, linePaint);
                        }
                    } else if (mode == MODE_LINE) {
                        drawAimLine(canvas, ballPoint1, lineSize, referenceAngle);
                    }
                }

                // Draw the reflected line
                if (!draw3lines && mode == MODE_REFLECT || draw3lines && mode == MODE_MIRROR) {
                    // In REFLECT and MIRROR modes both offsets are 0, so the signs used here do
                    // not change the line.
                    drawSegment(canvas, ballPoint1.getX() + startXAdj, ballPoint1.getY() + startYAdj,
                            xx, yy, linePaint);
                }

                // Mark the rebound point and follow the reflected path
                if ((mode == MODE_BANK || draw3lines && mode == MODE_REFLECT) && !isOpenRailSide) {

                    if (isNearThePocket) {
                        // The circle marks the rebound point, with radius tolerance.
                        canvas.drawCircle(xx, yy, (float) tolerance, linePaint);
                    }
                    // reboundPoint is one shared object that every recursion level overwrites. The
                    // same object is this call's ballPoint1 in the nested call, so nothing may
                    // read ballPoint1 after recursing.
                    if (reboundPoint == null) {
                        reboundPoint = new StatusCounters();
                    }
                    reboundPoint.setX(xx);
                    reboundPoint.setY(yy);
                    // BANK in three-line mode bounces within edgeRect, and the third leg (MIRROR)
                    // within innerRect.
                    if (mode == MODE_BANK) {
                        if (draw3lines) {
                            drawReflection(canvas, reboundPoint, -1, post_angle, edgeRect,
                                    MODE_REFLECT); // Draw deflect line
                        } else {
                            drawReflection(canvas, reboundPoint, -1, post_angle, innerRect,
                                    MODE_REFLECT); // Draw deflect line
                        }
                    } else {
                        // draw deflect line in inner rect
                        drawReflection(canvas, reboundPoint, -1, post_angle, innerRect, MODE_MIRROR);
                    }
                }

                // REBOUND draws nothing itself. It steps the hit point reboundLength pixels along
                // the new direction and draws the REFLECT leg from there.
                if (mode == MODE_REBOUND) {
                    if (reboundPoint == null) {
                        reboundPoint = new StatusCounters();
                    }
                    reboundPoint.setX(xx);
                    reboundPoint.setY(yy);
                    advancePoint(reboundPoint, post_angle,
                            reboundLength); // Move the rebound point along the rebound line
                    if (draw3lines) {
                        drawReflection(canvas, reboundPoint, -1, post_angle, edgeRect,
                                MODE_REFLECT);
                    } else {
                        drawReflection(canvas, reboundPoint, -1, post_angle, innerRect,
                                MODE_REFLECT);
                    }
                }
            }
        } else if (referenceAngle >= 90f && referenceAngle < 180f) {
            // Mirror of the first branch for angles that head left and down. The left rail is
            // tried first, then the bottom.
            int xx = targetRect.left;
            int yy = (int) (ballPoint1.getY() + (ballPoint1.getX() - xx) * abs(tan(referenceAngle * PI / 180)));

            float post_angle;
            if (yy > targetRect.bottom) {
                xx = (int) (ballPoint1.getX() - (targetRect.bottom - ballPoint1.getY()) / abs(tan(referenceAngle * PI / 180)));
                yy = targetRect.bottom;
                if (xx < targetRect.left) { // Cause out-of-table
                    xx = -1;
                    post_angle = referenceAngle;
                } else {
                    post_angle = reflectAngle(1, referenceAngle, ReboundDirection.HorizontalRebound, mode);
                }
            } else {
                post_angle = reflectAngle(1, referenceAngle, ReboundDirection.VerticalRebound, mode);
            }

            if (xx > 0 && yy > 0) {
                boolean isOpenRailSide = isOpenSide(xx, yy, targetRect);
                boolean isNearThePocket = isNearRect(ballPoint1.getX() - startXAdj, ballPoint1.getY() + startYAdj,
                        targetRect);

                if (isNearThePocket) {
                    if (mode == MODE_BANK || (draw3lines && mode == MODE_REFLECT)) {
                        if (isOpenRailSide) {
                            drawAimLine(canvas, ballPoint1, lineSize, referenceAngle);
                        } else {
                            drawSegment(canvas, ballPoint1.getX() - startXAdj, ballPoint1.getY() + startYAdj,
                                    xx, yy, linePaint);
                        }
                    } else if (mode == MODE_LINE) {
                        drawAimLine(canvas, ballPoint1, lineSize, referenceAngle);
                    }
                }
                // Draw the reflected line
                if (!draw3lines && mode == MODE_REFLECT || draw3lines && mode == MODE_MIRROR) {
                    drawSegment(canvas, ballPoint1.getX() + startXAdj, ballPoint1.getY() + startYAdj,
                            xx, yy, linePaint);
                }

                if ((mode == MODE_BANK || draw3lines && mode == MODE_REFLECT) && !isOpenRailSide) {

                    if (isNearThePocket) {
                        canvas.drawCircle(xx, yy, (float) tolerance, linePaint);
                    }
                    if (reboundPoint == null) {
                        reboundPoint = new StatusCounters();
                    }
                    reboundPoint.setX(xx);
                    reboundPoint.setY(yy);
                    if (mode == MODE_BANK) {
                        if (draw3lines) {
                            drawReflection(canvas, reboundPoint, -1, post_angle, edgeRect,
                                    MODE_REFLECT); // Draw deflect line
                        } else {
                            drawReflection(canvas, reboundPoint, -1, post_angle, innerRect,
                                    MODE_REFLECT); // Draw deflect line
                        }
                    } else {
                        // draw deflect line in inner rect
                        drawReflection(canvas, reboundPoint, -1, post_angle, innerRect, MODE_MIRROR);
                    }
                }

                if (mode == MODE_REBOUND) {
                    if (reboundPoint == null) {
                        reboundPoint = new StatusCounters();
                    }
                    reboundPoint.setX(xx);
                    reboundPoint.setY(yy);
                    advancePoint(reboundPoint, post_angle,
                            reboundLength); // Move the rebound point along the rebound line
                    if (draw3lines) {
                        drawReflection(canvas, reboundPoint, -1, post_angle, edgeRect,
                                MODE_REFLECT);
                    } else {
                        drawReflection(canvas, reboundPoint, -1, post_angle, innerRect,
                                MODE_REFLECT);
                    }
                }
            }
        } else if (referenceAngle >= 180f && referenceAngle < 270f) {
            // Angles that head left and up. The left rail is tried first, then the top.
            int xx = targetRect.left;
            int yy = (int) (ballPoint1.getY() - (ballPoint1.getX() - xx) * abs(tan(referenceAngle * PI / 180)));

            float post_angle;
            if (yy < targetRect.top) {
                xx = (int) (ballPoint1.getX() - (ballPoint1.getY() - targetRect.top) / abs(tan(referenceAngle * PI / 180)));
                yy = targetRect.top;
                if (xx < targetRect.left) { // Cause out-of-table
                    xx = -1;
                    post_angle = referenceAngle;
                } else {
                    post_angle = reflectAngle(1, referenceAngle, ReboundDirection.HorizontalRebound, mode);
                }
            } else {
                post_angle = reflectAngle(1, referenceAngle, ReboundDirection.VerticalRebound, mode);
            }

            if (xx > 0 && yy > 0) {
                boolean isOpenRailSide = isOpenSide(xx, yy, targetRect);
                boolean isNearThePocket = isNearRect(ballPoint1.getX() - startXAdj, ballPoint1.getY() - startYAdj,
                        targetRect);

                if (isNearThePocket) {
                    if (mode == MODE_BANK || (draw3lines && mode == MODE_REFLECT)) {
                        if (isOpenRailSide) {
                            drawAimLine(canvas, ballPoint1, lineSize, referenceAngle);
                        } else {
                            drawSegment(canvas, ballPoint1.getX() - startXAdj, ballPoint1.getY() - startYAdj,
                                    xx, yy, linePaint);
                        }
                    } else if (mode == MODE_LINE) {
                        drawAimLine(canvas, ballPoint1, lineSize, referenceAngle);
                    }
                }

                // Draw the reflected line
                if (!draw3lines && mode == MODE_REFLECT || draw3lines && mode == MODE_MIRROR) {
                    drawSegment(canvas, ballPoint1.getX() + startXAdj, ballPoint1.getY() + startYAdj,
                            xx, yy, linePaint);
                }

                if ((mode == MODE_BANK || (draw3lines && mode == MODE_REFLECT)) && !isOpenRailSide) {

                    if (isNearThePocket) {
                        canvas.drawCircle(xx, yy, (float) tolerance, linePaint);
                    }
                    if (reboundPoint == null) {
                        reboundPoint = new StatusCounters();
                    }
                    reboundPoint.setX(xx);
                    reboundPoint.setY(yy);
                    if (mode == MODE_BANK) {
                        if (draw3lines) {
                            drawReflection(canvas, reboundPoint, -1, post_angle, edgeRect, MODE_REFLECT);
                        } else {
                            drawReflection(canvas, reboundPoint, -1, post_angle, innerRect, MODE_REFLECT);
                        }
                    } else {
                        // draw deflect line in inner rect
                        drawReflection(canvas, reboundPoint, -1, post_angle, innerRect, MODE_MIRROR);
                    }
                }
                if (mode == MODE_REBOUND) {
                    if (reboundPoint == null) {
                        reboundPoint = new StatusCounters();
                    }
                    reboundPoint.setX(xx);
                    reboundPoint.setY(yy);
                    advancePoint(reboundPoint, post_angle, reboundLength);

                    if (draw3lines) {
                        drawReflection(canvas, reboundPoint, -1, post_angle, edgeRect, MODE_REFLECT);
                    } else {
                        drawReflection(canvas, reboundPoint, -1, post_angle, innerRect, MODE_REFLECT);
                    }
                }
            }
        } else if (referenceAngle >= 270f && referenceAngle < 360f) {
            // Angles that head right and up. The right rail is tried first, then the top.
            int xx = targetRect.right;

            int debugLevel = SmAckBrillyTasewins.incrementCounter();
            if (debugLevel < SmAckBrillyTasewins.getLevel(1)) {
                DebugLogger.logDebug(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("650e3d0aefba566ba16032cd6a32a527c3f490b5b9bd2aa1d098c7ff03d56fc234f656d710c282546fc2ff2de6522e4e9d264318b4fb1b23f1de45a47b3208b28508d947c3e59b01"));
                SmAckBrillyTasewins.resetCounter();
            }

            int yy = (int) (ballPoint1.getY() - (xx - ballPoint1.getX()) * abs(tan(referenceAngle * PI / 180)));

            float post_angle;
            if (yy < targetRect.top) {
                xx = (int) (ballPoint1.getX() + (ballPoint1.getY() - targetRect.top) / abs(tan(referenceAngle * PI / 180)));
                yy = targetRect.top;
                if (xx > targetRect.right) { // Cause out-of-table
                    xx = -1;
                    post_angle = referenceAngle;
                } else {
                    post_angle = reflectAngle(1, referenceAngle, ReboundDirection.HorizontalRebound, mode);
                }
            } else {
                post_angle = reflectAngle(1, referenceAngle, ReboundDirection.VerticalRebound, mode);
            }

            if (xx > 0 && yy > 0) {
                boolean isOpenRailSide = isOpenSide(xx, yy, targetRect);
                boolean isNearThePocket = isNearRect(ballPoint1.getX() + startXAdj, ballPoint1.getY() - startYAdj,
                        targetRect);

                if (isNearThePocket) {
                    if (mode == MODE_BANK || (draw3lines && mode == MODE_REFLECT)) {
                        if (isOpenRailSide) {
                            drawAimLine(canvas, ballPoint1, lineSize, referenceAngle);
                        } else {
                            drawSegment(canvas, ballPoint1.getX() + startXAdj, ballPoint1.getY() - startYAdj,
                                    xx, yy, linePaint);
                        }
                    } else if (mode == MODE_LINE) {
                        drawAimLine(canvas, ballPoint1, lineSize, referenceAngle);
                    }
                }
                // Draw the reflected line
                if (!draw3lines && mode == MODE_REFLECT || draw3lines && mode == MODE_MIRROR) {
                    drawSegment(canvas, ballPoint1.getX() + startXAdj, ballPoint1.getY() + startYAdj,
                            xx, yy, linePaint);
                }

                if ((mode == MODE_BANK || (draw3lines && mode == MODE_REFLECT)) && !isOpenRailSide) {

                    if (isNearThePocket) {
                        canvas.drawCircle(xx, yy, (float) tolerance, linePaint);
                    }
                    if (reboundPoint == null) {
                        reboundPoint = new StatusCounters();
                    }
                    reboundPoint.setX(xx);
                    reboundPoint.setY(yy);

                    if (mode == MODE_BANK) {
                        if (draw3lines) {
                            drawReflection(canvas, reboundPoint, -1, post_angle, edgeRect, MODE_REFLECT);
                        } else {
                            drawReflection(canvas, reboundPoint, -1, post_angle, innerRect, MODE_REFLECT);
                        }
                    } else {
                        // draw deflect line in inner rect
                        drawReflection(canvas, reboundPoint, -1, post_angle, innerRect, MODE_MIRROR);
                    }
                }
                if (mode == MODE_REBOUND) {
                    if (reboundPoint == null) {
                        reboundPoint = new StatusCounters();
                    }
                    reboundPoint.setX(xx);
                    reboundPoint.setY(yy);
                    advancePoint(reboundPoint, post_angle, reboundLength);

                    if (draw3lines) {
                        drawReflection(canvas, reboundPoint, -1, post_angle, edgeRect, MODE_REFLECT);
                    } else {
                        drawReflection(canvas, reboundPoint, -1, post_angle, innerRect, MODE_REFLECT);
                    }
                }
            }
        }
    }

    /**
     * Moves the point distance pixels along angle. Unlike the line drawing, it uses signed sin and
     * cos.
     */
    private void advancePoint(StatusCounters point, float angle, int distance) {
        int debugLevel = SmAckBrillyTasewins.getLevel(0);
        if (debugLevel == 9) {
            DebugLogger.logDebug(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0b5533486caaec61d3f5337e22abf329c142c2ff3d32255c1911f7358071da00b121b6077df00bad"));
        }
        double moveRemain = (float) distance;
        // The int casts truncate toward zero. At 45 degrees and 24 px, 24 * 0.707 = 16.97 becomes
        // 16 on each axis.
        int moveY = (int) (Math.sin(angle * PI / 180) * moveRemain);
        int moveX = (int) (moveRemain * Math.cos(angle * PI / 180));

        int x5 = point.getX();
        int y5 = point.getY();
        point.setX(x5 + moveX);
        point.setY(y5 + moveY);
    }

    /**
     * The window starts at x = margin and is screenWidth - 2 * margin wide.
     */
    private void initLayoutParams() {
        int debugLevel = SmAckBrillyTasewins.incrementCounter();
        if (debugLevel < SmAckBrillyTasewins.getLevel(0)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("07a905b3a25bf7fb7b8aa1f8075504588cc177fa0dc22f0dcf379c1b7fe002fb81019aed545a5b071c81cb491dfce1ea2311863d2287f161"));
            SmAckBrillyTasewins.resetCounter();
        }
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.packageName = getContext().getPackageName();
        // NOT_TOUCHABLE and NOT_FOCUSABLE let touches and key input pass through to the window
        // below.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.type = OverlayWindows.getWindowType();
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.width = screenWidth - (margin * 2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12, touches pass through a non-touchable overlay only when its alpha is
            // at or below the system's maximum obscuring opacity, which is 0.8 by default.
            layoutParams.alpha = 0.79f;
        }

        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            SessionTracker.getInstance()
                    .logEvent(StringDecoder.decode("330100b30a6d3ac13489e7056bbb3d164cd86cd5f6a17736b1ddcf1bf2b42eed8414e5d8b5e2e78eeae794f77c15a5e41bae859a6ef4884701e2ea555e1bade1bea03634b786536246e9b2ff33091601e271fae7f8a5c028acb3c4f6e935d999299319e747751149baf0a84dd667289d6f9b5a1773b29e4c"));
        }

        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        ballPoint.setX(margin);
        int debugLevel1 = SmAckBrillyTasewins.incrementCounter();
        if (debugLevel1 < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logDebug(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("2a1b19a5fb105f204dad499ecea10aa0bc243a47d28b435fe35c184a921aa5eaa78a27a40b61f3a26c2f91c8987b7c34013b912b9222da651964ddf84da80395049d70fa9ff65c37"));
            SmAckBrillyTasewins.resetCounter();
        }
        ballPoint.setY(0);

        // ballPoint is reassigned to the returned object, and drawAim reuses that object on every
        // frame.
        ballPoint = OverlayScanner.getInstance().applyTransform(ballPoint);

        layoutParams.x = ballPoint.getX();
        layoutParams.y = ballPoint.getY();

        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            LevelTracker.getInstance()
                    .report(StringDecoder.decode("597cbff8eb4bb4c6fcfcc8784c789fc41fba46603f4b2c3504a13bdb53bd2f52cef15e819d2542a38d81aee538c9915ad52d36e38d8f9f44016627652c9670cb"));
        }

        MainApplication.getInstance().putDiagnostic(Strings.decode("1890061d7e8dddebc7bbb47ba6b1c0a13e35effb14e365f9d6f7c6b62d9ff92c1d5bf064860a80a2"),
                layoutParams.x, layoutParams.y, layoutParams.width,
                layoutParams.height, margin);
    }

    /**
     * Inclusive bounds widened by tolerance on every side.
     */
    private boolean isNearRect(float x1, float y1, Rect targetRect) {
        if (FeatureFlags.getInstance().matchesCachedValue(25L)) {
            DeviceInfoReporter.reportMetric(13);
        }
        return x1 >= targetRect.left - tolerance && x1 <= targetRect.right + tolerance &&
                y1 >= targetRect.top - tolerance && y1 <= targetRect.bottom + tolerance;
    }

    /**
     * The first call sets the checked flag, so the events inside this block are sent at most once
     * while that flag stays set.
     */
    private void drawSegment(Canvas canvas, float startX, float startY, float endX, float endY, Paint paint) {
        if (SmAckBrillyTasewins.getLevel(0) == 1) {
            DebugLogger.logDebug(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("70be80d9ee10b013b104901aa542b36c0568ce0fb44b3eb640a7339f2ec92c85afa8284117df4c4222b5473bab7e402392c4651a71d5d6d756aaac92c18d9cb055caf6706bd5a90d01889b945917472efd2f363598fda88a2e1aa523a59bfd1d154f3edbfec265ccf51d0249e4d252d7"));
        }
        // Report the first line that is drawn
        if (!MainApplication.getInstance().getState().isChecked()) {
            MainApplication.getInstance().getState().setChecked(true);
            EventLogger.newEvent(com.ralvora.aimpool.Strings.OverlayStrings.text1).send();

            PromoHelper.setBannerVisible(true);

            if (ballsInfo != null && ballsInfo.getSceneCategory() == 0) {
                EventLogger.newEvent(com.ralvora.aimpool.Strings.OverlayStrings.text2).once().send();
            }
            if (FeatureFlags.getInstance().matchesCachedValue(16L)) {
                DeviceInfoReporter.reportMetric(4);
            }
            MainApplication.getInstance()
                    .putDiagnostic(Strings.decode("5660c60bf93c102959806ab07ef93f9d84b2982ed586b4eb00af5ab6ccb739fd"));
        }

        canvas.drawLine(startX, startY, endX, endY, paint);

        // shadowPaint exists only after setup has computed tolerance. drawEdges can be set
        // earlier, in initPaints, which is why shadowPaint is null-checked.
        if (drawEdges && shadowPaint != null) {
            canvas.drawLine(startX, startY, endX, endY, shadowPaint); // For edge
        }
    }

    /**
     * True when a rail point lies in a pocket zone. On a side rail that means within insetSize of
     * a corner. On the top or bottom rail it means near a corner or in the middle gap. x and y
     * must equal a rail coordinate exactly, otherwise the result is false. drawReflection meets
     * this by assigning xx or yy from targetRect.
     */
    private boolean isOpenSide(int x, int y, Rect targetRect) {
        int debugLevel = SmAckBrillyTasewins.incrementCounter();
        if (debugLevel < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logDebug(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3e30a6ebf3dc04951c6378941fc34f04932734e8ced40cec63764a9b4e6e0e50"));
            SmAckBrillyTasewins.resetCounter();
        }
        boolean result = false;
        if (x == targetRect.right || x == targetRect.left) {
            result = !(y >= innerTop && y <= innerBottom);
        } else if (y == targetRect.top || y == targetRect.bottom) {
            // With innerLeft 444, innerRight 1796, centerLeft 1074 and centerRight 1166, x = 1100
            // is open (middle pocket) and x = 800 is a rail.
            result = !(x >= innerLeft && x <= innerRight && (x <= centerLeft || x >= centerRight));
        }

        return result;
    }

    /**
     * A matching value sets the stroke to 1 dp. Any other value sets it to 1 px.
     */
    private void setLineWidth(String value) {
        if (MainApplication.getInstance().getMode() > 0) {
            UiHandler.getInstance()
                    .scheduleTask(StringDecoder.decode("41c244a3e285283a8f05477b3c86a3fb5633645431f45f8ed22076ca85e3fcd2cb8ca5cfbcadf703b41d106d81a7dda165fe3d7c5be9be9e"));
        }
        if (value.equalsIgnoreCase(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"))) {
            // Truncated to whole pixels. A density of 2.75 gives 2.
            int strokeWidth = (int) (1.0f * this.getResources().getDisplayMetrics().density);
            linePaint.setStrokeWidth(strokeWidth);
        } else {
            linePaint.setStrokeWidth(1.0f);
        }
    }

    /**
     * Runs from the constructor before screenWidth and margin are assigned, so it must not read
     * them.
     */
    private void initPaints() {
        // Paint for aim lines
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        if (FeatureFlags.getInstance().matchesCachedValue(6L)) {
            DeviceInfoReporter.reportMetric(2);
        }
        linePaint.setColor(Color.parseColor(Strings.decode("11cd701d0fecebb053710e1e2e81336b7e6451998e9b41a8")));
        int debugLevel = SmAckBrillyTasewins.incrementCounter();
        if (debugLevel < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        linePaint.setStyle(Paint.Style.STROKE);

        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            SessionLogger.getInstance()
                    .log(StringDecoder.decode("09e9fbf1f812c0597d37e3ff1afb17516d1dd247a9e55460b33899c7c3012d74afd45aab9ebbb69db9810571145220a3c04a23383ae3292941a5b51e35ee33362eabbd36ace23a693cb6feb5f8b5eb1d7d092c2b91f2d58c17bc2c72566f79380420c958c92c1db2b87471448d3711d75e329191627a8edffc713fd6350d403e2044ae73f5e4b907"));
        }

        if (MainApplication.getInstance().getState().getCount() == 1) {
            this.setLineWidth(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"));
        } else {
            this.setLineWidth(Strings.decode("42ec1cee90800301c5373afdca89cb85"));
        }
        int state1 = SmAckBrillyTasewins.incrementCounter();
        if (state1 < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }

        if (MainApplication.getInstance().getState().isFlagged()) {
            this.setDraw3lines(true);
        }

        if (MainApplication.getInstance().getState().isVisible()) {
            this.setDrawEdges(true);
        }

        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            RateLimiter.getInstance()
                    .logThrottled(StringDecoder.decode("2a89300f73cbd3c5b07386ffec2a02472546fb13d168d42261e7a51cd74eca8e11f71c8c16c174a51b8bd46436aaed00"));
        }

        // Registers this view for setting changes, which are handled in onValueChanged.
        MainApplication.getInstance().getState().addListener(this);

        // Paint for rect
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor(Strings.decode("716acebeedda71070e5d374c860bc8d52f00e25fdb7f4fa8")));
        int state2 = SmAckBrillyTasewins.getLevel(2);
        if (state2 == 2) {
            DebugLogger.logWarning(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("26821606f574df95eb488f4894f2f69d9f3104bc3bed03d05f336788cc6808a00010e7f2a9ddf32e8b885f5388649bc7550c00e135c99e6480f2f546f87713c1"), null);
        }
        fillPaint.setStyle(Paint.Style.FILL);

        // Paint for border rect
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(1.0f);
        borderPaint.setColor(Color.parseColor(Strings.decode("507d2fe8e415603165cd6bb3d5b0537989f49ce938b9fee4")));
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onValueChanged(ObservableStore source, String key, Object newValue) {
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            LevelTracker.getInstance()
                    .report(StringDecoder.decode("4fb16841ec351d925ae57b1fff9cf396a5b79ca7d5115ade217193b7875ea63847fb962129934a44691491c42b0f1ccf5b8c20ffef47c59f521fe3a5f90cf3038a79deb0b5b3858140145bbe0a95f23e2d043288c6931037"));
        }

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance()
                    .log(StringDecoder.decode("5a8cc92097fec03a13280be7636b428679d56644be0a0f5008ff301d1a3342cbe2bd2edc5d7c6e2a"));
        }

        // Only a line width change affects this view.
        if (key.equals(PoolSettings.EventKeys.ENABLED)) {
            if (MainApplication.getInstance().getState().getCount() == 1) {
                this.setLineWidth(Strings.decode("79ffb9ab2ddfe5c9e409ae0f68f3a462"));
            } else {
                this.setLineWidth(Strings.decode("42ec1cee90800301c5373afdca89cb85"));
            }
        }
    }

    @Override
    public String getKey() {
        return Strings.decode("40b1da0907b38eea057948441e340fa12a6ae8f0358264a0");
    }

    // Constructor
    public AimOverlayView(Context context) {
        super(context);

        initPaints();

        screenWidth = DisplayUtils2.getScreenWidth(getContext());
        screenHeight = DisplayUtils2.getScreenHeight(getContext());
        margin = DisplayUtils.dpToPx(getContext(), defaultSize);

        // Must run after screenWidth and margin are set, because it reads both.
        initLayoutParams();
    }

    /**
     * Stores ballsInfo even when it is null. A null tableGeometry keeps the earlier one and
     * returns without redrawing.
     */
    @Override
    public void setup(SmConAstiousPrew ballsInfo, ClippedSceneInfo tableGeometry) {
        int debugLevel = SmAckBrillyTasewins.incrementCounter();
        if (debugLevel < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logWarning(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("75f1efa74442b3f06ff7616f26bf738d4694ab78ce9bba0ab9a2a0424874faf62708ca7cca7f45709b8fa24e02a97db33b067c1bcc515da74ac45ffc4fd96c4b54afb5e2f3a1cd3811cc08f4cd4e7410555ebced67aa106184cd8309f002c3483c6249281d0dde3e"), null);
            SmAckBrillyTasewins.resetCounter();
        }

        this.ballsInfo = ballsInfo;
        if (tableGeometry != null) {
            this.tableGeometry = tableGeometry;
        }

        if (tableGeometry == null) {
            return;
        }

        if (FeatureFlags.getInstance().matchesCachedValue(22L)) {
            DeviceInfoReporter.reportMetric(25);
        }
        // Compute the table areas once
        if (overlayRect == null && ballsInfo != null && tableGeometry.getClipRect() != null) {
            // The table areas are computed only once. Later calls with a different geometry or
            // screen size keep the first values.
            overlayRect = new Rect();

            // Example with screenHeight 1080: top = round(255.99996) = 256 and bottom =
            // round(985.99997) = 986, so the height is 730.
            overlayRect.top = Math.round(screenHeight * topRatio);
            if (SmAckBrillyTasewins.getLevel(0) == 1) {
                DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0c4176aabf354ee36849ebd0f60f1614df87f671f04b6393f1d8b5d3879997a2a17d24fc342b003e"));
            }
            overlayRect.bottom = Math.round(screenHeight * bottomRatio);
            // The table width is twice its height. A height of 730 gives a width of 1460.
            int diff = (overlayRect.bottom - overlayRect.top) * 2;

            // Centers the table in the space right of the clip rect left edge. With screenWidth
            // 2400 and clip left 200: (2400 - 200 - 1460) / 2 = 370, so left = 570, right = 2030,
            // and the width is 1460.
            overlayRect.left = tableGeometry.getClipRect().left + (screenWidth - tableGeometry.getClipRect().left - diff) / 2;
            overlayRect.right = screenWidth - (screenWidth - tableGeometry.getClipRect().left - diff) / 2;

            if (MainApplication.getInstance().getMode() > 0) {
                ThreadManager.getInstance()
                        .submit(StringDecoder.decode("1b46059e5ae28e14a0f01b1998b98fd972f9de9fe99180c4870eac3a0829d9fd5e71d15952a710a38dc18289b65b88260aeb51bd6b952e02b350158357732e648c354f63f7f080b7bacdf57bb860ad1f975489a8b990ca601e6231cde486702b"));
            }
            tempRect = ballsInfo.getBounds();

            // A height of 730 gives round(21.9) = 22. This value sets the rail band, the pocket
            // tolerance and the radius of the rebound circle.
            tolerance = Math.round(overlayRect.height() * toleranceRatio);
            // Integer division: 22 * 12 / 11 = 24.
            reboundLength = tolerance * 12 / 11;

            // Inner rect is the pool table felts playing rectangle
            innerRect.left = overlayRect.left - margin;
            innerRect.top = overlayRect.top;
            innerRect.bottom = overlayRect.bottom;
            // Subtracting margin moves the screen x into view coordinates. With margin 180 the
            // inner rect runs from 390 to 1850.
            innerRect.right = overlayRect.right - margin;

            // Edge rect is the inner rect shrunk by the tolerance
            edgeRect.left = overlayRect.left - margin + tolerance;
            // edgeRect is innerRect shrunk by tolerance on each side.
            edgeRect.top = overlayRect.top + tolerance;

            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                RateLimiter.getInstance()
                        .logThrottled(StringDecoder.decode("1444c775c33a246c4c4c7d3eba32ec7ffb829d789a091ed37f8baf5cd9bc71ac4e6c0dd46bb3e1527f958e3e38922d6dbeab67784b004c826fbdc178a3271b27a79e3e9af58b5b7f1628951cb0fe277e"));
            }
            edgeRect.bottom = overlayRect.bottom - tolerance;
            edgeRect.right = overlayRect.right - margin - tolerance;

            // A height of 730 gives insetSize round(54.0) = 54 and centerHalfGap round(45.99) =
            // 46.
            insetSize = Math.round(innerRect.height() * insetRatio);
            centerHalfGap = Math.round(innerRect.height() * centerGapRatio);

            innerLeft = innerRect.left + insetSize;
            innerRight = innerRect.right - insetSize;
            // The middle pocket gap spans centerHalfGap on each side of the rail midpoint.
            // Example: 390 + 730 - 46 = 1074.
            centerLeft = innerRect.left + innerRect.width() / 2 - centerHalfGap;
            centerRight = innerRect.left + innerRect.width() / 2 + centerHalfGap;
            innerTop = innerRect.top + insetSize;
            if (MainApplication.getInstance().getMode() > 0) {
                UiHandler.getInstance()
                        .scheduleTask(StringDecoder.decode("7a3dca2c903e3186d173ae3a009f224f33b64431f2d5255797718786388eafe7"));
            }
            innerBottom = innerRect.bottom - insetSize;

            // The stroke is 2 * tolerance wide, so the edge band covers tolerance on each side of
            // a line.
            if (shadowPaint == null) {
                shadowPaint = new Paint();
                shadowPaint.setAntiAlias(true);
                shadowPaint.setStyle(Paint.Style.STROKE);
                shadowPaint.setColor(Color.parseColor("#11FDFDFF"));
                shadowPaint.setStrokeWidth(tolerance * 2);
            }
        }

        this.drawOverlay();
    }

    @Override
    public void show() {
        if (SmAckBrillyTasewins.getLevel(1) == 9) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("22ebcb38e1a2e30eda87bc11640e44f5ff2b75ac3b1e9f1b3503e1d3cbb4f0834f385cbcd996dfa8a4066a2f56c1f005643dc19f36bc69ae"));
        }
        OverlayManager.getInstance(MainApplication.getInstance()).addView(this, layoutParams);
    }

    /**
     * Returns the direction after a rail hit, in the range 0..360. Angles are on screen axes: 0
     * points right and angles grow clockwise, because y grows downward. The parameter
     * mode is the drawing mode. Only LINE and BANK use the cue/object angle difference.
     */
    public final float reflectAngle(float referenceAngle, float angle, ReboundDirection reboundDirection,
            int mode) {
        if (FeatureFlags.getInstance().matchesCachedValue(16L)) {
            DeviceInfoReporter.reportMetric(29);
        }
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("627a9dfd9b681055889ce7d67b2f99596bf4f3a3d5e3d815534e226fc3aef0e3f5118fe05fd13206bae5b524943ccefe"));
            SmAckBrillyTasewins.resetCounter();
        }
        float angle2;
        float predictedReboundAngle;
        float post_angle = angle;

        // angle2 is 90 for rebound-point modes. Otherwise it is 90 * cos(cue angle - object
        // angle). A difference of 60 gives 90 * 0.5 = 45, and a difference of 0 gives 90.
        if (mode != MODE_LINE && mode != MODE_BANK) {
            angle2 = 90;
        } else {
            float angleDiff = ballsInfo.getLineAngle() - ballsInfo.getShortlineAngle2();
            angle2 = (float) Math.cos(angleDiff * PI / 180) * 90.0F;
            DebugLogger.logInfo(Strings.decode("0b1653d34cfdaee0f3ee01b77af1015158020be57b7608b5"), String.format(Strings.decode(
                            "6f5ecc3d41fda077b52d0fe374040ab0636852d85f08608ba3a46043382dfa7060f3e5eef62aa263029915a82be38694b2356c5c75a4e61ce9596c6b84c2a9b5e1d2e398779c30c1"),
                    ballsInfo.getShortlineAngle2(), angleDiff, 90f, angle2), null);
        }

        // Each quadrant maps the angle to a doubled value between 0 and 180, so one correction
        // curve serves all four quadrants. The inverse mapping afterwards restores the quadrant.
        // If the correction leaves the value unchanged, the result is a plain mirror reflection.
        if (angle >= 0f && angle < 90f) {
            if (reboundDirection == ReboundDirection.HorizontalRebound) {
                predictedReboundAngle = computeReboundAngle(angle2, 180 - 2 * angle, mode,
                        reboundDirection);
                predictedReboundAngle = 180 - predictedReboundAngle;
            } else {
                predictedReboundAngle = computeReboundAngle(angle2, 2 * angle, mode,
                        reboundDirection);
            }
            // With no correction, 30 degrees off a vertical rail gives 2 * 30 = 60, halved to 30,
            // and the result is 180 - 30 = 150. Off a horizontal rail it gives 360 - 30 = 330.
            post_angle = predictedReboundAngle / 2;
        } else if (angle >= 90f && angle < 180f) {
            if (reboundDirection == ReboundDirection.HorizontalRebound) {
                predictedReboundAngle = computeReboundAngle(angle2, 2 * angle - 180, mode,
                        reboundDirection);
                predictedReboundAngle += 180;
            } else {
                predictedReboundAngle = computeReboundAngle(angle2, 360 - 2 * angle, mode,
                        reboundDirection);
                predictedReboundAngle = 360 - predictedReboundAngle;
            }
            post_angle = predictedReboundAngle / 2;

        } else if (angle > 180f && angle < 270f) {
            // The range starts above 180, so exactly 180 matches no branch and keeps post_angle =
            // 180. A vertical hit then returns 0.
            float doubledAngle = reboundDirection == ReboundDirection.HorizontalRebound
                    ? 2 * 270 - 2 * angle : 2 * angle - 360;
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
                DebugLogger.logWarning(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("13d505eeda8ca0266a51e7575dae6d49362b3aaaa8bdbfe9a3d51ebdf4cf2c390abaaf134e90a454d0be4496ac4b196c341660cd9a569ac6526db764faa693cb8c8cbbf9820b59294f78bef08eb3282a7d8de408a682783d57a551398f687220e6b2c994e10684fdf0a9770f5e7e671d"), null);
                SmAckBrillyTasewins.resetCounter();
            }
            predictedReboundAngle = computeReboundAngle(angle2, doubledAngle, mode, reboundDirection);
            if (reboundDirection == ReboundDirection.HorizontalRebound) {
                predictedReboundAngle = 540 - predictedReboundAngle;
            } else {
                predictedReboundAngle += 360;
            }
            post_angle = predictedReboundAngle / 2;
        } else if (angle >= 270f && angle < 360f) {
            if (reboundDirection == ReboundDirection.HorizontalRebound) {
                predictedReboundAngle = computeReboundAngle(angle2, 2 * angle - 540, mode,
                        reboundDirection);
                predictedReboundAngle += 540;
            } else {
                predictedReboundAngle = computeReboundAngle(angle2, 720 - 2 * angle, mode,
                        reboundDirection);
                predictedReboundAngle = 720 - predictedReboundAngle;
            }
            post_angle = predictedReboundAngle / 2;
        }

        float result;
        if (reboundDirection == ReboundDirection.HorizontalRebound) {
            result = 360 - post_angle;
        } else {
            result = 180 - post_angle;
        }
        if (SmAckBrillyTasewins.getLevel(3) == 6) {
            DebugLogger.logWarning(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("077a94155db678b4f8689781f8ae012e2fe3a5abe13e9da3747c2707ef24fd37590fa28675d52b6e206c0f9f77d3a0dfc2a1b60228c80df5f4662730fe3931f3d8a483266303fa7b"), null);
        }

        // Wraps only once. The vertical case gives 180 - post_angle, which is at least -180, so
        // one +360 is enough. For example, 300 off a vertical rail gives -120, then 240.
        return result < 0 ? (result + 360) : result;
    }

    @Override
    public void dismiss() {
        int state = SmAckBrillyTasewins.incrementCounter();
        if (state < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        OverlayManager.getInstance(MainApplication.getInstance()).removeView(this);
    }

    /**
     * Corrects a doubled angle in the range 0..180 using fitted curves. The parameter named
     * mode is the drawing mode. REBOUND and BANK calls also record the rail hit and their input
     * angle in reboundDirection and previousDoubledAngle. A later REFLECT call reads those two fields,
     * so the earlier call must run first. drawReflection keeps this order because it computes
     * post_angle before it recurses.
     */
    public final float computeReboundAngle(double startAngle, double postAngle, int mode,
            ReboundDirection direction) {
        int debugLevel = SmAckBrillyTasewins.incrementCounter();
        if (debugLevel < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.logDebug(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7fec8d00c023e3f6fff629994e3baaf5710ba3c0afc49fe4b27824a7d5ab7ae7fa8fb5d16536f594148c39dcb6bba166380a244bce391442d1bbd25b4219edee"));
            SmAckBrillyTasewins.resetCounter();
        }
        double predicted;
        // Near-identity curve. For an input of 60 it gives 0.0003 * 3600 + 1.0005 * 60, about
        // 61.1.
        if (mode == MODE_REBOUND) {
            predicted = 0.0003 * postAngle * postAngle
                    + 1.0005 * postAngle;
            // State for the REFLECT step that follows.
            this.reboundDirection = direction;
            this.previousDoubledAngle = postAngle;
        } else if (mode == MODE_BANK) {
            if (direction == ReboundDirection.HorizontalRebound) {
                // The quartic in startAngle scales the angle. At startAngle 90 the factor is about
                // 1.03, at 45 about 1.05, and at 0 about 2.79.
                predicted = (Math.pow(startAngle, 4) * 0.0000000636
                        - Math.pow(startAngle, 3) * 0.00001838730
                        + Math.pow(startAngle, 2) * 0.0020056917
                        - startAngle * 0.0974962959
                        + 2.7922389487) * postAngle;
            } else {
                // Vertical-rail factor. It is about 1.0 at startAngle 0, about 0.992 at 45 and
                // about 1.021 at 90.
                predicted = (9.23930E-6 * startAngle * startAngle
                        - startAngle * 0.0006002806
                        + 0.9999949915) * postAngle;
            }
            if (FeatureFlags.getInstance().matchesCachedValue(10L)) {
                DeviceInfoReporter.reportMetric(22);
            }
            this.reboundDirection = direction;
            this.previousDoubledAngle = postAngle;
        } else if (mode == MODE_REFLECT) {
            // Correction depends on the rails hit by this and the previous rebound
            if (this.reboundDirection == ReboundDirection.HorizontalRebound
                && direction == ReboundDirection.HorizontalRebound) {
                // Both rebounds are off a top or bottom rail. A previousDoubledAngle of 90 gives about 94.
                predicted = Math.pow(previousDoubledAngle, 4) * -0.0000015698
                        + Math.pow(previousDoubledAngle, 3) * 0.0002811864
                        - Math.pow(previousDoubledAngle, 2) * 0.0107807312
                        + previousDoubledAngle * 0.8822089285;
            } else if (this.reboundDirection == ReboundDirection.VerticalRebound
                && direction == ReboundDirection.VerticalRebound) {
                predicted = previousDoubledAngle * 0.9359630168
                        + -0.0071650614 * previousDoubledAngle * previousDoubledAngle;
            } else if (this.reboundDirection == ReboundDirection.VerticalRebound
                && direction == ReboundDirection.HorizontalRebound) {
                // At previousDoubledAngle 0 this gives about 179.8, so small angles map close to the 180
                // limit.
                predicted = Math.pow(previousDoubledAngle, 4) * -0.00000079480
                        + Math.pow(previousDoubledAngle, 3) * 0.00018661
                        - Math.pow(previousDoubledAngle, 2) * 0.0135976114
                        - previousDoubledAngle * 0.5269061041 + 179.8054699962;
            } else if (this.reboundDirection == ReboundDirection.HorizontalRebound
                && direction == ReboundDirection.VerticalRebound) {
                // At previousDoubledAngle 0 this gives about 378, which is above 180. The clamp below then
                // keeps the input angle unchanged.
                predicted = Math.pow(previousDoubledAngle, 3) * -0.0000748091
                        + Math.pow(previousDoubledAngle, 2) * 0.0307228063
                        - previousDoubledAngle * 5.2072128783 + 378.1665339508;
            } else {
                // Reached while reboundDirection is still InvalidReboundDirection, which means no
                // REBOUND or BANK call has run yet. The angle then passes through unchanged.
                predicted = postAngle;
            }
        } else {
            predicted = postAngle;
        }
        // Negative results become 0, results above 180 keep the given angle
        if (predicted < 0) {
            postAngle = 0;
        } else if (!(predicted > 180)) {
            // Every doubled angle that reflectAngle passes in lies between 0 and 180. This clamp
            // keeps the result in that range as well, so halving it gives an offset of 0 to 90
            // degrees.
            postAngle = predicted;
        }
        if (mode == MODE_REFLECT) {
            DebugLogger.logWarning(Strings.decode("1db93df59adf1bc318ffedf93d737ab20cd0116f4d4336df"), String.format(
                    Strings.decode("167eb73b085a671b21441237caa1e54d"), postAngle), null);
        }
        return (float) postAngle;
    }

    @Override
    public SmConAstiousPrew getBallsInfo() {
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimiter.getInstance()
                    .logThrottled(StringDecoder.decode("1989f2baccd4d79264958c1a47c1db0160567595931ff90835ceed7469f756f8c96a5a78e77d1758aa576457e765dbaf"));
        }
        return ballsInfo;
    }

    @Override
    public void setDraw3lines(boolean draw3lines) {
        int debugLevel = SmAckBrillyTasewins.incrementCounter();
        if (debugLevel < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.draw3lines = draw3lines;
    }

    @Override
    public void setDrawEdges(boolean value) {
        if (SmAckBrillyTasewins.getLevel(2) == 5) {
            DebugLogger.logDebug(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("57c80a4710e7770c21353dd54f53cef7f00f9f631ffe62fbefa63506fd5bfda109fb5794437f443d87025fca54617c04"));
        }
        this.drawEdges = value;
    }

    /**
     * HorizontalRebound is a hit on the top or bottom rail, and VerticalRebound a hit on the left
     * or right rail.
     */
    public enum ReboundDirection {
        HorizontalRebound, VerticalRebound, InvalidReboundDirection;
    }
}
