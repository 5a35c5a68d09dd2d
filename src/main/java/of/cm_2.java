/*
 * DetectorResult that also holds whether an Aztec symbol is compact, its codeword count and its
 * layer count. Note the pairing: aq() returns the compact flag, bj() the codeword count and bc()
 * the layers.
 */
package of;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

import com.google.zxing.ResultPoint;

public final class cm_2 extends DetectorResult {

    public final boolean bj;
    public final int bc;
    public final int aq;

    public cm_2(BitMatrix bits, ResultPoint[] points,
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
