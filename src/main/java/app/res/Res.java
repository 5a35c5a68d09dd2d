/*
 * Holds integer identifiers grouped into nested final classes, one class per kind, each a table of
 * public static final int fields with no methods, so the only behaviour is reading a field. Values
 * from different nested classes never overlap: each class's values sit in a band of their own, and
 * Anim's lowest value (2130771968) lies exactly 65536 below Animator2's (2130837504), with later
 * classes stepping up in the same way. Integer differs from the rest: it holds small int values
 * from 0 to 126 and int[] arrays whose elements are in ascending order and often equal Attr
 * values. Nothing changes after class initialization, and no call order is needed.
 */
package app.res;

/**
 * Окружение ресурсов приложения.
 */
public final class Res {

    /**
     * Анимации.
     */
    public static final class Anim {
        /**
         * A public constructor on a class with only static fields; an instance carries no state,
         * and the constants are read as Res.Anim.aa and so on without creating one.
         */
        public Anim() {}

        /**
         * Every Anim value lies between 2130771968 (cm) and 2130771993 (cp), below the lowest
         * value of any other nested class. These are compile-time constants, so a class that reads
         * Res.Anim.aa gets 2130771987 copied into its own compiled code; changing a value here has
         * no effect on such a class until it is recompiled as well.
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
        public static final int ca = 2130771991;
        public static final int cf = 2130771988;
        public static final int cj = 2130771984;
        public static final int cl = 2130771985;
        /**
         * cm holds Anim's lowest value, and by rising value the names run cm, al, bj, bc, aq, bv,
         * bb, ag, as, j, bz, bk, cq, u, p, ct, cj, cl, bf, aa, one apart. The same names at the
         * same distance from cm recur in Attr, Color2, Dimen, Drawable2, Plurals, Var and Id, so
         * Anim.bk (cm + 11 = 2130771979) lines up with Color2.bk (2131099648 + 11 = 2131099659).
         */
        public static final int cm = 2130771968;
        /**
         * No Anim field holds 2130771992, so cp sits at cm + 25 here; in Color2, where the run has
         * no such hole, cp sits at cm + 24 (2131099672).
         */
        public static final int cp = 2130771993;
        public static final int cq = 2130771980;
        public static final int ct = 2130771983;
        /**
         * A one-letter name in one nested class has no link to the same name in another: Anim.i is
         * 2130771989 while Attr.i is 2130903064 and String.i is 2131034135.
         */
        public static final int i = 2130771989;
        public static final int j = 2130771977;
        public static final int p = 2130771982;
        public static final int u = 2130771981;
    }

    /**
     * Анимация.
     */
    public static final class Animator2 {
        /**
         * Like the constructor of Anim: the instance holds nothing, and all data is in the static
         * fields.
         */
        public Animator2() {}

        /**
         * Animator2 has six values from 2130837504 (cm) to 2130837509 (bv) with no hole between
         * them, in the order cm, al, bj, bc, aq, bv, which matches the first six Anim values; its
         * cm is 2130837504 − 2130771968 = 65536 above Anim's.
         */
        public static final int al = 2130837505;
        public static final int aq = 2130837508;
        public static final int bc = 2130837507;
        public static final int bj = 2130837506;
        public static final int bv = 2130837509;
        public static final int cm = 2130837504;
    }

    /**
     * Атрибуты.
     */
    public static final class Attr {
        /**
         * Same pattern as the other constructors: an instance exposes nothing but the static
         * constants.
         */
        public Attr() {}

        /**
         * Attr values span 2130903042 (cm) to 2130903721 (ng). Sorted by name they fall into runs
         * that do not overlap: the one-letter names and the names up to cv use 2130903042 to
         * 2130903208, cw to gs use 2130903210 to 2130903495, gt to kp use 2130903496 to
         * 2130903714, and mj, mn, ng, nk, nv, ny and nz use 2130903715 to 2130903721.
         */
        public static final int a = 2130903191;
        public static final int aa = 2130903062;
        public static final int ab = 2130903129;
        public static final int ac = 2130903104;
        public static final int ad = 2130903119;
        public static final int ae = 2130903073;
        public static final int af = 2130903136;
        public static final int ag = 2130903049;
        public static final int ah = 2130903154;
        public static final int ai = 2130903120;
        public static final int aj = 2130903082;
        public static final int ak = 2130903138;
        public static final int al = 2130903043;
        public static final int am = 2130903208;
        public static final int an = 2130903083;
        public static final int ao = 2130903130;
        public static final int ap = 2130903122;
        public static final int aq = 2130903046;
        public static final int ar = 2130903199;
        public static final int as = 2130903050;
        public static final int at = 2130903118;
        public static final int au = 2130903134;
        public static final int av = 2130903107;
        public static final int aw = 2130903187;
        public static final int ax = 2130903128;
        public static final int ay = 2130903180;
        public static final int az = 2130903189;
        public static final int b = 2130903126;
        public static final int ba = 2130903182;
        public static final int bb = 2130903048;
        public static final int bc = 2130903045;
        public static final int bd = 2130903183;
        public static final int be = 2130903077;
        public static final int bf = 2130903061;
        public static final int bg = 2130903080;
        public static final int bh = 2130903081;
        public static final int bi = 2130903184;
        public static final int bj = 2130903044;
        public static final int bk = 2130903053;
        public static final int bl = 2130903098;
        public static final int bm = 2130903075;
        public static final int bn = 2130903132;
        public static final int bo = 2130903099;
        public static final int bp = 2130903076;
        public static final int bq = 2130903188;
        public static final int br = 2130903095;
        public static final int bs = 2130903198;
        public static final int bt = 2130903065;
        public static final int bu = 2130903125;
        public static final int bv = 2130903047;
        public static final int bw = 2130903079;
        public static final int bx = 2130903195;
        public static final int bz = 2130903052;
        public static final int c = 2130903190;
        public static final int ca = 2130903066;
        public static final int cb = 2130903103;
        public static final int cc = 2130903074;
        public static final int cd = 2130903121;
        public static final int ce = 2130903196;
        public static final int cf = 2130903063;
        public static final int cg = 2130903068;
        public static final int ch = 2130903092;
        public static final int ci = 2130903131;
        public static final int cj = 2130903058;
        public static final int ck = 2130903100;
        public static final int cl = 2130903059;
        /**
         * cm is Attr's lowest value; al, bj, bc, aq follow at cm + 1 to cm + 4 (2130903043 to
         * 2130903046), the same order as in Anim.
         */
        public static final int cm = 2130903042;
        public static final int cn = 2130903123;
        public static final int co = 2130903102;
        public static final int cp = 2130903067;
        public static final int cq = 2130903054;
        public static final int cr = 2130903192;
        public static final int cs = 2130903070;
        public static final int ct = 2130903057;
        public static final int cu = 2130903096;
        public static final int cv = 2130903153;
        /**
         * cw opens the second run of names; its values sit above am (2130903208), the highest
         * value of the first run, and its lowest value is fk (2130903210).
         */
        public static final int cw = 2130903462;
        public static final int cx = 2130903467;
        public static final int cy = 2130903279;
        public static final int cz = 2130903290;
        public static final int d = 2130903091;
        public static final int da = 2130903457;
        public static final int db = 2130903226;
        public static final int dc = 2130903244;
        public static final int dd = 2130903446;
        public static final int de = 2130903225;
        /**
         * df (2130903495) is the highest value in the run cw to gs, one below jh (2130903496),
         * which is the lowest value of the next run.
         */
        public static final int df = 2130903495;
        public static final int dg = 2130903346;
        public static final int dh = 2130903296;
        public static final int di = 2130903340;
        public static final int dj = 2130903333;
        public static final int dk = 2130903311;
        public static final int dl = 2130903295;
        public static final int dm = 2130903379;
        /**
         * The names go from dn straight to dp because do is a Java keyword and cannot name a
         * field; the same jump appears in Id and Integer.
         */
        public static final int dn = 2130903338;
        public static final int dp = 2130903455;
        public static final int dq = 2130903368;
        public static final int dr = 2130903287;
        public static final int ds = 2130903231;
        public static final int dt = 2130903278;
        public static final int du = 2130903380;
        public static final int dv = 2130903356;
        public static final int dw = 2130903275;
        public static final int dx = 2130903229;
        public static final int dy = 2130903366;
        public static final int dz = 2130903302;
        public static final int e = 2130903181;
        /**
         * ea (2130903466) and cx (2130903467) are neighbours in value although far apart by name;
         * inside a run, alphabetical order says nothing about value order.
         */
        public static final int ea = 2130903466;
        public static final int eb = 2130903373;
        public static final int ec = 2130903228;
        public static final int ed = 2130903374;
        public static final int ee = 2130903337;
        public static final int ef = 2130903223;
        public static final int eg = 2130903371;
        public static final int eh = 2130903276;
        public static final int ei = 2130903281;
        public static final int ej = 2130903294;
        public static final int ek = 2130903301;
        public static final int el = 2130903282;
        public static final int em = 2130903269;
        public static final int en = 2130903361;
        public static final int eo = 2130903369;
        public static final int ep = 2130903353;
        public static final int eq = 2130903233;
        public static final int er = 2130903303;
        public static final int es = 2130903349;
        public static final int et = 2130903336;
        public static final int eu = 2130903221;
        public static final int ev = 2130903288;
        public static final int ew = 2130903437;
        public static final int ex = 2130903305;
        public static final int ey = 2130903335;
        public static final int ez = 2130903447;
        public static final int f = 2130903084;
        public static final int fa = 2130903298;
        public static final int fb = 2130903334;
        public static final int fc = 2130903451;
        public static final int fd = 2130903230;
        public static final int fe = 2130903456;
        public static final int ff = 2130903350;
        public static final int fg = 2130903450;
        public static final int fh = 2130903293;
        public static final int fi = 2130903460;
        public static final int fj = 2130903289;
        public static final int fk = 2130903210;
        public static final int fl = 2130903367;
        public static final int fm = 2130903342;
        public static final int fn = 2130903292;
        public static final int fo = 2130903351;
        public static final int fp = 2130903454;
        public static final int fq = 2130903277;
        public static final int fr = 2130903280;
        public static final int fs = 2130903459;
        public static final int ft = 2130903354;
        public static final int fu = 2130903438;
        public static final int fv = 2130903291;
        public static final int fw = 2130903452;
        public static final int fx = 2130903344;
        public static final int fy = 2130903448;
        public static final int fz = 2130903300;
        public static final int g = 2130903069;
        public static final int ga = 2130903458;
        public static final int gb = 2130903222;
        public static final int gc = 2130903355;
        public static final int gd = 2130903297;
        public static final int ge = 2130903443;
        public static final int gf = 2130903227;
        public static final int gg = 2130903220;
        public static final int gh = 2130903444;
        public static final int gi = 2130903449;
        public static final int gj = 2130903341;
        public static final int gk = 2130903224;
        public static final int gl = 2130903378;
        public static final int gm = 2130903352;
        public static final int gn = 2130903331;
        public static final int go = 2130903427;
        public static final int gp = 2130903445;
        public static final int gq = 2130903453;
        public static final int gr = 2130903234;
        public static final int gs = 2130903332;
        /**
         * gt opens the third run, which spans jh (2130903496) to iz (2130903714); every value here
         * is above df, the highest value of the run before it.
         */
        public static final int gt = 2130903704;
        public static final int gu = 2130903587;
        public static final int gv = 2130903684;
        public static final int gw = 2130903546;
        public static final int gx = 2130903585;
        public static final int gy = 2130903630;
        public static final int gz = 2130903618;
        public static final int h = 2130903124;
        public static final int ha = 2130903497;
        public static final int hb = 2130903518;
        public static final int hc = 2130903712;
        public static final int hd = 2130903695;
        public static final int he = 2130903533;
        public static final int hf = 2130903680;
        public static final int hg = 2130903513;
        public static final int hh = 2130903678;
        public static final int hi = 2130903601;
        public static final int hj = 2130903547;
        public static final int hk = 2130903665;
        public static final int hl = 2130903686;
        public static final int hm = 2130903613;
        public static final int hn = 2130903636;
        public static final int ho = 2130903620;
        public static final int hp = 2130903617;
        public static final int hq = 2130903502;
        public static final int hr = 2130903631;
        public static final int hs = 2130903661;
        public static final int ht = 2130903713;
        public static final int hu = 2130903666;
        public static final int hv = 2130903603;
        public static final int hw = 2130903510;
        public static final int hx = 2130903545;
        public static final int hy = 2130903647;
        public static final int hz = 2130903595;
        public static final int i = 2130903064;
        public static final int ia = 2130903634;
        public static final int ib = 2130903614;
        public static final int ic = 2130903517;
        public static final int id = 2130903676;
        public static final int ie = 2130903584;
        /**
         * There is no field named if, which is a Java keyword; ie is followed by ig here, and the
         * same happens in Id and Integer.
         */
        public static final int ig = 2130903597;
        public static final int ih = 2130903498;
        public static final int ii = 2130903536;
        public static final int ij = 2130903531;
        public static final int ik = 2130903675;
        public static final int il = 2130903548;
        public static final int im = 2130903592;
        public static final int in = 2130903679;
        public static final int io = 2130903659;
        public static final int ip = 2130903656;
        public static final int iq = 2130903512;
        public static final int ir = 2130903542;
        public static final int is = 2130903664;
        public static final int iu = 2130903619;
        public static final int iv = 2130903667;
        public static final int iw = 2130903612;
        public static final int ix = 2130903663;
        public static final int iy = 2130903516;
        /**
         * iz (2130903714) is the highest value of the run gt to kp and sits one below mj, the
         * lowest value of the last run.
         */
        public static final int iz = 2130903714;
        public static final int j = 2130903051;
        public static final int ja = 2130903671;
        public static final int jb = 2130903588;
        public static final int jc = 2130903621;
        public static final int jd = 2130903624;
        public static final int je = 2130903543;
        public static final int jf = 2130903635;
        public static final int jg = 2130903673;
        public static final int jh = 2130903496;
        public static final int ji = 2130903593;
        public static final int jj = 2130903586;
        public static final int jk = 2130903670;
        public static final int jl = 2130903602;
        public static final int jm = 2130903623;
        public static final int jn = 2130903658;
        public static final int jo = 2130903633;
        public static final int jp = 2130903615;
        public static final int jq = 2130903674;
        public static final int jr = 2130903672;
        public static final int js = 2130903645;
        public static final int jt = 2130903685;
        public static final int ju = 2130903637;
        public static final int jv = 2130903668;
        public static final int jw = 2130903537;
        public static final int jx = 2130903660;
        public static final int jy = 2130903698;
        public static final int jz = 2130903596;
        public static final int k = 2130903078;
        public static final int ka = 2130903677;
        public static final int kb = 2130903616;
        public static final int kc = 2130903622;
        public static final int kd = 2130903662;
        public static final int ke = 2130903644;
        public static final int kf = 2130903657;
        public static final int kg = 2130903589;
        public static final int kh = 2130903609;
        public static final int ki = 2130903538;
        public static final int kj = 2130903515;
        public static final int kk = 2130903669;
        public static final int kl = 2130903514;
        public static final int km = 2130903532;
        public static final int kn = 2130903600;
        public static final int ko = 2130903638;
        public static final int kp = 2130903632;
        public static final int l = 2130903137;
        public static final int m = 2130903133;
        /**
         * mj, ny, nk, mn, nz, nv and ng, in that order of value, hold Attr's seven highest values,
         * 2130903715 to 2130903721, one apart. Integer.fd ends with exactly these seven values.
         */
        public static final int mj = 2130903715;
        public static final int mn = 2130903718;
        public static final int n = 2130903106;
        public static final int ng = 2130903721;
        public static final int nk = 2130903717;
        public static final int nv = 2130903720;
        public static final int ny = 2130903716;
        public static final int nz = 2130903719;
        public static final int o = 2130903206;
        public static final int p = 2130903056;
        public static final int q = 2130903105;
        public static final int r = 2130903072;
        public static final int s = 2130903116;
        public static final int t = 2130903186;
        public static final int u = 2130903055;
        public static final int v = 2130903135;
        public static final int w = 2130903185;
        public static final int x = 2130903205;
        public static final int y = 2130903193;
        public static final int z = 2130903097;
    }

    /**
     * Menu holds two values, cm = 2130968576 and al = 2130968577, consecutive and in the same
     * cm-then-al order as the other classes. Its cm is 131072, twice 65536, above Animator2's cm,
     * and every Attr value lies between the two.
     */
    public static final class Menu {
        public Menu() {}

        public static final int al = 2130968577;
        public static final int cm = 2130968576;
    }

    /**
     * String is a member class of Res, so inside Res, and in any file that imports Res.String by
     * name, a bare String means this class and not java.lang.String. A file that imports Res's
     * member classes with a wildcard finds a bare String ambiguous with java.lang.String and fails
     * to compile where it uses it. Write Res.String or java.lang.String in full in such code.
     */
    public static final class String {
        /**
         * Inside Res, new String() calls this constructor and yields a Res.String with no fields
         * of its own, not an empty java.lang.String.
         */
        public String() {}

        /**
         * String values run from 2131034112 (cm) to 2131034317 (fd), starting 65536 above Menu's
         * cm. cm, al, bj, bc and aq take cm + 0 to cm + 4 as in Anim, but no field holds
         * 2131034117 or 2131034118, so bv lands at cm + 7 (2131034119) here, against cm + 5 in
         * Anim and Animator2.
         */
        public static final int a = 2131034279;
        public static final int aa = 2131034133;
        public static final int ab = 2131034222;
        public static final int ac = 2131034193;
        public static final int ad = 2131034199;
        public static final int ae = 2131034153;
        public static final int af = 2131034240;
        public static final int ag = 2131034121;
        public static final int ah = 2131034250;
        public static final int ai = 2131034200;
        public static final int aj = 2131034163;
        public static final int ak = 2131034248;
        public static final int al = 2131034113;
        public static final int am = 2131034293;
        public static final int an = 2131034164;
        public static final int ao = 2131034223;
        public static final int ap = 2131034202;
        public static final int aq = 2131034116;
        public static final int ar = 2131034285;
        public static final int as = 2131034122;
        public static final int at = 2131034198;
        public static final int au = 2131034232;
        public static final int av = 2131034196;
        public static final int aw = 2131034258;
        public static final int ax = 2131034221;
        public static final int ay = 2131034251;
        public static final int az = 2131034267;
        public static final int b = 2131034220;
        public static final int ba = 2131034253;
        public static final int bb = 2131034120;
        public static final int bc = 2131034115;
        public static final int bd = 2131034254;
        public static final int be = 2131034158;
        public static final int bf = 2131034132;
        public static final int bg = 2131034161;
        public static final int bh = 2131034162;
        public static final int bi = 2131034255;
        public static final int bj = 2131034114;
        public static final int bk = 2131034125;
        public static final int bl = 2131034172;
        public static final int bm = 2131034156;
        public static final int bn = 2131034227;
        public static final int bo = 2131034189;
        public static final int bp = 2131034157;
        public static final int bq = 2131034266;
        public static final int br = 2131034169;
        public static final int bs = 2131034284;
        public static final int bt = 2131034136;
        public static final int bu = 2131034205;
        public static final int bv = 2131034119;
        public static final int bw = 2131034160;
        public static final int bx = 2131034282;
        public static final int bz = 2131034124;
        public static final int c = 2131034268;
        public static final int ca = 2131034137;
        public static final int cb = 2131034192;
        public static final int cc = 2131034154;
        public static final int cd = 2131034201;
        public static final int ce = 2131034283;
        public static final int cf = 2131034134;
        public static final int cg = 2131034141;
        public static final int ch = 2131034167;
        public static final int ci = 2131034226;
        public static final int cj = 2131034130;
        public static final int ck = 2131034190;
        public static final int cl = 2131034131;
        /**
         * cm holds the lowest String value, 2131034112; al follows at 2131034113.
         */
        public static final int cm = 2131034112;
        public static final int cn = 2131034203;
        public static final int co = 2131034191;
        public static final int cp = 2131034138;
        public static final int cq = 2131034126;
        public static final int cr = 2131034280;
        public static final int cs = 2131034151;
        public static final int ct = 2131034129;
        public static final int cu = 2131034170;
        public static final int cv = 2131034249;
        public static final int d = 2131034166;
        /**
         * The names from db onward (de, dx, ec, ef, eu, fd, fk, gb, gf, gg, gk) take 2131034296 to
         * 2131034317, all above am (2131034293), the highest value among the one-letter names and
         * the names up to cv.
         */
        public static final int db = 2131034310;
        public static final int de = 2131034309;
        public static final int dx = 2131034316;
        public static final int e = 2131034252;
        public static final int ec = 2131034312;
        public static final int ef = 2131034307;
        public static final int eu = 2131034298;
        public static final int f = 2131034165;
        public static final int fd = 2131034317;
        public static final int fk = 2131034296;
        public static final int g = 2131034142;
        public static final int gb = 2131034299;
        public static final int gf = 2131034311;
        public static final int gg = 2131034297;
        public static final int gk = 2131034308;
        public static final int h = 2131034204;
        public static final int i = 2131034135;
        public static final int j = 2131034123;
        public static final int k = 2131034159;
        public static final int l = 2131034247;
        public static final int m = 2131034231;
        public static final int n = 2131034195;
        public static final int o = 2131034292;
        public static final int p = 2131034128;
        public static final int q = 2131034194;
        public static final int r = 2131034152;
        public static final int s = 2131034197;
        public static final int t = 2131034257;
        public static final int u = 2131034127;
        public static final int v = 2131034239;
        public static final int w = 2131034256;
        public static final int x = 2131034286;
        public static final int y = 2131034281;
        public static final int z = 2131034171;
    }

    /**
     * Color2 values run from 2131099648 (cm) to 2131099827 (ek), starting 65536 above String's cm.
     * From cm to cp the names keep the shared order one apart without a hole, so cq is cm + 12 =
     * 2131099660 and cs is cm + 27 = 2131099675.
     */
    public static final class Color2 {
        public Color2() {}

        public static final int a = 2131099760;
        public static final int aa = 2131099667;
        public static final int ab = 2131099717;
        public static final int ac = 2131099699;
        public static final int ad = 2131099705;
        public static final int ae = 2131099677;
        public static final int af = 2131099724;
        public static final int ag = 2131099655;
        public static final int ah = 2131099728;
        public static final int ai = 2131099706;
        public static final int aj = 2131099686;
        public static final int ak = 2131099726;
        public static final int al = 2131099649;
        public static final int am = 2131099772;
        public static final int an = 2131099687;
        public static final int ao = 2131099718;
        public static final int ap = 2131099711;
        public static final int aq = 2131099652;
        public static final int ar = 2131099769;
        public static final int as = 2131099656;
        public static final int at = 2131099704;
        public static final int au = 2131099722;
        public static final int av = 2131099702;
        public static final int aw = 2131099755;
        public static final int ax = 2131099716;
        public static final int ay = 2131099730;
        public static final int az = 2131099758;
        public static final int b = 2131099715;
        public static final int ba = 2131099732;
        public static final int bb = 2131099654;
        public static final int bc = 2131099651;
        public static final int bd = 2131099733;
        public static final int be = 2131099681;
        public static final int bf = 2131099666;
        public static final int bg = 2131099684;
        public static final int bh = 2131099685;
        public static final int bi = 2131099734;
        public static final int bj = 2131099650;
        public static final int bk = 2131099659;
        public static final int bl = 2131099694;
        public static final int bm = 2131099679;
        public static final int bn = 2131099720;
        public static final int bo = 2131099695;
        public static final int bp = 2131099680;
        public static final int bq = 2131099757;
        public static final int br = 2131099691;
        public static final int bs = 2131099765;
        public static final int bt = 2131099670;
        public static final int bu = 2131099714;
        public static final int bv = 2131099653;
        public static final int bw = 2131099683;
        public static final int bx = 2131099763;
        public static final int bz = 2131099658;
        public static final int c = 2131099759;
        public static final int ca = 2131099671;
        public static final int cb = 2131099698;
        public static final int cc = 2131099678;
        public static final int cd = 2131099710;
        public static final int ce = 2131099764;
        public static final int cf = 2131099668;
        public static final int cg = 2131099673;
        public static final int ch = 2131099690;
        public static final int ci = 2131099719;
        public static final int cj = 2131099664;
        public static final int ck = 2131099696;
        public static final int cl = 2131099665;
        /**
         * cm holds the lowest Color2 value; the others are counted from it when comparing names
         * across classes.
         */
        public static final int cm = 2131099648;
        public static final int cn = 2131099712;
        public static final int co = 2131099697;
        public static final int cp = 2131099672;
        public static final int cq = 2131099660;
        public static final int cr = 2131099761;
        public static final int cs = 2131099675;
        public static final int ct = 2131099663;
        public static final int cu = 2131099692;
        public static final int cv = 2131099727;
        /**
         * The names from cy onward take 2131099773 to 2131099827, all above the highest value of
         * the earlier names, am (2131099772); fk at 2131099773 is the lowest of this group.
         */
        public static final int cy = 2131099805;
        public static final int cz = 2131099817;
        public static final int d = 2131099689;
        public static final int db = 2131099785;
        public static final int dc = 2131099799;
        public static final int de = 2131099784;
        public static final int dh = 2131099823;
        public static final int dl = 2131099822;
        public static final int dr = 2131099809;
        public static final int ds = 2131099796;
        public static final int dt = 2131099804;
        public static final int dw = 2131099801;
        public static final int dx = 2131099788;
        public static final int e = 2131099731;
        public static final int ec = 2131099787;
        public static final int ef = 2131099777;
        public static final int eh = 2131099802;
        public static final int ei = 2131099807;
        public static final int ej = 2131099821;
        public static final int ek = 2131099827;
        public static final int el = 2131099808;
        public static final int em = 2131099800;
        public static final int eq = 2131099797;
        public static final int eu = 2131099775;
        public static final int ev = 2131099810;
        public static final int f = 2131099688;
        public static final int fa = 2131099825;
        public static final int fd = 2131099789;
        public static final int fh = 2131099820;
        public static final int fj = 2131099816;
        public static final int fk = 2131099773;
        public static final int fn = 2131099819;
        public static final int fq = 2131099803;
        public static final int fr = 2131099806;
        public static final int fv = 2131099818;
        public static final int fz = 2131099826;
        public static final int g = 2131099674;
        public static final int gb = 2131099776;
        public static final int gd = 2131099824;
        public static final int gf = 2131099786;
        public static final int gg = 2131099774;
        public static final int gk = 2131099783;
        public static final int gr = 2131099798;
        public static final int h = 2131099713;
        public static final int i = 2131099669;
        public static final int j = 2131099657;
        public static final int k = 2131099682;
        public static final int l = 2131099725;
        public static final int m = 2131099721;
        public static final int n = 2131099701;
        public static final int o = 2131099771;
        public static final int p = 2131099662;
        public static final int q = 2131099700;
        public static final int r = 2131099676;
        public static final int s = 2131099703;
        public static final int t = 2131099754;
        public static final int u = 2131099661;
        public static final int v = 2131099723;
        public static final int w = 2131099753;
        public static final int x = 2131099770;
        public static final int y = 2131099762;
        public static final int z = 2131099693;
    }

    /**
     * Dimen starts at 2131165184 (cm), 65536 above Color2's cm, and keeps the shared order one
     * apart up to cs at cm + 27 (2131165211), the same offset cs has in Color2.
     */
    public static final class Dimen {
        public Dimen() {}

        public static final int a = 2131165284;
        public static final int aa = 2131165203;
        public static final int ab = 2131165252;
        public static final int ac = 2131165235;
        public static final int ad = 2131165241;
        public static final int ae = 2131165213;
        public static final int af = 2131165262;
        public static final int ag = 2131165191;
        public static final int ah = 2131165269;
        public static final int ai = 2131165242;
        public static final int aj = 2131165222;
        public static final int ak = 2131165267;
        public static final int al = 2131165185;
        public static final int am = 2131165351;
        public static final int an = 2131165223;
        public static final int ao = 2131165253;
        public static final int ap = 2131165244;
        public static final int aq = 2131165188;
        public static final int ar = 2131165348;
        public static final int as = 2131165192;
        public static final int at = 2131165240;
        public static final int au = 2131165260;
        public static final int av = 2131165238;
        public static final int aw = 2131165280;
        public static final int ax = 2131165251;
        public static final int ay = 2131165270;
        public static final int az = 2131165282;
        public static final int b = 2131165250;
        public static final int ba = 2131165272;
        public static final int bb = 2131165190;
        public static final int bc = 2131165187;
        public static final int bd = 2131165273;
        public static final int be = 2131165217;
        public static final int bf = 2131165202;
        public static final int bg = 2131165220;
        public static final int bh = 2131165221;
        public static final int bi = 2131165277;
        public static final int bj = 2131165186;
        public static final int bk = 2131165195;
        public static final int bl = 2131165230;
        public static final int bm = 2131165215;
        public static final int bn = 2131165258;
        public static final int bo = 2131165231;
        public static final int bp = 2131165216;
        public static final int bq = 2131165281;
        public static final int br = 2131165227;
        public static final int bs = 2131165291;
        public static final int bt = 2131165206;
        public static final int bu = 2131165249;
        public static final int bv = 2131165189;
        public static final int bw = 2131165219;
        public static final int bx = 2131165287;
        public static final int bz = 2131165194;
        public static final int c = 2131165283;
        public static final int ca = 2131165207;
        public static final int cb = 2131165234;
        public static final int cc = 2131165214;
        public static final int cd = 2131165243;
        public static final int ce = 2131165288;
        public static final int cf = 2131165204;
        public static final int cg = 2131165209;
        public static final int ch = 2131165226;
        public static final int ci = 2131165257;
        public static final int cj = 2131165200;
        public static final int ck = 2131165232;
        public static final int cl = 2131165201;
        /**
         * cm holds the lowest Dimen value; al, bj and bc follow at 2131165185 to 2131165187.
         */
        public static final int cm = 2131165184;
        public static final int cn = 2131165245;
        public static final int co = 2131165233;
        public static final int cp = 2131165208;
        public static final int cq = 2131165196;
        public static final int cr = 2131165285;
        public static final int cs = 2131165211;
        public static final int ct = 2131165199;
        public static final int cu = 2131165228;
        public static final int cv = 2131165268;
        public static final int d = 2131165225;
        /**
         * The names from db onward use 2131165352 to 2131165359, except ec (2131165392) and gf
         * (2131165391), which are the two highest Dimen values; no Dimen field lies between
         * 2131165359 and 2131165391.
         */
        public static final int db = 2131165359;
        public static final int de = 2131165358;
        public static final int e = 2131165271;
        public static final int ec = 2131165392;
        public static final int ef = 2131165356;
        public static final int eu = 2131165354;
        public static final int f = 2131165224;
        public static final int fk = 2131165352;
        public static final int g = 2131165210;
        public static final int gb = 2131165355;
        public static final int gf = 2131165391;
        public static final int gg = 2131165353;
        public static final int gk = 2131165357;
        public static final int h = 2131165246;
        public static final int i = 2131165205;
        public static final int j = 2131165193;
        public static final int k = 2131165218;
        public static final int l = 2131165266;
        public static final int m = 2131165259;
        public static final int n = 2131165237;
        public static final int o = 2131165350;
        public static final int p = 2131165198;
        public static final int q = 2131165236;
        public static final int r = 2131165212;
        public static final int s = 2131165239;
        public static final int t = 2131165279;
        public static final int u = 2131165197;
        public static final int v = 2131165261;
        public static final int w = 2131165278;
        public static final int x = 2131165349;
        public static final int y = 2131165286;
        public static final int z = 2131165229;
    }

    /**
     * Drawable2's lowest value is cm = 2131230732, twelve above 2131230720, which is Dimen's cm
     * plus 65536; the shared order counts from cm, so al is 2131230733, bj 2131230734 and bk cm +
     * 11 = 2131230743.
     */
    public static final class Drawable2 {
        public Drawable2() {}

        public static final int a = 2131230975;
        public static final int aa = 2131230751;
        public static final int ab = 2131230855;
        public static final int ac = 2131230787;
        public static final int ad = 2131230835;
        public static final int ae = 2131230761;
        public static final int af = 2131230897;
        public static final int ag = 2131230739;
        public static final int ah = 2131230906;
        public static final int ai = 2131230840;
        public static final int aj = 2131230774;
        public static final int ak = 2131230899;
        public static final int al = 2131230733;
        public static final int am = 2131231050;
        public static final int an = 2131230775;
        public static final int ao = 2131230856;
        public static final int ap = 2131230843;
        public static final int aq = 2131230736;
        public static final int ar = 2131231032;
        public static final int as = 2131230740;
        public static final int at = 2131230832;
        public static final int au = 2131230870;
        public static final int av = 2131230795;
        public static final int aw = 2131230959;
        public static final int ax = 2131230850;
        public static final int ay = 2131230908;
        public static final int az = 2131230964;
        public static final int b = 2131230849;
        public static final int ba = 2131230917;
        public static final int bb = 2131230738;
        public static final int bc = 2131230735;
        public static final int bd = 2131230918;
        public static final int be = 2131230766;
        public static final int bf = 2131230750;
        public static final int bg = 2131230772;
        public static final int bh = 2131230773;
        public static final int bi = 2131230923;
        public static final int bj = 2131230734;
        public static final int bk = 2131230743;
        public static final int bl = 2131230782;
        public static final int bm = 2131230763;
        public static final int bn = 2131230867;
        public static final int bo = 2131230783;
        public static final int bp = 2131230764;
        public static final int bq = 2131230963;
        public static final int br = 2131230779;
        public static final int bs = 2131231031;
        public static final int bt = 2131230754;
        public static final int bu = 2131230846;
        public static final int bv = 2131230737;
        public static final int bw = 2131230771;
        public static final int bx = 2131231009;
        public static final int bz = 2131230742;
        public static final int c = 2131230974;
        public static final int ca = 2131230755;
        public static final int cb = 2131230786;
        public static final int cc = 2131230762;
        public static final int cd = 2131230842;
        public static final int ce = 2131231023;
        public static final int cf = 2131230752;
        public static final int cg = 2131230757;
        public static final int ch = 2131230778;
        public static final int ci = 2131230860;
        public static final int cj = 2131230748;
        public static final int ck = 2131230784;
        public static final int cl = 2131230749;
        /**
         * cm is the lowest Drawable2 value; offsets used to match names with other classes are
         * measured from here and not from a rounded start.
         */
        public static final int cm = 2131230732;
        public static final int cn = 2131230844;
        public static final int co = 2131230785;
        public static final int cp = 2131230756;
        public static final int cq = 2131230744;
        public static final int cr = 2131230988;
        public static final int cs = 2131230759;
        public static final int ct = 2131230747;
        public static final int cu = 2131230780;
        public static final int cv = 2131230900;
        /**
         * The names from cy onward take values from 2131231056 (fk) up to 2131231345 (gp), all
         * above am (2131231050), the highest value among the earlier names.
         */
        public static final int cy = 2131231171;
        public static final int cz = 2131231198;
        public static final int d = 2131230777;
        public static final int db = 2131231083;
        public static final int dc = 2131231114;
        public static final int de = 2131231081;
        public static final int dg = 2131231275;
        public static final int dh = 2131231205;
        public static final int di = 2131231266;
        public static final int dj = 2131231248;
        public static final int dk = 2131231239;
        public static final int dl = 2131231204;
        public static final int dm = 2131231317;
        public static final int dn = 2131231262;
        public static final int dq = 2131231298;
        public static final int dr = 2131231191;
        public static final int ds = 2131231109;
        public static final int dt = 2131231170;
        public static final int du = 2131231318;
        public static final int dv = 2131231293;
        public static final int dw = 2131231126;
        public static final int dx = 2131231106;
        public static final int dy = 2131231295;
        public static final int dz = 2131231210;
        public static final int e = 2131230909;
        public static final int eb = 2131231304;
        public static final int ec = 2131231104;
        public static final int ed = 2131231305;
        public static final int ee = 2131231257;
        public static final int ef = 2131231072;
        public static final int eg = 2131231300;
        public static final int eh = 2131231130;
        public static final int ei = 2131231189;
        public static final int ej = 2131231203;
        public static final int ek = 2131231209;
        public static final int el = 2131231190;
        public static final int em = 2131231116;
        public static final int en = 2131231294;
        public static final int eo = 2131231299;
        public static final int ep = 2131231284;
        public static final int eq = 2131231110;
        public static final int er = 2131231211;
        public static final int es = 2131231276;
        public static final int et = 2131231256;
        public static final int eu = 2131231069;
        public static final int ev = 2131231196;
        public static final int ew = 2131231332;
        public static final int ex = 2131231221;
        public static final int ey = 2131231250;
        public static final int f = 2131230776;
        public static final int fa = 2131231207;
        public static final int fb = 2131231249;
        public static final int fd = 2131231108;
        public static final int ff = 2131231277;
        public static final int fh = 2131231202;
        public static final int fj = 2131231197;
        public static final int fk = 2131231056;
        public static final int fl = 2131231297;
        public static final int fm = 2131231273;
        public static final int fn = 2131231201;
        public static final int fo = 2131231281;
        public static final int fq = 2131231169;
        public static final int fr = 2131231176;
        public static final int ft = 2131231285;
        public static final int fu = 2131231334;
        public static final int fv = 2131231199;
        public static final int fx = 2131231274;
        public static final int fz = 2131231208;
        public static final int g = 2131230758;
        public static final int gb = 2131231070;
        public static final int gc = 2131231292;
        public static final int gd = 2131231206;
        public static final int ge = 2131231335;
        public static final int gf = 2131231091;
        public static final int gg = 2131231065;
        public static final int gh = 2131231337;
        public static final int gj = 2131231267;
        public static final int gk = 2131231073;
        public static final int gl = 2131231311;
        public static final int gm = 2131231283;
        public static final int gn = 2131231240;
        public static final int go = 2131231325;
        public static final int gp = 2131231345;
        public static final int gr = 2131231111;
        public static final int gs = 2131231243;
        public static final int h = 2131230845;
        public static final int i = 2131230753;
        public static final int j = 2131230741;
        public static final int k = 2131230770;
        public static final int l = 2131230898;
        public static final int m = 2131230868;
        public static final int n = 2131230789;
        public static final int o = 2131231043;
        public static final int p = 2131230746;
        public static final int q = 2131230788;
        public static final int r = 2131230760;
        public static final int s = 2131230812;
        public static final int t = 2131230930;
        public static final int u = 2131230745;
        public static final int v = 2131230896;
        public static final int w = 2131230924;
        public static final int x = 2131231038;
        public static final int y = 2131230990;
        public static final int z = 2131230781;
    }

    /**
     * Layout holds five values from 2131296256 (cm). cm, al, bj and bc take cm + 0 to cm + 3 as
     * elsewhere, but aq sits at cm + 6 (2131296262), with no Layout field at cm + 4 or cm + 5.
     */
    public static final class Layout {
        public Layout() {}

        public static final int al = 2131296257;
        public static final int aq = 2131296262;
        public static final int bc = 2131296259;
        public static final int bj = 2131296258;
        public static final int cm = 2131296256;
    }

    /**
     * Style's seven values, 2131361792 (cm) to 2131361798 (bb), have no holes and follow cm, al,
     * bj, bc, aq, bv, bb exactly, matching the first seven Anim offsets.
     */
    public static final class Style {
        public Style() {}

        public static final int al = 2131361793;
        public static final int aq = 2131361796;
        public static final int bb = 2131361798;
        public static final int bc = 2131361795;
        public static final int bj = 2131361794;
        public static final int bv = 2131361797;
        public static final int cm = 2131361792;
    }

    /**
     * Plurals starts at 2131427328 (cm), 65536 above Style's cm. Its values from cm to aa (cm + 19
     * = 2131427347) follow the shared order with no hole, and its highest value, n = 2131427429,
     * lies 24 above the next highest, q = 2131427405.
     */
    public static final class Plurals {
        public Plurals() {}

        public static final int aa = 2131427347;
        public static final int ac = 2131427404;
        public static final int ae = 2131427358;
        public static final int ag = 2131427335;
        public static final int aj = 2131427387;
        public static final int al = 2131427329;
        public static final int an = 2131427388;
        public static final int aq = 2131427332;
        public static final int as = 2131427336;
        public static final int bb = 2131427334;
        public static final int bc = 2131427331;
        public static final int be = 2131427370;
        public static final int bf = 2131427346;
        public static final int bg = 2131427385;
        public static final int bh = 2131427386;
        public static final int bj = 2131427330;
        public static final int bk = 2131427339;
        public static final int bl = 2131427395;
        public static final int bm = 2131427368;
        public static final int bo = 2131427396;
        public static final int bp = 2131427369;
        public static final int br = 2131427392;
        public static final int bt = 2131427350;
        public static final int bv = 2131427333;
        public static final int bw = 2131427384;
        public static final int bz = 2131427338;
        public static final int ca = 2131427351;
        public static final int cb = 2131427403;
        public static final int cc = 2131427367;
        public static final int cf = 2131427348;
        public static final int cg = 2131427353;
        public static final int ch = 2131427391;
        public static final int cj = 2131427344;
        public static final int ck = 2131427397;
        public static final int cl = 2131427345;
        public static final int cm = 2131427328;
        public static final int co = 2131427398;
        public static final int cp = 2131427352;
        public static final int cq = 2131427340;
        public static final int cs = 2131427355;
        public static final int ct = 2131427343;
        public static final int cu = 2131427393;
        public static final int d = 2131427390;
        public static final int f = 2131427389;
        public static final int g = 2131427354;
        public static final int i = 2131427349;
        public static final int j = 2131427337;
        public static final int k = 2131427373;
        /**
         * n is the highest Plurals value and the only one above 2131427405.
         */
        public static final int n = 2131427429;
        public static final int p = 2131427342;
        public static final int q = 2131427405;
        public static final int r = 2131427357;
        public static final int u = 2131427341;
        public static final int z = 2131427394;
    }

    /**
     * Var starts at 2131623936 (cm), 196608 (three times 65536) above Plurals' cm, a wider step
     * than between any other neighbouring classes here. Its names are those of Plurals without n
     * and q, and from cm to aa both classes use the same offsets, 0 to 19.
     */
    public static final class Var {
        public Var() {}

        public static final int aa = 2131623955;
        /**
         * ac (2131624205) and cb (2131624060) are the two highest Var values; every other Var
         * value is at most 2131623999 (co).
         */
        public static final int ac = 2131624205;
        public static final int ae = 2131623979;
        public static final int ag = 2131623943;
        public static final int aj = 2131623988;
        public static final int al = 2131623937;
        public static final int an = 2131623989;
        public static final int aq = 2131623940;
        public static final int as = 2131623944;
        public static final int bb = 2131623942;
        public static final int bc = 2131623939;
        public static final int be = 2131623983;
        public static final int bf = 2131623954;
        public static final int bg = 2131623986;
        public static final int bh = 2131623987;
        public static final int bj = 2131623938;
        public static final int bk = 2131623947;
        public static final int bl = 2131623996;
        public static final int bm = 2131623981;
        public static final int bo = 2131623997;
        public static final int bp = 2131623982;
        public static final int br = 2131623993;
        public static final int bt = 2131623958;
        public static final int bv = 2131623941;
        public static final int bw = 2131623985;
        public static final int bz = 2131623946;
        public static final int ca = 2131623959;
        public static final int cb = 2131624060;
        public static final int cc = 2131623980;
        public static final int cf = 2131623956;
        public static final int cg = 2131623961;
        public static final int ch = 2131623992;
        public static final int cj = 2131623952;
        public static final int ck = 2131623998;
        public static final int cl = 2131623953;
        public static final int cm = 2131623936;
        public static final int co = 2131623999;
        public static final int cp = 2131623960;
        public static final int cq = 2131623948;
        public static final int cs = 2131623977;
        public static final int ct = 2131623951;
        public static final int cu = 2131623994;
        public static final int d = 2131623991;
        public static final int f = 2131623990;
        public static final int g = 2131623962;
        public static final int i = 2131623957;
        public static final int j = 2131623945;
        public static final int k = 2131623984;
        public static final int p = 2131623950;
        public static final int r = 2131623978;
        public static final int u = 2131623949;
        public static final int z = 2131623995;
    }

    /**
     * Id declares no constructor, so Java supplies a public no-argument one, as it does for a
     * public class. Values run from 2131689472 (cm), 65536 above Var's cm, to 2131689877 (kt), and
     * the shared order holds from cm through bk (cm + 11 = 2131689483).
     */
    public static final class Id {
        public static final int a = 2131689561;
        public static final int aa = 2131689491;
        public static final int ab = 2131689552;
        public static final int ac = 2131689523;
        public static final int ad = 2131689529;
        public static final int ae = 2131689501;
        public static final int af = 2131689537;
        public static final int ag = 2131689479;
        public static final int ah = 2131689542;
        public static final int ai = 2131689530;
        public static final int aj = 2131689510;
        public static final int ak = 2131689540;
        public static final int al = 2131689473;
        public static final int am = 2131689569;
        public static final int an = 2131689511;
        public static final int ao = 2131689553;
        public static final int ap = 2131689532;
        public static final int aq = 2131689476;
        public static final int ar = 2131689567;
        public static final int as = 2131689480;
        public static final int at = 2131689528;
        public static final int au = 2131689539;
        public static final int av = 2131689526;
        public static final int aw = 2131689556;
        public static final int ax = 2131689551;
        public static final int ay = 2131689546;
        public static final int az = 2131689559;
        public static final int b = 2131689550;
        public static final int ba = 2131689544;
        public static final int bb = 2131689478;
        public static final int bc = 2131689475;
        public static final int bd = 2131689545;
        public static final int be = 2131689505;
        public static final int bf = 2131689490;
        public static final int bg = 2131689508;
        public static final int bh = 2131689509;
        public static final int bi = 2131689558;
        public static final int bj = 2131689474;
        public static final int bk = 2131689484;
        public static final int bl = 2131689518;
        public static final int bm = 2131689503;
        public static final int bn = 2131689534;
        public static final int bo = 2131689519;
        public static final int bp = 2131689504;
        public static final int bq = 2131689557;
        public static final int br = 2131689515;
        public static final int bs = 2131689566;
        public static final int bt = 2131689494;
        public static final int bu = 2131689549;
        public static final int bv = 2131689477;
        public static final int bw = 2131689507;
        public static final int bx = 2131689564;
        public static final int bz = 2131689482;
        public static final int c = 2131689560;
        public static final int ca = 2131689495;
        public static final int cb = 2131689522;
        public static final int cc = 2131689502;
        public static final int cd = 2131689531;
        public static final int ce = 2131689565;
        public static final int cf = 2131689492;
        public static final int cg = 2131689497;
        public static final int ch = 2131689514;
        public static final int ci = 2131689533;
        public static final int cj = 2131689488;
        public static final int ck = 2131689520;
        public static final int cl = 2131689489;
        public static final int cm = 2131689472;
        public static final int cn = 2131689547;
        public static final int co = 2131689521;
        public static final int cp = 2131689496;
        public static final int cq = 2131689483;
        public static final int cr = 2131689562;
        public static final int cs = 2131689499;
        public static final int ct = 2131689487;
        public static final int cu = 2131689516;
        public static final int cv = 2131689541;
        /**
         * The names cw to gs take 2131689570 to 2131689705, directly above am (2131689569), the
         * highest value of the one-letter names and the names up to cv.
         */
        public static final int cw = 2131689702;
        public static final int cx = 2131689704;
        public static final int cy = 2131689590;
        public static final int cz = 2131689599;
        public static final int d = 2131689513;
        public static final int da = 2131689685;
        public static final int db = 2131689578;
        public static final int dc = 2131689586;
        public static final int dd = 2131689674;
        public static final int de = 2131689577;
        public static final int df = 2131689705;
        public static final int dg = 2131689626;
        public static final int dh = 2131689605;
        public static final int di = 2131689622;
        public static final int dj = 2131689616;
        public static final int dk = 2131689613;
        public static final int dl = 2131689604;
        public static final int dm = 2131689666;
        public static final int dn = 2131689621;
        public static final int dp = 2131689682;
        public static final int dq = 2131689660;
        public static final int dr = 2131689596;
        public static final int ds = 2131689583;
        public static final int dt = 2131689589;
        public static final int du = 2131689667;
        public static final int dv = 2131689634;
        public static final int dw = 2131689593;
        public static final int dx = 2131689581;
        public static final int dy = 2131689636;
        public static final int dz = 2131689610;
        public static final int e = 2131689543;
        public static final int ea = 2131689703;
        public static final int eb = 2131689663;
        public static final int ec = 2131689580;
        public static final int ed = 2131689664;
        public static final int ee = 2131689620;
        public static final int ef = 2131689575;
        public static final int eg = 2131689662;
        public static final int eh = 2131689594;
        public static final int ei = 2131689592;
        public static final int ej = 2131689603;
        public static final int ek = 2131689609;
        public static final int el = 2131689595;
        public static final int em = 2131689587;
        public static final int en = 2131689635;
        public static final int eo = 2131689661;
        public static final int ep = 2131689631;
        public static final int eq = 2131689584;
        public static final int er = 2131689611;
        public static final int es = 2131689627;
        public static final int et = 2131689619;
        public static final int eu = 2131689573;
        public static final int ev = 2131689597;
        public static final int ew = 2131689669;
        public static final int ex = 2131689612;
        public static final int ey = 2131689618;
        public static final int ez = 2131689675;
        public static final int f = 2131689512;
        public static final int fa = 2131689607;
        public static final int fb = 2131689617;
        public static final int fc = 2131689678;
        public static final int fd = 2131689582;
        public static final int fe = 2131689684;
        public static final int ff = 2131689628;
        public static final int fg = 2131689683;
        public static final int fh = 2131689602;
        public static final int fi = 2131689701;
        public static final int fj = 2131689598;
        public static final int fk = 2131689570;
        public static final int fl = 2131689659;
        public static final int fm = 2131689624;
        public static final int fn = 2131689601;
        public static final int fo = 2131689629;
        public static final int fp = 2131689681;
        public static final int fq = 2131689588;
        public static final int fr = 2131689591;
        public static final int fs = 2131689700;
        public static final int ft = 2131689632;
        public static final int fu = 2131689670;
        public static final int fv = 2131689600;
        public static final int fw = 2131689679;
        public static final int fx = 2131689625;
        public static final int fy = 2131689676;
        public static final int fz = 2131689608;
        public static final int g = 2131689498;
        public static final int ga = 2131689699;
        public static final int gb = 2131689574;
        public static final int gc = 2131689633;
        public static final int gd = 2131689606;
        public static final int ge = 2131689671;
        public static final int gf = 2131689579;
        public static final int gg = 2131689571;
        public static final int gh = 2131689672;
        public static final int gi = 2131689677;
        public static final int gj = 2131689623;
        public static final int gk = 2131689576;
        public static final int gl = 2131689665;
        public static final int gm = 2131689630;
        public static final int gn = 2131689614;
        public static final int go = 2131689668;
        public static final int gp = 2131689673;
        public static final int gq = 2131689680;
        public static final int gr = 2131689585;
        public static final int gs = 2131689615;
        /**
         * The names gt to kp take 2131689706 to 2131689813. The later names start at 2131689808,
         * so these two groups interleave: mj (2131689808), ny, nk and mn (2131689811) lie below hc
         * (2131689812) and ht (2131689813).
         */
        public static final int gt = 2131689806;
        public static final int gu = 2131689733;
        public static final int gv = 2131689801;
        public static final int gw = 2131689727;
        public static final int gx = 2131689731;
        public static final int gy = 2131689759;
        public static final int gz = 2131689752;
        public static final int h = 2131689548;
        public static final int ha = 2131689707;
        public static final int hb = 2131689717;
        public static final int hc = 2131689812;
        public static final int hd = 2131689804;
        public static final int he = 2131689720;
        public static final int hf = 2131689800;
        public static final int hg = 2131689712;
        public static final int hh = 2131689798;
        public static final int hi = 2131689742;
        public static final int hj = 2131689728;
        public static final int hk = 2131689770;
        public static final int hl = 2131689803;
        public static final int hm = 2131689747;
        public static final int hn = 2131689791;
        public static final int ho = 2131689754;
        public static final int hp = 2131689751;
        public static final int hq = 2131689709;
        public static final int hr = 2131689786;
        public static final int hs = 2131689766;
        public static final int ht = 2131689813;
        public static final int hu = 2131689771;
        public static final int hv = 2131689744;
        public static final int hw = 2131689710;
        public static final int hx = 2131689726;
        public static final int hy = 2131689761;
        public static final int hz = 2131689738;
        public static final int i = 2131689493;
        public static final int ia = 2131689789;
        public static final int ib = 2131689748;
        public static final int ic = 2131689716;
        public static final int id = 2131689796;
        public static final int ie = 2131689730;
        public static final int ig = 2131689740;
        public static final int ih = 2131689708;
        public static final int ii = 2131689721;
        public static final int ij = 2131689718;
        public static final int ik = 2131689795;
        public static final int il = 2131689729;
        public static final int im = 2131689736;
        public static final int in = 2131689799;
        public static final int io = 2131689767;
        public static final int ip = 2131689762;
        public static final int iq = 2131689711;
        public static final int ir = 2131689724;
        public static final int is = 2131689772;
        public static final int iu = 2131689753;
        public static final int iv = 2131689774;
        public static final int iw = 2131689746;
        public static final int ix = 2131689769;
        public static final int iy = 2131689715;
        public static final int iz = 2131689807;
        public static final int j = 2131689481;
        public static final int ja = 2131689777;
        public static final int jb = 2131689734;
        public static final int jc = 2131689755;
        public static final int jd = 2131689758;
        public static final int je = 2131689725;
        public static final int jf = 2131689790;
        public static final int jg = 2131689780;
        public static final int jh = 2131689706;
        public static final int ji = 2131689737;
        public static final int jj = 2131689732;
        public static final int jk = 2131689779;
        public static final int jl = 2131689743;
        public static final int jm = 2131689757;
        public static final int jn = 2131689764;
        public static final int jo = 2131689788;
        public static final int jp = 2131689749;
        public static final int jq = 2131689781;
        public static final int jr = 2131689778;
        public static final int js = 2131689760;
        public static final int jt = 2131689802;
        public static final int ju = 2131689792;
        public static final int jv = 2131689775;
        public static final int jw = 2131689722;
        public static final int jx = 2131689765;
        public static final int jy = 2131689805;
        public static final int jz = 2131689739;
        public static final int k = 2131689506;
        public static final int ka = 2131689797;
        public static final int kb = 2131689750;
        public static final int kc = 2131689756;
        public static final int kd = 2131689768;
        public static final int ke = 2131689794;
        public static final int kf = 2131689763;
        public static final int kg = 2131689735;
        public static final int kh = 2131689745;
        public static final int ki = 2131689723;
        public static final int kj = 2131689714;
        public static final int kk = 2131689776;
        public static final int kl = 2131689713;
        public static final int km = 2131689719;
        public static final int kn = 2131689741;
        public static final int ko = 2131689793;
        public static final int kp = 2131689787;
        /**
         * The names from kq onward hold the highest Id values, up to kt at 2131689877. mj, ny, nk,
         * mn, nz, nv and ng keep the same order of value here as in Attr, where they are the seven
         * highest values.
         */
        public static final int kq = 2131689833;
        public static final int ks = 2131689846;
        public static final int kt = 2131689877;
        public static final int ku = 2131689819;
        public static final int kw = 2131689854;
        public static final int kx = 2131689834;
        public static final int ky = 2131689822;
        public static final int l = 2131689538;
        public static final int la = 2131689844;
        public static final int lb = 2131689825;
        public static final int lc = 2131689837;
        public static final int ld = 2131689841;
        public static final int lh = 2131689818;
        public static final int li = 2131689832;
        public static final int lj = 2131689847;
        public static final int ll = 2131689831;
        public static final int lm = 2131689866;
        public static final int lo = 2131689862;
        public static final int lp = 2131689848;
        public static final int lq = 2131689845;
        public static final int ls = 2131689871;
        public static final int lu = 2131689840;
        public static final int lv = 2131689853;
        public static final int lx = 2131689858;
        public static final int ly = 2131689826;
        public static final int m = 2131689535;
        public static final int mb = 2131689856;
        public static final int mc = 2131689835;
        public static final int me = 2131689857;
        public static final int mf = 2131689867;
        public static final int mg = 2131689863;
        public static final int mh = 2131689820;
        public static final int mi = 2131689849;
        /**
         * mj is the lowest value among the names from kq onward, 2131689808, and sits below
         * several names of the group gt to kp.
         */
        public static final int mj = 2131689808;
        public static final int mk = 2131689817;
        public static final int ml = 2131689855;
        public static final int mm = 2131689865;
        public static final int mn = 2131689811;
        public static final int mo = 2131689829;
        public static final int mp = 2131689824;
        public static final int ms = 2131689838;
        public static final int mw = 2131689860;
        public static final int mx = 2131689839;
        public static final int my = 2131689869;
        public static final int mz = 2131689873;
        public static final int n = 2131689525;
        public static final int na = 2131689842;
        public static final int nc = 2131689870;
        public static final int nd = 2131689872;
        public static final int ne = 2131689823;
        public static final int ng = 2131689816;
        public static final int nh = 2131689843;
        public static final int nj = 2131689850;
        public static final int nk = 2131689810;
        public static final int nl = 2131689830;
        public static final int nm = 2131689827;
        public static final int nn = 2131689868;
        public static final int np = 2131689828;
        public static final int nv = 2131689815;
        public static final int nw = 2131689821;
        public static final int nx = 2131689875;
        public static final int ny = 2131689809;
        public static final int nz = 2131689814;
        public static final int o = 2131689568;
        public static final int ob = 2131689876;
        public static final int of = 2131689851;
        public static final int og = 2131689852;
        public static final int oh = 2131689861;
        public static final int oi = 2131689874;
        public static final int oj = 2131689859;
        public static final int ok = 2131689836;
        public static final int ol = 2131689864;
        public static final int p = 2131689486;
        public static final int q = 2131689524;
        public static final int r = 2131689500;
        public static final int s = 2131689527;
        public static final int t = 2131689555;
        public static final int u = 2131689485;
        public static final int v = 2131689536;
        public static final int w = 2131689554;
        public static final int x = 2131689572;
        public static final int y = 2131689563;
        public static final int z = 2131689517;
    }

    /**
     * Integer is a member class, so like Res.String it hides java.lang.Integer by name inside Res
     * and in files that import it by name. Its int values are small, 0 to 126, and many repeat; it
     * also holds int[] arrays. Java forbids two fields of one name in a class, so no int field
     * shares a name with an array field, and a new field needs a name used by neither kind.
     */
    public static final class Integer {
        /**
         * The int fields are constants: reading one is compiled to the literal and does not
         * initialize Integer. The first read of any array field does initialize Integer, which
         * builds every array below in the order written.
         */
        public static final int a = 1;
        public static final int aa = 18;
        public static final int ab = 1;
        public static final int ac = 5;
        public static final int ad = 2;
        public static final int ae = 28;
        public static final int af = 3;
        public static final int ag = 6;
        public static final int ah = 2;
        public static final int ai = 3;
        public static final int aj = 2;
        public static final int ak = 0;
        public static final int al = 0;
        public static final int am = 10;
        public static final int an = 3;
        public static final int ao = 2;
        public static final int ap = 5;
        public static final int aq = 3;
        public static final int ar = 7;
        public static final int as = 7;
        public static final int at = 1;
        public static final int au = 1;
        public static final int aw = 5;
        public static final int ax = 0;
        public static final int ay = 3;
        public static final int ba = 0;
        public static final int bb = 5;
        public static final int bc = 2;
        public static final int bd = 1;
        public static final int be = 0;
        public static final int bf = 17;
        public static final int bg = 0;
        public static final int bh = 1;
        public static final int bi = 2;
        public static final int bj = 1;
        public static final int bk = 10;
        public static final int bl = 0;
        public static final int bm = 0;
        public static final int bo = 1;
        public static final int bq = 6;
        public static final int br = 0;
        public static final int bs = 6;
        public static final int bt = 21;
        public static final int bu = 1;
        public static final int bv = 4;
        public static final int bx = 4;
        public static final int bz = 9;
        public static final int c = 0;
        public static final int ca = 22;
        public static final int cb = 4;
        public static final int cd = 4;
        public static final int ce = 5;
        public static final int cf = 19;
        public static final int cg = 24;
        public static final int ci = 3;
        public static final int cj = 15;
        public static final int ck = 2;
        public static final int cl = 16;
        public static final int co = 3;
        public static final int cp = 23;
        public static final int cq = 11;
        public static final int cr = 2;
        public static final int cs = 26;
        public static final int ct = 14;
        public static final int cu = 1;
        public static final int cv = 1;
        /**
         * Among the names cw to gs, every value from 30 to 87 occurs exactly once (dk = 30, gn =
         * 31, up to cx = 86 and df = 87); no field outside that stretch holds any value from 30 to
         * 87, and the rest of the stretch holds 29 or less.
         */
        public static final int cw = 84;
        public static final int cx = 86;
        public static final int cy = 9;
        public static final int cz = 16;
        public static final int d = 5;
        public static final int da = 80;
        public static final int db = 18;
        public static final int dc = 3;
        public static final int dd = 69;
        public static final int de = 17;
        public static final int df = 87;
        public static final int dg = 43;
        public static final int dh = 22;
        public static final int di = 39;
        public static final int dj = 33;
        public static final int dk = 30;
        public static final int dl = 21;
        public static final int dm = 61;
        /**
         * The names jump from dn to dp here as well, since do cannot be a field name.
         */
        public static final int dn = 38;
        public static final int dp = 78;
        public static final int dq = 55;
        public static final int dr = 13;
        public static final int ds = 0;
        public static final int dt = 8;
        public static final int du = 62;
        public static final int dv = 51;
        public static final int dw = 5;
        public static final int dx = 21;
        public static final int dy = 53;
        public static final int dz = 27;
        public static final int ea = 85;
        public static final int eb = 58;
        public static final int ec = 20;
        public static final int ed = 59;
        public static final int ee = 37;
        public static final int ef = 15;
        public static final int eg = 57;
        public static final int eh = 6;
        public static final int ei = 11;
        public static final int ej = 20;
        public static final int ek = 26;
        public static final int el = 12;
        public static final int em = 4;
        public static final int en = 52;
        public static final int eo = 56;
        public static final int ep = 48;
        public static final int eq = 1;
        public static final int er = 28;
        public static final int es = 44;
        public static final int et = 36;
        public static final int eu = 13;
        public static final int ev = 14;
        public static final int ew = 64;
        public static final int ex = 29;
        public static final int ey = 35;
        public static final int ez = 70;
        public static final int f = 4;
        public static final int fa = 24;
        public static final int fb = 34;
        public static final int fc = 74;
        public static final int fe = 79;
        public static final int ff = 45;
        public static final int fg = 73;
        public static final int fh = 19;
        public static final int fi = 83;
        public static final int fj = 15;
        public static final int fk = 11;
        public static final int fl = 54;
        public static final int fm = 41;
        public static final int fn = 18;
        public static final int fo = 46;
        public static final int fp = 77;
        public static final int fq = 7;
        public static final int fr = 10;
        public static final int fs = 82;
        public static final int ft = 49;
        public static final int fu = 65;
        public static final int fv = 17;
        public static final int fw = 75;
        public static final int fx = 42;
        public static final int fy = 71;
        public static final int fz = 25;
        public static final int g = 25;
        public static final int ga = 81;
        public static final int gb = 14;
        public static final int gc = 50;
        public static final int gd = 23;
        public static final int ge = 66;
        public static final int gf = 19;
        public static final int gg = 12;
        public static final int gh = 67;
        public static final int gi = 72;
        public static final int gj = 40;
        public static final int gk = 16;
        public static final int gl = 60;
        public static final int gm = 47;
        public static final int gn = 31;
        public static final int go = 63;
        public static final int gp = 68;
        public static final int gq = 76;
        public static final int gr = 2;
        public static final int gs = 32;
        public static final int gt = 0;
        /**
         * Every value from 88 to 126 occurs exactly once, and only among the names gt to kn (jh =
         * 88, ha = 89, up to jl = 125 and hv = 126). Other fields in that stretch hold small
         * values such as gt = 0 and gy = 11.
         */
        public static final int gu = 115;
        public static final int gv = 3;
        public static final int gw = 109;
        public static final int gx = 113;
        public static final int gy = 11;
        public static final int gz = 4;
        public static final int h = 0;
        public static final int ha = 89;
        public static final int hb = 99;
        public static final int hc = 1;
        public static final int hd = 6;
        public static final int he = 102;
        public static final int hf = 2;
        public static final int hg = 94;
        public static final int hh = 0;
        public static final int hi = 124;
        public static final int hj = 110;
        public static final int hk = 4;
        public static final int hl = 5;
        public static final int hn = 3;
        public static final int ho = 6;
        public static final int hp = 3;
        public static final int hq = 91;
        public static final int hr = 12;
        public static final int hs = 0;
        public static final int ht = 2;
        public static final int hu = 5;
        public static final int hv = 126;
        public static final int hw = 92;
        public static final int hx = 108;
        public static final int hy = 2;
        public static final int hz = 120;
        public static final int i = 20;
        public static final int ia = 1;
        public static final int ib = 0;
        public static final int ic = 98;
        public static final int id = 7;
        /**
         * ie = 112 is followed by ig = 122; there is no field named if.
         */
        public static final int ie = 112;
        public static final int ig = 122;
        public static final int ih = 90;
        public static final int ii = 103;
        public static final int ij = 100;
        public static final int ik = 6;
        public static final int il = 111;
        public static final int im = 118;
        public static final int in = 1;
        public static final int io = 1;
        public static final int ip = 3;
        public static final int iq = 93;
        public static final int ir = 106;
        public static final int is = 3;
        public static final int iu = 5;
        public static final int iv = 6;
        public static final int iw = 0;
        public static final int ix = 2;
        public static final int iy = 97;
        public static final int iz = 3;
        public static final int j = 8;
        public static final int ja = 2;
        public static final int jb = 116;
        public static final int jc = 7;
        public static final int jd = 10;
        public static final int je = 107;
        public static final int jf = 2;
        public static final int jg = 4;
        public static final int jh = 88;
        public static final int ji = 119;
        public static final int jj = 114;
        public static final int jk = 1;
        public static final int jl = 125;
        public static final int jm = 9;
        public static final int jn = 0;
        public static final int jo = 0;
        public static final int jp = 1;
        public static final int jq = 5;
        public static final int jr = 3;
        public static final int js = 1;
        public static final int jt = 4;
        public static final int ju = 4;
        public static final int jw = 104;
        public static final int jz = 121;
        public static final int kb = 2;
        public static final int kc = 8;
        public static final int kd = 1;
        public static final int ke = 0;
        public static final int kg = 117;
        public static final int ki = 105;
        public static final int kj = 96;
        public static final int kk = 0;
        public static final int kl = 95;
        public static final int km = 101;
        public static final int kn = 123;
        public static final int kq = 9;
        public static final int kr = 8;
        public static final int ks = 6;
        public static final int kt = 12;
        public static final int ku = 2;
        public static final int kv = 2;
        public static final int kx = 10;
        public static final int ky = 1;
        public static final int kz = 0;
        public static final int la = 4;
        public static final int lb = 1;
        public static final int lc = 0;
        public static final int ld = 1;
        public static final int le = 0;
        public static final int lf = 2;
        public static final int lg = 3;
        public static final int lh = 1;
        public static final int li = 8;
        public static final int lj = 7;
        public static final int lk = 0;
        public static final int ll = 7;
        public static final int lm = 1;
        public static final int ln = 21;
        public static final int lo = 4;
        public static final int lp = 8;
        public static final int lq = 5;
        public static final int lr = 0;
        public static final int ls = 6;
        public static final int lt = 18;
        public static final int lu = 0;
        public static final int lv = 3;
        public static final int lw = 1;
        public static final int lx = 0;
        public static final int ly = 2;
        public static final int lz = 15;
        public static final int m = 0;
        public static final int ma = 17;
        public static final int mb = 1;
        public static final int mc = 11;
        public static final int md = 16;
        public static final int mf = 2;
        public static final int mg = 5;
        public static final int mj = 4;
        public static final int mk = 0;
        public static final int ml = 0;
        public static final int mm = 0;
        public static final int mn = 7;
        public static final int mo = 5;
        public static final int mp = 0;
        public static final int mq = 1;
        public static final int mr = 4;
        public static final int ms = 1;
        public static final int mt = 7;
        public static final int mu = 20;
        public static final int mv = 6;
        public static final int mw = 2;
        public static final int my = 4;
        public static final int mz = 8;
        public static final int n = 7;
        public static final int na = 2;
        public static final int nb = 5;
        public static final int nc = 5;
        public static final int nd = 7;
        public static final int nh = 3;
        public static final int nj = 0;
        public static final int nk = 6;
        public static final int nl = 6;
        public static final int nm = 3;
        public static final int nn = 3;
        public static final int no = 14;
        public static final int np = 4;
        public static final int nq = 22;
        public static final int nu = 19;
        public static final int nv = 9;
        public static final int nw = 0;
        public static final int nx = 10;
        public static final int ny = 5;
        public static final int nz = 8;
        public static final int o = 9;
        public static final int oa = 1;
        public static final int ob = 11;
        public static final int oc = 1;
        public static final int od = 13;
        public static final int oe = 0;
        public static final int of = 1;
        public static final int og = 2;
        public static final int oh = 3;
        public static final int oi = 9;
        public static final int oj = 1;
        public static final int om = 24;
        public static final int on = 11;
        public static final int oo = 7;
        public static final int op = 6;
        public static final int oq = 7;
        public static final int or = 2;
        public static final int ot = 8;
        public static final int ou = 15;
        public static final int ov = 13;
        public static final int ow = 21;
        public static final int ox = 20;
        public static final int oy = 0;
        public static final int oz = 10;
        public static final int p = 13;
        public static final int pb = 12;
        public static final int pc = 10;
        public static final int pd = 4;
        public static final int pe = 27;
        public static final int pf = 17;
        public static final int pg = 7;
        public static final int ph = 2;
        public static final int pi = 12;
        public static final int pj = 8;
        public static final int pk = 13;
        public static final int pl = 3;
        public static final int pm = 28;
        public static final int pn = 4;
        public static final int po = 4;
        public static final int pp = 12;
        public static final int pq = 3;
        public static final int ps = 22;
        public static final int pt = 2;
        public static final int pu = 10;
        public static final int pv = 19;
        public static final int pw = 1;
        public static final int px = 3;
        public static final int py = 2;
        public static final int pz = 0;
        public static final int q = 6;
        public static final int qa = 6;
        public static final int qb = 0;
        public static final int qc = 15;
        public static final int qd = 1;
        public static final int qe = 5;
        public static final int qf = 6;
        public static final int qg = 4;
        public static final int qh = 12;
        public static final int qi = 1;
        public static final int qj = 9;
        public static final int qk = 9;
        public static final int qn = 16;
        public static final int qo = 0;
        public static final int qp = 3;
        public static final int qq = 8;
        public static final int qr = 9;
        public static final int qs = 14;
        /**
         * qt = 29 is the highest value among the names from kq onward, and it repeats the 29 of
         * ex.
         */
        public static final int qt = 29;
        public static final int qu = 13;
        public static final int qv = 6;
        public static final int qw = 14;
        public static final int qx = 4;
        public static final int qy = 13;
        public static final int qz = 1;
        public static final int r = 27;
        public static final int ra = 0;
        public static final int rb = 1;
        public static final int rc = 2;
        public static final int rd = 11;
        public static final int rg = 23;
        public static final int rh = 2;
        public static final int ri = 14;
        public static final int rj = 3;
        public static final int rk = 1;
        public static final int rl = 7;
        public static final int rm = 5;
        public static final int rn = 5;
        public static final int ro = 26;
        public static final int rp = 5;
        public static final int rq = 11;
        public static final int rr = 0;
        public static final int rs = 4;
        public static final int rt = 16;
        public static final int ru = 4;
        public static final int rv = 15;
        public static final int rw = 2;
        public static final int rx = 18;
        public static final int ry = 0;
        public static final int rz = 5;
        public static final int s = 0;
        public static final int sb = 3;
        public static final int sc = 9;
        public static final int sd = 3;
        public static final int se = 25;
        public static final int sf = 10;
        public static final int sg = 11;
        public static final int sh = 8;
        public static final int t = 4;
        public static final int ti = 2;
        public static final int tj = 0;
        public static final int tl = 2;
        public static final int tm = 1;
        public static final int tz = 0;
        public static final int u = 12;
        public static final int ua = 1;
        public static final int uf = 3;
        public static final int ut = 5;
        public static final int uz = 2;
        public static final int v = 2;
        public static final int vo = 4;
        public static final int vt = 1;
        public static final int w = 3;
        public static final int wd = 0;
        public static final int x = 8;
        public static final int y = 3;
        /**
         * Each array lists its elements in ascending order with no element repeated. Elements come
         * from two ranges: values from 16842752 to 16844359, which therefore always come first,
         * and values inside Attr's range. cm has 29 elements, all in Attr's range: the first three
         * equal Attr.co (2130903102), Attr.cb and Attr.ac, and the last equals Attr.ik
         * (2130903675).
         */
        public static final int[] cm = { 2130903102, 2130903103, 2130903104, 2130903221, 2130903222, 2130903223, 2130903224, 2130903225, 2130903226, 2130903244, 2130903278, 2130903279, 2130903303, 2130903349, 2130903350, 2130903351, 2130903352, 2130903353, 2130903366, 2130903369, 2130903459, 2130903498, 2130903532, 2130903537, 2130903538, 2130903616, 2130903619, 2130903666, 2130903675 };
        /**
         * cc holds one element, 16842931, which is also the first element of jx and mi. An array
         * is not a compile-time constant, so each reader gets this same array object at run time.
         */
        public static final int[] cc = { 16842931 };
        /**
         * bp's single element, 16843071, is also the first element of hm.
         */
        public static final int[] bp = { 16843071 };
        /**
         * k is empty: its length is 0, a loop over it runs no iterations, and reading k[0] throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int[] k = new int[0];
        /**
         * bw's six elements equal Attr.co, Attr.cb, Attr.e, Attr.es, Attr.iu and Attr.ik in that
         * order; all of them except Attr.e (2130903181) also occur in cm.
         */
        public static final int[] bw = { 2130903102, 2130903103, 2130903181, 2130903349, 2130903619, 2130903675 };
        /**
         * The two elements equal Attr.ex (2130903305) and Attr.fl (2130903367).
         */
        public static final int[] ch = { 2130903305, 2130903367 };
        /**
         * One low value, 16842994 (also in vf), then seven values equal to Attr.bu, Attr.b,
         * Attr.fy, Attr.gi, Attr.df, Attr.jz and Attr.ig. Three of these come in neighbouring
         * pairs: 2130903125 and 126, 2130903448 and 449, 2130903596 and 597.
         */
        public static final int[] z = { 16842994, 2130903125, 2130903126, 2130903448, 2130903449, 2130903495, 2130903596, 2130903597 };
        /**
         * av and re hold the same six elements in the same order but are separate array objects:
         * av == re is false, java.util.Arrays.equals(av, re) is true, and a write into one is not
         * seen through the other.
         */
        public static final int[] av = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        /**
         * 16842960 also appears in ng, vf, me and ol; 16843161 alone forms rf and is the first
         * element of b.
         */
        public static final int[] cn = { 16842960, 16843161 };
        /**
         * 16843161 followed by three consecutive values, 16843849 to 16843851.
         */
        public static final int[] b = { 16843161, 16843849, 16843850, 16843851 };
        /**
         * One low value, 16843033, then Attr.kh (2130903609), Attr.is and Attr.hk (2130903664 and
         * 665).
         */
        public static final int[] bn = { 16843033, 2130903609, 2130903664, 2130903665 };
        /**
         * One low value, 16843074, then Attr.hs, Attr.kd and Attr.ix, three consecutive values
         * from 2130903661 to 2130903663.
         */
        public static final int[] l = { 16843074, 2130903661, 2130903662, 2130903663 };
        /**
         * Seven low values and nothing from Attr's range; its first element, 16842804, is also the
         * first element of az.
         */
        public static final int[] e = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        /**
         * 22 elements: 16842804, then Attr values opening with Attr.cu, Attr.z, Attr.bl, Attr.bo
         * and Attr.ck (2130903096 to 100). Its last four values from Attr.gs on, minus Attr.eb and
         * Attr.ge between them, are exactly the last four elements of pa: Attr.gs, Attr.gj,
         * Attr.gy and Attr.hy.
         */
        public static final int[] az = { 16842804, 2130903096, 2130903097, 2130903098, 2130903099, 2130903100, 2130903287, 2130903288, 2130903289, 2130903290, 2130903292, 2130903293, 2130903294, 2130903295, 2130903304, 2130903311, 2130903332, 2130903341, 2130903373, 2130903443, 2130903630, 2130903647 };
        /**
         * fd is the longest array, with 129 elements: two low values (16842839 and 16842926), then
         * 127 values from Attr's range. The indexes follow from that: fd[2] is Attr.cm
         * (2130903042, Attr's lowest value) and fd[128] is Attr.ng (2130903721, Attr's highest);
         * fd[1] is also the first element of ni.
         */
        public static final int[] fd = { 16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903077, 2130903078, 2130903079, 2130903080, 2130903081, 2130903095, 2130903116, 2130903118, 2130903119, 2130903120, 2130903121, 2130903122, 2130903128, 2130903129, 2130903153, 2130903154, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903195, 2130903233, 2130903275, 2130903276, 2130903277, 2130903280, 2130903282, 2130903297, 2130903298, 2130903300, 2130903301, 2130903302, 2130903351, 2130903361, 2130903444, 2130903445, 2130903446, 2130903447, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903516, 2130903517, 2130903518, 2130903531, 2130903533, 2130903545, 2130903546, 2130903547, 2130903548, 2130903586, 2130903587, 2130903588, 2130903589, 2130903601, 2130903602, 2130903623, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903644, 2130903645, 2130903676, 2130903677, 2130903678, 2130903679, 2130903698, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721 };
        /**
         * A single element equal to Attr.aj (2130903082).
         */
        public static final int[] kh = { 2130903082 };
        /**
         * 13 elements: two low values, then Attr.bn, Attr.m, Attr.au, Attr.v, Attr.af and Attr.l
         * (2130903132 to 137), then Attr.gf, Attr.ec, Attr.dx, Attr.fd and Attr.ds (2130903227 to
         * 231). The first element is the same value bp holds on its own.
         */
        public static final int[] hm = { 16843071, 16843072, 2130903132, 2130903133, 2130903134, 2130903135, 2130903136, 2130903137, 2130903227, 2130903228, 2130903229, 2130903230, 2130903231 };
        /**
         * Three low values, the first of which, 16843173, also opens ok; then two values from
         * Attr's range, the first equal to Attr.an (2130903083).
         */
        public static final int[] kp = { 16843173, 16843551, 16844359, 2130903083, 2130903372 };
        /**
         * One low value, 16843015, then Attr.cn, Attr.ao and Attr.ci (2130903123, 130 and 131).
         */
        public static final int[] ko = { 16843015, 2130903123, 2130903130, 2130903131 };
        /**
         * The two elements equal Attr.eg (2130903371) and Attr.hm (2130903613).
         */
        public static final int[] kf = { 2130903371, 2130903613 };
        /**
         * 16842931, as in cc, then Attr.gl, Attr.dm and Attr.du (2130903378 to 380), followed by
         * Attr.go, Attr.ew and Attr.fu.
         */
        public static final int[] jx = { 16842931, 2130903378, 2130903379, 2130903380, 2130903427, 2130903437, 2130903438 };
        /**
         * Eight elements, all from Attr's range and none low: Attr.d, Attr.ch, Attr.av, Attr.bi,
         * Attr.fv, Attr.fx, Attr.kn and Attr.kf.
         */
        public static final int[] jv = { 2130903091, 2130903092, 2130903107, 2130903184, 2130903291, 2130903344, 2130903600, 2130903657 };
        /**
         * Seven consecutive values, 2130903333 to 2130903339, starting with Attr.dj, Attr.fb and
         * Attr.ey.
         */
        public static final int[] ka = { 2130903333, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903339 };
        /**
         * Five low values, then Attr.gn, Attr.di, Attr.gj, Attr.fm and Attr.hd, the last
         * (2130903695) far above the other four.
         */
        public static final int[] jy = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903331, 2130903340, 2130903341, 2130903342, 2130903695 };
        /**
         * Three low values; mh is this array with its middle element, 16842960, left out.
         */
        public static final int[] ng = { 16842755, 16842960, 16842961 };
        public static final int[] mh = { 16842755, 16842961 };
        /**
         * Twelve low values and nothing from Attr's range, ending with four consecutive values,
         * 16844048 to 16844051; ok's last element, 16844052, is one higher.
         */
        public static final int[] ne = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int[] ok = { 16843173, 16844052 };
        /**
         * Five low values, then Attr.cy, Attr.ei, Attr.ea and Attr.im.
         */
        public static final int[] mx = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130903279, 2130903281, 2130903466, 2130903593 };
        /**
         * Four low values, opening with 16842931 as cc and jx do.
         */
        public static final int[] mi = { 16842931, 16842996, 16842997, 16843137 };
        /**
         * Two consecutive low values and nothing else.
         */
        public static final int[] kw = { 16843436, 16843437 };
        /**
         * Six low values; five of them (16842766, 16842960, 16843156, 16843230, 16843231) also
         * occur in ol, while 16843232 does not.
         */
        public static final int[] me = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        /**
         * 23 elements: 13 low values, then ten from Attr's range equal to Attr.u, Attr.bm,
         * Attr.bp, Attr.f, Attr.gg, Attr.ft, Attr.gc, Attr.hq, Attr.im and Attr.hf.
         */
        public static final int[] ol = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903076, 2130903084, 2130903220, 2130903354, 2130903355, 2130903502, 2130903592, 2130903680 };
        /**
         * 16842926, the same value as fd[1], then six consecutive values 16843052 to 16843057,
         * then Attr.ii and Attr.ib.
         */
        public static final int[] ni = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903536, 2130903614 };
        /**
         * Two low values, the first also found in qm, then Attr.hw (2130903510).
         */
        public static final int[] nf = { 16843126, 16843465, 2130903510 };
        /**
         * A single element equal to Attr.iw (2130903612).
         */
        public static final int[] nr = { 2130903612 };
        /**
         * The two elements equal Attr.iq (2130903512) and Attr.kj (2130903515).
         */
        public static final int[] nt = { 2130903512, 2130903515 };
        /**
         * 17 elements: four low values, the first of which (16842970) also occurs in sa, then 13
         * values from Attr's range from Attr.ay (2130903180) to Attr.gt (2130903704).
         */
        public static final int[] ns = { 16842970, 16843039, 16843296, 16843364, 2130903180, 2130903210, 2130903269, 2130903346, 2130903356, 2130903374, 2130903542, 2130903543, 2130903584, 2130903585, 2130903615, 2130903620, 2130903704 };
        /**
         * Four low values, then Attr.km (2130903532), which also occurs in cm and ql.
         */
        public static final int[] qm = { 16842930, 16843126, 16843131, 16843362, 2130903532 };
        /**
         * Same six elements as av, in a separate array object; see av for how the two compare.
         */
        public static final int[] re = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        /**
         * Holds only 16843161, the value that ends cn and opens b.
         */
        public static final int[] rf = { 16843161 };
        /**
         * Three low values, then eleven values from Attr's range: Attr.hz, Attr.hv, Attr.jc,
         * Attr.kc, Attr.jd, then two runs of three consecutive values, 2130903658 to 660 (Attr.jn,
         * Attr.io, Attr.jx) and 2130903684 to 686 (Attr.gv, Attr.jt, Attr.hl).
         */
        public static final int[] os = { 16843044, 16843045, 16843074, 2130903595, 2130903603, 2130903621, 2130903622, 2130903624, 2130903658, 2130903659, 2130903660, 2130903684, 2130903685, 2130903686 };
        /**
         * 16 elements: twelve low values, then Attr.gs, Attr.gj, Attr.gy and Attr.hy, the same
         * four values that close az.
         */
        public static final int[] pa = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903332, 2130903341, 2130903630, 2130903647 };
        /**
         * 30 elements: two low values, then values from Attr's range. It shares Attr.eu to Attr.db
         * (2130903221 to 226), Attr.fs, Attr.km, Attr.kb and Attr.hu with cm, and it ends with
         * nine consecutive values, 2130903666 to 674 (Attr.hu to Attr.jq).
         */
        public static final int[] ql = { 16842927, 16843072, 2130903124, 2130903182, 2130903183, 2130903221, 2130903222, 2130903223, 2130903224, 2130903225, 2130903226, 2130903459, 2130903460, 2130903462, 2130903467, 2130903496, 2130903497, 2130903532, 2130903616, 2130903617, 2130903618, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674 };
        /**
         * 16842752 is the lowest value in any array here; 16842970 also occurs in ns, and the last
         * three elements equal Attr.hg, Attr.kl and Attr.ip.
         */
        public static final int[] sa = { 16842752, 16842970, 2130903513, 2130903514, 2130903656 };
        /**
         * One low value, then Attr.q (2130903105) and Attr.n (2130903106).
         */
        public static final int[] pr = { 16842964, 2130903105, 2130903106 };
        /**
         * Three low values and nothing from Attr's range; 16842994 also occurs in z and 16842960
         * in cn.
         */
        public static final int[] vf = { 16842960, 16842994, 16842995 };
        /**
         * Six elements, all from Attr's range and none low: Attr.ce, Attr.bs, Attr.ar, Attr.x,
         * Attr.o and Attr.am. The last, 2130903208, is the highest value among Attr's one-letter
         * names and its names up to cv.
         */
        public static final int[] tk = { 2130903196, 2130903198, 2130903199, 2130903205, 2130903206, 2130903208 };
    }
}
