/*
 * Holds integer resource ids as public constants, grouped into one static nested holder class per
 * kind of resource, plus attribute-id arrays in StyleableIds with index constants pointing into
 * them. Each constant's name ends in its own value written in hex: attr_7f03012a = 0x7F03012A =
 * 2130903338. Within one holder class every value shares the same upper 16 bits, so the kinds
 * never overlap. All the int fields are compile-time constants, so javac copies their values into
 * the classes that use them; changing a value only takes effect in callers after they are
 * recompiled.
 */
package app.build;

/**
 * The outer class holds nothing itself and cannot be subclassed; every lookup goes through one of
 * the nested classes by name.
 */
public final class AppResources {
    /**
     * Every value here lies in 0x7F03xxxx. For example, 0x7F030000 = 2130903040, and adding 0x12A
     * = 298 gives 2130903338. The declaration order is unsorted, but that does not matter because
     * each constant is read by name.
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
     * Boolean resource ids, all in the 0x7F05xxxx range (0x7F050000 = 2131034112, so bool_7f05001e
     * = 2131034112 + 30 = 2131034142).
     */
    public static final class BoolIds {
        public static final int bool_7f05001e = 2131034142;
        public static final int bool_7f0500b5 = 2131034293;
        public static final int bool_7f05009b = 2131034267;
        public static final int bool_7f05009a = 2131034266;
        public static final int bool_7f0500b9 = 2131034297;
        public static final int bool_7f05001d = 2131034141;
    }

    /**
     * Color ids in the 0x7F06xxxx range. The entries run from 0x79 to 0xA2 with gaps, for example
     * 0x80 to 0x93 are absent, so consecutive hex suffixes cannot be assumed.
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
     * Dimension ids in 0x7F07xxxx. The twelve entries cover exactly the contiguous run 0x7F0700A4
     * through 0x7F0700AF.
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
     * Drawable ids in 0x7F08xxxx. The value is 0x7F080000 = 2131230720 plus the low 16 bits, so
     * drawable_7f08001f = 2131230720 + 31 = 2131230751.
     */
    public static final class DrawableIds {
        public static final int drawable_7f08001f = 2131230751;
        public static final int drawable_7f080242 = 2131231298;
        public static final int drawable_7f080185 = 2131231109;
        public static final int drawable_7f08022c = 2131231276;
        public static final int drawable_7f080029 = 2131230761;
        public static final int drawable_7f080013 = 2131230739;
        public static final int drawable_7f08022d = 2131231277;
        public static final int drawable_7f08005c = 2131230812;
        public static final int drawable_7f08000d = 2131230733;
        public static final int drawable_7f080070 = 2131230832;
        public static final int drawable_7f080233 = 2131231283;
        public static final int drawable_7f080010 = 2131230736;
        public static final int drawable_7f080014 = 2131230740;
        public static final int drawable_7f08022b = 2131231275;
        public static final int drawable_7f0801d7 = 2131231191;
        public static final int drawable_7f080241 = 2131231297;
        public static final int drawable_7f08023d = 2131231293;
        public static final int drawable_7f080012 = 2131230738;
        public static final int drawable_7f08000f = 2131230735;
        public static final int drawable_7f080039 = 2131230777;
        public static final int drawable_7f08001e = 2131230750;
        public static final int drawable_7f080042 = 2131230786;
        public static final int drawable_7f080043 = 2131230787;
        public static final int drawable_7f08000e = 2131230734;
        public static final int drawable_7f080017 = 2131230743;
        public static final int drawable_7f080150 = 2131231056;
        public static final int drawable_7f08002b = 2131230763;
        public static final int drawable_7f08015d = 2131231069;
        public static final int drawable_7f08002c = 2131230764;
        public static final int drawable_7f080137 = 2131231031;
        public static final int drawable_7f080022 = 2131230754;
        public static final int drawable_7f08023c = 2131231292;
        public static final int drawable_7f080011 = 2131230737;
        public static final int drawable_7f08003c = 2131230780;
        public static final int drawable_7f080016 = 2131230742;
        public static final int drawable_7f080023 = 2131230755;
        public static final int drawable_7f080184 = 2131231108;
        public static final int drawable_7f08002a = 2131230762;
        public static final int drawable_7f080231 = 2131231281;
        public static final int drawable_7f080020 = 2131230752;
        public static final int drawable_7f080025 = 2131230757;
        public static final int drawable_7f08010c = 2131230988;
        public static final int drawable_7f08001c = 2131230748;
        public static final int drawable_7f08015e = 2131231070;
        public static final int drawable_7f08001d = 2131230749;
        public static final int drawable_7f08000c = 2131230732;
        public static final int drawable_7f080234 = 2131231284;
        public static final int drawable_7f080182 = 2131231106;
        public static final int drawable_7f080024 = 2131230756;
        public static final int drawable_7f080018 = 2131230744;
        public static final int drawable_7f080027 = 2131230759;
        public static final int drawable_7f08001b = 2131230747;
        public static final int drawable_7f080138 = 2131231032;
        public static final int drawable_7f0800d2 = 2131230930;
        public static final int drawable_7f080096 = 2131230870;
        public static final int drawable_7f080026 = 2131230758;
        public static final int drawable_7f080235 = 2131231285;
        public static final int drawable_7f080021 = 2131230753;
        public static final int drawable_7f080015 = 2131230741;
        public static final int drawable_7f08003b = 2131230779;
        public static final int drawable_7f0801d6 = 2131231190;
        public static final int drawable_7f08001a = 2131230746;
        public static final int drawable_7f080186 = 2131231110;
        public static final int drawable_7f080028 = 2131230760;
        public static final int drawable_7f08022a = 2131231274;
        public static final int drawable_7f080019 = 2131230745;
        public static final int drawable_7f080143 = 2131231043;
    }

    /**
     * The single view id here sits in 0x7F09xxxx, apart from every other kind.
     */
    public static final class IdIds {
        public static final int id_7f090006 = 2131296262;
    }

    /**
     * Layout ids in 0x7F0Bxxxx, for example 0x7F0B0038 = 2131427328 + 56 = 2131427384.
     */
    public static final class LayoutIds {
        public static final int layout_7f0b0038 = 2131427384;
        public static final int layout_7f0b0041 = 2131427393;
        public static final int layout_7f0b0046 = 2131427398;
        public static final int layout_7f0b0040 = 2131427392;
        public static final int layout_7f0b0039 = 2131427385;
        public static final int layout_7f0b0045 = 2131427397;
        public static final int layout_7f0b002d = 2131427373;
    }

    /**
     * String ids use 0x7F0Exxxx, while TextIds below uses 0x7F0Fxxxx, so a value from one class
     * can never equal a value from the other.
     */
    public static final class StringIds {
        public static final int string_7f0e010d = 2131624205;
    }

    /**
     * Ids in the 0x7F0Fxxxx range (0x7F0F0114 = 2131689472 + 276 = 2131689748).
     */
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
     * Each int[] here is an ordered list of attribute ids. Each int constant named <array>_<hex
     * id> gives the position of that id inside <array>. Every array position has exactly one index
     * constant, so index and array must be changed together.
     */
    public static final class StyleableIds {
        /**
         * themeAttrs_01010570 = 4, and themeAttrs[4] = 16844144 = 0x01010570, which matches the
         * hex in the name.
         */
        public static final int themeAttrs_01010570 = 4;
        public static final int textAttrs_010101a2 = 3;
        public static final int groupAttrs_7f030125 = 0;
        /**
         * This index and pickerAttrs_010101a5 below are both 0 because 16843173 (0x010101A5)
         * happens to come first in both viewAttrs and pickerAttrs. Index constants are per array,
         * so one array's index says nothing about another's.
         */
        public static final int viewAttrs_010101a5 = 0;
        public static final int pickerAttrs_010101a5 = 0;
        /**
         * viewAttrs[3] = 2130903083, the same value as AttrIds.attr_7f03002b.
         */
        public static final int viewAttrs_7f03002b = 3;
        public static final int groupAttrs_7f030126 = 1;
        public static final int viewAttrs_01010647 = 2;
        /**
         * textAttrs[7] = 16843275 = 0x0101020B. The twelve textAttrs index constants cover
         * positions 0 to 11 with no repeats.
         */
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
         * viewAttrs[4] holds 2130903372 (0x7F03014C) directly in the array, so this index resolves
         * even though AttrIds declares no constant with that value.
         */
        public static final int viewAttrs_7f03014c = 4;
        public static final int textAttrs_01010511 = 9;
        public static final int groupAttrs_7f030128 = 3;
        public static final int themeAttrs_7f03012e = 8;
        public static final int textAttrs_010101a3 = 4;
        public static final int themeAttrs_7f030123 = 5;
        public static final int themeAttrs_01010533 = 1;
        public static final int themeAttrs_0101053f = 2;
        /**
         * themeAttrs[9] = 2130903695, the same value as AttrIds.attr_7f03028f and the largest id
         * in that array.
         */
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
         * groupAttrs[6] = 2130903339 (0x7F03012B). It is carried in the array literal, and AttrIds
         * has no field for it.
         */
        public static final int groupAttrs_7f03012b = 6;
        /**
         * Every array is in ascending numeric order, so ids below 0x7F000000 come before the
         * 0x7F03xxxx ones. Inserting or removing an element shifts every later position, and each
         * matching index constant must then be renumbered.
         */
        public static final int[] viewAttrs = new int[]{16843173, 16843551, 16844359, 2130903083, 2130903372};
        /**
         * Seven consecutive ids, 0x7F030125 through 0x7F03012B, at positions 0 to 6.
         */
        public static final int[] groupAttrs = new int[]{2130903333, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903339};
        /**
         * Five ids below 0x7F000000 at positions 0 to 4, followed by five 0x7F03xxxx ids at
         * positions 5 to 9.
         */
        public static final int[] themeAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903331, 2130903340, 2130903341, 2130903342, 2130903695};
        public static final int[] textAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * A two-element array; its index constants are pickerAttrs_010101a5 = 0 and
         * pickerAttrs_01010514 = 1.
         */
        public static final int[] pickerAttrs = new int[]{16843173, 16844052};
    }
}
