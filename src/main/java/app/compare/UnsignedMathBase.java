package app.compare;

/**
 * Division and remainder that read both operands as unsigned, as Kotlin's UInt and ULong do.
 */
public class UnsignedMathBase {

    /**
     * Both operands are read as unsigned: divideUnsigned(-1, 2) treats -1 as 4294967295 and gives
     * 2147483647. A zero divisor throws ArithmeticException.
     */
    public static int divideUnsigned(int dividend, int divisor) {
        return Integer.divideUnsigned(dividend, divisor);
    }

    public static long divideUnsignedLong(long dividend, long divisor) {
        return Long.divideUnsigned(dividend, divisor);
    }

    /**
     * remainderUnsigned(-1, 10) is 4294967295 % 10 = 5.
     */
    public static int remainderUnsigned(int dividend, int divisor) {
        return Integer.remainderUnsigned(dividend, divisor);
    }

    public static long remainderUnsignedLong(long dividend, long divisor) {
        return Long.remainderUnsigned(dividend, divisor);
    }
}
