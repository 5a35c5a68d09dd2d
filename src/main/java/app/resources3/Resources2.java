/*
 * Holds fixed integer identifiers in fourteen static nested holder classes that have no methods
 * and no mutable fields, so callers read values directly, for example
 * Resources2.LayoutIds.layout_1. Thirteen of the classes hold only int constants. Their values
 * fall in separate numeric bands that rise class by class and do not overlap, from AttrIds
 * starting at 2130771968 up to StringIds ending at 2131689879, so the band a number sits in shows
 * which class declares it. StyleableIds mixes small int constants, from 0 to 126, with fifty int
 * arrays whose elements are written as literal numbers; many of those numbers equal LayoutIds
 * values, but nothing in the code links them. No call order is needed, because every int field is
 * a compile-time constant and the arrays are built when StyleableIds is first initialized.
 */
package app.resources3;

/**
 * Declares no constructor, so Java supplies a public no-argument one, and an instance would hold
 * nothing because every member is a static nested class. Being final, it cannot be subclassed.
 * Each nested class is static, so reading its fields never needs an outer instance.
 */
public final class Resources2 {

	/**
	 * Twenty-five constants cover 2130771968 through 2130771993. Of the 26 numbers in that span,
	 * only 2130771992 goes unused, so every value here is distinct. Each field is a constant
	 * variable, so javac copies the number into every class that reads it; a changed value reaches
	 * those readers only after they are recompiled, not when this class alone is rebuilt.
	 */
	public static final class AttrIds {

		/**
		 * Name suffixes do not follow value order. attr_1 holds 2130771987, the sixth-highest of
		 * the 25 values, so sorting these fields by name gives a different order than sorting them
		 * by number.
		 */
		public static final int attr_1 = 2130771987;
		public static final int attr_2 = 2130771975;
		public static final int attr_3 = 2130771969;
		public static final int attr_4 = 2130771972;
		public static final int attr_5 = 2130771976;
		public static final int attr_6 = 2130771974;
		public static final int attr_7 = 2130771971;
		public static final int attr_8 = 2130771986;
		public static final int attr_9 = 2130771970;
		public static final int attr_10 = 2130771979;
		public static final int attr_11 = 2130771990;
		public static final int attr_12 = 2130771973;
		public static final int attr_13 = 2130771978;
		public static final int attr_14 = 2130771991;
		public static final int attr_15 = 2130771988;
		public static final int attr_16 = 2130771984;
		public static final int attr_17 = 2130771985;
		/**
		 * attr_18 holds the lowest value in this class, 2130771968, which is also the lowest value
		 * in the whole file.
		 */
		public static final int attr_18 = 2130771968;
		/**
		 * attr_19 holds the highest value in this class, 2130771993. It is one above 2130771992,
		 * the only number between the lowest and highest AttrIds values that no field uses.
		 */
		public static final int attr_19 = 2130771993;
		public static final int attr_20 = 2130771980;
		public static final int attr_21 = 2130771983;
		public static final int attr_22 = 2130771989;
		public static final int attr_23 = 2130771977;
		public static final int attr_24 = 2130771982;
		public static final int attr_25 = 2130771981;
	}

	/**
	 * Six constants fill 2130837504 through 2130837509 with no gap, so each number in that run is
	 * used exactly once. The whole run lies above the AttrIds maximum, 2130771993, and below the
	 * LayoutIds minimum, 2130903042.
	 */
	public static final class AnimIds {

		/**
		 * anim_1 holds 2130837505. The lowest value, 2130837504, belongs to anim_6 and the
		 * highest, 2130837509, to anim_5, so names and numeric order differ here too.
		 */
		public static final int anim_1 = 2130837505;
		public static final int anim_2 = 2130837508;
		public static final int anim_3 = 2130837507;
		public static final int anim_4 = 2130837506;
		public static final int anim_5 = 2130837509;
		public static final int anim_6 = 2130837504;
	}

	/**
	 * 313 constants, named layout_1 through layout_313, span 2130903042 (layout_67) to 2130903721
	 * (layout_290) with gaps. Many of these numbers reappear as plain literals inside StyleableIds
	 * arrays; for example, layout_69's 2130903102 is the first element of both styleableArray_1
	 * and styleableArray_5. The arrays do not reference these fields, so renumbering a field here
	 * leaves every array entry unchanged, and the two would then no longer match.
	 */
	public static final class LayoutIds {

		/**
		 * 2130903191 also appears as a literal element of styleableArray_15, so the two copies
		 * must be edited together to stay equal.
		 */
		public static final int layout_1 = 2130903191;
		/**
		 * 2130903062 is one of the LayoutIds-band numbers listed in styleableArray_15, between
		 * 2130903061 (layout_34) and 2130903063 (layout_60), which keeps that array ascending.
		 */
		public static final int layout_2 = 2130903062;
		public static final int layout_3 = 2130903129;
		/**
		 * 2130903104 is the third element of styleableArray_1, at index 2, directly after
		 * 2130903102 (layout_69) and 2130903103 (layout_56).
		 */
		public static final int layout_4 = 2130903104;
		public static final int layout_5 = 2130903119;
		/**
		 * 2130903073 is also written into styleableArray_15, where it sits between 2130903072
		 * (layout_302) and 2130903074 (layout_57).
		 */
		public static final int layout_6 = 2130903073;
		public static final int layout_7 = 2130903136;
		public static final int layout_8 = 2130903049;
		public static final int layout_9 = 2130903154;
		public static final int layout_10 = 2130903120;
		/**
		 * 2130903082 is the only element of styleableArray_16, so 0 is the only index that array
		 * accepts.
		 */
		public static final int layout_11 = 2130903082;
		public static final int layout_12 = 2130903138;
		public static final int layout_13 = 2130903043;
		public static final int layout_14 = 2130903201;
		/**
		 * 2130903083 is element 3 of styleableArray_18, following that array's three smaller
		 * numbers 16843173, 16843551 and 16844359.
		 */
		public static final int layout_15 = 2130903083;
		public static final int layout_16 = 2130903130;
		public static final int layout_17 = 2130903122;
		public static final int layout_18 = 2130903046;
		public static final int layout_19 = 2130903198;
		public static final int layout_20 = 2130903050;
		public static final int layout_21 = 2130903118;
		public static final int layout_22 = 2130903134;
		public static final int layout_23 = 2130903107;
		public static final int layout_24 = 2130903187;
		public static final int layout_25 = 2130903128;
		public static final int layout_26 = 2130903180;
		public static final int layout_27 = 2130903189;
		public static final int layout_28 = 2130903126;
		public static final int layout_29 = 2130903182;
		public static final int layout_30 = 2130903048;
		public static final int layout_31 = 2130903045;
		public static final int layout_32 = 2130903183;
		public static final int layout_33 = 2130903077;
		public static final int layout_34 = 2130903061;
		public static final int layout_35 = 2130903080;
		public static final int layout_36 = 2130903081;
		public static final int layout_37 = 2130903184;
		public static final int layout_38 = 2130903044;
		public static final int layout_39 = 2130903053;
		public static final int layout_40 = 2130903098;
		public static final int layout_41 = 2130903075;
		public static final int layout_42 = 2130903132;
		public static final int layout_43 = 2130903099;
		public static final int layout_44 = 2130903076;
		public static final int layout_45 = 2130903188;
		public static final int layout_46 = 2130903095;
		public static final int layout_47 = 2130903197;
		public static final int layout_48 = 2130903065;
		public static final int layout_49 = 2130903125;
		public static final int layout_50 = 2130903047;
		public static final int layout_51 = 2130903079;
		public static final int layout_52 = 2130903195;
		public static final int layout_53 = 2130903052;
		public static final int layout_54 = 2130903190;
		public static final int layout_55 = 2130903066;
		/**
		 * 2130903103 sits at index 1 in both styleableArray_1 and styleableArray_5, right after
		 * layout_69's value, so index 1 means this number in either array.
		 */
		public static final int layout_56 = 2130903103;
		public static final int layout_57 = 2130903074;
		public static final int layout_58 = 2130903121;
		public static final int layout_59 = 2130903196;
		public static final int layout_60 = 2130903063;
		public static final int layout_61 = 2130903068;
		public static final int layout_62 = 2130903092;
		public static final int layout_63 = 2130903131;
		public static final int layout_64 = 2130903058;
		public static final int layout_65 = 2130903100;
		public static final int layout_66 = 2130903059;
		/**
		 * layout_67 holds 2130903042, the smallest value in LayoutIds. It is element 2 of
		 * styleableArray_15, since that array lists its two smaller numbers, 16842839 and
		 * 16842926, first.
		 */
		public static final int layout_67 = 2130903042;
		public static final int layout_68 = 2130903123;
		/**
		 * 2130903102 is element 0 of both styleableArray_1 and styleableArray_5. Changing it here
		 * does not touch either array, because both spell the number out.
		 */
		public static final int layout_69 = 2130903102;
		public static final int layout_70 = 2130903067;
		public static final int layout_71 = 2130903054;
		public static final int layout_72 = 2130903192;
		public static final int layout_73 = 2130903070;
		public static final int layout_74 = 2130903057;
		public static final int layout_75 = 2130903096;
		public static final int layout_76 = 2130903153;
		/**
		 * 2130903453 appears in styleableArray_15 inside the unbroken run 2130903450 through
		 * 2130903458.
		 */
		public static final int layout_77 = 2130903453;
		public static final int layout_78 = 2130903455;
		public static final int layout_79 = 2130903233;
		/**
		 * 2130903278 is element 10 of styleableArray_1, between 2130903244 (layout_116) and
		 * 2130903279 (layout_156).
		 */
		public static final int layout_80 = 2130903278;
		public static final int layout_81 = 2130903091;
		/**
		 * 2130903449 is element 4 of styleableArray_7, directly after 2130903448 (layout_139).
		 */
		public static final int layout_82 = 2130903449;
		public static final int layout_83 = 2130903209;
		public static final int layout_84 = 2130903226;
		public static final int layout_85 = 2130903379;
		public static final int layout_86 = 2130903208;
		public static final int layout_87 = 2130903456;
		public static final int layout_88 = 2130903335;
		public static final int layout_89 = 2130903288;
		public static final int layout_90 = 2130903331;
		public static final int layout_91 = 2130903300;
		public static final int layout_92 = 2130903296;
		public static final int layout_93 = 2130903287;
		public static final int layout_94 = 2130903366;
		public static final int layout_95 = 2130903311;
		public static final int layout_96 = 2130903447;
		public static final int layout_97 = 2130903352;
		public static final int layout_98 = 2130903275;
		public static final int layout_99 = 2130903223;
		public static final int layout_100 = 2130903231;
		/**
		 * 2130903367 is the second and last element of styleableArray_6, at index 1; the first is
		 * layout_112's 2130903305.
		 */
		public static final int layout_101 = 2130903367;
		public static final int layout_102 = 2130903346;
		public static final int layout_103 = 2130903228;
		public static final int layout_104 = 2130903221;
		public static final int layout_105 = 2130903350;
		public static final int layout_106 = 2130903293;
		/**
		 * 2130903181 is element 2 of styleableArray_5. It is the one entry of that array that
		 * styleableArray_1 does not contain, because the other five numbers of styleableArray_5
		 * all appear in styleableArray_1.
		 */
		public static final int layout_107 = 2130903181;
		public static final int layout_108 = 2130903454;
		public static final int layout_109 = 2130903355;
		public static final int layout_110 = 2130903220;
		public static final int layout_111 = 2130903356;
		/**
		 * 2130903305 is element 0 of styleableArray_6.
		 */
		public static final int layout_112 = 2130903305;
		public static final int layout_113 = 2130903206;
		public static final int layout_114 = 2130903354;
		public static final int layout_115 = 2130903229;
		public static final int layout_116 = 2130903244;
		public static final int layout_117 = 2130903282;
		public static final int layout_118 = 2130903292;
		public static final int layout_119 = 2130903269;
		public static final int layout_120 = 2130903227;
		public static final int layout_121 = 2130903349;
		public static final int layout_122 = 2130903353;
		/**
		 * 2130903341 is written into three arrays: styleableArray_14, styleableArray_24 and
		 * styleableArray_43. A renumbering here would need the same edit in each of them.
		 */
		public static final int layout_123 = 2130903341;
		public static final int layout_124 = 2130903224;
		public static final int layout_125 = 2130903294;
		public static final int layout_126 = 2130903336;
		public static final int layout_127 = 2130903303;
		public static final int layout_128 = 2130903204;
		public static final int layout_129 = 2130903276;
		/**
		 * 2130903369 is element 19 of styleableArray_1, between 2130903366 (layout_94) and
		 * 2130903459 (layout_221).
		 */
		public static final int layout_130 = 2130903369;
		public static final int layout_131 = 2130903295;
		public static final int layout_132 = 2130903302;
		public static final int layout_133 = 2130903380;
		/**
		 * 2130903084 appears in styleableArray_33 between 2130903076 (layout_44) and 2130903220
		 * (layout_110).
		 */
		public static final int layout_134 = 2130903084;
		public static final int layout_135 = 2130903290;
		public static final int layout_136 = 2130903301;
		public static final int layout_137 = 2130903443;
		public static final int layout_138 = 2130903222;
		public static final int layout_139 = 2130903448;
		/**
		 * 2130903337 belongs to styleableArray_23, whose seven entries run 2130903333 through
		 * 2130903339 without a gap.
		 */
		public static final int layout_140 = 2130903337;
		public static final int layout_141 = 2130903438;
		public static final int layout_142 = 2130903281;
		public static final int layout_143 = 2130903452;
		public static final int layout_144 = 2130903277;
		public static final int layout_145 = 2130903202;
		public static final int layout_146 = 2130903351;
		public static final int layout_147 = 2130903333;
		public static final int layout_148 = 2130903280;
		public static final int layout_149 = 2130903338;
		public static final int layout_150 = 2130903446;
		public static final int layout_151 = 2130903230;
		public static final int layout_152 = 2130903234;
		public static final int layout_153 = 2130903451;
		public static final int layout_154 = 2130903342;
		public static final int layout_155 = 2130903371;
		/**
		 * 2130903279 is element 11 of styleableArray_1 and also an element of styleableArray_29.
		 */
		public static final int layout_156 = 2130903279;
		public static final int layout_157 = 2130903444;
		public static final int layout_158 = 2130903334;
		public static final int layout_159 = 2130903427;
		public static final int layout_160 = 2130903291;
		public static final int layout_161 = 2130903069;
		public static final int layout_162 = 2130903450;
		public static final int layout_163 = 2130903205;
		public static final int layout_164 = 2130903344;
		public static final int layout_165 = 2130903289;
		public static final int layout_166 = 2130903373;
		public static final int layout_167 = 2130903210;
		public static final int layout_168 = 2130903203;
		public static final int layout_169 = 2130903374;
		public static final int layout_170 = 2130903437;
		/**
		 * 2130903332 appears in both styleableArray_14 and styleableArray_43. In both arrays it is
		 * the first of the same closing four numbers: 2130903332, 2130903341, 2130903630 and
		 * 2130903647.
		 */
		public static final int layout_171 = 2130903332;
		public static final int layout_172 = 2130903207;
		public static final int layout_173 = 2130903361;
		public static final int layout_174 = 2130903340;
		public static final int layout_175 = 2130903297;
		public static final int layout_176 = 2130903368;
		public static final int layout_177 = 2130903378;
		public static final int layout_178 = 2130903445;
		public static final int layout_179 = 2130903225;
		public static final int layout_180 = 2130903298;
		/**
		 * 2130903678 appears in styleableArray_15 within the run 2130903676 through 2130903679.
		 */
		public static final int layout_181 = 2130903678;
		public static final int layout_182 = 2130903543;
		public static final int layout_183 = 2130903673;
		/**
		 * 2130903532 is shared by three arrays: styleableArray_1 at index 22, styleableArray_39 as
		 * its last element, and styleableArray_44.
		 */
		public static final int layout_184 = 2130903532;
		public static final int layout_185 = 2130903538;
		public static final int layout_186 = 2130903617;
		public static final int layout_187 = 2130903603;
		public static final int layout_188 = 2130903124;
		public static final int layout_189 = 2130903458;
		public static final int layout_190 = 2130903502;
		public static final int layout_191 = 2130903679;
		public static final int layout_192 = 2130903676;
		public static final int layout_193 = 2130903513;
		public static final int layout_194 = 2130903672;
		public static final int layout_195 = 2130903467;
		public static final int layout_196 = 2130903670;
		public static final int layout_197 = 2130903588;
		public static final int layout_198 = 2130903533;
		/**
		 * 2130903657 is the last of the eight elements of styleableArray_22, at index 7.
		 */
		public static final int layout_199 = 2130903657;
		/**
		 * 2130903675 is the last element of styleableArray_1, at index 28 of 29, and of
		 * styleableArray_5, at index 5 of 6.
		 */
		public static final int layout_200 = 2130903675;
		public static final int layout_201 = 2130903596;
		public static final int layout_202 = 2130903623;
		public static final int layout_203 = 2130903612;
		public static final int layout_204 = 2130903602;
		public static final int layout_205 = 2130903460;
		public static final int layout_206 = 2130903618;
		public static final int layout_207 = 2130903644;
		/**
		 * 2130903680 is the last of the 23 elements of styleableArray_33, at index 22.
		 */
		public static final int layout_208 = 2130903680;
		public static final int layout_209 = 2130903658;
		public static final int layout_210 = 2130903592;
		public static final int layout_211 = 2130903462;
		public static final int layout_212 = 2130903531;
		public static final int layout_213 = 2130903633;
		public static final int layout_214 = 2130903584;
		/**
		 * The name layout_311 sits between layout_214 and layout_215, but declaration order has no
		 * effect on constant values. Its number, 2130903064, is among the lowest in this class and
		 * appears in styleableArray_15.
		 */
		public static final int layout_311 = 2130903064;
		public static final int layout_215 = 2130903621;
		public static final int layout_216 = 2130903597;
		public static final int layout_217 = 2130903498;
		public static final int layout_218 = 2130903668;
		public static final int layout_219 = 2130903537;
		public static final int layout_220 = 2130903586;
		public static final int layout_221 = 2130903459;
		public static final int layout_222 = 2130903514;
		public static final int layout_223 = 2130903510;
		public static final int layout_224 = 2130903667;
		public static final int layout_225 = 2130903536;
		public static final int layout_226 = 2130903547;
		public static final int layout_227 = 2130903671;
		public static final int layout_228 = 2130903637;
		public static final int layout_229 = 2130903634;
		public static final int layout_230 = 2130903466;
		public static final int layout_231 = 2130903517;
		public static final int layout_232 = 2130903656;
		public static final int layout_233 = 2130903609;
		public static final int layout_234 = 2130903659;
		public static final int layout_235 = 2130903595;
		public static final int layout_236 = 2130903647;
		public static final int layout_237 = 2130903497;
		/**
		 * 2130903684 appears in styleableArray_42 just before 2130903685 (layout_287) and
		 * 2130903686 (layout_297).
		 */
		public static final int layout_238 = 2130903684;
		/**
		 * layout_312 is another out-of-sequence name. Its value, 2130903051, is also an element of
		 * styleableArray_15.
		 */
		public static final int layout_312 = 2130903051;
		public static final int layout_239 = 2130903663;
		public static final int layout_240 = 2130903545;
		public static final int layout_241 = 2130903613;
		public static final int layout_242 = 2130903616;
		public static final int layout_243 = 2130903518;
		public static final int layout_244 = 2130903622;
		public static final int layout_245 = 2130903665;
		public static final int layout_246 = 2130903457;
		public static final int layout_247 = 2130903548;
		public static final int layout_248 = 2130903542;
		public static final int layout_249 = 2130903662;
		public static final int layout_250 = 2130903589;
		public static final int layout_251 = 2130903615;
		public static final int layout_252 = 2130903636;
		public static final int layout_253 = 2130903620;
		public static final int layout_254 = 2130903600;
		public static final int layout_255 = 2130903666;
		public static final int layout_256 = 2130903664;
		public static final int layout_257 = 2130903632;
		public static final int layout_258 = 2130903674;
		public static final int layout_259 = 2130903624;
		public static final int layout_260 = 2130903660;
		public static final int layout_261 = 2130903515;
		public static final int layout_262 = 2130903638;
		public static final int layout_263 = 2130903677;
		public static final int layout_264 = 2130903585;
		/**
		 * layout_313 holds 2130903078, which styleableArray_15 lists between 2130903077
		 * (layout_33) and 2130903079 (layout_51).
		 */
		public static final int layout_313 = 2130903078;
		public static final int layout_265 = 2130903669;
		public static final int layout_266 = 2130903601;
		public static final int layout_267 = 2130903614;
		public static final int layout_268 = 2130903645;
		public static final int layout_269 = 2130903631;
		public static final int layout_270 = 2130903635;
		public static final int layout_271 = 2130903546;
		public static final int layout_272 = 2130903593;
		public static final int layout_273 = 2130903516;
		public static final int layout_274 = 2130903496;
		public static final int layout_275 = 2130903661;
		public static final int layout_276 = 2130903495;
		public static final int layout_277 = 2130903512;
		public static final int layout_278 = 2130903587;
		/**
		 * 2130903630 appears in styleableArray_14 and styleableArray_43, each time as the
		 * second-to-last element.
		 */
		public static final int layout_279 = 2130903630;
		public static final int layout_280 = 2130903619;
		public static final int layout_281 = 2130903716;
		public static final int layout_282 = 2130903719;
		/**
		 * 2130903137 is in styleableArray_17, closing its run 2130903132 through 2130903137 before
		 * the jump to 2130903227.
		 */
		public static final int layout_283 = 2130903137;
		public static final int layout_284 = 2130903715;
		public static final int layout_285 = 2130903133;
		public static final int layout_286 = 2130903717;
		public static final int layout_287 = 2130903685;
		public static final int layout_288 = 2130903714;
		public static final int layout_289 = 2130903698;
		/**
		 * layout_290 holds 2130903721, the highest LayoutIds value. It is the last element of
		 * styleableArray_15, at index 126 of that array's 127 entries.
		 */
		public static final int layout_290 = 2130903721;
		/**
		 * 2130903106 is the last element of styleableArray_46, at index 2, after layout_301's
		 * 2130903105.
		 */
		public static final int layout_291 = 2130903106;
		public static final int layout_292 = 2130903720;
		public static final int layout_293 = 2130903713;
		/**
		 * 2130903695 is the last of the ten elements of styleableArray_24, at index 9.
		 */
		public static final int layout_294 = 2130903695;
		public static final int layout_295 = 2130903712;
		public static final int layout_296 = 2130903718;
		public static final int layout_297 = 2130903686;
		/**
		 * 2130903704 is the last of the seventeen elements of styleableArray_38, at index 16.
		 */
		public static final int layout_298 = 2130903704;
		/**
		 * 2130903200 is element 0 of styleableArray_50, which holds only this number and
		 * layout_172's 2130903207.
		 */
		public static final int layout_299 = 2130903200;
		public static final int layout_300 = 2130903056;
		/**
		 * 2130903105 is element 1 of styleableArray_46, after that array's single smaller number,
		 * 16842964.
		 */
		public static final int layout_301 = 2130903105;
		public static final int layout_302 = 2130903072;
		public static final int layout_303 = 2130903116;
		public static final int layout_304 = 2130903186;
		public static final int layout_305 = 2130903055;
		public static final int layout_306 = 2130903135;
		public static final int layout_307 = 2130903185;
		/**
		 * 2130903199 is one of the six numbers in styleableArray_48. That array, styleableArray_49
		 * and styleableArray_50 together cover 2130903196 through 2130903209, and no number in
		 * that run is repeated across them.
		 */
		public static final int layout_308 = 2130903199;
		public static final int layout_309 = 2130903193;
		/**
		 * 2130903097 is element 2 of styleableArray_14, after 16842804 and layout_75's 2130903096.
		 */
		public static final int layout_310 = 2130903097;
	}

	/**
	 * Two constants hold the consecutive values 2130968576 and 2130968577. The lower one belongs
	 * to menu_2, so name order is again reversed against value order.
	 */
	public static final class MenuIds {

		public static final int menu_1 = 2130968577;
		public static final int menu_2 = 2130968576;
	}

	/**
	 * 111 constants span 2131034112 (drawable_66) to 2131034317 (drawable_85) with gaps. No
	 * StyleableIds array contains a number from this band, so these values can change without
	 * affecting any array literal in this file; readers elsewhere still need recompiling.
	 */
	public static final class DrawableIds {

		public static final int drawable_1 = 2131034279;
		public static final int drawable_2 = 2131034133;
		public static final int drawable_3 = 2131034222;
		public static final int drawable_4 = 2131034193;
		public static final int drawable_5 = 2131034199;
		public static final int drawable_6 = 2131034153;
		public static final int drawable_7 = 2131034240;
		public static final int drawable_8 = 2131034121;
		public static final int drawable_9 = 2131034250;
		public static final int drawable_10 = 2131034200;
		public static final int drawable_11 = 2131034163;
		public static final int drawable_12 = 2131034248;
		public static final int drawable_13 = 2131034113;
		public static final int drawable_14 = 2131034293;
		public static final int drawable_15 = 2131034164;
		public static final int drawable_16 = 2131034223;
		public static final int drawable_17 = 2131034202;
		public static final int drawable_18 = 2131034116;
		public static final int drawable_19 = 2131034285;
		public static final int drawable_20 = 2131034122;
		public static final int drawable_21 = 2131034198;
		public static final int drawable_22 = 2131034232;
		public static final int drawable_23 = 2131034196;
		public static final int drawable_24 = 2131034258;
		public static final int drawable_25 = 2131034221;
		public static final int drawable_26 = 2131034251;
		public static final int drawable_27 = 2131034267;
		public static final int drawable_28 = 2131034220;
		public static final int drawable_29 = 2131034253;
		public static final int drawable_30 = 2131034120;
		public static final int drawable_31 = 2131034115;
		public static final int drawable_32 = 2131034254;
		public static final int drawable_33 = 2131034158;
		public static final int drawable_34 = 2131034132;
		public static final int drawable_35 = 2131034161;
		public static final int drawable_36 = 2131034162;
		public static final int drawable_37 = 2131034255;
		public static final int drawable_38 = 2131034114;
		public static final int drawable_39 = 2131034125;
		public static final int drawable_40 = 2131034172;
		public static final int drawable_41 = 2131034156;
		public static final int drawable_42 = 2131034227;
		public static final int drawable_43 = 2131034189;
		public static final int drawable_44 = 2131034157;
		public static final int drawable_45 = 2131034266;
		public static final int drawable_46 = 2131034169;
		public static final int drawable_47 = 2131034284;
		public static final int drawable_48 = 2131034136;
		public static final int drawable_49 = 2131034205;
		public static final int drawable_50 = 2131034119;
		public static final int drawable_51 = 2131034160;
		public static final int drawable_52 = 2131034282;
		public static final int drawable_53 = 2131034124;
		/**
		 * drawable_111 is declared between drawable_53 and drawable_54. Only the name is out of
		 * sequence: its value, 2131034268, lies inside the band like the others.
		 */
		public static final int drawable_111 = 2131034268;
		public static final int drawable_54 = 2131034137;
		public static final int drawable_55 = 2131034192;
		public static final int drawable_56 = 2131034154;
		public static final int drawable_57 = 2131034201;
		public static final int drawable_58 = 2131034283;
		public static final int drawable_59 = 2131034134;
		public static final int drawable_60 = 2131034141;
		public static final int drawable_61 = 2131034167;
		public static final int drawable_62 = 2131034226;
		public static final int drawable_63 = 2131034130;
		public static final int drawable_64 = 2131034190;
		public static final int drawable_65 = 2131034131;
		public static final int drawable_66 = 2131034112;
		public static final int drawable_67 = 2131034203;
		public static final int drawable_68 = 2131034191;
		public static final int drawable_69 = 2131034138;
		public static final int drawable_70 = 2131034126;
		public static final int drawable_71 = 2131034280;
		public static final int drawable_72 = 2131034151;
		public static final int drawable_73 = 2131034129;
		public static final int drawable_74 = 2131034170;
		public static final int drawable_75 = 2131034249;
		public static final int drawable_76 = 2131034166;
		public static final int drawable_77 = 2131034310;
		public static final int drawable_78 = 2131034309;
		public static final int drawable_79 = 2131034316;
		public static final int drawable_80 = 2131034252;
		public static final int drawable_81 = 2131034312;
		public static final int drawable_82 = 2131034307;
		public static final int drawable_83 = 2131034298;
		public static final int drawable_84 = 2131034165;
		public static final int drawable_85 = 2131034317;
		public static final int drawable_86 = 2131034296;
		public static final int drawable_87 = 2131034142;
		public static final int drawable_88 = 2131034299;
		public static final int drawable_89 = 2131034311;
		public static final int drawable_90 = 2131034297;
		public static final int drawable_91 = 2131034308;
		public static final int drawable_92 = 2131034204;
		public static final int drawable_93 = 2131034135;
		public static final int drawable_94 = 2131034123;
		public static final int drawable_95 = 2131034159;
		public static final int drawable_96 = 2131034247;
		public static final int drawable_97 = 2131034231;
		public static final int drawable_98 = 2131034195;
		public static final int drawable_99 = 2131034292;
		public static final int drawable_100 = 2131034128;
		public static final int drawable_101 = 2131034194;
		public static final int drawable_102 = 2131034152;
		public static final int drawable_103 = 2131034197;
		public static final int drawable_104 = 2131034257;
		public static final int drawable_105 = 2131034127;
		public static final int drawable_106 = 2131034239;
		public static final int drawable_107 = 2131034256;
		public static final int drawable_108 = 2131034286;
		public static final int drawable_109 = 2131034281;
		public static final int drawable_110 = 2131034171;
	}

	/**
	 * 142 constants span 2131099648 (color_66) to 2131099827 (color_82). The band starts above the
	 * last DrawableIds value and ends below the first DimenIds value, so a number alone identifies
	 * this class.
	 */
	public static final class ColorIds {

		public static final int color_1 = 2131099759;
		public static final int color_2 = 2131099667;
		public static final int color_3 = 2131099717;
		public static final int color_4 = 2131099699;
		public static final int color_5 = 2131099705;
		public static final int color_6 = 2131099677;
		public static final int color_7 = 2131099724;
		public static final int color_8 = 2131099655;
		public static final int color_9 = 2131099728;
		public static final int color_10 = 2131099706;
		public static final int color_11 = 2131099686;
		public static final int color_12 = 2131099726;
		public static final int color_13 = 2131099649;
		public static final int color_14 = 2131099768;
		public static final int color_15 = 2131099687;
		public static final int color_16 = 2131099718;
		public static final int color_17 = 2131099711;
		public static final int color_18 = 2131099652;
		public static final int color_19 = 2131099765;
		public static final int color_20 = 2131099656;
		public static final int color_21 = 2131099704;
		public static final int color_22 = 2131099722;
		public static final int color_23 = 2131099702;
		public static final int color_24 = 2131099755;
		public static final int color_25 = 2131099716;
		public static final int color_26 = 2131099730;
		public static final int color_27 = 2131099757;
		public static final int color_28 = 2131099715;
		public static final int color_29 = 2131099732;
		public static final int color_30 = 2131099654;
		public static final int color_31 = 2131099651;
		public static final int color_32 = 2131099733;
		public static final int color_33 = 2131099681;
		public static final int color_34 = 2131099666;
		public static final int color_35 = 2131099684;
		public static final int color_36 = 2131099685;
		public static final int color_37 = 2131099734;
		public static final int color_38 = 2131099650;
		public static final int color_39 = 2131099659;
		public static final int color_40 = 2131099694;
		public static final int color_41 = 2131099679;
		public static final int color_42 = 2131099720;
		public static final int color_43 = 2131099695;
		public static final int color_44 = 2131099680;
		public static final int color_45 = 2131099756;
		public static final int color_46 = 2131099691;
		public static final int color_47 = 2131099764;
		public static final int color_48 = 2131099670;
		public static final int color_49 = 2131099714;
		public static final int color_50 = 2131099653;
		public static final int color_51 = 2131099683;
		public static final int color_52 = 2131099762;
		public static final int color_53 = 2131099658;
		/**
		 * color_140 is declared between color_53 and color_54; its value, 2131099758, is an
		 * ordinary member of the band, and the out-of-order name has no effect on it.
		 */
		public static final int color_140 = 2131099758;
		public static final int color_54 = 2131099671;
		public static final int color_55 = 2131099698;
		public static final int color_56 = 2131099678;
		public static final int color_57 = 2131099710;
		public static final int color_58 = 2131099763;
		public static final int color_59 = 2131099668;
		public static final int color_60 = 2131099673;
		public static final int color_61 = 2131099690;
		public static final int color_62 = 2131099719;
		public static final int color_63 = 2131099664;
		public static final int color_64 = 2131099696;
		public static final int color_65 = 2131099665;
		public static final int color_66 = 2131099648;
		public static final int color_67 = 2131099712;
		public static final int color_68 = 2131099697;
		public static final int color_69 = 2131099672;
		public static final int color_70 = 2131099660;
		public static final int color_71 = 2131099760;
		public static final int color_72 = 2131099675;
		public static final int color_73 = 2131099663;
		public static final int color_74 = 2131099692;
		public static final int color_75 = 2131099727;
		public static final int color_76 = 2131099801;
		public static final int color_77 = 2131099808;
		/**
		 * color_141 and color_142 are also declared out of name order, and their values,
		 * 2131099689 and 2131099731, fall among the lower part of the band.
		 */
		public static final int color_141 = 2131099689;
		public static final int color_78 = 2131099776;
		public static final int color_79 = 2131099789;
		public static final int color_80 = 2131099775;
		public static final int color_81 = 2131099819;
		public static final int color_82 = 2131099827;
		public static final int color_83 = 2131099818;
		public static final int color_84 = 2131099805;
		public static final int color_85 = 2131099786;
		public static final int color_86 = 2131099800;
		public static final int color_87 = 2131099797;
		public static final int color_88 = 2131099784;
		public static final int color_89 = 2131099824;
		public static final int color_142 = 2131099731;
		public static final int color_90 = 2131099783;
		public static final int color_91 = 2131099773;
		public static final int color_92 = 2131099798;
		public static final int color_93 = 2131099803;
		public static final int color_94 = 2131099817;
		public static final int color_95 = 2131099823;
		public static final int color_96 = 2131099804;
		public static final int color_97 = 2131099796;
		public static final int color_98 = 2131099787;
		public static final int color_99 = 2131099825;
		public static final int color_100 = 2131099771;
		public static final int color_101 = 2131099806;
		public static final int color_102 = 2131099826;
		public static final int color_103 = 2131099688;
		public static final int color_104 = 2131099821;
		public static final int color_105 = 2131099785;
		public static final int color_106 = 2131099816;
		public static final int color_107 = 2131099807;
		public static final int color_108 = 2131099769;
		public static final int color_109 = 2131099810;
		public static final int color_110 = 2131099799;
		public static final int color_111 = 2131099802;
		public static final int color_112 = 2131099809;
		public static final int color_113 = 2131099822;
		public static final int color_114 = 2131099674;
		public static final int color_115 = 2131099772;
		public static final int color_116 = 2131099820;
		public static final int color_117 = 2131099777;
		public static final int color_118 = 2131099770;
		public static final int color_119 = 2131099774;
		public static final int color_120 = 2131099788;
		public static final int color_121 = 2131099713;
		public static final int color_122 = 2131099669;
		public static final int color_123 = 2131099657;
		public static final int color_124 = 2131099682;
		public static final int color_125 = 2131099725;
		public static final int color_126 = 2131099721;
		public static final int color_127 = 2131099701;
		public static final int color_128 = 2131099767;
		public static final int color_129 = 2131099662;
		public static final int color_130 = 2131099700;
		public static final int color_131 = 2131099676;
		public static final int color_132 = 2131099703;
		public static final int color_133 = 2131099754;
		public static final int color_134 = 2131099661;
		public static final int color_135 = 2131099723;
		public static final int color_136 = 2131099753;
		public static final int color_137 = 2131099766;
		public static final int color_138 = 2131099761;
		public static final int color_139 = 2131099693;
	}

	/**
	 * 128 constants span 2131165184 (dimen_66) to 2131165392 (dimen_77). No value falls between
	 * 2131165359 (dimen_94) and 2131165391 (dimen_96), so the top two values stand apart from the
	 * rest.
	 */
	public static final class DimenIds {

		public static final int dimen_1 = 2131165284;
		public static final int dimen_2 = 2131165203;
		public static final int dimen_3 = 2131165252;
		public static final int dimen_4 = 2131165235;
		public static final int dimen_5 = 2131165241;
		public static final int dimen_6 = 2131165213;
		public static final int dimen_7 = 2131165262;
		public static final int dimen_8 = 2131165191;
		public static final int dimen_9 = 2131165269;
		public static final int dimen_10 = 2131165242;
		public static final int dimen_11 = 2131165222;
		public static final int dimen_12 = 2131165267;
		public static final int dimen_13 = 2131165185;
		public static final int dimen_14 = 2131165293;
		public static final int dimen_15 = 2131165223;
		public static final int dimen_16 = 2131165253;
		public static final int dimen_17 = 2131165244;
		public static final int dimen_18 = 2131165188;
		public static final int dimen_19 = 2131165290;
		public static final int dimen_20 = 2131165192;
		public static final int dimen_21 = 2131165240;
		public static final int dimen_22 = 2131165260;
		public static final int dimen_23 = 2131165238;
		public static final int dimen_24 = 2131165280;
		public static final int dimen_25 = 2131165251;
		public static final int dimen_26 = 2131165270;
		public static final int dimen_27 = 2131165282;
		public static final int dimen_28 = 2131165250;
		public static final int dimen_29 = 2131165272;
		public static final int dimen_30 = 2131165190;
		public static final int dimen_31 = 2131165187;
		public static final int dimen_32 = 2131165273;
		public static final int dimen_33 = 2131165217;
		public static final int dimen_34 = 2131165202;
		public static final int dimen_35 = 2131165220;
		public static final int dimen_36 = 2131165221;
		public static final int dimen_37 = 2131165277;
		public static final int dimen_38 = 2131165186;
		public static final int dimen_39 = 2131165195;
		public static final int dimen_40 = 2131165230;
		public static final int dimen_41 = 2131165215;
		public static final int dimen_42 = 2131165258;
		public static final int dimen_43 = 2131165231;
		public static final int dimen_44 = 2131165216;
		public static final int dimen_45 = 2131165281;
		public static final int dimen_46 = 2131165227;
		public static final int dimen_47 = 2131165289;
		public static final int dimen_48 = 2131165206;
		public static final int dimen_49 = 2131165249;
		public static final int dimen_50 = 2131165189;
		public static final int dimen_51 = 2131165219;
		public static final int dimen_52 = 2131165287;
		public static final int dimen_53 = 2131165194;
		/**
		 * dimen_124 through dimen_128 are scattered among the lower names, for example dimen_124
		 * between dimen_53 and dimen_54. Their values, such as 2131165283, sit inside the normal
		 * band.
		 */
		public static final int dimen_124 = 2131165283;
		public static final int dimen_54 = 2131165207;
		public static final int dimen_55 = 2131165234;
		public static final int dimen_56 = 2131165214;
		public static final int dimen_57 = 2131165243;
		public static final int dimen_58 = 2131165288;
		public static final int dimen_59 = 2131165204;
		public static final int dimen_60 = 2131165209;
		public static final int dimen_61 = 2131165226;
		public static final int dimen_62 = 2131165257;
		public static final int dimen_63 = 2131165200;
		public static final int dimen_64 = 2131165232;
		public static final int dimen_65 = 2131165201;
		public static final int dimen_66 = 2131165184;
		public static final int dimen_67 = 2131165245;
		public static final int dimen_68 = 2131165233;
		public static final int dimen_69 = 2131165208;
		public static final int dimen_70 = 2131165196;
		public static final int dimen_71 = 2131165285;
		public static final int dimen_72 = 2131165211;
		public static final int dimen_73 = 2131165199;
		public static final int dimen_74 = 2131165228;
		public static final int dimen_75 = 2131165268;
		public static final int dimen_76 = 2131165354;
		/**
		 * dimen_77 holds 2131165392, the highest value in this class, and dimen_96 holds
		 * 2131165391, the next one down. Both lie 32 or more above every other dimen value.
		 */
		public static final int dimen_77 = 2131165392;
		public static final int dimen_125 = 2131165225;
		public static final int dimen_78 = 2131165337;
		public static final int dimen_79 = 2131165348;
		public static final int dimen_80 = 2131165336;
		public static final int dimen_81 = 2131165358;
		public static final int dimen_82 = 2131165342;
		public static final int dimen_83 = 2131165353;
		public static final int dimen_84 = 2131165350;
		public static final int dimen_85 = 2131165340;
		public static final int dimen_126 = 2131165271;
		public static final int dimen_86 = 2131165339;
		public static final int dimen_87 = 2131165298;
		public static final int dimen_88 = 2131165351;
		public static final int dimen_89 = 2131165356;
		public static final int dimen_90 = 2131165357;
		public static final int dimen_91 = 2131165349;
		public static final int dimen_92 = 2131165343;
		public static final int dimen_93 = 2131165296;
		public static final int dimen_94 = 2131165359;
		public static final int dimen_127 = 2131165224;
		public static final int dimen_95 = 2131165341;
		public static final int dimen_96 = 2131165391;
		public static final int dimen_97 = 2131165294;
		public static final int dimen_98 = 2131165352;
		public static final int dimen_99 = 2131165355;
		public static final int dimen_128 = 2131165210;
		public static final int dimen_100 = 2131165297;
		public static final int dimen_101 = 2131165338;
		public static final int dimen_102 = 2131165295;
		public static final int dimen_103 = 2131165299;
		public static final int dimen_104 = 2131165344;
		public static final int dimen_105 = 2131165246;
		public static final int dimen_106 = 2131165205;
		public static final int dimen_107 = 2131165193;
		public static final int dimen_108 = 2131165218;
		public static final int dimen_109 = 2131165266;
		public static final int dimen_110 = 2131165259;
		public static final int dimen_111 = 2131165237;
		public static final int dimen_112 = 2131165292;
		public static final int dimen_113 = 2131165198;
		public static final int dimen_114 = 2131165236;
		public static final int dimen_115 = 2131165212;
		public static final int dimen_116 = 2131165239;
		public static final int dimen_117 = 2131165279;
		public static final int dimen_118 = 2131165197;
		public static final int dimen_119 = 2131165261;
		public static final int dimen_120 = 2131165278;
		public static final int dimen_121 = 2131165291;
		public static final int dimen_122 = 2131165286;
		public static final int dimen_123 = 2131165229;
	}

	/**
	 * 191 constants span 2131230732 (id_67) to 2131231345 (id_134) with many gaps. Every value is
	 * greater than the last DimenIds value and smaller than the first ArrayIds value.
	 */
	public static final class IdIds {

		public static final int id_1 = 2131230924;
		public static final int id_2 = 2131230751;
		public static final int id_3 = 2131230850;
		public static final int id_4 = 2131230787;
		public static final int id_5 = 2131230832;
		public static final int id_6 = 2131230761;
		public static final int id_7 = 2131230894;
		public static final int id_8 = 2131230739;
		public static final int id_9 = 2131230898;
		public static final int id_10 = 2131230835;
		public static final int id_11 = 2131230774;
		public static final int id_12 = 2131230896;
		/**
		 * id_13 holds 2131230733, one above id_67's 2131230732, the lowest value in this class.
		 */
		public static final int id_13 = 2131230733;
		public static final int id_14 = 2131230990;
		public static final int id_15 = 2131230775;
		public static final int id_16 = 2131230855;
		public static final int id_17 = 2131230842;
		public static final int id_18 = 2131230736;
		public static final int id_19 = 2131230974;
		public static final int id_20 = 2131230740;
		public static final int id_21 = 2131230817;
		public static final int id_22 = 2131230868;
		public static final int id_23 = 2131230795;
		public static final int id_24 = 2131230909;
		public static final int id_25 = 2131230849;
		public static final int id_26 = 2131230899;
		public static final int id_27 = 2131230918;
		public static final int id_28 = 2131230846;
		public static final int id_29 = 2131230901;
		public static final int id_30 = 2131230738;
		public static final int id_31 = 2131230735;
		public static final int id_32 = 2131230902;
		public static final int id_33 = 2131230766;
		public static final int id_34 = 2131230750;
		public static final int id_35 = 2131230772;
		public static final int id_36 = 2131230773;
		public static final int id_37 = 2131230903;
		public static final int id_38 = 2131230734;
		public static final int id_39 = 2131230743;
		public static final int id_40 = 2131230782;
		public static final int id_41 = 2131230763;
		public static final int id_42 = 2131230860;
		public static final int id_43 = 2131230783;
		public static final int id_44 = 2131230764;
		public static final int id_45 = 2131230917;
		public static final int id_46 = 2131230779;
		public static final int id_47 = 2131230964;
		public static final int id_48 = 2131230754;
		public static final int id_49 = 2131230845;
		public static final int id_50 = 2131230737;
		public static final int id_51 = 2131230771;
		public static final int id_52 = 2131230959;
		public static final int id_53 = 2131230742;
		public static final int id_54 = 2131230923;
		public static final int id_55 = 2131230755;
		public static final int id_56 = 2131230786;
		public static final int id_57 = 2131230762;
		public static final int id_58 = 2131230840;
		public static final int id_59 = 2131230963;
		public static final int id_60 = 2131230752;
		public static final int id_61 = 2131230757;
		public static final int id_62 = 2131230778;
		public static final int id_63 = 2131230856;
		public static final int id_64 = 2131230748;
		public static final int id_65 = 2131230784;
		public static final int id_66 = 2131230749;
		public static final int id_67 = 2131230732;
		public static final int id_68 = 2131230843;
		public static final int id_69 = 2131230785;
		public static final int id_70 = 2131230756;
		public static final int id_71 = 2131230744;
		public static final int id_72 = 2131230930;
		public static final int id_73 = 2131230759;
		public static final int id_74 = 2131230747;
		public static final int id_75 = 2131230780;
		public static final int id_76 = 2131230897;
		public static final int id_77 = 2131231108;
		public static final int id_78 = 2131231130;
		public static final int id_79 = 2131230777;
		public static final int id_80 = 2131231056;
		public static final int id_81 = 2131231083;
		public static final int id_82 = 2131231304;
		public static final int id_83 = 2131231050;
		public static final int id_84 = 2131231243;
		public static final int id_85 = 2131231190;
		public static final int id_86 = 2131231221;
		public static final int id_87 = 2131231206;
		public static final int id_88 = 2131231203;
		public static final int id_89 = 2131231189;
		public static final int id_90 = 2131231292;
		public static final int id_91 = 2131231211;
		public static final int id_92 = 2131231337;
		public static final int id_93 = 2131231276;
		public static final int id_94 = 2131231114;
		public static final int id_95 = 2131231072;
		public static final int id_96 = 2131231106;
		public static final int id_97 = 2131231293;
		public static final int id_98 = 2131231267;
		public static final int id_99 = 2131231091;
		public static final int id_100 = 2131231069;
		public static final int id_101 = 2131231274;
		public static final int id_102 = 2131231199;
		public static final int id_103 = 2131230900;
		public static final int id_104 = 2131231283;
		public static final int id_105 = 2131231065;
		public static final int id_106 = 2131231284;
		public static final int id_107 = 2131231210;
		public static final int id_108 = 2131231038;
		public static final int id_109 = 2131231281;
		public static final int id_110 = 2131231100;
		public static final int id_111 = 2131231110;
		public static final int id_112 = 2131231176;
		public static final int id_113 = 2131231198;
		public static final int id_114 = 2131231111;
		public static final int id_115 = 2131231084;
		public static final int id_116 = 2131231273;
		public static final int id_117 = 2131231277;
		public static final int id_118 = 2131231257;
		public static final int id_119 = 2131231073;
		public static final int id_120 = 2131231201;
		public static final int id_121 = 2131231248;
		public static final int id_122 = 2131231209;
		public static final int id_123 = 2131231031;
		public static final int id_124 = 2131231116;
		public static final int id_125 = 2131231295;
		public static final int id_126 = 2131231202;
		public static final int id_127 = 2131231208;
		public static final int id_128 = 2131231305;
		public static final int id_129 = 2131230776;
		public static final int id_130 = 2131231196;
		public static final int id_131 = 2131231207;
		public static final int id_132 = 2131231325;
		public static final int id_133 = 2131231070;
		/**
		 * id_134 holds 2131231345, the highest value in IdIds.
		 */
		public static final int id_134 = 2131231345;
		public static final int id_135 = 2131231249;
		public static final int id_136 = 2131231318;
		public static final int id_137 = 2131231171;
		public static final int id_138 = 2131231126;
		public static final int id_139 = 2131231009;
		public static final int id_140 = 2131231275;
		public static final int id_141 = 2131231239;
		public static final int id_142 = 2131231170;
		public static final int id_143 = 2131231250;
		public static final int id_144 = 2131231335;
		public static final int id_145 = 2131231104;
		public static final int id_146 = 2131231109;
		public static final int id_147 = 2131231262;
		public static final int id_148 = 2131231297;
		public static final int id_149 = 2131231169;
		public static final int id_150 = 2131231332;
		public static final int id_151 = 2131231240;
		public static final int id_152 = 2131231311;
		public static final int id_153 = 2131231197;
		public static final int id_154 = 2131230758;
		public static final int id_155 = 2131231032;
		public static final int id_156 = 2131231266;
		public static final int id_157 = 2131231191;
		public static final int id_158 = 2131231298;
		public static final int id_159 = 2131231063;
		public static final int id_160 = 2131231023;
		public static final int id_161 = 2131231299;
		public static final int id_162 = 2131231317;
		public static final int id_163 = 2131231232;
		public static final int id_164 = 2131231043;
		public static final int id_165 = 2131231285;
		public static final int id_166 = 2131231256;
		public static final int id_167 = 2131231204;
		public static final int id_168 = 2131231294;
		public static final int id_169 = 2131231300;
		public static final int id_170 = 2131231334;
		public static final int id_171 = 2131231081;
		public static final int id_172 = 2131231205;
		public static final int id_173 = 2131230844;
		public static final int id_174 = 2131230753;
		public static final int id_175 = 2131230741;
		public static final int id_176 = 2131230770;
		public static final int id_177 = 2131230895;
		public static final int id_178 = 2131230867;
		public static final int id_179 = 2131230789;
		public static final int id_180 = 2131230988;
		public static final int id_181 = 2131230746;
		public static final int id_182 = 2131230788;
		public static final int id_183 = 2131230760;
		public static final int id_184 = 2131230812;
		public static final int id_185 = 2131230908;
		public static final int id_186 = 2131230745;
		public static final int id_187 = 2131230870;
		public static final int id_188 = 2131230906;
		public static final int id_189 = 2131230975;
		public static final int id_190 = 2131230941;
		public static final int id_191 = 2131230781;
	}

	/**
	 * Five constants hold 2131296256 through 2131296259 plus 2131296262; the numbers 2131296260
	 * and 2131296261 are skipped, so the highest value is not the lowest plus the count minus one.
	 */
	public static final class ArrayIds {

		public static final int array_1 = 2131296257;
		/**
		 * array_2 holds 2131296262, the value set apart from the run of four held by the other
		 * ArrayIds fields.
		 */
		public static final int array_2 = 2131296262;
		public static final int array_3 = 2131296259;
		public static final int array_4 = 2131296258;
		public static final int array_5 = 2131296256;
	}

	/**
	 * Seven constants fill 2131361792 through 2131361798 with no gap, so each value in that run
	 * belongs to exactly one field.
	 */
	public static final class IntegerIds {

		public static final int integer_1 = 2131361793;
		public static final int integer_2 = 2131361796;
		public static final int integer_3 = 2131361798;
		public static final int integer_4 = 2131361795;
		public static final int integer_5 = 2131361794;
		public static final int integer_6 = 2131361797;
		public static final int integer_7 = 2131361792;
	}

	/**
	 * 61 constants span 2131427328 (style_42) to 2131427429 (style_10). Nothing falls between
	 * 2131427405 (style_35) and 2131427429, so style_10 stands well above the others.
	 */
	public static final class StyleIds {

		public static final int style_1 = 2131427347;
		public static final int style_2 = 2131427393;
		public static final int style_3 = 2131427403;
		public static final int style_4 = 2131427358;
		public static final int style_5 = 2131427335;
		public static final int style_6 = 2131427404;
		public static final int style_7 = 2131427379;
		public static final int style_8 = 2131427329;
		public static final int style_9 = 2131427380;
		/**
		 * style_10 holds 2131427429, the highest value in StyleIds, 24 above the next value,
		 * style_35's 2131427405.
		 */
		public static final int style_10 = 2131427429;
		public static final int style_11 = 2131427332;
		public static final int style_12 = 2131427336;
		public static final int style_13 = 2131427398;
		public static final int style_14 = 2131427396;
		public static final int style_15 = 2131427334;
		public static final int style_16 = 2131427331;
		public static final int style_17 = 2131427370;
		public static final int style_18 = 2131427346;
		public static final int style_19 = 2131427377;
		public static final int style_20 = 2131427378;
		public static final int style_21 = 2131427330;
		public static final int style_22 = 2131427339;
		public static final int style_23 = 2131427388;
		public static final int style_24 = 2131427368;
		public static final int style_25 = 2131427389;
		public static final int style_26 = 2131427369;
		public static final int style_27 = 2131427385;
		public static final int style_28 = 2131427350;
		public static final int style_29 = 2131427333;
		public static final int style_30 = 2131427373;
		public static final int style_31 = 2131427338;
		public static final int style_32 = 2131427351;
		public static final int style_33 = 2131427392;
		public static final int style_34 = 2131427367;
		public static final int style_35 = 2131427405;
		public static final int style_36 = 2131427348;
		public static final int style_37 = 2131427353;
		public static final int style_38 = 2131427384;
		public static final int style_39 = 2131427344;
		public static final int style_40 = 2131427390;
		public static final int style_41 = 2131427345;
		/**
		 * style_42 holds 2131427328, the lowest value in this class.
		 */
		public static final int style_42 = 2131427328;
		public static final int style_43 = 2131427391;
		public static final int style_44 = 2131427352;
		public static final int style_45 = 2131427340;
		public static final int style_46 = 2131427355;
		public static final int style_47 = 2131427343;
		public static final int style_48 = 2131427386;
		public static final int style_49 = 2131427382;
		public static final int style_50 = 2131427381;
		public static final int style_51 = 2131427354;
		public static final int style_52 = 2131427349;
		public static final int style_53 = 2131427337;
		public static final int style_54 = 2131427371;
		public static final int style_55 = 2131427395;
		public static final int style_56 = 2131427342;
		public static final int style_57 = 2131427394;
		public static final int style_58 = 2131427357;
		public static final int style_59 = 2131427397;
		public static final int style_60 = 2131427341;
		public static final int style_61 = 2131427387;
	}

	/**
	 * 53 constants span 2131623936 (bool_36) to 2131624205 (bool_50). Fifty of them lie in
	 * 2131623936 through 2131623999; only bool_2, bool_28 and bool_50 are higher.
	 */
	public static final class BoolIds {

		public static final int bool_1 = 2131623955;
		/**
		 * bool_2 holds 2131624060, one of the three values above 2131623999. The top value in the
		 * main run belongs to bool_37.
		 */
		public static final int bool_2 = 2131624060;
		public static final int bool_3 = 2131623979;
		public static final int bool_4 = 2131623943;
		public static final int bool_5 = 2131623988;
		public static final int bool_6 = 2131623937;
		public static final int bool_7 = 2131623989;
		public static final int bool_8 = 2131623940;
		public static final int bool_9 = 2131623944;
		public static final int bool_10 = 2131623942;
		public static final int bool_11 = 2131623939;
		public static final int bool_12 = 2131623983;
		public static final int bool_13 = 2131623954;
		public static final int bool_14 = 2131623986;
		public static final int bool_15 = 2131623987;
		public static final int bool_16 = 2131623938;
		public static final int bool_17 = 2131623947;
		public static final int bool_18 = 2131623996;
		public static final int bool_19 = 2131623981;
		public static final int bool_20 = 2131623997;
		public static final int bool_21 = 2131623982;
		public static final int bool_22 = 2131623993;
		public static final int bool_23 = 2131623958;
		public static final int bool_24 = 2131623941;
		public static final int bool_25 = 2131623985;
		public static final int bool_26 = 2131623946;
		public static final int bool_27 = 2131623959;
		/**
		 * bool_28 holds 2131624045, the second of the three high outliers in this class.
		 */
		public static final int bool_28 = 2131624045;
		public static final int bool_29 = 2131623980;
		public static final int bool_30 = 2131623956;
		public static final int bool_31 = 2131623961;
		public static final int bool_32 = 2131623992;
		public static final int bool_33 = 2131623952;
		public static final int bool_34 = 2131623998;
		public static final int bool_35 = 2131623953;
		public static final int bool_36 = 2131623936;
		public static final int bool_37 = 2131623999;
		public static final int bool_38 = 2131623960;
		public static final int bool_39 = 2131623948;
		public static final int bool_40 = 2131623977;
		public static final int bool_41 = 2131623951;
		public static final int bool_42 = 2131623994;
		public static final int bool_43 = 2131623991;
		public static final int bool_44 = 2131623990;
		public static final int bool_45 = 2131623962;
		public static final int bool_46 = 2131623957;
		public static final int bool_47 = 2131623945;
		public static final int bool_48 = 2131623984;
		public static final int bool_49 = 2131623950;
		/**
		 * bool_50 holds 2131624205, the highest value in BoolIds, 145 above bool_2's 2131624060.
		 */
		public static final int bool_50 = 2131624205;
		public static final int bool_51 = 2131623978;
		public static final int bool_52 = 2131623949;
		public static final int bool_53 = 2131623995;
	}

	/**
	 * 382 constants, string_1 through string_382, span 2131689472 (string_66) to 2131689879
	 * (string_324). This is the highest band in the file: 2131689879 is 15793768 below
	 * Integer.MAX_VALUE, 2147483647, so every value here is a positive int and compares by the
	 * signed ordering as expected.
	 */
	public static final class StringIds {

		public static final int string_1 = 2131689561;
		public static final int string_2 = 2131689491;
		public static final int string_3 = 2131689552;
		public static final int string_4 = 2131689523;
		public static final int string_5 = 2131689529;
		public static final int string_6 = 2131689501;
		public static final int string_7 = 2131689537;
		public static final int string_8 = 2131689479;
		public static final int string_9 = 2131689542;
		public static final int string_10 = 2131689530;
		public static final int string_11 = 2131689510;
		public static final int string_12 = 2131689540;
		public static final int string_13 = 2131689473;
		public static final int string_14 = 2131689569;
		public static final int string_15 = 2131689511;
		public static final int string_16 = 2131689553;
		public static final int string_17 = 2131689532;
		public static final int string_18 = 2131689476;
		public static final int string_19 = 2131689567;
		public static final int string_20 = 2131689480;
		public static final int string_21 = 2131689528;
		public static final int string_22 = 2131689539;
		public static final int string_23 = 2131689526;
		public static final int string_24 = 2131689556;
		public static final int string_25 = 2131689551;
		public static final int string_26 = 2131689546;
		public static final int string_27 = 2131689559;
		public static final int string_28 = 2131689550;
		public static final int string_29 = 2131689544;
		public static final int string_30 = 2131689478;
		public static final int string_31 = 2131689475;
		public static final int string_32 = 2131689545;
		public static final int string_33 = 2131689505;
		public static final int string_34 = 2131689490;
		public static final int string_35 = 2131689508;
		public static final int string_36 = 2131689509;
		public static final int string_37 = 2131689558;
		public static final int string_38 = 2131689474;
		public static final int string_39 = 2131689484;
		public static final int string_40 = 2131689518;
		public static final int string_41 = 2131689503;
		public static final int string_42 = 2131689534;
		public static final int string_43 = 2131689519;
		public static final int string_44 = 2131689504;
		public static final int string_45 = 2131689557;
		public static final int string_46 = 2131689515;
		public static final int string_47 = 2131689566;
		public static final int string_48 = 2131689494;
		public static final int string_49 = 2131689549;
		public static final int string_50 = 2131689477;
		public static final int string_51 = 2131689507;
		public static final int string_52 = 2131689564;
		public static final int string_53 = 2131689482;
		/**
		 * string_373 is declared between string_53 and string_54. String_374 through string_382
		 * are likewise scattered, and all ten hold values inside the lower part of the band, such
		 * as 2131689560 here.
		 */
		public static final int string_373 = 2131689560;
		public static final int string_54 = 2131689495;
		public static final int string_55 = 2131689522;
		public static final int string_56 = 2131689502;
		public static final int string_57 = 2131689531;
		public static final int string_58 = 2131689565;
		public static final int string_59 = 2131689492;
		public static final int string_60 = 2131689497;
		public static final int string_61 = 2131689514;
		public static final int string_62 = 2131689533;
		public static final int string_63 = 2131689488;
		public static final int string_64 = 2131689520;
		public static final int string_65 = 2131689489;
		/**
		 * string_66 holds 2131689472, the lowest StringIds value.
		 */
		public static final int string_66 = 2131689472;
		public static final int string_67 = 2131689547;
		public static final int string_68 = 2131689521;
		public static final int string_69 = 2131689496;
		public static final int string_70 = 2131689483;
		public static final int string_71 = 2131689562;
		public static final int string_72 = 2131689499;
		public static final int string_73 = 2131689487;
		public static final int string_74 = 2131689516;
		public static final int string_75 = 2131689541;
		public static final int string_76 = 2131689675;
		public static final int string_77 = 2131689677;
		public static final int string_78 = 2131689590;
		public static final int string_79 = 2131689599;
		public static final int string_80 = 2131689513;
		public static final int string_81 = 2131689671;
		public static final int string_82 = 2131689578;
		public static final int string_83 = 2131689586;
		public static final int string_84 = 2131689660;
		public static final int string_85 = 2131689577;
		public static final int string_86 = 2131689683;
		public static final int string_87 = 2131689626;
		public static final int string_88 = 2131689605;
		public static final int string_89 = 2131689622;
		public static final int string_90 = 2131689616;
		public static final int string_91 = 2131689613;
		public static final int string_92 = 2131689604;
		public static final int string_93 = 2131689657;
		public static final int string_94 = 2131689621;
		public static final int string_95 = 2131689669;
		public static final int string_96 = 2131689651;
		public static final int string_97 = 2131689596;
		public static final int string_98 = 2131689583;
		public static final int string_99 = 2131689589;
		public static final int string_100 = 2131689645;
		public static final int string_101 = 2131689634;
		public static final int string_102 = 2131689593;
		public static final int string_103 = 2131689581;
		public static final int string_104 = 2131689636;
		public static final int string_105 = 2131689610;
		public static final int string_374 = 2131689543;
		public static final int string_106 = 2131689676;
		public static final int string_107 = 2131689654;
		public static final int string_108 = 2131689580;
		public static final int string_109 = 2131689655;
		public static final int string_110 = 2131689620;
		public static final int string_111 = 2131689575;
		public static final int string_112 = 2131689653;
		public static final int string_113 = 2131689594;
		public static final int string_114 = 2131689592;
		public static final int string_115 = 2131689603;
		public static final int string_116 = 2131689609;
		public static final int string_117 = 2131689595;
		public static final int string_118 = 2131689587;
		public static final int string_119 = 2131689635;
		public static final int string_120 = 2131689652;
		public static final int string_121 = 2131689631;
		public static final int string_122 = 2131689584;
		public static final int string_123 = 2131689611;
		public static final int string_124 = 2131689627;
		public static final int string_125 = 2131689619;
		public static final int string_126 = 2131689573;
		public static final int string_127 = 2131689597;
		public static final int string_128 = 2131689647;
		public static final int string_129 = 2131689612;
		public static final int string_130 = 2131689618;
		public static final int string_131 = 2131689661;
		public static final int string_375 = 2131689512;
		public static final int string_132 = 2131689607;
		public static final int string_133 = 2131689617;
		public static final int string_134 = 2131689665;
		public static final int string_135 = 2131689582;
		public static final int string_136 = 2131689670;
		public static final int string_137 = 2131689628;
		public static final int string_138 = 2131689664;
		public static final int string_139 = 2131689602;
		public static final int string_140 = 2131689674;
		public static final int string_141 = 2131689598;
		public static final int string_142 = 2131689570;
		public static final int string_143 = 2131689644;
		public static final int string_144 = 2131689624;
		public static final int string_145 = 2131689601;
		public static final int string_146 = 2131689629;
		public static final int string_147 = 2131689668;
		public static final int string_148 = 2131689588;
		public static final int string_149 = 2131689591;
		public static final int string_150 = 2131689673;
		public static final int string_151 = 2131689632;
		public static final int string_152 = 2131689648;
		public static final int string_153 = 2131689600;
		public static final int string_154 = 2131689666;
		public static final int string_155 = 2131689625;
		public static final int string_156 = 2131689662;
		public static final int string_157 = 2131689608;
		public static final int string_376 = 2131689498;
		public static final int string_158 = 2131689672;
		public static final int string_159 = 2131689574;
		public static final int string_160 = 2131689633;
		public static final int string_161 = 2131689606;
		public static final int string_162 = 2131689649;
		public static final int string_163 = 2131689579;
		public static final int string_164 = 2131689571;
		public static final int string_165 = 2131689650;
		public static final int string_166 = 2131689663;
		public static final int string_167 = 2131689623;
		public static final int string_168 = 2131689576;
		public static final int string_169 = 2131689656;
		public static final int string_170 = 2131689630;
		public static final int string_171 = 2131689614;
		public static final int string_172 = 2131689646;
		public static final int string_173 = 2131689659;
		public static final int string_174 = 2131689667;
		public static final int string_175 = 2131689585;
		public static final int string_176 = 2131689615;
		public static final int string_177 = 2131689778;
		public static final int string_178 = 2131689719;
		public static final int string_179 = 2131689774;
		public static final int string_180 = 2131689713;
		public static final int string_181 = 2131689717;
		public static final int string_182 = 2131689745;
		public static final int string_183 = 2131689738;
		public static final int string_377 = 2131689548;
		public static final int string_184 = 2131689679;
		public static final int string_185 = 2131689703;
		public static final int string_186 = 2131689780;
		public static final int string_187 = 2131689779;
		public static final int string_188 = 2131689706;
		public static final int string_189 = 2131689771;
		public static final int string_190 = 2131689685;
		public static final int string_191 = 2131689772;
		public static final int string_192 = 2131689728;
		public static final int string_193 = 2131689714;
		public static final int string_194 = 2131689792;
		public static final int string_195 = 2131689776;
		public static final int string_196 = 2131689733;
		public static final int string_197 = 2131689751;
		public static final int string_198 = 2131689740;
		public static final int string_199 = 2131689737;
		public static final int string_200 = 2131689681;
		public static final int string_201 = 2131689746;
		public static final int string_202 = 2131689788;
		public static final int string_203 = 2131689781;
		public static final int string_204 = 2131689793;
		public static final int string_205 = 2131689730;
		public static final int string_206 = 2131689682;
		public static final int string_207 = 2131689712;
		public static final int string_208 = 2131689756;
		public static final int string_209 = 2131689724;
		public static final int string_378 = 2131689493;
		public static final int string_210 = 2131689749;
		public static final int string_211 = 2131689734;
		public static final int string_212 = 2131689702;
		public static final int string_213 = 2131689768;
		public static final int string_214 = 2131689716;
		public static final int string_215 = 2131689726;
		public static final int string_216 = 2131689680;
		public static final int string_217 = 2131689707;
		public static final int string_218 = 2131689704;
		public static final int string_219 = 2131689766;
		public static final int string_220 = 2131689715;
		public static final int string_221 = 2131689722;
		public static final int string_222 = 2131689770;
		public static final int string_223 = 2131689786;
		public static final int string_224 = 2131689757;
		public static final int string_225 = 2131689684;
		public static final int string_226 = 2131689710;
		public static final int string_227 = 2131689791;
		public static final int string_228 = 2131689739;
		public static final int string_229 = 2131689794;
		public static final int string_230 = 2131689732;
		public static final int string_231 = 2131689790;
		public static final int string_232 = 2131689701;
		public static final int string_233 = 2131689795;
		public static final int string_234 = 2131689481;
		public static final int string_235 = 2131689763;
		public static final int string_236 = 2131689720;
		public static final int string_237 = 2131689741;
		public static final int string_238 = 2131689744;
		public static final int string_239 = 2131689711;
		public static final int string_240 = 2131689750;
		public static final int string_241 = 2131689767;
		public static final int string_242 = 2131689678;
		public static final int string_243 = 2131689723;
		public static final int string_244 = 2131689718;
		public static final int string_245 = 2131689762;
		public static final int string_246 = 2131689729;
		public static final int string_247 = 2131689743;
		public static final int string_248 = 2131689759;
		public static final int string_249 = 2131689748;
		public static final int string_250 = 2131689735;
		public static final int string_251 = 2131689765;
		public static final int string_252 = 2131689764;
		public static final int string_253 = 2131689755;
		public static final int string_254 = 2131689775;
		public static final int string_255 = 2131689752;
		public static final int string_256 = 2131689760;
		public static final int string_257 = 2131689708;
		public static final int string_258 = 2131689787;
		public static final int string_259 = 2131689777;
		public static final int string_260 = 2131689725;
		public static final int string_379 = 2131689506;
		public static final int string_261 = 2131689769;
		public static final int string_262 = 2131689736;
		public static final int string_263 = 2131689742;
		public static final int string_264 = 2131689789;
		public static final int string_265 = 2131689754;
		public static final int string_266 = 2131689758;
		public static final int string_267 = 2131689721;
		public static final int string_268 = 2131689731;
		public static final int string_269 = 2131689709;
		public static final int string_270 = 2131689700;
		public static final int string_271 = 2131689761;
		public static final int string_272 = 2131689699;
		public static final int string_273 = 2131689705;
		public static final int string_274 = 2131689727;
		public static final int string_275 = 2131689753;
		public static final int string_276 = 2131689747;
		public static final int string_277 = 2131689819;
		public static final int string_278 = 2131689832;
		public static final int string_279 = 2131689863;
		public static final int string_280 = 2131689805;
		public static final int string_281 = 2131689877;
		public static final int string_282 = 2131689840;
		public static final int string_283 = 2131689820;
		public static final int string_284 = 2131689813;
		public static final int string_380 = 2131689538;
		public static final int string_285 = 2131689830;
		public static final int string_286 = 2131689809;
		public static final int string_287 = 2131689823;
		public static final int string_288 = 2131689827;
		public static final int string_289 = 2131689878;
		public static final int string_290 = 2131689804;
		public static final int string_291 = 2131689818;
		public static final int string_292 = 2131689833;
		public static final int string_293 = 2131689817;
		public static final int string_294 = 2131689852;
		public static final int string_295 = 2131689872;
		public static final int string_296 = 2131689848;
		public static final int string_297 = 2131689834;
		public static final int string_298 = 2131689831;
		public static final int string_299 = 2131689875;
		public static final int string_300 = 2131689857;
		public static final int string_301 = 2131689869;
		public static final int string_302 = 2131689826;
		public static final int string_303 = 2131689839;
		public static final int string_304 = 2131689844;
		public static final int string_305 = 2131689810;
		public static final int string_306 = 2131689866;
		public static final int string_381 = 2131689535;
		public static final int string_307 = 2131689868;
		public static final int string_308 = 2131689842;
		public static final int string_309 = 2131689821;
		public static final int string_310 = 2131689867;
		public static final int string_311 = 2131689843;
		public static final int string_312 = 2131689853;
		public static final int string_313 = 2131689849;
		public static final int string_314 = 2131689806;
		public static final int string_315 = 2131689835;
		public static final int string_316 = 2131689796;
		public static final int string_317 = 2131689803;
		public static final int string_318 = 2131689841;
		public static final int string_319 = 2131689851;
		public static final int string_320 = 2131689799;
		public static final int string_321 = 2131689815;
		public static final int string_322 = 2131689808;
		public static final int string_323 = 2131689876;
		/**
		 * string_324 holds 2131689879, the highest value in StringIds and in the file.
		 */
		public static final int string_324 = 2131689879;
		public static final int string_325 = 2131689824;
		public static final int string_326 = 2131689871;
		public static final int string_327 = 2131689846;
		public static final int string_328 = 2131689825;
		public static final int string_329 = 2131689855;
		public static final int string_330 = 2131689859;
		public static final int string_382 = 2131689525;
		public static final int string_331 = 2131689828;
		public static final int string_332 = 2131689856;
		public static final int string_333 = 2131689858;
		public static final int string_334 = 2131689807;
		public static final int string_335 = 2131689802;
		public static final int string_336 = 2131689829;
		public static final int string_337 = 2131689874;
		public static final int string_338 = 2131689836;
		public static final int string_339 = 2131689798;
		public static final int string_340 = 2131689816;
		public static final int string_341 = 2131689811;
		public static final int string_342 = 2131689854;
		public static final int string_343 = 2131689865;
		public static final int string_344 = 2131689814;
		public static final int string_345 = 2131689873;
		public static final int string_346 = 2131689870;
		public static final int string_347 = 2131689801;
		public static final int string_348 = 2131689812;
		public static final int string_349 = 2131689861;
		public static final int string_350 = 2131689797;
		public static final int string_351 = 2131689800;
		public static final int string_352 = 2131689568;
		public static final int string_353 = 2131689862;
		public static final int string_354 = 2131689864;
		public static final int string_355 = 2131689837;
		public static final int string_356 = 2131689838;
		public static final int string_357 = 2131689847;
		public static final int string_358 = 2131689860;
		public static final int string_359 = 2131689845;
		public static final int string_360 = 2131689822;
		public static final int string_361 = 2131689850;
		public static final int string_362 = 2131689486;
		public static final int string_363 = 2131689524;
		public static final int string_364 = 2131689500;
		public static final int string_365 = 2131689527;
		public static final int string_366 = 2131689555;
		public static final int string_367 = 2131689485;
		public static final int string_368 = 2131689536;
		public static final int string_369 = 2131689554;
		public static final int string_370 = 2131689572;
		public static final int string_371 = 2131689563;
		public static final int string_372 = 2131689517;
	}

	/**
	 * Holds 472 int constants, styleable_1 through styleable_472, with small values from 0 to 126,
	 * followed by fifty int arrays. The int constants are compile-time constants and are inlined
	 * into readers. The arrays are not: each is created when this class is initialized, which the
	 * first read of an array field triggers; reading only an int constant does not. Values repeat
	 * often, so two of these constants can never both be case labels in one switch, and a number
	 * alone does not tell which constant produced it.
	 */
	public static final class StyleableIds {

		/**
		 * styleable_1 and styleable_3 both equal 1, one of many repeats among the int constants
		 * here.
		 */
		public static final int styleable_1 = 1;
		public static final int styleable_2 = 18;
		public static final int styleable_3 = 1;
		public static final int styleable_4 = 5;
		public static final int styleable_5 = 2;
		public static final int styleable_6 = 28;
		public static final int styleable_7 = 3;
		public static final int styleable_8 = 6;
		public static final int styleable_9 = 2;
		public static final int styleable_10 = 3;
		public static final int styleable_11 = 2;
		/**
		 * styleable_12 and styleable_13 are both 0. Used as an index, 0 is valid for every
		 * non-empty array below but throws ArrayIndexOutOfBoundsException on styleableArray_4,
		 * which has no elements.
		 */
		public static final int styleable_12 = 0;
		public static final int styleable_13 = 0;
		public static final int styleable_14 = 10;
		public static final int styleable_15 = 3;
		public static final int styleable_16 = 2;
		public static final int styleable_17 = 5;
		public static final int styleable_18 = 3;
		public static final int styleable_19 = 7;
		public static final int styleable_20 = 7;
		public static final int styleable_21 = 1;
		public static final int styleable_22 = 1;
		public static final int styleable_23 = 5;
		public static final int styleable_24 = 0;
		public static final int styleable_25 = 3;
		public static final int styleable_26 = 0;
		public static final int styleable_27 = 5;
		public static final int styleable_28 = 2;
		public static final int styleable_29 = 1;
		public static final int styleable_30 = 0;
		public static final int styleable_31 = 17;
		public static final int styleable_32 = 0;
		public static final int styleable_33 = 1;
		public static final int styleable_34 = 2;
		public static final int styleable_35 = 1;
		public static final int styleable_36 = 10;
		public static final int styleable_37 = 0;
		public static final int styleable_38 = 0;
		public static final int styleable_39 = 1;
		public static final int styleable_40 = 6;
		public static final int styleable_41 = 0;
		public static final int styleable_42 = 6;
		public static final int styleable_43 = 21;
		public static final int styleable_44 = 1;
		public static final int styleable_45 = 4;
		public static final int styleable_46 = 4;
		public static final int styleable_47 = 9;
		public static final int styleable_48 = 0;
		public static final int styleable_49 = 22;
		public static final int styleable_50 = 4;
		public static final int styleable_51 = 4;
		public static final int styleable_52 = 5;
		public static final int styleable_53 = 19;
		public static final int styleable_54 = 24;
		public static final int styleable_55 = 3;
		public static final int styleable_56 = 15;
		public static final int styleable_57 = 2;
		public static final int styleable_58 = 16;
		public static final int styleable_59 = 3;
		public static final int styleable_60 = 23;
		public static final int styleable_61 = 11;
		public static final int styleable_62 = 2;
		public static final int styleable_63 = 26;
		public static final int styleable_64 = 14;
		public static final int styleable_65 = 1;
		public static final int styleable_66 = 1;
		/**
		 * styleable_67 starts a stretch, through styleable_168, whose values reach as high as 87.
		 * That stretch still repeats values, for example 25 in both styleable_148 and
		 * styleable_149.
		 */
		public static final int styleable_67 = 84;
		public static final int styleable_68 = 86;
		public static final int styleable_69 = 9;
		public static final int styleable_70 = 16;
		public static final int styleable_71 = 5;
		public static final int styleable_72 = 80;
		public static final int styleable_73 = 18;
		public static final int styleable_74 = 3;
		public static final int styleable_75 = 69;
		public static final int styleable_76 = 17;
		public static final int styleable_77 = 87;
		public static final int styleable_78 = 43;
		public static final int styleable_79 = 22;
		public static final int styleable_80 = 39;
		public static final int styleable_81 = 33;
		public static final int styleable_82 = 30;
		public static final int styleable_83 = 21;
		public static final int styleable_84 = 61;
		public static final int styleable_85 = 38;
		public static final int styleable_86 = 78;
		public static final int styleable_87 = 55;
		public static final int styleable_88 = 13;
		public static final int styleable_89 = 0;
		public static final int styleable_90 = 8;
		public static final int styleable_91 = 62;
		public static final int styleable_92 = 51;
		public static final int styleable_93 = 5;
		public static final int styleable_94 = 21;
		public static final int styleable_95 = 53;
		public static final int styleable_96 = 27;
		public static final int styleable_97 = 85;
		public static final int styleable_98 = 58;
		public static final int styleable_99 = 20;
		public static final int styleable_100 = 59;
		public static final int styleable_101 = 37;
		public static final int styleable_102 = 15;
		public static final int styleable_103 = 57;
		public static final int styleable_104 = 6;
		public static final int styleable_105 = 11;
		public static final int styleable_106 = 20;
		public static final int styleable_107 = 26;
		public static final int styleable_108 = 12;
		public static final int styleable_109 = 4;
		public static final int styleable_110 = 52;
		public static final int styleable_111 = 56;
		public static final int styleable_112 = 48;
		public static final int styleable_113 = 1;
		public static final int styleable_114 = 28;
		public static final int styleable_115 = 44;
		public static final int styleable_116 = 36;
		public static final int styleable_117 = 13;
		public static final int styleable_118 = 14;
		public static final int styleable_119 = 64;
		public static final int styleable_120 = 29;
		public static final int styleable_121 = 35;
		public static final int styleable_122 = 70;
		public static final int styleable_123 = 4;
		public static final int styleable_124 = 24;
		public static final int styleable_125 = 34;
		public static final int styleable_126 = 74;
		public static final int styleable_127 = 79;
		public static final int styleable_128 = 45;
		public static final int styleable_129 = 73;
		public static final int styleable_130 = 19;
		public static final int styleable_131 = 83;
		public static final int styleable_132 = 15;
		public static final int styleable_133 = 11;
		public static final int styleable_134 = 54;
		public static final int styleable_135 = 41;
		public static final int styleable_136 = 18;
		public static final int styleable_137 = 46;
		public static final int styleable_138 = 77;
		public static final int styleable_139 = 7;
		public static final int styleable_140 = 10;
		public static final int styleable_141 = 82;
		public static final int styleable_142 = 49;
		public static final int styleable_143 = 65;
		public static final int styleable_144 = 17;
		public static final int styleable_145 = 75;
		public static final int styleable_146 = 42;
		public static final int styleable_147 = 71;
		public static final int styleable_148 = 25;
		/**
		 * styleable_149 repeats the value 25 of the line above, so these two constants are
		 * interchangeable wherever only the number matters.
		 */
		public static final int styleable_149 = 25;
		public static final int styleable_150 = 81;
		public static final int styleable_151 = 14;
		public static final int styleable_152 = 50;
		public static final int styleable_153 = 23;
		public static final int styleable_154 = 66;
		public static final int styleable_155 = 19;
		public static final int styleable_156 = 12;
		public static final int styleable_157 = 67;
		public static final int styleable_158 = 72;
		public static final int styleable_159 = 40;
		public static final int styleable_160 = 16;
		public static final int styleable_161 = 60;
		public static final int styleable_162 = 47;
		public static final int styleable_163 = 31;
		public static final int styleable_164 = 63;
		public static final int styleable_165 = 68;
		public static final int styleable_166 = 76;
		public static final int styleable_167 = 2;
		public static final int styleable_168 = 32;
		public static final int styleable_169 = 0;
		/**
		 * styleable_170 starts a stretch whose larger values reach 126, the highest among all int
		 * constants in this class.
		 */
		public static final int styleable_170 = 115;
		public static final int styleable_171 = 3;
		public static final int styleable_172 = 109;
		public static final int styleable_173 = 113;
		public static final int styleable_174 = 11;
		public static final int styleable_175 = 4;
		public static final int styleable_176 = 0;
		public static final int styleable_177 = 89;
		public static final int styleable_178 = 99;
		public static final int styleable_179 = 1;
		public static final int styleable_180 = 6;
		public static final int styleable_181 = 102;
		public static final int styleable_182 = 2;
		public static final int styleable_183 = 94;
		public static final int styleable_184 = 0;
		public static final int styleable_185 = 124;
		public static final int styleable_186 = 110;
		public static final int styleable_187 = 4;
		public static final int styleable_188 = 5;
		public static final int styleable_189 = 3;
		public static final int styleable_190 = 6;
		public static final int styleable_191 = 3;
		public static final int styleable_192 = 91;
		public static final int styleable_193 = 12;
		public static final int styleable_194 = 0;
		public static final int styleable_195 = 2;
		public static final int styleable_196 = 5;
		/**
		 * styleable_197 is 126. Only styleableArray_15, with 127 entries and indices 0 to 126, is
		 * long enough for 126 to be a valid index; on any other array below it would throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public static final int styleable_197 = 126;
		public static final int styleable_198 = 92;
		public static final int styleable_199 = 108;
		public static final int styleable_200 = 2;
		public static final int styleable_201 = 120;
		public static final int styleable_202 = 20;
		public static final int styleable_203 = 1;
		public static final int styleable_204 = 0;
		public static final int styleable_205 = 98;
		public static final int styleable_206 = 7;
		public static final int styleable_207 = 112;
		public static final int styleable_208 = 122;
		public static final int styleable_209 = 90;
		public static final int styleable_210 = 103;
		public static final int styleable_211 = 100;
		public static final int styleable_212 = 6;
		public static final int styleable_213 = 111;
		public static final int styleable_214 = 118;
		public static final int styleable_215 = 1;
		public static final int styleable_216 = 1;
		public static final int styleable_217 = 3;
		public static final int styleable_218 = 93;
		public static final int styleable_219 = 106;
		public static final int styleable_220 = 3;
		public static final int styleable_221 = 5;
		public static final int styleable_222 = 6;
		public static final int styleable_223 = 0;
		public static final int styleable_224 = 2;
		public static final int styleable_225 = 97;
		public static final int styleable_226 = 3;
		public static final int styleable_227 = 8;
		public static final int styleable_228 = 2;
		public static final int styleable_229 = 116;
		public static final int styleable_230 = 7;
		public static final int styleable_231 = 10;
		public static final int styleable_232 = 107;
		public static final int styleable_233 = 2;
		public static final int styleable_234 = 4;
		public static final int styleable_235 = 88;
		public static final int styleable_236 = 119;
		public static final int styleable_237 = 114;
		public static final int styleable_238 = 1;
		public static final int styleable_239 = 125;
		public static final int styleable_240 = 9;
		public static final int styleable_241 = 0;
		public static final int styleable_242 = 0;
		public static final int styleable_243 = 1;
		public static final int styleable_244 = 5;
		public static final int styleable_245 = 3;
		public static final int styleable_246 = 1;
		public static final int styleable_247 = 4;
		public static final int styleable_248 = 4;
		public static final int styleable_249 = 104;
		public static final int styleable_250 = 121;
		public static final int styleable_251 = 2;
		public static final int styleable_252 = 8;
		public static final int styleable_253 = 1;
		public static final int styleable_254 = 0;
		public static final int styleable_255 = 117;
		public static final int styleable_256 = 105;
		public static final int styleable_257 = 96;
		public static final int styleable_258 = 0;
		public static final int styleable_259 = 95;
		public static final int styleable_260 = 101;
		public static final int styleable_261 = 123;
		public static final int styleable_262 = 9;
		public static final int styleable_263 = 8;
		public static final int styleable_264 = 6;
		public static final int styleable_265 = 12;
		public static final int styleable_266 = 2;
		public static final int styleable_267 = 2;
		public static final int styleable_268 = 10;
		public static final int styleable_269 = 1;
		public static final int styleable_270 = 0;
		public static final int styleable_271 = 4;
		public static final int styleable_272 = 1;
		public static final int styleable_273 = 0;
		public static final int styleable_274 = 1;
		public static final int styleable_275 = 0;
		public static final int styleable_276 = 2;
		public static final int styleable_277 = 3;
		public static final int styleable_278 = 1;
		public static final int styleable_279 = 8;
		public static final int styleable_280 = 7;
		public static final int styleable_281 = 0;
		public static final int styleable_282 = 7;
		public static final int styleable_283 = 1;
		public static final int styleable_284 = 21;
		public static final int styleable_285 = 4;
		public static final int styleable_286 = 8;
		public static final int styleable_287 = 5;
		public static final int styleable_288 = 0;
		public static final int styleable_289 = 6;
		public static final int styleable_290 = 18;
		public static final int styleable_291 = 0;
		public static final int styleable_292 = 3;
		public static final int styleable_293 = 1;
		public static final int styleable_294 = 0;
		public static final int styleable_295 = 2;
		public static final int styleable_296 = 15;
		public static final int styleable_297 = 0;
		public static final int styleable_298 = 17;
		public static final int styleable_299 = 1;
		public static final int styleable_300 = 11;
		public static final int styleable_301 = 16;
		public static final int styleable_302 = 2;
		public static final int styleable_303 = 5;
		public static final int styleable_304 = 4;
		public static final int styleable_305 = 0;
		public static final int styleable_306 = 0;
		public static final int styleable_307 = 0;
		public static final int styleable_308 = 7;
		public static final int styleable_309 = 5;
		public static final int styleable_310 = 0;
		public static final int styleable_311 = 1;
		public static final int styleable_312 = 4;
		public static final int styleable_313 = 1;
		public static final int styleable_314 = 7;
		public static final int styleable_315 = 20;
		public static final int styleable_316 = 6;
		public static final int styleable_317 = 2;
		public static final int styleable_318 = 4;
		public static final int styleable_319 = 8;
		public static final int styleable_320 = 7;
		public static final int styleable_321 = 2;
		public static final int styleable_322 = 5;
		public static final int styleable_323 = 5;
		public static final int styleable_324 = 7;
		public static final int styleable_325 = 3;
		public static final int styleable_326 = 0;
		public static final int styleable_327 = 6;
		public static final int styleable_328 = 6;
		public static final int styleable_329 = 3;
		public static final int styleable_330 = 3;
		public static final int styleable_331 = 14;
		public static final int styleable_332 = 4;
		public static final int styleable_333 = 22;
		public static final int styleable_334 = 19;
		public static final int styleable_335 = 9;
		public static final int styleable_336 = 0;
		public static final int styleable_337 = 10;
		public static final int styleable_338 = 5;
		public static final int styleable_339 = 8;
		public static final int styleable_340 = 9;
		public static final int styleable_341 = 1;
		public static final int styleable_342 = 11;
		public static final int styleable_343 = 1;
		public static final int styleable_344 = 13;
		public static final int styleable_345 = 0;
		public static final int styleable_346 = 1;
		public static final int styleable_347 = 2;
		public static final int styleable_348 = 3;
		public static final int styleable_349 = 9;
		public static final int styleable_350 = 1;
		public static final int styleable_351 = 24;
		public static final int styleable_352 = 11;
		public static final int styleable_353 = 7;
		public static final int styleable_354 = 6;
		public static final int styleable_355 = 7;
		public static final int styleable_356 = 2;
		public static final int styleable_357 = 8;
		public static final int styleable_358 = 15;
		public static final int styleable_359 = 13;
		public static final int styleable_360 = 21;
		public static final int styleable_361 = 20;
		public static final int styleable_362 = 0;
		public static final int styleable_363 = 10;
		public static final int styleable_364 = 13;
		public static final int styleable_365 = 12;
		public static final int styleable_366 = 10;
		public static final int styleable_367 = 4;
		public static final int styleable_368 = 27;
		public static final int styleable_369 = 17;
		public static final int styleable_370 = 7;
		public static final int styleable_371 = 2;
		public static final int styleable_372 = 12;
		public static final int styleable_373 = 8;
		public static final int styleable_374 = 13;
		public static final int styleable_375 = 3;
		public static final int styleable_376 = 28;
		public static final int styleable_377 = 4;
		public static final int styleable_378 = 4;
		public static final int styleable_379 = 12;
		public static final int styleable_380 = 3;
		public static final int styleable_381 = 22;
		public static final int styleable_382 = 2;
		public static final int styleable_383 = 10;
		public static final int styleable_384 = 19;
		public static final int styleable_385 = 1;
		public static final int styleable_386 = 3;
		public static final int styleable_387 = 2;
		public static final int styleable_388 = 0;
		public static final int styleable_389 = 6;
		public static final int styleable_390 = 6;
		public static final int styleable_391 = 0;
		public static final int styleable_392 = 15;
		public static final int styleable_393 = 1;
		public static final int styleable_394 = 5;
		public static final int styleable_395 = 6;
		public static final int styleable_396 = 4;
		public static final int styleable_397 = 12;
		public static final int styleable_398 = 1;
		public static final int styleable_399 = 9;
		public static final int styleable_400 = 9;
		public static final int styleable_401 = 16;
		public static final int styleable_402 = 0;
		public static final int styleable_403 = 3;
		public static final int styleable_404 = 8;
		public static final int styleable_405 = 9;
		public static final int styleable_406 = 14;
		public static final int styleable_407 = 29;
		public static final int styleable_408 = 13;
		public static final int styleable_409 = 6;
		public static final int styleable_410 = 14;
		public static final int styleable_411 = 4;
		public static final int styleable_412 = 13;
		public static final int styleable_413 = 1;
		public static final int styleable_414 = 27;
		public static final int styleable_415 = 0;
		public static final int styleable_416 = 1;
		public static final int styleable_417 = 2;
		public static final int styleable_418 = 11;
		public static final int styleable_419 = 23;
		public static final int styleable_420 = 2;
		public static final int styleable_421 = 14;
		public static final int styleable_422 = 3;
		public static final int styleable_423 = 1;
		public static final int styleable_424 = 7;
		public static final int styleable_425 = 5;
		public static final int styleable_426 = 5;
		public static final int styleable_427 = 26;
		public static final int styleable_428 = 5;
		public static final int styleable_429 = 11;
		public static final int styleable_430 = 0;
		public static final int styleable_431 = 4;
		public static final int styleable_432 = 16;
		public static final int styleable_433 = 4;
		public static final int styleable_434 = 15;
		public static final int styleable_435 = 2;
		public static final int styleable_436 = 18;
		public static final int styleable_437 = 0;
		public static final int styleable_438 = 5;
		public static final int styleable_439 = 0;
		public static final int styleable_440 = 3;
		public static final int styleable_441 = 9;
		public static final int styleable_442 = 3;
		public static final int styleable_443 = 25;
		public static final int styleable_444 = 10;
		public static final int styleable_445 = 11;
		public static final int styleable_446 = 8;
		public static final int styleable_447 = 0;
		public static final int styleable_448 = 2;
		public static final int styleable_449 = 4;
		public static final int styleable_450 = 2;
		public static final int styleable_451 = 0;
		public static final int styleable_452 = 2;
		public static final int styleable_453 = 1;
		public static final int styleable_454 = 0;
		public static final int styleable_455 = 0;
		public static final int styleable_456 = 12;
		public static final int styleable_457 = 1;
		public static final int styleable_458 = 3;
		public static final int styleable_459 = 5;
		public static final int styleable_460 = 1;
		public static final int styleable_461 = 3;
		public static final int styleable_462 = 5;
		public static final int styleable_463 = 2;
		public static final int styleable_464 = 2;
		public static final int styleable_465 = 1;
		public static final int styleable_466 = 4;
		public static final int styleable_467 = 1;
		public static final int styleable_468 = 4;
		public static final int styleable_469 = 3;
		public static final int styleable_470 = 0;
		public static final int styleable_471 = 8;
		public static final int styleable_472 = 3;
		/**
		 * Like every array here with two or more entries, its elements are in strictly ascending
		 * order. Its 29 numbers, indices 0 to 28, all equal LayoutIds values: for example, index 0
		 * is layout_69's 2130903102 and index 28 is layout_200's 2130903675. An element's index is
		 * its position, so inserting a number shifts the index of every later element by one.
		 */
		public static final int[] styleableArray_1 = {2130903102, 2130903103, 2130903104, 2130903221, 2130903222,
				2130903223, 2130903224, 2130903225, 2130903226, 2130903244, 2130903278, 2130903279, 2130903303,
				2130903349, 2130903350, 2130903351, 2130903352, 2130903353, 2130903366, 2130903369, 2130903459,
				2130903498, 2130903532, 2130903537, 2130903538, 2130903616, 2130903619, 2130903666, 2130903675};
		/**
		 * Single element, 16842931. This number lies below every band declared in this file, so no
		 * constant here equals it. It also opens styleableArray_21 and styleableArray_30.
		 */
		public static final int[] styleableArray_2 = {16842931};
		/**
		 * Single element, 16843071, which is also index 0 of styleableArray_17.
		 */
		public static final int[] styleableArray_3 = {16843071};
		/**
		 * Created with length 0, so the field is an empty array, not null. A loop over it runs
		 * zero times, and every index, 0 included, throws ArrayIndexOutOfBoundsException.
		 */
		public static final int[] styleableArray_4 = new int[0];
		/**
		 * Six LayoutIds values. Five of them, all but 2130903181 (layout_107) at index 2, also
		 * appear in styleableArray_1, in the same relative order.
		 */
		public static final int[] styleableArray_5 = {2130903102, 2130903103, 2130903181, 2130903349, 2130903619,
				2130903675};
		/**
		 * Two entries: layout_112's 2130903305 at index 0 and layout_101's 2130903367 at index 1.
		 */
		public static final int[] styleableArray_6 = {2130903305, 2130903367};
		/**
		 * Eight entries. One number from below the LayoutIds band, 16842994, comes first; then
		 * come seven LayoutIds values, from 2130903125 (layout_49) to 2130903597 (layout_216).
		 * Ascending order puts the smaller number first.
		 */
		public static final int[] styleableArray_7 = {16842994, 2130903125, 2130903126, 2130903448, 2130903449,
				2130903495, 2130903596, 2130903597};
		/**
		 * Six numbers, all below every band in this file. styleableArray_40 lists exactly the same
		 * six in the same order, but it is a separate array object, so the two compare unequal
		 * with == while Arrays.equals reports them equal.
		 */
		public static final int[] styleableArray_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
		/**
		 * Two numbers. 16842960 reappears in styleableArray_25, _32, _33 and _47, and 16843161
		 * starts styleableArray_10 and is the only element of styleableArray_41.
		 */
		public static final int[] styleableArray_9 = {16842960, 16843161};
		/**
		 * Four numbers, none matching a constant in this file. The last three, 16843849 to
		 * 16843851, are consecutive.
		 */
		public static final int[] styleableArray_10 = {16843161, 16843849, 16843850, 16843851};
		/**
		 * One number from below the bands, at index 0, followed by three LayoutIds values:
		 * layout_233, layout_256 and layout_245 (2130903609, 2130903664, 2130903665).
		 */
		public static final int[] styleableArray_11 = {16843033, 2130903609, 2130903664, 2130903665};
		/**
		 * 16843074 at index 0, then layout_275, layout_249 and layout_239 (2130903661 to
		 * 2130903663, consecutive). 16843074 also appears in styleableArray_42.
		 */
		public static final int[] styleableArray_12 = {16843074, 2130903661, 2130903662, 2130903663};
		/**
		 * Seven numbers, all below the bands. The middle four, 16843117 through 16843120, are
		 * consecutive. 16842804 at index 0 is also index 0 of styleableArray_14.
		 */
		public static final int[] styleableArray_13 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
				16843667};
		/**
		 * Twenty-two entries, indices 0 to 21. 2130903304 at index 15 matches no LayoutIds
		 * constant, even though its neighbours 2130903303 (layout_127) and 2130903311 (layout_95)
		 * do. The closing four numbers are identical to the last four of styleableArray_43.
		 */
		public static final int[] styleableArray_14 = {16842804, 2130903096, 2130903097, 2130903098, 2130903099,
				2130903100, 2130903287, 2130903288, 2130903289, 2130903290, 2130903292, 2130903293, 2130903294,
				2130903295, 2130903304, 2130903311, 2130903332, 2130903341, 2130903373, 2130903443, 2130903630,
				2130903647};
		/**
		 * The longest array: 127 entries, indices 0 to 126. Two numbers from below the bands come
		 * first, then 125 LayoutIds-band values from 2130903042 (layout_67) to 2130903721
		 * (layout_290). Two of them, 2130903060 and 2130903071, match no LayoutIds constant.
		 * Adding or removing any entry before the end shifts every later index, and then any index
		 * that pointed at the old position reads a different number.
		 */
		public static final int[] styleableArray_15 = {16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045,
				2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053,
				2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062,
				2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070,
				2130903071, 2130903072, 2130903073, 2130903074, 2130903077, 2130903078, 2130903079, 2130903080,
				2130903081, 2130903095, 2130903116, 2130903118, 2130903119, 2130903120, 2130903121, 2130903122,
				2130903128, 2130903129, 2130903153, 2130903154, 2130903185, 2130903186, 2130903187, 2130903188,
				2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903195, 2130903233, 2130903275,
				2130903276, 2130903277, 2130903280, 2130903282, 2130903297, 2130903298, 2130903300, 2130903301,
				2130903302, 2130903351, 2130903361, 2130903444, 2130903445, 2130903446, 2130903447, 2130903450,
				2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458,
				2130903516, 2130903517, 2130903518, 2130903531, 2130903533, 2130903545, 2130903546, 2130903547,
				2130903548, 2130903586, 2130903587, 2130903588, 2130903589, 2130903601, 2130903602, 2130903623,
				2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638,
				2130903644, 2130903645, 2130903676, 2130903677, 2130903678, 2130903679, 2130903698, 2130903712,
				2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720,
				2130903721};
		/**
		 * Single element, layout_11's 2130903082.
		 */
		public static final int[] styleableArray_16 = {2130903082};
		/**
		 * Thirteen entries. Its first number, 16843071, is also the only element of
		 * styleableArray_3. LayoutIds values fill indices 2 to 12, in two runs: 2130903132 to
		 * 2130903137 and 2130903227 to 2130903231.
		 */
		public static final int[] styleableArray_17 = {16843071, 16843072, 2130903132, 2130903133, 2130903134,
				2130903135, 2130903136, 2130903137, 2130903227, 2130903228, 2130903229, 2130903230, 2130903231};
		/**
		 * Five entries. 2130903083 (layout_15) is at index 3, and 2130903372, at index 4, matches
		 * no LayoutIds constant. 16843173 at index 0 is also index 0 of styleableArray_28.
		 */
		public static final int[] styleableArray_18 = {16843173, 16843551, 16844359, 2130903083, 2130903372};
		/**
		 * Four entries: 16843015, then layout_68, layout_16 and layout_63 (2130903123, 2130903130,
		 * 2130903131).
		 */
		public static final int[] styleableArray_19 = {16843015, 2130903123, 2130903130, 2130903131};
		/**
		 * Two LayoutIds values: layout_155's 2130903371 and layout_241's 2130903613.
		 */
		public static final int[] styleableArray_20 = {2130903371, 2130903613};
		/**
		 * Seven entries. 16842931 at index 0 is also styleableArray_2's only element; the rest run
		 * from layout_177's 2130903378 to layout_141's 2130903438.
		 */
		public static final int[] styleableArray_21 = {16842931, 2130903378, 2130903379, 2130903380, 2130903427,
				2130903437, 2130903438};
		/**
		 * Eight LayoutIds values, from layout_81's 2130903091 at index 0 to layout_199's
		 * 2130903657 at index 7.
		 */
		public static final int[] styleableArray_22 = {2130903091, 2130903092, 2130903107, 2130903184, 2130903291,
				2130903344, 2130903600, 2130903657};
		/**
		 * Seven consecutive numbers, 2130903333 to 2130903339. All but the last match LayoutIds
		 * constants; no field holds 2130903339.
		 */
		public static final int[] styleableArray_23 = {2130903333, 2130903334, 2130903335, 2130903336, 2130903337,
				2130903338, 2130903339};
		/**
		 * Ten entries: five numbers from below the bands, then five LayoutIds values ending with
		 * layout_294's 2130903695 at index 9. 2130903341, layout_123's value, is shared with
		 * styleableArray_14 and _43.
		 */
		public static final int[] styleableArray_24 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903331,
				2130903340, 2130903341, 2130903342, 2130903695};
		/**
		 * Three numbers, none matching a constant here. styleableArray_26 is this list with the
		 * middle one, 16842960, removed, so the index of 16842961 is 2 here but 1 there.
		 */
		public static final int[] styleableArray_25 = {16842755, 16842960, 16842961};
		/**
		 * Two numbers, the first and last of styleableArray_25, so the same number sits at
		 * different indices in the two arrays.
		 */
		public static final int[] styleableArray_26 = {16842755, 16842961};
		/**
		 * Twelve numbers, all below every band in this file. The last four, 16844048 to 16844051,
		 * are consecutive.
		 */
		public static final int[] styleableArray_27 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
				16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
		/**
		 * Two numbers. 16843173 also opens styleableArray_18.
		 */
		public static final int[] styleableArray_28 = {16843173, 16844052};
		/**
		 * Nine entries: five below the bands, then layout_156, layout_142, layout_230 and
		 * layout_272 (2130903279, 2130903281, 2130903466, 2130903593).
		 */
		public static final int[] styleableArray_29 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903279,
				2130903281, 2130903466, 2130903593};
		/**
		 * Four numbers, all below the bands. 16842931 is the same number held alone in
		 * styleableArray_2.
		 */
		public static final int[] styleableArray_30 = {16842931, 16842996, 16842997, 16843137};
		/**
		 * Two consecutive numbers, 16843436 and 16843437, neither matching a constant here.
		 */
		public static final int[] styleableArray_31 = {16843436, 16843437};
		/**
		 * Six numbers, all below the bands. The first five also appear in styleableArray_33, but
		 * 16843232 does not; that array skips from 16843231 to 16843233.
		 */
		public static final int[] styleableArray_32 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
		/**
		 * Twenty-three entries: thirteen below the bands, then ten LayoutIds values from
		 * layout_305's 2130903055 to layout_208's 2130903680 at index 22.
		 */
		public static final int[] styleableArray_33 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
				16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075,
				2130903076, 2130903084, 2130903220, 2130903354, 2130903355, 2130903502, 2130903592, 2130903680};
		/**
		 * Nine entries: seven below the bands, then layout_225's 2130903536 and layout_267's
		 * 2130903614 at indices 7 and 8.
		 */
		public static final int[] styleableArray_34 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
				16843057, 2130903536, 2130903614};
		/**
		 * Three entries, ending with layout_223's 2130903510 at index 2.
		 */
		public static final int[] styleableArray_35 = {16843126, 16843465, 2130903510};
		/**
		 * Single element, layout_203's 2130903612.
		 */
		public static final int[] styleableArray_36 = {2130903612};
		/**
		 * Two LayoutIds values, layout_277's 2130903512 and layout_261's 2130903515.
		 */
		public static final int[] styleableArray_37 = {2130903512, 2130903515};
		/**
		 * Seventeen entries: four below the bands, then thirteen LayoutIds values from layout_26's
		 * 2130903180 to layout_298's 2130903704 at index 16.
		 */
		public static final int[] styleableArray_38 = {16842970, 16843039, 16843296, 16843364, 2130903180, 2130903210,
				2130903269, 2130903346, 2130903356, 2130903374, 2130903542, 2130903543, 2130903584, 2130903585,
				2130903615, 2130903620, 2130903704};
		/**
		 * Five entries. The last, layout_184's 2130903532, also appears in styleableArray_1 and
		 * styleableArray_44.
		 */
		public static final int[] styleableArray_39 = {16842930, 16843126, 16843131, 16843362, 2130903532};
		/**
		 * Same six numbers, in the same order, as styleableArray_8. Editing one array does not
		 * change the other, because each literal creates its own array.
		 */
		public static final int[] styleableArray_40 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
		/**
		 * Single element, 16843161, which also appears in styleableArray_9 and as the first
		 * element of styleableArray_10.
		 */
		public static final int[] styleableArray_41 = {16843161};
		/**
		 * Fourteen entries: three below the bands, then eleven LayoutIds values, ending with the
		 * consecutive 2130903684 to 2130903686 (layout_238, layout_287, layout_297).
		 */
		public static final int[] styleableArray_42 = {16843044, 16843045, 16843074, 2130903595, 2130903603, 2130903621,
				2130903622, 2130903624, 2130903658, 2130903659, 2130903660, 2130903684, 2130903685, 2130903686};
		/**
		 * Sixteen entries: twelve below the bands, then the same four LayoutIds values that close
		 * styleableArray_14, so index 12 here holds the number found at index 18 there.
		 */
		public static final int[] styleableArray_43 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
				16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903332, 2130903341, 2130903630,
				2130903647};
		/**
		 * Thirty entries, indices 0 to 29. It shares ten numbers with styleableArray_1, including
		 * the run 2130903221 to 2130903226, and ends with the unbroken run 2130903666 to
		 * 2130903674.
		 */
		public static final int[] styleableArray_44 = {16842927, 16843072, 2130903124, 2130903182, 2130903183, 2130903221,
				2130903222, 2130903223, 2130903224, 2130903225, 2130903226, 2130903459, 2130903460, 2130903462,
				2130903467, 2130903496, 2130903497, 2130903532, 2130903616, 2130903617, 2130903618, 2130903666,
				2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674};
		/**
		 * Five entries: 16842752 and 16842970, then layout_193, layout_222 and layout_232
		 * (2130903513, 2130903514, 2130903656).
		 */
		public static final int[] styleableArray_45 = {16842752, 16842970, 2130903513, 2130903514, 2130903656};
		/**
		 * Three entries: 16842964, then layout_301's 2130903105 and layout_291's 2130903106.
		 */
		public static final int[] styleableArray_46 = {16842964, 2130903105, 2130903106};
		/**
		 * Three numbers, all below the bands. 16842994 also opens styleableArray_7, and 16842960
		 * appears in four other arrays.
		 */
		public static final int[] styleableArray_47 = {16842960, 16842994, 16842995};
		/**
		 * Six LayoutIds values from 2130903196 to 2130903208. Together with styleableArray_49 and
		 * styleableArray_50, it covers each of the fourteen numbers 2130903196 through 2130903209
		 * exactly once.
		 */
		public static final int[] styleableArray_48 = {2130903196, 2130903198, 2130903199, 2130903205, 2130903206,
				2130903208};
		/**
		 * Six LayoutIds values: 2130903197 and 2130903201 to 2130903204, then 2130903209. None of
		 * them is repeated in styleableArray_48 or styleableArray_50.
		 */
		public static final int[] styleableArray_49 = {2130903197, 2130903201, 2130903202, 2130903203, 2130903204,
				2130903209};
		/**
		 * Two entries, layout_299's 2130903200 and layout_172's 2130903207. They are the two
		 * numbers of the run 2130903196 to 2130903209 that neither styleableArray_48 nor
		 * styleableArray_49 holds.
		 */
		public static final int[] styleableArray_50 = {2130903200, 2130903207};
	}
}
