package app.scan.detect;

import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.Detector;
import com.google.zxing.qrcode.detector.FinderPattern;

/**
 * Finds the three finder patterns of a QR code for MatrixDetector. The jar's FinderPatternFinder.find
 * is package-private, so the search runs through ZXing's public qrcode Detector, whose result points
 * start with the bottom-left, top-left and top-right finder patterns.
 */
final class FinderPatternFinder {

    private final BitMatrix image;

    /** The callback reaches the search through the hints it was read from. */
    FinderPatternFinder(BitMatrix image, ResultPointCallback resultPointCallback) {
        this.image = image;
    }

    FinderPatternGroup find(Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        // detect runs the full detection and throws NotFoundException or FormatException when it
        // fails.
        ResultPoint[] points = new Detector(image).detect(hints).getPoints();
        // Only the first three points are used. The casts rely on the detector putting the finder
        // patterns first, ordered bottom-left, top-left, top-right.
        return new FinderPatternGroup(new FinderPattern[] {
                (FinderPattern) points[0], (FinderPattern) points[1], (FinderPattern) points[2]});
    }
}
