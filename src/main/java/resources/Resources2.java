/*
 * Groups fixed int constants into nested final classes, one per kind of value, so other code can
 * use a short name instead of a literal. Nothing here runs: every member is a static final field.
 * The clearest link between groups is that Styleable's arrays repeat several Attr values.
 */
package resources;

/**
 * Every int field here is a compile-time constant, so Java copies its value into each class that
 * reads it. A changed number reaches a caller only after that caller is recompiled.
 */
final public class Resources2 {

	/**
	 * The twelve values lie between 2130903083 and 2130903695. Six of them, 2130903333 through
	 * 2130903338, are consecutive and reappear in Styleable.attrsBb.
	 */
	final public static class Attr {

		final public static int attrAg = 2130903338;

		final public static int attrAl = 2130903331;

		final public static int attrAq = 2130903335;
		
		final public static int attrAs = 2130903340;

		final public static int attrBb = 2130903337;

		final public static int attrBc = 2130903334;

		final public static int attrBj = 2130903333;

		final public static int attrBk = 2130903695;

		final public static int attrBv = 2130903336;

		final public static int attrBz = 2130903342;

		final public static int attrCm = 2130903083;

		final public static int attrJ = 2130903341;

	}

	/**
	 * Fields that share a suffix across groups, such as boolCm and colorCm, hold unrelated
	 * numbers, so one cannot be derived from another.
	 */
	final public static class Bool {

		final public static int boolAl = 2131034267;

		final public static int boolBc = 2131034297;

		final public static int boolBj = 2131034293;

		final public static int boolCm = 2131034266;

	}

	/**
	 * Twenty-two values, all between 2131099769, held by colorCm, and 2131099810, held by colorI.
	 */
	final public static class Color2 {

		final public static int colorAa = 2131099808;

		final public static int colorAg = 2131099796;

		final public static int colorAl = 2131099770;

		final public static int colorAq = 2131099773;

		final public static int colorAs = 2131099797;

		final public static int colorBb = 2131099775;

		final public static int colorBc = 2131099772;

		final public static int colorBf = 2131099807;

		final public static int colorBj = 2131099771;

		final public static int colorBk = 2131099800;

		final public static int colorBv = 2131099774;

		final public static int colorBz = 2131099799;

		final public static int colorCf = 2131099809;

		final public static int colorCj = 2131099805;

		final public static int colorCl = 2131099806;

		final public static int colorCm = 2131099769;

		final public static int colorCq = 2131099801;

		final public static int colorCt = 2131099804;

		final public static int colorI = 2131099810;

		final public static int colorJ = 2131099798;

		final public static int colorP = 2131099803;

		final public static int colorU = 2131099802;

	}

	/**
	 * The twelve values fill each number from 2131165348 to 2131165359 exactly once.
	 */
	final public static class Dimen {

		final public static int dimenAg = 2131165355;

		final public static int dimenAl = 2131165349;

		final public static int dimenAq = 2131165352;

		final public static int dimenAs = 2131165356;

		final public static int dimenBb = 2131165354;

		final public static int dimenBc = 2131165351;

		final public static int dimenBj = 2131165350;

		final public static int dimenBk = 2131165359;

		final public static int dimenBv = 2131165353;

		final public static int dimenBz = 2131165358;

		final public static int dimenCm = 2131165348;

		final public static int dimenJ = 2131165357;

	}

	/**
	 * Twenty-eight values with gaps between them, from drawableCm at 2131230777 up to drawableCs
	 * at 2131231298.
	 */
	final public static class Drawable2 {

		final public static int drawableAa = 2131231190;

		final public static int drawableAg = 2131230870;

		final public static int drawableAl = 2131230779;

		final public static int drawableAq = 2131230787;

		final public static int drawableAs = 2131230988;

		final public static int drawableBb = 2131230832;

		final public static int drawableBc = 2131230786;

		final public static int drawableBf = 2131231110;

		final public static int drawableBj = 2131230780;

		final public static int drawableBk = 2131231043;

		final public static int drawableBt = 2131231284;

		final public static int drawableBv = 2131230812;

		final public static int drawableBz = 2131231032;

		final public static int drawableCa = 2131231285;

		final public static int drawableCf = 2131231191;

		final public static int drawableCg = 2131231293;

		final public static int drawableCj = 2131231108;

		final public static int drawableCl = 2131231109;

		final public static int drawableCm = 2131230777;

		final public static int drawableCp = 2131231292;

		final public static int drawableCq = 2131231056;

		final public static int drawableCs = 2131231298;

		final public static int drawableCt = 2131231106;

		final public static int drawableG = 2131231297;

		final public static int drawableI = 2131231283;

		final public static int drawableJ = 2131231031;

		final public static int drawableP = 2131231070;

		final public static int drawableU = 2131231069;

	}

	final public static class Id {

		final public static int idCm = 2131296262;

	}

	final public static class Layout {

		final public static int layoutAl = 2131427385;

		final public static int layoutAq = 2131427397;

		final public static int layoutBc = 2131427393;

		final public static int layoutBj = 2131427392;

		final public static int layoutBv = 2131427398;

		final public static int layoutCm = 2131427384;

	}

	final public static class Str {

		final public static int strCm = 2131624205;

	}

	final public static class Plurals {

		final public static int pluralsAl = 2131689748;

		final public static int pluralsAq = 2131689755;

		final public static int pluralsBb = 2131689869;

		final public static int pluralsBc = 2131689753;

		final public static int pluralsBj = 2131689750;

		final public static int pluralsBv = 2131689868;

		final public static int pluralsCm = 2131689747;

	}

	/**
	 * Mixes small int fields, ranging from 0 to 11, with int arrays. Several of the small ints
	 * repeat a value: styleableAg, styleableAl, styleableAn, styleableCt and styleableG all equal
	 * 0.
	 */
	final public static class Styleable {

		final public static int styleableAa = 4;

		final public static int styleableAe = 3;

		final public static int styleableAg = 0;

		final public static int styleableAl = 0;

		final public static int styleableAn = 0;

		final public static int styleableAq = 3;

		final public static int styleableAs = 1;

		final public static int styleableBc = 2;

		final public static int styleableBe = 7;

		final public static int styleableBf = 3;

		final public static int styleableBg = 10;

		final public static int styleableBh = 11;

		final public static int styleableBj = 1;

		final public static int styleableBk = 4;

		final public static int styleableBm = 5;

		final public static int styleableBp = 6;

		final public static int styleableBt = 7;

		final public static int styleableBv = 4;

		final public static int styleableBw = 9;

		final public static int styleableBz = 3;

		final public static int styleableCa = 8;

		final public static int styleableCc = 4;

		final public static int styleableCf = 5;

		final public static int styleableCj = 1;

		final public static int styleableCl = 2;

		final public static int styleableCp = 9;

		final public static int styleableCq = 5;

		final public static int styleableCs = 1;

		final public static int styleableCt = 0;

		final public static int styleableF = 1;

		final public static int styleableG = 0;

		final public static int styleableI = 6;

		final public static int styleableJ = 2;

		final public static int styleableK = 8;

		final public static int styleableR = 2;

		final public static int styleableU = 6;

		/**
		 * Five entries in ascending order. The fourth equals Attr.attrCm, while the last,
		 * 2130903372, matches no Attr field.
		 */
		final public static int[] attrsCm = {16843173, 16843551, 16844359, 2130903083, 2130903372};

		/**
		 * Seven consecutive ascending values. The first six are Attr.attrBj, attrBc, attrAq,
		 * attrBv, attrBb and attrAg in that order, and the seventh, 2130903339, has no Attr field.
		 */
		final public static int[] attrsBb = {2130903333, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903339};

		/**
		 * Ten ascending entries. The last five are Attr.attrAl, attrAs, attrJ, attrBz and attrBk,
		 * and no Attr field holds any of the first five.
		 */
		final public static int[] attrsP = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903331, 2130903340, 2130903341, 2130903342, 2130903695};

		/**
		 * Twelve ascending entries, the longest array here. Its last position, 11, equals the
		 * largest value any Styleable int field holds.
		 */
		final public static int[] attrsCg = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

		/**
		 * Its first entry, 16843173, is also the first entry of attrsCm.
		 */
		final public static int[] attrsAj = {16843173, 16844052};

	}

}
