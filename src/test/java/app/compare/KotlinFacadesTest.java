/*
 * Calls static comparison, unsigned arithmetic and array-formatting helpers with fixed inputs and
 * asserts their results. Each test stands alone and shares no state, so they can run in any order.
 */
package app.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.arrays.PrimitiveArrays;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

/** The Kotlin-stdlib facades in app/compare and app/arrays. */
public class KotlinFacadesTest {

    @Test
    public void comparisonsOrderNullFirstAndBySelectors() {
        assertTrue(Comparisons.compareValues(null, "a") < 0);
        assertTrue(Comparisons.compareValues("b", "a") > 0);
        // Expects 7, the larger of 3 and 7.
        assertEquals(7, Comparisons.pickComparable(3, 7));
        Function1<Object, Comparable<?>> length = s -> ((String) s).length();
        Function1<Object, Comparable<?>> self = s -> (String) s;
        // Lengths 2 and 3 differ, so the length selector alone decides and gives a negative
        // result, even though "zz" sorts after "aaa" by text.
        assertTrue(Comparisons.compareWithSelectors("zz", "aaa", length, self) < 0);
        // Both lengths are 2, so the tie falls through to the second selector, where "bb" follows
        // "aa".
        assertTrue(Comparisons.compareWithSelectors("bb", "aa", length, self) > 0);
        assertTrue(Comparisons.compareBy(length, self).compare("zz", "aaa") < 0);
    }

    @Test
    public void unsignedDivisionReadsOperandsAsUnsigned() {
        // Read as unsigned, -1 is 4294967295, and halving that gives 2147483647.
        assertEquals(Integer.MAX_VALUE, UnsignedMath.divideUnsigned(-1, 2));
        // 4294967295 mod 10 is 5.
        assertEquals(5, UnsignedMath.remainderUnsigned(-1, 10));
        assertEquals(Long.MAX_VALUE, UnsignedMath.divideUnsignedLong(-1L, 2L));
        assertEquals(5L, UnsignedMath.remainderUnsignedLong(-1L, 10L));
    }

    @Test
    public void arraysContentToStringAndEquals() {
        assertEquals("[1, -2, 3]", PrimitiveArrays.intArrayToString(new int[]{1, -2, 3}));
        assertEquals("[]", PrimitiveArrays.longArrayToString(new long[0]));
        // A null array is expected to print as "null" rather than throw.
        assertEquals("null", PrimitiveArrays.byteArrayToString(null));
        assertTrue(PrimitiveArrays.shortArrayEquals(new short[]{1, 2}, new short[]{1, 2}));
        // The lengths differ, so the arrays are unequal even though the shorter one is a prefix.
        assertFalse(PrimitiveArrays.byteArrayEquals(new byte[]{1}, new byte[]{1, 0}));
    }
}
