/*
 * Reads and writes one string preference under the user_name key through PrefStore, returning an
 * empty string when nothing has been saved.
 */
package app.util;

/** The saved device id, kept in the app's preferences. */
public class PreferenceCache {
    private static final String KEY_USER_NAME = "user_name";

    public static String getUserName() {
        return PrefStore.getStringOr(KEY_USER_NAME, "");
    }

    public static void setUserName(String name) {
        PrefStore.putString(KEY_USER_NAME, name);
    }
}
