/*
 * Declares attribute, color and drawable ids, plus one attribute-id array in StyleableIds whose
 * index constants give each id's position in it. Each name ends in its value in hex, and every int
 * field is a compile-time constant that is inlined into callers.
 */
package secondary;

public final class AppResources {
    /**
     * Ten ids in 0x7F03xxxx. Each value also appears in styleableAttrs below.
     */
    public static final class AttrIds {
        public static final int attr_7f030206 = 2130903558;
        public static final int attr_7f03010b = 2130903307;
        public static final int attr_7f03010e = 2130903310;
        public static final int attr_7f03022f = 2130903599;
        public static final int attr_7f030201 = 2130903553;
        public static final int attr_7f03010d = 2130903309;
        public static final int attr_7f03010c = 2130903308;
        public static final int attr_7f030151 = 2130903377;
        public static final int attr_7f03010a = 2130903306;
        public static final int attr_7f03023a = 2130903610;
    }

    public static final class ColorIds {
        public static final int color_7f060084 = 2131099780;
        public static final int color_7f060090 = 2131099792;
        public static final int color_7f06008f = 2131099791;
        public static final int color_7f060085 = 2131099781;
        public static final int color_7f060091 = 2131099793;
        public static final int color_7f060083 = 2131099779;
    }

    public static final class DrawableIds {
        public static final int drawable_7f080151 = 2131231057;
    }

    public static final class StyleableIds {
        /**
         * styleableAttrs[6] = 2130903309 = 0x7F03010D, the same value as AttrIds.attr_7f03010d.
         */
        public static final int styleableAttrs_7f03010d = 6;
        public static final int styleableAttrs_010100c4 = 0;
        public static final int styleableAttrs_7f03010a = 3;
        public static final int styleableAttrs_7f03010e = 7;
        public static final int styleableAttrs_7f03010c = 5;
        public static final int styleableAttrs_010100f1 = 2;
        public static final int styleableAttrs_010100eb = 1;
        public static final int styleableAttrs_7f03022f = 10;
        public static final int styleableAttrs_7f03010b = 4;
        public static final int styleableAttrs_7f030206 = 9;
        public static final int styleableAttrs_7f03023a = 11;
        public static final int styleableAttrs_7f030151 = 8;
        /**
         * Sorted ascending, with three ids below 0x7F000000 at positions 0 to 2. The twelve index
         * constants cover positions 0 to 11 once each, so reordering this array requires
         * renumbering them.
         */
        public static final int[] styleableAttrs = new int[]{16842948, 16842987, 16842993, 2130903306, 2130903307, 2130903308, 2130903309, 2130903310, 2130903377, 2130903558, 2130903599, 2130903610};
    }
}
