package app.scan.detect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.encoder.BarcodeMatrix;
import com.google.zxing.pdf417.encoder.PDF417;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.Decoder;

import app.qrcode.QrMaskScorer;
import app.symbol.ByteBlockMatrix;
import of.al_2;
import of.bj_2;

/** The barcode fragments (QR, PDF417, Aztec) checked against symbols made by the zxing jar. */
public class BarcodePartsTest {

    private static final String TEXT = "https://example.com/aim-pool/table?shot=42&cue=7";

    @Test
    public void maskPenaltyRulesScoreTheirExamples() {
        // One run of seven dark cells costs 3 + 2; no column reaches five.
        assertEquals(5, QrMaskScorer.penaltyTotal(cells("1111111")));
        // A 3x3 dark block holds four 2x2 squares.
        assertEquals(12, QrMaskScorer.penaltyBlocks(cells("111", "111", "111")));
        // 1011101 costs 40 when four light cells lie on one side; cells past the edge count as light.
        assertEquals(40, QrMaskScorer.penaltyFinderLike(cells("1011101")));
        // The 1011101 run at cells 4-10 has only three light cells before it and one after, so it
        // scores nothing.
        assertEquals(0, QrMaskScorer.penaltyFinderLike(cells("1000101110101001")));
        // 265 dark cells of 441: two full 5% steps off balance.
        app.qrcode.BitMatrix balance = new app.qrcode.BitMatrix(21, 21);
        for (int i = 0; i < 265; i++) {
            balance.setBool(i % 21, i / 21, true);
        }
        // 265 of 441 is 60.1% dark. At 10 per step, the two steps give 20.
        assertEquals(20, QrMaskScorer.penaltyBalance(balance));
    }

    private static app.qrcode.BitMatrix cells(String... rows) {
        app.qrcode.BitMatrix matrix = new app.qrcode.BitMatrix(rows[0].length(), rows.length);
        for (int y = 0; y < rows.length; y++) {
            for (int x = 0; x < rows[y].length(); x++) {
                matrix.setBool(x, y, rows[y].charAt(x) == '1');
            }
        }
        return matrix;
    }

    @Test
    public void pdf417RowsComeOutFlippedAndScaledLikeTheEncoders() throws Exception {
        PDF417 encoder = new PDF417();
        encoder.generateBarcodeLogic(TEXT, 2);
        BarcodeMatrix expected = encoder.getBarcodeMatrix();
        byte[][] rows = expected.getMatrix();
        // A row is 17 modules per codeword plus a one-module stop tail. Start, stop and the two
        // row indicators take four codewords, and the rest are data columns.
        int columns = (rows[0].length - 1) / 17 - 4;

        // The rows are built bottom-up, one bit at a time, as the encoder writes them.
        ByteBlockMatrix matrix = new ByteBlockMatrix(rows.length, columns);
        for (int i = rows.length - 1; i >= 0; i--) {
            matrix.nextBlock();
            for (byte bit : rows[i]) {
                // One bit per module, where a byte value of 1 marks a dark module.
                matrix.getCurrentBlock().appendBits(bit == 1, 1);
            }
        }
        assertArrayEquals(rows, matrix.toBytes());
        // Both sides scale 3 across and 2 down, so the pixels must match exactly.
        assertArrayEquals(expected.getScaledMatrix(3, 2), matrix.toMatrix(3, 2));
    }

    @Test
    public void detectorSamplesTheGridOfARenderedQrCode() throws Exception {
        BitMatrix image = new QRCodeWriter().encode(TEXT, BarcodeFormat.QR_CODE, 240, 240);

        DetectorResult found = new MatrixDetector(image).detect();

        // Version 3 has an alignment pattern, so it is the fourth point.
        assertEquals(4, found.getPoints().length);
        // Only a grid sampled cell for cell decodes back to the original text.
        assertEquals(TEXT, new Decoder().decode(found.getBits()).getText());
    }

    @Test
    public void aztecWriterOutputReadsBackToTheText() throws Exception {
        BitMatrix code = new bj_2().encode(TEXT, BarcodeFormat.AZTEC, 150, 150);
        // Dark modules are placed on a white field 20 px wider on every side, so the symbol never
        // touches the image edge.
        int margin = 20;
        int size = code.getWidth() + 2 * margin;
        int[] pixels = new int[size * size];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    pixels[(y + margin) * size + x + margin] = 0xFF000000;
                }
            }
        }
        // The binarizer turns the ARGB pixels back into a bit matrix for the reader.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(size, size, pixels)));

        assertEquals(TEXT, new al_2().decode(image).getText());
    }
}
