package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LzwEncoderTest {

    /** A noisy 16-colour frame fills the 4096-code table, so the clear path runs as well. */
    @Test
    public void encodedFrameDecodesToTheSamePixels() throws Exception {
        int width = 128;
        int height = 128;
        int[] palette = new int[16];
        for (int i = 0; i < palette.length; i++) {
            // Gives each index its own colour: red i*17, green 255-i*17, blue i*5. Index 15 is
            // (255, 0, 75).
            palette[i] = 0xFF000000 | i * 17 << 16 | (255 - i * 17) << 8 | i * 5;
        }
        byte[] pixels = new byte[width * height];
        // A fixed seed keeps the noise, and with it the table overflow, the same on every run.
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (byte) random.nextInt(palette.length);
        }

        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        gif.write("GIF89a".getBytes("US-ASCII"));
        writeShort(gif, width);
        writeShort(gif, height);
        gif.write(0x83);            // global colour table of 16 entries
        // Background colour index and pixel aspect ratio, both zero.
        gif.write(0);
        gif.write(0);
        for (int colour : palette) {
            gif.write(colour >> 16 & 0xFF);
            gif.write(colour >> 8 & 0xFF);
            gif.write(colour & 0xFF);
        }
        gif.write(0x2C);            // image descriptor
        writeShort(gif, 0);
        writeShort(gif, 0);
        writeShort(gif, width);
        writeShort(gif, height);
        // No local colour table and no interlacing, so rows come out top to bottom.
        gif.write(0);
        // Code size 4 fits the 16 colours, so the first codes are the 16 indices followed by clear
        // and end.
        new LzwEncoder(width, height, pixels, 4).encodeImage(gif);
        gif.write(0x3B);

        byte[] bytes = gif.toByteArray();
        Bitmap frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(frame);
        for (int i = 0; i < pixels.length; i++) {
            assertEquals("pixel " + i, palette[pixels[i]], frame.getPixel(i % width, i / width));
        }
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        // GIF stores 16-bit values little-endian, low byte first.
        out.write(value & 0xFF);
        out.write(value >> 8 & 0xFF);
    }
}
