/*
 * Aztec Reader that binarizes the image and runs ZXing's Aztec Detector and Decoder, first in
 * normal orientation and then, if that fails, mirrored. When a hint supplies a
 * ResultPointCallback, each corner point found by the successful pass is reported to it. The
 * decoded text, raw bytes and points become a Result with format AZTEC, a timestamp, and
 * byte-segment and error-correction metadata when present.
 */
package of;

import java.util.List;
import java.util.Map;

import com.google.zxing.ResultPoint;
import com.google.zxing.FormatException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.Result;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.aztec.AztecDetectorResult;

public final class al_2 implements Reader {

    @Override
    public Result decode(com.google.zxing.BinaryBitmap image) throws NotFoundException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(
        com.google.zxing.BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException, FormatException {

        com.google.zxing.aztec.detector.Detector detector = new com.google.zxing.aztec.detector.Detector(image.getBlackMatrix());
        // The first pass's exceptions are kept so that, if the mirrored pass also fails, the
        // caller sees the first pass's error instead of the second's.
        FormatException formatEx = null;
        NotFoundException notFoundEx = null;
        com.google.zxing.common.DecoderResult decoderResult;
        ResultPoint[] points;
        try {
            AztecDetectorResult result = detector.detect(false);
            points = result.getPoints();
            decoderResult = new com.google.zxing.aztec.decoder.Decoder().decode(result);
        } catch (NotFoundException e) {
            notFoundEx = e;
            decoderResult = null;
            points = null;
        } catch (FormatException e) {
            formatEx = e;
            decoderResult = null;
            points = null;
        }
        // The mirrored pass runs only when the first pass threw, which leaves decoderResult null.
        if (decoderResult == null) {
            try {
                AztecDetectorResult result = detector.detect(true);
                points = result.getPoints();
                decoderResult = new com.google.zxing.aztec.decoder.Decoder().decode(result);
            }
            catch (NotFoundException | FormatException e) {
                // When both passes fail, a stored NotFoundException wins over a stored
                // FormatException, and the second pass's own exception is thrown only if neither
                // was stored.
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
            ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                // Points come from whichever pass succeeded, so they match the decoded symbol.
                for (ResultPoint point : points) {
                    rpcb.foundPossibleResultPoint(point);
                }
            }
        }

        Result result = new Result(decoderResult.getText(),
                                        decoderResult.getRawBytes(),
                                        decoderResult.getNumBits(),
                                        points,
                                        com.google.zxing.BarcodeFormat.AZTEC,
                                        System.currentTimeMillis());
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * The reader keeps no state between calls, so there is nothing to clear.
     */
    @Override
    public void reset() {
        // nothing needs to be reset
    }

}
