/*
 * Holds the same kind of named resource-id constants as app.build.AppResources, with one holder
 * class per kind, and each name is its value in hex. Every constant declared here has the same
 * value as the same-named constant in app.build.AppResources, but here BoolIds, DrawableIds and
 * LayoutIds each hold fewer entries. StyleableIds repeats that class's five arrays and their index
 * constants, so an index taken from either class addresses the same element in either class's
 * array. As compile-time constants, the values are inlined into callers at compile time.
 */
package primary;

/**
 * Only the nested classes carry data; the outer class is a namespace.
 */
public final class AppResources {
    /**
     * Twelve attribute ids in 0x7F03xxxx, for example attr_7f030123 = 2130903040 + 0x123 (291) =
     * 2130903331.
     */
    public static final class AttrIds {
        public static final int attr_7f03012a = 2130903338;
        public static final int attr_7f030123 = 2130903331;
        public static final int attr_7f030127 = 2130903335;
        public static final int attr_7f03012c = 2130903340;
        public static final int attr_7f030129 = 2130903337;
        public static final int attr_7f030126 = 2130903334;
        public static final int attr_7f030125 = 2130903333;
        public static final int attr_7f03028f = 2130903695;
        public static final int attr_7f030128 = 2130903336;
        public static final int attr_7f03012e = 2130903342;
        public static final int attr_7f03002b = 2130903083;
        public static final int attr_7f03012d = 2130903341;
    }

    /**
     * Four boolean ids, each in 0x7F05xxxx, for example 0x7F05009A = 2131034112 + 154 =
     * 2131034266.
     */
    public static final class BoolIds {
        public static final int bool_7f05009b = 2131034267;
        public static final int bool_7f0500b9 = 2131034297;
        public static final int bool_7f0500b5 = 2131034293;
        public static final int bool_7f05009a = 2131034266;
    }

    /**
     * Color ids in 0x7F06xxxx, for example color_7f060079 = 2131099648 + 121 = 2131099769.
     */
    public static final class ColorIds {
        public static final int color_7f0600a0 = 2131099808;
        public static final int color_7f060094 = 2131099796;
        public static final int color_7f06007a = 2131099770;
        public static final int color_7f06007d = 2131099773;
        public static final int color_7f060095 = 2131099797;
        public static final int color_7f06007f = 2131099775;
        public static final int color_7f06007c = 2131099772;
        public static final int color_7f06009f = 2131099807;
        public static final int color_7f06007b = 2131099771;
        public static final int color_7f060098 = 2131099800;
        public static final int color_7f06007e = 2131099774;
        public static final int color_7f060097 = 2131099799;
        public static final int color_7f0600a1 = 2131099809;
        public static final int color_7f06009d = 2131099805;
        public static final int color_7f06009e = 2131099806;
        public static final int color_7f060079 = 2131099769;
        public static final int color_7f060099 = 2131099801;
        public static final int color_7f06009c = 2131099804;
        public static final int color_7f0600a2 = 2131099810;
        public static final int color_7f060096 = 2131099798;
        public static final int color_7f06009b = 2131099803;
        public static final int color_7f06009a = 2131099802;
    }

    /**
     * Twelve dimension ids covering the contiguous run 0x7F0700A4 to 0x7F0700AF.
     */
    public static final class DimenIds {
        public static final int dimen_7f0700ab = 2131165355;
        public static final int dimen_7f0700a5 = 2131165349;
        public static final int dimen_7f0700a8 = 2131165352;
        public static final int dimen_7f0700ac = 2131165356;
        public static final int dimen_7f0700aa = 2131165354;
        public static final int dimen_7f0700a7 = 2131165351;
        public static final int dimen_7f0700a6 = 2131165350;
        public static final int dimen_7f0700af = 2131165359;
        public static final int dimen_7f0700a9 = 2131165353;
        public static final int dimen_7f0700ae = 2131165358;
        public static final int dimen_7f0700a4 = 2131165348;
        public static final int dimen_7f0700ad = 2131165357;
    }

    /**
     * Twenty-eight drawable ids, each 0x7F080000 (2131230720) plus the low 16 bits, for example
     * 0x7F080096 = 2131230720 + 150 = 2131230870. The declaration order is unsorted and irrelevant
     * to lookups by name.
     */
    public static final class DrawableIds {
        public static final int drawable_7f0801d6 = 2131231190;
        public static final int drawable_7f080096 = 2131230870;
        public static final int drawable_7f08003b = 2131230779;
        public static final int drawable_7f080043 = 2131230787;
        public static final int drawable_7f08010c = 2131230988;
        public static final int drawable_7f080070 = 2131230832;
        public static final int drawable_7f080042 = 2131230786;
        public static final int drawable_7f080186 = 2131231110;
        public static final int drawable_7f08003c = 2131230780;
        public static final int drawable_7f080143 = 2131231043;
        public static final int drawable_7f080234 = 2131231284;
        public static final int drawable_7f08005c = 2131230812;
        public static final int drawable_7f080138 = 2131231032;
        public static final int drawable_7f080235 = 2131231285;
        public static final int drawable_7f0801d7 = 2131231191;
        public static final int drawable_7f08023d = 2131231293;
        public static final int drawable_7f080184 = 2131231108;
        public static final int drawable_7f080185 = 2131231109;
        public static final int drawable_7f080039 = 2131230777;
        public static final int drawable_7f08023c = 2131231292;
        public static final int drawable_7f080150 = 2131231056;
        public static final int drawable_7f080242 = 2131231298;
        public static final int drawable_7f080182 = 2131231106;
        public static final int drawable_7f080241 = 2131231297;
        public static final int drawable_7f080233 = 2131231283;
        public static final int drawable_7f080137 = 2131231031;
        public static final int drawable_7f08015e = 2131231070;
        public static final int drawable_7f08015d = 2131231069;
    }

    /**
     * One view id in 0x7F09xxxx.
     */
    public static final class IdIds {
        public static final int id_7f090006 = 2131296262;
    }

    /**
     * Six layout ids, each 0x7F0B0000 (2131427328) plus the entry, for example 0x7F0B0039 =
     * 2131427385.
     */
    public static final class LayoutIds {
        public static final int layout_7f0b0039 = 2131427385;
        public static final int layout_7f0b0045 = 2131427397;
        public static final int layout_7f0b0041 = 2131427393;
        public static final int layout_7f0b0040 = 2131427392;
        public static final int layout_7f0b0046 = 2131427398;
        public static final int layout_7f0b0038 = 2131427384;
    }

    /**
     * A string id in 0x7F0Exxxx, kept apart from TextIds' 0x7F0Fxxxx range.
     */
    public static final class StringIds {
        public static final int string_7f0e010d = 2131624205;
    }

    public static final class TextIds {
        public static final int text_7f0f0114 = 2131689748;
        public static final int text_7f0f011b = 2131689755;
        public static final int text_7f0f018d = 2131689869;
        public static final int text_7f0f0119 = 2131689753;
        public static final int text_7f0f0116 = 2131689750;
        public static final int text_7f0f018c = 2131689868;
        public static final int text_7f0f0113 = 2131689747;
    }

    /**
     * Each index constant <array>_<hex id> holds the position of that id in <array>. Every array
     * position has exactly one such constant, so changing an array's order or length requires
     * renumbering its constants.
     */
    public static final class StyleableIds {
        /**
         * themeAttrs[4] = 16844144 = 0x01010570, which matches the name's suffix.
         */
        public static final int themeAttrs_01010570 = 4;
        public static final int textAttrs_010101a2 = 3;
        public static final int groupAttrs_7f030125 = 0;
        /**
         * Both this constant and pickerAttrs_010101a5 are 0, because 16843173 leads both viewAttrs
         * and pickerAttrs.
         */
        public static final int viewAttrs_010101a5 = 0;
        public static final int pickerAttrs_010101a5 = 0;
        public static final int viewAttrs_7f03002b = 3;
        public static final int groupAttrs_7f030126 = 1;
        public static final int viewAttrs_01010647 = 2;
        public static final int textAttrs_0101020b = 7;
        public static final int themeAttrs_0101056f = 3;
        public static final int textAttrs_01010512 = 10;
        public static final int textAttrs_01010513 = 11;
        public static final int viewAttrs_0101031f = 1;
        public static final int groupAttrs_7f030129 = 4;
        public static final int textAttrs_010101a4 = 5;
        public static final int textAttrs_01010201 = 6;
        public static final int themeAttrs_7f03012d = 7;
        /**
         * viewAttrs[4] = 2130903372 (0x7F03014C). The value exists only in the array literal, not
         * in AttrIds.
         */
        public static final int viewAttrs_7f03014c = 4;
        public static final int textAttrs_01010511 = 9;
        public static final int groupAttrs_7f030128 = 3;
        public static final int themeAttrs_7f03012e = 8;
        public static final int textAttrs_010101a3 = 4;
        public static final int themeAttrs_7f030123 = 5;
        public static final int themeAttrs_01010533 = 1;
        public static final int themeAttrs_0101053f = 2;
        public static final int themeAttrs_7f03028f = 9;
        public static final int groupAttrs_7f03012a = 5;
        public static final int textAttrs_0101019e = 1;
        public static final int themeAttrs_01010532 = 0;
        public static final int pickerAttrs_01010514 = 1;
        public static final int textAttrs_0101019d = 0;
        public static final int themeAttrs_7f03012c = 6;
        public static final int groupAttrs_7f030127 = 2;
        public static final int textAttrs_01010510 = 8;
        public static final int textAttrs_010101a1 = 2;
        /**
         * groupAttrs[6] = 2130903339 (0x7F03012B), the last of seven consecutive ids starting at
         * 0x7F030125.
         */
        public static final int groupAttrs_7f03012b = 6;
        /**
         * Every array below is sorted in ascending order, so ids under 0x7F000000 precede the
         * 0x7F03xxxx ones, and each position is named by one index constant above.
         */
        public static final int[] viewAttrs = new int[]{16843173, 16843551, 16844359, 2130903083, 2130903372};
        public static final int[] groupAttrs = new int[]{2130903333, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903339};
        public static final int[] themeAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903331, 2130903340, 2130903341, 2130903342, 2130903695};
        public static final int[] textAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] pickerAttrs = new int[]{16843173, 16844052};
    }
}
