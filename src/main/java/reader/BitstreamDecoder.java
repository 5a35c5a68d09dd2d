package reader;

import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

/** Decodes a symbol: error-corrects its codewords in place, then hands the
 *  corrected codeword bytes to {@link FormatDecoder}. */
public final class BitstreamDecoder {

  /**
   * Values for the laid argument of correctBlock: 0 takes every codeword, 1 those at even
   * positions and 2 those at odd positions.
   */
  public static final int ALL_WORDS = 0;
  public static final int ODD_WORDS = 2;
  public static final int EVEN_WORDS = 1;

  public final ReedSolomonDecoder corrector = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

  public DecoderResult decode(BitMatrix input)
      throws ChecksumException, FormatException {
    return decodeWithHints(input, null);
  }

  public DecoderResult decodeWithHints(BitMatrix input,
      Map<DecodeHintType, ?> hints) 
      throws FormatException, ChecksumException {

    byte[] rawBytes = new SourceReader(input).read();

    // The first 10 data and 10 error-correction codewords carry the mode in
    // the low nibble of the first byte.
    correctBlock(rawBytes, 0, 10, 10, ALL_WORDS);
    // Only layers 2 to 5 are accepted; any other value throws InvalidFormatException.
    int layer = rawBytes[0] & 0xf;
    byte[] corrected;
    if (layer == 2 || layer == 3 || layer == 4) {
      // 84 data and 40 error-correction codewords, corrected as two
      // interleaved halves.
      correctBlock(rawBytes, 20, 84, 40, 1);
      correctBlock(rawBytes, 20, 84, 40, 2);
      // 94 = the 10 data codewords of the first block plus the 84 data codewords.
      corrected = new byte[94];
    } else if (layer == 5) {
      // 68 data and 56 error-correction codewords, corrected as two
      // interleaved halves.
      correctBlock(rawBytes, 20, 68, 56, 1);
      correctBlock(rawBytes, 20, 68, 56, 2);
      // 78 = the 10 data codewords of the first block plus the 68 data codewords.
      corrected = new byte[78];
    } else {
      throw FormatException.getFormatInstance();
    }

    System.arraycopy(rawBytes, 0, corrected, 0, 10);
    // Skips the 10 error-correction codewords at indexes 10 to 19, so corrected holds data
    // codewords only.
    System.arraycopy(rawBytes, 20, corrected, 10, corrected.length - 10);

    return FormatDecoder.create(corrected, layer);
  }

  /** Error-corrects a run of codewords in place.
   *
   *  @param input  the codeword bytes.
   *  @param offset index of the run's first codeword.
   *  @param headerLen number of data codewords written back.
   *  @param structuralLen number of error-correction codewords.
   *  @param laid  which codewords take part: 0 for all of them, 1 for those
   *               at even positions, 2 for those at odd positions. */
  public final void correctBlock(byte[] input,
      int offset, int headerLen, int structuralLen, int laid) 
      throws ChecksumException {
    int len = headerLen + structuralLen;
    int step = laid == 0 ? 1 : 2;

    // Gather the selected codewords into the int array the corrector wants.
    int[] wordHolder = new int[len / step];
    for (int pos = 0; pos < len; pos++) {
      if (laid == 0 || pos % 2 == laid - 1) {
        wordHolder[pos / step] = input[pos + offset] & 0xFF;
      }
    }

    // A correction failure means the symbol is unreadable.
    try {
      corrector.decode(wordHolder, structuralLen / step);
    } catch (ReedSolomonException ignored) {
      throw ChecksumException.getChecksumInstance();
    }

    // Only data codewords are written back; error-correction codewords in input keep their read
    // values.
    for (int pos = 0; pos < headerLen; pos++) {
      if (laid == 0 || pos % 2 == laid - 1) {
        input[pos + offset] = (byte) wordHolder[pos / step];
      }
    }
  }
}
