/*
 * Aztec Writer that reads optional hints for the character set, error-correction percent and layer
 * count. The defaults are ISO-8859-1, 33 and 0, and 0 lets ZXing's Encoder choose the size. The
 * contents are turned into bytes in that charset and encoded, and the symbol's
 * one-module-per-pixel matrix is then scaled up by a whole-number factor and centred in the
 * requested width and height.
 */
package of;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;

public final class bj_2 implements Writer {
  /**
   * Encodes.
   *
   * @param contents    the contents
   * @param format      the format
   * @param width       the width
   * @param height      the height
   * @return the encoded {@link BitMatrix}
   */
  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(
          String contents, BarcodeFormat format,
          int width, int height,
          Map<EncodeHintType,?> hints) {

    Charset charset = StandardCharsets.ISO_8859_1;
    int eccPercent = 33;
    int layers = 0;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        // The hint is read through toString, so a Charset object and a charset name string both
        // work. An unknown name makes Charset.forName throw.
        charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        // Uses toString and parseInt, so an Integer or a numeric string works, and non-numeric
        // text throws NumberFormatException.
        eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
        layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
      }
    }
    return bj(contents, format, width, height, charset, eccPercent, layers);
  }

  public static BitMatrix bj(
          String contents, BarcodeFormat format,
          int width, int height,
          Charset charset, int eccPercent, int layers) {

    // Any format other than AZTEC is rejected before encoding starts.
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }
    return bc(com.google.zxing.aztec.encoder.Encoder.encode(contents.getBytes(charset), eccPercent, layers),
            width,
            height);
  }

  // This is basically scaling a matrix of 1 pixel representations to an matrix of precision representations
  public static BitMatrix bc(com.google.zxing.aztec.encoder.AztecCode code, int width, int height) {
    BitMatrix input = code.getMatrix();
    if (input == null) {
      throw new IllegalStateException();
    }
    final int inputWidth = input.getWidth();
    final int inputHeight = input.getHeight();
    // The output is never smaller than the symbol, so both ratios below are at least 1.
    final int outputWidth = Math.max(width, inputWidth);
    final int outputHeight = Math.max(height, inputHeight);

    // Worked example: a 23x23 symbol and a 100x80 request give multiple min(4, 3) = 3 and a 69x69
    // drawn area. That leaves leftPadding (100-69)/2 = 15 and topPadding (80-69)/2 = 5.
    final int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
    final int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    final int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the bitmap
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        if (input.get(inputX, inputY)) {
          // Each dark module becomes a multiple-by-multiple block, while light modules and the
          // padding stay clear.
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

}
