/*
 * Static pass-throughs that let Java code call Kotlin's comparison helpers in ComparisonsKt
 * without changing the arguments.
 */
package app.compare;

import java.util.Comparator;

import kotlin.SinceKotlin;
import kotlin.comparisons.ComparisonsKt;

public final class Comparisons extends ComparisonsBase {
    /**
     * A null sorts before any non-null value, and two nulls compare as equal.
     */
    public static int compareValues(@androidx.annotation.Nullable Comparable a, @androidx.annotation.Nullable Comparable b) {
        return ComparisonsKt.compareValues(a,b);
    }

    @androidx.annotation.NonNull
    public static Comparator compareBy(@androidx.annotation.NonNull kotlin.jvm.functions.Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    @SinceKotlin(version = "1.1")
    @androidx.annotation.NonNull
    public static Comparable pickComparable(@androidx.annotation.NonNull Comparable a, @androidx.annotation.NonNull Comparable b) {
        // Returns the greater value; when the two are equal, a is returned.
        return ComparisonsKt.maxOf(a, b);
    }

    public static int compareWithSelectors(Object a, Object b, @androidx.annotation.NonNull kotlin.jvm.functions.Function1... selectors) {
        // Each selector is applied to both objects in turn, and the first non-zero comparison
        // decides the result.
        return ComparisonsKt.compareValuesBy(a, b, selectors);
    }
}
