/*
 * Exercises four helpers under Robolectric with native graphics: TouchLayout's offset and scale
 * from three points, DeviceIdStore's one-time id kept through PreferenceCache, DeviceIdentifier's
 * uuid that changes with ANDROID_ID, and BitmapSaver's PNG write over an existing file. Each test
 * builds its own inputs. The id test first clears DeviceIdStore's static fields, so its first call
 * makes a new id instead of returning one left by an earlier call.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.provider.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app/util helpers no screen calls. DeviceRectLoader, FileHashUtils and AnimationFactory are
 * left out: the asset name, digest name and animation keys they act on are hidden strings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceHelpersTest {

    @Test
    public void touchLayoutDerivesOffsetAndScaleFromItsPoints() {
        // Width 1080, start.x 60, target.x 840: the span 60..960 is stretched to 1080.
        TouchLayout layout = new TouchLayout(new Point(60, 30), new Point(300, 0), new Point(840, 0))
                .updateOffsets(1080, 1920);
        // The offsets come straight from the start point: x 60 and y 30.
        assertEquals(60, layout.offsetX);
        assertEquals(30, layout.offsetY);
        // 1080 spread over the 900-pixel span 60..960 gives 1080 / 900 = 1.2; the tolerance
        // absorbs float rounding.
        assertEquals(1.2f, layout.scale, 1e-5f);

        // Target 120 px in from the right edge but end off centre: the span 0..1082 is stretched.
        layout = new TouchLayout(new Point(0, 12), new Point(300, 0), new Point(962, 0)).updateOffsets(1080, 1920);
        assertEquals(0, layout.offsetX);
        // With the start at 0 the scale is 1080 / 1082, just under 1, so a span wider than the
        // screen shrinks instead of stretching.
        assertEquals(1080f / 1082, layout.scale, 1e-5f);
    }

    @Test
    public void deviceIdIsGeneratedOnceThenReadFromPreferences() {
        Context app = RuntimeEnvironment.getApplication();
        // Both statics are cleared: without this, a cached id or a set lock flag from another test
        // would skip generation.
        DeviceIdStore.cachedId = null;
        DeviceIdStore.lockAttempted = false;

        String id = DeviceIdStore.getDeviceId(app);
        // Runs queued main-looper work before the preference is read back, so a write posted there
        // has landed.
        ShadowLooper.idleMainLooper();
        assertFalse(id.isEmpty());
        assertEquals(id, PreferenceCache.getUserName());
        // A second call in the same process returns the same id.
        assertEquals(id, DeviceIdStore.getDeviceId(app));

        // A new process finds the stored id instead of making one.
        DeviceIdStore.cachedId = null;
        // Only the cache is cleared, not the preference, so the next call must find this stored
        // value.
        PreferenceCache.setUserName("stored-id");
        ShadowLooper.idleMainLooper();
        assertEquals("stored-id", DeviceIdStore.getDeviceId(app));
    }

    @Test
    public void deviceUuidFollowsTheDeviceData() {
        Context app = RuntimeEnvironment.getApplication();
        String id = DeviceIdentifier.getDeviceUuid(app, true);
        assertEquals(id, DeviceIdentifier.getDeviceUuid(app, true));

        // Changing ANDROID_ID changes the uuid, which shows the uuid is derived from it rather
        // than cached.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        assertNotEquals(id, DeviceIdentifier.getDeviceUuid(app, true));
        // Two uppercase hex digits per byte, in byte order: 0xAB, 0xFF gives "ABFF".
        assertEquals("ABFF", DeviceIdentifier.toHexString(new byte[] {(byte) 0xAB, (byte) 0xFF}));
    }

    @Test
    public void bitmapSaverReplacesTheFileWithAPng() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        // 4096 zero bytes are left in the file first; the length check below shows the save
        // truncates rather than writing over the start.
        try (FileOutputStream old = new FileOutputStream(file)) {
            old.write(new byte[4096]);
        }
        // A 3 by 2 white bitmap with one red corner pixel, small enough that its PNG is far under
        // 4096 bytes.
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(2, 1, Color.RED);

        BitmapSaver.saveBitmap(file.getPath(), bitmap);

        byte[] png = Files.readAllBytes(file.toPath());
        // The first four bytes are the PNG signature, so the old zeros are gone from the head of
        // the file.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        assertTrue(png.length < 4096);
        Bitmap read = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(3, read.getWidth());
        // PNG is lossless, so the red pixel at (2, 1) and a white one at (0, 0) must read back
        // exactly.
        assertEquals(Color.RED, read.getPixel(2, 1));
        assertEquals(Color.WHITE, read.getPixel(0, 0));
    }
}
