/*
 * Groups fixed int values into nested classes that other code reads by name; apart from these
 * constants, nothing here computes or keeps state. Every nested class except Styleable keeps its
 * lowest value in cm. Across those classes the same short names often sit at the same distance
 * above cm. Styleable instead holds small position numbers alongside int arrays filled in its
 * static block, and many of those arrays' larger entries repeat Layout values. The plain ints are
 * compile-time constants copied into callers, while the arrays exist only once Styleable has been
 * initialized.
 */
package app.resources;

/**
 * Serves only as a namespace. It is final, so it can't be subclassed, and it declares no fields or
 * methods of its own, only nested static classes. Each nested class is a separate scope, so a name
 * may recur with an unrelated value: Anim.aa is 2130771987 while Bool.aa is 2131623955. Callers
 * must therefore always qualify a field by its nested class. Changing any int here means
 * recompiling every class that reads it, because literal-initialized static final ints are copied
 * into the reading code at compile time.
 */
public final class Resources2 {
  /**
   * The 24 values here are all different and fill 2130771968 through 2130771991 with no gap.
   * Ordered by value, the names run cm, al, bj, bc, aq, bv, bb, ag, as, j, bz, bk, cq, u, p, ct,
   * cj, cl, bf, aa, cf, i, bt, ca. Fields are declared alphabetically instead, so the next unused
   * value, 2130771992, comes from the largest (ca) plus one, not from the last line.
   */
  public static final class Anim {
    /**
     * aa is 19 above cm (2130771987 − 2130771968). The same name is also 19 above cm in Bool,
     * Color2, Dimen, Drawable2, Layout and Animator2. It is 20 above cm in String and 138 above in
     * Mipmap, so the shared offset must be checked class by class.
     */
    public static final int aa = 2130771987;

    public static final int ag = 2130771975;

    public static final int al = 2130771969;

    public static final int aq = 2130771972;

    public static final int as = 2130771976;

    public static final int bb = 2130771974;

    public static final int bc = 2130771971;

    public static final int bf = 2130771986;

    public static final int bj = 2130771970;

    public static final int bk = 2130771979;

    public static final int bt = 2130771990;

    public static final int bv = 2130771973;

    public static final int bz = 2130771978;

    /**
     * ca is the largest Anim value, 23 above cm. Bool, Color2, Dimen, Drawable2, Layout and
     * Animator2 also keep ca at 23 and continue past it, while Anim stops here.
     */
    public static final int ca = 2130771991;

    public static final int cf = 2130771988;

    public static final int cj = 2130771984;

    public static final int cl = 2130771985;

    /**
     * cm is the lowest value in Anim. The same holds in every nested class with an int named cm,
     * which is every class but Styleable, where cm is an array. That makes cm the reference point
     * for the offsets given in these comments.
     */
    public static final int cm = 2130771968;

    public static final int cq = 2130771980;

    public static final int ct = 2130771983;

    public static final int i = 2130771989;

    /**
     * j is 9 above cm, the tenth value. String also keeps j at 9 but has nothing at 10, which is
     * where its offsets start to differ from Anim's.
     */
    public static final int j = 2130771977;

    public static final int p = 2130771982;

    public static final int u = 2130771981;
  }

  /**
   * Holds only the first two shared names: cm at 2130968576 and al one above it. In every other
   * class except Styleable, al likewise sits exactly one above cm.
   */
  public static final class Animation2 {
    public static final int al = 2130968577;

    public static final int cm = 2130968576;
  }

  /**
   * Has 28 constants. Twenty-seven of them fill 2131623936 (cm) through 2131623962 (g) with no
   * gap, and cs stands apart. Past Anim's 24 names, the run continues with cp at 24, cg at 25 and
   * g at 26 above cm. Color2, Dimen, Drawable2, Layout and Animator2 use the same positions for
   * those three names.
   */
  public static final class Bool {
    public static final int aa = 2131623955;

    public static final int ag = 2131623943;

    public static final int al = 2131623937;

    public static final int aq = 2131623940;

    public static final int as = 2131623944;

    public static final int bb = 2131623942;

    public static final int bc = 2131623939;

    public static final int bf = 2131623954;

    public static final int bj = 2131623938;

    public static final int bk = 2131623947;

    public static final int bt = 2131623958;

    public static final int bv = 2131623941;

    public static final int bz = 2131623946;

    public static final int ca = 2131623959;

    public static final int cf = 2131623956;

    public static final int cg = 2131623961;

    public static final int cj = 2131623952;

    public static final int cl = 2131623953;

    public static final int cm = 2131623936;

    public static final int cp = 2131623960;

    public static final int cq = 2131623948;

    /**
     * cs is 124 above cm and 98 above g, so Bool uses none of the values from 2131623963 to
     * 2131623959 + 100. In Color2, Drawable2 and Animator2, cs instead directly follows g at 27.
     */
    public static final int cs = 2131624060;

    public static final int ct = 2131623951;

    public static final int g = 2131623962;

    public static final int i = 2131623957;

    public static final int j = 2131623945;

    public static final int p = 2131623950;

    public static final int u = 2131623949;
  }

  /**
   * Has 98 constants. Eighty-one of them fill 2131099648 (cm) through 2131099728 (ba) without a
   * gap. The rest sit in three separate runs: bd and bi at 128 and 129 above cm; w, t, aw, bq, az,
   * c and a at 135 through 141; and cr, y, bx, ce, bs, ar, x and o at 172 through 179.
   */
  public static final class Color2 {
    public static final int a = 2131099789;

    public static final int aa = 2131099667;

    public static final int ab = 2131099714;

    public static final int ac = 2131099699;

    public static final int ad = 2131099705;

    public static final int ae = 2131099677;

    public static final int af = 2131099721;

    public static final int ag = 2131099655;

    public static final int ah = 2131099725;

    public static final int ai = 2131099706;

    public static final int aj = 2131099686;

    public static final int ak = 2131099723;

    public static final int al = 2131099649;

    public static final int an = 2131099687;

    public static final int ao = 2131099715;

    public static final int ap = 2131099708;

    public static final int aq = 2131099652;

    public static final int ar = 2131099825;

    public static final int as = 2131099656;

    public static final int at = 2131099704;

    public static final int au = 2131099719;

    public static final int av = 2131099702;

    public static final int aw = 2131099785;

    public static final int ax = 2131099713;

    public static final int ay = 2131099726;

    public static final int az = 2131099787;

    public static final int b = 2131099712;

    public static final int ba = 2131099728;

    public static final int bb = 2131099654;

    public static final int bc = 2131099651;

    public static final int bd = 2131099776;

    public static final int be = 2131099681;

    public static final int bf = 2131099666;

    public static final int bg = 2131099684;

    public static final int bh = 2131099685;

    public static final int bi = 2131099777;

    public static final int bj = 2131099650;

    public static final int bk = 2131099659;

    public static final int bl = 2131099694;

    public static final int bm = 2131099679;

    public static final int bn = 2131099717;

    public static final int bo = 2131099695;

    public static final int bp = 2131099680;

    public static final int bq = 2131099786;

    public static final int br = 2131099691;

    public static final int bs = 2131099824;

    public static final int bt = 2131099670;

    public static final int bu = 2131099711;

    public static final int bv = 2131099653;

    public static final int bw = 2131099683;

    public static final int bx = 2131099822;

    public static final int bz = 2131099658;

    public static final int c = 2131099788;

    public static final int ca = 2131099671;

    public static final int cb = 2131099698;

    public static final int cc = 2131099678;

    public static final int cd = 2131099707;

    public static final int ce = 2131099823;

    public static final int cf = 2131099668;

    public static final int cg = 2131099673;

    public static final int ch = 2131099690;

    public static final int ci = 2131099716;

    public static final int cj = 2131099664;

    public static final int ck = 2131099696;

    public static final int cl = 2131099665;

    public static final int cm = 2131099648;

    public static final int cn = 2131099709;

    public static final int co = 2131099697;

    public static final int cp = 2131099672;

    public static final int cq = 2131099660;

    /**
     * cr is 172 above cm (2131099820 − 2131099648) and starts the last run. That run ends with o
     * at 2131099827, the largest Color2 value.
     */
    public static final int cr = 2131099820;

    public static final int cs = 2131099675;

    public static final int ct = 2131099663;

    public static final int cu = 2131099692;

    public static final int cv = 2131099724;

    public static final int d = 2131099689;

    /**
     * e is 79 above cm here, but Drawable2.e is 83 above its own cm. The two classes agree name
     * for name from cm through ah (offsets 0 to 77) and part ways after that.
     */
    public static final int e = 2131099727;

    public static final int f = 2131099688;

    public static final int g = 2131099674;

    public static final int h = 2131099710;

    public static final int i = 2131099669;

    public static final int j = 2131099657;

    public static final int k = 2131099682;

    public static final int l = 2131099722;

    public static final int m = 2131099718;

    public static final int n = 2131099701;

    public static final int o = 2131099827;

    public static final int p = 2131099662;

    public static final int q = 2131099700;

    public static final int r = 2131099676;

    public static final int s = 2131099703;

    public static final int t = 2131099784;

    public static final int u = 2131099661;

    public static final int v = 2131099720;

    /**
     * w is 135 above cm and opens the seven-value run that ends with a at 141. Between ba (80) and
     * bd (128), Color2 holds no value at all.
     */
    public static final int w = 2131099783;

    public static final int x = 2131099826;

    public static final int y = 2131099821;

    public static final int z = 2131099693;
  }

  /**
   * From cm (2131034112) through g (2131034138), names take the same 0 to 26 offsets as in Bool.
   * Dimen then skips twelve values: cs is 2131034151, 39 above cm, whereas Color2 puts cs at 27.
   * Offsets taken from Color2 therefore don't carry over past g.
   */
  public static final class Dimen {
    public static final int aa = 2131034131;

    public static final int ab = 2131034284;

    public static final int ac = 2131034249;

    public static final int ad = 2131034255;

    public static final int ae = 2131034153;

    public static final int af = 2131034298;

    public static final int ag = 2131034119;

    public static final int ah = 2131034309;

    public static final int ai = 2131034256;

    public static final int aj = 2131034167;

    public static final int ak = 2131034307;

    public static final int al = 2131034113;

    public static final int an = 2131034220;

    public static final int ao = 2131034285;

    public static final int ap = 2131034258;

    public static final int aq = 2131034116;

    public static final int as = 2131034120;

    public static final int at = 2131034254;

    public static final int au = 2131034296;

    public static final int av = 2131034252;

    public static final int ax = 2131034283;

    public static final int ay = 2131034310;

    public static final int b = 2131034282;

    public static final int ba = 2131034312;

    public static final int bb = 2131034118;

    public static final int bc = 2131034115;

    public static final int bd = 2131034316;

    public static final int be = 2131034158;

    public static final int bf = 2131034130;

    public static final int bg = 2131034161;

    public static final int bh = 2131034166;

    /**
     * bi, 2131034317, is the largest Dimen value, 205 above cm. bd sits one below it at
     * 2131034316.
     */
    public static final int bi = 2131034317;

    public static final int bj = 2131034114;

    public static final int bk = 2131034123;

    public static final int bl = 2131034232;

    public static final int bm = 2131034156;

    public static final int bn = 2131034292;

    public static final int bo = 2131034239;

    public static final int bp = 2131034157;

    public static final int br = 2131034226;

    public static final int bt = 2131034134;

    public static final int bu = 2131034281;

    public static final int bv = 2131034117;

    public static final int bw = 2131034160;

    public static final int bz = 2131034122;

    public static final int ca = 2131034135;

    public static final int cb = 2131034248;

    public static final int cc = 2131034154;

    public static final int cd = 2131034257;

    public static final int cf = 2131034132;

    public static final int cg = 2131034137;

    public static final int ch = 2131034223;

    public static final int ci = 2131034286;

    public static final int cj = 2131034128;

    public static final int ck = 2131034240;

    public static final int cl = 2131034129;

    public static final int cm = 2131034112;

    public static final int cn = 2131034279;

    public static final int co = 2131034247;

    public static final int cp = 2131034136;

    public static final int cq = 2131034124;

    public static final int cs = 2131034151;

    public static final int ct = 2131034127;

    public static final int cu = 2131034227;

    public static final int cv = 2131034308;

    public static final int d = 2131034222;

    public static final int e = 2131034311;

    public static final int f = 2131034221;

    public static final int g = 2131034138;

    public static final int h = 2131034280;

    public static final int i = 2131034133;

    public static final int j = 2131034121;

    public static final int k = 2131034159;

    public static final int l = 2131034299;

    public static final int m = 2131034293;

    public static final int n = 2131034251;

    public static final int p = 2131034126;

    public static final int q = 2131034250;

    public static final int r = 2131034152;

    public static final int s = 2131034253;

    public static final int u = 2131034125;

    public static final int v = 2131034297;

    public static final int z = 2131034231;
  }

  /**
   * Matches Color2 name for name from cm through ah, offsets 0 to 77 above 2131165184. It then
   * places ay, e, ba, bd, bi, w, t and aw at 82 through 89, and bq, az and c at 204, 207 and 208.
   * Several Color2 names, such as a, ar, bs, bx, ce, cr, o, x and y, have no field here.
   */
  public static final class Drawable2 {
    public static final int aa = 2131165203;

    public static final int ab = 2131165250;

    public static final int ac = 2131165235;

    public static final int ad = 2131165241;

    public static final int ae = 2131165213;

    public static final int af = 2131165257;

    public static final int ag = 2131165191;

    public static final int ah = 2131165261;

    public static final int ai = 2131165242;

    public static final int aj = 2131165222;

    public static final int ak = 2131165259;

    public static final int al = 2131165185;

    public static final int an = 2131165223;

    public static final int ao = 2131165251;

    public static final int ap = 2131165244;

    public static final int aq = 2131165188;

    public static final int as = 2131165192;

    public static final int at = 2131165240;

    public static final int au = 2131165255;

    public static final int av = 2131165238;

    public static final int aw = 2131165273;

    public static final int ax = 2131165249;

    /**
     * ay, 82 above cm, is the first value after the contiguous run. Nothing in Drawable2 sits at
     * 78 through 81 above cm (2131165262 to 2131165265).
     */
    public static final int ay = 2131165266;

    public static final int az = 2131165391;

    public static final int b = 2131165248;

    public static final int ba = 2131165268;

    public static final int bb = 2131165190;

    public static final int bc = 2131165187;

    public static final int bd = 2131165269;

    public static final int be = 2131165217;

    public static final int bf = 2131165202;

    public static final int bg = 2131165220;

    public static final int bh = 2131165221;

    public static final int bi = 2131165270;

    public static final int bj = 2131165186;

    public static final int bk = 2131165195;

    public static final int bl = 2131165230;

    public static final int bm = 2131165215;

    public static final int bn = 2131165253;

    public static final int bo = 2131165231;

    public static final int bp = 2131165216;

    public static final int bq = 2131165388;

    public static final int br = 2131165227;

    public static final int bt = 2131165206;

    public static final int bu = 2131165247;

    public static final int bv = 2131165189;

    public static final int bw = 2131165219;

    public static final int bz = 2131165194;

    /**
     * c, 2131165392, is the largest Drawable2 value. bq and az sit below it at 204 and 207 above
     * cm, with 205 and 206 unused.
     */
    public static final int c = 2131165392;

    public static final int ca = 2131165207;

    public static final int cb = 2131165234;

    public static final int cc = 2131165214;

    public static final int cd = 2131165243;

    public static final int cf = 2131165204;

    public static final int cg = 2131165209;

    public static final int ch = 2131165226;

    public static final int ci = 2131165252;

    public static final int cj = 2131165200;

    public static final int ck = 2131165232;

    public static final int cl = 2131165201;

    public static final int cm = 2131165184;

    public static final int cn = 2131165245;

    public static final int co = 2131165233;

    public static final int cp = 2131165208;

    public static final int cq = 2131165196;

    public static final int cs = 2131165211;

    public static final int ct = 2131165199;

    public static final int cu = 2131165228;

    public static final int cv = 2131165260;

    public static final int d = 2131165225;

    public static final int e = 2131165267;

    public static final int f = 2131165224;

    public static final int g = 2131165210;

    public static final int h = 2131165246;

    public static final int i = 2131165205;

    public static final int j = 2131165193;

    public static final int k = 2131165218;

    public static final int l = 2131165258;

    public static final int m = 2131165254;

    public static final int n = 2131165237;

    public static final int p = 2131165198;

    public static final int q = 2131165236;

    public static final int r = 2131165212;

    public static final int s = 2131165239;

    public static final int t = 2131165272;

    public static final int u = 2131165197;

    public static final int v = 2131165256;

    public static final int w = 2131165271;

    public static final int z = 2131165229;
  }

  /**
   * Seven values, 2131361792 through 2131361798, held by cm, al, bj, bc, aq, bv and bb in that
   * order. These are the same first seven names and offsets as in Anim.
   */
  public static final class Id {
    public static final int al = 2131361793;

    public static final int aq = 2131361796;

    public static final int bb = 2131361798;

    public static final int bc = 2131361795;

    public static final int bj = 2131361794;

    public static final int bv = 2131361797;

    public static final int cm = 2131361792;
  }

  /**
   * The largest class, running from cm (2130903042) to is (2130903721) with many gaps between.
   * Many of its values reappear as entries in Styleable's arrays. Every entry of Styleable.cm, for
   * example, equals some Layout value, starting with cb at 2130903102. Renumbering a Layout
   * constant without changing the matching array entry leaves the two out of step.
   */
  public static final class Layout {
    public static final int a = 2130903195;

    public static final int aa = 2130903061;

    public static final int ab = 2130903128;

    public static final int ac = 2130903103;

    public static final int ad = 2130903118;

    public static final int ae = 2130903071;

    public static final int af = 2130903153;

    public static final int ag = 2130903049;

    public static final int ah = 2130903182;

    public static final int ai = 2130903119;

    public static final int aj = 2130903080;

    public static final int ak = 2130903180;

    public static final int al = 2130903043;

    public static final int am = 2130903233;

    public static final int an = 2130903081;

    public static final int ao = 2130903129;

    public static final int ap = 2130903121;

    public static final int aq = 2130903046;

    public static final int ar = 2130903224;

    public static final int as = 2130903050;

    public static final int at = 2130903116;

    public static final int au = 2130903151;

    public static final int av = 2130903106;

    public static final int aw = 2130903190;

    public static final int ax = 2130903126;

    public static final int ay = 2130903183;

    public static final int az = 2130903192;

    public static final int b = 2130903125;

    public static final int ba = 2130903185;

    public static final int bb = 2130903048;

    public static final int bc = 2130903045;

    public static final int bd = 2130903186;

    public static final int be = 2130903075;

    public static final int bf = 2130903060;

    public static final int bg = 2130903078;

    public static final int bh = 2130903079;

    public static final int bi = 2130903187;

    public static final int bj = 2130903044;

    public static final int bk = 2130903053;

    public static final int bl = 2130903097;

    public static final int bm = 2130903073;

    public static final int bn = 2130903131;

    public static final int bo = 2130903098;

    public static final int bp = 2130903074;

    public static final int bq = 2130903191;

    public static final int br = 2130903092;

    public static final int bs = 2130903223;

    public static final int bt = 2130903064;

    public static final int bu = 2130903124;

    public static final int bv = 2130903047;

    public static final int bw = 2130903077;

    public static final int bx = 2130903221;

    public static final int bz = 2130903052;

    public static final int c = 2130903193;

    public static final int ca = 2130903065;

    public static final int cb = 2130903102;

    public static final int cc = 2130903072;

    public static final int cd = 2130903120;

    public static final int ce = 2130903222;

    public static final int cf = 2130903062;

    public static final int cg = 2130903067;

    public static final int ch = 2130903091;

    public static final int ci = 2130903130;

    public static final int cj = 2130903058;

    public static final int ck = 2130903099;

    public static final int cl = 2130903059;

    /**
     * cm's value, 2130903042, is also the third entry of Styleable.x and the first entry there
     * that matches a field in this file. From there x continues upward through al, bj, bc and so
     * on.
     */
    public static final int cm = 2130903042;

    public static final int cn = 2130903122;

    public static final int co = 2130903100;

    public static final int cp = 2130903066;

    public static final int cq = 2130903054;

    public static final int cr = 2130903210;

    public static final int cs = 2130903069;

    public static final int ct = 2130903057;

    public static final int cu = 2130903095;

    public static final int cv = 2130903181;

    public static final int cw = 2130903586;

    public static final int cx = 2130903588;

    public static final int cy = 2130903298;

    public static final int cz = 2130903311;

    /**
     * d's value, 2130903084, is one of ten Layout values in Styleable.kd. The others are u, be, k,
     * y, ek, dz, dm, jh and jf.
     */
    public static final int d = 2130903084;

    public static final int da = 2130903547;

    public static final int db = 2130903280;

    public static final int dc = 2130903292;

    public static final int dd = 2130903518;

    public static final int de = 2130903279;

    public static final int df = 2130903589;

    public static final int dg = 2130903450;

    public static final int dh = 2130903350;

    public static final int di = 2130903446;

    public static final int dj = 2130903369;

    public static final int dk = 2130903366;

    public static final int dl = 2130903349;

    public static final int dm = 2130903502;

    public static final int dn = 2130903445;

    public static final int dp = 2130903545;

    public static final int dq = 2130903466;

    public static final int dr = 2130903303;

    public static final int ds = 2130903289;

    public static final int dt = 2130903297;

    public static final int du = 2130903510;

    public static final int dv = 2130903458;

    public static final int dw = 2130903294;

    public static final int dx = 2130903287;

    public static final int dy = 2130903460;

    public static final int dz = 2130903355;

    public static final int e = 2130903184;

    public static final int ea = 2130903587;

    public static final int eb = 2130903496;

    public static final int ec = 2130903282;

    public static final int ed = 2130903497;

    public static final int ee = 2130903444;

    public static final int ef = 2130903277;

    public static final int eg = 2130903495;

    public static final int eh = 2130903295;

    public static final int ei = 2130903301;

    public static final int ej = 2130903346;

    public static final int ek = 2130903354;

    public static final int el = 2130903302;

    public static final int em = 2130903293;

    public static final int en = 2130903459;

    public static final int eo = 2130903467;

    public static final int ep = 2130903455;

    public static final int eq = 2130903290;

    public static final int er = 2130903356;

    public static final int es = 2130903451;

    public static final int et = 2130903443;

    public static final int eu = 2130903275;

    public static final int ev = 2130903304;

    public static final int ew = 2130903513;

    public static final int ex = 2130903361;

    public static final int ey = 2130903374;

    public static final int ez = 2130903531;

    /**
     * f, 2130903082, is the only entry of Styleable.gx. Index 0, gx's sole valid index, therefore
     * reads this value.
     */
    public static final int f = 2130903082;

    public static final int fa = 2130903352;

    public static final int fb = 2130903373;

    public static final int fc = 2130903537;

    public static final int fd = 2130903288;

    public static final int fe = 2130903546;

    public static final int ff = 2130903452;

    public static final int fg = 2130903536;

    public static final int fh = 2130903344;

    public static final int fi = 2130903585;

    public static final int fj = 2130903305;

    public static final int fk = 2130903244;

    public static final int fl = 2130903462;

    public static final int fm = 2130903448;

    public static final int fn = 2130903341;

    public static final int fo = 2130903453;

    public static final int fp = 2130903543;

    public static final int fq = 2130903296;

    public static final int fr = 2130903300;

    public static final int fs = 2130903584;

    public static final int ft = 2130903456;

    public static final int fu = 2130903514;

    public static final int fv = 2130903332;

    public static final int fw = 2130903538;

    public static final int fx = 2130903449;

    public static final int fy = 2130903532;

    public static final int fz = 2130903353;

    public static final int g = 2130903068;

    public static final int ga = 2130903548;

    public static final int gb = 2130903276;

    public static final int gc = 2130903457;

    public static final int gd = 2130903351;

    public static final int ge = 2130903515;

    public static final int gf = 2130903281;

    public static final int gg = 2130903269;

    public static final int gh = 2130903516;

    public static final int gi = 2130903533;

    public static final int gj = 2130903447;

    public static final int gk = 2130903278;

    public static final int gl = 2130903498;

    public static final int gm = 2130903454;

    public static final int gn = 2130903367;

    public static final int go = 2130903512;

    public static final int gp = 2130903517;

    public static final int gq = 2130903542;

    public static final int gr = 2130903291;

    public static final int gs = 2130903368;

    /**
     * gu's value, 2130903635, also appears in Styleable.x. x carries many but not all Layout
     * values from this range: 2130903592 (jh), for instance, is in kd but not in x.
     */
    public static final int gu = 2130903635;

    public static final int gw = 2130903624;

    public static final int gx = 2130903633;

    /**
     * gy, 2130903675, is the last and largest entry of both Styleable.cm and Styleable.bw.
     */
    public static final int gy = 2130903675;

    public static final int gz = 2130903668;

    public static final int h = 2130903123;

    public static final int ha = 2130903593;

    public static final int hb = 2130903614;

    public static final int he = 2130903617;

    public static final int hg = 2130903601;

    public static final int hi = 2130903658;

    public static final int hj = 2130903630;

    public static final int hm = 2130903663;

    public static final int hn = 2130903684;

    public static final int ho = 2130903670;

    public static final int hp = 2130903667;

    public static final int hq = 2130903596;

    public static final int hr = 2130903676;

    public static final int hs = 2130903718;

    public static final int hv = 2130903660;

    public static final int hw = 2130903597;

    public static final int hx = 2130903623;

    public static final int hy = 2130903712;

    public static final int hz = 2130903645;

    public static final int i = 2130903063;

    public static final int ia = 2130903679;

    public static final int ib = 2130903664;

    public static final int ic = 2130903612;

    public static final int ie = 2130903632;

    public static final int ig = 2130903656;

    public static final int ih = 2130903595;

    public static final int ii = 2130903618;

    public static final int ij = 2130903615;

    public static final int il = 2130903631;

    public static final int im = 2130903638;

    public static final int io = 2130903716;

    public static final int ip = 2130903713;

    public static final int iq = 2130903600;

    public static final int ir = 2130903621;

    /**
     * is, 2130903721, is the largest Layout value. It is also the last of Styleable.x's 127
     * entries, at index 126.
     */
    public static final int is = 2130903721;

    public static final int iu = 2130903669;

    public static final int iw = 2130903662;

    public static final int ix = 2130903720;

    public static final int iy = 2130903609;

    public static final int j = 2130903051;

    public static final int jb = 2130903636;

    public static final int jc = 2130903671;

    public static final int jd = 2130903674;

    public static final int je = 2130903622;

    public static final int jf = 2130903680;

    public static final int jh = 2130903592;

    public static final int ji = 2130903644;

    public static final int jj = 2130903634;

    public static final int jl = 2130903659;

    public static final int jm = 2130903673;

    public static final int jn = 2130903715;

    public static final int jo = 2130903678;

    public static final int jp = 2130903665;

    public static final int js = 2130903704;

    public static final int ju = 2130903685;

    public static final int jw = 2130903619;

    public static final int jx = 2130903717;

    public static final int jz = 2130903647;

    public static final int k = 2130903076;

    public static final int kb = 2130903666;

    public static final int kc = 2130903672;

    public static final int kd = 2130903719;

    public static final int ke = 2130903698;

    public static final int kf = 2130903714;

    public static final int kg = 2130903637;

    public static final int kh = 2130903661;

    public static final int ki = 2130903620;

    public static final int kj = 2130903603;

    public static final int kl = 2130903602;

    public static final int km = 2130903616;

    public static final int kn = 2130903657;

    public static final int ko = 2130903686;

    public static final int kp = 2130903677;

    public static final int l = 2130903154;

    public static final int m = 2130903150;

    public static final int n = 2130903105;

    public static final int o = 2130903226;

    public static final int p = 2130903056;

    public static final int q = 2130903104;

    public static final int r = 2130903070;

    public static final int s = 2130903107;

    public static final int t = 2130903189;

    public static final int u = 2130903055;

    public static final int v = 2130903152;

    public static final int w = 2130903188;

    public static final int x = 2130903225;

    public static final int y = 2130903220;

    public static final int z = 2130903096;
  }

  /**
   * Starts like the others, with cm at 2131230770 and al, bj, bc, aq, bv and bb one apart up to
   * 2131230776. After that it leaves gaps: ag is 8 above cm and as is 11, where Anim has them at 7
   * and 8. The names still rise in the shared order (ag, as, j, bz, bk, cq, u, p, ct), just not
   * one step at a time.
   */
  public static final class Mipmap {
    public static final int aa = 2131230908;

    public static final int ab = 2131231267;

    public static final int ac = 2131231204;

    public static final int ad = 2131231210;

    public static final int ae = 2131231023;

    public static final int af = 2131231305;

    public static final int ag = 2131230778;

    public static final int ah = 2131231345;

    public static final int ai = 2131231211;

    public static final int aj = 2131231111;

    public static final int ak = 2131231317;

    public static final int al = 2131230771;

    public static final int an = 2131231114;

    public static final int ao = 2131231273;

    public static final int ap = 2131231239;

    public static final int aq = 2131230774;

    public static final int as = 2131230781;

    public static final int at = 2131231209;

    public static final int au = 2131231299;

    public static final int av = 2131231207;

    public static final int ax = 2131231266;

    public static final int b = 2131231250;

    public static final int bb = 2131230776;

    public static final int bc = 2131230773;

    public static final int be = 2131231073;

    public static final int bf = 2131230868;

    public static final int bg = 2131231104;

    public static final int bh = 2131231106;

    public static final int bj = 2131230772;

    public static final int bk = 2131230784;

    public static final int bl = 2131231198;

    public static final int bm = 2131231038;

    public static final int bn = 2131231295;

    public static final int bo = 2131231199;

    public static final int bp = 2131231072;

    public static final int br = 2131231176;

    public static final int bt = 2131230918;

    public static final int bu = 2131231249;

    public static final int bv = 2131230775;

    public static final int bw = 2131231091;

    public static final int bz = 2131230783;

    public static final int ca = 2131230923;

    public static final int cb = 2131231203;

    public static final int cc = 2131231031;

    public static final int cd = 2131231221;

    public static final int cf = 2131230909;

    public static final int cg = 2131230959;

    public static final int ch = 2131231171;

    public static final int ci = 2131231294;

    /**
     * cj is 80 above cm (2131230850), far past ct at 25. Beyond this point the spacing between
     * successive names follows no fixed step.
     */
    public static final int cj = 2131230850;

    public static final int ck = 2131231201;

    public static final int cl = 2131230867;

    public static final int cm = 2131230770;

    public static final int cn = 2131231243;

    public static final int co = 2131231202;

    public static final int cp = 2131230924;

    public static final int cq = 2131230785;

    public static final int cs = 2131230975;

    public static final int ct = 2131230795;

    public static final int cu = 2131231196;

    public static final int cv = 2131231325;

    public static final int d = 2131231170;

    public static final int f = 2131231130;

    public static final int g = 2131230974;

    public static final int h = 2131231248;

    public static final int i = 2131230917;

    public static final int j = 2131230782;

    public static final int k = 2131231083;

    public static final int l = 2131231311;

    public static final int m = 2131231298;

    public static final int n = 2131231206;

    public static final int p = 2131230789;

    public static final int q = 2131231205;

    public static final int r = 2131231009;

    public static final int s = 2131231208;

    public static final int u = 2131230788;

    public static final int v = 2131231300;

    public static final int z = 2131231197;
  }

  /**
   * Four values, 2131296256 through 2131296259, held by cm, al, bj and bc in that order. These
   * match the first four offsets of Anim and Id.
   */
  public static final class Menu {
    public static final int al = 2131296257;

    public static final int bc = 2131296259;

    public static final int bj = 2131296258;

    public static final int cm = 2131296256;
  }

  /**
   * Because this nested class is named String, the simple name String means Resources2.String
   * inside Resources2 and all its nested classes, not java.lang.String. Any text-typed member
   * added in this file must spell out java.lang.String. Values start at cm, 2131689472, and follow
   * the shared name order with one hole.
   */
  public static final class String {
    public static final int a = 2131689562;

    /**
     * aa is 20 above cm, one more than in Anim, Bool, Color2 and the others. The shift comes from
     * String having no value 10 above cm and placing bz at 12.
     */
    public static final int aa = 2131689492;

    public static final int ab = 2131689553;

    public static final int ac = 2131689524;

    public static final int ad = 2131689530;

    public static final int ae = 2131689502;

    public static final int af = 2131689538;

    public static final int ag = 2131689479;

    public static final int ah = 2131689546;

    public static final int ai = 2131689531;

    public static final int aj = 2131689511;

    public static final int ak = 2131689541;

    public static final int al = 2131689473;

    public static final int am = 2131689570;

    public static final int an = 2131689512;

    public static final int ao = 2131689533;

    public static final int ap = 2131689547;

    public static final int aq = 2131689476;

    public static final int ar = 2131689572;

    public static final int as = 2131689480;

    public static final int at = 2131689529;

    public static final int au = 2131689536;

    public static final int av = 2131689527;

    public static final int aw = 2131689557;

    public static final int ax = 2131689552;

    public static final int ay = 2131689543;

    public static final int az = 2131689560;

    public static final int b = 2131689551;

    public static final int ba = 2131689545;

    public static final int bb = 2131689478;

    public static final int bc = 2131689475;

    public static final int bd = 2131689558;

    public static final int be = 2131689506;

    public static final int bf = 2131689491;

    public static final int bg = 2131689509;

    public static final int bh = 2131689510;

    public static final int bi = 2131689554;

    public static final int bj = 2131689474;

    /**
     * bk is 11 above cm, as in Anim, but here bz follows at 12 instead of coming before it at 10,
     * and 2131689482 belongs to no field. Names from cq onward are therefore one higher than in
     * Anim: cq is 13 here and 12 there.
     */
    public static final int bk = 2131689483;

    public static final int bl = 2131689519;

    public static final int bm = 2131689504;

    public static final int bn = 2131689535;

    public static final int bo = 2131689520;

    public static final int bp = 2131689505;

    public static final int bq = 2131689559;

    public static final int br = 2131689516;

    public static final int bs = 2131689567;

    public static final int bt = 2131689495;

    public static final int bu = 2131689550;

    public static final int bv = 2131689477;

    public static final int bw = 2131689508;

    public static final int bx = 2131689565;

    public static final int bz = 2131689484;

    public static final int c = 2131689561;

    public static final int ca = 2131689496;

    public static final int cb = 2131689523;

    public static final int cc = 2131689503;

    public static final int cd = 2131689532;

    public static final int ce = 2131689566;

    public static final int cf = 2131689493;

    public static final int cg = 2131689498;

    public static final int ch = 2131689515;

    public static final int ci = 2131689534;

    public static final int cj = 2131689489;

    public static final int ck = 2131689521;

    public static final int cl = 2131689490;

    public static final int cm = 2131689472;

    public static final int cn = 2131689548;

    public static final int co = 2131689522;

    public static final int cp = 2131689497;

    public static final int cq = 2131689485;

    public static final int cr = 2131689563;

    public static final int cs = 2131689500;

    public static final int ct = 2131689488;

    public static final int cu = 2131689517;

    public static final int cv = 2131689542;

    public static final int cw = 2131689706;

    public static final int cx = 2131689708;

    public static final int cy = 2131689591;

    public static final int cz = 2131689600;

    public static final int d = 2131689514;

    public static final int da = 2131689702;

    public static final int db = 2131689579;

    public static final int dc = 2131689587;

    public static final int dd = 2131689683;

    public static final int de = 2131689578;

    public static final int df = 2131689709;

    public static final int dg = 2131689627;

    public static final int dh = 2131689606;

    public static final int di = 2131689623;

    public static final int dj = 2131689617;

    public static final int dk = 2131689614;

    public static final int dl = 2131689605;

    public static final int dm = 2131689670;

    public static final int dn = 2131689622;

    public static final int dp = 2131689700;

    public static final int dq = 2131689664;

    public static final int dr = 2131689597;

    public static final int ds = 2131689584;

    public static final int dt = 2131689590;

    public static final int du = 2131689671;

    public static final int dv = 2131689660;

    public static final int dw = 2131689594;

    public static final int dx = 2131689582;

    public static final int dy = 2131689662;

    public static final int dz = 2131689611;

    public static final int e = 2131689544;

    public static final int ea = 2131689707;

    public static final int eb = 2131689667;

    public static final int ec = 2131689581;

    public static final int ed = 2131689668;

    public static final int ee = 2131689621;

    public static final int ef = 2131689576;

    public static final int eg = 2131689666;

    public static final int eh = 2131689588;

    public static final int ei = 2131689595;

    public static final int ej = 2131689604;

    public static final int ek = 2131689610;

    public static final int el = 2131689596;

    public static final int em = 2131689593;

    public static final int en = 2131689661;

    public static final int eo = 2131689665;

    public static final int ep = 2131689632;

    public static final int eq = 2131689585;

    public static final int er = 2131689612;

    public static final int es = 2131689628;

    public static final int et = 2131689620;

    public static final int eu = 2131689574;

    public static final int ev = 2131689598;

    public static final int ew = 2131689673;

    public static final int ex = 2131689613;

    public static final int ey = 2131689619;

    public static final int ez = 2131689678;

    public static final int f = 2131689513;

    public static final int fa = 2131689608;

    public static final int fb = 2131689618;

    public static final int fc = 2131689682;

    public static final int fd = 2131689583;

    public static final int fe = 2131689701;

    public static final int ff = 2131689629;

    public static final int fg = 2131689681;

    public static final int fh = 2131689603;

    public static final int fi = 2131689705;

    public static final int fj = 2131689599;

    public static final int fk = 2131689571;

    public static final int fl = 2131689663;

    public static final int fm = 2131689625;

    public static final int fn = 2131689602;

    public static final int fo = 2131689630;

    public static final int fp = 2131689699;

    public static final int fq = 2131689589;

    public static final int fr = 2131689592;

    public static final int fs = 2131689704;

    public static final int ft = 2131689633;

    public static final int fu = 2131689674;

    public static final int fv = 2131689601;

    public static final int fw = 2131689684;

    public static final int fx = 2131689626;

    public static final int fy = 2131689679;

    public static final int fz = 2131689609;

    public static final int g = 2131689499;

    public static final int ga = 2131689703;

    public static final int gb = 2131689575;

    public static final int gc = 2131689659;

    public static final int gd = 2131689607;

    public static final int ge = 2131689675;

    public static final int gf = 2131689580;

    public static final int gg = 2131689573;

    public static final int gh = 2131689676;

    public static final int gi = 2131689680;

    public static final int gj = 2131689624;

    public static final int gk = 2131689577;

    public static final int gl = 2131689669;

    public static final int gm = 2131689631;

    public static final int gn = 2131689615;

    public static final int go = 2131689672;

    public static final int gp = 2131689677;

    public static final int gq = 2131689685;

    public static final int gr = 2131689586;

    public static final int gs = 2131689616;

    public static final int gt = 2131689819;

    public static final int gu = 2131689737;

    public static final int gv = 2131689814;

    public static final int gw = 2131689731;

    public static final int gx = 2131689735;

    public static final int gy = 2131689764;

    public static final int gz = 2131689792;

    public static final int h = 2131689549;

    public static final int ha = 2131689711;

    public static final int hb = 2131689721;

    public static final int hc = 2131689820;

    public static final int hd = 2131689817;

    public static final int he = 2131689724;

    public static final int hf = 2131689811;

    public static final int hg = 2131689716;

    public static final int hh = 2131689809;

    public static final int hi = 2131689746;

    public static final int hj = 2131689732;

    public static final int hk = 2131689798;

    public static final int hl = 2131689816;

    public static final int hm = 2131689787;

    public static final int hn = 2131689772;

    public static final int ho = 2131689794;

    public static final int hp = 2131689791;

    public static final int hq = 2131689713;

    public static final int hr = 2131689767;

    public static final int hs = 2131689781;

    public static final int ht = 2131689821;

    public static final int hu = 2131689799;

    public static final int hv = 2131689758;

    public static final int hw = 2131689714;

    public static final int hx = 2131689730;

    public static final int hy = 2131689775;

    public static final int hz = 2131689742;

    public static final int i = 2131689494;

    public static final int ia = 2131689768;

    public static final int ib = 2131689788;

    public static final int ic = 2131689720;

    public static final int id = 2131689807;

    public static final int ie = 2131689734;

    public static final int ig = 2131689744;

    public static final int ih = 2131689712;

    public static final int ii = 2131689725;

    public static final int ij = 2131689722;

    public static final int ik = 2131689813;

    public static final int il = 2131689733;

    public static final int im = 2131689740;

    public static final int in = 2131689810;

    public static final int io = 2131689778;

    public static final int ip = 2131689776;

    public static final int iq = 2131689715;

    public static final int ir = 2131689728;

    public static final int is = 2131689797;

    public static final int iu = 2131689793;

    public static final int iv = 2131689800;

    public static final int iw = 2131689786;

    public static final int ix = 2131689796;

    public static final int iy = 2131689719;

    public static final int iz = 2131689822;

    public static final int j = 2131689481;

    public static final int ja = 2131689804;

    public static final int jb = 2131689738;

    public static final int jc = 2131689760;

    public static final int jd = 2131689763;

    public static final int je = 2131689729;

    public static final int jf = 2131689769;

    public static final int jg = 2131689806;

    public static final int jh = 2131689710;

    public static final int ji = 2131689741;

    public static final int jj = 2131689736;

    public static final int jk = 2131689803;

    public static final int jl = 2131689757;

    public static final int jm = 2131689762;

    public static final int jn = 2131689777;

    public static final int jo = 2131689766;

    public static final int jp = 2131689789;

    public static final int jq = 2131689812;

    public static final int jr = 2131689805;

    public static final int js = 2131689774;

    public static final int jt = 2131689815;

    public static final int ju = 2131689770;

    public static final int jv = 2131689801;

    public static final int jw = 2131689726;

    public static final int jx = 2131689780;

    public static final int jy = 2131689818;

    public static final int jz = 2131689743;

    public static final int k = 2131689507;

    public static final int ka = 2131689808;

    public static final int kb = 2131689790;

    public static final int kc = 2131689761;

    public static final int kd = 2131689795;

    public static final int ke = 2131689773;

    public static final int kf = 2131689779;

    public static final int kg = 2131689739;

    public static final int kh = 2131689759;

    public static final int ki = 2131689727;

    public static final int kj = 2131689718;

    public static final int kk = 2131689802;

    public static final int kl = 2131689717;

    public static final int km = 2131689723;

    public static final int kn = 2131689745;

    public static final int ko = 2131689771;

    public static final int kp = 2131689765;

    public static final int kq = 2131689846;

    public static final int ks = 2131689859;

    public static final int ku = 2131689832;

    /**
     * kw, 2131689867, is the largest String value and the largest int literal in this file. It is
     * still about 15.8 million below Integer.MAX_VALUE (2147483647). Any literal added here must
     * stay within int range, or the declaration won't compile.
     */
    public static final int kw = 2131689867;

    public static final int kx = 2131689847;

    public static final int ky = 2131689835;

    public static final int l = 2131689540;

    public static final int la = 2131689857;

    public static final int lb = 2131689838;

    public static final int lc = 2131689850;

    public static final int ld = 2131689854;

    public static final int lh = 2131689831;

    public static final int li = 2131689845;

    public static final int lj = 2131689860;

    public static final int ll = 2131689844;

    public static final int lp = 2131689861;

    public static final int lq = 2131689858;

    public static final int lu = 2131689853;

    public static final int lv = 2131689866;

    public static final int ly = 2131689839;

    public static final int m = 2131689539;

    public static final int mc = 2131689848;

    public static final int mh = 2131689833;

    public static final int mi = 2131689862;

    public static final int mj = 2131689823;

    public static final int mk = 2131689830;

    public static final int mn = 2131689826;

    public static final int mo = 2131689842;

    public static final int mp = 2131689837;

    public static final int ms = 2131689851;

    public static final int mx = 2131689852;

    public static final int n = 2131689526;

    public static final int na = 2131689855;

    public static final int ne = 2131689836;

    public static final int ng = 2131689829;

    public static final int nh = 2131689856;

    public static final int nj = 2131689863;

    public static final int nk = 2131689825;

    public static final int nl = 2131689843;

    public static final int nm = 2131689840;

    public static final int np = 2131689841;

    public static final int nv = 2131689828;

    public static final int nw = 2131689834;

    public static final int ny = 2131689824;

    public static final int nz = 2131689827;

    public static final int o = 2131689569;

    public static final int of = 2131689864;

    public static final int og = 2131689865;

    public static final int ok = 2131689849;

    public static final int p = 2131689487;

    public static final int q = 2131689525;

    public static final int r = 2131689501;

    public static final int s = 2131689528;

    public static final int t = 2131689556;

    public static final int u = 2131689486;

    public static final int v = 2131689537;

    public static final int w = 2131689555;

    public static final int x = 2131689568;

    public static final int y = 2131689564;

    public static final int z = 2131689518;
  }

  /**
   * Has 32 values. cm through cs fill 2131427328 through 2131427355, offsets 0 to 27 in the same
   * order as Color2. After that, r, ae and cc sit at 75, 76 and 77 above cm, and bm alone sits at
   * 101.
   */
  public static final class Animator2 {
    public static final int aa = 2131427347;

    public static final int ae = 2131427404;

    public static final int ag = 2131427335;

    public static final int al = 2131427329;

    public static final int aq = 2131427332;

    public static final int as = 2131427336;

    public static final int bb = 2131427334;

    public static final int bc = 2131427331;

    public static final int bf = 2131427346;

    public static final int bj = 2131427330;

    public static final int bk = 2131427339;

    /**
     * bm, 2131427429, is the largest Animator2 value. In Color2 and Drawable2, bm directly follows
     * cc at 30 and 31, but here cc is 77 and bm is 101.
     */
    public static final int bm = 2131427429;

    public static final int bt = 2131427350;

    public static final int bv = 2131427333;

    public static final int bz = 2131427338;

    public static final int ca = 2131427351;

    public static final int cc = 2131427405;

    public static final int cf = 2131427348;

    public static final int cg = 2131427353;

    public static final int cj = 2131427344;

    public static final int cl = 2131427345;

    public static final int cm = 2131427328;

    public static final int cp = 2131427352;

    public static final int cq = 2131427340;

    public static final int cs = 2131427355;

    public static final int ct = 2131427343;

    public static final int g = 2131427354;

    public static final int i = 2131427349;

    public static final int j = 2131427337;

    public static final int p = 2131427342;

    /**
     * r starts the second run at 75 above cm. No Animator2 value lies between cs (27) and r.
     */
    public static final int r = 2131427403;

    public static final int u = 2131427341;
  }

  /**
   * Mixes two kinds of field: int constants with small values from 0 to 126, and 34 int arrays
   * declared blank and filled in the static block. Unlike in the other classes, the ints repeat
   * freely, so equal values here don't show that two names are related. Ints and arrays share this
   * class's single namespace, which is why no int is named af, ap, cm, x or any other array name;
   * adding one would not compile.
   */
  public static final class Styleable {
    public static final int a = 15;

    public static final int aa = 18;

    /**
     * ab is 0, as are al, at, be, bg and many others. Index 0 is valid for every array below
     * except k and av, which are empty.
     */
    public static final int ab = 0;

    public static final int ac = 5;

    public static final int ad = 1;

    public static final int ae = 28;

    public static final int ag = 6;

    public static final int ah = 3;

    public static final int ai = 2;

    public static final int aj = 2;

    public static final int ak = 1;

    public static final int al = 0;

    public static final int am = 1;

    public static final int an = 3;

    public static final int ao = 1;

    public static final int aq = 3;

    public static final int ar = 21;

    public static final int as = 7;

    public static final int at = 0;

    public static final int au = 5;

    public static final int aw = 11;

    public static final int ay = 4;

    public static final int az = 13;

    public static final int b = 3;

    public static final int ba = 6;

    public static final int bb = 5;

    public static final int bc = 2;

    public static final int bd = 7;

    public static final int be = 0;

    public static final int bf = 17;

    public static final int bg = 0;

    public static final int bh = 1;

    public static final int bi = 8;

    public static final int bj = 1;

    public static final int bk = 10;

    public static final int bl = 0;

    public static final int bm = 0;

    public static final int bn = 3;

    public static final int bo = 1;

    public static final int bq = 12;

    public static final int br = 0;

    public static final int bs = 20;

    public static final int bt = 21;

    public static final int bu = 2;

    public static final int bv = 4;

    public static final int bx = 18;

    public static final int bz = 9;

    public static final int c = 14;

    public static final int ca = 22;

    public static final int cb = 4;

    public static final int cd = 3;

    public static final int ce = 19;

    public static final int cf = 19;

    public static final int cg = 24;

    public static final int ci = 2;

    public static final int cj = 15;

    public static final int ck = 2;

    public static final int cl = 16;

    public static final int cn = 0;

    public static final int co = 3;

    public static final int cp = 23;

    public static final int cq = 11;

    public static final int cr = 16;

    public static final int cs = 26;

    public static final int ct = 14;

    public static final int cu = 1;

    public static final int cv = 2;

    /**
     * cw (98), ea (99) and cx (100) are consecutive numbers that only x is long enough to contain
     * as indexes.
     */
    public static final int cw = 98;

    public static final int cx = 100;

    public static final int cy = 23;

    /**
     * cz is 30. Of the arrays below, only x has more than 30 entries (127); md has exactly 30 and
     * ends at index 29. An index of 30 or more can therefore be read only from x.
     */
    public static final int cz = 30;

    public static final int d = 5;

    public static final int da = 94;

    public static final int db = 9;

    public static final int dc = 17;

    public static final int dd = 83;

    public static final int de = 8;

    public static final int df = 101;

    public static final int dg = 57;

    public static final int dh = 36;

    public static final int di = 53;

    public static final int dj = 47;

    public static final int dk = 44;

    public static final int dl = 35;

    public static final int dm = 75;

    public static final int dn = 52;

    public static final int dp = 92;

    public static final int dq = 69;

    public static final int dr = 27;

    public static final int ds = 14;

    public static final int dt = 22;

    public static final int du = 76;

    public static final int dv = 65;

    public static final int dw = 19;

    public static final int dx = 12;

    public static final int dy = 67;

    public static final int dz = 41;

    public static final int e = 5;

    public static final int ea = 99;

    public static final int eb = 72;

    public static final int ec = 11;

    public static final int ed = 73;

    public static final int ee = 51;

    public static final int ef = 6;

    public static final int eg = 71;

    public static final int eh = 20;

    public static final int ei = 25;

    public static final int ej = 34;

    public static final int ek = 40;

    public static final int el = 26;

    public static final int em = 18;

    public static final int en = 66;

    public static final int eo = 70;

    public static final int ep = 62;

    public static final int eq = 15;

    public static final int er = 42;

    public static final int es = 58;

    public static final int et = 50;

    public static final int eu = 4;

    public static final int ev = 28;

    public static final int ew = 78;

    public static final int ex = 43;

    public static final int ey = 49;

    public static final int ez = 84;

    public static final int f = 4;

    public static final int fa = 38;

    public static final int fb = 48;

    public static final int fc = 88;

    public static final int fd = 13;

    public static final int fe = 93;

    public static final int ff = 59;

    public static final int fg = 87;

    public static final int fh = 33;

    public static final int fi = 97;

    public static final int fj = 29;

    public static final int fk = 2;

    public static final int fl = 68;

    public static final int fm = 55;

    public static final int fn = 32;

    public static final int fo = 60;

    public static final int fp = 91;

    public static final int fq = 21;

    public static final int fr = 24;

    public static final int fs = 96;

    public static final int ft = 63;

    public static final int fu = 79;

    public static final int fv = 31;

    public static final int fw = 89;

    public static final int fx = 56;

    public static final int fy = 85;

    public static final int fz = 39;

    public static final int g = 25;

    public static final int ga = 95;

    public static final int gb = 5;

    public static final int gc = 64;

    public static final int gd = 37;

    public static final int ge = 80;

    public static final int gf = 10;

    public static final int gg = 3;

    public static final int gh = 81;

    public static final int gi = 86;

    public static final int gj = 54;

    public static final int gk = 7;

    public static final int gl = 74;

    public static final int gm = 61;

    public static final int gn = 45;

    public static final int go = 77;

    public static final int gp = 82;

    public static final int gq = 90;

    public static final int gr = 16;

    public static final int gs = 46;

    public static final int gv = 18;

    public static final int gw = 123;

    public static final int gy = 6;

    public static final int h = 1;

    public static final int ha = 103;

    public static final int hb = 113;

    public static final int hc = 0;

    public static final int hd = 21;

    public static final int he = 116;

    public static final int hf = 17;

    public static final int hg = 108;

    public static final int hh = 15;

    public static final int hi = 3;

    public static final int hj = 124;

    public static final int hk = 2;

    public static final int hl = 20;

    public static final int hm = 3;

    public static final int hn = 2;

    public static final int ho = 1;

    public static final int hp = 7;

    public static final int hq = 105;

    public static final int hr = 7;

    public static final int hs = 5;

    public static final int ht = 1;

    public static final int hu = 3;

    public static final int hv = 0;

    public static final int hw = 106;

    public static final int hx = 122;

    public static final int i = 20;

    public static final int ia = 0;

    public static final int ib = 4;

    public static final int ic = 112;

    public static final int id = 13;

    /**
     * ie, 126, is the largest int in Styleable and equals x's last index, since x holds 127
     * entries. Reading any other array at 126 throws ArrayIndexOutOfBoundsException.
     */
    public static final int ie = 126;

    public static final int ig = 1;

    public static final int ih = 104;

    public static final int ii = 117;

    public static final int ij = 114;

    public static final int ik = 12;

    public static final int il = 125;

    public static final int im = 2;

    public static final int in = 16;

    public static final int io = 3;

    public static final int ip = 0;

    public static final int iq = 107;

    public static final int ir = 120;

    public static final int is = 1;

    public static final int iu = 0;

    public static final int iv = 4;

    public static final int iw = 2;

    public static final int ix = 0;

    public static final int iy = 111;

    public static final int iz = 2;

    public static final int j = 8;

    public static final int ja = 8;

    public static final int jb = 0;

    public static final int jc = 2;

    public static final int jd = 5;

    public static final int je = 121;

    public static final int jf = 1;

    public static final int jg = 10;

    public static final int jh = 102;

    public static final int ji = 3;

    public static final int jj = 0;

    public static final int jk = 7;

    public static final int jm = 4;

    public static final int jn = 2;

    public static final int jp = 5;

    public static final int jq = 11;

    public static final int jr = 9;

    public static final int js = 1;

    public static final int jt = 19;

    public static final int ju = 3;

    public static final int jv = 5;

    public static final int jw = 118;

    public static final int jx = 4;

    public static final int jy = 22;

    public static final int jz = 0;

    public static final int ka = 14;

    public static final int kb = 6;

    public static final int kc = 3;

    public static final int ke = 0;

    public static final int kf = 1;

    public static final int kg = 1;

    public static final int kh = 1;

    public static final int ki = 119;

    public static final int kj = 110;

    public static final int kk = 6;

    public static final int kl = 109;

    public static final int km = 115;

    public static final int kn = 2;

    public static final int kp = 8;

    public static final int kq = 7;

    public static final int kr = 15;

    public static final int ks = 2;

    public static final int kt = 12;

    public static final int ku = 2;

    public static final int kv = 9;

    public static final int kw = 4;

    public static final int kx = 8;

    public static final int kz = 23;

    public static final int l = 0;

    public static final int la = 0;

    public static final int lc = 11;

    public static final int ld = 15;

    public static final int le = 21;

    public static final int lf = 19;

    public static final int lg = 10;

    public static final int lh = 1;

    public static final int li = 6;

    public static final int lj = 3;

    public static final int lk = 26;

    public static final int ll = 5;

    public static final int lm = 1;

    public static final int ln = 4;

    public static final int lo = 12;

    public static final int lp = 4;

    public static final int lq = 1;

    public static final int lr = 7;

    public static final int ls = 6;

    public static final int lt = 1;

    public static final int lu = 14;

    public static final int lv = 3;

    public static final int lw = 18;

    public static final int lx = 8;

    public static final int ly = 0;

    public static final int lz = 15;

    public static final int m = 4;

    public static final int ma = 0;

    public static final int mb = 6;

    public static final int mc = 9;

    public static final int me = 7;

    public static final int mf = 2;

    public static final int mg = 13;

    public static final int mj = 3;

    public static final int mk = 0;

    public static final int ml = 5;

    public static final int mm = 0;

    public static final int mn = 6;

    public static final int mo = 3;

    public static final int mp = 1;

    public static final int mq = 8;

    public static final int mr = 11;

    public static final int ms = 12;

    public static final int mt = 14;

    public static final int mu = 3;

    public static final int mv = 13;

    public static final int mw = 10;

    public static final int mx = 13;

    public static final int my = 4;

    public static final int mz = 8;

    public static final int n = 7;

    public static final int na = 16;

    public static final int nb = 12;

    public static final int nc = 5;

    public static final int nd = 7;

    public static final int ne = 0;

    public static final int nf = 16;

    public static final int ni = 6;

    public static final int nj = 0;

    public static final int nk = 5;

    public static final int nl = 4;

    public static final int nm = 1;

    public static final int nn = 3;

    public static final int no = 14;

    public static final int np = 2;

    public static final int nq = 5;

    public static final int nr = 20;

    public static final int ns = 25;

    public static final int nt = 22;

    public static final int nu = 2;

    public static final int nv = 8;

    public static final int nw = 0;

    public static final int nx = 10;

    public static final int ny = 4;

    public static final int nz = 7;

    public static final int o = 0;

    public static final int oa = 27;

    public static final int ob = 11;

    public static final int oc = 24;

    public static final int od = 13;

    public static final int oe = 17;

    public static final int of = 1;

    public static final int og = 2;

    public static final int oh = 11;

    public static final int oi = 9;

    public static final int oj = 9;

    public static final int ok = 10;

    public static final int on = 0;

    public static final int oo = 2;

    public static final int p = 13;

    public static final int pb = 1;

    public static final int q = 6;

    public static final int qc = 0;

    public static final int qf = 1;

    public static final int qk = 4;

    public static final int qm = 2;

    public static final int qy = 2;

    public static final int r = 27;

    public static final int rc = 28;

    public static final int rm = 0;

    public static final int rt = 1;

    /**
     * sd is 29: the last index md can hold, since its 30 entries run 0 to 29, and one past the end
     * of cm's 29 entries.
     */
    public static final int sd = 29;

    public static final int sh = 3;

    public static final int t = 10;

    public static final int u = 12;

    public static final int v = 6;

    public static final int w = 9;

    public static final int y = 17;

    /**
     * Like the other 33 arrays, af is a blank final. The static block must assign it exactly once,
     * and the compiler rejects the class if an assignment is missing or repeated. These arrays are
     * not compile-time constants, so callers read them through Styleable at run time.
     */
    public static final int[] af;

    public static final int[] ap;

    public static final int[] av;

    public static final int[] ax;

    public static final int[] bp;

    public static final int[] bw;

    public static final int[] cc;

    public static final int[] ch;

    public static final int[] cm;

    public static final int[] gt;

    public static final int[] gu;

    public static final int[] gx;

    public static final int[] gz;

    public static final int[] hy;

    public static final int[] hz;

    public static final int[] jl;

    public static final int[] jo;

    /**
     * k has no compile-time value. It reaches its final state, an empty array, only when the
     * static block runs.
     */
    public static final int[] k;

    public static final int[] kd;

    public static final int[] ko;

    public static final int[] ky;

    public static final int[] lb;

    public static final int[] md;

    public static final int[] mh;

    public static final int[] mi;

    public static final int[] ng;

    public static final int[] nh;

    public static final int[] ol;

    public static final int[] qs;

    public static final int[] qx;

    public static final int[] s;

    public static final int[] sf;

    public static final int[] x;

    public static final int[] z;

    static {
      // The block runs once, when Styleable is first initialized, for example on the first read of
      // any array field. Reading only the int constants doesn't trigger it, because those values
      // are already copied into the reading code. No assignment depends on another, so their order
      // is free. Every non-empty array lists its entries in strictly ascending order. Anything
      // that reads an array at a fixed index sees a different entry if one is inserted or removed
      // before it.
      cm = new int[] { 2130903102, 2130903103, 2130903104, 2130903221, 2130903222, 2130903223, 2130903224,
              2130903225, 2130903226, 2130903244, 2130903278, 2130903279, 2130903303, 2130903349, 2130903350,
              2130903351, 2130903352, 2130903353, 2130903366, 2130903369, 2130903459, 2130903498, 2130903532,
              2130903537, 2130903538, 2130903616, 2130903619, 2130903666, 2130903675 };

      // cc and bp hold one entry each. Both values are below 2130771968, the lowest constant
      // declared in this file (Anim.cm), so neither matches any field here.
      cc = new int[] { 16842931 };

      bp = new int[] { 16843071 };

      // k has length 0, so reading it at any index, even 0, throws ArrayIndexOutOfBoundsException.
      k = new int[] {};

      // bw's six entries are all Layout values, and five of them also occur in cm (cb, ac, dl, jw,
      // gy). Only cv, 2130903181, is absent from cm.
      bw = new int[] { 2130903102, 2130903103, 2130903181, 2130903349, 2130903619, 2130903675 };

      // ch holds fj and gn from Layout, 2130903305 and 2130903367, in ascending order.
      ch = new int[] { 2130903305, 2130903367 };

      // z has eight entries: one value below 2130771968, then seven Layout values from b
      // (2130903125) up to hw (2130903597).
      z = new int[] { 16842994, 2130903125, 2130903126, 2130903448, 2130903449, 2130903495, 2130903596,
              2130903597 };

      // av is the second empty array. k and av are the only arrays of length 0, so no index
      // constant fits either of them.
      av = new int[] {};

      // s and ap each hold one small value followed by three Layout values. ap's three, kh, iw and
      // hm (2130903661 to 2130903663), are consecutive.
      s = new int[] { 16843033, 2130903609, 2130903664, 2130903665 };

      ap = new int[] { 16843074, 2130903661, 2130903662, 2130903663 };

      // ax's seven entries, like those of cc, bp, jo, ko, hy and qs, are all below 2130771968, so
      // none of them equals a constant declared in this file.
      ax = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

      // af has one small value followed by 21 Layout values. Its last four, fv, fn, hj and jz
      // (2130903332, 2130903341, 2130903630, 2130903647), are also the last four entries of ol.
      af = new int[] { 16842804, 2130903096, 2130903097, 2130903098, 2130903099, 2130903100, 2130903287,
              2130903288, 2130903289, 2130903290, 2130903292, 2130903293, 2130903294, 2130903295, 2130903304,
              2130903311, 2130903332, 2130903341, 2130903373, 2130903443, 2130903630, 2130903647 };

      // x is by far the longest array, at 127 entries. It starts with two values below 2130771968,
      // then 125 Layout values from cm, al, bj and bc (2130903042 upward) through is (2130903721).
      // Its indexes therefore run 0 to 126, the same span as Styleable's int constants.
      x = new int[] { 16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
              2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
              2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
              2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
              2130903073, 2130903074, 2130903077, 2130903078, 2130903079, 2130903080, 2130903081, 2130903095,
              2130903116, 2130903118, 2130903119, 2130903120, 2130903121, 2130903122, 2130903128, 2130903129,
              2130903153, 2130903154, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903190,
              2130903191, 2130903192, 2130903193, 2130903195, 2130903233, 2130903275, 2130903276, 2130903277,
              2130903280, 2130903282, 2130903297, 2130903298, 2130903300, 2130903301, 2130903302, 2130903351,
              2130903361, 2130903444, 2130903445, 2130903446, 2130903447, 2130903450, 2130903451, 2130903452,
              2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903516, 2130903517,
              2130903518, 2130903531, 2130903533, 2130903545, 2130903546, 2130903547, 2130903548, 2130903586,
              2130903587, 2130903588, 2130903589, 2130903601, 2130903602, 2130903623, 2130903631, 2130903632,
              2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903644, 2130903645,
              2130903676, 2130903677, 2130903678, 2130903679, 2130903698, 2130903712, 2130903713, 2130903714,
              2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721 };

      // gx's single entry gives it index range 0 to 0.
      gx = new int[] { 2130903082 };

      // gu and hz each pair one small value with three Layout values: gu with m, au and v
      // (2130903150 to 2130903152), and hz with h, ci and bn.
      gu = new int[] { 16843016, 2130903150, 2130903151, 2130903152 };

      hz = new int[] { 16843015, 2130903123, 2130903130, 2130903131 };

      // jl holds only Layout values: ch, br, s, e, gr, fh, iq and kn. cm, bw, ch, gx, mh and ky
      // are the other arrays made up entirely of Layout values.
      jl = new int[] { 2130903091, 2130903092, 2130903107, 2130903184, 2130903291, 2130903344, 2130903600,
              2130903657 };

      // gz has five small values followed by four Layout values. de, at 2130903279, also appears
      // in cm.
      gz = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130903279, 2130903281, 2130903466,
              2130903593 };

      jo = new int[] { 16842931, 16842996, 16842997, 16843137 };

      ko = new int[] { 16843436, 16843437 };

      // Five of hy's six entries also occur in kd; 16843232 does not.
      hy = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

      // kd has 23 entries, 13 small values followed by ten Layout values, so its indexes run 0 to
      // 22. Its entry 16842960 is shared with both hy and qs.
      kd = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
              16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903076, 2130903084, 2130903220,
              2130903354, 2130903355, 2130903502, 2130903592, 2130903680 };

      // gt's two Layout values, fg (2130903536) and hb (2130903614), come after seven small
      // values, so they sit at indexes 7 and 8.
      gt = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903536,
              2130903614 };

      // ng and nh both contain 16843126, but at index 0 in ng and index 1 in nh. A shared value
      // doesn't imply a shared position.
      ng = new int[] { 16843126, 16843465, 2130903510 };

      // mh holds only Layout.ic, 2130903612.
      mh = new int[] { 2130903612 };

      // ky holds go and ge from Layout, 2130903512 and 2130903515.
      ky = new int[] { 2130903512, 2130903515 };

      // lb has 17 entries: four small values, then 13 Layout values. The last of them, js at
      // 2130903704, sits at index 16.
      lb = new int[] { 16842970, 16843039, 16843296, 16843364, 2130903180, 2130903210, 2130903269, 2130903346,
              2130903356, 2130903374, 2130903542, 2130903543, 2130903584, 2130903585, 2130903615, 2130903620,
              2130903704 };

      // nh's last entry, 2130903532 (Layout.fy), also occurs in cm and md.
      nh = new int[] { 16842930, 16843126, 16843131, 16843362, 2130903532 };

      // mi has three small values, then 11 Layout values ending with ju and ko (2130903685,
      // 2130903686), for 14 entries in all.
      mi = new int[] { 16843044, 16843045, 16843074, 2130903595, 2130903603, 2130903621, 2130903622, 2130903624,
              2130903658, 2130903659, 2130903660, 2130903684, 2130903685, 2130903686 };

      // ol has 12 small values followed by four Layout values, 16 entries in all.
      ol = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
              16843108, 16843692, 16844165, 2130903332, 2130903341, 2130903630, 2130903647 };

      // md has 30 entries, the second longest after x, so its indexes run 0 to 29. It shares ten
      // values with cm, among them bx through o (2130903221 to 2130903226).
      md = new int[] { 16842927, 16843072, 2130903124, 2130903182, 2130903183, 2130903221, 2130903222,
              2130903223, 2130903224, 2130903225, 2130903226, 2130903459, 2130903460, 2130903462, 2130903467,
              2130903496, 2130903497, 2130903532, 2130903616, 2130903617, 2130903618, 2130903666, 2130903667,
              2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674 };

      // qx has two small values followed by ew, fu and ig from Layout (2130903513, 2130903514,
      // 2130903656).
      qx = new int[] { 16842752, 16842970, 2130903513, 2130903514, 2130903656 };

      // sf has one small value followed by n and av (2130903105, 2130903106), two consecutive
      // Layout values.
      sf = new int[] { 16842964, 2130903105, 2130903106 };

      // qs is the last array assigned, and all three of its entries are small values. Its first
      // entry is shared with hy and kd, and its second is the first entry of z.
      qs = new int[] { 16842960, 16842994, 16842995 };
    }
  }
}
