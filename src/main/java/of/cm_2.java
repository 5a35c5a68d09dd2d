package of;

import mb.bb_2;

import nj.aa_2;

/**
 * Accessors do not match field names: aq() returns compact, bj() returns codeWords, bc() returns
 * layers.
 */
public final class cm_2 extends bb_2 {

    public final boolean bj;
    public final int bc;
    public final int aq;

    public cm_2(mb.al_2 bits, aa_2[] points,
                              boolean compact, int codeWords, int layers) {
        super(bits, points);
        this.bj = compact;
        this.bc = codeWords;
        this.aq = layers;
    }

    public boolean aq() {
        return bj;
    }

    public int bj() {
        return bc;
    }

    public int bc() {
        return aq;
    }

}
