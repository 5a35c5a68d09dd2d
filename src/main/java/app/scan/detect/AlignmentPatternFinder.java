package app.scan.detect;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.Detector;

/**
 * Searches a region of the image for an alignment pattern for MatrixDetector. The jar's
 * AlignmentPatternFinder is package-private; the search runs through the qrcode Detector's
 * findAlignmentInRegion, which takes the region as a center and an allowance in module sizes.
 */
final class AlignmentPatternFinder extends Detector {

    private final int centerX;
    private final int centerY;
    private final float moduleSize;
    private final float allowanceFactor;
    private final ResultPointCallback resultPointCallback;

    AlignmentPatternFinder(BitMatrix image, int startX, int startY, int width, int height,
                           float moduleSize, ResultPointCallback resultPointCallback) {
        super(image);
        // The center uses integer halves. Example: startX 10 and width 15 give centerX 17.
        this.centerX = startX + width / 2;
        this.centerY = startY + height / 2;
        // Example for the allowance: width 15, height 9 and moduleSize 2 give (8 + 0.5) / 2 = 4.25
        // modules.
        this.moduleSize = moduleSize;
        // Half the larger side, rounded up; the half module keeps float rounding from losing a pixel.
        this.allowanceFactor = ((Math.max(width, height) + 1) / 2 + 0.5f) / moduleSize;
        this.resultPointCallback = resultPointCallback;
    }

    AlignmentPattern find() throws NotFoundException {
        // findAlignmentInRegion throws NotFoundException when no pattern lies in the region, and
        // find passes it on.
        ResultPoint center = findAlignmentInRegion(moduleSize, centerX, centerY, allowanceFactor);
        // The callback is optional. The found point is reported before the pattern is built.
        if (resultPointCallback != null) {
            resultPointCallback.foundPossibleResultPoint(center);
        }
        return new AlignmentPattern(center.getX(), center.getY(), moduleSize);
    }
}
