/*
 * Exposes four static int and long methods, each returning whatever the same-named
 * UnsignedMathBase method returns for the same arguments, with no checks or conversion of its own.
 */
package app.compare;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

public final class UnsignedMath extends UnsignedMathBase {

    /**
     * Kotlin metadata marks each method as available since Kotlin 1.5, having previously been
     * experimental under ExperimentalUnsignedTypes.
     */
    @SinceKotlin(
            version = "1.5"
    )
    @WasExperimental(
            markerClass = {ExperimentalUnsignedTypes.class}
    )
    public static int divideUnsigned(int dividend, int divisor) {
        return UnsignedMathBase.divideUnsigned(dividend, divisor);
    }


    @SinceKotlin(
            version = "1.5"
    )
    @WasExperimental(
            markerClass = {ExperimentalUnsignedTypes.class}
    )
    public static long divideUnsignedLong(long dividend, long divisor) {
        return UnsignedMathBase.divideUnsignedLong(dividend, divisor);
    }

    @SinceKotlin(
            version = "1.5"
    )
    @WasExperimental(
            markerClass = {ExperimentalUnsignedTypes.class}
    )
    public static int remainderUnsigned(int dividend, int divisor) {
        return UnsignedMathBase.remainderUnsigned(dividend, divisor);
    }

    @SinceKotlin(
            version = "1.5"
    )
    @WasExperimental(
            markerClass = {ExperimentalUnsignedTypes.class}
    )
    public static long remainderUnsignedLong(long dividend, long divisor) {
        return UnsignedMathBase.remainderUnsignedLong(dividend, divisor);
    }
}
