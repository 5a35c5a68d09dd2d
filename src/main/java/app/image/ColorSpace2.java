/*
 * Two color-space constants; allValues builds a new array of both per call.
 */
package app.image;

public enum ColorSpace2 {
    DISPLAY_P3,
    SRGB;

    public static ColorSpace2[] allValues() {
        return new ColorSpace2[]{DISPLAY_P3, SRGB};
    }
}
