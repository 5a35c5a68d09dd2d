package app.compare;

import ro.aa_2;
import ro.ai_2;
import ro.gg_2;

public final class UnsignedMath extends UnsignedMathBase {

    @ai_2(
            version = "1.5"
    )
    @gg_2(
            markerClass = {aa_2.class}
    )
    public static int divideUnsigned(int dividend, int divisor) {
        return UnsignedMathBase.divideUnsigned(dividend, divisor);
    }


    @ai_2(
            version = "1.5"
    )
    @gg_2(
            markerClass = {aa_2.class}
    )
    public static long divideUnsignedLong(long dividend, long divisor) {
        return UnsignedMathBase.divideUnsignedLong(dividend, divisor);
    }

    @ai_2(
            version = "1.5"
    )
    @gg_2(
            markerClass = {aa_2.class}
    )
    public static int remainderUnsigned(int dividend, int divisor) {
        return UnsignedMathBase.remainderUnsigned(dividend, divisor);
    }

    @ai_2(
            version = "1.5"
    )
    @gg_2(
            markerClass = {aa_2.class}
    )
    public static long remainderUnsignedLong(long dividend, long divisor) {
        return UnsignedMathBase.remainderUnsignedLong(dividend, divisor);
    }
}
