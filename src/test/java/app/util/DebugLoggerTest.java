package app.util;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DebugLoggerTest {
    @Test
    public void logDebugAppendsToTheCacheLog() throws Exception {
        Context app = RuntimeEnvironment.getApplication();

        DebugLogger.logDebug("aim", "first line");
        DebugLogger.logDebug("aim", "second line");

        File[] files = app.getCacheDir().listFiles();
        // Both calls must land in a single file, the only one in the cache directory.
        assertTrue(files != null && files.length == 1);
        String text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("first line"));
        // The second line follows the first, so the file is appended in call order.
        assertTrue(text.indexOf("second line") > text.indexOf("first line"));
    }
}
