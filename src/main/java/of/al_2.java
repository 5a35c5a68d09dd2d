package of;

import java.util.List;
import java.util.Map;

import nj.aa_2;
import nj.ag_2;
import nj.aq_2;
import nj.bf_2;
import nj.cf_2;
import nj.cl_2;
import nj.cq_2;
import nj.ct_2;

/**
 * Reads an AZTEC code. Detection is tried with false first, and with true only if the first
 * attempt gives no decoded result.
 */
public final class al_2 implements ct_2 {

    @Override
    public cl_2 cm(nj.bj_2 image) throws cq_2, ag_2 {
        return bc(image, null);
    }

    @Override
    public cl_2 bc(
        nj.bj_2 image, Map<aq_2,?> hints) throws cq_2, ag_2 {

        lv.cm_2 detector = new lv.cm_2(image.al());
        ag_2 formatEx = null;
        cq_2 notFoundEx = null;
        mb.aq_2 decoderResult;
        aa_2[] points;
        try {
            cm_2 result = detector.al(false);
            points = result.al();
            decoderResult = new og.cm_2().bj(result);
        } catch (cq_2 e) {
            notFoundEx = e;
            decoderResult = null;
            points = null;
        } catch (ag_2 e) {
            formatEx = e;
            decoderResult = null;
            points = null;
        }
        // If both attempts fail, the first attempt's exception is thrown instead of the second. A
        // not-found exception is preferred over a format exception.
        if (decoderResult == null) {
            try {
                cm_2 result = detector.al(true);
                points = result.al();
                decoderResult = new og.cm_2().bj(result);
            }
            catch (cq_2 | ag_2 e) {
                if (notFoundEx != null) {
                    throw notFoundEx;
                }
                if (formatEx != null) {
                    throw formatEx;
                }
                throw e;
            }
        }

        if (hints != null) {
            cf_2 rpcb = (cf_2) hints.get(aq_2.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                // points is non-null here, because a non-null decoderResult means the same attempt
                // also set points.
                for (aa_2 point : points) {
                    rpcb.cm(point);
                }
            }
        }

        // The timestamp is taken when the result is built, not when the image was captured.
        cl_2 result = new cl_2(decoderResult.j(),
                                        decoderResult.bb(),
                                        decoderResult.aq(),
                                        points,
                                        nj.cm_2.AZTEC,
                                        System.currentTimeMillis());
        // Byte segments and error correction level are attached only when the decoder supplied
        // them.
        List<byte[]> byteSegments = decoderResult.cm();
        if (byteSegments != null) {
            result.j(bf_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.al();
        if (ecLevel != null) {
            result.j(bf_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void aq() {
        // nothing needs to be reset
    }

}
