/*
 * Computes the width and height of a grid indicator view from the values held in a DeviceSettings
 * object and the two MeasureSpecs passed in by the parent. measure first builds a content size
 * along the orientation axis and across it. For the DROP animation type it doubles the cross axis,
 * then adds padding and clamps the result against each spec. The final pair is written back
 * through setWindow and setVolume before it is returned, so later readers of those settings see
 * the last measurement. None of the logging or counter calls mixed into the method feed into the
 * local values used in the arithmetic.
 */
package app.indicator;

import com.nordero.SmAckBrillyTasewins;

import android.util.Pair;
import android.view.View;

import animation.AnimationType;

import app.device.DeviceSettings;
import app.device.Orientation;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

// Helper class for grid measurement
public class GridMeasurer {
    public Pair<Integer, Integer> measure(
            @NonNull DeviceSettings settings, int widthMeasureSpec, int heightMeasureSpec) {

        // Bit 0x40 of the application's attempt count only decides whether an extra line is
        // logged.
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            FlagLogger.getInstance().logMessage(
                    StringDecoder.decode("703dab0f5f5ef97d88ea4dbd7ccdf0dcc4c9e28c0994aaeb443ea31ca8ab77ff30a72ab0175edd30ca1dbf22111e6a7a"));
        }

        // Get measurement specs and sizes
        int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // Each packed spec is split into its mode (EXACTLY, AT_MOST or UNSPECIFIED) and its size;
        // the modes pick the clamping rule near the end.
        int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // Get settings values
        int rows = settings.getRate();
        // The getters map onto the grid quantities named by the locals: rate gives rows, delay the
        // column value, limit the spacing, speed the cell size, and interval and frequency the
        // left and top padding.
        int cols = settings.getDelay();
        int gridSpacing = settings.getLimit();
        int cellSize = settings.getSpeed();
        int leftPadding = settings.getInterval();
        int topPadding = settings.getFrequency();

        // getSerial's result is used directly with isEmpty, so it must not be null here.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            FlagLogger.getInstance().logMessage(
                    StringDecoder.decode("29421096ba230a0c9bd20893bb69ee74681883510fc4676742e181a0653adfc86151187dc618770ff36601f2c5dfd79464f18c485498a632bd43e055504fc330513a8d3abe62ebbd4a6ea7dc3d7a68995e6365e18874812a8a8483c9c262f9c94af6c3e278bcac1a776f0fc9bac03e1f"));
        }

        // Gain and channel supply the right and bottom padding, which are added after the DROP
        // doubling.
        int rightPadding = settings.getGain();
        int bottomPadding = settings.getChannel();

        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            FlagLogger.getInstance().logMessage(
                    StringDecoder.decode("734f4be14ce4d925922671fe42aadad292778f3872f9aa71654de6edda23816d6a1d6176a8ae3abb"));
        }

        // Each row contributes twice the column value; with cols = 5 this is 10.
        int doubledCols = cols * 2;

        if (FeatureFlags.getInstance().matchesCachedValue(3L)) {
            DeviceInfoReporter.reportMetric(12);
        }
        // incrementCounter advances a counter kept outside this class; when its result is below
        // getLevel(4), a debug line is printed and the counter is reset.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("3859180748935c7ef7b148e0a3ff17bb9297773fdc0b4d824e8b65ede17db3078eb47820997825d5336b2c9e926e4bf038c7c77e082a64cf73af6c3316b6ce48a537d183a22233926590c587a1b99c167ff8c6687ee8fc6740fbe21b37b47dde6ca2a84db2f4e807"));
            SmAckBrillyTasewins.resetCounter();
        }
        if (SmAckBrillyTasewins.getLevel(2) == 2) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("492af832b686bb8451edea10e3009002314f76c9e45f2a7f26bf1f547523df6b6cca4b50ec5bf4569c279eb5f0bf94af"));
        }

        Orientation orientation = settings.getOrientation();

        // Both branches below assign these, so neither needs an initial value.
        int gridWidth;
        int gridHeight;

        // Calculate grid dimensions if grid exists
        if (rows != 0) {
            // Calculate grid content size
            int widthSum = (doubledCols * rows) + (gridSpacing * 2 * rows) + (cellSize * (rows - 1));
            // Across the rows only one doubled column plus one spacing is needed. Example: rows 3,
            // cols 5, spacing 2, cell 4 gives widthSum 10*3 + 2*2*3 + 4*2 = 50 and heightSum 12.
            int heightSum = doubledCols + gridSpacing;

            // Determine width/height based on orientation
            gridWidth = (orientation == Orientation.HORIZONTAL) ? widthSum : heightSum;
            // Any orientation other than HORIZONTAL swaps the sums, so the example becomes 12 wide
            // and 50 tall.
            gridHeight = (orientation == Orientation.HORIZONTAL) ? heightSum : widthSum;
        } else {
            // With zero rows only padding remains. A negative row count still takes the first
            // branch.
            gridWidth = 0;
            gridHeight = 0;
        }

        // Double dimensions for drop-style layouts
        if (settings.getQuality() == AnimationType.DROP) {
            // DROP doubles the cross axis only: height when horizontal, width otherwise, so the 12
            // from the example becomes 24.
            if (orientation == Orientation.HORIZONTAL) {
                gridHeight *= 2;
            } else {
                gridWidth *= 2;
            }
        }

        Orientation defaultOrientation = Orientation.HORIZONTAL;

        // Calculate total required width/height including padding
        gridWidth = gridWidth + leftPadding + rightPadding;
        // Padding is added after the doubling, so it is never doubled itself.
        gridHeight = gridHeight + topPadding + bottomPadding;

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }

        // Apply measurement specs to get final width
        if (widthSpecMode == View.MeasureSpec.EXACTLY) {
            // EXACTLY discards the computed size. AT_MOST caps it: a computed 60 under an AT_MOST
            // 40 becomes 40. UNSPECIFIED keeps the computed value.
            gridWidth = widthSpecSize;
        } else if (widthSpecMode == View.MeasureSpec.AT_MOST) {
            gridWidth = Math.min(gridWidth, widthSpecSize);
        }

        // Apply measurement specs to get final height
        if (heightSpecMode == View.MeasureSpec.EXACTLY) {
            gridHeight = heightSpecSize;
        } else if (heightSpecMode == View.MeasureSpec.AT_MOST) {
            gridHeight = Math.min(gridHeight, heightSpecSize);
        }

        // Ensure non-negative dimensions
        gridWidth = Math.max(0, gridWidth);
        // Negative settings or padding can push a sum below zero; the clamp runs after the spec
        // step, so even an EXACTLY size is raised to 0 if negative.
        gridHeight = Math.max(0, gridHeight);

        // Save dimensions back to settings
        settings.setWindow(gridWidth);
        // Width goes to setWindow and height to setVolume; callers reading them rely on this
        // order.
        settings.setVolume(gridHeight);

        // The first element is the width and the second the height.
        return new Pair<>(gridWidth, gridHeight);
    }
}
