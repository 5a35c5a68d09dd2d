package app.scan.detect;

import com.google.zxing.ResultPoint;

public final class AlignmentPattern extends ResultPoint {

    public final float estimatedModuleSize;

    public AlignmentPattern(float posX, float posY, float estimatedModuleSize) {
        super(posX, posY);
        this.estimatedModuleSize = estimatedModuleSize;
    }

    /**
     * Averages this pattern's position and module size with a new estimate
     * and returns the result as a new object.
     */
    public AlignmentPattern combineEstimate(float i, float j, float newModuleSize) {
        // i is the y coordinate and j the x coordinate. Each value is a plain mean of old and new,
        // so repeated combining halves the weight of older estimates.
        float combinedX = (getX() + j) / 2.0f;
        float combinedY = (getY() + i) / 2.0f;
        float combinedModuleSize = (estimatedModuleSize + newModuleSize) / 2.0f;
        return new AlignmentPattern(combinedX, combinedY, combinedModuleSize);
    }

    /**
     * Determines if this alignment pattern "about equals" an alignment pattern at the stated
     * position and size -- means that it's near, and has a similar size.
     */
    public boolean aboutEquals(float moduleSize, float i, float j) {
        // Requires a distance within one module size on each axis. The sizes match if they differ
        // by at most 1 or by at most this pattern's own size.
        if (Math.abs(i - getY()) <= moduleSize && Math.abs(j - getX()) <= moduleSize) {
            float moduleSizeDiff = Math.abs(moduleSize - estimatedModuleSize);
            return moduleSizeDiff <= 1.0f || moduleSizeDiff <= estimatedModuleSize;
        }
        return false;
    }
}
