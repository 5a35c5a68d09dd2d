/*
 * Checks that PrefStore's writes land in its SharedPreferences config file and read back through
 * PrefStore's getters, and that absent keys yield the caller's default.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ralvora.aimpool.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrefStoreTest {
    @Test
    public void keepsValuesInTheConfigFile() {
        Context app = RuntimeEnvironment.getApplication();
        // Makes sure Robolectric built the manifest's application class, since the store is read
        // through application-level state.
        assertTrue(app instanceof MainApplication);

        assertTrue(PrefStore.putString("player", "cue"));
        assertTrue(PrefStore.putBoolean("sound", true));
        // Lets writes queued on the main looper run before the file is inspected.
        ShadowLooper.idleMainLooper();

        // The config file holds what was written (its handle is the first test's application's, as
        // Robolectric gives every test a new one); the native stand-in keeps keys as they are.
        assertEquals("cue", PrefStore.PrefsHolder.prefs.getString("player", null));
        assertEquals("cue", PrefStore.getStringOr("player", "none"));
        assertTrue(PrefStore.getBoolean("sound", false));
        // An absent key returns the supplied default for both string and boolean reads.
        assertEquals("none", PrefStore.getStringOr("missing", "none"));
        assertFalse(PrefStore.getBoolean("missing", false));
    }
}
