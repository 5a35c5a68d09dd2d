package reader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.google.zxing.maxicode.decoder.Decoder;

/** The MaxiCode decoder against the zxing jar's own, on a symbol built from codewords. */
public class BitstreamDecoderTest {

    @Test
    public void correctsBothInterleavedHalvesAndDecodesLikeTheJar() throws Exception {
        // Mode 4 (standard symbol): 10 + 84 data codewords.
        int[] data = new int[94];
        // The mode in this first codeword comes back as the EC level checked at the end.
        data[0] = 4;
        for (int i = 1; i < data.length; i++) {
            data[i] = 1 + i % 26;
        }
        int[] codewords = new int[144];
        int[] primary = new int[20];
        System.arraycopy(data, 0, primary, 0, 10);
        // encode overwrites the last ten entries with check codewords, giving the 20-codeword
        // primary block.
        encode(primary, 10);
        System.arraycopy(primary, 0, codewords, 0, 20);
        // The secondary block is two halves of 42 data and 20 error-correction codewords, interleaved.
        for (int half = 0; half < 2; half++) {
            int[] words = new int[62];
            for (int i = 0; i < 42; i++) {
                words[i] = data[10 + 2 * i + half];
            }
            encode(words, 20);
            for (int i = 0; i < 62; i++) {
                // Half 0 takes even positions and half 1 odd ones: the last, 20 + 2 × 61 + 1 =
                // 143, fills all 144.
                codewords[20 + 2 * i + half] = words[i];
            }
        }
        BitMatrix symbol = layOut(codewords);
        String expected = new Decoder().decode(symbol).getText();

        // Two damaged codewords in each half and in the primary block.
        codewords[3] ^= 0x15;
        // Indices 3 and 11 lie in the primary block; 30 and 52 are even, so half 0; 41 and 77 odd,
        // so half 1.
        codewords[11] ^= 0x2A;
        codewords[30] ^= 0x3F;
        codewords[52] ^= 0x01;
        codewords[41] ^= 0x22;
        codewords[77] ^= 0x09;
        BitMatrix damaged = layOut(codewords);

        assertEquals(expected, new BitstreamDecoder().decode(damaged).getText());
        assertEquals("4", new BitstreamDecoder().decode(damaged).getECLevel());
    }

    private static void encode(int[] words, int ecCount) {
        new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64).encode(words, ecCount);
    }

    /** Sets the modules of each codeword bit, found by reading back one module at a time. */
    private static BitMatrix layOut(int[] codewords) {
        BitMatrix symbol = new BitMatrix(30, 33);
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                // Each of the 990 modules is set alone; read gives per codeword the bit it feeds.
                BitMatrix one = new BitMatrix(30, 33);
                one.set(x, y);
                byte[] read = new SourceReader(one).read();
                for (int i = 0; i < read.length; i++) {
                    if (read[i] != 0 && (codewords[i] & read[i]) != 0) {
                        symbol.set(x, y);
                    }
                }
            }
        }
        return symbol;
    }
}
