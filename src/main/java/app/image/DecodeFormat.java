/*
 * Two pixel-format preferences, ARGB_8888 as DEFAULT; allValues returns both in declaration order.
 */
package app.image;

public enum DecodeFormat {

    PREFER_ARGB_8888,

    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;

    public static DecodeFormat[] allValues() {
        return new DecodeFormat[]{PREFER_ARGB_8888, PREFER_RGB_565};
    }
}
