package app.scan.detect;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

import com.google.zxing.common.detector.MathUtils;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.qrcode.decoder.Version;

/**
 * Locates a square grid of modules from three corner finder patterns and an optional alignment
 * pattern, then samples it into a BitMatrix that is dimension modules on each side.
 */
public class MatrixDetector {

    public final BitMatrix image;
    /**
     * Set on each detect(hints) call and passed on to the finders. It is null when no hints are
     * given or the hints hold no callback.
     */
    public ResultPointCallback resultPointCallback;

    public MatrixDetector(BitMatrix image) {
        this.image = image;
    }

    /**
     * Maps grid coordinates to image coordinates. Finder centers sit 3.5 modules in from each
     * edge, so for dimension 25 the corners are at 3.5 and 21.5.
     */
    public static PerspectiveTransform createTransform(ResultPoint topLeft,
                                                        ResultPoint topRight,
                                                        ResultPoint bottomLeft,
                                                        ResultPoint alignmentPattern,
                                                        int dimension) {
        float dimMinusThree = dimension - 3.5f;
        float bottomRightX;
        float bottomRightY;
        float sourceBottomRightX;
        float sourceBottomRightY;
        if (alignmentPattern != null) {
            bottomRightX = alignmentPattern.getX();
            bottomRightY = alignmentPattern.getY();
            // The alignment center lies three modules further in than a bottom-right finder would,
            // e.g. 21.5 - 3 = 18.5 for dimension 25.
            sourceBottomRightX = dimMinusThree - 3.0f;
            sourceBottomRightY = sourceBottomRightX;
        } else {
            // Don't have an alignment pattern, just make up the bottom-right point
            bottomRightX = (topRight.getX() - topLeft.getX()) + bottomLeft.getX();
            bottomRightY = (topRight.getY() - topLeft.getY()) + bottomLeft.getY();
            sourceBottomRightX = dimMinusThree;
            sourceBottomRightY = dimMinusThree;
        }

        return PerspectiveTransform.quadrilateralToQuadrilateral(
                3.5f,
                3.5f,
                dimMinusThree,
                3.5f,
                sourceBottomRightX,
                sourceBottomRightY,
                3.5f,
                dimMinusThree,
                topLeft.getX(),
                topLeft.getY(),
                topRight.getX(),
                topRight.getY(),
                bottomRightX,
                bottomRightY,
                bottomLeft.getX(),
                bottomLeft.getY());
    }

    /**
     * Center distances in modules plus 7 (3.5 per side) give the side length, which must be 1 mod
     * 4. Example: 14 and 14 modules give 21, which is kept; 22 becomes 21 and 24 becomes 25.
     */
    public static int estimateDimension(ResultPoint topLeft,
                                        ResultPoint topRight,
                                        ResultPoint bottomLeft,
                                        float moduleSize) throws NotFoundException {
        int tltrCentersDimension =
                MathUtils.round(ResultPoint.distance(topLeft, topRight) / moduleSize);
        int tlblCentersDimension =
                MathUtils.round(ResultPoint.distance(topLeft, bottomLeft) / moduleSize);
        int dimension = ((tltrCentersDimension + tlblCentersDimension) / 2) + 7;
        switch (dimension & 0x03) { // mod 4
            case 0:
                dimension++;
                break;
                // 1? do nothing
            case 2:
                dimension--;
                break;
            case 3:
                // A remainder of 3 is equally far from both valid sizes, so no size is chosen.
                throw NotFoundException.getNotFoundInstance();
        }
        return dimension;
    }

    public static BitMatrix sampleGrid(BitMatrix image,
                                       PerspectiveTransform
                                               transform, int dimension) throws NotFoundException {

        GridSampler sampler = GridSampler.getInstance();
        return sampler.sampleGrid(image, dimension, dimension, transform);
    }

    public final BitMatrix getImage() {
        return image;
    }

    /**
     * Each direction covers a black-white-black run through a finder center plus its mirror, 3.5 +
     * 3.5 = 7 modules, so the two directions are summed and divided by 14. If one direction is
     * NaN, only the other is used; if both are NaN, the result is NaN.
     */
    public final float estimateModuleSize(ResultPoint topLeft, ResultPoint topRight) {
        float tltrSizeAvg = calculateModuleSizeOneWay((int) topLeft.getX(),
                (int) topLeft.getY(),
                (int) topRight.getX(),
                (int) topRight.getY());
        float tltrSizeAvgColored = calculateModuleSizeOneWay((int) topRight.getX(),
                (int) topRight.getY(),
                (int) topLeft.getX(),
                (int) topLeft.getY());
        if (Float.isNaN(tltrSizeAvg)) {
            return tltrSizeAvgColored / 7.0f;
        }
        if (Float.isNaN(tltrSizeAvgColored)) {
            return tltrSizeAvg / 7.0f;
        }
        return (tltrSizeAvg + tltrSizeAvgColored) / 14.0f;
    }

    public DetectorResult detect() throws NotFoundException, FormatException {
        return detect(null);
    }

    public final ResultPointCallback getResultPointCallback() {
        return resultPointCallback;
    }

    /**
     * <p>Looks for an alignment pattern near the expected bottom-right of the code area,
     * searching a region around the estimated center.
     *
     * @param moduleSizeEstimate estimated module size
     * @param expectedAlignmentX Estimated X position of its center
     * @param expectedAlignmentY Estimated Y position of its center
     * @param allowedFactor how many module sizes the search region extends on each side of the center
     *
     * @return the alignment pattern
     * @throws NotFoundException if the search region is too small
     */
    public final AlignmentPattern sampleWithScale(float moduleSizeEstimate,
                                                  int expectedAlignmentX,
                                                  int expectedAlignmentY,
                                                  float allowedFactor) throws NotFoundException {

        // Search region around the expected center, clipped to the image; endX/endY hold its size
        int allowance = (int) (allowedFactor * moduleSizeEstimate);

        // Once startX is subtracted, endX is a width, not a coordinate.
        int startX = Math.max(0, expectedAlignmentX - allowance);
        int endX = Math.min(image.getWidth() - 1, expectedAlignmentX + allowance) - startX;
        // A region narrower than three estimated modules is rejected before any search.
        if (endX < 3.0f * moduleSizeEstimate) {
            throw NotFoundException.getNotFoundInstance();
        }

        int startY = Math.max(0, expectedAlignmentY - allowance);
        int endY = Math.min(image.getHeight() - 1, expectedAlignmentY + allowance) - startY;
        if (endY < 3.0f * moduleSizeEstimate) {
            throw NotFoundException.getNotFoundInstance();
        }

        AlignmentPatternFinder alignmentPatternFinder =
                new AlignmentPatternFinder(image, startX, startY, endX, endY, moduleSizeEstimate, resultPointCallback);
        return alignmentPatternFinder.find();
    }

    /**
     * Computes the total width of a [black, white, black] run using the start and ending coordinates.
     *
     * @param fromX Starting x
     * @param fromY Starting y
     * @param toX   Ending x
     * @param toY   Ending y
     * @return length of the run, or NaN if no complete run was found
     */
    public final float blackWhiteBlackRunLength(int fromX, int fromY, int toX, int toY) {
        // Walk along the major axis so that every step advances one pixel
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            //noinspection SuspiciousNameCombination
            fromX = fromY;
            fromY = temp;
            temp = toX;
            //noinspection SuspiciousNameCombination
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Bresenham error term. Starting at -dx/2 rounds the minor axis to the nearest pixel.
        int error = -dx / 2;
        int xstep = fromX < toX ? 1 : -1;
        int ystep = fromY < toY ? 1 : -1;

        // Number of colour changes seen so far
        int rightIndex = 0;
        // rightIndex 0 waits for the first white pixel, 1 for the next black, and 2 for the white
        // after that; the run ends on that third change.
        for (int x = fromX, y = fromY; x != toX + xstep; x += xstep) {

            int realX = steep ? y : x;
            int realY = steep ? x : y;

            // Colour change expected in the current state
            if (rightIndex == 1 == image.get(realX, realY)) {
                if (rightIndex == 2) {
                    float result = MathUtils.distance(x, y, fromX, fromY);
                    // Ending so return the result.
                    return result;
                }
                rightIndex++;
            }

            error += dy;
            if (error > 0) {
                // Stops once the minor axis would step past its end.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }

        // Reached the end point while in the last run: measure up to it
        if (rightIndex == 2) {
            // Measures to one pixel past the end point, as if the run ended just beyond it.
            return MathUtils.distance(toX + xstep, toY, fromX, fromY);
        }

        // No complete run found
        return Float.NaN;
    }

    public final DetectorResult detect(Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {

        // A non-null map without the callback key yields null; a value of another type throws
        // ClassCastException.
        resultPointCallback = hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

        FinderPatternFinder finder = new FinderPatternFinder(image, resultPointCallback);
        FinderPatternGroup info = finder.find(hints);

        return processFinderResult(info);
    }

    public final float estimateAverageModuleSize(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft) {
        return (estimateModuleSize(topLeft, topRight) + estimateModuleSize(topLeft, bottomLeft)) / 2.0f;
    }

    /**
     * Measures the black-white-black run from the start point towards the end point and the same
     * run mirrored to the other side of the start point, clipped to the image.
     *
     * @param fromX Starting x
     * @param fromY Starting y
     * @param toX   Ending x
     * @param toY   Ending y
     * @return combined run length of both directions
     */
    public final float calculateModuleSizeOneWay(int fromX, int fromY, int toX, int toY) {
        // Either run may be NaN, which makes the sum NaN; estimateModuleSize handles that case.
        float moduleSizeBeta = blackWhiteBlackRunLength(fromX, fromY, toX, toY);
        // Mirrors toX across fromX. Example: from 10 toward 30 mirrors to -10, which is clipped to
        // 0 with scale 10/20 = 0.5, and the y offset is halved to match.
        int conservativeStartX = fromX - (toX - fromX);
        float scale;
        if (conservativeStartX < 0) {
            scale = (float) fromX / (fromX - conservativeStartX);
            conservativeStartX = 0;
        } else if (conservativeStartX >= image.getWidth()) {
            scale = (float) (image.getWidth() - 1 - fromX) / (conservativeStartX - fromX);
            conservativeStartX = image.getWidth() - 1;
        } else {
            scale = 1.0f;
        }
        // If y also leaves the image, the x end is shrunk by the new scale; otherwise scale is
        // reset to 1 and the already clipped x is kept.
        int conservativeStartY = (int) (fromY - (toY - fromY) * scale);
        // In the y < 0 case the end y stays 0, the top edge.
        int conservativeEndY = 0;
        if (conservativeStartY < 0) {
            scale = (float) fromY / (fromY - conservativeStartY);
        } else if (conservativeStartY >= image.getHeight()) {
            scale = (float) (image.getHeight() - 1 - fromY) / (conservativeStartY - fromY);
            conservativeEndY = image.getHeight() - 1;
        } else {
            conservativeEndY = conservativeStartY;
            scale = 1.0f;
        }
        int conservativeEndX = (int) (fromX + (conservativeStartX - fromX) * scale);

        moduleSizeBeta += blackWhiteBlackRunLength(fromX, fromY, conservativeEndX, conservativeEndY);

        // Middle pixel is double counted this way; subtract 1
        return moduleSizeBeta - 1.0f;
    }

    public final DetectorResult processFinderResult(FinderPatternGroup info) throws NotFoundException, FormatException {

        ResultPoint bottomLeft = info.getBottomLeft();
        ResultPoint topLeft = info.getTopLeft();
        ResultPoint topRight = info.getTopRight();

        float moduleSize = estimateAverageModuleSize(topLeft, topRight, bottomLeft);
        // Below one pixel per module the grid cannot be sampled.
        if (moduleSize < 1.0f) {
            throw NotFoundException.getNotFoundInstance();
        }
        int dimension = estimateDimension(topLeft, topRight, bottomLeft, moduleSize);
        Version provisionalVersion = Version.getProvisionalVersionForDimension(dimension);
        // Finder centers are 3.5 modules in from each edge, so this is the number of modules
        // between their centers.
        int modulesBetweenFPCenters = provisionalVersion.getDimensionForVersion() - 7;

        AlignmentPattern alignmentPattern = null;
        // Look for an alignment pattern if this version has one
        if (provisionalVersion.getAlignmentPatternCenters().length > 0
                ) {

            // Guess where a "bottom right" finder pattern would have been
            float bottomRightX = topRight.getX()
                    - topLeft.getX()
                    + bottomLeft.getX();
            float bottomRightY = topRight.getY()
                    - topLeft.getY()
                    + bottomLeft.getY();

            // Estimate that alignment pattern is closer by 3 modules
            // from "bottom right" towards top left
            float correctionToTopLeft = 1.0f - 3.0f / (float) modulesBetweenFPCenters;
            int estimatedAlignmentX = (int) (topLeft.getX() + correctionToTopLeft * (bottomRightX - topLeft.getX()));
            int estimatedAlignmentY = (int) (topLeft.getY() + correctionToTopLeft * (bottomRightY - topLeft.getY()));

            // Expand search range if it wasn't found
            for (int i = 4; i <= 16; i <<= 1) {
                try {
                    alignmentPattern = sampleWithScale(moduleSize,
                            estimatedAlignmentX,
                            estimatedAlignmentY,
                            (float) i);
                    break;
                } catch (NotFoundException re) {
                    // try next round
                }
            }
            // If we didn't find alignment pattern... well try anyway without it
        }

        PerspectiveTransform transform =
                createTransform(topLeft, topRight, bottomLeft, alignmentPattern, dimension);

        BitMatrix bits = sampleGrid(image, transform, dimension);

        // Points are ordered bottom-left, top-left, top-right, then the alignment pattern when one
        // was found.
        ResultPoint[] points = alignmentPattern == null ?
                new ResultPoint[] { bottomLeft, topLeft, topRight } : new ResultPoint[] { bottomLeft, topLeft, topRight, alignmentPattern };
        return new DetectorResult(bits, points);
    }
}
