package app.compare;

import java.util.Comparator;

import ro.ai_2;

public final class Comparisons extends ComparisonsBase {
    public static int compareValues(@va.cq_2 Comparable a, @va.cq_2 Comparable b) {
        return ComparisonFunctions.compareValues(a,b);
    }

    @va.bk_2
    public static Comparator compareBy() {
        return ComparisonFunctions.compareBy();
    }

    @ai_2(version = "1.1")
    @va.bk_2
    public static Comparable pickComparable(@va.bk_2 Comparable a, @va.bk_2 Comparable b) {
        return ComparableSelection.pickComparable(a, b);
    }

    public static int compareWithSelectors(Object a, Object b, @va.bk_2 ut.bk_2... selectors) {
        return ComparisonFunctions.compareWithSelectors(a, b, selectors);
    }
}
