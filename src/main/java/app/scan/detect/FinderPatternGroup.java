/*
 * Holds three finder patterns taken from an array in the order bottom-left, top-left, top-right,
 * and MatrixDetector's processFinderResult reads them back through the getters. An array shorter
 * than three throws ArrayIndexOutOfBoundsException, and extra entries are ignored.
 */
package app.scan.detect;

import com.google.zxing.qrcode.detector.FinderPattern;

public final class FinderPatternGroup {

    public final FinderPattern bottomLeft;
    public final FinderPattern topLeft;
    public final FinderPattern topRight;

    public FinderPatternGroup(FinderPattern[] patterns) {
        this.bottomLeft = patterns[0];
        this.topLeft = patterns[1];
        this.topRight = patterns[2];
    }

    public FinderPattern getTopRight() {
        return topRight;
    }

    public FinderPattern getBottomLeft() {
        return bottomLeft;
    }

    public FinderPattern getTopLeft() {
        return topLeft;
    }
}
