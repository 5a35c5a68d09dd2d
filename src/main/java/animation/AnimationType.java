/*
 * Lists the animation kinds; all() returns a new array of every constant in declaration order on
 * each call.
 */
package animation;

public enum AnimationType {
    SCALE_DOWN,
    SWAP,
    WORM,
    SCALE,
    DROP,
    SLIDE,
    NONE,
    COLOR,
    THIN_WORM,
    FILL;

    public static AnimationType[] all() {
        return new AnimationType[] {SCALE_DOWN, SWAP, WORM, SCALE, DROP, SLIDE, NONE, COLOR, THIN_WORM, FILL};
    }
}
